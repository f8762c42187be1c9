/*
 * Takes the system management client and NTP services from the started server's bundle context and
 * uses both on one chassis OID. The client builds a policy block from a key map and applies it
 * twice, first a change and then none needed, then reads the level back. The NTP service applies
 * one server twice while a log handler gathers SEVERE messages, and the server list is then read
 * back.
 */
package com.ibm.itme.sysmgmt.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.itme.utils.services.ISysmgmtClientService;
import com.ibm.itme.utils.services.ISysmgmtNtpService;
import com.ibm.usmi.server.Launcher;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.ArrayList;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.junit.Test;
import org.osgi.framework.BundleContext;

/** The server starts ITMESysMgmtActivator; its services set a chassis' policy and push NTP through the configuration manager. */
public class ITMESysMgmtActivatorTest {

    @Test
    public void clientServiceAppliesAndReadsTheChassisSecurityBlock() throws Exception {
        if (System.getProperty("console.port") == null) System.setProperty("console.port", "0");
        Launcher.startServer();
        BundleContext context = Launcher.getBundleContext();
        ISysmgmtClientService client = (ISysmgmtClientService) context.getService(
                context.getServiceReference(ISysmgmtClientService.class.getName()));

        // The OID is only passed through the services; the test creates no chassis element for it.
        long chassisOid = 4711;
        HashMap<Object, Object> level = new HashMap<Object, Object>();
        level.put("KEY_SECURITYPOLICYLEVEL", "Secure");
        // The map gives the level under KEY_SECURITYPOLICYLEVEL, and the returned block is applied
        // unchanged.
        String block = client.generateUserMgmtSecurityPolicyBlock(level);
        String answer = client.applySettingsToManagedServerWithResponse(chassisOid, block);
        assertTrue(answer, answer.contains("<SecurityPolicyChangeResult>success active</SecurityPolicyChangeResult>"));
        // Applying the same block again must report that no change is required.
        answer = client.applySettingsToManagedServerWithResponse(chassisOid, block);
        assertTrue(answer, answer.contains("no change required"));

        // The request block names the element to read with empty content; the answer fills in the
        // current value.
        String current = client.getCurrentConfigBlock(chassisOid,
                "<UserManagement><Security><SecurityPolicyLevel></SecurityPolicyLevel></Security></UserManagement>");
        assertTrue(current, current.contains("<SecurityPolicyLevel>Secure</SecurityPolicyLevel>"));

        ISysmgmtNtpService ntp = (ISysmgmtNtpService) context.getService(
                context.getServiceReference(ISysmgmtNtpService.class.getName()));
        // Final so the anonymous handler can add to it; only SEVERE messages are kept.
        final List<String> severe = new ArrayList<String>();
        Handler h = new Handler() {
            public void publish(LogRecord r) { if (r.getLevel() == Level.SEVERE) severe.add(r.getMessage()); }
            public void flush() { }
            public void close() { }
        };
        // The handler is attached only around the two NTP calls.
        ITMESysMgmtActivator.getLogger().addHandler(h);
        ntp.applySettingsToManagedServer(chassisOid, "127.0.0.1", null);
        ntp.applySettingsToManagedServer(chassisOid, "127.0.0.1", null);   // ntp runs now: restarted
        // Removed before the asserts, so the shared logger carries no extra handler afterwards.
        ITMESysMgmtActivator.getLogger().removeHandler(h);
        assertTrue(severe.toString(), !severe.contains("Failed to restart ntp on this FSM"));
        // The managed server reports exactly the one NTP server applied.
        assertEquals(Arrays.asList("127.0.0.1"), ntp.getNtpServerFromManagedServer(chassisOid));
    }
}
