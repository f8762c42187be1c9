/*
 * Runs the application commands through CommandDispatcher.run, as smcli would, and checks their
 * return codes, printed status, audit records and reports of failing scripts for the
 * networkadvisor12 application in the applications folder. Each call goes through the smcli
 * helper, which keeps that call's output and error text for the assertions after it. Every test
 * that starts the application stops it again, leaving it stopped for the next test. Files and
 * folders the tests add to the applications or state folders are removed in finally blocks.
 */
package com.ibm.itme.apps.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.server.CommandDispatcher;
import com.ibm.usmi.services.auditing.IAuditService;

import java.io.File;
import java.io.StringWriter;
import java.nio.file.Files;

import org.junit.Test;

/** The application commands through smcli's dispatcher against the stand-in application
 * of the applications folder (stubs/setup.sh puts it in /opt/ibm/director/itme/apps). */
public class AppsCliTest {

    /**
     * Text the last smcli call wrote to its output and error writers; each call replaces both, so
     * an assertion reads only the call just made.
     */
    private String out;
    private String err;

    /**
     * Runs one command with its arguments through the dispatcher with fresh writers, stores the
     * written text in out and err, and returns the dispatcher's return code unchanged.
     */
    private int smcli(String... commandAndArgs) {
        StringWriter o = new StringWriter();
        StringWriter e = new StringWriter();
        int rc = CommandDispatcher.run(commandAndArgs, o, e);
        out = o.toString();
        err = e.toString();
        return rc;
    }

    @Test
    public void listStartStatusStop() {
        assertEquals(0, smcli("lsApps"));
        assertTrue(out, out.contains("networkadvisor12"));
        // The status check must follow startApp, and appStatus prints the state alone, which trim
        // lets the test compare exactly.
        assertEquals(0, smcli("startApp", "-n", "networkadvisor12"));
        assertEquals(0, smcli("appStatus", "-n", "networkadvisor12"));
        assertEquals("Running", out.trim());
        assertEquals(0, smcli("stopApp", "--name", "networkadvisor12"));
        assertEquals(200, smcli("appStatus", "-n", "networkadvisor12"));
        assertEquals("Stopped", out.trim());
        // Audit records are read from the audit service and matched on their string form, so both
        // a start and a stop record must be among all records kept so far.
        String records = ((IAuditService) RESTUtilities.getService(IAuditService.class)).getAuditRecords().toString();
        assertTrue(records, records.contains("AUDIT_APPLICATION_START") && records.contains("AUDIT_APPLICATION_STOP"));
    }

    /** A start or stop script that fails (its state file is a folder, so it writes to stderr) is reported. */
    @Test
    public void failingScriptsAreReported() {
        smcli("appStatus", "-n", "networkadvisor12"); // the stand-in's state folder
        // Replacing the status file with a folder makes the start and stop scripts fail when they
        // write their state; delete does nothing when no file is there.
        File status = new File("/var/lib/fsm-apps/networkadvisor12/status");
        status.delete();
        status.mkdir();
        try {
            // Both streams are searched, since the report of the failing script may land on either
            // one.
            assertEquals(110, smcli("startApp", "-n", "networkadvisor12"));
            assertTrue(out + err, (out + err).contains("networkadvisor12"));
            assertEquals(110, smcli("stopApp", "-n", "networkadvisor12"));
            assertTrue(out + err, (out + err).contains("networkadvisor12"));
        } finally {
            // Removes the empty folder, so a later state write can create the status file again.
            status.delete();
        }
    }

    @Test
    public void aFolderWithoutLanguageBundleHidesNoOtherApplication() throws Exception {
        // A folder holding only application.properties, with no language bundle, must not stop
        // lsApps from listing the other application.
        File broken = new File("/opt/ibm/director/itme/apps/broken");
        broken.mkdirs();
        File props = new File(broken, "application.properties");
        Files.write(props.toPath(), "version=1\n".getBytes());
        try {
            assertEquals(0, smcli("lsApps"));
            assertTrue(out, out.contains("networkadvisor12"));
        } finally {
            // The file goes first because File.delete fails on a folder that still holds entries.
            props.delete();
            broken.delete();
        }
    }

    @Test
    public void unknownApplicationAndMissingName() {
        // An unknown name fails with 110 and is named in the report; stopApp with no name at all
        // returns 1.
        assertEquals(110, smcli("startApp", "-n", "noSuchApp"));
        assertTrue(out + err, (out + err).contains("noSuchApp"));
        assertEquals(1, smcli("stopApp"));
    }

    @Test
    public void networkAdvisorUserAndPassword() {
        // cfgNetworkAdvisor sets the user and password that collectNetworkAdvisorLogs then checks,
        // so a different password fails with 110.
        assertEquals(0, smcli("cfgNetworkAdvisor", "-u", "naadmin", "-p", "first-pw1"));
        assertEquals(0, smcli("collectNetworkAdvisorLogs", "-u", "naadmin", "-p", "first-pw1"));
        assertEquals(110, smcli("collectNetworkAdvisorLogs", "-u", "naadmin", "-p", "wrong-pw1"));
        // The reset succeeds only while the application runs and only for the configured user: an
        // unknown user is refused and named, and after the stop even the right user's reset fails.
        assertEquals(0, smcli("startApp", "-n", "networkadvisor12"));
        assertEquals(110, smcli("resetNetworkAdvisorPwd", "-u", "nobody", "-p", "second-pw2"));
        assertTrue(out + err, (out + err).contains("nobody"));
        assertEquals(0, smcli("resetNetworkAdvisorPwd", "-u", "naadmin", "-p", "second-pw2"));
        // After the reset, the log collection accepts the new password.
        assertEquals(0, smcli("collectNetworkAdvisorLogs", "-u", "naadmin", "-p", "second-pw2"));
        assertEquals(0, smcli("stopApp", "-n", "networkadvisor12"));
        assertEquals(110, smcli("resetNetworkAdvisorPwd", "-u", "naadmin", "-p", "third-pw3"));
    }

    @Test
    public void networkAdvisorPasswordResetKeepsASpace() {
        assertEquals(0, smcli("cfgNetworkAdvisor", "-u", "naadmin", "-p", "first-pw1"));
        assertEquals(0, smcli("startApp", "-n", "networkadvisor12"));
        try {
            // A password containing a space must reach the reset whole, which the log collection
            // with the same password then shows.
            assertEquals(0, smcli("resetNetworkAdvisorPwd", "-u", "naadmin", "-p", "second pw2"));
            assertEquals(0, smcli("collectNetworkAdvisorLogs", "-u", "naadmin", "-p", "second pw2"));
        } finally {
            // Stops the application even when an assertion fails, so the next test finds it
            // stopped.
            smcli("stopApp", "-n", "networkadvisor12");
        }
    }

    @Test
    public void networkAdvisorInstallUsesTheLoggedOnAdministratorsPassword() throws Exception {
        com.ibm.itme.usermgmt.LocalLdap.assumeRunning();
        com.ibm.usmi.server.Launcher.startServer();
        // The name takes the last five digits of the millisecond clock, so runs seldom clash; a
        // clock of 123456789 gives c2adm56789.
        String admin = "c2adm" + (System.currentTimeMillis() % 100000);
        assertEquals(0, smcli("mkuser", "-u", admin, "-p", "Secret9pw", "-g", "smdefault,smuser", "-a", "FSM:Operator"));
        // the system administrator the setup wizard names
        com.ibm.itme.common.util.ReadPropertiesFile isdvmi =
                new com.ibm.itme.common.util.ReadPropertiesFile("/opt/ibm/director/lwi/conf/overrides/isdvmi.properties");
        // The previous value is kept so the finally block can put it back.
        String before = isdvmi.GetKeyValue("com.ibm.director.vmi.usr.SysAdmin");
        isdvmi.SetKeyValue("com.ibm.director.vmi.usr.SysAdmin", admin);
        try {
            // the server keeps no password of the administrator before its log-on
            assertEquals(110, smcli("cfgNetworkAdvisorInstall"));
            StringWriter o = new StringWriter();
            StringWriter e = new StringWriter();
            // This overload runs the command as the named user with that password; with it the
            // install succeeds and its output must name that administrator.
            assertEquals(o + e.toString(), 0, CommandDispatcher.run(new String[] { "cfgNetworkAdvisorInstall" }, admin, "Secret9pw", null, o, e));
            assertTrue(o.toString(), o.toString().contains("Network Advisor configured for user " + admin));
        } finally {
            // A missing earlier value is restored as an empty string, and the created user is then
            // removed from the directory.
            isdvmi.SetKeyValue("com.ibm.director.vmi.usr.SysAdmin", before == null ? "" : before);
            new com.ibm.itme.usermgmt.commands.OpenLdapInteractiveTask().deleteUserInLdap(new com.ibm.itme.usermgmt.common.User(admin));
        }
    }
}
