/*
 * Models a storage control unit whose children are canister objects (ITE), and links it to a
 * StorageSubsystem manageable element found by management address. buildInventory lists blades
 * from chassis management output, creates one ITE per blade, then reads a management interface to
 * pick a reachable IP; setting that IP triggers the lookup of the matching element. manage() runs
 * a chain of local shell commands (curl, smcli, ssh-keygen, scp) and remote SSH commands to set up
 * key-based access and register a data source, then polls until the element appears; unmanage()
 * reverses that registration. The fields mgmtIP, storageSubsystemMep and storageSubsystemGUID
 * carry the link between these steps, and createdSuperUser tells exitConstructor whether a locally
 * created account must be removed. toJson and the JSONObject constructor both use the "cannisters"
 * key for the child list.
 */
package com.ibm.itme.datamgmt.model;

import com.ibm.itme.common.CLIContext;
import com.ibm.itme.common.util.MesUtilities;
import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.listeners.SCUAccessListener;
import com.ibm.itme.datamgmt.util.DatamgmtPropFileManager;
import com.ibm.itme.datamgmt.util.ProductIdMap;
import com.ibm.itme.datamgmt.util.SSHClient;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.itme.tasks.plugin.ITMETasksActivator;
import com.ibm.itme.utils.common.CommandRunner;
import com.ibm.itme.utils.network.NetworkUtils;
import com.ibm.net.ssh.AuthKeyInteractive;
import com.ibm.net.ssh.AuthMethod;
import com.ibm.net.ssh.SecureProcess;
import com.ibm.net.ssh.SecureSession;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Writer;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * This class is used to track the relationships between the subsystem and its
 * canisters.
 */
public class SCU extends AbstractNetworkedCollectionDataObject {

	/**
	 * Standard Copyright Statement
	 */
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2010"
			+ "\nAll Rights Reserved. US Government Users" + " restricted Rights - "
			+ "\nUse, Duplication or Disclosure restricted by "
			+ "GSA ADP Schedule Contract with IBM Corp.\n\n\n";

	/**
	 * datasource key
	 */
	private final String DATA_OBJECT_KEY = "StorageControlUnit";

	/**
	 * Command to list the canisters of the scu
	 */
	private static final String LIST2_CMD = "list -l 2 ";

	/*
	 * Definition of regular expression pattern string
	 */
	static final Pattern LIST_PATTERN = Pattern.compile("(.*?)\\[(.*?)\\](.*)");

	/**
	 * regular expression format for an information line in the output
	 */
	private static final String INFO_REGEX = "^(?:\\s)?([\\w| |/]*)(:)?(?:\\s*)?(.*)?$";

	/**
	 * pattern match for informational lines in an output
	 */
	private static Pattern INFO_PATTERN = Pattern.compile(INFO_REGEX, Pattern.MULTILINE);

	/**
	 * Set to true only when manage() creates the local superuser through smcli mkuser;
	 * exitConstructor reads it to decide whether to remove that account again.
	 */
	private boolean createdSuperUser = false;

	/**
	 * the default ipV4 address to the v7K
	 */
	private static final String DEFAULT_ADDR = "192.168.70.151";

	/**
	 * Default password for the v7k
	 */
	private static final String DEFAULT_PASSWORD = "passw0rd";

	/** Helper class */
	private ITMECommandHelper helper = null;

	/** User to add ssh key for */
	private String admin = null;

	/**
	 * Type name that buildInventory compares each listed entry against; only entries of this type
	 * become canister objects.
	 */
	private static final String BLADE = "blade";
	/**
	 * Enclosure type used, with the first slot of this unit, to build the target path passed to
	 * each canister's initialization.
	 */
	private static final String BLADEENCLOSURE = "bladeenclosure";
	/**
	 * Prefix of each canister's display name, followed by "<firstSlot>-<bladeSlot>", e.g. "Node
	 * 3-2".
	 */
	private static final String NODE_DN = "Node ";

	/**
	 * ifconfig command for CMM blade
	 */
	private static final String IFCONFIG = "ifconfig -MANAGEMENT1 ";

	/**
	 * management IP address for this storage control unit
	 */
	private String mgmtIP = null;

	/**
	 * storage subsystem mep guid
	 */
	private String storageSubsystemGUID = null;

	/**
	 * storage subsystem mep guid
	 * 
	 * 
	 */
	public String getStorageSubsystemGUID() {
		// Null until setStorageSubsystemMep runs, and cleared again by resetMgmtME.
		return storageSubsystemGUID;
	}

	/**
	 * storage subsystem mep for this storage array
	 */
	private IManageableElement storageSubsystemMep = null;

	/**
	 * scu mep for unmanage
	 * 
	 * 
	 */
	public IManageableElement getStorageSubsystemMep() {
		return storageSubsystemMep;
	}

	public void setStorageSubsystemMep(IManageableElement storageSubsystemMep) {
		this.storageSubsystemMep = storageSubsystemMep;
		// The GUID is cached next to the element so printXML can report it; a null argument throws
		// NullPointerException here because getGUID is called on it.
		storageSubsystemGUID = storageSubsystemMep.getGUID();
	}

	/**
	 * management IP address for this storage control unit
	 * 
	 * 
	 */
	public String getMgmtIP() {
		return mgmtIP;
	}

	public void setMgmtIP(String mgmtIP) {
		this.mgmtIP = mgmtIP;
		// Setting the address starts the element lookup right away, and that lookup may call
		// manage() over SSH when the element's access state is not "Unlocked", so this setter can
		// do network work.
		if (!setMatchingStorageSubsystemMep()) {
			logger.warning("StorageSubsystem mep not found.");
		}
	}

	/**
	 * Constructor
	 * 
	 * @param iteElement
	 */
	public SCU(IManageableElement iteElement) {
		super(iteElement);
		// The admin account name comes from a JVM system property; if it is unset, admin stays
		// null and the commands built from it contain the text "null".
		admin = System.getProperty("com.ibm.director.vmi.usr.SysAdmin");
		// Uses the inherited locale; when the property is present, the constructor ends by running
		// the setter and its element lookup.
		Property property = iteElement.getProperty("ManagementIPs", locale);
		if (property != null) {
			logger.fine(new StringBuilder("ManagementIPs: ").append(property.getDisplayValue()).toString());
			setMgmtIP(property.getDisplayValue());
		}
	}

	/**
	 * Constructor
	 */
	public SCU() {
		admin = System.getProperty("com.ibm.director.vmi.usr.SysAdmin");
	}

	/**
	 * Constructor for Remote Discovery
	 * 
	 * @param helper - ITMECommandHelper to provide information through remote
	 *            connection
	 */
	public SCU(ITMECommandHelper helper) {
		// With a helper set, logMessage also prints every status message to it, in the helper's
		// locale.
		this.helper = helper;
		admin = System.getProperty("com.ibm.director.vmi.usr.SysAdmin");
		getME();
	}

	/**
	 * Constructor for serialization
	 * 
	 * @param jsonObject
	 */
	public SCU(JSONObject jsonObject) {
		super(jsonObject);
		// Builds a fresh collection owned by this unit and fills it from the "cannisters" array
		// that toJson writes; entries that are not JSON objects are skipped.
		data = new DataCollection();
		data.setParent(this);
		try {
			if (jsonObject.containsKey("cannisters")) {
				JSONArray jCannisterArray = jsonObject.getJSONArray("cannisters");
				for (Object entry : jCannisterArray) {
					if (entry instanceof JSONObject) {
						ITE can = new ITE((JSONObject) entry);
						data.add(can);
					}
				}
			}
		} catch (JSONException e) {
			// A JSONException leaves the collection holding the canisters read so far;
			// construction still completes.
			logger.log(Level.SEVERE, "Failed to fully build object.", e);
		}
	}

	/**
	 * Return the second ipv4 address
	 * 
	 * @return String
	 */
	public String getSecondipv4() {
		return Secondipv4;
	}

	/**
	 * Set the second ipv4 address
	 * 
	 * @param newSecondipv4
	 */
	public void setSecondipv4(String newSecondipv4) {
		this.Secondipv4 = newSecondipv4;
	}

	/**
	 * Return the second ipV6 address
	 * 
	 * @return String
	 */
	public String getSecondipv6() {
		return Secondipv6;
	}

	/**
	 * Set the second ipv6 address
	 * 
	 * @param newSecondipv6
	 */
	public void setSecondipv6(String newSecondipv6) {
		this.Secondipv6 = newSecondipv6;
	}

	/**
	 * Only the accessors above read or write these two fields in this class.
	 */
	private String Secondipv4 = null;
	private String Secondipv6 = null;

	/**
	 * unmanage a storage controller by ipv4 address
	 * 
	 * @param password - superuser password
	 * @param addrs - comma separated addresses of the storage subsystem
	 * 
	 * @return boolean - true if successful
	 */
	public boolean unmanage(String password, String addrs) {
		// Account used for the SSH login to the device, authenticated with the given password.
		String user = "superuser";

		String[] addrArray = addrs.split(",");
		String addr = null;
		boolean foundAddress = false;
		InetAddress inetAddress = null;

		// The first address that answers within 5000 ms wins. An unknown host ends the method with
		// false at once, while an IOException only moves on to the next entry.
		for (int i = 0; i < addrArray.length; i++) {
			try {
				addr = addrArray[i];
				logger.fine(new StringBuilder("Checking address: ").append(addr).toString());
				inetAddress = InetAddress.getByName(addr);
				if (inetAddress.isReachable(5000)) {
					foundAddress = true;
					break;
				}
			} catch (UnknownHostException e) {
				logger.fine(new StringBuilder("Received the following exception: ").append(e).toString());
				return false;
			} catch (IOException e) {
				logger.fine(new StringBuilder("Received the following exception: ").append(e).toString());
			}
		}

		FRMDataMgmtException message;
		if (!foundAddress) {
			logger.fine(new StringBuilder("No storage subsystem was found at address: ").append(addr).toString());
			message = new FRMDataMgmtException("V7000_NOT_REACHABLE", addr);
			logMessage(message);
			return false;
		}

		message = new FRMDataMgmtException("V7000_INFO", addr);
		logMessage(message);

		// The lookup result is cast to an endpoint; a missing element is only reported, and the
		// data source removal below still runs.
		IManageableEndpoint endpoint = (IManageableEndpoint) getScuMepForAddress(addr);
		if (endpoint == null) {
			message = new FRMDataMgmtException("V7000_NOT_MANAGED");
			logMessage(message);

		} else {
			endpoint.delete();
			message = new FRMDataMgmtException("V7000_SUBMITTED_DELETE");
			logMessage(message);

		}

		String command = new StringBuilder(" /usr/smrshbin/smcli rmdatasource -c svc -i ").append(addr).toString();
		message = new FRMDataMgmtException("V7000_COMMAND_TO_REMOVE", command);
		logMessage(message);

		// doCommand returns stdout and stderr together; "DNZSA" anywhere in them is reported as a
		// failed removal, but the method goes on to the SSH steps.
		String result = doCommand(command);
		logger.fine(new StringBuilder("result from remove data source: ").append(result).toString());
		if (result.contains("DNZSA")) {
			message = new FRMDataMgmtException("V7000_REMOVE_FAILED", result);
			logMessage(message);
		}

		AuthMethod authMethod = new AuthKeyInteractive(user, new String(password).toCharArray());

		SecureSession secureSession = new SecureSession();

		// Connects to the reachable address found above, on the library's default port, with a
		// 30000 ms timeout.
		secureSession.connect(new InetSocketAddress(inetAddress, SecureSession.DEFAULT_PORT), 30000, authMethod, null);

		// Any connection status other than 1 is treated as a refused connection.
		if (1 != secureSession.getConnectionStatus()) {
			message = new FRMDataMgmtException("V7000_CONNECTION_REFUSED",
					String.valueOf(secureSession.getConnectionStatus()));
			logMessage(message);
			logger.fine(message.getMessage());
			return false;
		}

		SecureProcess process;

		// The account name is "FSM" plus the local MAC without colons; if no MAC is found,
		// StringBuilder appends the text "null".
		String fsmUser = new StringBuilder("FSM").append(getMacAddressForFSM()).toString();

		command = "lsuser";
		process = secureSession.executeCommand(command);
		result = process.getStandardOutput().trim();
		// If the device lists the FSM-prefixed account, that account is removed and call home is
		// set to local. Otherwise the admin's SSH key is cleared, and a "CMMVC" code in the output
		// makes the whole call return false.
		if (result.contains(fsmUser)) {

			process = secureSession.executeCommand(new StringBuilder("rmuser ").append(fsmUser).toString());
			result = process.getStandardOutput().trim();
			logger.fine(new StringBuilder("result from deleting FSM user: ").append(result).toString());

			process = secureSession.executeCommand("svctask chcallhome -local");
			result = process.getStandardOutput().trim();
			logger.fine(new StringBuilder("result from switching call home to local: ").append(result).toString());

		} else {

			command = new StringBuilder("chuser -nokey ").append(admin).toString();
			message = new FRMDataMgmtException("V7000_COMMAND_TO_REMOVE_SSH_KEY", admin, command);
			logMessage(message);

			process = secureSession.executeCommand(command);
			result = process.getStandardOutput().trim();
			logger.fine(new StringBuilder("result from removing of key from USERID: ").append(result).toString());
			if (result.contains("CMMVC")) {
				logger.fine(new StringBuilder("User ").append(admin)
						.append("'s ssh key could not be removed, you may need to sign on the V7000 to remove it.")
						.toString());
				return false;
			}

		}

		message = new FRMDataMgmtException("V7000_SUCCESS_UNMANAGE", addr);
		logMessage(message);
		return true;
	}

	/**
	 * perform the unmanage
	 * 
	 * @return boolean
	 */
	public boolean unmanage() {
		// Uses the default password and treats the stored management IP as the address list.
		if (getMgmtIP() != null) {
			return unmanage(DEFAULT_PASSWORD, getMgmtIP());
		} else {
			logger.severe("No management IP address");
			return false;
		}
	}

	/**
	 * Discover a storage controller at the configured default address
	 * 
	 * @return boolean - true if successful
	 */
	public boolean manage() {
		String addr = DEFAULT_ADDR;

		try {
			// A value from the property file overrides the built-in address; a missing or
			// unreadable file keeps DEFAULT_ADDR.
			addr = DatamgmtPropFileManager.getInstance()
					.getProperty(DatamgmtPropFileManager.FRM_DEFAULT_V7000_ADDR, DEFAULT_ADDR);
		} catch (FileNotFoundException fnfe) {
			// use DEFAULT_ADDR
		} catch (IOException ioe) {
			// use DEFAULT_ADDR
		}

		// verify is false, so a device not yet known goes through the full setup.
		return manage(DEFAULT_PASSWORD, addr, false);
	}

	/**
	 * Discover a storage controller by ipV4 address
	 * 
	 * @param password - superuser password
	 * @param addrs - comma separated addresses of the storage subsystem
	 * @param verify - only verify the connection
	 * 
	 * @return boolean - true if successful
	 */
	public boolean manage(String password, String addrs, Boolean verify) {
		String user = "superuser";

		logger.fine(new StringBuilder("User: ").append(user).append(" is trying to discovery v7000 at addrs: ")
				.append(addrs).toString());

		FRMDataMgmtException message;
		String result;
		boolean copyDone = false;
		String command;

		logger.fine("Discovery of storage subsystem has started");

		// The same credentials are reused later when the session reconnects to a newly assigned
		// IPv6 address.
		AuthMethod authMethod = new AuthKeyInteractive(user, new String(password).toCharArray());

		SecureSession secureSession = new SecureSession();

		InetAddress inetAddress = null;
		String[] addrArray = addrs.split(",");
		String addr = null;
		boolean foundAddress = false;

		// Unlike unmanage, an unknown host here is only logged and the next address is tried.
		for (int i = 0; i < addrArray.length; i++) {
			try {
				addr = addrArray[i];

				inetAddress = InetAddress.getByName(addr);
				if (inetAddress.isReachable(5000)) {
					foundAddress = true;
					break;
				}
			} catch (UnknownHostException e) {
				logger.fine(new StringBuilder("Received the following exception: ").append(e).toString());
			} catch (IOException e) {
				logger.fine(new StringBuilder("Received the following exception: ").append(e).toString());
			}
		}

		if (!foundAddress) {
			logger.fine(new StringBuilder("No storage subsystem was found at address: ").append(addr).toString());
			message = new FRMDataMgmtException("V7000_NOT_REACHABLE", addr);
			logMessage(message);
			return false;
		}

		// Any connection status other than 1 ends discovery with a refused-connection message.
		secureSession.connect(new InetSocketAddress(inetAddress, SecureSession.DEFAULT_PORT), 30000, authMethod, null);
		if (1 != secureSession.getConnectionStatus()) {
			message = new FRMDataMgmtException("V7000_CONNECTION_REFUSED",
					String.valueOf(secureSession.getConnectionStatus()));
			logMessage(message);
			return false;
		}

		logger.fine("Check if storage subsystem has been discovered already.");

		// An element already registered for this address ends the method in this branch, after
		// access handling; the element is stored as this unit's subsystem either way.
		IManageableElement me = getScuMepForAddress(addr);

		if (me != null) {
			if (!requestAccessIfNeeded((IManageableEndpoint) me, secureSession)) {
				message = new FRMDataMgmtException("V7000_ALREADY_DISCOVERED", addr);
				logMessage(message);
				setStorageSubsystemMep(me);
				return false;
			} else {
				message = new FRMDataMgmtException("V7000_SUCCESS_MANAGE", addr);
				logMessage(message);
				setStorageSubsystemMep(me);
				return true;
			}
		} else if (verify) {
			logger.fine("Customer asked to verify the connection to the V7000 ");
			return true;
		}

		SecureProcess process;

		// If the device already holds an SSH key for admin ("ssh_key yes" in lsuser output), the
		// setup stops so that key is not replaced.
		process = secureSession.executeCommand(new StringBuilder("lsuser ").append(admin).toString());
		result = process.getStandardOutput().trim();
		logger.fine(new StringBuilder("result from creating of userid: ").append(result).toString());
		if (result.contains("ssh_key yes")) {
			message = new FRMDataMgmtException("V7000_ALREADY_MANAGED", admin, admin);
			logMessage(message);
			return false;
		}

		// Posts the superuser credentials to the device's manufactory endpoint; -k makes curl skip
		// certificate checks, and generateCURLAddress wraps IPv6 addresses in brackets.
		command = new StringBuilder("/usr/bin/curl -k -X POST -d username=").append(user).append(" -d password=")
				.append(password).append(" https://").append(generateCURLAddress(addr))
				.append("/service/manufactory/enablemanufactory.action ").toString();

		// A second copy of the command with the password masked is built only for FINE logging, so
		// the real password does not reach the log.
		if (logger.isLoggable(Level.FINE)) {
			String commandToShow = new StringBuilder("/usr/bin/curl -k -X POST -d username=").append(user)
					.append(" -d password=XXXXXXXX").append(" https://").append(generateCURLAddress(addr))
					.append("/service/manufactory/enablemanufactory.action ").toString();
			logger.fine(new StringBuilder("command to turn on manufacture mode: ").append(commandToShow).toString());
		}
		result = doCommand(command);
		logger.fine(new StringBuilder("result from turn on manufacturing mode: ").append(result).toString());
		// All later steps run only if the response reports the function as enabled; otherwise the
		// final else branch returns false.
		if (result.contains("The Manufactory function is enable")) {
			logger.fine("Enable mfg mode was successful");

			// The substring check on the output decides whether the local superuser account
			// exists.
			command = new StringBuilder("/usr/smrshbin/smcli lsuser ").append(user).toString();
			logger.fine(new StringBuilder("command to check for superuser: ").append(command).toString());
			result = doCommand(command);
			logger.fine(new StringBuilder("result from lsuser: ").append(result).toString());

			if (!result.contains(user)) {
				logger.fine("Create super user.");
				// "DNZFM" in the output means the account was not created. On success
				// createdSuperUser is set, so every later failure path removes the account through
				// exitConstructor.
				command = new StringBuilder(" /usr/smrshbin/smcli mkuser -u ").append(user)
						.append(" -p Passw0rd -g smadmin").toString();

				result = doCommand(command);
				logger.fine(new StringBuilder("result from create superuser: ").append(result).toString());
				if (result.contains("DNZFM")) {
					logger.fine("Superuser was not created.");
					message = new FRMDataMgmtException("V7000_SUPERUSER_NOT_CREATED");
					logMessage(message);
					return false;
				} else {
					createdSuperUser = true;
				}
			} else {
				logger.fine("Superuser is already created");
			}

			// "No such file" from ls means the superuser has no key pair yet; one is generated as
			// that user with an empty passphrase, and the text "The key fingerprint is" from
			// ssh-keygen marks success.
			command = new StringBuilder("ls /home/").append(user).append("/.ssh/" + "id_rsa").toString();
			logger.fine(new StringBuilder("command to check key for superuser: ").append(command).toString());
			result = doCommand(command);
			logger.fine(new StringBuilder("result from check key : ").append(result).toString());

			if (result.contains("No such file")) {

				command = new StringBuilder("su ").append(user).append(" -c ")
						.append("\"/usr/bin/ssh-keygen " + "-t rsa -N '' -f /home/").append(user)
						.append("/.ssh/id_rsa \"").toString();

				logger.fine(new StringBuilder("command to generate key: ").append(command).toString());
				result = doCommand(command);
				logger.fine(new StringBuilder("result from generate key: ").append(result).toString());

				if (!result.contains("The key fingerprint is")) {
					logger.fine("Could not assign generate ssh key for superuser .");
					// Rolls back the superuser only if this call created it.
					exitConstructor(user);
					message = new FRMDataMgmtException("V7000_NO_SSH_SU");
					logMessage(message);
					return false;
				}
			}

			// Same check for admin's id_rsaV7000 key pair; its private half is later given to
			// mkdatasource and its public half is pushed to the device.
			command = new StringBuilder("ls /home/").append(admin).append("/.ssh/" + "id_rsaV7000").toString();
			logger.fine(new StringBuilder("command to check key for userid: ").append(command).toString());
			result = doCommand(command);
			logger.fine(new StringBuilder("result from check key key: ").append(result).toString());

			if (result.contains("No such file")) {

				command = new StringBuilder("" + " su ").append(admin)
						.append(" -c \"ssh-keygen -t rsa -N '' -f /home/").append(admin).append("/.ssh/id_rsaV7000 \"")
						.toString();

				message = new FRMDataMgmtException("V7000_GEN_SSH_KEYS", command);
				logMessage(message);

				result = doCommand(command);
				logger.fine(new StringBuilder("result from generate key: ").append(result).toString());

				if (!result.contains("The key fingerprint is")) {
					message = new FRMDataMgmtException("V7000_SSH_PUBLIC_KEY_FAIL");
					logMessage(message);
					exitConstructor(user);
					return false;
				} else {
					message = new FRMDataMgmtException("V7000_SSH_PUBLIC_KEY_OK");
					logMessage(message);
				}

			}

			// Uploads the superuser's public key through the manufactory upload action; the
			// response must contain "rc=0", otherwise the setup is rolled back and stops.
			command = new StringBuilder(" /usr/bin/curl -k -F username=").append(user).append(" -F password=")
					.append(password).append(" -F clicmd=svctask   -F action=chuser" + "  -F" + " pubKey=@/home/")
					.append(user).append("/.ssh/id_rsa.pub " + " https://").append(generateCURLAddress(addr))
					.append("/service/manufactory/uploadkey.action").toString();

			if (logger.isLoggable(Level.FINE)) {
				String commandToShow = new StringBuilder(" /usr/bin/curl -k -F username=").append(user)
						.append(" -F password=XXXXXXXX")
						.append(" -F clicmd=svctask   -F action=chuser" + "  -F" + " pubKey=@/home/").append(user)
						.append("/.ssh/id_rsa.pub " + " https://").append(generateCURLAddress(addr))
						.append("/service/manufactory/uploadkey.action").toString();
				logger.fine(new StringBuilder("command to put ssh key to superuser: ").append(commandToShow).toString());
			}
			result = doCommand(command);

			if (logger.isLoggable(Level.FINE)) {
				logger.fine(new StringBuilder("result from put ssh key to superuser: ").append(result).toString());
			}

			if (!result.contains("rc=0")) {
				if (logger.isLoggable(Level.FINE)) {
					logger.fine(
							"Could not assign generate ssh key for superuser in" + " the V7000.");
				}
				exitConstructor(user);
				message = new FRMDataMgmtException("V7000_NO_SSH_SU", command);
				logMessage(message);
				return false;
			}

			// Stages admin's public key in /tmp (remove old copy, copy, chmod 644), copies it as
			// superuser to the device's /tmp with scp using the key just uploaded, then removes
			// the local copy. Host key checks are off so scp does not stop at a prompt.
			try {

				command = new StringBuilder(" su ").append(admin).append(" -c \"rm /tmp/id_rsaV7000.pub\"").toString();
				result = doCommand(command);
				if (logger.isLoggable(Level.FINE)) {
					logger.fine(new StringBuilder("command: ").append(command).append(" result from request: ")
							.append(result).toString());
				}

				command = new StringBuilder(" su ").append(admin).append(" -c \"cp /home/").append(admin)
						.append("/.ssh/id_rsaV7000.pub  /tmp/id_rsaV7000.pub\"").toString();
				result = doCommand(command);
				if (logger.isLoggable(Level.FINE)) {
					logger.fine(new StringBuilder("command: ").append(command).append(" result from request: ")
							.append(result).toString());
				}
				// Marks that the temporary file may exist, so the catch block below removes it
				// only in that case.
				copyDone = true;
				command = new StringBuilder(" su ").append(admin).append(" -c \"chmod 644 /tmp/id_rsaV7000.pub\"")
						.toString();
				result = doCommand(command);
				if (logger.isLoggable(Level.FINE)) {
					logger.fine(new StringBuilder("command: ").append(command).append(" result from request: ")
							.append(result).toString());
				}

				command = new StringBuilder(" su ").append(user)
						.append(" -c \"scp -o StrictHostKeyChecking=no " + "-o UserKnownHostsFile=/dev/null ")
						.append("/tmp/id_rsaV7000" + ".pub superuser@").append(generateCURLAddress(addr))
						.append(":" + "/tmp/id_rsaV7000.pub  \"").toString();
				message = new FRMDataMgmtException("V7000_SSH_KEY_COMMAND", command);
				logMessage(message);

				result = doCommand(command);
				if (logger.isLoggable(Level.FINE)) {
					logger.fine(new StringBuilder("result from push of key: ").append(result).toString());
				}
				command = new StringBuilder(" su ").append(admin).append(" -c \"rm /tmp/id_rsaV7000.pub\"").toString();
				String result2 = doCommand(command);
				if (logger.isLoggable(Level.FINE)) {
					logger.fine(new StringBuilder("command: ").append(command).append(" result from request: ")
							.append(result2).toString());
				}

			} catch (Exception e) {
				if (logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINE, new StringBuilder("exception: ").append(e).toString(), e);
				}
				if (copyDone) {
					command = new StringBuilder(" su ").append(admin).append(" -c \"rm /tmp/id_rsaV7000.pub\"").toString();
					String result2 = doCommand(command);
					if (logger.isLoggable(Level.FINE)) {
						logger.fine(new StringBuilder("command: ").append(command).append(" result from request: ")
								.append(result2).toString());
					}
				}

			}

			// The scp output must contain "known hosts" and must not contain "Permission denied";
			// any other output rolls back the superuser and returns false.
			if (result.contains("known hosts")) {
				if (!result.contains("Permission denied")) {
					message = new FRMDataMgmtException("V7000_SSH_PUBLIC_KEY_OK", command);
					logMessage(message);
				} else {
					message = new FRMDataMgmtException("V7000_SSH_PUBLIC_KEY_FAIL", command);
					logMessage(message);
					exitConstructor(user);
					return false;
				}
			} else {
				message = new FRMDataMgmtException("V7000_SSH_PUBLIC_KEY_FAIL", command);
				logMessage(message);
				exitConstructor(user);
				return false;
			}
			// On the device, creates the admin account in the SecurityAdmin group and binds the
			// public key copied to /tmp; both outputs are only logged.
			process = secureSession.executeCommand(new StringBuilder("mkuser -name ").append(admin)
					.append(" -usergrp SecurityAdmin -password PASSW0RD").toString());
			result = process.getStandardOutput().trim();
			if (logger.isLoggable(Level.FINE)) {
				logger.fine(new StringBuilder("result from creating of userid: ").append(result).toString());
			}

			process = secureSession.executeCommand(
					new StringBuilder("chuser -keyfile /tmp/" + "id_rsaV7000.pub ").append(admin).toString());
			result = process.getStandardOutput().trim();
			if (logger.isLoggable(Level.FINE)) {
				logger.fine(new StringBuilder("result from changing of userid: ").append(result).toString());
			}
			message = new FRMDataMgmtException("V7000_SSH_ASSIGNED", command);
			logMessage(message);

			// Only when the address is this literal default: read the system id, assign a derived
			// IPv6 unique local address, move the session to it and turn IPv4 off.
			if (addr.equalsIgnoreCase("192.168.70.151")) {
				process = secureSession.executeCommand("lssystem");
				String v7kinfo = process.getStandardOutput().trim();

				if (logger.isLoggable(Level.FINE)) {
					logger.fine(v7kinfo);
				}

				// Scans the lssystem output token by token and keeps the token after each "id"; a
				// later "id" overwrites an earlier one.
				StringTokenizer st = new StringTokenizer(v7kinfo);
				String id = null;

				while (st.hasMoreTokens()) {
					if (st.nextToken().equalsIgnoreCase("id")) {
						id = st.nextToken();
					}
				}

				if (id == null) {
					if (logger.isLoggable(Level.FINE)) {
						logger.fine("no id returned, must not be connected to a V7000");
					}
					exitConstructor(user);
					return false;
				}

				// Keeps the last 12 characters of the id, so the id must have at least 12; e.g.
				// "0000020060C0A1B2" gives "020060C0A1B2".
				id = id.substring(id.length() - 12);
				if (logger.isLoggable(Level.FINE)) {
					logger.fine(new StringBuilder("ID of the V7000: ").append(id).toString());
				}

				String ula = generateULA(id);
				if (logger.isLoggable(Level.FINE)) {
					logger.fine(new StringBuilder("IPV6 address of the V7000; ").append(ula).toString());
				}

				//
				// set the IP address on the v7k
				//
				command = new StringBuilder("chsystemip -clusterip_6 ").append(ula).append(" -port 1  -prefix_6 64 -gw_6 0::0")
						.toString();
				if (logger.isLoggable(Level.FINE)) {
					logger.fine(new StringBuilder("command to change the IP address of the v7k: ")
							.append(command).toString());
				}
				process = secureSession.executeCommand(command);
				String v7kchgip = process.getStandardOutput().trim();

				if (logger.isLoggable(Level.FINE)) {
					logger.fine(v7kchgip);
				}

				// Any output longer than five characters counts as a failed address change and
				// rolls back.
				if (v7kchgip.length() > 5) { // error only generated when error
					// occurs in ip assignment
					if (logger.isLoggable(Level.FINE)) {
						logger.fine("Command to config IP ended in error");
					}
					exitConstructor(user);
					return false;
				}

				//
				// disconnect the ssh connection and ping the new address to
				// verify that we can now use
				// the new ip address.
				//
				secureSession.disconnect();

				if (logger.isLoggable(Level.FINE)) {
					logger.fine("now trying the IPV6 address we just configured.");
				}

				try {
					// If the new address answers, addr switches to it, so mkdatasource and the
					// element lookup below use the IPv6 address. If it does not answer, addr stays
					// the default IPv4 address and IPv4 is not disabled.
					inetAddress = InetAddress.getByName(ula);
					if (!inetAddress.isReachable(5000)) {
						if (logger.isLoggable(Level.FINE)) {
							logger.fine("Could not ping new ipv6 address");
						}
					} else {
						logger.fine("We will able to use the new ipv6 address we" + " just configured");
						addr = ula;
						// Reconnects with the same credentials, because the session to the IPv4
						// address was closed above.
						secureSession.connect(new InetSocketAddress(inetAddress, SecureSession.DEFAULT_PORT), 30000,
								authMethod, null);

						//
						// disable IPV4 addresses
						//

						logger.fine(new StringBuilder("Disable IPV4 address cause ").append(ula).toString());
						// Removes the IPv4 system address, leaving the device reachable through
						// the IPv6 address just verified.
						command = "chsystemip -noip ";
						logger.fine(new StringBuilder("command to disable the IP4 address of the v7k: ")
								.append(command).toString());

						process = secureSession.executeCommand(command);
						v7kchgip = process.getStandardOutput().trim();

						logger.fine(v7kchgip);

					}
				} catch (UnknownHostException e) {
					// Either exception ends discovery: the superuser is rolled back and the
					// exception is reported.
					logger.fine(new StringBuilder("Received the following exception: ").append(e).toString());
					exitConstructor(user);
					message = new FRMDataMgmtException("EXCEPTION", e);
					logMessage(message);
					return false;
				} catch (IOException e) {
					logger.fine(new StringBuilder("Received the following exception: ").append(e).toString());
					exitConstructor(user);
					message = new FRMDataMgmtException("EXCEPTION", e);
					logMessage(message);
					return false;
				}

			}

			// Registers the device as a data source using admin's private key and the final
			// address; only the text "data source was added successfully" counts as success.
			command = new StringBuilder(" /usr/smrshbin/smcli mkdatasource -c svc -f " + "/home/").append(admin)
					.append("/.ssh/id_" + "rsaV7000  -v V7000 -i ").append(addr).toString();

			message = new FRMDataMgmtException("V7000_ISSUE_COMMAND", "mkdatasource", command);
			logMessage(message);

			result = doCommand(command);

			logger.fine(new StringBuilder("result from mkdatasource: ").append(result).toString());

			if (!result.contains("data source was added successfully")) {
				message = new FRMDataMgmtException("V7000_COMMAND_FAIL", command);
				logMessage(message);
				exitConstructor(user);
				return false;
			}

			message = new FRMDataMgmtException("V7000_WAIT_FOR_MEP");
			logMessage(message);

			// Polls for the registered element: up to 10 waits of 30000 ms each, about five
			// minutes, with one more lookup after each wait.
			me = getScuMepForAddress(addr);
			int count = 0;
			while (count < 10) {
				if (me == null) {
					try {
						count++;
						Thread.sleep(30000);
					} catch (InterruptedException e) {
						// ignore
					}
					me = getScuMepForAddress(addr);
				} else {
					break;
				}
			}

			// The method returns true in both branches; without an element it only reports that
			// inventory is still pending.
			if (me != null) {
				setStorageSubsystemMep(me);
				message = new FRMDataMgmtException("V7000_SUCCESS_MANAGE", addr);
				logMessage(message);
			} else {
				message = new FRMDataMgmtException("V7000_WAIT_FOR_INV");
				logMessage(message);
			}

		} else {
			logger.fine("Enable mfg mode was unsuccessful");
			message = new FRMDataMgmtException("V7000_MFG_MODE_FAIL", admin, admin);
			logMessage(message);
			return false;
		}

		// The superuser is removed on success too, if this call created it.
		exitConstructor(user);

		return true;

	}

	/**
	 * 
	 * Check if FSM is the talking to the device. If FSM is talking, then return
	 * true, as no need to try and get access for FSM.
	 * 
	 * @param me manageable element
	 * @param secureSession secure session to talk to storage subsystem.
	 * @return always true
	 */
	private boolean requestAccessIfNeeded(IManageableEndpoint me, SecureSession secureSession) {
		// The state comes from the element's AccessState property.
		String accessState = getAccessState(me);

		logger.fine(new StringBuilder("access state:").append(accessState).toString());

		// When access is not "Unlocked", the FSM-prefixed account is removed and re-created on the
		// device so it starts fresh, access is requested with it, and the state is polled up to 10
		// times at 30000 ms intervals. Afterwards the account's password is removed.
		if (!accessState.contains("Unlocked")) {

			String fsmUser = new StringBuilder("FSM").append(getMacAddressForFSM()).toString();
			SecureProcess process;

			process = secureSession.executeCommand(new StringBuilder("rmuser ").append(fsmUser).toString());

			process = secureSession.executeCommand(new StringBuilder("mkuser -name ").append(fsmUser)
					.append(" -usergrp SecurityAdmin -password PASSW0RD").toString());
			String result = process.getStandardOutput().trim();
			if (logger.isLoggable(Level.FINE)) {
				logger.fine(new StringBuilder("result from creating of userid: ").append(result).toString());
			}

			SCUAccessListener listener = new SCUAccessListener();
			// The loop below re-reads the AccessState property to see whether the request has
			// taken effect.
			me.requestAccess(fsmUser, "PASSW0RD", me.getGUID(), listener);

			int i = 0;
			while (!accessState.contains("Unlocked") && i < 10) {
				if (logger.isLoggable(Level.FINE)) {
					logger.fine("Storage array has no access; lets sleep and try again");
				}
				try {
					Thread.sleep(30000);
				} catch (InterruptedException e) {
					// ignore
				}
				accessState = getAccessState(me);
				i++;
			}
			if (logger.isLoggable(Level.FINE)) {
				logger.fine("Change the user to remote login.");
			}
			process = secureSession.executeCommand(new StringBuilder("chuser -nopassword ").append(fsmUser).toString());

		}

		return true;
	}

	/**
	 * get the mac address for fsm
	 * 
	 * 
	 */
	private String getMacAddressForFSM() {

		// Runs the local ifconfig, whose combined output is searched for the first MAC address.
		String command = " ifconfig";

		String result = doCommand(command);

		// Matches six colon-separated two-digit hex pairs; the first match has its colons removed,
		// e.g. "0A:1b:2C:3d:4E:5f" gives "0A1b2C3d4E5f", and no match gives null.
		Pattern MY_PATTERN2 = Pattern.compile("(((\\d|([a-f]|[A-F])){2}:){5}(\\d|([a-f]|[A-F])){2})");

		Matcher m2 = createMatcher(MY_PATTERN2, result);
		String mac;
		if (m2.find()) {
			mac = m2.group(1).trim();
			logger.fine(new StringBuilder("mac address: ").append(mac).toString());
			return mac.replace(":", "");
		} else {
			return null;
		}
	}

	/**
	 * get the storage subsystem mep for scu address server
	 * 
	 * @param address the scu address
	 * @return IManageableElement
	 */
	private IManageableElement getScuMepForAddress(String address) {
		// Scans every StorageSubsystem element and its IPProtocolEndpoint elements related through
		// "hosts", and returns the first subsystem whose endpoint display name contains the
		// address; null if none does.
		List<IManageableElement> list = MesUtilities.getElementsByType("StorageSubsystem");

		Iterator<IManageableElement> itr = list.iterator();

		while (itr.hasNext()) {

			IManageableElement element = itr.next();
			logger.fine(new StringBuilder("storage subsystem retrieved from DB:  ").append(element.toString())
					.toString());

			List<IManageableElement> IPEndElementList = MesUtilities.getRelatedElements(element,
					"hosts", "IPProtocolEndpoint", false);

			Iterator itrIP = IPEndElementList.iterator();
			while (itrIP.hasNext()) {
				IManageableElement elementIP = (IManageableElement) itrIP.next();

				Property prop = elementIP.getProperty("DisplayName", Locale.getDefault());
				if (prop != null) {
					String value = (String) prop.getValue();
					if (Pattern.compile("(^|[^0-9A-Fa-f.:])" + Pattern.quote(address) + "($|[^0-9A-Fa-f.:])")
							.matcher(value).find()) {
						return element;
					}
				}
			}
		}
		return null;
	}

	/**
	 * generate the address for use in a url, ipv6 addresses are put in escaped
	 * brackets
	 * 
	 * 
	 */
	public String generateCURLAddress(String addr) {
		if (addr.contains(":")) {
			return "\\[".concat(addr).concat("\\]");
		} else {
			return addr;
		}
	}

	/**
	 * Print the machine and child elements in the xml format
	 * 
	 * @param cliContext
	 * @throws java.io.IOException
	 */
	@Override
	public void printXML(CLIContext cliContext) throws IOException {

		// Starts with no indent and without detail.
		printXML("", cliContext, false);

	}

	/**
	 * Prints in the xml format - this is for debugging at the moment
	 * 
	 * @param tabs
	 * @param cliContext
	 * @param isDetail
	 * @throws java.io.IOException
	 */
	@Override
	public void printXML(String tabs, CLIContext cliContext, boolean isDetail) throws IOException {
		// Writes this unit's own fields first and then lets the superclass write its fields and
		// children at the same indent.
		Writer out = cliContext.getStdout();

		// write data object level attributes and children
		out.write(tabs);
		out.write("<machineType>" + this.getMachineType() + "</machineType>\n");
		out.write(tabs);
		out.write("<modelNumber>" + this.getModelNumber() + "</modelNumber>\n");
		out.write(tabs);
		out.write("<isManaged>" + this.isManaged() + "</isManaged>\n");
		out.write(tabs);
		out.write("<mgmtIP>" + this.getMgmtIP() + "</mgmtIP>\n");
		out.write(tabs);
		out.write("<subsystemMepGUID>" + this.getStorageSubsystemGUID() + "</subsystemMepGUID>\n");

		super.printXML(tabs, cliContext, isDetail);

	}

	/**
	 * calculate the uri
	 */
	@Override
	protected void setUri() {
		// Uses the inherited system board UUID, giving e.g. "internal/datamgmt/node/<uuid>".
		uri = new StringBuilder("internal/datamgmt/node/").append(systemBoardUUID).toString();
	}

	/**
	 * Write the uscm object as json
	 * 
	 * @return JSONObject
	 */
	@Override
	public JSONObject toJson() {
		JSONObject jo = new JSONObject();
		try {
			// put data object level attributes and children
			jo = super.toJson(jo);

			// Flags the object as not an ITE, and the canisters are written under "cannisters",
			// the key the JSONObject constructor reads back.
			jo.put("isITME", new Boolean(false));

			JSONArray jCannisterArray = new JSONArray();

			List<ITE> ites = data.getITEs();
			for (ITE ite : ites) {
				JSONObject jIte = ite.toJson();
				jCannisterArray.add(jIte);
			}

			jo.put("cannisters", jCannisterArray);
		} catch (Exception e) {
			// Any exception is logged and the partly filled object is still returned.
			AbstractCollectionDataObject.logger.logp(Level.SEVERE, "SCU", "toJson",
					"Unexpected exception converting nimitz to json.", e);
		}
		return jo;
	}

	@Override
	public int hashCode() {
		// The hash depends only on the constant key, so every instance hashes to 31 + the key's
		// hash; this agrees with any equals, but hash collections put all units in one bucket.
		final int prime = 31;
		int result = 1;
		result = prime * result + DATA_OBJECT_KEY.hashCode();

		return result;
	}

	@Override
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	/**
	 * @see com.ibm.itme.datamgmt.model.AbstractDataObject#getResourceType()
	 */
	@Override
	public String getResourceType() {
		return DATA_OBJECT_KEY;
	}

	/**
	 * Method to get the storage subsystem cmm human readable id
	 * 
	 * @return cmm id
	 * 
	 */
	@Override
	public String getCmmElementKey() {
		// Uses the first occupied slot, zero-padded to two digits: slot 3 gives "node03" and slot
		// 12 gives "node12". slots must be set and non-empty.
		int slot = slots[0];
		if (slot < 10) {
			return new StringBuilder("node0").append(slot).toString();
		}
		return new StringBuilder("node").append(slot).toString();
	}

	/**
	 * Generate an ipV6 unique local address from a system id
	 * 
	 * @param mac - id of the system
	 * 
	 * @return String - ip address or null
	 */
	private String generateULA(String mac) {
		if (mac == null) {
			return null;
		}

		// 0xFD shifted left by 120 bits puts "fd" in the top byte of the 128-bit address, which is
		// the unique local prefix.
		BigInteger ipInteger = new BigInteger("FD", 16);

		String ulaIP = null;
		ipInteger = ipInteger.shiftLeft(120); // left shift
												// to
												// position
												// octets

		// Generate the global id from the current time and the id
		long currentTime = System.currentTimeMillis();

		try {
			// The "SHA" digest of the current time in milliseconds plus the id is made positive
			// and cut to its low 40 bits, then placed at bits 80 to 119 as the global id. Because
			// of the time, each call gives a different global id.
			MessageDigest digest = MessageDigest.getInstance("SHA");
			String key = new StringBuilder(Long.toString(currentTime)).append(mac).toString();
			digest.update(key.getBytes());
			BigInteger tempInt = new BigInteger(digest.digest());
			tempInt = tempInt.abs();
			tempInt = tempInt.and(new BigInteger("FFFFFFFFFF", 16));

			tempInt = tempInt.shiftLeft(80);
			ipInteger = ipInteger.add(tempInt);

			// Generate the interface part - based on the id
			String regex = "^0+";
			String replacement = "";
			// The interface part is the id read as hex after removing colons and leading zeros,
			// added into the low 64 bits. Bits 64 to 79, the subnet, stay zero.
			mac = mac.replaceAll(":", "");
			mac = mac.replaceAll(regex, replacement);

			BigInteger bigMac = new BigInteger(mac, 16);
			ipInteger = ipInteger.add(bigMac);

			// With "fd" on top, the hex string always has 32 digits. The loop splits it into eight
			// 4-digit groups joined by colons, e.g. id "0123456789ab" ends in
			// ":0000:0000:0123:4567:89ab".
			String unformatedIP = ipInteger.toString(16);

			// Format the IP string
			int cis = 0;
			ulaIP = "";
			for (cis = 0; cis <= unformatedIP.length() - 4; cis += 4) {
				String part1 = ulaIP;
				String part2 = unformatedIP.substring(cis, cis + 4);
				ulaIP = new StringBuilder(part1).append(part2).append(":").toString();
			}

			// Drops the colon left after the last group.
			ulaIP = ulaIP.substring(0, ulaIP.length() - 1);
		} catch (NoSuchAlgorithmException e) {
			// If the digest is unavailable, ulaIP is still null and null is returned.
			logger.logp(Level.SEVERE, "Switch", "GenerateULA",
					"Failed to generate ULA address for switch received" + " the following exception: ", e);
		}
		return ulaIP;

	}

	/**
	 * method to run a local command and return its output and error output
	 * 
	 * @param command
	 * @return String result
	 */
	private String doCommand(String command) {

		// Runs the command locally. IOException and InterruptedException are ignored, so callers
		// get whatever output was captured.
		CommandRunner runner = new CommandRunner();
		try {
			runner.runCommand(command);
		} catch (IOException | InterruptedException e) {

			// ignore
		}

		// stdout and stderr are joined into one string, and callers search it for success and
		// error markers. A null stdout becomes the text "null".
		return new StringBuilder(String.valueOf(runner.getStandardOutAsString()))
				.append(runner.getStandardErrorAsString()).toString();
	}

	private void exitConstructor(String user) {
		// Removes the local superuser only if manage() created it, so an account that existed
		// before is kept.
		if (createdSuperUser) {
			String command = new StringBuilder(" /usr/smrshbin/smcli rmuser -u  ").append(user).toString();
			logger.fine(new StringBuilder("command to remove user: ").append(command).toString());

			String result = doCommand(command);
			logger.fine(new StringBuilder("result from remove user: ").append(result).toString());

		}

	}

	/**
	 * Submit an inventory for the scu mep to do a local inventory
	 * 
	 * @param endpoint the scu mep
	 * @return true if inventory job submitted
	 */
	public boolean collectInventory(IManageableElement endpoint) {
		logger.fine(new StringBuilder("performing an inventory for mep: ").append(endpoint).toString());

		// Builds an id for log messages, e.g. "StorageSubsystem<GUID:abc>".
		String mepId = new StringBuilder(String.valueOf(endpoint.getResourceType())).append("<GUID:")
				.append(endpoint.getGUID()).append(">").toString();

		Locale locale = Locale.getDefault();
		ITaskService taskService = ITMETasksActivator.getTaskService();
		IJobService jobService = CommonUtilities.getJobService();
		ITask extDiscTask = null;

		// Without the task service or the job service, nothing is scheduled and false is returned.
		if (taskService == null) {
			logger.warning(new StringBuilder(
					"Task Service is null, cannot invoke the inventory task against ").append(mepId).toString());
			return false;
		} else if (jobService == null) {
			logger.warning(new StringBuilder(
					"Job Service is null, cannot invoke the inventory task against ").append(mepId).toString());
			return false;
		} else {

			// grab the "Inventory" 'system' task
			extDiscTask = taskService.getByTaskID("INVENTORY_TASK");

			if (extDiscTask == null) {
				logger.warning(new StringBuilder(
						"Inventory task is null, cannot invoke the inventory task against ").append(mepId).toString());
				return false;
			}
		}

		if (extDiscTask != null) {

			// build list of one task containing the inventory task
			List<ITask> tasks = new Vector<ITask>();
			tasks.add(extDiscTask);

			// create job name from the task title and the current date
			String taskTitle = extDiscTask.getDisplayInfo().getTitle(locale);
			// The job name is the task title plus the current date and time in long format for the
			// default locale.
			DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, locale);
			String jobName = new StringBuilder(String.valueOf(taskTitle)).append(" - ")
					.append(df.format(new Date().getTime())).toString();

			/*
			 * Create the list of mgrElements - the one entry is the endpoint to
			 * inventory.
			 */
			List<IManageableElement> meList = new Vector<IManageableElement>();
			meList.add(endpoint);

			try {
				// The job runs the single inventory task against the single endpoint, with an
				// empty parameter list.
				List<Property> propList = new Vector<Property>();

				// add the job to the jobService

				long jobId = jobService.addJob(jobName, tasks, meList, 0, 10,
						30, new Date(), null, null, // Schedule
						// object
						0, // Schedule Type
						0, // Master Job Id
						0, // Message Severity
						0, // Message Id
						0, // Schedule ID
						0, // Schedule String Code
						null, // Message Parms
						propList, // parms provided to task
						"", // Process Key
						0, // Conflict Job Strategy
						-1, // Timeout
						-1, // Target Win Start
						"", // Process Name
						locale // locale
				);// jobID

				logger.fine(new StringBuilder("Executing inventory job against ").append(mepId).toString());

				// The job is executed right after it is added, and the execution result becomes
				// the return value; a MessageException returns false.
				boolean executionSuccess = jobService.executeJob(jobService.getJob(jobId));
				if (executionSuccess == false) {
					logger.fine(new StringBuilder(
							"Failed execution of inventory job <job ID: ").append(jobId).append("> against ").append(mepId).toString());
					return false;
				} else {
					logger.fine(new StringBuilder(
							"Successfully executed inventory job <job ID: ").append(jobId).append("> against ").append(mepId).toString());
					return true;
				}

			} catch (MessageException me) {
				logger.fine(new StringBuilder(
						"Unexpected exception ").append(me.getMessage()).append(" caught during inventory collection against ").append(mepId).toString());
				return false;
			}
		} else {
			logger.fine("returning an error in inventory job creation");
		}
		return false;
	}

	/**
	 * set the storage subsystem mep for this storage array
	 * 
	 * @return true if a matching storage subsystem mep was found
	 */
	public boolean setMatchingStorageSubsystemMep() {

		// find the element to manage
		// first get cluster URL for scu
		String clusterIp = this.getMgmtIP();
		// Without a management IP there is nothing to match against, so no lookup is done.
		if (clusterIp == null) {
			logger.fine("No cluster URL so nothing to match against");
			return false;
		}

		logger.fine("attempting to associate a StorageSubsystem mep with this storage subsystem device");
		// Looks for StorageSubsystem elements related to this unit's element through "contains";
		// only exactly one match is accepted, and zero or several return false.
		List<IManageableElement> subsystemElementList = MesUtilities
				.getRelatedElements(manageableElement.unwrap(), "contains", "StorageSubsystem", true);
		if (subsystemElementList.size() == 1) {
			logger.fine("found a subsystem to associated with this storageplatform");
			this.setStorageSubsystemMep(subsystemElementList.get(0));

			// make sure access is unlocked. Many times it is locked and that
			// means any access requires a call to async
			String accessState = getAccessState(storageSubsystemMep);
			logger.fine(new StringBuilder("access state:").append(accessState).toString());

			// A locked element triggers a full manage() with the default password and the
			// management IP. Its result is ignored, and true is returned because a match was
			// found.
			if (!accessState.contains("Unlocked")) {
				manage(DEFAULT_PASSWORD, clusterIp, false);
			}

			return true;
		} else {
			return false;
		}

	}

	/**
	 * get the cluster URL. We need this to associate up with a storage subsystem
	 * mep and to verify if this subsystem is actually a CDB managed unit. For our
	 * purposes, for SCU, we do not need it.
	 * 
	 * @deprecated
	 * @return String clusterIP address
	 */
	@Deprecated
	public String getClusterUrl() {
		// Always returns an empty string.
		return "";
	}

	/**
	 * is this subsystem managed by FSM?
	 * 
	 * @return boolean
	 */
	public boolean isManaged() {
		// Managed means a subsystem element has been linked, through setStorageSubsystemMep.
		if (getStorageSubsystemMep() != null) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Set the manageable element to null so that it will be retrieved when mgmtIP
	 * is set
	 */
	public void resetMgmtME() {
		// After this, the next setMgmtIP call runs the element lookup again.
		storageSubsystemMep = null;
		storageSubsystemGUID = null;
	}

	/**
	 * Log a message to the logger and status
	 * 
	 * @param msg FRMDataMgmtException message
	 */
	private void logMessage(FRMDataMgmtException msg) {
		String text;
		// Uses the helper's locale when a helper exists, else the JVM default. The helper also
		// receives the text followed by a blank line, and the text is always logged at FINE.
		if (helper != null) {
			text = msg.getLocalizedMessage(helper.getLocale());
		} else {
			text = msg.getLocalizedMessage(Locale.getDefault());
		}

		if (helper != null) {
			helper.printLine(text);
			helper.printLine(" ");
		}
		logger.fine(text);
	}

	/**
	 * get the access state for the storage subsystem
	 * 
	 * @return access state
	 */
	private String getAccessState(IManageableElement me) {

		// Returns the property's value as a String, or null when the element has no AccessState
		// property.
		Property property = me.getProperty("AccessState", Locale.getDefault());
		if (property != null) {
			return (String) property.getValueObject();
		} else {
			return null;
		}

	}

	/**
	 * build the inventory for the storage control unit collection object
	 * 
	 * @param client
	 * @return Returns DataCollection containing canister(s)
	 * @see com.ibm.itme.datamgmt.model.AbstractCollectionDataObject#buildInventory(SSHClient)
	 */
	@Override
	public DataCollection buildInventory(SSHClient client) {
		// populate the data object
		DataCollection scuElementList = new DataCollection();
		// The new collection is owned by this unit and replaces the stored one at the end.
		scuElementList.setParent(this); // set the parent to itself for the tree

		// Lists two levels below this unit's chassis management target. LIST_PATTERN splits each
		// line as type[slot]rest, e.g. "blade[2] ..." gives type "blade" and slot "2".
		client.runCommand(LIST2_CMD + this.cmmEnv);

		String result = client.getStandardOutput().trim();
		Matcher m = createMatcher(LIST_PATTERN, result);

		int numberofBlades = 0;
		ITE ite = null;

		while (m.find()) {
			String type = m.group(1).trim();
			String slot = m.group(2);

			logger.fine(new StringBuilder("scu type: ").append(type)
					.append(" slot: ").append(slot).toString());

			// Only blade entries become canisters. For first slot 3 and blade slot 2, the display
			// name is "Node 3-2" and the target is "-T  bladeenclosure[3]:blade[2]".
			if (type.equalsIgnoreCase(BLADE)) {
				numberofBlades++;

				ite = new ITE();
				scuElementList.add(ite);

				ite.setCMMDisplayName(new StringBuilder(NODE_DN)
						.append(this.getSlots()[0]).append("-").append(slot).toString());

				ite.initializeViaCmm(client, slot, new StringBuilder("-T " + " " + BLADEENCLOSURE + "["
						+ this.getSlots()[0] + "]:").append(BLADE).append("[").append(slot).append("]")
								.toString(),
						m.group(3));

				logger.fine(new StringBuilder("blade: ").append(ite).toString());
			}
		}

		String s = new StringBuilder("Number of canisters: ").append(numberofBlades).toString();

		logger.fine(s);

		// ite holds the last blade found, so only that canister's interface is read for the
		// management IP.
		if (numberofBlades > 0) {
			logger.fine("get the management ip address for the V7k");
			setMgmtIP(client, ite);
		}

		setDataCollection(scuElementList);

		return scuElementList;
	}

	private void setMgmtIP(SSHClient client, ITE ite) {

		// Asks the chassis management for the MANAGEMENT1 interface of the given canister.
		String cmd = new StringBuilder(IFCONFIG).append(ite.getCmmEnv()).toString();
		client.runCommand(cmd);

		String result = client.getStandardOutput();
		if (result == null) {
			return;
		}

		// These error texts mean the interface could not be read, so the management IP is left
		// unchanged.
		if (result.contains("Error reading network configuration")
				|| result.contains("Network interface MANAGEMENT1 not found")) {

			logger.fine("Could not read the ip config; skipping.");

			return;
		}

		// Match the data
		Matcher m = createMatcher(INFO_PATTERN, result);

		// gather the ip v4 and v6 addresses
		List<String> mgmtIPs = new Vector<String>();

		while (m.find()) {
			String keyword = m.group(1).trim();
			String value = m.group(3);

			if (keyword.contains("IPv4 address")) {
				logger.fine(new StringBuilder("ipv4 address was found. ").append(value).toString());
				mgmtIPs.add(value);
			}

			if (keyword.contains("Static IPv6 address")) {
				logger.fine(new StringBuilder("ipv6 address was found. ").append(value).toString());
				mgmtIPs.add(value);
			}

		}

		// make sure our managementIP can be pinged
		try {
			// One address is chosen by NetworkUtils.getReachableIP for eth0 and stored through the
			// public setter, which also runs the element lookup; any exception leaves the
			// management IP unchanged.
			String mgmtIP = NetworkUtils.getReachableIP(mgmtIPs, "eth0");
			logger.fine(new StringBuilder("Mgmt IP addr:").append(mgmtIP).toString());
			setMgmtIP(mgmtIP);

		} catch (Exception e) {
			return;
		}

	}

	@Override
	public void setIPInfo(SSHClient client) {
	}

	@Override
	public void calSlots(String slotNumber) {
		// calculate slot info
		ProductIdMap pim = ProductIdMap.getMap(this.productId);
		int numSlots = pim.getSlotsOccupied();
		int[] slots = new int[numSlots];

		int s = Integer.parseInt(slotNumber.trim());
		for (int x = 0; x < numSlots; x++) {
			slots[x] = s;
			s++;
		}

		setSlots(slots);
	}

	@Override
	public List<String> getValidIPV6() {

		// Intersects, by IPv6 prefix, the attemptable addresses of all canisters, starting from
		// the first canister's list. A canister with none ends the scan with an empty list, and an
		// empty collection returns null.
		List<String> ipList = new Vector<String>();
		List<String> currentIpList = null;

		DataCollection dc = getDataCollection();

		for (AbstractCollectionDataObject abcdo : dc) {
			ITE ite = (ITE) abcdo;

			logger.fine(new StringBuilder("Checking if canister has addressibility to the " + "FSM: ")
					.append(ite).toString());

			ipList = NetworkUtils.getAttemptableIPs(ite.getAllIPv6List(), "eth0");
			if (ipList.size() == 0) {
				logger.fine(
						new StringBuilder("Storage canister with no ipv6" + " addressibility: ").append(ite)
								.toString());
				currentIpList = ipList;
				break;
			}

			// On the first pass the current list is the canister's own list, so consolidating it
			// against itself keeps every entry.
			if (currentIpList == null) {
				// if this is our first pass, assign currentList
				currentIpList = ipList;
			}

			// E.g. if the first canister has addresses under prefixes P1 and P2 and the next has
			// only P2, just the P2 addresses remain.
			currentIpList = consolidateIPLists(currentIpList, ipList);

			if (currentIpList.size() == 0) {
				logger.fine(
						new StringBuilder("Storage canister with no ipv6" + " addressibility: ").append(ite)
								.toString());
				break;
			}

		}

		return currentIpList;
	}

	@Override
	public List<String> getValidIPV4() {
		// Collects the attemptable IPv4 addresses of all canisters into one list. The scan stops
		// early only while that list is still empty, so a canister with no addresses stops it only
		// if no earlier canister added any.
		List<String> ipList = new Vector<String>();

		DataCollection dc = getDataCollection();

		for (AbstractCollectionDataObject abcdo : dc) {
			ITE ite = (ITE) abcdo;

			ipList.addAll(NetworkUtils.getAttemptableIPs(ite.getAllIPv4List(), "eth0"));

			if (ipList.size() == 0) {
				logger.fine(new StringBuilder("Storage canister with no ipv4 addressibility: ")
						.append(ite).toString());
				break;
			}

		}

		return ipList;
	}

	/**
	 * 
	 * This method will consolidate the existing list and new list in a manner
	 * that we will continue to have all the matches between the lists, but
	 * remove all those IPs that do not match.
	 * 
	 * @param currentIpList the current list of ip addresses checked against
	 * @param ipList the new list against which we will validate the list
	 * @return the current list with the non matching addresses removed
	 */
	private List<String> consolidateIPLists(List<String> currentIpList, List<String> ipList) {
		// Removes, in place, every entry of currentIpList whose prefix is not among ipList's
		// prefixes, and returns that same list object.
		List<String> prefixList = generateIPV6Prefixes(ipList);

		Iterator<String> i = currentIpList.iterator();
		while (i.hasNext()) {
			String s = i.next();
			if (!prefixList.contains(NetworkUtils.extractPrefix(s))) {
				// current IP will not match the new list as there is no
				// matching prefix so we remove from current list
				i.remove();
			}
		}

		return currentIpList;
	}

	private List<String> generateIPV6Prefixes(List<String> ip6s) {
		// Prefixes are kept in input order, and duplicates are not removed.
		List<String> prefixList = new Vector<String>();
		for (String ip : ip6s) {
			prefixList.add(NetworkUtils.extractPrefix(ip));
		}

		return prefixList;
	}

	@Override
	protected void updateInventory(SSHClient sshClient) {
		// Refreshes each canister through the chassis management, in collection order.
		Iterator<AbstractCollectionDataObject> iterator = this.getDataCollection().iterator();
		while (iterator.hasNext()) {
			AbstractCollectionDataObject acdo = iterator.next();

			acdo.updateInventoryViaCMM(sshClient);

			logger.fine(new StringBuilder("Updated object: ").append(acdo)
					.append(" from the cmm").toString());
		}

	}

}
