/*
 * Loads the settings once, lazily, into a single Properties object. The bundled defaults are
 * loaded first and must exist; an optional override file is loaded next, and its keys replace the
 * defaults. getInstance() hands out the shared instance, and the getters only read from it.
 */
package com.ibm.itme.datamgmt.util;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Settings of the data management service: the defaults shipped with the plug-in
 * (datamgmt.properties beside this class) overlaid by the appliance's file
 * /opt/ibm/director/lwi/conf/overrides/datamgmt.properties (system property datamgmt.properties
 * names another file).
 */
public class DatamgmtPropFileManager {

	/**
	 * Keys for getProperty(); their values come from the two files.
	 */
	public static final String FRM_BACKUP_SCRIPTS_PATH = "frm.backup.scripts.path";
	public static final String FRM_BACKUP_PROPFILE_PATH = "frm.backup.propfile.path";
	public static final String FRM_BACKUP_LOGFILES_PATH = "frm.backup.logfiles.path";
	public static final String FRM_BACKUP_DISK_BACKUP_PATH = "frm.backup.disk.backup.path";
	public static final String FRM_BASE_REST_PATH = "frm.base.rest.path";
	public static final String FRM_CONNECTION_PROTOCOL = "frm.connection.protocol";
	public static final String FRM_CONSOLE_PATH = "frm.console.path";
	public static final String FRM_DEFAULT_V7000_ADDR = "frm.default.v7000.addr";
	public static final String FULL_INVENTORY_TIMEOUT = "full.inventory.timeout";
	public static final String UPDATE_INVENTORY_TIMEOUT = "update.inventory.timeout";

	private static final String OVERRIDE_FILE = "/opt/ibm/director/lwi/conf/overrides/datamgmt.properties";
	private static final Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");

	private static DatamgmtPropFileManager instance;

	private final Properties properties = new Properties();

	private DatamgmtPropFileManager() throws IOException {
		// The relative resource name resolves against this class' package, so the defaults file
		// must sit beside the class on the class path.
		try (InputStream in = DatamgmtPropFileManager.class.getResourceAsStream("datamgmt.properties")) {
			if (in == null) {
				throw new FileNotFoundException("datamgmt.properties");
			}
			properties.load(in);
		}
		String file = System.getProperty("datamgmt.properties", OVERRIDE_FILE);
		// Loaded second, so for a key in both files the override wins: full.inventory.timeout=600
		// in the defaults and 900 here reads back 900. A missing or unreadable file is only logged
		// at FINE.
		try (InputStream in = new FileInputStream(file)) {
			properties.load(in);
		} catch (IOException e) {
			logger.fine("No data management settings file " + file);
		}
	}

	/** The settings; FileNotFoundException when the plug-in's defaults are missing, IOException when unreadable. */
	public static synchronized DatamgmtPropFileManager getInstance() throws FileNotFoundException, IOException {
		if (instance == null) {
			// If the constructor throws, instance stays null, so a later call tries to load again.
			instance = new DatamgmtPropFileManager();
		}
		return instance;
	}

	public String getProperty(String name) {
		return properties.getProperty(name);
	}

	public String getProperty(String name, String defaultValue) {
		// The default applies only when neither file has the key.
		return properties.getProperty(name, defaultValue);
	}
}
