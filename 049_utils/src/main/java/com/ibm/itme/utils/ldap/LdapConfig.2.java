package com.ibm.itme.utils.ldap;

import com.ibm.itme.utils.common.FrmCryptoModeData;
import com.ibm.itme.utils.common.FrmProperties;
import com.ibm.itme.utils.common.SetupWizardPassword;
import com.ibm.itme.utils.common.UtilsException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class LdapConfig {

	LdapConfigFile slapdConfFile; // object which holds slapd.conf to add ACLs, schema entries, etc.
	LdapConfigFile ldifFile; // object which holds ldif seed files to add entries to ldap
	
	// Paths of directories
	String wellKnownPathToOpenLdapConfigDirectory = "/etc/openldap/";
	String openLdapConfigDirectory = wellKnownPathToOpenLdapConfigDirectory + "slapd.d";
	String openLdapRunDirectory = "/var/run/openldap";
	String openLdapDbDirectory = "/var/lib/ldap";
		
	// OpenLdap configuration file paths
	String initialConfigLdifFileName = "initialConfigLdif.ldif";
	String initialDataLdifFileName = "initialDataLdif.ldif";
	String backupDataLdifFileName = "backupDataLdif.ldif";
	String backupConfigLdifFileName = "backupConfigLdif.ldif";
	String slapdConfFileName = "slapd.conf";
	String slapdConfFileBackupName = "slapd.conf.back";
	String itmeUserMgmtPropertiesFilePath = LdapConstants.USERMGMT_PROPERTIES_FILE_PATH;
	String removeDirectoryCommand = "rm -rf ";
	String persistentObjectPathOnly = LdapConstants.LDAP_PERSISTENT_OBJECT_PATH_ONLY;
	String persistentObjectNameAndPath = persistentObjectPathOnly + "FsmLdapConfig.ser";
	String maxUserSessions = "1";
	String loopBackPlusPort = "127.0.0.1:389";
	String tlsCipherString = "olcTLSCipherSuite: ALL:!SSLv3:!SSLv2:!aNULL:!eNULL:!MD5:!DH:!DHE:!MEDIUM:!LOW:!EXPORT:@STRENGTH";
	
	private SetupWizardPassword ldapAdminPassword = null;
	private static Logger ldapConfigLogger;

	/**
	 * Creates an LdapConfig without an admin password.
	 */
	public LdapConfig () {
	}
	
	public LdapConfig (SetupWizardPassword ps) throws Exception {
		ldapAdminPassword = ps;
	}
	
	
	public LdapConfig (SetupWizardPassword ps, Logger outsideLogger) throws Exception {
		ldapAdminPassword = ps;
		ldapConfigLogger = outsideLogger;
	}
	
	public void setLdapAdminPassword( SetupWizardPassword ps ){
		ldapAdminPassword = ps;
	}
	

	/*
	 * Main Methods
	 */
	
	/**
	* Initialize the LDAP server for the crypto mode held in cryptoData. The legacy mode uses the plain
	* initialization and TLS 1.2 is rejected. For the other modes ISD and CSDA are prepared first, then
	* OpenLDAP is initialized with the matching cipher suite and ISD and CSDA are committed. When a step
	* fails, the steps already done are reverted.
	* 
	* @return true if initialization completed successfully, otherwise false.
	* 
	* @throws Exception
	*/
	public boolean initializeOpenLdapServer(FrmCryptoModeData cryptoData) throws Exception {
		boolean initLdap;
		boolean blockAdvancedManagers = false;
		boolean csdaFailed = false;
		boolean isdFailed = false;
		boolean commitOfIsdFailed = false;
		boolean commitOfCsdaFailed = false;
		boolean initializationWasSuccessful = false;
		initLdap = true;
		try {
			FrmCryptoModeData.cryptoModeLevel selectedLevel = cryptoData.getTargetLevel();
			// ldapConfigLogger is static and only assigned by the two-argument constructor, so it
			// must have been set before this method is called.
			ldapConfigLogger.log(Level.INFO, "ENTER initializeOpenLdapServer " + selectedLevel 
					+ " ipc " + cryptoData.isEnableIpcProtocol()
					+" dcom "+cryptoData.isEnableDcomProtocol());
			if (selectedLevel == FrmCryptoModeData.cryptoModeLevel.legacy) {
				return initializeOpenLdapServer();
			} else if (selectedLevel == FrmCryptoModeData.cryptoModeLevel.tls12) {
				ldapConfigLogger.log(Level.SEVERE, "TLS 1.2 is not supported during initialization");
				return false;
			}
			String errMsg = null;
			// ISD is prepared before CSDA, so a CSDA failure only has ISD to undo; an ISD failure
			// leaves nothing to revert.
			if (callISD("-d", cryptoData)) {
				// Set call to ISD for individual protocols (dcom and ipc)
				if (callCSDA("-d")) {
					// success: ISD and CSDA prepared
					try {
						// Only this branch replaces tlsCipherString; the no-argument initializer
						// reads the field, so the suite must be set before it runs.
						if (selectedLevel == FrmCryptoModeData.cryptoModeLevel.nist_strict) {
							// nist_strict
							tlsCipherString = "olcTLSCipherSuite: ECDH:kRSA:!DH:!DHE:!TLSv1:!SSLv3:!SSLv2:!aNULL:!eNULL";
						} else  {
							// any other NIST level
							tlsCipherString = "olcTLSCipherSuite: ALL:!TLSV1.1:!TLSv1:!SSLv3:!SSLv2:!aNULL:!eNULL:!MD5:!DH:!DHE:!MEDIUM:!LOW:!EXPORT:@STRENGTH";
						}
						// If this throws, initLdap keeps its earlier value of true and
						// blockAdvancedManagers stays false, so the check below still reverts
						// both.
						initLdap = initializeOpenLdapServer();
						if (initLdap)
							blockAdvancedManagers = blockAdvancedManagers();
					} catch (Exception e) {
						ldapConfigLogger.log(Level.SEVERE, this.convertExceptionStackTraceToString(e));
						errMsg = e.getLocalizedMessage();
					}
					// Commit is attempted only when initialization and the advanced-manager block
					// both succeeded; any other outcome reverts ISD and CSDA.
					if (initLdap && blockAdvancedManagers) {
						ldapConfigLogger.log(Level.INFO, "Successfully initialized Open LDAP to " + selectedLevel);
						// success: commit ISD 
						if (callISD("-c", null)){
							if (callCSDA("-c")) {
								initializationWasSuccessful = true;
								ldapConfigLogger.log(Level.INFO, "Successfully committed ISD and CSDA to " + selectedLevel);
							} else {
								// CSDA fail: revert both
								ldapConfigLogger.log(Level.SEVERE, "Fail to commit CSDA to " + selectedLevel);
								commitOfCsdaFailed = true;
								revertBothIsdAndCsda();
							}
						} else {
							// ISD commit fail: revert both
							ldapConfigLogger.log(Level.SEVERE, "Fail to commit ISD to " + selectedLevel);
							commitOfIsdFailed = true;
							revertBothIsdAndCsda();
						}
					} else {
						// LdapInit fail: revert both
						ldapConfigLogger.log(Level.SEVERE, "Fail to initialize LDAP to " + selectedLevel);
						revertBothIsdAndCsda();
					}
					// The exception is rethrown only after the revert above has run, so the outer
					// catch sees initLdap and the commit flags as already handled.
					if (errMsg != null)
						throw new UtilsException(errMsg);
				} else {
					// Call to CSDA failed: revert ISD only
					ldapConfigLogger.log(Level.SEVERE, "Call to CSDA failed specifying " + selectedLevel);
					csdaFailed = true;
					revertIsdOnly();
				}
			} else {
				// Call to ISD failed: nothing to revert
				isdFailed = true;
				ldapConfigLogger.log(Level.SEVERE, "Call to ISD failed specifying " + selectedLevel);
			} 
			// The crypto mode property is written as "nist" only after ISD and CSDA are both
			// committed; the legacy path returns earlier and never writes it.
			if (initializationWasSuccessful) {
				FrmProperties props = FrmProperties.getInstance();
				props.setProperty(FrmProperties.FSM_CRYPTO_MODE, "nist");
				ldapConfigLogger.log(Level.INFO, "Successfully completed all steps of INZ process.");
			}
		} catch (Exception e) {
			// These flags record which revert the normal path already ran before the throw; the
			// branches here can run a revert a second time.
			if (csdaFailed) {
				// call to CSDA failed: revert ISD only
				revertIsdOnly();
			} else {
				if (commitOfIsdFailed || commitOfCsdaFailed
						|| (initLdap == false)) {
					// ISD commit fail CSDA commit fail or init fail
					revertBothIsdAndCsda();
					} 
			}
			initializationWasSuccessful = false;
			ldapConfigLogger.log(Level.SEVERE, this.convertExceptionStackTraceToString(e));
			ldapConfigLogger.log(Level.INFO, "Initialization failed.");
			// Whatever the cause, the caller receives a UtilsException carrying only the localized
			// message of the original exception.
			UtilsException initializationException =  new UtilsException(e.getLocalizedMessage());
			throw (initializationException);
		}
		return initializationWasSuccessful;
	}
	
	
	/**
	 * Initialize the LDAP server which involves checking for TLS certificates, 
	 * setting up the Configuration Directory and Run Directory,
	 * populating the Configuration Directory with configuration files and 
	 * the LDAP Database with LDAP entries, updating the Configuration, 
	 * starting the server and configuring the OS to start the LDAP server at boot time. 
	 * 
	 * @return true if initialization completed successfully, otherwise false. 
	 * 
	 * @throws Exception
	 */	
	public boolean initializeOpenLdapServer() throws Exception {
		boolean initializationWasSuccessful = true;
		String command = null;
		try {
			if (!checkForLdapTlsCerts()) {
				return false;
			}
			// A reset runs first so that an earlier setup never mixes with the new configuration.
			resetOpenLdapServerConfiguration(); // In case it was already setup 
		
			createInitialPpolicyLdifFile();
			createInitialBladecenterLdifFile();
			createInitialProfilesLdifFile();
			// slapd.conf is removed so that the server reads the slapd.d directory created next
			// instead.
			deleteFileOrDirectory(wellKnownPathToOpenLdapConfigDirectory + this.slapdConfFileName);
			boolean createConfigDirectoryWorked = this.createDirectory( openLdapConfigDirectory );
			// The cipher suite is written into the initial configuration LDIF, so the field must
			// hold an olcTLSCipherSuite line.
			createInitialConfigurationLdifFile( tlsCipherString );
			boolean slapaddWorked = this.runSlapaddCommand();
			if (slapaddWorked) {
				// The LDIF is deleted only after a successful slapadd; after a failure it is kept
				// with a "last_" prefix to inspect.
				deleteFileOrDirectory(wellKnownPathToOpenLdapConfigDirectory + this.initialConfigLdifFileName);
			} else {
				command = "mv " + wellKnownPathToOpenLdapConfigDirectory + this.initialConfigLdifFileName + " " + wellKnownPathToOpenLdapConfigDirectory + "last_" + this.initialConfigLdifFileName;
				ldapConfigLogger.log(Level.INFO, "Command to run:" + command);
				this.runOSCommand(command);
			}

			boolean createRunDirectoryWorked = this.createDirectory( openLdapRunDirectory );
			// Results of the steps are collected rather than stopping early, so the later steps
			// still run after an earlier failure.
			boolean updateConfigWorked = updateOpenLdapConfigurationFile();
            // add checkpoint to the LDAP configuration
            boolean updateLdapConfigWorked = this.addCheckpointToLdapConfigurationFile();
			createInitialDataLdifFile();
			boolean ldapAddWorked = this.runDataSlapaddCommand();
			if (ldapAddWorked) {
				deleteFileOrDirectory(wellKnownPathToOpenLdapConfigDirectory + this.initialDataLdifFileName);
			} else {
				command = "mv " + wellKnownPathToOpenLdapConfigDirectory + this.initialDataLdifFileName + " " + wellKnownPathToOpenLdapConfigDirectory + "last_" + this.initialDataLdifFileName;
				ldapConfigLogger.log(Level.INFO, "Command to run:" + command);
				this.runOSCommand(command);
			}

			boolean startLdapWorked = startLdapServer();
			// The status command only writes the server state to the log; its result does not
			// affect success.
			command = "/etc/init.d/ldap status";
			this.runOSCommand(command);
			configureOsToStartLdapServerAtBootUp();
			// Set securityConfig.xml to default values
			setSecurityConfigXmlFileDefault();

			// Initialization succeeds only if every step above worked
			if ( createRunDirectoryWorked && createConfigDirectoryWorked && startLdapWorked && slapaddWorked && ldapAddWorked && updateConfigWorked && updateLdapConfigWorked ) {
				ldapConfigLogger.log(Level.INFO, "Initialization was successful.");
				// Update frm.properties
				ldapConfigLogger.log(Level.FINE, "Update frm.properties with ppolicy values");
				ConfigLdapClientPam.updateFrmPropertiesFile();
			} else {
				ldapConfigLogger.log(Level.INFO, "Initialization failed.");
				initializationWasSuccessful = false;
				// When initialization failed we clean up as much as is possible as best effort.
				resetOpenLdapServerConfiguration(); 
			}
		} catch  (Exception e) {
			ldapConfigLogger.log(Level.SEVERE, this.convertExceptionStackTraceToString(e));
			ldapConfigLogger.log(Level.INFO,  "Initialization failed.");
			// The reset may itself throw LDAP_RESET_FAILED, and that would replace
			// LDAP_INITIALIZATION_FAILED.
			resetOpenLdapServerConfiguration(); // In case it was already setup
			UtilsException initializationException =  new UtilsException("LDAP_INITIALIZATION_FAILED");
			throw (initializationException);
			
		}
		return initializationWasSuccessful;
	}
	
	/**
	 * Reset the LDAP configuration. Removes LDAP from chkconfig, stops the LDAP server, replaces slapd.conf
	 * with a dummy file, cleans up the LDAP database and configuration directories and deletes the
	 * persistent objects.
	 * 
	 * @throws Exception
	 */
	public void resetOpenLdapServerConfiguration() throws Exception {
		try {
			// The server is removed from boot start and stopped before its files are deleted, so
			// no running slapd holds the directories.
			runChkconfigCommandRemoveLdap();
			stopLdapServer();
			
			deleteFileOrDirectory( wellKnownPathToOpenLdapConfigDirectory + this.slapdConfFileName);
			// A dummy slapd.conf takes the place of the real one after the reset.
			this.createDummySlapdConfigFile();
			cleanupOpenLdapDbDirectory();
			cleanupOpenLdapConfigDirectory();
			deletePersistentObjects();
			
			ldapConfigLogger.log(Level.INFO, "Reset was successful.");
		} catch (Exception e) {
			ldapConfigLogger.log(Level.SEVERE, e.getMessage());
			// Every failure in the reset steps is reported with the single code LDAP_RESET_FAILED.
			UtilsException resetException =  new UtilsException("LDAP_RESET_FAILED");
			throw (resetException);
		}
	}
	

	/**
	 * Replace the existing LDAP configuration with a newly created one.
	 * 
	 * @throws Exception
	 */
	public void upgradeLdapConfigToV3orV4() throws Exception {
		try {
			// The server is stopped before the cleanup script removes the configuration it is
			// using.
			stopLdapServer();
			
			// Upgrading always writes the default cipher suite, whatever value tlsCipherString
			// holds.
			boolean removeConfigWorked = this.runOSCommand("/tmp/ldapClean.sh",true,true);
			if (!removeConfigWorked) {
				ldapConfigLogger.log(Level.SEVERE, "Removing existing LDAP config failed.");
				UtilsException upgradeGA2Exception =  new UtilsException("LDAP_UPGRADE_FAILED_UNEXPECTED");
				throw (upgradeGA2Exception);
			}
			
			createInitialPpolicyLdifFile();
			createInitialBladecenterLdifFile();
			createInitialProfilesLdifFile();			
			createInitialConfigurationLdifFile("olcTLSCipherSuite: ALL:!SSLv3:!SSLv2:!aNULL:!eNULL:!MD5:!DH:!DHE:!MEDIUM:!LOW:!EXPORT:@STRENGTH");
			boolean slapaddWorked = this.runSlapaddCommand();
			String command;
			if (!slapaddWorked) {
				command = "mv " + wellKnownPathToOpenLdapConfigDirectory + this.initialConfigLdifFileName + " " + wellKnownPathToOpenLdapConfigDirectory + "last_" + this.initialConfigLdifFileName;
				ldapConfigLogger.log(Level.INFO, "Command to run:" + command);
				this.runOSCommand(command);				
				ldapConfigLogger.log(Level.SEVERE, "Creating new LDAP config failed.");
				UtilsException upgradeGA2Exception =  new UtilsException("LDAP_UPGRADE_FAILED_UNEXPECTED");
				throw (upgradeGA2Exception);
			}
			
			deleteFileOrDirectory(wellKnownPathToOpenLdapConfigDirectory + this.initialConfigLdifFileName);
		} catch (UtilsException ue) {
			throw (ue);
		} catch (Exception e) {
			ldapConfigLogger.log(Level.SEVERE, e.getMessage());
			UtilsException upgradeGA2Exception =  new UtilsException("LDAP_UPGRADE_FAILED_UNEXPECTED");
			throw (upgradeGA2Exception);
		}

	}
	
}
