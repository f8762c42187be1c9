/* Stand-in for the management server API com.ibm.usmi.services.security.IUser (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.services.security;

public interface IUser {

String getName();

/** True when the user holds the permission on the object (object id). */
    boolean hasPermission(IPermission permission, long objectId);
}
