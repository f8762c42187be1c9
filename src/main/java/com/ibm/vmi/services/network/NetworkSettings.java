/*
 * Keeps one shared copy of the appliance's network settings. It loads them from lsnetcfg -n on
 * first use and on each reload, and pushes them back with a sequence of chnetcfg calls in
 * applyNetworkSettings. readConfig turns the command output into a key map: per-interface keys end
 * in "_" plus the interface name, list values are comma-separated, and "off" means none. A reload
 * swaps in new objects for the held lists and NetworkInfo and keeps cloned interfaces as the
 * initial state. Reload and apply are synchronized on the instance, but the getters hand out the
 * live lists, so callers share and edit them directly.
 */
package com.ibm.vmi.services.network;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import com.ibm.vmi.cmdapi.util.Command;
import com.ibm.vmi.cmdapi.util.CommandException;
import com.ibm.vmi.cmdapi.util.CommandResult;

/**
 * The appliance's network settings, read with "lsnetcfg -n" (one "key: value" line each) and
 * applied with chnetcfg. The pages edit the lists held here; getInitialNetworkIfs keeps the
 * interfaces as last read.
 */
public class NetworkSettings {

	private static final Logger m_logger = Logger.getLogger(NetworkSettings.class.getName());
	/**
	 * Both command paths are run through Command.exec with each argument passed separately.
	 */
	static final String LSNETCFG = "/usr/smrshbin/lsnetcfg";
	static final String CHNETCFG = "/usr/smrshbin/chnetcfg";
	/**
	 * Holds specifyType and specifyDHCPDev, which are not read from lsnetcfg, in the format
	 * NetworkInfo.writePropertiesFile writes.
	 */
	static final String NETWORK_INFO_PROPERTIES = "/opt/ibm/director/vmi/data/networksetting/basicSetting/NetworkInfo.properties";

	private static NetworkSettings m_instance;

	private List<NetworkInterfaceInformation> m_networkIfs = new ArrayList<NetworkInterfaceInformation>();
	/**
	 * Clones of the interfaces as last read, to compare against the edited m_networkIfs; only a
	 * reload replaces them.
	 */
	private List<NetworkInterfaceInformation> m_initialNetworkIfs = new ArrayList<NetworkInterfaceInformation>();
	private NetworkInfo m_networkInfo = new NetworkInfo();

	/**
	 * The first call loads the settings, running lsnetcfg, under the class lock, so concurrent
	 * first callers share one instance.
	 */
	public static synchronized NetworkSettings getInstance() {
		if (m_instance == null) {
			m_instance = new NetworkSettings();
			m_instance.reloadNetworkSetting();
		}
		return m_instance;
	}

	public List<NetworkInterfaceInformation> getNetworkIfs() { return m_networkIfs; }
	public void setNetworkIfs(List<NetworkInterfaceInformation> l) { m_networkIfs = l; }
	public List<NetworkInterfaceInformation> getInitialNetworkIfs() { return m_initialNetworkIfs; }
	public NetworkInfo getNetworkInfo() { return m_networkInfo; }
	public void setNetworkInfo(NetworkInfo info) { m_networkInfo = info; }

	/** Reads the settings of the appliance again; edits not applied are dropped. */
	public synchronized void reloadNetworkSetting() {
		// When lsnetcfg cannot run, the map is empty, so the reload holds no interfaces and null
		// names instead of throwing.
		Map<String, String> cfg = readConfig();
		List<NetworkInterfaceInformation> ifs = new ArrayList<NetworkInterfaceInformation>();
		for (String name : list(cfg.get("interfaces"))) {
			ifs.add(readInterface(name, cfg));
		}
		NetworkInfo info = new NetworkInfo();
		info.setComputerName(cfg.get("hostname"));
		info.setDomainName(cfg.get("domain"));
		info.setDefaultGateway(cfg.get("gateway"));
		info.setGatewayDevice(cfg.get("gatewaydev"));
		info.setDefaultIpv6Gateway(cfg.get("ipv6gateway"));
		info.setSpecifyIp(cfg.get("hostip"));
		info.setDnsEnabled("on".equals(cfg.get("dns")));
		info.setDnsServers(list(cfg.get("nameserver")));
		info.setDomainSuffixes(list(cfg.get("dnssuffix")));
		// Routes are separated by ";" and each needs exactly five whitespace-separated fields:
		// type, destination, mask, gateway, interface. Skipping any other route keeps the five
		// vectors the same length.
		for (String route : cfg.containsKey("routes") ? cfg.get("routes").split(";") : new String[0]) {
			String[] r = route.trim().split("\\s+");
			if (r.length == 5) {
				info.getTypeVector().add(r[0]);
				info.getDestinationVector().add(r[1]);
				info.getSubnetMaskVector().add(r[2]);
				info.getGatewayVector().add(r[3]);
				info.getInterfaceVector().add(r[4]);
			}
		}
		Properties choice = new Properties();
		// A missing or unreadable file is logged at FINE and leaves specifyType and specifyDHCPDev
		// null.
		try (InputStream in = new FileInputStream(NETWORK_INFO_PROPERTIES)) {
			choice.load(in);
			info.setSpecifyType(choice.getProperty("specifyType"));
			info.setSpecifyDHCPDev(choice.getProperty("specifyDHCPDev"));
		} catch (IOException e) {
			m_logger.log(Level.FINE, "no " + NETWORK_INFO_PROPERTIES);
		}
		// The held state is replaced only here, after everything has been read, so an exception
		// thrown while parsing leaves the previous settings in place.
		m_networkIfs = ifs;
		m_initialNetworkIfs = new ArrayList<NetworkInterfaceInformation>();
		for (NetworkInterfaceInformation nif : ifs) {
			// Each initial interface is a deep copy, so later edits to m_networkIfs leave the
			// initial list as read.
			m_initialNetworkIfs.add(nif.clone());
		}
		m_networkInfo = info;
	}

	/**
	 * Applies the held settings with chnetcfg: the addresses of every configured interface, then
	 * host and domain name, gateway and DNS. Returns false if any command failed.
	 */
	public synchronized boolean applyNetworkSettings() {
		// Results are combined with &=, so every remaining command still runs after a failure and
		// the method returns false if any one failed.
		boolean ok = true;
		// Each configured interface gets two calls: first its addresses with its DHCP mode, then
		// IPv6 autoconfiguration on or off.
		for (NetworkInterfaceInformation nif : m_networkIfs) {
			if (!nif.isConfigured()) {
				continue;
			}
			ok &= run(CHNETCFG, "-s", "modify", "-i", nif.getIfname(), "-a", hostList(nif), "--dhcp-client", dhcpType(nif));
			ok &= run(CHNETCFG, "-s", "modify", "-i", nif.getIfname(), "--ipv6auto", nif.isIPv6AutoconfigEnabled() ? "on" : "off");
		}
		NetworkInfo info = m_networkInfo;
		// Host and domain names are sent only when a host name is set; a null domain is sent as an
		// empty string.
		if (info.getComputerName() != null && info.getComputerName().length() > 0) {
			List<String> cmd = new ArrayList<String>(Arrays.asList(CHNETCFG, "-s", "modify", "--host-name",
					info.getComputerName(), "--domain-name", info.getDomainName() == null ? "" : info.getDomainName()));
			if (info.getSpecifyIp() != null && info.getSpecifyIp().length() > 0) {
				cmd.add("--host-ip-address");
				cmd.add(info.getSpecifyIp());
			}
			ok &= run(cmd.toArray(new String[cmd.size()]));
		}
		// Reads the live settings again so that the removals below match what the appliance has
		// now, not what it had at the last reload.
		Map<String, String> current = readConfig();
		ok &= applyDefaultRoute(current.get("gateway"), current.get("gatewaydev"), info.getDefaultGateway(), info.getGatewayDevice());
		// The IPv6 default route is always compared and set on device "any".
		ok &= applyDefaultRoute(current.get("ipv6gateway"), "any", info.getDefaultIpv6Gateway(), "any");
		// Removes every current DNS server and suffix first, so that afterwards only the held
		// lists are added; with DNS disabled, a disable command is sent instead.
		for (String dns : list(current.get("nameserver"))) {
			ok &= run(CHNETCFG, "-s", "remove", "-ns", dns);
		}
		for (String suffix : list(current.get("dnssuffix"))) {
			ok &= run(CHNETCFG, "-s", "remove", "-ds", suffix);
		}
		if (info.isDnsEnabled()) {
			for (String dns : info.getDnsServers()) {
				ok &= run(CHNETCFG, "-s", "add", "-ns", dns);
			}
			for (String suffix : info.getDomainSuffixes()) {
				ok &= run(CHNETCFG, "-s", "add", "-ds", suffix);
			}
		} else {
			ok &= run(CHNETCFG, "-s", "disable", "-ns", "anyword");
		}
		return ok;
	}

	/** Replaces the default route through oldGateway by one through gateway, if they differ. */
	private static boolean applyDefaultRoute(String oldGateway, String oldDevice, String gateway, String device) {
		boolean ok = true;
		boolean hasOld = oldGateway != null && oldGateway.length() > 0;
		boolean hasNew = gateway != null && gateway.length() > 0;
		if (hasOld && hasNew && oldGateway.equals(gateway) && String.valueOf(oldDevice).equals(String.valueOf(device))) {
			return true;
		}
		// Otherwise the old route is removed before the new one is added, and a null device is
		// sent as "any".
		if (hasOld) {
			ok &= run(CHNETCFG, "-s", "remove", "--route-type", "Default", "-i", oldDevice == null ? "any" : oldDevice, "--gateway", oldGateway);
		}
		if (hasNew) {
			ok &= run(CHNETCFG, "-s", "add", "--route-type", "Default", "-i", device == null ? "any" : device, "--gateway", gateway);
		}
		return ok;
	}

	/** "none" for DHCP, else "ipv4/netmask" and "ipv6/prefix" entries joined by commas. */
	static String hostList(NetworkInterfaceInformation nif) {
		List<String> hosts = new ArrayList<String>();
		// Adds an IPv4 entry only for a static IPv4 interface that has both an address and a mask.
		if (!nif.isDhcpClient() && nif.getIpAddress() != null && nif.getNetworkMask() != null) {
			hosts.add(nif.getIpAddress().getHostAddress() + "/" + nif.getNetworkMask().getHostAddress());
		}
		for (int i = 0; !nif.isDhcpv6Client() && i < nif.getStaticIPv6Addresses().size(); i++) {
			hosts.add(nif.getStaticIPv6Addresses().get(i).getHostAddress() + "/" + nif.getStaticPrefixLengths().get(i));
		}
		if (hosts.isEmpty()) {
			return nif.isDhcpClient() || nif.isDhcpv6Client() ? "none" : "0.0.0.0";
		}
		return String.join(",", hosts);
	}

	/**
	 * Maps the two DHCP flags to the --dhcp-client value: both on gives "all", IPv4 only "4", IPv6
	 * only "6", neither "none".
	 */
	static String dhcpType(NetworkInterfaceInformation nif) {
		if (nif.isDhcpClient() && nif.isDhcpv6Client()) {
			return "all";
		}
		return nif.isDhcpClient() ? "4" : nif.isDhcpv6Client() ? "6" : "none";
	}

	private static NetworkInterfaceInformation readInterface(String name, Map<String, String> cfg) {
		NetworkInterfaceInformation nif = new NetworkInterfaceInformation();
		nif.setIfname(name);
		nif.setMacAddress(cfg.get("mac_" + name));
		// State and autonegotiation count as on when their key is missing, while the DHCP and
		// autoconfiguration flags need an explicit "on".
		nif.setConfigured(!"off".equals(cfg.get("state_" + name)));
		nif.setDhcpClient("on".equals(cfg.get("ipv4dhcp_" + name)));
		nif.setDhcpv6Client("on".equals(cfg.get("ipv6dhcp_" + name)));
		nif.setIPv6AutoconfigEnabled("on".equals(cfg.get("ipv6auto_" + name)));
		nif.setMtu(cfg.get("mtu_" + name));
		nif.setMediaSpeed(cfg.get("speed_" + name));
		nif.setDuplex(cfg.get("duplex_" + name));
		nif.setAutoNegotiation(!"off".equals(cfg.get("autoneg_" + name)));
		String v4 = cfg.get("ipv4_" + name);
		// The value is "address/mask"; one without a slash, or starting with one, leaves both
		// null, and an unparsable part becomes null through address.
		if (v4 != null && v4.indexOf('/') > 0) {
			nif.setIpAddress(address(v4.substring(0, v4.indexOf('/'))));
			nif.setNetworkMask(address(v4.substring(v4.indexOf('/') + 1)));
		}
		for (String a : list(cfg.get("ipv6_" + name))) {
			String[] p = a.split("/");
			nif.getStaticIPv6Addresses().add(address(p[0]));
			// A missing prefix length defaults to 64; a non-numeric one throws
			// NumberFormatException out of the reload.
			nif.getStaticPrefixLengths().add(p.length > 1 ? Integer.valueOf(p[1]) : 64);
		}
		String dhcpServer = cfg.get("dhcpserver_" + name);
		if (dhcpServer != null && !"off".equals(dhcpServer)) {
			String[] r = dhcpServer.split("\\s+");
			if (r.length == 3) {
				nif.setPrivateIf(true);
				nif.setDhcpServer(true);
				nif.setDhcpServerRangeConfig(new DHCPServerRangeConfig(v4 == null ? null : v4.split("/")[0], r[0], r[1], r[2]));
			}
		}
		// A rule is "id number host host ...", each host read by HostInfo.parse. Ids missing from
		// NetworkSettingsConfig and rules with fewer than two fields are dropped, while a
		// non-numeric number throws.
		Map<String, AppConfig> apps = NetworkSettingsConfig.getNetworkSettingsConfig().getApplications();
		for (String rule : cfg.containsKey("firewall_" + name) ? cfg.get("firewall_" + name).split(";") : new String[0]) {
			String[] r = rule.trim().split("\\s+");
			AppConfig app = apps.get(r[0]);
			if (r.length < 2 || app == null) {
				continue;
			}
			FirewallRule fr = new FirewallRule(name, app, Integer.parseInt(r[1]));
			for (int i = 2; i < r.length; i++) {
				fr.getAllowedHostList().add(HostInfo.parse(r[i]));
			}
			nif.getFirewallRules().add(fr);
		}
		return nif;
	}

	/**
	 * Returns null and logs a warning when the text cannot be resolved; a literal address is
	 * parsed without a name lookup.
	 */
	static InetAddress address(String literal) {
		try {
			return InetAddress.getByName(literal);
		} catch (UnknownHostException e) {
			m_logger.log(Level.WARNING, "bad address " + literal);
			return null;
		}
	}

	/**
	 * Null or "off" gives an empty list; items are trimmed and blanks dropped: " a, ,b " gives [a,
	 * b].
	 */
	static List<String> list(String value) {
		List<String> l = new ArrayList<String>();
		if (value != null && !"off".equals(value.trim())) {
			for (String s : value.split(",")) {
				if (s.trim().length() > 0) {
					l.add(s.trim());
				}
			}
		}
		return l;
	}

	/** The "key: value" lines of lsnetcfg -n. */
	static Map<String, String> readConfig() {
		Map<String, String> cfg = new HashMap<String, String>();
		try {
			CommandResult r = Command.exec(new String[] { LSNETCFG, "-n" });
			// A nonzero exit is only logged; whatever output there is still gets parsed.
			if (r.getExitValue() != 0) {
				m_logger.log(Level.WARNING, "lsnetcfg -n failed: " + r);
			}
			for (String line : r.getStdOut().split("\n")) {
				// Splits at the first colon only, so values keep their own colons, as IPv6
				// addresses need. Lines without a colon or starting with one are skipped, and a
				// repeated key keeps its last value.
				int colon = line.indexOf(':');
				if (colon > 0) {
					cfg.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
				}
			}
		} catch (CommandException e) {
			m_logger.log(Level.WARNING, "cannot run lsnetcfg", e);
		}
		return cfg;
	}

	/**
	 * Returns true only on exit 0. A failure or exception is logged with the full command line and
	 * yields false, never an exception.
	 */
	private static boolean run(String... cmd) {
		try {
			CommandResult r = Command.exec(cmd);
			if (r.getExitValue() == 0) {
				return true;
			}
			m_logger.log(Level.WARNING, String.join(" ", cmd) + " failed: " + r);
		} catch (CommandException e) {
			m_logger.log(Level.WARNING, "cannot run " + String.join(" ", cmd), e);
		}
		return false;
	}
}
