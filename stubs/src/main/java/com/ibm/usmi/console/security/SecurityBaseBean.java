/* Stand-in for the management server API com.ibm.usmi.console.security.SecurityBaseBean (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.console.security;

public class SecurityBaseBean {
    @SuppressWarnings("unchecked")
    public static void displayMessage(String arg0) {  }
}
