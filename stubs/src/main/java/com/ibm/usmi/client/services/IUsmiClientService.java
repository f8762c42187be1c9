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
}
