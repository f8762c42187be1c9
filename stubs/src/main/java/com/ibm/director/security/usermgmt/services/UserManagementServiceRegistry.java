/* Stand-in for the management server API com.ibm.director.security.usermgmt.services.UserManagementServiceRegistry:
 * hands out the server's user management service. */
package com.ibm.director.security.usermgmt.services;

public class UserManagementServiceRegistry {

    private static final UserManagementServiceRegistry INSTANCE = new UserManagementServiceRegistry();
    private final IUserManagementService m_service = new IUserManagementService();

    public static UserManagementServiceRegistry getInstance() {
        return INSTANCE;
    }

    public IUserManagementService getUserManagementService() {
        return m_service;
    }
}
