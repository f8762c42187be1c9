/* Stand-in for the management server API com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener: members the project calls. */
package com.ibm.usmi.services.discovery;

public interface IExtendedDiscoveryStatusListener {
}
