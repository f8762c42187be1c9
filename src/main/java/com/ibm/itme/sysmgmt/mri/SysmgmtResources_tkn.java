/*
 * Supplies message texts for system management as a ListResourceBundle keyed by string constants.
 * ResourceBundle gets the key/text pairs by calling getContents, which returns the static CONTENTS
 * table. Each public key constant has the same text as its name, and the same constant is used
 * both as a key in the table and by callers. Texts carry {0}-style placeholders for
 * java.text.MessageFormat arguments. They also keep $$...$$ tokens literally, since this class
 * does not replace them.
 */
package com.ibm.itme.sysmgmt.mri;

import java.util.ListResourceBundle;

/**
 * This class contains message text for system management messages.
 * The base text messages are in English
 *
 */
public class SysmgmtResources_tkn extends ListResourceBundle
{
    /**
     * Equals this class's fully qualified name, which is the form ResourceBundle.getBundle accepts
     * as a base name.
     */
    public static final String CLASS_NAME = 
        "com.ibm.itme.sysmgmt.mri.SysmgmtResources_tkn";

    /**
     * A plain string constant; it is not an entry in CONTENTS, so it cannot be looked up through
     * the bundle.
     */
    public static final String COPYRIGHT = 
          "Licensed Materials - Property of Example Corp "
        + "(xxxx-xxx) (C) Copyright Example Corp. (2011). "
        + "All Rights Reserved US Government Users Restricted Rights - "
        + "Use, duplication, or disclosure restricted by GSA ADP Schedule "
        + "Contract with Example Corp.";

    /**
     * Message keys whose texts take arguments: each {n} in the matching text must get an argument
     * at index n, for example three arguments for APPLY_CONFIG_BLOCK_EXCEPTION.
     */
    public static final String GET_LDAP_CLIENT_DATA_EXCEPTION = "GET_LDAP_CLIENT_DATA_EXCEPTION";
    public static final String INVALID_OID_EXCEPTION = "INVALID_OID_EXCEPTION";
    public static final String INVALID_CONFIG_BLOCK_EXCEPTION = "INVALID_CONFIG_BLOCK_EXCEPTION";
    public static final String CMM_CONFIG_BLOCK_EXCEPTION = "CMM_CONFIG_BLOCK_EXCEPTION";
    public static final String APPLY_CONFIG_BLOCK_EXCEPTION = "APPLY_CONFIG_BLOCK_EXCEPTION";
    public static final String CONFIG_MANAGER_SERVICE_NULL = "CONFIG_MANAGER_SERVICE_NULL";
    public static final String RSAP_FOR_CMM_NOT_FOUND = "RSAP_FOR_CMM_NOT_FOUND";
    public static final String CMM_LDAP_CLIENT_CONFIG_FAILD = "CMM_LDAP_CLIENT_CONFIG_FAILD";

    /**
     * The three downgrade texts take no placeholders, so any arguments passed in are ignored when
     * formatted.
     */
    public static final String DOWNGRADE_EXCEPTION = "DOWNGRADE_EXCEPTION";
    public static final String DOWNGRADE_SKIPPED = "DOWNGRADE_SKIPPED";
    public static final String DOWNGRADE_BAD_OID = "DOWNGRADE_BAD_OID";

    
    /**
     * Its text has a single {0} placeholder for the list of units that failed, and the rest of the
     * long message is fixed.
     */
    public static final String ERROR_ON_RECONFIG_CMM_LDAP = "ERROR_ON_RECONFIG_CMM_LDAP";
    
    /**
     * The success and failure keys map to short fixed texts with no arguments.
     */
    public static final String SYSMGMT_COMMAND_SUCCESS = "SYSMGMT_COMMAND_SUCCESS";
    public static final String SYSMGMT_COMMAND_FAILED = "SYSMGMT_COMMAND_FAILED";

    /**
     * Has an entry in CONTENTS like the other keys, so a lookup returns its text.
     */
    public static final String TEST_LABEL = "TEST_LABEL";


    /**
     * ListResourceBundle calls this method to build its lookup table. It returns the shared static
     * array itself, not a copy.
     */
    @Override
    public Object[][] getContents()
    {
        // CONTENTS is a static field, so it is already filled in by class initialization before
        // any instance can call this.
        return CONTENTS;
    }

    /**
     * Each row is {key, text}. ListResourceBundle throws NullPointerException when it loads a null
     * key or value. Looking up a key that is not in any row ends in MissingResourceException once
     * the parent bundles are also searched.
     */
    private static final Object[][] CONTENTS =
        { 


        { GET_LDAP_CLIENT_DATA_EXCEPTION, 
            "DNZFM1500E Internal error attempting to get LDAP client "
                + "configuration data for $$CHASSIS_MANAGEMENT_PROGRAM_SHORT_I$$ {0}."
                + " Contact support." },

       { INVALID_OID_EXCEPTION, 
            "DNZFM1501E Internal error. $$CHASSIS_MANAGEMENT_PROGRAM_SHORT_I$$ OID: "
                + "{0} passed to method is invalid. Contact support." },
       { INVALID_CONFIG_BLOCK_EXCEPTION, 
           "DNZFM1502E Internal error retrieving $$CHASSIS_MANAGEMENT_PROGRAM_SHORT_I$$ configuration "
               + "block with OID: {0} and PLUGIN: {1}. Contact support." },
       { CMM_CONFIG_BLOCK_EXCEPTION, 
           "DNZFM1503E Error attempting to set the $$CHASSIS$$ $$LDAP$$ password." },
       { APPLY_CONFIG_BLOCK_EXCEPTION, 
           "DNZFM1504E Internal error applying $$CHASSIS_MANAGEMENT_PROGRAM_SHORT_I$$ configuration block "
               + "with OID: {0} and PLUGIN: {1}. Exception is: {2}. Contact support." },
       { CONFIG_MANAGER_SERVICE_NULL, 
           "DNZFM1505E Internal error applying or retrieving configuration block, Configuration "
               + "Manager service is null. Contact support." },
       { RSAP_FOR_CMM_NOT_FOUND, 
           "DNZFM1506E Internal error retrieving credentials for $$CHASSIS_MANAGEMENT_PROGRAM_SHORT_I$$ "
               + "with OID: {0}." },

       { CMM_LDAP_CLIENT_CONFIG_FAILD, 
           "DNZFM1507E An internal error occurred attempting to reset $$CHASSIS_MANAGEMENT_PROGRAM_SHORT_I$$: {0}. "
               + "The LDAP client configuration was not reset." },
       { DOWNGRADE_EXCEPTION, 
           "DNZFM1508E Failure or partial success due to exception." },
       { DOWNGRADE_SKIPPED, 
           "DNZFM1509E Skip downgrade, already decentralized." },
       { DOWNGRADE_BAD_OID, 
           "DNZFM1510E Skip downgrade, no uuid found for given oid."}, 

       { ERROR_ON_RECONFIG_CMM_LDAP, 
           "DNZFM1511W The $$PRODUCT_SHORT_I$$ user registry has been reconfigured successfully; the $$PRODUCT_SHORT_I$$ will restart after you click OK. In addition, an attempt was made to configure chassis that were previously managed centrally to: (1) point to the same user registry configured for the $$PRODUCT_SHORTEST$$ or (2) point to their own local registry. However, the following $$CHASSIS_MANAGEMENT_PROGRAM_SHORT_PLURAL_I$$ were not reconfigured successfully: {0}. Manually log in to these $$CHASSIS_MANAGEMENT_PROGRAM_SHORT_PLURAL_I$$ to validate the LDAP configuration and adjust it if necessary." },
                   
       { SYSMGMT_COMMAND_SUCCESS,
           "DNZFM1701I Command completed successfully."},

       { SYSMGMT_COMMAND_FAILED,
           "DNZFM1702E Command failed."},

       { TEST_LABEL,
           "This is a test label"},


    };
}
