package cynovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.usmi.server.CommandDispatcher;
import com.ibm.usmi.server.ConsoleBrowser;

/**
 * The first-boot setup wizard as the server serves it: the locale page applies the chosen language; the contributed
 * pages stand in the table of contents and Next walks them with the values they show (a missing password keeps the page
 * and shows its message); Finish runs the pages' completion and writes the wizard's status files; Close leads to the
 * server status page, which applies and checks the network settings. The appliance's directory is then the one
 * Finish set up: a log-on with the new password works.
 */
public class SetupWizardFinishTest {

    private static final File DATA = new File("/opt/ibm/director/vmi/data");
    private static final Path NETCFG = Paths.get("/var/lib/appliance-stubs/network/netcfg");
    private static byte[] s_netcfg;
    private static final String V6_BOX = "viewns_SWPortlet_portletwindow_:form1:setupWizard:FRM_IPAddressEth0Subpageipv6AddressCheckBox";
    private static final Pattern INPUT = Pattern.compile("<select\\b([^>]*)>(.*?)</select>|<input\\b([^>]*)>", Pattern.DOTALL);

    private static final Path LOCALTIME = Paths.get("/etc/localtime");
    private static Path s_localtime;
    private static TimeZone s_zone;

    private ConsoleBrowser m_browser;

    /** The date page's completion re-links /etc/localtime and sets the JVM's zone, the test gives eth0 an IPv6 address: all are put back afterwards. */
    @BeforeClass
    public static void rememberZone() throws Exception {
        s_localtime = Files.isSymbolicLink(LOCALTIME) ? Files.readSymbolicLink(LOCALTIME) : null;
        s_zone = TimeZone.getDefault();
        s_netcfg = Files.readAllBytes(NETCFG);
    }

    @AfterClass
    public static void restoreZone() throws Exception {
        if (s_localtime != null) {
            Files.deleteIfExists(LOCALTIME);
            Files.createSymbolicLink(LOCALTIME, s_localtime);
        }
        TimeZone.setDefault(s_zone);
        Files.write(NETCFG, s_netcfg);
        com.ibm.vmi.services.network.NetworkSettings.getInstance().reloadNetworkSetting();
    }

    /** The date page's completion with DST off, for a zone whose offset is not whole hours, links a zone of that offset without DST. */
    @Test
    public void dstOffKeepsAHalfHourOffset() throws Exception {
        com.ibm.itme.utils.ntp.NtpUtils.disableDST("Australia/Adelaide");
        TimeZone linked = TimeZone.getTimeZone(Files.readSymbolicLink(LOCALTIME).toString().replace("/usr/share/zoneinfo/", ""));
        assertEquals(linked.getID(), 9 * 3600000 + 1800000, linked.getRawOffset());
        assertTrue(linked.getID(), !linked.useDaylightTime());
    }

    @Test
    public void finishRunsEachPagesCompletionAndShowsTheServerStatus() throws Exception {
        m_browser = new ConsoleBrowser();
        new File(DATA, ".wizardcompleted").delete();
        new File(DATA, ".wizardExitStatus").delete();
        new File(DATA, ".redirectwizard").delete();
        // eth0 has a static IPv6 address besides its IPv4 one (kept on the address step): the network check still gets the IPv4 mask
        Files.write(NETCFG, new String(s_netcfg, "UTF-8").replaceFirst("(?m)^ipv6_eth0:.*$", "ipv6_eth0: 2001:db8::10/64").getBytes("UTF-8"));
        com.ibm.vmi.services.network.NetworkSettings.getInstance().reloadNetworkSetting();

        // the locale page of the same portlet: choosing another language applies it (chconfig) and records it
        CookieHandler.setDefault(new CookieManager());
        String page = m_browser.request("/SWPortlet/portletwindow?javax.servlet.include.path_info=/LocaleSetup.jsp", null);
        String locale = page.contains("selected=\"selected\">en_US") ? "fr_FR.UTF-8" : "en_US.UTF-8";
        submit(page, "button2", "localeDropDownSelectMenu", locale, "javax.servlet.include.path_info", "/LocaleSetup.jsp");
        assertEquals(locale, new String(Files.readAllBytes(new File(DATA, "language").toPath())).trim());

        CookieHandler.setDefault(new CookieManager());
        page = m_browser.request("/SWPortlet/portletwindow", null);
        for (String toc : new String[] { "Date and Time", "Network Topology", "eth0 Address", "Host Name and Gateway", "DNS",
                "User Account", "Cryptography", "Summary" })
            assertTrue(toc, page.contains("TOCText\">" + toc + "<"));
        for (String step : new String[] { "FRM_SetupDatePage", "FRM_NetworkTopology", "FRM_IPAddressEth0", "FRM_HostAndGateway",
                "FRM_DNS", "passwords", "passwords" }) {
            page = submit(page, "setupWizard_nextButton", "UserID_value", "sysadmin", V6_BOX, "true");
            assertEquals(step, value(page, "setupWizard_currentStep"));
        }
        assertTrue(page.contains("Type a password and confirm it."));
        page = submit(page, "setupWizard_nextButton", "UserID_value", "sysadmin", "newPassword_input", "Passw0rd99x",
            "reTypePassword_input", "Passw0rd99x");
        assertEquals("crypto", value(page, "setupWizard_currentStep"));
        page = submit(page, "setupWizard_nextButton");
        assertEquals("SetupSummaryPage", value(page, "setupWizard_currentStep"));

        page = submit(submit(page, "VMISetupWizard_finishButton"), "finish_hiddenButton");
        // the finish page's script polls by submitting its form2, which it finds under its rendered id
        for (int i = 0; i < 120 && !"stop".equals(value(page, "flagComp")); i++) {
            assertEquals(page, "[]", ConsoleBrowser.missingScriptIds(page).toString());
            Thread.sleep(500);
            page = submit(page, "form2");
        }
        assertTrue(page.contains("The appliance setup completed successfully."));
        assertTrue(new File(DATA, ".wizardcompleted").exists());
        assertEquals("0", new String(Files.readAllBytes(new File(DATA, ".wizardExitStatus").toPath())).trim());

        page = submit(page, "closePageButton");
        assertTrue(page.contains("Waiting for the management server"));
        // the server status bean applies and checks the network settings, then marks the wizard for redirection
        for (int i = 0; i < 120 && !new File(DATA, ".redirectwizard").exists(); i++)
            Thread.sleep(500);
        assertTrue(new File(DATA, ".redirectwizard").exists());
        // Finish set up the appliance's directory with the new password: a log-on with it works (smcli -u -p), a wrong one does not
        StringWriter out = new StringWriter(), err = new StringWriter();
        assertEquals(err.toString(), 0, CommandDispatcher.run(new String[] { "lsuser" }, "sysadmin", "Passw0rd99x", new StringReader(""), out, err));
        assertEquals(1, CommandDispatcher.run(new String[] { "lsuser" }, "sysadmin", "Wrong0pass99", new StringReader(""), out, err));
    }

    private static String value(String page, String name) {
        Matcher m = Pattern.compile("name=\"[^\"]*" + name + "\"[^>]*? value=\"([^\"]*)\"").matcher(page);
        return m.find() ? m.group(1) : null;
    }

    /** Posts the form holding the button as a browser does: its fields, those named (by a suffix) set to the values given. */
    private String submit(String page, String button, String... values) throws Exception {
        Matcher forms = Pattern.compile("<form .*?</form>", Pattern.DOTALL).matcher(page);
        String form = null;
        while (forms.find() && (form == null || !form.matches("(?s).*name=\"[^\"]*" + button + "\".*")))
            form = forms.group();
        Map<String, String> fields = new LinkedHashMap<String, String>();
        for (Matcher m = INPUT.matcher(form); m.find();) {
            String a = m.group(1) != null ? m.group(1) : m.group(3), type = attr(a, "type"), name = attr(a, "name");
            if (name == null || a.contains("disabled=\"disabled\"") || ("submit".equals(type) || "reset".equals(type)) && !name.endsWith(button))
                continue;
            if (("checkbox".equals(type) || "radio".equals(type)) && !a.contains("checked=\"checked\""))
                continue;
            String v = m.group(1) != null ? attr(m.group(2).replaceFirst("(?s).*?(<option[^>]*selected)", "$1"), "value")
                : attr(a, "value");
            fields.put(name, v != null ? v.replace("&amp;", "&") : "checkbox".equals(type) ? "on" : "");
        }
        for (int i = 0; i < values.length; i += 2) {
            String field = values[i];
            for (String name : fields.keySet())
                if (name.endsWith(values[i])) field = name;
            fields.put(field, values[i + 1]);
        }
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> e : fields.entrySet())
            body.append('&').append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        return m_browser.request(attr(form, "action").replace("&amp;", "&"), body.substring(1));
    }

    private static String attr(String tag, String name) {
        Matcher m = Pattern.compile("\\b" + name + "=\"([^\"]*)\"").matcher(tag);
        return m.find() ? m.group(1) : null;
    }
}
