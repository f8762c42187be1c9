/* Stand-in for the management server API com.ibm.usmi.services.security.IUser (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.services.security;

public interface IUser {

String getName();

/** True when the user holds the permission on the object (object id). */
    boolean hasPermission(IPermission permission, long objectId);

    /** True when the user holds the permission on all resources. */
    default boolean hasPermission(IPermission permission) { return hasPermission(permission, -1L); }

    /** The object id of the user or group in the server. */
    long getObjectID();

    /** The console sessions of the user; null when it has none. */
    IUserSession[] getUserSessions();

    /** The roles the user or group is authorized with. */
    IRole[] getAssignedRoles();

    /** The object ids of the resource groups the role is given on; null or empty for all resources. */
    long[] getGroupsByRole(String roleName);
    /** The user's unique id; its name unless the registry gives one. */
    default String getGUID() { return getName(); }

    /** True when the role is given on all resources (no resource groups named). */
    default boolean isAllGroupsByRole(String roleName) {
        long[] groups = getGroupsByRole(roleName);
        return groups != null && groups.length == 0;
    }
}
