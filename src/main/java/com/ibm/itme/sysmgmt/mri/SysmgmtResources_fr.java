/*
 * Supplies the French templates for the SysmgmtResources bundle, selected by getBundle for French
 * locales through the _fr suffix. Nine keys have rows here, the same subset as the German and
 * Spanish classes. Lookups of keys absent here, such as RSAP_FOR_CMM_NOT_FOUND or the downgrade
 * keys, go to the parent and return the base English text. Placeholders keep the base numbering,
 * so callers need no per-locale argument changes.
 */
package com.ibm.itme.sysmgmt.mri;

import java.util.ListResourceBundle;

public class SysmgmtResources_fr extends ListResourceBundle{
    public static final String COPYRIGHT = 
        "El\u00e9ments sous licence - Propri\u00e9t\u00e9 d'IBM (xxxx-xxx)" +
        " (C) Copyright IBM Corp. (2011). All " +
        "Rights Reserved US Government Users Restricted Rights - " +
        "Use, duplication, or disclosure restricted by GSA ADP" +
        " Schedule Contract with IBM Corp.";

    /**
     * The qualified name of this class, including the _fr suffix; it has to follow any rename.
     */
    public static final String CLASS_NAME = "com.ibm.itme.sysmgmt.mri.SysmgmtResources_fr";

    /**
     * Key values match the base class's exactly; a mismatch would leave the French row unreachable
     * and the lookup would fall back to the parent's text.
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
     * ListResourceBundle reads this array once into a map. A repeated key keeps the last row, and
     * a null key or value throws NullPointerException.
     */
    @Override
    public Object[][] getContents() {
    	return CONTENTS;
    }
    
    /**
     * In rows written with doubled apostrophes, java.text.MessageFormat turns '' into one
     * apostrophe and leaves {0} active. For example, GET_LDAP_CLIENT_DATA_EXCEPTION with "cmm1"
     * reads "lors d'une tentative d'obtention ... pour CMM cmm1."
     */
    private static final Object[][] CONTENTS = {
    	{ GET_LDAP_CLIENT_DATA_EXCEPTION, "DNZFM1500E Erreur interne lors d''une tentative d''obtention des donn\u00e9es de configuration du client LDAP pour CMM {0}. Prenez contact avec le support." },
        { INVALID_OID_EXCEPTION, "DNZFM1501E Erreur interne. L''ID objet CMM : {0} transmis \u00e0 la m\u00e9thode n''est pas valide. Prenez contact avec le support."},
        { INVALID_CONFIG_BLOCK_EXCEPTION, "DNZFM1502E Erreur interne lors de l''extraction de bloc de configuration CMM avec l''ID objet : {0} et le PLUG-IN : {1}. Prenez contact avec le support."},
        { CMM_CONFIG_BLOCK_EXCEPTION, "DNZFM1503E Erreur lors d'une tentative de d\u00e9finition du mot de passe chassis user registry."},
        { APPLY_CONFIG_BLOCK_EXCEPTION ,"DNZFM1504E Erreur interne lors de l''application de bloc de configuration CMM avec l''ID objet : {0} et le PLUG-IN : {1}. Exception : {2}. Prenez contact avec le support."},
        { CONFIG_MANAGER_SERVICE_NULL , "DNZFM1505E Erreur interne lors de l'application ou de l'extraction d'un bloc de configuration. Le service de gestionnaire de configuration a une valeur NULL. Prenez contact avec le support."},
    	{ SYSMGMT_COMMAND_SUCCESS , "DNZFM1701I Op\u00e9ration de commande ex\u00e9cut\u00e9e avec succ\u00e8s."},
    	{ SYSMGMT_COMMAND_FAILED , "DNZFM1702E La commande a \u00e9chou\u00e9."},    	

        { TEST_LABEL, "Il s'agit d'un libell\u00e9 test" },
    };

}
