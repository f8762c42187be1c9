/* Stand-in for the management server API com.ibm.usmi.properties.IPAddressProperty (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.properties;

public class IPAddressProperty extends com.ibm.sysmgmt.resource.collection.Property {

    /** The addresses as one property (IPv4Address) for look-ups by address; an IPv6 address in the one
     *  spelling the server keeps (java.net's), so that look-ups compare addresses, not their spelling. */
    public IPAddressProperty(String[] addresses, java.util.Locale locale) {
        super("IPv4Address", canonical(addresses));
    }

    private static String[] canonical(String[] addresses) {
        String[] out = addresses.clone();
        for (int i = 0; i < out.length; i++) {
            try {
                if (out[i] != null && out[i].contains(":")) out[i] = java.net.InetAddress.getByName(out[i]).getHostAddress();
            } catch (java.net.UnknownHostException e) {
                // not an address: kept as it is
            }
        }
        return out;
    }

    public IPAddressProperty(java.util.List<String> addresses, java.util.Locale locale) {
        this(addresses.toArray(new String[addresses.size()]), locale);
    }

}
