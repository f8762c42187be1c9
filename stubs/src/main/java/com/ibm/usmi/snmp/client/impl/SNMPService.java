/* Stand-in for the management server's SNMP client service: keeps the on/off state of the trap
 * listener of each SNMP version in memory. Started from launcher/activators.txt, it registers itself
 * as ISNMP. */
package com.ibm.usmi.snmp.client.impl;

import com.ibm.usmi.snmp.client.services.ISNMP;

import java.util.HashSet;
import java.util.Set;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

public class SNMPService implements ISNMP, BundleActivator {

    private final Set<Integer> m_enabled = new HashSet<Integer>();
    private ServiceRegistration m_registration;

    public void start(BundleContext context) {
        m_registration = context.registerService(ISNMP.class.getName(), this, null);
    }

    public void stop(BundleContext context) {
        if (m_registration != null) m_registration.unregister();
        m_registration = null;
    }

    public synchronized void setTrapListenerEnabled(int version, boolean enabled) {
        if (version != 1 && version != 2) throw new IllegalArgumentException("SNMP version " + version);
        if (enabled) m_enabled.add(version); else m_enabled.remove(version);
    }

    public synchronized boolean isTrapListenerEnabled(int version) {
        return m_enabled.contains(version);
    }
}
