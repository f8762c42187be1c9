package com.ibm.itme.sysmgmt.common;

import com.ibm.itme.tasks.commands.util.ICommandConstants;

/**
 * System Management Plugin-wide constant definitions
 *
 */
public class SysMgmtConstants implements ICommandConstants{
	
	//System Management plugin resource bundle
	public static final String RESOURCE_BUNDLE = "com.ibm.itme.sysmgmt.mri.SysmgmtResources"; //$NON-NLS-1$
	
	//Command line option prefixes and action values
	public static final String CMD_NTPSRV_ACTION            = "action="; //$NON-NLS-1$
	/**
	 * Each CMD_NTPSRV_ value is an option prefix, with the trailing '=', that comes directly
	 * before the option's value on the command line.
	 */
	public static final String CMD_NTPSRV_TIMEZONE          = "timezone="; //$NON-NLS-1$
	public static final String CMD_NTPSRV_SERVERS           = "ntpserver="; //$NON-NLS-1$
	public static final String CMD_NTPSRV_KEYFILE           = "keyfile="; //$NON-NLS-1$
	public static final String CMD_NTPSRV_TRUSTEDKEY        = "trustedkey="; //$NON-NLS-1$
	public static final String CMD_NTPSRV_REQUESTEDKEY      = "requestedkey="; //$NON-NLS-1$
	/**
	 * The action values below are given after the action= prefix.
	 */
	public static final String ACTION_CREATE                = "create"; //$NON-NLS-1$
	public static final String ACTION_UPDATE                = "update"; //$NON-NLS-1$
	public static final String ACTION_START                 = "start"; //$NON-NLS-1$
	public static final String ACTION_STOP                  = "stop"; //$NON-NLS-1$
	public static final String ACTION_RESTART               = "restart"; //$NON-NLS-1$
	public static final String ACTION_STATUS                = "status"; //$NON-NLS-1$
	
	/*
	 * NTP configuration key names
	 */
	public class NtpConfigKey {

		/**
		 * Keys for the NTP configuration, in dotted form. NtpConfigTagName holds the matching XML
		 * tag names, in underscore form.
		 */
		public static final String DATETIME_MODE    = "datetime.mode"; //$NON-NLS-1$
		public static final String TIMEZONE         = "timezone";  //$NON-NLS-1$
		public static final String GMTOFFSET        = "gmtoffset"; //$NON-NLS-1$
		public static final String AUTO_DST         = "auto.dst";  //$NON-NLS-1$
		public static final String AVI_SCHEME       = "avi.scheme"; //$NON-NLS-1$
		public static final String NTPSERVER_LIST   = "ntpserver.list";  //$NON-NLS-1$
		/**
		 * Has the same text as NtpConfigTagName.NTPSERVER_XML_TAG_TEXT, while the list key uses a
		 * different form from its tag.
		 */
		public static final String NTPSERVER        = "ntpserver";  //$NON-NLS-1$ 
		public static final String FREQUENCY        = "frequency"; //$NON-NLS-1$
		public static final String V3_AUTH          = "v3.auth"; //$NON-NLS-1$
		public static final String KEY_INDEX        = "key.index"; //$NON-NLS-1$
		public static final String KEY              = "key"; //$NON-NLS-1$
		public static final String ENCRYPT_KEY      = "encrypt.key"; //$NON-NLS-1$
		public static final String NTP_SERVICE      = "ntpservice"; //$NON-NLS-1$  
	}
	
	/* 
	 * Tag names used to build the XML representation of the NTP configuration.
	 */
	public class NtpConfigTagName {

		/**
		 * Name of the root element of the NTP configuration XML.
		 */
		public static final String OPENING_XML_TAG_TEXT       = "ntpconfig"; //$NON-NLS-1$
		public static final String DATETIME_MODE_XML_TAG_TEXT = "datetime_mode"; //$NON-NLS-1$
		public static final String TIMEZONE_XML_TAG_TEXT      = "timezone";   //$NON-NLS-1$
		public static final String GMTOFFSET_XML_TAG_TEXT     = "gmtoffset"; //$NON-NLS-1$
		public static final String AUTO_DST_XML_TAG_TEXT      = "auto_dst";   //$NON-NLS-1$
		public static final String AVI_SCHEME_XML_TAG_TEXT    = "avi_scheme"; //$NON-NLS-1$
		public static final String NTPSERVER_LIST_XML_TAG_TEXT = "ntpserver_list";   //$NON-NLS-1$
		public static final String NTPSERVER_XML_TAG_TEXT      = "ntpserver";   //$NON-NLS-1$ 
		public static final String FREQUENCY_XML_TAG_TEXT      = "frequency";  //$NON-NLS-1$
		public static final String V3_AUTH_XML_TAG_TEXT        = "v3_auth"; //$NON-NLS-1$
		public static final String KEY_INDEX_XML_TAG_TEXT      = "key_index"; //$NON-NLS-1$
		/**
		 * The key tag pairs with KEY. Changing either name changes the XML format, so both
		 * constants must stay in step.
		 */
		public static final String KEY_XML_TAG_TEXT            = "key"; //$NON-NLS-1$
		public static final String ENCRYPT_KEY_XML_TAG_TEXT    = "encrypt_key"; //$NON-NLS-1$
		public static final String NTP_SERVICE_TEXT            = "ntpservice"; //$NON-NLS-1$  
	}
}
