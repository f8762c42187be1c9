package com.ibm.vmi.services.common.appliancesystemservice;

/**
 * The appliance's system service as registered in the OSGi service registry; the settings
 * plug-ins track it to know that the appliance services are up.
 */
public interface IApplianceSystemService {
}
