/* Stand-in for the management server API com.ibm.usmi.client.services.IUsmiClientService (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.client.services;
import java.util.List;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.server.security.cts.services.ICredential;

public interface IUsmiClientService {

/** The identities kept for the access (e.g. an endpoint's address) and access type (e.g. "ssh"), of the user if one is named. */
    List<IIdentity> getCredentials(String accessInfo, String accessType, String userName);

void addCredential(String accessInfo, String accessType, String userName, ICredential credential);

void removeAllCredentials(String accessInfo, String accessType);

    /**
     * The identities kept for the access whose credential is of one of the types (a list of
     * Integer credential types, as ICredential.getCredentialType gives them; 1 is a password).
     * Typed Object so that a call with a null user name still means the method above.
     */
    default List<IIdentity> getCredentials(String accessInfo, String accessType, Object credentialTypes) {
        List<IIdentity> all = getCredentials(accessInfo, accessType, (String) null);
        java.util.List<IIdentity> found = new java.util.ArrayList<IIdentity>();
        for (IIdentity id : all) {
            if (id.getCredential() != null && ((java.util.Collection<?>) credentialTypes).contains(Integer.valueOf(id.getCredential().getCredentialType()))) {
                found.add(id);
            }
        }
        return found;
    }
}
