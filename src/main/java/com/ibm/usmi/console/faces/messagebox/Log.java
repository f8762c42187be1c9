package com.ibm.usmi.console.faces.messagebox;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

/**
 * A general logger object for these classes
 */
public class Log {

	/**
	 * Our package name
	 */
	public final static String PACKAGE_NAME = Log.class.getPackage().getName();

	// Static Logger object for the class.
	public static Logger logger = null;
	static {
		try {
			// If the factory throws, logger stays null and the error is written only to stderr.
			logger = LoggerFactory.getLogger(PACKAGE_NAME);

		} catch (Exception e) {
			System.err.println("Logger " + PACKAGE_NAME
					+ " could not be created because of exception"
					+ e.toString());
		}

	}
}
