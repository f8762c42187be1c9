/* Stand-in for the management server security console's navigator tables: the server's users
 * (ADD_USERS_TO_NEW_GROUP), user groups (ADD_GROUPS_TO_NEW_USER) and roles (USMI_ROLES), as its
 * records hold them (UserManagementRefreshUtility and the authorization service). */
package com.ibm.usmi.console.security.model;

import java.util.Set;
import java.util.TreeSet;

import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.kernel.security.USMSAuthorizationService;
import com.ibm.usmi.kernel.security.UserManagementRefreshUtility;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserGroup;

public class UsmiSecurityNavExtension extends NavModelExtensionAdapter {
    public static final String USERS = "ADD_USERS_TO_NEW_GROUP", GROUPS = "ADD_GROUPS_TO_NEW_USER", ROLES = "USMI_ROLES";

    public String[] getCollectionIds() { return new String[] { USERS, GROUPS, ROLES }; }

    public INavCollection getCollection(final String collectionId, String[] params) {
        Set<String> names = new TreeSet<String>();
        USMSAuthorizationService auth = USMSAuthorizationService.getInstance();
        if (ROLES.equals(collectionId)) {
            for (IRole r : auth.getAllRoles()) names.add(r.getName());
        } else {
            boolean groups = GROUPS.equals(collectionId);
            names.addAll((groups ? UserManagementRefreshUtility.getInstance().getUserGroups() : UserManagementRefreshUtility.getInstance().getUsers()).keySet());
            for (IUser u : auth.getAllUsersAndGroups()) if (u instanceof IUserGroup == groups) names.add(u.getName());
        }
        NavCollectionAdapter c = new NavCollectionAdapter() {
            public String getLabel() { return ROLES.equals(collectionId) ? "Roles" : GROUPS.equals(collectionId) ? "User Groups" : "Users"; }
        };
        for (String name : names) {
            IUser user = ROLES.equals(collectionId) ? null : GROUPS.equals(collectionId) ? auth.getUserGroupByName(name) : auth.getUserByName(name);
            c.addNode(user != null ? new UsmiUserNode(user) : new NavNodeAdapter(new NavNodeId(ROLES.equals(collectionId) ? "Role" : "User", name)) { });
        }
        return c;
    }
}
