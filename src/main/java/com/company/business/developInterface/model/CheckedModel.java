/*
 * A mutable holder for ten values, each read and written through its own getter and setter, with
 * no checks, conversion or derived state. Callers fill it field by field and other code reads the
 * values back, so nothing here enforces which fields must be set or in what order.
 */
package com.company.business.developInterface.model;

public class CheckedModel {
	private String userPwd ;//用户密码
	private int moduleId;//模块ID
	/**
	 * Times are kept as plain strings, so no format is parsed or enforced here.
	 */
	private String client_time;
	private String sso_server_url;
	private String userId;
	private String app_invoked_url;
	private String appId;
	private String app_pwd;
	private String time_from_sso_server;
	private String interactiveData;
	/**
	 * Returns null until setUserPwd is called, as every String field starts unset.
	 */
	public String getUserPwd() {
		return userPwd;
	}
	public void setUserPwd(String userPwd) {
		this.userPwd = userPwd;
	}

	/**
	 * Returns 0 until set, because the field is a primitive int and cannot be null.
	 */
	public int getModuleId() {
		return moduleId;
	}
	public void setModuleId(int moduleId) {
		this.moduleId = moduleId;
	}

	public String getClient_time() {
		return client_time;
	}
	public void setClient_time(String client_time) {
		this.client_time = client_time;
	}
	public String getSso_server_url() {
		return sso_server_url;
	}
	public void setSso_server_url(String sso_server_url) {
		this.sso_server_url = sso_server_url;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getApp_invoked_url() {
		return app_invoked_url;
	}
	public void setApp_invoked_url(String app_invoked_url) {
		this.app_invoked_url = app_invoked_url;
	}
	public String getAppId() {
		return appId;
	}
	public void setAppId(String appId) {
		this.appId = appId;
	}
	public String getApp_pwd() {
		return app_pwd;
	}
	public void setApp_pwd(String app_pwd) {
		this.app_pwd = app_pwd;
	}
	public String getTime_from_sso_server() {
		return time_from_sso_server;
	}
	public void setTime_from_sso_server(String time_from_sso_server) {
		this.time_from_sso_server = time_from_sso_server;
	}
	public String getInteractiveData() {
		return interactiveData;
	}
	/**
	 * Stored exactly as given, with no length or format check.
	 */
	public void setInteractiveData(String interactiveData) {
		this.interactiveData = interactiveData;
	}
	
	
		
}
