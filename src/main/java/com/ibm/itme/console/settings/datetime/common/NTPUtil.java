/*
 * Runs shell commands through bash -c with Utils.runCommand to check a service's status, switch
 * the xntp service on or off, list the configured NTP servers, and add or remove one server;
 * authenticated adds go to NtpUtils instead. Server names and versions from NTPNode beans pass
 * through shellQuote before they are put into a command string. The list, start, add and remove
 * methods treat any nonzero exit value as failure and throw a plain Exception that carries it.
 * removeNTPServer chooses the by-IP or by-host-name removal using NtpUtils.isIPaddress, and
 * selectAllNTPServer turns the lsnetcfg output into NTPNode beans through formatOutput. The class
 * holds no state besides its static logger.
 */
package com.ibm.itme.console.settings.datetime.common;

import com.ibm.itme.console.settings.common.Activator;
import com.ibm.itme.console.settings.common.Utils;
import com.ibm.itme.console.settings.datetime.pagebean.NTPNode;
import com.ibm.itme.utils.ntp.NtpUtils;
import com.ibm.vmi.cmdapi.util.CommandResult;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * The utility method used to do some back-end process work for NTPServer Change.
 * 
 * 1) - enable/disable ntp service 
 * 2) - execute the command to call the lower layer to implement the configure the NTP Server
 * 3) - list the configured NTP servers
 * 4) - get status
 * 
 */
public class NTPUtil {
	static final String CLASSNAME = NTPUtil.class.getName();
	/**
	 * Most methods log here; addNTPServer logs to a logger looked up by package name instead.
	 */
	private static Logger m_logger = Activator.getLogger();

	/**
	 * Quotes a value so that bash treats it as a single literal argument.
	 */
	private static String shellQuote(String value) {
		// Single quotes stop bash from expanding anything, and each embedded quote becomes '\''
		// (close, escaped quote, reopen), so O'Brien becomes 'O'\''Brien'; a null value becomes
		// the literal text null because of String.valueOf.
		return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
	}

	/**
	 * Execute the command line to check whether the given service is running.
	 * 
	 */
	public static boolean getServiceStatus(String target) {
		// The result is true only when the command ran and exited with 0; a null result or any
		// nonzero exit gives false.
		boolean status = false;

		String[] parms = new String[3];

		parms[0] = "/bin/bash";
		parms[1] = "-c";

		String command = " /sbin/service " + shellQuote(target) + " status";

		parms[2] = command;

		String _name="";
		 // The parts are joined with no separators and used only for the log line, not for running
		 // the command.
		 for (int i = 0; i < parms.length; i++) {
			_name += parms[i];			
		 }

		m_logger.log(Level.FINEST, "Command--->" + _name);

		CommandResult cmdResult = Utils.runCommand(parms);

		// The logging is guarded because runCommand can return null here, which is handled below
		// as false.
		if (cmdResult != null) {
			m_logger.log(Level.FINEST, "Command Result ExitValue--->"	+ cmdResult.getExitValue());
			m_logger.log(Level.FINEST, "Command Result StdOut--->"+ cmdResult.getStdOut());
		}
		if(cmdResult == null)
		{
			status = false;
		}
		else if(cmdResult.getExitValue() == 0)
		{
			status = true;
		}
		else
		{
			status = false;
		}
		
		return status;

	}

	/**
	 * Execute the command line to change ntp server's status.
	 * 
	 */
	public static boolean changeNTPServiceStatus(boolean status) {
		String _target = status ? "enable" : "disable";
		String[] parms = new String[3];

		parms[0] = "/bin/bash";
		parms[1] = "-c";

		// Only the fixed words enable or disable go into this command, so nothing is quoted.
		String command = " /usr/smrshbin/chnetcfg -s "+ _target +" -c xntp";
		
		parms[2] = command;
		CommandResult cmdResult = null;
		boolean result = false;
		cmdResult = Utils.runCommand(parms);
		if (cmdResult != null) {
			int execNum = cmdResult.getExitValue();
			// Exit values 0, 47 and 48 all count as success; any other value is logged as a
			// warning and gives false.
			result = (execNum == 0) || (execNum == 48) || (execNum == 47);
			if(result) {
				m_logger.log(Level.FINEST, "change ntp service status successfully, exitValue=" + execNum);
			} else {
				m_logger.log(Level.WARNING, "change ntp service status failed, exitValue=" + execNum);
			}
		} else {
			m_logger.log(Level.WARNING, "command execute with failed, CommandResult is null");
			result = false;
		}
		
		return result;
	}
	
	/**
	 * A version that parses as an int, such as "4", selects the four-argument NtpUtils call with
	 * 4; null, "" or "not specified" throw NumberFormatException and fall back to the overload
	 * without a version. Any other exception from NtpUtils propagates to the caller.
	 */
	public static boolean addNTPServer(NTPNode node) throws Exception{
		boolean result = false;
		String server = node.getTimeServer();
		String key = node.getNtpV3AuthKey();
		String keyIndex = node.getNtpV3AuthKeyIndex();
		String version = node.getNtpVersion();
		
		Logger.getLogger("com.ibm.itme.console.settings.datetime").log(Level.FINEST, "Before calling Brandt add " + "- server: " + server);
		// The key itself is never logged, only "****" when one is present.
		Logger.getLogger("com.ibm.itme.console.settings.datetime").log(Level.FINEST, "Before calling Brandt add " + "- key: " + (key != null ? "****" : null));
		Logger.getLogger("com.ibm.itme.console.settings.datetime").log(Level.FINEST, "Before calling Brandt add " + "- keyIndex: " + keyIndex);
		Logger.getLogger("com.ibm.itme.console.settings.datetime").log(Level.FINEST, "Before calling Brandt add " + "- version: " + version);
		
		try {
			int versionNumber = Integer.parseInt(version);
			result = NtpUtils.addNtpServer(key, keyIndex, server, versionNumber);
			Logger.getLogger("com.ibm.itme.console.settings.datetime").log(Level.FINEST, "after calling Brandt add " + "- versionNumber: " + versionNumber + " and success: " + result);
		} catch (NumberFormatException e) {
			result = NtpUtils.addNtpServer(key, keyIndex, server);
			Logger.getLogger("com.ibm.itme.console.settings.datetime").log(Level.FINEST, "after calling Brandt add " + "- no Version and success: " + result);
		}
		
		return result;
	}

	/**
	 * If it is an ip address, execute the command to delete ntp server by Ip
	 * address
	 * 
	 * else, execute the command to delete ntp server by host name .
	 * 
	 */
	public static void removeNTPServer(NTPNode node) throws Exception{
		
		// The node must be non-null here, unlike the helpers, which skip a null node.
		String target = node.getTimeServer();

		if(NtpUtils.isIPaddress(target))
		{
			removeServerByIp(node);
		}
		else
		{
			removeServerByHostName(node);
		}
	}

	/**
	 * Using the command ---> "lsnetcfg -n -F ntpserver" to list the
	 * configured ntp servers
	 * 
	 * @return the configured ntp servers
	 */	
	public static List<NTPNode> selectAllNTPServer() throws Exception {

		List<NTPNode> nodeList =new ArrayList<NTPNode>();
		String[] cmd = new String[]{
				"/bin/bash", "-c", " /usr/smrshbin/lsnetcfg -n -F ntpserver ",};
		CommandResult cmdResult = null;
		try {
			// If runCommand returns null, the logging below throws NullPointerException, which the
			// last catch rethrows.
			cmdResult = Utils.runCommand(cmd);
			
	
			m_logger.log(Level.FINEST, "selectAllNTPServer command:---------------" +cmd[0]+cmd[1]+cmd[2]);
			m_logger.log(Level.FINEST, "				 getStdOut:---------------" +cmdResult.getStdOut());
			m_logger.log(Level.FINEST, "				 getStdErr:---------------" + cmdResult.getStdErr());
			m_logger.log(Level.FINEST, "				 getExitValue:---------------" + cmdResult.getExitValue());
		
			// The output is parsed before the exit check, but the list is discarded when the exit
			// value is nonzero because the exception is thrown first.
			nodeList=formatOutput(cmdResult.getStdOut());
			if (cmdResult.getExitValue() != 0) {
				// The switch has only a default branch, so every nonzero exit value throws with
				// that value in the message.
				switch (cmdResult.getExitValue()) {
					default:{
						throw new Exception("ntp server service error start: "+ cmdResult.getExitValue());
					}
				}
			}
			
			m_logger.log(Level.FINEST, "selectAllNTPServer successful!!");
			return nodeList;
		} 
		catch(InterruptedException ie) {
			// The interruption is replaced by a new Exception that keeps neither the cause nor an
			// exit value.
			throw new Exception("ntp server service error start: ");
		}
		catch (Exception e) {
			throw e;
		}
			
	}
	
	/**
	 * Runs the same chnetcfg enable command as changeNTPServiceStatus(true), but here only exit
	 * value 0 counts as success; 47 and 48 throw.
	 */
	public static void startNTPServer() throws Exception
	{
		String[] cmd = new String[]{
				"/bin/bash", "-c", " /usr/smrshbin/chnetcfg  -s enable -c xntp ",};
		CommandResult cmdResult = null;
		try {
			cmdResult = Utils.runCommand(cmd);
	
			m_logger.log(Level.FINEST, "startNTPServer command:---------------" +cmd[0]+cmd[1]+cmd[2]);
			m_logger.log(Level.FINEST, "				 getStdOut:---------------" +cmdResult.getStdOut());
			m_logger.log(Level.FINEST, "				 getStdErr:---------------" + cmdResult.getStdErr());
			m_logger.log(Level.FINEST, "				 getExitValue:---------------" + cmdResult.getExitValue());
		
			if (cmdResult.getExitValue() != 0) {
				switch (cmdResult.getExitValue()) {
					default:{
						throw new Exception("ntp server service error start: "+ cmdResult.getExitValue());
					}
				}
			}
			
			m_logger.log(Level.FINEST, "startNTPServer successful!!");
		} 
		catch(InterruptedException ie) {
			throw new Exception("ntp server service error start: ");
		}
		catch (Exception e) {
			// The stack trace goes to standard error before the exception is rethrown unchanged.
			e.printStackTrace();
			throw e;
		}
	}

	// parses comma-separated "server/version" entries
	public static List<NTPNode> formatOutput(String str)
	{
		String strNew = str.replaceAll("\"","").replace("off","");
		m_logger.log(Level.FINEST, "ntp status output string--------"+strNew);
		String[] nodeInfo = strNew.split(",");
		List<NTPNode> nodeList =new ArrayList<NTPNode>();
		for(int i=0;i<nodeInfo.length ;i++)
		{
			// Blank entries, such as those from empty output or a trailing comma, yield no node.
			if (nodeInfo[i].trim().length() == 0) {
				continue;
			}
			NTPNode node =new NTPNode(null);
			// Only the first two slash-separated parts are used; the server part is not trimmed,
			// so surrounding spaces stay in the name.
			String[] temp=nodeInfo[i].split("/");
			String server=temp[0];
			// An entry without a slash gets version "", which the add helpers treat as no version
			// given.
			String version=temp.length > 1 ? temp[1] : "";
			m_logger.log(Level.FINEST, "server :---------------"+server);
			m_logger.log(Level.FINEST, "version :---------------"+version);
			node.setTimeServer(server);
			node.setNtpVersion(version);
			nodeList.add(node);
		}
		return nodeList;
	}
	/**
	 * Using the command ---> "chnetcfg -s add -c xntp -a &lt;ip&gt;" to add a
	 * ntp server
	 * 
	 * @param node
	 *            bean
	 */
	public static void addServerByIp(NTPNode node) throws Exception{
		// A null node makes this method do nothing and report no error; a null version throws
		// NullPointerException at the equals check.
		try {
			if (node != null) {
				String[] cmd = null;
				String tServer = node.getTimeServer();
				String ver = node.getNtpVersion();
				// For "not specified" or "", the --ntpversion option is left out and the server is
				// added with the tool's default.
				if (ver.equals("not specified")||ver.equals("")) {									
					cmd = new String[] {
							"/bin/bash",
							"-c",
							" /usr/smrshbin/chnetcfg  -s add -c xntp -a "
									+ shellQuote(tServer) + "" };
					// The log shows the unquoted values, so it can differ from the command string
					// that is actually run.
					m_logger.log(Level.FINEST, "addServerByIp command is :--------------- /usr/smrshbin/chnetcfg  -s add -c xntp -a "+ tServer + "");			
				} else {
					cmd = new String[] {
							"/bin/bash",
							"-c",
							" /usr/smrshbin/chnetcfg  -s add -c xntp -a "
									+ shellQuote(tServer) + " --ntpversion " + shellQuote(ver) + "" };
					m_logger.log(Level.FINEST, "addServerByIp command is :--------------- /usr/smrshbin/chnetcfg  -s add -c xntp -a "+ tServer +" --ntpversion "+ ver + "" );
				}
				// A null result fails at the logging below with NullPointerException, which the
				// outer catch prints and rethrows.
				CommandResult cmdResult = Utils.runCommand(cmd);
				
				m_logger.log(Level.FINEST, "				 getTimeServer:---------------" +tServer);
				m_logger.log(Level.FINEST, "				 getNtpVersion:---------------" +ver);
				m_logger.log(Level.FINEST, "				 getStdOut:---------------" +cmdResult.getStdOut());
				m_logger.log(Level.FINEST, "				 getStdErr:---------------" + cmdResult.getStdErr());
				m_logger.log(Level.FINEST, "				 getExitValue:---------------" + cmdResult.getExitValue());
				
				// Every nonzero exit value reaches the default branch and aborts the add with that
				// value in the message.
				if (cmdResult.getExitValue() != 0) {
					switch (cmdResult.getExitValue()) {
						default:{
							throw new Exception("ntp server error add: "+ cmdResult.getExitValue());
						}
					}
				}
				
				m_logger.log(Level.FINEST, "addServerByIp successful!!");
			}

		} 
		catch(InterruptedException ie) {
			throw new Exception("ntp server add error: ");
		}
		catch (Exception e) {
			e.printStackTrace();
			throw e;
		}

	}

	/**
	 * Using the command ---> "chnetcfg -s add -c xntp -h &lt;host&gt;" to add a
	 * ntp server
	 * 
	 * @param node
	 *            bean
	 */
	public static void addServerByHostName(NTPNode node) throws Exception {
		// Works the same way as addServerByIp, but passes the server to chnetcfg with -h instead
		// of -a.
		try {
			if (node != null) {
				String[] cmd = null;
				String tServer = node.getTimeServer();
				String ver = node.getNtpVersion();
				if (ver.equals("not specified")||ver.equals("")) {									
					cmd = new String[] {
							"/bin/bash",
							"-c",
							" /usr/smrshbin/chnetcfg  -s add -c xntp -h "
									+ shellQuote(tServer) + "" };
					m_logger.log(Level.FINEST, "addServerByHostName command is :--------------- /usr/smrshbin/chnetcfg  -s add -c xntp -h "+ tServer + "");			
				} else {
					cmd = new String[] {
							"/bin/bash",
							"-c",
							" /usr/smrshbin/chnetcfg  -s add -c xntp -h "
									+ shellQuote(tServer) + " --ntpversion " + shellQuote(ver) + "" };
					m_logger.log(Level.FINEST, "addServerByHostName command is :--------------- /usr/smrshbin/chnetcfg  -s add -c xntp -h "+ tServer +" --ntpversion "+ ver + "" );
				}
				CommandResult cmdResult = Utils.runCommand(cmd);
				m_logger.log(Level.FINEST, "				 getTimeServer:---------------" +tServer);
				m_logger.log(Level.FINEST, "				 getNtpVersion:---------------" +ver);
				m_logger.log(Level.FINEST, "				 getStdOut:---------------" +cmdResult.getStdOut());
				m_logger.log(Level.FINEST, "				 getStdErr:---------------" + cmdResult.getStdErr());
				m_logger.log(Level.FINEST, "				 getExitValue:---------------" + cmdResult.getExitValue());
				
				if (cmdResult.getExitValue() != 0) {
					switch (cmdResult.getExitValue()) {
						default:{
							throw new Exception("ntp server error add: "+ cmdResult.getExitValue());
						}
					}
				}
				
				m_logger.log(Level.FINEST, "addServerByHostName successful!!");
			}
		} 
		
		catch(InterruptedException ie) {
			throw new Exception("ntp server add error: ");
		}
		catch (Exception e) {
			e.printStackTrace();
			throw e;
		}

	}

	/**
	 * Using the command ---> "chnetcfg -s remove -c xntp -a &lt;ip&gt;" to
	 * remove a ntp server by Ip
	 * 
	 * @param node
	 *            bean
	 */
	public static void removeServerByIp(NTPNode node) throws  Exception{
		// The version is read only for logging; the remove command takes the server alone.
		try {
			if (node != null) {
				String[] cmd = null;
				String tServer = node.getTimeServer();//server
				String ver = node.getNtpVersion();//version
				cmd = new String[] {
						"/bin/bash",
						"-c",
						" /usr/smrshbin/chnetcfg  -s remove -c xntp -a "
						+ shellQuote(tServer) + "" };
				m_logger.log(Level.FINEST, "removeServerByIp command is :--------------- /usr/smrshbin/chnetcfg  -s remove -c xntp -a "+ tServer + "");			
				
				CommandResult cmdResult = Utils.runCommand(cmd);
				m_logger.log(Level.FINEST, "				 getTimeServer:---------------" +tServer);
				m_logger.log(Level.FINEST, "				 getNtpVersion:---------------" +ver);
				m_logger.log(Level.FINEST, "				 getStdOut:---------------" +cmdResult.getStdOut());
				m_logger.log(Level.FINEST, "				 getStdErr:---------------" + cmdResult.getStdErr());
				m_logger.log(Level.FINEST, "				 getExitValue:---------------" + cmdResult.getExitValue());
				// Every nonzero exit value throws, so a failed removal is never reported as
				// success.
				if (cmdResult.getExitValue() != 0) {
					switch (cmdResult.getExitValue()) {
						default:{
							throw new Exception("ntp server error remove: "+ cmdResult.getExitValue());
						}
					}
				}
				
				m_logger.log(Level.FINEST, "removeServerByIp successful!!");
			}
		} 
		catch(InterruptedException ie) {
			throw new Exception("ntp server remove error: ");
		}
		catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	
	/**
	 * Using the command ---> "chnetcfg -s remove -c xntp -h &lt;host&gt;" to
	 * remove a ntp server by host name
	 * 
	 * @param node
	 *            bean
	 */
	public static void removeServerByHostName(NTPNode node) throws  Exception{
		// Works the same way as removeServerByIp, but names the server with -h.
		try {
			if (node != null) {
				String[] cmd = null;
				String tServer = node.getTimeServer();//host name
				String ver = node.getNtpVersion();//version

				cmd = new String[] {
							"/bin/bash",
							"-c",
							" /usr/smrshbin/chnetcfg  -s remove -c xntp -h "
									+ shellQuote(tServer) + "" };
				m_logger.log(Level.FINEST, "removeServerByHostName command is :--------------- /usr/smrshbin/chnetcfg  -s remove -c xntp -h "+ tServer + "");			
				CommandResult cmdResult = Utils.runCommand(cmd);
				m_logger.log(Level.FINEST, "				 getTimeServer:---------------" +tServer);
				m_logger.log(Level.FINEST, "				 getNtpVersion:---------------" +ver);
				m_logger.log(Level.FINEST, "				 getStdOut:---------------" +cmdResult.getStdOut());
				m_logger.log(Level.FINEST, "				 getStdErr:---------------" + cmdResult.getStdErr());
				m_logger.log(Level.FINEST, "				 getExitValue:---------------" + cmdResult.getExitValue());
				// Every nonzero exit value throws with that value in the message.
				if (cmdResult.getExitValue() != 0) {
					switch (cmdResult.getExitValue()) {
						default:{
							throw new Exception("ntp server error remove: "+ cmdResult.getExitValue());
						}
					}
				}
				
				m_logger.log(Level.FINEST, "removeServerByHostName successful!!");
			}
		} 
		catch(InterruptedException ie) {
			throw new Exception("ntp server remove error: ");
		}
		catch (Exception e) {
			e.printStackTrace();
			throw e;
		}

	}
	
}
