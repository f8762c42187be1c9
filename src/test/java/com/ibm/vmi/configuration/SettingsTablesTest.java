/*
 * Drives the time-servers table and the common-services table through ConsoleBrowser. Row
 * selections are posted as the navigator's sel checkbox values. Status cells, log lines and the
 * vsftpd boot setting are read back from the page and from the chkconfig record file. Each test
 * opens its own browser session.
 */
package com.ibm.vmi.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

import com.ibm.usmi.server.ConsoleBrowser;

/** The tables of the appliance settings pages: time servers, common services. */
public class SettingsTablesTest {

    private static final String WIZARD = "form2:editorDate_wizard:";

    /** Add on the time servers tab puts the server into the table; Remove takes it out. */
    @Test
    public void timeServersAreAddedAndRemoved() throws Exception {
        ConsoleBrowser browser = new ConsoleBrowser();
        String page = browser.request("/DateTimeConfiguration/portletwindow", null);
        page = browser.submit(page, WIZARD + "editorDate_wizard_tabLink1panelBox_button", null);
        String nav = WIZARD + "NTPPage_navigator";
        // The row count before Add, read from the sel checkbox values, lets the check below demand
        // exactly one new row.
        int before = ConsoleBrowser.values(page, nav + ":sel").size();
        page = browser.submit(page, nav + ":task:NTPPageAddTask", null);
        page = browser.submit(page, WIZARD + "NTPPageAddDialogTask_DialogOKButton",
                Collections.singletonMap(WIZARD + "NTPPageAddDialogTask_server", "ntp9.example.org"));
        assertTrue(page, page.matches("(?s).*<td>ntp9.example.org</td>.*"));
        List<String> rows = ConsoleBrowser.values(page, nav + ":sel");
        assertEquals(before + 1, rows.size());
        // The new server's row is taken to be the last selection value; removing it by that value
        // must leave no trace of its name.
        page = browser.submit(page, nav + ":task:NTPPageRemoveTask", null, nav + ":sel=" + rows.get(rows.size() - 1));
        assertFalse(page, page.contains("ntp9.example.org"));
    }

    /** Start on the common services table starts the chosen services (their status in the table, each one's line in
     *  the log); Stop stops them. */
    @Test
    public void commonServiceIsStartedAndStopped() throws Exception {
        ConsoleBrowser browser = new ConsoleBrowser();
        String page = browser.request("/CommonServiceConfiguration/portletwindow", null);
        String nav = "form2:configure_commonservice_wizard:ConfigureCommonservicePage_navigator";
        List<String> services = ConsoleBrowser.values(page, nav + ":sel");
        // At least two services are needed, so that one besides vsftpd can be started with it.
        assertTrue(page, services.contains("vsftpd") && services.size() > 1);
        // The first service that is not vsftpd: index 1 when vsftpd comes first, index 0
        // otherwise.
        String other = services.get(services.get(0).equals("vsftpd") ? 1 : 0);
        // Both selections go in one post, so one task run must start both, and the log must hold
        // one line for each.
        page = browser.submit(page, nav + ":task:CommonServiceStartTask", null, nav + ":sel=vsftpd", nav + ":sel=" + other);
        assertTrue(page, page.matches("(?s).*<td>vsftpd</td>\\s*<td>Running</td>.*") && page.matches("(?s).*<td>" + other + "</td>\\s*<td>Running</td>.*"));
        assertTrue(page, page.contains("Start vsftpd succeeded") && page.contains("Start " + other + " succeeded"));
        page = browser.submit(page, nav + ":task:CommonServicestoptask", null, nav + ":sel=vsftpd", nav + ":sel=" + other);
        assertTrue(page, page.matches("(?s).*<td>vsftpd</td>\\s*<td>Stopped</td>.*") && page.matches("(?s).*<td>" + other + "</td>\\s*<td>Stopped</td>.*"));
        assertTrue(page, page.contains("Stop vsftpd succeeded") && page.contains("Stop " + other + " succeeded"));
    }

    /** Start with a running service chosen first still starts the other chosen service. */
    @Test
    public void startGoesOnPastARunningService() throws Exception {
        ConsoleBrowser browser = new ConsoleBrowser();
        String page = browser.request("/CommonServiceConfiguration/portletwindow", null);
        String nav = "form2:configure_commonservice_wizard:ConfigureCommonservicePage_navigator";
        List<String> services = ConsoleBrowser.values(page, nav + ":sel");
        // Needs at least two rows; services.get(1) throws otherwise.
        String first = services.get(0), second = services.get(1);
        // The first service is started alone, so it is already Running when the second post
        // selects it ahead of the other.
        page = browser.submit(page, nav + ":task:CommonServiceStartTask", null, nav + ":sel=" + first);
        page = browser.submit(page, nav + ":task:CommonServiceStartTask", null, nav + ":sel=" + first, nav + ":sel=" + second);
        assertTrue(page, page.matches("(?s).*<td>" + second + "</td>\\s*<td>Running</td>.*") && page.contains("Start " + second + " succeeded"));
        // Stops both services; the page returned is not checked.
        browser.submit(page, nav + ":task:CommonServicestoptask", null, nav + ":sel=" + first, nav + ":sel=" + second);
    }

    /** Unticking "start on boot" in vsftpd's Configure dialog (the box left out of the post, as a browser sends it)
     *  turns its boot setting off (chkconfig vsftpd off, recorded by the chkconfig stand-in). */
    @Test
    public void unticksStartOnBoot() throws Exception {
        // Boot start is turned on first so the untick has a setting to change; the command's exit
        // status is not checked.
        new ProcessBuilder("/sbin/chkconfig", "vsftpd", "on").start().waitFor();
        ConsoleBrowser browser = new ConsoleBrowser();
        String page = browser.request("/CommonServiceConfiguration/portletwindow", null);
        String nav = "form2:configure_commonservice_wizard:ConfigureCommonservicePage_navigator";
        page = browser.submit(page, nav + ":task:CommonServiceConfigureTask", null, nav + ":sel=vsftpd");
        // The dialog must render the box ticked, matching the on setting.
        assertTrue(page, page.matches("(?s).*ConfigureDialogTaskcheckbox\"[^>]*checked.*"));
        browser.submit(page, "ConfigureDialogTask_DialogOKButton", Collections.singletonMap("ConfigureDialogTaskcheckbox", null));
        // The recorded value is read back trimmed, so a trailing newline does not matter.
        assertEquals("off", new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("/var/lib/appliance-stubs/chkconfig/vsftpd"))).trim());
    }
}
