package com.ibm.itme.rpz.server.plugin;

import com.ibm.director.security.cert.impl.USMiKeyCertMgmtServiceFactory;
import com.ibm.itme.rpz.server.tunnel.TunnelServerInitializer;
import com.ibm.usmi.services.localsystem.ILocalSystemService;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * The activator class controls the plug-in life cycle
 */

public class Activator extends Plugin implements ServiceTrackerCustomizer {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, \n(C) COPYRIGHT 2010\n"
		+ "All Rights Reserved. US Government Users restricted Rights - \n"
		+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.\n\n\n";


	private String CLASS_NAME = "Activator";

	public static String REMOTE_ACCESS = "com.ibm.itme.remoteaccess.server";
	/**
	 * Uses the remoteaccess logger name rather than PLUGIN_ID, so this plug-in's messages share
	 * that logger's level and handlers.
	 */
	protected static Logger logger = Logger.getLogger(REMOTE_ACCESS);

	// The plug-in ID
	public static final String PLUGIN_ID = "com.ibm.itme.rpz.server";

	// The shared instance
	private static Activator plugin;

	/**
	 * Stays null until start runs; addingService and removedService depend on it, so the trackers
	 * must open only after it is set.
	 */
	private static BundleContext bundleContext = null;

	private static ServiceTracker ILocalSystemServiceTracker = null;
	private static ILocalSystemService usmsLocalSystemService = null;

	private static ServiceTracker USMiKeyCertMgmtServiceFactoryTracker = null;
	private static USMiKeyCertMgmtServiceFactory usmiKeyCertMgmtServiceFactory = null;


	/**
	 * Construct
	 */
	public Activator() {
		// The framework creates one instance, and getDefault returns the most recently built one
		// until stop clears it.
		plugin = this;
	}

	/**
	 * get the bundle context for OSGi
	 * @return the bundle context
	 */
	public static BundleContext getBundleContext() {
		return bundleContext;
	}

	/**
	 * called when the plugin starts
	 * @param context the bundle context
	 */
	public void start(BundleContext context) throws Exception {
		// Any failure is logged and swallowed, so the bundle still reports as started even when a
		// tracker did not open.
		try {
			super.start(context);

			// Get the bundle context from the calling parameters
			bundleContext = context;

			//
			// Start listening for the local system service
			//
			ILocalSystemServiceTracker = new ServiceTracker(context, ILocalSystemService.class.getName(), this);
			// open may call addingService at once for services that are already registered, so
			// bundleContext has to be assigned before this.
			ILocalSystemServiceTracker.open();

			USMiKeyCertMgmtServiceFactoryTracker = new ServiceTracker(context,
					USMiKeyCertMgmtServiceFactory.class.getName(), this);
			// Both trackers pass this object as customizer, so addingService tells the services
			// apart by type.
			USMiKeyCertMgmtServiceFactoryTracker.open();


		} catch (Exception e) {
			logger.logp(Level.SEVERE, CLASS_NAME, "start", "Exception while starting plugin '" + PLUGIN_ID
					+ "'.", e);
		}
	}

	/**
	 * called when the plugin stops
	 * @param context the bundle context
	 */
	public void stop(BundleContext context) throws Exception {
		//
		// Stop listening for the tracked services
		//
		if (ILocalSystemServiceTracker != null) {
			// close calls removedService for each tracked service, which releases the service
			// references before the fields are cleared.
			ILocalSystemServiceTracker.close();
			ILocalSystemServiceTracker = null;
			usmsLocalSystemService = null;
		}
		if (USMiKeyCertMgmtServiceFactoryTracker != null) {
			USMiKeyCertMgmtServiceFactoryTracker.close();
			USMiKeyCertMgmtServiceFactoryTracker = null;
			usmiKeyCertMgmtServiceFactory = null;
		}

		try {
			// plugin is cleared only if super.stop succeeds; after a failure, getDefault still
			// returns this instance.
			super.stop(context);
			plugin = null;
		} catch (Exception e) {
			logger.logp(Level.SEVERE, CLASS_NAME, "stop", "Exception while stopping plugin '" + PLUGIN_ID
					+ "'.", e);
		}
	}

	/**
	 * @return the shared instance
	 */
	public static Activator getDefault() {
		return plugin;
	}

	// ServiceTrackerCustomizer - Start
	/**
	 * called from the service tracker when new service becomes available
	 * @param servRef the service reference
	 * @return the service object<br/>
	 */
	@Override
	public Object addingService(ServiceReference servRef) {
		// get the service object
		Object service = bundleContext.getService(servRef);

		// Registers the tunnel initializer again each time a local system service appears,
		// including after one has been removed and returned.
		if (service instanceof ILocalSystemService) {
			usmsLocalSystemService = (ILocalSystemService) service;
			// register the tunnel server initializer as startup listener
			usmsLocalSystemService.registerStartupListener(TunnelServerInitializer.getInstance());
		} else if (service instanceof USMiKeyCertMgmtServiceFactory) {
			usmiKeyCertMgmtServiceFactory = (USMiKeyCertMgmtServiceFactory) service;
		}

		// The tracker tracks only non-null return values, so a null from getService leaves the
		// reference untracked.
		return service;
	}

	/**
	 * called when a service is modified
	 * @param arg0 the service reference
	 * @param arg1 the service
	 */
	public void modifiedService(ServiceReference arg0, Object arg1) {
	}

	/**
	 * called when a service is removed
	 * @param reference the service reference
	 * @param service the service
	 */
	public void removedService(ServiceReference reference, Object service) {
		// check service object type
		if (service instanceof ILocalSystemService) {
			// The key-certificate factory field is not cleared here; after that service goes away,
			// it is cleared only by stop.
			usmsLocalSystemService = null;
		}

		// Balances the getService call made in addingService.
		bundleContext.ungetService(reference);
	}

	// ServiceTrackerCustomizer - End




	/**
	 * Get USMiKeyCertMgmtServiceFactory.
	 *
	 * @return USMiKeyCertMgmtServiceFactory
	 */
	public static USMiKeyCertMgmtServiceFactory getUSMiKeyCertMgmtServiceFactory() {
		return usmiKeyCertMgmtServiceFactory;
	}


	public static Logger getLogger() {
		// logger is a non-final protected field, so it may be set to null from elsewhere; this
		// restores it lazily.
		if (logger == null) {
			logger = Logger.getLogger(REMOTE_ACCESS);
		}
		return logger;
	}
}
