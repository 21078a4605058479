/*
 * Checked exception that carries only a message, so callers must catch or declare it.
 */
package com.company.business.developInterface.util;

public class MsgEmptyException extends Exception {

	private static final long serialVersionUID = 1L;

	public MsgEmptyException(String exceptionStr) {
		super(exceptionStr);
	}

}
