package com.ibm.vmi.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.usmi.server.ConsoleBrowser;

/** The appliance settings pages as the server serves them: P4 network wizard, P5 date/time, P6 VPN. */
public class ApplianceSettingsPagesTest {

    private static final String NETCFG = "/var/lib/appliance-stubs/network/netcfg";
    private static final String WIZARD = "form2:editorDate_wizard:";

    private static final Path LOCALTIME = Paths.get("/etc/localtime");
    private static Path s_localtime;
    private static TimeZone s_zone;

    private ConsoleBrowser m_browser;

    /** The date/time page re-links /etc/localtime and sets the JVM's zone: both are put back afterwards. */
    @BeforeClass
    public static void rememberZone() throws Exception {
        s_localtime = Files.isSymbolicLink(LOCALTIME) ? Files.readSymbolicLink(LOCALTIME) : null;
        s_zone = TimeZone.getDefault();
    }

    @AfterClass
    public static void restoreZone() throws Exception {
        if (s_localtime != null) {
            Files.deleteIfExists(LOCALTIME);
            Files.createSymbolicLink(LOCALTIME, s_localtime);
        }
        TimeZone.setDefault(s_zone);
    }

    @Before
    public void start() throws Exception {
        m_browser = new ConsoleBrowser();
    }

    /** P4: Next walks the network wizard; Finish applies the changed host name through chnetcfg. */
    @Test
    public void networkWizardAppliesTheHostName() throws Exception {
        String old = setting("hostname"), domain = setting("domain"), ip = setting("hostip");
        String page = m_browser.request("/NetworkConfiguration/portletwindow", null);
        assertEquals("LANAdapter", step(page));
        assertTrue(page.contains(WIZARD + "PageContainerLANAdapter")); // the first step's page shows
        for (int i = 0; i < 12 && !"HostAndGateway".equals(step(page)); i++) page = submit(page, nextButton(page), null, null);
        page = submit(page, "editorDate_wizard_nextButton", WIZARD + "HostAndGatewaypage_Input_ShortName", "appliancep4");
        assertEquals("DNS", step(page));
        page = submit(page, "editorDate_wizard_nextButton", null, null);
        assertEquals("SetupSummaryPage", step(page));
        try {
            page = submit(page, WIZARD + "editorDate_wizard_finishButton", null, null);
            assertTrue(page.contains("A configure network job was scheduled"));
            assertEquals("appliancep4", setting("hostname"));
        } finally {
            new ProcessBuilder("/usr/smrshbin/chnetcfg", "-s", "modify", "--host-name", old, "--domain-name", domain,
                    "--host-ip-address", ip).inheritIO().start().waitFor();
        }
    }

    /** P4: Cancel closes the wizard's console page; opened again, the wizard shows its first page. */
    @Test
    public void networkWizardCancelClosesThePage() throws Exception {
        submit(m_browser.request("/NetworkConfiguration/portletwindow", null), WIZARD + "editorDate_wizard_cancelButton", null, null);
        String page = m_browser.request("/NetworkConfiguration/portletwindow", null);
        assertEquals("LANAdapter", step(page));
        assertTrue(page.contains(WIZARD + "PageContainerLANAdapter"));
    }

    /** P5: OK on the date/time page applies the chosen time zone. */
    @Test
    public void dateTimePageAppliesTheTimeZone() throws Exception {
        String zoneFile = "/var/lib/appliance-stubs/time/timezone";
        String old = new String(Files.readAllBytes(Paths.get(zoneFile))).trim();
        String zone = "Asia/Tokyo".equals(old) ? "Europe/Berlin" : "Asia/Tokyo";
        try {
            String page = submit(m_browser.request("/DateTimeConfiguration/portletwindow", null), WIZARD + "editorDate_wizard_okButton",
                    WIZARD + "SetupDate_TimeZoneInput", zone);
            assertTrue(page.contains("A configure date/time job was scheduled"));
            assertEquals(zone, new String(Files.readAllBytes(Paths.get(zoneFile))).trim());
        } finally {
            CookieHandler.setDefault(new CookieManager()); // a new console session
            submit(m_browser.request("/DateTimeConfiguration/portletwindow", null), WIZARD + "editorDate_wizard_okButton",
                    WIZARD + "SetupDate_TimeZoneInput", old);
        }
        assertEquals(old, new String(Files.readAllBytes(Paths.get(zoneFile))).trim());
    }

    /** P6: Start on the VPN page starts the appliance's L2TP connection (l2tp_start); Stop ends it (l2tp_stop). */
    @Test
    public void vpnPageStartsAndStopsTheConnection() throws Exception {
        java.io.File running = new java.io.File("/var/lib/appliance-stubs/vpn/l2tp");
        String page = m_browser.request("/VPNConfiguration/portletwindow", null);
        assertTrue(page.contains("l2tp connection is down"));
        submit(page, "form2:vpnconfigTabbedPanel:VPNConfigTab__StartButton", null, null);
        for (int i = 0; i < 100 && !running.exists(); i++) Thread.sleep(100); // the page starts it on a thread
        assertTrue(running.exists());
        Thread.sleep(500);
        submit(m_browser.request("/VPNConfiguration/portletwindow", null), "form2:vpnconfigTabbedPanel:VPNConfigTab__StopButton", null, null);
        for (int i = 0; i < 100 && running.exists(); i++) Thread.sleep(100);
        assertTrue(!running.exists());
    }

    private static String setting(String key) throws Exception {
        Matcher m = Pattern.compile("(?m)^" + key + ": ?(.*)$").matcher(new String(Files.readAllBytes(Paths.get(NETCFG))));
        assertTrue(m.find());
        return m.group(1);
    }

    private static String step(String page) {
        Matcher m = Pattern.compile("editorDate_wizard_currentStep\" value=\"([^\"]*)\"").matcher(page);
        assertTrue("no wizard on the page", m.find());
        return m.group(1);
    }

    /** The wizard's Next: that of the substeps while the page shows them. */
    private static String nextButton(String page) {
        return page.matches("(?s).*<input id=\"editorDate_wizard_substepNextButton\"(?![^>]*disabled)[^>]*>.*")
                ? "editorDate_wizard_substepNextButton" : "editorDate_wizard_nextButton";
    }

    /** Posts the page's form as a browser does: its fields (the one given changed) and the pressed button. */
    private String submit(String page, String button, String field, String value) throws Exception {
        String form = page.substring(page.indexOf("<form id=\"form2\""), page.indexOf("</form>"));
        Matcher action = Pattern.compile("action=\"([^\"]*)\"").matcher(form);
        assertTrue(action.find());
        StringBuilder body = new StringBuilder(URLEncoder.encode(button, "UTF-8") + "=x");
        Matcher m = Pattern.compile("<input([^>]*)>|<select[^>]*name=\"([^\"]*)\"[^>]*>(?:(?!</select>).)*?<option[^>]*value=\"([^\"]*)\"[^>]*selected", Pattern.DOTALL).matcher(form);
        while (m.find()) {
            String name = m.group(2) != null ? m.group(2) : attribute(m.group(1), "name");
            String v = m.group(2) != null ? m.group(3) : attribute(m.group(1), "value");
            if (name == null || (m.group(1) != null && (m.group(1).matches(".*type=\"(submit|button|image)\".*")
                    || (m.group(1).matches(".*type=\"(radio|checkbox)\".*") && !m.group(1).contains("checked"))))) continue;
            if (v == null && m.group(1).contains("type=\"checkbox\"")) v = "on";
            if (name.equals(field)) v = value;
            body.append('&').append(URLEncoder.encode(name, "UTF-8")).append('=')
                .append(URLEncoder.encode(v == null ? "" : v.replace("&amp;", "&"), "UTF-8"));
        }
        return m_browser.request(action.group(1).replace("&amp;", "&"), body.toString());
    }

    private static String attribute(String tag, String name) {
        Matcher m = Pattern.compile("\\b" + name + "=\"([^\"]*)\"").matcher(tag);
        if (!m.find()) return null;
        Matcher e = Pattern.compile("&#(\\d+);").matcher(m.group(1)); // character references, as a browser reads them
        StringBuffer v = new StringBuffer();
        while (e.find()) e.appendReplacement(v, Matcher.quoteReplacement(new String(Character.toChars(Integer.parseInt(e.group(1))))));
        return e.appendTail(v).toString();
    }
}
