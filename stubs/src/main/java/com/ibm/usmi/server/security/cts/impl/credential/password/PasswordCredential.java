/* Stand-in for the management server API com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential: a user id and password. */
package com.ibm.usmi.server.security.cts.impl.credential.password;

import com.ibm.usmi.server.security.cts.services.ICredential;

public class PasswordCredential implements ICredential {

    private final String m_userId;
    private final char[] m_password;

    public PasswordCredential(char[] password) {
        this(null, password, null, null, null);
    }

    /** userId, password; the other values (realm, domain, extra data) are not kept by the stand-in */
    public PasswordCredential(String userId, char[] password, String realm, String domain, Object extra) {
        m_userId = userId;
        m_password = password != null ? password.clone() : new char[0];
    }

    public int getCredentialType() {
        return TYPE_PASSWORD;
    }

    public String getUserId() {
        return m_userId;
    }

    public char[] getPassword() {
        return m_password.clone();
    }
}
