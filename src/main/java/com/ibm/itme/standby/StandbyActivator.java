package com.ibm.itme.standby;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

/**
 * OSGi activator for the bundle. All state is static, so the static accessors serve callers that
 * hold no reference to the running instance.
 */
public class StandbyActivator extends Plugin
{
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n"
		+ "(C) COPYRIGHT 2010, 2012\n"
		+ "All Rights Reserved. US Government Users restricted Rights - \n"
		+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

	public static final String PLUGIN_ID = "com.ibm.itme.standby";
	
	/**
	 * Set in start and cleared in stop, so getDefault returns null outside the bundle's active
	 * period.
	 */
	private static StandbyActivator plugin;

    /** The logger in use by the bundle. */
    protected static Logger m_logger = Logger.getLogger(StandbyActivator.class.getPackage().getName());

    /** The bundle context in use.*/
    protected static BundleContext m_context = null;
    
    /** The bundle to handle resource bundle localization */
    protected static Bundle m_bundle = null;

	
	public void start(BundleContext context) throws Exception {
        // The superclass start runs before the static fields are published, so a failure there
        // leaves them unset.
        super.start(context);
        
        // The context and bundle fields are not cleared in stop, so they keep the last values
        // after the bundle stops.
        m_context = context;
        m_bundle = context.getBundle();
        plugin = this;
    }

    public void stop(BundleContext context) throws Exception {
        // Cleared before the superclass stop so getDefault no longer hands out an instance that is
        // shutting down.
        plugin = null;
        super.stop(context);
    }
    /**
     * Returns the instance
     * 
     * @return the shared instance
     */
    public static StandbyActivator getDefault() {
        return plugin;
    }
    
    /**
     * Returns the bundle in use.
     * @param  locale the locale
     * @return the bundle of this plugin.
     */
    public static Bundle getBundle(Locale locale)
    {
        // The locale argument is ignored; every locale gets the same bundle.
        return m_bundle;
    }

    /**
     * Returns the logger in use by the bundle
     * @return the bundle Logger.
     */
    public static Logger getLogger()
    {
        return m_logger;
    }

    /**
	 * Returns the bundle context in use.
	 * 
	 * @return the bundle context.
	 */
	public static BundleContext getBundleContext()
    {
        return m_context;
    }
	
	/**
	 * Log the message with log level.
	 * @param logLevel The Level.
	 * @param msg The message.
	 */
	public static void log( Level logLevel, String msg ) {
		// Every log helper delegates to the package-named logger, so its configured level decides
		// what reaches the output.
		m_logger.log( logLevel, msg );
	}
	
	/**
	 * Log the message with log level and Throwable.
	 * @param logLevel The Level.
	 * @param msg The message.
	 * @param e   The Throwable instance.
	 */
	public static void log( Level logLevel, String msg, Throwable e ) {
		m_logger.log( logLevel, msg, e );
	}

	/**
	 * Log the message with finer log level.
	 * @param msg The message.
	 */
	public static void finer(String msg) {
		m_logger.finer( msg );
	}
	
	/**
	 * Log the message with fine log level.
	 * @param msg The message.
	 */
	public static void fine(String msg) {
		m_logger.fine( msg );
	}
	
	/**
	 * Log the message with finest log level.
	 * @param msg The message.
	 */
	public static void finest(String msg) {
		m_logger.finest( msg );
	}
	
	/**
	 * Log the message with warning log level.
	 * @param msg The message.
	 */
	public static void warning(String msg) {
		m_logger.warning( msg );
	}
	
	/**
	 * Log a method entry.
	 * @param sourceClass the class name.
	 * @param sourceMethod the method name.
	 */
	public static void entering(String sourceClass, String sourceMethod) {
		// Entry and exit records are logged at FINER, so callers check isLoggable(FINER) before
		// building arguments.
		m_logger.entering(sourceClass, sourceMethod);
	}
	
	/**
	 * Log a method entry with a parameter.
	 * @param sourceClass the class name.
	 * @param sourceMethod  the method name.
	 * @param obj the parameter.
	 */
	public static void entering(String sourceClass, String sourceMethod, Object obj) {
		m_logger.entering(sourceClass, sourceMethod, obj);
	}
	
	/**
	 * Log a method entry with parameters.
	 * @param sourceClass the class name.
	 * @param sourceMethod  the method name.
	 * @param obj the parameters.
	 */
	public static void entering(String sourceClass, String sourceMethod, Object[] obj) {
		m_logger.entering(sourceClass, sourceMethod, obj);
	}
	
	/**
	 * Log a method return. 
	 * @param sourceClass the class name.
	 * @param sourceMethod the method name.
	 */
    public static void exiting(String sourceClass, String sourceMethod)
    {
        m_logger.exiting( sourceClass, sourceMethod );
    }
    
	/**
	 * Log a method return with a result object.
	 * @param sourceClass the class name.
	 * @param sourceMethod  the method name.
	 * @param obj the result.
	 */
    public static void exiting(String sourceClass, String sourceMethod, Object obj)
    {
        m_logger.exiting(sourceClass, sourceMethod, obj);
    }   
}
