package com.ibm.itme.utils.ldap;

import com.ibm.itme.utils.common.LdapAdminPassword;
import com.ibm.itme.utils.common.ReadPropertiesFile;
import com.ibm.itme.utils.common.SetupWizardPassword;
import com.ibm.itme.utils.common.UtilsException;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.logging.Level;
import java.util.logging.Logger;

public class LdapConfig {
	private SetupWizardPassword ldapAdminPassword;
	private static Logger ldapConfigLogger;
	LdapConfigFile ldifFile;
	
	// directory that holds the generated ldif files; make sure to add the ending "/"
	String wellKnownPathToOpenLdapConfigDirectory;
	String openLdapConfigDirectory;
	String openLdapRunDirectory;
	String openLdapDbDirectory;
	String initialConfigLdifFileName;
	String initialDataLdifFileName;
	String itmeUserMgmtPropertiesFilePath;
	String removeDirectoryCommand;
	
	String persistentObjectPathOnly;
	String persistentObjectNameAndPath;
	
	/*
	 * Loads the initial data ldif file into database 1 with slapadd.
	 */
	protected boolean runDataSlapaddCommand() throws Exception {
		// Database 1 holds the data tree, while runSlapaddCommand loads database 0, the cn=config
		// tree. The config load has to come first so that database 1 exists.
		String slapdaddCommand = "slapadd -F /etc/openldap/slapd.d -n 1 -l " + this.wellKnownPathToOpenLdapConfigDirectory + this.initialDataLdifFileName;
		ldapConfigLogger.log(Level.INFO, slapdaddCommand);	
		return this.runOSCommand(slapdaddCommand, true, true);
	}
	
	/*
	 * Adds the given ldif file with ldapadd, binding as the manager of the "data" tree,
	 * or as the manager of cn=config for any other tree.
	 */
	protected boolean runLdapAddCommandForUpgrade(String ldifFilename, String treeName) throws Exception {
		String DMaddCommand = null;
		
		// Any tree name other than "data" (case-insensitive) binds as cn=manager,cn=config. A null
		// treeName throws NullPointerException here.
		if (treeName.equalsIgnoreCase("data")) {
			// With the fixed enterprise name this binds as cn=manager,dc=ibmbase,dc=com.
			DMaddCommand = "cn=manager" + ",dc=" + this.getEnterpriseName() + ",dc=com";
		}
		else {
			DMaddCommand = "cn=manager,cn=config";
		}
		// The clear-text password is passed on the command line. Only the masked copy on the next
		// line goes to the log.
		String addCommand = "ldapadd -x -D " + DMaddCommand + " -w " + this.ldapAdminPassword.getClearTextPassword() + " -f " + this.wellKnownPathToOpenLdapConfigDirectory + ldifFilename;
		// Logs the same command with the password replaced by XXXXXX.
		ldapConfigLogger.log(Level.INFO, "ldapadd -x -D " + DMaddCommand + " -w " + "XXXXXX" + " -f " + this.wellKnownPathToOpenLdapConfigDirectory + ldifFilename);		
		return this.runOSCommand(addCommand, false, false);
	}
	
	// applies the given ldif file with ldapmodify, binding as the manager of the data tree
	protected boolean runLdapModifyCommandForUpgrade(String ldifFilename) throws Exception {
		String DMaddCommand = null;
		
		DMaddCommand = "cn=manager" + ",dc=" + this.getEnterpriseName() + ",dc=com";

		// Falls back to the stored password when none was set, so this upgrade step can run
		// without the setup wizard having supplied one.
		if (this.ldapAdminPassword == null)
			this.ldapAdminPassword = new SetupWizardPassword(LdapAdminPassword.getStoredClearTextLdapPassword());
			
		// Unlike the ldapadd call, no -x flag is passed here.
		String addCommand = "ldapmodify -D " + DMaddCommand + " -w " + this.ldapAdminPassword.getClearTextPassword() + " -f " + this.wellKnownPathToOpenLdapConfigDirectory + ldifFilename;
		ldapConfigLogger.log(Level.INFO, "ldapmodify -D " + DMaddCommand + " -w " + "XXXXXX" + " -f " + this.wellKnownPathToOpenLdapConfigDirectory + ldifFilename);		
		return this.runOSCommand(addCommand, false, false);
	}

	/**
	 * Loads the initial config ldif into database 0 (cn=config) from the fixed
	 * /etc/openldap/slapd.d directory, not from openLdapConfigDirectory.
	 */
	protected boolean runSlapaddCommand() throws Exception {
		String slapdaddCommand = "slapadd -F /etc/openldap/slapd.d -n 0 -l " + this.wellKnownPathToOpenLdapConfigDirectory + this.initialConfigLdifFileName;
		ldapConfigLogger.log(Level.INFO, slapdaddCommand);
		return this.runOSCommand(slapdaddCommand);
	}

	/**
	 * Returns true if the path already exists, even when it is a plain file. Only the last path
	 * element is created, because mkdir does not create parents.
	 */
	protected boolean createDirectory(final String directoryToCreate) {
		boolean theResult = false;
		File theDirectory = new File(directoryToCreate);
		if (theDirectory.exists())
			theResult = true;
		else
			theResult = theDirectory.mkdir();
		
		return theResult;
	}
	
	protected void cleanupOpenLdapDbDirectory() {
		try {
			File dbDir = new File(this.openLdapDbDirectory);
			// listFiles returns null when the directory is missing or unreadable, so nothing is
			// deleted in that case.
			File[] contents = dbDir.listFiles();
			if (contents != null) {
				for (File file : contents) {
					/* 
					 * The DB_CONFIG file is kept
					 */
					String fname = file.getName();
					// Only files directly in the db directory are touched. Delete failures are
					// ignored.
					if (!fname.equalsIgnoreCase("DB_CONFIG")) {
						file.delete();
					}
				}
			}
		}
		catch (final Exception ex) {
			ldapConfigLogger.log(Level.SEVERE, ex.getMessage());
		}
		
		return;
	}
	
	/*
	 * Delete everything inside the current OpenLdap configuration directory; subdirectories
	 * are removed with the remove directory command.
	 */
	protected void cleanupOpenLdapConfigDirectory() {
		try {
			File dbDir = new File(this.openLdapConfigDirectory);
			File[] contents = dbDir.listFiles();
			if (contents != null) {				
				for (File file : contents) {
					// Subdirectories are removed by the external command, whose string must end
					// with a space or separator, since the path is appended directly.
					if (file.isDirectory()) {						
						ldapConfigLogger.log(Level.INFO, this.removeDirectoryCommand + file.getPath());
						this.runOSCommand(this.removeDirectoryCommand + file.getPath());
					}
					else {
						file.delete();
					}
				}
				
			}
		}
		catch (final Exception ex) {
			ldapConfigLogger.log(Level.SEVERE, ex.getMessage());
		}
		
		return;
	}
	
	protected void createInitialPpolicyLdifFile() throws Exception {
		try {
			// Any existing ppolicy.ldif is deleted before it is regenerated, then made read-only
			// with mode 444.
			this.ldifFile = this.getConfigFileObject();
			this.ldifFile.setConfigFilename("ppolicy.ldif");
			this.ldifFile.setConfigFilePath(this.wellKnownPathToOpenLdapConfigDirectory + "schema/");
			this.ldifFile.deleteConfigFile();
			this.createPpolicyLdifFile();
			ldapConfigLogger.log(Level.INFO, "chmod" + " 444 " + this.wellKnownPathToOpenLdapConfigDirectory + "schema/" + "ppolicy.ldif");
			this.runOSCommand("chmod" + " 444 " + this.wellKnownPathToOpenLdapConfigDirectory + "schema/" + "ppolicy.ldif");

			ldapConfigLogger.log(Level.INFO, "Create ppolicy LDIF file was successful.");
		}
		catch (final Exception ex) {
			ldapConfigLogger.log(Level.SEVERE, ex.getMessage());
			// The exception is rethrown after logging, so the caller decides whether setup stops.
			throw ex;
		}
	}

	protected String getSystemAdminId() throws Exception {
		String sysAdminId = null;
		final ReadPropertiesFile propsFile = new ReadPropertiesFile(LdapConstants.USERMGMT_LINUX_SECURITY_OVERRIDE_PATH + "isdvmi.properties");
		sysAdminId = propsFile.GetKeyValue("com.ibm.director.vmi.usr.SysAdmin");
		// A missing key is reported as LDAP_GET_SYSADMIN_ID_FAILED rather than returning null.
		if (sysAdminId == null) {
			final UtilsException failedToGetSystemAdminId = new UtilsException("LDAP_GET_SYSADMIN_ID_FAILED");
			throw failedToGetSystemAdminId;
		}

		return sysAdminId;
	}
	
	protected void deletePersistentObjects() {
		
		final File currentSerFile = new File(this.persistentObjectNameAndPath);
		// The backup file sits next to the current one, in persistentObjectPathOnly.
		final File backupSerFile = new File(this.persistentObjectPathOnly + "FsmLdapConfig.back");

		try {
			// Delete failures are not reported. The log line says success either way.
			if (currentSerFile.exists())
				currentSerFile.delete();
			if (backupSerFile.exists())
				backupSerFile.delete();
			
			ldapConfigLogger.log(Level.INFO, "Delete was successful.");
		}
		catch (final Exception ex) {
			ldapConfigLogger.log(Level.WARNING, ex.getMessage());
		}

		return;
	}
	
	protected void setWellKnownPath(final String newPath) {
		// Every command path is this value with a file name appended directly, so it must end with
		// "/".
		this.wellKnownPathToOpenLdapConfigDirectory = newPath;
		
		return;
	}	

	@SuppressWarnings("unused")
	protected void setOpenLdapRunDirectory(final String rdir) {
		this.openLdapRunDirectory = rdir;
		
		return;
	}
	
	@SuppressWarnings("unused")
	protected void setOpenLdapDbDirectory(final String dbDir) {
		this.openLdapDbDirectory = dbDir;
		
		return;
	}
	
	@SuppressWarnings("unused")
	protected void setOpenLdapConfigDirectory(final String cfgDir) {
		this.openLdapConfigDirectory = cfgDir;
		
		return;
	}
	
	@SuppressWarnings("unused")
	protected void setItmeUserMgmtPropertiesFilePath(final String newPath) {
		this.itmeUserMgmtPropertiesFilePath = newPath;

		return;
	}
	
	@SuppressWarnings("unused")
	protected void setRemoveDirectoryCommand(final String cmd) {
		this.removeDirectoryCommand = cmd;
	}
	
	protected LdapConfigFile getConfigFileObject() {
		return new LdapConfigFile();
	}
	
	@SuppressWarnings("unused")
	protected LdapConfigFile getConfigFileObject(final String theFile, final String filePath, final String backupFile, final String backupPath) {
		return new LdapConfigFile(theFile, filePath, backupFile, backupPath);
	}

	@SuppressWarnings("unused")
	protected void setPersistentObjectPathOnly(final String newPath) {
		this.persistentObjectPathOnly = newPath;
		// Example: "/opt/x/" gives "/opt/x/FsmLdapConfig.ser". The path must end with a separator.
		this.persistentObjectNameAndPath = newPath + "FsmLdapConfig.ser";

		return;
	}
	
	// this is nice if you want to log the stacktrace of an exception
	private String convertExceptionStackTraceToString(final Exception e) {
		final StringWriter sw = new StringWriter();
		final PrintWriter pw = new PrintWriter(sw);
		e.printStackTrace(pw);
		String sStackTrace = sw.toString();
		return sStackTrace;
	}

	private boolean deleteFileOrDirectory(final String fullPathPlusObjectName) {
		// Returns true if an exception is thrown before delete runs, and false if the delete
		// fails.
		boolean objectIsGone = true;
		
		try {
			final File obj = new File(fullPathPlusObjectName);
			objectIsGone = obj.delete();
		}
		catch (final Exception ex) {
			ldapConfigLogger.log(Level.SEVERE, ex.getMessage());
		}
		
		return objectIsGone;
	}

	protected String getShaEncodedPw() throws Exception {
		// A missing password object and a missing SHA value both raise LDAP_SYSADMIN_PW_NOT_SET.
		if (this.ldapAdminPassword != null) {
			final String pw = this.ldapAdminPassword.getShaEncodedPassword();
			if (pw == null) {
				ldapConfigLogger.log(Level.SEVERE, "PW was null!");
				UtilsException pwNotSetException = new UtilsException("LDAP_SYSADMIN_PW_NOT_SET");
				ldapConfigLogger.log(Level.SEVERE, pwNotSetException.getMessage());
				throw pwNotSetException;
			}
			else {
				return pw;
			}
		}
		else {
			UtilsException pwNotSetException = new UtilsException("LDAP_SYSADMIN_PW_NOT_SET");
			ldapConfigLogger.log(Level.SEVERE, pwNotSetException.getMessage());
			throw pwNotSetException;
		}
	}
	
	// fixed enterprise name used in the base DN of the data tree
	private String getEnterpriseName() throws Exception {
		String theName = "ibmbase";

		return theName;
	}
}
