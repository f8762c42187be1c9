package com.ibm.itme.usermgmt.plugin;

import com.ibm.itme.usermgmt.config.ItmeLdapConfig;
import com.ibm.itme.utils.services.ICertificateService;
import com.ibm.itme.utils.services.ILdapConfig;
import com.ibm.itme.utils.services.ISecurityPolicyService;
import com.ibm.itme.utils.services.ISysmgmtClientService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.ServiceRegistration;
import org.osgi.util.tracker.ServiceTracker;

/**
 * Activator for the user management plugin.
 * Registers the LDAP configuration service and tracks the system management
 * client, security policy and certificate services.
 */
public class Activator implements BundleActivator {

    static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of ExampleCo, " +
        "\n(C) COPYRIGHT 2010" +
        "\nAll Rights Reserved. US Government Users restricted Rights - " +
        "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule " +
        "Contract with ExampleCo Corp.\n" + "\n" + "\n";
    private static final String CLASS = Activator.class.getName();
    public static final String PLUGIN_ID = "com.ibm.itme.usermgmt";

    // The shared instance
    private static Activator plugin;
    
    // The bundle context
    private static BundleContext bundleContext = null;
    
    // The current locale
    private static Locale locale = null;
    
    // Our logger
    private final static Logger logger = Logger.getLogger(Activator.class.getPackage().getName());
    
    // The system management client service tracker
    private static ServiceTracker sysmgmtClientServiceTracker = null;
    
    // The security policy service tracker
    private static ServiceTracker securityPolicyServiceTracker = null;
    
    // The certificate service tracker
    private static ServiceTracker certificateServiceTracker = null;
    
    // Service registration for the LDAP configuration service .
    private static ServiceRegistration ldapConfigServiceRegistration = null;

    /**
     * The constructor
     */
    public Activator() {
    }

    /*
     * (non-Javadoc)
     * @see org.osgi.framework.BundleActivator#start(org.osgi.framework.BundleContext)
     */
    public void start(BundleContext context) throws Exception {
        // Stored statically so that the static getters and schedulePasswordExpirationTask can
        // reach the framework without an Activator instance.
        bundleContext = context;

        // Register the LDAP configuration service for this bundle
        ILdapConfig ldapConfigService = ItmeLdapConfig.getInstance();
        // The registration is kept so stop can unregister the service. No service properties are
        // passed.
        ldapConfigServiceRegistration = context.registerService(ILdapConfig.class.getName(), ldapConfigService, null);
        
        // Open service trackers

        // Open a service tracker for the system management client service
        sysmgmtClientServiceTracker = new ServiceTracker(context, ISysmgmtClientService.class.getName(), null);
        if (sysmgmtClientServiceTracker != null) {
            sysmgmtClientServiceTracker.open();
        } else {
            logger.logp(Level.FINE, CLASS, "start", "sysmgmtClientServiceTracker is null ");
        }
        
        // Open a service tracker for the security policy service
        securityPolicyServiceTracker = new ServiceTracker(context, ISecurityPolicyService.class.getName(), null);
        if (securityPolicyServiceTracker != null) {
            securityPolicyServiceTracker.open();
        } else {
            logger.logp(Level.FINE, CLASS, "start", "securityPolicyServiceTracker is null ");
        }
        
        // Open a service tracker for the certificate service
        certificateServiceTracker = new ServiceTracker(context, ICertificateService.class.getName(), null);
        if (certificateServiceTracker != null) {
            certificateServiceTracker.open();
        }else{
        	logger.logp(Level.FINE, CLASS, "start", "certificateServiceTracker is null ");
        }

    }

    /*
     * (non-Javadoc)
     * @see org.osgi.framework.BundleActivator#stop(org.osgi.framework.BundleContext)
     */
    public void stop(BundleContext context) throws Exception {

        // The LDAP configuration service is withdrawn first, so other bundles lose it before this
        // bundle's trackers close.
        if(ldapConfigServiceRegistration != null) {
            ldapConfigServiceRegistration.unregister();
            // Each field is nulled after release so that a later getter call builds a fresh
            // tracker instead of using a closed one.
            ldapConfigServiceRegistration = null;
        }
        
        if (sysmgmtClientServiceTracker != null) {
            sysmgmtClientServiceTracker.close();
            // Once this is null, getSysmgmtClientService opens a new tracker on the next call.
            sysmgmtClientServiceTracker = null;
        }

        if (securityPolicyServiceTracker != null) {
            securityPolicyServiceTracker.close();
            securityPolicyServiceTracker = null;
        }
        
        if (certificateServiceTracker != null) {
            certificateServiceTracker.close();
            certificateServiceTracker = null;
        }
        
    }

    /**
     * Returns the handle to the system management client service.
     * 
     * @return The system management client service
     */
    public static ISysmgmtClientService getSysmgmtClientService() {

        if (sysmgmtClientServiceTracker == null) {
            // The tracker is built and opened on demand when start has not yet run or stop has
            // cleared it. This relies on bundleContext already having been set by start.
            sysmgmtClientServiceTracker = new ServiceTracker(bundleContext, ISysmgmtClientService.class.getName(), null);
            sysmgmtClientServiceTracker.open();
        }

        // The tracker returns null while no matching service is registered, so callers must handle
        // a null result.
        return (ISysmgmtClientService) sysmgmtClientServiceTracker.getService();
    }
    
    /**
     * Returns the handle to the security policy service.
     * 
     * @return The security policy service
     */
    public static ISecurityPolicyService getSecurityPolicyService() {

        if (securityPolicyServiceTracker == null) {
            securityPolicyServiceTracker = new ServiceTracker(bundleContext, ISecurityPolicyService.class.getName(), null);
            securityPolicyServiceTracker.open();
        }

        return (ISecurityPolicyService) securityPolicyServiceTracker.getService();
    }
    
    /**
     * Return the certificate service handler.
     * 
     * @return The certificate service
     */
    public static ICertificateService getCertificateService() {

        if (certificateServiceTracker == null) {
            certificateServiceTracker = new ServiceTracker(bundleContext, ICertificateService.class.getName(), null);
            certificateServiceTracker.open();
        }

        return (ICertificateService) certificateServiceTracker.getService();
    }

    /**
     * Programatically set up a schedule to trigger the pwd expiration task
     */
    private static void schedulePasswordExpirationTask() {
        // This is null until start has run, and every service lookup below depends on it.
        BundleContext context = Activator.getContext();
        // Job service
        IJobService js = (IJobService)context.getService(context.getServiceReference(IJobService.SERVICE_NAME));

        // Task to execute
        ITaskService taskService = (ITaskService)context.getService(context.getServiceReference(ITaskService.SERVICE_NAME));
        // The task is looked up by its fixed ID, and the result is added to the list without a
        // null check.
        ITask passwdNotificationTask = taskService.getByTaskID("FRMPasswordExpirationTask");
        ArrayList<ITask> taskList = new ArrayList<ITask>();
        taskList.add(passwdNotificationTask);
        
        // Target system
        IManageableElementService mes = (IManageableElementService)context.getService(context.getServiceReference(IManageableElementService.SERVICE_NAME));
        // Every element returned here is cast to IManageableElement in the loop below.
        List opSysElems = mes.getByResourceType("OperatingSystem", false);
        List taskMes = new ArrayList();
        Iterator iter = opSysElems.iterator();
      
        while (iter.hasNext()) {
            IManageableElement next = (IManageableElement)iter.next();
            String t = next.getElementType();
            // Only elements whose element type is exactly this interface name become job targets.
            // Other operating system elements are skipped, and an element with a null type would
            // throw here.
            if (t.equals("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint")) {
                taskMes.add(next);
            }
        }
        
        // Start today at 1am
        // Scheduling parameters
        Calendar cal = Calendar.getInstance();
        // This moves the current date to 01:00:00 but leaves the milliseconds unchanged. For
        // example, called at 14:37:22.415 it gives today at 01:00:00.415, which is already in the
        // past.
        cal.set(Calendar.HOUR_OF_DAY, 1);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        Date startDate = cal.getTime();
        int selectedIndices[] = {1, 3, 5};

        // Add the job
        try {
            // A scheduling failure is only logged. The exception is not rethrown, so the caller
            // cannot tell whether the job was added.
            js.addJob("Password Expiration Notification", taskList, taskMes, 128, 10, 10, startDate, null, null, 3, 0, 2, 1, 0, 4, selectedIndices);
        } catch (Exception e) {
            logger.severe("Unable to schedule the password expiration notification task. Exception: " + e.getMessage());
        }
    }
    
    /**
     * Returns the shared instance
     * 
     * @return The default instance of the plugin
     */
    public static Activator getDefault() {
        return plugin;
    }

    /**
     * Returns the bundle context
     * 
     * @return The bundle context
     */
    public static BundleContext getContext() {
        return bundleContext;
    }
    
    /**
     * Returns the locale
     * 
     * @return The locale
     */
    public static Locale getLocale() {
        return locale;
    }
    
    /**
     * Returns the logger
     * 
     * @return The logger
     */
    public static Logger getLogger() {
        return logger;
    }
    
    /**
     * Return the task service 
     * 
     */
    public static ITaskService getTaskService() {
        BundleContext context = getContext();
        ServiceReference taskServiceRef =
        context.getServiceReference(ITaskService.SERVICE_NAME);
        // This returns null when no task service is registered, so callers must check the result.
        // A fresh service reference is looked up on every call, with no caching.
        if(taskServiceRef == null) {
            return null;
        }
        // The framework's use count for this service goes up on each call, and nothing here
        // releases it.
        ITaskService taskService = (ITaskService)context.getService(taskServiceRef);
        return taskService;
    }

}
