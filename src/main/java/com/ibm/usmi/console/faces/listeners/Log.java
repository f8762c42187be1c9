package com.ibm.usmi.console.faces.listeners;

import java.util.logging.Logger;

/**
 * The Log class provides a simple wrapper for the Java logger.
 * it contains the com.ibm.usmi.console.faces.listeners logger, and indicates the PACKAGE_NAME of this module.
 */
public class Log 
{
	public static final String PACKAGE_NAME = Log.class.getPackage().getName();

	/**
	 * Stays null if logger creation failed, so callers dereferencing it then get a
	 * NullPointerException.
	 */
	public static Logger logger = null;
	static
	{
		try 
		{
			Log.logger = Logger.getLogger(Log.PACKAGE_NAME);
		} 
		catch (Exception ex) 
		{
			// Failure is reported on stderr instead of thrown so class initialization still
			// completes.
			System.err.println("Logger " + Log.PACKAGE_NAME + " could not be created because of exception" + ex.toString()); //$NON-NLS-1$ //$NON-NLS-2$
		}				
	}
}
