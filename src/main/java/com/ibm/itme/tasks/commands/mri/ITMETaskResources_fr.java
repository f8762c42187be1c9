package com.ibm.itme.tasks.commands.mri;

import java.util.ListResourceBundle;

/**
 * French variant, chosen through the "_fr" suffix. Lookups fall back to the base bundle for any
 * key it lacks.
 */
public class ITMETaskResources_fr extends ListResourceBundle {
   
    /**
     * The accented characters are written directly, not escaped, so the compiler's source encoding
     * must match the file's encoding or this text becomes garbled.
     */
    public static final String COPYRIGHT = "Eléments sous licence - Propriété de Northwind Systems (xxxx-xxx)" + 
    " (C) Copyright Northwind Systems (7011). All Rights Reserved"
    + " US Government Users Restricted Rights - Use, duplication," + 
    " or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems";
   
    public static final String CLASS_NAME = "com.ibm.itme.tasks.commands.mri.ITMETaskResources_fr";

    public static final String PLACEHOLDER_LABEL = "PLACEHOLDER_LABEL";
    
   
    //Array depicting list of strings where each string
    //has an associated key. Key would be used by the methods
    //used to retrieve the strings to identify the string desired.
    private static final Object[][] CONTENTS = {
        //Task strings
        {PLACEHOLDER_LABEL, "Marque de réservation permettant, si nécessaire, de conserver le fichier"},
    };
    
    //Returns the contents array to the caller
    public Object[][] getContents() {
        // Returns the shared static array, which ListResourceBundle reads into its lookup map.
        return CONTENTS;
    }
}
