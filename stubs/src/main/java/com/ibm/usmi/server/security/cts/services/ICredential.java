/* Stand-in for the management server API com.ibm.usmi.server.security.cts.services.ICredential: a credential of the credential store. */
package com.ibm.usmi.server.security.cts.services;

public interface ICredential {

    /** Type of a user id and password credential. */
    int TYPE_PASSWORD = 1;

    int getCredentialType();
}
