/*
 * Holds one allowed host as text and converts it to and from the "address/mask" form. parse builds
 * a host from that text, and toString, equals and hashCode all use the same form, so two objects
 * with the same text count as one host. Only the two fields of the current family matter; the
 * other pair is ignored by all three.
 */
package com.ibm.vmi.services.network;

/**
 * A host allowed by a firewall rule: an IPv4 address and netmask, or an IPv6 address and
 * prefix length. getIPv4orIPv6 gives IPV4 (1) or IPV6 (2).
 */
public class HostInfo implements Cloneable {

	public static final int IPV4 = 1;
	public static final int IPV6 = 2;

	private String IPAddress;
	private String netmask;
	private String IPv6Address;
	private String IPv6PrefixLength;
	/**
	 * Defaults to IPV4, so a new object with no family set prints IPAddress + "/" + netmask.
	 */
	private int IPv4orIPv6 = IPV4;

	public String getIPAddress() { return IPAddress; }
	public void setIPAddress(String a) { IPAddress = a; }
	public String getNetmask() { return netmask; }
	public void setNetmask(String m) { netmask = m; }
	public String getIPv6Address() { return IPv6Address; }
	public void setIPv6Address(String a) { IPv6Address = a; }
	public String getIPv6PrefixLength() { return IPv6PrefixLength; }
	public void setIPv6PrefixLength(String p) { IPv6PrefixLength = p; }
	public int getIPv4orIPv6() { return IPv4orIPv6; }
	public void setIPv4orIPv6(int v) { IPv4orIPv6 = v; }

	/** "address/netmask" or "address/prefix" as chnetcfg and lsnetcfg write it. */
	public String toString() {
		return IPv4orIPv6 == IPV6 ? IPv6Address + "/" + IPv6PrefixLength : IPAddress + "/" + netmask;
	}

	/** The same host when the text is the same: the pages find a host of a rule in its lists with contains. */
	public boolean equals(Object o) { return o instanceof HostInfo && o.toString().equals(toString()); }
	public int hashCode() { return toString().hashCode(); }

	static HostInfo parse(String s) {
		HostInfo h = new HostInfo();
		String[] p = s.split("/", 2);
		String mask = p.length > 1 ? p[1] : "";
		if (p[0].indexOf(':') >= 0) {
			h.setIPv4orIPv6(IPV6);
			h.setIPv6Address(p[0]);
			h.setIPv6PrefixLength(mask.length() == 0 ? "128" : mask);
		} else {
			h.setIPAddress(p[0]);
			h.setNetmask(mask.length() == 0 ? "255.255.255.255" : mask);
		}
		return h;
	}

	/**
	 * A shallow copy is enough, because every field is a String or an int.
	 */
	public HostInfo clone() {
		try {
			return (HostInfo) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}
}
