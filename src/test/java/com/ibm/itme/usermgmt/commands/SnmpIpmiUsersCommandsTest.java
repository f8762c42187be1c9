package com.ibm.itme.usermgmt.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.itme.usermgmt.LocalLdap;
import com.ibm.itme.usermgmt.repository.SnmpIpmiUserDBImpl;

import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

/** SNMPv3/IPMI users, kept in the appliance's database (Derby behind the DB2 data source). */
public class SnmpIpmiUsersCommandsTest {

    @BeforeClass
    public static void database() throws Exception {
        // The property is set before the repository is initialized, so each run works in its own
        // new temporary directory.
        System.setProperty("db2.derby.home", Files.createTempDirectory("snmpdb").toString());
        SnmpIpmiUserDBImpl.getInstance().initializeRepository();
    }

    @Test
    public void userWithoutChassisIsStoredAndRemoved() {
        // -V None stores the user without a chassis, so both make and remove succeed with 0.
        String[] r = LocalLdap.smcli("mkuserSnmpIpmi", "-u", "snmpc10", "-p", "Secret9pw", "-a", "SHA", "-t", "get", "-V", "None");
        assertEquals(r[1] + r[2], "0", r[0]);
        r = LocalLdap.smcli("rmuserSnmpIpmi", "-u", "snmpc10");
        assertEquals(r[1] + r[2], "0", r[0]);
        // a chassis that is not managed cannot take the user: the message names it
        r = LocalLdap.smcli("mkuserSnmpIpmi", "-u", "snmpnocmm", "-p", "Secret9pw", "-V", "00000000-0000-0000-0000-0000000000C1");
        assertEquals(r[1] + r[2], "110", r[0]);
        assertTrue(r[1] + r[2], (r[1] + r[2]).contains("provisioned to the chassis 00000000-0000-0000-0000-0000000000C1."));
        // removed together with a user that goes: the failure on the chassis that is not managed is reported
        assertEquals("0", LocalLdap.smcli("mkuserSnmpIpmi", "-u", "snmpc11", "-p", "Secret9pw", "-V", "None")[0]);
        // One listed user is removed, but the unmanaged chassis of the other makes the whole
        // command return 110.
        r = LocalLdap.smcli("rmuserSnmpIpmi", "-u", "snmpnocmm,snmpc11");
        assertEquals(r[1] + r[2], "110", r[0]);
        // Forced removal for that chassis cleans up the leftover user; its return code is not
        // checked.
        LocalLdap.smcli("rmuserSnmpIpmi", "-F", "-c", "00000000-0000-0000-0000-0000000000C1", "-u", "snmpnocmm");
    }

    /** chuserSnmpIpmi's DB2 statements (multi-column SET, delete through the relation view) run. */
    @Test
    public void userIsChanged() throws Exception {
        String[] r = LocalLdap.smcli("mkuserSnmpIpmi", "-u", "snmpch", "-p", "Secret9pw", "-a", "SHA", "-t", "get", "-V", "None");
        assertEquals(r[1] + r[2], "0", r[0]);
        r = LocalLdap.smcli("chuserSnmpIpmi", "-u", "snmpch", "-c", "ctx2", "-t", "set", "-V", "None");
        assertEquals(r[1] + r[2], "0", r[0]);
        // The change is read back from the repository itself, not from command output.
        com.ibm.itme.usermgmt.common.SnmpIpmiUser u = SnmpIpmiUserDBImpl.getInstance().getUser("snmpch");
        assertEquals("ctx2", u.getContextName());
        assertEquals("set", u.getAccessType());
        // A wrong current password is refused with 110 and the message names the user.
        r = LocalLdap.smcli("chuserSnmpIpmi", "-u", "snmpch", "-p", "Wrong9pwd");
        assertEquals(r[1] + r[2], "110", r[0]);
        assertTrue(r[1] + r[2], r[1].contains("The password of SNMP user snmpch is not correct."));
        // A privacy password given together with -P none is refused with return code 1.
        r = LocalLdap.smcli("chuserSnmpIpmi", "-u", "snmpch", "-P", "none", "-w", "Privacy9pw");
        assertEquals(r[1] + r[2], "1", r[0]);
        assertTrue(r[1] + r[2], (r[1] + r[2]).contains("A privacy password is not used"));
        assertEquals("0", LocalLdap.smcli("rmuserSnmpIpmi", "-u", "snmpch")[0]);
    }

    @Test
    public void trapUserNeedsAHost() {
        // Access type trap without a trap host is refused with return code 1.
        String[] r = LocalLdap.smcli("mkuserSnmpIpmi", "-u", "snmptrap", "-p", "Secret9pw", "-t", "trap", "-V", "None");
        assertEquals("1", r[0]);
        assertTrue(r[1] + r[2], (r[1] + r[2]).contains("needs a trap host"));
    }

    /** A user provisioned to a managed chassis is pushed to its management module, and removed from it. */
    @Test
    public void userIsPushedToTheChassis() throws Exception {
        String address = devices.cmm.ModuleAddress.eth0Ipv6();
        devices.cmm.CmmStandIn cmm = com.ibm.itme.datamgmt.commands.ManageChassisTest.startModule("SN#C10");
        try {
            // Managing the module's address gives the chassis UUID that the users below are
            // provisioned to.
            String uuid = com.ibm.itme.datamgmt.commands.ManageChassisTest.manage(address).getUUID();
            String[] r = LocalLdap.smcli("mkuserSnmpIpmi", "-u", "snmpcmm", "-p", "Secret9pw", "-a", "SHA", "-t", "get", "-V", uuid);
            assertEquals(r[1] + r[2], "0", r[0]);
            // The module's own user list shows whether the user reached it.
            String users = cmm.execute("fsmusers -T mm[p]");
            assertTrue(users, users.contains("snmpcmm -at get"));
            r = LocalLdap.smcli("rmuserSnmpIpmi", "-u", "snmpcmm");
            assertEquals(r[1] + r[2], "0", r[0]);
            assertTrue(!cmm.execute("fsmusers -T mm[p]").contains("snmpcmm"));
            // with the module down the user is refused; once it is back the next command reaches it (within a minute)
            cmm.stop();
            // With the module stopped the command fails with 110, and no user is stored on it.
            r = LocalLdap.smcli("mkuserSnmpIpmi", "-u", "snmpdown", "-p", "Secret9pw", "-V", uuid);
            assertEquals(r[1] + r[2], "110", r[0]);
            cmm.start(address, com.ibm.net.ssh.SecureSession.DEFAULT_PORT, 5989);
            // The command runs on another thread so that a hang ends after 60 seconds with a
            // TimeoutException instead of blocking the test.
            r = java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> LocalLdap.smcli("mkuserSnmpIpmi", "-u", "snmpback",
                    "-p", "Secret9pw", "-a", "SHA", "-t", "get", "-V", uuid)).get(60, java.util.concurrent.TimeUnit.SECONDS);
            assertEquals(r[1] + r[2], "0", r[0]);
            users = cmm.execute("fsmusers -T mm[p]");
            assertTrue(users, users.contains("snmpback -at get"));
            assertEquals("0", LocalLdap.smcli("rmuserSnmpIpmi", "-u", "snmpback")[0]);
            assertEquals("0", com.ibm.itme.datamgmt.commands.ManageChassisTest.run("unmanageChassis", "-c", address)[0]);
        } finally {
            // Runs even when an assertion fails, so the module and address are always released.
            com.ibm.itme.datamgmt.commands.ManageChassisTest.release(address, cmm);
        }
    }
}
