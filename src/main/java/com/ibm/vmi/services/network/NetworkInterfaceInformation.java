/*
 * Holds one interface's settings as NetworkSettings.readInterface builds them; hostList and
 * dhcpType turn them back into chnetcfg arguments. Static IPv6 addresses and their prefix lengths
 * sit in two parallel lists matched by index, so entries must be added and removed in pairs. The
 * firewall rules and the DHCP server range go with the interface and are copied by clone. This
 * keeps the edited list and the initial list that NetworkSettings holds from sharing them.
 */
package com.ibm.vmi.services.network;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * The settings of one network interface of the appliance as lsnetcfg reports them and the
 * network pages edit them.
 */
public class NetworkInterfaceInformation implements Cloneable {

	private String ifname;
	private String macAddress;
	/**
	 * False only when lsnetcfg reports the state as "off"; applyNetworkSettings sends nothing for
	 * an unconfigured interface.
	 */
	private boolean configured;
	/**
	 * Set together with dhcpServer when a three-field DHCP server value is read for this
	 * interface.
	 */
	private boolean privateIf;
	private boolean dhcpClient;
	private boolean dhcpv6Client;
	private boolean dhcpServer;
	private boolean IPv6AutoconfigEnabled;
	/**
	 * Null when no IPv4 address was read or it could not be parsed; hostList then sends no IPv4
	 * entry.
	 */
	private InetAddress ipAddress;
	private InetAddress networkMask;
	/**
	 * Parallel to staticPrefixLengths: index i in one list belongs with index i in the other, and
	 * hostList reads both at the same index.
	 */
	private ArrayList<InetAddress> staticIPv6Addresses = new ArrayList<InetAddress>();
	private ArrayList<Integer> staticPrefixLengths = new ArrayList<Integer>();
	private ArrayList<InetAddress> autoconfIPv6Addresses = new ArrayList<InetAddress>();
	private String defaultIpv6Gateway;
	private String mtu;
	private String mediaSpeed;
	private String duplex;
	private boolean autoNegotiation;
	private DHCPServerRangeConfig dhcpServerRangeConfig;
	private List<FirewallRule> firewallRules = new ArrayList<FirewallRule>();

	/**
	 * Which static addresses the interface has: 0 none, 1 IPv4, 2 IPv6, 3 both.
	 */
	public int isIPV6Address() {
		// Example: an IPv4 address plus two static IPv6 addresses gives 1 + 2 = 3. Autoconfigured
		// addresses are not counted.
		int v4 = ipAddress != null ? 1 : 0;
		int v6 = staticIPv6Addresses != null && !staticIPv6Addresses.isEmpty() ? 2 : 0;
		return v4 + v6;
	}

	public String getIfname() { return ifname; }
	public void setIfname(String ifname) { this.ifname = ifname; }
	public String getMacAddress() { return macAddress; }
	public void setMacAddress(String macAddress) { this.macAddress = macAddress; }
	public boolean isConfigured() { return configured; }
	public void setConfigured(boolean configured) { this.configured = configured; }
	public boolean isPrivateIf() { return privateIf; }
	public void setPrivateIf(boolean privateIf) { this.privateIf = privateIf; }
	public boolean isDhcpClient() { return dhcpClient; }
	public void setDhcpClient(boolean dhcpClient) { this.dhcpClient = dhcpClient; }
	public boolean isDhcpv6Client() { return dhcpv6Client; }
	public void setDhcpv6Client(boolean dhcpv6Client) { this.dhcpv6Client = dhcpv6Client; }
	public boolean isDhcpServer() { return dhcpServer; }
	public void setDhcpServer(boolean dhcpServer) { this.dhcpServer = dhcpServer; }
	public boolean isIPv6AutoconfigEnabled() { return IPv6AutoconfigEnabled; }
	public void setIPv6AutoconfigEnabled(boolean enabled) { this.IPv6AutoconfigEnabled = enabled; }
	public InetAddress getIpAddress() { return ipAddress; }
	public void setIpAddress(InetAddress ipAddress) { this.ipAddress = ipAddress; }
	public InetAddress getNetworkMask() { return networkMask; }
	public void setNetworkMask(InetAddress networkMask) { this.networkMask = networkMask; }
	public ArrayList<InetAddress> getStaticIPv6Addresses() { return staticIPv6Addresses; }
	public void setStaticIPv6Addresses(ArrayList<InetAddress> a) { this.staticIPv6Addresses = a; }
	public ArrayList<Integer> getStaticPrefixLengths() { return staticPrefixLengths; }
	public void setStaticPrefixLengths(ArrayList<Integer> p) { this.staticPrefixLengths = p; }
	/** The prefix lengths of the static IPv6 addresses, in the same order. */
	public ArrayList<Integer> getPrefixLengths() { return staticPrefixLengths; }
	/**
	 * Replaces the same list that setStaticPrefixLengths replaces, so both accessor pairs always
	 * see one list.
	 */
	public void setPrefixLengths(ArrayList<Integer> p) { this.staticPrefixLengths = p; }
	public ArrayList<InetAddress> getAutoconfIPv6Addresses() { return autoconfIPv6Addresses; }
	public void setAutoconfIPv6Addresses(ArrayList<InetAddress> a) { this.autoconfIPv6Addresses = a; }
	public String getDefaultIpv6Gateway() { return defaultIpv6Gateway; }
	public void setDefaultIpv6Gateway(String g) { this.defaultIpv6Gateway = g; }
	public String getMtu() { return mtu; }
	public void setMtu(String mtu) { this.mtu = mtu; }
	public String getMediaSpeed() { return mediaSpeed; }
	public void setMediaSpeed(String mediaSpeed) { this.mediaSpeed = mediaSpeed; }
	public String getDuplex() { return duplex; }
	public void setDuplex(String duplex) { this.duplex = duplex; }
	public boolean isAutoNegotiation() { return autoNegotiation; }
	public void setAutoNegotiation(boolean autoNegotiation) { this.autoNegotiation = autoNegotiation; }
	public DHCPServerRangeConfig getDhcpServerRangeConfig() { return dhcpServerRangeConfig; }
	public void setDhcpServerRangeConfig(DHCPServerRangeConfig c) { this.dhcpServerRangeConfig = c; }
	public List<FirewallRule> getFirewallRules() { return firewallRules; }
	public void setFirewallRules(List<FirewallRule> rules) { this.firewallRules = rules; }

	/** A deep copy: the pages edit copies and compare them with the settings they came from. */
	public NetworkInterfaceInformation clone() {
		try {
			// super.clone copies the booleans and the String and InetAddress references. The lists
			// are copied below so that edits to the copy's lists never reach this object; their
			// InetAddress elements stay shared.
			NetworkInterfaceInformation c = (NetworkInterfaceInformation) super.clone();
			c.staticIPv6Addresses = new ArrayList<InetAddress>(staticIPv6Addresses);
			c.staticPrefixLengths = new ArrayList<Integer>(staticPrefixLengths);
			c.autoconfIPv6Addresses = new ArrayList<InetAddress>(autoconfIPv6Addresses);
			// The range config and each firewall rule are copied through their own clone methods,
			// and a null range stays null.
			c.dhcpServerRangeConfig = dhcpServerRangeConfig == null ? null : dhcpServerRangeConfig.clone();
			c.firewallRules = new ArrayList<FirewallRule>();
			for (FirewallRule r : firewallRules) {
				c.firewallRules.add(r.clone());
			}
			return c;
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}
}
