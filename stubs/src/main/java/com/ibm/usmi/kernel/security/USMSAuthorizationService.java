/* Stand-in for the management server's authorization service: permissions and users kept in memory;
 * users are granted permissions (optionally only on some objects) by the server setup or tests, and hold those of
 * their roles and of the roles of the registry's user groups they are members of (read at their log-on): the
 * SMAdministrator role holds every permission, SMUser and SMMonitor the one to view resources; the appliance
 * directory's groups smadmin, smuser and smmon hold SMAdministrator, SMUser and SMMonitor. */
package com.ibm.usmi.kernel.security;

import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.security.IUser;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class USMSAuthorizationService implements IAuthorizationService {

    private static final USMSAuthorizationService INSTANCE = new USMSAuthorizationService();

    private final Map<String, IPermission> m_permissions = new ConcurrentHashMap<String, IPermission>();
    private final Map<String, User> m_users = new ConcurrentHashMap<String, User>();

    public static USMSAuthorizationService getInstance() {
        return INSTANCE;
    }

    public IPermission definePermission(final String id) {
        return m_permissions.computeIfAbsent(id, k -> new IPermission() {
            public String getId() { return k; }
            public String toString() { return k; }
        });
    }

    /** Grants the permission to the user on every object (no object ids) or on the given ones. */
    public void grant(String userName, String permissionId, Long... objectIds) {
        User u = m_users.computeIfAbsent(userName, User::new);
        Set<Long> on = u.m_grants.computeIfAbsent(definePermission(permissionId).getId(), k -> ConcurrentHashMap.newKeySet());
        if (objectIds.length == 0) {
            on.add(Long.valueOf(-1));
        }
        for (Long oid : objectIds) {
            on.add(oid);
        }
    }

    public IPermission getPermission(String permissionId) {
        return permissionId == null ? null : m_permissions.get(permissionId);
    }

    /** The user; a user of the registry (e.g. made before the server's start) is known too, with no roles yet. */
    public IUser getUserByName(String name) {
        if (name != null && !m_users.containsKey(name) && com.ibm.usmi.server.CommandDispatcher.registryHasUser(name)) {
            m_users.computeIfAbsent(name, User::new);
        }
        return name == null ? null : m_users.get(name);
    }

    public boolean checkPermission(String user, IPermission permission) {
        if (user == null || permission == null) return false;
        User u = m_users.get(user);
        if (u != null && u.m_grants.containsKey(permission.getId())) return true;
        java.util.Set<String> roles = new java.util.HashSet<String>(u == null ? java.util.Collections.<String>emptySet() : u.m_roles.keySet());
        for (String group : m_memberships.getOrDefault(user, java.util.Collections.<String>emptySet())) {
            com.ibm.usmi.services.security.IUserGroup g = getUserGroupByName(group);
            for (com.ibm.usmi.services.security.IRole r : g == null ? new com.ibm.usmi.services.security.IRole[0] : g.getAssignedRoles()) roles.add(r.getName());
        }
        for (String role : roles) {
            // the server's administrator role holds every permission, any other role those it is defined with
            if ("SMAdministrator".equals(role)) return true;
            com.ibm.usmi.services.security.IRole r = m_roles.get(role);
            for (IPermission p : r == null || r.getAllPermissions() == null ? new IPermission[0] : r.getAllPermissions()) {
                if (p != null && p.getId().equals(permission.getId())) return true;
            }
        }
        return false;
    }

    private final Map<String, Set<String>> m_memberships = new ConcurrentHashMap<String, Set<String>>();

    /** The user groups of the user registry the user is a member of (the server reads them at the user's log-on). */
    public void setRegistryGroups(String userName, java.util.Collection<String> groups) {
        m_memberships.put(userName, new java.util.HashSet<String>(groups));
    }

    static final class User implements IUser {
        final String m_name;
        final Map<String, Set<Long>> m_grants = new ConcurrentHashMap<String, Set<Long>>();

        final long m_oid = NEXT_OID.incrementAndGet();
        final Map<String, long[]> m_roles = new ConcurrentHashMap<String, long[]>();

        User(String name) {
            m_name = name;
        }

        public long getObjectID() {
            return m_oid;
        }

        /** The stand-in keeps no console sessions. */
        public com.ibm.usmi.services.security.IUserSession[] getUserSessions() {
            return null;
        }

        public com.ibm.usmi.services.security.IRole[] getAssignedRoles() {
            java.util.List<com.ibm.usmi.services.security.IRole> roles = new java.util.ArrayList<com.ibm.usmi.services.security.IRole>();
            for (String name : m_roles.keySet()) {
                com.ibm.usmi.services.security.IRole r = INSTANCE.getRole(name);
                if (r != null) roles.add(r);
            }
            return roles.toArray(new com.ibm.usmi.services.security.IRole[roles.size()]);
        }

        public long[] getGroupsByRole(String roleName) {
            return m_roles.get(roleName);
        }

        public String getName() {
            return m_name;
        }

        public boolean hasPermission(IPermission permission, long objectId) {
            Set<Long> on = permission == null ? null : m_grants.get(permission.getId());
            return on != null && (on.contains(Long.valueOf(-1)) || on.contains(Long.valueOf(objectId)));
        }
    }

    static final java.util.concurrent.atomic.AtomicLong NEXT_OID = new java.util.concurrent.atomic.AtomicLong(1000);
    private final Map<String, USMSUserGroup> m_groups = new ConcurrentHashMap<String, USMSUserGroup>();
    private final Map<String, com.ibm.usmi.services.security.IRole> m_roles = new ConcurrentHashMap<String, com.ibm.usmi.services.security.IRole>();
    {
        // the server's predefined roles (the console's wizards offer them); the user and monitor roles view resources:
        // the permission the plug-ins' REST reads require (e.g. 013 ChassisURIHandler.getBasePermission)
        defineRole("SMAdministrator", true);
        for (String role : new String[] { "SMMonitor", "SMUser" }) defineRole(role, true, definePermission("com.ibm.usmi.console.resnav"));
    }

    /** The server roles of the appliance directory's own user groups (048 LdapConfig makes them): an FSM Supervisor is
     *  a member of smadmin, an Operator of smuser (045 OpenldapUserRepository), their roles SMAdministrator and SMUser
     *  (009 CreateUserWizardStateMachine); smmon monitors. */
    private static final Map<String, String> GROUP_ROLES = Map.of("smadmin", "SMAdministrator", "smuser", "SMUser", "smmon", "SMMonitor");

    /** Every user and authorized user group the server knows. */
    public IUser[] getAllUsersAndGroups() {
        java.util.List<IUser> all = new java.util.ArrayList<IUser>(m_users.values());
        all.addAll(m_groups.values());
        return all.toArray(new IUser[all.size()]);
    }

    /** The user group; a group of the user registry (as the server's own groups, e.g. smdefault) is known too. */
    public com.ibm.usmi.services.security.IUserGroup getUserGroupByName(String name) {
        if (name != null && !m_groups.containsKey(name) && com.ibm.usmi.server.CommandDispatcher.registryHasGroup(name)) {
            authorizeUserGroup(name);
        }
        return name == null ? null : m_groups.get(name);
    }

    public com.ibm.usmi.services.security.IRole[] getAllRoles() {
        return m_roles.values().toArray(new com.ibm.usmi.services.security.IRole[0]);
    }

    public com.ibm.usmi.services.security.IRole getRole(String name) {
        return name == null ? null : m_roles.get(name);
    }

    /** Defines a role of the server (system-defined when the server setup makes it). */
    public com.ibm.usmi.services.security.IRole defineRole(String name, boolean systemDefined, IPermission... permissions) {
        com.ibm.usmi.services.security.IRole role = new com.ibm.usmi.services.security.IRole(name, permissions, systemDefined);
        m_roles.put(name, role);
        return role;
    }

    /** Creates a custom role; refused when a role of the name exists. */
    public com.ibm.usmi.services.security.IRole createRole(String name, IPermission[] permissions)
            throws com.ibm.usmi.services.security.RoleException {
        if (name == null || m_roles.containsKey(name)) {
            throw new com.ibm.usmi.services.security.RoleException("role exists or has no name: " + name);
        }
        return defineRole(name, false, permissions);
    }

    /** The permission ids of the server, grouped under the given category (all of them for null). */
    public java.util.List<String> getAllPermissionCategories(String category) {
        return new java.util.ArrayList<String>(m_permissions.keySet());
    }

    /** Lets the user group of the registry log on to the server. */
    public boolean authorizeUserGroup(String name) {
        if (name == null) return false;
        m_groups.computeIfAbsent(name, n -> {
            USMSUserGroup g = new USMSUserGroup(n, NEXT_OID.incrementAndGet());
            if (GROUP_ROLES.containsKey(n)) g.setRoles(java.util.Collections.singletonMap(GROUP_ROLES.get(n), new long[0]));
            return g;
        });
        return true;
    }

    public boolean deauthorizeGroup(String name) {
        return name != null && m_groups.remove(name) != null;
    }

    /** Makes the user known (if new) and gives it exactly these roles (role name to group ids). */
    public IUser setUserRoles(String userName, Map<String, long[]> roles) {
        User u = m_users.computeIfAbsent(userName, User::new);
        u.m_roles.clear();
        if (roles != null) u.m_roles.putAll(roles);
        return u;
    }

    public void removeUser(String userName) {
        m_users.remove(userName);
    }
}
