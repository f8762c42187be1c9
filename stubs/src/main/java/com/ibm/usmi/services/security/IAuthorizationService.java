/* Stand-in for the management server API com.ibm.usmi.services.security.IAuthorizationService (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.services.security;

public interface IAuthorizationService {

    /** @return the permission of the id, null if the server has none */
    IPermission getPermission(String permissionId);
}
