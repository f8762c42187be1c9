/* Stand-in for the management server API com.ibm.usmi.services.security.IUserGroup (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.services.security;

public class IUserGroup implements IUser {

    private final String m_name;
    private final long m_oid;
    private final java.util.Map<String, long[]> m_roles = new java.util.concurrent.ConcurrentHashMap<String, long[]>();

    public IUserGroup(String name, long oid) {
        m_name = name;
        m_oid = oid;
    }

    public String getName() {
        return m_name;
    }

    public long getObjectID() {
        return m_oid;
    }

    /** Groups have no sessions of their own. */
    public IUserSession[] getUserSessions() {
        return null;
    }

    public boolean hasPermission(IPermission permission, long objectId) {
        for (IRole r : getAssignedRoles()) {
            for (IPermission p : r.getAllPermissions()) {
                if (p != null && permission != null && p.getId().equals(permission.getId())) {
                    long[] on = m_roles.get(r.getName());
                    if (on == null || on.length == 0) return true;
                    for (long g : on) if (g == objectId) return true;
                }
            }
        }
        return false;
    }

    public IRole[] getAssignedRoles() {
        java.util.List<IRole> roles = new java.util.ArrayList<IRole>();
        for (String name : m_roles.keySet()) {
            IRole r = com.ibm.usmi.kernel.security.USMSAuthorizationService.getInstance().getRole(name);
            if (r != null) roles.add(r);
        }
        return roles.toArray(new IRole[roles.size()]);
    }

    public long[] getGroupsByRole(String roleName) {
        return m_roles.get(roleName);
    }

    /** Gives the group exactly these roles (role name to resource group ids, empty for all). */
    public void setRoles(java.util.Map<String, long[]> roles) {
        m_roles.clear();
        m_roles.putAll(roles);
    }
}
