/* Stand-in for the management server API com.ibm.director.security.usermgmt.services.UserManagementServiceException (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.director.security.usermgmt.services;

public class UserManagementServiceException extends Exception {
    public UserManagementServiceException() { super(); }
    public UserManagementServiceException(String message) { super(message); }
    public UserManagementServiceException(String message, Throwable cause) { super(message, cause); }
    public UserManagementServiceException(Throwable cause) { super(cause); }
}
