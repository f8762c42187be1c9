package com.ibm.itme.console.wizard.ldapConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.itme.datamgmt.commands.ManageChassisTest;
import com.ibm.itme.usermgmt.LocalLdap;
import com.ibm.itme.utils.ldap.LdapConstants;
import com.ibm.itme.utils.ldap.LdapDirectory;
import com.ibm.usmi.server.ConsoleBrowser;

import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The appliance's LDAP wizard walked through its pages to Finish: an external directory (stubs/ldap/external-slapd.sh),
 * after a port the type page refuses; then the wizard again, back to the appliance's internal directory (its summary names the
 * local registry and the restart). The page links its stylesheet and defines its choices' scripts; the summary names the server's port.
 */
public class LdapConfigWizardTest {

    @BeforeClass
    public static void directory() {
        LocalLdap.assumeRunning();
    }

    @Test
    public void finishSwitchesToTheExternalDirectoryAndBack() throws Exception {
        // The external server must start with exit status zero before the try block is entered. If
        // it does not start, the test fails here and none of the cleanup runs.
        assertEquals(0, new ProcessBuilder("sh", "stubs/ldap/external-slapd.sh", "start").inheritIO().start().waitFor());
        try {
            ConsoleBrowser console = new ConsoleBrowser();
            String page = console.open("/jsps/wizard/ldapConfig/LdapConfigView.jsp");
            // the page's stylesheet is a link, its portlet namespace a script's value, neither shown as text
            assertTrue(page, page.matches("(?s).*<LINK rel=\"stylesheet\" type=\"text/css\" href='[^']*/theme/usermgmtstyles.css[^']*'>.*")
                    && page.matches("(?s).*var ns='view[^']*:';.*"));
            // the page defines the functions its type radio, SSL check box and CMM servers choices call
            for (String call : new String[] { "externalRadioButtonClicked(thisObj, thisEvent)", "sslEnabled()", "serversChanged()" })
                assertTrue(call, page.contains("function " + call + " {"));
            // Next on the welcome page opens the registry type page.
            page = console.submit(page, "nextButton", null);
            Map<String, String> fields = new HashMap<String, String>();
            fields.put("registryTypeOptionsRadioGroup", "External");
            fields.put("hostnameField", "127.0.0.2");
            // A port that is not a number keeps the wizard on the type page. The same map is
            // reused below with only the port corrected.
            fields.put("portField", "x");
            page = console.submit(page, "nextButton", fields);
            assertEquals("LdapConfigWizardTypePage", ConsoleBrowser.step(page));
            // The refusal appears in the console message. The internal option's label must have
            // its placeholder filled, so no literal {0} may remain.
            assertTrue(page, page.contains("consoleMessage\">Type the host name") && page.contains("Local user registry of ") && !page.contains("{0}"));
            fields.put("portField", "3389");
            page = console.submit(page, "nextButton", fields);
            assertEquals(page, "LdapConfigWizardPasswordPage", ConsoleBrowser.step(page));
            page = console.submit(page, "nextButton", java.util.Collections.singletonMap("UserPasswordField", "Start9pass1"));
            // The map is cleared so that the type page's fields are not sent again to the
            // distinguished-name page.
            fields.clear();
            fields.put("defaultDNField", "dc=example,dc=com");
            fields.put("bindDNField", "cn=admin,dc=example,dc=com");
            fields.put("bindDNPasswordField", "secret");
            page = console.submit(page, "nextButton", fields);
            assertEquals(page, "LdapConfigWizardFiltersPage", ConsoleBrowser.step(page));
            assertTrue(page, page.contains(">Search Filters<") && page.contains("Type the filters and attributes"));
            fields.clear();
            fields.put("userSearchFilterField", "(&(uid=%v)(objectclass=person))");
            fields.put("userGroupObjectFilterField", "(objectclass=groupOfNames)");
            fields.put("userObjectFilterField", "(objectclass=person)");
            fields.put("loginAttributeField", "uid");
            fields.put("memberAttributeField", "member");
            page = console.submit(page, "nextButton", fields);
            // The SSL page follows the filters page. It is left as it is, which is why the summary
            // reports SSL disabled.
            assertTrue(page, page.contains("SSLPage_sslEnabledCheckbox") && page.contains("connects to the LDAP server with SSL."));
            page = console.submit(page, "nextButton", null);
            assertEquals(page, "LdapConfigWizardSummaryPage", ConsoleBrowser.step(page));
            assertTrue(page, page.contains("SSL enabled: No") && page.contains("Bind distinguished name: cn=admin,dc=example,dc=com") && !page.contains("{0}")
                    && page.contains("Host name or IP address: 127.0.0.2, Port: 3389"));
            // The markup returned by Finish yields no step name, which shows that the wizard has
            // closed.
            assertNull(ConsoleBrowser.step(console.submit(page, "finishButton", null)));
            // A new LdapDirectory reads the configuration as Finish stored it, apart from the
            // console session.
            LdapDirectory now = new LdapDirectory(true);
            assertEquals(LdapConstants.DirectoryType.REMOTE, now.getDirectoryType());
            assertEquals("127.0.0.2", now.getLdapHost());
            assertEquals("dc=example,dc=com", now.getRootDN());
            // the operating system's log-on (cfgldap) is pointed at it too
            String client = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("/var/lib/appliance-stubs/ldap-client.conf")));
            assertTrue(client, client.startsWith("uri ldap://127.0.0.2:3389/\nbase dc=example,dc=com\n"));
            // The wizard opened again and moved to its type page shows the external server, so the
            // saved choice is read back on a new start.
            page = console.submit(console.open("/jsps/wizard/ldapConfig/LdapConfigView.jsp"), "nextButton", null);
            assertTrue(page, page.contains("External LDAP server: 127.0.0.2"));
            // Choosing Internal goes straight to a summary that announces a restart. This walk
            // stops there, and the finally block completes the same switch.
            page = console.submit(page, "nextButton", java.util.Collections.singletonMap("registryTypeOptionsRadioGroup", "Internal"));
            assertTrue(page, page.contains("User registry: Management Server will use its local user registry.") && page.contains("Restart required"));
        } finally {
            // Cleanup uses a new browser object and a fresh open of the wizard, so it does not
            // depend on the step where the test stopped.
            ConsoleBrowser console = new ConsoleBrowser();
            String page = console.submit(console.open("/jsps/wizard/ldapConfig/LdapConfigView.jsp"), "nextButton", null);
            page = console.submit(page, "nextButton", java.util.Collections.singletonMap("registryTypeOptionsRadioGroup", "Internal"));
            // The internal choice skips every external server page and goes directly to the
            // summary.
            assertEquals(page, "LdapConfigWizardSummaryPage", ConsoleBrowser.step(page));
            console.submit(page, "finishButton", null);
            new ProcessBuilder("sh", "stubs/ldap/external-slapd.sh", "stop").inheritIO().start().waitFor();
        }
        // This check comes after the finally block, so it confirms that the cleanup's Finish
        // restored the local directory.
        assertEquals(LdapConstants.DirectoryType.LOCAL, new LdapDirectory(true).getDirectoryType());
    }

    /** The wizard's CMM steps (function CentralizedManagement) with a centrally managed chassis: its LDAP client is the external server. */
    @Test
    public void finishPointsTheManagedChassisAtTheExternalDirectory() throws Exception {
        // The admin name ends in the clock's milliseconds modulo 100000, so a clock of 123456789
        // gives p15admin56789. This keeps repeated runs from reusing a name.
        String address = devices.cmm.ModuleAddress.eth0Ipv6(), admin = "p15admin" + (System.currentTimeMillis() % 100000);
        devices.cmm.CmmStandIn cmm = ManageChassisTest.startModule("SN#P15");
        // The property is set before the wizard opens so that the CMM pages follow the SSL page.
        // It is cleared in the finally block.
        System.setProperty("itme.function.CentralizedManagement.enabled", "true");
        assertEquals(0, new ProcessBuilder("sh", "stubs/ldap/external-slapd.sh", "start").inheritIO().start().waitFor());
        try {
            // smcli returns the exit code first, and zero means the user was created.
            assertEquals("0", LocalLdap.smcli("mkuser", "-u", admin, "-p", "Secret9pw", "-g", "smdefault,smadmin", "-a", "FSM:Supervisor")[0]);
            ManageChassisTest.manage(address);
            // On failure, the message joins the command's other two outputs so the cause is shown.
            String[] r = LocalLdap.smcli("manageChassis", "-c", address, "-u", "USERID", "-p", "Passw0rd1", "-Uc", "-Cu", admin, "-Cp", "Secret9pw", "-Rp", "Recover9pw", "-F");
            assertEquals(r[1] + r[2], "0", r[0]);
            ConsoleBrowser console = new ConsoleBrowser();
            String page = console.submit(console.open("/jsps/wizard/ldapConfig/LdapConfigView.jsp"), "nextButton", null);
            Map<String, String> fields = new HashMap<String, String>();
            fields.put("registryTypeOptionsRadioGroup", "External");
            fields.put("hostnameField", "127.0.0.2");
            fields.put("portField", "3389");
            fields.put("UserPasswordField", "Start9pass1");
            fields.put("defaultDNField", "dc=example,dc=com");
            fields.put("bindDNField", "cn=admin,dc=example,dc=com");
            fields.put("bindDNPasswordField", "secret");
            fields.put("userSearchFilterField", "(&(uid=%v)(objectclass=person))");
            fields.put("userGroupObjectFilterField", "(objectclass=groupOfNames)");
            fields.put("userObjectFilterField", "(objectclass=person)");
            fields.put("loginAttributeField", "uid");
            fields.put("memberAttributeField", "member");
            fields.put("uidSearchAttributeField", "uid");
            fields.put("groupSearchField", "memberOf");
            // One map carries the fields of every page at once, and each of the five Next presses
            // submits all of it.
            for (int i = 0; i < 5; i++) page = console.submit(page, "nextButton", fields); // type, password, DN, filters, SSL
            assertEquals(page, "LdapConfigWizardCMMPage", ConsoleBrowser.step(page));
            // Choosing External on the CMM page leads to the servers page, which must already show
            // the host and port typed on the type page.
            page = console.submit(page, "nextButton", java.util.Collections.singletonMap("cmmRegistryTypeOptionsRadioGroup", "External"));
            assertEquals(page, "CmmLdapConfigWizardServersPage", ConsoleBrowser.step(page));
            assertTrue(page, page.contains("127.0.0.2") && page.contains("3389"));
            for (int i = 0; i < 3; i++) { // servers, CA, user attributes: each page's behaviours run their statements
                // Each of the servers, CA and user-attribute pages is checked for the text
                // ';(this,evt)' before Next is pressed.
                assertTrue(page, !page.contains(";(this,evt)"));
                page = console.submit(page, "nextButton", fields);
            }
            assertEquals(page, "LdapConfigWizardSummaryPage", ConsoleBrowser.step(page));
            assertNull(ConsoleBrowser.step(console.submit(page, "finishButton", null)));
            assertTrue(cmm.commandLog.toString(), cmm.commandLog.contains("fsmcm -off -la -T mm[p]"));
            String ldap = cmm.execute("ldapcfg"); // the module's LDAP client as its command line shows it
            // ldapcfg prints one option per line, so the host and port are matched as consecutive
            // lines and the root DN by its quoted value.
            assertTrue(ldap, ldap.contains("-i1 127.0.0.2\n-p1 3389\n") && ldap.contains("-rd \"dc=example,dc=com\"\n"));
        } finally {
            // Cleanup restores the internal registry, clears the function property and releases
            // the chassis, and only then stops the external server.
            ConsoleBrowser console = new ConsoleBrowser();
            String page = console.submit(console.open("/jsps/wizard/ldapConfig/LdapConfigView.jsp"), "nextButton", null);
            page = console.submit(page, "nextButton", java.util.Collections.singletonMap("registryTypeOptionsRadioGroup", "Internal"));
            console.submit(page, "finishButton", null);
            System.clearProperty("itme.function.CentralizedManagement.enabled");
            ManageChassisTest.release(address, cmm);
            new ProcessBuilder("sh", "stubs/ldap/external-slapd.sh", "stop").inheritIO().start().waitFor();
        }
    }
}
