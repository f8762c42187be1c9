/*
 * Supplies the Spanish templates for the SysmgmtResources bundle; getBundle chooses this class for
 * Spanish locales by its _es suffix. It covers nine keys: six error keys, two command-outcome keys
 * and the test label. Keys such as RSAP_FOR_CMM_NOT_FOUND, CMM_LDAP_CLIENT_CONFIG_FAILD, the
 * downgrade keys and ERROR_ON_RECONFIG_CMM_LDAP are absent here. A Spanish lookup of one of those
 * resolves through the parent to the base English text.
 */
package com.ibm.itme.sysmgmt.mri;

import java.util.ListResourceBundle;

public class SysmgmtResources_es extends ListResourceBundle{
    public static final String COPYRIGHT = 
        "Materiales con licencia - Propiedad de IBM" +
        " (xxxx-xxx) (C) Copyright IBM Corp. (2011). Reservados " +
        "todos los derechos. Derechos restringidos de los usuarios del " +
        "gobierno de EE.UU. - El uso, la duplicaci\u00f3n o la divulgaci\u00f3n est\u00e1n restringidos por " +
        "el GSA ADP Schedule Contract con IBM Corp.";

    /**
     * Equals this class's qualified name with the _es suffix that locale selection depends on.
     */
    public static final String CLASS_NAME = "com.ibm.itme.sysmgmt.mri.SysmgmtResources_es";

    /**
     * Same key values as every sibling class, so a constant from any of them reaches the matching
     * row here.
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
     * Returns the static array, which ListResourceBundle reads once into its lookup map. A null
     * entry fails there with NullPointerException.
     */
    @Override
    public Object[][] getContents() {
    	return CONTENTS;
    }
    
    /**
     * Each translated template keeps the base placeholder numbers, so callers pass identical
     * arguments. For example, INVALID_OID_EXCEPTION with "abc" yields "... CMM OID: abc pasado al
     * método no es válido ...".
     */
    private static final Object[][] CONTENTS = {
    	{ GET_LDAP_CLIENT_DATA_EXCEPTION, "DNZFM1500E Error interno al intentar obtener los datos de configuraci\u00f3n de cliente LDAP para CMM {0}. P\u00f3ngase en contacto con el servicio de soporte." },
        { INVALID_OID_EXCEPTION, "DNZFM1501E Error interno. CMM OID: {0} pasado al m\u00e9todo no es v\u00e1lido. P\u00f3ngase en contacto con el servicio de soporte."},
        { INVALID_CONFIG_BLOCK_EXCEPTION, "DNZFM1502E Error interno al recuperar el bloque de configuraci\u00f3n de CMM con OID: {0} y PLUGIN: {1}. P\u00f3ngase en contacto con el servicio de soporte."},
        { CMM_CONFIG_BLOCK_EXCEPTION, "DNZFM1503E Error al intentar establecer la contrase\u00f1a user registry de chassis."},
        { APPLY_CONFIG_BLOCK_EXCEPTION ,"DNZFM1504E Error interno al aplicar el bloque de configuraci\u00f3n de CMM con OID: {0} y PLUGIN: {1}. La excepci\u00f3n es: {2}. P\u00f3ngase en contacto con el servicio de soporte."},
        { CONFIG_MANAGER_SERVICE_NULL , "DNZFM1505E Error interno al aplicar o recuperar el bloque de configuraci\u00f3n, el servicio del Gestor de configuraci\u00f3n es nulo. P\u00f3ngase en contacto con el servicio de soporte."},
    	{ SYSMGMT_COMMAND_SUCCESS , "DNZFM1701I El mandato ha finalizado satisfactoriamente."},
    	{ SYSMGMT_COMMAND_FAILED , "DNZFM1702E El mandato ha fallado."},    	

        { TEST_LABEL, "\u00c9sta es una etiqueta de prueba" },
    };

}
