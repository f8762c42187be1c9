/* Stand-in for the management server API com.ibm.isdvmi.ha.config.common.IPAddressInfo (host platform class not available): keeps its state in memory. */
package com.ibm.isdvmi.ha.config.common;

public class IPAddressInfo {
}
