/*
 * Supplies the English templates, which getBundle picks ahead of the base class SysmgmtResources
 * for English locales. It declares the same fifteen keys with the same texts as the base class.
 * Editing a text in one class but not the other makes English output differ from what other
 * locales get when they fall back to the parent. As in the base class, callers hand a key to the
 * bundle, and numbered placeholders take the listed arguments.
 */
package com.ibm.itme.sysmgmt.mri;

import java.util.ListResourceBundle;

public class SysmgmtResources_en extends ListResourceBundle{
    /**
     * Kept only as a constant; no CONTENTS row refers to it, so bundle lookups never return it.
     */
    public static final String COPYRIGHT = 
        "Licensed Materials - Property of IBM (xxxx-xxx)" +
        " (C) Copyright IBM Corp. (2011). All Rights Reserved " +
        "US Government Users Restricted Rights - Use, duplication, or " +
        "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    
    /**
     * Holds this class's qualified name with the _en suffix, so it has to change along with any
     * rename or package move.
     */
    public static final String CLASS_NAME = "com.ibm.itme.sysmgmt.mri.SysmgmtResources_en";

    /**
     * Each key's value equals its name and has to appear exactly in CONTENTS' first column. The
     * trailing note lists, in order, the arguments that fill {0}, {1} and {2}.
     */
    public static final String GET_LDAP_CLIENT_DATA_EXCEPTION = "GET_LDAP_CLIENT_DATA_EXCEPTION";    // arg = CMM
    public static final String INVALID_OID_EXCEPTION = "INVALID_OID_EXCEPTION";    // arg = CMM OID
    public static final String INVALID_CONFIG_BLOCK_EXCEPTION = "INVALID_CONFIG_BLOCK_EXCEPTION";    // arg1 = OID, arg2 = plugin
    public static final String CMM_CONFIG_BLOCK_EXCEPTION = "CMM_CONFIG_BLOCK_EXCEPTION";    // no args
    public static final String APPLY_CONFIG_BLOCK_EXCEPTION = "APPLY_CONFIG_BLOCK_EXCEPTION";    // arg1 = OID, arg2 = plugin, arg3 = exception
    public static final String CONFIG_MANAGER_SERVICE_NULL = "CONFIG_MANAGER_SERVICE_NULL";    // no args
    public static final String RSAP_FOR_CMM_NOT_FOUND = "RSAP_FOR_CMM_NOT_FOUND";    // arg = cmmOid
    public static final String CMM_LDAP_CLIENT_CONFIG_FAILD = "CMM_LDAP_CLIENT_CONFIG_FAILD";    // arg = CMM
    /**
     * These three downgrade texts contain no placeholder, so any arguments passed with them are
     * not shown.
     */
    public static final String DOWNGRADE_EXCEPTION = "DOWNGRADE_EXCEPTION";     // no arg
    public static final String DOWNGRADE_SKIPPED = "DOWNGRADE_SKIPPED";     // no arg
    public static final String DOWNGRADE_BAD_OID = "DOWNGRADE_BAD_OID";     // no arg
    /**
     * The text has a single {0}, so all failed CMMs reach the message through that one argument's
     * string form.
     */
    public static final String ERROR_ON_RECONFIG_CMM_LDAP = "ERROR_ON_RECONFIG_CMM_LDAP"; // arg = CMMs that failed to be reconfigured
    
    public static final String SYSMGMT_COMMAND_SUCCESS = "SYSMGMT_COMMAND_SUCCESS";
    public static final String SYSMGMT_COMMAND_FAILED = "SYSMGMT_COMMAND_FAILED";
    
    /**
     * An ordinary row, resolved through the same map as every other key.
     */
    public static final String TEST_LABEL = "TEST_LABEL";

    /**
     * ListResourceBundle calls this lazily and loads the rows into a map. A duplicated key keeps
     * the last row, and a null key or value raises NullPointerException during that load.
     */
    @Override
    public Object[][] getContents() {
    	return CONTENTS;
    }
    
    /**
     * Rows are {key, template} pairs, assigned during static initialisation before the first
     * getContents call. With java.text.MessageFormat, RSAP_FOR_CMM_NOT_FOUND and "oid-1" yields
     * "DNZFM1506E Internal error retrieving credentials for CMM with OID: oid-1."
     */
    private static final Object[][] CONTENTS = {
    	{ GET_LDAP_CLIENT_DATA_EXCEPTION, "DNZFM1500E Internal error attempting to get LDAP client configuration data for CMM {0}. Contact support." },
        { INVALID_OID_EXCEPTION, "DNZFM1501E Internal error. CMM OID: {0} passed to method is invalid. Contact support."},
        { INVALID_CONFIG_BLOCK_EXCEPTION, "DNZFM1502E Internal error retrieving CMM configuration block with OID: {0} and PLUGIN: {1}. Contact support."},
        { CMM_CONFIG_BLOCK_EXCEPTION, "DNZFM1503E Error attempting to set the chassis user registry password."},
        { APPLY_CONFIG_BLOCK_EXCEPTION ,"DNZFM1504E Internal error applying CMM configuration block with OID: {0} and PLUGIN: {1}. Exception is: {2}. Contact support."},
        { CONFIG_MANAGER_SERVICE_NULL , "DNZFM1505E Internal error applying or retrieving configuration block, Configuration Manager service is null. Contact support."},
        { RSAP_FOR_CMM_NOT_FOUND , "DNZFM1506E Internal error retrieving credentials for CMM with OID: {0}."},
        { CMM_LDAP_CLIENT_CONFIG_FAILD , "DNZFM1507E An internal error occurred attempting to reset CMM: {0}. The LDAP client configuration was not reset."},
    	{ DOWNGRADE_EXCEPTION , "DNZFM1508E Failure or partial success due to exception."},
    	{ DOWNGRADE_SKIPPED , "DNZFM1509E Skip downgrade, already decentralized."},
    	{ DOWNGRADE_BAD_OID , "DNZFM1510E Skip downgrade, no uuid found for given oid."},
    	{ ERROR_ON_RECONFIG_CMM_LDAP , "DNZFM1511W The Flex System Manager user registry has been reconfigured successfully; the Flex System Manager will restart after you click OK. In addition, an attempt was made" +
    			" to configure chassis that were previously managed centrally to: (1) point to the same user registry configured for the IBM FSM or (2) point to their" +
    			" own local registry. However, the following CMMs were not reconfigured successfully: {0}. Manually log in to these CMMs to validate the LDAP configuration" +
    			" and adjust it if necessary."},
    	{ SYSMGMT_COMMAND_SUCCESS , "DNZFM1701I Command completed successfully."},
    	{ SYSMGMT_COMMAND_FAILED , "DNZFM1702E Command failed."},    	

        { TEST_LABEL, "This is a test label" },

    };

}
