/*
 * Runs smcli commands through the in-process server's dispatcher and checks exit codes, messages
 * and side effects. The covered commands are the shell injection filter action, crypto mode
 * listing and setting, legacy protocols and LDAP certificate reset. run, shared from
 * SecurityPolicyCommandsTest, takes the expected exit code first and returns output whose first
 * element is checked. The setCryptoMode tests feed the confirmation through stdin or a reader. The
 * two tests that log on need the local directory and create a user with a clock-based name.
 */
package com.ibm.itme.security.commands;

import static com.ibm.itme.security.commands.SecurityPolicyCommandsTest.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.usmi.server.CommandDispatcher;
import com.ibm.usmi.server.Launcher;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Properties;

import org.junit.BeforeClass;
import org.junit.Test;

/** Crypto mode, legacy protocols and the shell injection filter through the smcli dispatcher. */
public class CryptoAndProtocolCommandsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 is used only when no console port is configured.
        if (System.getProperty("console.port") == null) System.setProperty("console.port", "0");
        Launcher.startServer();
    }

    @Test
    public void filterCryptoModeAndLegacyProtocols() throws Exception {
        run(0, "cfgEAPFilter", "-E", "remove");
        Properties kernel = new Properties();
        // The filter action is checked where it is persisted, in the kernel overrides properties
        // file.
        FileInputStream in = new FileInputStream("/opt/ibm/director/lwi/conf/overrides/USMIKernel.properties");
        kernel.load(in);
        in.close();
        assertEquals("remove", kernel.getProperty("ITME_SCRUB_SHELL_INJECTION_ACTION"));
        // An unknown action must fail with exit code 110 and name the action in its message.
        assertTrue(run(110, "cfgEAPFilter", "-E", "ignore")[0].contains("The filter action ignore is not valid"));

        String out = run(0, "lsCryptoMode")[0];
        assertTrue(out, out.contains("Current cryptographic mode:"));
        out = run(0, "lsCryptoMode", "--help")[0];
        // Compares the exact help layout, line breaks and indentation included.
        assertTrue(out, out.contains("  lsCryptoMode\n\nSYNOPSIS\n  lsCryptoMode [-h]\n\nDESCRIPTION"));

        assertTrue(run(0, "chLegacyProtocol", "-E", "snmpv1")[0].contains("The protocol snmpv1 was enabled."));
        // Enabling and then disabling snmpv1 leaves the protocol as it was before the test.
        assertTrue(run(0, "chLegacyProtocol", "-D", "snmpv1")[0].contains("The protocol snmpv1 was disabled."));
        assertTrue(run(110, "chLegacyProtocol", "-E", "gopher")[0].contains("The protocol gopher is not valid"));
    }

    /** resetLdapCerts makes a new LDAP server certificate (the stand-in of the appliance's cert script writes it). */
    @Test
    public void resetLdapCertsRegeneratesTheServerCertificate() throws Exception {
        Path pem = Paths.get("/etc/openldap/frmCerts/FRMServerCert.pem");
        // A missing certificate counts as an empty array, so any certificate written afterwards
        // differs from it.
        byte[] before = Files.exists(pem) ? Files.readAllBytes(pem) : new byte[0];
        assertTrue(run(0, "resetLdapCerts", "-v")[0].contains("The LDAP certificates are being regenerated."));
        assertFalse(Arrays.equals(before, Files.readAllBytes(pem)));
    }

    /** setCryptoMode refuses a level it does not set, naming those it sets, and changes nothing unless the restart is confirmed. */
    @Test
    public void cryptoModeNeedsAKnownLevelAndConfirmation() {
        assertTrue(run(110, "setCryptoMode", "-l", "nist")[0].contains("The cryptographic mode is not valid. Specify legacy or tls1.2."));
        InputStream stdin = System.in;
        // The answer "n" is fed through stdin, and the original stream is restored in the finally
        // block. Cancelling gives exit 125, and the mode must still read Legacy afterwards.
        System.setIn(new ByteArrayInputStream("n\n".getBytes()));
        try {
            String out = run(125, "setCryptoMode", "-l", "tls1.2")[0];
            assertTrue(out, out.contains("You answered n. The operation was cancelled."));
        } finally {
            System.setIn(stdin);
        }
        assertTrue(run(0, "lsCryptoMode")[0].contains("Current cryptographic mode: Legacy"));
    }

    /** setCryptoMode runs for the user smcli logged on (a bind to the directory), and only an administrator may change the mode. */
    @Test
    public void cryptoModeNeedsALoggedOnAdministrator() {
        com.ibm.itme.usermgmt.LocalLdap.assumeRunning();
        // The suffix is the clock modulo 100000, for example "c4op12345", so the user name differs
        // from run to run.
        String user = "c4op" + (System.currentTimeMillis() % 100000);
        assertEquals("0", com.ibm.itme.usermgmt.LocalLdap.smcli("mkuser", "-u", user, "-p", "Secret9pw", "-g", "smdefault,smuser", "-a", "FSM:Operator")[0]);
        java.io.StringWriter out = new java.io.StringWriter(), err = new java.io.StringWriter();
        String[] cmd = { "setCryptoMode", "-l", "tls1.2" };
        // A wrong password must fail the logon with exit 1. The right password for an operator
        // reaches the confirmation but then ends with 110 for lack of authority. The same writers
        // collect output from both runs.
        assertEquals(1, CommandDispatcher.run(cmd, user, "Wrong9pw", new java.io.StringReader("y\n"), out, err));
        assertTrue(err.toString(), err.toString().contains("could not log on"));
        assertEquals(110, CommandDispatcher.run(cmd, user, "Secret9pw", new java.io.StringReader("y\n"), out, err));
        assertTrue(out.toString(), out.toString().contains("You answered y."));
        assertTrue(out.toString(), out.toString().contains("You do not have the authority to run this command."));
    }

    /** setCryptoMode -l tls1.2 reinitializes the local directory for TLS 1.2 (it still answers), lsCryptoMode shows it; then back to legacy. */
    @Test
    public void cryptoModeToTls12AndBack() {
        com.ibm.itme.usermgmt.LocalLdap.assumeRunning();
        String user = "c4adm" + (System.currentTimeMillis() % 100000);
        assertEquals("0", com.ibm.itme.usermgmt.LocalLdap.smcli("mkuser", "-u", user, "-p", "Secret9pw", "-g", "smdefault,smadmin", "-a", "FSM:Supervisor")[0]);
        java.io.StringWriter out = new java.io.StringWriter(), err = new java.io.StringWriter();
        // The failure message is the collected output and error text. After each switch the user
        // must still bind to the directory, showing it answers in TLS 1.2 mode and again back in
        // legacy mode.
        assertEquals(out + "" + err, 0, CommandDispatcher.run(new String[] { "setCryptoMode", "-l", "tls1.2" }, user, "Secret9pw", new java.io.StringReader("y\n"), out, err));
        assertTrue(run(0, "lsCryptoMode")[0].contains("Current cryptographic mode: TLS 1.2"));
        assertTrue(com.ibm.itme.usermgmt.LocalLdap.binds("cn=" + user + ",ou=users,dc=ibmbase,dc=com", "Secret9pw"));
        assertEquals(out + "" + err, 0, CommandDispatcher.run(new String[] { "setCryptoMode", "-l", "legacy" }, user, "Secret9pw", new java.io.StringReader("y\n"), out, err));
        assertTrue(run(0, "lsCryptoMode")[0].contains("Current cryptographic mode: Legacy"));
        assertTrue(com.ibm.itme.usermgmt.LocalLdap.binds("cn=" + user + ",ou=users,dc=ibmbase,dc=com", "Secret9pw"));
    }
}
