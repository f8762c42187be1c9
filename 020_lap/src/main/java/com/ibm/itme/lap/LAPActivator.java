package com.ibm.itme.lap;

import com.ibm.itme.utils.common.WebServerRedirect;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

public class LAPActivator extends Plugin 
{
    final static String COPYRIGHT =
    "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";    

    /** The plug-in ID */
    public static final String PLUGIN_ID = "com.ibm.itme.lap";   
    //the shared instance.
	private static LAPActivator plugin;	
    protected static Logger m_logger = Logger.getLogger(LAPActivator.class.getPackage().getName());
    protected static BundleContext m_context = null;    
    protected static Bundle m_bundle = null;   
    
    private WebServerRedirect m_httpThread;
    private WebServerRedirect m_httpsThread;
    
	public LAPActivator() 
	{
	}

	/**
	 * This method is called upon plug-in activation
	 */
	public void start(BundleContext context) throws Exception 
	{
		super.start(context);     
		
        m_context = context;
        m_bundle = context.getBundle();
		// The shared instance is published only after the bundle fields are set, so getDefault
		// callers see a started plug-in.
		plugin = this;
		
	    // Redirection listens on the standard HTTP and HTTPS ports and forwards both to the
	    // console on port 8422; binding these low ports normally needs elevated privileges.
	    int fromHttpPort = 80;
	    int fromHttpsPort = 443;
	    int toPort = 8422;
	    String toContext = "/ibm/console";
	    
	    ///////////////////////////////////////////////////////////
	    // HTTP Redirection        
        //                
        m_httpThread = new WebServerRedirect(toContext, fromHttpPort, toPort, false);    
        // Each redirector runs on its own named thread so start returns immediately; the names
        // carry the port to tell them apart in thread dumps.
        Thread t = new Thread(m_httpThread);
        t.setName("SDMC HTTP WebRedirect Port "+fromHttpPort);
        t.start();           
        
        ///////////////////////////////////////////////////////////
        // HTTPS Redirection        
        //                
        m_httpsThread = new WebServerRedirect(toContext, fromHttpsPort, toPort, true);    
        // The final constructor argument selects secure handling for the 443 listener only.
        Thread t2 = new Thread(m_httpsThread);
        t2.setName("SDMC HTTPS WebRedirect Port "+fromHttpsPort);
        t2.start();             
	}

	/**
	 * This method is called when the plug-in is stopped
	 */
	public void stop(BundleContext context) throws Exception 
	{
		// The instance is cleared first so getDefault returns null while shutdown is in progress.
		plugin = null;
        
		//Stop web redirection threads
        if(m_httpThread != null) 
        {
        	// Cancellation is requested only; stop does not wait for either thread to finish, and
        	// the null checks cover a start that failed before the redirectors were created.
        	m_httpThread.setCancel();
        }
        if(m_httpsThread != null)
        {
        	m_httpsThread.setCancel();
        }        

		// The superclass is stopped last, after the redirect threads have been asked to end.
		super.stop(context);
	}

	/**
	 * Returns the shared instance.
	 */
	public static LAPActivator getDefault() 
	{
		return plugin;
	}
    
    /**
     * Get the bundle on this plugin.
     * @param locale User locale.
     * @return The bundle for this plugin.
     */
    public static Bundle getBundle(java.util.Locale locale)
    {
        return m_bundle;
    }

    public static Logger getLogger()
    {
        return m_logger;
    }
    
    public static BundleContext getBundleContext()
    {
        return m_context;
    }

    /**
     * Add a message to the log.
     * @param logLevel    Level of message.  Determines when message is
     *                    displayed in the log.
     * @param msg         Message to add to log.
     */
    public static void log(Level logLevel, String msg)
    {
        m_logger.log(logLevel, msg);
    }
    
    /**
     * Add a message to the log.
     * @param logLevel    Level of message.  Determines when message is
     *                    displayed in the log.
     * @param msg         Message to add to log.
     * @param e           Exception to dump stack trace of.
     */
    public static void log(Level logLevel, String msg, Throwable e)
    {
        m_logger.log(logLevel, msg, e);
    }    

    /**
     * Shortcut for logging at FINEST log level.
     * @param msg Message to add to log.
     */
    public static void finest(String msg)
    {
        m_logger.finest(msg);
    }
    
    /**
     * Shortcut for logging at WARNING log level.
     * @param msg Message to add to log.
     */
    public static void warning(String msg)
    {
        m_logger.warning(msg);
    }    
        
    /**
     * Trace flow into a method.
     * @param sourceClass  Fully-qualified name of the class.
     * @param sourceMethod The method name.
     */
    public static void entering(String sourceClass, 
                                String sourceMethod) 
    {
        m_logger.entering(sourceClass, sourceMethod);
    }     
        
    /**
     * Trace flow into a method with one object as an argument.  
     * @param sourceClass  Fully-qualified name of the class.
     * @param sourceMethod The method name.
     * @param obj          The object to reference.
     */
    public static void entering(String sourceClass, 
                                String sourceMethod, 
                                Object obj) 
    {
        m_logger.entering(sourceClass, sourceMethod, obj);
    } 
    
    /**
     * Trace flow into a method with multiple objects as arguments.
     * @param sourceClass  Fully-qualified name of the class.
     * @param sourceMethod The method name.
     * @param obj          Array of objects to reference.
     */
    public static void entering(String sourceClass, 
                                String sourceMethod, 
                                Object[] obj) 
    {
        m_logger.entering(sourceClass, sourceMethod, obj);
    }     
        
    /**
     * Trace flow out of a method.
     * @param sourceClass  Fully-qualified name of the class.
     * @param sourceMethod The method name.
     */
    public static void exiting(String sourceClass, 
                               String sourceMethod)
    {
        m_logger.exiting(sourceClass, sourceMethod);
    }
    
    /**
     * Trace flow out of a method.
     * @param sourceClass  Fully-qualified name of the class.
     * @param sourceMethod The method name.
     * @param obj          The object being returned from this method.
     */
    public static void exiting(String sourceClass, 
                               String sourceMethod, 
                               Object obj)
    {
        m_logger.exiting(sourceClass, sourceMethod, obj);
    }     
}
