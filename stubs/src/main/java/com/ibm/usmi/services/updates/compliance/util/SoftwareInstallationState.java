/* Stand-in for the management server API com.ibm.usmi.services.updates.compliance.util.SoftwareInstallationState (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.services.updates.compliance.util;

public class SoftwareInstallationState {
    public static final String INSTALLATION_REQUIRED = "INSTALLATION_REQUIRED";
}
