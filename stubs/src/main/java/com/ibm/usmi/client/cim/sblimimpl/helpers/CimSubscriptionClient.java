/* Stand-in for the management server's CIM indication subscription helper: the address of this
 * server as seen from a CIM endpoint (the local address the system routes to the endpoint's host), and the
 * server's subscription to an endpoint's indications (filter, CIM-XML listener destination at that address,
 * subscription, in the endpoint's root/interop namespace) and its removal. */
package com.ibm.usmi.client.cim.sblimimpl.helpers;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.URI;

import javax.cim.CIMDataType;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;
import javax.wbem.client.WBEMClient;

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

    /** Subscribes this server's indication listener (port 6989) to the alert indications of the CIM server at host. */
    public static void subscribe(WBEMClient client, String host) throws WBEMException {
        CIMObjectPath filter = client.createInstance(instance("CIM_IndicationFilter",
                new CIMProperty<String>("Query", CIMDataType.STRING_T, "SELECT * FROM CIM_AlertIndication"),
                new CIMProperty<String>("QueryLanguage", CIMDataType.STRING_T, "WQL")));
        CIMObjectPath handler = client.createInstance(instance("CIM_ListenerDestinationCIMXML",
                new CIMProperty<String>("Destination", CIMDataType.STRING_T, destination(host))));
        client.createInstance(instance("CIM_IndicationSubscription", new CIMProperty<CIMObjectPath>("Filter", CIMDataType.REFERENCE_T, filter),
                new CIMProperty<CIMObjectPath>("Handler", CIMDataType.REFERENCE_T, handler)));
    }

    /** Removes the subscriptions of this server's listener from the CIM server at host, with their filters and destinations. */
    public static void unsubscribe(WBEMClient client, String host) throws WBEMException {
        String destination = destination(host);
        CloseableIterator<CIMInstance> subscriptions = client.enumerateInstances(new CIMObjectPath("/root/interop:CIM_IndicationSubscription"), true, false, false, null);
        while (subscriptions.hasNext()) {
            CIMInstance subscription = subscriptions.next();
            CIMObjectPath handler = (CIMObjectPath) subscription.getPropertyValue("Handler");
            if (destination.equals(client.getInstance(handler, false, false, null).getPropertyValue("Destination"))) {
                client.deleteInstance(subscription.getObjectPath());
                client.deleteInstance((CIMObjectPath) subscription.getPropertyValue("Filter"));
                client.deleteInstance(handler);
            }
        }
    }

    private static String destination(String host) {
        String local = getLocalServerAddress("https://" + (host.contains(":") ? "[" + host + "]" : host) + ":5989");
        return "https://" + (local.contains(":") ? "[" + local + "]" : local) + ":6989";
    }

    private static CIMInstance instance(String className, CIMProperty<?>... properties) {
        return new CIMInstance(new CIMObjectPath(null, null, null, "root/interop", className, null), properties);
    }
}
