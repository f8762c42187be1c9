package com.ibm.vmi.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.server.ConsoleBrowser;
import com.ibm.usmi.server.Launcher;
import com.ibm.usmi.services.task.TaskRegistry;
import com.ibm.vmi.configuration.network.pagebean.LANAdapterPageBean;

/** The appliance settings pages as the server serves them: network wizard and firewall rules, date/time and NTP, VPN. */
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

    /** The network wizard with a user's input: the firewall rule of SSH on eth1 (allowed from one host) refuses an
     *  invalid host with its message and takes two more hosts, SNMP is not allowed (its warning shows); an empty short
     *  name is refused with its message; two name servers and two suffixes are added; Finish applies the rules (SSH's
     *  with all three hosts), the host name and the name servers and suffixes in their order. */
    @Test
    public void networkWizardAppliesFirewallRulesAndHostName() throws Exception {
        byte[] netcfg = Files.readAllBytes(Paths.get(NETCFG));
        String name = "appliancep4".equals(setting("hostname")) ? "appliancep5" : "appliancep4";
        // SSH on eth1 already allowed from one host: the hosts added below are added to it
        new ProcessBuilder("/usr/smrshbin/chnetcfg", "-s", "add", "--app-name", "ssh", "-i", "eth1", "-a", "203.0.113.5", "--netmask", "255.255.255.255").start().waitFor();
        com.ibm.vmi.services.network.NetworkSettings.getInstance().reloadNetworkSetting();
        LANAdapterPageBean.getInstance().resetPageBean(); // as the wizard's Cancel leaves it
        try {
            String page = m_browser.request("/NetworkConfiguration/portletwindow", null);
            for (int i = 0; i < 12 && !"Firewall".equals(step(page)); i++) page = m_browser.submit(page, nextButton(page), null);
            String nav = WIZARD + "Firewall_navigator";
            page = m_browser.submit(page, nav + ":task:FirewallEditNavTask", null, nav + ":sel=eth1_ssh");
            assertTrue(page, page.contains("if(menu.value == 'AllowedByIP')")); // choosing it enables the host fields
            Map<String, String> rule = new HashMap<String, String>();
            rule.put("_SelectOneMenu", "AllowedByIP");
            for (String host : new String[] { "999.1.1.1/255.255.255.0", "192.0.2.0/255.255.255.0", "198.51.100.7/255.255.255.255" }) {
                rule.put("_ipInput", host.split("/")[0]);
                rule.put("_maskInput", host.split("/")[1]);
                page = m_browser.submit(page, "FirewallRuleEditDialogTask_ipPanelBox_add", rule);
                assertEquals(host.startsWith("999"), page.contains("consoleMessage\">The IP address is not valid."));
            }
            rule.put("_ipInput", null);
            rule.put("_maskInput", null);
            page = m_browser.submit(page, "FirewallRuleEditDialogTask_DialogOKButton", rule);
            page = page.replace("value=\"eth1_ssh\" checked=\"checked\"", "value=\"eth1_ssh\""); // the user unchecks SSH's row
            page = m_browser.submit(page, nav + ":task:FirewallEditNavTask", null, nav + ":sel=eth1_snmp");
            page = m_browser.submit(page, "FirewallRuleEditDialogTask_DialogOKButton", Collections.singletonMap("_SelectOneMenu", "NotAllowed"));
            assertTrue(page, page.contains("SNMP is required for the management server"));
            assertTrue(page, page.matches("(?s).*<td>SSH</td>\\s*<td>22</td>\\s*<td>AllowedByIP</td>.*"));
            for (int i = 0; i < 12 && !"HostAndGateway".equals(step(page)); i++) page = m_browser.submit(page, nextButton(page), null);
            // the routing table's script calls, before Enter's binding to Next: the served 052 table script and console script define them
            String table = m_browser.request("/.ibmjsfres/usmi/faces/HxDataTableEx_v1_0_2.js", null) + m_browser.request("/ui/js/console/console.js", null);
            for (String call : new String[] { "HxDataTableEx", "HxDataTableEx.prototype.onPageLoad", "HxDataTableEx.prototype.onResize", "hX_5.getComponentById", "hX_5.addComponent", "hX_5.JSFBehaviorGeneric" }) {
                assertTrue(call, page.contains(call.replaceAll(".*\\.prototype", "__jsDataTable") + "(") && (table.contains(call + " = ") || table.contains("function " + call + "(")));
            }
            page = m_browser.submit(page, "editorDate_wizard_nextButton", Collections.singletonMap("HostAndGatewaypage_Input_ShortName", ""));
            assertEquals("HostAndGateway", step(page));
            assertTrue(page, page.contains("consoleMessage\">DNZDVM228W"));
            page = m_browser.submit(page, "editorDate_wizard_nextButton", Collections.singletonMap("HostAndGatewaypage_Input_ShortName", name));
            assertEquals("DNS", step(page));
            for (String dns : new String[] { "192.0.2.61", "192.0.2.62" }) {
                page = m_browser.submit(page, "DNSPage_add1", Collections.singletonMap("DNSPage_InputText1", dns));
            }
            for (String suffix : new String[] { "p4a.example.org", "p4b.example.org" }) {
                page = m_browser.submit(page, "DNSPage_add2", Collections.singletonMap("DNSPage_InputText2", suffix));
            }
            page = m_browser.submit(page, "editorDate_wizard_nextButton", null);
            assertEquals("SetupSummaryPage", step(page));
            assertTrue(page, page.contains("<td>Interface:</td>")); // the adapters' summary is a table, not its HTML as text
            page = m_browser.submit(page, "editorDate_wizard_finishButton", null);
            assertTrue(page.contains("A configure network job was scheduled"));
            assertEquals(name, setting("hostname"));
            assertTrue(setting("nameserver"), setting("nameserver").endsWith("192.0.2.61,192.0.2.62")); // in the order added
            assertTrue(setting("dnssuffix"), setting("dnssuffix").endsWith("p4a.example.org,p4b.example.org"));
            String rules = ";" + setting("firewall_eth1").replaceAll("\\s+", " ") + ";";
            assertTrue(rules, rules.contains(";ssh 2 203.0.113.5/255.255.255.255 192.0.2.0/255.255.255.0 198.51.100.7/255.255.255.255;") && rules.contains(";snmp 0;"));
        } finally {
            Files.write(Paths.get(NETCFG), netcfg);
        }
    }

    /** A new console session's host and DNS steps show the configuration as another session left it (host name
     *  and name server changed after this server's beans were built), and the address this wizard gives eth0 is offered
     *  as the host's address. */
    @Test
    public void networkWizardHostAndDnsStepsShowTheCurrentConfiguration() throws Exception {
        byte[] netcfg = Files.readAllBytes(Paths.get(NETCFG));
        try {
            String page = m_browser.request("/NetworkConfiguration/portletwindow", null);
            for (int i = 0; i < 12 && !"DNS".equals(step(page)); i++) page = m_browser.submit(page, nextButton(page), null);
            String cfg = new String(netcfg).replaceAll("(?m)^hostname: .*$", "hostname: otherp4").replaceAll("(?m)^nameserver: .*$", "nameserver: 192.0.2.54");
            Files.write(Paths.get(NETCFG), cfg.getBytes()); // another session's change
            com.ibm.vmi.services.network.NetworkSettings.getInstance().reloadNetworkSetting();
            LANAdapterPageBean.getInstance().resetPageBean(); // as the wizard's Cancel leaves it
            m_browser = new ConsoleBrowser();
            page = m_browser.request("/NetworkConfiguration/portletwindow", null);
            for (int i = 0; i < 12 && !"IPAddress".equals(step(page)); i++) page = m_browser.submit(page, nextButton(page), null);
            page = m_browser.submit(page, nextButton(page), Collections.singletonMap("IPAddress_InputText", "192.0.2.77"));
            for (int i = 0; i < 12 && !"HostAndGateway".equals(step(page)); i++) page = m_browser.submit(page, nextButton(page), Collections.singletonMap("SetupNetworkTypeSubPage_radio", "Open network")); // eth1 too
            assertTrue(page, page.matches("(?s).*HostAndGatewaypage_Input_ShortName\"[^>]*value=\"otherp4\".*"));
            assertTrue(page, page.contains("<option value=\"192.0.2.77\""));
            page = m_browser.submit(page, "editorDate_wizard_nextButton", null);
            assertEquals("DNS", step(page));
            assertTrue(page, page.contains("192.0.2.54") && !page.contains("192.0.2.53"));
            // the table of contents' rows count the substeps: Host and Gateway is row 6, IP Address row 2
            page = m_browser.submit(page, "editorDate_wizard_tocTable:6:editorDate_wizard_stepLinkpanelBox_button", null);
            assertEquals("HostAndGateway", step(page));
            page = m_browser.submit(page, "editorDate_wizard_tocTable:2:editorDate_wizard_substepLinkpanelBox_button", null);
            assertEquals("IPAddress", step(page));
            assertTrue(page, page.matches("(?s).*headerRightRow.*ipaddressColumnRight.*preficColumnRight.*removeipv6ColumnRight.*")); // address | prefix | remove
        } finally {
            Files.write(Paths.get(NETCFG), netcfg);
            com.ibm.vmi.services.network.NetworkSettings.getInstance().reloadNetworkSetting();
            LANAdapterPageBean.getInstance().resetPageBean();
        }
    }

    /** User B has the network wizard open (its page came over a connection the browser has closed since); user A,
     *  in another session, goes through it to Finish; B's reload shows the wizard again and B goes on to Finish; a new
     *  session opens it too. */
    @Test
    public void networkWizardReloadsInAnotherSessionAfterFinish() throws Exception {
        byte[] netcfg = Files.readAllBytes(Paths.get(NETCFG));
        CookieHandler sessionB = CookieHandler.getDefault();
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + Launcher.startServer() + "/NetworkConfiguration/portletwindow").openConnection();
            c.setRequestProperty("Connection", "close");
            assertEquals("LANAdapter", step(new String(c.getInputStream().readAllBytes(), "UTF-8")));
            ConsoleBrowser userA = new ConsoleBrowser(); // another browser session
            String page = userA.request("/NetworkConfiguration/portletwindow", null);
            for (int i = 0; i < 12 && !"DNS".equals(step(page)); i++) page = userA.submit(page, nextButton(page), null);
            page = userA.submit(page, "DNSPage_add2", Collections.singletonMap("DNSPage_InputText2", "p4r.example.org"));
            page = userA.submit(userA.submit(page, "editorDate_wizard_nextButton", null), "editorDate_wizard_finishButton", null);
            assertTrue(page.contains("A configure network job was scheduled"));
            CookieHandler.setDefault(sessionB);
            page = m_browser.request("/NetworkConfiguration/portletwindow", null);
            assertEquals("LANAdapter", step(page));
            for (int i = 0; i < 12 && !"SetupSummaryPage".equals(step(page)); i++) page = m_browser.submit(page, nextButton(page), null);
            assertTrue(m_browser.submit(page, "editorDate_wizard_finishButton", null).contains("A configure network job was scheduled"));
            CookieHandler.setDefault(new CookieManager()); // a new session
            assertEquals("LANAdapter", step(m_browser.request("/NetworkConfiguration/portletwindow", null)));
        } finally {
            Files.write(Paths.get(NETCFG), netcfg);
            com.ibm.vmi.services.network.NetworkSettings.getInstance().reloadNetworkSetting();
            LANAdapterPageBean.getInstance().resetPageBean();
        }
    }

    /** Cancel closes the wizard's console page; opened again, the wizard shows its first page. */
    @Test
    public void networkWizardCancelClosesThePage() throws Exception {
        m_browser.submit(m_browser.request("/NetworkConfiguration/portletwindow", null), WIZARD + "editorDate_wizard_cancelButton", null);
        String page = m_browser.request("/NetworkConfiguration/portletwindow", null);
        assertEquals("LANAdapter", step(page));
        assertTrue(page.contains(WIZARD + "PageContainerLANAdapter"));
    }

    /** The time servers tab refuses an invalid server with its message and takes two (one with an NTPv3 key, which
     *  the page opened again shows); OK refuses an empty date with its message, then applies the date (as its picker writes it) and time entered,
     *  in the time zone chosen, with the time servers. */
    @Test
    public void dateTimePageAppliesTheTimeZoneAndTimeServers() throws Exception {
        String zoneFile = "/var/lib/appliance-stubs/time/timezone";
        String old = new String(Files.readAllBytes(Paths.get(zoneFile))).trim();
        String zone = "Asia/Tokyo".equals(old) ? "Europe/Berlin" : "Asia/Tokyo";
        byte[] netcfg = Files.readAllBytes(Paths.get(NETCFG)), ntpConf = Files.readAllBytes(Paths.get("/etc/ntp.conf"));
        Path offset = Paths.get("/var/lib/appliance-stubs/time/offset");
        byte[] clock = Files.exists(offset) ? Files.readAllBytes(offset) : null;
        try {
            String page = m_browser.request("/DateTimeConfiguration/portletwindow", null);
            page = m_browser.submit(page, WIZARD + "editorDate_wizard_tabLink1panelBox_button", null);
            for (String server : new String[] { "bad name!", "ntp8.example.org", "ntp9.example.org" }) {
                page = m_browser.submit(page, WIZARD + "NTPPage_navigator:task:NTPPageAddTask", null);
                Map<String, String> add = new HashMap<String, String>();
                add.put(WIZARD + "NTPPageAddDialogTask_server", server);
                if (server.startsWith("ntp9")) { add.put("NTPPageAddDialogTask_useV3", "true"); add.put("NTPPageAddDialogTask_keyIndex", "9"); add.put("NTPPageAddDialogTask_key", "Key9secret"); }
                page = m_browser.submit(page, WIZARD + "NTPPageAddDialogTask_DialogOKButton", add);
                assertEquals(server, server.startsWith("bad"), page.contains("consoleMessage\">The NTP server address is not valid."));
            }
            assertTrue(page, page.contains("<td>ntp8.example.org</td>") && page.contains("<td>ntp9.example.org</td>"));
            page = m_browser.submit(page, WIZARD + "editorDate_wizard_tabLink0panelBox_button", null);
            Map<String, String> date = new HashMap<String, String>();
            date.put(WIZARD + "SetupDate_TimeZoneInput", zone);
            date.put(WIZARD + "ConfigureDatePagesetup_date_input", "");
            page = m_browser.submit(page, WIZARD + "editorDate_wizard_okButton", date);
            assertEquals(page, 2, page.split("DNZDVM246W", -1).length);
            date.put(WIZARD + "ConfigureDatePagesetup_date_input", ConsoleBrowser.datePicked(page, "ConfigureDatePagesetup_date_input", 2026, 12, 20));
            date.put(WIZARD + "ConfigureDatePagesetup_time_input", "09:15:00");
            page = m_browser.submit(page, WIZARD + "editorDate_wizard_okButton", date);
            assertTrue(page.contains("A configure date/time job was scheduled"));
            assertEquals(zone, new String(Files.readAllBytes(Paths.get(zoneFile))).trim());
            String utc = "Asia/Tokyo".equals(zone) ? "2026-12-20 00:1" : "2026-12-20 08:1"; // 09:15 in the zone chosen
            assertTrue(lsconfigDate(), lsconfigDate().startsWith(utc));
            assertTrue(setting("ntpserver"), setting("ntpserver").contains("ntp8.example.org") && setting("ntpserver").contains("ntp9.example.org"));
            CookieHandler.setDefault(new CookieManager()); // opened again, the time servers tab shows ntp9's key index
            page = m_browser.submit(m_browser.request("/DateTimeConfiguration/portletwindow", null), WIZARD + "editorDate_wizard_tabLink1panelBox_button", null);
            assertTrue(page, page.matches("(?s).*<td>ntp9.example.org</td><td>[^<]*</td><td>9</td>.*"));
        } finally {
            CookieHandler.setDefault(new CookieManager()); // a new console session
            m_browser.submit(m_browser.request("/DateTimeConfiguration/portletwindow", null), WIZARD + "editorDate_wizard_okButton",
                    Collections.singletonMap(WIZARD + "SetupDate_TimeZoneInput", old));
            Files.write(Paths.get(NETCFG), netcfg);
            Files.write(Paths.get("/etc/ntp.conf"), ntpConf);
            if (clock == null) Files.deleteIfExists(offset); else Files.write(offset, clock);
        }
        assertEquals(old, new String(Files.readAllBytes(Paths.get(zoneFile))).trim());
    }

    /** The time servers tab opened again in the same session shows a server added there: the table of the first opening,
     *  which the navigator let go, takes no add. */
    @Test
    public void timeServersTabOpenedAgainShowsAnAddedServer() throws Exception {
        String page = null;
        for (int i = 0; i < 2; i++) {
            page = m_browser.submit(m_browser.request("/DateTimeConfiguration/portletwindow", null), WIZARD + "editorDate_wizard_tabLink1panelBox_button", null);
        }
        page = m_browser.submit(page, WIZARD + "NTPPage_navigator:task:NTPPageAddTask", null);
        page = m_browser.submit(page, WIZARD + "NTPPageAddDialogTask_DialogOKButton", Collections.singletonMap(WIZARD + "NTPPageAddDialogTask_server", "ntp7.example.org"));
        assertTrue(page, page.contains("<td>ntp7.example.org</td>"));
    }

    /** Start on the VPN page starts the appliance's L2TP connection (l2tp_start), which its status then shows; Stop ends it (l2tp_stop).
     *  Before the page was ever opened the VPN apply task cannot apply anything (no VPN panel exists yet): it ends failed. */
    @Test
    public void vpnPageStartsAndStopsTheConnection() throws Exception {
        TaskRegistry.Activation apply = ((TaskRegistry) UsmiService.Task).runNoninteractive(
                UsmiService.Task.getByTaskID("com.ibm.vmi.configuration.vpn.task.ConfigVPNTaskExtension"), null, null);
        assertEquals(-2, apply.getStatus());
        java.io.File running = new java.io.File("/var/lib/appliance-stubs/vpn/l2tp");
        String page = m_browser.request("/VPNConfiguration/portletwindow", null);
        assertTrue(page.contains("l2tp connection is down"));
        m_browser.submit(page, "form2:vpnconfigTabbedPanel:VPNConfigTab__StartButton", null);
        for (int i = 0; i < 100 && !running.exists(); i++) Thread.sleep(100); // the page starts it on a thread
        assertTrue(running.exists());
        Thread.sleep(500);
        page = m_browser.request("/VPNConfiguration/portletwindow", null);
        assertTrue(page, page.contains("l2tp connection is up")); // the status shown follows the start
        m_browser.submit(page, "form2:vpnconfigTabbedPanel:VPNConfigTab__StopButton", null);
        for (int i = 0; i < 100 && running.exists(); i++) Thread.sleep(100);
        assertTrue(!running.exists());
    }

    private static String lsconfigDate() throws Exception {
        Process p = new ProcessBuilder("/usr/smrshbin/lsconfig", "-d").start();
        return new String(p.getInputStream().readAllBytes(), "UTF-8").trim();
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
}
