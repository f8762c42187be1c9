/*
 * Supplies the message templates for sysmgmt as a ListResourceBundle: each public key constant
 * holds a string equal to its own name, and the static contents table pairs each key with its
 * text. Lookups by key go through the inherited ResourceBundle methods, which read the table
 * through getContents. Placeholders such as {0} use java.text.MessageFormat syntax and are left
 * for the caller to fill.
 */
package com.ibm.itme.sysmgmt.mri;

import java.util.ListResourceBundle;

/**
 * Message resources for sysmgmt
 */
public class SysmgmtResources extends ListResourceBundle {
    /** CLASS COPYRIGHT */
		public static final String COPYRIGHT = "Licensed Materials - "
		+ "Property of IBM (xxxx-xxx) (C) Copyright IBM Corp. (2011). "
		+ "All Rights Reserved US Government Users Restricted Rights - "
		+ "Use, duplication, or disclosure restricted by GSA ADP "
		+ "Schedule Contract with IBM Corp.";

    /** Fully qualified name of this class */
    public static final String CLASS_NAME = "com.ibm.itme.sysmgmt.mri.SysmgmtResources";

    /** Define keys for messages: */
    public static final String GET_LDAP_CLIENT_DATA_EXCEPTION = "GET_LDAP_CLIENT_DATA_EXCEPTION";
    /**
     * A key constant is only useful when the contents table holds an entry with the same string,
     * so a new key needs a matching row below.
     */
    public static final String INVALID_OID_EXCEPTION = "INVALID_OID_EXCEPTION";
    public static final String INVALID_CONFIG_BLOCK_EXCEPTION = "INVALID_CONFIG_BLOCK_EXCEPTION";	
    public static final String CMM_CONFIG_BLOCK_EXCEPTION = "CMM_CONFIG_BLOCK_EXCEPTION";	
    /**
     * The template for this key takes three arguments, {0} to {2}, so callers must pass the OID,
     * the plugin and the exception text in that order.
     */
    public static final String APPLY_CONFIG_BLOCK_EXCEPTION = "APPLY_CONFIG_BLOCK_EXCEPTION";	
    public static final String CONFIG_MANAGER_SERVICE_NULL = "CONFIG_MANAGER_SERVICE_NULL";	
	public static final String RSAP_FOR_CMM_NOT_FOUND = "RSAP_FOR_CMM_NOT_FOUND";
	public static final String CMM_LDAP_CLIENT_CONFIG_FAILD = "CMM_LDAP_CLIENT_CONFIG_FAILD";
	/**
	 * This message ID ends in I, while the other message IDs here end in E.
	 */
	public static final String SYSMGMT_COMMAND_SUCCESS = "SYSMGMT_COMMAND_SUCCESS";
	public static final String SYSMGMT_COMMAND_FAILED = "SYSMGMT_COMMAND_FAILED";
    /**
     * Unlike the other entries, this text has no DNZFM message ID.
     */
    public static final String TEST_LABEL = "TEST_LABEL";

    /* (non-Javadoc)
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents() {
        // Returns the same static array on every call, so any change a caller makes to it is seen
        // by later calls.
        return contents;
    }

    /* (non-Javadoc)
     * For each constant, ID, add an entry in the contents array.  
     */
    private static final Object[][] contents = {
        /* LOCALIZE THIS  */
        { GET_LDAP_CLIENT_DATA_EXCEPTION, "DNZFM1500E Internal error attempting to get LDAP client configuration data for CMM {0}. Contact support." },
        { INVALID_OID_EXCEPTION, "DNZFM1501E Internal error. CMM OID: {0} passed to method is invalid. Contact support." },
        { INVALID_CONFIG_BLOCK_EXCEPTION, "DNZFM1502E Internal error retrieving CMM configuration block with OID: {0} and PLUGIN: {1}. Contact support." },
        { CMM_CONFIG_BLOCK_EXCEPTION, "DNZFM1503E Error attempting to set the chassis user registry password." },
        { APPLY_CONFIG_BLOCK_EXCEPTION, "DNZFM1504E Internal error applying CMM configuration block with OID: {0} and PLUGIN: {1}. Exception is: {2}. Contact support." },
        { CONFIG_MANAGER_SERVICE_NULL, "DNZFM1505E Internal error applying or retrieving configuration block, Configuration Manager service is null. Contact support." },
        { RSAP_FOR_CMM_NOT_FOUND, "DNZFM1506E Internal error retrieving credentials for CMM with OID: {0}." },
        { CMM_LDAP_CLIENT_CONFIG_FAILD, "DNZFM1507E An internal error occurred attempting to reset CMM: {0}. The LDAP client configuration was not reset." },
        { SYSMGMT_COMMAND_SUCCESS, "DNZFM1701I Command completed successfully." },
        { SYSMGMT_COMMAND_FAILED, "DNZFM1702E Command failed." },
    	{ TEST_LABEL, "This is a test label" },
    };


}
