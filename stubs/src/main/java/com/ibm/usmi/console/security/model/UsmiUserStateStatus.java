/* Stand-in for the management server API com.ibm.usmi.console.security.model.UsmiUserStateStatus (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.console.security.model;

public class UsmiUserStateStatus {
    public static final String USER_STATE_LOCKED = "USER_STATE_LOCKED";
}
