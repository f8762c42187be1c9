/*
 * Properties-backed settings with a layered lookup: the bundled defaults load first and the saved
 * file loads over them, so a key in the file wins. Getters parse integers with a fallback default,
 * and the gauge lookups chain further fallbacks. The update methods change the properties in
 * memory, write the whole set back to the file and restore the previous set when writing fails.
 * Every public method holds the instance lock.
 */
package com.ibm.itme.fuelgauge.server.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Settings of the fuel gauge service: polling interval, averaging period, thresholds and maxima of
 * each gauge, weights of the managed endpoints and the hardware limits. The defaults ship as the
 * resource FuelGauge.properties; changes made from the CLI or the console are kept in
 * /opt/ibm/director/data/fuelgauge/FuelGauge.properties (system property fuelgauge.config moves it).
 */
public class ConfigurationManager {

	private static final String CLASS = ConfigurationManager.class.getName();
	private static final Logger LOGGER = Logger.getLogger("com.ibm.itme.fuelgauge");

	private static final String DEFAULTS = "/FuelGauge.properties";
	private static final String DATA_FILE = "/opt/ibm/director/data/fuelgauge/FuelGauge.properties";

	private static final String[] GAUGES = { FuelgaugeConstants.GAUGE_CPU, FuelgaugeConstants.GAUGE_MEMORY,
			FuelgaugeConstants.GAUGE_DISKIO, FuelgaugeConstants.GAUGE_DISKSPACE, FuelgaugeConstants.GAUGE_MEP,
			FuelgaugeConstants.GAUGE_ACTIVEUSER };

	/**
	 * Holds the defaults and the saved values merged, so a save writes all of them, defaults
	 * included, to the file.
	 */
	private final Properties m_props = new Properties();
	private final File m_file;

	public ConfigurationManager() {
		// The system property fuelgauge.config, when set, replaces the default file location.
		m_file = new File(System.getProperty("fuelgauge.config", DATA_FILE));
		InputStream in = ConfigurationManager.class.getResourceAsStream(DEFAULTS);
		try {
			if (in != null) {
				m_props.load(in);
				in.close();
			}
			// A missing file only leaves the defaults in place; an IOException in either load logs
			// a warning and keeps whatever was read before it.
			if (m_file.isFile()) {
				in = new FileInputStream(m_file);
				m_props.load(in);
				in.close();
			}
		} catch (IOException e) {
			LOGGER.logp(Level.WARNING, CLASS, "ConfigurationManager", "Cannot read the fuel gauge settings", e);
		}
	}

	private int getInt(String key, int def) {
		try {
			// A missing key parses the text of def, and text that is not an integer also yields
			// def; blanks around the value are trimmed, so " 120 " gives 120.
			return Integer.parseInt(m_props.getProperty(key, String.valueOf(def)).trim());
		} catch (NumberFormatException e) {
			return def;
		}
	}

	/** One setting of a gauge: FuelGauge.cpu.Interval, FuelGauge.cpu.Warning, ... */
	public synchronized int getGaugeSetting(String gauge, FuelgaugeConstants.GaugeSettings setting) {
		switch (setting) {
		case Interval:
			// A gauge interval falls back to FuelGauge.pollingInterval, then to 300 seconds.
			return getInt(gauge + ".Interval", getCurInterval());
		case Period:
			// A gauge period falls back to FuelGauge.period, then to 86400 seconds.
			return getInt(gauge + ".Period", getInt("FuelGauge.period", 86400));
		default:
			// Any other setting is read under its enum name; Maximum defaults to 100 and all
			// others to 0.
			return getInt(gauge + "." + setting.name(), setting == FuelgaugeConstants.GaugeSettings.Maximum ? 100 : 0);
		}
	}

	/** The current polling interval in seconds. */
	public synchronized int getCurInterval() {
		return getInt("FuelGauge.pollingInterval", 300);
	}

	/** The shortest time frame, in seconds, over which the average gauges are computed. */
	public synchronized int getMinTimeFrameForAvg() {
		return getInt("FuelGauge.minTimeFrameForAvg", 3600);
	}

	/** The lowest polling interval, in seconds, the CLI accepts. */
	public synchronized int getMinPollingInterval() {
		return getInt("FuelGauge.minPollingInterval", 60);
	}

	public synchronized boolean getIsCollectionMode() {
		// Any value other than "true", ignoring case, turns collection off; a missing key means
		// on.
		return Boolean.parseBoolean(m_props.getProperty("FuelGauge.collection", "true").trim());
	}

	public synchronized int getMepScore(FuelgaugeConstants.EndPoint endPoint) {
		// Each endpoint kind weighs 1 unless configured.
		return getInt("FuelGauge.mep.score." + endPoint.name(), 1);
	}

	public synchronized int getChassisNumLimit() {
		return getInt("FuelGauge.limit.chassis", 16);
	}

	public synchronized int getIteNumLimit() {
		return getInt("FuelGauge.limit.ite", 224);
	}

	public synchronized int getSwitchNumLimit() {
		return getInt("FuelGauge.limit.switch", 64);
	}

	/**
	 * Sets the polling interval and/or the period (seconds; -1 keeps the value) of one gauge, or of all
	 * when type is "all", and saves the settings. False when they cannot be saved.
	 */
	public synchronized boolean updateIntervalPeriodByCli(String type, int interval, int period) {
		// Snapshot that saveOrRollBack restores if the write fails.
		Properties old = (Properties) m_props.clone();
		for (String gauge : GAUGES) {
			// An unknown type matches no gauge, but the settings are still written.
			if (!"all".equals(type) && !gauge.equals(type))
				continue;
			if (interval != -1)
				m_props.setProperty(gauge + ".Interval", String.valueOf(interval));
			if (period != -1)
				m_props.setProperty(gauge + ".Period", String.valueOf(period));
		}
		// Only "all" with a new interval also changes the global polling interval, which is the
		// fallback of every gauge interval.
		if ("all".equals(type) && interval != -1)
			m_props.setProperty("FuelGauge.pollingInterval", String.valueOf(interval));
		return saveOrRollBack(old);
	}

	/** Turns the data collection on or off and saves the settings. */
	public synchronized boolean updateCollectionModeByCli(boolean collection) {
		Properties old = (Properties) m_props.clone();
		m_props.setProperty("FuelGauge.collection", String.valueOf(collection));
		return saveOrRollBack(old);
	}

	private boolean saveOrRollBack(Properties old) {
		try {
			File dir = m_file.getParentFile();
			// Creates missing parent directories; if they cannot be made, opening the stream
			// throws the IOException handled below.
			if (dir != null && !dir.isDirectory())
				dir.mkdirs();
			OutputStream out = new FileOutputStream(m_file);
			try {
				m_props.store(out, "FSM fuel gauge settings");
			} finally {
				out.close();
			}
			return true;
		} catch (IOException e) {
			LOGGER.logp(Level.WARNING, CLASS, "save", "Cannot save the fuel gauge settings to " + m_file, e);
			// Replaces the contents rather than the object, because m_props is final and every
			// getter reads it.
			m_props.clear();
			m_props.putAll(old);
			return false;
		}
	}
}
