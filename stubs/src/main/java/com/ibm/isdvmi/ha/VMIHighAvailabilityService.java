/* Stand-in for the management server API com.ibm.isdvmi.ha.VMIHighAvailabilityService (host platform class not available): keeps its state in memory. */
package com.ibm.isdvmi.ha;

public interface VMIHighAvailabilityService {

boolean isConfiguredForHighAvailability();

/** The replication address of the passive node, null when there is none. */
    String getPassiveNodeReplicationAddress();

java.util.List<com.ibm.isdvmi.ha.config.common.IPAddressInfo> getFloatingIPAddresses();
}
