package com.ibm.usmi.console.faces.binding;

import java.util.logging.Logger;

/**
 * Log
 * This is a dummy holder for the package logger
 */
public class Log
{
    /**
     * Using the package name lets every class here share one logger.
     */
    public static final String PACKAGE_NAME = Log.class.getPackage().getName();
    
    /**
     * Stays null if creation fails, so callers would then fail on first use.
     */
    static public Logger logger = null;
    static {
        try {
            logger = Logger.getLogger( PACKAGE_NAME );
        } catch( Exception e ) {
            System.err.println( "Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString() );
        }
    }
}
