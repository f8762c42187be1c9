/* Stand-in for the management server console API com.ibm.usmi.console.security.model.Log: the security console's logger. */
package com.ibm.usmi.console.security.model;

public class Log {
    public static final com.ibm.logging.icl.Logger logger = com.ibm.logging.icl.LoggerFactory.getLogger("com.ibm.usmi.console.security");
}
