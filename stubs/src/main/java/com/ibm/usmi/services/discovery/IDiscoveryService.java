/* Stand-in for the management server API com.ibm.usmi.services.discovery.IDiscoveryService (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.services.discovery;

public interface IDiscoveryService {

/** Discovers the systems of the resource types at the addresses; the listener learns the end. Returns the discovery id. */
    String discover(String[] addresses, String[] resourceTypes, IDiscoveryStatusListener listener);
}
