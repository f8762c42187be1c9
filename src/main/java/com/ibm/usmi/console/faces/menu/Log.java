/*
 * Holds one shared logger for the menu package, made in the static initialiser when the class is
 * first loaded.
 */
package com.ibm.usmi.console.faces.menu;

import java.util.logging.Logger;

public class Log
{
    /**
     * Taken from this class's own package, so the logger name follows the package if the class
     * moves.
     */
    public static final String PACKAGE_NAME = Log.class.getPackage().getName();
    /**
     * Stays null if creating the logger throws, so callers must allow for a null logger.
     */
    public static Logger logger = null;

    static
    {
        try
        {
            logger = Logger.getLogger(PACKAGE_NAME);
        }
        catch (Exception e)
        {
            // Failure is only printed; class loading goes on.
            System.err.println("Logger " + PACKAGE_NAME
                    + " could not be created because of exception"
                    + e.toString());
        }
    }
}
