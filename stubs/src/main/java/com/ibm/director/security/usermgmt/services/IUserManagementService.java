/* Stand-in for the management server API com.ibm.director.security.usermgmt.services.IUserManagementService:
 * looks users up in the server's (in-memory) authorization service. */
package com.ibm.director.security.usermgmt.services;

import com.ibm.usmi.kernel.security.USMSAuthorizationService;
import com.ibm.usmi.services.security.IUser;

public class IUserManagementService {

    /** The user of the name; null when the server does not know it. */
    public INewUser getUser(String name) throws UserManagementServiceException {
        IUser user = USMSAuthorizationService.getInstance().getUserByName(name);
        return user == null ? null : new INewUser(user);
    }
}
