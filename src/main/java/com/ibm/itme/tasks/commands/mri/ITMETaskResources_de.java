/*
 * Gives the German text for the single placeholder key as a ListResourceBundle that getBundle
 * selects by the _de suffix.
 */
package com.ibm.itme.tasks.commands.mri;

import java.util.ListResourceBundle;

public class ITMETaskResources_de extends ListResourceBundle {
    public static final String COPYRIGHT = "Lizenziertes Material - Eigentum von Northwind Systems (xxxx-xxx)"
            + " (C) Copyright Northwind Systems (2011). Alle Rechte vorbehalten."
            + " Eingeschr\u00e4nkte Rechte f\u00fcr beh\u00f6rdliche Anwender in den USA - Nutzung, Vervielf\u00e4ltigung oder"
            + " Ver\u00f6ffentlichung sind durch den GSA ADP Schedule Contract mit der Northwind Systems eingeschr\u00e4nkt.";

    public static final String CLASS_NAME = "com.ibm.itme.tasks.commands.mri.ITMETaskResources_de";

    public static final String PLACEHOLDER_LABEL = "PLACEHOLDER_LABEL";

    /**
     * Holds one row whose value is the German counterpart of the placeholder label. The key string
     * must match the other locale classes for lookups to find it.
     */
    private static final Object[][] CONTENTS = { { PLACEHOLDER_LABEL,
            "Hierbei handelt es sich lediglich um einen Platzhalter, um die Datei bei Bedarf zu speichern" } };

    // Returns the contents array to the caller
    public Object[][] getContents() {
        return CONTENTS;
    }

}
