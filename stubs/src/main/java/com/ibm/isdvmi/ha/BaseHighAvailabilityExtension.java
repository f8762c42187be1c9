/* Stand-in for the management server API com.ibm.isdvmi.ha.BaseHighAvailabilityExtension (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.isdvmi.ha;

public class BaseHighAvailabilityExtension {
}
