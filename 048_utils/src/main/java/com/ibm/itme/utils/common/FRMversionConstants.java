/*
 * Reads a version properties file at a fixed path into public static string fields, one per
 * property key. The static instance created at class initialization runs the constructor once, so
 * the fields are filled when the class is first used. Each later construction reloads the file and
 * overwrites every field. getLicensemgmtVersion retries the load when its field is still null and
 * otherwise falls back to a literal default.
 */
package com.ibm.itme.utils.common;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class FRMversionConstants implements IFRMConstants {
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n" + 
    "(C) COPYRIGHT 2010\n" + 
    "All Rights Reserved. US Government Users restricted Rights - \n" +
    "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
	
	public static String FSM_VERSION;

	public static String APPS_VERSION;
	public static String ARM_VERSION;
	public static String CONSOLE_VERSION;
	public static String CONSOLE_BRAND_VERSION;
	public static String CONSOLE_SETTINGS_VERSION;
	public static String COMMON_VERSION;
	public static String DATAMGMT_VERSION;
	public static String HELP_VERSION;
	public static String LAP_VERSION;
	/**
	 * Static initializers run in textual order, so this null is assigned before the instance on
	 * the frmVersionConstants line loads the file; moved below that line, it would wipe out the
	 * loaded value.
	 */
	public static String LICENSEMGMT_VERSION = null;
	public static String MANAGETIME_VERSION;
	public static String REMOTE_ACCESS_APPLET_VERSION;
	public static String REMOTE_ACCESS_SERVER_VERSION;
	public static String SAMPLES_VERSION;
	public static String SECURITY_VERSION;
	public static String SERVICES_MISCMGMT_VERSION;
	public static String SETUP_WIZARD_VERSION;
	public static String SETUP_WIZARD_PAGES_VERSION;
	public static String STANDBY_VERSION;
	public static String SYSMGMT_VERSION;
	public static String TASKS_VERSION;
	public static String USERMGMT_VERSION;
	public static String UTILS_VERSION;
	public static String TEST_VERSION;
	public static String HANDLER_VERSION;
	
	/**
	 * Creating this instance during class initialization is what fills the static fields; a failed
	 * read leaves them null.
	 */
	public static FRMversionConstants frmVersionConstants = new FRMversionConstants();
	
	/*
	 * Loads the version properties file into the static version fields.
	 */
	public FRMversionConstants(){
		FileInputStream fis = null;
		Properties p = new Properties();
    	try {
    		// A missing file throws FileNotFoundException, an IOException, so it lands in the
    		// catch below and the fields keep their previous values.
    		fis = new FileInputStream("/opt/ibm/director/lwi/runtime/itme/properties/FRM.version.properties");
			p.load(fis);
			// getProperty returns null for an absent key, so a key missing from the file sets its
			// field to null even if an earlier load had set it.
			FSM_VERSION 					= p.getProperty("FSMversion");
			APPS_VERSION					= p.getProperty("appsVersion");
			ARM_VERSION 					= p.getProperty("armVersion");
			CONSOLE_VERSION 				= p.getProperty("consoleVersion");
			CONSOLE_BRAND_VERSION 			= p.getProperty("consoleBrandVersion");
			CONSOLE_SETTINGS_VERSION 		= p.getProperty("consoleSettingsVersion");
			COMMON_VERSION 					= p.getProperty("commonVersion");
			DATAMGMT_VERSION				= p.getProperty("datamgmtVersion");
			HELP_VERSION                    = p.getProperty("helpVersion");
			LAP_VERSION                     = p.getProperty("lapVersion");
			LICENSEMGMT_VERSION				= p.getProperty("licensemgmtVersion");
			MANAGETIME_VERSION              = p.getProperty("managetimeVersion");
			REMOTE_ACCESS_APPLET_VERSION	= p.getProperty("remoteaccessAppletVersion");
			REMOTE_ACCESS_SERVER_VERSION	= p.getProperty("remoteaccessServerVersion");
			SAMPLES_VERSION                 = p.getProperty("samplesVersion");
			SECURITY_VERSION 				= p.getProperty("securityVersion");
			SERVICES_MISCMGMT_VERSION		= p.getProperty("servicesMiscmgmtVersion");
			SETUP_WIZARD_VERSION			= p.getProperty("setupwizardVersion");
			SETUP_WIZARD_PAGES_VERSION		= p.getProperty("setupwizardPagesVersion");
			STANDBY_VERSION                 = p.getProperty("standbyVersion");
			SYSMGMT_VERSION                 = p.getProperty("sysmgmtVersion");
			TASKS_VERSION					= p.getProperty("tasksVersion");
			USERMGMT_VERSION 				= p.getProperty("usermgmtVersion");
			UTILS_VERSION					= p.getProperty("utilsVersion");
			TEST_VERSION 					= p.getProperty("testVersion");
			HANDLER_VERSION 				= p.getProperty("handlerVersion");
		} catch (IOException e) {
			// The versions stay unset if the file cannot be read.
		} finally {
			try {
				// fis stays null when the file could not be opened, so there is nothing to close.
				if (null != fis)
					fis.close();
            } catch (IOException ioe) {
				// Nothing can be done here.
			}
		}
	}
	
	public static String getLicensemgmtVersion() {
		if (LICENSEMGMT_VERSION == null) {
			// Reloads the whole file, refreshing every other version field too; while the key
			// stays absent, each call repeats the file read.
			new FRMversionConstants();
			if (LICENSEMGMT_VERSION == null) {
				// Used when neither the file nor the key supplied a license management version.
				return "1.1.0";
			} else {
				return LICENSEMGMT_VERSION;
			}
		} else {
			return LICENSEMGMT_VERSION;
		}
	}
}
