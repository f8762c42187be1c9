/* Stand-in for the management server API com.ibm.usmi.properties.IPAddressProperty (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.properties;

public class IPAddressProperty {
}
