/*
 * Creates one shared java.util.logging Logger, named after this package, when the class loads; if
 * creation throws, the error goes to stderr and logger stays null.
 */
package com.ibm.usmi.console.faces.builder;

import java.util.logging.Logger;

/**
 * Logger used for reporting informational/debug/error messages  
 * 
 */
public class Log {
	public static final String PACKAGE_NAME = Log.class.getPackage().getName();
	public static Logger logger = null;
	static {
		try {
			logger = Logger.getLogger(PACKAGE_NAME);
		}
		catch(Exception e) {
			System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());
		}
	}
}
