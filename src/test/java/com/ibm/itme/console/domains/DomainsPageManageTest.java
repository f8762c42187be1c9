/*
 * Exercises managing and unmanaging a chassis module through the console pages, using a CmmStandIn
 * module started at the host's eth0 IPv6 address and a user created through LocalLdap.smcli.
 * Discovery and state changes happen asynchronously, so the helpers chassis, await and launch poll
 * the data model and the task registry with fixed sleeps and bounded retries rather than waiting
 * on events. launch turns the last task activation's properties into the manage status page's URL,
 * and the tests then press that page's buttons to run the operation. Each test unmanages the
 * address and stops the module in finally, so a failed assertion doesn't leave the chassis managed
 * for the tests after it.
 */
package com.ibm.itme.console.domains;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.ChassisStatus;
import com.ibm.itme.common.util.UserUtilities;
import com.ibm.itme.usermgmt.LocalLdap;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.server.CommandDispatcher;
import com.ibm.usmi.server.ConsoleBrowser;
import com.ibm.usmi.services.task.TaskRegistry;

import devices.cmm.CmmStandIn;
import devices.cmm.ModuleAddress;

import java.io.StringWriter;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * A chassis module found by the domains page's Rediscover is managed and unmanaged from the page (its Manage
 * and Unmanage actions launch the manage status page with the chassis, whose OK runs the operation): the manage
 * runs with the credentials of the user signed in to the console: without a log-on the module refuses it; the
 * form log-on (a wrong password refused) keeps the user's credentials. While it is managed, the home page's chassis status
 * dialog and finder run on it from the home page.
 */
public class DomainsPageManageTest {

    static {
        // A port is chosen only when none is configured, at random between 23000 and 23999, and
        // since this runs when the class loads it is set before any test of the class.
        if (System.getProperty("ssh.port") == null) {
            System.setProperty("ssh.port", Integer.toString(23000 + (int) (Math.random() * 1000)));
        }
    }

    private static final String DOMAINS = "/jsps/domainsManagement.jsp";

    /** The selection value of the domains table's row naming the chassis. */
    private static String row(String page, String name) {
        // The tempered parts (?:(?!</tr>).)*? keep every piece of the match inside one row, so the
        // selection value returned belongs to the row that names the chassis; DOTALL lets the
        // match cross the row's line breaks, and Pattern.quote makes the name's colons literal.
        // Returns null when no row names it.
        Matcher m = Pattern.compile("<tr>(?:(?!</tr>).)*?name=\"[^\"]*groupsSourgeWidget:sel\" value=\"([^\"]*)\"(?:(?!</tr>).)*?"
                + Pattern.quote(name), Pattern.DOTALL).matcher(page);
        return m.find() ? m.group(1) : null;
    }

    /** The address as the table shows it: eight groups of four hex digits. */
    private static String shown(String address) throws Exception {
        // The loop reads 16 bytes, so the address must be IPv6; getAddress gives its bytes in
        // network order.
        byte[] b = java.net.InetAddress.getByName(address).getAddress();
        StringBuilder s = new StringBuilder();
        // Each pair of bytes becomes one zero-padded group, and %02x prints a byte's unsigned
        // value, so byte -2 becomes "fe"; for example fe80::1 gives
        // fe80:0000:0000:0000:0000:0000:0000:0001, with no "::" shortening.
        for (int i = 0; i < 16; i += 2) s.append(i == 0 ? "" : ":").append(String.format("%02x%02x", b[i], b[i + 1]));
        return s.toString();
    }

    private static Chassis chassis(String address) throws Exception {
        // Polls the data model every 100 ms for up to 600 tries, about a minute, until discovery
        // has added the chassis; it returns null if the chassis never appears, which the callers
        // assert against.
        for (int i = 0; i < 600 && ChassisDataService.getInstance().getDataModel().getByIP(address) == null; i++) Thread.sleep(100);
        return (Chassis) ChassisDataService.getInstance().getDataModel().getByIP(address);
    }

    /**
     * Returns as soon as the status equals any of the given values; after 900 tries, about 90
     * seconds, the final assertEquals against the first value fails with the status actually
     * reached in its message.
     */
    private static void await(Chassis chassis, ChassisStatus.Status... states) throws Exception {
        for (int i = 0; i < 900; i++) {
            for (ChassisStatus.Status s : states) if (chassis.getStatus().getStatus() == s) return;
            Thread.sleep(100);
        }
        assertEquals(states[0], chassis.getStatus().getStatus());
    }

    /** Runs the domains table's action on the chassis' row and opens the manage status page it launched, with the
     *  launch's data as the page's parameters. The table is rebuilt while a chassis' state settles, so the row is
     *  chosen again in the table as it then is until the action launches the page. */
    private static String launch(ConsoleBrowser browser, String name, String task) throws Exception {
        // A rise in the registry's activation count is the sign that the action launched a page.
        // Try i waits i*500 ms (0, 0.5, 1, ... up to 4.5 seconds) and then reopens the table,
        // because the row's selection value can change while the chassis' state settles.
        TaskRegistry tasks = (TaskRegistry) UsmiService.Task;
        int before = tasks.getActivations().size();
        for (int i = 0; i < 10 && tasks.getActivations().size() == before; i++) {
            Thread.sleep(i * 500);
            String page = browser.open(DOMAINS);
            String sel = row(page, name);
            assertNotNull(page, sel);
            Map<String, String> fields = new HashMap<String, String>();
            fields.put("groupsSourgeWidget:sel", sel);
            browser.submit(page, "task:" + task, fields);
        }
        // Element 3 of the latest activation holds its Property list; each property becomes a
        // URL-encoded query parameter after the include path, so the manage status page opens with
        // the launch's data.
        List<Object[]> activations = tasks.getActivations();
        assertTrue("no page launched", activations.size() > before);
        StringBuilder url = new StringBuilder("/ITMEConsolePortlet/portletwindow?javax.servlet.include.path_info=/jsps/manageStatus.jsp");
        for (Object p : (List<?>) activations.get(activations.size() - 1)[3]) {
            Property property = (Property) p;
            url.append('&').append(property.getName()).append('=').append(URLEncoder.encode(property.getValue(), "UTF-8"));
        }
        return browser.request(url.toString(), null);
    }

    @Test
    public void manageAndUnmanageFromThePage() throws Exception {
        LocalLdap.assumeRunning();
        ConsoleBrowser browser = new ConsoleBrowser();
        // Waits up to 30 seconds for the data service to finish initialising before the domains
        // page is used.
        for (int i = 0; i < 300 && !ChassisDataService.getInstance().isInitialized(); i++) Thread.sleep(100);
        String user = "p9user" + (System.currentTimeMillis() % 100000);
        // "-a" gives the user the administrator role on all chassis; if the exit code in r[0]
        // isn't "0", r[1] and r[2] are joined as the failure message.
        String[] r = LocalLdap.smcli("mkuser", "-u", user, "-p", "Secret9pw", "-g", "smdefault,smadmin", "-a", "FSM:SMAdministrator:All chassis");
        assertEquals(r[1] + r[2], "0", r[0]);
        String address = ModuleAddress.eth0Ipv6();
        // the module has an account of the user who signs in to the console
        CmmStandIn cmm = new CmmStandIn("SN#P9", address, user, "Secret9pw", 1);
        cmm.start(address, com.ibm.net.ssh.SecureSession.DEFAULT_PORT, 5989);
        try {
            String page = browser.open(DOMAINS);
            // Rediscover makes the data model pick up the module, and chassis(address) then waits
            // for it to appear.
            page = browser.submit(page, "ReDiscoverButton", null);
            Chassis chassis = chassis(address);
            assertNotNull("not discovered", chassis);
            await(chassis, ChassisStatus.Status.UNMANAGED);
            String name = shown(address);
            // The row is found by the address in the table's format, computed by shown.
            page = launch(browser, name, "manageChassisNavTaskAdapter");
            assertTrue(page, page.contains("Manage_okManageButton"));
            // the page manages with the signed-in user's credentials: with no user signed in to the console the module refuses
            page = browser.submit(page, "Manage_okManageButton", null);
            // First waits until the chassis has an object id, then until its state is back at
            // UNMANAGED, which is the refused manage.
            for (int i = 0; i < 600 && chassis.getObjectId() <= 0; i++) Thread.sleep(100);
            for (int i = 0; i < 900 && chassis.getStatus().getState() != ChassisStatus.State.UNMANAGED; i++) Thread.sleep(100);
            assertEquals(ChassisStatus.State.UNMANAGED, chassis.getStatus().getState());

            // the user signs in to the console (the form log-on; a wrong password is refused): the server keeps the
            // user's credentials, with which the manage status page manages
            page = browser.request("/StandbyPortlet/portletwindow", null);
            // A wrong password is refused, so the response still holds the j_security_check form;
            // with the right password the form is gone.
            page = browser.submit(page, "loginForm", logOn(user, "Wrong9pw"));
            assertTrue(page, page.contains("action=\"/j_security_check\""));
            page = browser.submit(page, "loginForm", logOn(user, "Secret9pw"));
            assertFalse(page, page.contains("action=\"/j_security_check\""));
            // The server must have kept the user's password, which the second manage below then
            // uses.
            assertEquals("Secret9pw", UserUtilities.getLoggedUserPassword(user));
            page = launch(browser, name, "manageChassisNavTaskAdapter");
            browser.submit(page, "Manage_okManageButton", null);
            // Either managed status counts, and the chassis must record the signed-in user as its
            // user id.
            await(chassis, ChassisStatus.Status.MANAGED, ChassisStatus.Status.MANAGED_NO_ACCESS);
            assertEquals(user, chassis.getUserId());

            // On the managed chassis: the home page's chassis list links its status to the chassis status dialog;
            // the finder shows a found resource on the home page, and its search opens the quick find's results
            String label = chassis.getME().getProperty("DisplayName", null).getDisplayValue();
            page = browser.open("/jsps/resourceTab.jsp");
            // The status column's link is found by its name suffix; the group gives the full field
            // name, whose middle part depends on the row.
            Matcher link = Pattern.compile("name=\"([^\"]*Chassis_table1:link:[^\"]*:CHASSIS_STATUS2_COLUMN)\"").matcher(page);
            assertTrue(page, link.find());
            page = browser.submit(page, link.group(1), null);
            assertTrue(page, page.contains("Chassis Status: " + label) && page.contains("Management Server security policy:"));
            assertFalse(page, page.contains("is no longer managed"));
            // the chassis selected in the home page's list: its actions are the plug-ins' tasks that apply to a chassis
            // (the signed-in administrator may run every task), its properties the chassis' own
            page = browser.open("/jsps/resourceTab.jsp");
            Matcher sel = Pattern.compile("name=\"([^\"]*Chassis_table1:sel)\" value=\"([^\"]*)\"").matcher(page);
            assertTrue(page, sel.find());
            // Posts the first row's selection through the table's posted field, the same post that
            // chassisManagerScripts.js triggers when a row is clicked.
            page = browser.submit(page, "Chassis_table1:posted", java.util.Collections.singletonMap(sel.group(1), sel.group(2)));
            assertTrue(page, page.contains("Actions for " + label) && page.contains("Request Access"));
            // The SystemBoardUUID shown must be the element's own value, which proves the
            // properties belong to this chassis.
            assertTrue(page, page.contains("Properties of " + label) && page.contains(">SystemBoardUUID</th><td>" + chassis.getME().getProperty("SystemBoardUUID", null).getDisplayValue() + "<"));
            // its Request Access opens the Request Access dialog on the chassis
            Matcher action = Pattern.compile("id=\"([^\"]*:actionLink)\"[^>]*>(?:(?!</a>).)*Request Access", Pattern.DOTALL).matcher(page);
            assertTrue(page, action.find());
            // The link is submitted with its own id also posted as a field value.
            String dialog = browser.submit(page, action.group(1), java.util.Collections.singletonMap(action.group(1), action.group(1)));
            assertTrue(dialog, dialog.contains("requestAccessUserId") && dialog.contains(">" + label + "<"));
            // with the user ID and password left empty the dialog refuses, as for a wrong password
            dialog = browser.submit(dialog, "requestAccessButton", null);
            assertTrue(dialog, dialog.contains("was denied: the user ID or password is not valid"));
            // a user made as the README's console user (FSM Supervisor, group smadmin) sees the chassis' actions too
            r = LocalLdap.smcli("mkuser", "-u", user + "s", "-p", "Secret9pw", "-g", "smdefault,smadmin", "-a", "FSM:Supervisor");
            assertEquals(r[1] + r[2], "0", r[0]);
            ConsoleBrowser supervisor = new ConsoleBrowser();
            supervisor.submit(supervisor.request("/StandbyPortlet/portletwindow", null), "loginForm", logOn(user + "s", "Secret9pw"));
            // Reuses the selection value from the administrator's page, so both sessions select
            // the same chassis.
            String home = supervisor.submit(supervisor.open("/jsps/resourceTab.jsp"), "Chassis_table1:posted", java.util.Collections.singletonMap(sel.group(1), sel.group(2)));
            assertTrue(home, home.contains("Request Access") && home.contains(">SystemBoardUUID</th>"));
            Map<String, String> found = new HashMap<String, String>();
            found.put("finderSelected", "resources#_" + chassis.getObjectId());
            page = browser.submit(browser.open("/jsps/resourceTab.jsp"), "launchButton", found);
            assertTrue(page, page.contains("Properties of " + label));
            // The quick find searches for the label's last five characters upper-cased, for
            // example "AB12C" for a label ending in "ab12c", and the results must still list the
            // full label.
            found.put("finderSelected", "tasks#_com.ibm.usmi.console.tasks.QuickFindTask#_" + label.substring(label.length() - 5).toUpperCase());
            page = browser.submit(browser.open("/jsps/resourceTab.jsp"), "launchButton", found);
            assertTrue(page, page.contains("QUICK_FIND_ALL_RESULTS") && page.contains(">" + label + "<"));

            // the user unmanages the chassis from the page
            page = launch(browser, name, "unmanageChassisNavTaskAdapter");
            assertTrue(page, page.contains("will no longer be managed by this management node: "));
            browser.submit(page, "Manage_okUnManageButton", null);
            await(chassis, ChassisStatus.Status.UNMANAGED);
            // a Rediscover after the unmanage lists the module again
            page = browser.submit(browser.open(DOMAINS), "ReDiscoverButton", null);
            assertFalse(page, page.contains("internal data management error"));
            assertNotNull(page, row(browser.open(DOMAINS), name));
        } finally {
            // Runs whatever the outcome: unmanages the address from the command line, with its
            // output sent to writers that are discarded, and then stops the module.
            CommandDispatcher.run(new String[] { "unmanageChassis", "-c", address }, new StringWriter(), new StringWriter());
            cmm.stop();
        }
    }

    /** The appliance setup wizard, launched as the console launches it, manages the chassis chosen on its chassis
     *  page; high availability can't be set up without a partner node, so that step refuses Next. Its progress page
     *  shows itself again when the manage ends, while another browser session is on the home page. */
    @Test
    public void setupWizardManagesTheChosenChassis() throws Exception {
        LocalLdap.assumeRunning();
        // This session is opened first and left on the home page, so the wizard's progress runs
        // while another session is on the home page.
        new ConsoleBrowser().open("/jsps/resourceTab.jsp"); // another browser session, on the home page
        ConsoleBrowser browser = new ConsoleBrowser();
        for (int i = 0; i < 300 && !ChassisDataService.getInstance().isInitialized(); i++) Thread.sleep(100);
        String user = "p9wiz" + (System.currentTimeMillis() % 100000);
        String[] r = LocalLdap.smcli("mkuser", "-u", user, "-p", "Secret9pw", "-g", "smdefault,smadmin");
        assertEquals(r[1] + r[2], "0", r[0]);
        String address = ModuleAddress.eth0Ipv6();
        CmmStandIn cmm = new CmmStandIn("SN#P9W", address, user, "Secret9pw", 1);
        cmm.start(address, com.ibm.net.ssh.SecureSession.DEFAULT_PORT, 5989);
        try {
            browser.submit(browser.open(DOMAINS), "ReDiscoverButton", null);
            Chassis chassis = chassis(address);
            assertNotNull("not discovered", chassis);
            await(chassis, ChassisStatus.Status.UNMANAGED);
            String page = browser.request("/StandbyPortlet/portletwindow", null);
            browser.submit(page, "loginForm", logOn(user, "Secret9pw"));

            // Opens the wizard by its navigator task id, the URL through which the console
            // launches it.
            page = browser.request("/ibm/console/navigator/task?id=com.ibm.itme.console.wizard.setup.navigationElement", null);
            assertTrue(page, page.contains("setupWizardWelcomeText1"));
            page = browser.submit(page, "nextButton", null);
            Map<String, String> fields = new HashMap<String, String>();
            // With high availability chosen, Next shows haRequirementsFailed, a second Next is
            // refused with the license message, and Back returns to the choice so "No" can be
            // posted.
            fields.put("haRadioGroup", "Yes");
            page = browser.submit(page, "nextButton", fields);
            assertTrue(page, page.contains("haRequirementsFailed"));
            page = browser.submit(page, "nextButton", null);
            assertTrue(page, page.contains("haRequirementsFailed") && page.contains("High availability needs its license"));
            page = browser.submit(page, "backButton", null);
            fields.put("haRadioGroup", "No");
            page = browser.submit(page, "nextButton", fields);
            // The same one-row pattern as row, but capturing both the selection field's name and
            // its value for the chassis' address.
            Matcher row = Pattern.compile("<tr>(?:(?!</tr>).)*?name=\"([^\"]*assignChassisNavWidget:sel)\" value=\"([^\"]*)\"(?:(?!</tr>).)*?"
                    + Pattern.quote(shown(address)), Pattern.DOTALL).matcher(page);
            assertTrue(page, row.find());
            fields = new HashMap<String, String>();
            fields.put(row.group(1), row.group(2));
            page = browser.submit(page, "nextButton", fields);
            // its script keeps Finish disabled while processingDone is false: it finds both under their rendered ids
            assertTrue(page, page.contains("function checkButtons"));
            // missingScriptIds lists ids the page's script refers to that the page doesn't render;
            // "[]" means none is missing.
            assertEquals(page, "[]", ConsoleBrowser.missingScriptIds(page).toString());
            // the console's script asks the window whether the page's code marked its progress box, then shows it again
            for (int i = 0; i < 90 && !page.contains("All chassis are managed."); i++) {
                Thread.sleep(1000);
                if (browser.request("/ITMEConsolePortlet/portletwindow?_refresh=1", null).equals("true")) page = browser.request("/ITMEConsolePortlet/portletwindow?_redraw=1", null);
            }
            assertTrue(page, page.contains("All chassis are managed.") && page.contains("value=\"true\""));
            assertEquals(user, chassis.getUserId());
            page = browser.submit(page, "finishButton", null); // the wizard's page closes: back at the console
            assertTrue(page, page.contains("<h1>Console</h1>"));
        } finally {
            // Runs whatever the outcome, as in the first test: unmanage the address from the
            // command line, then stop the module.
            CommandDispatcher.run(new String[] { "unmanageChassis", "-c", address }, new StringWriter(), new StringWriter());
            cmm.stop();
        }
    }

    /**
     * The fields of the servlet form log-on, j_username and j_password, as posted to
     * j_security_check.
     */
    private static Map<String, String> logOn(String user, String password) {
        Map<String, String> fields = new HashMap<String, String>();
        fields.put("j_username", user);
        fields.put("j_password", password);
        return fields;
    }
}
