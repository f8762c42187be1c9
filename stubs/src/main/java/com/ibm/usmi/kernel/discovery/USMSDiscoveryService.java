/* Stand-in for the management server API com.ibm.usmi.kernel.discovery.USMSDiscoveryService (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.kernel.discovery;

public class USMSDiscoveryService {
}
