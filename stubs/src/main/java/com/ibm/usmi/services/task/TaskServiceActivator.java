/* Stand-in for the management server's registration of its task service: started from
 * launcher/activators.txt, it registers the in-memory task registry (UsmiService.Task) as the OSGi ITaskService. */
package com.ibm.usmi.services.task;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class TaskServiceActivator implements BundleActivator {
    private org.osgi.framework.ServiceRegistration m_reg;
    public void start(BundleContext context) {
        m_reg = context.registerService(ITaskService.class.getName(), com.ibm.usmi.console.navigator.model.ext.UsmiService.Task, null);
    }
    public void stop(BundleContext context) { if (m_reg != null) m_reg.unregister(); }
}
