/* Stand-in for the management server API com.ibm.usmi.services.security.RoleException (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.services.security;

public class RoleException extends Exception {
    public RoleException(String message) { super(message); }
}
