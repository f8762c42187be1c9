/* Stand-in for the management server API com.ibm.usmi.console.navigator.model.NavImage (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.console.navigator.model;

public class NavImage {
    @SuppressWarnings("unchecked")
    public static Object getConsoleImagePath(String arg0) { return null; }
}
