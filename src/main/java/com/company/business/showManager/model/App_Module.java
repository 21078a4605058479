/*
 * Plain bean for one module of an app as the client receives it, with its parent's id and name set
 * beside its own. The integration test reads these from getModulesMsg.
 */
package com.company.business.showManager.model;

public class App_Module {
	private int id;
	/**
	 * Held as a String, so the test's module number 101 comes back as "101".
	 */
	private String appModuleId;
	private String appModuleName;
	private String appModuleUrl;
	/**
	 * Held as an int, so if it is never set it stays 0.
	 */
	private int parentId;
	/**
	 * Carries the parent's display name, so a caller can show it without a second lookup.
	 */
	private String parentName;
	private int role_temp;
	private String appAccount;
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getAppModuleId() {
		return appModuleId;
	}
	public void setAppModuleId(String appModuleId) {
		this.appModuleId = appModuleId;
	}
	public String getAppModuleName() {
		return appModuleName;
	}
	public void setAppModuleName(String appModuleName) {
		this.appModuleName = appModuleName;
	}
	public String getAppModuleUrl() {
		return appModuleUrl;
	}
	public void setAppModuleUrl(String appModuleUrl) {
		this.appModuleUrl = appModuleUrl;
	}
	public int getParentId() {
		return parentId;
	}
	public void setParentId(int parentId) {
		this.parentId = parentId;
	}
	public String getParentName() {
		return parentName;
	}
	public void setParentName(String parentName) {
		this.parentName = parentName;
	}
	public int getRole_temp() {
		return role_temp;
	}
	public void setRole_temp(int role_temp) {
		this.role_temp = role_temp;
	}
	public String getAppAccount() {
		return appAccount;
	}
	public void setAppAccount(String appAccount) {
		this.appAccount = appAccount;
	}
}
