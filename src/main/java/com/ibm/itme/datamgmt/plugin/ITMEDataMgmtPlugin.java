/*
 * Runs as the OSGi activator for the data-management bundle. start registers the chassis data
 * service, adds a problems status category, launches a background thread that may run an attach
 * script before initializing data collection, opens trackers for five platform services, and
 * clears port-forwarding rules. stop undoes this in reverse and clears the shared statics. Static
 * accessors give other code the shared plugin, bundle, context and tracked services, and reopen a
 * tracker lazily when it is null. registerServiceAgent publishes locally managed chassis through
 * an SLP registration script and runs again when high availability changes. Every method reports
 * entry, exit and any throwable to the DataMgmtTrace aspect, then rethrows unchanged.
 */
package com.ibm.itme.datamgmt.plugin;

import com.ibm.isdvmi.ha.VMIHighAvailabilityService;
import com.ibm.itme.datamgmt.DataMgmtServiceTracker;
import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.IDataService;
import com.ibm.itme.datamgmt.ha.HighAvailabilityManager;
import com.ibm.itme.datamgmt.httpchannel.PortForwarder;
import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.impl.FSMProblemsStatusCategory;
import com.ibm.usmi.kernel.status.USMSStatusService;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.DataCollection;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.itme.datamgmt.ras.DataMgmtTrace;
import com.ibm.itme.utils.common.CommandRunner;
import com.ibm.itme.utils.common.FRMversionConstants;
import com.ibm.itme.utils.common.MRIStringFetcher;
import com.ibm.itme.utils.common.UtilsException;
import com.ibm.itme.utils.ras.BaseTracingAspect;
import com.ibm.itme.utils.services.ICertificateService;
import com.ibm.itme.utils.services.ILdapConfig;
import com.ibm.itme.utils.services.ISecurityPolicyService;
import com.ibm.itme.utils.services.ISysmgmtClientService;
import com.ibm.itme.utils.services.ISysmgmtNtpService;

import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.service.webapplication.WebApplicationActivator;
import org.osgi.util.tracker.ServiceTracker;

/**
 * The activator class controls the plug-in life cycle
 */
public class ITMEDataMgmtPlugin extends WebApplicationActivator {
	static final String COPYRIGHT = 
    	"\n\nLicensed Materials - Property of IBM, \n" +
        "(C) COPYRIGHT 2010\n" +
        "All Rights Reserved. US Government Users restricted Rights - \n" +
        "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
	// The plug-in ID
	public static final String PLUGIN_ID = "com.ibm.itme.datamgmt"; //$NON-NLS-1$
	/**
	 * Shared by every instance and static method; getLogger recreates it if it has been set to
	 * null.
	 */
	protected static Logger m_logger = Logger.getLogger(PLUGIN_ID);
	/**
	 * Set by the constructor and again by start, and cleared by stop, so getDefault returns null
	 * after stop until a new instance is built.
	 */
	private static ITMEDataMgmtPlugin m_plugin = null;
	/**
	 * Filled from the context in start or by setM_bundle, and set back to null in stop.
	 */
	protected static Bundle m_bundle = null;
	/**
	 * Stays null until start runs; the lazy service getters build their trackers from this value.
	 */
	protected static BundleContext m_context = null;
	/**
	 * One runner is shared by the start thread and registerServiceAgent, so the wait-for-exit,
	 * stdin and environment settings the thread makes are on the same object that later SLP
	 * commands use.
	 */
	protected CommandRunner cmdRunner;
	/**
	 * Directory that holds SLP_REG_SCRIPT; its name includes FRMversionConstants.DATAMGMT_VERSION,
	 * so registerServiceAgent builds its script path from the current version constant.
	 */
	protected final String SCRIPT_LOCATION = "/opt/ibm/director/lwi/runtime/itme/eclipse/plugins/com.ibm.itme.datamgmt_"+FRMversionConstants.DATAMGMT_VERSION+"/";
	/**
	 * Directory the start thread uses when it runs the attach script with bash.
	 */
	private final String BIN_LOCATION = "/opt/ibm/director/lwi/runtime/itme/eclipse/plugins/bin/";
	protected final String SLP_REG_SCRIPT = "chassisSlpReg.sh";
	private final String DM_ULA_SCRIPT	= "dmAttachedULA.sh";
	static final String CLASS = ITMEDataMgmtPlugin.class.getName();
	/**
	 * Each tracker below is created and opened in start, closed and nulled in stop, and rebuilt on
	 * demand by its static getter whenever it is null.
	 */
	private static ServiceTracker ldapconfigServiceTracker = null;
	private static ServiceTracker ntpServiceTracker = null;
	private static ServiceTracker securityPolicyServiceTracker = null;
	private static ServiceTracker sysmgmtClientServiceTracker = null;
	private static ServiceTracker certificateServiceServiceTracker = null;

	/**
	 * Assigned on each registerServiceAgent call from m_tracker; stays null when the tracker has
	 * no HA service.
	 */
	protected VMIHighAvailabilityService haService = null;

	/**
	 * Obtained in start before any service lookups and cleared in stop; registerServiceAgent reads
	 * it, so that method needs start to have run first.
	 */
	protected static DataMgmtServiceTracker m_tracker = null;

	// Static join point descriptions handed to the tracing aspect
	private static final JoinPoint.EnclosingStaticPart TJP_SET_SEC_POLICY_TRACKER;
	private static final JoinPoint.StaticPart TJP_CONSTRUCTOR;
	private static final JoinPoint.EnclosingStaticPart TJP_START;
	private static final JoinPoint.StaticPart TJP_DMTHREAD_CONSTRUCTOR;
	private static final JoinPoint.StaticPart TJP_DMTHREAD_RUN;
	private static final JoinPoint.EnclosingStaticPart TJP_STOP;
	private static final JoinPoint.StaticPart TJP_GET_DEFAULT;
	private static final JoinPoint.StaticPart TJP_GET_CHASSIS_DATA_SERVICE;
	private static final JoinPoint.EnclosingStaticPart TJP_GET_BUNDLE;
	private static final JoinPoint.EnclosingStaticPart TJP_SET_M_BUNDLE;
	private static final JoinPoint.StaticPart TJP_GET_BUNDLE_CONTEXT;
	private static final JoinPoint.StaticPart TJP_GET_LDAP_CONFIG_SERVICE;
	private static final JoinPoint.StaticPart TJP_GET_NTP_SERVICE;
	private static final JoinPoint.StaticPart TJP_GET_SECURITY_POLICY_SERVICE;
	private static final JoinPoint.StaticPart TJP_GET_SYSMGMT_CLIENT_SERVICE;
	private static final JoinPoint.StaticPart TJP_GET_CERTIFICATE_SERVICE;
	private static final JoinPoint.StaticPart TJP_REGISTER_SERVICE_AGENT;
	private static final JoinPoint.StaticPart TJP_GET_LOGGER;
	private static final JoinPoint.EnclosingStaticPart TJP_HA_SERVICE_STATUS_CHANGE;
	private static final JoinPoint.StaticPart TJP_GET_IP_ADDRESS;
	private static final JoinPoint.EnclosingStaticPart TJP_DISPLAY_INTERFACE_INFORMATION;

	static {
		// Builds each join-point descriptor once, at class load; the methods below hand these to
		// the tracing aspect so entry, exit and throw records name the right signature.
		Factory factory = new Factory("ITMEDataMgmtPlugin.java", ITMEDataMgmtPlugin.class);
		TJP_SET_SEC_POLICY_TRACKER = factory.makeESJP("method-execution",
				factory.makeMethodSig("9", "setSecPolicyTracker", "com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin",
				"org.osgi.util.tracker.ServiceTracker:", "tracker:", "", "void"), 94);
		TJP_CONSTRUCTOR = factory.makeSJP("constructor-execution",
				factory.makeConstructorSig("1", "com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin", "", "", ""), 101);
		TJP_GET_NTP_SERVICE = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "geISysmgmtNtpService",
				"com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin", "", "", "",
				"com.ibm.itme.utils.services.ISysmgmtNtpService"), 249);
		TJP_GET_SECURITY_POLICY_SERVICE = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "getSecurityPolicyService",
				"com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin", "", "", "",
				"com.ibm.itme.utils.services.ISecurityPolicyService"), 257);
		TJP_GET_SYSMGMT_CLIENT_SERVICE = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "getSysmgmtClientService",
				"com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin", "", "", "",
				"com.ibm.itme.utils.services.ISysmgmtClientService"), 265);
		TJP_GET_CERTIFICATE_SERVICE = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "getCertificateService",
				"com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin", "", "", "",
				"com.ibm.itme.utils.services.ICertificateService"), 273);
		TJP_REGISTER_SERVICE_AGENT = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "registerServiceAgent",
				"com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin", "", "", "", "void"), 288);
		TJP_GET_LOGGER = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "getLogger", "com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin", "", "",
				"", "java.util.logging.Logger"), 344);
		TJP_HA_SERVICE_STATUS_CHANGE = factory.makeESJP("method-execution",
				factory.makeMethodSig("1", "haServiceStatusChange",
				"com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin",
				"com.ibm.itme.datamgmt.ha.HighAvailabilityManager:", "ha:",
				"com.ibm.itme.utils.common.UtilsException:", "void"), 352);
		TJP_GET_IP_ADDRESS = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "getIPAddress", "com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin", "",
				"", "", "java.lang.String"), 358);
		TJP_DISPLAY_INTERFACE_INFORMATION = factory.makeESJP("method-execution",
				factory.makeMethodSig("2", "displayInterfaceInformation",
				"com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin", "java.net.NetworkInterface:", "netint:", "",
				"java.lang.String"), 373);
		TJP_START = factory.makeESJP("method-execution",
				factory.makeMethodSig("1", "start", "com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin",
				"org.osgi.framework.BundleContext:", "context:", "java.lang.Exception:", "void"), 112);
		TJP_DMTHREAD_CONSTRUCTOR = factory.makeSJP("constructor-execution",
				factory.makeConstructorSig("0", "com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin$1DMThread",
				"com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin:", "arg0:", ""), 124);
		TJP_DMTHREAD_RUN = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "run",
				"com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin$1DMThread", "", "", "", "void"), 125);
		TJP_STOP = factory.makeESJP("method-execution",
				factory.makeMethodSig("1", "stop", "com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin",
				"org.osgi.framework.BundleContext:", "context:", "java.lang.Exception:", "void"), 191);
		TJP_GET_DEFAULT = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "getDefault", "com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin", "", "",
				"", "com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin"), 218);
		TJP_GET_CHASSIS_DATA_SERVICE = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "getChassisDataService",
				"com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin", "", "", "", "com.ibm.itme.datamgmt.IDataService"),
				225);
		TJP_GET_BUNDLE = factory.makeESJP("method-execution",
				factory.makeMethodSig("9", "getBundle", "com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin",
				"java.util.Locale:", "locale:", "", "org.osgi.framework.Bundle"), 229);
		TJP_SET_M_BUNDLE = factory.makeESJP("method-execution",
				factory.makeMethodSig("9", "setM_bundle", "com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin",
				"org.osgi.framework.Bundle:", "m_bundle:", "", "void"), 233);
		TJP_GET_BUNDLE_CONTEXT = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "getBundleContext", "com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin",
				"", "", "", "org.osgi.framework.BundleContext"), 237);
		TJP_GET_LDAP_CONFIG_SERVICE = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "getLdapConfigService",
				"com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin", "", "", "",
				"com.ibm.itme.utils.services.ILdapConfig"), 241);
	}

	/**
	 * Replaces the tracker that getSecurityPolicyService reads. A non-null tracker is used as
	 * given, null makes the next lookup open a fresh one, and the next start overwrites whatever
	 * was set here.
	 */
	public static void setSecPolicyTracker(ServiceTracker securityPolicyServiceTracker2){
		// Wraps the argument in the join point so the entry trace can record it.
		JoinPoint point = Factory.makeJP(TJP_SET_SEC_POLICY_TRACKER, null, null, securityPolicyServiceTracker2);
		try {
			aspectOf().traceMethodEntryWithArguments(point);
			securityPolicyServiceTracker = securityPolicyServiceTracker2;
			aspectOf().traceMethodExit(TJP_SET_SEC_POLICY_TRACKER, null);
		} catch (Throwable e) {
			aspectOf().traceThrows(TJP_SET_SEC_POLICY_TRACKER, e);
			throw e;
		}
	}
	
	/**
	 * Instances are made by the OSGi framework; the constructor only records itself and prepares
	 * the command runner, leaving all service work to start.
	 */
	public ITMEDataMgmtPlugin() {
		try {
			aspectOf().traceMethodEntry(TJP_CONSTRUCTOR);
			// Recorded here so getDefault returns this instance even before start runs.
			m_plugin = this;
			cmdRunner = new CommandRunner();
		} catch (Throwable e) {
			aspectOf().traceThrows(TJP_CONSTRUCTOR, e);
			throw e;
		}
	}

	/**
	 * Order matters: the context and bundle statics are set before anything that may read them,
	 * the data service is registered before the thread initializes it, and port rules are cleared
	 * last.
	 */
	public void start(BundleContext context) throws Exception {
		JoinPoint point = Factory.makeJP(TJP_START, this, this, context);
		try {
			aspectOf().traceMethodEntryWithArguments(point);
			// The superclass start runs before any of this bundle's own setup.
			super.start(context);
			m_context = context;
			m_bundle = context.getBundle();
			m_plugin = this;

			m_logger.fine("plugin version 3/15 2:11");

			// Gets the tracker bound to this context and loads its services before anything below
			// can ask it for them.
			m_tracker = DataMgmtServiceTracker.getInstance(m_context);
			m_tracker.loadAllServices(context);
			// Publishes the ChassisDataService singleton under the IDataService interface name,
			// with no service properties.
			context.registerService(IDataService.class.getName(), ChassisDataService.getInstance(), null);
			// The appliance problems status category (licence compliance, restart, policy, registry, remanage)
			if (FSMProblemsStatusCategory.getInstance() == null) {
				USMSStatusService.getInstance().addCategory(new FSMProblemsStatusCategory());
			}

			// Local thread class so that running the script and initializing data collection do
			// not block start; start returns while this work may still be running.
			class DMThread extends Thread {
				DMThread() {
					// The enclosing plugin is passed as the traced argument, matching the
					// constructor signature given to the descriptor.
					JoinPoint threadPoint = Factory.makeJP(TJP_DMTHREAD_CONSTRUCTOR, this, this, ITMEDataMgmtPlugin.this);
					try {
						aspectOf().traceMethodEntryWithArguments(threadPoint);
					} catch (Throwable e) {
						aspectOf().traceThrows(TJP_DMTHREAD_CONSTRUCTOR, e);
						throw e;
					}
				}

				public void run() {
					try {
						aspectOf().traceMethodEntry(TJP_DMTHREAD_RUN);
						ChassisDataService dataService = ChassisDataService.getInstance();
						String flexcatDisabled = ""; 
						try{
							// The default is "false", and Boolean.parseBoolean treats only "true"
							// (any case) as true; for example "yes" parses to false, so the script
							// still runs.
							flexcatDisabled = System.getProperty("FlexCat.service.disabled","false");
							boolean flexcatDis = Boolean.parseBoolean(flexcatDisabled);
							m_logger.fine("FlexCat.service.disabled is "+flexcatDis);
							if (!flexcatDis ) {
								// Waiting for exit means the output read just below belongs to a
								// finished process; these settings stay on the shared runner.
								cmdRunner.setWaitForExit(true);
								cmdRunner.setOpenStandardIn(false);
								String origPath = (String) cmdRunner.getEnvironmentMap().get("PATH");
								// Puts the xCAT bin and sbin directories ahead of the existing
								// PATH, so their commands win over same-named ones later in the
								// path.
								origPath="/opt/xcat/bin:/opt/xcat/sbin:" + origPath ;
								cmdRunner.getEnvironmentMap().put("PATH", origPath);
								cmdRunner.getEnvironmentMap().put("PERL_BADLANG", "0");
								cmdRunner.getEnvironmentMap().put("XCATROOT", "/opt/xcat");
								String command = "bash " + BIN_LOCATION + "dmAttachedULA.sh";
								// Runs the attach script from BIN_LOCATION.
								cmdRunner.runCommand(command);
								m_logger.fine("stdout:" + cmdRunner.getStandardOutAsString() + "stderr: " + cmdRunner.getStandardErrorAsString());
							}
						} catch (Exception e) {
							// Script failures are logged and not rethrown, so data collection
							// still initializes in the finally block.
							m_logger.logp(Level.SEVERE, ITMEDataMgmtPlugin.class.getName(), "start", "Exception while calling dmAttachULA.sh: " + e.getMessage(),e);
						} finally{
							try {
								// Runs whether the script was skipped, succeeded or threw, so data
								// collection is always attempted once per thread.
								dataService.initializeDataCollection();
							} catch (FRMDataMgmtException e) {
								m_logger.logp(Level.SEVERE, ITMEDataMgmtPlugin.class.getName(), "start", "Exception during initialization: " + e.getMessage(), e);
								// On an initialization failure the service is shut down with
								// false, unlike stop, which passes true.
								dataService.shutdown(false);
							}
						}
						aspectOf().traceMethodExit(TJP_DMTHREAD_RUN, null);
					} catch (Throwable e) {
						aspectOf().traceThrows(TJP_DMTHREAD_RUN, e);
						throw e;
					}
				}
			}
			// Because the thread starts before the trackers below are assigned, a static getter
			// called from it early opens its own tracker from m_context, which is already set; the
			// assignment below then replaces that tracker.
			DMThread t = new DMThread();
			t.start();

			/**
			 * LdapConfigService - start tracker for service
			 */

			ldapconfigServiceTracker = new ServiceTracker(context, ILdapConfig.class.getName(), null);
			// A tracker with no customizer: after open, getService returns one of the matching
			// registered services, or null if none is registered.
			ldapconfigServiceTracker.open();

			/**
			 * ntp config service - start tracker for service
			 */
			ntpServiceTracker = new ServiceTracker(context, ISysmgmtNtpService.class.getName(), null);
			ntpServiceTracker.open();
			
		    /**
		     * Security policy service - start tracker for service
		     * */
		    securityPolicyServiceTracker = new ServiceTracker(context, ISecurityPolicyService.class.getName(), null);
			securityPolicyServiceTracker.open();
		    
			/**
			 * sysmgmt client service
			 */
			sysmgmtClientServiceTracker = new ServiceTracker(context, ISysmgmtClientService.class.getName(), null);
			sysmgmtClientServiceTracker.open();
					
			/**
			 * certificate service
			 */
			certificateServiceServiceTracker = new ServiceTracker(context, ICertificateService.class.getName(), null);
			certificateServiceServiceTracker.open();
			
			// Rules are cleared on each start, so none remain from an earlier run of the bundle.
			PortForwarder.getInstance().clearRules();
			aspectOf().traceMethodExit(TJP_START, null);
		} catch (Throwable e) {
			aspectOf().traceThrows(TJP_START, e);
			throw e;
		}
	}

	/**
	 * Shuts the data service down first, then closes the trackers, then clears the statics, and
	 * calls the superclass stop last. Each tracker is closed without a null check, so start must
	 * have completed first.
	 */
	public void stop(BundleContext context) throws Exception {
		JoinPoint point = Factory.makeJP(TJP_STOP, this, this, context);
		try {
			aspectOf().traceMethodEntryWithArguments(point);
			IDataService dataService = getChassisDataService();
			// true here, whereas the start thread passes false after a failed initialization.
			dataService.shutdown(true);
			securityPolicyServiceTracker.close();
			sysmgmtClientServiceTracker.close();
			sysmgmtClientServiceTracker = null;
			certificateServiceServiceTracker.close();
			certificateServiceServiceTracker = null;
			ldapconfigServiceTracker.close();
			ldapconfigServiceTracker = null;
			ntpServiceTracker.close();
			ntpServiceTracker = null;
			securityPolicyServiceTracker = null;
			// After these assignments getDefault, getBundle and getBundleContext return null, and
			// every service getter will rebuild its tracker from a null context.
			m_tracker = null;
			m_bundle = null;
			m_context = null;
			m_plugin = null;
			super.stop(context);
			aspectOf().traceMethodExit(TJP_STOP, null);
		} catch (Throwable e) {
			aspectOf().traceThrows(TJP_STOP, e);
			throw e;
		}
	}

	/**
	 * Returns the shared instance
	 *
	 * @return the shared instance
	 */
	public static ITMEDataMgmtPlugin getDefault() {
		try {
			aspectOf().traceMethodEntry(TJP_GET_DEFAULT);
			// Copied to a local so the exit trace records the same value that is returned.
			ITMEDataMgmtPlugin returnPlugin = m_plugin;
			aspectOf().traceMethodExit(TJP_GET_DEFAULT, returnPlugin);
			return returnPlugin;
		} catch (Throwable e) {
			aspectOf().traceThrows(TJP_GET_DEFAULT, e);
			throw e;
		}
	}

	public static IDataService getChassisDataService()
	{
		try {
			aspectOf().traceMethodEntry(TJP_GET_CHASSIS_DATA_SERVICE);
			// Reads the ChassisDataService singleton directly, so the result does not depend on
			// whether start or stop has run.
			IDataService returnDataService = ChassisDataService.getInstance();
			aspectOf().traceMethodExit(TJP_GET_CHASSIS_DATA_SERVICE, returnDataService);
			return returnDataService;
		} catch (Throwable e) {
			aspectOf().traceThrows(TJP_GET_CHASSIS_DATA_SERVICE, e);
			throw e;
		}
	}

	/**
	 * Returns the bundle held by start or setM_bundle; the result is the same whatever locale is
	 * passed.
	 */
	public static Bundle getBundle(Locale locale) {
		JoinPoint point = Factory.makeJP(TJP_GET_BUNDLE, null, null, locale);
		try {
			aspectOf().traceMethodEntryWithArguments(point);
			Bundle returnBundle = m_bundle;
			aspectOf().traceMethodExit(TJP_GET_BUNDLE, returnBundle);
			return returnBundle;
		} catch (Throwable e) {
			aspectOf().traceThrows(TJP_GET_BUNDLE, e);
			throw e;
		}
	}

	/**
	 * The value set here lasts only until the next start or stop replaces it.
	 */
	public static void setM_bundle(Bundle m_bundle2) {
		JoinPoint point = Factory.makeJP(TJP_SET_M_BUNDLE, null, null, m_bundle2);
		try {
			aspectOf().traceMethodEntryWithArguments(point);
			m_bundle = m_bundle2;
			aspectOf().traceMethodExit(TJP_SET_M_BUNDLE, null);
		} catch (Throwable e) {
			aspectOf().traceThrows(TJP_SET_M_BUNDLE, e);
			throw e;
		}
		
	}

	public static BundleContext getBundleContext() {
		try {
			aspectOf().traceMethodEntry(TJP_GET_BUNDLE_CONTEXT);
			// Null before start and after stop.
			BundleContext tmpContext = m_context;
			aspectOf().traceMethodExit(TJP_GET_BUNDLE_CONTEXT, tmpContext);
			return tmpContext;
		} catch (Throwable e) {
			aspectOf().traceThrows(TJP_GET_BUNDLE_CONTEXT, e);
			throw e;
		}
	}

	/**
	 * LdapConfig service 
	 */
	public static ILdapConfig getLdapConfigService() {
		try {
			aspectOf().traceMethodEntry(TJP_GET_LDAP_CONFIG_SERVICE);
			// Lazily rebuilds the tracker from m_context when start has not run or stop has
			// cleared it; the result is null when no ILdapConfig service is registered.
			if(ldapconfigServiceTracker==null) {
				ldapconfigServiceTracker = new ServiceTracker(m_context, ILdapConfig.class.getName(), null);
				ldapconfigServiceTracker.open();
			}
			ILdapConfig returnService = (ILdapConfig) ldapconfigServiceTracker.getService();
			aspectOf().traceMethodExit(TJP_GET_LDAP_CONFIG_SERVICE, returnService);
			return returnService;
		} catch (Throwable e) {
			aspectOf().traceThrows(TJP_GET_LDAP_CONFIG_SERVICE, e);
			throw e;
		}
	}

	/**
	 * ntpconfig service 
	 */
	public static ISysmgmtNtpService geISysmgmtNtpService() {
		try {
			aspectOf().traceMethodEntry(TJP_GET_NTP_SERVICE);
			// Same lazy pattern as the LDAP getter, for ISysmgmtNtpService.
			if(ntpServiceTracker==null) {
				ntpServiceTracker = new ServiceTracker(m_context, ISysmgmtNtpService.class.getName(), null);
				ntpServiceTracker.open();
			}
			ISysmgmtNtpService returnService = (ISysmgmtNtpService) ntpServiceTracker.getService();
			aspectOf().traceMethodExit(TJP_GET_NTP_SERVICE, returnService);
			return returnService;
		} catch (Throwable e) {
			aspectOf().traceThrows(TJP_GET_NTP_SERVICE, e);
			throw e;
		}
	}

	/*
	 * Security policy service
	 */
    public static ISecurityPolicyService getSecurityPolicyService() {
		try {
			aspectOf().traceMethodEntry(TJP_GET_SECURITY_POLICY_SERVICE);
			// Uses a tracker supplied through setSecPolicyTracker when one is set, otherwise opens
			// its own.
			if(securityPolicyServiceTracker==null) {
				securityPolicyServiceTracker = new ServiceTracker(m_context, ISecurityPolicyService.class.getName(), null);
				securityPolicyServiceTracker.open();
			}
			ISecurityPolicyService returnService = (ISecurityPolicyService) securityPolicyServiceTracker.getService();
			aspectOf().traceMethodExit(TJP_GET_SECURITY_POLICY_SERVICE, returnService);
			return returnService;
		} catch (Throwable e) {
			aspectOf().traceThrows(TJP_GET_SECURITY_POLICY_SERVICE, e);
			throw e;
		}
	}


	/*
	 * sysmgmt client service
	 */
	public static ISysmgmtClientService getSysmgmtClientService() {
		try {
			aspectOf().traceMethodEntry(TJP_GET_SYSMGMT_CLIENT_SERVICE);
			// Same lazy pattern, for ISysmgmtClientService; the caller must handle a null result.
			if(sysmgmtClientServiceTracker==null) {
				sysmgmtClientServiceTracker = new ServiceTracker(m_context, ISysmgmtClientService.class.getName(), null);
				sysmgmtClientServiceTracker.open();
			}
			ISysmgmtClientService returnService = (ISysmgmtClientService) sysmgmtClientServiceTracker.getService();
			aspectOf().traceMethodExit(TJP_GET_SYSMGMT_CLIENT_SERVICE, returnService);
			return returnService;
		} catch (Throwable e) {
			aspectOf().traceThrows(TJP_GET_SYSMGMT_CLIENT_SERVICE, e);
			throw e;
		}
	}

	/*
	 * certificate service
	 */
	public static ICertificateService getCertificateService() {
		try {
			aspectOf().traceMethodEntry(TJP_GET_CERTIFICATE_SERVICE);
			// Same lazy pattern, for ICertificateService.
			if(certificateServiceServiceTracker==null) {
				certificateServiceServiceTracker = new ServiceTracker(m_context, ICertificateService.class.getName(), null);
				certificateServiceServiceTracker.open();
			}
			ICertificateService returnService = (ICertificateService) certificateServiceServiceTracker.getService();
			aspectOf().traceMethodExit(TJP_GET_CERTIFICATE_SERVICE, returnService);
			return returnService;
		} catch (Throwable e) {
			aspectOf().traceThrows(TJP_GET_CERTIFICATE_SERVICE, e);
			throw e;
		}
	}

	public void registerServiceAgent() {
		try {
			aspectOf().traceMethodEntry(TJP_REGISTER_SERVICE_AGENT);
			m_logger.fine("SLP registration started...");
			String attrs = "@";
			String vip = null;

			// Depends on m_tracker from start; when the HA service is missing, vip stays null.
			haService = m_tracker.getHAService();
			if (haService == null) {
				m_logger.warning("HA Service is null.");
			} else {
				vip = haService.getPassiveNodeReplicationAddress();
			}

			ChassisDataService cds = ChassisDataService.getInstance();
			DataModel dataModel = cds.getDataModel();
			DataCollection chassisCollection = dataModel.getLocallyManagedChassis();

			for (Iterator iter = chassisCollection.iterator(); iter.hasNext();) {
				AbstractCollectionDataObject e = (AbstractCollectionDataObject)iter.next();
				// Every element of the locally managed collection is cast to Chassis; any other
				// type would throw ClassCastException and end the method through the tracing
				// catch.
				Chassis ch = (Chassis)e;
				List IPs = ch.getAllIPs();
				// The first listed IP is used as the main address; an empty list gives the
				// placeholder "NO IP" so the chassis entry keeps four fields.
				String mainIP = "NO IP";
				if (!IPs.isEmpty()) {
					mainIP = (String)IPs.get(0);
				} else {
					m_logger.severe("Chassis does not contain valid IP list");
				}

				String chassisInfo = ch.getUUID() + "-" + ch.getCreationTimeStamp() + "-" + mainIP + "-" + ch.getSerialNumber();
				attrs += chassisInfo + "@";
			}

			m_logger.fine("SLP properties registered = "+attrs);

			try {
				// Makes the script executable before running it; both commands go through the
				// shared runner, and their output is only built when FINE logging is on.
				String command = "chmod +x " + SCRIPT_LOCATION + SLP_REG_SCRIPT;
				cmdRunner.runCommand(command);
				if (m_logger.isLoggable(Level.FINE)) m_logger.fine(cmdRunner.getStandardOutAsString()+":"+cmdRunner.getStandardErrorAsString());
				// Passes attrs and vip as separate arguments; when vip is null, string
				// concatenation turns it into the text "null".
				command = "bash " + SCRIPT_LOCATION + SLP_REG_SCRIPT + " " + attrs + " " + vip;
				m_logger.fine("COMMAND= "+command);
				cmdRunner.runCommand(command);
				if (m_logger.isLoggable(Level.FINE)) m_logger.fine(cmdRunner.getStandardOutAsString()+":"+cmdRunner.getStandardErrorAsString());
			} catch(IOException e) {
				// IO and interrupt failures are logged with a localized message and not rethrown,
				// so the method goes on to its closing log lines.
				m_logger.logp(Level.SEVERE, CLASS, "registerServiceAgent", MRIStringFetcher.getString("IO_FAILED_WHILE_RUNNING_COMMAND","com.ibm.itme.utils.mri.UtilsResources"));
			} catch(InterruptedException e) {
				m_logger.logp(Level.SEVERE, CLASS, "registerServiceAgent", MRIStringFetcher.getString("COMMAND_INTERRUPTED_WHILE_RUNNING","com.ibm.itme.utils.mri.UtilsResources"));
			}
			m_logger.fine("Successfully advertised SLP for ITME service");

			m_logger.fine("SLP registration thread done...");
			aspectOf().traceMethodExit(TJP_REGISTER_SERVICE_AGENT, null);
		} catch (Throwable e) {
			aspectOf().traceThrows(TJP_REGISTER_SERVICE_AGENT, e);
			throw e;
		}
	}

	/**
	 * Public accessor for class logger .
	 * 
	 * @return Logger Class logger object.
	 */
	public static Logger getLogger() {
		try {
			aspectOf().traceMethodEntry(TJP_GET_LOGGER);
			// Guards against m_logger having been set to null, which is possible because the field
			// is protected and not final.
			if (m_logger == null) {
				// Need to instantiate class logger
				m_logger = Logger.getLogger(PLUGIN_ID);
			}
			Logger returnLogger = m_logger;
			aspectOf().traceMethodExit(TJP_GET_LOGGER, returnLogger);
			return returnLogger;
		} catch (Throwable e) {
			aspectOf().traceThrows(TJP_GET_LOGGER, e);
			throw e;
		}
	}

	/**
	 * Runs when HA becomes ready, so the SLP registration is redone with the passive-node address;
	 * haManager itself is only traced.
	 */
	public void haServiceStatusChange(HighAvailabilityManager haManager) throws UtilsException {
		JoinPoint point = Factory.makeJP(TJP_HA_SERVICE_STATUS_CHANGE, this, this, haManager);
		try {
			aspectOf().traceMethodEntryWithArguments(point);
			m_logger.fine("HA Service is ready.  Updating SLP registration.");
			registerServiceAgent();
			aspectOf().traceMethodExit(TJP_HA_SERVICE_STATUS_CHANGE, null);
		} catch (Throwable e) {
			aspectOf().traceThrows(TJP_HA_SERVICE_STATUS_CHANGE, e);
			throw e;
		}
	}

	/**
	 * Walks the network interfaces in the order the JVM reports them and returns the first address
	 * found for an eth0 interface. Returns null when the interfaces cannot be listed or none is
	 * named eth0.
	 */
	private String getIPAddress() {
		try {
			aspectOf().traceMethodEntry(TJP_GET_IP_ADDRESS);
			Enumeration<NetworkInterface> nets;
			try {
				nets = NetworkInterface.getNetworkInterfaces();
			} catch (SocketException e) {
				String returnString = null;
				aspectOf().traceMethodExit(TJP_GET_IP_ADDRESS, returnString);
				return returnString;
			}
			// Collections.list copies the enumeration, so the loop can return as soon as
			// displayInterfaceInformation gives a non-null result.
			for (NetworkInterface netint : Collections.list(nets)) {
				String returnString = displayInterfaceInformation(netint);
				if (returnString != null) {
					String returnString2 = returnString;
					aspectOf().traceMethodExit(TJP_GET_IP_ADDRESS, returnString2);
					return returnString2;
				}
			}
			String returnString3 = null;
			aspectOf().traceMethodExit(TJP_GET_IP_ADDRESS, returnString3);
			return returnString3;
		} catch (Throwable e) {
			aspectOf().traceThrows(TJP_GET_IP_ADDRESS, e);
			throw e;
		}
	}

	/**
	 * Logs each interface's names at FINE and returns an address only for the interface named
	 * exactly "eth0"; every other interface yields null.
	 */
	private String displayInterfaceInformation(NetworkInterface netint) {
		JoinPoint point = Factory.makeJP(TJP_DISPLAY_INTERFACE_INFORMATION, this, this, netint);
		try {
			aspectOf().traceMethodEntryWithArguments(point);
			m_logger.fine("Display name: " + netint.getDisplayName());
			m_logger.fine("Name: " + netint.getName());
			String returnString = null;
			if (netint.getName().equals("eth0")) {
				Enumeration<InetAddress> inetAddresses = netint.getInetAddresses();
				InetAddress in = null;
				for (InetAddress inetAddress : Collections.list(inetAddresses)) {
					m_logger.fine("InetAddress: " + inetAddress.getHostAddress());
					in = inetAddress;
					if (in.isLinkLocalAddress() || in.isLoopbackAddress()) continue;
					break;	
				}
				// Falls back to the last address seen when none is routable
				if (in != null) {
					returnString = in.getHostAddress();
				}
			}
			String returnString2 = returnString;
			aspectOf().traceMethodExit(TJP_DISPLAY_INTERFACE_INFORMATION, returnString2);
			return returnString2;
		} catch (Throwable e) {
			aspectOf().traceThrows(TJP_DISPLAY_INTERFACE_INFORMATION, e);
			throw e;
		}
	}

	/**
	 * Tracing aspect accessor.
	 */
	private static DataMgmtTrace aspectOf() {
		// Looks up the aspect on every call rather than caching it, so every trace call in the
		// class goes through DataMgmtTrace.aspectOf.
		return DataMgmtTrace.aspectOf();
	}
}
