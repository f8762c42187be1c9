/*
 * Supplies French text for six keys as a list resource bundle selected for French locales. All
 * other keys are left to the base bundle's English text.
 */
package com.ibm.itme.console.settings.mri;

public class VMIConfigMRI_fr extends java.util.ListResourceBundle {

    /**
     * copyright statement.
     */
    public static final String COPYRIGHT =
        "Eléments sous licence - Propriété d'IBM " +
        "(5698-FRA) " +
        "(C) Copyright IBM Corp. (2000). All Rights Reserved " +
        "US Government Users Restricted Rights - Use, duplication, or disclosure " +
        "restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * name
     */
    public static final String CLASS_NAME = "com.ibm.itme.console.settings.mri.VMIConfigMRI_fr";

    public static final String COLUMN_NTP_KEY_INDEX = "COLUMN_NTP_KEY_INDEX";
    public static final String VERSION_3 = "VERSION_3";
    public static final String VERSION_4 = "VERSION_4";
    public static final String LABEL_IPADDRESS_ADAPTER_DESCRIPTION = "LABEL_IPADDRESS_ADAPTER_DESCRIPTION";
    public static final String MSG_ID_DATE_EARLY_THAN_BUILD_TIME = "MSG_ID_DATE_EARLY_THAN_BUILD_TIME";
    public static final String COLUMN_DESCRIPTION = "COLUMN_DESCRIPTION";

    /**
     * The returned static array is shared by every lookup, so it must not be modified.
     */
    @Override
    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * Apostrophes are written doubled because MessageFormat treats a single quote as the start of
     * a quoted section, where placeholders are not replaced. Formatting the DNZDVM271E row
     * therefore gives "L'heure indiquée" with one apostrophe and fills {0}. Shown without
     * MessageFormat, the doubled quotes would appear as written.
     */
    private static final Object[][] CONTENTS = {

        {COLUMN_NTP_KEY_INDEX, "Index de clé"},
        {VERSION_3, "3"},
        {VERSION_4, "4"},
        {LABEL_IPADDRESS_ADAPTER_DESCRIPTION, "Adresse de l''interface LAN : {0} ({1})"},
        /*
         * Msg Id: DNZDVM271E
         * Replaceable elements
         * {0} - time
         */
        {MSG_ID_DATE_EARLY_THAN_BUILD_TIME, "DNZDVM271E L''heure indiquée est antérieure à l''heure de génération système : {0}. Cela va entraîner un échec de démarrage du système. Indiquez une heure postérieure à l''heure de génération système, puis relancez l''opération."},
		{COLUMN_DESCRIPTION, "Description"}

    };
}
