package com.ibm.itme.console.chassis;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.ibm.usmi.server.ConsoleBrowser;

/**
 * P8: the console's home (the chassis manager page, resourceTab.jsp) with the console's scripts it calls (Dojo,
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
    /** P8: the home page's own script (its finder, the finder's position, the error handler of its inline calls) is
     *  served, and the finder's quick find of a name opens the quick find's results listing the resource. */
    @Test
    public void finderScriptAndQuickFindFromTheHomePage() throws Exception {
        ConsoleBrowser browser = new ConsoleBrowser();
        String script = browser.request("/scripts/chassisManagerScripts.js", null);
        for (String f : new String[] { "resourceTabInit", "positionFinder", "handleError" }) assertTrue(script, script.contains("function " + f + "("));
        String name = null;
        for (com.ibm.usmi.services.manageableelement.IManageableElement me : com.ibm.usmi.kernel.manageableelement.USMSManageableElementService.getInstance().getAll()) {
            if (me.getProperty("DisplayName", null) != null) name = String.valueOf(me.getProperty("DisplayName", null).getValue());
        }
        Map<String, String> chosen = new HashMap<String, String>();
        chosen.put("finderSelected", "tasks#_com.ibm.usmi.console.tasks.QuickFindTask#_" + name.toUpperCase());
        String found = browser.submit(browser.open("/jsps/resourceTab.jsp"), "launchButton", chosen);
        assertTrue(found, found.contains("QUICK_FIND_ALL_RESULTS") && found.contains(">" + name + "<"));
    }
    /** P8: with a second application installed, the applications tab shows both, each with its own status icon. */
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
}
