/*
 * Drives the NetworkSettings singleton against the live system. One test edits the live eth0 and
 * NetworkInfo objects, applies them, reloads and compares, then puts clones back. Another checks
 * hostList formatting on a bare interface. A third adds a firewall rule with chnetcfg and reads it
 * back. Every system change is undone in a finally block.
 */
package com.ibm.vmi.services.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The network settings the wizard and the network pages edit are applied with chnetcfg and read back with lsnetcfg. */
public class NetworkSettingsTest {

    /**
     * Returns the live object held in the settings list, so setters called on it change what
     * applyNetworkSettings writes; fails with the interface list when there is no eth0.
     */
    private static NetworkInterfaceInformation eth0(NetworkSettings s) {
        for (NetworkInterfaceInformation nif : s.getNetworkIfs()) {
            if ("eth0".equals(nif.getIfname())) return nif;
        }
        throw new AssertionError("no eth0 in " + s.getNetworkIfs());
    }

    @Test
    public void appliesStaticAddressHostNameGatewayAndDns() throws Exception {
        NetworkSettings s = NetworkSettings.getInstance();
        s.reloadNetworkSetting();
        // The clones are taken before any setter runs, because the edits below change these same
        // objects in place.
        NetworkInterfaceInformation before = eth0(s).clone();
        NetworkInfo infoBefore = s.getNetworkInfo().clone();
        try {
            NetworkInterfaceInformation nif = eth0(s);
            nif.setConfigured(true);
            nif.setDhcpClient(false);
            nif.setIpAddress(InetAddress.getByName("192.0.2.44"));
            nif.setNetworkMask(InetAddress.getByName("255.255.255.0"));
            NetworkInfo info = s.getNetworkInfo();
            info.setComputerName("wizardhost");
            info.setDomainName("example.net");
            info.setDefaultGateway("192.0.2.254");
            info.setGatewayDevice("eth0");
            info.setDnsEnabled(true);
            info.setDnsServers(Arrays.asList("192.0.2.60", "192.0.2.61"));
            assertTrue(s.applyNetworkSettings());

            // Reloading replaces the edited objects, so the checks below see what the system
            // reports rather than what was set.
            s.reloadNetworkSetting();
            assertEquals("192.0.2.44", eth0(s).getIpAddress().getHostAddress());
            assertEquals(1, eth0(s).isIPV6Address());
            assertEquals("wizardhost", s.getNetworkInfo().getComputerName());
            assertEquals("192.0.2.254", s.getNetworkInfo().getDefaultGateway());
            List<String> dns = s.getNetworkInfo().getDnsServers();
            assertEquals(Arrays.asList("192.0.2.60", "192.0.2.61"), dns);
        } finally {
            // After the reload, eth0(s) is the reloaded object, so indexOf finds its slot and the
            // clone takes it before the restore is applied; the restore's result is not checked.
            s.getNetworkIfs().set(s.getNetworkIfs().indexOf(eth0(s)), before);
            s.setNetworkInfo(infoBefore);
            s.applyNetworkSettings();
        }
    }

    /** An interface on DHCP for IPv4 is applied with its static IPv6 address. */
    @Test
    public void dhcpv4InterfaceKeepsItsStaticIpv6Address() throws Exception {
        NetworkInterfaceInformation nif = new NetworkInterfaceInformation();
        nif.setDhcpClient(true);
        nif.getStaticIPv6Addresses().add(InetAddress.getByName("2001:db8::5"));
        nif.getStaticPrefixLengths().add(64);
        // Inet6Address prints every group uncompressed, so 2001:db8::5 with prefix 64 becomes
        // 2001:db8:0:0:0:0:0:5/64.
        assertEquals("2001:db8:0:0:0:0:0:5/64", NetworkSettings.hostList(nif));
    }

    /** A firewall rule narrowed to one host (as the firewall page applies it) is read back with its host. */
    @Test
    public void firewallRuleLimitedToAHostIsReadBack() throws Exception {
        String[] add = { "/usr/smrshbin/chnetcfg", "-s", "add", "--app-name", "snmp", "-i", "eth0", "-a", "192.0.2.77", "--netmask", "255.255.255.255" };
        // The same arguments with "add" swapped for "remove" undo the rule in finally.
        String[] remove = add.clone();
        remove[2] = "remove";
        assertEquals(0, com.ibm.vmi.cmdapi.util.Command.exec(add).getExitValue());
        try {
            NetworkSettings s = NetworkSettings.getInstance();
            s.reloadNetworkSetting();
            FirewallRule snmp = null;
            // If several snmp rules exist, the last one is checked; if none exists, snmp stays
            // null and the test fails on the next line.
            for (FirewallRule r : eth0(s).getFirewallRules()) {
                if ("snmp".equals(r.getApplicationID())) snmp = r;
            }
            assertEquals(2, snmp.getAllowStatus());
            assertEquals("192.0.2.77", snmp.getAllowedHostList().get(0).getIPAddress());
            assertEquals(3, snmp.getAppConfig().getPorts().get(0).getType());
        } finally {
            com.ibm.vmi.cmdapi.util.Command.exec(remove);
        }
    }
}
