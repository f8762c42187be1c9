package com.ibm.itme.setupwizard.pages;

import com.ibm.itme.utils.common.WebServerRedirect;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * Eclipse plug-in activator that runs the HTTP and HTTPS redirect threads for the bundle's
 * lifetime and hands out the shared logger and localized strings.
 */
public class Activator extends Plugin {

	/**
	 * Class name passed to logp so warnings record the source class explicitly.
	 */
	private static final String CLASSNAME = Activator.class.getName();
	//The plug-in ID
	public static final String PLUGIN_ID = "com.ibm.itme.setupwizard.pages.Activator";
	
	// The shared instance
	private static Activator plugin;

	private static Logger m_logger = Logger.getLogger("com.ibm.vmi.setupwizard");
	
	private static final String RESOURCE_BUNDLE =
		"com.ibm.itme.setupwizard.pages.mri.SetupWizardPluginResources";
		
	private WebServerRedirect m_httpThread;
	private WebServerRedirect m_httpsThread;
	
	/**
	 * The constructor is called first to obtain the plug-in reference.
	 */
	public Activator() {
		plugin = this;
	}

	/**
	 * This method is called upon plug-in activation.
	 *
	 * <p>Starts the HTTP and HTTPS redirect threads that forward requests
	 * to the setup wizard port.</p>
	 *
	 * @param context The execution context of the bundle being started.
	 *
	 * @throws Exception - when the bundle can not be started
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
		
		
		int fromHttpPort = 80;
		int fromHttpsPort = 443;
		int toPort = 8422; // port the redirects point to
		String toContext = "/SWPortlet/portletwindow";
		
		// Each redirect runs on its own thread. The false/true flag picks plain HTTP or HTTPS for
		// the listening side, and both forward to the same port and context.
		m_httpThread = new WebServerRedirect(toContext, fromHttpPort, toPort, false);
		Thread t = new Thread(m_httpThread);
		// Thread names carry the source port so each redirect can be told apart in a thread dump.
		t.setName("SDMC HTTP WebRedirect Port " + fromHttpPort);
		t.start();
		
		m_httpsThread = new WebServerRedirect(toContext, fromHttpsPort, toPort, true);
		Thread t2 = new Thread(m_httpsThread);
		t2.setName("SDMC HTTPS WebRedirect Port " + fromHttpsPort);
		t2.start();
	}

	/**
	 * This method is called when the plug-in is stopped.
	 * 
	 * <p>Cancels the HTTP and HTTPS redirect threads.</p>
	 *
	 * @param context The execution context of the bundle being stopped.
	 *
	 * @throws Exception - when the bundle can not be stopped
	 */
	public void stop(BundleContext context) throws Exception {
		// The shared instance is cleared before the threads are cancelled, so getDefault() returns
		// null once stopping begins.
		plugin = null;
		
		if(m_httpThread != null) {
			// The null checks cover a stop after start failed before the threads were created.
			// setCancel only signals the redirect to end and does not wait for the thread.
			m_httpThread.setCancel();
		}
		if(m_httpsThread != null) {
			m_httpsThread.setCancel();
		}
		
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 * @return Activator The Activator instance
	 */
	public static Activator getDefault() {
		return plugin;
	}

	/**
	 * Utility method to get our logger.
	 * @return Returns the logger
	 */
	public static Logger getLogger() {
		return m_logger;
	}
	
	/**
	 * Returns the string of plugin for input key
	 * @param key   String	key value for cached string
	 * @param loc   Locale for strings
     * @return	String value for current locale of specified key
	 */
	public static String getString(String key, Locale loc) {
		// The key itself is the fallback, so a null key or a missing bundle or key returns the key
		// unchanged rather than throwing.
		String returnValue = key;
		try {
			if (key != null) {
				ResourceBundle bundle = ResourceBundle.getBundle(RESOURCE_BUNDLE, loc);
				returnValue = bundle.getString(key);
			}
		} catch (MissingResourceException e) {
			if (m_logger.isLoggable(Level.WARNING)) {   
				m_logger.logp(Level.WARNING,
						CLASSNAME,
					"getString",
					"Failed to find resource bundle for the bundle: " + RESOURCE_BUNDLE + ". Cause: " + e.getLocalizedMessage(), e);
			}
		}	
		return returnValue;
	}

}
