/*
 * Starts a CmmStandIn on the host's eth0 IPv6 address and manages it with the manageChassis
 * command. It opens the Set CMM policy page, which must list exactly one managed chassis, and
 * checks that Set with nothing chosen keeps the form. Then, for Legacy and then Secure, it reopens
 * the set page from the CMM policy page's task, submits the level and the chassis row, and reads
 * the level back from the security policy service by the chassis' object id. The finally block
 * unmanages the chassis and stops the module.
 */
package com.ibm.itme.console.securityPolicy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.itme.console.securityPolicy.cmmConfig.SetCMMSecurityPolicyNavTaskAdapter;
import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.itme.utils.common.SecurityPolicyData.SecurityPolicyLevel;
import com.ibm.usmi.server.CommandDispatcher;
import com.ibm.usmi.server.ConsoleBrowser;

import devices.cmm.CmmStandIn;
import devices.cmm.ModuleAddress;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The Set CMM policy page lists the managed chassis (the console's managed chassis table) and sets the chosen level (Legacy, then Secure) on the chosen one, opened from the chassis table's Apply. */
public class SetCMMSecurityPolicyPageTest {

    static {
        // A port from 23000 to 23999 is chosen only when none is set, e.g. Math.random() of 0.25
        // gives 23250; a value already given is kept.
        if (System.getProperty("ssh.port") == null) {
            System.setProperty("ssh.port", Integer.toString(23000 + (int) (Math.random() * 1000)));
        }
    }

    @Test
    public void setsTheLevelOfTheChosenManagedChassis() throws Exception {
        ConsoleBrowser browser = new ConsoleBrowser();
        // Waits at most 300 times 100 ms, about 30 s, stopping early once the service is
        // initialized, and does not fail if it never is.
        for (int i = 0; i < 300 && !ChassisDataService.getInstance().isInitialized(); i++) Thread.sleep(100);
        String address = ModuleAddress.eth0Ipv6();
        CmmStandIn cmm = new CmmStandIn("SN#P19", address, "USERID", "Passw0rd1", 1);
        cmm.start(address, com.ibm.net.ssh.SecureSession.DEFAULT_PORT, 5989);
        StringWriter out = new StringWriter();
        try {
            assertEquals(out.toString(), 0, CommandDispatcher.run(new String[] { "manageChassis", "-c", address, "-u", "USERID", "-p", "Passw0rd1", "-W", "60" }, out, out));
            Chassis chassis = (Chassis) ChassisDataService.getInstance().getDataModel().getByIP(address);
            String page = browser.open("/jsps/SetCMMSecurityPolicyConfiguration.jsp");
            List<String> rows = ConsoleBrowser.values(page, "set_cmm_security_policy_configuration_form1:managedChassisNavWidget:sel");
            assertEquals(page, 1, rows.size());

            // nothing chosen: refused
            page = browser.submit(page, "set_cmm_security_policy_configuration_setButton", null);
            // Refused means the page still has the Set button and has not moved on to the result
            // page with its Back button.
            assertTrue(page, page.contains("set_cmm_security_policy_configuration_setButton") && !page.contains("set_cmm_security_policy_configuration_backButton"));

            // both levels, each from the chassis table's Apply (the set page it opens) with the menu's choice
            for (SecurityPolicyLevel level : new SecurityPolicyLevel[] { SecurityPolicyLevel.Legacy, SecurityPolicyLevel.Secure }) {
                page = browser.submit(browser.open("/jsps/CMMSecurityPolicyConfiguration.jsp"), ":task:" + SetCMMSecurityPolicyNavTaskAdapter.TASK_ID, null);
                assertTrue(page, page.contains("set_cmm_security_policy_configuration_setButton"));
                Map<String, String> fields = new HashMap<String, String>();
                fields.put("targetPolicyLevelField", level.name());
                // The row value read from the first render is reused on every pass, so the chassis
                // row's value must stay the same across page loads.
                fields.put("managedChassisNavWidget:sel", rows.get(0));
                page = browser.submit(page, "set_cmm_security_policy_configuration_setButton", fields);
                assertTrue(page, page.contains("set_cmm_security_policy_configuration_backButton"));
                assertEquals(level, ITMEDataMgmtPlugin.getSecurityPolicyService().getCMMSecurityPolicy(chassis.getObjectId()).getPolicyLevel());
            }
        } finally {
            // Runs even when managing failed; its exit code is not checked.
            CommandDispatcher.run(new String[] { "unmanageChassis", "-c", address }, out, out);
            cmm.stop();
        }
    }
}
