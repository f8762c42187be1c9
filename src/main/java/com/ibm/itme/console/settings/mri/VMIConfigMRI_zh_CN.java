/*
 * Supplies Simplified Chinese text for console settings screens as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class for the zh_CN locale by its name suffix, calls
 * getContents, and serves each key from the table below. Keys absent here fall back to a parent
 * bundle. The public String constants repeat the table keys so callers can look entries up without
 * typing literals.
 */
package com.ibm.itme.console.settings.mri;

import java.util.ListResourceBundle;

public class VMIConfigMRI_zh_CN extends ListResourceBundle {

	/**
	 * Returns the shared static table itself. ListResourceBundle reads it once into its lookup
	 * map: a null key or value throws there, and a repeated key keeps the later entry.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * The bundle returns the raw pattern, with {0} and {1} left in place for the caller to
	 * substitute; the message entry keeps its DNZDVM271E ID ahead of the translated text.
	 */
	private static final Object[][] contents = {
		{"COLUMN_NTP_KEY_INDEX", "\u5bc6\u94a5\u7d22\u5f15"},
		{"VERSION_3", "3"},
		{"VERSION_4", "4"},
		{
			"LABEL_IPADDRESS_ADAPTER_DESCRIPTION",
			"LAN \u63a5\u53e3\u5730\u5740\uff1a{0} ({1})" },
		{
			"MSG_ID_DATE_EARLY_THAN_BUILD_TIME",
			"DNZDVM271E \u6240\u6307\u5b9a\u7684\u65f6\u95f4\u5728\u7cfb\u7edf\u6784\u5efa\u65f6\u95f4 {0} \u4e4b\u524d\u3002\u8fd9\u4f1a\u5bfc\u81f4\u65e0\u6cd5\u542f\u52a8\u7cfb\u7edf\u3002\u8bf7\u6307\u5b9a\u5728\u7cfb\u7edf\u6784\u5efa\u65f6\u95f4\u4e4b\u540e\u7684\u65f6\u95f4\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002" },
		{"COLUMN_DESCRIPTION", "\u63cf\u8ff0" }};

	public static final java.lang.String COPYRIGHT =
		"Licensed Materials - Property of IBM (5698-FRA) \u00a9 Copyright IBM Corp. (2000). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/*
	 * Classname Statement
	 */
	public static final java.lang.String CLASS_NAME =
		"com.ibm.itme.console.settings.mri.VMIConfigMRI_zh-CN";

	/*
	 * KEY
	*/
	public static final String COLUMN_NTP_KEY_INDEX = "COLUMN_NTP_KEY_INDEX";
	/**
	 * Each constant's value equals its own name and matches a key in contents, so changing one
	 * side alone makes the lookup miss.
	 */
	public static final String VERSION_3 = "VERSION_3";
	public static final String VERSION_4 = "VERSION_4";
	public static final String LABEL_IPADDRESS_ADAPTER_DESCRIPTION =
		"LABEL_IPADDRESS_ADAPTER_DESCRIPTION";
	public static final String MSG_ID_DATE_EARLY_THAN_BUILD_TIME =
		"MSG_ID_DATE_EARLY_THAN_BUILD_TIME";
	public static final String COLUMN_DESCRIPTION = "COLUMN_DESCRIPTION";
}
