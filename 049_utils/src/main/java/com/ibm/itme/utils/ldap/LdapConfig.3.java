package com.ibm.itme.utils.ldap;

import com.ibm.itme.utils.common.CommandRunner;
import com.ibm.itme.utils.common.LdapAdminPassword;
import com.ibm.itme.utils.common.SetupWizardPassword;
import com.ibm.itme.utils.common.UtilsException;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Configures, upgrades, starts and stops the OpenLDAP server.
 */
public class LdapConfig {

	private static Logger ldapConfigLogger;
	LdapConfigFile ldifFile;

	String wellKnownPathToOpenLdapConfigDirectory;
	String initialConfigLdifFileName;
	String initialDataLdifFileName;

	/**
	 * @throws Exception 
	 * @Description: Upgrades the LDAP data, configuration and profiles, then
	 *               restarts the LDAP server.
	 */
	public void upgradeLdapToV3orV4() throws Exception {
		try {			
			/*Set the LDAP admin password from the stored password*/
			SetupWizardPassword pw = new SetupWizardPassword(LdapAdminPassword
					.getStoredClearTextLdapPassword());
				setLdapAdminPassword(pw);	
			/*Upgrade existing data in LDAP: a new ldif file is
			 *created using the stored password*/
				createV2DataUpgradeLdif(pw);
				// Only the cn=manager modify result decides success here; a false return stops the
				// upgrade before the configuration or profiles are touched, so a failed run leaves
				// the LDAP configuration as it was.
				boolean managerModifyWorked = runLdapModifyCommandForUpgrade("upgradeV2DataDb.ldif"); //$NON-NLS-1$
				
				// This UtilsException is not wrapped by the generic catch below, because
				// UtilsException instances are rethrown unchanged, so callers see
				// LDAP_UPGRADE_FAILED_VERSION rather than LDAP_UPGRADE_FAILED_UNEXPECTED.
				if (managerModifyWorked == false)
				{
					ldapConfigLogger.log(Level.SEVERE, "Upgrade of LDAP to FSM version 2 failed because the modify of cn=manager failed."); //$NON-NLS-1$
					UtilsException upgradeGA2VersionException = new UtilsException("LDAP_UPGRADE_FAILED_VERSION"); //$NON-NLS-1$
					throw upgradeGA2VersionException;		
				}
				ldapConfigLogger.log(Level.INFO, "Upgrade of cn=manager to person was successful."); //$NON-NLS-1$

			/* Then upgrade the LDAP configuration */
			upgradeLdapConfigToV3orV4();
			
			/* Add the profiles to the LDAP data section */
			createV2UpgradeProfilesDataLdifFile();
			// The file name is appended straight after the directory, so
			// wellKnownPathToOpenLdapConfigDirectory must end with a path separator. slapadd
			// writes into database number 1 offline, which is why the server is started only
			// afterwards.
			String slapdaddCommand = "slapadd -F /etc/openldap/slapd.d -n 1 -l " + "" + this.wellKnownPathToOpenLdapConfigDirectory  + "upgradeV2ProfilesData.ldif"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			ldapConfigLogger.log(Level.INFO, slapdaddCommand);
			// stderr is ignored for slapadd, so only a nonzero exit code counts as failure; output
			// on stderr alone does not abort the upgrade.
			boolean slapaddWorked = runOSCommand(slapdaddCommand,true, true);
			
			if (slapaddWorked == false)
			{
				ldapConfigLogger.log(Level.SEVERE, "Adding profiles to LDAP data failed."); //$NON-NLS-1$
				UtilsException upgradeGA2Exception = new UtilsException("LDAP_UPGRADE_FAILED_UNEXPECTED"); //$NON-NLS-1$
				throw upgradeGA2Exception;		
			} 
			
			/* Then restart the service */
			this.startLdapServer();
			
			/* Then check the status of LDAP */
			runOSCommand("/etc/init.d/ldap status"); //$NON-NLS-1$
			
		} catch (UtilsException ue) {
			// UtilsException is rethrown as is so its specific message key survives; every other
			// exception, including one from startLdapServer's callees, becomes
			// LDAP_UPGRADE_FAILED_UNEXPECTED and only its message is logged.
			throw ue;
		} catch (Exception e) {
			ldapConfigLogger.log(Level.SEVERE, e.getMessage());	
			UtilsException upgradeGA2Exception = new UtilsException("LDAP_UPGRADE_FAILED_UNEXPECTED"); //$NON-NLS-1$
			throw upgradeGA2Exception;		
	    }

}
	
	/**
	 * @throws Exception 
	 * @Description: Upgrade the LDAP FRM_VERSION value.
	 */
	public void upgradeLdapVersionNumber() throws Exception {
		/*Upgrade the version*/
		createUpgradeFrmVersionLdifFile();
		// The LDIF must be written by createUpgradeFrmVersionLdifFile before this call, since the
		// modify reads it by name from the configuration directory.
		boolean ldapModifyWorked = runLdapModifyCommandForUpgrade("upgradeFrmVersion.ldif"); //$NON-NLS-1$
		
		if (ldapModifyWorked == true)
		{
			ldapConfigLogger.log(Level.INFO, "Upgrade of LDAP to FSM version 2 was successful."); //$NON-NLS-1$
		} else {
			ldapConfigLogger.log(Level.SEVERE, "Upgrade of LDAP to FSM version 2 failed because the modify of FRM_VERSION failed."); //$NON-NLS-1$
			UtilsException upgradeGA2VersionException = new UtilsException("LDAP_UPGRADE_FAILED_VERSION"); //$NON-NLS-1$
			throw upgradeGA2VersionException;		
		}
	}
	
	/**
	 * @Description: Creates the initial data ldif file in the OpenLDAP
	 *               configuration directory.
	 * @throws Exception 
	 */
	protected void createInitialDataLdifFile() throws Exception {

		try {
			// ldifFile is a shared field, so each create method overwrites it; these methods must
			// not run concurrently or interleave on one instance.
			ldifFile = this.getConfigFileObject();
			ldifFile.setConfigFilename(this.initialDataLdifFileName);
			ldifFile.setConfigFilePath(this.wellKnownPathToOpenLdapConfigDirectory);
			this.createDataLdifFile();
			ldapConfigLogger.log(Level.INFO, "Create initial data LDIF file was successful."); //$NON-NLS-1$
		} catch (Exception e) {
			ldapConfigLogger.log(Level.SEVERE, e.getMessage());
			throw e;
		}
	}
	

	/**
	 * @Description: Creates the initial configuration ldif file in the
	 *               OpenLDAP configuration directory using the given TLS
	 *               cipher directive.
	 * @throws Exception 
	 */
	protected void createInitialConfigurationLdifFile(String TLSdirective) throws Exception {

		try {
			ldifFile = this.getConfigFileObject();
			ldifFile.setConfigFilename(this.initialConfigLdifFileName);
			ldifFile.setConfigFilePath(this.wellKnownPathToOpenLdapConfigDirectory);
			this.createConfigLdifFile(TLSdirective);
			ldapConfigLogger.info("Initial LDIF: CipherDirective = '" + TLSdirective + "'"); //$NON-NLS-1$ //$NON-NLS-2$
			ldapConfigLogger.log(Level.INFO, "Create initial config LDIF file was successful."); //$NON-NLS-1$
		} catch (Exception e) {
			ldapConfigLogger.log(Level.SEVERE, e.getMessage());
			throw e;
		}
	}

	/**
	 * @Description: Recreates the ibm-bladecenter LDIF file in the schema
	 *               directory
	 * @throws Exception 
	 */
	protected void createInitialBladecenterLdifFile() throws Exception {

		try {
			ldifFile = this.getConfigFileObject();
			ldifFile.setConfigFilename("ibm-bladecenter.ldif"); //$NON-NLS-1$
			ldifFile
			.setConfigFilePath(this.wellKnownPathToOpenLdapConfigDirectory+ "schema/"); //$NON-NLS-1$
			// The old schema file is deleted first so that the new content does not get appended
			// to or mixed with a previous copy.
			ldifFile.deleteConfigFile();
			this.createBladecenterLdifFile();
			ldapConfigLogger.log(Level.INFO, "Create ibm-bladecenter LDIF file was successful."); //$NON-NLS-1$
		} catch (Exception e) {
			ldapConfigLogger.log(Level.SEVERE, e.getMessage());
			throw e;
		}
	}

	/**
	 * @Description: Recreates the ibm-profiles LDIF file in the schema
	 *               directory and makes it readable
	 * @throws Exception 
	 */
	protected void createInitialProfilesLdifFile() throws Exception {

		try {
			ldifFile = this.getConfigFileObject();
			ldifFile.setConfigFilename("ibm-profiles.ldif"); //$NON-NLS-1$
			ldifFile
			.setConfigFilePath(this.wellKnownPathToOpenLdapConfigDirectory+ "schema/"); //$NON-NLS-1$
			ldifFile.deleteConfigFile();
			this.createProfilesLdifFile();
			// Mode 644 makes the schema file readable by everyone while keeping it writable only
			// by its owner. The chmod result is not checked, so a failed chmod still logs success.
			this.runOSCommand("chmod 644 " + this.wellKnownPathToOpenLdapConfigDirectory + "schema/" + "ibm-profiles.ldif"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ 

			ldapConfigLogger.log(Level.INFO, "Create ibm-profiles LDIF file was successful."); //$NON-NLS-1$
		} catch (Exception e) {
			ldapConfigLogger.log(Level.SEVERE, e.getMessage());
			throw e;
		}
	}

	/**
	 * @param command
	 * @return True if the command returned rc = 0 and wrote nothing to
	 *         stderr, false otherwise -- output is logged and stderr is
	 *         not ignored
	 * @throws Exception 
	 */
	protected boolean runOSCommand(String command) throws Exception {
		// Default behaviour: any stderr output makes the command count as failed even when the
		// exit code is 0.
		return runOSCommand(command, true, false);
	}

	/**
	 * @param command
	 * @param logAll
	 * @param ignoreStdErr
	 * @return True if the command returned rc = 0 and wrote nothing to
	 *         stderr, false otherwise -- if ignoreStdErr is set to true, this
	 *         method also returns true when the command returned rc = 0 but
	 *         wrote to stderr
	 * @throws Exception 
	 */
	protected boolean runOSCommand(String command, Boolean logAll, Boolean ignoreStdErr) throws Exception {

		boolean commandRanSuccessfully = false;

		try {
			CommandRunner runner = new CommandRunner(ldapConfigLogger);
			runner.setVerbose(logAll);
			// TODO Note a timeout is recommended if you launch commands with
			// uncertain and long execution times
			int rc = runner.runCommand(command);
			// Success requires exit code 0; stderr output is then tolerated only when ignoreStdErr
			// is true. A nonzero exit code always returns false, and failure is reported through
			// the return value rather than by an exception.
			if (rc == 0 && runner.getStandardErrorAsString().isEmpty()) {
				commandRanSuccessfully = true;
				ldapConfigLogger.log(Level.INFO,"Results:" + runner.getStandardOutAsString()); //$NON-NLS-1$
			} else if (rc == 0 && !runner.getStandardErrorAsString().isEmpty()) 
			{
				// ignoreStdErr is a Boolean, so passing null here throws a NullPointerException
				// when it is unboxed.
				if (ignoreStdErr) {
					commandRanSuccessfully = true;
					ldapConfigLogger.log(Level.INFO,"Results:"+ runner.getStandardOutAsString());	//$NON-NLS-1$
				} else {
					ldapConfigLogger.log(Level.WARNING,"Command failed with rc:"+ rc + " stderr:"+ runner.getStandardErrorAsString());
				}
			} else {
				ldapConfigLogger.log(Level.WARNING,"Command failed with rc:"+ rc + " stderr:"+ runner.getStandardErrorAsString());
			}
		} catch (Exception e) {
			ldapConfigLogger.log(Level.SEVERE, e.getMessage());
			throw e;
		}

		return commandRanSuccessfully;
	}

	/**
	 * @Description: Verify if both the TLS certificates, and the TLS certificate key file exist.
	 */
	protected boolean checkForLdapTlsCerts() {	
		boolean result = true;
		
		/*check if the directory exist*/
		File ldapCertsDir = new File(LdapConstants.LDAP_CERTS_PATH);
		if (ldapCertsDir.exists() == true)
		{
			/*check if both the certificate and the certificate key file exist*/
			File serverCert = new File(LdapConstants.LDAP_CERTS_PATH + "FRMServerCert.pem"); //$NON-NLS-1$
			File serverKey = new File(LdapConstants.LDAP_CERTS_PATH + "FRMServerKey.pem"); //$NON-NLS-1$
			
			// Only the first missing file is logged; when both the certificate and the key are
			// absent, the message names just FRMServerCert.pem.
			if (serverCert.exists() == false)
			{
				ldapConfigLogger.log(Level.SEVERE, "LDAP certificate:FRMServerCert.pem does not exist.  Initialization of LDAP failed."); //$NON-NLS-1$
				result = false;
				
			} else if (serverKey.exists() == false)
			{
				ldapConfigLogger.log(Level.SEVERE, "LDAP certificate:FRMServerKey.pem does not exist.  Initialization of LDAP failed."); //$NON-NLS-1$
				result = false;
			}
			
		} else {
			ldapConfigLogger.log(Level.SEVERE, "LDAP certificate directory:" + LdapConstants.LDAP_CERTS_PATH + " does not exist.  Initialization of LDAP failed."); //$NON-NLS-1$//$NON-NLS-2$
			result = false;
		}
		
		return result;
	}
	
	/**
	 * update the openldap configuration file to
	 * 
	 * OPENLDAP_START_LDAPS="yes" OPENLDAP_USER="root" OPENLDAP_GROUP=""
	 * OPENLDAP_LDAP_INTERFACES="127.0.0.1:389" OPENLDAP_CONFIG_BACKEND="ldap"
	 */
	public boolean updateOpenLdapConfigurationFile() {
		boolean updateWorked = false;

		try {
			LdapConfigFile configFile = new LdapConfigFile();
			configFile.setConfigFilename("openldap"); //$NON-NLS-1$
			configFile
			.setConfigFilePath(LdapConstants.USERMGMT_OPENLDAP_CONFIG_PATH);

			// Each value is written with its surrounding double quotes, since the shell-style
			// config file expects quoted strings. An empty group is written as "".
			configFile.configValueChange("OPENLDAP_START_LDAPS=", "\"yes\""); //$NON-NLS-1$ //$NON-NLS-2$
			configFile.configValueChange("OPENLDAP_USER=", "\"root\""); //$NON-NLS-1$ //$NON-NLS-2$
			configFile.configValueChange("OPENLDAP_GROUP=", "\"\""); //$NON-NLS-1$ //$NON-NLS-2$
			configFile.configValueChange("OPENLDAP_LDAP_INTERFACES=","\"127.0.0.1:389\""); //$NON-NLS-1$ //$NON-NLS-2$
			configFile.configValueChange("OPENLDAP_CONFIG_BACKEND=", "\"ldap\""); //$NON-NLS-1$ //$NON-NLS-2$
			// The result is true only if all five changes complete without throwing; a failure
			// part way through can leave some keys changed and others not.
			updateWorked = true;
		} catch (Exception e) {
			ldapConfigLogger.log(Level.SEVERE, e.getMessage());
			updateWorked = false;
		}
		return updateWorked;
	}

	/**
	 * @Description: Start LDAP server.
	 */
	public boolean startLdapServer() {
		
		/*start the LDAP server*/	
		final String START_LDAP_SERVER = LdapConstants.USERMGMT_DIRECTOR_INSTALL_PATH + "/lwi/runtime/itme/eclipse/plugins/bin/installFSMUpdateLdap.sh 1"; //$NON-NLS-1$
		boolean startWorked = false;
		try {
			ldapConfigLogger.log(Level.INFO, "Command to run:" + START_LDAP_SERVER); //$NON-NLS-1$
			// The trailing argument 1 asks the script to start the server, and 0 asks it to stop.
			startWorked = this.runOSCommand(START_LDAP_SERVER);
			if (startWorked == true)
			{
				//Pause for 2 seconds to let the LDAP server start.
				Thread.sleep(2000);
			}
		} catch (Exception e) {
			ldapConfigLogger.log(Level.SEVERE, e.getMessage());
			startWorked = false;
		}
		return startWorked;
	}

	/**
	 * @throws Exception 
	 * @Description: Stop the LDAP server.
	 */
	public void stopLdapServer() throws Exception {
			/*stop the LDAP server*/	
			final String STOP_LDAP_SERVER = LdapConstants.USERMGMT_DIRECTOR_INSTALL_PATH + "/lwi/runtime/itme/eclipse/plugins/bin/installFSMUpdateLdap.sh 0"; //$NON-NLS-1$
			ldapConfigLogger.log(Level.INFO, "Command to run:" + STOP_LDAP_SERVER); //$NON-NLS-1$
			// The stop result is ignored, and the pause happens even when the stop fails.
			this.runOSCommand(STOP_LDAP_SERVER);
			//Pause for 2 seconds before continuing.
			Thread.sleep(2000);
	}

	/**
	 * @Description: The method chmod's the /etc/init.d/ldap script and then
	 *               runs chkconfig --add ldap
	 * @throws Exception 
	 */
	protected void configureOsToStartLdapServerAtBootUp() throws Exception {

		try {
			
			// chmod 755 /etc/init.d/ldap
			if (!this.runChmodCommand()) {
				ldapConfigLogger.log(Level.SEVERE,"chmod 755 /etc/init.d/ldap failed"); //$NON-NLS-1$
				UtilsException chmodOnLdapScriptFailedException = new UtilsException("LDAP_CHMOD_FAILED"); //$NON-NLS-1$
				throw chmodOnLdapScriptFailedException;
			} else {
				ldapConfigLogger.log(Level.FINER, "chmod 755 /etc/init.d/ldap"); //$NON-NLS-1$
			}

			// chkconfig --add ldap
			if (!this.runChkconfigCommandAddLdap()) {
				UtilsException chkConfigFailedException = new UtilsException("LDAP_CHKCONFIG_FAILED"); //$NON-NLS-1$
				throw chkConfigFailedException;
			} else {
				ldapConfigLogger.log(Level.INFO, "chkconfig --add ldap successful"); //$NON-NLS-1$
			}
		
		} catch (Exception e) {
			ldapConfigLogger.log(Level.SEVERE, e.getMessage());
			throw e;
		}
	}

	/**
	 * Sets the permission tag of SecurityConfig.xml to READ_WRITE; a failure
	 * is only logged.
	 */
	protected void setSecurityConfigXmlFileDefault() {
		try{
			  ChangeXMLtagValue changeTag = new ChangeXMLtagValue("permission", "READ_WRITE"); //$NON-NLS-1$ //$NON-NLS-2$
			  changeTag.setNewTagValue();
		  }catch(Exception e){
			ldapConfigLogger.log(Level.WARNING,"Setting the SecurityConfig.xml permission default failed due to: "+ e.getMessage());	
		  }
	}
	
	/**
	 * This method will apply the OS level command: chmod 755 /etc/init.d/ldap
	 * @throws Exception 
	 */
	protected boolean runChmodCommand() throws Exception {
		String chmodCommand = "chmod 755 /etc/init.d/ldap"; //$NON-NLS-1$
		ldapConfigLogger.log(Level.INFO, "Command to run:" + chmodCommand); //$NON-NLS-1$
		return runOSCommand(chmodCommand);
	}

	/**
	 * This method will apply the OS level command: chkconfig --add ldap
	 * @throws Exception 
	 */
	protected boolean runChkconfigCommandAddLdap() throws Exception {
		boolean commandRanSuccessfully = false;

		try {

			CommandRunner runner = new CommandRunner(ldapConfigLogger);
			String chkconfigCommand = "chkconfig --add ldap"; //$NON-NLS-1$

			// TODO Note a timeout is recommended if you launch commands with
			// uncertain and long execution times
			int rc = runner.runCommand(chkconfigCommand);

			if (rc == 0) {
				commandRanSuccessfully = true;
				if (!runner.getStandardErrorAsString().isEmpty()) {
					ldapConfigLogger.log(Level.WARNING,"Command stderr:"+ runner.getStandardErrorAsString());
				}
			} else {
				ldapConfigLogger.log(Level.WARNING,"Command failed with rc:"+ rc + " stderr:"+ runner.getStandardErrorAsString());
			}
		} catch (Exception e) {
			ldapConfigLogger.log(Level.SEVERE, e.getMessage());
			throw e;
		}
		return commandRanSuccessfully;
	}

	/**
	 * This method will apply the OS level command: chkconfig --del ldap
	 * @throws Exception 
	 */
	protected boolean runChkconfigCommandRemoveLdap() throws Exception {
		String chkcfgCommand = "chkconfig --del ldap"; //$NON-NLS-1$
		ldapConfigLogger.log(Level.INFO, chkcfgCommand);
		return runOSCommand(chkcfgCommand);
	}
		
}
