/*
 * The identity of a firewall application is fixed at construction, while its port list is filled
 * afterwards.
 */
package com.ibm.vmi.services.network;

import java.util.ArrayList;
import java.util.List;

/**
 * An application that firewall rules open: its id (as chnetcfg --app-name takes it), name,
 * description and ports.
 */
public class AppConfig {

	private final String m_applicationID;
	private final String m_name;
	private final String m_description;
	private final List<PortConfig> m_ports = new ArrayList<PortConfig>();

	public AppConfig(String applicationID, String name, String description) {
		m_applicationID = applicationID;
		m_name = name;
		m_description = description;
	}

	public String getApplicationID() { return m_applicationID; }
	public String getName() { return m_name; }
	public String getDescription() { return m_description; }
	/**
	 * Returns the list itself; this is the only way to add or remove ports.
	 */
	public List<PortConfig> getPorts() { return m_ports; }
}
