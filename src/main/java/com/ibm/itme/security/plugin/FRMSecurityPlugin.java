package com.ibm.itme.security.plugin;

import com.ibm.itme.security.impl.CertificateService;
import com.ibm.itme.security.policy.SecurityPolicyService;
import com.ibm.itme.utils.services.ICertificateService;
import com.ibm.itme.utils.services.ILdapConfig;
import com.ibm.itme.utils.services.ISecurityPolicyService;
import com.ibm.itme.utils.services.ISysmgmtClientService;
import com.ibm.usmi.snmp.client.services.ISNMP;

import java.util.Locale;
import java.util.logging.Logger;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;
import org.osgi.util.tracker.ServiceTracker;

/**
 * FRM Security plugin that registers the certificate and security policy
 * services and tracks the services (ILdapConfig
 *          ISysmgmtClientService
 *          ISNMP)
 */
public class FRMSecurityPlugin implements BundleActivator {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

    public static final String PLUGIN_ID = "com.ibm.itme.security";

	private final static String CLASS = FRMSecurityPlugin.class.getName();

	protected static final Logger logger = Logger.getLogger(FRMSecurityPlugin.class.getPackage().getName());
	
	private static ServiceTracker ldapconfigServiceTracker = null;

	private static ServiceTracker sysmgmtClientConfigServiceTracker = null;
	
	private static ServiceTracker snmpServiceTracker = null;

	private static ServiceRegistration securityPolicyServiceRegistration = null;

	private static ServiceRegistration certificateServiceRegistration = null;
	
	private static FRMSecurityPlugin plugin;

	
	protected static CertificateService certificateService;
	
	protected static ISecurityPolicyService securityPolicyService;


	protected static Bundle bundle;

    protected static BundleContext context;
	

	/**
	 * Constructor of the plugin.
	 */
	public FRMSecurityPlugin() {
		super();		
		// The framework creates this instance before start, so getDefault can return it even
		// before start runs; stop clears it again.
		plugin = this;
		// The certificate service is fetched here rather than in start, so getCertificateService
		// returns it as soon as the activator exists, not only after the bundle starts.
		certificateService = (CertificateService) CertificateService.getInstance();
	}

	/*
	 * (non-Javadoc)
	 * @see org.osgi.framework.BundleActivator#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext bundleContext) throws Exception {
		context = bundleContext;
		bundle = context.getBundle();

		plugin = this;

		// Register the Certificate Service
		certificateServiceRegistration = context.registerService(ICertificateService.class.getName(), certificateService, null);
		
		// Register the SecurityPolicy Service
		
		securityPolicyService = SecurityPolicyService.getInstance();
		
		securityPolicyServiceRegistration = context.registerService(ISecurityPolicyService.class.getName(), securityPolicyService, null);


		// Open the Ldap Config Service Tracker
		ldapconfigServiceTracker = new ServiceTracker(context, ILdapConfig.class.getName(), null);
		ldapconfigServiceTracker.open();

		// Open the Sysmgmt Client Service Tracker
		sysmgmtClientConfigServiceTracker = new ServiceTracker(context, ISysmgmtClientService.class.getName(), null);
		sysmgmtClientConfigServiceTracker.open();


		// Open the SNMP Service Tracker
		snmpServiceTracker = new ServiceTracker(context, ISNMP.class.getName(), null);
		snmpServiceTracker.open();

	}
	
	/**
	 * Get the certificate service.
	 * @return The certificate service.
	 */
	public static ICertificateService getCertificateService() {
		return certificateService;
	}


	/**
	 * Get the security policy service.
	 * @return The security policy service.
	 */
	public static ISecurityPolicyService getSecurityPolicyService() {
		return securityPolicyService;
	}

	/**
	 * Get the LDAP config service.
	 * @return The ldap config service.
	 */
	public static ILdapConfig getLdapConfigService() {
		// A tracker is created lazily when start has not opened one or stop has closed it; if
		// context is null at that point, the tracker cannot be built, so callers must not use this
		// before start.
		if (null == ldapconfigServiceTracker) {
			ldapconfigServiceTracker = new ServiceTracker(context, ILdapConfig.class.getName(), null);
			ldapconfigServiceTracker.open();
		}
		// Returns null when no ILdapConfig service is currently registered; callers must handle
		// that.
		return (ILdapConfig) ldapconfigServiceTracker.getService();
	}

	/**
	 * Get the SysmgmtClientService.
	 * @return The sysmgmt client service.
	 */
	public static ISysmgmtClientService getSysmgmtClientConfigService() {
		if (null == sysmgmtClientConfigServiceTracker) {
			sysmgmtClientConfigServiceTracker = new ServiceTracker(context, ISysmgmtClientService.class.getName(), null);
			sysmgmtClientConfigServiceTracker.open();
		}
		// Returns null when no ISysmgmtClientService is registered.
		return (ISysmgmtClientService) sysmgmtClientConfigServiceTracker.getService();
	}

	/**
	 * Get the snmp Service.
	 * @return The snmp service.
	 */
	public static ISNMP getSNMPService() {
		if (null == snmpServiceTracker) {
			snmpServiceTracker = new ServiceTracker(context, ISNMP.class.getName(), null);
			snmpServiceTracker.open();
		}
		// Returns null when no ISNMP service is registered.
		return (ISNMP) snmpServiceTracker.getService();
	}

	/**
	 * Returns the shared instance.
	 */
	public static FRMSecurityPlugin getDefault() {
		logger.entering(CLASS, "getDefault");	
		logger.exiting(CLASS, "getDefault");	
		return plugin;
	}
	
	/**
	 * Returns the bundle.
	 */
	public static Bundle getBundle(Locale l) {
		// The locale argument is ignored; the same bundle is returned for every locale.
		return bundle;
	}
	
	/**
	 * Returns the context.
	 */
	public static BundleContext getBundleContext(Locale l) {
		return context;
	}
	
	/**
	 * get the Logger of this bundle.
	 * @return the logger
	 */
	public static Logger getLogger() {
		logger.entering( CLASS ,"getLogger");
		logger.exiting( CLASS ,"getLogger");
		return logger;
	}
	
	public static void setBundle( Bundle setBundle ){
		bundle = setBundle;
	}
	
	/**
     * This method is called when the plug-in is stopped
     */
    public void stop(BundleContext bundleContext) throws Exception {
    	// Trackers are closed before the service registrations are removed, the reverse of the
    	// order start used. Each field is nulled so a later getter reopens a tracker instead of
    	// using a closed one.
    	if (ldapconfigServiceTracker != null) {
    		ldapconfigServiceTracker.close();
    		ldapconfigServiceTracker = null;
    	}
    	
		if (sysmgmtClientConfigServiceTracker != null) {
			sysmgmtClientConfigServiceTracker.close();
			sysmgmtClientConfigServiceTracker = null;
		}

		if (snmpServiceTracker != null) {
			snmpServiceTracker.close();
			snmpServiceTracker = null;
		}
    	
		if (null != securityPolicyServiceRegistration) {
    		securityPolicyServiceRegistration.unregister();
    		securityPolicyServiceRegistration = null;
    	}
    	
		if (null != certificateServiceRegistration) {
    		certificateServiceRegistration.unregister();
    		certificateServiceRegistration = null;
    	}
    	// Clearing the statics means the static getters return null after stop until a new
    	// activator instance is built and started.
    	certificateService = null;
    	
    	securityPolicyService = null;
    	
    	context = null;
	    bundle = null;
	    plugin = null;
    }
}
