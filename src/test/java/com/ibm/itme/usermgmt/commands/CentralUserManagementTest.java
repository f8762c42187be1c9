package com.ibm.itme.usermgmt.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.usermgmt.LocalLdap;
import com.ibm.itme.utils.common.LdapAdminPassword;
import com.ibm.itme.utils.common.ReadPropertiesFile;
import com.ibm.usmi.server.Launcher;

import devices.cmm.CmmStandIn;
import devices.cmm.ModuleAddress;

import java.io.File;

import org.junit.Test;

/**
 * C11: a managed chassis taken into central user management (manageChassis -Uc) and out of it
 * (rmCntManagedChassis), its remote-access password updated on the way (updateRsapPwd, C7), then inzldapserver and the local directory built again by resetFRMToLocal TRUE (C8).
 */
public class CentralUserManagementTest {

    static {
        if (System.getProperty("ssh.port") == null) {
            System.setProperty("ssh.port", Integer.toString(23000 + (int) (Math.random() * 1000)));
        }
    }

    @Test
    public void chassisIntoAndOutOfCentralUserManagement() throws Exception {
        LocalLdap.assumeRunning();
        Launcher.startServer();
        String address = ModuleAddress.eth0Ipv6();
        String admin = "c11admin" + (System.currentTimeMillis() % 100000);
        String[] r = LocalLdap.smcli("mkuser", "-u", admin, "-p", "Secret9pw", "-g", "smdefault,smadmin", "-a", "FSM:Supervisor");
        assertEquals(r[1] + r[2], "0", r[0]);
        CmmStandIn cmm = new CmmStandIn("SN#C11", address, "USERID", "Passw0rd1", 1);
        cmm.start(address, com.ibm.net.ssh.SecureSession.DEFAULT_PORT, 0);
        try {
            r = LocalLdap.smcli("manageChassis", "-c", address, "-u", "USERID", "-p", "Passw0rd1", "-W", "60");
            assertEquals(r[1] + r[2], "0", r[0]);
            r = LocalLdap.smcli("manageChassis", "-c", address, "-u", "USERID", "-p", "Passw0rd1", "-Uc", "-Cu", admin, "-Cp", "Secret9pw", "-Rp", "Recover9pw");
            assertEquals(r[1] + r[2], "0", r[0]);
            assertTrue(cmm.commandLog.toString(), cmm.commandLog.contains("fsmcm -on Recover9pw -T mm[1]"));
            String uuid = ((Chassis) ChassisDataService.getInstance().getDataModel().getByIP(address)).getUUID();
            // C7: updateRsapPwd finds the administrator's password in the chassis' remote access point and pushes the new one
            assertEquals("Secret9pw", updateRsapPwd.getPwForCntrlMgmtCmmGivenUser(admin).getClearTextPassword());
            r = LocalLdap.smcli("updateRsapPwd", "-u", admin, "-p", "Changed9pw");
            assertEquals(r[1] + r[2], "0", r[0]);
            r = LocalLdap.smcli("rmCntManagedChassis", "-u", uuid);
            assertEquals(r[1] + r[2], "0", r[0]);
            assertTrue(r[1], r[1].contains(uuid));
            assertTrue(cmm.commandLog.toString(), cmm.commandLog.contains("fsmcm -off -T mm[1]"));
        } finally {
            LocalLdap.smcli("unmanageChassis", "-c", address);
            cmm.stop();
        }
        // inzldapserver stops the local OpenLDAP server and resets its configuration and data to the base state: the
        // init script then has nothing to start; resetFRMToLocal TRUE (C8) builds the local directory again and users bind
        long start = System.currentTimeMillis() / 1000 * 1000;
        String system = LdapAdminPassword.getStoredClearTextLdapPassword();
        String sysAdmin = new ReadPropertiesFile("/opt/ibm/director/lwi/conf/overrides/isdvmi.properties").GetKeyValue("com.ibm.director.vmi.usr.SysAdmin");
        try {
            r = LocalLdap.smcli("inzldapserver");
            assertEquals(r[1] + r[2], "0", r[0]);
            assertTrue(new File("/etc/openldap/slapd.conf").lastModified() >= start);
            assertEquals(3, new ProcessBuilder("/etc/init.d/ldap", "status").start().waitFor());
            assertEquals(1, new ProcessBuilder("/etc/init.d/ldap", "start").start().waitFor());
            assertFalse(LocalLdap.binds("cn=" + sysAdmin + ",ou=users,dc=ibmbase,dc=com", system));
        } finally {
            Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
                    System.getProperty("java.class.path"), "com.ibm.itme.usermgmt.commands.resetFRMToLocal", system, sysAdmin, "TRUE")
                    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            assertEquals(0, p.waitFor());
        }
        assertTrue(LocalLdap.binds("cn=" + sysAdmin + ",ou=users,dc=ibmbase,dc=com", system));
    }
}
