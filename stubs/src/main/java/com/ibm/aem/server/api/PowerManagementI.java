/* Stand-in for the management server API com.ibm.aem.server.api.PowerManagementI (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.aem.server.api;

public class PowerManagementI {
}
