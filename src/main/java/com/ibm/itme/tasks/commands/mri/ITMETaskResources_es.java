package com.ibm.itme.tasks.commands.mri;

import java.util.ListResourceBundle;

/**
 * Spanish variant, matched through the "_es" suffix. It holds one translated key and inherits
 * nothing else beyond the base bundle.
 */
public class ITMETaskResources_es extends ListResourceBundle {
   
    public static final String COPYRIGHT = "Materiales con licencia - Propiedad de Northwind Systems (xxxx-xxx)" + 
    " (C) Copyright Northwind Systems (7011). Reservados todos los derechos."
    + " Derechos restringidos de los usuarios del gobierno de EE.UU. - El uso, " + 
    "la duplicación o la divulgación están restringidos por el GSA ADP" + 
    " Schedule Contract con Northwind Systems";
   
    public static final String CLASS_NAME = "com.ibm.itme.tasks.commands.mri.ITMETaskResources_es";

    public static final String PLACEHOLDER_LABEL = "PLACEHOLDER_LABEL";
    
   
    //Array depicting list of strings where each string
    //has an associated key. Key would be used by the methods
    //used to retrieve the strings to identify the string desired.
    private static final Object[][] CONTENTS = {
        //Task strings
        {PLACEHOLDER_LABEL, "Sólo un marcador para mantener el archivo si es necesario"},
    };
    
    //Returns the contents array to the caller
    public Object[][] getContents() {
        // Returns the static array directly. Each row must keep the {String key, value} form that
        // ListResourceBundle requires.
        return CONTENTS;
    }
}
