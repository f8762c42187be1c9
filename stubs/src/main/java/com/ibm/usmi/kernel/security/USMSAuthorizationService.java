/* Stand-in for the management server's authorization service: permissions and users kept in memory;
 * users are granted permissions (optionally only on some objects) by the server setup or tests. */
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

    public IUser getUserByName(String name) {
        return name == null ? null : m_users.get(name);
    }

    public boolean checkPermission(String user, IPermission permission) {
        User u = user == null ? null : m_users.get(user);
        return u != null && permission != null && u.m_grants.containsKey(permission.getId());
    }

    static final class User implements IUser {
        final String m_name;
        final Map<String, Set<Long>> m_grants = new ConcurrentHashMap<String, Set<Long>>();

        User(String name) {
            m_name = name;
        }

        public String getName() {
            return m_name;
        }

        public boolean hasPermission(IPermission permission, long objectId) {
            Set<Long> on = permission == null ? null : m_grants.get(permission.getId());
            return on != null && (on.contains(Long.valueOf(-1)) || on.contains(Long.valueOf(objectId)));
        }
    }
}
