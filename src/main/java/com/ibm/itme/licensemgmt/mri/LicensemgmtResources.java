package com.ibm.itme.licensemgmt.mri;

import java.util.ListResourceBundle;

/**
 * It is used for the NLS for 
 * keys. 
 * 
 */
public class LicensemgmtResources extends ListResourceBundle
{
    /*
     * The copyright statement for this file.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM (xxxx-xxx) (C)" //$NON-NLS-1$
        + " Copyright IBM Corp. (2011). All Rights Reserved US Government Users" //$NON-NLS-1$
        + " Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule" //$NON-NLS-1$
        + " Contract with IBM Corp."; //$NON-NLS-1$
    
    /*
     * The fully qualified name of this class.
     */
    public static final String CLASS_NAME = "com.ibm.itme.licensemgmt.mri.LicensemgmtResources"; //$NON-NLS-1$
                              
    /*
     * The resource bundle keys. 
     */
    
    /**
     * The specified feature key file cannot be imported.
     */
    public static final String  ERROR_KEY_FILE_NOT_IMPORTED = "ERROR_KEY_FILE_NOT_IMPORTED";  // $NON-NLS-0$
    /**
     * The specified feature key file does not exist or cannot be opened.
     */
    public static final String  ERROR_KEY_FILE_NOT_OPENED   = "ERROR_KEY_FILE_NOT_OPENED";;   // $NON-NLS-0$
    /**
     * You must restart the product for the key to be activated.
     */
    public static final String  INFO_MUST_RESTART_DIRECTOR   = "INFO_MUST_RESTART_DIRECTOR";   // $NON-NLS-0$
    /**
     * Internal error occurred while importing the key.
     */
    public static final String  ERROR_INTERNAL_ERROR   = "ERROR_INTERNAL_ERROR";   // $NON-NLS-0$

    /**
     * Serial Number in key is not correct.
     */
    public static final String  ERROR_INCORRECT_SERIAL_NUMBER   = "ERROR_INCORRECT_SERIAL_NUMBER";   // $NON-NLS-0$
    
    /**
     * Feature is not supported.
     */
    public static final String  ERROR_FEATURE_NOT_SUPPORTED   = "ERROR_FEATURE_NOT_SUPPORTED";   // $NON-NLS-0$

    /**
     * The specified feature key file is corrupted.
     */
    public static final String  ERROR_KEY_FILE_CORRUPTED   = "ERROR_KEY_FILE_CORRUPTED";   // $NON-NLS-0$

    /**
     * Signature validation failed.
     */
    public static final String  ERROR_SIGNATURE_VALIDATION_FAILED   = "ERROR_SIGNATURE_VALIDATION_FAILED";   // $NON-NLS-0$

    
    /**
     * Generic internal error.
     */
    public static final String  ERROR_GENERIC_INTERNAL_ERROR   = "ERROR_GENERIC_INTERNAL_ERROR";   // $NON-NLS-0$

    /**
     * Exceeded the number of chassis that can be managed.
     */
    public static final String  USAGE_LIMIT_EXCEEDED   = "USAGE_LIMIT_EXCEEDED";   // $NON-NLS-0$
    
    /**
     * Indicates usage is ok
     */
    public static final String  IN_COMPLIANCE   = "IN_COMPLIANCE";   // $NON-NLS-0$

    
    
    /**
     * The state that provides the actual string.
     */
    private static final Object[][] CONTENTS =
    {
    	{ERROR_KEY_FILE_NOT_IMPORTED, "DNZFM3000E The feature key file could not be imported. Make sure" // $NON-NLS-1$
    		+ " that the feature key is being imported to the Flex System Manager for which it" //$NON-NLS-1$
    		+ " was purchased. Then, attempt to import the feature key again."}, //$NON-NLS-1$
    	
    	{ERROR_KEY_FILE_NOT_OPENED,"DNZFM3001E The specified feature key file (\"{0}\") could not be" // $NON-NLS-1$
    		+ " opened. Make sure that you specify the full path to a valid key and that the key" // $NON-NLS-1$
    		+ " file is in the specified location. Then attempt to import the key again."}, //$NON-NLS-1$

    	{INFO_MUST_RESTART_DIRECTOR,"DNZFM3002I The feature key was imported successfully. You need to" // $NON-NLS-1$
    		+ " restart the Flex System Manager to begin using the feature."}, //$NON-NLS-1$

    	{ERROR_INTERNAL_ERROR,"DNZFM3003E An internal error occurred while importing the key. Contact" // $NON-NLS-1$
    		+ " Support."}, //$NON-NLS-1$

    	{ERROR_INCORRECT_SERIAL_NUMBER,"DNZFM3004E The feature key file could not be imported. The serial" // $NON-NLS-1$
    		+ " number in the key does not match this system."}, //$NON-NLS-1$

    	{ERROR_FEATURE_NOT_SUPPORTED,"DNZFM3005E The feature key file could not be imported. Feature {0} is" // $NON-NLS-1$
    		+ " not supported on the Flex System Manager."}, //$NON-NLS-1$

    	{ERROR_KEY_FILE_CORRUPTED,"DNZFM3006E The feature key file could not be imported. The file is not a" // $NON-NLS-1$
    		+ " valid key file and may have been corrupted."}, //$NON-NLS-1$

    	{ERROR_SIGNATURE_VALIDATION_FAILED,"DNZFM3007E The feature key file could not be imported. Validation" // $NON-NLS-1$
    		+ " of the signature failed. The file has been modified after it was created. Get a new" // $NON-NLS-1$
    		+ " copy of the file and try again."}, //$NON-NLS-1$

    	{ERROR_GENERIC_INTERNAL_ERROR,"DNZFM3008E An internal error occured. Try again or contact Support."}, //$NON-NLS-1$

    	{USAGE_LIMIT_EXCEEDED ,"Managing {0} chassis but the limit based on "   //$NON-NLS-1$
    	                        +"the currently installed key is {1}. Contact IBM to add {2} chassis to key."},   //$NON-NLS-1$
    	                        
    	{IN_COMPLIANCE ,"OK"},   //$NON-NLS-1$
    	
    };
    
    /**
     * Constructor.
     */
    public LicensemgmtResources ()
    {
        // ListResourceBundle builds its lookup table lazily from getContents on the first key
        // request, so the constructor itself does nothing beyond the superclass call. Message
        // texts in CONTENTS are MessageFormat patterns with placeholders {0}, {1} and {2}, so
        // callers must pass arguments in that order, for example 5 managed, limit 4, add 1 for the
        // usage message.
        super ();
    }

    /**
     * @see java.util.ListResourceBundle#getContents
     */
    @Override
    public Object[][] getContents ()
    {
        // The same array is returned on every call and its rows are shared, so nothing may modify
        // it. Each row is a key and its text; a duplicate key among the rows makes
        // ListResourceBundle reject the table with an exception when the bundle is first loaded. A
        // key missing from this table is looked up in no parent here, so getString throws
        // MissingResourceException for it. Keys must match the constants above exactly, because
        // callers look strings up by those constant values.
        return CONTENTS;
    }
}
