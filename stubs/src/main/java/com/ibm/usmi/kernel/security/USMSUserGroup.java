/* Stand-in for the management server API com.ibm.usmi.kernel.security.USMSUserGroup: a user group the
 * server's authorization service knows, with the roles it is given (kept in memory). */
package com.ibm.usmi.kernel.security;

public class USMSUserGroup extends com.ibm.usmi.services.security.IUserGroup {

    public USMSUserGroup(String name, long oid) {
        super(name, oid);
    }

    /** True when the role is given on all resources (no resource groups named). */
    public boolean isAllGroupsByRole(String roleName) {
        long[] groups = getGroupsByRole(roleName);
        return groups != null && groups.length == 0;
    }
}
