/* Stand-in for the management server API com.ibm.director.security.usermgmt.cli.utils.UserCommonUtils:
 * what the server's user commands share - their message bundles, and giving a user or user group
 * server roles on resource groups (kept in the in-memory authorization service). */
package com.ibm.director.security.usermgmt.cli.utils;

import com.ibm.usmi.kernel.cli.CLIUtilitiesPkg;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.kernel.cli.ResourceBundleLoader;
import com.ibm.usmi.kernel.security.USMSAuthorizationService;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserGroup;

import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class UserCommonUtils {

    static final String COMMON_BUNDLE = "com.ibm.director.security.usermgmt.cli.utils.UserCommonCLI";
    static final String USER_BUNDLE = "com.ibm.director.security.usermgmt.cli.utils.UserCLI";

    public static ResourceBundleLoader getCommonResources(Locale locale, PrintWriter stderr) {
        return CommonUtilities.getResourceBundleLoader(locale, COMMON_BUNDLE, UserCommonUtils.class.getClassLoader(), stderr);
    }

    public static ResourceBundleLoader getUserResources(Locale locale, PrintWriter stderr) {
        return CommonUtilities.getResourceBundleLoader(locale, USER_BUNDLE, UserCommonUtils.class.getClassLoader(), stderr);
    }

    /**
     * Gives ("extend") or takes ("remove") server roles of a user or user group. roles is
     * "role[:group;group],role..." with resource group object ids or names.
     *
     * @return 0 done; 21 the user or group is not known to the server; 52 a role does not exist
     */
    public static int changeUserOrGroup(String name, String operation, String roles, boolean isUserGroup, Locale locale,
            ResourceBundleLoader bundle, PrintWriter stderr, CLIUtilitiesPkg errors, boolean quiet, PrintWriter stdout) {
        USMSAuthorizationService auth = USMSAuthorizationService.getInstance();
        IUser target = isUserGroup ? auth.getUserGroupByName(name) : auth.getUserByName(name);
        if (target == null && !isUserGroup) {
            target = auth.setUserRoles(name, null);
        }
        if (target == null) {
            if (errors != null) errors.addError("group.not.found", name);
            return 21;
        }
        Map<String, long[]> current = new HashMap<String, long[]>();
        for (com.ibm.usmi.services.security.IRole r : target.getAssignedRoles()) {
            current.put(r.getName(), target.getGroupsByRole(r.getName()));
        }
        for (String spec : roles.split(",")) {
            if (spec.trim().isEmpty()) continue;
            String[] parts = spec.trim().split(":", 2);
            if (auth.getRole(parts[0]) == null) {
                if (errors != null) errors.addError("role.not.found", parts[0]);
                return 52;
            }
            if ("remove".equals(operation)) {
                current.remove(parts[0]);
                continue;
            }
            long[] groups = new long[0];
            if (parts.length > 1) {
                String[] g = parts[1].split(";");
                groups = new long[g.length];
                for (int i = 0; i < g.length; i++) {
                    Long oid = groupOid(g[i].trim());
                    if (oid == null) {
                        if (errors != null) errors.addError("group.not.found", g[i].trim());
                        return 21;
                    }
                    groups[i] = oid;
                }
            }
            current.put(parts[0], groups);
        }
        if (target instanceof IUserGroup) {
            ((IUserGroup) target).setRoles(current);
        } else {
            auth.setUserRoles(name, current);
        }
        if (!quiet && stdout != null) stdout.flush();
        return 0;
    }

    /** A resource group given by its object id or by its name (null when no group has the name). */
    private static Long groupOid(String group) {
        if (group.matches("-?\\d+")) return Long.valueOf(group);
        for (com.ibm.usmi.services.group.IGroup g : com.ibm.usmi.console.navigator.model.ext.UsmiService.Group.getAll()) {
            if (g.getName().equals(group)) return g.getObjectID();
        }
        return null;
    }
}
