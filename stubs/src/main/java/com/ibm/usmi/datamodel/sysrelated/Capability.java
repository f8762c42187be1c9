/* Stand-in for the management server API com.ibm.usmi.datamodel.sysrelated.Capability (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.datamodel.sysrelated;

public class Capability {
}
