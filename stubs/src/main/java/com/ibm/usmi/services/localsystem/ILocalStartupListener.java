/* Stand-in for the management server API com.ibm.usmi.services.localsystem.ILocalStartupListener: told
 * when the server's state changes (for example when it has become active). */
package com.ibm.usmi.services.localsystem;

public interface ILocalStartupListener {
    void serverStateChanged(ServerState serverState);
}
