/* Stand-in for the management server API com.ibm.usmi.server.security.cts.services.IIdentity: a user principal and its credential in the credential store. */
package com.ibm.usmi.server.security.cts.services;

public interface IIdentity {

    String getIdentityId();

    String getUserPrincipal();

    void setUserPrincipal(String principal);

    ICredential getCredential();

    void setCredential(ICredential credential);

    boolean hasCredential();
}
