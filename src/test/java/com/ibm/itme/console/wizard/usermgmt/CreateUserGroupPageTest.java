/*
 * Walks the Create User Group wizard page by page and asserts the step name after each Next. The
 * general page refuses an empty submission, then accepts a name and a description. The membership
 * and scope pages are passed with their defaults, and the summary must show the name. After Finish
 * the group is read back from the directory, its description is compared, and the group is
 * deleted.
 */
package com.ibm.itme.console.wizard.usermgmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.itme.usermgmt.LocalLdap;
import com.ibm.itme.usermgmt.commands.OpenLdapInteractiveTask;
import com.ibm.itme.usermgmt.common.UserGroup;
import com.ibm.usmi.kernel.security.USMSAuthorizationService;
import com.ibm.usmi.server.ConsoleBrowser;

import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The Create User Group wizard as the console serves it: Next walks its pages (a group needs
 * a name), Finish creates the group in the local directory with the server role chosen.
 */
public class CreateUserGroupPageTest {

    @BeforeClass
    public static void directory() {
        LocalLdap.assumeRunning();
    }

    @Test
    public void finishCreatesTheGroup() throws Exception {
        ConsoleBrowser console = new ConsoleBrowser();
        // a role of the server the group can be given
        USMSAuthorizationService.getInstance().defineRole("SMMonitor", true);
        // A suffix taken from the clock modulo 100000 keeps the group name different between runs.
        String name = "cupage" + (System.currentTimeMillis() % 100000);
        String page = console.open("/jsps/wizard/usermgmt/CreateUserGroupView.jsp");
        assertEquals(page, "CreateUserGroupWizardWelcomePage", ConsoleBrowser.step(page));
        page = console.submit(page, "_nextButton", null);
        assertEquals(page, "CreateUserGroupWizardGeneralPage", ConsoleBrowser.step(page));
        page = console.submit(page, "_nextButton", null);
        // Next without a name is refused by staying on the same step.
        assertEquals("CreateUserGroupWizardGeneralPage", ConsoleBrowser.step(page));
        Map<String, String> fields = new HashMap<String, String>();
        fields.put("nameField", name);
        fields.put("descriptionField", "made on the page");
        page = console.submit(page, "_nextButton", fields);
        assertEquals(page, "CreateUserGroupWizardMembershipPage", ConsoleBrowser.step(page));
        page = console.submit(page, "_nextButton", null);
        assertEquals(page, "CreateUserWizardFsmScopePage", ConsoleBrowser.step(page));
        page = console.submit(page, "_nextButton", null);
        assertEquals(page, "CreateUserGroupWizardSummaryPage", ConsoleBrowser.step(page));
        assertTrue(page.contains(name));
        console.submit(page, "_finishButton", null);

        OpenLdapInteractiveTask ldap = new OpenLdapInteractiveTask();
        // The group is looked up by name alone, with every other field of the probe left null.
        // Deleting it afterwards removes the group that Finish created.
        UserGroup group = ldap.getUserGroupFromLdap(new UserGroup(name, null, null, null, null, null));
        assertEquals("made on the page", group.getDescription());
        ldap.deleteUserGroupInLdap(new UserGroup[] { group });
    }
}
