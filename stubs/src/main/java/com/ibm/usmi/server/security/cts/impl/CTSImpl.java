/* Stand-in for the management server's credential store (com.ibm.usmi.server.security.cts.impl.CTSImpl):
 * identities and mappings kept in memory. The user the current thread runs for is set with
 * setCurrentPrincipal (default: system property usmi.user, else "root"). */
package com.ibm.usmi.server.security.cts.impl;

import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.server.security.cts.services.IMapping;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class CTSImpl implements ICTS {

    private static final CTSImpl s_instance = new CTSImpl();
    private static final ThreadLocal<String> s_principal = new ThreadLocal<String>();
    private static final AtomicLong s_ids = new AtomicLong();

    private final List<Mapping> m_mappings = new ArrayList<Mapping>();

    public static ICTS getInstance() {
        return s_instance;
    }

    public static void setCurrentPrincipal(String principal) {
        s_principal.set(principal);
    }

    public static String getCurrentPrincipal() {
        String p = s_principal.get();
        return p != null ? p : System.getProperty("usmi.user", "root");
    }

    /** An identity of the store. */
    public static class Identity implements IIdentity {
        private final String m_id = "id" + s_ids.incrementAndGet();
        private String m_principal;
        private ICredential m_credential;

        public Identity(String principal, ICredential credential) {
            m_principal = principal;
            m_credential = credential;
        }
        public String getIdentityId() { return m_id; }
        public String getUserPrincipal() { return m_principal; }
        public void setUserPrincipal(String principal) { m_principal = principal; }
        public ICredential getCredential() { return m_credential; }
        public void setCredential(ICredential credential) { m_credential = credential; }
        public boolean hasCredential() { return m_credential != null; }
    }

    private static class Mapping implements IMapping {
        IIdentity source, target;
        final String service, realm;
        final int type;
        Mapping(IIdentity source, IIdentity target, String service, int type, String realm) {
            this.source = source; this.target = target; this.service = service; this.type = type; this.realm = realm;
        }
        public IIdentity getSourceUserIdentity() { return source; }
        public IIdentity getTargetUserIdentity() { return target; }
        public String getTargetService() { return service; }
        public int getCredentialType() { return type; }
        public String getRealm() { return realm; }
    }

    public synchronized List<IMapping> getMyMappings() throws CTSException {
        return getAllMappingsBySourceUserPrincipal(getCurrentPrincipal());
    }

    public synchronized List<IMapping> getAllMappingsBySourceUserPrincipal(String principal) throws CTSException {
        List<IMapping> result = new ArrayList<IMapping>();
        for (Mapping m : m_mappings) {
            if (principal != null && principal.equals(m.source.getUserPrincipal())) result.add(m);
        }
        return result;
    }

    public synchronized IMapping getMapping(String principal, String targetService, int credentialType, String realm)
            throws CTSException {
        for (Mapping m : m_mappings) {
            if (principal != null && principal.equals(m.source.getUserPrincipal()) && m.service.equals(targetService)
                    && m.type == credentialType && (realm == null || realm.equals(m.realm))) return m;
        }
        return null;
    }

    public synchronized IMapping createMapping(IIdentity source, IIdentity target, String targetService,
            int credentialType, String realm) throws CTSException {
        if (source == null || target == null || targetService == null) throw new CTSException("incomplete mapping");
        // a source user keeps one mapping per target service, credential type and realm: a new one replaces it
        m_mappings.removeIf(o -> o.source.getUserPrincipal() != null && o.source.getUserPrincipal().equals(source.getUserPrincipal())
                && o.service.equals(targetService) && o.type == credentialType && java.util.Objects.equals(o.realm, realm));
        Mapping m = new Mapping(source, target, targetService, credentialType, realm);
        m_mappings.add(m);
        return m;
    }

    public synchronized void deleteMapping(IMapping mapping) throws CTSException {
        if (!m_mappings.remove(mapping)) throw new CTSException("no such mapping");
    }

    public synchronized void updateIdentity(String identityId, IIdentity identity) throws CTSException {
        boolean found = false;
        for (Mapping m : m_mappings) {
            if (m.source.getIdentityId().equals(identityId)) { m.source = identity; found = true; }
            if (m.target.getIdentityId().equals(identityId)) { m.target = identity; found = true; }
        }
        if (!found) throw new CTSException("no identity " + identityId);
    }

    public synchronized List<IMapping> getAllMappingsByTargetService(String targetService) throws CTSException {
        List<IMapping> result = new ArrayList<IMapping>();
        for (Mapping m : m_mappings) {
            if (m.service.equals(targetService)) result.add(m);
        }
        return result;
    }
}
