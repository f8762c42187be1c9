/* Stand-in for the management server console API com.ibm.usmi.console.navigator.model.NavException: members the project calls, state kept in memory. */
package com.ibm.usmi.console.navigator.model;

/** Unchecked: the console's model calls may throw it anywhere. */
public class NavException extends RuntimeException {
    private static final long serialVersionUID = 1L;
    public NavException(String message) { super(message); }
    public NavException(String message, Throwable cause) { super(message, cause); }
    public NavException(com.ibm.sysmgmt.utils.LocalizedMessage message) { super(message.toString()); }
}
