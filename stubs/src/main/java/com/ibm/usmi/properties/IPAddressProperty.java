/* Stand-in for the management server API com.ibm.usmi.properties.IPAddressProperty (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.properties;

public class IPAddressProperty extends com.ibm.sysmgmt.resource.collection.Property {

    /** The addresses as one property (IPv4Address) for look-ups by address. */
    public IPAddressProperty(String[] addresses, java.util.Locale locale) {
        super("IPv4Address", addresses);
    }

    public IPAddressProperty(java.util.List<String> addresses, java.util.Locale locale) {
        this(addresses.toArray(new String[addresses.size()]), locale);
    }

}
