/*
 * Moves the application's preference settings between an ApplicationConfig, the JNLP persistence
 * store reached through JNLPServiceUtility, and a local properties file. Saving copies the config
 * into the store section by section, and exporting dumps the store's whole codebase entry into a
 * file. Importing copies recognised keys from a file into the store and then rebuilds the config
 * from the store, so on import the store sits between file and config. Each setting lives under a
 * fixed string key, and the write and read helpers for a section must agree on key names and text
 * formats for a value to survive a round trip.
 */
package com.ibm.itme.rpz.utils;

import com.ibm.itme.rpz.applet.ui.preferences.ApplicationConfig;
import com.ibm.itme.rpz.applet.ui.softkey.SoftKey;
import com.ibm.itme.rpz.applet.ui.softkey.SoftkeyUtilities;
import com.ibm.itme.rpz.core.Constants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jnlp.FileContents;
import javax.jnlp.PersistenceService;

public class PersistenceUtility {

	final static String COPYRIGHT = ("\n\nLicensed Materials - "
			+ "Property of Acme, \n(C) COPYRIGHT 2011\nAll "
			+ "Rights Reserved. US Government Users restricted "
			+ "Rights - \nUse, Duplication or Disclosure restricted "
			+ "by GSA ADP Schedule Contract with Acme.\n\n\n");
	
	private static Logger logger = GlobalLogger.getLogger();

	/**
	 * Write value in persistence service.
	 *
	 * @param key the persistence key
	 * @param value the associate value
	 */
	public static void setPersistenceValue(String key, String value) {
		JNLPServiceUtility utility = JNLPServiceUtility.getInstance();
		// With no utility instance the write is dropped without any log or error.
		if (utility != null) {
			utility.setPersistenceValue(key, value);
		}
	}

	/**
	 * Return the value in persistence service for the specified key.
	 * Returns empty string if JNLPServiceUtility instance is null.
	 *
	 * @param key the persistence key
	 * @return persistence service value
	 */
	public static String getPersistenceValue(String key) {
		JNLPServiceUtility utility = JNLPServiceUtility.getInstance();
		// The empty-string default lets callers treat "no service" like "no stored value"; the
		// read helpers below skip both null and empty.
		String retValue = "";
		if (utility != null) {
			retValue = utility.getPersistenceValue(key);
		}
		return retValue;
	}

	/**
	 * Write all persistence data to the given file.
	 *
	 * @param outputFile the file to write to
	 * @return true if the data was written, false on error
	 */
	public static boolean writePersistenceDataToFile(File outputFile) {
		try {
			FileOutputStream fos = new FileOutputStream(outputFile);
			Properties properties = getPersistenceDataInPropertiesFormat();
			// Properties.store writes the entries in properties text format; passing null adds no
			// caller comment, though the library still writes a timestamp comment line.
			properties.store(fos, null);
			fos.close();
			return true;
		} catch (Exception ex) {
			logger.log(Level.SEVERE, "Error writing to persistence file: '" +
					outputFile.toString() + "'", ex);
			// Failures are logged and reported through the return value rather than thrown, so
			// callers must check the boolean.
			return false;
		}
	}

	/**
	 * Create a Properties object containing the persistence data from the
	 * persistence service.
	 *
	 * @return the persistence data, or an empty set if it could not be read
	 */
	private static Properties getPersistenceDataInPropertiesFormat() {
		JNLPServiceUtility utility = JNLPServiceUtility.getInstance();
		// The codebase URL names the store entry that holds all settings, and that entry is parsed
		// with Properties.load, so its contents must be in properties text format.
		URL url = utility.getCodeBase();
		PersistenceService service = utility.getPersistenceService();
		if ((url != null) && (service != null)) {
			try {
				FileContents file = service.get(url);
				InputStream is = file.getInputStream();
				Properties props = new Properties();
				props.load(is);
				is.close();
				return props;
			} catch (Exception ex) {
				if (SystemConfig.isWebStart()) {
					logger.log(Level.WARNING, "Exception reading persistence @ " +
						"'" + url.toString() + "'", ex.getMessage());
				}
				// Any read failure yields an empty set, so an export then writes a file with no
				// entries instead of failing.
				return new Properties();
			}
		} else {
			// The warning is logged only under Web Start.
			if (SystemConfig.isWebStart()) {
				logger.log(Level.WARNING, "CodeBase or PersistenceService was "
						+ "null");
			}
			return new Properties();
		}
	}

	/**
	 * Write application configuration settings to persistence service
	 *
	 * @param applicationConfig
	 */
	public static void writePersistenceDataToPersistenceService(ApplicationConfig applicationConfig) {
		JNLPServiceUtility utility = JNLPServiceUtility.getInstance();

		// The sections write disjoint keys, so the order of these calls does not change the stored
		// result.
		writeKVMPersistenceData(applicationConfig, utility);
		writeSecurityPersistenceData(applicationConfig, utility);
		writeToolbarPersistenceData(applicationConfig, utility);
		writeThumbnailPersistenceData(applicationConfig, utility);
		writeSoftkeyDefinitions(applicationConfig, utility);
		writeGeneralPersistenceData(applicationConfig, utility);
	}

	private static void writeKVMPersistenceData(
			ApplicationConfig config, JNLPServiceUtility utility) {
		// Numbers are stored as decimal text via string concatenation, for example 75 becomes
		// "75", which the read side turns back with Integer.parseInt.
		utility.setPersistenceValue("PCT_VIDEO_BANDWIDTH",
				config.getBandwidthPercentage() + "");
		utility.setPersistenceValue("PCT_FRAMES_REFRESHED",
				config.getFramesPaintedPercentage() + "");
		utility.setPersistenceValue("KEYBOARD_TYPE",
				config.getKeyboardType() + "");
		// Boolean.toString gives exactly "true" or "false", matching the read side's exact
		// comparison with "true".
		utility.setPersistenceValue("SCALE_IMAGE",
				(new Boolean(config.isScaleToWindowEnabled())).toString());
	}

	private static void writeSecurityPersistenceData(
			ApplicationConfig config, JNLPServiceUtility utility) {
		utility.setPersistenceValue("REQUIRE_TUNNELING",
				config.isRequireTunneling() + "");
		utility.setPersistenceValue("PREFER_SINGLE_USER",
				(new Boolean(config.isPreferSingleUserConnections())).
				toString());
	}

	private static void writeThumbnailPersistenceData(
			ApplicationConfig config, JNLPServiceUtility utility) {
		utility.setPersistenceValue("THUMBNAILS_ENABLED",
				(new Boolean(config.isThumbnailsEnabled())).toString());
		utility.setPersistenceValue("THUMBNAIL_REFRESH_RATE",
				config.getThumbnailRefreshInterval() + "");
	}

	private static void writeToolbarPersistenceData(
			ApplicationConfig config, JNLPServiceUtility utility) {
		utility.setPersistenceValue("PIN_TOOLBAR_TO_WINDOW",
				(new Boolean(config.isToolbarPinnedToWindow())).toString());

		utility.setPersistenceValue("SHOW_KEYBOARD_BUTTONS",
				(new Boolean(config.isKeyboardButonsEnabled())).toString());
		utility.setPersistenceValue("SHOW_POWER_CONTROL",
				(new Boolean(config.isPowerOptionsEnabled())).toString());
		utility.setPersistenceValue("SHOW_STICKY_BUTTONS",
				(new Boolean(config.isStickyKeysEnabled())).toString());

		utility.setPersistenceValue("USE_CTRL_ALT_EXIT_CAPTURE_MODE",
				(new Boolean(config.isCtrlAltEnabled())).toString());
		utility.setPersistenceValue("ENABLE_MOUSE_CAPTURE_MODE",
				(new Boolean(config.isMouseCaptureModeEnabled())).toString());
		utility.setPersistenceValue("HIDE_LOCAL_MOUSE_POINTER",
				(new Boolean(config.isHideLocalMouseEnabled())).toString());

		utility.setPersistenceValue("TOOLBAR_OPACITY",
				config.getTransparencyValue() + "");
	}

	private static void writeSoftkeyDefinitions(
			ApplicationConfig config, JNLPServiceUtility utility) {
		// All custom softkeys are packed into one string under a single key;
		// readSoftkeyPersistenceData unpacks it with parseSavedSoftkeys.
		String saveData = SoftkeyUtilities.createSavedSoftkeysString(
			config.getCustomSoftkeys());
		utility.setPersistenceValue("SOFTKEY",
			saveData);
	}

	private static void writeGeneralPersistenceData(
			ApplicationConfig config, JNLPServiceUtility utility) {
		utility.setPersistenceValue("INHERIT_APPEARANCE",
				(new Boolean(config.isInheritSystemApperanceSettingsEnabled())).
				toString());
	}

	/**
	 * Read in persistence data from properties file into persistence service
	 * and into the specified config file.
	 *
	 * @param applicationConfig
	 * @param file
	 */
	public static void readPersistenceDataFromFileIntoApplication(
			ApplicationConfig applicationConfig, File file) {
		Properties properties = getPropertiesFromFile(file);

		// Each key in the file is compared with PERSISTENCE_KEY_ARRAY and only listed keys reach
		// the store; a file holding FOO=1 and SCALE_IMAGE=true stores only SCALE_IMAGE.
		for (Object oProp : properties.keySet()) {
			// Properties.load produces String keys, so this cast holds for properties read from a
			// file.
			String prop = (String)oProp;

			for (String key : Constants.PERSISTENCE_KEY_ARRAY) {
				if (prop.equals(key)) {
					setPersistenceValue(key, properties.getProperty(prop));
					break;
				}
			}
		}

		// The config is rebuilt from the store, not from the file, so keys absent from the file
		// keep whatever value the store already held.
		readPersistenceDataFromServiceIntoApplication(applicationConfig);
	}

	/**
	 * Get properties from file, or an empty set if file does not exist or there
	 * were errors reading the file
	 *
	 * @param file
	 */
	private static Properties getPropertiesFromFile(File file) {
		// A missing or unreadable file gives an empty set, so the import leaves the store
		// unchanged but still reloads the config from it.
		if ( !file.canRead()) {
			return new Properties();
		}

		try {
			Properties properties = new Properties();
			FileInputStream fis = new FileInputStream(file);
			properties.load(fis);
			fis.close();
			return properties;
		} catch (Exception ex) {
			logger.log(Level.SEVERE, "Error reading properties file '" +
					file.toString() + "'", ex);
			return new Properties();
		}
	}

	/**
	 * Read in persistence data from JNLP PersistenceService into config file.
	 *
	 * @param applicationConfig
	 */
	public static void readPersistenceDataFromServiceIntoApplication(
			ApplicationConfig applicationConfig) {
		JNLPServiceUtility utility = JNLPServiceUtility.getInstance();
		// Dumps the current store contents before they are applied to the config.
		utility.printPersistenceData();

		readKVMPersistenceData(applicationConfig, utility);
		readSecurityPersistenceData(applicationConfig, utility);
		readToolbarPersistenceData(applicationConfig, utility);
		readThumbnailPersistenceData(applicationConfig, utility);
		readSoftkeyPersistenceData(applicationConfig, utility);
		readGeneralPersistenceData(applicationConfig, utility);

		// Runs once after every section has been applied.
		applicationConfig.configChanged();
	}

	private static void readKVMPersistenceData(
			ApplicationConfig config, JNLPServiceUtility utility) {
		String value = utility.getPersistenceValue("PCT_VIDEO_BANDWIDTH");
		// A null or empty value leaves the config setting as it was; a value that does not parse
		// falls back to 100, so "abc" sets the bandwidth to 100.
		if ((value != null) && !value.equals("")) {
			int intValue = 100;
			try {
				intValue = Integer.parseInt(value);
			} catch (Exception ex) {
			}
			config.setBandwidthPercentage(intValue);
		}

		value = utility.getPersistenceValue("PCT_FRAMES_REFRESHED");
		if ((value != null) && !value.equals("")) {
			int intValue = 100;
			try {
				intValue = Integer.parseInt(value);
			} catch (Exception ex) {
			}
			config.setFramesPaintedPercentage(intValue);
		}

		value = utility.getPersistenceValue("KEYBOARD_TYPE");
		if ((value != null) && !value.equals("")) {
			// Unparseable keyboard type falls back to 1.
			int intValue = 1;
			try {
				intValue = Integer.parseInt(value);
			} catch (Exception ex) {
			}
			config.setKeyboardType(intValue);
		}

		value = utility.getPersistenceValue("SCALE_IMAGE");
		if ((value != null) && !value.equals("")) {
			// Only the exact lowercase text "true" enables the option; "TRUE", "yes" or "1" all
			// disable it.
			if (value.equals("true")) {
				config.setScaleToWindowEnabled(true);
			} else {
				config.setScaleToWindowEnabled(false);
			}
		}
	}

	private static void readSecurityPersistenceData(
			ApplicationConfig config, JNLPServiceUtility utility) {
		String value = utility.getPersistenceValue("REQUIRE_TUNNELING");
		if ((value != null) && !value.equals("")) {
			if (value.equals("true")) {
				config.setRequireTunneling(true);
			} else {
				config.setRequireTunneling(false);
			}
		}

		value = utility.getPersistenceValue("PREFER_SINGLE_USER");
		if ((value != null) && !value.equals("")) {
			if (value.equals("true")) {
				config.setPreferSingleUserConnections(true);
			} else {
				config.setPreferSingleUserConnections(false);
			}
		}
	}

	private static void readToolbarPersistenceData(
			ApplicationConfig config, JNLPServiceUtility utility) {
		String value = utility.getPersistenceValue("PIN_TOOLBAR_TO_WINDOW");
		if ((value != null) && !value.equals("")) {
			if (value.equals("true")) {
				config.setToolbarPinnedToWindow(true);
			} else {
				config.setToolbarPinnedToWindow(false);
			}
		}

		value = utility.getPersistenceValue("SHOW_KEYBOARD_BUTTONS");
		if ((value != null) && !value.equals("")) {
			if (value.equals("true")) {
				config.setKeyboardButtonsEnabled(true);
			} else {
				config.setKeyboardButtonsEnabled(false);
			}
		}

		value = utility.getPersistenceValue("SHOW_POWER_CONTROL");
		if ((value != null) && !value.equals("")) {
			if (value.equals("true")) {
				config.setPowerOptionsEnabled(true);
			} else {
				config.setPowerOptionsEnabled(false);
			}
		}

		value = utility.getPersistenceValue("SHOW_STICKY_BUTTONS");
		if ((value != null) && !value.equals("")) {
			if (value.equals("true")) {
				config.setStickyKeysEnabled(true);
			} else {
				config.setStickyKeysEnabled(false);
			}
		}

		value = utility.getPersistenceValue("HIDE_LOCAL_MOUSE_POINTER");
		if ((value != null) && !value.equals("")) {
			if (value.equals("true")) {
				config.setHideLocalMouseEnabled(true);
			} else {
				config.setHideLocalMouseEnabled(false);
			}
		}

		value = utility.getPersistenceValue("ENABLE_MOUSE_CAPTURE_MODE");
		if ((value != null) && !value.equals("")) {
			if (value.equals("true")) {
				config.setMouseCaptureModeEnabled(true);
			} else {
				config.setMouseCaptureModeEnabled(false);
			}
		}

		value = utility.getPersistenceValue("USE_CTRL_ALT_EXIT_CAPTURE_MODE");
		if ((value != null) && !value.equals("")) {
			if (value.equals("true")) {
				config.setCtrlAltEnabled(true);
			} else {
				config.setCtrlAltEnabled(false);
			}
		}

		value = utility.getPersistenceValue("TOOLBAR_OPACITY");
		if ((value != null) && !value.equals("")) {
			// Unparseable opacity falls back to 1, unlike the percentage fallbacks of 100 above.
			int intValue = 1;
			try {
				intValue = Integer.parseInt(value);
			} catch (Exception ex) {
			}
			config.setTransparencyValue(intValue);
		}
	}

	private static void readThumbnailPersistenceData(
			ApplicationConfig config, JNLPServiceUtility utility) {
		String value = utility.getPersistenceValue("THUMBNAILS_ENABLED");
		if ((value != null) && !value.equals("")) {
			if (value.equals("true")) {
				config.setThumbnailsEnabled(true);
			} else {
				config.setThumbnailsEnabled(false);
			}
		}

		value = utility.getPersistenceValue("THUMBNAIL_REFRESH_RATE");
		if ((value != null) && !value.equals("")) {
			// Unparseable refresh interval falls back to 5.
			int intValue = 5;
			try {
				intValue = Integer.parseInt(value);
			} catch (Exception ex) {
			}
			config.setThumbnailRefreshInterval(intValue);
		}
	}

	private static void readSoftkeyPersistenceData(
			ApplicationConfig config, JNLPServiceUtility utility) {
		//Remove all old custom softkeys from config
		config.removeAllCustomSoftkeys();

		//Add new or default Softkeys
		String value = utility.getPersistenceValue("SOFTKEY");
		// The existing custom softkeys are removed first, so the loop below adds to an emptied
		// list rather than appending duplicates.
		List<SoftKey> softKeys = null;

		// An empty or missing stored value installs the default softkeys instead of leaving the
		// config with none.
		if ((value != null) && !value.equals("")) {
			softKeys = SoftkeyUtilities.parseSavedSoftkeys(value);
		} else {
			softKeys = SoftkeyUtilities.getDefaultSoftkeys();
		}

		//Inject the Softkeys into the Config.
		for (SoftKey key : softKeys) {
			config.addCustomSoftkey(key);
		}
	}

	private static void readGeneralPersistenceData(
			ApplicationConfig config, JNLPServiceUtility utility) {
		// Follows the same rule as the other flags: unset keeps the current value, exact "true"
		// enables, anything else disables.
		String value = utility.getPersistenceValue("INHERIT_APPEARANCE");
		if ((value != null) && !value.equals("")) {
			if (value.equals("true")) {
				config.setInheritSystemApperanceSettingsEnabled(true);
			} else {
				config.setInheritSystemApperanceSettingsEnabled(false);
			}
		}
	}
}
