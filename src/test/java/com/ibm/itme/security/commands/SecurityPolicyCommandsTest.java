/*
 * Drives the security policy commands in-process: the server is started once, and each command's
 * arguments go through CommandDispatcher.run, whose return code and captured output the run helper
 * checks. All tests share one server and the appliance's policy. Each test that changes telnet or
 * the level puts it back in a finally block, so every test can expect Legacy on entry.
 */
package com.ibm.itme.security.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.server.CommandDispatcher;
import com.ibm.usmi.server.Launcher;

import java.io.StringWriter;

import org.junit.BeforeClass;
import org.junit.Test;

/** The security policy commands through the server's smcli dispatcher (appliance at Legacy). */
public class SecurityPolicyCommandsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // A console.port already given is kept; only when none is set does the launch get 0.
        if (System.getProperty("console.port") == null) System.setProperty("console.port", "0");
        Launcher.startServer();
    }

    /**
     * Returns {stdout, stderr} and fails when the return code differs from expectedRc, with both
     * outputs as the message so a failure shows what the command printed.
     */
    static String[] run(int expectedRc, String... commandAndArgs) {
        StringWriter out = new StringWriter();
        StringWriter err = new StringWriter();
        int rc = CommandDispatcher.run(commandAndArgs, out, err);
        assertEquals(out + "\n" + err, expectedRc, rc);
        return new String[] { out.toString(), err.toString() };
    }

    @Test
    public void listsTheApplianceAndRejectsABadChassisOid() {
        String out = run(0, "lsFsmSecPolicy")[0];
        assertTrue(out, out.contains("level: Legacy"));
        assertTrue(out, out.contains("state: Active"));

        // A non-numeric OID gives return code 1, and a numeric OID that names no managed chassis
        // gives 110.
        out = run(1, "lsCmmSecPolicy", "-o", "notAnOid")[0];
        assertTrue(out, out.contains("The OID notAnOid is not valid"));
        // Here the output is nothing but the message, so it is compared whole after trim.
        out = run(110, "setCmmSecPolicy", "-o", "999999999", "-l", "secure")[0];
        assertEquals("The OID 999999999 is not valid. Specify the decimal OID of a managed chassis.", out.trim());
    }

    @Test
    public void setsAndListsAChassisPolicy() {
        // Creates a fresh Chassis element so the OID passed to the commands names a managed
        // chassis, given as decimal text.
        String oid = Long.toString(USMSManageableElementService.getInstance().create("Chassis", null).getObjectID());
        String out = run(0, "setCmmSecPolicy", "-o", oid, "-l", "secure")[0];
        assertTrue(out, out.contains("The security policy of the chassis with OID " + oid + " was set to Secure."));
        out = run(0, "lsCmmSecPolicy", "-o", oid)[0];
        assertTrue(out, out.contains("Chassis security policy level: Secure"));
    }

    /** The Secure policy is refused while an unencrypted protocol (telnet) is enabled. */
    @Test
    public void secureIsRefusedWhileTelnetIsEnabled() {
        // Telnet is enabled before the try and disabled in finally, so it is off for later tests
        // even when an assertion fails.
        run(0, "chLegacyProtocol", "-E", "telnet");
        try {
            String out = run(110, "setFsmSecPolicy", "-l", "secure")[0];
            assertTrue(out, out.contains("Management node: telnet is enabled"));
            // A refused set leaves the level at Legacy.
            assertTrue(run(0, "lsFsmSecPolicy")[0].contains("level: Legacy"));
        } finally {
            run(0, "chLegacyProtocol", "-D", "telnet");
        }
    }

    /** The Secure policy is refused (rc 110) while the CIM server's HTTP port 15988 is open. */
    @Test
    public void secureIsRefusedWhileCimHttpIsOpen() throws Exception {
        // The open listener is what the check sees as cim_http enabled; the constructor throws if
        // the port is already bound, and try-with-resources closes it before the level is read
        // back.
        try (java.net.ServerSocket cimHttp = new java.net.ServerSocket(15988)) {
            assertTrue(run(110, "setFsmSecPolicy", "-l", "secure")[0].contains("cim_http is enabled"));
        }
        assertTrue(run(0, "lsFsmSecPolicy")[0].contains("level: Legacy"));
    }

    /** Secure and back: no unencrypted protocol runs and the directory's password policy meets Secure. */
    @Test
    public void setsTheApplianceToSecureAndBack() {
        try {
            assertTrue(run(0, "setFsmSecPolicy", "-l", "secure")[0].contains("was set to Secure."));
            assertTrue(run(0, "lsFsmSecPolicy")[0].contains("level: Secure"));
        } finally {
            // Setting Legacy in finally returns the appliance to the level the other tests expect,
            // even when the Secure assertions fail.
            assertTrue(run(0, "setFsmSecPolicy", "-l", "legacy")[0].contains("was set to Legacy."));
        }
    }
}
