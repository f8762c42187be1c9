/* Stand-in for the management server's remote-access plug-in (com.ibm.director.server.remoteaccess.
 * RemoteAccessPlugin): hands out the server's platform services - the manageable element service is
 * the server's in-memory element store; others come from the OSGi registry of the running server. */
package com.ibm.director.server.remoteaccess;

import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

public class RemoteAccessPlugin {

    /** @return the platform service of the class, or null when the server has none */
    public static Object getService(Class<?> serviceClass) {
        if (serviceClass == IManageableElementService.class) {
            return USMSManageableElementService.getInstance();
        }
        BundleContext context = com.ibm.usmi.server.Launcher.getBundleContext();
        ServiceReference<?> ref = context.getServiceReference(serviceClass.getName());
        return ref == null ? null : context.getService(ref);
    }
}
