package com.ibm.itme.usermgmt.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.itme.setupwizard.pages.password.SilentInstallPassword;
import com.ibm.itme.usermgmt.LocalLdap;
import com.ibm.itme.utils.common.ReadPropertiesFile;
import com.ibm.usmi.server.Launcher;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.BeforeClass;
import org.junit.Test;

/** System password (the appliance's directory set up by its silent install), external LDAP, password policy, central user management of chassis. */
public class SystemAndLdapCommandsTest {

    @BeforeClass
    public static void ldap() {
        LocalLdap.assumeRunning();
    }

    @Test
    public void systemPasswordMustChange() {
        // A new system password must differ from the current one (refused before anything changes)
        String[] r = LocalLdap.smcli("chFsmSysPwd", "-o", "Same9password", "-p", "Same9password", "-F");
        assertEquals(r[1] + r[2], "1", r[0]);
        assertTrue(r[1] + r[2], (r[1] + r[2]).contains("must differ"));
        // the restart question answered no: the answer is told and nothing changes
        java.io.StringWriter out = new java.io.StringWriter();
        assertEquals(1, com.ibm.usmi.server.CommandDispatcher.run(new String[] { "chFsmSysPwd", "-o", "Old9password", "-p", "New9password" },
                null, null, new java.io.StringReader("no\n"), out, out));
        assertTrue(out.toString(), out.toString().contains("You answered no. The operation was cancelled."));
        // updateRsapPwd: no centrally managed chassis holds credentials of the user
        r = LocalLdap.smcli("updateRsapPwd", "-u", "nobody", "-p", "New9password");
        assertEquals(r[1] + r[2], "50", r[0]);
    }

    /** ChFsmSysPwd refuses a wrong current password and changes the LDAP manager's; resetFsmSysPwd needs pe's pesh log-on. */
    @Test
    public void systemPasswordChangedAndReset() throws Exception {
        Launcher.startServer();
        // the appliance set up with a known system password (the silent install gives it to pe too)
        String admin = new ReadPropertiesFile("/opt/ibm/director/lwi/conf/overrides/isdvmi.properties").GetKeyValue("com.ibm.director.vmi.usr.SysAdmin");
        SilentInstallPassword.main(new String[] { admin, "Start9pass1" });
        String manager = "cn=manager,dc=ibmbase,dc=com";
        String[] r = LocalLdap.smcli("chFsmSysPwd", "-o", "Wrong9pass1", "-p", "Changed9pass1", "-F");
        assertEquals(r[1] + r[2], "110", r[0]);
        assertTrue(r[1] + r[2], r[1].contains("The system password is not correct."));
        r = LocalLdap.smcli("chFsmSysPwd", "-o", "Start9pass1", "-p", "Changed9pass1", "-F");
        assertEquals(r[1] + r[2], "0", r[0]);
        assertTrue(LocalLdap.binds(manager, "Changed9pass1"));
        assertFalse(LocalLdap.binds(manager, "Start9pass1"));
        // the server's log-on (smcli, console) searches the directory with the new system password
        java.io.StringWriter out = new java.io.StringWriter();
        assertEquals(out.toString(), 0, com.ibm.usmi.server.CommandDispatcher.run(new String[] { "lsuser" }, admin, "Start9pass1", null, out, out));
        String uvmid = new String(Files.readAllBytes(Paths.get("/etc/machine-id"))).trim();
        r = LocalLdap.smcli("resetFsmSysPwd", "-p", "Reset9pass1", "-u", uvmid, "-e", "Wrong9pass1", "-F");
        assertEquals(r[1] + r[2], "110", r[0]);
        r = LocalLdap.smcli("resetFsmSysPwd", "-p", "Reset9pass1", "-u", uvmid, "-e", "Start9pass1", "-F");
        assertEquals(r[1] + r[2], "0", r[0]);
        assertTrue(LocalLdap.binds(manager, "Reset9pass1"));
        assertEquals(out.toString(), 0, com.ibm.usmi.server.CommandDispatcher.run(new String[] { "lsuser" }, admin, "Start9pass1", null, out, out));
    }

    @Test
    public void externalLdapThatCannotBeReachedIsRefused() throws Exception {
        // Nothing listens on 127.0.0.1:1; the appliance keeps its local directory
        String[] r = LocalLdap.smcli("cfgFSMExtLdap", "-s", "127.0.0.1", "-p", "1", "-b", "dc=example,dc=com",
                "-d", "cn=admin,dc=example,dc=com", "-w", "secret", "-r", "false");
        assertNotEquals(r[1] + r[2], "0", r[0]);
        // resetFRMToLocal without the administrator's user ID fails; without the optional flag it resets as FALSE does
        assertEquals(110, program("resetFRMToLocal", "Start9pass1"));
        String admin = new ReadPropertiesFile("/opt/ibm/director/lwi/conf/overrides/isdvmi.properties").GetKeyValue("com.ibm.director.vmi.usr.SysAdmin");
        assertEquals(0, program("resetFRMToLocal", com.ibm.itme.utils.common.LdapAdminPassword.getStoredClearTextLdapPassword(), admin));
    }

    /**
     * ChLocalPasswd is refused while the appliance uses its local directory; once it uses an external one
     * (cfgFSMExtLdap, against stubs/ldap/external-slapd.sh) it changes the administrator's local password; then back
     * to the local directory (resetFRMToLocal FALSE).
     */
    @Test
    public void localPasswordChangedWhileExternalDirectoryInUse() throws Exception {
        Launcher.startServer();
        String admin = new ReadPropertiesFile("/opt/ibm/director/lwi/conf/overrides/isdvmi.properties").GetKeyValue("com.ibm.director.vmi.usr.SysAdmin");
        SilentInstallPassword.main(new String[] { admin, "Start9pass1" });
        String newPassword = "Local9pw" + (System.currentTimeMillis() % 100000);
        assertEquals(110, program("chLocalPasswd", admin, "Start9pass1", newPassword));
        assertEquals(0, new ProcessBuilder("sh", "stubs/ldap/external-slapd.sh", "start").inheritIO().start().waitFor());
        try {
            // the external directory's users: the account the appliance binds as (its password has spaces) and a user who logs on
            java.util.Hashtable<String, String> env = new java.util.Hashtable<String, String>();
            env.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
            env.put(javax.naming.Context.PROVIDER_URL, "ldap://127.0.0.2:3389");
            env.put(javax.naming.Context.SECURITY_PRINCIPAL, "cn=admin,dc=example,dc=com");
            env.put(javax.naming.Context.SECURITY_CREDENTIALS, "secret");
            javax.naming.directory.BasicAttributes person = new javax.naming.directory.BasicAttributes(true);
            javax.naming.directory.BasicAttribute classes = new javax.naming.directory.BasicAttribute("objectClass", "inetOrgPerson");
            classes.add("person");
            person.put(classes);
            person.put("cn", "Ext User");
            person.put("sn", "User");
            person.put("uid", "extuser");
            person.put("userPassword", "Ext9pass1");
            javax.naming.directory.DirContext ext = new javax.naming.directory.InitialDirContext(env);
            ext.createSubcontext("cn=Ext User,dc=example,dc=com", person).close();
            person = new javax.naming.directory.BasicAttributes(true);
            person.put("objectClass", "person");
            person.put("cn", "binder");
            person.put("sn", "binder");
            person.put("userPassword", "Bind 9 pass");
            ext.createSubcontext("cn=binder,dc=example,dc=com", person).close();
            ext.close();
            // the command asks whether to restart the server: no (the OS's LDAP client settings are written anew)
            Files.deleteIfExists(Paths.get("/var/lib/appliance-stubs/ldap-client.conf"));
            java.io.StringWriter out = new java.io.StringWriter();
            int rc = com.ibm.usmi.server.CommandDispatcher.run(new String[] { "cfgFSMExtLdap", "-s", "127.0.0.2", "-p", "3389",
                    "-b", "dc=example,dc=com", "-d", "cn=binder,dc=example,dc=com", "-w", "Bind 9 pass", "-O", "(&(uid=%v)(objectclass=person))",
                    "-g", "(objectclass=groupOfNames)", "-U", "(objectclass=person)", "-a", "uid", "-m", "member", "-S", "false", "-r", "false" }, null, null,
                    new java.io.StringReader("n\n"), out, out);
            assertEquals(out.toString(), 0, rc);
            assertTrue(out.toString(), out.toString().contains("The connection to the LDAP server was verified."));
            // the bind password reaches the operating system's LDAP client (cfgldap) whole
            String client = new String(Files.readAllBytes(Paths.get("/var/lib/appliance-stubs/ldap-client.conf")));
            assertTrue(client, client.contains("binddn cn=binder,dc=example,dc=com\nbindpw Bind 9 pass\n"));
            assertEquals(0, program("chLocalPasswd", admin, "Start9pass1", newPassword));
            assertTrue(LocalLdap.binds("cn=" + admin + ",ou=users,dc=ibmbase,dc=com", newPassword));
            // pe's new password with a dollar sign is set as typed, in the directory and in the OS
            String pePassword = "Local9$pw" + (System.currentTimeMillis() % 100000);
            assertEquals(0, program("chLocalPasswd", "pe", "Start9pass1", pePassword));
            assertTrue(LocalLdap.binds("cn=pe,ou=users,dc=ibmbase,dc=com", pePassword));
            assertTrue(LocalLdap.osPasswordIs("pe", pePassword));
            // a user of the external directory logs on (smcli's and the console's log-on), the local administrator not
            assertFalse(logsOn("extuser", "Wrong9pass1"));
            assertTrue(logsOn("extuser", "Ext9pass1"));
            assertFalse(logsOn(admin, newPassword));
        } finally {
            // it tells what it does (it said 'Run the command again with the reset option.' as it began the reset)
            Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "-cp", System.getProperty("java.class.path"),
                    "com.ibm.itme.usermgmt.commands.resetFRMToLocal", "Start9pass1", admin, "FALSE").redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes());
            assertEquals(out, 0, p.waitFor());
            assertTrue(out, out.contains("Resetting the appliance to its local user registry."));
            new ProcessBuilder("sh", "stubs/ldap/external-slapd.sh", "stop").inheritIO().start().waitFor();
        }
        assertEquals(110, program("chLocalPasswd", admin, newPassword, "Other9pass1"));
        // back on the local directory: its administrator logs on, the external user not
        assertTrue(logsOn(admin, newPassword));
        assertFalse(logsOn("extuser", "Ext9pass1"));
    }

    /** resetFRMToLocal TRUE whose local directory cannot be set up (the server key is missing) fails. */
    @Test
    public void resetToLocalWhoseDirectoryIsNotSetUpFails() throws Exception {
        String admin = new ReadPropertiesFile("/opt/ibm/director/lwi/conf/overrides/isdvmi.properties").GetKeyValue("com.ibm.director.vmi.usr.SysAdmin");
        java.nio.file.Path key = Paths.get("/etc/openldap/frmCerts/FRMServerKey.pem");
        java.nio.file.Path aside = Paths.get("/etc/openldap/frmCerts/FRMServerKey.pem.aside");
        Files.move(key, aside);
        try {
            assertEquals(110, program("resetFRMToLocal", com.ibm.itme.utils.common.LdapAdminPassword.getStoredClearTextLdapPassword(), admin, "TRUE"));
        } finally {
            Files.move(aside, key);
        }
    }

    /** Whether smcli's log-on (the console's too) lets the user on: a command runs, here one the server does not know. */
    private static boolean logsOn(String user, String password) {
        java.io.StringWriter out = new java.io.StringWriter();
        return com.ibm.usmi.server.CommandDispatcher.run(new String[] { "nosuchcommand" }, user, password, null, out, out)
                == com.ibm.usmi.server.CommandDispatcher.RC_UNKNOWN_COMMAND;
    }

    /** Runs a program of the commands package (a main) as its users do, with the server's class path; its exit code. */
    private static int program(String name, String... args) throws Exception {
        java.util.List<String> command = new java.util.ArrayList<String>(java.util.Arrays.asList(
                Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "-cp", System.getProperty("java.class.path"),
                "com.ibm.itme.usermgmt.commands." + name));
        command.addAll(java.util.Arrays.asList(args));
        return new ProcessBuilder(command).inheritIO().start().waitFor();
    }

    @Test
    public void passwordPolicyIsShown() {
        String[] r = LocalLdap.smcli("cfgpwdpolicy", "-d");
        assertEquals(r[1] + r[2], "0", r[0]);
        assertTrue(r[1], r[1].contains("Minimum password length (characters): "));
        assertTrue(r[1], r[1].contains("Enable account lockout: "));
    }

    @Test
    public void unknownChassisIsNotCentrallyManaged() {
        String[] r = LocalLdap.smcli("rmCntManagedChassis", "-u", "00000000-0000-0000-0000-000000000042");
        assertNotEquals(r[1] + r[2], "0", r[0]);
    }
}
