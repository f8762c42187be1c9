/*
 * Supplies Italian text for six keys as a list resource bundle chosen for Italian locales. Any
 * other key resolves to the base bundle's English text.
 */
package com.ibm.itme.console.settings.mri;

public class VMIConfigMRI_it extends java.util.ListResourceBundle {

    /**
     * copyright statement.
     */
    public static final String COPYRIGHT =
        "Materiali su licenza - Proprietà di IBM " +
        "(5698-FRA) " +
        "(C) Copyright IBM Corp. (2000). Tutti i diritti riservati Diritti limitati per " +
        "gli utenti del Governo degli Stati Uniti: l'uso, la duplicazione o la " +
        "divulgazione sono limitati dal GSA ADP Schedule Contract con IBM Corp.";

    /**
     * name
     */
    public static final String CLASS_NAME = "com.ibm.itme.console.settings.mri.VMIConfigMRI_it";

    public static final String COLUMN_NTP_KEY_INDEX = "COLUMN_NTP_KEY_INDEX";
    public static final String VERSION_3 = "VERSION_3";
    public static final String VERSION_4 = "VERSION_4";
    public static final String LABEL_IPADDRESS_ADAPTER_DESCRIPTION = "LABEL_IPADDRESS_ADAPTER_DESCRIPTION";
    public static final String MSG_ID_DATE_EARLY_THAN_BUILD_TIME = "MSG_ID_DATE_EARLY_THAN_BUILD_TIME";
    public static final String COLUMN_DESCRIPTION = "COLUMN_DESCRIPTION";

    /**
     * ListResourceBundle calls this once, when it first needs a key, and keeps the pairs in its
     * own table.
     */
    @Override
    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * Here too the apostrophes are doubled, as in "L''ora" and "un''ora", so these rows display
     * correctly only after MessageFormat formatting. The DNZDVM271E row keeps its single {0}
     * argument for the time.
     */
    private static final Object[][] CONTENTS = {

        {COLUMN_NTP_KEY_INDEX, "Indice chiavi"},
        {VERSION_3, "3"},
        {VERSION_4, "4"},
        {LABEL_IPADDRESS_ADAPTER_DESCRIPTION, "Indirizzo interfaccia LAN: {0} ({1})"},
        /*
         * Msg Id: DNZDVM271E
         * Replaceable elements
         * {0} - time
         */
        {MSG_ID_DATE_EARLY_THAN_BUILD_TIME, "DNZDVM271E L''ora specificata è anteriore all''ora di generazione del sistema: {0}, per cui il sistema non sarà avviato. Specificare un''ora successiva all''ora di generazione del sistema e tentare nuovamente l''operazione."},
		{COLUMN_DESCRIPTION, "Descrizione"}

    };
}
