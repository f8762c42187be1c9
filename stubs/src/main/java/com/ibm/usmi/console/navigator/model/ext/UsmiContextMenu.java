/* Stand-in for the management server API com.ibm.usmi.console.navigator.model.ext.UsmiContextMenu (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.console.navigator.model.ext;

public class UsmiContextMenu {
}
