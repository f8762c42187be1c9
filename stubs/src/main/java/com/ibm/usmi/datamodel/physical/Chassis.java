/* Stand-in for the management server API com.ibm.usmi.datamodel.physical.Chassis (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.datamodel.physical;

public class Chassis {
}
