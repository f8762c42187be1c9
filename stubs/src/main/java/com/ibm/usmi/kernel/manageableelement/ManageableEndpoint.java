/* Stand-in for the management server's manageable element/endpoint objects: an element of the in-memory
 * element store (USMSManageableElementService) with its properties and its access state (a chassis' nodes and I/O
 * modules are granted access with an account of the chassis' management module). While the server has
 * access to a chassis, it is subscribed to the chassis' CIM indications. When it gains access to a chassis it
 * trusts the CA certificate of the chassis' CIM server (trust store alias autoadd.chassis.ca.<oid>) and inventories it: the systems the chassis' CIM server lists (compute nodes, I/O modules) become endpoints the chassis
 * contains (physical: Virtual false; a compute node controlled by a ManagementController of the ControllerSubtype the chassis tells; each with
 * the chassis' name, its slot, manufacturer, model, machine type and serial number as ChassisName, ChassisSlot, Manufacturer, Model,
 * MachineType, SerialNumber, and from its creation its power state as OperatingState: 8 on, the chassis telling EnabledState 2,
 * else 5), and the chassis' DiscoveryStage (its discovery stages, discovered, access and inventory,
 * each 1 once done) and LastInventoryDate are set.
 * An operating system it gains access to is inventoried over SSH with the granted credentials: the UUID of the system
 * board it runs on (dmidecode -s system-uuid) relates it runsOn the Server of that SystemBoardUUID. */
package com.ibm.usmi.kernel.manageableelement;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.usmi.services.IActionListener;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class ManageableEndpoint implements IManageableEndpoint {

    private final long m_oid;
    private final String m_guid;
    private final String m_type;
    private final Map<String, Property> m_properties = new LinkedHashMap<String, Property>();
    private String m_userId;
    private String m_password;
    /** The server's mappings of the credentials granted for the endpoint's SSH service; they go with the endpoint. */
    private final java.util.List<com.ibm.usmi.server.security.cts.services.IMapping> m_sshMappings = new java.util.concurrent.CopyOnWriteArrayList<>();

    ManageableEndpoint(long oid, String guid, String type) {
        m_oid = oid;
        m_guid = guid;
        m_type = type;
        m_properties.put("AccessState", new Property("AccessState", "Locked"));
    }

    public long getObjectID() {
        return m_oid;
    }

    public String getGUID() {
        return m_guid;
    }

    public String getElementType() {
        return m_type;
    }

    public String getResourceType() {
        return m_type;
    }

    /** The property; the server gives every element its type (ObjectType, its resource type unless set). */
    public synchronized Property getProperty(String name, Locale locale) {
        Property p = m_properties.get(name);
        return p == null && "ObjectType".equals(name) ? new Property("ObjectType", m_type) : p;
    }

    public synchronized Collection<Property> getProperties() {
        return new ArrayList<Property>(m_properties.values());
    }

    public boolean setProperty(Property property) {
        Collection<Property> before;
        synchronized (this) {
            before = getProperties();
            m_properties.put(property.getName(), property);
        }
        USMSManageableElementService.getInstance().changed(this, before, property.getName());
        return true;
    }

    synchronized void setPropertyQuietly(Property property) {
        m_properties.put(property.getName(), property);
    }

    public void delete() {
        indications(false);
        for (com.ibm.usmi.services.manageableelement.IManageableElement rsap : USMSManageableElementService.getInstance().getRelated(this, "accessedVia", true)) {
            ((ManageableEndpoint) rsap).delete();
        }
        // a chassis' inventoried components, and the management controllers of a component, go with it
        for (com.ibm.usmi.services.manageableelement.IManageableElement part : USMSManageableElementService.getInstance().getRelated(this, "contains", true)) {
            ((ManageableEndpoint) part).delete();
        }
        for (com.ibm.usmi.services.manageableelement.IManageableElement mc : USMSManageableElementService.getInstance().getRelated(this, "controls", false)) {
            ((ManageableEndpoint) mc).delete();
        }
        for (com.ibm.usmi.server.security.cts.services.IMapping m : m_sshMappings) {
            try {
                com.ibm.usmi.server.security.cts.impl.CTSImpl.getInstance().deleteMapping(m);
            } catch (Exception e) {
                // a mapping the store no longer holds
            }
        }
        USMSManageableElementService.getInstance().remove(this);
    }

    /** The store keeps one type per element: the component type is its resource type. */
    public String getManageableComponentType() {
        return m_type;
    }

    public synchronized java.util.List<String> getPropertyIDList() {
        return new ArrayList<String>(m_properties.keySet());
    }

    public String getAccessState() {
        Property p = getProperty("AccessState", null);
        return p == null ? "Unknown" : p.getValue();
    }

    /**
     * The stand-in grants access to any credentials given and keeps them; without credentials it takes those the
     * server keeps for the endpoint's access point (or those it was given before). An endpoint a chassis contains is
     * granted access only with an account of its chassis, a chassis only with one its module logs on over SSH
     * (see chassisAccount).
     */
    public Object requestAccess(String userId, String password, String guid, IActionListener listener) {
        Object reqId = Long.valueOf(System.nanoTime());
        if (userId == null) {
            for (com.ibm.usmi.services.manageableelement.IManageableElement rsap : USMSManageableElementService.getInstance().getRelated(this, "accessedVia", true)) {
                Property info = rsap.getProperty("AccessInfo", null);
                Property type = rsap.getProperty("AccessType", null);
                java.util.List<com.ibm.usmi.server.security.cts.services.IIdentity> kept = info == null || type == null ? new ArrayList<>()
                        : com.ibm.usmi.client.services.UsmiClientService.getInstance().getCredentials(info.getValue(), type.getValue(), (String) null);
                if (!kept.isEmpty() && kept.get(0).getCredential() instanceof com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential) {
                    userId = kept.get(0).getUserPrincipal();
                    password = new String(((com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential) kept.get(0).getCredential()).getPassword());
                    break;
                }
            }
        }
        if (userId != null && !chassisAccount(userId, password)) {
            notifyResult(listener, reqId, IActionListener.NOT_AUTHORIZED);
            return reqId;
        }
        synchronized (this) {
            if (userId != null) {
                m_userId = userId;
                m_password = password;
            }
        }
        int result = m_userId != null ? IActionListener.OK : IActionListener.NOT_AUTHORIZED;
        if (result == IActionListener.OK) {
            keepSshCredentials();
            setProperty(new Property("AccessState", "Unlocked"));
            indications(true);
            trust();
            inventory();
        }
        notifyResult(listener, reqId, result);
        return reqId;
    }

    public Object revokeAccess(String guid, IActionListener listener) {
        Object reqId = Long.valueOf(System.nanoTime());
        indications(false);
        synchronized (this) {
            m_userId = null;
            m_password = null;
        }
        setProperty(new Property("AccessState", "Locked"));
        notifyResult(listener, reqId, IActionListener.OK);
        return reqId;
    }

    /** Subscribes the server to the CIM indications of a chassis it has access to (https, setting cim.https.port), or unsubscribes it. */
    private void indications(boolean subscribe) {
        Property host = getProperty("IPv4Address", null);
        if (!"SystemChassis".equals(m_type) || getUserId() == null || host == null || host.getValueObject() == null) {
            return;
        }
        try {
            com.ibm.usmi.client.cim.IUsmiCimClient client = com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientFactory.instance()
                    .getClientByEndpoint(Long.toString(m_oid), true, false);
            client.setTimeout(10000);
            if (subscribe) {
                com.ibm.usmi.client.cim.sblimimpl.helpers.CimSubscriptionClient.subscribe(client, host.getDisplayValue().split(",")[0]);
            } else {
                com.ibm.usmi.client.cim.sblimimpl.helpers.CimSubscriptionClient.unsubscribe(client, host.getDisplayValue().split(",")[0]);
            }
        } catch (Exception e) {
            // a chassis whose CIM server does not answer sends the server no indications
        }
    }

    /** The server trusts a chassis it gains access to: the CA certificate its CIM server (https, setting cim.https.port)
     *  presents goes into the server's trust store as autoadd.chassis.ca.<oid>. */
    private void trust() {
        Property host = getProperty("IPv4Address", null);
        if (!"SystemChassis".equals(m_type) || host == null || host.getValueObject() == null) {
            return;
        }
        try {
            javax.net.ssl.SSLContext tls = javax.net.ssl.SSLContext.getInstance("TLS");
            tls.init(null, new javax.net.ssl.TrustManager[] { new javax.net.ssl.X509TrustManager() {
                public void checkClientTrusted(java.security.cert.X509Certificate[] chain, String auth) { }
                public void checkServerTrusted(java.security.cert.X509Certificate[] chain, String auth) { }
                public java.security.cert.X509Certificate[] getAcceptedIssuers() { return new java.security.cert.X509Certificate[0]; }
            } }, null);
            try (javax.net.ssl.SSLSocket socket = (javax.net.ssl.SSLSocket) tls.getSocketFactory().createSocket()) {
                socket.connect(new java.net.InetSocketAddress(host.getDisplayValue().split(",")[0], Integer.getInteger("cim.https.port", 5989)), 5000);
                socket.startHandshake();
                java.security.cert.Certificate[] chain = socket.getSession().getPeerCertificates();
                java.io.File der = java.io.File.createTempFile("chassis-ca", ".der");
                java.nio.file.Files.write(der.toPath(), chain[chain.length - 1].getEncoded());
                new com.ibm.director.security.cert.impl.USMiKeyCertMgmtServiceFactory().getTrustStoreService()
                        .importX509Certificate("autoadd.chassis.ca." + m_oid, der.getPath());
                der.delete();
            }
        } catch (Exception e) {
            // a chassis whose CIM server does not answer stays untrusted
        }
    }

    /** The server's inventory of a chassis it has access to (on its own thread). */
    private void inventory() {
        if ("OperatingSystem".equals(m_type)) {
            inventoryOperatingSystem();
            return;
        }
        if (!"SystemChassis".equals(m_type)) {
            return;
        }
        Thread t = new Thread(() -> {
            USMSManageableElementService store = USMSManageableElementService.getInstance();
            try {
                com.ibm.usmi.client.cim.IUsmiCimClient client = com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientFactory.instance()
                        .getClientByEndpoint(Long.toString(m_oid), true, false);
                client.setTimeout(10000);
                javax.wbem.CloseableIterator<javax.cim.CIMInstance> systems = client.enumerateInstances(
                        new javax.cim.CIMObjectPath("/root/cimv2:CIM_ComputerSystem"), true, false, false, null);
                java.util.List<com.ibm.usmi.services.manageableelement.IManageableElement> contained = store.getRelated(this, "contains", true);
                while (systems.hasNext()) {
                    javax.cim.CIMInstance system = systems.next();
                    Object[] roles = (Object[]) system.getPropertyValue("Roles");
                    Object[] ips = (Object[]) system.getPropertyValue("OtherIdentifyingInfo");
                    if (roles == null || roles.length == 0 || ips == null || ips.length == 0) {
                        continue;
                    }
                    String uuid = String.valueOf(system.getPropertyValue("Name"));
                    java.util.List<com.ibm.usmi.services.manageableelement.IManageableElement> known = store.getByProperty(new Property("SystemBoardUUID", uuid));
                    com.ibm.usmi.services.manageableelement.IManageableElement me = known.isEmpty() ? store.create(String.valueOf(roles[0]), null,
                            new Property("SystemBoardUUID", uuid), new Property("IPv4Address", new String[] { String.valueOf(ips[0]) }),
                            new Property("DisplayName", String.valueOf(system.getPropertyValue("ElementName"))),
                            new Property("HostName", String.valueOf(ips[0])), new Property("Virtual", "false"),
                            new Property("OperatingState", "2".equals(String.valueOf(system.getPropertyValue("EnabledState"))) ? 8 : 5)) : known.get(0);
                    if (!contained.contains(me)) {
                        store.relate("contains", this, me);
                    }
                    for (String name : new String[] { "Manufacturer", "Model", "SerialNumber", "ChassisSlot" }) {
                        if (system.getPropertyValue(name) != null) {
                            me.setProperty(new Property(name, String.valueOf(system.getPropertyValue(name))));
                        }
                    }
                    // the machine type: the first four characters of the machine type-model (as 013 CimToAcdoFactory reads it)
                    Object mtm = system.getPropertyValue("Model");
                    if (mtm != null && mtm.toString().length() >= 4) {
                        me.setProperty(new Property("MachineType", mtm.toString().substring(0, 4)));
                    }
                    me.setProperty(new Property("ChassisName", getProperty("DisplayName", null).getDisplayValue()));
                    Object subtype = system.getPropertyValue("ControllerSubtype");
                    if (subtype != null && store.getRelated(me, "controls", false).isEmpty()) {
                        store.relate("controls", store.create("ManagementController", null, new Property("ControllerSubtype", subtype.toString())), me);
                    }
                }
                setProperty(new Property("DiscoveryStage", "1,1,1"));
                setProperty(new Property("LastInventoryDate", Long.valueOf(System.currentTimeMillis())));
            } catch (Exception e) {
                // a chassis whose CIM server does not answer is not inventoried
            }
        }, "inventory-" + m_oid);
        t.setDaemon(true);
        t.start();
    }

    /** The server's inventory of an operating system it has access to (on its own thread): the Server it runs on. */
    private void inventoryOperatingSystem() {
        Property host = getProperty("IPv4Address", null);
        if (host == null || host.getValueObject() == null) {
            return;
        }
        Thread t = new Thread(() -> {
            USMSManageableElementService store = USMSManageableElementService.getInstance();
            com.ibm.net.ssh.SecureSession ssh = new com.ibm.net.ssh.SecureSession();
            try {
                ssh.connect(new java.net.InetSocketAddress(host.getDisplayValue().split(",")[0], com.ibm.net.ssh.SecureSession.DEFAULT_PORT), 10000,
                        new com.ibm.net.ssh.AuthKeyInteractive(getUserId(), getPassword() == null ? null : getPassword().toCharArray()), null);
                com.ibm.net.ssh.SecureProcess uuid = ssh.executeCommand("dmidecode -s system-uuid");
                if (uuid.getExitStatus() != 0 || uuid.getStandardOutput().trim().isEmpty()) {
                    return;
                }
                for (com.ibm.usmi.services.manageableelement.IManageableElement server : store.getByProperty(new Property("SystemBoardUUID", uuid.getStandardOutput().trim()))) {
                    if ("Server".equals(server.getResourceType()) && !store.getRelated(this, "runsOn", true).contains(server)) {
                        store.relate("runsOn", this, server);
                    }
                }
            } finally {
                ssh.disconnect();
            }
        }, "inventory-" + m_oid);
        t.setDaemon(true);
        t.start();
    }

    /** The server keeps the granted credentials for the endpoint's SSH service (ssh://host) in its credential store. */
    private void keepSshCredentials() {
        Property host = getProperty("HostName", null);
        if (host == null || host.getValueObject() == null) {
            host = getProperty("IPv4Address", null);
        }
        if (host == null || host.getValueObject() == null) {
            return;
        }
        String target = host.getDisplayValue().split(",")[0];
        try {
            m_sshMappings.add(com.ibm.usmi.server.security.cts.impl.CTSImpl.getInstance().createMapping(
                    new com.ibm.usmi.server.security.cts.impl.CTSImpl.Identity("server", null), keepCimAccessPoint(target),
                    "ssh://" + target, 1, null));
        } catch (Exception e) {
            // the credentials stay with the endpoint only
        }
    }

    /**
     * A chassis is accessed via its CIM server's remote service access point (AccessType CIM, AccessInfo its
     * https address): the server keeps it and the granted credentials for it (its client service), the same
     * identity as for the SSH service; other endpoints get the identity only.
     */
    private com.ibm.usmi.server.security.cts.services.IIdentity keepCimAccessPoint(String target) {
        com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential credential =
                new com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential(m_userId,
                        m_password == null ? new char[0] : m_password.toCharArray(), null, null, null);
        if (!"SystemChassis".equals(m_type)) {
            return new com.ibm.usmi.server.security.cts.impl.CTSImpl.Identity(m_userId, credential);
        }
        USMSManageableElementService store = USMSManageableElementService.getInstance();
        String url = "https://" + (target.contains(":") ? "[" + target + "]" : target) + ":" + Integer.getInteger("cim.https.port", 5989);
        if (store.getRelated(this, "accessedVia", true).isEmpty()) {
            store.relate("accessedVia", this, store.create("RemoteServiceAccessPoint", null,
                    new Property("AccessType", "CIM"), new Property("AccessInfo", url)));
        }
        com.ibm.usmi.client.services.UsmiClientService credentials = com.ibm.usmi.client.services.UsmiClientService.getInstance();
        credentials.removeAllCredentials(url, "CIM");
        credentials.addCredential(url, "CIM", m_userId, credential);
        return credentials.getCredentials(url, "CIM", (String) null).get(0);
    }

    /** The accounts of a chassis' nodes and I/O modules are its management module's, which authenticates their
     *  log-ons: for an endpoint a chassis contains, the credentials must log on to the chassis' CIM server (https,
     *  setting cim.https.port); for a chassis, they must log on to its module over SSH (where the module answers).
     *  Other endpoints take any credentials. */
    private boolean chassisAccount(String userId, String password) {
        for (com.ibm.usmi.services.manageableelement.IManageableElement chassis : USMSManageableElementService.getInstance().getRelated(this, "contains", false)) {
            Property host = chassis.getProperty("IPv4Address", null);
            if (!"SystemChassis".equals(chassis.getResourceType()) || host == null || host.getValueObject() == null) {
                continue;
            }
            String h = host.getDisplayValue().split(",")[0];
            javax.security.auth.Subject subject = new javax.security.auth.Subject();
            subject.getPrincipals().add(new javax.wbem.client.UserPrincipal(userId));
            subject.getPrivateCredentials().add(new javax.wbem.client.PasswordCredential(password == null ? "" : password));
            try {
                com.ibm.usmi.client.cim.sblimimpl.UsmiCimClient client = new com.ibm.usmi.client.cim.sblimimpl.UsmiCimClient();
                client.initialize(new javax.cim.CIMObjectPath("https://" + (h.contains(":") ? "[" + h + "]" : h) + ":"
                        + Integer.getInteger("cim.https.port", 5989) + "/root/cimv2"), subject, null);
                client.setTimeout(10000);
                client.enumerateInstances(new javax.cim.CIMObjectPath("/root/cimv2:CIM_ComputerSystem"), true, false, false, null);
                return true;
            } catch (javax.wbem.WBEMException e) {
                return false;
            }
        }
        Property own = "SystemChassis".equals(m_type) ? getProperty("IPv4Address", null) : null;
        for (String h : own == null || own.getValueObject() == null ? new String[0] : own.getDisplayValue().split(",")) {
            com.ibm.net.ssh.SecureSession ssh = new com.ibm.net.ssh.SecureSession(); // a chassis: its module's log-on
            ssh.connect(new java.net.InetSocketAddress(h.trim(), com.ibm.net.ssh.SecureSession.DEFAULT_PORT), 10000,
                    new com.ibm.net.ssh.AuthKeyInteractive(userId, password == null ? null : password.toCharArray()), null);
            int status = ssh.getConnectionStatus();
            // a module grants no access on a password that expired until it is changed (its shell says so first)
            try {
                if (status == com.ibm.net.ssh.SecureSession.AUTHENTICATED && String.valueOf(new java.io.BufferedReader(new java.io.InputStreamReader(
                        ssh.openShell().getInputStream())).readLine()).contains("expired")) {
                    status = com.ibm.net.ssh.SecureSession.AUTHENTICATION_FAILED;
                    setProperty(new Property("AccessState", "PasswordExpired"));
                }
            } catch (java.io.IOException e) {
                // no shell: the log-on alone decides
            }
            ssh.disconnect();
            if (status == com.ibm.net.ssh.SecureSession.AUTHENTICATED || status == com.ibm.net.ssh.SecureSession.AUTHENTICATION_FAILED) {
                return status == com.ibm.net.ssh.SecureSession.AUTHENTICATED;
            }
        }
        return true;
    }

    /** The answer comes on its own thread, after the caller has gone on, as the server's does. */
    private static void notifyResult(final IActionListener listener, final Object reqId, final int result) {
        if (listener != null) {
            Thread t = new Thread(() -> listener.actionResultNotification(reqId, result), "access-result-" + reqId);
            t.setDaemon(true);
            t.start();
        }
    }

    public synchronized String getUserId() {
        return m_userId;
    }

    public synchronized String getPassword() {
        return m_password;
    }

    public ResourceReference toReference() {
        Property name = getProperty("DisplayName", null);
        return new ResourceReference(m_guid, m_type, name == null ? m_guid : name.getValue(), m_oid);
    }

    public String toString() {
        return m_type + "[" + m_oid + "," + m_guid + "]";
    }
}
