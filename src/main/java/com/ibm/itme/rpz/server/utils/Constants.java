package com.ibm.itme.rpz.server.utils;

/**
 * This class holds the constants used in this plugin
 * 
 * 
 */
public class Constants {

	/**
	 * The connection types below are numeric strings, compared as text, not parsed values.
	 */
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2011" + "\nAll Rights Reserved. US Government Users restricted Rights - "
											+ "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
	
	/**
	 * The plug-in ID
	 */
	public static final String PLUGIN_NAME = "com.ibm.itme.remoteaccess.server";
	
	/**
	 * Path to launch servlet
	 */
	public static final String LAUNCH_SERVLET_PATH = "/" + PLUGIN_NAME + "/console/LaunchApp";

	/**
	 * The path to JNLP file
	 */
	public static final String JNLP_PATH = "/" + PLUGIN_NAME + "/console/remotecontrol.jnlp";

	/**
	 * Main JNLP file name.
	 */

	public static final String MAIN_JNLP_FILE = "remotecontrol.jnlp";

	/**
	 * Library JNLP file name.
	 */
	public static final String RPLIB_JNLP_FILE = "rplib.jnlp";

	/**
	 * The server versioning string
	 */
	public static final String SERVER_VRM = "v1r0m0";

	/**
	 * The hash map key for the logged in user
	 */
	public static final String LOGGED_IN_USER = "loggedInUser";

	/**
	 * The server password key in the hash map
	 */
	public static final String USER_PASSWORD = "userPassword";

	/**
	 * The server name key in the hash map
	 */
	public static final String SERVER_NAME = "serverName";

	/**
	 * The server port key in the hash map
	 */
	public static final String SERVER_PORT = "serverPort";

	/**
	 * The server VRM key in the hash map
	 */
	public static final String SERVER_VRM_STRING = "serverVrm";

	/**
	 * The server connection type in the hash map
	 */
	public static final String SERVER_CONN_TYPE = "serverConnType";

	/**
	 * The key for the target chassis name in the hash map
	 */
	public static final String TARGET_CHASSIS_NAME = "targetChassisName";

	/**
	 * The key for the target chassis slot in the hash map
	 */
	public static final String TARGET_CHASSIS_SLOT = "targetChassisSlot";

	/**
	 * The key for the target OID in the hash map
	 */
	public static final String TARGET_OID = "targetOID";

	/**
	 * The constant string for a mixed connection type.
	 */
	public static final String SERVER_CONN_MIXED = "0";

	/**
	 * The constant string for an AMM connection type.
	 */
	public static final String SERVER_CONN_AMM = "1";

	/**
	 * The constant string for an ITM-E connection type.
	 */
	public static final String SERVER_CONN_ITME = "2";
}
