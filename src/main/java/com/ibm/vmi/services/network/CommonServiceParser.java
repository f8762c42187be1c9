/*
 * Loads the service list once, on the first getInstance, into an ordered map of CommonServiceItem
 * objects that it hands out live. refreshStatus updates those items in place by running each
 * status and boot command through bash.
 */
package com.ibm.vmi.services.network;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import com.ibm.vmi.cmdapi.util.Command;
import com.ibm.vmi.cmdapi.util.CommandException;

/**
 * The appliance's common services, listed in commonservice.properties: "services" names them,
 * and NAME.description, .start, .stop, .enable, .disable, .status, .boot hold their text and
 * shell commands. refreshStatus runs each status and boot command.
 */
public class CommonServiceParser {

	private static final Logger m_logger = Logger.getLogger(CommonServiceParser.class.getName());
	static final String SERVICES_FILE = "/opt/ibm/director/vmi/data/commonservice/commonservice.properties";

	/**
	 * Created and loaded under the class lock, so only one instance ever loads the file.
	 */
	private static CommonServiceParser m_instance;
	private final Map<String, CommonServiceItem> m_items = new LinkedHashMap<String, CommonServiceItem>();

	public static synchronized CommonServiceParser getInstance() {
		if (m_instance == null) {
			m_instance = new CommonServiceParser();
			m_instance.load();
		}
		return m_instance;
	}

	private void load() {
		Properties p = new Properties();
		try (InputStream in = new FileInputStream(SERVICES_FILE)) {
			p.load(in);
		} catch (IOException e) {
			// A missing or unreadable file is only logged; with no services key the list is empty.
			m_logger.log(Level.WARNING, "cannot read " + SERVICES_FILE, e);
		}
		// Names are split on commas and trimmed, e.g. "ntp, ,ssh" gives ntp and ssh; a repeated
		// name replaces its item but keeps its first position.
		for (String name : p.getProperty("services", "").split(",")) {
			name = name.trim();
			if (name.length() == 0) {
				continue;
			}
			CommonServiceItem item = new CommonServiceItem();
			item.setService_name(name);
			// A missing description falls back to the service name.
			item.setDes(p.getProperty(name + ".description", name));
			item.setStartcommand(p.getProperty(name + ".start"));
			item.setStopcommand(p.getProperty(name + ".stop"));
			item.setEnablecommand(p.getProperty(name + ".enable"));
			item.setDisablecommand(p.getProperty(name + ".disable"));
			item.setStatuscommand(p.getProperty(name + ".status"));
			item.setBootcommand(p.getProperty(name + ".boot"));
			m_items.put(name, item);
		}
	}

	/** Asks every service whether it runs and whether it starts at boot. */
	public synchronized void refreshStatus() {
		for (CommonServiceItem item : m_items.values()) {
			// A null command, a failing one, or one that cannot be run gives Stopped or NO.
			item.setStatus(succeeds(item.getStatuscommand()) ? CommonServiceItem.STATUS_STARTED : CommonServiceItem.STATUS_STOPED);
			item.setAuto_start(succeeds(item.getBootcommand()) ? CommonServiceItem.CONFIG_AUTOSTARTED : CommonServiceItem.CONFIG_MANUSTARTED);
		}
	}

	/**
	 * The map is live, not a copy, so a caller sees refreshStatus results in the same items.
	 */
	public Map<String, CommonServiceItem> getSeviceItemMap() {
		return m_items;
	}

	private static boolean succeeds(String command) {
		if (command == null) {
			return false;
		}
		try {
			return Command.exec(new String[] { "/bin/bash", "-c", command }).getExitValue() == 0;
		} catch (CommandException e) {
			m_logger.log(Level.WARNING, "cannot run " + command, e);
			return false;
		}
	}
}
