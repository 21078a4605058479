/*
 * Checks the message test: a digest built from the app id, app password and server time passes,
 * and one built with another password is refused.
 */
package com.company.business.developInterface.impl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.company.business.developInterface.model.CheckedModel;

import org.junit.Test;

public class InteractiveImplTest {

	@Test
	public void reveivecheckMsgAcceptsOnlyDataSignedWithTheAppPassword() {
		InteractiveImpl interactive = new InteractiveImpl();
		CheckedModel msg = new CheckedModel();
		msg.setAppId("crm");
		msg.setApp_pwd("crmPwd");
		msg.setTime_from_sso_server("20261217120000");
		// The digest is MD5Str over app id, password and time, joined in that order. The same
		// model is reused, so on the second check only the digest differs.
		msg.setInteractiveData(interactive.MD5Str("crm" + "crmPwd" + "20261217120000"));
		assertTrue(interactive.reveivecheckMsg(msg));

		msg.setInteractiveData(interactive.MD5Str("crm" + "otherPwd" + "20261217120000"));
		assertFalse(interactive.reveivecheckMsg(msg));
	}
}
