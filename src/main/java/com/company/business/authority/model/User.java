/*
 * Plain bean for one user account. The client-side User extends it, and the integration test
 * checks its fields after a round trip through the web app.
 */
package com.company.business.authority.model;

public class User {
	private String user_id;
	/**
	 * The test rows store this as upper-case hex MD5 of the password, the same form MD5Str gives.
	 */
	private String user_pwd;
	private String user_name;
	/**
	 * Held as an int, so a role that is never set reads as 0, not null.
	 */
	private int role_id;
	private String mobilephone;
	private String mail;
	private String qq;
	/**
	 * An int flag: the test rows give 1 for an enabled user and 0 for the other.
	 */
	private int use_enable;
	/**
	 * Stored relative, such as upload/zhang.png; the integration test expects the client to
	 * receive it prefixed with the server URL and /SSO_new/.
	 */
	private String headportraint_url;
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getUser_pwd() {
		return user_pwd;
	}
	public void setUser_pwd(String user_pwd) {
		this.user_pwd = user_pwd;
	}
	public String getUser_name() {
		return user_name;
	}
	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}
	public int getRole_id() {
		return role_id;
	}
	public void setRole_id(int role_id) {
		this.role_id = role_id;
	}
	public String getMobilephone() {
		return mobilephone;
	}
	public void setMobilephone(String mobilephone) {
		this.mobilephone = mobilephone;
	}
	public String getMail() {
		return mail;
	}
	public void setMail(String mail) {
		this.mail = mail;
	}
	public String getQq() {
		return qq;
	}
	public void setQq(String qq) {
		this.qq = qq;
	}
	public int getUse_enable() {
		return use_enable;
	}
	public void setUse_enable(int use_enable) {
		this.use_enable = use_enable;
	}
	public String getHeadportraint_url() {
		return headportraint_url;
	}
	public void setHeadportraint_url(String headportraint_url) {
		this.headportraint_url = headportraint_url;
	}
}
