package com.ibm.itme.console.chassis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;

import com.ibm.usmi.server.Launcher;

/** P8: the console's home (the chassis manager page, resourceTab.jsp) and its administration and applications tabs as the ITMEConsolePortlet serves them. */
public class ChassisManagerPageTest {

    @Test
    public void chassisManagerAdministrationAndApplicationsTabsRenderWithTheirBeans() throws Exception {
        CookieHandler.setDefault(new CookieManager());
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + Launcher.startServer()
                + "/ITMEConsolePortlet/portletwindow").openConnection();
        assertEquals(200, c.getResponseCode());
        InputStream in = c.getInputStream();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0;) buf.write(b, 0, n);
        String page = buf.toString("UTF-8");
        assertTrue(page, page.contains("Managed Chassis"));
        c = (HttpURLConnection) new URL(c.getURL() + "?javax.servlet.include.path_info=/jsps/administrationTab.jsp").openConnection();
        assertEquals(200, c.getResponseCode());
        buf.reset();
        in = c.getInputStream();
        for (int n; (n = in.read(b)) > 0;) buf.write(b, 0, n);
        page = buf.toString("UTF-8");
        assertTrue(page, page.contains("administrationTab_form1:APP_MGTMT_TAB_ID"));
        c = (HttpURLConnection) new URL(c.getURL().toString().replace("administrationTab", "applicationsTab")).openConnection();
        assertEquals(200, c.getResponseCode());
        buf.reset();
        in = c.getInputStream();
        for (int n; (n = in.read(b)) > 0;) buf.write(b, 0, n);
        page = buf.toString("UTF-8");
        assertTrue(page, page.contains("applicationsTab_form1:applicationBox0"));
    }
}
