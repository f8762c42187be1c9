/*
 * Activates the ITME tasks web bundle. start keeps the BundleContext in a static field, opens a
 * ServiceTracker for ITaskService with this object as customizer, starts the task completion
 * listener and registers a FrmTaskService. addingService and removedService keep the static task
 * service reference current. Other platform services are fetched on demand by blockingGetService,
 * which caches them per ServiceEnum and polls the registry through produceObject for up to twenty
 * minutes. All of this state is static and shared; start must run before any getter, and once stop
 * nulls the context every lookup returns null and any waiting loop ends.
 */
package com.ibm.itme.tasks.plugin;

import com.ibm.itme.common.IProducer;
import com.ibm.itme.common.ITMEServicesConstants;
import com.ibm.itme.tasks.IFrmTaskService;
import com.ibm.itme.tasks.listener.TaskCompletionListener;
import com.ibm.itme.tasks.service.FrmTaskService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.usmi.client.cas.remoteaccess.IRemoteSessionService;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentService;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointService;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.status.IStatusService;
import com.ibm.usmi.services.task.ITaskService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.ServiceRegistration;
import org.osgi.service.webapplication.WebApplicationActivator;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * Activator of the ITME tasks bundle; tracks the task service.
 */
public class ITMETasksActivator extends WebApplicationActivator implements ServiceTrackerCustomizer {

	static final String COPYRIGHT = 
	    "\n\nLicensed Materials - Property of IBM, " +    //$NON-NLS-1$
	    "\n(C) COPYRIGHT 2010\nAll Rights Reserved. " +    //$NON-NLS-1$
	    "US Government Users restricted Rights - " +       //$NON-NLS-1$
	    "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp." +  //$NON-NLS-1$
	    "\n\n\n";  //$NON-NLS-1$	
	
    /**
     * The plug-in id
     */
    public static final String PLUGIN_ID = "com.ibm.itme.tasks";
    
	/**
	 * Source-class name passed to the logp, entering and exiting calls in this class.
	 */
	private static final String CLASS = ITMETasksActivator.class.getName();

	/**
	 * Named after the package, not the class, so Logger.getLogger with that package name returns
	 * this same logger, which getLogger exposes.
	 */
	private static final Logger m_logger = Logger.getLogger(ITMETasksActivator.class.getPackage().getName());

	// The shared instance
	private static ITMETasksActivator m_plugin = null;
	// The context used in the start method of this plugin
	private static org.osgi.framework.BundleContext m_context = null;
	/**
	 * Set by addingService and cleared by removedService as the tracker sees ITaskService come and
	 * go. getTaskService returns null while none is tracked.
	 */
	private static ITaskService m_taskService = null;

	/**
	 * Shared by every instance. blockingGetService's producer fills it from the service registry.
	 */
	private static final Map<ServiceEnum, Object> m_services = new ConcurrentHashMap<ServiceEnum, Object>();
	/**
	 * For any ServiceEnum in this list, blockingGetService returns null at once instead of waiting
	 * for it.
	 */
	private static final List<ServiceEnum> m_removedServices = new ArrayList<ServiceEnum>();
	/**
	 * Holds one lock object per service (filled below). blockingGetService synchronizes on the
	 * entry for its enum.
	 */
	private static final Map<ServiceEnum, Object> m_serviceProducerLocks = new HashMap<ServiceEnum, Object>();
	static {
		// One lock per enum constant is created during class initialization. As a result,
		// m_serviceProducerLocks.get never returns null for a ServiceEnum, and the plain HashMap
		// is only read afterwards.
		for (ServiceEnum serviceEnum : ServiceEnum.values()) {
			m_serviceProducerLocks.put(serviceEnum, new Object());
		}
	}
	
	/**
	 * Created in start and closed in stop. It follows only ITaskService registrations, with this
	 * activator as customizer.
	 */
	private ServiceTracker m_ITMEServiceTracker = null;
	/**
	 * Started in start and stopped by deregisterListeners during stop.
	 */
	private TaskCompletionListener m_taskCompletionlistener = new TaskCompletionListener();
	
	/**
	 * Activator constructor.
	 */
	public ITMETasksActivator() {
		super();
		// The most recently constructed instance is the one getDefault returns.
		m_plugin = this;
	} 
	
	/**
     * This method prints debug info to standard output.
     * 
     * @param arg  the strings to print
     */
	public static void debug(String arg) {
		final String METHOD = "debug";
		
		// Writes straight to standard output, bypassing m_logger and its levels.
		System.out.println("ITME Task Activator - debug  " + arg);			
	}
	
    public void start(BundleContext context) throws Exception {
		super.start(context);
         
        // The context is stored before the tracker opens because ServiceTracker.open calls
        // addingService on this thread for task services that are already registered, and
        // addingService reads m_context. registerFrmTaskService also needs it set.
        m_context = context;
        m_ITMEServiceTracker = new ServiceTracker(context, ITaskService.class.getName(), this);
        m_ITMEServiceTracker.open();
        m_taskCompletionlistener.start();
        registerFrmTaskService();
    }

	public void stop(BundleContext context) throws Exception {
		
		// A ResourceCachingException from deregistering is logged and shutdown continues. Any
		// other exception propagates and skips the remaining steps.
		try{
			   deregisterListeners();
			}catch(ResourceCachingException rcex){
		       m_logger.logp(Level.SEVERE, CLASS, "stop", "An error occurred while deregistering listeners. Error: " + rcex.getMessage(), rcex);
		}

		// Closing the tracker calls removedService for the tracked task service while m_context is
		// still set, so its use is released with ungetService.
		m_ITMEServiceTracker.close();

		super.stop(context);
		// Nulling the context makes blockingGetService return null and ends any produceObject wait
		// at its next check. Clearing the cache makes a later start look services up again.
		m_context = null;
		m_services.clear();
	}

	/**
	 * Returns the shared instance.
	 */
	public static ITMETasksActivator getDefault() {
		// Null until an activator has been constructed.
		return m_plugin;
	}

	public static Logger getLogger() {
		return m_logger;
	}

	/**
	 * Gets the <code>ResourceCachingService</code>.
	 * 
	 * @return ResourceCachingService
	 */
	
	public ResourceCachingService getCachingService() {
		// Can block the calling thread for up to twenty minutes. Returns null on timeout or when
		// the bundle is stopped.
		return (ResourceCachingService) blockingGetService(ServiceEnum.ResourceCachingService);
	}

	public IManageableComponentService getManageableComponentService() {
		return (IManageableComponentService) blockingGetService(ServiceEnum.ManageableComponentService);
	}

	public static BundleContext getBundleContext() {
		// Null before start and after stop.
		return m_context;
	}

	public Object addingService(ServiceReference reference) {
		final String METHOD = "addingService";
		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, CLASS, METHOD, "Adding service: " + reference);
		}

		// Relies on start having set m_context before opening the tracker.
		Object service = m_context.getService(reference);

		// Only ITaskService objects are kept. Returning null for anything else tells
		// ServiceTracker not to track that reference.
		if (service instanceof ITaskService) {
			m_taskService = (ITaskService)service;

			return m_taskService;
		}

		if (m_logger.isLoggable(Level.SEVERE)) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Missing check for tracked service: " + reference);
		}

		return null;
	}

	public void modifiedService(ServiceReference reference, Object service) {
		if (m_logger.isLoggable(Level.FINE)) {
			// Changes to the tracked service's properties are only logged; the stored
			// m_taskService object stays the same.
			m_logger.logp(Level.FINE, CLASS, "modifiedService", "Modified service: " + reference);
		}
	}

	public void removedService(ServiceReference reference, Object service) {
		final String METHOD = "removedService";
		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, CLASS, METHOD, "Removing service: " + reference);
		}

		// Clears m_taskService only for an ITaskService; any other object is just logged.
		if (service instanceof ITaskService) {
			m_taskService = null;
		}
		else if (m_logger.isLoggable(Level.SEVERE)) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Missing check for tracked service: " + reference);
		}
		// ungetService balances the getService call made in addingService. It is skipped when the
		// context is already gone.
		if (m_context != null) {
			m_context.ungetService(reference);
		}
	}
	
	
	/**
	 * Only stops the task completion listener; stop catches the ResourceCachingException declared
	 * here.
	 */
	public void deregisterListeners() throws ResourceCachingException{
		final String METHOD = "deregisterListeners";
		m_logger.entering(CLASS, "deregisterListeners");
		
		// deregister the task completion listener
		m_taskCompletionlistener.stop();

		m_logger.exiting(CLASS, "deregisterListeners");
	}	
	
	public TaskCompletionListener getTaskCompletionListener() {
		return m_taskCompletionlistener;
	}	
	
	public static ITaskService getTaskService() {
		return m_taskService;
	}
	
	/**
	 * Gets the <code>ResourceMetaDataService</code>.
	 * 
	 * @return ResourceMetaDataService
	 */
	public ResourceMetaDataService getMetadataService() {
		// Blocks and returns null in the same cases as getCachingService.
		return (ResourceMetaDataService) blockingGetService(ServiceEnum.ResourceMetaDataService);
	}
	
    /**
     * Returns a cached service at once; otherwise it waits for the service under a per-service
     * lock. It returns null without waiting when there is no context or the service is listed as
     * removed, and null after the twenty-minute wait if no matching service ever registers.
     * Callers for the same ServiceEnum queue on one lock, so only one polls the registry and the
     * rest then find the cached value on their first produce. Different services wait
     * independently.
     */
    public Object blockingGetService(ServiceEnum serviceEnum) {
        final String METHOD = "blockingGetService";
         
        if (m_logger.isLoggable(Level.FINEST)) {
            m_logger.logp(Level.FINEST, CLASS, METHOD, "Getting service for ServiceEnum '" + serviceEnum.getName() + "'...");
        }
         
        if (m_context == null) {
            if (m_logger.isLoggable(Level.WARNING)) {
                m_logger.logp(Level.WARNING, CLASS, METHOD, "BundleContext is null. This should only occur when LWI is being shutdown.");
            }
            return null;
        }
         
        // Fast path without locking; cached entries are removed only by stop.
        if (m_services.get(serviceEnum) != null) {
            return m_services.get(serviceEnum);
        }
         
        if (m_removedServices.contains(serviceEnum)) {
            if (m_logger.isLoggable(Level.WARNING)) {
                m_logger.logp(Level.WARNING, CLASS, METHOD, "Service has been removed so will not block on it: " + serviceEnum.getName());
            }
            return null;
        }
         
        synchronized (m_serviceProducerLocks.get(serviceEnum)) {
            if (m_logger.isLoggable(Level.FINEST)) {
                m_logger.logp(Level.FINEST, CLASS, METHOD, "Calling ITMETasksActivator.produceObject() for ServiceEnum '" + serviceEnum.getName() + "'...");
            }
            // wait up to 20 minutes for the service
            return ITMETasksActivator.produceObject(new IProducer() {
                @Override
                public Object produce() {
                    // The local copy keeps a concurrent stop from nulling the context between the
                    // check and the registry calls below.
                    BundleContext context = m_context;
                    if (m_services.get(serviceEnum) == null && context != null) {
                        // Looks the service up by the fully qualified name of its interface, from
                        // ServiceEnum.getName. A missing reference or a null getService result
                        // leaves the cache empty, so produceObject polls again.
                        ServiceReference reference = context.getServiceReference(serviceEnum.getName());
                        Object service = (reference != null) ? context.getService(reference) : null;
                        if (service != null) {
                            m_services.put(serviceEnum, service);
                        }
                    }
                    // Returns whatever is cached, which is null while the service is still
                    // missing.
                    return m_services.get(serviceEnum);
                }
            }, new Long(1200000L));
        }
    }
    
    /**
     * Calls producer once, then, while it returns null and timeout is non-null, sleeps one second
     * and retries; a null timeout means a single attempt. The elapsed time t counts only the
     * sleeps. For example, blockingGetService's 1200000 ms allows 1200 sleeps and 1201 produce
     * calls, about twenty minutes plus the time spent producing. Returns the first non-null
     * result, or null on timeout or once the context becomes null.
     */
    public static Object produceObject(IProducer producer, Long timeout) {
        final String METHOD = "produceObject";
        if (m_logger.isLoggable(Level.FINEST)) {
            m_logger.logp(Level.FINEST, CLASS, METHOD, "Invoking IProducer: '" + producer + "'...");
        }
        long t = 0;
        Object o = producer.produce();
        while (o == null && timeout != null) {
            if (t >= timeout) {
                if (m_logger.isLoggable(Level.WARNING)) {
                    // Capacity estimate of 256 characters plus 64 per service; with the fourteen
                    // ServiceEnum constants that is 1152.
                    StringBuilder sb = new StringBuilder(256 + (64 * ServiceEnum.values().length));
                    sb.append("Timed out waiting on producer: ").append(producer.toString()).append(ITMEServicesConstants.SERVER_NEWLINE);
                    // Reports how many services are cached out of all ServiceEnum constants, then
                    // lists the cached names.
                    sb.append("Currently tracking " + m_services.size() + " of " + ServiceEnum.values().length + " common services:");
                    sb.append(ITMEServicesConstants.SERVER_NEWLINE);
                    for (Iterator<ServiceEnum> serviceEnumIt = m_services.keySet().iterator(); serviceEnumIt.hasNext();) {
                        sb.append(serviceEnumIt.next().getName()).append(ITMEServicesConstants.SERVER_NEWLINE);
                    }
                    m_logger.logp(Level.WARNING, CLASS, METHOD, sb.toString());
                }
                return o;
            }
            if (m_context == null) {
                m_logger.logp(Level.WARNING, CLASS, METHOD, "Plugin is shutting down, cannot wait for producer: " + producer);
                return o;
            }
            try {
                Thread.sleep(1000);
                t += 1000;
            }
            catch (InterruptedException ex) {
                t += 1000;
            }
            catch (Throwable t2) {
                t += 1000;
                throw t2;
            }
            o = producer.produce();
        }
        return o;
    }
    
    public enum ServiceEnum {
        /**
         * Each constant holds the interface under which its service is looked up in the registry.
         */
        GroupService(IGroupService.class), ManageableElementService(IManageableElementService.class), ManageableComponentService(IManageableComponentService.class), ManageableEndpointService(IManageableEndpointService.class), PersistenceService(IPersistenceService.class), TaskService(ITaskService.class), ResourceCachingService(ResourceCachingService.class), ResourceMetaDataService(ResourceMetaDataService.class), EventRouterService(IEventRouterService.class), JobService(IJobService.class), StatusService(IStatusService.class), CTS(ICTS.class), LocalSystemService(ILocalSystemService.class), RemoteSessionService(IRemoteSessionService.class);
        
        private Class<?> m_serviceClass = null;
        
        ServiceEnum(Class<?> serviceClass) {
            m_serviceClass = serviceClass;
        }
        
        public Class<?> getServiceClass() {
            return m_serviceClass;
        }
        
        /**
         * Fully qualified interface name, used both as the registry lookup key and in log
         * messages.
         */
        public String getName() {
            return this.getServiceClass().getName();
        }
    }
	
	/**
	 * Registers a new FrmTaskService instance with the OSGi framework.
	 */
	protected FrmTaskService registerFrmTaskService() {
	    
	    final String method = "registerFrmTaskService"; //$NON-NLS-1$
		m_logger.entering(CLASS, "registerFrmTaskService"); //$NON-NLS-1$
		
		// Registers the instance under the FrmTaskService class name with no properties. m_context
		// must already be set, which start ensures. The OSGi framework unregisters the service
		// when this bundle stops.
		FrmTaskService dataService = createFrmTaskService();
				
		//register the data service as an OSGI service
		ServiceRegistration frmTaskServiceRegistration = m_context.registerService(FrmTaskService.class.getName(), dataService, null);
		
		if(m_logger.isLoggable(Level.FINE)){
			ServiceReference reference = frmTaskServiceRegistration.getReference();
			m_logger.logp(Level.FINE, CLASS, "registerFrmTaskService", "Chassis Data Service has been registered.  Service Reference is '" + reference.toString() + "'"); //$NON-NLS-1$
		}
				
		if(m_logger.isLoggable(Level.FINE)){
			m_logger.logp(Level.FINE, CLASS, "registerFrmTaskService", "Detected that common services are started. Data Collection service is now registered..."); //$NON-NLS-1$
		}

		m_logger.exiting(CLASS, "registerFrmTaskService"); //$NON-NLS-1$
		
   		return dataService;
		
	}
	
	/**
	 * Creates a new FrmTaskService.
	 */
	protected static FrmTaskService createFrmTaskService() {
		
		// Builds a fresh instance on every call; nothing is cached.
		return new FrmTaskService();
		
	}
	
	/**
	 * Gets a newly created FrmTaskService.
	 * 
	 * @return a new FrmTaskService instance.
	 */
	public static IFrmTaskService getFrmTaskService() {
		// Each call returns a new, separate FrmTaskService, not the one registered in start.
		return createFrmTaskService();
	}	
	
}
