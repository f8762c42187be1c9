/*
 * Holds the English strings, repeating the base bundle's rows key for key and text for text.
 * ResourceBundle.getBundle picks this class for English locales and sets the base bundle as its
 * parent. Because every key is present here, English lookups never reach that fallback. Keep these
 * rows in step with the base bundle whenever either one changes.
 */
package com.ibm.itme.console.settings.mri;

public class VMIConfigMRI_en extends java.util.ListResourceBundle {

    /**
     * copyright statement.
     */
    public static final String COPYRIGHT =
        "Licensed Materials - Property of IBM " +
        "(5698-FRA) " +
        "(C) Copyright IBM Corp. (2000). All Rights Reserved " +
        "US Government Users Restricted Rights - Use, duplication, or disclosure " +
        "restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * name
     */
    public static final String CLASS_NAME = "com.ibm.itme.console.settings.mri.VMIConfigMRI_en";

    public static final String COLUMN_NTP_KEY_INDEX = "COLUMN_NTP_KEY_INDEX";
    public static final String VERSION_3 = "VERSION_3";
    public static final String VERSION_4 = "VERSION_4";
    public static final String LABEL_IPADDRESS_ADAPTER_DESCRIPTION = "LABEL_IPADDRESS_ADAPTER_DESCRIPTION";
    public static final String MSG_ID_DATE_EARLY_THAN_BUILD_TIME = "MSG_ID_DATE_EARLY_THAN_BUILD_TIME";
	/**
	 * The de, es, fr, it, ja, ko and pt_BR bundles lack these keys, except COLUMN_DESCRIPTION.
	 * Their lookups fall back to the base bundle's English text, not to this class.
	 */
	public static final String CHANGE_IP_CENTRALIZED_WARNING = "CHANGE_IP_CENTRALIZED_WARNING";
	public static final String COLUMN_DESCRIPTION = "COLUMN_DESCRIPTION";
	public static final String MANAGEMENT_NETWORK = "MANAGEMENT_NETWORK";
	public static final String DATA_NETWORK = "DATA_NETWORK";
	public static final String DHCP_CLIENT = "DHCP_CLIENT";
	public static final String YES = "YES";
	public static final String NO = "NO";

    /**
     * Returning the shared static array means no caller may alter it, since ListResourceBundle
     * builds its table from these same rows.
     */
    @Override
    public Object[][] getContents() {
        return CONTENTS;
    }

    private static final Object[][] CONTENTS = {

        {COLUMN_NTP_KEY_INDEX, "Key Index"},
        {VERSION_3, "3"},
        {VERSION_4, "4"},
        {LABEL_IPADDRESS_ADAPTER_DESCRIPTION, "LAN interface address: {0} ({1})"},
        /*
         * Msg Id: DNZDVM271E
         * Replaceable elements
         * {0} - time
         */
        {MSG_ID_DATE_EARLY_THAN_BUILD_TIME, "DNZDVM271E The specified time is before the system build time: {0}. This will result in failure to start system. Please specify a time after the system build time, then retry the operation."},
		{CHANGE_IP_CENTRALIZED_WARNING,
				"The {0} is managing one or more chassis. Before changing " + //$NON-NLS-1$
				"the network interface for the management " + //$NON-NLS-1$
				"network, you must unmanage all chassis that " + //$NON-NLS-1$
				"are managed by the {1} first. After changing " + //$NON-NLS-1$
				"the network interface, you can manage the chassis again."},
		{COLUMN_DESCRIPTION, "Description"},
        {MANAGEMENT_NETWORK, "Management Network"},
		{DATA_NETWORK, "Data Network"},
		{DHCP_CLIENT, "DHCP Client via interface"},
		{YES, "Yes"},
		{NO, "No"}

    };
}
