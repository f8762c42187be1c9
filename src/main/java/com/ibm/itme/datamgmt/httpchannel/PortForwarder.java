package com.ibm.itme.datamgmt.httpchannel;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.AbstractNetworkedCollectionDataObject;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.itme.datamgmt.model.SCU;
import com.ibm.itme.datamgmt.util.DatamgmtPropFileManager;
import com.ibm.itme.utils.common.CommandRunner;
import com.ibm.itme.utils.common.FrmProperties;
import com.ibm.itme.utils.network.NetworkUtils;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A utility class to manage the port forwarding rules.
 * It finds the target for an sbuuid, assigns a local port to that
 * target, and then applies the rule.
 */
@Copyright
public class PortForwarder {
	public static final String privateInterfaceName = "eth0";
	private static final String publicInterfaceName = "eth1";
	private static final short defaultToPort = 443;
	private static String scriptPath = "";
	private Logger logger;
	private static CommandRunner runner = null;
	private static PortForwarder instance = null;

	private PortForwarder() {
		logger = Logger.getLogger("com.ibm.itme.datamgmt");
		runner = new CommandRunner();
		try {
			DatamgmtPropFileManager propFileManager = DatamgmtPropFileManager.getInstance();
			// On a properties read error scriptPath keeps its previous value, so script commands
			// would run by bare name.
			this.scriptPath = propFileManager.getProperty(DatamgmtPropFileManager.FRM_BACKUP_SCRIPTS_PATH);
		} catch (FileNotFoundException e) {
			this.logger.logp(Level.SEVERE, PortForwarder.class.getName(),
                    "constructor", "", e);
		} catch (IOException e) {
			this.logger.logp(Level.SEVERE, PortForwarder.class.getName(),
                    "constructor", "", e);
		}
	}

	/**
	 * Creates an instance of PortForwarder. If there is already an existing
	 * instance, it returns that. Otherwise, creates a new instance and returns it.
	 * 
	 * @return An instance of PortForwarder class.
	 */
	public static PortForwarder getInstance() {
		// Creation is not synchronized, so concurrent first calls can build more than one
		// instance, and each constructor replaces the shared runner.
		if (instance == null) {
			instance = new PortForwarder();
		}

		return instance;
	}

	/**
	 * Returns whether or not the port forwarding should be enabled.
	 * 
	 * @return if the port forwarding should be enabled, true, else false
     * @throws FRMDataMgmtException 
	 */
	public boolean isEnabled() throws FRMDataMgmtException {
		try {
			FrmProperties prop = FrmProperties.getInstance();
			// Any property value other than "false", ignoring case, enables forwarding, including
			// an empty value.
			if (!prop.getProperty(FrmProperties.ITME_PORTFORWARDING, "false")
					.equalsIgnoreCase("false")) {
				return true;
			}
		} catch (FileNotFoundException e) {
			logger.logp(Level.SEVERE, PortForwarder.class.getName(), 
					"addForwardRule",
					"FSMPF - Error while checking properties.", e);
			throw new FRMDataMgmtException("ENDPOINT_CONNECTION_FAILED_INTERNAL", e);
		} catch (IOException e) {
			logger.logp(Level.SEVERE, PortForwarder.class.getName(), 
					"addForwardRule",
					"FSMPF - Error while checking properties.", e);
			throw new FRMDataMgmtException("ENDPOINT_CONNECTION_FAILED_INTERNAL", e);
		}
		return false;
	}

	/**
	 * Returns the proper connection url for the sbuuid. If the request came
	 * in on the public interface and port forwarding is enabled, a forwarding
	 * rule is added and the URL points to the forwarded local port.
	 * 
	 * @param SBUUID
	 *            The SBUUID of the target that will be connected to
	 * @param localIP
	 *            The local IP of the web server that request came in on
	 * @param remoteIP
	 * 			  The host that made the request
	 * @return The URL to connect to the given target, or null if the local
	 *         address could not be resolved
     * @throws FRMDataMgmtException 
	 */
	@SuppressWarnings("unchecked")
	public String getConnectionURL(String SBUUID, String localIP, String remoteIP) throws FRMDataMgmtException {
		boolean isForwardingEnabled = isEnabled();

		ChassisDataService dataservice = ChassisDataService.getInstance();
		DataModel datamodel = dataservice.getDataModel();
		AbstractCollectionDataObject collectionObject = datamodel.getByUUID(SBUUID);
		String connectionurl = "https://";

		InetAddress localAddress = null;
		NetworkInterface connectedInterface = null;

		try {
			localAddress = InetAddress.getByName(localIP);
			connectedInterface = NetworkInterface.getByInetAddress(localAddress);
		} catch (UnknownHostException e) {
			logger.logp(Level.SEVERE, PortForwarder.class.getName(), 
					"getConnectionURL", "FSMPF " + e.getMessage(), e);
			return null;
		} catch (SocketException e) {
			logger.logp(Level.SEVERE, PortForwarder.class.getName(), 
					"getConnectionURL", "FSMPF " + e.getMessage(), e);
			return null;
		}

		// An unknown or non-networked UUID returns the bare scheme prefix rather than null.
		if (collectionObject != null && collectionObject instanceof AbstractNetworkedCollectionDataObject) {
			AbstractNetworkedCollectionDataObject networkedco = (AbstractNetworkedCollectionDataObject) collectionObject;
			// Get an attemptable IP address from eth0 of the target.
			String ip = NetworkUtils.getAttemptableIP(networkedco.getIPs(),
					PortForwarder.privateInterfaceName);

			/*
			 * If a non-SCU target has no address on the private interface,
			 * its address is taken from the public interface.
			 */
			boolean goOnPublicNetwork = false;
			// An SCU with no private address is still not sent to the public network, because its
			// management address is used instead.
			if (ip == null && !(networkedco instanceof SCU)) {
				goOnPublicNetwork = true;
			}

			// Forwarding applies only when both interfaces exist; on a single-interface host the
			// direct-address branches below are used even with forwarding enabled.
			if (isForwardingEnabled && hasTwoNetworks()) {
				// The request came in on the public interface
				if (!goOnPublicNetwork && connectedInterface != null 
						&& connectedInterface.getName().equalsIgnoreCase(PortForwarder.publicInterfaceName)) {
					// If the target is a scu, forward to its management address
					if (networkedco instanceof SCU) {
						ip = ((SCU) networkedco).getMgmtIP();
					}

					// A null address here, such as an SCU without a management address, leaves the
					// URL as just the scheme prefix.
					if (ip != null) {
						int portNumber = 0;
						portNumber = addForwardRule(ip, remoteIP);
						String localIP1;
						if (localIP.matches("[\\w]{1,4}:([\\w]{0,4}:)*[\\w]{1,4}")){
							localIP1 = "[" + localIP + "]";
						} else {
							localIP1 = localIP.replaceAll(":[\\d]{1,5}$", "");
						}
						connectionurl += localIP1;
						if (portNumber > 0) {
							connectionurl += ":" + String.valueOf(portNumber);
						} else {
							// A non-positive port means no rule was added, so an empty string is
							// returned instead of a URL without the forwarded port.
							connectionurl = "";
						}
					}
				}
				// For a scu, use its management address directly
				else if (networkedco instanceof SCU) {
						connectionurl += ((SCU)networkedco).getMgmtIP();
				// Else if we are on ipv6 range
				} else if (localIP.contains(":")) {
					if(goOnPublicNetwork){
						ip = NetworkUtils.getAttemptableIP(networkedco
								.getAllIPv6List(),
								PortForwarder.publicInterfaceName);
					} else {   
						ip = NetworkUtils.getAttemptableIP(networkedco
							.getAllIPv6List(),
							PortForwarder.privateInterfaceName);
					}
					// If no matching address is found, ip is null and the string "null" is
					// appended to the URL.
					connectionurl += ip;
				// Else we are ipv4
				} else {
					ip = NetworkUtils.getAttemptableIP(networkedco
							.getAllIPv4List(),
							PortForwarder.privateInterfaceName);
					if (ip == null) {
						ip = NetworkUtils.getAttemptableIP(networkedco
								.getAllIPv4List(),
								PortForwarder.publicInterfaceName);
					}
					connectionurl += ip;
				}
			} else if (networkedco instanceof SCU) {
				connectionurl += ((SCU)networkedco).getMgmtIP();
			} else if (localIP.contains(":")) {
				if(goOnPublicNetwork){
					ip = NetworkUtils.getAttemptableIP(networkedco
							.getAllIPv6List(),
							PortForwarder.publicInterfaceName);
				} else {   
					ip = NetworkUtils.getAttemptableIP(networkedco
						.getAllIPv6List(),
						PortForwarder.privateInterfaceName);
				}
				connectionurl += ip;
			} else {
				ip = NetworkUtils.getAttemptableIP(networkedco
						.getAllIPv4List(),
						PortForwarder.privateInterfaceName);
				if (ip == null) {
					ip = NetworkUtils.getAttemptableIP(networkedco
							.getAllIPv4List(),
							PortForwarder.publicInterfaceName);
				}
				connectionurl += ip;
			}
		}
		return connectionurl;
	}

	/**
	 * This returns true if the machine has two interfaces.
	 * This is done by ensuring it has both eth0 and eth1.
	 * 
	 * @return True if both interfaces exist, false if else.
     * @throws FRMDataMgmtException 
	 */
	private boolean hasTwoNetworks() throws FRMDataMgmtException {
		NetworkInterface intf = null;
		try {
			
			intf = NetworkInterface
					.getByName(PortForwarder.publicInterfaceName);

			if (intf == null) {
				return false;
			}

			intf = NetworkInterface
					.getByName(PortForwarder.privateInterfaceName);

			if (intf != null) {
				return true;
			} else {
				return false;
			}
		} catch (SocketException e) {
			logger.logp(Level.SEVERE, PortForwarder.class.getName(), 
					"hasTwoNetworks", e.getMessage(), e);
			throw new FRMDataMgmtException("ENDPOINT_CONNECTION_FAILED_NETWORK", e);
		}
	}

	/**
	 * Adds a port forwarding rule to ensure that a request that comes to
	 * eth1:assignedPort goes to port 443 on toHost address.
	 * 
	 * @param toHost
	 *            Host that will receive the packet that is received on eth1 at
	 *            assignedPort.
	 * @param remoteIp
	 * 			  The host that made the request.
	 * @return the assigned port, or 0 if no rule was added.
     * @throws FRMDataMgmtException 
	 */
	public int addForwardRule(String toHost, String remoteIp) throws FRMDataMgmtException {
		return addForwardRule(toHost, remoteIp, PortForwarder.defaultToPort);
	}
	
	/**
	 * Adds a port forwarding rule to ensure that a request that comes to
	 * eth1:assignedPort goes to the toPort on toHost address.
	 * 
	 * @param toHost
	 *            Host that will receive the packet that is received on eth1 at
	 *            assignedPort.
	 * @param remoteIp
	 * 			  The host that made the request.
	 * @param toPort
	 * 			  Port to forward the packet to.
     * @return the assigned port, or 0 if no rule was added.
     * @throws FRMDataMgmtException 
	 */
	public synchronized int addForwardRule(String toHost, String remoteIp, short toPort) throws FRMDataMgmtException {
		int currentPort = 0;
		int rcode = 0; 
		try {
			String getPortCommand = scriptPath + "monitorPort.sh";
			// Strip the interface scope from the address
			if (toHost.endsWith("%eth0")) {
				toHost = toHost.replaceAll("%eth0", "");
			}
			// Host and remote address are concatenated into a shell command line, so they are
			// limited to host name and address characters before any command is built; an empty or
			// null remote address skips its check.
			if (!isAddressToken(toHost)
					|| (remoteIp != null && !remoteIp.equalsIgnoreCase("") && !isAddressToken(remoteIp))) {
				logger.warning("FSMPF - Invalid address given for the forwarding rule.");
				// An address that fails the check returns 0 without running any script, so callers
				// see the same result as a failed port assignment.
				return rcode;
			}
			getPortCommand += " " + toHost;
			currentPort = runner.runCommand(getPortCommand);
			/*
			 * The port number is parsed from the script output.
			 */
			String output = runner.getStandardOutAsString();
			Pattern portNumFind = Pattern.compile("([0-9]+)");
			Matcher matchPort = portNumFind.matcher(output);
			// The first run of digits anywhere in the script output wins over the exit code, so
			// output "port 20001" gives 20001; with no digits the exit code itself is used as the
			// port.
			if (matchPort.find()) {
				try {
					// A digit run too long for an int, such as eleven digits, fails to parse and
					// drops the result to 0, which skips the rule.
					currentPort = Integer.parseInt(matchPort.group(1), 10);
				} catch (NumberFormatException e) {
					logger.warning("FSMPF - Failed to get the port returned value: " + output + 
							" " + matchPort.group(1));
					currentPort = 0;
				}
			}
			/*
			 * A positive value is the port assigned to the requested target.
			 */
			if (currentPort > 0) {
				if (toHost != null){
					String command = scriptPath + "doPF.sh " + currentPort
							+ " " + publicInterfaceName + " " + toPort + " "
							+ toHost;
					// The remote address is appended only when present, so the script receives
					// either four or five arguments.
					if (remoteIp != null && !remoteIp.equalsIgnoreCase(""))
						command += " " + remoteIp;
					
					int returncode = runner.runCommand(command);
					
					if (logger.isLoggable(Level.INFO)) {
						logger.info("FSMPF - " + runner.getStandardErrorAsString() + 
								" " + runner.getStandardOutAsString());
					}
					// A failing doPF.sh is the only error here that reaches the caller as an
					// exception; the catch below rethrows it and only logs all other exceptions,
					// returning 0.
					if (returncode != 0) {
						logger.warning("FSMPF - The command " + command
								+ " failed with return code:" + returncode
								+ " messages: "
								+ runner.getStandardOutAsString() + " "
								+ runner.getStandardErrorAsString());
						throw new FRMDataMgmtException(
								"ENDPOINT_CONNECTION_FAILED_RC", toHost);
					}
					rcode = currentPort;
				}
			} else {
				logger.severe("FSMPF - Received an error while trying to assign port. stderr: "
						+ runner.getStandardErrorAsString()
						+ " stdout: "
						+ runner.getStandardOutAsString()
						+ " toHost: "
						+ toHost);
			}
		} catch (Exception e) {
			// If the exception is FRMDataMgmtException, just throw
			if (e instanceof FRMDataMgmtException) {
				throw (FRMDataMgmtException) e;
			} else {
				logger.logp(Level.SEVERE, PortForwarder.class.getName(),
						"addForwardRule",
						"FSMPF - Error while configuring rule.", e);
			}
		}
		return rcode;		
	}

	/**
	 * Returns true if the value consists only of characters that occur in
	 * host names and IPv4/IPv6 addresses.
	 */
	private static boolean isAddressToken(String value) {
		// Brackets and "%" are allowed so that bracketed IPv6 and scoped addresses pass; spaces
		// and shell metacharacters do not.
		return value != null && value.matches("[\\w.:%\\-\\[\\]]+");
	}

	/**
	 * Changes the status of port forwarding
	 * 
	 * @param enable
	 *            If true, it enables port forwarding, else disables it.
     * @throws FRMDataMgmtException 
	 */
	public void chPortForwarding(boolean enable) throws FRMDataMgmtException {
		FrmProperties prop = null;
		try {
			prop = FrmProperties.getInstance();
			if (enable) {
				prop.setProperty(FrmProperties.ITME_PORTFORWARDING, Boolean.toString(true));
				// Make the host files world-readable
				int returncode = runner.runCommand("chmod 644 "
						+ "/etc/hosts.allow /etc/hosts.deny");
				if (returncode != 0) {
					logger.severe("FSMPF - Failed to change permissions on files. RC: " + returncode);
					throw new FRMDataMgmtException("ENDPOINT_CONNECTION_FAILED_INTERNAL");
				}
			} else {
				prop.setProperty(FrmProperties.ITME_PORTFORWARDING, Boolean.toString(false));
				// Remove read access for others on the host files
				runner.runCommand("chmod 640 "
						+ "/etc/hosts.allow /etc/hosts.deny");
				DatamgmtPropFileManager propFileManager = DatamgmtPropFileManager.getInstance();
				// The script path is read again here, shadowing the static field, so disabling
				// works even after clearRules has set that field to null.
				String scriptPath = propFileManager.getProperty(DatamgmtPropFileManager.FRM_BACKUP_SCRIPTS_PATH, "");
				if (scriptPath.equalsIgnoreCase("")){
					logger.severe("FSMPF - Failed to get script file path.");
					throw new FRMDataMgmtException("ENDPOINT_CONNECTION_FAILED_INTERNAL");
				}
				String portListCommand = scriptPath + "lsTunnelPorts.sh -z";
				int returncode = runner.runCommand(portListCommand);
				// An exit code of 1 is accepted here as a normal result, and only codes above 1
				// are treated as failure.
				if (returncode > 1) {
					logger.severe("FSMPF - Failed to get list of open ports. RC: " + returncode );
					throw new FRMDataMgmtException("ENDPOINT_CONNECTION_FAILED_INTERNAL");
				}
				StringBuilder removeCommand = new StringBuilder(scriptPath)
						.append("removePort.sh ");
				// The output lines are copied before the loop because each removePort.sh call
				// reuses the runner and replaces its stored output.
				List<String> portsList = new ArrayList<String>(runner.getStandardOutAsArrayList());
				for (String assignedPort : portsList) {
					// Removal results are not checked, so one port that fails to be removed does
					// not stop the others.
					runner.runCommand(removeCommand + assignedPort);
				}
			}
		} catch (FileNotFoundException e) {
			logger.logp(Level.SEVERE, PortForwarder.class.getName(),
					"chPortForwarding", "FSMPF - " + e.getMessage(), e);
			throw new FRMDataMgmtException("ENDPOINT_CONNECTION_FAILED_INTERNAL", e);
		} catch (IOException e) {
			logger.logp(Level.SEVERE, PortForwarder.class.getName(),
					"chPortForwarding", "FSMPF - " + e.getMessage(), e);
			throw new FRMDataMgmtException("ENDPOINT_CONNECTION_FAILED_INTERNAL", e);
		} catch (InterruptedException e) {
			logger.logp(Level.SEVERE, PortForwarder.class.getName(),
					"chPortForwarding", "FSMPF - " + e.getMessage(), e);
			throw new FRMDataMgmtException("ENDPOINT_CONNECTION_FAILED_INTERNAL", e);
		} catch (Exception e) {
			// If the exception is FRMDataMgmtException, just throw
			if (e instanceof FRMDataMgmtException) {
				throw (FRMDataMgmtException) e;
			} else {
				logger.logp(Level.SEVERE, PortForwarder.class.getName(), 
						"chPortForwarding",
						"FSMPF - " + e.getMessage(), e);
				throw new FRMDataMgmtException("ENDPOINT_CONNECTION_FAILED_INTERNAL", e);
			}
		}
	}

	public void clearRules() {
		// Delete all port forward rules
		StringBuilder command = new StringBuilder(
				"find /etc/xinetd.d/ -name [[:digit:]][[:digit:]][[:digit:]][[:digit:]][[:digit:]] -delete");
		try {
			int returncode = runner.runCommand(command.toString());
			// A failed delete is only logged, and the shared state is still reset.
			if (returncode != 0) {
				logger.warning("FSMPF - The command " + command
						+ " failed with return code:" + returncode
						+ " messages: " + runner.getStandardOutAsString() + " "
						+ runner.getStandardErrorAsString());
			}
			// Reset the shared state
			instance = null;
			scriptPath = null;
			runner = null;
		} catch (IOException e) {
			logger.logp(Level.SEVERE, PortForwarder.class.getName(),
					"clearRules", "FSMPF - Error while flushing rules.", e);
		} catch (InterruptedException e) {
			logger.logp(Level.SEVERE, PortForwarder.class.getName(),
					"clearRules", "FSMPF - Error while flushing rules.", e);
		}
	}
}
