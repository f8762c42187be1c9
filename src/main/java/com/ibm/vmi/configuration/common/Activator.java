/*
 * Starts and stops this web bundle under OSGi and gives static access to its instance, logger,
 * resource bundle and services. start opens two ServiceTrackers, for the resource caching service
 * and the appliance system service, with this object as the customizer for both. addingService
 * stores each arriving service in a field chosen by its type, removedService clears that field and
 * releases the service, and stop closes the trackers. The remaining service getters hand back
 * static UsmiService fields rather than tracked ones. A static listener map receives network task
 * completions through notifyNetworkListeners.
 */
package com.ibm.vmi.configuration.common;

import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryService;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointService;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.status.IStatusService;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.vmi.services.common.appliancesystemservice.IApplianceSystemService;
import com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategoryLinkListener;

import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.service.webapplication.WebApplicationActivator;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class Activator extends WebApplicationActivator implements ServiceTrackerCustomizer {

    /**
     * Set by the constructor, so getDefault returns null until an Activator has been created and
     * the most recent instance afterwards.
     */
    private static Activator m_plugin = null;
    private static Logger m_logger = null;
    
    
    /**
     * Stays null when the bundle cannot be found, so callers of getResourceBundle must handle
     * null.
     */
    private ResourceBundle m_resourceBundle;

    /**
     * Set in start before the trackers open and cleared in stop after they close; addingService
     * uses it without a null check.
     */
    private BundleContext m_context = null;
	
	/** The caching service tracker **/
	private ServiceTracker m_cachingServiceTracker = null;
	/** The caching services **/
	private ResourceCachingService m_cachingService = null;
	
	/** The appliance system service tracker **/
	private ServiceTracker m_appSystemServiceTracker = null;
	/**
	 * Null until the tracker adds an appliance system service and again after it is removed.
	 */
	private IApplianceSystemService m_appSystemService = null;
	
	/**
	 * Keyed by listener class name, so adding a second listener of the same class replaces the
	 * first.
	 */
	private static Hashtable<String, IApplMgmtTabCategoryLinkListener> m_listeners = new Hashtable<String, IApplMgmtTabCategoryLinkListener>();
   
	static{
		// Assigned when the class loads, so getLogger works before any instance exists.
		m_logger = Logger.getLogger("com.ibm.vmi.configuration.datetime");
	}
    
    public Activator() {
        m_plugin = this;
        
        // Create a ResourceBundle for this Bundle
        try {
            // A missing bundle is caught and leaves the field null instead of failing
            // construction.
            m_resourceBundle = ResourceBundle.getBundle("com.ibm.usmi.console.updates.mri.UpdateResourceBundle");
        }
        catch (MissingResourceException e) {
            m_resourceBundle = null;
        }
    }
    
    /* (non-Javadoc)
     * @see org.osgi.framework.BundleActivator#start(org.osgi.framework.BundleContext)
     */
    public void start(BundleContext context) throws Exception {
        // The context is saved before the trackers open because opening a ServiceTracker calls
        // addingService for services already registered, and that method uses m_context.
        super.start(context);
        m_context = context;
        
        // initialize caching service tracker
        m_cachingServiceTracker = new ServiceTracker(context, ResourceCachingService.class.getName(), this);
        m_cachingServiceTracker.open();        
        
        // Both trackers share this customizer, so addingService and removedService tell the
        // services apart with instanceof.
        m_appSystemServiceTracker = new ServiceTracker(context, IApplianceSystemService.class.getName(), this);
        m_appSystemServiceTracker.open();
    }

    /* (non-Javadoc)
     * @see org.osgi.framework.BundleActivator#stop(org.osgi.framework.BundleContext)
     */
    public void stop(BundleContext context) throws Exception {
        // cease monitoring caching service tracker
        m_cachingServiceTracker.close();    
        // Closing a tracker calls removedService for each tracked service, which runs while
        // m_context is still set, so ungetService still happens; the context is nulled only
        // afterwards.
        m_appSystemServiceTracker.close();
        
        super.stop(context);
        m_context = null;
    }

    public static Activator getDefault() {
        return m_plugin;
    }
    
    public ResourceBundle getResourceBundle() {
        return m_resourceBundle;
    }

    /**
     * Called whenever a service being tracked by the ServiceTracker is added.
     * 
     * @param servRef A reference to the service added to the tracker
     */
    public Object addingService(ServiceReference servRef) {
        final String methodName = "addingService";

        // log the added service
        if (m_logger.isLoggable(Level.FINE)) {
            m_logger.logp(Level.FINE, this.getClass().getName(), methodName,
                    "adding service=" + servRef.toString());
        }

        // get the reference from the context
        Object service = m_context.getService(servRef);

        // set appropriate variable
        
        if (service instanceof ResourceCachingService) {
            // A service of neither type is still returned and so still tracked, but no field keeps
            // it.
            m_cachingService = (ResourceCachingService) service;
        }else if(service instanceof IApplianceSystemService){
        	m_appSystemService = (IApplianceSystemService) service;
        }

        // Returning the service object tells the tracker to track it; returning null would make
        // the tracker ignore it.
        return service;
    }

    /**
     * Only logs; the stored service references stay as they were.
     */
    public void modifiedService(ServiceReference servRef, Object service) {
        final String methodName = "modifiedService";

        // log the modified service
        if (m_logger.isLoggable(Level.FINE)) {
            m_logger.logp(Level.FINE, this.getClass().getName(), methodName,
                    "modified service=" + servRef.toString());
        }
    }

    /**
     * Called whenever a service being tracked by the ServiceTracker is removed.
     * 
     * @param servRef A reference to the service that has left
     */
    public void removedService(ServiceReference servRef, Object service) {
        final String methodName = "removedService";

        // log that the service has left
        if (m_logger.isLoggable(Level.FINE)) {
            m_logger.logp(Level.FINE, this.getClass().getName(), methodName,
                    "removing service=" + servRef.toString());
        }

        // set appropriate variable
       
        if (service instanceof ResourceCachingService) {
            // Clearing the field makes getCachingService return null once the service has left.
            m_cachingService = null;
        }else if(service instanceof IApplianceSystemService){
        	m_appSystemService = null;
        }
             
        // release service connection
        if (m_context != null) {
            // Releases the reference obtained with getService in addingService.
            m_context.ungetService(servRef);
        }
    }
    
    /**
     * Plugin logger
     */
    public static Logger getLogger() {
        return m_logger;
    }
    
    public IExtendedDiscoveryService getExtendedDiscoveryService(){
    	// Returned from static UsmiService fields, not from the trackers in this class.
    	return UsmiService.ExtendedDiscovery;
    }
    
    public IGroupService getGroupService(){
    	return UsmiService.Group;
    }
    
    public IManageableElementService getManageableElementService(){
    	return UsmiService.ManageableElement;
    }
    
    public IPersistenceService getPersistenceService(){
    	return UsmiService.Persistence;
    }
    
    public IStatusService getStatusService(){
    	return UsmiService.Status;
    }
    
    public ITaskService getTaskService(){
    	return UsmiService.Task;
    }
    
    public ILocalSystemService getLocalSystemService(){
    	return UsmiService.LocalSystem;
    }
    
    public IManageableEndpointService getEnndpointService(){
    	return UsmiService.ManageableEndpoint;
    }
    
    /**
     * Get caching service instance 
     */
    public ResourceCachingService getCachingService() {
        // Null when no caching service is currently tracked.
        return m_cachingService;
    }
    
    
    public IApplianceSystemService getAppSystemService() {
        return m_appSystemService;
    }
    
    public static void notifyNetworkListeners(int status) {
    	// Each registered listener receives the given status unchanged, always with the network
    	// task id.
    	for(IApplMgmtTabCategoryLinkListener listener : m_listeners.values()){
    		listener.linkTaskComplete("com.ibm.vmi.configuration.network.task.NetworkISCTask", status);
    	}
	}
	
	public static void addStatusListener(IApplMgmtTabCategoryLinkListener listener) {
		// Registering again with the same listener class overwrites the earlier entry.
		m_listeners.put(listener.getClass().getName(), listener);	
	}


}
