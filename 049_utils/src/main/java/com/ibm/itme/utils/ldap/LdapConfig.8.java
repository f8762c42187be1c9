package com.ibm.itme.utils.ldap;

import com.ibm.itme.utils.common.CommandRunner;
import com.ibm.itme.utils.common.UtilsException;
import com.ibm.itme.utils.ras.UtilsTrace;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.logging.Level;
import java.util.logging.Logger;

public class LdapConfig {

	private static Logger ldapConfigLogger;

	LdapConfigFile ldifFile;
		
	String wellKnownPathToOpenLdapConfigDirectory;
	String openLdapConfigDirectory;
	String openLdapRunDirectory;

	
	String initialConfigLdifFileName;
	String backupDataLdifFileName;
	String backupConfigLdifFileName;
	String slapdConfFileName;


	/**
	 * Generates the file containing the schema for password policy
	 */
    private void createPpolicyLdifFile() throws Exception {
    	
    	// LDIF continuation lines must begin with exactly one space, which the reader strips. Each
    	// attribute definition is split across lines that way, so the leading spaces below must
    	// stay.
    	ldifFile.appendLineToConfigFile("dn: cn=ppolicy,cn=schema,cn=config");
    	ldifFile.appendLineToConfigFile("objectclass: olcSchemaConfig");
    	ldifFile.appendLineToConfigFile("cn: ppolicy");
    	// The {n} prefixes fix the order of the values within cn=config. They have to stay
    	// sequential from 0 within each attribute type.
    	ldifFile.appendLineToConfigFile("olcAttributeTypes: {0}( 1.3.6.1.4.1.42.2.27.8.1.1 NAME 'pwdAttribute' EQUALITY ");
    	ldifFile.appendLineToConfigFile(" objectIdentifierMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.38 )");
    	ldifFile.appendLineToConfigFile("olcAttributeTypes: {1}( 1.3.6.1.4.1.42.2.27.8.1.2 NAME 'pwdMinAge' EQUALITY ");
    	ldifFile.appendLineToConfigFile(" integerMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.27 SINGLE-VALUE )");
    	ldifFile.appendLineToConfigFile("olcAttributeTypes: {2}( 1.3.6.1.4.1.42.2.27.8.1.3 NAME 'pwdMaxAge' EQUALITY ");
    	ldifFile.appendLineToConfigFile(" integerMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.27 SINGLE-VALUE )");
    	ldifFile.appendLineToConfigFile("olcAttributeTypes: {3}( 1.3.6.1.4.1.42.2.27.8.1.4 NAME 'pwdInHistory' EQUALITY ");
    	ldifFile.appendLineToConfigFile(" integerMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.27 SINGLE-VALUE )");
    	ldifFile.appendLineToConfigFile("olcAttributeTypes: {4}( 1.3.6.1.4.1.42.2.27.8.1.5 NAME 'pwdCheckQuality' ");
    	ldifFile.appendLineToConfigFile(" EQUALITY integerMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.27 SINGLE-VALUE )");
    	ldifFile.appendLineToConfigFile("olcAttributeTypes: {5}( 1.3.6.1.4.1.42.2.27.8.1.6 NAME 'pwdMinLength' EQUALITY ");
    	ldifFile.appendLineToConfigFile(" integerMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.27 SINGLE-VALUE )");
    	ldifFile.appendLineToConfigFile("olcAttributeTypes: {6}( 1.3.6.1.4.1.42.2.27.8.1.7 NAME 'pwdExpireWarning' ");
    	ldifFile.appendLineToConfigFile(" EQUALITY integerMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.27 SINGLE-VALUE )");
    	ldifFile.appendLineToConfigFile("olcAttributeTypes: {7}( 1.3.6.1.4.1.42.2.27.8.1.8 NAME 'pwdGraceAuthNLimit' ");
    	ldifFile.appendLineToConfigFile(" EQUALITY integerMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.27 SINGLE-VALUE )");
    	ldifFile.appendLineToConfigFile("olcAttributeTypes: {8}( 1.3.6.1.4.1.42.2.27.8.1.9 NAME 'pwdLockout' EQUALITY ");
    	ldifFile.appendLineToConfigFile(" booleanMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.7 SINGLE-VALUE )");
    	ldifFile.appendLineToConfigFile("olcAttributeTypes: {9}( 1.3.6.1.4.1.42.2.27.8.1.10 NAME 'pwdLockoutDuration' ");
    	ldifFile.appendLineToConfigFile(" EQUALITY integerMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.27 SINGLE-VALUE )");
    	ldifFile.appendLineToConfigFile("olcAttributeTypes: {10}( 1.3.6.1.4.1.42.2.27.8.1.11 NAME 'pwdMaxFailure' ");
    	ldifFile.appendLineToConfigFile(" EQUALITY integerMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.27 SINGLE-VALUE )");
    	ldifFile.appendLineToConfigFile("olcAttributeTypes: {11}( 1.3.6.1.4.1.42.2.27.8.1.12 NAME ");
    	ldifFile.appendLineToConfigFile(" 'pwdFailureCountInterval' EQUALITY integerMatch ");
    	ldifFile.appendLineToConfigFile(" SYNTAX 1.3.6.1.4.1.1466.115.121.1.27 SINGLE-VALUE )");
    	ldifFile.appendLineToConfigFile("olcAttributeTypes: {12}( 1.3.6.1.4.1.42.2.27.8.1.13 NAME 'pwdMustChange' ");
    	ldifFile.appendLineToConfigFile(" EQUALITY booleanMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.7 SINGLE-VALUE )");
    	ldifFile.appendLineToConfigFile("olcAttributeTypes: {13}( 1.3.6.1.4.1.42.2.27.8.1.14 NAME 'pwdAllowUserChange' ");
    	ldifFile.appendLineToConfigFile(" EQUALITY booleanMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.7 SINGLE-VALUE )");
    	ldifFile.appendLineToConfigFile("olcAttributeTypes: {14}( 1.3.6.1.4.1.42.2.27.8.1.15 NAME 'pwdSafeModify' ");
    	ldifFile.appendLineToConfigFile(" EQUALITY booleanMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.7 SINGLE-VALUE )");
    	ldifFile.appendLineToConfigFile("olcAttributeTypes: {15}( 1.3.6.1.4.1.4754.1.99.1 NAME 'pwdCheckModule' DESC ");
    	ldifFile.appendLineToConfigFile(" 'Loadable module that instantiates check_password() function' EQUALITY ");
    	ldifFile.appendLineToConfigFile(" caseExactIA5Match SYNTAX 1.3.6.1.4.1.1466.115.121.1.26 SINGLE-VALUE )");
    	ldifFile.appendLineToConfigFile("olcObjectClasses: {0}( 1.3.6.1.4.1.4754.2.99.1 NAME 'pwdPolicyChecker' SUP top ");
    	ldifFile.appendLineToConfigFile(" AUXILIARY MAY pwdCheckModule )");
    	ldifFile.appendLineToConfigFile("olcObjectClasses: {1}( 1.3.6.1.4.1.42.2.27.8.2.1 NAME 'pwdPolicy' SUP top ");
    	ldifFile.appendLineToConfigFile(" AUXILIARY MUST pwdAttribute MAY ");
    	ldifFile.appendLineToConfigFile(" ( pwdMinAge $ pwdMaxAge $ pwdInHistory $ pwdCheckQuality $ ");
    	ldifFile.appendLineToConfigFile(" pwdMinLength $ pwdExpireWarning $ pwdGraceAuthNLimit $ ");
    	ldifFile.appendLineToConfigFile(" pwdLockout $ pwdLockoutDuration $ pwdMaxFailure $ pwdFailureCountInterval ");
    	ldifFile.appendLineToConfigFile(" $ pwdMustChange $ pwdAllowUserChange $ pwdSafeModify ) )");

    }
    
    
	/**
	 * Returns the FRM UUID read through dmidecode, or "FSM" if none is found
	 */
	public String getFrmUuid() throws Exception {
		
		String uuidLine = null;
		// Default UUID
		String frmUuid = "FSM"; 

		try {

			String scriptFile = new StringBuilder().append(this.wellKnownPathToOpenLdapConfigDirectory).append("getFrmUuid.sh")
					.toString();

			File f = new File(scriptFile);
			// Any script left over from an earlier run is removed first, so the file executed
			// below always holds only the single grep line.
			f.delete();

			PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(f), "UTF-8"));
			out.println("dmidecode | grep UUID");
			out.close();

			// The script is executed by path rather than through a shell, so it must be
			// executable. A failed setExecutable is not checked and shows up as a nonzero rc or an
			// exception from the runner.
			f.setExecutable(true);

			CommandRunner runner = new CommandRunner(ldapConfigLogger);
			int rc = runner.runCommand(scriptFile);

			if (rc == 0) {
				// Exit code 0 alone is taken as success; anything on stderr is only logged as a
				// warning and the output is still parsed.
				if (!runner.getStandardErrorAsString().isEmpty())
					ldapConfigLogger.log(Level.WARNING, new StringBuilder()
							.append("Command stderr:").append(runner.getStandardErrorAsString()).toString());

				uuidLine = runner.getStandardOutAsString();
				// dmidecode prints "UUID: <value>", so the value starts two characters after the
				// colon (": "). Only the first colon found in the whole output is used, and if the
				// output holds several UUID lines the trimmed substring keeps the rest of them.
				// With no colon the default "FSM" is returned.
				int location = uuidLine.indexOf(":");
				if (location > -1) {
					frmUuid = uuidLine.substring(location + 2).trim();
				}
			} else {
				ldapConfigLogger.log(Level.WARNING,
						new StringBuilder().append("Command failed with rc:").append(rc)
								.append(" stderr:").append(runner.getStandardErrorAsString()).toString());
			}

			// This delete is skipped when an exception is thrown above, which leaves the script in
			// the configuration directory until the next call removes it.
			f.delete();
		} catch (Exception e) {
			ldapConfigLogger.log(Level.SEVERE, e.getMessage());
			UtilsException getUuidException = new UtilsException("LDAP_GET_FRM_UUID_FAILED"); 
			throw getUuidException;
		}
		return frmUuid;

	}
 
	/**
	 * Reinitializes the OpenLDAP server with the given TLS directive, recovering
	 * the previous state if the reinitialization fails
	 */
	public boolean reinitializeOpenLdapServer(String directive) throws Exception {

		boolean initializationWasSuccessful = false;
		String errorMsg;
		String command = null;
		
		boolean createConfigDirectoryWorked;
		boolean createRunDirectoryWorked;
		boolean slapaddWorked;
		boolean restoreDataWorked;
		boolean restoreConfig;
		boolean restoreData;
		boolean updateConfigWorked;
		boolean startLdap;
		boolean startLdapWorked;

		try {

			// 1. Shutdown OpenLDAP server and backup data
			try {
				stopLdapServer();
				backupOpenLdapServer();

			} catch (Exception e) {
				// The server is restarted so that a failed stop or backup does not leave LDAP
				// down. The reset below has not run yet, so the old configuration is still in
				// place.
				startLdapServer();
				UtilsException initializationException = 
						new UtilsException(e.getLocalizedMessage());
				throw initializationException;
			}

			// From here on the live configuration is destroyed. Any exception in this block enters
			// the recovery path, which rebuilds from the backup LDIF files written by
			// backupOpenLdapServer above. Those files must therefore exist before this point.
			try {
				// 2. Delete the LDAP directory and recreate it.
				resetOpenLdapServerConfiguration();

				// 3.Create initial content of ldap LDIF
				createInitialPpolicyLdifFile();
				createInitialBladecenterLdifFile();
				createInitialProfilesLdifFile();

				// 5. delete slapd.conf for slapadd command
				deleteFileOrDirectory(new StringBuilder().append(this.wellKnownPathToOpenLdapConfigDirectory)
						.append(slapdConfFileName).toString());

				// 6. generate the slapd.d directory
				createConfigDirectoryWorked = createDirectory(this.openLdapConfigDirectory);

				// 7. Initial run of slapadd to generate the configuration directory from the
				// ldif file.
				createInitialConfigurationLdifFile(directive);
				// The configuration LDIF has to be generated right before slapadd reads it.
				// slapd.conf was deleted earlier, so slapadd builds the slapd.d directory from
				// this LDIF alone.
				slapaddWorked = runSlapaddCommand();

				// 8. Create the run directory.
				createRunDirectoryWorked = createDirectory(this.openLdapRunDirectory);

				// 9. Update config file with permission and access right.
				updateConfigWorked = updateOpenLdapConfigurationFile();

				// 10. restore user data
				restoreDataWorked = restoreBackupData();

				// 11. start ldap
				startLdapWorked = startLdapServer();

				// Every step runs even after an earlier one fails, and the results are checked
				// together here. That way the log lists every failed step, not just the first one.
				if (!createRunDirectoryWorked || !createConfigDirectoryWorked || !startLdapWorked || !slapaddWorked
						|| !restoreDataWorked || !updateConfigWorked) {

					initializationWasSuccessful = false;
					errorMsg = "";

					// Log the failed step
					if (false == createRunDirectoryWorked)
						errorMsg = new StringBuilder().append(errorMsg).append(" Fail to create directory ")
								.append(this.openLdapRunDirectory).append(" . \n ").toString();

					if (false == createConfigDirectoryWorked)
						errorMsg = new StringBuilder().append(errorMsg).append(" Fail to create directory ")
								.append(this.openLdapConfigDirectory).append(" . \n  ").toString();

					if (false == startLdapWorked)
						errorMsg = new StringBuilder().append(errorMsg)
								.append(" Fail to start FSM Ldap. \n ").toString();

					// The generated LDIF is renamed with a "last_" prefix so it survives for
					// debugging. Without the rename it would be lost, because the configuration
					// LDIF file is deleted only on success.
					if (false == slapaddWorked) {

						// Move the file to last snapshot.
						command = new StringBuilder().append("mv ")
								.append(this.wellKnownPathToOpenLdapConfigDirectory)
								.append(initialConfigLdifFileName).append(" ")
								.append(this.wellKnownPathToOpenLdapConfigDirectory).append("last_")
								.append(initialConfigLdifFileName).toString();

						ldapConfigLogger.log(Level.INFO, new StringBuilder()
								.append("Command to run:").append(command).toString());
						runOSCommand(command);

						errorMsg = new StringBuilder().append(errorMsg)
								.append(" Fail to create initial config ldif. ")
								.append("For debugging purpose, the config file is at ")
								.append(this.wellKnownPathToOpenLdapConfigDirectory).append("last_")
								.append(initialConfigLdifFileName).append(" . \n").toString();

					}

					if (false == restoreDataWorked)
						errorMsg = new StringBuilder().append(errorMsg)
								.append(" Fail to restore data ldif. \n").toString();

					if (false == updateConfigWorked)
						errorMsg = new StringBuilder().append(errorMsg)
								.append(" Fail to update FSM Ldap config file.  \n").toString();

					ldapConfigLogger.log(Level.SEVERE,
							new StringBuilder().append("LDAP Re-initialization failed. ").append(errorMsg).toString());

					// This throw lands in the recovery catch below, so a step that fails without
					// an exception still triggers restoring from backup.
					throw new UtilsException("LDAP_REINITIALIZE_FAILED_UNEXPECTED");

				}

				initializationWasSuccessful = true;
				ldapConfigLogger.log(Level.INFO, "Reinitialization was successful.");

				// update expected props file with password policy
				ldapConfigLogger.log(Level.FINE, "Update frm.properties with ppolicy values");
				// This runs only after a successful reinitialization; an exception here still
				// sends the method into the recovery path.
				ConfigLdapClientPam.updateFrmPropertiesFile();

				// clean up
				deleteFileOrDirectory(new StringBuilder().append(this.wellKnownPathToOpenLdapConfigDirectory)
						.append(initialConfigLdifFileName).toString());
				deleteFileOrDirectory(new StringBuilder().append(this.wellKnownPathToOpenLdapConfigDirectory)
						.append(backupDataLdifFileName).toString());
				deleteFileOrDirectory(new StringBuilder().append(this.wellKnownPathToOpenLdapConfigDirectory)
						.append(backupConfigLdifFileName).toString());
			} catch (Exception e) {

				// catch error and start the recovery program.
				ldapConfigLogger.log(Level.SEVERE, convertExceptionStackTraceToString(e));

				ldapConfigLogger.log(Level.SEVERE, "LDAP Re-initialization failed. Starting LDAP recovery");

				// 1. Delete the LDAP directory and recreate it.
				resetOpenLdapServerConfiguration();

				// 2. restore configuration and data, then start ldap
				errorMsg = "";

				// Config is restored before data, because the data load depends on the database
				// defined in the restored configuration.
				restoreConfig = restoreBackupConfig();
				restoreData = restoreBackupData();
				startLdap = startLdapServer();

				// When LDAP will not start, both backups are renamed with a "last_" prefix instead
				// of being deleted. A later run would otherwise write over them, and they are the
				// only copy of the old state.
				if (!startLdap) {

					errorMsg = new StringBuilder().append(errorMsg)
							.append("FSM LDAP failed to start. \n ").toString();

					command = new StringBuilder().append("mv ").append(this.wellKnownPathToOpenLdapConfigDirectory)
							.append(backupConfigLdifFileName).append(" ")
							.append(this.wellKnownPathToOpenLdapConfigDirectory).append("last_")
							.append(backupConfigLdifFileName).toString();
					ldapConfigLogger.log(Level.INFO, new StringBuilder()
							.append("Command to run:").append(command).toString());
					runOSCommand(command);

					command = new StringBuilder().append("mv ").append(this.wellKnownPathToOpenLdapConfigDirectory)
							.append(backupDataLdifFileName).append(" ")
							.append(this.wellKnownPathToOpenLdapConfigDirectory).append("last_")
							.append(backupDataLdifFileName).toString();
					ldapConfigLogger.log(Level.INFO, new StringBuilder()
							.append("Command to run:").append(command).toString());
					runOSCommand(command);

					errorMsg = new StringBuilder().append(errorMsg)
							.append("For debugging purpose, the backup files are now at : ")
							.append(this.wellKnownPathToOpenLdapConfigDirectory).append("last_")
							.append(backupDataLdifFileName).append(" and ")
							.append(this.wellKnownPathToOpenLdapConfigDirectory).append("last_")
							.append(backupConfigLdifFileName).toString();

				} else {

					// A backup is deleted only if its own restore succeeded. A failed one is kept
					// under the "last_" prefix.
					if (restoreConfig)
						deleteFileOrDirectory(new StringBuilder().append(this.wellKnownPathToOpenLdapConfigDirectory)
								.append(backupConfigLdifFileName).toString());
					else {
						// Debug purpose only
						command = new StringBuilder().append("mv ")
								.append(this.wellKnownPathToOpenLdapConfigDirectory)
								.append(backupConfigLdifFileName).append(" ")
								.append(this.wellKnownPathToOpenLdapConfigDirectory).append("last_")
								.append(backupConfigLdifFileName).toString();

						ldapConfigLogger.log(Level.INFO, new StringBuilder()
								.append("Command to run:").append(command).toString());
						runOSCommand(command);

						errorMsg = new StringBuilder().append(errorMsg)
								.append("Running backup config failed. For debugging purpose,  ")
								.append("the config file is at ")
								.append(this.wellKnownPathToOpenLdapConfigDirectory).append("last_")
								.append(backupConfigLdifFileName).append(" . \n ").toString();
					}

					if (restoreData)
						deleteFileOrDirectory(new StringBuilder().append(this.wellKnownPathToOpenLdapConfigDirectory)
								.append(backupDataLdifFileName).toString());
					else {
						// Debug purpose only.
						command = new StringBuilder().append("mv ")
								.append(this.wellKnownPathToOpenLdapConfigDirectory)
								.append(backupDataLdifFileName).append(" ")
								.append(this.wellKnownPathToOpenLdapConfigDirectory).append("last_")
								.append(backupDataLdifFileName).toString();

						ldapConfigLogger.log(Level.INFO, new StringBuilder()
								.append("Command to run:").append(command).toString());
						runOSCommand(command);

						errorMsg = new StringBuilder().append(errorMsg)
								.append("Running backup data failed. For debugging purpose, ")
								.append("the data file is at ")
								.append(this.wellKnownPathToOpenLdapConfigDirectory).append("last_")
								.append(backupDataLdifFileName).append(" . \n ").toString();
					}
				}

				// An empty errorMsg means recovery fully succeeded. Either way the original
				// failure is rethrown, so callers never get true after recovery.
				if (errorMsg.length() != 0) {

					ldapConfigLogger.log(Level.SEVERE, new StringBuilder()
							.append(errorMsg).append(" Please refer to error log. ").toString());

				} else {

					errorMsg = new StringBuilder().append(errorMsg)
							.append(" There was an error during LDAP Re-initialization. ").append("However recovery is successful. LDAP is back to original state \n")
							.toString();
					ldapConfigLogger.log(Level.INFO, errorMsg);
				}

				throw new UtilsException(e.getLocalizedMessage());
			}

		} catch (Exception e) {
			throw e;
		}
		// This is reached only on success, so the method either returns true or throws.
		return initializationWasSuccessful;
	}

	/**
	 * This function runs the slapcat command to save the values already present
	 * in the ldap server database into backupDataLdifFileName
	 */
	protected boolean runDataSlapcatCommand() throws Exception {

		// Database number 1 is the first data database; number 0 is cn=config, which
		// runConfigSlapcatCommand saves instead.
		String slapdcatCommand = new StringBuilder().append("slapcat -v -n 1 -l ")
				.append(this.wellKnownPathToOpenLdapConfigDirectory).append(backupDataLdifFileName)
				.toString();

		ldapConfigLogger.log(Level.INFO, slapdcatCommand);

		return runOSCommand(slapdcatCommand, true, true);
	}

	/**
	 * This function runs the slapcat command to save the config of the ldap server
	 * into backupConfigLdifFileName
	 */
	protected boolean runConfigSlapcatCommand() throws Exception {

		// Database number 0 is the cn=config configuration database. restoreBackupConfig relies on
		// this file in the recovery path.
		String slapdcatCommand = new StringBuilder().append("slapcat -v -n 0 -l ")
				.append(this.wellKnownPathToOpenLdapConfigDirectory).append(backupConfigLdifFileName).toString();

		ldapConfigLogger.log(Level.INFO, slapdcatCommand);

		return runOSCommand(slapdcatCommand, true, true);

	}

}
