/*
 * Creates a directory user and opens the Assign Role wizard for that user through the portlet
 * window's URL. On the scope page, roles are added with the add button rather than with Next. The
 * summary must list two roles even though SMMonitor was added twice. After Finish, the server's
 * authorization service must report both roles, with SMAdministrator limited to the chassis group.
 * The finally block always deletes the user from the directory.
 */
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
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/** The user-management portlet's Assign Role wizard walked through its pages: two server roles added to a user of the directory, one on a resource group. */
public class AssignRolePageTest {

    @BeforeClass
    public static void directory() {
        LocalLdap.assumeRunning();
    }

    @Test
    public void finishGivesTheUserTheRoles() throws Exception {
        ConsoleBrowser console = new ConsoleBrowser();
        UsmiService.Authorization.authorizeUserGroup("smdefault");
        // A suffix taken from the clock modulo 100000 keeps the user name different between runs.
        String user = "arpage" + (System.currentTimeMillis() % 100000);
        OpenLdapInteractiveTask ldap = new OpenLdapInteractiveTask();
        ldap.createUserInLdap(new User(user, null, new com.ibm.itme.utils.common.Password("Secret9pw"), null,
                null, null, User.GroupTask.replaceGroups, new String[] { "smdefault" }, null, null, null));
        // the server is not told of the new user (as for a user of the directory made before the server's start)
        try {
            String page = console.request("/UserMgmtPortlet/portletwindow?ITME_ASSIGN_ROLE_TO_USER_WIZARD_OID=" + user, null);
            page = console.submit(page, "_nextButton", null);
            assertEquals(page, "CreateUserWizardFsmScopePage", ConsoleBrowser.step(page));
            page = console.submit(page, "fsmAddResource", Collections.singletonMap("roleField", "SMMonitor"));
            page = console.submit(page, "fsmAddResource", Collections.singletonMap("roleField", "SMMonitor"));
            // SMAdministrator on one resource group highlighted in the tree of the server's groups
            String tree = "assignRoleWizard_form1:assignRoleWizard_wizard:fsmScopePanel:fsmScopeTreeType_";
            // The node id is taken from the last tree id before the "All chassis" label, up to its
            // closing quote. For example, an id ending in fsmScopeTreeType_7 followed by a quote
            // yields 7.
            String node = page.substring(page.lastIndexOf(tree, page.indexOf(">All chassis<")) + tree.length()).replaceFirst("(?s)\".*", "");
            Map<String, String> fields = new HashMap<String, String>();
            fields.put("roleField", "SMAdministrator");
            fields.put("treeFsmScope_selectRadio", "SELECTED");
            // The field's value is tab-separated and begins with the node id. The test reproduces
            // that form to mark the node as selected.
            fields.put(tree + node, node + "\tleaf\ttrue\ttrue\t_");
            page = console.submit(page, "fsmAddResource", fields);
            page = console.submit(page, "_nextButton", null);
            assertEquals(page, "AssignRoleWizardSummaryPage", ConsoleBrowser.step(page));
            // a role added twice on the same resources is listed once
            assertEquals(page, 2, ConsoleBrowser.values(page, "assignRoleWizard_form1:assignRoleWizard_wizard:summaryPanel:summarySelectionNavWidget:sel").size());
            assertNull(page, ConsoleBrowser.step(console.submit(page, "_finishButton", null)));
            List<String> roles = new ArrayList<String>();
            for (IRole r : USMSAuthorizationService.getInstance().getUserByName(user).getAssignedRoles()) roles.add(r.getName());
            assertTrue(roles.toString(), roles.contains("SMMonitor") && roles.contains("SMAdministrator"));
            long chassis = UsmiService.Group.getByGroupID("BLADECENTER_CHASSIS").getObjectID();
            // The administrator role must cover exactly one group, the chassis group whose label
            // the node was taken from.
            assertTrue(Arrays.equals(new long[] { chassis }, USMSAuthorizationService.getInstance().getUserByName(user).getGroupsByRole("SMAdministrator")));
        } finally {
            ldap.deleteUserInLdap(new User(user));
        }
    }
}
