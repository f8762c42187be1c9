/* Stand-in for the management server API com.ibm.usmi.server.security.cts.services.IMapping: a source identity mapped to the identity to use at a target service. */
package com.ibm.usmi.server.security.cts.services;

public interface IMapping {

    IIdentity getSourceUserIdentity();

    IIdentity getTargetUserIdentity();

    /** @return the access info (URL) of the target service */
    String getTargetService();

    int getCredentialType();

    String getRealm();
}
