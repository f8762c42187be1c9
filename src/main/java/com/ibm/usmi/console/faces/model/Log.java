package com.ibm.usmi.console.faces.model;

import java.util.logging.Logger;

/**
 * Java Logger
 */
public class Log {

	/**
	 *	This is the name of the package that is used to determine the name of the logger
	 */
	public static final String PACKAGE_NAME = Log.class.getPackage().getName();
	
    public static Logger logger = null;
    
    static{
    	
    	try{
	        // If creating the logger fails, logger stays null and any later use of it will fail.
	        logger = Logger.getLogger(PACKAGE_NAME);
    	}
    	catch(Exception e){
    		System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());
    	}
    }
}
