package com.ibm.itme.console.wizard.customroles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.itme.usermgmt.LocalLdap;
import com.ibm.itme.usermgmt.commands.OpenLdapInteractiveTask;
import com.ibm.itme.usermgmt.common.UserRole;
import com.ibm.usmi.server.ConsoleBrowser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * P14: the CMM and IMM custom role wizards, launched as the console launches their tasks and walked through their
 * pages (permissions and, for a CMM role, bays chosen in their lists; Next with a bad name or without a permission is refused) to Finish.
 */
public class CustomRoleWizardPagesTest {

    @BeforeClass
    public static void directory() {
        LocalLdap.assumeRunning();
    }

    /** A dual list's choice as its script posts it: value and label of each, tab-separated. */
    private static String chosen(String... values) {
        StringBuilder s = new StringBuilder();
        for (String v : values) s.append(v).append('\t').append(v).append('\t');
        return s.toString();
    }

    @Test
    public void finishStoresTheCmmAndImmRoles() throws Exception {
        OpenLdapInteractiveTask ldap = new OpenLdapInteractiveTask();
        for (String type : new String[] { "CMM", "IMM" }) {
            ConsoleBrowser console = new ConsoleBrowser();
            String name = "cr" + type + (System.currentTimeMillis() % 100000);
            String page = console.request("/ibm/console/navigator/task?id=com.ibm.itme.console.wizard.customroles.create" + type + "CustomRole.navigationElement", null);
            page = console.submit(console.submit(page, "nextButton", null), "nextButton", Collections.singletonMap("nameField", "bad;name"));
            assertTrue(page, page.contains("The role name bad;name is not valid."));
            page = console.submit(page, "nextButton", Collections.singletonMap("nameField", name));
            assertEquals(page, "CreateCustomRoleWizardPermissionsPage", ConsoleBrowser.step(page));
            page = console.submit(page, "nextButton", null);
            assertTrue(page, page.contains("Select at least one permission."));
            List<String> offered = new ArrayList<String>();
            for (Matcher m = Pattern.compile("<option value=\"([^\"]*)\"").matcher(page); m.find();) offered.add(m.group(1));
            page = console.submit(page, "nextButton", Collections.singletonMap("PermissionsList_selItems", chosen(offered.get(1), offered.get(2))));
            if (type.equals("CMM")) {
                assertEquals(page, "CreateCustomRoleWizardScopePage", ConsoleBrowser.step(page));
                page = console.submit(page, "nextButton", Collections.singletonMap("ScopeList_selItems", chosen("bay01", "bay02")));
            }
            assertEquals(page, "CreateCustomRoleWizardSummaryPage", ConsoleBrowser.step(page));
            assertTrue(page, page.contains("All permissions selected:"));
            assertNull(ConsoleBrowser.step(console.submit(page, "finishButton", null)));

            UserRole stored = null;
            for (UserRole r : type.equals("CMM") ? ldap.getChassisRolesFromLdap() : ldap.getServerRolesFromLdap()) {
                if (r.getRoleName().equals(name)) stored = r;
            }
            assertNotNull(type, stored);
            assertEquals(offered.subList(1, 3), Arrays.asList(stored.getRolePermissions()));
            if (type.equals("CMM")) assertEquals(Arrays.asList("bay01", "bay02"), Arrays.asList(stored.getRoleResources()));
            ldap.removeRoleInLdap(new String[] { name }, type);
        }
    }
}
