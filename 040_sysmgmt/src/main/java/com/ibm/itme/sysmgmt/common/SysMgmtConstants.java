/*
 * String constants for system management code: a resource bundle path, key=value prefixes and
 * action words for an NTP server command, and two nested holders. One holds the tag names of the
 * ntpconfig XML block and the other the map keys used to build that block. It implements
 * ICommandConstants, so implementers see those inherited constants as well.
 */
package com.ibm.itme.sysmgmt.common;

import com.ibm.itme.tasks.commands.util.ICommandConstants;

public class SysMgmtConstants implements ICommandConstants {

	/**
	 * Path to default resource bundle (String path)
	 */
	public static final String RESOURCE_BUNDLE = "com.ibm.itme.sysmgmt.mri.SysmgmtResources";
	/**
	 * Each prefix ends in = so a value is appended directly, e.g. CMD_NTPSRV_ACTION + ACTION_START
	 * gives action=start.
	 */
	public static final String CMD_NTPSRV_ACTION = "action=";
	public static final String CMD_NTPSRV_TIMEZONE = "timezone=";
	public static final String CMD_NTPSRV_SERVERS = "ntpserver=";
	public static final String CMD_NTPSRV_KEYFILE = "keyfile=";
	public static final String CMD_NTPSRV_TRUSTEDKEY = "trustedkey=";
	public static final String CMD_NTPSRV_REQUESTEDKEY = "requestedkey=";
	/**
	 * Values meant to follow the action= prefix.
	 */
	public static final String ACTION_CREATE = "create";
	public static final String ACTION_UPDATE = "update";
	public static final String ACTION_START = "start";
	public static final String ACTION_STOP = "stop";
	public static final String ACTION_RESTART = "restart";
	public static final String ACTION_STATUS = "status";

	/**
	 * Tag names inside the ntpconfig block; OPENING_XML_TAG_TEXT is the root tag and also the
	 * block name used when stored blocks are read back.
	 */
	public class NtpConfigTagName {
		/** xml tag text */
		public static final String OPENING_XML_TAG_TEXT = "ntpconfig";
		public static final String DATETIME_MODE_XML_TAG_TEXT = "datetime_mode";
		public static final String GMTOFFSET_XML_TAG_TEXT = "gmtoffset";
		public static final String AUTO_DST_XML_TAG_TEXT = "auto_dst";
		public static final String AVI_SCHEME_XML_TAG_TEXT = "avi_scheme";
		public static final String NTPSERVER_LIST_XML_TAG_TEXT = "ntpserver_list";
		public static final String NTPSERVER_XML_TAG_TEXT = "ntpserver";
		public static final String FREQUENCY_XML_TAG_TEXT = "frequency";
        public static final String V3_AUTH_XML_TAG_TEXT = "v3_auth";
        public static final String KEY_INDEX_XML_TAG_TEXT = "key_index";
        public static final String KEY_XML_TAG_TEXT = "key";
        public static final String ENCRYPT_KEY_XML_TAG_TEXT = "encrypt_key";
		public static final String NTP_SERVICE_TEXT = "ntpservice";
	}
	
	/**
	 * Map keys that generateConfigBlock reads to fill the tag of the same meaning; keys use dots
	 * where tags use underscores. The value under NTPSERVER is a Vector of addresses, each written
	 * as one ntpserver tag inside ntpserver_list.
	 */
	public class NtpConfigKey {
		public static final String DATETIME_MODE = "datetime.mode";
		public static final String GMTOFFSET = "gmtoffset";
		public static final String AUTO_DST = "auto.dst";
		public static final String AVI_SCHEME = "avi.scheme";
        public static final String NTPSERVER_LIST = "ntpserver.list";
        public static final String NTPSERVER = "ntpserver";
		public static final String FREQUENCY = "frequency";
		public static final String V3_AUTH = "v3.auth";
		public static final String KEY_INDEX = "key.index";
		public static final String KEY = "key";
		public static final String ENCRYPT_KEY = "encrypt.key";
		public static final String NTP_SERVICE = "ntpservice";
	}
	
}
