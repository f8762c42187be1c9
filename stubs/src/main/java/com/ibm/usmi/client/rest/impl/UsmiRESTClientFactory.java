/* Stand-in for the management server's REST client factory service (IUsmiRESTClientFactory): plain
 * java.net connections; started from launcher/activators.txt, it registers itself as the OSGi service. */
package com.ibm.usmi.client.rest.impl;

import com.ibm.usmi.client.rest.IUsmiRESTClientFactory;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class UsmiRESTClientFactory implements IUsmiRESTClientFactory, BundleActivator {
    private org.osgi.framework.ServiceRegistration m_reg;
    public java.net.HttpURLConnection openConnection(java.net.URL url) throws java.io.IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) url.openConnection();
        c.setConnectTimeout(30000);
        c.setReadTimeout(300000);
        return c;
    }
    public void start(BundleContext context) { m_reg = context.registerService(IUsmiRESTClientFactory.class.getName(), this, null); }
    public void stop(BundleContext context) { if (m_reg != null) m_reg.unregister(); }
}
