/*
 * Plain bean for a role's numeric id and name; the test rows 1 admin and 2 guest fill it.
 */
package com.company.business.authority.model;

public class Role {
	private int id;
	private String role_name;
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getRole_name() {
		return role_name;
	}
	public void setRole_name(String role_name) {
		this.role_name = role_name;
	}
}
