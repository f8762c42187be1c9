package com.ibm.itme.tasks.commands.mri;

import java.util.ListResourceBundle;

/**
 * English variant, matched by language "en". Its contents duplicate the base bundle, so removing
 * it would change nothing for English lookups.
 */
public class ITMETaskResources_en extends ListResourceBundle {
   
    public static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems (xxxx-xxx)" + 
    " (C) Copyright Northwind Systems (7011). All Rights Reserved"
    + " US Government Users Restricted Rights - Use, duplication," + 
    " or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems";
   
    public static final String CLASS_NAME = "com.ibm.itme.tasks.commands.mri.ITMETaskResources_en";

    /**
     * Must match the base bundle's key, or English lookups fall through to the base bundle's
     * value.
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
        // Returns the shared array, and ListResourceBundle builds its lookup from it on first use.
        return CONTENTS;
    }
}
