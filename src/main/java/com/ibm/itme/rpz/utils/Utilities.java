package com.ibm.itme.rpz.utils;

import BelleRel.PassThroughCommand;

import com.ibm.itme.utils.common.CommandRunner;
import com.sun.org.apache.xml.internal.security.exceptions.Base64DecodingException;
import com.sun.org.apache.xml.internal.security.utils.Base64;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.CodeSource;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.ProtectionDomain;
import java.util.Properties;
import java.util.PropertyResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

//Collection of static, miscellaneous helper methods.
public class Utilities {
	static final String IBM_COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

	// Error Code
	public final static int RET_SUCCESS = 0;
	/**
	 * Failures are negative codes, from -1 to -9, against 0 for success.
	 */
	public static final int RET_MISSING_PARAMETER = -1;
	public static final int RET_INVALID_PARAMETER = -2;
	public static final int RET_SERVICE_UNREACHABLE = -3;
	public static final int RET_SERVICE_DISABLED = -4;
	public static final int RET_SERVICE_UNSUPPORTED = -5;
	public static final int RET_AUTHENTICATION_FAILURE = -6;
	public static final int RET_PLATFORM_UNSUPPORTED = -7;
	public static final int RET_SECURITY_ERROR = -8;
	public static final int RET_GENERIC_FAILURE = -9;

	/**
	 * Loaded on the first getResource call and then kept; it stays null while loading fails, so
	 * every later call retries the load.
	 */
	private static PropertyResourceBundle rcBundle = null;

	/**
	 * These are empty until loadStrings runs; after that they hold the bundle's value, or null
	 * when a key is missing.
	 */
	public static String VERSION = "";
	public static String COMPANY = "";
	public static String COPYRIGHT = "";

	public static Logger logger = GlobalLogger.getLogger();

	public static boolean isIBMJRE() {
		// A null vendor falls through to false, and lower-casing makes the vendor match ignore
		// case.
		String vendor = System.getProperty("java.vendor");

		if (vendor != null) {
			vendor = vendor.toLowerCase();
		}

		if (vendor != null && vendor.contains("ibm")) {
			return true;
		}
		return false;
	}

	/**
	 * True only for a 1.6.0 JRE that isIBMJRE accepts and whose runtime build date is before the
	 * threshold; a missing or unparsable piece gives false.
	 */
	public static boolean isPre60_SR9_FP2_IBM_JRE() {
		if (!isIBMJRE()) {
			return false;
		}

		// The build date between '-' and '_' in java.runtime.version tells
		// whether the IBM 1.6.0 JRE is older than 20110624.
		String javaVersion = System.getProperty("java.version");
		
		//Compare only "1.6.0"
		if (javaVersion != null && javaVersion.trim().equals("1.6.0")) {
			// For example, a runtime version of "x-20110203_03" puts the start at the '-' and the
			// end at the '_', so "20110203" is parsed; being below 20110624, it returns true.
			String runtimeVersion = System.getProperty("java.runtime.version");

			if (runtimeVersion == null) {
				return false;
			}
			// Look for -
			int startIndex = runtimeVersion.indexOf('-');// always start after
															// the dash.
			// Look for _
			int endIndex = runtimeVersion.indexOf('_');

			// Without both separators there is no date to compare, so the JRE does not count as
			// old.
			if (startIndex != -1 && endIndex != -1) {
				String dateForVersion = runtimeVersion.substring(
						startIndex + 1, endIndex);

				int intDateForVersion = Integer.MIN_VALUE;
				try {
					intDateForVersion = Integer.parseInt(dateForVersion);
				} catch (NumberFormatException nfe) {
					return false;
				}

				int fixVersionRequired = 20110624;
				if (intDateForVersion >= fixVersionRequired) {
					return false;
				} else {
					return true;
				}

			} else {
				return false;
			}
		}
		return false;
	}

	public static String getResource(String key) {
		// Any failure during the load, including a resource not found on the classpath, is caught
		// and leaves rcBundle null.
		if (rcBundle == null) {

			try {
				rcBundle = new PropertyResourceBundle(Utilities.class
						.getResource("/res/apprc_en.properties").openStream());
			} catch (Exception ex) {
				rcBundle = null;
			}
		}

		if (rcBundle != null) {
			try {
				// A missing key throws MissingResourceException, which is swallowed, so the method
				// returns null.
				return rcBundle.getString(key);
			} catch (Exception ex) {
			}
		}

		return null;
	}

	public static void loadStrings() {
		// Call this before reading the three fields; a missing key leaves its field null. The
		// values are also echoed to standard output.
		VERSION = Utilities.getResource("system.version");
		COMPANY = Utilities.getResource("system.company");
		COPYRIGHT = Utilities.getResource("system.copyright");

		System.out.println("Load Resource bundle: ");
		System.out.println("   Version:" + VERSION + "\n" + "   COMPANY:"
				+ COMPANY + "\n" + "   COPYRIGHT:" + COPYRIGHT);
	}

	/**
	 * Formats 8 bytes per line: two-digit hex values, each followed by a space, then one more
	 * space, then the same bytes as characters with '.' for non-printable bytes. Null or empty
	 * input gives "(null)\n".
	 */
	public static String printHexByteArray(byte[] data) {
		StringBuffer sb = new StringBuffer();

		if (data == null || data.length == 0) {
			sb.append("(null)\n");
			return sb.toString();
		}

		int i, j;
		// Full rows are printed first; when the loop ends, i equals data.length / 8, which is the
		// index of the partial row printed below.
		for (i = 0; i < data.length / 8; i++) {
			for (j = 0; j < 8; j++) {
				// Masking with 0xFF maps a negative byte into 0 to 255, e.g. (byte)-1 becomes "ff"
				// rather than "ffffffff".
				String hex = Integer.toHexString(data[i * 8 + j] & 0xFF);
				if (hex.length() == 1) {
					hex = "0" + hex;
				}
				sb.append(hex + " ");
			}

			sb.append(" ");

			for (j = 0; j < 8; j++) {

				// Bytes 32 to 125 print as characters; 126 and every negative byte, meaning values
				// 128 and above, print as '.'.
				if (data[i * 8 + j] >= 32 && data[i * 8 + j] < 126) {
					sb.append(new Character((char) data[i * 8 + j]));
				} else {
					sb.append(".");
				}
			}

			sb.append("\n");
		}

		// For example, 10 bytes give one full row and a remainder of 2: two hex values, then six
		// three-space pads, keep the character column aligned with the full rows. The last row
		// gets no trailing newline.
		if (data.length % 8 != 0) {
			// some remainder left

			for (j = 0; j < 8; j++) {

				if (j < (data.length % 8)) {
					String hex = Integer
							.toHexString(data[i * 8 + j] & 0xFF);
					if (hex.length() == 1) {
						hex = "0" + hex;
					}
					sb.append(hex + " ");
				} else {
					sb.append("   ");
				}
			}

			sb.append(" ");

			for (j = 0; j < data.length % 8; j++) {

				if (data[i * 8 + j] >= 32 && data[i * 8 + j] < 126) {
					sb.append(new Character((char) data[i * 8 + j]));
				} else {
					sb.append(".");
				}
			}

		}
		return sb.toString();
	}

	/**
	 * Consumes id=value pairs from the front of a buffer and returns the first value whose trimmed
	 * id equals key, ignoring case; it returns null when no pair matches. Values are not trimmed.
	 */
	public static String getKeyValue(String info, String key) {
		StringBuffer sb = new StringBuffer(info);
		String cn = null;

		try {
			int pos;

			// For example, "CN=host, OU=unit" with key "OU": the first pass reads id "CN" and
			// value "host"; the second trims " OU" to "OU" and returns "unit".
			while (true) {
				pos = sb.indexOf("=");
				if (pos == -1) {
					return cn;
				}

				// get key ID
				String id = sb.substring(0, pos).trim();
				// With the id and '=' removed, the buffer starts at the value. If nothing follows,
				// charAt(0) below throws, and the catch at the end returns null.
				sb.delete(0, pos + 1); // remove id=

				// value
				String value = null;

				// check if the value is quoted
				if (sb.charAt(0) == '\"') {
					// A quoted value runs to its closing quote and then on to the next comma, so
					// commas inside the quotes do not split it; the quotes stay in the returned
					// value.
					pos = sb.indexOf("\"", 1); // look for next "
					if (pos == -1) {
						return cn;
					}

					// move to the next ","
					pos = sb.indexOf(",", pos);
					if (pos == -1) {
						// The last pair has no trailing comma, so its value runs to the end of the
						// buffer.
						pos = sb.length();
					}
				} else {
					// get by ","
					pos = sb.indexOf(",");
					if (pos == -1) {
						pos = sb.length();
					}
				}

				// extract the value
				value = sb.substring(0, pos);

				// move to next
				sb.delete(0, pos + 1); // remove the ","

				// compare
				if (id.equalsIgnoreCase(key)) {
					// found it
					cn = value;
					return value;
				}
			}
		} catch (Exception e) {
		}

		return cn;
	}

	/**
	 * Runs the command behind the "cmd /c" prefix, echoes its standard output line by line, and
	 * waits for it to exit. The return value is 8000 unless an IOException or an interruption sets
	 * 8213; the process's exit code is not used.
	 */
	public static int executeCmd(String cmd) {

		boolean wait = false;
		int rc = 8000;

		Process p = null;

		System.out.println("Input Command := " + cmd);

		// Run the command through cmd and echo its output.
		try {

			String winXpPrefix = "cmd /c";

			{
				p = Runtime.getRuntime().exec(winXpPrefix + cmd);
				InputStream iStream = p.getInputStream();
				InputStreamReader iStreamReader = new InputStreamReader(iStream);
				BufferedReader br = new BufferedReader(iStreamReader);

				String line;
				// Standard output is read to its end before waitFor, so the child cannot block on
				// a full output pipe.
				while ((line = br.readLine()) != null) {
					System.out.println(line);
				}
				br.close();

				p.waitFor();
			}

		} catch (IOException e0) {
			System.out.println("Command took IOException.");
			e0.printStackTrace();
			rc = 8213;
		} catch (InterruptedException e1) {
			System.out.println("Command took InterruptedException.");
			e1.printStackTrace();
			rc = 8213;
		}

		return rc;
	}

	/**
	 * Falls back to OU when the text has no CN, e.g. "OU=lab, O=x" gives "lab".
	 */
	public static String getCN(String info) {
		String cn = getKeyValue(info, "CN");
		if (cn == null) {
			cn = getKeyValue(info, "OU");
		}
		return cn;
	}

	// get working directory
	public static String getRootPath() {

		// The code source location is the jar or class directory this class was loaded from, and
		// its parent directory is taken as the root, e.g. ".../app/client.jar" gives ".../app".
		ProtectionDomain pd = Utilities.class.getProtectionDomain();
		CodeSource cs = pd.getCodeSource();
		URI uri;

		try {
			uri = new URI(cs.getLocation().toString());
		} catch (URISyntaxException e) {
			System.err.println("Can not find working directory.");
			return "";
		}

		return new File(uri).getAbsoluteFile().getParent();
	}

	// get applet path
	public static String getAppletPath() {
		// Built under the root with the platform's separator.
		return getRootPath() + File.separator + "plugin" + File.separator
				+ "remotekvm.jar";
	}

	public static String getLibPath() {
		return getRootPath() + File.separator + "lib";
	}

	public static boolean isSupportOS() {

		// Windows names match by prefix; other names match when "linux" appears anywhere in them,
		// ignoring case.
		String sysName = System.getProperty("os.name");

		if (sysName.startsWith("Windows")) {
			return true;
		}

		// i stops at length - 5 so that each five-character window stays in range; a name shorter
		// than five characters skips the loop.
		for (int i = 0; i <= sysName.length() - 5; i++) {
			String subStr = sysName.substring(i, i + 5);

			if (subStr.equalsIgnoreCase("linux")) {
				return true;
			}
		}

		return false;
	}

	public static boolean isMCPLinuxOS(String server) {
		// This determines whether or not we are running the MCP on the Media
		// Controller directly or not.
		String sysName = System.getProperty("os.name");
		// Only an OS name equal to "linux", ignoring case, counts, and server is dereferenced only
		// after that match.
		if (sysName != null && sysName.equalsIgnoreCase("linux")
				&& server.equalsIgnoreCase("localhost")) {
			return true;
		}
		return false;
	}

	/**
	 * A process-wide flag set through setDebug and read through isDebug.
	 */
	private static boolean debug = false;

	public static void setDebug(boolean flag) {
		debug = flag;
	}

	public static boolean isDebug() {
		return debug;
	}
	
	/**
	 * Reverses the server's enCryptPassword: it maps '-' and '_' back to '+' and '/',
	 * Base64-decodes the text, and AES-decrypts it with the key
	 * PassThroughCommand.GetEncryptionKey returns.
	 */
	public static String deCryptPassword(String password)
	{		
	
		password = password.replace('-', '+');
		password = password.replace('_', '/');
		
		// This is checked before the key is requested, so on macOS the key lookup is never
		// reached.
		if (SystemConfig.isMac())
		{
			logger.log(Level.INFO, "MAC OS X detected -- Skipping password decrypt");
			return "";
		}

		SecretKeySpec aesKeySpec = new SecretKeySpec(PassThroughCommand.GetEncryptionKey(), "AES");
		
		Cipher cipher = null;
		try {
			cipher = Cipher.getInstance("AES");
		} catch (NoSuchAlgorithmException e) {			
		} catch (NoSuchPaddingException e) {}
		    
		try {
			cipher.init(Cipher.DECRYPT_MODE, aesKeySpec);
		} catch (InvalidKeyException e) {}
		 
		byte[] result = null;
		
		try
		{
			try {
				result = Base64.decode(password);
			} catch (Base64DecodingException e) {}
			result = cipher.doFinal(result);
		} 
		catch (IllegalBlockSizeException e) {} 
		catch (BadPaddingException e) {}
		return new String(result);
	}	
	
	/**
	 * Reads the backup scripts directory from the data management properties file and appends the
	 * script's file name, so that value must end with a path separator. Returns null when the file
	 * or the property is missing.
	 */
	private static String getUSBMountCommand(){
		Properties props = null;
		String SCRIPT_PATH = null;
		String mountCommand = null;
		final String DM_PROP_FILE = "/opt/ibm/director/lwi/conf/overrides/.datamgmt.properties";
		final String FRM_BACKUP_SCRIPTS_PATH = "backups_script_path";	
		
		props = new Properties();
		
		try
		{
			FileInputStream fs = new FileInputStream(DM_PROP_FILE);
			props.load(fs);
			fs.close();
			SCRIPT_PATH = props.getProperty(FRM_BACKUP_SCRIPTS_PATH);
			if(SCRIPT_PATH != null){
				mountCommand = SCRIPT_PATH + "mountUSB.sh";
			}			
		}
		catch (FileNotFoundException e)
		{
			logger.log(Level.WARNING,"File not found: " + DM_PROP_FILE);			
		}
		catch (IOException e)
		{
			logger.log(Level.WARNING,"IOException: " + e.getMessage() + " trying open file " + DM_PROP_FILE);			
		}		
		
		
		return mountCommand;
	}
		
	/**
	 * Makes the script executable and then runs it. Exit codes 7 and 9 are logged as no device
	 * found, and any other non-zero code as a failure.
	 */
	public static void mountUSB(boolean unmount){
		String mountCommand = getUSBMountCommand();
		
		
		CommandRunner localRunner = new CommandRunner();
		try
		{
			localRunner.runCommand("chmod +x " + mountCommand);
			
			// "-u" is appended only after chmod has run, so chmod is given just the script path.
			if(unmount)
				mountCommand = mountCommand + " -u";
			
			
			int returncode = localRunner.runCommand(mountCommand);
			
			if((returncode == 7) || (returncode == 9)){
				logger.log(Level.WARNING,"No USB device found. Script exited with return code: " + returncode);
			} else {
				if (returncode != 0){
					logger.log(Level.WARNING,"Failed to mount/unmount USB device. Script exited with return code: " + returncode);
				}
			}
			
			if(unmount)
				logger.log(Level.INFO, "USB Drive unmount successfully.");
			else
				logger.log(Level.INFO, "USB Drive mount successfully.");
			
		}
		catch (IOException e)
		{
			logger.log(Level.WARNING,"IOException: " + e.getMessage() + " trying run mount/unmount command: " + mountCommand);			
		}
		catch (InterruptedException e)
		{
			logger.log(Level.WARNING,"InterruptedException: " + e.getMessage() + " trying run mount/unmount command: " + mountCommand);
		}
	}
	
	// Method to support URL or IPv6 address in IPv6 format or IPv4 format of authority
	public static String hostNameUrl(String host) throws Exception {
		
		// An IPv6 literal, or a name whose first resolved address is IPv6, comes back as that
		// address in brackets, as a URL authority needs, e.g. "fe80::1" becomes
		// "[fe80:0:0:0:0:0:0:1]". IPv4 hosts are returned unchanged.
		String hName = host;
		try {

			InetAddress ipAddr = InetAddress.getByName(hName);
			if (ipAddr instanceof Inet6Address) {

				// This will support the IPv6 address as host name
				hName = "[" + ipAddr.getHostAddress() + "]";

			}
		} catch (Exception e) {

			GlobalLogger.getLogger().log(Level.SEVERE,
					"Exception occurred trying to reference host name/address: hostname := "
							+ hName, e);

			// Resolution failures are logged and rethrown unchanged, so callers see
			// UnknownHostException for unknown names.
			throw e;
		}
		return hName;
	}	

}
