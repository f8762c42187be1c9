/* Stand-in for the management server console API com.ibm.usmi.services.discovery.IExtendedDiscoveryService: members the project calls, state kept in memory. */
package com.ibm.usmi.services.discovery;

public interface IExtendedDiscoveryService extends IDiscoveryService {
}
