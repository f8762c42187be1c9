package com.ibm.itme.console.chassis;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.datamgmt.commands.ManageChassisTest;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.usermgmt.LocalLdap;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.server.ConsoleBrowser;
import com.ibm.usmi.services.group.IGroup;

import devices.cmm.CmmStandIn;
import devices.cmm.ModuleAddress;

/**
 * The console's home (the chassis manager page, resourceTab.jsp) with the console's scripts it calls (Dojo,
 * processRefresh), its administration and applications tabs, the summary's active status table, and the finder
 * launching the task the user picked.
 */
public class ChassisManagerPageTest {

    @Test
    public void chassisManagerAdministrationAndApplicationsTabsRenderWithTheirBeans() throws Exception {
        ConsoleBrowser browser = new ConsoleBrowser();
        String page = browser.request("/ITMEConsolePortlet/portletwindow", null);
        assertTrue(page, page.contains("Managed Chassis"));
        // it opens on the chassis list, not on the map with its chassis choice
        assertTrue(page, page.contains("itmeHeadingText") && !page.contains("chassisChoiceDropDownBox"));
        assertTrue(page, page.contains("/ui/js/console/console.js") && page.contains("/ui/js/dojo/dojo.js"));
        assertTrue(browser.request("/ui/js/console/console.js", null).contains("function processRefresh(key)"));
        assertTrue(browser.request("/ui/js/dojo/dojo.js", null).length() > 10000);

        page = browser.open("/jsps/administrationTab.jsp");
        assertTrue(page, page.contains("administrationTab_form1:APP_MGTMT_TAB_ID"));
        assertFalse(page, page.contains("CSDA_ADDED_HOME_TAB_1_DESC"));
        page = browser.open("/jsps/applicationsTab.jsp");
        assertTrue(page, page.contains("applicationsTab_form1:applicationBox0"));
        page = browser.open("/jsps/FRMSummary.jsp");
        assertTrue(page, page.contains("frmActiveStatusNavWidget") && !page.contains("cannot be shown"));

        // the finder: a task no longer there leaves the home page; the task picked opens its page
        Map<String, String> chosen = new HashMap<String, String>();
        chosen.put("finderSelected", "tasks#_no.such.task");
        String launched = browser.submit(browser.open("/jsps/resourceTab.jsp"), "launchButton", chosen);
        assertTrue(launched, launched.contains("Managed Chassis"));
        chosen.put("finderSelected", "tasks#_com.ibm.sysmgt.managetime.Panel");
        launched = browser.submit(browser.open("/jsps/resourceTab.jsp"), "launchButton", chosen);
        assertTrue(launched, launched.contains("ManageTime") || launched.contains("managetime"));
    }
    /** The home page's own script (its finder, the finder's position, the error handler of its inline calls, the
     *  chassis list's selection) is served, the finder's groups hold a dynamic group in no parent group (under the
     *  general category), and the finder's quick find of a name opens the quick find's results listing the resource. */
    @Test
    public void finderScriptAndQuickFindFromTheHomePage() throws Exception {
        ConsoleBrowser browser = new ConsoleBrowser();
        IGroup group = ITMEHomePageActivator.getGroupService().createDynamicGroup("Finder group " + System.nanoTime(), "", false,
                false, false, true, new ResourceCollectionCriteria(), null);
        try {
            String home = browser.open("/jsps/resourceTab.jsp");
            assertTrue(home, home.contains(";" + group.getName() + ";General"));
        } finally {
            group.delete();
        }
        String script = browser.request("/scripts/chassisManagerScripts.js", null);
        for (String f : new String[] { "resourceTabInit", "positionFinder", "handleError" }) assertTrue(script, script.contains("function " + f + "("));
        // a click on a chassis of the list presses the page's hidden ajax button, which posts the selection
        assertTrue(script, script.contains("Chassis_table1") && script.contains("pageElement('ajaxButton').click()"));
        String name = null;
        for (com.ibm.usmi.services.manageableelement.IManageableElement me : com.ibm.usmi.kernel.manageableelement.USMSManageableElementService.getInstance().getAll()) {
            if (me.getProperty("DisplayName", null) != null) name = String.valueOf(me.getProperty("DisplayName", null).getValue());
        }
        Map<String, String> chosen = new HashMap<String, String>();
        chosen.put("finderSelected", "tasks#_com.ibm.usmi.console.tasks.QuickFindTask#_" + name.toUpperCase());
        String found = browser.submit(browser.open("/jsps/resourceTab.jsp"), "launchButton", chosen);
        assertTrue(found, found.contains("QUICK_FIND_ALL_RESULTS") && found.contains(">" + name + "<"));
    }
    /** With a second application installed, the applications tab shows both, each with its own status icon. */
    @Test
    public void applicationsTabShowsTwoApplications() throws Exception {
        java.nio.file.Path apps = java.nio.file.Paths.get("/opt/ibm/director/itme/apps"), second = apps.resolve("secondapp" + System.nanoTime());
        java.nio.file.Files.createDirectory(second);
        try {
            for (String f : new String[] {"application.properties", "application.jar"}) {
                java.nio.file.Files.copy(apps.resolve("networkadvisor12").resolve(f), second.resolve(f));
            }
            String page = new ConsoleBrowser().open("/jsps/applicationsTab.jsp");
            assertTrue(page, page.contains("applicationsTab_form1:statusIconText0") && page.contains("applicationsTab_form1:statusIconText1"));
        } finally {
            for (String f : new String[] {"application.properties", "application.jar", ""}) {
                java.nio.file.Files.deleteIfExists(second.resolve(f));
            }
        }
    }

    /** The chassis list shows the managed chassis' serial number and type; a compute node picked in the finder offers
     *  its tasks by their titles, Power Off Now powers the node off, Remote Control opens the node's launch and Request
     *  Access opens its dialog, whose OK grants access; another node picked then shows its own properties. */
    @Test
    public void nodeActionsAreNamedAndRunAndChassisListShowsSerialAndType() throws Exception {
        String address = ModuleAddress.eth0Ipv6();
        CmmStandIn cmm = ManageChassisTest.startModule("SN#P8");
        try {
            Chassis chassis = ManageChassisTest.manage(address);
            ConsoleBrowser browser = new ConsoleBrowser();
            String user = "p8home" + (System.currentTimeMillis() % 100000);
            assertTrue(LocalLdap.smcli("mkuser", "-u", user, "-p", "Secret9pw", "-g", "smdefault,smadmin")[0].equals("0"));
            Map<String, String> logOn = new HashMap<String, String>();
            logOn.put("j_username", user);
            logOn.put("j_password", "Secret9pw");
            browser.submit(browser.request("/ibm/console", null), "logIn", logOn);
            String page = browser.open("/jsps/resourceTab.jsp");
            assertTrue(page, page.contains(">" + chassis.getSerialNumber() + "<") && page.contains(">" + chassis.getMachineType() + "<"));
            long node = chassis.getITEs().get(0).getObjectId();
            page = browser.submit(page, "launchButton", Collections.singletonMap("finderSelected", "resources#_" + node));
            assertTrue(page, page.contains(">Power Off Now<") && page.contains(">Remote Control<") && !page.contains("Unnamed action"));
            page = browser.submit(page, action(page, "Power Off Now"), null);
            assertTrue(page, page.contains("The job \"Power Off Now\" ran on 1 targets and completed."));
            assertTrue(Integer.valueOf(5).equals(USMSManageableElementService.getInstance().getByID(node).getProperty("OperatingState", null).getValueObject()));
            page = browser.submit(page, action(page, "Remote Control"), null);
            assertTrue(page, page.contains("window.open('http") && page.contains("remotecontrol.jnlp?") && page.contains("targetOID=" + node));
            // Request Access opens its dialog on the node; its OK with the module's account grants access
            page = browser.submit(page, action(page, "Request Access"), null);
            Map<String, String> account = new HashMap<String, String>();
            account.put("requestAccessUserId", "USERID");
            account.put("requestAccessPassword", "Passw0rd1");
            page = browser.submit(page, "requestAccessButton", account);
            assertTrue(page, page.contains(" was granted."));
            // another node picked: the properties navigator, built on the first pick, shows this node's own values
            long other = chassis.getITEs().get(1).getObjectId();
            Object name = USMSManageableElementService.getInstance().getByID(other).getProperty("DisplayName", null).getValue();
            page = browser.submit(page, "launchButton", Collections.singletonMap("finderSelected", "resources#_" + other));
            assertTrue(page, page.contains("Properties of " + name) && page.contains("<th>DisplayName</th><td>" + name + "</td>"));
            // advanced properties on, the first node picked, general ones again: they are the first node's, not the other's
            page = browser.submit(page, "toggleProperties", Collections.singletonMap("togglePropertiesValue", "advanced"));
            page = browser.submit(page, "launchButton", Collections.singletonMap("finderSelected", "resources#_" + node));
            page = browser.submit(page, "toggleProperties", Collections.singletonMap("togglePropertiesValue", "general"));
            name = USMSManageableElementService.getInstance().getByID(node).getProperty("DisplayName", null).getValue();
            assertTrue(page, page.contains("Properties of " + name) && page.contains("<th>DisplayName</th><td>" + name + "</td>"));
        } finally {
            ManageChassisTest.release(address, cmm);
        }
    }

    /** The link of the home page's action with that text. */
    private static String action(String page, String text) {
        Matcher m = Pattern.compile(":actionsTable:\\d+:").matcher(page.substring(0, page.indexOf(":linktxt\">" + text + "<")));
        String at = null;
        while (m.find()) at = m.group();
        return at + "actionLink";
    }
}
