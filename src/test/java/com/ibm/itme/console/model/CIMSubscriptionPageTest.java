/*
 * Manages a chassis with the manageChassis command against a CmmStandIn on the host's eth0 IPv6
 * address. It then opens the CIM subscriptions task through its navigator launch URL, with the
 * chassis' UUID, name and credentials as parm values. A wrong password must give no rows and an
 * error text, and the right one must list exactly one subscription address, which Unsubscribe then
 * removes from both the page and the chassis. The finally block unmanages the chassis and stops
 * the module whatever fails.
 */
package com.ibm.itme.console.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.itme.console.task.CIMSubscriptionTask;
import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.usmi.server.CommandDispatcher;
import com.ibm.usmi.server.ConsoleBrowser;

import devices.cmm.CmmStandIn;
import devices.cmm.ModuleAddress;

import java.io.StringWriter;
import java.net.InetAddress;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** The CIM subscriptions page of a managed chassis, launched as the console's task, lists the appliance's subscription on the module, and Unsubscribe removes it. */
public class CIMSubscriptionPageTest {

    static {
        // A port from 23000 to 23999 is chosen only when none is set, e.g. Math.random() of 0.5
        // gives 23500; a value already given is kept.
        if (System.getProperty("ssh.port") == null) {
            System.setProperty("ssh.port", Integer.toString(23000 + (int) (Math.random() * 1000)));
        }
    }

    /**
     * Collects, in page order, the value of every input whose name ends in :sel; these values are
     * the listed subscription addresses, so an empty list means no rows.
     */
    private static List<String> listed(String page) {
        List<String> ips = new ArrayList<String>();
        for (Matcher m = Pattern.compile("name=\"[^\"]*:sel\" value=\"([^\"]*)\"").matcher(page); m.find();) ips.add(m.group(1));
        return ips;
    }

    @Test
    public void pageListsTheSubscriptionAndUnsubscribeRemovesIt() throws Exception {
        ConsoleBrowser browser = new ConsoleBrowser();
        // Waits at most 300 times 100 ms, about 30 s, and stops early once the service is
        // initialized; it does not fail if it never is.
        for (int i = 0; i < 300 && !ChassisDataService.getInstance().isInitialized(); i++) Thread.sleep(100);
        String address = ModuleAddress.eth0Ipv6();
        CmmStandIn cmm = new CmmStandIn("SN#P11", address, "USERID", "Passw0rd1", 1);
        cmm.start(address, com.ibm.net.ssh.SecureSession.DEFAULT_PORT, 5989);
        StringWriter out = new StringWriter();
        try {
            // Exit code 0 is required, and the command's collected output becomes the failure
            // message.
            assertEquals(out.toString(), 0, CommandDispatcher.run(new String[] { "manageChassis", "-c", address, "-u", "USERID", "-p", "Passw0rd1", "-W", "60" }, out, out));
            Chassis chassis = (Chassis) ChassisDataService.getInstance().getDataModel().getByIP(address);
            // the console's task launch on the chassis, with the chassis and its credentials as the launch's data; with a
            // wrong password the page says that it could not read the subscriptions
            String launch = "/ibm/console/navigator/task?id=" + CIMSubscriptionTask.TASK_ID + "&parm=CHASSIS_USERID=USERID&parm=CHASSIS_UUID="
                    + chassis.getSystemBoardUUID() + "&parm=" + URLEncoder.encode("CHASSIS_NAME=SN#P11", "UTF-8") + "&parm=CHASSIS_PASSWORD=";
            String page = browser.request(launch + "Wrong9pw", null);
            assertTrue(page, listed(page).isEmpty() && page.contains("The CIM subscriptions of the chassis could not be read."));
            page = browser.request(launch + "Passw0rd1", null);
            List<String> ips = listed(page);
            assertEquals(page, 1, ips.size());
            // Comparing as InetAddress lets two spellings of the same IPv6 address, such as
            // compressed and full zeros, still match.
            assertEquals(InetAddress.getByName(address), InetAddress.getByName(ips.get(0)));
            assertTrue(page, page.contains("SN#P11"));

            page = browser.submit(page, "unsubscribeNavTaskAdapter", Collections.singletonMap(":sel", ips.get(0)));
            assertEquals(page, 0, listed(page).size());
            // Checks the chassis itself, not only the re-rendered page.
            assertTrue(chassis.getCIMSubscriptionsByUuid("USERID", "Passw0rd1", chassis.getSystemBoardUUID()).isEmpty());
        } finally {
            CommandDispatcher.run(new String[] { "unmanageChassis", "-c", address }, out, out);
            cmm.stop();
        }
    }
}
