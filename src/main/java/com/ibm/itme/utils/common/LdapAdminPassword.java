/*
 * Reads and writes the LDAP manager password through two channels. One is the ldap.conf text file,
 * scanned line by line as whitespace-separated key and value pairs. The other is the external
 * FSM_CRYPT command, run through CommandRunner with the text to transform, whose first returned
 * string is the result. The getters first find the key file and then decrypt the bindpw value. The
 * updater makes sure a key file entry and the file itself exist before encrypting, and rewrites
 * bindpw only after that succeeds. Every method is static and keeps no state between calls.
 */
package com.ibm.itme.utils.common;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * The OpenLDAP manager password as the appliance stores it: encrypted by fsm_crypt in the
 * "bindpw" entry of /etc/openldap/ldap.conf, with the key file named by its "bindpw_key" entry
 * (default /etc/openldap/fsm.data).
 */
public class LdapAdminPassword {

	static final String COPYRIGHT = IFRMConstants.COPYRIGHT;
	private static final Logger m_logger = Logger.getLogger("com.ibm.itme.utils");

	static final String LDAP_CLIENT_CONFIG = "/etc/openldap/ldap.conf";
	static final String BINDPW = "bindpw";
	static final String BINDPW_KEY = "bindpw_key";
	static final String DEFAULT_KEY_FILE = "/etc/openldap/fsm.data";
	static final String FSM_CRYPT = "/opt/ibm/director/vmi/bin/fsm_crypt";

	/**
	 * Decrypts the stored manager password with the key file that ldap.conf names.
	 */
	public static String getStoredClearTextLdapPassword() throws Exception {
		// A missing ldap.conf and a missing bindpw_key entry both give null here, so either falls
		// back to the default key file; an I/O error while reading is thrown to the caller.
		String keyFile = readConfigValue(BINDPW_KEY);
		return decrypt(keyFile == null ? DEFAULT_KEY_FILE : keyFile);
	}

	/**
	 * Decrypts the stored manager password with the key file at its default location.
	 */
	public static String getStoredLdapPasswordFromDefaultLoc() throws Exception {
		return decrypt(DEFAULT_KEY_FILE);
	}

	/**
	 * Encrypts the new manager password and stores it in ldap.conf; false if that failed.
	 */
	public static boolean updateStoredLdapPassword(String clearTextPassword) {
		try {
			String keyFile = readConfigValue(BINDPW_KEY);
			// When ldap.conf names no key file, the default is recorded under bindpw_key before
			// encrypting, so later reads use the same file this encryption uses.
			if (keyFile == null) {
				keyFile = DEFAULT_KEY_FILE;
				writeConfigValue(BINDPW_KEY, keyFile);
			}
			// createNewFile only makes an empty file when none exists and leaves an existing key
			// file untouched.
			new File(keyFile).createNewFile();
			String[] out = runCrypt("--encrypt", keyFile, clearTextPassword);
			// A null result, an empty array or an empty first string counts as failure and leaves
			// the old bindpw entry unchanged.
			if (out == null || out.length == 0 || out[0] == null || out[0].length() == 0) {
				m_logger.severe("fsm_crypt failed to encrypt the LDAP manager password.");
				return false;
			}
			writeConfigValue(BINDPW, out[0]);
			return true;
		} catch (Exception e) {
			m_logger.severe("Storing the LDAP manager password failed: " + e.getLocalizedMessage());
			return false;
		}
	}

	/**
	 * A missing bindpw entry and a command that returns nothing end in the same UtilsException
	 * key, so callers cannot tell the two apart; unlike encryption, an empty first string is
	 * returned as it is.
	 */
	private static String decrypt(String keyFile) throws Exception {
		String encrypted = readConfigValue(BINDPW);
		if (encrypted == null) {
			throw new UtilsException("LDAP_SYSADMIN_PW_NOT_SET");
		}
		String[] out = runCrypt("--decrypt", keyFile, encrypted);
		if (out == null || out.length == 0 || out[0] == null) {
			throw new UtilsException("LDAP_SYSADMIN_PW_NOT_SET");
		}
		return out[0];
	}

	private static String[] runCrypt(String mode, String keyFile, String input) throws Exception {
		CommandRunner runner = new CommandRunner();
		runner.setVerbose(false);
		// The command line is the FSM_CRYPT path, the mode, then --keyfile and the path, e.g.
		// "…/fsm_crypt --decrypt --keyfile /etc/openldap/fsm.data"; verbose output is switched off
		// first.
		return runner.runCommandWithInput(FSM_CRYPT + " " + mode + " --keyfile " + keyFile, input);
	}

	private static String readConfigValue(String key) throws IOException {
		File conf = new File(LDAP_CLIENT_CONFIG);
		if (!conf.exists()) {
			return null;
		}
		BufferedReader reader = new BufferedReader(new FileReader(conf));
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				// Each line is trimmed and split at the first run of whitespace, so "bindpw   abc
				// def" gives key bindpw and value "abc def"; keys match ignoring case, the first
				// match wins, and a line holding only a key is skipped.
				String[] parts = line.trim().split("\\s+", 2);
				if (parts.length == 2 && parts[0].equalsIgnoreCase(key)) {
					return parts[1].trim();
				}
			}
		} finally {
			reader.close();
		}
		return null;
	}

	/**
	 * Rewrites the whole file: the first matching line becomes "key value", later matching lines
	 * are dropped, and all other lines keep their text; with no match, or no file, the entry is
	 * appended at the end.
	 */
	private static void writeConfigValue(String key, String value) throws IOException {
		File conf = new File(LDAP_CLIENT_CONFIG);
		List<String> lines = new ArrayList<String>();
		boolean replaced = false;
		if (conf.exists()) {
			BufferedReader reader = new BufferedReader(new FileReader(conf));
			try {
				String line;
				while ((line = reader.readLine()) != null) {
					String[] parts = line.trim().split("\\s+", 2);
					// Unlike readConfigValue, a line holding the key without a value also matches
					// here; a blank line splits into one empty part, which never equals a
					// non-empty key.
					if (parts[0].equalsIgnoreCase(key)) {
						if (!replaced) {
							lines.add(key + " " + value);
						}
						replaced = true;
					} else {
						lines.add(line);
					}
				}
			} finally {
				reader.close();
			}
		}
		if (!replaced) {
			lines.add(key + " " + value);
		}
		// The file is truncated and rewritten from the list, and each line ends with the platform
		// line separator.
		PrintWriter writer = new PrintWriter(new FileWriter(conf));
		try {
			for (String line : lines) {
				writer.println(line);
			}
		} finally {
			writer.close();
		}
	}
}
