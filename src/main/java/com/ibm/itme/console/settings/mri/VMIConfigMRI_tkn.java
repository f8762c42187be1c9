/*
 * Supplies the same keys and text as VMIConfigMRI through a ListResourceBundle. It differs only in
 * the centralized-management warning, which carries a replaceable token instead of a fixed term.
 * getContents returns the static CONTENTS table that the bundle loads by key.
 */
package com.ibm.itme.console.settings.mri;

import java.util.ListResourceBundle;

/**
 * This class is the Token version of VMIConfigMRI. It uses the $$CHASSIS$$ token
 * in place of the chassis term.
 *
 */
public class VMIConfigMRI_tkn extends ListResourceBundle
{
    
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM " +
        "(5698-FRA) " +
        "(C) Copyright IBM Corp. (2000). All Rights Reserved " +
        "US Government Users Restricted Rights - Use, duplication, or disclosure "
        + "restricted by GSA ADP Schedule Contract with IBM Corp.";
    
    /**
     * Names this class rather than VMIConfigMRI, so code selecting the token bundle by this
     * constant gets the tokenized text.
     */
    public static final String CLASS_NAME = "com.ibm.itme.console.settings.mri.VMIConfigMRI_tkn";
    
    /**
     * Key values match those in VMIConfigMRI, so either bundle can answer the same lookups; a key
     * added in one class needs a row in the other too.
     */
    public static final String COLUMN_NTP_KEY_INDEX = "COLUMN_NTP_KEY_INDEX";
    
    public static final String VERSION_3 = "VERSION_3";
    
    public static final String VERSION_4 = "VERSION_4";
 
    
    public static final String LABEL_IPADDRESS_ADAPTER_DESCRIPTION = "LABEL_IPADDRESS_ADAPTER_DESCRIPTION";
  
    public static final String MSG_ID_DATE_EARLY_THAN_BUILD_TIME = "MSG_ID_DATE_EARLY_THAN_BUILD_TIME";
    
    public static final String CHANGE_IP_CENTRALIZED_WARNING = "CHANGE_IP_CENTRALIZED_WARNING";

    public static final String COLUMN_DESCRIPTION = "COLUMN_DESCRIPTION";
   
  //Edit networkconfig
    public static final String MANAGEMENT_NETWORK = "MANAGEMENT_NETWORK";
    public static final String DATA_NETWORK = "DATA_NETWORK";
    public static final String DHCP_CLIENT = "DHCP_CLIENT";
    //End
    
    
    public static final String YES = "YES";
    public static final String NO = "NO";
    
    //Call super's constructor
    public VMIConfigMRI_tkn()
    {
        super();
    }
    
    /**
     * 
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents()
    {
        // Hands back the static table itself; a null key or value in it would make
        // ListResourceBundle throw NullPointerException when loading.
        return CONTENTS;
    }
    
    /**
     * Resource strings to support multiple languages.
     *
     * Localized strings are over-ridden by adding "_<loc>" to the class name, 
     * where <loc> is the locale of the desired language.
     */
    private static final Object[][] CONTENTS = {
          {COLUMN_NTP_KEY_INDEX, "Key Index" }, 
        { VERSION_3, "3" },
        { VERSION_4, "4" },
        { LABEL_IPADDRESS_ADAPTER_DESCRIPTION, "LAN interface address: {0} ({1})" },
        { MSG_ID_DATE_EARLY_THAN_BUILD_TIME, "DNZDVM271E The specified time is before the system build time: {0}. This will result in failure to start system. Please specify a time after the system build time, then retry the operation." },
        { CHANGE_IP_CENTRALIZED_WARNING, "The {0} is managing one or more $$CHASSIS$$ in centralized user management mode. Before changing the network interface for the management network, you must unmanage all $$CHASSIS$$ that are centrally managed by the {1} first. After changing the network interface, you can manage the $$CHASSIS$$ again."},
        { COLUMN_DESCRIPTION, "Description" }, 
        { MANAGEMENT_NETWORK, "Management Network" },
        { DATA_NETWORK, "Data Network" },
        { DHCP_CLIENT, "DHCP Client via interface" },
        { YES, "Yes" }, 
        { NO, "No" } 
       };
}
