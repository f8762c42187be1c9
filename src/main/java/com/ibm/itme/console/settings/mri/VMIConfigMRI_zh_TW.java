/*
 * Supplies Traditional Chinese text for the same keys as a ListResourceBundle, chosen by
 * ResourceBundle.getBundle for the zh_TW locale through its class name suffix. Lookups read the
 * table returned by getContents, and keys missing here resolve through the parent bundle chain.
 * The String constants below name those keys for callers.
 */
package com.ibm.itme.console.settings.mri;

import java.util.ListResourceBundle;

public class VMIConfigMRI_zh_TW extends ListResourceBundle {

	/**
	 * Hands back the static array directly. ListResourceBundle copies it into a map on first use,
	 * so keys must be non-null, and a duplicate key would keep only its last value.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * The VERSION entries map to the same digits as in the zh_CN bundle; the message entry uses
	 * only {0}, which the caller fills in after lookup.
	 */
	private static final Object[][] contents = {
		{"COLUMN_NTP_KEY_INDEX", "\u91D1\u9300\u7D22\u5F15"},
		{"VERSION_3", "3"},
		{"VERSION_4", "4"},
		{
			"LABEL_IPADDRESS_ADAPTER_DESCRIPTION",
			"LAN \u4ECB\u9762\u4F4D\u5740\uFF1A{0} ({1})" },
		{
			"MSG_ID_DATE_EARLY_THAN_BUILD_TIME",
			"DNZDVM271E \u6240\u6307\u5B9A\u7684\u6642\u9593\u65E9\u65BC\u7CFB\u7D71\u5EFA\u7F6E\u6642\u9593\uFF1A{0}\u3002\u9019\u5C07\u5C0E\u81F4\u7121\u6CD5\u555F\u52D5\u7CFB\u7D71\u3002\u8ACB\u6307\u5B9A\u665A\u65BC\u7CFB\u7D71\u5EFA\u7F6E\u6642\u9593\u7684\u6642\u9593\uFF0C\u7136\u5F8C\u91CD\u8A66\u4F5C\u696D\u3002" },
		{"COLUMN_DESCRIPTION", "\u8AAA\u660E" }};

	public static final java.lang.String COPYRIGHT =
		"Licensed Materials - Property of IBM (5698-FRA) \u00A9 Copyright IBM Corp. (2000). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/*
	 * Classname Statement
	 */
	public static final java.lang.String CLASS_NAME =
		"com.ibm.itme.console.settings.mri.VMIConfigMRI_zh-TW";

	/*
	 * KEY
	*/
	public static final String COLUMN_NTP_KEY_INDEX = "COLUMN_NTP_KEY_INDEX";
	/**
	 * Every key constant holds its own name as its value and must stay identical to the matching
	 * key string in contents.
	 */
	public static final String VERSION_3 = "VERSION_3";
	public static final String VERSION_4 = "VERSION_4";
	public static final String LABEL_IPADDRESS_ADAPTER_DESCRIPTION =
		"LABEL_IPADDRESS_ADAPTER_DESCRIPTION";
	public static final String MSG_ID_DATE_EARLY_THAN_BUILD_TIME =
		"MSG_ID_DATE_EARLY_THAN_BUILD_TIME";
	public static final String COLUMN_DESCRIPTION = "COLUMN_DESCRIPTION";

}
