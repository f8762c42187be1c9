package com.ibm.itme.licensemgmt.mri;

import java.util.ListResourceBundle;

/**
 * It is used for the NLS for 
 * keys. 
 * 
 */
public class LicensemgmtResources_tkn extends ListResourceBundle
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
    public static final String CLASS_NAME = "com.ibm.itme.licensemgmt.mri.LicensemgmtResources_tkn"; //$NON-NLS-1$
                              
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
     * Exceeded the number of $$CHASSIS$$ that can be managed.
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
    		+ " that the feature key is being imported to the $$PRODUCT_SHORT_I$$ for which it" //$NON-NLS-1$
    		+ " was purchased. Then, attempt to import the feature key again."}, //$NON-NLS-1$
    	
    	{ERROR_KEY_FILE_NOT_OPENED,"DNZFM3001E The specified feature key file (\"{0}\") could not be" // $NON-NLS-1$
    		+ " opened. Make sure that you specify the full path to a valid key and that the key" // $NON-NLS-1$
    		+ " file is in the specified location. Then attempt to import the key again."}, //$NON-NLS-1$

    	{INFO_MUST_RESTART_DIRECTOR,"DNZFM3002I The feature key was imported successfully. You need to" // $NON-NLS-1$
    		+ " restart the $$PRODUCT_SHORT_I$$ to begin using the feature."}, //$NON-NLS-1$

    	{ERROR_INTERNAL_ERROR,"DNZFM3003E An internal error occurred while importing the key. Contact" // $NON-NLS-1$
    		+ " Support."}, //$NON-NLS-1$

    	{ERROR_INCORRECT_SERIAL_NUMBER,"DNZFM3004E The feature key file could not be imported. The serial" // $NON-NLS-1$
    		+ " number in the key does not match this system."}, //$NON-NLS-1$

    	{ERROR_FEATURE_NOT_SUPPORTED,"DNZFM3005E The feature key file could not be imported. Feature {0} is" // $NON-NLS-1$
    		+ " not supported on the $$PRODUCT_SHORT_I$$."}, //$NON-NLS-1$

    	{ERROR_KEY_FILE_CORRUPTED,"DNZFM3006E The feature key file could not be imported. The file is not a" // $NON-NLS-1$
    		+ " valid key file and may have been corrupted."}, //$NON-NLS-1$

    	{ERROR_SIGNATURE_VALIDATION_FAILED,"DNZFM3007E The feature key file could not be imported. Validation" // $NON-NLS-1$
    		+ " of the signature failed. The file has been modified after it was created. Get a new" // $NON-NLS-1$
    		+ " copy of the file and try again."}, //$NON-NLS-1$

    	{ERROR_GENERIC_INTERNAL_ERROR,"DNZFM3008E An internal error occured. Try again or contact Support."}, //$NON-NLS-1$

    	{USAGE_LIMIT_EXCEEDED ,"Managing {0} $$CHASSIS$$ but the limit based on "   //$NON-NLS-1$
    	                        +"the currently installed key is {1}. Contact IBM to add {2} $$CHASSIS$$ to key."},   //$NON-NLS-1$
    	                        
    	{IN_COMPLIANCE ,"OK"},   //$NON-NLS-1$
    	
    };
    
    /**
     * Constructor.
     */
    public LicensemgmtResources_tkn ()
    {
        // This bundle holds the same keys as the base bundle, but its texts carry $$CHASSIS$$ and
        // $$PRODUCT_SHORT_I$$ markers where the base text has fixed words. ListResourceBundle
        // reads the table lazily through getContents, so the constructor only calls the
        // superclass. The marker text is left as it stands: MessageFormat passes dollar signs
        // through unchanged and only replaces the numbered placeholders.
        super ();
    }

    /**
     * @see java.util.ListResourceBundle#getContents
     */
    @Override
    public Object[][] getContents ()
    {
        // The shared static array is handed out directly, so callers must not change it. Every key
        // defined in this class appears exactly once here; adding a constant without a row makes
        // the lookup for that key fail with MissingResourceException. A message text that contains
        // a single quote would be read by MessageFormat as the start of quoted text, so a literal
        // quote must be written as two quotes in any pattern given arguments.
        return CONTENTS;
    }
}
