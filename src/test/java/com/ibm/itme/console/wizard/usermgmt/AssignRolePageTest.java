package com.ibm.itme.console.wizard.usermgmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.itme.usermgmt.LocalLdap;
import com.ibm.itme.usermgmt.commands.OpenLdapInteractiveTask;
import com.ibm.itme.usermgmt.common.User;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.kernel.security.USMSAuthorizationService;
import com.ibm.usmi.server.ConsoleBrowser;
import com.ibm.usmi.services.security.IRole;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/** P13: the user-management portlet's Assign Role wizard walked through its pages: two server roles added to a user of the directory. */
public class AssignRolePageTest {

    @BeforeClass
    public static void directory() {
        LocalLdap.assumeRunning();
    }

    @Test
    public void finishGivesTheUserTheRoles() throws Exception {
        ConsoleBrowser console = new ConsoleBrowser();
        UsmiService.Authorization.authorizeUserGroup("smdefault");
        String user = "arpage" + (System.currentTimeMillis() % 100000);
        OpenLdapInteractiveTask ldap = new OpenLdapInteractiveTask();
        ldap.createUserInLdap(new User(user, null, new com.ibm.itme.utils.common.Password("Secret9pw"), null,
                null, null, User.GroupTask.replaceGroups, new String[] { "smdefault" }, null, null, null));
        USMSAuthorizationService.getInstance().setUserRoles(user, null);
        try {
            String page = console.request("/UserMgmtPortlet/portletwindow?ITME_ASSIGN_ROLE_TO_USER_WIZARD_OID=" + user, null);
            page = console.submit(page, "_nextButton", null);
            assertEquals(page, "CreateUserWizardFsmScopePage", ConsoleBrowser.step(page));
            page = console.submit(page, "fsmAddResource", Collections.singletonMap("roleField", "SMMonitor"));
            page = console.submit(page, "fsmAddResource", Collections.singletonMap("roleField", "SMMonitor"));
            page = console.submit(page, "fsmAddResource", Collections.singletonMap("roleField", "SMAdministrator"));
            page = console.submit(page, "_nextButton", null);
            assertEquals(page, "AssignRoleWizardSummaryPage", ConsoleBrowser.step(page));
            // a role added twice on the same resources is listed once
            assertEquals(page, 2, ConsoleBrowser.values(page, "assignRoleWizard_form1:assignRoleWizard_wizard:summaryPanel:summarySelectionNavWidget:sel").size());
            assertNull(page, ConsoleBrowser.step(console.submit(page, "_finishButton", null)));
            List<String> roles = new ArrayList<String>();
            for (IRole r : USMSAuthorizationService.getInstance().getUserByName(user).getAssignedRoles()) roles.add(r.getName());
            assertTrue(roles.toString(), roles.contains("SMMonitor") && roles.contains("SMAdministrator"));
        } finally {
            ldap.deleteUserInLdap(new User(user));
        }
    }
}
