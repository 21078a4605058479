package com.company.business.developInterface.util;

/**
 * Checked exception: callers must catch or declare it; carries only a message.
 */
public class MsgEmptyException extends Exception {

	private static final long serialVersionUID = 1L;

	public MsgEmptyException(String exceptionStr) {
		super(exceptionStr);
	}

}
