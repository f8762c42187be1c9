/* Stand-in for the management server API com.ibm.usmi.services.security.IPermission (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.services.security;

public interface IPermission {

String getId();

    /** The id of the permission (the same as getId). */
    default String getID() {
        return getId();
    }
}
