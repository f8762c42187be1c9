/*
 * Serves as the web application activator and, when the class is loaded, routes the shared setup
 * wizard logger to rotating log files instead of parent handlers. Other classes get the same
 * configured logger through getLogger.
 */
package com.ibm.vmi.setupwizard.common;

import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import org.osgi.service.webapplication.WebApplicationActivator;

/**
 * SetupWizardActivator.java 
 * This is the OSGi activator for the VMI Setup Wizard
 *
 * 
 */

public class SetupWizardActivator extends WebApplicationActivator {
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n\n";
	/**
	 * The %g in the pattern is replaced by the generation number of each rotated file.
	 */
	private static String VMI_LOGGER_PATH = "/opt/ibm/director/lwi/logs/setupwizard_%g.log";
	
	private static final Logger m_logger = Logger.getLogger("com.ibm.vmi.setupwizard");
    private static final String CLASSNAME = SetupWizardActivator.class.getName();
    
	static { // attaches a rotating file handler to the shared logger
		try {		
			// Rotates over six files of about 4,000,000 bytes each and overwrites rather than
			// appends on start.
			FileHandler handler = new FileHandler(VMI_LOGGER_PATH , 4000000, 6, false);
			Formatter formatter = new SimpleFormatter();
			handler.setFormatter(formatter);
			// Stops records from also reaching parent handlers such as the console.
			m_logger.setUseParentHandlers(false);
			m_logger.addHandler(handler);
			m_logger.setLevel(Level.FINEST);
		}   
        catch (SecurityException e) {
        	// When the handler cannot be opened, the logger keeps its parent handlers, so this
        	// message still goes there.
        	if (m_logger.isLoggable(Level.SEVERE)) {
            	 m_logger.log(Level.SEVERE, e.getMessage());
             }
        }
        catch (IOException e) {
        	if (m_logger.isLoggable(Level.SEVERE)) {
           	 m_logger.log(Level.SEVERE, e.getMessage());
            }
        }
	}
    
    public static Logger getLogger() {
    	
			return m_logger;

	}

}
