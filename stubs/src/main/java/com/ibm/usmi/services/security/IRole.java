/* Stand-in for the management server API com.ibm.usmi.services.security.IRole (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.services.security;
import java.util.Locale;

public class IRole {

    private final String m_name;
    private final IPermission[] m_permissions;
    private final boolean m_systemDefined;

    public IRole(String name, IPermission[] permissions, boolean systemDefined) {
        m_name = name;
        m_permissions = permissions;
        m_systemDefined = systemDefined;
    }

    public String getName() {
        return m_name;
    }

    public IPermission[] getAllPermissions() {
        return m_permissions;
    }

    /** True for the roles the server defines itself; false for custom roles. */
    public boolean isSystemDefined() {
        return m_systemDefined;
    }

    public String toString() {
        return m_name;
    }
    /** The role's properties: DisplayName is its name (roles have no translated names here). */
    public com.ibm.sysmgmt.resource.collection.Property getProperty(String name, Locale locale) {
        return "DisplayName".equals(name) || "Name".equals(name) ? new com.ibm.sysmgmt.resource.collection.Property(name, m_name) : null;
    }
}
