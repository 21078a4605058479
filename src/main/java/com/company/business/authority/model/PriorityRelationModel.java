/*
 * Plain bean pairing an app account, a numeric module id and a user id. The setters do no
 * checking, and appModuleId is an int here while App_Module keeps the same id as a String.
 */
package com.company.business.authority.model;

public class PriorityRelationModel {
	private String app_account;
	private int appModuleId;
	private String user_id;
	public String getApp_account() {
		return app_account;
	}
	public void setApp_account(String app_account) {
		this.app_account = app_account;
	}
	public int getAppModuleId() {
		return appModuleId;
	}
	public void setAppModuleId(int appModuleId) {
		this.appModuleId = appModuleId;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
}
