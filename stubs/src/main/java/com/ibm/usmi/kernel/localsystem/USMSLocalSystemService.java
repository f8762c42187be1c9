/* Stand-in for the management server API com.ibm.usmi.kernel.localsystem.USMSLocalSystemService (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.kernel.localsystem;

public class USMSLocalSystemService {
}
