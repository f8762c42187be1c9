package com.ibm.itme.tasks.commands.mri;

import java.util.ListResourceBundle;

/**
 * Italian variant, matched through the "_it" suffix. The key constant must stay identical to the
 * base bundle's key.
 */
public class ITMETaskResources_it extends ListResourceBundle {
   
    /**
     * The accented characters are written directly, not escaped, so the compiler's source encoding
     * must match the file's encoding or this text becomes garbled.
     */
    public static final String COPYRIGHT = "Materiali su licenza - Proprietà Northwind Systems (xxxx-xxx)" + 
    " (C) Copyright Northwind Systems (7011). Tutti i diritti riservati"
    + " Diritti limitati per gli utenti del Governo degli Stati Uniti: " + 
    "l'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP" + 
    " Schedule Contract con Northwind Systems";
   
    public static final String CLASS_NAME = "com.ibm.itme.tasks.commands.mri.ITMETaskResources_it";

    public static final String PLACEHOLDER_LABEL = "PLACEHOLDER_LABEL";
    
   
    //Array depicting list of strings where each string
    //has an associated key. Key would be used by the methods
    //used to retrieve the strings to identify the string desired.
    private static final Object[][] CONTENTS = {
        //Task strings
        {PLACEHOLDER_LABEL, "Solo un segnaposto per mantenere il file, se necessario"},
    };
    
    //Returns the contents array to the caller
    public Object[][] getContents() {
        // Returns the array itself without copying. ListResourceBundle indexes its rows by key
        // when the first lookup is made.
        return CONTENTS;
    }
}
