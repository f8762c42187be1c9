/*
 * Creates one shared logger named after this package at class load; if creation throws, the error
 * goes to standard error and logger remains null.
 */
package com.ibm.usmi.console.faces.messagebox.util;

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
			System.err.println("Logger " + PACKAGE_NAME
					+ " could not be created because of exception" + e.toString());
		}
	}

}
