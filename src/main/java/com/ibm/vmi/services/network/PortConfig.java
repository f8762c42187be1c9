/*
 * An immutable pair of a port number, kept as text, and its address-family type, built by
 * NetworkSettingsConfig from the applications list.
 */
package com.ibm.vmi.services.network;

/**
 * A port an application listens on: its number and which addresses reach it (type IPV4_ONLY,
 * IPV6_ONLY, or 0 for both).
 */
public class PortConfig {

	public static final int IPV4_ONLY = 3;
	public static final int IPV6_ONLY = 4;

	private final String m_number;
	private final int m_type;

	public PortConfig(String number, int type) {
		m_number = number;
		m_type = type;
	}

	public String getNumber() { return m_number; }
	public int getType() { return m_type; }

	/** The port as the firewall table lists it: its number. */
	public String toString() { return m_number; }
}
