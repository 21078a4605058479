/*
 * Stand-in for the maker's common framework, which no registry serves: runs the MyBatis
 * statement named by the second argument with the first as its parameter.
 */
package com.hskj.common.service;

import org.mybatis.spring.support.SqlSessionDaoSupport;

public class SimpleService extends SqlSessionDaoSupport {

	/** All the rows the statement selects, as a list. */
	public Object selectObjectByCondition(Object condition, String statement) {
		return getSqlSession().selectList(statement, condition);
	}

	/** The one row the statement selects, or null. */
	public Object findObject(Object condition, String statement) {
		return getSqlSession().selectOne(statement, condition);
	}
}
