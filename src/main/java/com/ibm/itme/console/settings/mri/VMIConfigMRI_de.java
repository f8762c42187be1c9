/*
 * Supplies German text as a list resource bundle that ResourceBundle.getBundle chooses for German
 * locales. Only six keys are translated. Any other key, such as CHANGE_IP_CENTRALIZED_WARNING or
 * YES, is answered in English by the parent base bundle.
 */
package com.ibm.itme.console.settings.mri;

public class VMIConfigMRI_de extends java.util.ListResourceBundle {

    /**
     * copyright statement.
     */
    public static final String COPYRIGHT =
        "Lizenzmaterial - Eigentum der IBM " +
        "(5698-FRA) " +
        "(C) Copyright IBM Corp. (2000). Alle Rechte vorbehalten. " +
        "Eingeschränkte Rechte für behördliche Anwender in den USA - Nutzung, " +
        "Vervielfältigung oder Veröffentlichung sind durch den GSA ADP Schedule " +
        "Contract mit der IBM Corporation eingeschränkt.";

    /**
     * name
     */
    public static final String CLASS_NAME = "com.ibm.itme.console.settings.mri.VMIConfigMRI_de";

    /**
     * These strings must equal the base bundle's keys exactly, because a lookup finds a German row
     * only through an equal key.
     */
    public static final String COLUMN_NTP_KEY_INDEX = "COLUMN_NTP_KEY_INDEX";
    public static final String VERSION_3 = "VERSION_3";
    public static final String VERSION_4 = "VERSION_4";
    public static final String LABEL_IPADDRESS_ADAPTER_DESCRIPTION = "LABEL_IPADDRESS_ADAPTER_DESCRIPTION";
    public static final String MSG_ID_DATE_EARLY_THAN_BUILD_TIME = "MSG_ID_DATE_EARLY_THAN_BUILD_TIME";
    public static final String COLUMN_DESCRIPTION = "COLUMN_DESCRIPTION";

    @Override
    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * The version rows hold the same digits as the base, so they look alike in every locale. The
     * {0} in the DNZDVM271E text stays a MessageFormat placeholder for the time and must survive
     * any retranslation.
     */
    private static final Object[][] CONTENTS = {

        {COLUMN_NTP_KEY_INDEX, "Schlüsselindex"},
        {VERSION_3, "3"},
        {VERSION_4, "4"},
        {LABEL_IPADDRESS_ADAPTER_DESCRIPTION, "LAN-Schnittstellenadresse: {0} ({1})"},
        /*
         * Msg Id: DNZDVM271E
         * Replaceable elements
         * {0} - time
         */
        {MSG_ID_DATE_EARLY_THAN_BUILD_TIME, "DNZDVM271E Die angegebene Zeit liegt vor der System-Buildzeit: {0}. Dies führt dazu, dass das System nicht gestartet wird. Geben Sie eine Zeit an, die nach der System-Buildzeit liegt, und wiederholen Sie die Operation anschließend."},
		{COLUMN_DESCRIPTION, "Beschreibung"}

    };
}
