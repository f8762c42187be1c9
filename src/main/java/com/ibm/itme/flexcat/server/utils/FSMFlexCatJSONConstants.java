/*
 * Holds the string keys used to pick apart JSON built from xCAT output: top-level array names,
 * object-name separators, and attribute names for site, image, node and status entries, plus
 * single-character delimiters. The class has only static constants and no state.
 */
package com.ibm.itme.flexcat.server.utils;

/**
 * JSON parser constant values for all modules within flexcat
 *
 */
public class FSMFlexCatJSONConstants
{
	public FSMFlexCatJSONConstants()
	{
		// utility class
	}
	
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, " + "\n(C) COPYRIGHT 2012" + "\nAll Rights Reserved. US Government Users restricted Rights - "
    +"\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n\n\n";

	// json array
	public static final String JSONARRAY_DATA_KEY = "data";
	public static final String JSONARRAY_INFO_KEY = "info";
	public static final String JSONARRAY_NODE_KEY = "node";
	
	// object name separators
	public static final String OBJECT_DIVIDER_KEY = "Object name:";
	/**
	 * Derived from the marker, so it follows any edit to it; the value is 12, so skipping 12
	 * characters of "Object name: node1" leaves " node1" with its leading space still present.
	 */
	public static final int OBJECT_DIVIDER_LENGTH = OBJECT_DIVIDER_KEY.length();
	
	// generic keys
	public static final String JSON_ATTR_OBJECTNAME_KEY = "Object name";
	/**
	 * Differs from OBJECT_DIVIDER_KEY only by the missing trailing colon, so the two values cannot
	 * be swapped for each other.
	 */
	public static final String JSON_ATTR_ERRORCODE_KEY = "errorcode";
	
	// site attribute keys
	public static final String SITE_ATTR_XCATD_PORT_KEY = "xcatdport";
	public static final String SITE_ATTR_INSTALL_DIR_KEY = "installdir";
	public static final String SITE_ATTR_TFTP_DIR_KEY = "tftpdir";
	public static final String SITE_ATTR_HTTP_METHOD_KEY = "httpmethod";
	public static final String SITE_ATTR_HTTP_PORT_KEY = "httpport";
	public static final String SITE_ATTR_TIMEZONE_KEY = "timezone";
	public static final String SITE_ATTR_MANAGED_ADDR_MODE_KEY = "managedaddressmode";
	public static final String SITE_ATTR_MASTER_KEY = "master";
	public static final String SITE_ATTR_AUTOULA_PREFIX_KEY = "autoulaprefix";
	/**
	 * The key text stored here is pastulamaster.
	 */
	public static final String SITE_ATTR_ULAMASTER_IP_KEY = "pastulamaster";
	public static final String SITE_ATTR_RUNSETUP_KEY = "runsetup";
	
	// image attribute keys
	public static final String IMAGE_ATTR_IMAGETYPE_KEY = "imagetype";
	public static final String IMAGE_ATTR_OSARCH_KEY = "osarch";
	public static final String IMAGE_ATTR_OSNAME_KEY = "osname";
	public static final String IMAGE_ATTR_OSVER_KEY = "osvers";
	public static final String IMAGE_ATTR_OTHERPKGDIR_KEY = "otherpkgdir";
	public static final String IMAGE_ATTR_PKGDIR_KEY = "pkgdir";
	public static final String IMAGE_ATTR_PKGLIST_KEY = "pkglist";
	/**
	 * Shares the value profile with NODE_ATTR_PROFILE_KEY, just as the two provmethod keys share
	 * theirs; they are kept as separate constants for each object type.
	 */
	public static final String IMAGE_ATTR_PROFILE_KEY = "profile";
	public static final String IMAGE_ATTR_PROVMETHOD_KEY = "provmethod";
	public static final String IMAGE_ATTR_TEMPLATE_KEY = "template";
	
	// node attribute keys
	public static final String NODE_ATTR_ARCH_KEY = "arch";
	public static final String NODE_ATTR_MACADDR_KEY = "mac";
	public static final String NODE_ATTR_OS_KEY = "os";
	public static final String NODE_ATTR_PROFILE_KEY = "profile";
	public static final String NODE_ATTR_PROVMETHOD_KEY = "provmethod";
	public static final String NODE_ATTR_IP_KEY = "ip";
	public static final String NODE_ATTR_INITRD_KEY = "initrd";
	public static final String NODE_ATTR_KCMDLINE_KEY = "kcmdline";
	public static final String NODE_ATTR_ADDKCMDLINE_KEY = "addkcmdline";
	public static final String NODE_ATTR_KERNEL_KEY = "kernel";
	public static final String NODE_ATTR_STATUS_KEY = "status";
	
	// status attribute keys
	public static final String STATUS_ATTR_NAME_KEY = "name";
	public static final String STATUS_ATTR_DATA_KEY = "data";
	
	// constants
	public static final String EQUALS = "=";
	/**
	 * Despite the name, the value is a colon.
	 */
	public static final String SEMI_COLON = ":";
	public static final String DASH = "-";
	public static final String COMMA = ",";
	/**
	 * A single double-quote character, escaped inside the Java literal.
	 */
	public static final String DOUBLE_QUOTE = "\"";
	
}
