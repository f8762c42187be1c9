/*
 * Supplies Spanish text for six keys as a list resource bundle that ResourceBundle.getBundle
 * selects for Spanish locales. Keys not listed here, such as MANAGEMENT_NETWORK, come from the
 * base bundle in English.
 */
package com.ibm.itme.console.settings.mri;

public class VMIConfigMRI_es extends java.util.ListResourceBundle {

    /**
     * copyright statement.
     */
    public static final String COPYRIGHT =
        "Materiales con licencia - Propiedad de IBM " +
        "(5698-FRA) " +
        "(C) Copyright IBM Corp. (2000). Reservados todos los derechos. " +
        "Derechos restringidos de los usuarios del gobierno de EE.UU. - El uso, " +
        "la duplicación o la divulgación están restringidos por el GSA ADP Schedule " +
        "Contract con IBM Corp.";

    /**
     * name
     */
    public static final String CLASS_NAME = "com.ibm.itme.console.settings.mri.VMIConfigMRI_es";

    /**
     * Within this class these constants only build CONTENTS. Their values must match the base
     * bundle's key strings.
     */
    public static final String COLUMN_NTP_KEY_INDEX = "COLUMN_NTP_KEY_INDEX";
    public static final String VERSION_3 = "VERSION_3";
    public static final String VERSION_4 = "VERSION_4";
    public static final String LABEL_IPADDRESS_ADAPTER_DESCRIPTION = "LABEL_IPADDRESS_ADAPTER_DESCRIPTION";
    public static final String MSG_ID_DATE_EARLY_THAN_BUILD_TIME = "MSG_ID_DATE_EARLY_THAN_BUILD_TIME";
    public static final String COLUMN_DESCRIPTION = "COLUMN_DESCRIPTION";

    /**
     * ListResourceBundle turns these pairs into its lookup table on first use. A null key or value
     * here would make that load throw NullPointerException.
     */
    @Override
    public Object[][] getContents() {
        return CONTENTS;
    }

    private static final Object[][] CONTENTS = {

        {COLUMN_NTP_KEY_INDEX, "Índice de clave"},
        {VERSION_3, "3"},
        {VERSION_4, "4"},
        {LABEL_IPADDRESS_ADAPTER_DESCRIPTION, "Dirección de interfaz de LAN: {0} ({1})"},
        /*
         * Msg Id: DNZDVM271E
         * Replaceable elements
         * {0} - time
         */
        {MSG_ID_DATE_EARLY_THAN_BUILD_TIME, "DNZDVM271E La hora especificada es anterior a la hora de compilación del sistema: {0}. Esto originará una anomalía al iniciar el sistema. Especifique una hora posterior a la hora de compilación del sistema y, a continuación, vuelva a intentar la operación."},
		{COLUMN_DESCRIPTION, "Descripción"}

    };
}
