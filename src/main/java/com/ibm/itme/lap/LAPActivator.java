/*
 * An Eclipse/OSGi plugin activator that keeps its bundle context, bundle and instance in static
 * fields and offers static helpers around one java.util.logging logger. On start it builds two
 * WebServerRedirect runnables, one for port 80 and one for 443, both aimed at port 8422 and
 * context /ibm/console, and runs each on its own named thread. On stop it clears the shared
 * instance and calls setCancel on both runnables before the superclass stops. The static getters
 * are only meaningful between start and stop.
 */
package com.ibm.itme.lap;

import com.ibm.itme.utils.common.WebServerRedirect;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

public class LAPActivator extends Plugin {
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n" 
        + "(C) COPYRIGHT 2011\n" 
        + "All Rights Reserved. US Government Users restricted Rights - \n"
        + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
    public static final String PLUGIN_ID = "com.ibm.itme.lap"; //$NON-NLS-1$
    
    // The logger
    protected static Logger m_logger = Logger.getLogger(LAPActivator.class.getPackage().getName());
    
    // The shared instance
	private static LAPActivator plugin;
	
	protected static BundleContext m_context = null;
    protected static Bundle m_bundle = null;
	
	/**
	 * Kept so stop can cancel the two runnables created in start.
	 */
	private WebServerRedirect m_httpThread;
	private WebServerRedirect m_httpsThread;
	
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		m_context = context;
		m_bundle = context.getBundle();
		plugin = this;
		
        // Start the Web redirect threads:
        int fromHttpPort = 80;
        int fromHttpsPort = 443;
        int toPort = 8422;
        String toContext = "/ibm/console";
        m_httpThread = new WebServerRedirect(toContext, fromHttpPort, toPort, false);
        Thread httpRedirectThread = new Thread(m_httpThread);
        httpRedirectThread.setName("FSM HTTP Redirect thread for LAP for port " + fromHttpPort); //$NON-NLS-1$
        httpRedirectThread.start();
        // Same target as the port-80 runnable; only the final flag differs, and it is true for
        // port 443.
        m_httpsThread = new WebServerRedirect(toContext, fromHttpsPort, toPort, true);
        Thread httpsRedirectThread = new Thread(m_httpsThread);
        httpsRedirectThread.setName("FSM HTTP Redirect thread for LAP for port " + fromHttpsPort); //$NON-NLS-1$
        httpsRedirectThread.start();
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// The null checks cover a stop after a start that failed before the runnables were built.
		// stop does not wait for the threads to end.
		plugin = null;
        if (m_httpThread != null){
            m_httpThread.setCancel();
        }
        if (m_httpsThread != null){
            m_httpsThread.setCancel();
        }
		super.stop(context);
	}

	/**
	 * Returns the shared instance.
	 */
	public static LAPActivator getDefault() {
		return plugin;
	}

	/**
	 * Returns the bundle stored in start, or null before it; the locale argument does not affect
	 * the result.
	 */
	public static Bundle getBundle(Locale locale) {
        return m_bundle;
    }

	public static Logger getLogger() {
        return m_logger;
    }

	public static BundleContext getBundleContext() {
        return m_context;
    }

	public static void log(Level logLevel, String msg) {
        m_logger.log(logLevel, msg);
    }
	
	public static void log(Level logLevel, String msg, Throwable e) {
        m_logger.log(logLevel, msg, e);
    }
	
    // Utilities
    public static void finest(String msg){
        m_logger.finest(msg);
    }
    
    public static void warning(String msg){
        m_logger.warning(msg);
    }
    public static void entering(String sourceClass, String sourceMethod){
        m_logger.entering(sourceClass, sourceMethod);
    }
    
    public static void entering(String sourceClass, String sourceMethod, Object obj){
        m_logger.entering(sourceClass, sourceMethod, obj);
    }
    
    public static void entering(String sourceClass, String sourceMethod, Object[] obj){
        m_logger.entering(sourceClass, sourceMethod, obj);
    }
    
    public static void exiting(String sourceClass, String sourceMethod){
        m_logger.exiting(sourceClass, sourceMethod);
    }
    
    public static void exiting(String sourceClass, String sourceMethod, Object obj){
        m_logger.exiting(sourceClass, sourceMethod, obj);
    }

}
