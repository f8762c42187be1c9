/* Stand-in for the management server API com.ibm.director.security.usermgmt.services.INewUser: a user of
 * the server's user management, over the authorization service's user record. */
package com.ibm.director.security.usermgmt.services;

import com.ibm.usmi.services.security.IUser;

public class INewUser {

    private final IUser m_user;

    public INewUser(IUser user) {
        m_user = user;
    }

    public String getName() {
        return m_user.getName();
    }

    /** The authorization service's record of the user (its roles and resource groups). */
    public IUser getOldUSMSUser() {
        return m_user;
    }
}
