/* Stand-in for the management server's CIM indication subscription helper: the address of this
 * server as seen from a CIM endpoint (the local address the system routes to the endpoint's host). */
package com.ibm.usmi.client.cim.sblimimpl.helpers;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.URI;

public class CimSubscriptionClient {

    /** The local address used to reach the host of cimUrl (https://host:port), or null if unknown. */
    public static String getLocalServerAddress(String cimUrl) {
        try {
            InetAddress remote = InetAddress.getByName(new URI(cimUrl).getHost());
            DatagramSocket socket = new DatagramSocket();
            try {
                socket.connect(remote, 5989);
                return socket.getLocalAddress().getHostAddress();
            } finally {
                socket.close();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
