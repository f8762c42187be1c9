/*
 * Checks two NetworkUtils helpers against adapters built in memory: the check that two adapters do
 * not share a subnet, and the expansion of a short IPv6 address. The adapter helper sets only the
 * name, the configured flag, the address and the mask.
 */
package com.ibm.itme.utils.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.vmi.services.network.NetworkInterfaceInformation;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

public class NetworkUtilsTest {

    /**
     * InetAddress.getByName parses a literal address without a name lookup.
     */
    private static NetworkInterfaceInformation adapter(String name, String ip, String mask) throws Exception {
        NetworkInterfaceInformation nif = new NetworkInterfaceInformation();
        nif.setIfname(name);
        nif.setConfigured(true);
        nif.setIpAddress(InetAddress.getByName(ip));
        nif.setNetworkMask(InetAddress.getByName(mask));
        return nif;
    }

    @Test
    public void managementAndDataNetworkMustBeInDifferentSubnets() throws Exception {
        List<NetworkInterfaceInformation> same = new ArrayList<NetworkInterfaceInformation>();
        same.add(adapter("eth0", "10.1.2.3", "255.255.0.0"));
        same.add(adapter("eth1", "10.1.200.4", "255.255.0.0"));
        String msg = NetworkUtils.checkIfSameSubnet(same, Locale.US);
        // Only the two addresses and the phrase are required, so wording and order may change; msg
        // is the failure text.
        assertTrue(msg, msg.contains("10.1.2.3") && msg.contains("10.1.200.4") && msg.contains("same subnet"));

        List<NetworkInterfaceInformation> apart = new ArrayList<NetworkInterfaceInformation>();
        apart.add(adapter("eth0", "10.1.2.3", "255.255.255.0"));
        apart.add(adapter("eth1", "10.1.200.4", "255.255.255.0"));
        // A null result means no clash was found.
        assertNull(NetworkUtils.checkIfSameSubnet(apart, Locale.US));
    }

    @Test
    public void shortIpv6IsExpandedForComparison() {
        // fe80::1 has two groups, so six zero groups fill the gap, and every group is padded to
        // four hex digits.
        assertEquals("fe80:0000:0000:0000:0000:0000:0000:0001", NetworkUtils.toLongFormIPV6("fe80::1"));
    }
}
