package com.ibm.itme.tasks.commands.mri;

import java.util.ListResourceBundle;

/**
 * Base bundle with no locale suffix. ResourceBundle falls back to it when no localized
 * ITMETaskResources class matches the requested locale, so every key should be defined here.
 */
public class ITMETaskResources extends ListResourceBundle {

    /**
     * The year in this string is used only as displayed text and is never parsed.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems (xxxx-xxx)" + 
        " (C) Copyright Northwind Systems (7011). All Rights Reserved"
        + " US Government Users Restricted Rights - Use, duplication," + 
        " or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems";
    
    public static final String CLASS_NAME = "com.ibm.itme.tasks.commands.mri.ITMETaskResources";

    /**
     * This is the only key in the family. Code that looks up any other key in this bundle gets a
     * MissingResourceException.
     */
    public static final String PLACEHOLDER_LABEL = "PLACEHOLDER_LABEL";
    
   
    //Array depicting list of strings where each string
    //has an associated key. Key would be used by the methods
    //used to retrieve the strings to identify the string desired.
    private static final Object[][] CONTENTS = {
        //Task strings
        {PLACEHOLDER_LABEL, "Just a placeholder to keep" + 
                "the file if necessary"},
    };
    
    //Returns the contents array to the caller
    public Object[][] getContents() {
        // Returns the shared array. ListResourceBundle turns it into a map the first time a lookup
        // is made.
        return CONTENTS;
    }
}
