/* Stand-in for the management server API com.ibm.usmi.services.security.IAuthorizationService (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.services.security;

public interface IAuthorizationService {

    /** @return the permission of the id, null if the server has none */
    IPermission getPermission(String permissionId);

/** The user with the name, null when the server knows none. */
    IUser getUserByName(String name);

/** True when the user holds the permission. */
    boolean checkPermission(String user, IPermission permission);

    /** Every user and authorized user group. */
    IUser[] getAllUsersAndGroups();

    IUserGroup getUserGroupByName(String name);

    IRole[] getAllRoles();
    /** The role with the name, null when the server has none. */
    default IRole getRole(String name) {
        for (IRole r : getAllRoles()) if (r.getName().equals(name)) return r;
        return null;
    }

    IRole createRole(String name, IPermission[] permissions) throws RoleException;

    java.util.List<String> getAllPermissionCategories(String category);

    boolean authorizeUserGroup(String name);

    boolean deauthorizeGroup(String name);
}
