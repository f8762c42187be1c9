/* Stand-in for the management server API com.ibm.director.security.config.SecurityConfigFileReader (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.director.security.config;

public class SecurityConfigFileReader {
    private static final java.util.Map<String, Object> M_STATIC_VALUES = new java.util.HashMap<String, Object>();
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    /** The file the server's web runtime keeps its security configuration in. */
    public static final String SECURITY_CONFIG_XML = "/opt/ibm/director/lwi/conf/overrides/SecurityConfig.xml";

    /**
     * The security configuration read from SecurityConfig.xml (the runtime type and the user
     * registry's permission); null when the file cannot be read.
     */
    public static SecurityConfig getSecurityConfig() {
        try {
            org.w3c.dom.Document doc = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new java.io.File(SECURITY_CONFIG_XML));
            return new SecurityConfig(text(doc, "runtimeType"), text(doc, "permission"));
        } catch (Exception e) {
            return null;
        }
    }

    private static String text(org.w3c.dom.Document doc, String tag) {
        org.w3c.dom.NodeList nodes = doc.getElementsByTagName(tag);
        return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent().trim();
    }

    /** The parts of the security configuration the plug-ins read. */
    public static class SecurityConfig {
        private final String m_runtimeType;
        private final UserRegConfig m_userRegConfig;

        SecurityConfig(String runtimeType, String permission) {
            m_runtimeType = runtimeType;
            m_userRegConfig = new UserRegConfig(permission == null ? EnumUserRegistryPermissionTypes.READ_WRITE : permission);
        }

        public String getRuntimeType() { return m_runtimeType; }
        public UserRegConfig getUserRegConfig() { return m_userRegConfig; }
    }

    /** The user registry part: whether users may be changed (READ_WRITE) or not (READ_ONLY). */
    public static class UserRegConfig {
        private final String m_permissionType;
        UserRegConfig(String permissionType) { m_permissionType = permissionType; }
        public String getPermissionType() { return m_permissionType; }
    }
}
