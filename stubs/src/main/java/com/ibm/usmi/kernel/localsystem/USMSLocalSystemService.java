/* Stand-in for the management server API com.ibm.usmi.kernel.localsystem.USMSLocalSystemService: the
 * endpoints of the management server itself (its server, the physical server hosting it, and its operating system), made once in the
 * in-memory element store from this machine's name and addresses. */
package com.ibm.usmi.kernel.localsystem;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.kernel.manageableelement.ManageableEndpoint;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class USMSLocalSystemService implements ILocalSystemService, org.osgi.framework.BundleActivator {

    /** Started by the launcher (activators.txt): offers the server's local system service; the
     *  launcher makes the server active once every plug-in and the web server have started. */
    public void start(org.osgi.framework.BundleContext context) {
        context.registerService(ILocalSystemService.class.getName(), INSTANCE, null);
        com.ibm.usmi.console.navigator.model.ext.UsmiService.LocalSystem = INSTANCE;
    }

    public void stop(org.osgi.framework.BundleContext context) {
        INSTANCE.setServerState(com.ibm.usmi.services.localsystem.ServerState.STATE_TERMINATING);
    }

    private static final USMSLocalSystemService INSTANCE = new USMSLocalSystemService();

    private ManageableEndpoint m_server;
    private ManageableEndpoint m_os;

    public static USMSLocalSystemService getInstance() {
        return INSTANCE;
    }

    private synchronized void create() {
        if (m_server != null) {
            return;
        }
        String host = "localhost";
        List<String> ips = new ArrayList<String>();
        try {
            host = InetAddress.getLocalHost().getHostName();
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress a : Collections.list(ni.getInetAddresses())) {
                    if (!a.isLoopbackAddress() && a.getAddress().length == 4) {
                        ips.add(a.getHostAddress());
                    }
                }
            }
        } catch (Exception e) {
            // keep what was found
        }
        String[] addresses = ips.toArray(new String[ips.size()]);
        USMSManageableElementService store = USMSManageableElementService.getInstance();
        m_server = store.create("Server", null, new Property("DisplayName", host), new Property("HostName", host),
                new Property("IPv4Address", addresses), new Property("AccessState", "Unlocked"), new Property("Name", host));
        m_os = store.create("OperatingSystem", null, new Property("DisplayName", host), new Property("HostName", host),
                new Property("IPv4Address", addresses), new Property("AccessState", "Unlocked"), new Property("Name", host));
        store.relate("runsOn", m_os, m_server);
        // the physical server (the appliance's compute node) that hosts the server
        store.relate("hosts", store.create("Server", null, new Property("DisplayName", host), new Property("HostName", host),
                new Property("IPv4Address", addresses), new Property("AccessState", "Unlocked"), new Property("Name", host),
                new Property("SystemBoardUUID", UUID.randomUUID().toString().replace("-", "").toUpperCase())), m_server);
    }

    /** The endpoint of the server's operating system. */
    public IManageableEndpoint getEndpoint() {
        create();
        return m_os;
    }

    /** The endpoint of the server (the appliance) itself. */
    public IManageableEndpoint getLocalServerMEP() {
        create();
        return m_server;
    }

    private final List<com.ibm.usmi.services.localsystem.ILocalStartupListener> m_listeners =
            new java.util.concurrent.CopyOnWriteArrayList<com.ibm.usmi.services.localsystem.ILocalStartupListener>();
    private volatile com.ibm.usmi.services.localsystem.ServerState m_state =
            com.ibm.usmi.services.localsystem.ServerState.STATE_STARTING;

    /** Keeps the listener and tells it the current state (starting until the launcher has started the server). */
    public void registerStartupListener(com.ibm.usmi.services.localsystem.ILocalStartupListener listener) {
        m_listeners.add(listener);
        listener.serverStateChanged(m_state);
    }

    /** Moves the server to a new state and tells every listener. */
    public void setServerState(com.ibm.usmi.services.localsystem.ServerState state) {
        m_state = state;
        for (com.ibm.usmi.services.localsystem.ILocalStartupListener l : m_listeners) {
            l.serverStateChanged(state);
        }
    }
}
