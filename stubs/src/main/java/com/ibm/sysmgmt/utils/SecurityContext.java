/* Stand-in for the management server API com.ibm.sysmgmt.utils.SecurityContext (host platform class not available): keeps its state in memory. */
package com.ibm.sysmgmt.utils;

public class SecurityContext {

    /** The user id the current request runs as: system property usmi.user, else the process's user. */
    public static String getCurrent() {
        return System.getProperty("usmi.user", System.getProperty("user.name"));
    }
}
