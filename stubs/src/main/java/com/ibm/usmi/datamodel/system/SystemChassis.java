/* Stand-in for the management server API com.ibm.usmi.datamodel.system.SystemChassis (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.datamodel.system;

public class SystemChassis {
}
