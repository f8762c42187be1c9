/* Stand-in for the management server API com.ibm.usmi.console.utils.ICustomTaskDisplay (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.console.utils;

public interface ICustomTaskDisplay {
}
