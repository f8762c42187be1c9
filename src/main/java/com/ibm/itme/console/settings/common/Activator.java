package com.ibm.itme.console.settings.common;

import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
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

/**
 * The activator class controls the plug-in life cycle
 */
public class Activator extends WebApplicationActivator implements ServiceTrackerCustomizer {

	/**
	 * Set by the constructor, so getDefault returns the most recently constructed instance, or
	 * null before any exists.
	 */
	private static Activator m_plugin = null;

	// log (trace) variables
	private static Logger m_logger = null;
	
	// resource bundle used to manage the translated strings
	private ResourceBundle m_resourceBundle = null;

	// encapsulate context of this bundle
	private BundleContext m_context = null;
	
	// ResourceCachingService tracker
	private ServiceTracker m_cachingServiceTracker = null;

	// referenced service instance, set when the tracker reports the service
	private ResourceCachingService m_cachingService = null;	
	
	// ApplianceSystemService tracker
	private ServiceTracker m_appSystemServiceTracker = null;

	// referenced service instance, set when the tracker reports the service
	private IApplianceSystemService m_appSystemService = null;


	
	static {
		// logger used for tracing
		m_logger = Logger.getLogger("com.ibm.itme.console.settings.datetime");
		if (m_logger == null) {
			System.out.println("Logging is not configured correctly for: com.ibm.itme.console.settings.datetime");
		}
	}

	/**
	 * The constructor
	 */
	public Activator() {
		// Publishes this instance to the static accessor before start runs.
		m_plugin = this;
		try {
			// A missing bundle leaves the field null, and getResourceBundle then returns null.
			m_resourceBundle = ResourceBundle.getBundle("com.ibm.usmi.console.updates.mri.UpdateResourceBundle");
		} catch (MissingResourceException x) {
			m_resourceBundle = null;
		}
	}

	/**
	 * Opens one tracker per service type, with this class as the customizer for both.
	 */
	@Override
	public void start(BundleContext context) throws Exception {

		// The web application base is started before any tracker opens.
		super.start(context);

		// enable sharing ResourceCachingService instance
		m_context = context;
		
		// The context must be stored before opening because open can call addingService at once
		// for services already registered, and addingService reads m_context.
		m_cachingServiceTracker = new ServiceTracker(context, ResourceCachingService.class.getName(), this);
		m_cachingServiceTracker.open();
		
		m_appSystemServiceTracker = new ServiceTracker(context, IApplianceSystemService.class.getName(), this);
		m_appSystemServiceTracker.open();	
	}

	/**
	 * Closes the trackers before clearing m_context, because close calls removedService, which
	 * needs the context to release each service.
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		
		cleanUpExtensionsForPluginRefresh();
		
		// Closing clears the cached service fields through removedService.
		m_cachingServiceTracker.close();
		
		m_appSystemServiceTracker.close();

		super.stop(context);

		// Cleared last so removedService calls made during close still see the context.
		m_context = null;
	}

	/**
	 * Returns the shared instance
	 * 
	 * @return the shared instance
	 */
	public static Activator getDefault() {
		return m_plugin;
	}
	
	/**
     * Returns the resource bundle for this plugin.
	 * @return ResourceBundle for the plugin.
	 */
	public ResourceBundle getResourceBundle() 	{
		return m_resourceBundle;
	}
	
	/**
	 * Shared by both trackers, so the service type is found with instanceof. Returning the service
	 * keeps it tracked and it is later passed to removedService.
	 */
	public Object addingService(ServiceReference servRef) {

		final String methodName = "addingService"; //$NON-NLS-1$

		// returns a reference to the ResourceCachingService instance
		//  (if this instance gets shut down due to plugin refresh, then the service
		//   would have removed itself, and the referenced instance is no longer valid)

		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, this.getClass().getName(), methodName,
				"adding service=" + servRef.toString()); //$NON-NLS-1$
		}

		// Gets a use of the service that removedService releases with ungetService.
		Object service = m_context.getService(servRef);

		if (service instanceof ResourceCachingService) {
			//might have to sync on this in the future if multiple threads
			m_cachingService = (ResourceCachingService) service;
			
		} else if (service instanceof IApplianceSystemService) {
			//might have to sync on this in the future if multiple threads
			m_appSystemService = (IApplianceSystemService) service;
		}
		

		return service;
	}

	public void modifiedService(ServiceReference servRef, Object service) {

		final String methodName = "modifiedService"; //$NON-NLS-1$

		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, this.getClass().getName(), methodName,
				"modified service=" + servRef.toString()); //$NON-NLS-1$
		}
	}

	public void removedService(ServiceReference servRef, Object service) {

		final String methodName = "removedService"; //$NON-NLS-1$
		
		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, this.getClass().getName(), methodName,
				"removing service=" + servRef.toString()); //$NON-NLS-1$
		}
		
		// The object passed here is the one addingService returned, so the same instanceof split
		// clears the matching field.
		if (service instanceof ResourceCachingService) {
		//may have to sync on this in the future if multiple threads
		m_cachingService = null;

		} else if (service instanceof IApplianceSystemService) {
			//might have to sync on this in the future if multiple threads
			m_appSystemService = null;
		}

		// release service back to bundle context 
		if (m_context != null) {
			// Skipped once the context has been cleared, so no release happens with a null
			// context.
			m_context.ungetService(servRef);
		}
	}

	
	// trace utility methods	
	public static Logger getLogger() {
		return m_logger;
	}
	
	
	public IExtendedDiscoveryService getExtendedDiscoveryService() {
		return UsmiService.ExtendedDiscovery;
	}
	
	public IGroupService getGroupService() {
		return UsmiService.Group;
	}
	
	public IManageableElementService getManageableElementService() {
		return UsmiService.ManageableElement;
	}
	
	public IPersistenceService getPersistenceService() {
		return UsmiService.Persistence;
	}
	
	public IStatusService getStatusService() {
		return UsmiService.Status;
	}
	public ITaskService getTaskService() {
		return UsmiService.Task;
	}
	public ILocalSystemService getLocalSystemService() {
		return UsmiService.LocalSystem;
	}	
	
	public IManageableEndpointService getEnndpointService() {
		return UsmiService.ManageableEndpoint;
	}

	
	// resource caching service access
	
	// service reference
	public ResourceCachingService getCachingService() {
		// Null until the tracker reports the service and again after it is removed, so callers
		// must check for null.
		return m_cachingService;
	}

	// service reference
	public IApplianceSystemService getAppSystemService() {
		// Null until the tracker reports the service and again after it is removed, so callers
		// must check for null.
		return m_appSystemService;
	}

	// clean up extension instances, so that they don't get reused after plugin refresh
	private void cleanUpExtensionsForPluginRefresh() {
		
		//do nothing
	}

	/**
	 * Keyed by listener class name, so a second listener of the same class replaces the first
	 * instead of being added.
	 */
	private static Hashtable<String, IApplMgmtTabCategoryLinkListener> m_listeners = new Hashtable<>();
	
	public static void notifyNetworkListeners(int linkTaskStatus) {
		// Every registered listener is told with the same fixed task name and the status given by
		// the caller.
		for (IApplMgmtTabCategoryLinkListener listener: m_listeners.values()) {
			listener.linkTaskComplete("com.ibm.itme.console.settings.network.task.NetworkISCTask", linkTaskStatus);
		}
	}
	
	public static void addStatusListener(IApplMgmtTabCategoryLinkListener listener) {
		m_listeners.put(listener.getClass().getName(), listener);
	}
}
