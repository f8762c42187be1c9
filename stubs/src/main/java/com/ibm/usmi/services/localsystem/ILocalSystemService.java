/* Stand-in for the management server API com.ibm.usmi.services.localsystem.ILocalSystemService (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.services.localsystem;

public interface ILocalSystemService {

    /** @return the endpoint of the management server itself */
    com.ibm.usmi.services.manageableendpoint.IManageableEndpoint getEndpoint();

/** The endpoint of the server's own operating system (the appliance OS). */
    com.ibm.usmi.services.manageableendpoint.IManageableEndpoint getLocalServerMEP();

    /** Registers a listener of the server's state; it is told the current state at once. */
    void registerStartupListener(ILocalStartupListener listener);

    /** The primary IP address of the management server. */
    default String getPrimaryIPAddress() {
        try { return java.net.InetAddress.getLocalHost().getHostAddress(); } catch (java.net.UnknownHostException e) { return "127.0.0.1"; }
    }
}
