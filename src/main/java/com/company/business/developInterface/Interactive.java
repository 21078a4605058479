/*
 * Declares the calls a client makes against the SSO interface, each taking one CheckedModel that
 * carries its parameters and returning modules, users, roles, departments, a single user or a
 * yes/no verdict. Most methods declare commons-httpclient, I/O and dom4j DocumentException
 * failures, so callers must handle both transport errors and XML parsing errors.
 */
package com.company.business.developInterface;

import com.company.business.developInterface.model.CheckedModel;
import com.company.business.developInterface.model.Department;
import com.company.business.developInterface.model.Role;
import com.company.business.developInterface.model.User;
import com.company.business.developInterface.util.MsgEmptyException;

import java.io.IOException;
import java.util.List;

import org.apache.commons.httpclient.HttpException;
import org.dom4j.DocumentException;

public interface Interactive {
	/**
	 * Returns a raw List, unlike getUsers and getRoles, so callers cast each element themselves.
	 */
	public List getModulesMsg(CheckedModel checkedModel) throws HttpException, IOException, DocumentException;
	public boolean reveivecheckMsg(CheckedModel checkedModel);
	public User getUserById(CheckedModel checkedModel) throws HttpException, IOException, DocumentException;
	public List<User> getUsers(CheckedModel checkedModel) throws HttpException, IOException, DocumentException;
	public List<Role> getRoles(CheckedModel checkedModel) throws HttpException, IOException, DocumentException;
	public List<Department> getDepartments(CheckedModel checkedModel) throws Exception;
	public boolean validatePrioriyByUserId(CheckedModel checkedModel) throws HttpException, IOException, DocumentException;
	/**
	 * Beyond the transport and parsing exceptions, this may also throw MsgEmptyException, which
	 * callers must catch separately.
	 */
	public boolean validateUserInfo(CheckedModel checkedModel) throws HttpException, IOException, DocumentException, MsgEmptyException;
}
