/* Stand-in for the management server API com.ibm.isdvmi.ha.VMIHighAvailabilityService (host platform class not available): keeps its state in memory. */
package com.ibm.isdvmi.ha;

public class VMIHighAvailabilityService {
}
