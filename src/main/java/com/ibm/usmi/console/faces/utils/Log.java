/*
 * Creates a java.util.logging logger named after this package once, when the class loads; if
 * creating it throws, the shared field stays null.
 */
package com.ibm.usmi.console.faces.utils;

import java.util.logging.Logger;

/**
 * The Log class holds the package logger.
 */
public class Log 
{
	public static final String PACKAGE_NAME = Log.class.getPackage().getName();
	public static Logger logger = null;
	
	static 
	{
		try 
		{
			logger = Logger.getLogger(PACKAGE_NAME);
		} 
		catch (Exception e) 
		{
			System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());
		} 
	}

}
