/* Stand-in for the management server's client service: the credentials the server keeps for reaching
 * systems (by access address and access type), in memory; offered as the IUsmiClientService service (activators.txt). */
package com.ibm.usmi.client.services;

import com.ibm.usmi.server.security.cts.impl.CTSImpl;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class UsmiClientService implements IUsmiClientService, org.osgi.framework.BundleActivator {

    private static final UsmiClientService INSTANCE = new UsmiClientService();

    private final Map<String, List<IIdentity>> m_identities = new ConcurrentHashMap<String, List<IIdentity>>();

    public static UsmiClientService getInstance() {
        return INSTANCE;
    }

    private static String key(String accessInfo, String accessType) {
        return accessType + "://" + accessInfo;
    }

    public void start(org.osgi.framework.BundleContext context) {
        context.registerService(IUsmiClientService.class.getName(), INSTANCE, null);
    }

    public void stop(org.osgi.framework.BundleContext context) {
    }

    public List<IIdentity> getCredentials(String accessInfo, String accessType, String userName) {
        List<IIdentity> out = new ArrayList<IIdentity>();
        for (IIdentity i : m_identities.getOrDefault(key(accessInfo, accessType), new ArrayList<IIdentity>())) {
            if (userName == null || userName.equals(i.getUserPrincipal())) {
                out.add(i);
            }
        }
        return out;
    }

    public void addCredential(String accessInfo, String accessType, String userName, ICredential credential) {
        m_identities.computeIfAbsent(key(accessInfo, accessType), k -> new CopyOnWriteArrayList<IIdentity>())
                .add(new CTSImpl.Identity(userName, credential));
    }

    public void removeAllCredentials(String accessInfo, String accessType) {
        m_identities.remove(key(accessInfo, accessType));
    }
}
