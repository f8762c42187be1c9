/*
 * Starts and stops the console plug-in under OSGi and is the static hub through which console code
 * reaches services and logging. On start it stores the bundle context and registers m_dataEvents
 * with the data management service. It does this once at once and again from a service listener
 * whenever such a service registers. m_dataEvents forwards chassis and FRM events to m_listener,
 * which fans each event out to the listeners added with addListener. Service getters look the OSGi
 * service up on every call, and some fall back to UsmiService defaults. On stop it unregisters the
 * forwarder, shuts down the shared scheduler and clears the context.
 */
package com.ibm.itme.console;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

import com.ibm.itme.console.utils.IConsoleEventListener;
import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.IDataService;
import com.ibm.itme.datamgmt.listeners.DataManagementEventListener;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.itme.tasks.IFrmTaskService;
import com.ibm.itme.utils.licensemgmt.FodKeyService;
import com.ibm.itme.utils.services.ILdapConfig;
import com.ibm.itme.utils.services.ISysmgmtClientService;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.task.ITaskService;

/**
 * Activator of the console plug-in: the plug-in's logger, the server services the console pages
 * look up, and the console event listener that hands chassis events on to the registered
 * listeners.
 */
public class ITMEHomePageActivator implements BundleActivator
{
    public static final String PLUGIN_ID = "com.ibm.itme.console";

    /**
     * Set by the constructor and again by start, so getDefault returns the framework's activator
     * once one has been made.
     */
    private static ITMEHomePageActivator m_plugin = null;

    /**
     * Named after this class's package, and used by every logging helper below.
     */
    protected static Logger m_logger = Logger.getLogger(ITMEHomePageActivator.class.getPackage().getName());

    /**
     * Set in start and cleared in stop. While it is null, getService finds nothing and the getters
     * return null or their UsmiService fallback.
     */
    protected static BundleContext m_context = null;

    /**
     * Made lazily by getScheduledExecutorService and shut down in stop; both guard it with the
     * class lock.
     */
    private static ScheduledExecutorService m_scheduler = null;

    /** Hands each console event on to the listeners registered with addListener. */
    private final ConsoleEventDispatcher m_listener = new ConsoleEventDispatcher();

    /** Hands the data management service's chassis events on to m_listener. */
    private final DataManagementEventListener m_dataEvents = new DataEventForwarder(m_listener);

    /**
     * The data service that m_dataEvents is registered with. It lets listenToDataManagement skip a
     * second registration with the same service, and tells stop what to unregister.
     */
    private IDataService m_eventSource = null;

    /**
     * Records itself so getDefault returns this instance even before start runs.
     */
    public ITMEHomePageActivator() {
        m_plugin = this;
    }

    public void start(BundleContext context) throws Exception {
        m_context = context;
        m_plugin = this;
        // The data management service's chassis events reach the console's listeners, now or once the service registers.
        context.addServiceListener(new org.osgi.framework.ServiceListener() {
            public void serviceChanged(org.osgi.framework.ServiceEvent event) {
                // Only REGISTERED events act; modified and unregistering events are ignored.
                if (event.getType() == org.osgi.framework.ServiceEvent.REGISTERED) {
                    listenToDataManagement();
                }
            }
        }, "(objectClass=" + IDataService.class.getName() + ")");
        // The service listener is added before this direct call, so a service that registers
        // between the two steps is still caught. When the service already exists, the direct call
        // registers the forwarder, and the m_eventSource check stops the listener from registering
        // it a second time.
        listenToDataManagement();
        fine(ITMEHomePageActivator.class.getName(), "start", "Console plug-in started");
    }

    /** Registers the forwarding of the data management service's events, once per service. */
    private synchronized void listenToDataManagement() {
        // Synchronized because it runs both from start and from the service listener, and both may
        // see the same service.
        IDataService service = getDataManagementService();
        // A service other than the remembered one, e.g. a newly registered instance, gets the
        // forwarder and becomes the remembered source.
        if (service != null && service != m_eventSource) {
            service.registerListener(m_dataEvents);
            m_eventSource = service;
        }
    }

    public void stop(BundleContext context) throws Exception {
        // The forwarder is removed only from the service it was registered with.
        if (m_eventSource != null) {
            m_eventSource.unregisterListener(m_dataEvents);
            m_eventSource = null;
        }
        // The class lock is the same lock the static synchronized getScheduledExecutorService
        // holds. A scheduler can therefore not be handed out while it is being shut down.
        synchronized (ITMEHomePageActivator.class) {
            if (m_scheduler != null) {
                // shutdownNow drops queued tasks and interrupts running ones. A later
                // getScheduledExecutorService call makes a new scheduler.
                m_scheduler.shutdownNow();
                m_scheduler = null;
            }
        }
        m_context = null;
    }

    public static ITMEHomePageActivator getDefault() {
        // With no activator yet, this makes one that was never started. Its constructor stores it
        // in m_plugin, and it shares the static context and logger.
        if (m_plugin == null) {
            m_plugin = new ITMEHomePageActivator();
        }
        return m_plugin;
    }

    public static BundleContext getBundleContext() {
        return m_context;
    }

    public static Logger getLogger() {
        return m_logger;
    }

    /** The console event listener; it calls every listener added with addListener. */
    public IConsoleEventListener getListener() {
        return m_listener;
    }

    public void addListener(IConsoleEventListener listener) {
        // addIfAbsent keeps a listener from being added twice, so each event reaches it once.
        m_listener.m_listeners.addIfAbsent(listener);
    }

    public void removeListener(IConsoleEventListener listener) {
        // Removal may happen during a dispatch. A dispatch already iterating works on a snapshot
        // and still calls the removed listener for that event.
        m_listener.m_listeners.remove(listener);
    }

    /** The registered OSGi service of the given type, or null. */
    @SuppressWarnings("unchecked")
    private static <T> T getService(Class<T> type) {
        // Read once into a local, so a stop that clears m_context between the check and the use
        // cannot cause a null dereference.
        BundleContext context = m_context;
        if (context == null) {
            return null;
        }
        try {
            // Looks the service up by interface name; when several are registered, the framework
            // picks the reference it ranks highest.
            ServiceReference ref = context.getServiceReference(type.getName());
            return ref == null ? null : (T) context.getService(ref);
        } catch (IllegalStateException e) {
            warning(ITMEHomePageActivator.class.getName(), "getService", "Service " + type.getName() + " not available: " + e);
            return null;
        }
    }

    /**
     * Also used by listenToDataManagement. It returns null before start, after stop, or while no
     * data service is registered.
     */
    public static IDataService getDataManagementService() {
        return getService(IDataService.class);
    }

    public static ITaskService getTaskService() {
        ITaskService service = getService(ITaskService.class);
        // Falls back to the UsmiService default when no OSGi service or no context is found. The
        // group and manageable-element getters below do the same.
        return service != null ? service : UsmiService.Task;
    }

    public static IGroupService getGroupService() {
        IGroupService service = getService(IGroupService.class);
        return service != null ? service : UsmiService.Group;
    }

    public static IJobService getJobService() {
        // No fallback here: callers get null when the service is absent. The same holds for the
        // security policy, LDAP and sysmgmt client getters.
        return getService(IJobService.class);
    }

    public static IManageableElementService getManageableElementServiceService() {
        IManageableElementService service = getService(IManageableElementService.class);
        return service != null ? service : UsmiService.ManageableElement;
    }

    public static FodKeyService getFodKeyService() throws javax.naming.ServiceUnavailableException {
        FodKeyService service = getService(FodKeyService.class);
        // Unlike the other getters, absence is reported by a checked ServiceUnavailableException
        // named after the service class, not by null.
        if (service == null) {
            throw new javax.naming.ServiceUnavailableException(FodKeyService.class.getName());
        }
        return service;
    }

    public static com.ibm.itme.utils.services.ISecurityPolicyService getSecurityPolicyService() {
        return getService(com.ibm.itme.utils.services.ISecurityPolicyService.class);
    }

    public static ILdapConfig getLdapConfigService() {
        return getService(ILdapConfig.class);
    }

    public static ISysmgmtClientService getISysmgmtClientService() {
        return getService(ISysmgmtClientService.class);
    }

    /** The framework task service, registered by the tasks plug-in under its class name. */
    public static IFrmTaskService getFrmTaskService() {
        BundleContext context = m_context;
        if (context == null) {
            return null;
        }
        // Tries the implementation class name first. When nothing is registered under that name,
        // it falls back to the interface through getService. This direct path has no
        // IllegalStateException handling as getService does.
        ServiceReference ref = context.getServiceReference("com.ibm.itme.tasks.service.FrmTaskService");
        return ref == null ? getService(IFrmTaskService.class) : (IFrmTaskService) context.getService(ref);
    }

    /** One scheduler for the console's delayed and repeated work, made when first asked for. */
    public static synchronized ScheduledExecutorService getScheduledExecutorService() {
        // A single thread runs the scheduled tasks one at a time, so a long task delays every
        // other task.
        if (m_scheduler == null) {
            m_scheduler = Executors.newSingleThreadScheduledExecutor();
        }
        return m_scheduler;
    }

    public static void log(Level level, String msg) {
        // Level-only helpers let the logger infer the caller, while the helpers below use logp
        // with the class and method names the caller passes.
        m_logger.log(level, msg);
    }

    public static void log(Level level, String msg, Throwable t) {
        m_logger.log(level, msg, t);
    }

    /**
     * logp records the given class and method names instead of inferring them from the stack.
     */
    public static void finest(String className, String method, String msg) {
        m_logger.logp(Level.FINEST, className, method, msg);
    }

    public static void finer(String className, String method, String msg) {
        m_logger.logp(Level.FINER, className, method, msg);
    }

    public static void fine(String className, String method, String msg) {
        m_logger.logp(Level.FINE, className, method, msg);
    }

    public static void info(String className, String method, String msg) {
        m_logger.logp(Level.INFO, className, method, msg);
    }

    public static void warning(String className, String method, String msg) {
        m_logger.logp(Level.WARNING, className, method, msg);
    }

    public static void severe(String className, String method, String msg) {
        m_logger.logp(Level.SEVERE, className, method, msg);
    }

    public static void severe(String className, String method, String msg, Throwable t) {
        m_logger.logp(Level.SEVERE, className, method, msg, t);
    }

    /** The data management service's events the console's listeners know; sibling and other events are not shown. */
    private static class DataEventForwarder implements DataManagementEventListener {
        /**
         * The console-side listener that every forwarded event is passed to; in this class it is
         * always m_listener.
         */
        private final IConsoleEventListener m_to;
        DataEventForwarder(final IConsoleEventListener to) { m_to = to; }
        public void discoveryPending(final Chassis c) { m_to.discoveryPending(c); }
        public void discovered(final Chassis c) { m_to.discovered(c); }
        public void unlockPending(final Chassis c) { m_to.unlockPending(c); }
        public void unlocked(final Chassis c) { m_to.unlocked(c); }
        public void finalizingManage(final Chassis c) { m_to.finalizingManage(c); }
        public void managed(final Chassis c) { m_to.managed(c); }
        public void lockPending(final Chassis c) { m_to.lockPending(c); }
        public void locked(final Chassis c) { m_to.locked(c); }
        public void unmanaged(final Chassis c) { m_to.unmanaged(c); }
        /**
         * The sibling FRM argument is dropped; console listeners receive only the chassis.
         */
        public void managedBySibling(final Chassis c, final LogicalFRM f) { m_to.managedBySibling(c); }
        public void error(final Chassis c, final List<FRMDataMgmtException> e) { m_to.error(c, e); }
        /**
         * The name of the changed property is dropped; listeners learn only which chassis changed.
         */
        public void propertyChanged(final Chassis c, final String property) { m_to.propertyChanged(c); }
        public void deletePending(final Chassis c) { m_to.deletePending(c); }
        public void inventoryChanged(final Chassis c) { m_to.inventoryChanged(c); }
        public void chassisCreated(final Chassis c) { m_to.chassisCreated(c); }
        public void chassisDeleted(final Chassis c) { m_to.chassisDeleted(c); }
        public void frmUpdated(final LogicalFRM f) { m_to.frmUpdated(f); }
        /**
         * Events with no console counterpart are ignored here: LDAP and profile service changes,
         * every sibling event and the creation or deletion of other objects.
         */
        public void ldapConfigChanged() { }
        public void profileServicesChangeOccured(final com.ibm.usmi.services.events.IEvent event) { }
        public void centralizedComplete(final Chassis c) { m_to.centralizedComplete(c); }
        public void ntpConfigured(final Chassis c) { m_to.ntpConfigured(c); }
        public void inventoryComplete(final Chassis c) { m_to.inventoryComplete(c); }
        public void siblingManagePending(final Chassis c) { }
        public void siblingUnmanagePending(final Chassis c) { }
        public void siblingDiscoveryPending(final Chassis c) { }
        public void siblingDiscovered(final Chassis c) { }
        public void siblingUnlockPending(final Chassis c) { }
        public void siblingUnlocked(final Chassis c) { }
        public void siblingFinalizingManage(final Chassis c) { }
        public void siblingLockPending(final Chassis c) { }
        public void siblingLocked(final Chassis c) { }
        public void siblingDeletePending(final Chassis c) { }
        public void siblingDeleted(final Chassis c) { }
        public void siblingUnmanaged(final Chassis c) { }
        public void endpointDeleted(final Chassis c) { m_to.endpointDeleted(c); }
        public void frmCreated(final LogicalFRM f) { m_to.frmCreated(f); }
        public void frmDeleted(final LogicalFRM f) { m_to.frmDeleted(f); }
        public void otherCreated(final com.ibm.itme.datamgmt.model.AbstractCollectionDataObject o) { }
        public void otherDeleted(final com.ibm.itme.datamgmt.model.AbstractCollectionDataObject o) { }
    }

    /** Calls each registered console listener in turn for every event. */
    private static class ConsoleEventDispatcher implements IConsoleEventListener {
        /**
         * Copy-on-write, so listeners can be added or removed while an event is being dispatched;
         * each loop below iterates a snapshot.
         */
        final CopyOnWriteArrayList<IConsoleEventListener> m_listeners = new CopyOnWriteArrayList<IConsoleEventListener>();
        /**
         * The listener id is only stored and returned here.
         */
        private Long m_id;

        public Long getListenerID() { return m_id; }
        public void setListenerID(final Long id) { m_id = id; }
        /**
         * Every method calls the listeners in the order they were added. An exception from one
         * listener ends delivery of that event to the listeners after it.
         */
        public void chassisRetriesManageOperation(final Object obj) { for (IConsoleEventListener l : m_listeners) l.chassisRetriesManageOperation(obj); }
        public void chassisInProgressReachedFinalState(final Object obj) { for (IConsoleEventListener l : m_listeners) l.chassisInProgressReachedFinalState(obj); }
        public void deletePending(final Chassis c) { for (IConsoleEventListener l : m_listeners) l.deletePending(c); }
        public void discovered(final Chassis c) { for (IConsoleEventListener l : m_listeners) l.discovered(c); }
        public void discoveryPending(final Chassis c) { for (IConsoleEventListener l : m_listeners) l.discoveryPending(c); }
        public void centralizedComplete(final Chassis c) { for (IConsoleEventListener l : m_listeners) l.centralizedComplete(c); }
        public void inventoryComplete(final Chassis c) { for (IConsoleEventListener l : m_listeners) l.inventoryComplete(c); }
        public void ntpConfigured(final Chassis c) { for (IConsoleEventListener l : m_listeners) l.ntpConfigured(c); }
        public void managed(final Chassis c) { for (IConsoleEventListener l : m_listeners) l.managed(c); }
        public void lockPending(final Chassis c) { for (IConsoleEventListener l : m_listeners) l.lockPending(c); }
        public void locked(final Chassis c) { for (IConsoleEventListener l : m_listeners) l.locked(c); }
        public void managedBySibling(final Chassis c) { for (IConsoleEventListener l : m_listeners) l.managedBySibling(c); }
        public void unlockPending(final Chassis c) { for (IConsoleEventListener l : m_listeners) l.unlockPending(c); }
        public void unlocked(final Chassis c) { for (IConsoleEventListener l : m_listeners) l.unlocked(c); }
        public void unmanaged(final Chassis c) { for (IConsoleEventListener l : m_listeners) l.unmanaged(c); }
        public void endpointDeleted(final Chassis c) { for (IConsoleEventListener l : m_listeners) l.endpointDeleted(c); }
        public void error(final Chassis c, final List<FRMDataMgmtException> e) { for (IConsoleEventListener l : m_listeners) l.error(c, e); }
        public void finalizingManage(final Chassis c) { for (IConsoleEventListener l : m_listeners) l.finalizingManage(c); }
        public void chassisCreated(final Chassis c) { for (IConsoleEventListener l : m_listeners) l.chassisCreated(c); }
        public void chassisDeleted(final Chassis c) { for (IConsoleEventListener l : m_listeners) l.chassisDeleted(c); }
        public void frmCreated(final LogicalFRM f) { for (IConsoleEventListener l : m_listeners) l.frmCreated(f); }
        public void frmDeleted(final LogicalFRM f) { for (IConsoleEventListener l : m_listeners) l.frmDeleted(f); }
        public void inventoryChanged(final Chassis c) { for (IConsoleEventListener l : m_listeners) l.inventoryChanged(c); }
        public void propertyChanged(final Chassis c) { for (IConsoleEventListener l : m_listeners) l.propertyChanged(c); }
        public void frmUpdated(final LogicalFRM f) { for (IConsoleEventListener l : m_listeners) l.frmUpdated(f); }
    }
}
