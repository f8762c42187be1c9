/*
 * Stand-in for the application server's form log-on (j_security_check): Jetty's form authentication
 * checks the user by a bind to the server's user registry (the appliance's directory), as smcli's log-on does.
 */
package com.ibm.usmi.server;

import java.security.Principal;
import java.util.logging.Logger;

import javax.security.auth.Subject;
import javax.servlet.ServletRequest;

import org.eclipse.jetty.security.DefaultIdentityService;
import org.eclipse.jetty.security.IdentityService;
import org.eclipse.jetty.security.LoginService;
import org.eclipse.jetty.server.UserIdentity;

public class RegistryLoginService implements LoginService {

    private static final Logger m_logger = Logger.getLogger(RegistryLoginService.class.getName());

    private IdentityService m_identityService = new DefaultIdentityService();

    public String getName() {
        return "userRegistry";
    }

    public UserIdentity login(String username, Object credentials, ServletRequest request) {
        try {
            CommandDispatcher.authenticate(username, credentials == null ? null : credentials.toString());
        } catch (javax.naming.NamingException e) {
            m_logger.info("log-on of " + username + " failed: " + e);
            return null;
        }
        // the server keeps the signed-in user's credentials under the console's access point, as smcli's log-on does
        CommandDispatcher.keepCredentials(username, credentials.toString());
        Principal user = new UserPrincipal(username);
        Subject subject = new Subject();
        subject.getPrincipals().add(user);
        return m_identityService.newUserIdentity(subject, user, new String[0]);
    }

    /**
     * LoginService.validate is meant to tell whether an identity made by login is still valid;
     * this one always says yes, so it is never rechecked against the registry.
     */
    public boolean validate(UserIdentity user) {
        return true;
    }

    public IdentityService getIdentityService() {
        return m_identityService;
    }

    public void setIdentityService(IdentityService service) {
        m_identityService = service;
    }

    public void logout(UserIdentity user) {
    }

    private static final class UserPrincipal implements Principal, java.io.Serializable {
        private final String m_name;

        UserPrincipal(String name) {
            m_name = name;
        }

        public String getName() {
            return m_name;
        }
    }
}
