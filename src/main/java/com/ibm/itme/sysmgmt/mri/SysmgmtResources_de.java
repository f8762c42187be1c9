/*
 * Supplies the German templates for the bundle whose base class is SysmgmtResources, keyed by the
 * same strings. Only nine keys have rows here: six error keys, two command-outcome keys and the
 * test label. Keys such as RSAP_FOR_CMM_NOT_FOUND or the downgrade keys have neither a constant
 * nor a row here. A German lookup of one of those therefore falls through to the parent bundle's
 * English text.
 */
package com.ibm.itme.sysmgmt.mri;

import java.util.ListResourceBundle;

public class SysmgmtResources_de extends ListResourceBundle{
    public static final String COPYRIGHT = 
        "Lizenzmaterial - Eigentum der IBM (xxxx-xxx)" +
        " (C) Copyright IBM Corp. (2011). Alle Rechte vorbehalten." +
        " Eingeschr\u00E4nkte Rechte f\u00FCr beh\u00F6rdliche Anwender in den USA -"+ 
        " Nutzung, Vervielf\u00E4ltigung oder Ver\u00F6ffentlichung sind" +
        " durch den GSA ADP Schedule Contract mit der IBM Corporation eingeschr\u00E4nkt.";

    /**
     * Matches this class's own qualified name, including the _de suffix that getBundle uses to
     * pick it for German locales.
     */
    public static final String CLASS_NAME = "com.ibm.itme.sysmgmt.mri.SysmgmtResources_de";

    /**
     * Values are identical to the base class's keys, so a caller may use either class's constant
     * to reach this row.
     */
    public static final String GET_LDAP_CLIENT_DATA_EXCEPTION = "GET_LDAP_CLIENT_DATA_EXCEPTION";    // arg = CMM
    public static final String INVALID_OID_EXCEPTION = "INVALID_OID_EXCEPTION";    // arg = CMM OID
    public static final String INVALID_CONFIG_BLOCK_EXCEPTION = "INVALID_CONFIG_BLOCK_EXCEPTION";    // arg1 = OID, arg2 = plugin
    public static final String CMM_CONFIG_BLOCK_EXCEPTION = "CMM_CONFIG_BLOCK_EXCEPTION";    // no args
    public static final String APPLY_CONFIG_BLOCK_EXCEPTION = "APPLY_CONFIG_BLOCK_EXCEPTION";    // arg1 = OID, arg2 = plugin, arg3 = exception
    public static final String CONFIG_MANAGER_SERVICE_NULL = "CONFIG_MANAGER_SERVICE_NULL";    // no args

    public static final String SYSMGMT_COMMAND_SUCCESS = "SYSMGMT_COMMAND_SUCCESS";
    public static final String SYSMGMT_COMMAND_FAILED = "SYSMGMT_COMMAND_FAILED";

    public static final String TEST_LABEL = "TEST_LABEL";

    /**
     * Hands the static array to ListResourceBundle, which copies its rows into a lookup map once
     * per bundle instance.
     */
    @Override
    public Object[][] getContents() {
    	return CONTENTS;
    }
    
    /**
     * Placeholder numbers match the base texts, so the same argument arrays work. For example,
     * APPLY_CONFIG_BLOCK_EXCEPTION still places the exception at {2}, after OID {0} and PLUGIN
     * {1}.
     */
    private static final Object[][] CONTENTS = {
    	{ GET_LDAP_CLIENT_DATA_EXCEPTION, "DNZFM1500E Interner Fehler beim Versuch, LDAP-Clientkonfigurationsdaten f\u00fcr CMM {0} abzurufen. Fordern Sie Unterst\u00fctzung an." },
        { INVALID_OID_EXCEPTION, "DNZFM1501E Interner Fehler. An Methode \u00fcbergebene CMM-OID {0} ist ung\u00fcltig. Fordern Sie Unterst\u00fctzung an."},
        { INVALID_CONFIG_BLOCK_EXCEPTION, "DNZFM1502E Interner Fehler beim Laden des CMM-Konfigurationsblocks mit OID: {0} und PLUGIN: {1}. Fordern Sie Unterst\u00fctzung an."},
        { CMM_CONFIG_BLOCK_EXCEPTION, "DNZFM1503E Fehler beim Versuch, das user registry-Kennwort f\u00fcr chassis festzulegen."},
        { APPLY_CONFIG_BLOCK_EXCEPTION ,"DNZFM1504E Interner Fehler beim Anwenden des CMM-Konfigurationsblocks mit OID {0} und PLUGIN {1}. Ausnahmebedingung ist: {2}. Fordern Sie Unterst\u00fctzung an."},
        { CONFIG_MANAGER_SERVICE_NULL , "DNZFM1505E Interner Fehler beim Anwenden oder Laden des Konfigurationsblocks. Configuration Manager-Service ist null. Fordern Sie Unterst\u00fctzung an."},
    	{ SYSMGMT_COMMAND_SUCCESS , "DNZFM1701I Befehl erfolgreich ausgef\u00fchrt."},
    	{ SYSMGMT_COMMAND_FAILED , "DNZFM1702E Befehl fehlgeschlagen."},    	

        { TEST_LABEL, "Dies ist eine Testbezeichnung" },
    };

}
