/* Stand-in for the management server's registration of its job scheduler: started from
 * launcher/activators.txt, it registers the in-memory job service (CommonUtilities.getJobService) as the OSGi IJobService. */
package com.ibm.usmi.services.scheduler;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class JobServiceActivator implements BundleActivator {
    private org.osgi.framework.ServiceRegistration m_reg;
    public void start(BundleContext context) {
        m_reg = context.registerService(IJobService.class.getName(), com.ibm.usmi.kernel.cli.CommonUtilities.getJobService(), null);
    }
    public void stop(BundleContext context) { if (m_reg != null) m_reg.unregister(); }
}
