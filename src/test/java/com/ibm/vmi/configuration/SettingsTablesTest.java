package com.ibm.vmi.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.ibm.usmi.server.ConsoleBrowser;
import com.ibm.vmi.configuration.network.pagebean.LANAdapterPageBean;

/** The tables of the appliance settings pages: P4 firewall rules, P5 time servers, P6 common services. */
public class SettingsTablesTest {

    private static final String WIZARD = "form2:editorDate_wizard:";

    /** P4: the firewall step of the network wizard lists the adapter's rules; Edit opens the rule's dialog. */
    @Test
    public void firewallStepListsTheRules() throws Exception {
        // the adapter choices live in a JVM-wide page bean that a finished wizard leaves with every adapter done and
        // "continue" chosen (Next then skips the adapter substeps): reset it as the wizard's Cancel does
        LANAdapterPageBean.getInstance().resetPageBean();
        ConsoleBrowser browser = new ConsoleBrowser();
        String page = browser.request("/NetworkConfiguration/portletwindow", null);
        for (int i = 0; i < 12 && !page.contains(WIZARD + "Firewall_navigator"); i++) {
            page = browser.submit(page, page.matches("(?s).*<input id=\"editorDate_wizard_substepNextButton\"(?![^>]*disabled)[^>]*>.*")
                    ? "editorDate_wizard_substepNextButton" : "editorDate_wizard_nextButton", null);
        }
        String nav = WIZARD + "Firewall_navigator";
        List<String> rules = ConsoleBrowser.values(page, nav + ":sel");
        assertFalse(page, rules.isEmpty());
        page = browser.submit(page, nav + ":task:" + taskId(page, nav, "Edit"), null, nav + ":sel=" + rules.get(0));
        assertTrue(page, page.contains("class=\"navigatorDialog\""));
    }

    /** P5: Add on the time servers tab puts the server into the table; Remove takes it out. */
    @Test
    public void timeServersAreAddedAndRemoved() throws Exception {
        ConsoleBrowser browser = new ConsoleBrowser();
        String page = browser.request("/DateTimeConfiguration/portletwindow", null);
        page = browser.submit(page, WIZARD + "editorDate_wizard_tabLink1panelBox_button", null);
        String nav = WIZARD + "NTPPage_navigator";
        int before = ConsoleBrowser.values(page, nav + ":sel").size();
        page = browser.submit(page, nav + ":task:NTPPageAddTask", null);
        page = browser.submit(page, WIZARD + "NTPPageAddDialogTask_DialogOKButton",
                Collections.singletonMap(WIZARD + "NTPPageAddDialogTask_server", "ntp9.example.org"));
        assertTrue(page, page.matches("(?s).*<td>ntp9.example.org</td>.*"));
        List<String> rows = ConsoleBrowser.values(page, nav + ":sel");
        assertEquals(before + 1, rows.size());
        page = browser.submit(page, nav + ":task:NTPPageRemoveTask", null, nav + ":sel=" + rows.get(rows.size() - 1));
        assertFalse(page, page.contains("ntp9.example.org"));
    }

    /** P6: Start on the common services table starts the chosen services (their status in the table); Stop stops them. */
    @Test
    public void commonServiceIsStartedAndStopped() throws Exception {
        ConsoleBrowser browser = new ConsoleBrowser();
        String page = browser.request("/CommonServiceConfiguration/portletwindow", null);
        String nav = "form2:configure_commonservice_wizard:ConfigureCommonservicePage_navigator";
        List<String> services = ConsoleBrowser.values(page, nav + ":sel");
        assertTrue(page, services.contains("vsftpd") && services.size() > 1);
        String other = services.get(services.get(0).equals("vsftpd") ? 1 : 0);
        page = browser.submit(page, nav + ":task:CommonServiceStartTask", null, nav + ":sel=vsftpd", nav + ":sel=" + other);
        assertTrue(page, page.matches("(?s).*<td>vsftpd</td>\\s*<td>Running</td>.*") && page.matches("(?s).*<td>" + other + "</td>\\s*<td>Running</td>.*"));
        page = browser.submit(page, nav + ":task:CommonServicestoptask", null, nav + ":sel=vsftpd", nav + ":sel=" + other);
        assertTrue(page, page.matches("(?s).*<td>vsftpd</td>\\s*<td>Stopped</td>.*") && page.matches("(?s).*<td>" + other + "</td>\\s*<td>Stopped</td>.*"));
    }

    /** The id of the navigator's task button with that label. */
    private static String taskId(String page, String nav, String label) {
        Matcher m = Pattern.compile("name=\"" + Pattern.quote(nav) + ":task:([^\"]*)\" value=\"" + label + "\"").matcher(page);
        assertTrue(page, m.find());
        return m.group(1);
    }
}
