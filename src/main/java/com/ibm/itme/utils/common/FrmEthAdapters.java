/*
 * Looks up the appliance's interface addresses from the operating system on every call. The shared
 * instance holds no state. addressesOf returns an empty list for an unknown adapter or a socket
 * error, so callers never get null from it. getAllEth0IPs lists IPv4 before IPv6, in long form.
 * getPreferredIpv6Address prefers the first global address and falls back to the first
 * unique-local one.
 */
package com.ibm.itme.utils.common;

import com.ibm.itme.utils.network.NetworkUtils;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The appliance's Ethernet adapters (eth0 is the management network) and their addresses.
 */
public class FrmEthAdapters {

    static final String COPYRIGHT = IFRMConstants.COPYRIGHT;

    private static FrmEthAdapters instance;

    public static synchronized FrmEthAdapters getInstance() {
        if (instance == null) {
            instance = new FrmEthAdapters();
        }
        return instance;
    }

    private static List<InetAddress> addressesOf(String adapter) {
        try {
            // getByName returns null for an unknown name, which is handled the same as a socket
            // error.
            NetworkInterface ni = NetworkInterface.getByName(adapter);
            if (ni != null) {
                return Collections.list(ni.getInetAddresses());
            }
        } catch (SocketException e) {
            // no such adapter: no addresses
        }
        return new ArrayList<InetAddress>();
    }

    /**
     * All addresses of eth0, IPv4 first, IPv6 without zone ids and in long form.
     */
    public List<String> getAllEth0IPs() {
        List<String> ips = new ArrayList<String>();
        // Fetched once so both passes work on the same address snapshot.
        List<InetAddress> addresses = addressesOf("eth0");
        for (InetAddress a : addresses) {
            if (a instanceof Inet4Address) {
                ips.add(a.getHostAddress());
            }
        }
        for (InetAddress a : addresses) {
            if (a instanceof Inet6Address) {
                // The zone is removed before conversion, so "fe80::1%eth0" is passed on as
                // "fe80::1".
                ips.add(NetworkUtils.toLongFormIPV6(stripZone(a.getHostAddress())));
            }
        }
        return ips;
    }

    /**
     * The IPv6 address of the adapter to use for it: a global address before a unique local one;
     * link-local addresses are not used. Null when it has none.
     */
    public String getPreferredIpv6Address(String adapter) {
        String uniqueLocal = null;
        for (InetAddress a : addressesOf(adapter)) {
            // Skips IPv4, link-local fe80::/10 and loopback ::1; an adapter with only these gives
            // null.
            if (!(a instanceof Inet6Address) || a.isLinkLocalAddress() || a.isLoopbackAddress()) {
                continue;
            }
            // Treats deprecated site-local fec0::/10 and unique-local fc00::/7 as the fallback
            // class. For example, fd12::1 has first byte 0xfd, and 0xfd & 0xfe is 0xfc.
            if (a.isSiteLocalAddress() || (a.getAddress()[0] & 0xfe) == 0xfc) {
                // Keeps only the first such address in the interface's order.
                if (uniqueLocal == null) {
                    uniqueLocal = stripZone(a.getHostAddress());
                }
            } else {
                // The first global address, such as 2001:db8::1, returns at once, even if
                // unique-local addresses come before it.
                return stripZone(a.getHostAddress());
            }
        }
        return uniqueLocal;
    }

    private static String stripZone(String address) {
        // "fe80::1%2" becomes "fe80::1"; a string without '%' is returned as it is.
        int i = address.indexOf('%');
        return i < 0 ? address : address.substring(0, i);
    }
}
