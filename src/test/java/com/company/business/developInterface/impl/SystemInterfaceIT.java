/*
 * Fills the database directly over JDBC, then calls each InteractiveImpl client method against the
 * running web app and checks the returned models field by field. putRows runs once before all
 * tests. It empties five tables and refills them, so every test sees two users, two roles, two
 * departments, three modules and four role-module links. Each test builds its request with
 * model(), which fixes the crm app id and password and stamps the current client time.
 */
package com.company.business.developInterface.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.company.business.developInterface.model.CheckedModel;
import com.company.business.developInterface.model.Department;
import com.company.business.developInterface.model.Role;
import com.company.business.developInterface.model.User;
import com.company.business.developInterface.util.MsgEmptyException;
import com.company.business.showManager.model.App_Module;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;

import org.dom4j.DocumentException;
import org.junit.BeforeClass;
import org.junit.Test;

/** Calls InteractiveImpl against the web app that the build starts in Jetty. */
public class SystemInterfaceIT {

	/**
	 * Base URL of the running server, read from a system property. The avatar assertion also
	 * builds its expected value from it.
	 */
	private static final String SSO_URL = System.getProperty("sso.url");
	private final InteractiveImpl interactive = new InteractiveImpl();

	@BeforeClass
	public static void putRows() throws Exception {
		// jdbc.url must name the database the web app reads, or the assertions see other rows.
		try (Connection c = DriverManager.getConnection(System.getProperty("jdbc.url"), "sa", "");
				Statement st = c.createStatement()) {
			// Clears every table first, so a rerun starts from exactly these rows instead of
			// adding to earlier ones.
			for (String table : new String[] {"sso_role", "sso_department", "sso_user", "app_module", "role_module"}) {
				st.execute("DELETE FROM " + table);
			}
			st.execute("INSERT INTO sso_role VALUES (1, 'admin'), (2, 'guest')");
			st.execute("INSERT INTO sso_department VALUES (1, 'IT'), (2, 'Sales')");
			// Passwords are stored as upper-case hex MD5, the same form MD5Str yields, so "secret"
			// matches zhang. li has NULL contact fields and use_enable 0.
			st.execute("INSERT INTO sso_user VALUES ('zhang', UPPER(RAWTOHEX(HASH('MD5', 'secret'))), 'Zhang San', 1,"
					+ " '13800000000', 'zhang@example.com', '10001', 1, 'upload/zhang.png'),"
					+ " ('li', UPPER(RAWTOHEX(HASH('MD5', 'pwd'))), 'Li Si', 2, NULL, NULL, NULL, 0, NULL)");
			// Row 2 is a crm child of row 1, and row 3 belongs to erp, so it must not appear in a
			// crm module list.
			st.execute("INSERT INTO app_module VALUES (1, 'crm', 100, 'Customers', NULL, NULL),"
					+ " (2, 'crm', 101, 'Customer list', '/crm/list', 1), (3, 'erp', 200, 'Orders', '/erp/orders', NULL)");
			// Role 1 (admin) links to rows 1, 2 and 3. Role 2 (guest) links only to erp row 3, so
			// guest has nothing in crm.
			st.execute("INSERT INTO role_module VALUES (1, 1), (1, 2), (1, 3), (2, 3)");
		}
	}

	/**
	 * Builds a crm request stamped with the current milliseconds as client time. userId is null
	 * for the calls that list everything.
	 */
	private static CheckedModel model(String userId) {
		CheckedModel m = new CheckedModel();
		m.setSso_server_url(SSO_URL);
		m.setAppId("crm");
		m.setApp_pwd("crmPwd");
		m.setClient_time(String.valueOf(System.currentTimeMillis()));
		m.setUserId(userId);
		return m;
	}

	@Test
	public void getUsersListsEveryUser() throws Exception {
		// The users are expected in id order, li before zhang, with the avatar path turned into a
		// full URL under the server.
		List<User> users = interactive.getUsers(model(null));
		assertEquals(2, users.size());
		User li = users.get(0);
		assertEquals("li", li.getUser_id());
		assertEquals(2, li.getRole_id());
		User zhang = users.get(1);
		assertEquals("Zhang San", zhang.getUser_name());
		assertEquals("zhang@example.com", zhang.getMail());
		assertEquals(SSO_URL + "/SSO_new/upload/zhang.png", zhang.getHeadportraint_url());
	}

	@Test
	public void getUserByIdFindsThatUser() throws Exception {
		User zhang = interactive.getUserById(model("zhang"));
		assertEquals("zhang", zhang.getUser_id());
		assertEquals(1, zhang.getRole_id());
		assertEquals("13800000000", zhang.getMobilephone());
		assertEquals(1, zhang.getUse_enable());
	}

	@Test
	public void getRolesListsTheRoles() throws Exception {
		// Roles come back in id order, so the second is guest with id 2.
		List<Role> roles = interactive.getRoles(model(null));
		assertEquals(2, roles.size());
		assertEquals(2, roles.get(1).getId());
		assertEquals("guest", roles.get(1).getRole_name());
	}

	@Test
	public void getDepartmentsListsTheDepartments() throws Exception {
		List<Department> departments = interactive.getDepartments(model(null));
		assertEquals(2, departments.size());
		assertEquals(1, departments.get(0).getDept_id());
		assertEquals("IT", departments.get(0).getDept_name());
	}

	@Test
	public void getModulesMsgGivesTheModulesOfTheUsersRoleInThatApp() throws Exception {
		// zhang has role 1, which links rows 1, 2 and 3, but only the two crm rows come back. The
		// child row carries its parent's id 1 and name.
		List<App_Module> modules = interactive.getModulesMsg(model("zhang"));
		assertEquals(2, modules.size());
		assertEquals("Customers", modules.get(0).getAppModuleName());
		App_Module list = modules.get(1);
		assertEquals("101", list.getAppModuleId());
		assertEquals("/crm/list", list.getAppModuleUrl());
		assertEquals(1, list.getParentId());
		assertEquals("Customers", list.getParentName());
	}

	@Test
	public void validatePrioriyByUserIdTellsWhetherTheRoleHasTheModule() throws Exception {
		CheckedModel zhang = model("zhang");
		zhang.setModuleId(101);
		// Module 101 is row 2, which role 1 (zhang) links and role 2 (li) does not.
		assertTrue(interactive.validatePrioriyByUserId(zhang));
		CheckedModel li = model("li");
		li.setModuleId(101);
		assertFalse(interactive.validatePrioriyByUserId(li));
	}

	@Test
	public void validateUserInfoChecksThePassword() throws Exception {
		CheckedModel m = model("zhang");
		m.setUserPwd("secret");
		assertTrue(interactive.validateUserInfo(m));
		m.setUserPwd("wrong");
		assertFalse(interactive.validateUserInfo(m));
		m.setUserPwd("secret");
		// With a client time an hour old, the call is refused even with the right password, so a
		// stale request cannot be replayed.
		m.setClient_time(String.valueOf(System.currentTimeMillis() - 3600 * 1000L));
		assertFalse("a digest made an hour ago must not pass again", interactive.validateUserInfo(m));
	}

	@Test
	public void errorsEndInAnExceptionNotAnAnswer() throws Exception {
		// An empty password with an unreachable URL at port 1 shows that the MsgEmptyException
		// comes before any network call.
		CheckedModel noPwd = model("zhang");
		noPwd.setUserPwd("");
		noPwd.setSso_server_url("http://localhost:1");
		try {
			interactive.validateUserInfo(noPwd);
			fail("an empty password must be refused before any call");
		} catch (MsgEmptyException expected) {
		}
		try {
			// An unknown user ends in a DocumentException rather than an empty list.
			interactive.getModulesMsg(model("nobody"));
			fail("an unknown user has no modules");
		} catch (DocumentException expected) {
		}
	}
}
