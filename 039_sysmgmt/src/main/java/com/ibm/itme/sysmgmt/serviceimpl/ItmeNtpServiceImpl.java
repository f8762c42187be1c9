/*
 * Points a managed server at this host as its NTP time server by writing that server's "ntpconfig"
 * configuration block, and can also read that block back or disable it.
 * applySettingsToManagedServer finds the local address and fills a map of settings. It adds a
 * shared key to /etc/ntp.keys and trusts that key's index in /etc/ntp.conf, then starts or
 * restarts the local ntp service. Finally generateConfigBlock turns the map into tagged text,
 * which ApplyConfigBlock sends. All reads and applies go through ConfigBlockUtil with the same
 * plugin name. Callers share one eagerly created instance, and only applySettingsToManagedServer
 * is synchronized, so only its runs are serialized.
 */
package com.ibm.itme.sysmgmt.serviceimpl;

import com.ibm.itme.datamgmt.rest.DatamgmtURIHandler;
import com.ibm.itme.datamgmt.util.FSMIPChangeUtility;
import com.ibm.itme.sysmgmt.plugin.ITMESysMgmtActivator;
import com.ibm.itme.utils.common.CommandRunner;
import com.ibm.itme.utils.ldap.LdapConfig;
import com.ibm.itme.utils.ntp.NtpUtils;
import com.ibm.itme.utils.services.ISysmgmtNtpService;
import com.ibm.usmi.client.cim.sblimimpl.helpers.CimSubscriptionClient;
import com.ibm.vmi.services.common.DateTimeUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ItmeNtpServiceImpl implements ISysmgmtNtpService, Serializable {

	private static final long serialVersionUID = 100L;
	static final String CLASS = ItmeNtpServiceImpl.class.getName();
	protected static final Logger m_logger = ITMESysMgmtActivator.getLogger();
	/**
	 * Plugin name used as the outer tag of every generated block and as the plugin key in every
	 * read and apply call, so blocks this class writes are the ones it reads back.
	 */
	private static String ntpPluginName = "ntpconfig";
	@SuppressWarnings("unused")
	static Locale locale;

	/*
	 * Eager-initialized instance of Singleton
	 */
	private final static transient ItmeNtpServiceImpl ntpserviceInstance = new ItmeNtpServiceImpl();

	/**
	 * Private so the only instance is the eager one that getInstance returns.
	 */
	private ItmeNtpServiceImpl() {
		m_logger.info("ItmeNtpServiceImpl constructor");
	}

	public static ItmeNtpServiceImpl getInstance() {
		return ntpserviceInstance;
	}

	/**
	 * When address is null, the local address comes from the managed server's CIM URL and is
	 * registered against chassisUuid. A failed registration is only logged. A non-null address is
	 * used exactly as given.
	 */
	public synchronized void applySettingsToManagedServer(long oid, String address,
			String chassisUuid) throws Exception {

		final String METHOD = "applySettingsToManagedServer";
		m_logger.entering(CLASS, "applySettingsToManagedServer");

		String fsmip = null;

		if (address == null) {
			String cim_url = DatamgmtURIHandler.getCimUrlFromOID(oid);
			m_logger.fine("" + "The cim_url: " + cim_url);

			fsmip = CimSubscriptionClient.getLocalServerAddress(cim_url);

			try {
				// register the FSM IP for this chassis UUID
				FSMIPChangeUtility.addToListOfProvisionedFsmIps(chassisUuid, fsmip);
			} catch (Exception e1) {
				m_logger.warning("Error received when trying to register LDAP address: " + e1);
			}
		} else {
			m_logger.fine("using centralized address: " + address);
			fsmip = address;
		}

		m_logger.info("FSM ip address:" + fsmip);
		// A null address cannot be used as the server entry, so the method stops here before any
		// file or service is touched.
		if (fsmip == null)
			throw new Exception("FSM ip address is null");

		// strip IPv6 brackets
		int pos = fsmip.indexOf("[");
		// Keeps only the text between the brackets. For example, "[fe80::1]" becomes "fe80::1]"
		// and then "fe80::1"; an IPv4 address has no brackets and passes through unchanged.
		if (pos > -1)
			fsmip = fsmip.substring(pos + 1);

		pos = fsmip.indexOf("]");
		if (pos > -1)
			fsmip = fsmip.substring(0, pos);

		// scheme is a non-null constant, so the avi.scheme entry below is always added.
		String scheme = "USA and Canada";
		/*
		 * Set autodst to default value.
		 */
		String autodst = "true";

		Calendar calendar = Calendar.getInstance();
		// This is the Calendar field index, not an offset; calendar.get reads the zone's raw
		// offset in milliseconds, without daylight saving.
		int gmtoffset = Calendar.ZONE_OFFSET;

		m_logger.info("gmtoffset:" + gmtoffset);

		// Milliseconds to minutes with integer division. For example, UTC-5 gives -18000000 /
		// 60000 = -300, sent as the string "-300".
		String gmtoffsetinminutes = (calendar.get(gmtoffset) / (60 * 1000))
				+ "";

		//
		// take care the timezone mapping between FSM format and NTP server format
		//
		String timezone = calculateTimeZone();

		// generateConfigBlock reads these exact key names, with dots, and writes them as tags with
		// underscores, so renaming a key here requires the same change there.
		HashMap<String, Object> resultMap = new HashMap<String, Object>();

		resultMap.put("ntpservice", "enable");
		resultMap.put("datetime.mode", "specificAndNTPMode");

		resultMap.put("timezone", timezone);
		resultMap.put("gmtoffset", gmtoffsetinminutes);

		if (scheme != null) {
			resultMap.put("avi.scheme", scheme);
		}

		resultMap.put("auto.dst", autodst);

		m_logger.info("use FSM as ntp server");
		String key = null;
		LdapConfig ldapcfg = new LdapConfig();
		String uuid = ldapcfg.getFrmUuid();
		m_logger.info("FSM uuid:" + uuid);
		// The key is the first eight characters of the UUID. A null UUID, or one shorter than
		// eight characters, leaves key null.
		if (uuid != null && uuid.length() >= 8) {
			key = uuid.substring(0, 8);
			m_logger.info("NTP KEY set");
		}

		m_logger.info("prepare FSM ntp config block");
		resultMap.put("frequency", "17");
		Vector<String> serverList = new Vector<String>();
		// The list holds only this host's address, so the block has a single ntpserver entry.
		serverList.add(fsmip);
		resultMap.put("ntpserver", serverList);
		// add the key to ntp.keys and get its index
		int updatereturn = updateNtpKeyFile(key);
		// -1 means reading or appending the key file threw an exception. Authentication is then
		// disabled, and no key index or key is sent.
		if (updatereturn == -1) {
			resultMap.put("v3.auth", "disable");
			m_logger.severe("ntp v3 auth disabled");
		} else {
			// update ntp.conf file for key index
			if (updateNtpConfigFile(updatereturn)) {
				// Authentication is enabled only when both the key file and ntp.conf were updated;
				// only this branch sends the key and its index.
				resultMap.put("v3.auth", "enable");
				resultMap.put("key.index", Integer.toString(updatereturn));
				resultMap.put("key", key);
				m_logger.info("ntp v3 auth enabled"
						+ "keyindex" + updatereturn);

			} else {
				resultMap.put("v3.auth", "disable");
			}
		}

		// check if ntp start on fsm
		if (ntpStatus()) {
			// If ntp is already running it is restarted so the key and conf edits just written
			// take effect; otherwise it is started. Either failure is only logged, and the block
			// is still applied.
			if (!ntpRestart())
				m_logger.severe("Failed to restart ntp on this FSM");
		} else {
			if (!ntpStart())
				m_logger.severe("Failed to start ntp on this FSM");
		}

		String configblock = null;
		// A null block means generation threw an exception; nothing is then applied and the method
		// returns without error.
		configblock = generateConfigBlock(resultMap);
		m_logger.info("FSM generated ntp block");
		try {
			if (configblock != null) {
				// A false result is only logged. An exception from the apply is rethrown with its
				// message appended directly to the new text.
				if (this.ApplyConfigBlock(oid, configblock)) {
					m_logger.info("Apply FSM as ntp server successfully.");
				} else {
					m_logger.severe("Apply FSM as ntp server failed.");
				}
			}
		} catch (Exception e) {
			m_logger.severe("Apply FSM as ntp server failed.");
			throw new Exception("FSM set CMM use FSM as ntp server failed"
					+ e.getMessage());
		}
	}

	/**
	 * Uses the appliance's current zone when it is in the system zone list; otherwise returns the
	 * name NtpUtils.mapTimeZone gives for it. Sorting the list does not change the contains check.
	 */
	private String calculateTimeZone() {

		List<String> timeZoneStringList = new ArrayList<String>();
		String timezone = "America/New_York";
		timeZoneStringList = DateTimeUtil.getSystemTimeZones();
		Collections.sort(timeZoneStringList);

		timezone = DateTimeUtil.getApplianceTimeZone();
		m_logger.log(Level.FINE, "The current zone is:" + timezone);
		if (!timeZoneStringList.contains(timezone)) {
			timezone = NtpUtils.mapTimeZone(timezone);
			m_logger.log(Level.FINE,
					"The current zone is not mapped, getting mapped one:"
							+ timezone);
		}

		return timezone;
	}

	/**
	 * Sends a block that sets only the disable service flag and the disableNTPMode date mode. It
	 * leaves the local key files and the local ntp service untouched.
	 */
	public void removeSettingsToManagedServer(Long oid) throws Exception {

		final String METHOD = "removeSettingsToManagedServer";
		m_logger.entering(CLASS, "removeSettingsToManagedServer");
		HashMap<String, Object> resultMap = new HashMap<String, Object>();
		resultMap.put("ntpservice", "disable");
		resultMap.put("datetime.mode", "disableNTPMode");
		String configblock = generateConfigBlock(resultMap);
		m_logger.info("Apply configblock to disable ntp on CMM:"
				+ configblock);
		try {
			if (this.ApplyConfigBlock(oid, configblock)) {
				m_logger.info("ntp service disable applied succesfully.");
			} else {
				m_logger.severe("ntp ntpservice disable applied failed.");
			}
		} catch (Exception e) {
			m_logger.severe("ntp ntpservice disable applied failed.");
			throw new Exception("FSM disable CMM ntp failed" + e.getMessage());
		}
	}

	/**
	 * Returns every ntpserver value stored in the managed server's block; any failure is rethrown
	 * with the cause's message appended.
	 */
	public List<String> getNtpServerFromManagedServer(Long oid)
			throws Exception {

		final String METHOD = "getNtpServerFromManagedServer";
		m_logger.entering(CLASS, "getNtpServerFromManagedServer");

		ArrayList<String> ntpServerList = null;

		try {
			ntpServerList = com.ibm.itme.sysmgmt.util.ConfigBlockUtil
					.GetConfigBlockTagValues(oid, ntpPluginName, "ntpserver");

			return ntpServerList;

		} catch (Exception e) {
			m_logger.severe("Get ntpconfig ntpserver failed.");
			throw new Exception("FSM get CMM ntpserver failed" + e.getMessage());
		}
	}

	/**
	 * Only the first frequency value is returned. An empty or null result list throws inside the
	 * try, and that failure is rethrown like any other.
	 */
	public String getNtpFrequencyFromManagedServer(Long oid) throws Exception {

		final String METHOD = "getNtpFrequencyFromManagedServer";
		m_logger.entering(CLASS, "getNtpFrequencyFromManagedServer");

		String ntpFrequency = null;

		try {
			ntpFrequency = (String) com.ibm.itme.sysmgmt.util.ConfigBlockUtil
					.GetConfigBlockTagValues(oid, ntpPluginName, "frequency")
					.get(0);
			return ntpFrequency;

		} catch (Exception e) {
			m_logger.severe("Get ntpconfig frequency failed.");
			throw new Exception("FSM get CMM ntp frequency failed"
					+ e.getMessage());
		}
	}

	/**
	 * Returns the stored ntpconfig block as raw text, without parsing it.
	 */
	public String getSettingsFromManagedServer(Long oid) throws Exception {

		final String METHOD = "getSettingsFromManagedServer";
		m_logger.entering(CLASS, "getSettingsFromManagedServer");

		String configBlock = null;

		try {
			configBlock = com.ibm.itme.sysmgmt.util.ConfigBlockUtil
					.RetriveConfigBlockByMepid(oid, ntpPluginName, null);

			return configBlock;
		} catch (Exception e) {
			m_logger.severe("Get ntpconfig failed.");
			throw new Exception("FSM get CMM ntp config failed" + e.getMessage());
		}
	}

	/**
	 * Resolves the canonical host name of the local address; any failure is logged and rethrown
	 * unchanged.
	 */
	protected String getLocalHostName() throws Exception {
		String hostname = null;
		try {
			InetAddress addr = InetAddress.getLocalHost();
			hostname = addr.getCanonicalHostName();

			return hostname;
		} catch (Exception e) {
			m_logger.severe("getlocalHostName Exception" + e);
			throw e;
		}
	}

	/**
	 * Writes the tags in a fixed order inside ntpconfig start and end tags, and passes every value
	 * to ConfigBlockUtil as it is, including null for absent keys. Any exception, such as a
	 * ClassCastException from a value of the wrong type, is logged and makes the method return
	 * null instead of a partial block.
	 */
	public String generateConfigBlock(HashMap<String, Object> data) {

		final String METHOD = "generateConfigBlock";
		m_logger.entering(CLASS, "generateConfigBlock");

		m_logger.info("enter generateConfigBlock");
		StringBuffer sb = new StringBuffer();
		String sVal = null;
		String indent = "";

		try {

			sb.append(com.ibm.itme.sysmgmt.util.ConfigBlockUtil
					.appendTagStart(ntpPluginName, indent));

			sVal = (String) data.get("ntpservice");
			m_logger.info("sVal " + sVal);
			sb.append(com.ibm.itme.sysmgmt.util.ConfigBlockUtil
					.generateSnippet("ntpservice", sVal, indent));

			sVal = (String) data.get("datetime.mode");
			m_logger.info("sVal " + sVal);

			sb.append(com.ibm.itme.sysmgmt.util.ConfigBlockUtil
					.generateSnippet("datetime_mode", sVal, indent));

			sVal = (String) data.get("timezone");

			m_logger.info("sVal " + sVal);

			sb.append(com.ibm.itme.sysmgmt.util.ConfigBlockUtil
					.generateSnippet("timezone", sVal, indent));

			sVal = (String) data.get("gmtoffset");
			m_logger.info("sVal " + sVal);
			sb.append(com.ibm.itme.sysmgmt.util.ConfigBlockUtil
					.generateSnippet("gmtoffset", sVal, indent));

			sVal = (String) data.get("auto.dst");
			m_logger.info("sVal " + sVal);
			sb.append(com.ibm.itme.sysmgmt.util.ConfigBlockUtil
					.generateSnippet("auto_dst", sVal, indent));

			sVal = (String) data.get("avi.scheme");
			m_logger.info("sVal " + sVal);
			sb.append(com.ibm.itme.sysmgmt.util.ConfigBlockUtil
					.generateSnippet("avi_scheme", sVal, indent));

			sVal = (String) data.get("frequency");
			m_logger.info("sVal " + sVal);
			sb.append(com.ibm.itme.sysmgmt.util.ConfigBlockUtil
					.generateSnippet("frequency", sVal, indent));

			// ntpserver must be a Vector. The ntpserver_list wrapper and its entries are written
			// only when the Vector has at least one element; otherwise the list tags are left out
			// entirely.
			Vector<?> servers = (Vector<?>) data.get("ntpserver");
			if (servers != null && servers.size() > 0) {
				sb.append(com.ibm.itme.sysmgmt.util.ConfigBlockUtil
						.appendTagStart("ntpserver_list", indent));
				for (int i = 0; i < servers.size(); i++) {
					sb.append(com.ibm.itme.sysmgmt.util.ConfigBlockUtil
							.generateSnippet("ntpserver", servers.get(i),
									indent));
				}
				sb.append(com.ibm.itme.sysmgmt.util.ConfigBlockUtil
						.appendTagEnd("ntpserver_list", indent));
			}

			sVal = (String) data.get("v3.auth");
			sb.append(com.ibm.itme.sysmgmt.util.ConfigBlockUtil
					.generateSnippet("v3_auth", sVal, indent));

			sVal = (String) data.get("key.index");
			sb.append(com.ibm.itme.sysmgmt.util.ConfigBlockUtil
					.generateSnippet("key_index", sVal, indent));

			sVal = (String) data.get("key");

			sb.append(com.ibm.itme.sysmgmt.util.ConfigBlockUtil
					.generateSnippet("key", sVal, indent));

			sVal = (String) data.get("encrypt.key");
			sb.append(com.ibm.itme.sysmgmt.util.ConfigBlockUtil
					.generateSnippet("encrypt_key", sVal, indent));

			sb.append(com.ibm.itme.sysmgmt.util.ConfigBlockUtil.appendTagEnd(
					ntpPluginName, indent));
			m_logger.info("end of generated block");
		} catch (Exception e) {
			m_logger.severe("generated block severe error:" + e.getMessage());
			return null;
		}

		m_logger.exiting(CLASS, "generateConfigBlock");
		return sb.toString();
	}

	/**
	 * Returns ConfigBlockUtil's success flag. Exceptions are rethrown as a plain Exception whose
	 * message is "Exception" followed by the cause's message, so the cause's type and stack are
	 * not kept.
	 */
	public boolean ApplyConfigBlock(long mepid, String configurationblock)
			throws Exception {

		final String METHOD = "ApplyConfigBlock";

		m_logger.entering(CLASS, "ApplyConfigBlock");

		boolean SUCCESS = true;

		try {
			SUCCESS = com.ibm.itme.sysmgmt.util.ConfigBlockUtil
					.ApplyConfigBlockByMepid(mepid, ntpPluginName,
							configurationblock);
			return SUCCESS;
		} catch (Exception e) {
			SUCCESS = false;
			throw new Exception("Exception" + e.getMessage());
		}

	}

	/**
	 * Expects lines of the form "index type key". If a line's third token matches keyvalue
	 * ignoring case, the method returns that line's index. Otherwise it appends a new entry
	 * numbered one above the last line it read. Any exception returns -1.
	 */
	public int updateNtpKeyFile(String keyvalue) {

		String filename = "ntp.keys";
		String filetoread = File.separator + "etc" + File.separator + filename;
		m_logger.info("filetoread:" + filetoread);
		int keyindex = 0;
		String outputline = null;
		try {

			BufferedReader br = new BufferedReader(new FileReader(filetoread));
			String strLine;
			String[] oneline = null;
			boolean foundkey = false;

			while ((strLine = br.readLine()) != null) {

				if (strLine != "") {
					strLine = strLine.trim();
				}

				// Splitting on single spaces means tokens must be separated by exactly one space.
				// A double space creates an empty token, and the key is then no longer the third
				// token.
				oneline = strLine.split(" ");

				if (oneline != null && oneline.length >= 3
						&& keyvalue.equalsIgnoreCase(oneline[2])) {
					foundkey = true;
					break;
				}

			}

			m_logger.info("foundkey:" + foundkey);

			// When the loop ran to the end of the file, oneline holds the last line's tokens. For
			// example, a last line "3 M abcd1234" and a key that was not found append "4 M <key>"
			// and return 4. If the last line does not start with a number, parseInt throws and the
			// method returns -1.
			if (foundkey) {
				keyindex = Integer.parseInt(oneline[0]);
			} else {
				// append the key after the last entry
				keyindex = Integer.parseInt(oneline[0]) + 1;
				outputline = keyindex + " M " + keyvalue;
				m_logger.info("keyindex" + keyindex);

				// use filewritter
				FileWriter fw = new FileWriter(filetoread, true);
				fw.write(outputline + "\n");
				fw.close();

			}

			br.close();
		} catch (Exception e) {
			// Errors go to standard error rather than the logger; the -1 makes the caller disable
			// authentication.
			System.err.println("Error: " + e.getMessage());
			return -1;
		}

		return keyindex;

	}

	/**
	 * Makes ntp.conf list keyindex on its trustedkey line. If the first trustedkey line already
	 * lists the index, nothing is written. If a trustedkey line exists without it, the whole file
	 * is rewritten. If there is no trustedkey line, one is appended. It returns false only when an
	 * exception occurs.
	 */
	public boolean updateNtpConfigFile(int keyindex) {
		String filename = "ntp.conf";
		String filetoread = File.separator + "etc" + File.separator + filename;
		m_logger.info("filetoread:" + filetoread);

		String outputline = null;
		final String TRUSTEDKEY = "trustedkey";

		boolean SUCCESS = false;

		try {

			BufferedReader br = new BufferedReader(new FileReader(filetoread));
			String strLine;
			String[] oneline = null;
			boolean foundkey = false;
			boolean foundkeyindex = false;

			while ((strLine = br.readLine()) != null) {

				// Only the first line starting with "trustedkey" is inspected before the loop stops.
				if (strLine.trim().startsWith(TRUSTEDKEY)) {
					foundkey = true;
					m_logger.info("foundkey:" + foundkey);
					oneline = strLine.split(" ");
					if (oneline != null) {
						for (String i : oneline) {
							// Tokens are compared as whole strings, so index 1 does not match a
							// listed 12.
							if (("" + keyindex).equals(i)) {
								foundkeyindex = true;
								m_logger.info("foundkeyindex:" + foundkeyindex);
								break;
							}
						}
					}
					break;
				}
			}

			// Three cases: the index is already trusted, a trustedkey line exists that lacks it,
			// or there is no trustedkey line at all.
			if (foundkeyindex) {
				SUCCESS = true;
			} else if (foundkey) {
				// rewrite the file, adding the key index to the trustedkey line
				try {
					BufferedReader reader = new BufferedReader(
							new FileReader(filetoread));
					String line = "";
					String contents = "";
					while ((line = reader.readLine()) != null) {
						if (line != null && line.trim().startsWith(TRUSTEDKEY)) {
							// Drops any trailing # comment first, so the appended index is not
							// swallowed by the comment. Every line starting with trustedkey gets the
							// index, not just the first.
							if (line.contains("#"))
								line = line.substring(0, line.indexOf("#"));
							// For example, "trustedkey 1 2 # keys" with index 3 is cut to
							// "trustedkey 1 2 ", then trimmed, then becomes "trustedkey 1 2 3".
							line = line.trim() + " " + keyindex;
						}
						contents += line + "\n";
					}

					// Opening without append replaces the file, so all lines are first collected
					// in contents and then written back at once.
					FileWriter writer = new FileWriter(filetoread);
					writer.write(contents);

					writer.close();
					reader.close();

					SUCCESS = true;

				} catch (IOException ioe) {
					m_logger.severe("Error: " + ioe.getMessage());
					SUCCESS = false;
					return SUCCESS;
				}
			} else {
				// No trustedkey line exists, so a new one holding only this index is added at the
				// end of the file.
				outputline = TRUSTEDKEY + " " + keyindex;
				m_logger.info("outputline" + outputline);

				// use filewritter
				FileWriter fw = new FileWriter(filetoread, true);
				fw.write(outputline + "\n");
				fw.close();
				SUCCESS = true;
			}

			br.close();
		} catch (Exception e) {
			m_logger.severe("Error: " + e.getMessage());
			SUCCESS = false;
			return SUCCESS;
		}

		return SUCCESS;
	}

	/**
	 * start ntp server on this FSM
	 * 
	 * @return true success start false failed to start
	 */
	private Boolean ntpStart() {

		// Start counts as successful only with empty standard error, exit code 0, and a trimmed
		// output line with "done" after its first character; a line that begins with "done" does
		// not count.
		String Command = "/etc/init.d/ntp start";
		Boolean result = Boolean.FALSE;

		try {

			CommandRunner runner = new CommandRunner();
			runner.runCommand(Command);

			if (runner.getStandardErrorAsString().isEmpty()
					&& runner.getReturnCode() == 0) {
				ArrayList<String> outputList = runner.getStandardOutAsArrayList();

				for (int i = 0; i < outputList.size(); i++) {
					m_logger.info("encode:" + "[" + outputList.get(i) + "]");
					if (outputList.get(i).trim().indexOf("done") > 0) {
						result = Boolean.TRUE;
					}
				}

			} else {

				m_logger.info(Command + " error: "
						+ runner.getStandardErrorAsString());
			}
		} catch (IOException e) {
			m_logger.severe("IOException Exception:" + Command + " "
					+ e.getMessage());

		} catch (InterruptedException e) {
			m_logger.severe("InterruptedException Exception:" + Command + " "
					+ e.getMessage());

		}

		// Short-circuit: the status check runs only when the start output looked successful, and
		// it then must also report running.
		return result && ntpStatus();
	}

	/**
	 * restart ntp server on this FSM
	 * 
	 * @return true restart ok false failed to restart
	 */
	private Boolean ntpRestart() {

		// Same checks as ntpStart, except one output line must contain both "Starting" and "done",
		// each after the line's first character.
		String Command = "/etc/init.d/ntp restart";
		Boolean result = Boolean.FALSE;

		try {

			CommandRunner runner = new CommandRunner();
			runner.runCommand(Command);

			if (runner.getStandardErrorAsString().isEmpty()
					&& runner.getReturnCode() == 0) {
				ArrayList<String> outputList = runner.getStandardOutAsArrayList();

				for (int i = 0; i < outputList.size(); i++) {
					m_logger.info("encode:" + "[" + outputList.get(i) + "]");
					if (outputList.get(i).trim().indexOf("Starting") > 0
							&& outputList.get(i).trim().indexOf("done") > 0) {
						result = Boolean.TRUE;
					}
				}

			} else {

				m_logger.info(Command + " error: "
						+ runner.getStandardErrorAsString());
			}
		} catch (IOException e) {
			m_logger.severe("IOException Exception:" + Command + " "
					+ e.getMessage());

		} catch (InterruptedException e) {
			m_logger.severe("InterruptedException Exception:" + Command + " "
					+ e.getMessage());

		}

		// As in ntpStart, a successful-looking restart must also be confirmed by the status check.
		return result && ntpStatus();
	}

	/**
	 * check ntp status
	 * 
	 * @return true ntp server is running false ntp server is not running
	 */
	private Boolean ntpStatus() {

		// Running means empty standard error, exit code 0, and a trimmed output line with
		// "running" after its first character; for example, "ntpd: running" has it at position 6.
		// Every failure, including an exception, yields false.
		String Command = "/etc/init.d/ntp status";
		Boolean ntpsrunning = Boolean.FALSE;

		try {

			CommandRunner runner = new CommandRunner();
			runner.runCommand(Command);

			if (runner.getStandardErrorAsString().isEmpty()
					&& runner.getReturnCode() == 0) {
				ArrayList<String> outputList = runner.getStandardOutAsArrayList();

				for (int i = 0; i < outputList.size(); i++) {
					m_logger.info("encode: [" + outputList.get(i) + "]");
					if (outputList.get(i).trim().indexOf("running") > 0) {
						ntpsrunning = Boolean.TRUE;
					}
				}

			} else {

				m_logger.info(Command + ": "
						+ runner.getStandardErrorAsString());
			}
		} catch (IOException e) {
			m_logger.severe("IOException Exception:" + Command + " "
					+ e.getMessage());

		} catch (InterruptedException e) {
			m_logger.severe("InterruptedException Exception:" + Command + " "
					+ e.getMessage());

		}

		return ntpsrunning;
	}

}
