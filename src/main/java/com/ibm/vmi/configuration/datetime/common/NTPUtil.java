/*
 * Configures NTP by running shell commands through bash and by calling NtpUtils. Most command
 * methods build a /bin/bash -c argument array, hand it to Utils.runCommand, log the output and
 * exit value at FINEST, and turn the exit value into a boolean or an exception. Caller values such
 * as service names, servers and versions are passed through shellQuote before they go into a
 * command line. selectAllNTPServer runs lsnetcfg and hands its stdout to formatOutput, which
 * builds the NTPNode list. removeNTPServer picks the IP or hostname removal method for a node.
 */
package com.ibm.vmi.configuration.datetime.common;

import com.ibm.itme.utils.ntp.NtpUtils;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.vmi.cmdapi.util.CommandResult;
import com.ibm.vmi.configuration.common.Activator;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.vmi.configuration.datetime.pagebean.NTPNode;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Northwind Labs\n\n(C) Copyright Northwind Labs 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Labs.\n\n\n")

public class NTPUtil {
	/**
	 * Passed as the source class name to logp when startNTPServer logs a failure at SEVERE.
	 */
	private final static String CLASSNAME = NTPUtil.class.getName();
	private static Logger m_logger = Activator.getLogger();

	/**
	 * Wraps a value in single quotes so bash treats it as one literal word.
	 */
	private static String shellQuote(String value) {
		// Ends the quote, adds an escaped quote and reopens it, so ab'c becomes 'ab'\''c'. A null
		// argument reaches String.valueOf(Object) and becomes the quoted word 'null'.
		return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
	}

	/**
	 * Returns true only when the service status command exits with 0. A null CommandResult counts
	 * as false.
	 */
	public static boolean getServiceStatus(String serviceName) {
		boolean serviceStatus = false;

		String parms[] = new String[] { "/bin/bash", "-c",
				" /sbin/service " + shellQuote(serviceName) + " status" };
		String command = "";
		// Builds a string for the log only, joined with no separators, so it reads /bin/bash-c
		// /sbin/service ... rather than the exact command that runs.
		for (int index = 0; index < parms.length; index++) {
			command = command + parms[index];
		}
		m_logger.log(Level.FINEST, "Command--->" + command);

		CommandResult cmdResult = Utils.runCommand(parms);
		if (cmdResult != null) {
			m_logger.log(Level.FINEST, "Command Result ExitValue--->"
					+ cmdResult.getExitValue());
			m_logger.log(Level.FINEST,
					"Command Result StdOut--->" + cmdResult.getStdOut());
		}

		if (cmdResult == null) {
			serviceStatus = false;
		} else {
			// success
			if (cmdResult.getExitValue() == 0) {
				serviceStatus = true;
			} else {
				serviceStatus = false;
			}
		}

		return serviceStatus;
	}

	/**
	 * Maps the flag to the word enable or disable. The result is true for exit values 0, 47 and
	 * 48, and false for any other exit or a null result.
	 */
	public static boolean changeNTPServiceStatus(boolean isEnable) {
		String verb;
		if (isEnable) {
			verb = "enable";
		} else {
			verb = "disable";
		}

		// The verb is always one of two fixed words, so unlike caller input it needs no quoting.
		String[] parms = new String[] { "/bin/bash", "-c",
				" /usr/smrshbin/chnetcfg -s " + verb + " -c xntp" };

		boolean execResult = false; // default to false
		CommandResult cmdResult = Utils.runCommand(parms);
		if (cmdResult != null) {
			int exitValue = cmdResult.getExitValue();
			// exit values 47 and 48 are also treated as success
			execResult = (exitValue == 0 || exitValue == 47 || exitValue == 48) ? true
					: false;

			if (execResult) {
				// success
				m_logger.log(Level.FINEST,
						"change ntp service status successfully, exitValue="
								+ exitValue);
			} else {
				m_logger.log(Level.WARNING,
						"change ntp service status failed, exitValue="
								+ exitValue);
			}
		} else {
			m_logger.log(Level.WARNING,
					"command execute with failed, CommandResult is null");
			execResult = false;
		}

		return execResult;
	}

	/**
	 * Passes the node's key, key index and server to NtpUtils. The return value comes straight
	 * from that call, and any exception it throws other than NumberFormatException reaches the
	 * caller.
	 */
	public static boolean addNTPServer(NTPNode node) throws Exception {

		boolean success = false;

		String server = node.getTimeServer();
		String key = node.getNtpV3AuthKey();
		String keyIndex = node.getNtpV3AuthKeyIndex();
		String version = node.getNtpVersion();

		Logger.getLogger("com.ibm.itme.console.settings.datetime").log(
				Level.FINEST, "Before calling Morgan add - server: " + server);
		// Logs only whether a key is present, never its value.
		Logger.getLogger("com.ibm.itme.console.settings.datetime").log(
				Level.FINEST, "Before calling Morgan add - key: " + (key == null ? "null" : "****"));
		Logger.getLogger("com.ibm.itme.console.settings.datetime").log(
				Level.FINEST, "Before calling Morgan add - keyIndex: " + keyIndex);
		Logger.getLogger("com.ibm.itme.console.settings.datetime").log(
				Level.FINEST, "Before calling Morgan add - version: " + version);
		try {
			// A version of "3" gives 3 and uses the four-argument call. An empty, non-numeric or
			// null version throws NumberFormatException here, before NtpUtils is reached.
			int versionNumber = Integer.parseInt(version);
			// throws an exception if not a number
			success = NtpUtils.addNtpServer(key, keyIndex, server, versionNumber);
			Logger.getLogger("com.ibm.itme.console.settings.datetime").log(
					Level.FINEST,
					"after calling Morgan add - versionNumber: " + versionNumber
							+ " and success: " + success);

		} catch (NumberFormatException nfe) {
			// Fallback for a version that is not a number: the three-argument call adds the server
			// without a version.
			success = NtpUtils.addNtpServer(key, keyIndex, server);
			Logger.getLogger("com.ibm.itme.console.settings.datetime").log(
					Level.FINEST, "after calling Morgan add - no Version and success: " + success);
		}

		return success;
	}

	public static void removeNTPServer(NTPNode node) throws Exception {
		String server = node.getTimeServer();

		// Dispatches on whether NtpUtils sees the server as an IP address: IP addresses are
		// removed with the -a flag and hostnames with the -h flag.
		if (NtpUtils.isIPaddress(server))
			removeServerByIp(node);
		else
			removeServerByHostName(node);
	}

	/**
	 * Get NTP Server datas from deamon
	 * 
	 * @return nodes list
	 * @throws Exception
	 */

	public static List<NTPNode> selectAllNTPServer() throws Exception {
		// Returns the configured servers from lsnetcfg's stdout. Any nonzero exit is thrown as an
		// Exception carrying the exit value.
		List<NTPNode> nodes = new ArrayList<NTPNode>();

		try {
			
			CommandResult cmdResult = Utils.runCommand(new String[] {
					"/bin/bash", "-c",
					" /usr/smrshbin/lsnetcfg -n -F ntpserver " });
			
			
			//DEBUG
			m_logger.log(Level.FINEST, "selectAllNTPServer command:---------------"+"/bin/bash-c"+" /usr/smrshbin/lsnetcfg -n -F ntpserver ");
			m_logger.log(Level.FINEST, "\t\t\t\t getStdOut:---------------"+cmdResult.getStdOut());
			m_logger.log(Level.FINEST, "\t\t\t\t getStdErr:---------------"+cmdResult.getStdErr());
			m_logger.log(Level.FINEST,
					"\t\t\t\t getExitValue:---------------"+cmdResult.getExitValue());
			
			// Stdout is parsed before the exit value is checked. On a nonzero exit the parsed list
			// is dropped by the throw below.
			nodes = formatOutput(cmdResult.getStdOut());
			
			if(cmdResult.getExitValue() != 0){
				// A switch with only a default branch, so every nonzero exit value throws the same
				// kind of Exception.
				switch (cmdResult.getExitValue()) {
				default:
					throw new Exception("ntp server service error start: "
							+ cmdResult.getExitValue());
				}
			}else
				m_logger.log(Level.FINEST, "selectAllNTPServer successful!!");
			
			return nodes;

		} catch (InterruptedException e) {
			// Replaces the InterruptedException with a plain Exception that has no exit value or
			// cause.
			throw new Exception("ntp server service error start: ");
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * startNTPServer 
	 * 
	 */
	public static void startNTPServer() throws Exception {
		
		try {
			// Runs the same enable command as changeNTPServiceStatus(true), but here only exit 0
			// counts as success. Exits 47 and 48 throw.
			CommandResult cmdResult = Utils.runCommand(new String[] {
					"/bin/bash", "-c",				
					" /usr/smrshbin/chnetcfg  -s enable -c xntp " });
			
			//DEBUG
			m_logger.log(Level.FINEST, "startNTPServer command:---------------"+"/bin/bash-c"+" /usr/smrshbin/chnetcfg  -s enable -c xntp ");
			m_logger.log(Level.FINEST, "\t\t\t\t getStdOut:---------------"+cmdResult.getStdOut());
			m_logger.log(Level.FINEST, "\t\t\t\t getStdErr:---------------"+cmdResult.getStdErr());
			m_logger.log(Level.FINEST,
					"\t\t\t\t getExitValue:---------------"+cmdResult.getExitValue());
			
			if(cmdResult.getExitValue() != 0){
				switch (cmdResult.getExitValue()) {
				default:
					throw new Exception("ntp server service error start: "
							+ cmdResult.getExitValue());
				}
			}else
				m_logger.log(Level.FINEST, "startNTPServer successful!!");
			
		} catch (InterruptedException e) {
			// This throw leaves the method directly. The sibling catch below does not see it, so
			// it is not logged at SEVERE.
			throw new Exception("ntp server service error start: ");
		} catch (Exception e) {

			// Nonzero exits thrown inside the try land here and are logged at SEVERE before being
			// rethrown unchanged.
			if (m_logger.isLoggable(Level.SEVERE)) {
				m_logger.logp(Level.SEVERE, CLASSNAME, "startNTPServer",
						e.getMessage());

			}
			throw e;
		}
	}
	
	/**
	 * format lsnetcfg output to List<NTPNode>
	 * 
	 * @param output
	 * @return NTPNode list 
	 */
	public static List<NTPNode> formatOutput(String output){
		
		String outputString = output.replaceAll("\"", "").replace("off", "");
		
		m_logger.log(Level.FINEST, "ntp status output string--------"+outputString);
		
		// Expects comma-separated server/version pairs. Blank entries (including the single empty
		// entry split yields for empty output) are skipped, and an entry without "/" gets an empty
		// version. A null output throws NullPointerException.
		String[] nodeInfo = outputString.split(",");
		List<NTPNode> nodeList = new ArrayList<NTPNode>();
		
		for (int i = 0; i< nodeInfo.length;i++){
			if (nodeInfo[i].trim().length() == 0) {
				continue;
			}
			NTPNode node = new NTPNode(null);
			// Entries are not trimmed, so leading spaces stay in the server name. For example,
			// ntp1/3 gives server ntp1 with version 3, and a/b/c gives server a with version b,
			// dropping c.
			String[] temp = nodeInfo[i].split("/");
			String server = temp[0];
			String version = temp.length > 1 ? temp[1] : "";
			
			//DEBUG
			m_logger.log(Level.FINEST, "server :---------------"+server);
			m_logger.log(Level.FINEST, "version :---------------"+version);
			
			node.setTimeServer(server);
			node.setNtpVersion(version);
			nodeList.add(node);
		}
		
		return nodeList; 
		
	}


/**
 * A null node does nothing and does not throw. Otherwise it adds the server by address with the -a
 * flag, and adds --ntpversion only when a version is given.
 */
public static void addServerByIp(NTPNode node) throws Exception
{		

	try {
		if (node != null) {
			
			String[] cmd = (String[])null;
			
			String server = node.getTimeServer();
			String version = node.getNtpVersion();
			// Treats "not specified" and the empty string alike as no version. A null version
			// throws NullPointerException here, which the catch below prints and rethrows.
			if (version.equals("not specified") || version.equals("")) {

				 cmd = new String[] { "/bin/bash", "-c",
						" /usr/smrshbin/chnetcfg  -s add -c xntp -a " + shellQuote(server) };
				 // Logs the unquoted server, so the log line can differ from the command that
				 // runs.
				 m_logger.log(Level.FINEST, "addServerByIp command is :---------------"
					+ " /usr/smrshbin/chnetcfg  -s add -c xntp -a " + server);
			}else{
			
			    cmd = new String[] { "/bin/bash", "-c",
					 " /usr/smrshbin/chnetcfg  -s add -c xntp -a " + shellQuote(server) + " --ntpversion "+ shellQuote(version) };
			    m_logger.log(Level.FINEST, "addServerByIp command is :---------------"
					 + " /usr/smrshbin/chnetcfg  -s add -c xntp -a " + server + " --ntpversion "+ version);
			}
			
			CommandResult cmdResult = Utils.runCommand(cmd);
			
			//DEBUG		
			m_logger.log(Level.FINEST, "\t\t\t\t getTimeServer:---------------"+server);
			m_logger.log(Level.FINEST, "\t\t\t\t getNtpVersion:---------------"+version);
			m_logger.log(Level.FINEST, "\t\t\t\t getStdOut:---------------"+cmdResult.getStdOut());
			m_logger.log(Level.FINEST, "\t\t\t\t getStdErr:---------------"+cmdResult.getStdErr());
			m_logger.log(Level.FINEST,
					"\t\t\t\t getExitValue:---------------"+cmdResult.getExitValue());
			
			// Every nonzero exit throws an Exception carrying the exit value. That throw is inside
			// the try, so the Exception catch below prints its stack trace before rethrowing.
			if(cmdResult.getExitValue() != 0){
				switch (cmdResult.getExitValue()) {
				
				default:
					throw new Exception("ntp server error add: "+ cmdResult.getExitValue());
					
				}
			}else
				m_logger.log(Level.FINEST, "addServerByIp successful!!");
		}
	} catch (InterruptedException e) {
		throw new Exception("ntp server add error: ");
	} catch (Exception e) {
		// Rethrows the same exception object, so callers see either the original failure or the
		// exit-value message.
		e.printStackTrace();
		throw e;
	}
}

/**
 * Same flow as addServerByIp, except the server is passed with the -h flag as a hostname.
 */
public static void addServerByHostName(NTPNode node) throws Exception
{		

	try {
		if (node != null) {
			
			String[] cmd = (String[])null;
			
			String server = node.getTimeServer();
			String version = node.getNtpVersion();
			
			// A null version throws NullPointerException here, and the catch below rethrows it.
			if (version.equals("not specified")|| version.equals("")) {

				 cmd = new String[] { "/bin/bash", "-c",
						" /usr/smrshbin/chnetcfg  -s add -c xntp -h " + shellQuote(server) };
				 m_logger.log(Level.FINEST, "addServerByHostName command is :---------------"
					+ " /usr/smrshbin/chnetcfg  -s add -c xntp -h " + server);
			}else{
			
			    cmd = new String[] { "/bin/bash", "-c",
					 " /usr/smrshbin/chnetcfg  -s add -c xntp -h " + shellQuote(server) + " --ntpversion "+ shellQuote(version) };
			    m_logger.log(Level.FINEST, "addServerByHostName command is :---------------"
					 + " /usr/smrshbin/chnetcfg  -s add -c xntp -h " + server + " --ntpversion "+ version);
			}
			
			CommandResult cmdResult = Utils.runCommand(cmd);
			
			//DEBUG		
			m_logger.log(Level.FINEST, "\t\t\t\t getTimeServer:---------------"+server);
			m_logger.log(Level.FINEST, "\t\t\t\t getNtpVersion:---------------"+version);
			m_logger.log(Level.FINEST, "\t\t\t\t getStdOut:---------------"+cmdResult.getStdOut());
			m_logger.log(Level.FINEST, "\t\t\t\t getStdErr:---------------"+cmdResult.getStdErr());
			m_logger.log(Level.FINEST,
					"\t\t\t\t getExitValue:---------------"+cmdResult.getExitValue());
			
			if(cmdResult.getExitValue() != 0){
				switch (cmdResult.getExitValue()) {
				default:
					throw new Exception("ntp server error add: "+ cmdResult.getExitValue());

				}
			}else
				m_logger.log(Level.FINEST, "addServerByHostName successful!!");
		}
	} catch (InterruptedException e) {
		throw new Exception("ntp server add error: ");
	} catch (Exception e) {
		e.printStackTrace();
		throw e;
		
	}
}
/**
 * A null node does nothing. The remove command passes only the server, with the -a flag.
 */
public static void removeServerByIp(NTPNode node) throws Exception
{		
	try {
		if (node != null) {			
			String[] cmd = (String[])null;
						
			String server = node.getTimeServer();
			// The version is read only for the log lines; the remove command does not use it.
			String version = node.getNtpVersion();
			
			cmd = new String[] { "/bin/bash", "-c",
					" /usr/smrshbin/chnetcfg  -s remove -c xntp -a " + shellQuote(server) };
			m_logger.log(Level.FINEST, "removeServerByIp command is :---------------"
					+ " /usr/smrshbin/chnetcfg  -s remove -c xntp -a " + server);
			
			CommandResult cmdResult = Utils.runCommand(cmd);
			
			//DEBUG		
			m_logger.log(Level.FINEST, "\t\t\t\t getTimeServer:---------------"+server);
			m_logger.log(Level.FINEST, "\t\t\t\t getNtpVersion:---------------"+version);
			m_logger.log(Level.FINEST, "\t\t\t\t getStdOut:---------------"+cmdResult.getStdOut());
			m_logger.log(Level.FINEST, "\t\t\t\t getStdErr:---------------"+cmdResult.getStdErr());
			m_logger.log(Level.FINEST,
					"\t\t\t\t getExitValue:---------------"+cmdResult.getExitValue());
			
			if(cmdResult.getExitValue() != 0){
				switch (cmdResult.getExitValue()) {
				
				default:
					throw new Exception("ntp server error remove: "+ cmdResult.getExitValue());
					
				}
			}else
				m_logger.log(Level.FINEST, "removeServerByIp successful!!");
		}
	} catch (InterruptedException e) {
		throw new Exception("ntp server remove error: ");
	} catch (Exception e) {
		e.printStackTrace();
		throw e;
	}
}

/**
 * Like the other three add and remove methods, this catch prints the trace and rethrows, so
 * callers such as removeNTPServer see a nonzero exit from here.
 */
public static void removeServerByHostName(NTPNode node) throws Exception
{		
	try {
		if (node != null) {			
			String[] cmd = (String[])null;
						
			String server = node.getTimeServer();
			String version = node.getNtpVersion();
			
			 cmd = new String[] { "/bin/bash", "-c",
					" /usr/smrshbin/chnetcfg  -s remove -c xntp -h " + shellQuote(server) };
			 m_logger.log(Level.FINEST, "removeServerByHostName command is :---------------"
					+ " /usr/smrshbin/chnetcfg  -s remove -c xntp -h " + server);
			
			CommandResult cmdResult = Utils.runCommand(cmd);
			
			//DEBUG		
			m_logger.log(Level.FINEST, "\t\t\t\t getTimeServer:---------------"+server);
			m_logger.log(Level.FINEST, "\t\t\t\t getNtpVersion:---------------"+version);
			m_logger.log(Level.FINEST, "\t\t\t\t getStdOut:---------------"+cmdResult.getStdOut());
			m_logger.log(Level.FINEST, "\t\t\t\t getStdErr:---------------"+cmdResult.getStdErr());
			m_logger.log(Level.FINEST,
					"\t\t\t\t getExitValue:---------------"+cmdResult.getExitValue());
			
			if(cmdResult.getExitValue() != 0){
				switch (cmdResult.getExitValue()) {
				default:
					throw new Exception("ntp server error remove: "+ cmdResult.getExitValue());
				}
			}else
				m_logger.log(Level.FINEST, "removeServerByHostName successful!!");
		}
	} catch (InterruptedException e) {
		throw new Exception("ntp server remove error: ");
	} catch (Exception e) {
		e.printStackTrace();	
		throw e;
	}
}
	/**
	 * Builds a one-line description for logging. The node itself must not be null.
	 */
	public static String NTPNodeToString(NTPNode node) {

		StringBuffer buf = new StringBuffer();

		// Prints unknown when the node has no id, instead of calling getUniqueId on null.
		buf.append(" unique id="
				+ (node.getNodeId() != null ? node.getNodeId().getUniqueId()
						: "unknown"));
		buf.append(", node=" + node.toString());
		buf.append(", isRemove=" + node.isRemove());
		buf.append(", isAdd=" + node.isAdd());
		buf.append(", isAdd=" + node.isAdd());
		buf.append(", timeServer=" + node.getTimeServer());
		buf.append(", ntpVersion=" + node.getNtpVersion());

		return buf.toString();
	}

}
