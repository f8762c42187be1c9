/* Stand-in for the management server API com.ibm.usmi.services.updates.installation.InstallRestartType (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.services.updates.installation;

public class InstallRestartType {
    public static final String NONE = "NONE";
}
