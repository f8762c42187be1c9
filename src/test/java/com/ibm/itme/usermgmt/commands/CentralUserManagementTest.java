package com.ibm.itme.usermgmt.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.impl.FSMProblemsStatusCategory;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.usermgmt.LocalLdap;
import com.ibm.itme.utils.common.CMMLdapStatusData;
import com.ibm.itme.utils.common.LdapAdminPassword;
import com.ibm.itme.utils.common.ReadPropertiesFile;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientFactory;
import com.ibm.usmi.server.Launcher;

import devices.cmm.CmmStandIn;
import devices.cmm.ModuleAddress;

import java.io.File;

import javax.cim.CIMObjectPath;

import org.junit.Test;

/**
 * A managed chassis taken into central user management (manageChassis -Uc) and out of it
 * (rmCntManagedChassis), its remote-access password and the system password updated on the way (updateRsapPwd,
 * chFsmSysPwd), then inzldapserver, the local directory built again by resetFRMToLocal TRUE and the LDAP
 * server's start.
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
        cmm.start(address, com.ibm.net.ssh.SecureSession.DEFAULT_PORT, Integer.getInteger("cim.https.port", 5989));
        try {
            r = LocalLdap.smcli("manageChassis", "-c", address, "-u", "USERID", "-p", "Passw0rd1", "-W", "60");
            assertEquals(r[1] + r[2], "0", r[0]);
            // -F: the module lists the server's own indication subscription under an address the local appliance's list lacks
            r = LocalLdap.smcli("manageChassis", "-c", address, "-u", "USERID", "-p", "Passw0rd1", "-Uc", "-Cu", admin, "-Cp", "Secret9pw", "-Rp", "Recover9pw", "-F");
            assertEquals(r[1] + r[2], "0", r[0]);
            assertTrue(cmm.commandLog.toString(), cmm.commandLog.contains("fsmcm -on Recover9pw -T mm[1]"));
            Chassis chassis = (Chassis) ChassisDataService.getInstance().getDataModel().getByIP(address);
            String uuid = chassis.getUUID();
            long oid = chassis.getObjectId();
            // The administrator's password changes in the directory, which the chassis checks it against; updateRsapPwd
            // finds the old one in the chassis' remote access point, sets the new one there and requests access again with it
            assertEquals("Secret9pw", updateRsapPwd.getPwForCntrlMgmtCmmGivenUser(admin).getClearTextPassword());
            r = LocalLdap.smcli("resetuserpwd", "-u", admin, "-p", "Changed9pw");
            assertEquals(r[1] + r[2], "0", r[0]);
            assertFalse(chassisAnswers(oid));
            r = LocalLdap.smcli("updateRsapPwd", "-u", admin, "-p", "Changed9pw");
            assertEquals(r[1] + r[2], "0", r[0]);
            assertEquals("Changed9pw", updateRsapPwd.getPwForCntrlMgmtCmmGivenUser(admin).getClearTextPassword());
            assertTrue(chassisAnswers(oid));
            // A new system password (the directory manager's) also goes to the centrally managed chassis' LDAP client
            String newSystem = "Sys9pw" + (System.currentTimeMillis() % 100000);
            r = LocalLdap.smcli("chFsmSysPwd", "-o", LdapAdminPassword.getStoredClearTextLdapPassword(), "-p", newSystem, "-F");
            assertEquals(r[1] + r[2], "0", r[0]);
            assertTrue(LocalLdap.binds("cn=manager,dc=ibmbase,dc=com", newSystem));
            assertTrue(cmm.commandLog.toString(), cmm.commandLog.toString().contains("-p \"" + newSystem + "\""));
            // a manage computes the status again: the module's LDAP server (long form IPv6) is one of the appliance's eth0 addresses
            r = LocalLdap.smcli("manageChassis", "-c", address, "-u", "USERID", "-p", "Passw0rd1", "-F", "-W", "60");
            assertEquals(r[1] + r[2], "0", r[0]);
            CMMLdapStatusData ldap = ((Chassis) ChassisDataService.getInstance().getDataModel().getByIP(address)).getLdapStatus();
            assertEquals("CENTRALIZED IN_SYNC_OK IN_SYNC", ldap.getCmmManagementMode() + " " + ldap.getCmmLdapState() + " " + ldap.getCmmLdapDisplayStatus());
            assertFalse(FSMProblemsStatusCategory.getInstance().containStatus("outOfSyncUsrReg"));
            // a chassis role on a named chassis and on all chassis: all-chassis is taken wherever it stands in the list
            r = LocalLdap.smcli("chuser", "-u", admin, "-e", "CMM:Operator:" + oid + ";all-chassis");
            assertEquals(r[1] + r[2], "0", r[0]);
            r = LocalLdap.smcli("mkusergp", "-g", admin + "g", "-a", "CMM:Operator:" + oid + ";all-chassis");
            assertEquals(r[1] + r[2], "0", r[0]);
            r = LocalLdap.smcli("rmCntManagedChassis", "-u", uuid);
            assertEquals(r[1] + r[2], "0", r[0]);
            assertTrue(r[1], r[1].contains(uuid));
            assertTrue(cmm.commandLog.toString(), cmm.commandLog.contains("fsmcm -off -T mm[1]"));
            // The REST read of the managed chassis gives the status the model (and printDMData) holds
            java.net.URL url = new java.net.URL("http://127.0.0.1:" + Launcher.startServer() + "/ibm/director/rest/internal/datamgmt/chassis/managed/" + uuid);
            String json = new String(url.openStream().readAllBytes(), "UTF-8");
            assertTrue(json, json.contains("\"name\":\"" + chassis.getStatus().getStatus().name() + "\""));
            // the chassis' access changed on the way (granted again, now revoked), its inventory stays complete
            assertTrue(json, json.contains("\"inventoryComplete\":true"));
        } finally {
            LocalLdap.smcli("unmanageChassis", "-c", address);
            cmm.stop();
        }
        // inzldapserver stops the local OpenLDAP server and resets its configuration and data to the base state: the
        // init script then has nothing to start; resetFRMToLocal TRUE builds the local directory again (and starts its
        // server), the init script finds it running and users bind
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
        assertEquals(0, new ProcessBuilder("/etc/init.d/ldap", "start").start().waitFor());
        assertTrue(LocalLdap.binds("cn=" + sysAdmin + ",ou=users,dc=ibmbase,dc=com", system));
    }

    /** The chassis' CIM server answers the server's client, which logs on with the credentials the server has access with. */
    private static boolean chassisAnswers(long oid) {
        try {
            UsmiCimClientFactory.instance().getClientByEndpoint(Long.toString(oid), true, false)
                    .enumerateInstances(new CIMObjectPath("/root/cimv2:CIM_ComputerSystem"), true, false, false, null).hasNext();
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
