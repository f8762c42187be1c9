/*
 * On start it keeps the bundle context in a static field for FsmKey and registers one
 * FodKeyServiceImpl under the FodKeyService interface name. On stop it unregisters that service.
 */
package com.ibm.itme.licensemgmt;

import com.ibm.itme.utils.licensemgmt.FodKeyService;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

/**
 * Activator of the licence management bundle: registers the FoD key service.
 */
public class LicensemgmtActivator implements BundleActivator {

	/**
	 * Static and never cleared, so it still holds the last context after stop.
	 */
	private static BundleContext m_context = null;
	private ServiceRegistration m_registration;

	public void start(BundleContext context) throws Exception {
		m_context = context;
		m_registration = context.registerService(FodKeyService.class.getName(), new FodKeyServiceImpl(), null);
	}

	public void stop(BundleContext context) throws Exception {
		m_registration.unregister();
	}

	public static BundleContext getBundleContext() {
		return m_context;
	}
}
