/* Stand-in for the management server API com.ibm.usmi.kernel.security.UserManagementRefreshUtility: tells
 * the server about users and user groups changed in its user registry (the appliance's LDAP), so its
 * own records (kept in memory: description, groups, lock state, roles in the authorization service)
 * follow. */
package com.ibm.usmi.kernel.security;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UserManagementRefreshUtility {

    private static final UserManagementRefreshUtility INSTANCE = new UserManagementRefreshUtility();

    private final Map<String, Map<String, String>> m_users = new ConcurrentHashMap<String, Map<String, String>>();
    private final Map<String, Map<String, String>> m_groups = new ConcurrentHashMap<String, Map<String, String>>();

    public static UserManagementRefreshUtility getInstance() {
        return INSTANCE;
    }

    /** The users the server knows, each with its attributes (Description, Groups, Locked). */
    public Map<String, Map<String, String>> getUsers() {
        return m_users;
    }

    public Map<String, Map<String, String>> getUserGroups() {
        return m_groups;
    }

    /** A new user of the registry, with its groups and its server roles (role to resource group ids). */
    public Object createUser(String name, String description, String fullName, Object a3, Object a4, Object a5,
            Object a6, Object a7, Object a8, String[] groups, HashMap roles) {
        return updateUser(name, description, fullName, a3, a4, a5, a6, a7, a8, groups, roles);
    }

    public Object updateUser(String name, String description, String fullName, Object a3, Object a4, Object a5,
            Object a6, Object a7, Object a8, String[] groups, HashMap roles) {
        Map<String, String> attrs = m_users.computeIfAbsent(name, n -> new ConcurrentHashMap<String, String>());
        if (description != null) attrs.put("Description", description);
        if (fullName != null) attrs.put("FullName", fullName);
        if (groups != null) attrs.put("Groups", String.join(",", groups));
        if (roles != null || USMSAuthorizationService.getInstance().getUserByName(name) == null) assignRoles(name, roles, false);
        return attrs;
    }

    /** Gives the user (or, with isGroup, the user group) exactly these roles. */
    public Object assignRoles(String name, HashMap roles, boolean isGroup) {
        Map<String, long[]> r = toIds(roles);
        if (isGroup) {
            USMSAuthorizationService.getInstance().authorizeUserGroup(name);
            USMSAuthorizationService.getInstance().getUserGroupByName(name).setRoles(r);
            return r;
        }
        return USMSAuthorizationService.getInstance().setUserRoles(name, r);
    }

    private static Map<String, long[]> toIds(Map roles) {
        Map<String, long[]> r = new HashMap<String, long[]>();
        if (roles == null) return r;
        for (Object e : roles.entrySet()) {
            Map.Entry entry = (Map.Entry) e;
            List list = (List) entry.getValue();
            long[] ids = new long[list == null ? 0 : list.size()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = Long.parseLong(String.valueOf(list.get(i)));
            }
            r.put(String.valueOf(entry.getKey()), ids.length == 1 && ids[0] == -1 ? new long[0] : ids); // a lone -1: all resources
        }
        return r;
    }

    public Object lockUser(String name) {
        return setAttr(name, "Locked", "true");
    }

    public Object unlockUser(String name) {
        return setAttr(name, "Locked", "false");
    }

    private Object setAttr(String name, String key, String value) {
        Map<String, String> attrs = m_users.get(name);
        if (attrs != null) attrs.put(key, value);
        return attrs;
    }

    public Object deleteUser(String name) {
        USMSAuthorizationService.getInstance().removeUser(name);
        return m_users.remove(name);
    }

    public Object deleteUserGroup(String name) {
        USMSAuthorizationService.getInstance().deauthorizeGroup(name);
        return m_groups.remove(name);
    }

    /** The server keeps no passwords of registry users; the change is recorded with its time. */
    public Object changePassword(String name, char[] password) throws com.ibm.usmi.server.security.cts.services.CTSException {
        return setAttr(name, "PasswordChanged", Long.toString(System.currentTimeMillis()));
    }

    public Object createUserGroup(String name, String description, HashMap roles, String[] members) {
        return updateUserGroup(name, description, roles, members);
    }

    public Object updateUserGroup(String name, String description, HashMap roles, String[] members) {
        Map<String, String> attrs = m_groups.computeIfAbsent(name, n -> new ConcurrentHashMap<String, String>());
        if (description != null) attrs.put("Description", description);
        if (members != null) attrs.put("Members", String.join(",", members));
        assignRoles(name, roles, true);
        return attrs;
    }
}
