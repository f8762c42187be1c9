/* Stand-in for the management server API com.ibm.usmi.client.cas.remoteaccess.IRemoteSessionService: members the project calls. */
package com.ibm.usmi.client.cas.remoteaccess;

public interface IRemoteSessionService {
}
