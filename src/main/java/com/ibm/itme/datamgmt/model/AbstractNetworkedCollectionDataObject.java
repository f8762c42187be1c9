package com.ibm.itme.datamgmt.model;

import com.ibm.itme.common.CLIContext;
import com.ibm.itme.datamgmt.util.SSHClient;
import com.ibm.itme.datamgmt.wrappers.ManageableElementWrapperFactory;
import com.ibm.itme.datamgmt.wrappers.ManageableEndpointWrapper;
import com.ibm.itme.utils.network.NetworkUtils;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.io.IOException;
import java.io.Writer;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Semaphore;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.security.auth.login.LoginException;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

public abstract class AbstractNetworkedCollectionDataObject extends
		AbstractCollectionDataObject {
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

	// matches "-keyword value" pairs in cli output
	private static final Pattern MY_PATTERN = Pattern
			.compile("-(\\w*)\\s+(.*)");

	// Multiple IP addresses can be assigned to an endpoint element
	protected List<String> ipv4 = new Vector<String>();
	protected List<String> ipv6 = new Vector<String>();
	protected String netInterface = null;
	protected String netface = "";
	protected String id = null;
	protected String secondaryCMMEnv = "";
	protected String ipv4LinkLocal = null;
	protected String ipv6LinkLocal = null;
	protected String hostname = null;
	/**
	 * Once true it stays true, so setIP runs the slow reachability check only until one address
	 * has answered.
	 */
	private boolean reachable = false; // set once an address answered a reachability check
	private String ldaphost;

	/**
	 * Only one permit and a fair semaphore, so at most one SSH session per endpoint is open at a
	 * time, and waiting callers get it in arrival order.
	 */
	private static final int MAX_PERMIT = 1;
	private static final String IFCONFIG = "ifconfig ";
	private static final String DHCPINFO = "dhcpinfo ";

	final Semaphore availableSSHClient = new Semaphore(MAX_PERMIT, true);

	private int contentionCount = 0;
	private boolean dhcpUsed = false;

	public AbstractNetworkedCollectionDataObject() {
		super();
	}

	/**
	 * @param me
	 */
	public AbstractNetworkedCollectionDataObject(IManageableElement me) {
		super(me);
		setFields();
	}

	/**
	 * @param object
	 */
	public AbstractNetworkedCollectionDataObject(JSONObject object) {
		super(object);
		logger.fine("ABNC constructor with json called");
		try {
			if (object.containsKey("hostname")) {
				hostname = object.getString("hostname");
			}

			logger.fine("address check");
			logger.fine(object.toString());
			if (object.containsKey("ipAddresses")) {
				JSONArray iparray = object.getJSONArray("ipAddresses");

				logger.fine("ip json array has: " + iparray.size()
						+ " addresses, they are: " + iparray.toString());
				// Entries that are not strings are skipped. Each string goes through setIP, so it
				// may trigger a reachability probe.
				for (Object ip : iparray) {
					logger.fine("add ip address from json: " + ip);
					if (ip instanceof String) {
						setIP((String) ip);
					}
				}
			}

		} catch (JSONException e) {
			logger.logp(Level.SEVERE,
					AbstractNetworkedCollectionDataObject.class.getName(),
					"AbstractNetworkedCollectionDataObject(JSONObject)",
					e.getMessage(), e);
		}

	}

	@Override
	public void setFields() {

		// With no wrapped element there is nothing to read, and the fields keep their defaults.
		if ((manageableElement == null)
				|| (manageableElement.unwrap() == null)) {
			return;
		}

		super.setFields();

		ManageableEndpointWrapper mew;

		this.hostname = getStringPropertyFromME("HostName", locale);

		mew = ManageableElementWrapperFactory
				.wrapEndpoint(manageableElement);

		List<String> ips = mew.getAllIpAddresses(locale);
		for (String ipv6String : mew.getIPv6List(ips, locale)) {
			this.setIPv6(ipv6String);
		}
		for (String ipv4String : mew.getIPv4List(ips, locale)) {
			this.setIPv4(ipv4String);
		}

		this.setIPv6LinkLocal(mew.getIPv6LinkLocal(ips, locale));
		this.ipv4LinkLocal = mew.getIPv4LinkLocal(ips, locale);
		if (ipv4LinkLocal == null) {
			ipv4LinkLocal = "";
		}

	}

	/**
	 * Waits for the SSH permit of this endpoint and opens an SSH client to
	 * one of its addresses.
	 * 
	 * @param user
	 * @param password
	 * @return the connected SSH client
	 * @throws Exception
	 * @throws IOException
	 * @throws LoginException
	 * @throws UnknownHostException
	 */
	public SSHClient acquireSSHClient(String user, char[] password)
			throws UnknownHostException, LoginException, IOException,
			Exception {

		if (availableSSHClient.availablePermits() == 0) {
			logger.warning("@@@ ssh contentionCount" + contentionCount++);
		}
		availableSSHClient.acquire();

		logger.fine("Semaphore acquired.");

		String stringPassword = new String(password);

		return SSHClient.getClient(this.getIPs(), user, stringPassword, "eth0");

	}

	/**
	 * Releases the SSH client.
	 * 
	 * @param sshClient
	 */
	public void releaseSSHClient(SSHClient sshClient) {
		if (sshClient != null) {
			sshClient.close();
		}
		availableSSHClient.release();
		logger.fine("Semaphore released.");
	}

	@Override
	public void printXML(CLIContext cliContext) throws IOException {
		this.printXML("", cliContext, false);
	}

	/**
	 * Calls ifconfig for the given netInteface to look at LinkAddresses on the
	 * Given Netinterface
	 * 
	 * @param sshClient
	 */
	@Override
	public void setIPInfo(SSHClient sshClient) {

		if (logger.isLoggable(Level.FINE)) {
			logger.fine("netface: " + netface + "cmmEnv: " + cmmEnv
					+ "secondaryCMMEnv: " + secondaryCMMEnv);
		}
		String cmd = IFCONFIG + netface + cmmEnv + secondaryCMMEnv;
		sshClient.runCommand(cmd);
		String result = sshClient.getStandardOutput();

		if (result != null
				&& result.contains("Error reading network configuration")) {
			logger.fine("Could not read the ip config; skipping.");
			this.ipConfigUnreadable = true;
			return;
		}

		if (result != null) {
			setIPAddrs(result.trim());
		}

		if (isDhcpUsed()) {
			// A secondaryCMMEnv containing "mm" selects the netface target. Otherwise the primary
			// cmmEnv is used.
			if (secondaryCMMEnv != null && secondaryCMMEnv.contains("mm")) {
				if (logger.isLoggable(Level.FINE)) {
					logger.fine("Called using the netface + secondaryCMMEnv");
				}
				cmd = DHCPINFO + netface + secondaryCMMEnv;
			} else {
				if (logger.isLoggable(Level.FINE)) {
					logger.fine("Called using the cmmEnv + secondaryCMMEnv");
				}
				cmd = DHCPINFO + cmmEnv + secondaryCMMEnv;
			}
			sshClient.runCommand(cmd);
			result = sshClient.getStandardOutput().trim();
			setDHCPAddrsInANDO(result);
		}
	}

	/**
	 * Gets the ifconfig parms used to set a static ipv6 address.
	 * 
	 * @return parameters for ifconfig that precede the new address
	 */
	public String generateIFCONFIGparms() {
		return " -p6 64 -ipv6static enabled -i6 ";
	}

	/**
	 * calls ifconfig to actually update the CMM ip address
	 * 
	 * @param sshClient
	 * @param newAddr
	 * @return true if the output reports the IPv6 configuration
	 */
	public boolean updateChassisElement(SSHClient sshClient, String newAddr) {

		String cmd = IFCONFIG + generateIFCONFIGparms() + newAddr + " " + cmmEnv
				+ secondaryCMMEnv;
		sshClient.runCommand(cmd);
		String result = sshClient.getStandardOutput();
		if (result != null) {
			return result.contains("IPv6 configuration");
		}

		return false;
	}

	/**
	 * Parses ifconfig output for addresses, id, dhcp use, interface and ipv6
	 * link local address.
	 * 
	 * @param parseThis
	 */
	private void setIPAddrs(String parseThis) {
		String value;
		String key;

		Matcher m = createMatcher(MY_PATTERN, parseThis);
		while (m.find()) {
			/* key - which is a string after the "-" key */
			key = m.group(1).trim();
			/* value - value associated with the key */
			value = m.group(2);

			if (key.equalsIgnoreCase("i")) {
				logger.fine("ipv4 address was found. " + value);
				this.setIPv4(value);

			}

			if (key.equalsIgnoreCase("i6")) {
				logger.fine("ipv6 address was found. " + value);
				this.setIPv6(value);
			}

			if (key.equalsIgnoreCase("id")) {
				logger.fine("id was found. " + value);
				id = value.substring(0);
			}

			if (key.equalsIgnoreCase("c")) {
				// Parse for desired search string
				if (value != null && value.contains("dhcp")) {
					logger.fine("dhcp is used by network object");
					this.setDhcpUsed(true);
				}

			}

			if (key.equalsIgnoreCase("dhcp6")) {
				if (value != null && value.contains("enabled")) {
					logger.fine("dhcp is used by network object");
					this.setDhcpUsed(true);
				}
			}

		}

		// save the net interface
		int index = parseThis.indexOf("eth");
		String netIface = null;

		if (index != -1) {
			netIface = parseThis.substring(index, index + 4);
		}

		if (netIface != null) {
			netInterface = netIface.substring(0);
		}

		logger.fine("netInterface is: " + netInterface);

		// Save the ipv6 Link local address
		int start = parseThis.indexOf("Link-local address: ");
		if (start != -1) {
			start = parseThis.indexOf("fe", start);
			if (start != -1) {
				int end = parseThis.indexOf("\n", start);
				if (end != -1) {
					String lla = parseThis.substring(start, end).trim();
					setIPv6LinkLocal(lla);

				}
			}
		}

	}

	/**
	 * Parses dhcpinfo output for ipv4 and ipv6 addresses.
	 * 
	 * @param parseThis
	 */
	private void setDHCPAddrsInANDO(String parseThis) {
		String value;
		String key;

		Pattern dhcpPattern = Pattern.compile("-(\\w*) +(.*)");
		Matcher m = createMatcher(dhcpPattern, parseThis);
		while (m.find()) {
			/* key - which is a string after the "-" key */
			key = m.group(1).trim();
			/* value - value associated with the key */
			value = m.group(2);
			logger.fine("keyword: " + key + " value: " + value);

			if (key.equalsIgnoreCase("i")) {
				logger.fine("ipv4 address was found. " + value);
				this.setIPv4(value);
				continue;
			}

			if (key.equalsIgnoreCase("i6")) {
				logger.fine("ipv6 address was found. " + value);
				if (!value.contains(":")) {
					logger.fine("does not contain a valid ipv6 address");
					continue;
				} else if (!value.trim().equals("::")) {
					this.setIPv6(NetworkUtils.toLongFormIPV6(value));
				} else {
					logger.fine("Not adding a blank ipv6 address");
				}

				continue;
			}
		}

	}

	/**
	 * @param tabs
	 * @param cliContext
	 * @param verbose
	 * @throws IOException
	 */
	@Override
	public void printXML(String tabs, CLIContext cliContext, boolean verbose)
			throws IOException {
		Writer out = cliContext.getStdout();

		List<String> ipList = this.getIPs();
		if (ipList != null && ipList.size() > 0) {
			for (String ip : ipList) {
				out.write(tabs);
				out.write("<ip>" + ip + "</ip>\n");
			}
		}

		out.write(tabs);
		out.write("<hostname>" + hostname + "</hostname>\n");

		out.write(tabs);
		out.write("<ipv6Id>" + this.id + "</ipv6Id>\n");

		out.write(tabs);
		out.write("<netInterface>" + this.netInterface + "</netInterface>\n");

		if (verbose) {
			out.write(tabs);
			out.write("<ldap-hostname>" + ldaphost + "</ldap-hostname>\n");

		}

		out.flush();

		super.printXML(tabs, cliContext, verbose);

	}

	/**
	 * @param tabs
	 * @param cliContext
	 * @param verbose
	 * @throws IOException
	 */
	@Override
	public void print(String tabs, CLIContext cliContext, boolean verbose)
			throws IOException {
		Writer out = cliContext.getStdout();


		// ipv6 and ipv4 are lists, so they print in list form, for example "[a, b]".
		if (ipv6 != null && !ipv6.equals("") && verbose) {
			out.write(tabs);
			out.write("ipv6: " + ipv6 + "\n");
		}

		if (ipv4 != null && !ipv4.equals("") && verbose) {
			out.write(tabs);
			out.write("ipv4: " + ipv4 + "\n");
		}

		
		if (ipv6LinkLocal != null && !ipv6LinkLocal.equals("")) {
			out.write(tabs);
			out.write("ipv6LinkLocal: " + ipv6LinkLocal + "\n");
		}

		
		if (ipv4LinkLocal != null && !ipv4LinkLocal.equals("") && verbose) {
			out.write(tabs);
			out.write("ipv4LinkLocal: " + ipv4LinkLocal + "\n");
		}

		out.write(tabs);
		out.write("Hostname: " + hostname + "\n");

		out.write(tabs);
		out.write("ID: " + this.id + "\n");

		out.write(tabs);
		out.write("NetInterface: " + netInterface + "\n");

		if (verbose) {
			out.write(tabs);
			out.write("LDAP-Hostname: " + ldaphost + "\n");

		}

		out.flush();

		super.print(tabs, cliContext, verbose);
	}

	@Override
	public JSONObject toJson() {
		return toJson(new JSONObject());
	}

	@Override
	public JSONObject toJson(JSONObject jo) {
		try {
			jo = super.toJson(jo);
			if (hostname != null) {
				jo.put("hostname", hostname);
			}
			JSONArray jIpArray = new JSONArray(this.getIPs());
			jo.put("ipAddresses", jIpArray);
		} catch (Exception e) {
			logger.logp(Level.SEVERE, "ANCDO", "toJson",
					"Unexpected exception building json.", e);
		}

		return jo;
	}

	/**
	 * Under normal circumstances this method will return the first preferred address we can find.
	 * Current Order: ipv6 -> ipv4 -> ipv6LinkLocal -> ipv4LinkLocal 
	 * @return The first preferred address we can find.
	 */
	public String getIP() {
		if (ipv6 != null && ipv6.size() > 0) {
			return ipv6.get(0);
		} else if (ipv4 != null && ipv4.size() > 0) {
			return ipv4.get(0);
		} else if (ipv6LinkLocal != null && !ipv6LinkLocal.equals("")) {
			return ipv6LinkLocal;
		} else if (ipv4LinkLocal != null && !ipv4LinkLocal.equals("")) {
			return ipv4LinkLocal;
		} else {
			return "";
		}
	}

	/**
	 * Currently returns the first ipv4, if one exists, starting form index 0.
	 * @return The first ipv4, if one exists.  Null if we have no IPv4's.
	 */
	public String getIPv4() {
		if (ipv4 != null && ipv4.size() > 0) {
			return ipv4.get(0);
		} else {
			return null;
		}

	}
	
	/**
	 * 
	 * @return The first ipv6 address we know of for the endpoint.
	 */
	public String getIPv6() {
		if (ipv6 != null && ipv6.size() > 0) {
			return ipv6.get(0);
		} else {
			return null;
		}

	}

	/**
	 * Returns the ipv4 link local address we know about.  Returns an empty string if we have none.
	 * @return The ipv4 link local address we know about.  Returns an empty string if we have none.
	 */
	public String getIPv4LinkLocal() {
		return (ipv4LinkLocal == null ? "" : ipv4LinkLocal);
	}

	/**
	 * Returns the ipv6 link local address we know about.  Returns an empty string if we have none.
	 * @return The ipv6 link local address we know about.  Returns an empty string if we have none.
	 */
	public String getIPv6LinkLocal() {
		return (ipv6LinkLocal == null ? "" : ipv6LinkLocal);
	}

	/**
	 * Lists all the IP addresses associated with this endpoint.  Does not check if it's reachable.
	 * This list is created from all of the Addresses, not just preferred.
	 *
	 * The ordering for the list will be:
	 *  ipv4, ipv6, ipv6LinkLocal, ipv4LinkLocal
	 * @return A list of all the ip addresses we know about for this object.
	 */
	public List<String> getIPs() {

		List<String> ipList = new Vector<String>();

		if (ipv4 != null && ipv4.size() > 0) {
			ipList.addAll(ipv4);
		}
		if (ipv6 != null && ipv6.size() > 0) {
			ipList.addAll(ipv6);
		}
		if (ipv6LinkLocal != null && !ipv6LinkLocal.equals("")) {
			ipList.add(ipv6LinkLocal);
		}
		if (ipv4LinkLocal != null && !ipv4LinkLocal.equals("")) {
			ipList.add(ipv4LinkLocal);
		}

		return ipList;
	}

	/**
	 * Lists all the IP addresses associated with this endpoint.  Does not check if it's reachable.
	 * This list is created from all of the Addresses, not just preferred.
	 *
	 * The ordering for the list will be:
	 *  ipv4, ipv6, ipv6LinkLocal, ipv4LinkLocal
	 * @return A list of all the ip addresses we know about for this object.
	 */
	public List<String> getAllIPs() {
		return getIPs();
	}

	/**
	 * Lists all the IPv6 addresses associated with this endpoint.  Does not check if it's reachable.
	 * 
	 * @return A list of all the ipv6 addresses we know about for this object.
	 */
	public List<String>  getAllIPv6List() {	
		if (this.ipv6LinkLocal != null && !this.ipv6LinkLocal.isEmpty()) {
			List<String> returnList = new ArrayList<String>(this.ipv6);
			returnList.add(this.ipv6LinkLocal);
			return returnList;
		}
		return this.ipv6;
	
	}

	/**
	 * List all the IPv4 addresses associated with this endpoint.  Does not check if it's reachable.
	 * @return A list of all the IPv4 addresses we know about for this object.
	 */
	public List<String> getAllIPv4List() {
		// Returns the field itself, not a copy.
		return this.ipv4;
	}
	
	/**
	 * Tries to figure out what kind of IP address this is, and add it to the object's list accordingly.
	 * @param ip
	 * @return true if we could tell what it was and store it, false otherwise.
	 */
	public boolean setIP(String ip) {
		InetAddress iNet;

		try {
			iNet = InetAddress.getByName(ip);
		} catch (UnknownHostException e) {
			return false;
		}
		if (!this.reachable) {
			try {
				if (iNet.isReachable(5000)) {
					this.reachable = true;
				}
			} catch (IOException e) {

			}// ignore timeouts or errors
		}

		if (iNet != null && iNet instanceof Inet4Address) {
			if (iNet.isLinkLocalAddress()) {
				this.ipv4LinkLocal = ip;
			} else {
				this.setIPv4(ip);
			}

		} else {
			if (iNet == null) {
				return false;
			}
			// An IPv6 link-local address is taken only while the field is still null. An empty
			// string counts as set, so after setFields or setIPv6LinkLocal(null) it is not
			// replaced here.
			if (iNet.isLinkLocalAddress()) {
				if (this.ipv6LinkLocal == null) {
					this.setIPv6LinkLocal(ip);
				}
			} else {
				this.setIPv6(ip);
			}
		}
		return true;
	}

	/**
	 * 
	 * @param ipv4String The String holding the ipv4 address to set.
	 */
	public synchronized void setIPv4(String ipv4String) {

		List<String> tempIpv4 = new Vector<String>();

		if (ipv4 == null) {
			tempIpv4.add(ipv4String);
			ipv4 = tempIpv4;
			return;
		}

		if (!ipv4.contains(ipv4String)) {
			for (String ip : ipv4) {
				tempIpv4.add(ip);
			}
			tempIpv4.add(ipv4String);
			ipv4 = tempIpv4;
		}

		return;
	}

	/**
	 * @param ip
	 */
	public void setIPv4LinkLocal(String ip) {
		ipv4LinkLocal = ip;
	}

	/**
	 * Sets/adds an IPv6 Address to the list of IPv6 addresses this object holds.
	 * @param ipv6String
	 */
	public synchronized void setIPv6(String ipv6String) {
		if (ipv6String.equals("::")) {
			logger.warning("attempting to add a zero address; skip it.");
			return;
		}
		
		if(ipv6String.startsWith("fe")) {
			Exception e =  new Exception("Stack Trace for LLA");
			logger.logp(Level.SEVERE,"setIPv6","ANCDO", "what have we", e );
		}
		
		List<String> tempIpv6 = new Vector<String>();

		// Normalise before the duplicate check so that short and long spellings of one address are
		// stored only once.
		ipv6String = NetworkUtils.toLongFormIPV6(ipv6String);

		if (ipv6 == null) {
			tempIpv6.add(ipv6String);
			ipv6 = tempIpv6;
			return;
		}

		if (!ipv6.contains(ipv6String)) {
			for (String ip : ipv6) {
				tempIpv6.add(ip);
			}
			tempIpv6.add(ipv6String);
			ipv6 = tempIpv6;
		}

		return;
	}
	
	/**
	 * Sets/adds an IPv6 Address to the list of IPv6 addresses that this object holds, but
	 * it skips the first address, replacing it with the Address we want to add.
	 * @param ipv6String
	 */
	public synchronized void replaceFirstIPv6(String ipv6String) {

		ipv6String = NetworkUtils.toLongFormIPV6(ipv6String);
		
		if (!ipv6.contains(ipv6String)) {
			List<String> tempIpv6 = new Vector<String>();
			logger.fine("adding address: " + ipv6String +
					" to the list of address.");
			Boolean skippedFirstAddr = false;
			for (String ip : ipv6) {
				if(skippedFirstAddr) {
					tempIpv6.add(ip);
					logger.fine("adding existing address: " + ip +
							" to the list of address.");	
				} else {
					skippedFirstAddr = true;
				}
			}
			tempIpv6.add(ipv6String);
			ipv6 = tempIpv6;
		    
		}

		return;          
	}

	/**
	 * Stores the ipv6 link local address in long form; null is stored as an empty string.
	 * @param ip
	 */
	public void setIPv6LinkLocal(String ip) {
		if (ip == null) {
			ip = "";
		}
		ip = NetworkUtils.toLongFormIPV6(ip);
		ipv6LinkLocal = ip;
	}

	/**
	 * @param addresses
	 */
	public void setIPs(InetAddress[] addresses) {
		boolean hostnameSet = false;
		// The hostname comes from the first address only. setHostname always returns true, so
		// later addresses never override it.
		for (InetAddress address : addresses) {
			/* Keep both if they exist. */
			if (address instanceof Inet4Address) {
				if (address.isLinkLocalAddress()) {
					setIPv4LinkLocal(address.getHostAddress());
				} else {
					this.setIPv4(address.getHostAddress());
				}
			} else if (address instanceof Inet6Address) {
				if (address.isLinkLocalAddress()) {
					setIPv6LinkLocal(address.getHostAddress());
				} else {
					this.setIPv6(address.getHostAddress());
				}
			}
			if (!hostnameSet) {
				hostnameSet = setHostname(address.getCanonicalHostName());
			}

		}
	}

	/**
	 * returns the hostname of the endpoint (or the preferred IP if there is none)
	 * 
	 * @return The Hostname of the endpoint (or the preferred IP if there is none)
	 */
	public String getHostname() {
		// Falls back to the preferred address from getIP, which can be "".
		if (hostname == null || hostname.equals("")) {
			return this.getIP();
		} else {
			return hostname;
		}
	}

	/**
	 * @param hostname
	 */
	public boolean setHostname(String hostname) {
		this.hostname = hostname;
		return true;
	}

	/**
	 * Gets the First reachable IP from the list of IP's for this endpoint.
	 * 
	 * @return String it can connect to - if ipv6Preferred is true, the first
	 *         reachable ipv6 or else the first reachable ipv4, otherwise the
	 *         first reachable address of all addresses
	 * @throws Exception
	 */
	public String getReachableIP(boolean ipv6Preferred) throws Exception {

		String netInterface = "eth0";

		logger.fine("Object IPs: " + this.getAllIPs());

		if (ipv6Preferred == true) {


			logger.fine("Object IPv6s: " + this.getAllIPv6List());
			logger.fine("Object IPv4s: " + this.getAllIPv4List());

			String returnIP = NetworkUtils.getReachableIP(
					this.getAllIPv6List(), netInterface);

			logger.fine("return ip: " + returnIP);
			
			if (returnIP != null && !returnIP.isEmpty()) {
				return returnIP;
			}
			
			return NetworkUtils.getReachableIP(this.getAllIPv4List(),
					netInterface);
		}

		else {
			return NetworkUtils.getReachableIP(this.getAllIPs(), netInterface);

		}

	}

	/**
	 * Uses the same fields that equals compares (hostname and ipv4), so equal objects hash alike.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result
				+ ((hostname == null) ? 0 : hostname.hashCode());
		result = prime * result + ((ipv4 == null) ? 0 : ipv4.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		// The cast relies on super.equals having rejected objects of another type.
		AbstractNetworkedCollectionDataObject other = (AbstractNetworkedCollectionDataObject) obj;
		if (hostname == null) {
			if (other.hostname != null)
				return false;
		} else if (!hostname.equals(other.hostname))
			return false;
		if (ipv4 == null) {
			if (other.ipv4 != null)
				return false;
		} else if (!ipv4.equals(other.ipv4))
			return false;
		if (getSlots() == null) {
			if (other.getSlots() != null)
				return false;
		} else {
			if (!Arrays.equals(getSlots(), other.getSlots()))
				return false;
			if (!Arrays.equals(getSubSlots(), other.getSubSlots()))
				return false;
		}
		return true;
	}

	@Override
	public abstract String getResourceType();

	@Override
	public String toString() {
		String string = "";
		string += getResourceType() + "[" + getObjectId();
		String displayname = getDisplayName();
		if (displayname != null && !displayname.equals("")) {
			string += ", " + displayname;
		}
		if (hostname != null && !hostname.equals("")) {
			string += ", " + hostname;
		}
		List<String> ips = getIPs();
		for (String ip : ips) {
			string += ", " + ip;
		}
		string += "]";
		return string;
	}

	@Override
	public List<String> getValidIPV4() {
		return NetworkUtils.getAttemptableIPs(ipv4, "eth0");
	}

	@Override
	public List<String> getValidIPV6() {
		return NetworkUtils.getAttemptableIPs(ipv6, "eth0");
	}

	/**
	 * @return the dhcpUsed
	 */
	public boolean isDhcpUsed() {
		return dhcpUsed;
	}

	/**
	 * @param dhcpUsed
	 *            the dhcpUsed to set
	 */
	public void setDhcpUsed(boolean dhcpUsed) {
		this.dhcpUsed = dhcpUsed;
	}

}
