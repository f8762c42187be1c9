/*
 * Walks the Create User Group wizard served by the portlet window through its welcome, naming,
 * membership and scope steps, with each step identified by ConsoleBrowser.step. A user with a
 * run-specific name is registered with no roles before the wizard opens. That user must appear in
 * the membership step's table and in the ADD_USERS_TO_NEW_GROUP navigator collection.
 */
package com.ibm.itme.console.portlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.itme.usermgmt.LocalLdap;
import com.ibm.usmi.kernel.security.USMSAuthorizationService;
import com.ibm.usmi.server.ConsoleBrowser;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The user-management portlet serves the Create User Group wizard, whose scope step shows the
 * appliance scope table; the navigator's table of the server's users (the membership step's) lists them.
 */
public class UserMgmtPortletTest {

    @BeforeClass
    public static void directory() {
        LocalLdap.assumeRunning();
    }

    @Test
    public void groupWizardTablesListTheServersUsers() throws Exception {
        ConsoleBrowser console = new ConsoleBrowser();
        // Uses the clock's last five digits, e.g. a time of 1700000012345 gives umport12345, so
        // repeated runs seldom reuse a name.
        String user = "umport" + (System.currentTimeMillis() % 100000);
        USMSAuthorizationService.getInstance().setUserRoles(user, null);
        String page = console.request("/UserMgmtPortlet/portletwindow?javax.servlet.include.path_info=/jsps/wizard/usermgmt/CreateUserGroupView.jsp", null);
        assertEquals(page, "CreateUserGroupWizardWelcomePage", ConsoleBrowser.step(page));
        page = console.submit(page, "_nextButton", null);
        // The group name builds on the user name, so it varies between runs too.
        page = console.submit(page, "_nextButton", Collections.singletonMap("nameField", "umgrp" + user));
        assertEquals(page, "CreateUserGroupWizardMembershipPage", ConsoleBrowser.step(page));
        assertTrue(page, page.contains("value=\"" + user + "\""));
        page = console.submit(page, "_nextButton", null);
        assertEquals(page, "CreateUserWizardFsmScopePage", ConsoleBrowser.step(page));
        // The step offers the server's roles
        assertTrue(page, page.contains("<option value=\"SMMonitor\">"));
        assertTrue(page, page.contains("navigatorTable"));
        assertFalse(page, page.contains("cannot be shown"));
        page = console.request("/ibm/console/navigator?collection=ADD_USERS_TO_NEW_GROUP", null);
        assertTrue(page, page.contains("value=\"" + user + "\""));
    }
}
