/*
 * Links an interface and an AppConfig with an allow status and a host list; clone copies the host
 * list entry by entry.
 */
package com.ibm.vmi.services.network;

import java.util.ArrayList;
import java.util.List;

/**
 * Whether an application may be reached on an interface: allow status 0 = blocked, 1 = allowed
 * from everywhere, 2 = allowed from the hosts in the allowed host list only.
 */
public class FirewallRule implements Cloneable {

	public static final int BLOCKED = 0;
	public static final int ALLOWED = 1;
	public static final int ALLOWED_HOSTS = 2;

	private String m_interfacename;
	private AppConfig m_appConfig;
	private int m_allowStatus;
	private List<HostInfo> m_allowedHostList = new ArrayList<HostInfo>();

	public FirewallRule(String interfacename, AppConfig appConfig, int allowStatus) {
		m_interfacename = interfacename;
		m_appConfig = appConfig;
		m_allowStatus = allowStatus;
	}

	public String getInterfacename() { return m_interfacename; }
	public AppConfig getAppConfig() { return m_appConfig; }
	public String getApplicationID() { return m_appConfig.getApplicationID(); }
	public int getAllowStatus() { return m_allowStatus; }
	public void setAllowStatus(int allowStatus) { m_allowStatus = allowStatus; }
	public List<HostInfo> getAllowedHostList() { return m_allowedHostList; }
	/**
	 * Stores the given list itself, not a copy.
	 */
	public void setAllowedHostList(List<HostInfo> list) { m_allowedHostList = list; }

	public FirewallRule clone() {
		try {
			// The copy gets its own list of cloned HostInfo entries, so changing its hosts leaves
			// the original alone, but both copies share the same AppConfig.
			FirewallRule r = (FirewallRule) super.clone();
			r.m_allowedHostList = new ArrayList<HostInfo>();
			for (HostInfo h : m_allowedHostList) {
				r.m_allowedHostList.add(h.clone());
			}
			return r;
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}
}
