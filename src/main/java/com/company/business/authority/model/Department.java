/*
 * Plain bean for a department's numeric id and name; the client-side Department extends it with no
 * changes.
 */
package com.company.business.authority.model;

public class Department {
	private int dept_id;
	private String dept_name;
	public int getDept_id() {
		return dept_id;
	}
	public void setDept_id(int dept_id) {
		this.dept_id = dept_id;
	}
	public String getDept_name() {
		return dept_name;
	}
	public void setDept_name(String dept_name) {
		this.dept_name = dept_name;
	}
}
