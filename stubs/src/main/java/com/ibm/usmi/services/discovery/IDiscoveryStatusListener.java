/* Stand-in for the management server API com.ibm.usmi.services.discovery.IDiscoveryStatusListener (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.services.discovery;

public interface IDiscoveryStatusListener {

/** The discovery with the id ended; result 0 means it succeeded. */
    void discoveryComplete(String discoveryIdentifier, int result);

void discoveryProgressUpdate(String discoveryIdentifier, int progressPercent);
}
