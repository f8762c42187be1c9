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
 * The CMM and IMM custom role wizards, launched from their role tables' Create button and walked through their
 * pages (the dual lists' script served; permissions and, for a CMM role, bays chosen in their lists; Next with a bad name or without a permission is refused) to Finish;
 * then the role tables' Edit, View (CMM) and Delete (its confirmation on the tab of the table).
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
            // the role table's own Create button (on the All Roles page's CMM or IMM tab) opens the wizard
            System.setProperty("itme.function.CentralizedManagement.enabled", "true");
            String nav = "allRoles_form1:allRoles_tabbedPanel:" + type.toLowerCase() + "_custom_roles_navigator";
            String tab = type.equals("CMM") ? "tabLink1panelBox_button" : "tabLink2panelBox_button";
            String page = console.submit(console.submit(console.open("/jsps/AllRolesView.jsp"), tab, null),
                    nav + ":task:com.ibm.itme.console.wizard.customroles.create" + type + "CustomRole.navigationElement", null);
            page = console.submit(console.submit(page, "nextButton", null), "nextButton", Collections.singletonMap("nameField", "bad;name"));
            assertTrue(page, page.contains("The role name bad;name is not valid."));
            page = console.submit(page, "nextButton", java.util.Map.of("nameField", name, "descriptionField", "first"));
            assertEquals(page, "CreateCustomRoleWizardPermissionsPage", ConsoleBrowser.step(page));
            // the page's dual list script is served and defines the chooser the page constructs
            Matcher script = Pattern.compile("src=\"([^\"]*USMiDualListChooser[^\"]*)\"").matcher(page);
            assertTrue(page, script.find() && console.request(script.group(1), null).contains("function USMiDualListChooser("));
            page = console.submit(page, "nextButton", null);
            assertTrue(page, page.contains("Select at least one permission."));
            List<String> offered = new ArrayList<String>();
            for (Matcher m = Pattern.compile("<option value=\"([^\"]*)\"").matcher(page); m.find();) offered.add(m.group(1));
            // a permission of the other role type, which the page does not offer, is not taken
            String other = type.equals("CMM") ? "Read Only" : "Blade Operator";
            page = console.submit(page, "nextButton", Collections.singletonMap("PermissionsList_selItems", chosen(offered.get(1), offered.get(2), other)));
            if (type.equals("CMM")) {
                assertEquals(page, "CreateCustomRoleWizardScopePage", ConsoleBrowser.step(page));
                page = console.submit(page, "nextButton", Collections.singletonMap("ScopeList_selItems", chosen("bay01", "bay02")));
            }
            assertEquals(page, "CreateCustomRoleWizardSummaryPage", ConsoleBrowser.step(page));
            assertTrue(page, page.contains("All permissions selected:") && !page.contains(other));
            assertNull(ConsoleBrowser.step(console.submit(page, "finishButton", null)));

            UserRole stored = role(ldap, type, name);
            assertNotNull(type, stored);
            assertEquals("first", stored.getRoleDescription());
            assertEquals(offered.subList(1, 3), Arrays.asList(stored.getRolePermissions()));
            if (type.equals("CMM")) assertEquals(Arrays.asList("bay01", "bay02"), Arrays.asList(stored.getRoleResources()));

            // the role's table on the All Roles page (its CMM and IMM tabs): Edit opens the wizard on the role, whose
            // permissions change; the table's Delete removes the role
            try {
                page = console.submit(console.open("/jsps/AllRolesView.jsp"), tab, null);
                page = console.submit(page, nav + ":task:com.ibm.itme.console.wizard.customroles.edit" + type + "CustomRole.navigationElement", null, nav + ":sel=" + name + type);
                assertEquals(page, "CreateCustomRoleWizardNamePage", ConsoleBrowser.step(page));
                assertTrue(page, page.contains("value=\"" + name + "\""));
                page = console.submit(page, "nextButton", Collections.singletonMap("descriptionField", "")); // its description cleared
                page = console.submit(page, "nextButton", Collections.singletonMap("PermissionsList_selItems", chosen(offered.get(1), offered.get(3))));
                if (type.equals("CMM")) page = console.submit(page, "nextButton", null);
                assertNull(ConsoleBrowser.step(console.submit(page, "finishButton", null)));
                stored = role(ldap, type, name);
                assertEquals(Arrays.asList(offered.get(1), offered.get(3)), Arrays.asList(stored.getRolePermissions()));
                assertNull(stored.getRoleDescription());
                if (type.equals("CMM")) assertEquals(Arrays.asList("bay01", "bay02"), Arrays.asList(stored.getRoleResources()));
                if (type.equals("CMM")) { // the CMM table's View shows the role
                    page = console.submit(console.submit(console.open("/jsps/AllRolesView.jsp"), tab, null), nav + ":task:VIEW_CMM_CUSTOM_ROLES_TASK", null, nav + ":sel=" + name + type);
                    assertTrue(page, page.contains("Name: " + name) && page.contains("bay02"));
                }
                page = console.submit(console.submit(console.open("/jsps/AllRolesView.jsp"), tab, null), nav + ":task:DELETE_" + type + "_CUSTOM_ROLES_TASK", null, nav + ":sel=" + name + type);
                page = console.submit(page, "DELETE_CUSTOM_ROLES_OK_BUTTON", null);
                // the confirmation shows on the tab the table is on
                assertTrue(page, page.contains("The custom role " + name + " was deleted.") && page.contains(nav + ":posted"));
                assertNull(role(ldap, type, name));
            } finally {
                System.clearProperty("itme.function.CentralizedManagement.enabled");
                if (role(ldap, type, name) != null) ldap.removeRoleInLdap(new String[] { name }, type);
            }
        }
    }

    private static UserRole role(OpenLdapInteractiveTask ldap, String type, String name) throws Exception {
        for (UserRole r : type.equals("CMM") ? ldap.getChassisRolesFromLdap() : ldap.getServerRolesFromLdap()) {
            if (r.getRoleName().equals(name)) return r;
        }
        return null;
    }
}
