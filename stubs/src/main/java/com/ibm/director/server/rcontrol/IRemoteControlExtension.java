/* Stand-in for the management server's remote-control extension API
 * (com.ibm.director.server.rcontrol.IRemoteControlExtension): a plug-in names its implementation in
 * its plugin.xml at extension point com.ibm.director.server.rcontrol.remoteControlExtension, and the
 * server's Remote Control task (RemoteControlTaskServlet) asks it for the launch URL of a system. */
package com.ibm.director.server.rcontrol;

import java.net.URI;

public interface IRemoteControlExtension {

    /** @return the remote control popup URL for the system with the object id, or null to use the default one */
    URI getURI(long oid);
}
