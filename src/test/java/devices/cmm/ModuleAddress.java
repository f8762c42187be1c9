package devices.cmm;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import org.junit.Assume;

/** Test helper: the address a chassis management module stand-in listens on. */
public final class ModuleAddress {

    private ModuleAddress() {
    }

    /** eth0's global IPv6 address (the appliance's own endpoints hold its IPv4 address); skips the test where it has none. */
    public static String eth0Ipv6() throws Exception {
        String address = null;
        NetworkInterface eth0 = NetworkInterface.getByName("eth0");
        for (InetAddress a : eth0 == null ? Collections.<InetAddress>emptyList() : Collections.list(eth0.getInetAddresses())) {
            // The last global IPv6 address found wins; any %scope suffix is cut off.
            if (a instanceof Inet6Address && !a.isLinkLocalAddress()) address = a.getHostAddress().split("%")[0];
        }
        // With no eth0, or no such address, the test is skipped rather than failed.
        Assume.assumeNotNull(address);
        return address;
    }
}
