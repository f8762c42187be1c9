package com.ibm.itme.usermgmt.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.utils.ldap.LdapConfig;
import com.ibm.usmi.server.CommandDispatcher;
import com.ibm.usmi.server.Launcher;

import devices.cmm.CmmStandIn;

import java.io.File;
import java.io.StringWriter;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.util.Collections;

import org.junit.Assume;
import org.junit.Test;

/** C11: a managed chassis taken into central user management (manageChassis -Uc) and out of it (rmCntManagedChassis), then inzldapserver, as smcli runs them. */
public class CentralUserManagementTest {

    static {
        if (System.getProperty("ssh.port") == null) {
            System.setProperty("ssh.port", Integer.toString(23000 + (int) (Math.random() * 1000)));
        }
    }

    private static String[] smcli(String... commandAndArgs) {
        StringWriter out = new StringWriter();
        int rc = CommandDispatcher.run(commandAndArgs, out, out);
        return new String[] { Integer.toString(rc), out.toString(), "" };
    }

    @Test
    public void chassisIntoAndOutOfCentralUserManagement() throws Exception {
        try (Socket ldap = new Socket()) {
            ldap.connect(new InetSocketAddress("127.0.0.1", 389), 1000);
        } catch (java.io.IOException e) {
            Assume.assumeNoException(e); // the local directory (stubs/ldap/setup-slapd.sh) is not running
        }
        Launcher.startServer();
        String address = null;
        NetworkInterface eth0 = NetworkInterface.getByName("eth0");
        for (InetAddress a : eth0 == null ? Collections.<InetAddress>emptyList() : Collections.list(eth0.getInetAddresses())) {
            if (a instanceof Inet6Address && !a.isLinkLocalAddress()) address = a.getHostAddress().split("%")[0];
        }
        Assume.assumeNotNull(address);
        String admin = "c11admin" + (System.currentTimeMillis() % 100000);
        String[] r = smcli("mkuser", "-u", admin, "-p", "Secret9pw", "-g", "smdefault,smadmin", "-a", "FSM:Supervisor");
        assertEquals(r[1] + r[2], "0", r[0]);
        CmmStandIn cmm = new CmmStandIn("SN#C11", address, "USERID", "Passw0rd1", 1);
        cmm.start(address, com.ibm.net.ssh.SecureSession.DEFAULT_PORT, 0);
        try {
            r = smcli("manageChassis", "-c", address, "-u", "USERID", "-p", "Passw0rd1", "-W", "60");
            assertEquals(r[1] + r[2], "0", r[0]);
            r = smcli("manageChassis", "-c", address, "-u", "USERID", "-p", "Passw0rd1", "-Uc", "-Cu", admin, "-Cp", "Secret9pw", "-Rp", "Recover9pw");
            assertEquals(r[1] + r[2], "0", r[0]);
            assertTrue(cmm.commandLog.toString(), cmm.commandLog.contains("fsmcm -on Recover9pw -T mm[1]"));
            String uuid = ((Chassis) ChassisDataService.getInstance().getDataModel().getByIP(address)).getUUID();
            r = smcli("rmCntManagedChassis", "-u", uuid);
            assertEquals(r[1] + r[2], "0", r[0]);
            assertTrue(r[1], r[1].contains(uuid));
            assertTrue(cmm.commandLog.toString(), cmm.commandLog.contains("fsmcm -off -T mm[1]"));
        } finally {
            smcli("unmanageChassis", "-c", address);
            cmm.stop();
        }
        // the OpenLDAP server's configuration reset to its base state (here: the appliance's paths, not the stand-in directory)
        // inzldapserver stops the local OpenLDAP server and resets its configuration; the directory is started again after
        long start = System.currentTimeMillis() / 1000 * 1000;
        try {
            r = smcli("inzldapserver");
            assertEquals(r[1] + r[2], "0", r[0]);
            assertTrue(new File("/etc/openldap/slapd.conf").lastModified() >= start);
            assertEquals(3, new ProcessBuilder("/etc/init.d/ldap", "status").start().waitFor());
        } finally {
            new LdapConfig().startLdapServer();
        }
    }
}
