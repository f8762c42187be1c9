/*
 * Creates one shared logger named after this package when the class loads; if creation throws, the
 * error is printed to standard error and logger stays null.
 */
package com.ibm.usmi.console.faces.messagebox.event;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

/**
 * Utility to get log handle
 */

public class Log {
	
	public static final String PACKAGE_NAME = Log.class.getPackage().getName();
	public static Logger logger = null;
	
	static {
		try {
			logger = LoggerFactory.getLogger(PACKAGE_NAME);
		} catch (Exception e) {
			System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());
		}
	}

}
