package com.ibm.itme.console.wizard.ldapConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.itme.usermgmt.LocalLdap;
import com.ibm.itme.utils.ldap.LdapConstants;
import com.ibm.itme.utils.ldap.LdapDirectory;
import com.ibm.usmi.server.ConsoleBrowser;

import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * P15: the appliance's LDAP wizard walked through its pages to Finish: an external directory (stubs/ldap/external-slapd.sh),
 * after a port the type page refuses; then the wizard again, back to the appliance's internal directory.
 */
public class LdapConfigWizardTest {

    @BeforeClass
    public static void directory() {
        LocalLdap.assumeRunning();
    }

    @Test
    public void finishSwitchesToTheExternalDirectoryAndBack() throws Exception {
        assertEquals(0, new ProcessBuilder("sh", "stubs/ldap/external-slapd.sh", "start").inheritIO().start().waitFor());
        try {
            ConsoleBrowser console = new ConsoleBrowser();
            String page = console.submit(console.open("/jsps/wizard/ldapConfig/LdapConfigView.jsp"), "nextButton", null);
            Map<String, String> fields = new HashMap<String, String>();
            fields.put("registryTypeOptionsRadioGroup", "External");
            fields.put("hostnameField", "127.0.0.2");
            fields.put("portField", "x");
            page = console.submit(page, "nextButton", fields);
            assertEquals("LdapConfigWizardTypePage", ConsoleBrowser.step(page));
            assertTrue(page, page.contains("consoleMessage"));
            fields.put("portField", "3389");
            page = console.submit(page, "nextButton", fields);
            assertEquals(page, "LdapConfigWizardPasswordPage", ConsoleBrowser.step(page));
            page = console.submit(page, "nextButton", java.util.Collections.singletonMap("UserPasswordField", "Start9pass1"));
            fields.clear();
            fields.put("defaultDNField", "dc=example,dc=com");
            fields.put("bindDNField", "cn=admin,dc=example,dc=com");
            fields.put("bindDNPasswordField", "secret");
            page = console.submit(page, "nextButton", fields);
            assertEquals(page, "LdapConfigWizardFiltersPage", ConsoleBrowser.step(page));
            fields.clear();
            fields.put("userSearchFilterField", "(&(uid=%v)(objectclass=person))");
            fields.put("userGroupObjectFilterField", "(objectclass=groupOfNames)");
            fields.put("userObjectFilterField", "(objectclass=person)");
            fields.put("loginAttributeField", "uid");
            fields.put("memberAttributeField", "member");
            page = console.submit(console.submit(page, "nextButton", fields), "nextButton", null);
            assertEquals(page, "LdapConfigWizardSummaryPage", ConsoleBrowser.step(page));
            assertNull(ConsoleBrowser.step(console.submit(page, "finishButton", null)));
            LdapDirectory now = new LdapDirectory(true);
            assertEquals(LdapConstants.DirectoryType.REMOTE, now.getDirectoryType());
            assertEquals("127.0.0.2", now.getLdapHost());
            assertEquals("dc=example,dc=com", now.getRootDN());
        } finally {
            ConsoleBrowser console = new ConsoleBrowser();
            String page = console.submit(console.open("/jsps/wizard/ldapConfig/LdapConfigView.jsp"), "nextButton", null);
            page = console.submit(page, "nextButton", java.util.Collections.singletonMap("registryTypeOptionsRadioGroup", "Internal"));
            assertEquals(page, "LdapConfigWizardSummaryPage", ConsoleBrowser.step(page));
            console.submit(page, "finishButton", null);
            new ProcessBuilder("sh", "stubs/ldap/external-slapd.sh", "stop").inheritIO().start().waitFor();
        }
        assertEquals(LdapConstants.DirectoryType.LOCAL, new LdapDirectory(true).getDirectoryType());
    }
}
