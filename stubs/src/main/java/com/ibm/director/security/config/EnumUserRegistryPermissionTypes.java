/* Stand-in for the management server API com.ibm.director.security.config.EnumUserRegistryPermissionTypes (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.director.security.config;

public class EnumUserRegistryPermissionTypes {
    public static final String READ_WRITE = "READ_WRITE";
    public static final String READ_ONLY = "READ_ONLY";
}
