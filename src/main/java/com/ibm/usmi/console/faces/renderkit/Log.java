/*
 * Creates one shared java.util.logging logger, named after this package, when the class loads, for
 * the renderers' log calls.
 */
package com.ibm.usmi.console.faces.renderkit;

import java.util.logging.Logger;

public class Log {
	public static final String PACKAGE_NAME = Log.class.getPackage().getName();
	public static Logger logger = null;
	static {
		try {
			logger =  Logger.getLogger(PACKAGE_NAME);;
		}
		catch (Exception e)
		{
			// If creating the logger throws, the logger stays null and the cause is only printed
			// to standard error.
			System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" +e.toString());
		}
		
	}
}
