/*
 * Loads once, on first request, the DHCP ranges and firewall applications from a fresh lsnetcfg -n
 * run, and keeps them for the life of the process. NetworkSettings.readInterface looks up each
 * firewall rule's application here by id, so its first call also triggers this load.
 */
package com.ibm.vmi.services.network;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What the appliance offers for its network settings, as lsnetcfg -n lists it: the address
 * ranges a private interface may serve by DHCP ("dhcpranges": server start end mask;...) and
 * the applications firewall rules can open ("applications": id|name|description|port/type
 * port/type;..., type 3 = IPv4 only, 4 = IPv6 only, 0 = both).
 */
public class NetworkSettingsConfig {

	private static NetworkSettingsConfig m_instance;

	private final ArrayList<DHCPServerRangeConfig> m_ranges = new ArrayList<DHCPServerRangeConfig>();
	/**
	 * Keeps the order in which lsnetcfg lists the applications; a repeated id replaces the earlier
	 * entry but keeps its first position.
	 */
	private final Map<String, AppConfig> m_applications = new LinkedHashMap<String, AppConfig>();

	public static synchronized NetworkSettingsConfig getNetworkSettingsConfig() {
		if (m_instance == null) {
			m_instance = new NetworkSettingsConfig();
			Map<String, String> cfg = NetworkSettings.readConfig();
			String ranges = cfg.get("dhcpranges");
			for (String range : ranges == null ? new String[0] : ranges.split(";")) {
				String[] r = range.trim().split("\\s+");
				// Ranges with other than four fields are skipped.
				if (r.length == 4) {
					m_instance.m_ranges.add(new DHCPServerRangeConfig(r[0], r[1], r[2], r[3]));
				}
			}
			String apps = cfg.get("applications");
			for (String app : apps == null ? new String[0] : apps.split(";")) {
				String[] a = app.trim().split("\\|");
				// Entries with fewer than three fields are skipped. A port without "/type" gets
				// type 0, so "8080 443/3" gives 8080 with type 0 and 443 with type 3; a
				// non-numeric type throws.
				if (a.length >= 3) {
					AppConfig c = new AppConfig(a[0], a[1], a[2]);
					for (String port : a.length > 3 ? a[3].trim().split("\\s+") : new String[0]) {
						String[] p = port.split("/");
						c.getPorts().add(new PortConfig(p[0], p.length > 1 ? Integer.parseInt(p[1]) : 0));
					}
					m_instance.m_applications.put(a[0], c);
				}
			}
		}
		return m_instance;
	}

	public ArrayList<DHCPServerRangeConfig> getDHCPServerRanges() {
		return m_ranges;
	}

	Map<String, AppConfig> getApplications() {
		return m_applications;
	}
}
