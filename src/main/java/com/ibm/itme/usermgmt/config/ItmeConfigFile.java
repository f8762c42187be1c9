/*
 * Reads and rewrites a text file of one key and value per line, located by the directory and name
 * setters, which must be set before any other call. Every read goes through lines(), so a missing
 * file reads as empty, and each update rewrites the whole file. backup and restore copy between
 * the file and its backup copy, and restore has something to copy only after a backup.
 */
package com.ibm.itme.usermgmt.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;

/**
 * A configuration file of "key value" lines (such as /etc/openldap/ldap.conf) that the user
 * management reads and edits, with a backup copy to restore on failure.
 */
public class ItmeConfigFile {

	private String configFilename;
	private String configFilePath;
	private String backupFilename;
	private String backupFilePath;

	public void setConfigFilename(String name) { configFilename = name; }
	public void setConfigFilePath(String path) { configFilePath = path; }
	public void setBackupFilename(String name) { backupFilename = name; }
	public void setBackupFilePath(String path) { backupFilePath = path; }

	private File configFile() {
		return new File(configFilePath, configFilename);
	}

	private File backupFile() {
		// The default backup sits in the same directory under the name plus ".backup": ldap.conf
		// gives ldap.conf.backup.
		return new File(backupFilePath == null ? configFilePath : backupFilePath,
				backupFilename == null ? configFilename + ".backup" : backupFilename);
	}

	private List<String> lines() throws IOException {
		File f = configFile();
		return f.exists() ? Files.readAllLines(f.toPath(), StandardCharsets.UTF_8) : new ArrayList<String>();
	}

	/** The value of the first "key value" line of the key, or null. */
	public String getConfigValue(String key) throws IOException {
		for (String line : lines()) {
			// Splits at the first run of whitespace: "URI a b" gives key "URI" and value "a b".
			// Keys match ignoring case, and a line holding a key with no value is skipped.
			String[] parts = line.trim().split("\\s+", 2);
			if (parts.length == 2 && parts[0].equalsIgnoreCase(key)) {
				return parts[1].trim();
			}
		}
		return null;
	}

	/** Sets the key's value: replaces its lines, or appends one when the file has none. */
	public boolean configValueUpdate(String key, String value) throws IOException {
		List<String> lines = lines();
		boolean found = false;
		for (int i = 0; i < lines.size(); i++) {
			String[] parts = lines.get(i).trim().split("\\s+", 2);
			// Every matching line is replaced, including one holding only the key, and is
			// rewritten as the key as given, one space, then the value.
			if (parts[0].equalsIgnoreCase(key)) {
				lines.set(i, key + " " + value);
				found = true;
			}
		}
		if (!found) {
			lines.add(key + " " + value);
		}
		// The file is written in full and created if missing; the result is always true, and
		// failures arrive as IOException.
		Files.write(configFile().toPath(), lines, StandardCharsets.UTF_8);
		return true;
	}

	public void appendLineToConfigFile(String line) throws IOException {
		File f = configFile();
		if (f.getParentFile() != null) {
			f.getParentFile().mkdirs();
		}
		Files.write(f.toPath(), java.util.Collections.singletonList(line), StandardCharsets.UTF_8,
				StandardOpenOption.CREATE, StandardOpenOption.APPEND);
	}

	public void backupTheConfigFile() throws IOException {
		// Overwrites any earlier backup; the config file must exist.
		Files.copy(configFile().toPath(), backupFile().toPath(), StandardCopyOption.REPLACE_EXISTING);
	}

	public void restoreTheOriginalConfigFile() throws IOException {
		Files.copy(backupFile().toPath(), configFile().toPath(), StandardCopyOption.REPLACE_EXISTING);
	}
}
