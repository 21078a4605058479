/*
 * Stand-in for the maker's common framework, which no registry serves: only the members
 * that this project calls, written from its callers.
 */
package com.hskj.common.action;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;

import com.opensymphony.xwork2.ActionSupport;

public abstract class BaseAction extends ActionSupport {

	private static final long serialVersionUID = 1L;

	protected String getRequestParameter(String name) {
		return ServletActionContext.getRequest().getParameter(name);
	}

	protected void setRequestAttribute(String name, Object value) {
		ServletActionContext.getRequest().setAttribute(name, value);
	}

	/** Writes the text as the whole response body; the action then returns null. */
	protected void renderText(String text) {
		HttpServletResponse response = ServletActionContext.getResponse();
		response.setContentType("text/plain;charset=UTF-8");
		try {
			response.getWriter().write(text);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
