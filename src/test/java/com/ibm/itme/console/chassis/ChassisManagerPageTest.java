package com.ibm.itme.console.chassis;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.ibm.usmi.server.ConsoleBrowser;

/** P8: the console's home (the chassis manager page, resourceTab.jsp) and its administration and applications tabs as the ITMEConsolePortlet serves them. */
public class ChassisManagerPageTest {

    @Test
    public void chassisManagerAdministrationAndApplicationsTabsRenderWithTheirBeans() throws Exception {
        ConsoleBrowser browser = new ConsoleBrowser();
        String page = browser.request("/ITMEConsolePortlet/portletwindow", null);
        assertTrue(page, page.contains("Managed Chassis"));
        page = browser.open("/jsps/administrationTab.jsp");
        assertTrue(page, page.contains("administrationTab_form1:APP_MGTMT_TAB_ID"));
        page = browser.open("/jsps/applicationsTab.jsp");
        assertTrue(page, page.contains("applicationsTab_form1:applicationBox0"));
    }
}
