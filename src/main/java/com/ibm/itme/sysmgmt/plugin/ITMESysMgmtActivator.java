/*
 * Bundle activator for an OSGi web application that publishes two system-management services and
 * keeps handles to three services that other bundles provide. start stores the bundle context and
 * this instance in static fields and opens a tracker on the configuration manager service, with
 * this class as its customizer. It then opens plain trackers for the LDAP config and security
 * policy services and registers the client and NTP service objects. The tracker callbacks keep the
 * static configuration manager field in step with the service registry, and the static getters
 * hand the context, logger and tracked services to the rest of the bundle. stop closes the
 * trackers and unregisters both services, so it expects start to have run first.
 */
package com.ibm.itme.sysmgmt.plugin;

import com.ibm.director.configmgr.services.IConfigurationManagerService;
import com.ibm.itme.sysmgmt.serviceimpl.ItmeClientServiceImpl;
import com.ibm.itme.sysmgmt.serviceimpl.ItmeNtpServiceImpl;
import com.ibm.itme.utils.services.ILdapConfig;
import com.ibm.itme.utils.services.ISecurityPolicyService;
import com.ibm.itme.utils.services.ISysmgmtClientService;
import com.ibm.itme.utils.services.ISysmgmtNtpService;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.ServiceRegistration;
import org.osgi.service.webapplication.WebApplicationActivator;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * Extends the web application activator so that super.start and super.stop run the web application
 * lifecycle, and acts as tracker customizer only for the configuration manager tracker.
 */
public class ITMESysMgmtActivator extends WebApplicationActivator implements ServiceTrackerCustomizer {
	    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n\n"; //$NON-NLS-1$

        //The plug-in ID
        public static final String PLUGIN_ID = "com.ibm.itme.sysmgmt";

        /**
         * Passed to logp as the source class name on every detailed log entry.
         */
        private static final String CLASS =ITMESysMgmtActivator.class.getName();
        /**
         * The logger is named after the package rather than the class, so any class asking for
         * that package name shares it; getLogger hands out this same instance.
         */
        private static final Logger m_logger = Logger.getLogger(ITMESysMgmtActivator.class.getPackage().getName());
        //The shared instance
        private static ITMESysMgmtActivator plugin = null;
        //The context
        private static BundleContext context = null;
        //The tracker
        private static ServiceTracker configMgrServiceTracker = null;
        //The service
        private static IConfigurationManagerService configMgrService = null;
        //ISysmgmtServiceRegistration object
        private static ServiceRegistration ISysmgmtServiceRegistration = null;
        /**
         * Holds the NTP service registration between start and stop; stop unregisters it and
         * clears the field.
         */
        private static ServiceRegistration ISysmgmtNtpServiceRegistration = null;
        
        
        //ILdapConfig service tracker
        private static ServiceTracker ldapconfigServiceTracker = null;
  
        //SecurityPolicyService tracker
        private static ServiceTracker securityPolicyServiceTracker = null;


        
        /**
         * Setting plugin here lets getDefault return this instance as soon as the framework
         * constructs it, before start runs.
         */
        public ITMESysMgmtActivator() 
        {
                super();
                plugin = this;
        }

        public void start( BundleContext bundlecontext ) throws Exception 
        {
                final String METHOD = "start";//$NON-NLS-1$
                m_logger.info("ITME SysMgmt Activator - start"); //$NON-NLS-1$
                // The web application lifecycle starts before the context is stored.
                super.start(bundlecontext);
                context = bundlecontext; 
                plugin = this;
                if (context == null) {
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, "bundlecontext is null"); //$NON-NLS-1$
                }
                else {
                m_logger.logp(Level.FINE, CLASS, METHOD, "bundlecontext is not null");
                }
                // Passing this as the customizer routes tracker events to addingService and
                // removedService below, while the other two trackers pass null and so keep the raw
                // service objects themselves.
                configMgrServiceTracker = new ServiceTracker( bundlecontext , IConfigurationManagerService.SERVICE_NAME , this);
                if(configMgrServiceTracker != null) {
                		// Opening the tracker calls addingService right away for any configuration
                		// manager already registered, and addingService reads the static context,
                		// so the context must be stored before this call.
                		configMgrServiceTracker.open();
                		m_logger.logp(Level.FINE, CLASS, METHOD, "configMgrServiceTracker is not null");//$NON-NLS-1$
                }
                else {
                		m_logger.logp(Level.FINE, CLASS, METHOD, "configMgrServiceTracker is null ");//$NON-NLS-1$
                }
                ldapconfigServiceTracker = new ServiceTracker(context, ILdapConfig.class.getName(), null);
                if(ldapconfigServiceTracker != null) {
                	ldapconfigServiceTracker.open();
                }
                else {
                	m_logger.logp(Level.FINE, CLASS, METHOD, "ldapconfigServiceTracker is null ");//$NON-NLS-1$
                }
                securityPolicyServiceTracker = new ServiceTracker(context, ISecurityPolicyService.class.getName(), null);
                if(securityPolicyServiceTracker != null) {
                	securityPolicyServiceTracker.open();
                }
                else {
                	m_logger.logp(Level.FINE, CLASS, METHOD, "securityPolicyServiceTracker is null ");//$NON-NLS-1$
                }
                
                //register the services
                ISysmgmtClientService LdapClientConfigService = ItmeClientServiceImpl.getInstance();
                // Registered with no service properties; the registration is kept so stop can
                // withdraw the service.
                ISysmgmtServiceRegistration = context.registerService(ISysmgmtClientService.class.getName(), LdapClientConfigService, null);

                ISysmgmtNtpService ntpConfigService = ItmeNtpServiceImpl.getInstance();
                // Same pattern as the client service: the object from getInstance is published
                // under the interface name.
                ISysmgmtNtpServiceRegistration = context.registerService(ISysmgmtNtpService.class.getName(), ntpConfigService, null);
        }

        /**
         * The parameter shadows the static context field, which is why the field is written with
         * the class name below.
         */
        public void stop(BundleContext context) throws Exception 
        {
                final String METHOD = "stop";//$NON-NLS-1$
                m_logger.info("ITMESysMgmtActivator - stop"); //$NON-NLS-1$
                // Closing the tracker fires removedService for the tracked configuration manager,
                // which clears configMgrService and calls ungetService; the static context is
                // still set at this point, so the release happens. Nulling the context first would
                // skip it.
                configMgrServiceTracker.close();
                plugin = null;
                ITMESysMgmtActivator.context = null;
                super.stop(context);
                // Both registrations are withdrawn only after the web application lifecycle has
                // stopped.
                ITMESysMgmtActivator.ISysmgmtServiceRegistration.unregister();
                ITMESysMgmtActivator.ISysmgmtServiceRegistration= null;
                ITMESysMgmtActivator.ISysmgmtNtpServiceRegistration.unregister();
                ITMESysMgmtActivator.ISysmgmtNtpServiceRegistration= null;
                // Nulling the trackers after closing lets the lazy getters below build fresh ones
                // on their next call.
                ldapconfigServiceTracker.close();
                ldapconfigServiceTracker = null;
                securityPolicyServiceTracker.close();
                securityPolicyServiceTracker = null;
        }

        /**
         * Returns null after stop has run.
         */
        public static ITMESysMgmtActivator getDefault() 
        {
                final String METHOD = "getDefault";//$NON-NLS-1$
                m_logger.logp(Level.FINE, CLASS, METHOD, "ITME Task Activator - ");//$NON-NLS-1$
                return plugin;
        }
        public static Logger getLogger()
        {
                final String METHOD = "getLogger";//$NON-NLS-1$
                m_logger.logp(Level.FINE, CLASS, METHOD, "ITME Task Activator - " );//$NON-NLS-1$
                return m_logger;
        }        
        public static BundleContext getBundleContext()
        {
                final String METHOD = "getBundleContext";//$NON-NLS-1$
                m_logger.logp(Level.FINE, CLASS, METHOD, "ITME Task Activator - " );//$NON-NLS-1$
                return context;
        }        
        /**
         * The object returned here is what the tracker keeps and later passes to removedService;
         * this method returns whatever getService gave for the reference, whatever its type.
         */
        public Object addingService(ServiceReference reference) {
                final String METHOD = "addingService";//$NON-NLS-1$
                m_logger.info("ITME Task Activator - addingService" );//$NON-NLS-1$
                if (m_logger.isLoggable(Level.FINE))
                        m_logger.logp(Level.FINE, CLASS, METHOD, "Adding service: " + reference);//$NON-NLS-1$
                // This getService call takes a use of the service, which removedService later
                // releases with ungetService.
                Object service = context.getService(reference);
                // Only a configuration manager object updates the static field; if more than one
                // is added, the last one added replaces the earlier one.
                if (service instanceof IConfigurationManagerService) {
                        configMgrService = (IConfigurationManagerService) service;
                        m_logger.logp(Level.FINE, CLASS, METHOD, "add configMgrService");//$NON-NLS-1$
                        if (configMgrService == null){
                               m_logger.logp(Level.FINE, CLASS, METHOD, "addingService configMgrService is null");
                        }
                        else{
                               m_logger.logp(Level.FINE, CLASS, METHOD, "addingService configMgrService is not null");
                        }
                        return service;
                }
                return service;
        }

    /**
     * Property changes are only logged; the held service object stays as it is.
     */
    public void modifiedService(ServiceReference reference, Object service) {
            if (m_logger.isLoggable(Level.FINE))
                m_logger.logp(Level.FINE, CLASS, "modifiedService", "Modified service: " + reference);//$NON-NLS-1$
            return;
    }

    public void removedService(ServiceReference reference, Object service) {
            final String METHOD = "removedService";//$NON-NLS-1$
            if (m_logger.isLoggable(Level.FINE))
                    m_logger.logp(Level.FINE, CLASS, METHOD, "Removing service: " + reference);//$NON-NLS-1$
            // Clears the shared handle so getConfigurationManagerService returns null once the
            // service goes away.
            if (service instanceof IConfigurationManagerService) 
            {
                    configMgrService = null;
            }
            // Releases the use taken by getService in addingService.
            if(context != null) 
                    context.ungetService(reference);
    }        
        
        
  /**
   * Get reference to the IConfigurationManagerService   
   * @return An instance of IconfigurtionManagerService or null 
   */
        public static IConfigurationManagerService getConfigurationManagerService() 
        {
                final String METHOD = "getConfigurationManagerService";//$NON-NLS-1$
                // The null check only picks which message is logged, at both FINE and INFO; the
                // caller gets null when no configuration manager is currently tracked.
                if (configMgrService == null) {
                        m_logger.logp(Level.FINE, CLASS, "getConfigurationManagerService", "getConfigurationManagerService configMgrService is null");
                        m_logger.info("getConfigurationManagerService configMgrService is null");
                }
                else	{
                        m_logger.logp(Level.FINE, CLASS, "getConfigurationManagerService", "getConfigurationManagerService configMgrService is not null");
                        m_logger.info("getConfigurationManagerService configMgrService is not null");
                }
                
                return configMgrService;
        }
            
        
                /**
         * Get the LdapConfig
         * @return ILdapConfig
         */
        public static ILdapConfig getLdapConfigService() {
            // Builds and opens a tracker lazily when none exists, such as after stop nulled it,
            // using whatever context is stored at that moment.
            if(ldapconfigServiceTracker == null) {
                ldapconfigServiceTracker = new ServiceTracker(context, ILdapConfig.class.getName(), null);
                ldapconfigServiceTracker.open();
            }
            // The tracker returns null when no LDAP config service is tracked, so callers must
            // handle a null result.
            return (ILdapConfig)ldapconfigServiceTracker.getService();
        }
        
        /**
         * Get the SecurityPolicyService
         * @return ISecurityPolicyService
         */
        public static ISecurityPolicyService getSecurityPolicyService() {
            // Same lazy setup as the LDAP config getter, for the security policy tracker.
            if(securityPolicyServiceTracker == null) {
            	securityPolicyServiceTracker = new ServiceTracker(context, ISecurityPolicyService.class.getName(), null);
            	securityPolicyServiceTracker.open();
            }
            // Returns null when no security policy service is currently tracked.
            return (ISecurityPolicyService)securityPolicyServiceTracker.getService();
        }
}
