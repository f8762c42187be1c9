/*
 * The file is named by a directory and a name, and every read and write goes through configFile;
 * by default the backup is the same name plus ".bak" in the same directory. Reads take the whole
 * file into a list and writes replace it from a list, so each change is a whole-file rewrite; only
 * appendLineToConfigFile adds without reading. Undoing a change needs backupTheConfigFile before
 * the edits; restoreTheOriginalConfigFile then copies the backup back, and deleteBackupFile
 * discards it.
 */
package com.ibm.itme.utils.ldap;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/**
 * A text configuration file (LDIF, slapd.conf, sysconfig, security.properties) that is written
 * line by line, changed by key and backed up next to itself.
 */
public class LdapConfigFile {

	static final String COPYRIGHT = LdapConstants.COPYRIGHT;

	private String configFilename;
	private String configFilePath;
	private String backupFilename;
	private String backupFilePath;

	public LdapConfigFile() {
	}

	/**
	 * A null backup name or path selects the defaults in backupFile, e.g. ("security.properties",
	 * dir, null, null) backs up to dir/security.properties.bak.
	 */
	public LdapConfigFile(String configFilename, String configFilePath, String backupFilename, String backupFilePath) {
		this.configFilename = configFilename;
		this.configFilePath = configFilePath;
		this.backupFilename = backupFilename;
		this.backupFilePath = backupFilePath;
	}

	public String getConfigFilename() {
		return configFilename;
	}

	public void setConfigFilename(String configFilename) {
		this.configFilename = configFilename;
	}

	public String getConfigFilePath() {
		return configFilePath;
	}

	public void setConfigFilePath(String configFilePath) {
		this.configFilePath = configFilePath;
	}

	private File configFile() {
		// A null path makes the name relative to the working directory.
		return new File(configFilePath, configFilename);
	}

	private File backupFile() {
		return new File(backupFilePath == null ? configFilePath : backupFilePath,
				backupFilename == null ? configFilename + ".bak" : backupFilename);
	}

	public boolean configFileExists() {
		return configFile().exists();
	}

	/** Appends one line, creating the file (and its directory) when needed. */
	public void appendLineToConfigFile(String line) throws IOException {
		File f = configFile();
		if (f.getParentFile() != null) {
			// The mkdirs result is ignored; a directory that cannot be made shows up as an
			// IOException from the FileWriter.
			f.getParentFile().mkdirs();
		}
		// Append mode creates the file when it is absent and otherwise writes after the existing
		// content.
		PrintWriter writer = new PrintWriter(new FileWriter(f, true));
		try {
			writer.println(line);
		} finally {
			writer.close();
		}
	}

	public boolean deleteConfigFile() {
		return configFile().delete();
	}

	/** True when a line of the file holds the given text. */
	public boolean configValueExists(String value) throws IOException {
		// A plain case-sensitive substring test over raw lines; a missing file reads as empty and
		// gives false.
		for (String line : readLines()) {
			if (line.contains(value)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Replaces the value of every line that starts with the key ("KEY=" or "key = ") by the new
	 * value; the key is appended with the value when no line has it.
	 */
	public boolean configValueChange(String key, String newValue) throws IOException {
		List<String> lines = readLines();
		boolean changed = false;
		String trimmedKey = key.trim();
		for (int i = 0; i < lines.size(); i++) {
			// The trimmed key is a prefix test on the trimmed line, so key "bindpw" also matches
			// "bindpw_key x", "KEY=" does not match "KEY = 1", and a commented-out "#KEY" line is
			// never matched.
			if (lines.get(i).trim().startsWith(trimmedKey)) {
				// The untrimmed key is written back, so its own spacing is kept: key "X = " and
				// value "5" give "X = 5", and any indentation of the old line is lost.
				lines.set(i, key + newValue);
				changed = true;
			}
		}
		if (!changed) {
			// A missing file reads as empty, so the key becomes its only line and the file is
			// created in its existing directory.
			lines.add(key + newValue);
		}
		writeLines(lines);
		// Always true; failures arrive only as an IOException.
		return true;
	}

	public void backupTheConfigFile() throws IOException {
		// REPLACE_EXISTING overwrites an older backup, while a missing config file makes
		// Files.copy throw NoSuchFileException.
		Files.copy(configFile().toPath(), backupFile().toPath(), StandardCopyOption.REPLACE_EXISTING);
	}

	public void restoreTheOriginalConfigFile() throws IOException {
		Files.copy(backupFile().toPath(), configFile().toPath(), StandardCopyOption.REPLACE_EXISTING);
	}

	public boolean deleteBackupFile() {
		return backupFile().delete();
	}

	private List<String> readLines() throws IOException {
		List<String> lines = new ArrayList<String>();
		File f = configFile();
		if (!f.exists()) {
			return lines;
		}
		BufferedReader reader = new BufferedReader(new FileReader(f));
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				lines.add(line);
			}
		} finally {
			reader.close();
		}
		return lines;
	}

	private void writeLines(List<String> lines) throws IOException {
		// FileWriter truncates the file first, and each line ends with the platform line
		// separator.
		PrintWriter writer = new PrintWriter(new FileWriter(configFile()));
		try {
			for (String line : lines) {
				writer.println(line);
			}
		} finally {
			writer.close();
		}
	}
}
