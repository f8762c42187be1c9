/*
 * Reads and changes the host's time settings. NTP servers and keys are changed through an external
 * configuration command, and the time zone through the /etc/localtime link, the clock file, the
 * JVM default zone and the hardware clock. Listing servers parses the server lines of
 * /etc/ntp.conf into one comma-separated string of slash-joined fields, which getNtpServerList
 * splits into NtpServer objects. A time-zone change runs in a fixed order: delete the local time
 * link, create a new symbolic link, and only if that succeeds update the JVM and copy the system
 * time to the hardware clock. The validators return a status string rather than throwing.
 */
package com.ibm.itme.utils.ntp;

import com.ibm.itme.utils.common.CommandRunner;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *
 * NTP client settings utils
 *
 */
public class NtpUtils {
	/**
	 * The logger for this class
	 */
	private static Logger m_logger = Logger.getLogger("com.ibm.itme.utils");
	/**
	 * Passed as the source class name to every logp call below.
	 */
	final static String CLASS = NtpUtils.class.getName();

	private static final String NTP_LOCALTIME = "/etc/localtime";

	private static final String CLOCKFILE = "/etc/sysconfig/clock";

	/**
	 * Same value that addNtpServer tests for when deciding to leave out the --ntpversion option.
	 */
	public static final int NO_VERSION = -1;


	/**
	 * default constructor.  
	 */
	public NtpUtils() {
		super();
	}

	/**
	 * Validate NTP authentication key
	 * NTP authentication keys must contain only ASCII printable characters
     * NTP (0x20 - 0x7E) ASCII printable characters
	 * @param key to validate
	 * @return INVALID_NTP_V3_AUTHENTICATION_KEY if the key is null or contains
	 * a non printable character, else SUCCESS
	 */
	public static String validateKey(String key) {
		// Results are plain status strings, "SUCCESS" or an error code, so callers compare text
		// rather than catch exceptions.
		String res = "SUCCESS";
		final String METHOD = "validateKey";
		m_logger.log(Level.INFO, METHOD);
		// A null key is invalid. An empty key passes, because the loop runs zero times and res
		// keeps "SUCCESS".
		if(key != null) {
			for(int i = 0; i < key.length(); i++) {
				// Stops at the first bad character. For example, "ab\tc" fails at index 2 because
				// a tab is code 9, below the printable range.
				if(!isAsciiPrintable (key.charAt (i))) {
					m_logger.log(Level.INFO, "key contain none ASCII char"); 
					res = "INVALID_NTP_V3_AUTHENTICATION_KEY";
					break;
				}
			}
		}
		else {
			res = "INVALID_NTP_V3_AUTHENTICATION_KEY";
		}
		return res;

	}

	/**
	 * Checks if a character is an ASCII printable character.
	 * @return true if printable false otherwise
	 */
	public static boolean isAsciiPrintable (char ch) {
		boolean res = true;

		final String METHOD = "isAsciiPrintable";
		m_logger.log(Level.INFO, METHOD);
		// Accepts codes 32 (space) through 126 inclusive. 127 (DEL) and all control and non-ASCII
		// characters give false.
		if (ch >= 32 && ch < 127) {
			res = true;
		}
		else {
			res = false;
		}
		return res;

	}


	/**
	 * Returns one comma-separated string with an entry per server line and each token prefixed by
	 * "/". It returns an empty string when there are no server lines and null when the file cannot
	 * be read. For example, "server host1 version 3 key 5" and "server host2 iburst # note" give
	 * "/host1/version/3/key/5,/host2/iburst".
	 */
	private static String getExistingNTPServers() {
		String res = null;
		final String METHOD = "getExistingNTPServers";
		m_logger.log(Level.INFO, METHOD);
		String filename = "ntp.conf";
		String filetoread = File.separator + "etc"
		+ File.separator + filename;

		m_logger.info("filetoread:" + filetoread);

		String serverkey = "server";
		String serverlist = "";
		String[] oneline;
		try {
			BufferedReader br = new BufferedReader(new FileReader(filetoread));
			String strLine;
			oneline = null;
			String linestring = "";
			while ((strLine = br.readLine()) != null) {
				linestring = strLine.trim();
				// Only lines whose trimmed text begins with "server" are parsed; all other
				// directives are ignored.
				if(linestring.startsWith(serverkey)){
					// ignore comments
					if(linestring.startsWith("#"))
						continue;
					// remove anything after a # symbol
					if(linestring.contains("#")) {
						// Drops an inline comment so its words do not become fields of the entry.
						int start = linestring.indexOf("#");
						linestring = linestring.substring(0, start);
					}
					oneline = linestring.split(" ");//separator is blank

					// A line holding only the keyword has one token and adds nothing, so it cannot
					// leave an empty entry behind.
					if ((oneline != null) && (oneline.length != 1)) {
						for (String one : oneline) {
							// The "server" keyword itself becomes the entry separator. A comma is
							// added only when something is already in the list, so the result
							// never starts with a comma.
							if(!one.equalsIgnoreCase(serverkey)){
								serverlist = serverlist + "/"+one.trim();
								m_logger.info("server line:"+one);
							}
							else{
								if(!serverlist.equals("")){
									serverlist = serverlist+",";
								}
							}

						}
					}

				}
			}
			//Close the input stream
			br.close();

			m_logger.info("serverlist:"+serverlist);
			res = serverlist;

		} catch (Exception e) {
			m_logger.severe("Error: " + e.getMessage());
			// Null on failure lets callers tell an unreadable file apart from a file with no
			// servers, which gives an empty string.
			res = null;
		}
		return res;

	}

	/**
	 *
	 * @return listofnodes 
	 */
	public static List<NtpServer> getNtpServerList() {
		// Stays null when the configuration file could not be read; otherwise it becomes a list,
		// empty when no servers are configured.
		List<NtpServer> res = null;
		final String METHOD = "getNtpServerList";
		m_logger.log(Level.INFO, METHOD);

		String outputString = getExistingNTPServers();
		// entries look like /host/version/3/key/5, separated by commas
		if (outputString != null){
			String serverlist = getExistingNTPServers();
			// Each comma-separated piece is one server entry in the form built by
			// getExistingNTPServers.
			String nodeInfo[] = serverlist.trim().split(",");
			m_logger.info("ntp status output string--------"+serverlist.trim());
			List<NtpServer> serverList = new ArrayList<NtpServer>();
			String server,version,keyindex,individual;
			server = version = keyindex = individual = null;
			m_logger.info("nodeInfo.length"+nodeInfo.length);
			// stop at the first empty entry
			for(int i = 0; i< nodeInfo.length && !nodeInfo[i].equals(""); i++){
				m_logger.info("nodeInfo"+i);
				// Every entry starts with "/", so temp[0] is empty and the host is temp[1]. For
				// example, "/host1/version/3/key/5" gives host1, version "3" and key "5".
				String[] temp = nodeInfo[i].split("/");
				int count = temp.length;
				m_logger.info("count"+count);
				// An entry of just "/" splits into zero elements, and reading temp[1] would then
				// throw, so parsing stops there.
				if(count==0){
					break;
				}
				//reset
				server = version = keyindex = individual = null;
				server = temp[1];
				for(int j = 0; j< count; j++){
					// The j+1 < count guard keeps a trailing "version" or "key" with no value from
					// indexing past the end; the field then stays null.
					if((temp[j].equalsIgnoreCase("version"))&&(j+1 <count)){
						version = temp[j+1];
					}
					if((temp[j].equalsIgnoreCase("key"))&&(j+1 <count)){
						keyindex = temp[j+1];
					}
				}
				// The individual argument is always null here; only server, version and key index
				// come from the file.
				NtpServer node = new NtpServer(server,version,individual,keyindex);
				serverList.add(node);
				m_logger.info("server :---------------"+server);
				m_logger.info("version :---------------"+version);
				m_logger.info("keyindex :---------------"+keyindex);
			}
			res = serverList;
		}
		return res;

	}


	/**
	 * @param keyIndex
	 * @return String
	 */
	public static String validateKeyIndex(String keyIndex) {

		String res = "";
		final String METHOD = "validateKeyIndex";
		m_logger.log(Level.INFO, METHOD);
		// Integer.parseInt throws NumberFormatException for null, empty or non-numeric text, so
		// all of those land in the catch and give the invalid code.
		try {
			// Allowable values of the key are 1 - 65535
			int key = Integer.parseInt(keyIndex);
			// For example, "0" and "65536" are out of range, while "1" and "65535" pass.
			if(key < 1 || key > 65535) {
				res = "INVALID_NTP_V3_AUTHENTICATION_KEY_INDEX";
			}
			else {
				res = "SUCCESS";
			}
		}
		catch (NumberFormatException e){
			res = "INVALID_NTP_V3_AUTHENTICATION_KEY_INDEX";
		}
		return res;


	}



	/**
	 * @param timezone
	 * @return state
	 */
	public static boolean disableDST(String timezone) {
		final String METHOD = "disableDST";
		m_logger.log(Level.INFO, METHOD);

		boolean success = false;

		// TimeZone.getTimeZone falls back to GMT for an unknown ID, so an unrecognised name ends
		// up on the Etc/GMT branch.
		TimeZone tz = TimeZone.getTimeZone(timezone);

		// The raw offset leaves out daylight saving, which is what lets the chosen target zone run
		// without DST.
		int gmtoffset = tz.getRawOffset();
		m_logger.info("gmtoffset:"+gmtoffset);
		// Integer division truncates toward zero. For example, New York's -18000000 ms gives -5,
		// which the sign flip turns into 5 and the zone Etc/GMT+5.
		int gmtoffsethours = ((gmtoffset / 1000)/60)/60;

		m_logger.info("gmtoffsethours:"+gmtoffsethours);
		// Etc/GMT zone names use the inverted sign
		gmtoffsethours = gmtoffsethours*-1;
		String timezonestring = null;
		String deploytimezoneCommand = null;
		// A part-hour offset such as 19800000 ms (5h30) leaves a remainder. In that case the first
		// available ID with that raw offset, no DST and an existing zoneinfo file is used. If none
		// qualifies, the method returns false before touching the local time file.
		if (gmtoffset % (60*60*1000) != 0) {
			// Etc/GMT zones are whole hours only: a part-hour offset takes a zone of that offset without DST
			for (String id : TimeZone.getAvailableIDs(gmtoffset)) {
				if (timezonestring == null && !TimeZone.getTimeZone(id).useDaylightTime() && new File("/usr/share/zoneinfo/" + id).exists()) {
					timezonestring = id;
				}
			}
			if (timezonestring == null) {
				return false;
			}
			deploytimezoneCommand = "ln -s /usr/share/zoneinfo/" + timezonestring + " " + NTP_LOCALTIME;
		}
		else if (gmtoffsethours > 0) {
			deploytimezoneCommand = "ln -s /usr/share/zoneinfo/Etc/GMT+"+gmtoffsethours + " " + NTP_LOCALTIME;
			timezonestring = "Etc/GMT+"+gmtoffsethours;
		}
		else if  (gmtoffsethours == 0) {
			deploytimezoneCommand = "ln -s /usr/share/zoneinfo/Etc/GMT" + " " + NTP_LOCALTIME;
			timezonestring = "Etc/GMT";
		}
		else{
			deploytimezoneCommand = "ln -s /usr/share/zoneinfo/Etc/GMT"+gmtoffsethours + " " + NTP_LOCALTIME;
			timezonestring = "Etc/GMT"+gmtoffsethours;
		}
		m_logger.info("deploytimezoneCommand:"+deploytimezoneCommand);
		// The old link must be gone first, because ln -s without a force option fails when the
		// target path already exists.
		if(!removeTimeFile())
			return false;
		try {
			CommandRunner runner = new CommandRunner();
			runner.runCommand(deploytimezoneCommand);
			// Only exit code 0 counts as success; otherwise stderr is logged and success stays
			// false.
			if (runner.getReturnCode() == 0){
				ArrayList<String> outputList = runner.getStandardOutAsArrayList();
				for(int i = 0; i < outputList.size(); i++)
				{
					m_logger.info("command output:[" + outputList.get(i) + "]");
				}
				success = true;
			}
			else{
				success = false;
				m_logger.info(deploytimezoneCommand + ": " + runner.getStandardErrorAsString());
			}
		}
		catch (IOException e) {
			m_logger.info("ITME Exception:"+e.toString());
		}
		catch (InterruptedException e) {
			m_logger.info("ITME Exception:"+e.toString());
			success = false;
		}
		finally {
			m_logger.info(deploytimezoneCommand + ": " + success);
		}
		if(success){
			// A failed clock-file update is not fatal: it is only logged, and the method still
			// reports success once the link exists.
			if (updateClockFile(timezonestring)){
				m_logger.info("update clock file to "+timezonestring);
			}
			TimeZone gmttz = TimeZone.getTimeZone(timezonestring);
			// Changes the default zone for the whole JVM, so later date formatting in this process
			// uses the new zone.
			TimeZone.setDefault(gmttz);
			m_logger.info("jvm updated to "+timezonestring);
			// Copies the system time to the hardware clock so it matches the new zone setting. Its
			// failures are only logged and do not change the return value.
			String hwclockcmd = "/sbin/hwclock --systohc";
			try {
				CommandRunner runner = new CommandRunner();
				runner.runCommand(hwclockcmd);
				ArrayList<String> outputList = runner.getStandardOutAsArrayList();
				if (outputList != null){
					for(int i = 0; i < outputList.size(); i++)
					{
						m_logger.fine(hwclockcmd + "rc:" +
								runner.getReturnCode() + " output:[" + outputList.get(i) + "]");
					}
				}
				if (runner.getStandardErrorAsString() != null)
					m_logger.severe(hwclockcmd + " error string: " + runner.getStandardErrorAsString());
			}
			catch (IOException e) {
				m_logger.severe("hwclockcmd Exception:"+e.toString());
			} 
			catch (InterruptedException e) {
				m_logger.severe("hwclockcmd Exception:"+e.toString());

			}
			finally {
				m_logger.info(hwclockcmd +": finally");
			}
		}
		// map the GMT offset to a representative region
		String mappedtz = mapTimeZone(timezonestring);
		m_logger.info("mapTimeZone" +mappedtz);
		return success;

	}



	/**
	 * Enable daylight saving time by linking the local time file
	 * to the given time zone and updating the JVM and hardware clock.
	 * @param timezone
	 * @return true if the time zone was set
	 */
	public static boolean enableDST(String timezone) {
		final String METHOD = "enableDST";
		m_logger.log(Level.INFO, METHOD);

		boolean success = false;
		// The old link is removed before anything else; the method returns false if it cannot be
		// deleted.
		if(!removeTimeFile())
			return false;
		String timezonestring = null;
		String deploytimezoneCommand = null;
		// The zone name is used as a path under /usr/share/zoneinfo, so it must be a zone ID such
		// as a region/city name.
		timezonestring = "/usr/share/zoneinfo/" + timezone;
		deploytimezoneCommand = "ln -s "+timezonestring + " " + NTP_LOCALTIME;
		try {
			CommandRunner runner = new CommandRunner();
			runner.runCommand(deploytimezoneCommand);
			if (runner.getReturnCode() == 0){
				ArrayList<String> outputList = runner.getStandardOutAsArrayList();
				for(int i = 0; i < outputList.size(); i++)
				{
					m_logger.info("command output:[" + outputList.get(i) + "]");
				}
				success = true;
			}
			else{
				success = false;
				m_logger.info(deploytimezoneCommand + ": " + runner.getStandardErrorAsString());
			}
		}
		catch (IOException e) {
			m_logger.info("ITME Exception:"+e.toString());
		}
		catch (InterruptedException e) {
			m_logger.info("ITME Exception:"+e.toString());
			success = false;
		}
		finally {
			m_logger.info(deploytimezoneCommand + ": " + success);
		}
		// The JVM is only touched once the link exists, so a failed link leaves the process zone
		// unchanged.
		if(success){
			TimeZone tz = TimeZone.getTimeZone(timezone);
			TimeZone.setDefault(tz);
			// Also updates user.timezone, which disableDST does not. setProperty returns the
			// previous value, which is logged.
			String oldvalue = System.setProperty("user.timezone",timezone);
			m_logger.info("old system timezone property value"+oldvalue);
			m_logger.info("jvm updated to "+timezone);
			// As in disableDST, hardware-clock failures are only logged and do not affect the
			// result.
			String hwclockcmd = "/sbin/hwclock --systohc";
			try {
				CommandRunner runner = new CommandRunner();
				runner.runCommand(hwclockcmd);
				ArrayList<String> outputList = runner.getStandardOutAsArrayList();
				if (outputList != null){
					for(int i = 0; i < outputList.size(); i++)
					{
						m_logger.fine(hwclockcmd + "rc:" +
								runner.getReturnCode() + " output:[" + outputList.get(i) + "]");
					}
				}
				if (runner.getStandardErrorAsString() != null)
					m_logger.severe(hwclockcmd + " error string: " + runner.getStandardErrorAsString());
			}
			catch (IOException e) {
				m_logger.severe("hwclockcmd Exception:"+e.toString());
			} 
			catch (InterruptedException e) {
				m_logger.severe("hwclockcmd Exception:"+e.toString());
			}
			finally {
				m_logger.finer(hwclockcmd +": finally");
			}

		}
		return success;

	}


	/**
	 * Adds an NTP server without a specific NTP version.
	 * @param key
	 * @param keyIndex
	 * @param address to add
	 * @return success of add
	 */
	public static boolean addNtpServer(String key, String keyIndex, String address)
	{
		// -1 is the value the four-argument overload treats as no version, so the --ntpversion
		// option is left out.
		return addNtpServer(key, keyIndex, address, -1);
	}

	/**
	 * Removes an NTP server.
	 * @param address with NTP server to remove
	 * @return success of remove
	 */
	public static boolean removeNtpServer(String address)
	{
		boolean SUCCESS = false;
		m_logger.log(Level.INFO, "removeNtpServer");
		m_logger.log(Level.INFO, "try to remove ntp server address:" + address);
		// The address must not be null, because isIPaddress calls trim on it. An IP address
		// selects the -a option and anything else selects -h.
		boolean addressisip = isIPaddress(address);
		try {
			CommandRunner runner = new CommandRunner();
			String removentpcmd = null;
			if(addressisip) removentpcmd = "chnetcfg -s remove -c xntp -a " + address;
			else removentpcmd = "chnetcfg -s remove -c xntp -h " + address;
			// Commands are run by absolute path from /usr/smrshbin.
			removentpcmd = "/usr/smrshbin/" + removentpcmd;
			int rc = runner.runCommand(removentpcmd);
			m_logger.logp(Level.INFO, CLASS, "removeNtpServer", "command: " + removentpcmd + " rc:" + rc);
			// Only return code 0 counts as removed; any other code is logged with stderr, and
			// exceptions also leave the result false.
			if (rc == 0)
			{
				SUCCESS = true;
				m_logger.log(Level.INFO, "remove time server successful: command: " + removentpcmd + " rc:" + rc);
			}
			else
			{
				SUCCESS = false;
				m_logger.logp(Level.SEVERE, CLASS, "removeNtpServer", "remove time server failed: command: "+removentpcmd+" rc:" + rc + " stderr:" + runner.getStandardErrorAsString());
			}
		}
		catch (IOException e)
		{
			m_logger.logp(Level.SEVERE, CLASS, "removeNtpServer", e.getMessage());
		}
		catch (InterruptedException e)
		{
			m_logger.logp(Level.SEVERE, CLASS, "removeNtpServer", e.getMessage());
		}
		return SUCCESS;
	}



	/**
	 * Removes an NTP authentication key.
	 * @param keyIndex of the key to remove
	 * @return success of remove
	 */
	public static boolean removeNtpKey(String keyIndex)
	{
		boolean SUCCESS = false;
		m_logger.log(Level.INFO, "removeNtpKey");
		m_logger.log(Level.INFO, "try to remove ntp keyIndex:" + keyIndex);
		try {
			CommandRunner runner = new CommandRunner();
			String removekeycmd = null;
			//keyvalue is not used currently
			if((keyIndex != null) && !keyIndex.equals(""))
				removekeycmd="chnetcfg -s remove -c xntp --keyindex "+keyIndex;
			removekeycmd = "/usr/smrshbin/" + removekeycmd;
			int rc = runner.runCommand(removekeycmd);
			m_logger.logp(Level.INFO, CLASS, "removeNtpKey", "command: " + removekeycmd + " rc:" + rc);
			// A non-zero return code is logged together with stderr and leaves the result false.
			if (rc == 0)
			{
				SUCCESS = true;
				m_logger.log(Level.INFO, "remove ntp key successful: command: " + removekeycmd	+ " rc:" + rc);
			}
			else
			{
				SUCCESS = false;
				m_logger.logp(Level.SEVERE, CLASS, "removeNtpKey", "remove ntp key failed: command: " +
						removekeycmd + " rc:" + rc + " stderr:" + runner.getStandardErrorAsString());
			}
		}
		catch (IOException e)
		{
			m_logger.logp(Level.SEVERE, CLASS, "removeNtpKey", e.getMessage());
		}
		catch (InterruptedException e)
		{
			m_logger.logp(Level.SEVERE, CLASS, "removeNtpKey", e.getMessage());
		}
		return SUCCESS;

	}


	/**
	 * @param timezonestring
	 * @return true if the clock file was updated
	 */
	public static boolean updateClockFile(String timezonestring)
	{
		// Reads the clock file as Java properties, sets TIMEZONE to the zone name wrapped in
		// double quotes, and writes the file back. Properties drops comment lines on load, and
		// store writes its own header, so only key/value pairs survive a rewrite. Any exception
		// gives false.
		boolean success = true;
		Properties propertiesFile = new Properties();
		try {
			propertiesFile.load(new FileInputStream(CLOCKFILE));
			// For example, "Etc/GMT+5" is stored as TIMEZONE="Etc/GMT+5".
			propertiesFile.setProperty("TIMEZONE", "\"" + timezonestring + "\"");
			propertiesFile.store(new FileOutputStream(CLOCKFILE), null);
			m_logger.info("updateClockFile " +CLOCKFILE+" \"" + timezonestring + "\"");
		}
		catch(Exception ex) {
			m_logger.severe("Exception when update " + CLOCKFILE + " " + ex.getMessage());
			success = false;
		}
		return success;

	}


	/**
	 * @return true if the local time file no longer exists
	 */
	public static boolean removeTimeFile()
	{
		// Success means the file is absent afterwards, checked again rather than by trusting
		// delete's result. A file that did not exist at all also counts as success.
		boolean success = true;
		File timefile = new File(NTP_LOCALTIME);
		m_logger.info("removeTimeFile "+timefile);
		if (timefile.exists())
			timefile.delete();
		if(timefile.exists()) {
			m_logger.severe("Failed remove File " + NTP_LOCALTIME);
			success = false;
		}
		else{
			m_logger.info("Successfully removed File " + NTP_LOCALTIME);
		}
		return success;

	}

	/**
	 * @param timezonestr
	 * @return region for the GMT offset of the time zone, or null
	 */
	public static String mapTimeZone(String timezonestr) {
		String mappedtimezone = null;
		m_logger.info("mapTimeZone " + timezonestr);
		// The display name is expected in the GMT{+/-}HH:mm form noted below; any name not
		// matching a listed offset leaves the result null.
		TimeZone gmttz = TimeZone.getTimeZone(timezonestr);
		String displaytz = gmttz.getDisplayName();
		//display format is GMT{+/-}HH:mm
		if(displaytz == null){
			return null;
		}
		else {
			// Drops the first three characters, the "GMT" prefix. For example, "GMT-05:00" becomes
			// "-05:00" and maps to America/Lima, while "GMT+05:30" matches no branch and gives
			// null.
			String subdisplaytz = displaytz.substring(3);

			if      (subdisplaytz.equalsIgnoreCase("+00:00")) mappedtimezone = "Europe/Dublin";
			else if (subdisplaytz.equalsIgnoreCase("+01:00")) mappedtimezone = "Europe/Amsterdam";
			else if (subdisplaytz.equalsIgnoreCase("+02:00")) mappedtimezone = "Europe/Athens";
			else if (subdisplaytz.equalsIgnoreCase("+03:00")) mappedtimezone = "Europe/Moscow";
			else if (subdisplaytz.equalsIgnoreCase("+04:00")) mappedtimezone = "Asia/Muscat";
			else if (subdisplaytz.equalsIgnoreCase("+05:00")) mappedtimezone = "Asia/Karachi";
			else if (subdisplaytz.equalsIgnoreCase("+06:00")) mappedtimezone = "Asia/Almaty";
			else if (subdisplaytz.equalsIgnoreCase("+07:00")) mappedtimezone = "Asia/Bangkok";
			else if (subdisplaytz.equalsIgnoreCase("+08:00")) mappedtimezone = "Asia/Shanghai";
			else if (subdisplaytz.equalsIgnoreCase("+09:00")) mappedtimezone = "Asia/Tokyo";
			else if (subdisplaytz.equalsIgnoreCase("+10:00")) mappedtimezone = "Australia/Brisbane";
			else if (subdisplaytz.equalsIgnoreCase("+11:00")) mappedtimezone = "Asia/Magadan";
			else if (subdisplaytz.equalsIgnoreCase("+12:00")) mappedtimezone = "Pacific/Auckland";
			else if (subdisplaytz.equalsIgnoreCase("-01:00")) mappedtimezone = "Atlantic/Azores";
			else if (subdisplaytz.equalsIgnoreCase("-02:00")) mappedtimezone = "Atlantic/South_Georgia";
			else if (subdisplaytz.equalsIgnoreCase("-03:00")) mappedtimezone = "America/Montevideo";
			else if (subdisplaytz.equalsIgnoreCase("-04:00")) mappedtimezone = "America/Caracas";
			else if (subdisplaytz.equalsIgnoreCase("-05:00")) mappedtimezone = "America/Lima";
			else if (subdisplaytz.equalsIgnoreCase("-06:00")) mappedtimezone = "America/Chicago";
			else if (subdisplaytz.equalsIgnoreCase("-07:00")) mappedtimezone = "America/Denver";
			else if (subdisplaytz.equalsIgnoreCase("-08:00")) mappedtimezone = "America/Los_Angeles";
			else if (subdisplaytz.equalsIgnoreCase("-09:00")) mappedtimezone = "America/Anchorage";
			else if (subdisplaytz.equalsIgnoreCase("-10:00")) mappedtimezone = "Pacific/Honolulu";
			else if (subdisplaytz.equalsIgnoreCase("-11:00")) mappedtimezone = "Pacific/Pago_Pago";
			else if (subdisplaytz.equalsIgnoreCase("-12:00")) mappedtimezone = "Pacific/Kwajalein";
			m_logger.info("mappedtimezone "+mappedtimezone);
			return mappedtimezone;
		}
	}



	/**
	 * @param key
	 * @param keyIndex
	 * @param address
	 * @param version
	 * @return success of add
	 */
	public static boolean addNtpServer(String key, String keyIndex, String address, int version)
	{
		// Builds one configuration command from the address type, optional version, key index and
		// key value, and runs it. Only exit code 0 counts as success.
		boolean SUCCESS = false;
		m_logger.log(Level.INFO, "addNtpServer");
		// The key is masked in the log. A null or empty key is logged as it is, since there is
		// nothing to hide.
		String loggedkey = (key == null || key.equals("")) ? key : "****";
		m_logger.log(Level.INFO, "key:" + loggedkey + " keyIndex:" + keyIndex + " address:" + address + " version:" + version);
		boolean addressisip = isIPaddress(address);
		String ntpversion = "";
		if(version == -1)
		{
			ntpversion = "";
		}
		else
		{
			// For example, version 3 gives " --ntpversion 3" appended after the address.
			ntpversion = " --ntpversion " + version;
		}
		try {
			CommandRunner runner = new CommandRunner();
			String cmd = null;
			// The IP and hostname branches differ only in -a versus -h. --keyindex is added only
			// when keyIndex is non-empty, and --keyvalue only when both keyIndex and key are
			// non-empty, so a key given without an index is not passed. For example, host1, index
			// 5, key abc and version 3 end with "-h host1 --ntpversion 3 --keyindex 5 --keyvalue
			// abc".
			if(addressisip)
			{
				if((keyIndex == null)||keyIndex.equals("")){
					cmd = "chnetcfg -s add -c xntp -a "+address+ntpversion;
				}
				else{
					if((key == null)||key.equals("")){
						cmd="chnetcfg -s add -c xntp -a "+address+ntpversion+" --keyindex "+keyIndex;
					}
					else{
						cmd="chnetcfg -s add -c xntp -a "+address+ntpversion+" --keyindex "+keyIndex+" --keyvalue "+ key;
					}
				}
			}
			else
			{
				if((keyIndex == null)||keyIndex.equals("")){
					cmd = "chnetcfg -s add -c xntp -h "+address+ntpversion;
				}
				else
				{
					if((key == null)||key.equals("")){
						cmd="chnetcfg -s add -c xntp -h "+address+ntpversion+" --keyindex "+keyIndex;
					}
					else
					{
						cmd="chnetcfg -s add -c xntp -h "+address+ntpversion+" --keyindex "+keyIndex+" --keyvalue "+ key;
					}
				}
			}
			cmd = "/usr/smrshbin/" + cmd;
			// hide the key value in log output
			String loggedcmd = (key != null && !key.equals("")) ? cmd.replace(" --keyvalue " + key, " --keyvalue ****") : cmd;
			int rc = runner.runCommand(cmd);
			m_logger.logp(Level.INFO, CLASS, "addNtpServer", "command: " + loggedcmd + " rc:" + rc);
			if (rc == 0)
			{
				SUCCESS = true;
				m_logger.log(Level.INFO, "add time server successful");
			}
			else
			{
				SUCCESS = false;
				m_logger.logp(Level.SEVERE, CLASS, "addNtpServer", "add time server failed with rc:" + rc
						+ " stderr:" + runner.getStandardErrorAsString());
			}
		}
		catch (IOException e) {
			m_logger.logp(Level.SEVERE, CLASS, "addNtpServer", e.getMessage());
		}
		catch (InterruptedException e) {
			m_logger.logp(Level.SEVERE, CLASS, "addNtpServer", e.getMessage());
		}
		return SUCCESS;

	}

	/**
	 * 
	 * @return Return true if DST is enabled, false
	 * otherwise
	 */
	public static boolean isDstEnabled(){
		m_logger.log(Level.INFO, "isDstEnabled");
		String command = "date";
		// Starts as true and becomes false only when the date command succeeds with empty stderr
		// and an output line contains "GMT". A failed command or an exception therefore reports
		// DST as enabled.
		boolean isEnabled = true;
		try {
			CommandRunner runner = new CommandRunner();
			runner.runCommand(command);
			if (runner.getStandardErrorAsString().isEmpty() && runner.getReturnCode() == 0) {
				ArrayList<String> outputList = runner.getStandardOutAsArrayList(); // date should only return one element...
				String output = null;
				for(int i = 0; i < outputList.size(); i++) {
					output = outputList.get(i);
					m_logger.info("command output:[" + output + "]");
					if (output.contains("GMT")) {
						isEnabled = false;
						break;
					}
				}
			}
			else{
				m_logger.info(command + ": " + runner.getStandardErrorAsString());
			}
		}
		catch (IOException e) {
			m_logger.info("ITME Exception:"+e.toString());
		}
		catch (InterruptedException e) {
			m_logger.info("ITME Exception:"+e.toString());
		}
		finally {
			m_logger.info("Is DST enabled: " + isEnabled);
		}
		return isEnabled;
	}


	/**
	 * 
	 * @param address
	 * @return true if address is an IP
	 */
	public static boolean isIPaddress(String address)
	{
		m_logger.log(Level.INFO, "isIPaddress");
		boolean addressisip = false;
		// Tokens are split on dots only; the colon check comes first and does not use them.
		StringTokenizer ip4 = new StringTokenizer(address.trim(), ".");
		// Any address containing a colon is treated as IPv6 with no further checks.
		if(address.contains(":")){
			addressisip = true;  // IPv6
		}
		else if(ip4.countTokens()==4) {
			m_logger.log(Level.INFO, "parsed to 4 tokens");
			// looks like we've got an IP address...
			boolean parseable = true;
			// Stops at the first token that is not a number, leaving parseable false.
			while(ip4.hasMoreTokens() && parseable) {
				try {
					Integer.parseInt(ip4.nextToken());
				}
				catch(NumberFormatException e) {
					parseable = false;
					m_logger.log(Level.INFO, "can't parsed to number");
				}
			}
			if(parseable) {
				addressisip = true; // actually only if four tokens are parseable will we assume we have an IP address
			}
		}
		else {
			// hostname
			addressisip = false;
		}
		m_logger.log(Level.INFO, "addressisip is " + addressisip);
		return addressisip;
	}
}
