/*
 * Loads the version properties once, in the constructor, and answers both getters from that
 * in-memory copy. A file that cannot be read is only logged, and the getters then return their
 * defaults.
 */
package com.ibm.itme.utils.common;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Reads the appliance version and build level from the FRM version properties.
 */
public class ApplianceVersionReader {

	static final String COPYRIGHT = IFRMConstants.COPYRIGHT;
	/**
	 * Fixed absolute path; no setting overrides it.
	 */
	static final String VERSION_FILE = "/opt/ibm/director/lwi/runtime/itme/properties/FRM.version.properties";
	private static final Logger m_logger = Logger.getLogger("com.ibm.itme.utils");

	private final Properties m_props = new Properties();

	public ApplianceVersionReader() {
		try {
			// A missing file raises FileNotFoundException, an IOException, which is caught below;
			// each new reader reads the file again.
			FileInputStream in = new FileInputStream(VERSION_FILE);
			try {
				m_props.load(in);
			} finally {
				// Closes the stream even when load fails; entries loaded before a failure stay in
				// m_props.
				in.close();
			}
		} catch (IOException e) {
			m_logger.warning("Cannot read " + VERSION_FILE + ": " + e.getMessage());
		}
	}

	/** The appliance version (FSMversion), or "" when unknown. */
	public String getApplVersion() {
		return m_props.getProperty("FSMversion", "");
	}

	/** The build level of the appliance (FSMbuild), or "" when unknown. */
	public String getApplBuildVersion() {
		return m_props.getProperty("FSMbuild", "");
	}
}
