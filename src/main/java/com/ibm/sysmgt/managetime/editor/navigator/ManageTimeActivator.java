/*
 * Bundle activator for the manage-time web application that keeps live references to the
 * manageable element service and the configuration manager service. start opens one ServiceTracker
 * per service with this object as customizer, and the tracker callbacks store each delivered
 * service in the field matching its type, where getMEService and getConfigService read it. The
 * static instance is set once start has opened both trackers and cleared at the start of stop, so
 * getInstance returns null outside that window. The getters return null until the matching service
 * has been delivered and again after it is removed.
 */
package com.ibm.sysmgt.managetime.editor.navigator;

import com.ibm.director.configmgr.services.IConfigurationManagerService;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.service.webapplication.WebApplicationActivator;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

public class ManageTimeActivator extends WebApplicationActivator implements ServiceTrackerCustomizer {

    private ServiceTracker           meServiceTracker;
    private IManageableElementService meService;
    private ServiceTracker           configServiceTracker;
    private IConfigurationManagerService           configService;
    private BundleContext            bundleContext;
    protected static Logger             logger = Logger.getLogger("com.ibm.itme.datamgmt");

    // singleton instance, set while the bundle is started
    private static ManageTimeActivator   instance;

    public ManageTimeActivator() {

    }

    /**
     * Starts tracking the manageable element and configuration manager services.
     * 
     * @param context
     *            The Bundle Execution Context
     */
    @Override
    public void start(BundleContext context) throws Exception {
        super.start(context);

        // Must be set before the trackers open, because opening a tracker calls addingService for
        // services already registered, and that method reads bundleContext.
        this.bundleContext = context;

        meServiceTracker = new ServiceTracker(context, IManageableElementService.class.getName(), this);
        meServiceTracker.open();
        
        configServiceTracker = new ServiceTracker(context, IConfigurationManagerService.class.getName(), this);
        configServiceTracker.open();

        this.instance = this;

    }

    @Override
    public void stop(BundleContext context) throws Exception {
        this.bundleContext = null;
        this.instance = null;

        // The null checks cover a stop without a completed start; closing each tracker calls
        // removedService for its tracked services, which clears the stored references.
        if (meServiceTracker != null) {
            meServiceTracker.close();
        }
        if (configServiceTracker != null) {
            configServiceTracker.close();
        }

        super.stop(context);
    }

    /**
     * Internal use only - not meant for public consumption
     * 
     * @return The instance
     */
    static ManageTimeActivator getInstance() {
        return instance;
    }

    /**
     * Get manageable element service
     */
    public IManageableElementService getMEService() {
        return meService;
    }
    
    public IConfigurationManagerService getConfigService() {
        return configService;
    }
 
    /*
     * (non-Javadoc)
     * 
     * @see org.osgi.util.tracker.ServiceTrackerCustomizer#addingService(org.osgi.framework.ServiceReference)
     */
    public Object addingService(ServiceReference reference) {
        // Gets the service object for the reference and keeps it in the field matching its type;
        // returning null for any other type tells the tracker not to track that reference.
        Object retObj = this.bundleContext.getService(reference);

        if (retObj instanceof IManageableElementService) {
            meService = (IManageableElementService) retObj;

            return meService;
        } else if (retObj instanceof IConfigurationManagerService) {
        	configService = (IConfigurationManagerService) retObj;

            return configService;
        }

        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.osgi.util.tracker.ServiceTrackerCustomizer#modifiedService(org.osgi.framework.ServiceReference,
     *      java.lang.Object)
     */
    public void modifiedService(ServiceReference reference, Object service) {
        // Replaces the stored reference when the tracker reports a change to a tracked service.
        if (service instanceof IManageableElementService) {
            meService = (IManageableElementService) service;
        } else if (service instanceof IConfigurationManagerService) {
            configService = (IConfigurationManagerService) service;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.osgi.util.tracker.ServiceTrackerCustomizer#removedService(org.osgi.framework.ServiceReference,
     *      java.lang.Object)
     */
    public void removedService(ServiceReference reference, Object service) {
        // Clears only the field whose type the removed service matches.
        if (service instanceof IManageableElementService) {
            meService = null;
        } else if (service instanceof IConfigurationManagerService) {
            configService = null;
        }
    }

}
