/*
 * Sends SNMPv3-IPMI user account changes and settings to a chassis management module as SSH CLI
 * commands, and reads back its crypto mode. Each public method stores a new CMMData for the
 * chassis UUID in the shared static cmmdata, then calls setupforCLIcommand to fill the static
 * userid, ipaddr and sshClient. It then runs an fsmusers or crypto command and judges the standard
 * output by marker text such as "OK". On every exit path the client is released back to cmmdata.
 * All of this state is static, so the public methods are synchronized to keep one chassis
 * conversation from overwriting another's fields. Failures come back as false, null, a numeric
 * code, or an Exception whose message is the CLI output prefixed with the operation and the module
 * address.
 */
package com.ibm.itme.usermgmt.common;

import com.ibm.itme.datamgmt.util.SSHClient;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.logging.Logger;

import javax.security.auth.login.LoginException;

public class CmmCliImpl {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2014\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
	/**
	 * One logger serves all methods; each message is prefixed with CLASS and the calling method's
	 * METHOD tag so lines can be traced to their source.
	 */
	private static Logger m_logger = Logger.getLogger("com.ibm.itme.usermgmt");
	/**
	 * Set by setupforCLIcommand from cmmdata on every call; read only when building log and
	 * exception text.
	 */
	private static String userid = null;
	private static String ipaddr = null;
	private static SSHClient sshClient = null;
	/**
	 * Holds the output of the last fsmusers command run by provisionToCMM or the
	 * deProvisionFromCMM methods; the other two methods use a local variable of the same name
	 * instead.
	 */
	private static String stdout;

	private static final String GET_CRYPTO_COMMAND = "get Crypto mode command";
	private static final String ENBALE_SNMP_IPMI_COMMAND = "Enable SNMPv3-IPMI centralized management command";
	private static final String FAILED_AT_CMM = " failed at CMM: ";
	private static final String CLASS = "CmmCliImpl";

	public CmmCliImpl() {
	}

	/**
	 * Returns false when the operation is null or no SSH client can be set up, before any command
	 * runs. "Add user" sends an fsmusers command with -add, and "Modify user" sends the same
	 * command without it. A modify whose password resolved to "none" only sends -pe enabled for
	 * the user. Any other operation, or output lacking "OK", raises an Exception. On success it
	 * lists the users and returns true.
	 */
	static public synchronized boolean provisionToCMM(SnmpIpmiUser snmpuser, String chassisUUID)
			throws UnknownHostException, LoginException, IOException, Exception {
		final String METHOD = ".provisionToCMM ";
		String userPw; // user password

		// userid and ipaddr are global to provide
		// traceability in exceptions.
		// setup the SSH connection between LUI and CMM.
		if (snmpuser.operation == null) {
			m_logger.warning(CLASS + METHOD + "operation is null");
			return false;
		}
		// setupforCLIcommand reads this shared field, so it must be assigned before that call.
		cmmdata = new CMMData(chassisUUID);
		boolean success = setupforCLIcommand();
		if (success == false) {
			m_logger.warning(CLASS + METHOD + "setup CLI command failed");
			// The client may still be null here when getSshClient returned nothing.
			if (sshClient != null) {
				cmmdata.releaseSshClient(sshClient);
			}
			return false;
		}
		userPw = snmpuser.getSnmpUserPw();

		// Is password expired?
		if (snmpuser.isPasswordexpired()) {
			// assign new password if there is one
			if ((snmpuser.getNewPW() != null) && !snmpuser.getNewPW().isEmpty()) {
				userPw = snmpuser.getNewPW();
			} else {
				userPw = "none";
			}
		}

		// Local Variables
		String userName = snmpuser.getSnmpUser();
		String pct = snmpuser.getPasswordChangedTime();
		int ped = snmpuser.getPasswordExpirationDays();
		String ctxName = snmpuser.getContextName();
		String authProto = snmpuser.getAuthProtocol();
		String privProto = snmpuser.getPrivProtocol();
		String privPw;
		String accessType = snmpuser.getAccessType();
		// Defaults to empty so the -i option never receives the text "null" when no trap host is
		// set.
		String trapHost = "";
		if (snmpuser.getIpAddrOrHostName() != null) {
			trapHost = snmpuser.getIpAddrOrHostName();
		}
		// A missing privacy password is sent as the literal "none" rather than as "null".
		if (snmpuser.getProtocolPW() != null) {
			privPw = snmpuser.getProtocolPW();
		} else {
			privPw = "none";
		}

		// Verbose stays off while commands carrying passwords run; it is switched on only for the
		// final listing of users.
		sshClient.setVerbose(false);
		if (snmpuser.operation == "Add user") {
			sshClient.runCommand("fsmusers -add -n " + userName + " -p " + userPw + " -s enabled "
					+ "-pe enabled" + " -pct " + pct + " -ped " + ped + " -a rbs:ba:b1-b14 -cn " + "\""
					+ ctxName + "\"" + " -ap " + authProto + " -pp " + privProto + " -ppw " + privPw + " -at "
					+ accessType + " -i " + trapHost + " -ipmisnmpv3 enabled" + " -T mm[p]");
		} else if (snmpuser.operation == "Modify user") {
			// need to take care of the case where password is none because no
			// new password
			if (userPw == "none") {
				sshClient.runCommand("fsmusers -pe enabled -n " + userName + " -T mm[p]");
			} else {
				// password not expired or new password
				sshClient.runCommand("fsmusers -n " + userName + " -p " + userPw + " -s enabled "
						+ "-pe enabled" + " -pct " + pct + " -ped " + ped + " -a rbs:ba:b1-b14 -cn " + "\""
						+ ctxName + "\"" + " -ap " + authProto + " -pp " + privProto + " -ppw " + privPw + " -at "
						+ accessType + " -i " + trapHost + " -ipmisnmpv3 enabled" + " -T mm[p]");
			}

		} else {
			// The thrown message is whatever the shared stdout field already holds, because no
			// command has run in this call.
			m_logger.warning(CLASS + METHOD + "Invalid operation-Operation is neither ADD nor MODIFY " + "(operation): "
					+ snmpuser.operation + ipaddr.toString() + " user: " + snmpuser.user);
			if (sshClient != null) {
				cmmdata.releaseSshClient(sshClient);
			}

			throw new Exception(stdout);
		}

		// Read only after one of the two command branches ran, so it reflects this call's fsmusers
		// output.
		stdout = sshClient.getStandardOutput();

		// Verify that the stdout came from CMM; looking for OK.
		// In any case of failed ssh command, generate an exception.
		sshClient.setVerbose(false);

		// Any output without the substring "OK" counts as failure, including empty output.
		if (stdout.contains("OK") == false) {
			m_logger.warning(CLASS + METHOD
					+ "Probably NOT OK. Sent SNMPv3-IPMI User account information to CMM failed: " + ipaddr.toString()
					+ ", user: " + snmpuser.user + " stdout: " + stdout);
			// To be free of the password do String xxx.replaceAll("a", "b");
			stdout = stdout.replaceAll("Sensitive text hidden", " ");
			// For example, operation "Add user", user "u1" and module address A give "Add user u1
			// failed at CMM: A " followed by the cleaned output.
			stdout = snmpuser.operation + " " + snmpuser.user + FAILED_AT_CMM + ipaddr.toString() + " "
					+ stdout;
			m_logger.warning(CLASS + METHOD + "Probably NOT OK. stdout: " + stdout);
			if (sshClient != null) {
				cmmdata.releaseSshClient(sshClient);
			}
			throw new Exception(stdout);
		}

		m_logger.info(CLASS + METHOD
				+ "Probably OK. Sent SNMPv3-IPMI User account information to CMM successfully " + "(operation): "
				+ snmpuser.operation + ipaddr.toString() + " user: " + snmpuser.user + " stdout: " + stdout);

		// Adding the SSH Verbose lets us see the standard out for this command.
		// ("fsmusers -T mm[p]")
		sshClient.setVerbose(true);
		// Display the standard output after every modification.
		sshClient.runCommand("fsmusers -T mm[p]");
		stdout = sshClient.getStandardOutput();
		m_logger.info(CLASS + METHOD + "Display the SNMP users: "
				+ " stdout: " + stdout);
		// The client is released only after the listing, because the listing reuses the same
		// connection.
		cmmdata.releaseSshClient(sshClient);
		return true;
	}

	/**
	 * This method de-provisions from the CMM
	 *
	 * @param user        SnmpIpmiUser
	 * @param chassisUUID String UUID
	 * @return status
	 * @throws UnknownHostException
	 * @throws LoginException
	 * @throws IOException
	 * @throws Exception
	 */
	static public synchronized int deProvisionFromCMM(SnmpIpmiUser user, String chassisUUID) throws UnknownHostException, LoginException, IOException, Exception {
		final String METHOD = ".deProvisionFromCMM ";

		cmmdata = new CMMData(chassisUUID);
		// Only this method checks the chassis before connecting; returning here means no client
		// was acquired.
		if (cmmdata.chassis == null) {
			return 9;
		}

		boolean success = setupforCLIcommand();
		if (success == false) {
			m_logger.warning(CLASS + METHOD + "setup CLI command failed");
			if (sshClient != null) {
				cmmdata.releaseSshClient(sshClient);
			}
			return 10;
		}
		sshClient.setVerbose(false);
		sshClient.runCommand("fsmusers -clear -n " + user.user + " -T mm[p]");
		stdout = sshClient.getStandardOutput();
		sshClient.setVerbose(false);
		// stdout = "OK" --> We deleted the user on the CMM, delete it from our
		// local database
		// stdout = unknown user --> It is not known to the CMM, we can delete
		// it from our database.
		// In any other case, throw an exception
		if (stdout.contains("OK")) {
			m_logger.info(CLASS + METHOD + "Probably OK. Sent Delete user command: " + " user" + user.user
					+ " stdout: " + stdout);

		} else if (stdout.contains("unknown")) {
			m_logger.info(CLASS + METHOD
					+ "Probably OK. User does not exist on CMM-we delete the user internally in the db: " + " user"
					+ user.user + " stdout: " + stdout);
			if (sshClient != null) {
				cmmdata.releaseSshClient(sshClient);
			}
			return 0;
		} else {
			m_logger.warning(CLASS + METHOD + "Probably NOT OK. Delete Users failed: " + " user" + user.user
					+ " stdout: " + stdout);
			// To be free of the password do String xxx.replaceAll("a", "b");
			stdout = stdout.replaceAll("Sensitive text hidden", " ");
			// Unlike provisionToCMM, no space is inserted between operation and user in this
			// message.
			stdout = user.operation + user.user + FAILED_AT_CMM + ipaddr.toString() + " " + stdout;
			{
				if (sshClient != null) {
					cmmdata.releaseSshClient(sshClient);
				}
				throw new Exception(stdout);
			}
		}

		// Adding the SSH Verbose lets us see the standard out for this command.
		// ("fsmusers -T mm[p]")
		sshClient.setVerbose(true);
		// Display the standard output after every modification.
		sshClient.runCommand("fsmusers -T mm[p]");
		stdout = sshClient.getStandardOutput();
		m_logger.info("Show current users:  stdout: " + stdout);
		cmmdata.releaseSshClient(sshClient);
		return 0;
	}

	/**
	 * This method de-provisions all users
	 *
	 * @param chassisUUID String UUID
	 * @return true - success
	 * @throws UnknownHostException
	 * @throws LoginException
	 * @throws IOException
	 * @throws Exception
	 */
	public static synchronized boolean deProvisionFromCMM(String chassisUUID) throws UnknownHostException, LoginException, IOException, Exception {
		final String METHOD = ".deProvisionFromCMM ";

		cmmdata = new CMMData(chassisUUID);
		boolean success = setupforCLIcommand();
		if (success == false) {
			m_logger.warning(CLASS + METHOD + "setup CLI command failed");
			if (sshClient != null) {
				cmmdata.releaseSshClient(sshClient);
			}
			return false;
		}
		sshClient.setVerbose(false);
		sshClient.runCommand("fsmusers -clear -T mm[p]");
		stdout = sshClient.getStandardOutput();
		if (stdout.contains("OK")) {
			m_logger.info("Probably OK. Sent Delete all users: " + " stdout: " + stdout);
		} else {
			m_logger.warning(CLASS + METHOD + "Probably NOT OK. Delete Users failed: " + " stdout: " + stdout);
			// No null check is needed here because setup only succeeds with a non-null client.
			cmmdata.releaseSshClient(sshClient);
			throw new Exception(stdout);
		}

		// Adding the SSH Verbose lets us see the standard out for this command.
		// ("fsmusers -T mm[p]")
		sshClient.setVerbose(true);
		// Display the standard output after every modification.
		sshClient.runCommand("fsmusers -T mm[p]");
		stdout = sshClient.getStandardOutput();
		m_logger.info(CLASS + METHOD + "Display the SNMP users-there should be None: " + " stdout: " + stdout);
		cmmdata.releaseSshClient(sshClient);
		return true;
	}

	/**
	 * Returns 10 when setup fails and 0 on success. Records on cmmdata.chassis whether centralized
	 * SNMP management was accepted, setting it to false before throwing and to true on success.
	 */
	static public synchronized int enableSnmpCentralizedManagement(String chassisUUID) throws UnknownHostException, LoginException, IOException, Exception {
		final String METHOD = ".enableSnmpCentralizedManagement ";
		m_logger.info(CLASS + METHOD + "UUID: " + chassisUUID);

		// userid and ipaddr are global to provide
		// traceability in exceptions.

		cmmdata = new CMMData(chassisUUID);
		boolean success = setupforCLIcommand();
		if (success == false) {
			m_logger.warning(CLASS + METHOD + "setup CLI command failed UUID: " + chassisUUID);
			if (sshClient != null) {
				cmmdata.releaseSshClient(sshClient);
			}
			return 10;
		}
		m_logger.info(CLASS + METHOD + "setupforCLIcommand success:UUID: " + chassisUUID);
		sshClient.setVerbose(false);
		sshClient.runCommand("fsmusers -am enabled  -T mm[p]");
		// This local shadows the static field, so the shared stdout is left unchanged by this
		// method.
		String stdout = sshClient.getStandardOutput();
		sshClient.setVerbose(true);
		if (stdout.contains("OK") == false) {
			m_logger.warning(CLASS + METHOD + "Probably NOT OK. " + ENBALE_SNMP_IPMI_COMMAND + " failed: "
					+ " stdout: " + stdout);
			// To be free of the password do String xxx.replaceAll("a", "b");
			stdout = stdout.replaceAll("Sensitive text hidden", " ");
			stdout = ENBALE_SNMP_IPMI_COMMAND + FAILED_AT_CMM + ipaddr.toString() + " " + stdout;
			if (sshClient != null) {
				cmmdata.releaseSshClient(sshClient);
			}
			// FSM does not support SNMPv3 IPMI Centralized Management
			cmmdata.chassis.setsnmpCentralized(false);
			throw new Exception(stdout);
		}

		m_logger.info(CLASS + METHOD + "Probably OK. Enabled SNMPv3-IPMI centralized management on FSM: "
				+ ipaddr.toString() + ", user: " + userid + " stdout: " + stdout);
		cmmdata.chassis.setsnmpCentralized(true);
		cmmdata.releaseSshClient(sshClient);
		return 0;
	}

	/**
	 * Find out what crypto mode the CMM is running on
	 *
	 * @param chassisUUID
	 * @return nist831mode
	 * @throws UnknownHostException
	 * @throws LoginException
	 * @throws IOException
	 * @throws Exception
	 */
	public static synchronized String getCMMCryptomode(String chassisUUID) throws UnknownHostException, LoginException, IOException, Exception {
		final String METHOD = ".getCMMCryptomode ";
		m_logger.info(CLASS + METHOD + ":UUID: " + chassisUUID);

		// This is the return string used to indicate which mode the CMM is
		// running on.
		// Either "Legacy" or "NIST 800-131A Custom" or "NIST 800-131A Strict"
		String nist831mode = null;

		// userid and ipaddr are global to provide traceability in exceptions.
		// setup the SSH connection between LUI and CMM.
		cmmdata = new CMMData(chassisUUID);
		boolean success = setupforCLIcommand();
		if (success == false) {
			m_logger.warning(CLASS + METHOD + "setup CLI command failed UUID: " + chassisUUID);
			if (sshClient != null) {
				cmmdata.releaseSshClient(sshClient);
			}
			return null;
		}
		m_logger.info(CLASS + METHOD + "setupforCLIcommand success:UUID: " + chassisUUID);
		sshClient.setVerbose(false);
		sshClient.runCommand("crypto -T mm[p]");
		String stdout = sshClient.getStandardOutput();
		sshClient.setVerbose(true);
		// Only this exact error text counts as failure; any other output, even empty, falls
		// through to the mode checks and ends up as "Legacy".
		if (stdout.contains("Error: Command not recognized")) {
			// This CMM only supports Legacy fips mode.
			m_logger.warning(CLASS + METHOD + "Probably NOT OK.  stdout: " + stdout);
			/* To be free of the password do String xxx.replaceAll("a", "b"); */
			stdout = stdout.replaceAll("Sensitive text hidden", " ");
			stdout = GET_CRYPTO_COMMAND + FAILED_AT_CMM + ipaddr.toString() + " " + stdout;
			/* do other cleanup - releasesshclient */
			if (sshClient != null) {
				cmmdata.releaseSshClient(sshClient);
			}
			throw new Exception(stdout);
		} else {
			m_logger.info(CLASS + METHOD + "Probably OK.  stdout: " + stdout);
		}

		// "nist800-131a" is checked before "nistcust", so output holding both is reported as
		// Strict.
		if (stdout.contains("nist800-131a")) {
			nist831mode = "NIST 800-131A Strict";
			m_logger.info(CLASS + METHOD + "CMM is in NIST Strict mode" + stdout);
		} else if (stdout.contains("nistcust")) {
			nist831mode = "NIST 800-131A Custom";
			m_logger.info(CLASS + METHOD + "CMM is in NIST Custom mode" + stdout);
		} else {
			nist831mode = "Legacy";
			m_logger.info(CLASS + METHOD + "CMM is Legacy mode" + stdout);
		}
		cmmdata.releaseSshClient(sshClient);
		return nist831mode;
	}

	/**
	 * Written by every public method before setupforCLIcommand runs; setupforCLIcommand
	 * dereferences it without a null check.
	 */
	private static CMMData cmmdata = null;

	/**
	 * Copies the module user id and address from cmmdata, then asks it for an SSH client. Each
	 * exception type is caught only to release the current sshClient and is rethrown unchanged, so
	 * callers still see the original type. That sshClient may still hold the previous call's
	 * client or null, because the assignment failed. A null client returns false; otherwise it
	 * returns true with sshClient ready for commands.
	 */
	private static boolean setupforCLIcommand() throws UnknownHostException, LoginException, IOException, Exception {
		final String METHOD = ".setupforCLIcommand ";

		userid = cmmdata.getCmmUserId();
		ipaddr = cmmdata.getCmmIp();

		m_logger.info(CLASS + METHOD + "Trying to get sshClient");
		try {
			sshClient = cmmdata.getSshClient();
		} catch (UnknownHostException uhe) {
			// IP address does not resolve
			cmmdata.releaseSshClient(sshClient);
			throw uhe;
		} catch (LoginException le) {
			// Wrong user password
			cmmdata.releaseSshClient(sshClient);
			throw le;
		} catch (IOException ioe) {
			// IO error
			cmmdata.releaseSshClient(sshClient);
			throw ioe;
		} catch (Exception e) {
			// something is wrong
			cmmdata.releaseSshClient(sshClient);
			throw e;
		}

		// Logged before the null check so a failed acquisition still leaves a trace of the null
		// value.
		m_logger.info(CLASS + METHOD + "sshClient@:" + sshClient);
		if (sshClient == null) {
			cmmdata.releaseSshClient(sshClient);
			return false;
		}
		return true;

	}
}
