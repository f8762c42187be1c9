/*
 * Gathers the string constants that the NTP configuration plugin shares across its editor,
 * navigator and parser code. Top-level constants hold the plugin version, navigation page
 * identifiers, editor data keys, the literal root and server-list tags, and the date/time mode
 * values. The nested NtpConfigTagName holds XML element names, and NtpConfigKey holds the map keys
 * that parsed values are stored under. NTPConfigHandler pairs one name from each group per
 * element, and ChasisListCollection reads parsed values back by NtpConfigKey, so a renamed key
 * must change on both sides.
 */
package com.ibm.sysmgt.managetime.common;

public class NTPConfigPluginConstants {
	public static final String COPYRIGHT = " Licensed Materials - Property of IBM, " +
    "(C) COPYRIGHT 2007 All Rights Reserved. US Government " +
    "Users restricted Rights - Use, Duplication or Disclosure " +
    "restricted by GSA ADP Schedule Contract with IBM Corp.";
	//Plugin version
    public static final String PLUGIN_VERSION = "6.3";
    
    /**
     * The two page identifiers differ only by the modal segment, so they name separate navigation
     * elements for the same plugin.
     */
    public static final String PLUGIN_PAGE_UID = "com.ibm.sysmgt.configmgrplugin.ntpconfig.navigationElement";
    public static final String PLUGIN_MODAL_PAGE_UID = "com.ibm.sysmgt.configmgrplugin.ntpconfig.modal.navigationElement";
    
    public static final String EDITOR_DATA_DEVICE_TYPE_KEY = "curDeviceType";
    public static final String EDITOR_DATA_IS_SUPPORT_NTPV3_KEY = "isSupportNTPV3";
    public static final String EDITOR_DATA_DEVICE_NAME_KEY = "curDeviceName";
    public static final String EDITOR_DATA_IS_SUPPORT_NTP = "isSupportNTP";
    
    /**
     * These literal tags must stay in step with OPENING_XML_TAG_TEXT and
     * NTPSERVER_LIST_XML_TAG_TEXT, which carry the same element names without the angle brackets.
     */
    public static final String OPENING_XML_STARTING_TAG="<ntpconfig>";
    public static final String OPENING_XML_ENDING_TAG ="</ntpconfig>";
    public static final String NTPSERVER_LIST_XML_STARTING_TAG="<ntpserver_list>";
    public static final String NTPSERVER_LIST_XML_ENDING_TAG="</ntpserver_list>";
    
    
    
    public static final String SPECIFY_NTP_DATE_TIME_MODE_VALUE ="ntpMode";
    public static final String SYNCHRONIZE_NTP_DATE_TIME_MODE_VALUE ="synMode";
    public static final String USE_DIRECTOR_SERVER_DATE_TIME_MODE_VALUE ="specificMode";
    
    
    /**
     * Element names as they appear in the XML; each has a counterpart in NtpConfigKey, except the
     * root ntpconfig, which NTPConfigHandler registers with a null key.
     */
    public class NtpConfigTagName{
    	public static final String OPENING_XML_TAG_TEXT = "ntpconfig";
    	public static final String DATETIME_MODE_XML_TAG_TEXT = "datetime_mode";
    	public static final String TIMEZONE_XML_TAG_TEXT = "timezone";
    	public static final String GMTOFFSET_XML_TAG_TEXT = "gmtoffset";
    	public static final String AUTO_DST_XML_TAG_TEXT = "auto_dst";
    	public static final String AVI_SCHEME_XML_TAG_TEXT = "avi_scheme";
    	public static final String NTPSERVER_LIST_XML_TAG_TEXT = "ntpserver_list";
    	public static final String NTPSERVER_XML_TAG_TEXT ="ntpserver";
    	public static final String FREQUENCY_XML_TAG_TEXT = "frequency";
    	public static final String V3_AUTH_XML_TAG_TEXT="v3_auth";
    	public static final String KEY_INDEX_XML_TAG_TEXT ="key_index";
    	public static final String KEY_XML_TAG_TEXT="key";
    	public static final String ENCRYPT_KEY_XML_TAG_TEXT="encrypt_key";
    	public static final String NTPSERVICE_XML_TAG_TEXT = "ntpservice";
    }
    /**
     * Map keys for parsed values; most replace the underscore of the matching element name with a
     * dot, for example datetime_mode becomes datetime.mode, while single-word names such as
     * timezone are kept unchanged.
     */
    public class NtpConfigKey {
    	public static final String DATETIME_MODE="datetime.mode";
    	public static final String TIMEZONE = "timezone";
    	public static final String GMTOFFSET ="gmtoffset";
    	public static final String AUTO_DST = "auto.dst";
    	public static final String AVI_SCHEME = "avi.scheme";
    	public static final String NTPSERVER_LIST = "ntpserver.list";
    	public static final String NTPSERVER = "ntpserver";
    	public static final String FREQUENCY = "frequency";
    	public static final String V3_AUTH = "v3.auth";
    	public static final String KEY_INDEX = "key.index";
    	public static final String KEY = "key";
    	public static final String ENCRYPT_KEY = "encrypt.key";
    	public static final String NTPSERVICE = "ntpservice";
    }
}
