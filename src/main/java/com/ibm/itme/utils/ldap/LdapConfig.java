/*
 * Drives a local OpenLDAP server by writing LDIF files through LdapConfigFile and running slapadd,
 * slapcat, ldapadd, ldapmodify, init-script and chkconfig commands, judging each command by its
 * exit code and standard error. Initialization resets the server, writes the schema files that the
 * configuration LDIF includes, builds slapd.d, loads data, then starts and registers the server.
 * The crypto-mode variant wraps this in ISD and CSDA prepare, commit and revert calls.
 * Reinitialization rebuilds the server from slapcat backups, and the upgrade methods rewrite
 * entries in place. The ldifFile field is shared: each create step points it at a new file before
 * a private writer appends to it.
 */
package com.ibm.itme.utils.ldap;

import com.ibm.itme.utils.common.SetupWizardPassword;
import java.util.logging.Logger;
import com.ibm.itme.utils.common.FrmCryptoModeData;
import com.ibm.itme.utils.common.FrmProperties;
import com.ibm.itme.utils.common.UtilsException;
import java.util.logging.Level;
import com.ibm.itme.utils.common.CommandRunner;
import com.ibm.itme.utils.common.LdapAdminPassword;
import java.io.File;
import com.ibm.itme.utils.common.ReadPropertiesFile;
import java.io.PrintWriter;
import java.io.StringWriter;
import com.ibm.itme.utils.ras.UtilsTrace;
import org.aspectj.lang.JoinPoint;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

/**
 * Configuration of the OpenLDAP server: string constants, the LDAP
 * configuration file handles and the configuration paths.
 */
public class LdapConfig
{
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
	static final String ADMIN_PW_KEY = "ldapAdminPassword";
	static final String ENTERPRISE_KEY = "enterpriseName";
	static final String REMOVE_DIRECTORY_CMD = "rm -rf ";
	static final String ENTERPRISE_NAME = "ibmbase";
	static final String DHPARAMS_PATH_FILENAME = "/etc/openldap/strictdhparams";
	static final String BLADECENTERLDIF_FILENAME = "ibm-bladecenter.ldif";
	static final String PROFILESLDIF_FILENAME = "ibm-profiles.ldif";
	static final String UPGRADE_V2_PROFILESLDIF_FILENAME = "upgradeV2Profiles.ldif";
	static final String UPGRADE_V2_PROFILESDATALDIF_FILENAME = "upgradeV2ProfilesData.ldif";
	static final String UPGRADE_V2_DATA_DB_LDIF_FILENAME = "upgradeV2DataDb.ldif";
	static final String UPGRADE_FRM_VERSION_FILENAME = "upgradeFrmVersion.ldif";
	/**
	 * Names the same settings file that updateOpenLdapConfigurationFile edits: the user-management
	 * OpenLDAP config directory followed by openldap.
	 */
	static final String OPENLDAP_CONFIG_FILE = LdapConstants.USERMGMT_OPENLDAP_CONFIG_PATH + "openldap";
	/**
	 * Static, so one logger serves every instance. runOSCommand, runChkconfigCommandAddLdap and
	 * getFrmUuid also hand it to each CommandRunner they create, so command output lands in the
	 * same log.
	 */
	private static Logger ldapConfigLogger = Logger.getLogger("com.ibm.vmi.setupwizard");
	/**
	 * Handle for the dummy slapd.conf; only createDummySlapdConfigFile assigns it, once during
	 * each reset.
	 */
	LdapConfigFile slapdConfFile;
	/**
	 * Current LDIF output target. The create steps each replace it with a fresh LdapConfigFile and
	 * set its name and path. The private writers, such as createConfigLdifFile and
	 * createDataLdifFile, append to whatever it points at, so they must run straight after that
	 * setup.
	 */
	LdapConfigFile ldifFile;
	static final String ppolicyLdifFileName = "ppolicy.ldif";
	
	// Paths of directories
	String wellKnownPathToOpenLdapConfigDirectory = "/etc/openldap/";
	/**
	 * Computed once from the base path when the object is built. setWellKnownPath does not
	 * recompute it, so after changing the base path the config directory needs its own setter. The
	 * slapadd commands name /etc/openldap/slapd.d directly rather than reading this field.
	 */
	String openLdapConfigDirectory = wellKnownPathToOpenLdapConfigDirectory + "slapd.d";
	/**
	 * Created by the initialization paths through createDirectory, which makes only the last path
	 * element.
	 */
	String openLdapRunDirectory = "/var/run/openldap";
	/**
	 * Emptied by cleanupOpenLdapDbDirectory during reset, which keeps DB_CONFIG. The bdb database
	 * in the configuration LDIF names /var/lib/ldap directly.
	 */
	String openLdapDbDirectory = "/var/lib/ldap";
		
	// OpenLdap configuration file paths
	String initialConfigLdifFileName = "initialConfigLdif.ldif";
	/**
	 * Written by createInitialDataLdifFile and loaded into database 1. It is deleted after a
	 * successful load and renamed with a last_ prefix after a failed one.
	 */
	String initialDataLdifFileName = "initialDataLdif.ldif";
	/**
	 * Targets of the slapcat backups made during reinitialization. They live in the base directory
	 * rather than in slapd.d, so the config-directory cleanup in reset leaves them in place for
	 * the restore.
	 */
	String backupDataLdifFileName = "backupDataLdif.ldif";
	String backupConfigLdifFileName = "backupConfigLdif.ldif";
	/**
	 * slapd.conf is deleted before each slapadd build of slapd.d. A dummy copy is written during
	 * reset, with the .back name as its backup.
	 */
	String slapdConfFileName = "slapd.conf";
	String slapdConfFileBackupName = "slapd.conf.back";
	String itmeUserMgmtPropertiesFilePath = LdapConstants.USERMGMT_PROPERTIES_FILE_PATH;
	/**
	 * Kept with its trailing space because cleanupOpenLdapConfigDirectory appends a path directly.
	 * For a cn=config subdirectory it runs rm -rf /etc/openldap/slapd.d/cn=config.
	 */
	String removeDirectoryCommand = "rm -rf ";
	String persistentObjectPathOnly = LdapConstants.LDAP_PERSISTENT_OBJECT_PATH_ONLY;
	/**
	 * Derived once from persistentObjectPathOnly; setPersistentObjectPathOnly recomputes both, so
	 * they stay paired for deletePersistentObjects.
	 */
	String persistentObjectNameAndPath = persistentObjectPathOnly + "FsmLdapConfig.ser";
	String maxUserSessions = "1";
	String loopBackPlusPort = "127.0.0.1:389";
	/**
	 * Default cipher directive, read by the no-argument initializeOpenLdapServer. The crypto-mode
	 * variant overwrites it before delegating, and the new value stays on this instance for any
	 * later call.
	 */
	String tlsCipherString = "olcTLSCipherSuite: ALL:!SSLv3:!SSLv2:!aNULL:!eNULL:!MD5:!DH:!DHE:!MEDIUM:!LOW:!EXPORT:@STRENGTH";
	
	/**
	 * Null until a constructor or setter supplies it. getShaEncodedPw throws
	 * LDAP_SYSADMIN_PW_NOT_SET while it is null. runLdapModifyCommandForUpgrade loads the stored
	 * password when it is null. runLdapAddCommandForUpgrade reads it directly, so that method
	 * needs it set first.
	 */
	private SetupWizardPassword ldapAdminPassword = null;

	/**
	 * Creates an LdapConfig without an admin password.
	 */
	public LdapConfig () {
	}
	
	/**
	 * Stores the password without checking it; a null value only surfaces later, when
	 * getShaEncodedPw runs while the data LDIF is written.
	 */
	public LdapConfig (SetupWizardPassword ps) throws Exception {
		ldapAdminPassword = ps;
	}
	
	
	/**
	 * Handles the password as the one-argument constructor does; the logger passed here then
	 * serves every log call in this class.
	 */
	public LdapConfig (SetupWizardPassword ps, Logger outsideLogger) throws Exception {
		ldapAdminPassword = ps;
		ldapConfigLogger = outsideLogger;
	}
	
	/**
	 * upgradeLdapToV3orV4 calls this before any ldapmodify, so the bind uses the stored password.
	 */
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
		// initLdap starts true and becomes false only when plain initialization returns false. So
		// the outer catch reverts both scripts for a false result, but not when an exception left
		// it untouched.
		boolean initLdap;
		// Set true only after blockAdvancedManagers() returns, whatever it returns. It stays false
		// when plain initialization threw, which sends control to the revert branch below.
		boolean blockAdvancedManagers = false;
		boolean csdaFailed = false;
		boolean isdFailed = false;
		boolean commitOfIsdFailed = false;
		boolean commitOfCsdaFailed = false;
		// Becomes true only after both commit calls succeed; every other path returns false or
		// throws.
		boolean initializationWasSuccessful = false;
		initLdap = true;
		try {
			// A null cryptoData throws a NullPointerException here. The outer catch wraps it in a
			// UtilsException and reverts nothing, because every flag still holds its starting
			// value.
			FrmCryptoModeData.cryptoModeLevel selectedLevel = cryptoData.getTargetLevel();
			// ldapConfigLogger is static; the two-argument constructor replaces it for every instance.
			ldapConfigLogger.log(Level.INFO, "ENTER initializeOpenLdapServer " + selectedLevel 
					+ " ipc " + cryptoData.isEnableIpcProtocol()
					+" dcom "+cryptoData.isEnableDcomProtocol());
			// Legacy mode skips ISD, CSDA and the crypto-mode property. Its false result is
			// returned as is, while an exception from it is rewrapped by the outer catch.
			if (selectedLevel == FrmCryptoModeData.cryptoModeLevel.legacy) {
				return initializeOpenLdapServer();
			} else if (selectedLevel == FrmCryptoModeData.cryptoModeLevel.tls12) {
				ldapConfigLogger.log(Level.SEVERE, "TLS 1.2 is not supported during initialization");
				// No script has run yet, so nothing needs reverting before returning false.
				return false;
			}
			// Holds the message of an exception from the LDAP step, so both scripts can be
			// reverted before it is rethrown at the end of this block.
			String errMsg = null;
			// The steps run in this order: ISD prepare, CSDA prepare, LDAP init, ISD commit, CSDA
			// commit. How far the run got decides what is undone. A failed ISD step undoes
			// nothing, a failed CSDA step undoes ISD only, and any later failure undoes both.
			if (callISD("-d", cryptoData)) {
				// Set call to ISD for individual protocols (dcom and ipc)
				if (callCSDA("-d")) {
					// success: ISD and CSDA prepared
					try {
						// The nist_strict string must stay identical, ignoring case, to the one
						// createConfigLdifFile tests. That match is what makes it generate the DH
						// parameter file and add olcTLSDHParamFile.
						if (selectedLevel == FrmCryptoModeData.cryptoModeLevel.nist_strict) {
							// nist_strict
							tlsCipherString = "olcTLSCipherSuite: ECDH:kRSA:!DH:!DHE:!TLSv1:!SSLv3:!SSLv2:!aNULL:!eNULL";
						} else  {
							// any other NIST level
							tlsCipherString = "olcTLSCipherSuite: ALL:!TLSV1.1:!TLSv1:!SSLv3:!SSLv2:!aNULL:!eNULL:!MD5:!DH:!DHE:!MEDIUM:!LOW:!EXPORT:@STRENGTH";
						}
						// Runs the full initialization with the cipher string just chosen. A false
						// result leaves initLdap false, and the branch below reverts both scripts.
						initLdap = initializeOpenLdapServer();
						if (initLdap) {
							// The activator jars may already be gone from an earlier run.
							blockAdvancedManagers();
							// Recorded only as proof that this step ran; whether any jar was
							// deleted does not matter here.
							blockAdvancedManagers = true;
						}
					} catch (Exception e) {
						// The stack trace is logged here because only the localized message
						// survives into errMsg and the rethrown UtilsException.
						ldapConfigLogger.log(Level.SEVERE, this.convertExceptionStackTraceToString(e));
						errMsg = e.getLocalizedMessage();
					}
					// Worked case: initializeOpenLdapServer() throws, so initLdap stays true but
					// blockAdvancedManagers stays false. This test fails, the else branch reverts
					// both scripts, and errMsg is thrown at the end of the block.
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
								// The flag matters only if a later exception reaches the outer
								// catch. Here revertBothIsdAndCsda has already run, and the method
								// goes on to return false.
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
					// Throws after the reverts. The outer catch then finds csdaFailed and both
					// commit flags false and initLdap still true, so it does not revert a second
					// time. It logs and rethrows a new UtilsException with the same message.
					if (errMsg != null)
						throw new UtilsException(errMsg);
				} else {
					// Call to CSDA failed: revert ISD only
					ldapConfigLogger.log(Level.SEVERE, "Call to CSDA failed specifying " + selectedLevel);
					// No exception follows, so the outer catch is not reached; the method returns
					// false with ISD reverted.
					csdaFailed = true;
					revertIsdOnly();
				}
			} else {
				// Call to ISD failed: nothing to revert
				isdFailed = true;
				ldapConfigLogger.log(Level.SEVERE, "Call to ISD failed specifying " + selectedLevel);
			} 
			if (initializationWasSuccessful) {
				// Only a fully committed run records the crypto mode; the property is set to nist
				// for every non-legacy level that reaches this point.
				FrmProperties props = FrmProperties.getInstance();
				props.setProperty(FrmProperties.FSM_CRYPTO_MODE, "nist");
				ldapConfigLogger.log(Level.INFO, "Successfully completed all steps of INZ process.");
			}
		} catch (Exception e) {
			// Entered when something not handled above throws, such as a revert call or the
			// property update. A failed CSDA prepare undoes ISD alone. A failed commit or a false
			// initialization undoes both. Otherwise nothing is reverted here.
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
			// Callers see only a UtilsException carrying the localized message. The original
			// exception type is lost, so the stack trace logged next is the only full record.
			initializationWasSuccessful = false;
			ldapConfigLogger.log(Level.SEVERE, this.convertExceptionStackTraceToString(e));
			ldapConfigLogger.log(Level.INFO, "Initialization failed.");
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
		// Starts true and is cleared only by the combined step check below. An early certificate
		// failure returns false directly, and any exception becomes LDAP_INITIALIZATION_FAILED.
		boolean initializationWasSuccessful = true;
		String command = null;
		try {
			// Checked before the reset, so a host without certificates keeps its current LDAP
			// setup untouched.
			if (!checkForLdapTlsCerts()) {
				return false;
			}
			resetOpenLdapServerConfiguration(); // In case it was already setup 
		
			createInitialPpolicyLdifFile();
			createInitialBladecenterLdifFile();
			createInitialProfilesLdifFile();
			// The reset just wrote a dummy slapd.conf; it is removed again before slapadd fills
			// slapd.d from the LDIF.
			deleteFileOrDirectory(wellKnownPathToOpenLdapConfigDirectory + this.slapdConfFileName);
			// Returns true also when the directory already exists, so a leftover slapd.d does not
			// fail initialization; the reset has already cleared its contents.
			boolean createConfigDirectoryWorked = this.createDirectory( openLdapConfigDirectory );
			// Uses the field value, so the cipher suite chosen by the crypto-mode caller reaches
			// the generated configuration.
			createInitialConfigurationLdifFile( tlsCipherString );
			// Loads database 0, the configuration, with strict checking: any standard error output
			// counts as failure.
			boolean slapaddWorked = this.runSlapaddCommand();
			if (slapaddWorked) {
				deleteFileOrDirectory(wellKnownPathToOpenLdapConfigDirectory + this.initialConfigLdifFileName);
			} else {
				// A failed load keeps the LDIF for inspection under a last_ prefix. For example,
				// /etc/openldap/initialConfigLdif.ldif becomes
				// /etc/openldap/last_initialConfigLdif.ldif, replacing any earlier last_ copy.
				command = "mv " + wellKnownPathToOpenLdapConfigDirectory + this.initialConfigLdifFileName + " " + wellKnownPathToOpenLdapConfigDirectory + "last_" + this.initialConfigLdifFileName;
				ldapConfigLogger.log(Level.INFO, "Command to run:" + command);
				this.runOSCommand(command);
			}

			boolean createRunDirectoryWorked = this.createDirectory( openLdapRunDirectory );
			// These two steps only edit text files. Their results feed the final success check
			// rather than stopping the sequence.
			boolean updateConfigWorked = updateOpenLdapConfigurationFile();
            // add checkpoint to the LDAP configuration
            boolean updateLdapConfigWorked = this.addCheckpointToLdapConfigurationFile();
			// Needs the system admin id from isdvmi.properties and the admin password hash. If
			// either is missing the step throws, and the catch turns that into a reset and
			// LDAP_INITIALIZATION_FAILED.
			createInitialDataLdifFile();
			// Database 1 holds the data tree. Standard error is ignored here, so only a non-zero
			// exit code fails this load.
			boolean ldapAddWorked = this.runDataSlapaddCommand();
			if (ldapAddWorked) {
				deleteFileOrDirectory(wellKnownPathToOpenLdapConfigDirectory + this.initialDataLdifFileName);
			} else {
				command = "mv " + wellKnownPathToOpenLdapConfigDirectory + this.initialDataLdifFileName + " " + wellKnownPathToOpenLdapConfigDirectory + "last_" + this.initialDataLdifFileName;
				ldapConfigLogger.log(Level.INFO, "Command to run:" + command);
				this.runOSCommand(command);
			}

			// The server starts before the boot registration. A failed start is remembered and
			// checked at the end rather than aborting, and the status command's result only goes
			// to the log.
			boolean startLdapWorked = startLdapServer();
			command = "/etc/init.d/ldap status";
			this.runOSCommand(command);
			// Unlike the steps above, this throws on failure (LDAP_CHMOD_FAILED or
			// LDAP_CHKCONFIG_FAILED), and the catch converts that into a reset.
			configureOsToStartLdapServerAtBootUp();
			// Set securityConfig.xml to default values
			setSecurityConfigXmlFileDefault();

			// Initialization succeeds only if every step above worked
			if ( createRunDirectoryWorked && createConfigDirectoryWorked && startLdapWorked && slapaddWorked && ldapAddWorked && updateConfigWorked && updateLdapConfigWorked ) {
				ldapConfigLogger.log(Level.INFO, "Initialization was successful.");
				// Update frm.properties
				ldapConfigLogger.log(Level.FINE, "Update frm.properties with ppolicy values");
				// Reached only when every tracked step worked. The properties update is not
				// tracked itself; an exception from it goes to the catch, which resets the server
				// just built.
				ConfigLdapClientPam.updateFrmPropertiesFile();
			} else {
				ldapConfigLogger.log(Level.INFO, "Initialization failed.");
				// This failure returns false after the reset below instead of throwing, so callers
				// must check the result.
				initializationWasSuccessful = false;
				// When initialization failed we clean up as much as is possible as best effort.
				resetOpenLdapServerConfiguration(); 
			}
		} catch  (Exception e) {
			ldapConfigLogger.log(Level.SEVERE, this.convertExceptionStackTraceToString(e));
			ldapConfigLogger.log(Level.INFO,  "Initialization failed.");
			// If this reset throws, its LDAP_RESET_FAILED leaves the method instead of the
			// LDAP_INITIALIZATION_FAILED built below.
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
		// The server is unregistered and stopped before its files are removed. Any exception stops
		// the remaining steps and surfaces as LDAP_RESET_FAILED, with the original message only in
		// the log.
		try {
			// The result is ignored, so a host where ldap was never registered still resets.
			runChkconfigCommandRemoveLdap();
			// Ignores whether the stop command worked and always waits two seconds.
			stopLdapServer();
			
			deleteFileOrDirectory( wellKnownPathToOpenLdapConfigDirectory + this.slapdConfFileName);
			// Written after the delete, so the dummy lines start a new file rather than following
			// the old contents.
			this.createDummySlapdConfigFile();
			// Keeps DB_CONFIG and swallows its own errors, as the config-directory cleanup after
			// it does.
			cleanupOpenLdapDbDirectory();
			cleanupOpenLdapConfigDirectory();
			deletePersistentObjects();
			
			ldapConfigLogger.log(Level.INFO, "Reset was successful.");
		} catch (Exception e) {
			ldapConfigLogger.log(Level.SEVERE, e.getMessage());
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
			// Stops the server before the script and slapadd touch its files; the stop result is
			// not checked.
			stopLdapServer();
			
			// Standard error from /tmp/ldapClean.sh is tolerated; only a non-zero exit fails the
			// upgrade, with LDAP_UPGRADE_FAILED_UNEXPECTED.
			boolean removeConfigWorked = this.runOSCommand("/tmp/ldapClean.sh",true,true);
			if (!removeConfigWorked) {
				ldapConfigLogger.log(Level.SEVERE, "Removing existing LDAP config failed.");
				UtilsException upgradeGA2Exception =  new UtilsException("LDAP_UPGRADE_FAILED_UNEXPECTED");
				throw (upgradeGA2Exception);
			}
			
			createInitialPpolicyLdifFile();
			createInitialBladecenterLdifFile();
			createInitialProfilesLdifFile();			
			// Passes the default cipher literal rather than tlsCipherString. So the upgrade always
			// writes the default suite and, since that is not the strict suite, never creates a DH
			// parameter file.
			createInitialConfigurationLdifFile("olcTLSCipherSuite: ALL:!SSLv3:!SSLv2:!aNULL:!eNULL:!MD5:!DH:!DHE:!MEDIUM:!LOW:!EXPORT:@STRENGTH");
			// Strict about standard error, as in a fresh initialization.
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
	
	/**
	 * Configures, upgrades, starts and stops the OpenLDAP server.
	 */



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
				// Applies upgradeV2DataDb.ldif, just written by createV2DataUpgradeLdif, binding
				// as cn=manager,dc=ibmbase,dc=com. It runs while the server is still up, because
				// ldapmodify talks to the live server; the configuration replacement below stops
				// it.
				boolean managerModifyWorked = runLdapModifyCommandForUpgrade("upgradeV2DataDb.ldif"); //$NON-NLS-1$
				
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
			// With the default base path this yields slapadd -F /etc/openldap/slapd.d -n 1 -l
			// /etc/openldap/upgradeV2ProfilesData.ldif. It loads the 22 profile units offline into
			// the data database while the server is stopped.
			String slapdaddCommand = "slapadd -F /etc/openldap/slapd.d -n 1 -l " + "" + this.wellKnownPathToOpenLdapConfigDirectory  + "upgradeV2ProfilesData.ldif"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			ldapConfigLogger.log(Level.INFO, slapdaddCommand);
			// Standard error is tolerated; only a non-zero exit aborts, with
			// LDAP_UPGRADE_FAILED_UNEXPECTED.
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
			// Keeps the specific key, LDAP_UPGRADE_FAILED_VERSION or
			// LDAP_UPGRADE_FAILED_UNEXPECTED. The start and status results above are not checked.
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
		// Runs ldapmodify against the live server to replace the FRM_VERSION description with
		// 4.00, the same value a fresh data LDIF writes. If no password is set, the stored one is
		// loaded first. Exceptions from writing the LDIF propagate unwrapped.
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
			// Unlike the other create steps, this one does not call deleteConfigFile.
			// initializeOpenLdapServer deletes or renames this file after each load, so a normal
			// run starts without one.
			ldifFile = this.getConfigFileObject();
			ldifFile.setConfigFilename(this.initialDataLdifFileName);
			ldifFile.setConfigFilePath(this.wellKnownPathToOpenLdapConfigDirectory);
			// The data writer throws when the admin id or the password hash is missing; the
			// exception is logged and rethrown unchanged.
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
			// Removes any earlier copy before the writer fills the file.
			ldifFile.deleteConfigFile();
			// The directive decides more than one line: the strict suite also creates the DH
			// parameter file and adds its directive.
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
			// The file name and the schema/ directory must match the include line that the
			// configuration LDIF writes for this schema.
			ldifFile = this.getConfigFileObject();
			ldifFile.setConfigFilename("ibm-bladecenter.ldif"); //$NON-NLS-1$
			ldifFile
			.setConfigFilePath(this.wellKnownPathToOpenLdapConfigDirectory+ "schema/"); //$NON-NLS-1$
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
			// Made world-readable (644). The chmod result is not checked, unlike the ppolicy file,
			// which is made read-only.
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
		// Default form: logging is on, and any standard error output counts as failure even with
		// exit code 0.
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
			// A new runner for each call, so no output carries over between commands.
			CommandRunner runner = new CommandRunner(ldapConfigLogger);
			runner.setVerbose(logAll);
			// TODO Note a timeout is recommended if you launch commands with
			// uncertain and long execution times
			int rc = runner.runCommand(command);
			// Exit 0 with empty stderr is success. Exit 0 with stderr succeeds only when
			// ignoreStdErr is true and is otherwise logged as a failure. Any non-zero exit fails,
			// whatever ignoreStdErr says. For example, a slapadd that exits 0 but prints a warning
			// passes only through the three-argument call with true.
			if (rc == 0 && runner.getStandardErrorAsString().isEmpty()) {
				commandRanSuccessfully = true;
				ldapConfigLogger.log(Level.INFO,"Results:" + runner.getStandardOutAsString()); //$NON-NLS-1$
			} else if (rc == 0 && !runner.getStandardErrorAsString().isEmpty()) 
			{
				// ignoreStdErr is a Boolean unboxed here, so a null would throw a
				// NullPointerException once stderr is non-empty.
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
			// Errors from starting the command are logged and rethrown, not turned into false.
			ldapConfigLogger.log(Level.SEVERE, e.getMessage());
			throw e;
		}

		return commandRanSuccessfully;
	}

	/**
	 * @Description: Verify if both the TLS certificates, and the TLS certificate key file exist.
	 */
	protected boolean checkForLdapTlsCerts() {	
		// Only the first missing item is reported: a missing directory skips the file checks, and
		// a missing certificate skips the key check. Nothing throws; the caller gets false.
		boolean result = true;
		
		/*check if the directory exist*/
		File ldapCertsDir = new File(LdapConstants.LDAP_CERTS_PATH);
		if (ldapCertsDir.exists() == true)
		{
			/*check if both the certificate and the certificate key file exist*/
			File serverCert = new File(LdapConstants.LDAP_CERTS_PATH + "FRMServerCert.pem"); //$NON-NLS-1$
			File serverKey = new File(LdapConstants.LDAP_CERTS_PATH + "FRMServerKey.pem"); //$NON-NLS-1$
			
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
			// Each key is passed with its = sign and each value with its quotes, giving the lines
			// the javadoc lists. Any exception from the file update is logged and reported as
			// false rather than thrown.
			LdapConfigFile configFile = new LdapConfigFile();
			configFile.setConfigFilename("openldap"); //$NON-NLS-1$
			configFile
			.setConfigFilePath(LdapConstants.USERMGMT_OPENLDAP_CONFIG_PATH);

			configFile.configValueChange("OPENLDAP_START_LDAPS=", "\"yes\""); //$NON-NLS-1$ //$NON-NLS-2$
			configFile.configValueChange("OPENLDAP_USER=", "\"root\""); //$NON-NLS-1$ //$NON-NLS-2$
			configFile.configValueChange("OPENLDAP_GROUP=", "\"\""); //$NON-NLS-1$ //$NON-NLS-2$
			configFile.configValueChange("OPENLDAP_LDAP_INTERFACES=","\"127.0.0.1:389\""); //$NON-NLS-1$ //$NON-NLS-2$
			configFile.configValueChange("OPENLDAP_CONFIG_BACKEND=", "\"ldap\""); //$NON-NLS-1$ //$NON-NLS-2$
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
		// The script's argument selects the action: 1 here, 0 in stopLdapServer.
		boolean startWorked = false;
		try {
			ldapConfigLogger.log(Level.INFO, "Command to run:" + START_LDAP_SERVER); //$NON-NLS-1$
			startWorked = this.runOSCommand(START_LDAP_SERVER);
			// The two-second pause runs only after a successful start. An interruption during it
			// is caught and reported as false, even though the command succeeded.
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
			// The stop result is ignored and exceptions propagate; the pause always happens, so
			// callers wait at least two seconds.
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

		// chmod runs before chkconfig, and each failure throws its own key. The catch logs the
		// message and rethrows the same exception.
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
			  // Its outcome is not part of the initialization success check.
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
		// Checked strictly through runOSCommand, so any standard error output fails it.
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

			// Unlike runOSCommand, exit code 0 counts as success even with standard error output,
			// which is only logged as a warning. For example, rc 0 plus a stderr notice returns
			// true.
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
		// Checked strictly, but resetOpenLdapServerConfiguration ignores the result.
		String chkcfgCommand = "chkconfig --del ldap"; //$NON-NLS-1$
		ldapConfigLogger.log(Level.INFO, chkcfgCommand);
		return runOSCommand(chkcfgCommand);
	}
		
	
	// directory that holds the generated ldif files; make sure to add the ending "/"
	
	
	/*
	 * Loads the initial data ldif file into database 1 with slapadd.
	 */
	protected boolean runDataSlapaddCommand() throws Exception {
		// Same command shape as restoreBackupData, differing only in the input file.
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
		
		// The comparison ignores case, so "DATA" and "data" both bind as
		// cn=manager,dc=ibmbase,dc=com, and any other tree name binds as cn=manager,cn=config. A
		// null treeName throws a NullPointerException.
		if (treeName.equalsIgnoreCase("data")) {
			DMaddCommand = "cn=manager" + ",dc=" + this.getEnterpriseName() + ",dc=com";
		}
		else {
			DMaddCommand = "cn=manager,cn=config";
		}
		// The password is read from a file readable only by its owner, so it is not on the
		// command line.
		File pwFile = writePasswordFile(this.ldapAdminPassword.getClearTextPassword(), new File(this.wellKnownPathToOpenLdapConfigDirectory));
		try {
			String addCommand = "ldapadd -x -D " + DMaddCommand + " -y " + pwFile.getPath() + " -f " + this.wellKnownPathToOpenLdapConfigDirectory + ldifFilename;
			// Logs the same command.
			ldapConfigLogger.log(Level.INFO, addCommand);
			// logAll false keeps the runner quiet; standard error still fails the command.
			return this.runOSCommand(addCommand, false, false);
		} finally {
			// Runs whether the command succeeded, failed or threw; the delete result is not
			// checked.
			pwFile.delete();
		}
	}
	
	// applies the given ldif file with ldapmodify, binding as the manager of the data tree
	protected boolean runLdapModifyCommandForUpgrade(String ldifFilename) throws Exception {
		String DMaddCommand = null;
		
		// Always binds to the data tree's manager; there is no tree choice as in the ldapadd
		// variant.
		DMaddCommand = "cn=manager" + ",dc=" + this.getEnterpriseName() + ",dc=com";

		// Loads the stored password when none is set and keeps it on the instance for later calls.
		if (this.ldapAdminPassword == null)
			this.ldapAdminPassword = new SetupWizardPassword(LdapAdminPassword.getStoredClearTextLdapPassword());
			
		// Like the ldapadd call, -x selects a simple bind.
		File pwFile = writePasswordFile(this.ldapAdminPassword.getClearTextPassword(), new File(this.wellKnownPathToOpenLdapConfigDirectory));
		try {
			// -y points ldapmodify at the password file and -f at the LDIF in the base directory,
			// for example -f /etc/openldap/upgradeFrmVersion.ldif.
			String addCommand = "ldapmodify -x -D " + DMaddCommand + " -y " + pwFile.getPath() + " -f " + this.wellKnownPathToOpenLdapConfigDirectory + ldifFilename;
			ldapConfigLogger.log(Level.INFO, addCommand);
			return this.runOSCommand(addCommand, false, false);
		} finally {
			// Removes the password file even when the command throws.
			pwFile.delete();
		}
	}

	// writes a password, without a trailing newline, to a file in dir (null: the temporary directory)
	// readable only by its owner, for the -y option of the ldap commands
	public static File writePasswordFile(String password, File dir) throws Exception {
		// With a null dir, File.createTempFile uses the java.io.tmpdir directory; the file name
		// gets a generated part between ldappw and .tmp.
		File pwFile = File.createTempFile("ldappw", ".tmp", dir);
		// Read and write are first removed for everyone, then granted to the owner only. The
		// clearing comes first because the owner-only calls add the owner bits without removing
		// anyone else's.
		pwFile.setReadable(false, false);
		pwFile.setWritable(false, false);
		pwFile.setReadable(true, true);
		pwFile.setWritable(true, true);
		// The password is written as UTF-8 and the stream is closed in finally; a write error
		// propagates to the caller.
		OutputStreamWriter out = new OutputStreamWriter(new FileOutputStream(pwFile), "UTF-8");
		try {
			out.write(password);
		} finally {
			out.close();
		}
		return pwFile;
	}

	protected boolean runSlapaddCommand() throws Exception {
		// Database 0 is the configuration. This load is strict about standard error, unlike the
		// data load.
		String slapdaddCommand = "slapadd -F /etc/openldap/slapd.d -n 0 -l " + this.wellKnownPathToOpenLdapConfigDirectory + this.initialConfigLdifFileName;
		ldapConfigLogger.log(Level.INFO, slapdaddCommand);
		return this.runOSCommand(slapdaddCommand);
	}

	protected boolean createDirectory(final String directoryToCreate) {
		boolean theResult = false;
		// exists() is true for a plain file too, so a file at this path also counts as success.
		// mkdir creates only the last path element and returns false if a parent is missing.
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
			// listFiles returns null for a missing or unreadable directory, which leaves nothing
			// to do.
			File[] contents = dbDir.listFiles();
			if (contents != null) {
				for (File file : contents) {
					/* 
					 * The DB_CONFIG file is kept
					 */
					String fname = file.getName();
					// DB_CONFIG survives, matched without regard to case. Subdirectories are
					// attempted with File.delete, which removes only empty ones.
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
			// Example: a slapd.d holding cn=config.ldif and a cn=config directory loses the file
			// through File.delete and the directory through the rm -rf command.
			File dbDir = new File(this.openLdapConfigDirectory);
			File[] contents = dbDir.listFiles();
			if (contents != null) {				
				for (File file : contents) {
					if (file.isDirectory()) {						
						ldapConfigLogger.log(Level.INFO, this.removeDirectoryCommand + file.getPath());
						// Runs through runOSCommand, so a failed removal is only logged. An
						// exception ends the loop and is logged, leaving any later entries in
						// place.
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
			// Follows the same rebuild pattern as the other schema files, then makes the file
			// read-only (444); the chmod result is not checked.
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
			throw ex;
		}
	}

	protected String getSystemAdminId() throws Exception {
		String sysAdminId = null;
		// The SysAdmin key in this file names the administrator account. A missing key throws
		// LDAP_GET_SYSADMIN_ID_FAILED, which aborts the data LDIF.
		final ReadPropertiesFile propsFile = new ReadPropertiesFile(LdapConstants.USERMGMT_LINUX_SECURITY_OVERRIDE_PATH + "isdvmi.properties");
		sysAdminId = propsFile.GetKeyValue("com.ibm.director.vmi.usr.SysAdmin");
		if (sysAdminId == null) {
			final UtilsException failedToGetSystemAdminId = new UtilsException("LDAP_GET_SYSADMIN_ID_FAILED");
			throw failedToGetSystemAdminId;
		}

		return sysAdminId;
	}
	
	protected void deletePersistentObjects() {
		
		// Removes both the .ser file and its .back companion. The success message is logged
		// whether or not each delete worked.
		final File currentSerFile = new File(this.persistentObjectNameAndPath);
		final File backupSerFile = new File(this.persistentObjectPathOnly + "FsmLdapConfig.back");

		try {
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
		// Only the base path changes; openLdapConfigDirectory keeps the value computed at
		// construction.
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
	
	/**
	 * Every LDIF and config-file handle goes through this factory; because it is protected, a
	 * subclass can supply its own LdapConfigFile.
	 */
	protected LdapConfigFile getConfigFileObject() {
		return new LdapConfigFile();
	}
	
	@SuppressWarnings("unused")
	protected LdapConfigFile getConfigFileObject(final String theFile, final String filePath, final String backupFile, final String backupPath) {
		// Used for the dummy slapd.conf, which needs a backup name and path.
		return new LdapConfigFile(theFile, filePath, backupFile, backupPath);
	}

	@SuppressWarnings("unused")
	protected void setPersistentObjectPathOnly(final String newPath) {
		// Keeps the file name FsmLdapConfig.ser and rebuilds the full path from the new directory.
		this.persistentObjectPathOnly = newPath;
		this.persistentObjectNameAndPath = newPath + "FsmLdapConfig.ser";

		return;
	}
	
	// this is nice if you want to log the stacktrace of an exception
	private String convertExceptionStackTraceToString(final Exception e) {
		// Turns the full trace into text, because the logger calls here take only a message
		// string.
		final StringWriter sw = new StringWriter();
		final PrintWriter pw = new PrintWriter(sw);
		e.printStackTrace(pw);
		return sw.toString();
	}

	private boolean deleteFileOrDirectory(final String fullPathPlusObjectName) {
		boolean objectIsGone = true;
		
		try {
			final File obj = new File(fullPathPlusObjectName);
			// File.delete removes only files and empty directories, and reports false when nothing
			// was deleted; callers here ignore the result.
			objectIsGone = obj.delete();
		}
		catch (final Exception ex) {
			ldapConfigLogger.log(Level.SEVERE, ex.getMessage());
		}
		
		return objectIsGone;
	}

	protected String getShaEncodedPw() throws Exception {
		// A missing password object and a null hash both throw LDAP_SYSADMIN_PW_NOT_SET. The data
		// LDIF calls this three times, so the manager, the administrator and the pe account get
		// the same hash.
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
		// Many DNs in this class spell dc=ibmbase out instead of calling this, such as the
		// memberOf lines, several olcAccess rules and olcAuthzRegexp. A different name here would
		// leave those pointing at the old base.
		return "ibmbase";
	}
	


	protected void createDummySlapdConfigFile() throws Exception
	{
		// Both the file and its backup sit in the base directory. Reset writes this placeholder
		// right after deleting the real slapd.conf, and initialization deletes it again before
		// slapadd.
		slapdConfFile = getConfigFileObject(slapdConfFileName, wellKnownPathToOpenLdapConfigDirectory, slapdConfFileBackupName,
				wellKnownPathToOpenLdapConfigDirectory);
		
		slapdConfFile.appendLineToConfigFile("#");
		slapdConfFile.appendLineToConfigFile("include /etc/openldap/schema/core.schema");
		slapdConfFile.appendLineToConfigFile("include /etc/openldap/schema/cosine.schema");
		slapdConfFile.appendLineToConfigFile("include /etc/openldap/schema/inetorgperson.schema");
		slapdConfFile.appendLineToConfigFile("include /etc/openldap/schema/nis.schema");

		slapdConfFile.appendLineToConfigFile("#");
		slapdConfFile.appendLineToConfigFile("pidfile /var/run/slapd/slapd.pid");
		slapdConfFile.appendLineToConfigFile("argsfile /var/run/slapd/slapd.args");

		slapdConfFile.appendLineToConfigFile("#");
		slapdConfFile.appendLineToConfigFile("database bdb");
		slapdConfFile.appendLineToConfigFile("suffix \"dc=example,dc=com\"");
		slapdConfFile.appendLineToConfigFile("rootdn \"cn=manager,dc=example,dc=com\"");
		slapdConfFile.appendLineToConfigFile("rootpw secret");

		slapdConfFile.appendLineToConfigFile("#");
		slapdConfFile.appendLineToConfigFile("directory /var/lib/ldap");
	}
	
	
	private void createConfigLdifFile(String TLSdirective) throws Exception
	{
		// the strict cipher suite needs its own DH parameter file
		String dhFileDirective = null;
		// A case-insensitive exact match on the whole strict directive. The nist_strict string
		// from initializeOpenLdapServer(FrmCryptoModeData) triggers the DH file; the default and
		// the other NIST strings do not.
		if (TLSdirective.equalsIgnoreCase("olcTLSCipherSuite: ECDH:kRSA:!DH:!DHE:!TLSv1:!SSLv3:!SSLv2:!aNULL:!eNULL"))
		{
			// Runs openssl before anything is written, so a failure throws
			// CREATE_DH_PARAMS_FILE_FAILED with the LDIF still empty.
			createDHParmsFile();
			dhFileDirective = "olcTLSDHParamFile: /etc/openldap/strictdhparams";
		}
			
		
		// A blank line ends each LDIF entry. The order is global config, schema, frontend, config
		// database, bdb database, then three overlays.
		ldifFile.appendLineToConfigFile("dn: cn=config");
		ldifFile.appendLineToConfigFile("objectclass: olcGlobal");
		ldifFile.appendLineToConfigFile("cn: config");

		ldifFile.appendLineToConfigFile("olcPidFile: /var/run/slapd/slapd.pid");
		ldifFile.appendLineToConfigFile("olcArgsFile: /var/run/slapd/slapd.args");

		ldifFile.appendLineToConfigFile("olcTLSCACertificateFile: /etc/openldap/frmCerts/FRMServerCert.pem");
		ldifFile.appendLineToConfigFile("olcTLSCACertificatePath: /etc/openldap/cmmCerts");
		ldifFile.appendLineToConfigFile("olcTLSCertificateFile: /etc/openldap/frmCerts/FRMServerCert.pem");
		ldifFile.appendLineToConfigFile("olcTLSCertificateKeyFile: /etc/openldap/frmCerts/FRMServerKey.pem");
		// The caller's directive is written verbatim as a full attribute line, which is why
		// callers pass olcTLSCipherSuite: together with the value.
		ldifFile.appendLineToConfigFile(TLSdirective);
		if (dhFileDirective != null)
			ldifFile.appendLineToConfigFile(dhFileDirective);
		ldifFile.appendLineToConfigFile("olcTLSRandFile: /dev/random");
		ldifFile.appendLineToConfigFile("olcTLSVerifyClient: allow");

		// Maps authentication identities that match the regular expression to cn=profilesadmin
		// under the data base DN.
		ldifFile.appendLineToConfigFile("olcAuthzRegexp: " + "{0}.*(ibm|lenovo)\\sfirmware.* " + "cn=profilesadmin,dc=" + "ibmbase"
				+ ",dc=com");

		ldifFile.appendLineToConfigFile("olcRequires: authc");	//everyone needs to bind to use any feature (including password only)
		ldifFile.appendLineToConfigFile("olcDisallows: bind_anon");	//no anonymous binds
		ldifFile.appendLineToConfigFile("olcLogLevel: none");

		ldifFile.appendLineToConfigFile("");
		ldifFile.appendLineToConfigFile("dn: cn=schema,cn=config");
		ldifFile.appendLineToConfigFile("objectclass: olcSchemaConfig");
		ldifFile.appendLineToConfigFile("cn: schema");
		ldifFile.appendLineToConfigFile("");
		// These include paths must match where the create steps write the schema files, the schema
		// subdirectory of the base path; slapadd reads them while building slapd.d.
		ldifFile.appendLineToConfigFile("include: file:///etc/openldap/schema/core.ldif");
		ldifFile.appendLineToConfigFile("include: file:///etc/openldap/schema/cosine.ldif");
		ldifFile.appendLineToConfigFile("include: file:///etc/openldap/schema/inetorgperson.ldif");
		ldifFile.appendLineToConfigFile("include: file:///etc/openldap/schema/nis.ldif");
		ldifFile.appendLineToConfigFile("include: file:///etc/openldap/schema/ppolicy.ldif");
		ldifFile.appendLineToConfigFile("include: file:///etc/openldap/schema/ibm-bladecenter.ldif");
		ldifFile.appendLineToConfigFile("include: file:///etc/openldap/schema/ibm-profiles.ldif");

		ldifFile.appendLineToConfigFile("");
		ldifFile.appendLineToConfigFile("dn: olcDatabase={-1}frontend,cn=config");
		ldifFile.appendLineToConfigFile("objectclass: olcDatabaseConfig");
		ldifFile.appendLineToConfigFile("objectclass: olcFrontendConfig");
		ldifFile.appendLineToConfigFile("olcDatabase: {-1}frontend");
		ldifFile.appendLineToConfigFile("olcReadOnly: FALSE");
		ldifFile.appendLineToConfigFile("olcLastMod: TRUE");
		ldifFile.appendLineToConfigFile("olcMaxDerefDepth: 0");
		ldifFile.appendLineToConfigFile("olcSchemaDN: cn=Subschema");
		ldifFile.appendLineToConfigFile("olcSyncUseSubentry: FALSE");
		ldifFile.appendLineToConfigFile("olcMonitoring: FALSE");

		// OpenLDAP applies the first olcAccess rule whose target matches, so order matters: a
		// user's own userPassword change is decided by the userPassword rule before the ou=users
		// rule lower down. The manager entry can be managed only from peer 127.0.0.1.
		String acl = "olcAccess: to dn.base=" + "\"cn=manager,dc=" + "ibmbase" + ",dc=com\"";
		ldifFile.appendLineToConfigFile(acl + " by peername.regex=127\\.0\\.0\\.1 manage by anonymous none by * none");
		ldifFile.appendLineToConfigFile("olcAccess: to dn.base=\"\" by * read");
		ldifFile.appendLineToConfigFile("olcAccess: to dn.base=\"cn=subschema\"  by * read");
		ldifFile.appendLineToConfigFile("olcAccess: to dn.base=\"dc=ibmbase" + ",dc=com\" attrs=entry by * read");
		ldifFile.appendLineToConfigFile("olcAccess: to dn.subtree=\"ou=profiles" + ",dc=ibmbase" + ",dc=com\" by dn=" + "\"cn=profilesadmin"
				+ ",dc=ibmbase" + ",dc=com\"" + " read");
		ldifFile.appendLineToConfigFile("olcAccess: to attrs=uid by self read by * search");
		ldifFile.appendLineToConfigFile("olcAccess: to attrs=userPassword,pwdHistory by self write by anonymous auth by * none");
		ldifFile.appendLineToConfigFile("olcAccess: to attrs=ibm-chassisRole by self read by anonymous none by * read");		
		// The groups rule must stay above the ou=users rule, because its subtree lies inside
		// ou=users; placed after it, the broader rule would match first.
		ldifFile.appendLineToConfigFile("olcAccess: to dn.subtree=\"ou=groups,ou=users" + ",dc=" + getEnterpriseName() + ",dc=com\" by * read");
		ldifFile.appendLineToConfigFile("olcAccess: to dn.subtree=\"ou=users" + ",dc=" + getEnterpriseName() + ",dc=com\" by self write by * read");
		ldifFile.appendLineToConfigFile(
				"olcAccess: to dn.subtree=\"cn=FRM_VERSION" + ",dc=" + getEnterpriseName() + ",dc=com\" by * read");

		ldifFile.appendLineToConfigFile("");
		ldifFile.appendLineToConfigFile("dn: olcDatabase=config,cn=config");
		ldifFile.appendLineToConfigFile("objectclass: olcDatabaseConfig");
		ldifFile.appendLineToConfigFile("olcDatabase: config");
		// The config database gets a root DN, while its access rule denies everyone else; this
		// file sets no root password for it.
		ldifFile.appendLineToConfigFile("olcRootDN: " + "cn=manager,cn=config");
		ldifFile.appendLineToConfigFile("olcAccess: to * by * none");

		ldifFile.appendLineToConfigFile("");
		ldifFile.appendLineToConfigFile("dn: olcDatabase=bdb,cn=config");
		ldifFile.appendLineToConfigFile("objectclass: olcDatabaseConfig");
		ldifFile.appendLineToConfigFile("objectclass: olcBdbConfig");
		ldifFile.appendLineToConfigFile("olcDatabase: bdb");
		// The suffix and root DN come from getEnterpriseName, giving dc=ibmbase,dc=com and
		// cn=manager,dc=ibmbase,dc=com. The directory matches the default openLdapDbDirectory.
		ldifFile.appendLineToConfigFile("olcSuffix: " + "dc=" + getEnterpriseName() + ",dc=com");
		ldifFile.appendLineToConfigFile("olcDbDirectory: /var/lib/ldap");
		ldifFile.appendLineToConfigFile("olcRootDN: cn=manager" + ",dc=" + getEnterpriseName() + ",dc=com");
		ldifFile.appendLineToConfigFile("olcDbIndex: entryUUID eq");
		ldifFile.appendLineToConfigFile("olcDbIndex: entryCSN eq");
		ldifFile.appendLineToConfigFile("olcDbIndex: objectClass eq");
		ldifFile.appendLineToConfigFile("olcDbIndex: cn,uid eq");

		ldifFile.appendLineToConfigFile("");
		// The overlays name the bdb database as {1}, the index it receives after the frontend {-1}
		// and config {0} databases in this file's order.
		ldifFile.appendLineToConfigFile("dn: olcOverlay=memberof,olcDatabase={1}bdb,cn=config");
		ldifFile.appendLineToConfigFile("objectclass: olcOverlayConfig");
		ldifFile.appendLineToConfigFile("objectclass: olcMemberOf");
		ldifFile.appendLineToConfigFile("olcOverlay: memberof");
		ldifFile.appendLineToConfigFile("olcMemberOfRefInt: TRUE");
		ldifFile.appendLineToConfigFile("olcMemberOfGroupOC: groupOfNames");
		ldifFile.appendLineToConfigFile("olcMemberOfMemberAD: member");
		ldifFile.appendLineToConfigFile("olcMemberOfMemberOfAD: memberOf");

		ldifFile.appendLineToConfigFile("");
		ldifFile.appendLineToConfigFile("dn: olcOverlay=refint,olcDatabase={1}bdb,cn=config");
		ldifFile.appendLineToConfigFile("objectclass: olcOverlayConfig");
		ldifFile.appendLineToConfigFile("objectclass: olcRefintConfig");
		ldifFile.appendLineToConfigFile("olcOverlay: refint");
		ldifFile.appendLineToConfigFile("olcRefintAttribute: member");
		// When refint removes the last member of a group, this manager DN goes in as a placeholder
		// so the groupOfNames keeps a member value.
		ldifFile.appendLineToConfigFile("olcRefintNothing: cn=manager,dc=" + getEnterpriseName() + ",dc=com");

		ldifFile.appendLineToConfigFile("");
		ldifFile.appendLineToConfigFile("dn: olcOverlay=ppolicy,olcDatabase={1}bdb,cn=config");
		ldifFile.appendLineToConfigFile("objectclass: olcOverlayConfig");
		ldifFile.appendLineToConfigFile("objectclass: olcPPolicyConfig");
		ldifFile.appendLineToConfigFile("olcOverlay: ppolicy");
		// Points at cn=default,ou=policies, which createDataLdifFile writes into the data tree.
		ldifFile.appendLineToConfigFile("olcPPolicyDefault: cn=default,ou=policies,dc=" + getEnterpriseName() + ",dc=com");
		ldifFile.appendLineToConfigFile("olcPPolicyUseLockout: TRUE");
		ldifFile.appendLineToConfigFile("olcPPolicyHashCleartext: TRUE");
	}
	
	


	/**
	 * Static AspectJ join-point descriptor for the execution of createDataLdifFile. It is built
	 * once when the class loads and passed to the UtilsTrace entry, exit and throws calls.
	 */
	private static final JoinPoint.EnclosingStaticPart createDataLdifJoinPoint;
	static {
		org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("LdapConfig.java", LdapConfig.class);
		createDataLdifJoinPoint = factory.makeESJP("method-execution", factory.makeMethodSig("2", "createDataLdifFile",
				"com.ibm.itme.utils.ldap.LdapConfig", "", "", "java.lang.Exception", "void"), 1356);
	}
	
	private void 	createDataLdifFile () throws Exception
    {
        try {
		// Entry is traced first. Exit is traced only on normal completion, and any Throwable is
		// traced through traceThrows and rethrown.
		UtilsTrace.aspectOf().traceMethodEntry(createDataLdifJoinPoint);

		String adminUserId;
		
		// Looked up before anything is appended, so a missing admin id throws while the file is
		// still empty.
		adminUserId = getSystemAdminId ();
        
		// A fixed value, not the result of getFrmUuid(); it names the unit under ou=itme and
		// appears in the role-group DNs below.
		String frmUuid = "FSM";

		// Entries come parent before child, since slapadd needs each parent present. The order is:
		// base, manager, profiles, ou=users, ou=groups, the chassis, itme and frmUuid units, the
		// accounts, policies, role groups and the version entry.
		ldifFile.appendLineToConfigFile ("dn: dc=" + getEnterpriseName () + ",dc=com");
		ldifFile.appendLineToConfigFile ("objectclass: top");
		ldifFile.appendLineToConfigFile ("objectclass: dcObject");
		ldifFile.appendLineToConfigFile ("objectclass: organization");
		ldifFile.appendLineToConfigFile ("o: " + getEnterpriseName ());
		ldifFile.appendLineToConfigFile ("dc: " + getEnterpriseName ());
		ldifFile.appendLineToConfigFile ("");

		ldifFile.appendLineToConfigFile ("dn: cn=manager,dc=" + getEnterpriseName() + ",dc=com"); 
		ldifFile.appendLineToConfigFile ("objectclass: top"); 
		ldifFile.appendLineToConfigFile ("objectclass: person");
		ldifFile.appendLineToConfigFile ("cn: manager"); 
		ldifFile.appendLineToConfigFile ("sn: manager");
		// The manager, the administrator and pe all get the hash of the same admin password.
		ldifFile.appendLineToConfigFile ("userPassword: " + getShaEncodedPw());				
		ldifFile.appendLineToConfigFile ("");

		// Append ldif records defining the profiles
		appendProfilesDataToLdif();

		ldifFile.appendLineToConfigFile ("dn: ou=users,dc=" + getEnterpriseName() + ",dc=com"); 
		ldifFile.appendLineToConfigFile ("objectclass: top"); 
		ldifFile.appendLineToConfigFile ("objectclass: organizationalUnit"); 
		ldifFile.appendLineToConfigFile ("ou: users");
		ldifFile.appendLineToConfigFile ("description: user branch"); 
		ldifFile.appendLineToConfigFile ("");

		ldifFile.appendLineToConfigFile ("dn: ou=groups,ou=users,dc=" + getEnterpriseName() + ",dc=com"); 
		ldifFile.appendLineToConfigFile ("objectclass: top"); 
		ldifFile.appendLineToConfigFile ("objectclass: organizationalUnit"); 
		ldifFile.appendLineToConfigFile ("ou: groups");
		ldifFile.appendLineToConfigFile ("description: groups in user branch"); 
		ldifFile.appendLineToConfigFile ("");

		ldifFile.appendLineToConfigFile ("dn: ou=chassis,ou=groups,ou=users,dc=" + getEnterpriseName() + ",dc=com"); 
		ldifFile.appendLineToConfigFile ("objectclass: top"); 
		ldifFile.appendLineToConfigFile ("objectclass: organizationalUnit"); 
		ldifFile.appendLineToConfigFile ("ou: chassis");
		ldifFile.appendLineToConfigFile ("description: chassis branch"); 
		ldifFile.appendLineToConfigFile ("");

		ldifFile.appendLineToConfigFile ("dn: ou=itme,ou=groups,ou=users,dc=" + getEnterpriseName() + ",dc=com"); 
		ldifFile.appendLineToConfigFile ("objectclass: top"); 
		ldifFile.appendLineToConfigFile ("objectclass: organizationalUnit"); 
		ldifFile.appendLineToConfigFile ("ou: itme");
		ldifFile.appendLineToConfigFile ("description: itme branch"); 
		ldifFile.appendLineToConfigFile ("");

		ldifFile.appendLineToConfigFile ("dn: ou=" + frmUuid  + ",ou=itme,ou=groups,ou=users,dc=" + getEnterpriseName() + ",dc=com"); 
		ldifFile.appendLineToConfigFile ("objectclass: top"); 
		ldifFile.appendLineToConfigFile ("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile ("ou: " + frmUuid); 
		ldifFile.appendLineToConfigFile ("description: " + frmUuid);
		ldifFile.appendLineToConfigFile ("");

		// The administrator's DN uses the id from isdvmi.properties, so an id of admin1 gives
		// cn=admin1,ou=users,dc=ibmbase,dc=com. The role groups below list this same DN as a
		// member.
		ldifFile.appendLineToConfigFile ("dn: cn=" + adminUserId + ",ou=users,dc=" + getEnterpriseName() + ",dc=com"); 
		ldifFile.appendLineToConfigFile ("cn: system administrator");
		ldifFile.appendLineToConfigFile ("cn: " + adminUserId); 
		ldifFile.appendLineToConfigFile ("objectclass: top");
		ldifFile.appendLineToConfigFile ("objectclass: person"); 
		ldifFile.appendLineToConfigFile ("objectclass: inetOrgPerson");
		ldifFile.appendLineToConfigFile ("objectclass: ibm-bladecenter");
		ldifFile.appendLineToConfigFile ("description: System administrative user");
		ldifFile.appendLineToConfigFile ("sn: administrator"); 
		ldifFile.appendLineToConfigFile ("uid: " + adminUserId); 
		ldifFile.appendLineToConfigFile ("userPassword: " + getShaEncodedPw());
		ldifFile.appendLineToConfigFile ("ibm-chassisRole: 0100000000000000010000000000000000000000000000000000000000000000"); 
		// These memberOf values are written literally, with the base and unit names spelled out,
		// not built from getEnterpriseName or frmUuid.
		ldifFile.appendLineToConfigFile ("memberOf: cn=smdefault,ou=FSM,ou=itme,ou=groups,ou=users,dc=ibmbase,dc=com"); 
		ldifFile.appendLineToConfigFile ("memberOf: cn=smadmin,ou=FSM,ou=itme,ou=groups,ou=users,dc=ibmbase,dc=com");
		ldifFile.appendLineToConfigFile ("");   	        


		ldifFile.appendLineToConfigFile ("dn: cn=pe,ou=users,dc=" + getEnterpriseName() + ",dc=com"); 
		ldifFile.appendLineToConfigFile ("cn: pe");
		ldifFile.appendLineToConfigFile ("objectclass: top"); 
		ldifFile.appendLineToConfigFile ("objectclass: person");
		ldifFile.appendLineToConfigFile ("objectclass: inetOrgPerson");
		ldifFile.appendLineToConfigFile ("objectclass: ibm-bladecenter"); 
		ldifFile.appendLineToConfigFile ("description: Product Support Account");
		ldifFile.appendLineToConfigFile ("sn: pe");
		ldifFile.appendLineToConfigFile ("uid: pe"); 
		ldifFile.appendLineToConfigFile ("userPassword: " + getShaEncodedPw()); 	 
		ldifFile.appendLineToConfigFile ("memberOf: cn=smdefault,ou=FSM,ou=itme,ou=groups,ou=users,dc=ibmbase,dc=com");
		ldifFile.appendLineToConfigFile ("memberOf: cn=smmgr,ou=FSM,ou=itme,ou=groups,ou=users,dc=ibmbase,dc=com"); 
		ldifFile.appendLineToConfigFile ("memberOf: cn=smservicerep,ou=FSM,ou=itme,ou=groups,ou=users,dc=ibmbase,dc=com");
		ldifFile.appendLineToConfigFile ("");   	       

		//------------------------------------------------------------------------------
		// Policies			 				  
		//------------------------------------------------------------------------------
		ldifFile.appendLineToConfigFile("dn: ou=policies,dc=" + getEnterpriseName () + ",dc=com");
		// The parent ou=policies comes before cn=default, the entry that the ppolicy overlay's
		// olcPPolicyDefault names.
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit"); 
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("ou: policies");        
		ldifFile.appendLineToConfigFile("");   	
		    
		ldifFile.appendLineToConfigFile("dn: cn=default,ou=policies,dc=" + getEnterpriseName () + ",dc=com"); 
		ldifFile.appendLineToConfigFile("cn: default"); 
		ldifFile.appendLineToConfigFile("objectclass: pwdPolicy"); 
		ldifFile.appendLineToConfigFile("objectclass: device"); 
		ldifFile.appendLineToConfigFile("objectclass: top");                
		ldifFile.appendLineToConfigFile("pwdAllowUserChange: TRUE");
		ldifFile.appendLineToConfigFile("pwdAttribute: userPassword"); 
		ldifFile.appendLineToConfigFile("pwdCheckQuality: 1");                
		// Time values are in seconds: the expiry warning of 1209600 is 14 days, the lockout of
		// 3600 is one hour, the maximum age of 7776000 is 90 days and the minimum age of 86400 is
		// one day. Twenty failures lock the account.
		ldifFile.appendLineToConfigFile("pwdExpireWarning: 1209600");                
		ldifFile.appendLineToConfigFile("pwdFailureCountInterval: 0");                
		ldifFile.appendLineToConfigFile("pwdGraceAuthNLimit: 5");                
		ldifFile.appendLineToConfigFile("pwdInHistory: 10");                
		ldifFile.appendLineToConfigFile("pwdLockout: TRUE");                
		ldifFile.appendLineToConfigFile("pwdLockoutDuration: 3600");                 
		ldifFile.appendLineToConfigFile("pwdMaxAge: 7776000");
		ldifFile.appendLineToConfigFile("pwdMaxFailure: 20");                
		ldifFile.appendLineToConfigFile("pwdMinAge: 86400");
		ldifFile.appendLineToConfigFile("pwdMinLength: 8"); 
		ldifFile.appendLineToConfigFile("pwdMustChange: TRUE");
		ldifFile.appendLineToConfigFile("pwdSafeModify: FALSE");
		ldifFile.appendLineToConfigFile("");


		//------------------------------------------------------------------------------
		// role groups 
		//------------------------------------------------------------------------------
		ldifFile.appendLineToConfigFile ("dn: cn=smadmin,ou=" + frmUuid + ",ou=itme,ou=groups,ou=users,dc=" + getEnterpriseName () + ",dc=com"); 
		// Each groupOfNames gets one member: the administrator for smadmin, smuser and smmon, and
		// the pe account for smmgr, smservicerep and smdefault.
		ldifFile.appendLineToConfigFile ("cn: smadmin");
		ldifFile.appendLineToConfigFile ("objectclass: top");
		ldifFile.appendLineToConfigFile ("objectclass: groupOfNames");
		ldifFile.appendLineToConfigFile ("member: cn=" + adminUserId  + ",ou=users,dc=" + getEnterpriseName () + ",dc=com");
		ldifFile.appendLineToConfigFile ("description: smadmin");
		ldifFile.appendLineToConfigFile ("");   	        


		//---------------------------------------------------------------------
		ldifFile.appendLineToConfigFile ("dn: cn=smuser,ou=" + frmUuid + ",ou=itme,ou=groups,ou=users,dc=" + getEnterpriseName () + ",dc=com"); 
		ldifFile.appendLineToConfigFile ("cn: smuser");
		ldifFile.appendLineToConfigFile ("objectclass: top");
		ldifFile.appendLineToConfigFile ("objectclass: groupOfNames");
		ldifFile.appendLineToConfigFile ("member: cn=" + adminUserId  + ",ou=users,dc=" + getEnterpriseName () + ",dc=com");
		ldifFile.appendLineToConfigFile ("description: smuser");
		ldifFile.appendLineToConfigFile ("");   	        

		//----------------------------------------------------------------------
		ldifFile.appendLineToConfigFile ("dn: cn=smmgr,ou=" + frmUuid + ",ou=itme,ou=groups,ou=users,dc=" + getEnterpriseName () + ",dc=com"); 
		ldifFile.appendLineToConfigFile ("cn: smmgr");
		ldifFile.appendLineToConfigFile ("objectclass: top");
		ldifFile.appendLineToConfigFile ("objectclass: groupOfNames");
		ldifFile.appendLineToConfigFile ("member: cn=pe,ou=users,dc=" + getEnterpriseName () + ",dc=com");
		ldifFile.appendLineToConfigFile ("description: smmgr");
		ldifFile.appendLineToConfigFile ("");

		//----------------------------------------------------------------------
		ldifFile.appendLineToConfigFile ("dn: cn=smmon,ou=" + frmUuid + ",ou=itme,ou=groups,ou=users,dc=" + getEnterpriseName () + ",dc=com"); 
		ldifFile.appendLineToConfigFile ("cn: smmon");
		ldifFile.appendLineToConfigFile ("objectclass: top");
		ldifFile.appendLineToConfigFile ("objectclass: groupOfNames");
		ldifFile.appendLineToConfigFile ("member: cn=" + adminUserId  + ",ou=users,dc=" + getEnterpriseName () + ",dc=com");
		ldifFile.appendLineToConfigFile ("description: smmon");
		ldifFile.appendLineToConfigFile ("");

		//----------------------------------------------------------------------
		ldifFile.appendLineToConfigFile ("dn: cn=smservicerep,ou=" + frmUuid + ",ou=itme,ou=groups,ou=users,dc=" + getEnterpriseName () + ",dc=com"); 
		ldifFile.appendLineToConfigFile ("cn: smservicerep");
		ldifFile.appendLineToConfigFile ("objectclass: top");
		ldifFile.appendLineToConfigFile ("objectclass: groupOfNames");
		ldifFile.appendLineToConfigFile ("member: cn=pe,ou=users,dc=" + getEnterpriseName () + ",dc=com");
		ldifFile.appendLineToConfigFile ("description: smservicerep");
		ldifFile.appendLineToConfigFile ("");   		

		//----------------------------------------------------------------------
		ldifFile.appendLineToConfigFile ("dn: cn=smdefault,ou=" + frmUuid + ",ou=itme,ou=groups,ou=users,dc=" + getEnterpriseName () + ",dc=com"); 
		ldifFile.appendLineToConfigFile ("cn: smdefault");
		ldifFile.appendLineToConfigFile ("objectclass: top");
		ldifFile.appendLineToConfigFile ("objectclass: groupOfNames");
		ldifFile.appendLineToConfigFile ("member: cn=pe,ou=users,dc=" + getEnterpriseName () + ",dc=com");
		ldifFile.appendLineToConfigFile ("description: smdefault");
		ldifFile.appendLineToConfigFile ("");
		
		//------------------------------------------------------------------------------		
		//Proprietary LDAP data		
		//------------------------------------------------------------------------------		
		ldifFile.appendLineToConfigFile ("dn: cn=FRM_VERSION,dc=" + getEnterpriseName() + ",dc=com"); 
		ldifFile.appendLineToConfigFile ("objectclass: top"); 
		ldifFile.appendLineToConfigFile ("objectclass: organizationalRole");
		ldifFile.appendLineToConfigFile ("cn: FRM_VERSION"); 
		// The version written here, 4.00, matches what upgradeLdapVersionNumber writes, so a fresh
		// install and an upgraded one report the same value.
		ldifFile.appendLineToConfigFile ("description: " + "4.00");

		UtilsTrace.aspectOf().traceMethodExit(createDataLdifJoinPoint, null);
        }
        catch (Throwable localThrowable)
        {
		  // Rethrows the same object after tracing, so the caller sees the original exception.
		  UtilsTrace.aspectOf().traceThrows(createDataLdifJoinPoint, localThrowable);
		  throw localThrowable;
        }
    }
    
	
	
	
	private void appendProfilesDataToLdif () throws Exception {
		// Shared by the initial data LDIF and the V2 upgrade file, so both create the same 22
		// organizational units. Every entry ends with a blank line, so further entries can follow.
		ldifFile.appendLineToConfigFile("dn: ou=profiles,dc=" + getEnterpriseName() +",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile("ou: profiles");
		ldifFile.appendLineToConfigFile("description: Deployment patterns basedn");
		ldifFile.appendLineToConfigFile("");

		// Parents precede children throughout; for example, ou=datacenter01 comes before ou=pod01,
		// which comes before ou=system01.
		ldifFile.appendLineToConfigFile("dn: ou=datacenter01,ou=profiles,dc=" + getEnterpriseName() +",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile("ou: datacenter01");
		ldifFile.appendLineToConfigFile("description: default datacenter branch");
		ldifFile.appendLineToConfigFile("");		

		ldifFile.appendLineToConfigFile("dn: ou=nodes,ou=profiles,dc=" + getEnterpriseName() +",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile("ou: nodes");
		ldifFile.appendLineToConfigFile("description: node profile branch");
		ldifFile.appendLineToConfigFile("");
		
		ldifFile.appendLineToConfigFile("dn: ou=pod01,ou=datacenter01,ou=profiles,dc=" + getEnterpriseName() +",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile("ou: pod01");
		ldifFile.appendLineToConfigFile("description: default pod branch");	
		ldifFile.appendLineToConfigFile("");	

		ldifFile.appendLineToConfigFile("dn: ou=system01,ou=pod01,ou=datacenter01,ou=profiles,dc=" + getEnterpriseName() +",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile("ou: system01");
		ldifFile.appendLineToConfigFile("description: default system branch");
		ldifFile.appendLineToConfigFile("");
		
		ldifFile.appendLineToConfigFile("dn: ou=profilesconfig,dc=" + getEnterpriseName() +",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile("ou: profilesconfig");
		ldifFile.appendLineToConfigFile("description: Deployment patterns config basedn");
		ldifFile.appendLineToConfigFile("");		

		ldifFile.appendLineToConfigFile("dn: ou=profile,ou=profilesconfig,dc=" + getEnterpriseName() +",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile("ou: profile");
		ldifFile.appendLineToConfigFile("description: profilesconfig profile branch");
		ldifFile.appendLineToConfigFile("");
		
		ldifFile.appendLineToConfigFile("dn: ou=template,ou=profilesconfig,dc=" + getEnterpriseName() +",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile("ou: template");
		ldifFile.appendLineToConfigFile("description: profilesconfig template branch");	
		ldifFile.appendLineToConfigFile("");	

		ldifFile.appendLineToConfigFile("dn: ou=server,ou=template,ou=profilesconfig,dc=" + getEnterpriseName() +",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile("ou: server");
		ldifFile.appendLineToConfigFile("description: server template branch");	
		ldifFile.appendLineToConfigFile("");	

		ldifFile.appendLineToConfigFile("dn: ou=category,ou=template,ou=profilesconfig,dc=" + getEnterpriseName() +",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile("ou: category");
		ldifFile.appendLineToConfigFile("description: category template branch");	
		ldifFile.appendLineToConfigFile("");	

		ldifFile.appendLineToConfigFile("dn: ou=pool,ou=profilesconfig,dc=" + getEnterpriseName() +",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile("ou: pool");
		ldifFile.appendLineToConfigFile("description: profilesconfig pool branch");	
		ldifFile.appendLineToConfigFile("");	

		ldifFile.appendLineToConfigFile("dn: ou=ip,ou=pool,ou=profilesconfig,dc=" + getEnterpriseName() +",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile("ou: ip");
		ldifFile.appendLineToConfigFile("description: ip pool branch");	
		ldifFile.appendLineToConfigFile("");	

		ldifFile.appendLineToConfigFile("dn: ou=mac,ou=pool,ou=profilesconfig,dc=" + getEnterpriseName() +",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile("ou: mac");
		ldifFile.appendLineToConfigFile("description: mac pool branch");	
		ldifFile.appendLineToConfigFile("");	

		ldifFile.appendLineToConfigFile("dn: ou=fc,ou=pool,ou=profilesconfig,dc=" + getEnterpriseName() +",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile("ou: fc");
		ldifFile.appendLineToConfigFile("description: fc pool branch");	
		ldifFile.appendLineToConfigFile("");	

		ldifFile.appendLineToConfigFile("dn: ou=name,ou=pool,ou=profilesconfig,dc=" + getEnterpriseName() +",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile("ou: name");
		ldifFile.appendLineToConfigFile("description: name pool branch");	
		ldifFile.appendLineToConfigFile("");

		ldifFile.appendLineToConfigFile("dn: ou=failover,ou=pool,ou=profilesconfig,dc=" + getEnterpriseName() +",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile("ou: failover");
		ldifFile.appendLineToConfigFile("description: failover pool branch");	
		ldifFile.appendLineToConfigFile("");	

		ldifFile.appendLineToConfigFile("dn: ou=endpoint,ou=profilesconfig,dc=" + getEnterpriseName() +",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile("ou: endpoint");
		ldifFile.appendLineToConfigFile("description: profilesconfig endpoint branch");	
		ldifFile.appendLineToConfigFile("");	

		ldifFile.appendLineToConfigFile("dn: ou=id,ou=endpoint,ou=profilesconfig,dc=" + getEnterpriseName() +",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile("ou: id");
		ldifFile.appendLineToConfigFile("description: id endpoint branch");	
		ldifFile.appendLineToConfigFile("");	

		ldifFile.appendLineToConfigFile("dn: ou=location,ou=endpoint,ou=profilesconfig,dc=" + getEnterpriseName() +",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile("ou: location");
		ldifFile.appendLineToConfigFile("description: location endpoint branch");	
		ldifFile.appendLineToConfigFile("");
	
		ldifFile.appendLineToConfigFile("dn: ou=placeholder,ou=endpoint,ou=profilesconfig,dc=" + getEnterpriseName() +",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile("ou: placeholder");
		ldifFile.appendLineToConfigFile("description: placeholder endpoint branch");	
		ldifFile.appendLineToConfigFile("");	

		ldifFile.appendLineToConfigFile("dn: ou=policies,ou=profilesconfig,dc=" + getEnterpriseName() +",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile("ou: policies");
		ldifFile.appendLineToConfigFile("description: profilesconfig policies branch");	
		ldifFile.appendLineToConfigFile("");	

		ldifFile.appendLineToConfigFile("dn: ou=misc,ou=profilesconfig,dc=" + getEnterpriseName() +",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile("ou: misc");
		ldifFile.appendLineToConfigFile("description: profilesconfig misc branch");		
		ldifFile.appendLineToConfigFile("");
	}


	private void createV2UpgradeProfilesDataLdifFile () throws Exception {
		// The file name must match the slapadd command in upgradeLdapToV3orV4. Any earlier copy is
		// deleted first, then the profiles tree is appended.
		ldifFile = getConfigFileObject();
		String profilesDataLdifFilename = "upgradeV2ProfilesData.ldif";
		ldifFile.setConfigFilename(profilesDataLdifFilename);
		ldifFile.setConfigFilePath(wellKnownPathToOpenLdapConfigDirectory);
		ldifFile.deleteConfigFile();
		
		appendProfilesDataToLdif ();
	}

	
	private void createV2DataUpgradeLdif (SetupWizardPassword setupWizardPassword) throws Exception {
		// Builds a two-record ldapmodify file: the first record deletes the manager entry and the
		// second adds it back with the hash of the given password.
		ldifFile = getConfigFileObject();
		
		String fileForUpgradeOfV2Data = "upgradeV2DataDb.ldif";
		ldifFile.setConfigFilename(fileForUpgradeOfV2Data);
		ldifFile.setConfigFilePath(wellKnownPathToOpenLdapConfigDirectory);
		// Deletes any earlier copy, so only these two records reach ldapmodify.
		ldifFile.deleteConfigFile();
		
		// Remove the manager entry, then add it again with the new password
		ldifFile.appendLineToConfigFile("dn: cn=manager,dc=" +getEnterpriseName() +",dc=com" );
		// The changetype lines make this a change file for ldapmodify rather than a plain entry
		// list for slapadd.
		ldifFile.appendLineToConfigFile("changetype: delete");
		ldifFile.appendLineToConfigFile("");
		

		ldifFile.appendLineToConfigFile("dn: cn=manager,dc=" +getEnterpriseName() +",dc=com" );
		ldifFile.appendLineToConfigFile("changetype: add");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: person");		
		ldifFile.appendLineToConfigFile("cn: manager");
		ldifFile.appendLineToConfigFile("sn: manager");
		// The hash comes from the parameter, not the ldapAdminPassword field, though
		// upgradeLdapToV3orV4 passes the same object to both.
		ldifFile.appendLineToConfigFile("userPassword: " + setupWizardPassword.getShaEncodedPassword());
	}
	
	
	private void createUpgradeFrmVersionLdifFile() throws Exception {
		try {
			ldifFile = getConfigFileObject();
			
			String frmVersionFilename = "upgradeFrmVersion.ldif";
			ldifFile.setConfigFilename(frmVersionFilename);
			ldifFile.setConfigFilePath(wellKnownPathToOpenLdapConfigDirectory);
			ldifFile.deleteConfigFile();
			
			// Starts with a blank line before the change record; replace: description swaps every
			// existing description value for 4.00.
			ldifFile.appendLineToConfigFile("");
			ldifFile.appendLineToConfigFile("dn: cn=FRM_VERSION,dc=" +getEnterpriseName() +",dc=com" );
			ldifFile.appendLineToConfigFile("changetype: modify");
			ldifFile.appendLineToConfigFile("replace: description");	
			ldifFile.appendLineToConfigFile("description: 4.00");
		} catch (Exception e) {
			ldapConfigLogger.log(Level.SEVERE, e.getMessage());
			throw e;
		}
	}
	
	
	private void createBladecenterLdifFile () throws Exception {
		// Appends to the ldifFile set by createInitialBladecenterLdifFile; the {n} prefixes give
		// OpenLDAP's ordering of values in cn=config.
		ldifFile.appendLineToConfigFile("dn: cn=ibm-bladecenter,cn=schema,cn=config");
		ldifFile.appendLineToConfigFile("objectclass: olcSchemaConfig");
		ldifFile.appendLineToConfigFile("cn: ibm-bladecenter");
		ldifFile.appendLineToConfigFile("olcAttributeTypes: {0}( 1.3.18.0.2.4.3597 NAME 'ibm-sshPublicKey' DESC 'SSH Public Key Authentication' EQUALITY octetStringMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.40 )");
		ldifFile.appendLineToConfigFile("olcAttributeTypes: {2}( 1.3.18.0.2.4.3600 NAME 'ibm-chassisUUID' DESC 'Chassis Universally Unique Identifier' EQUALITY caseIgnoreIA5Match SUBSTR caseIgnoreSubStringsMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.26 )");
		ldifFile.appendLineToConfigFile("olcAttributeTypes: {3}( 1.3.18.0.2.4.3594 NAME 'ibm-chassisRole' DESC 'Bladecenter chassis role' EQUALITY caseIgnoreIA5Match SUBSTR caseIgnoreSubstringsMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.26 SINGLE-VALUE )");
		ldifFile.appendLineToConfigFile("olcAttributeTypes: {4}( 1.3.18.0.2.4.3598 NAME 'ibm-pwdCurrent' DESC 'AES-256 encrypted password' EQUALITY octetStringMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.40 SINGLE-VALUE )");
		ldifFile.appendLineToConfigFile("olcAttributeTypes: {5}( 1.3.18.0.2.4.3599 NAME 'ibm-pwdHandle' DESC 'Hash table handle' EQUALITY integerMatch ORDERING integerOrderingMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.27 SINGLE-VALUE )");
		ldifFile.appendLineToConfigFile("olcObjectClasses: {0}(  1.3.18.0.2.6.670 NAME 'ibm-bladecenter' DESC 'IBM BladeCenter centralized user registry - extension for person, inetOrgPerson, or groupOfNames' SUP top AUXILIARY MAY ( ibm-sshPublicKey $ ibm-chassisRole $ ibm-chassisUUID $ ibm-pwdCurrent $ ibm-pwdHandle ) )");
	}
	
	

	private void createProfilesLdifFile () throws Exception {
		// Appends to the ldifFile set by createInitialProfilesLdifFile, registering its attribute
		// types and one auxiliary object class under cn=schema,cn=config.
		ldifFile.appendLineToConfigFile("dn: cn=ibm-profiles,cn=schema,cn=config");
		ldifFile.appendLineToConfigFile("objectclass: olcSchemaConfig");
		ldifFile.appendLineToConfigFile("cn: ibm-profiles");
		ldifFile.appendLineToConfigFile("olcAttributeTypes: {2}( 1.3.18.0.2.4.3630 NAME 'ibm-cmm' DESC 'IBM Flex Chassis Management Module(CMM) configuration commands' EQUALITY caseIgnoreMatch SUBSTR caseIgnoreSubstringsMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.15{32700} SINGLE-VALUE )");
		ldifFile.appendLineToConfigFile("olcAttributeTypes: {2}( 1.3.18.0.2.4.3631 NAME 'ibm-fsp' DESC 'IBM Flexible Service Processor(FSP) configuration commands' EQUALITY caseIgnoreMatch SUBSTR caseIgnoreSubstringsMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.15{32700} SINGLE-VALUE)");
		ldifFile.appendLineToConfigFile("olcAttributeTypes: {2}( 1.3.18.0.2.4.3632 NAME 'ibm-ifm' DESC 'IBM Fabric Manager(IFM) configuration commands' SYNTAX 1.3.6.1.4.1.1466.115.121.1.5 SINGLE-VALUE)");
		ldifFile.appendLineToConfigFile("olcAttributeTypes: {2}( 1.3.18.0.2.4.3633 NAME 'ibm-imm' DESC 'IBM Integrated Management Module (IMM) configuration commands' EQUALITY caseIgnoreMatch SUBSTR caseIgnoreSubstringsMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.15{32700} SINGLE-VALUE USAGE userApplications)");
		ldifFile.appendLineToConfigFile("olcAttributeTypes: {2}( 1.3.18.0.2.4.3634 NAME 'ibm-iom' DESC 'IBM Input/Output Module configuration commands' EQUALITY caseIgnoreMatch SUBSTR caseIgnoreSubstringsMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.15{32700} SINGLE-VALUE )");
		ldifFile.appendLineToConfigFile("olcAttributeTypes: {2}( 1.3.18.0.2.4.3635 NAME 'ibm-profileData' DESC 'IBM Profile Configuration Data' SYNTAX 1.3.6.1.4.1.1466.115.121.1.5 SINGLE-VALUE )");
		ldifFile.appendLineToConfigFile("olcAttributeTypes: {2}( 1.3.18.0.2.4.3636 NAME 'ibm-profileTextData' DESC 'IBM Profile Configuration Text Data' EQUALITY caseIgnoreMatch SUBSTR caseIgnoreSubstringsMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.15{32700} SINGLE-VALUE )");
		ldifFile.appendLineToConfigFile("olcObjectClasses: {0}(  1.3.18.0.2.6.678 NAME 'ibm-profiles' DESC 'IBM Flex Configuration Profile data - extension for organizational unit or device' SUP top AUXILIARY MAY ( ibm-ifm $ ibm-imm $ ibm-fsp $ ibm-cmm $ ibm-iom $ ibm-profileData $ ibm-profileTextData ) )");
	}


		

	


	/**
	 * Generates the file containing the schema for password policy
	 */
    private void createPpolicyLdifFile() throws Exception {
    	
    	// Under LDIF line folding, a line that starts with a single space continues the previous
    	// one. So the trailing space on one line and the leading space on the next join into, for
    	// example, NAME 'pwdAttribute' EQUALITY objectIdentifierMatch.
    	ldifFile.appendLineToConfigFile("dn: cn=ppolicy,cn=schema,cn=config");
    	ldifFile.appendLineToConfigFile("objectclass: olcSchemaConfig");
    	ldifFile.appendLineToConfigFile("cn: ppolicy");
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

			// The pipeline is written to getFrmUuid.sh in the base directory, replacing any
			// earlier copy, and run from there. If the run exits non-zero, the default value is
			// kept.
			String scriptFile = new StringBuilder().append(this.wellKnownPathToOpenLdapConfigDirectory).append("getFrmUuid.sh")
					.toString();

			File f = new File(scriptFile);
			f.delete();

			PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(f), "UTF-8"));
			out.println("dmidecode | grep UUID");
			out.close();

			// setExecutable(true) grants execute permission to the owner only.
			f.setExecutable(true);

			CommandRunner runner = new CommandRunner(ldapConfigLogger);
			int rc = runner.runCommand(scriptFile);

			if (rc == 0) {
				if (!runner.getStandardErrorAsString().isEmpty())
					ldapConfigLogger.log(Level.WARNING, new StringBuilder()
							.append("Command stderr:").append(runner.getStandardErrorAsString()).toString());

				uuidLine = runner.getStandardOutAsString();
				int location = uuidLine.indexOf(":");
				if (location > -1) {
					// location + 2 skips the colon and the space after it, and trim drops
					// surrounding whitespace, so output "UUID: abc-123" plus a newline gives
					// abc-123. Everything after that first colon is kept, including any further
					// lines of output.
					frmUuid = uuidLine.substring(location + 2).trim();
				}
			} else {
				// A non-zero exit is only logged, and the default value is returned.
				ldapConfigLogger.log(Level.WARNING,
						new StringBuilder().append("Command failed with rc:").append(rc)
								.append(" stderr:").append(runner.getStandardErrorAsString()).toString());
			}

			// Removes the script after the run, whatever the exit code.
			f.delete();
		} catch (Exception e) {
			ldapConfigLogger.log(Level.SEVERE, e.getMessage());
			// Any exception, including one from writing the script, becomes
			// LDAP_GET_FRM_UUID_FAILED.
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

		// Three phases: stop and back up; rebuild with the new directive and reload the backed-up
		// data; on any failure in the rebuild, reset again and restore both backups. The only
		// normal return is true, and every failure throws.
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
				// The server is stopped before the slapcat backup. If either step throws, the
				// server is started again and the error is rethrown as a UtilsException before the
				// configuration is reset.
				stopLdapServer();
				backupOpenLdapServer();

			} catch (Exception e) {
				startLdapServer();
				UtilsException initializationException = 
						new UtilsException(e.getLocalizedMessage());
				throw initializationException;
			}

			// The reset inside this block empties slapd.d and the database directory. The slapcat
			// files sit in the base directory, so they survive for the restore steps.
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
				// Unlike in initializeOpenLdapServer, the generated config LDIF stays until the
				// success cleanup, or is renamed on failure. This load must succeed for the data
				// restore below, since it defines database 1 in slapd.d.
				slapaddWorked = runSlapaddCommand();

				// 8. Create the run directory.
				createRunDirectoryWorked = createDirectory(this.openLdapRunDirectory);

				// 9. Update config file with permission and access right.
				updateConfigWorked = updateOpenLdapConfigurationFile();

				// 10. restore user data
				restoreDataWorked = restoreBackupData();

				// 11. start ldap
				startLdapWorked = startLdapServer();

				// Any failed step throws LDAP_REINITIALIZE_FAILED_UNEXPECTED, which the catch
				// below treats like any other exception by starting recovery; errorMsg only feeds
				// the log. For example, if only the restore failed, the log reads LDAP
				// Re-initialization failed. Fail to restore data ldif.
				if (!createRunDirectoryWorked || !createConfigDirectoryWorked || !startLdapWorked || !slapaddWorked
						|| !restoreDataWorked || !updateConfigWorked) {

					initializationWasSuccessful = false;
					// errorMsg collects one sentence for each failed step, in the fixed order
					// below.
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

					// Only a failed configuration load renames the generated LDIF, so the file
					// survives the reset in recovery for inspection.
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

					throw new UtilsException("LDAP_REINITIALIZE_FAILED_UNEXPECTED");

				}

				// Reached only when all six tracked steps worked.
				initializationWasSuccessful = true;
				ldapConfigLogger.log(Level.INFO, "Reinitialization was successful.");

				// update expected props file with password policy
				ldapConfigLogger.log(Level.FINE, "Update frm.properties with ppolicy values");
				// Updated only after a full success, as in initializeOpenLdapServer.
				ConfigLdapClientPam.updateFrmPropertiesFile();

				// clean up
				deleteFileOrDirectory(new StringBuilder().append(this.wellKnownPathToOpenLdapConfigDirectory)
						.append(initialConfigLdifFileName).toString());
				// Both backups are removed once the new server runs, along with the generated
				// config LDIF deleted just above.
				deleteFileOrDirectory(new StringBuilder().append(this.wellKnownPathToOpenLdapConfigDirectory)
						.append(backupDataLdifFileName).toString());
				deleteFileOrDirectory(new StringBuilder().append(this.wellKnownPathToOpenLdapConfigDirectory)
						.append(backupConfigLdifFileName).toString());
			} catch (Exception e) {

				// catch error and start the recovery program.
				ldapConfigLogger.log(Level.SEVERE, convertExceptionStackTraceToString(e));

				// If the reset below throws, LDAP_RESET_FAILED leaves the method and the backups
				// stay untouched in the base directory.
				ldapConfigLogger.log(Level.SEVERE, "LDAP Re-initialization failed. Starting LDAP recovery");

				// 1. Delete the LDAP directory and recreate it.
				resetOpenLdapServerConfiguration();

				// 2. restore configuration and data, then start ldap
				errorMsg = "";

				// Configuration is restored before data, because database 1 must be defined in
				// slapd.d before slapadd -n 1 can load into it.
				restoreConfig = restoreBackupConfig();
				restoreData = restoreBackupData();
				startLdap = startLdapServer();

				// If the server does not start, both backups are kept under last_ names whether or
				// not their loads worked. After a good start, each backup is deleted if its load
				// worked and renamed otherwise.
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

				// An empty errorMsg means the start and both restores worked, so the recovery is
				// logged as complete; otherwise the collected problems are logged as severe.
				if (errorMsg.length() != 0) {

					ldapConfigLogger.log(Level.SEVERE, new StringBuilder()
							.append(errorMsg).append(" Please refer to error log. ").toString());

				} else {

					errorMsg = new StringBuilder().append(errorMsg)
							.append(" There was an error during LDAP Re-initialization. ").append("However recovery is successful. LDAP is back to original state \n")
							.toString();
					ldapConfigLogger.log(Level.INFO, errorMsg);
				}

				// Always throws, even after a complete recovery, carrying the localized message of
				// the exception that started the recovery.
				throw new UtilsException(e.getLocalizedMessage());
			}

		} catch (Exception e) {
			// Rethrows unchanged; both the backup-failure path and the recovery path already
			// produce UtilsExceptions.
			throw e;
		}
		return initializationWasSuccessful;
	}

	/**
	 * This function runs the slapcat command to save the values already present
	 * in the ldap server database into backupDataLdifFileName
	 */
	protected boolean runDataSlapcatCommand() throws Exception {

		// -n 1 dumps the data database and -v adds verbose output. Standard error is tolerated, so
		// only the exit code decides.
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

		// -n 0 dumps the configuration database to backupConfigLdifFileName in the base directory.
		String slapdcatCommand = new StringBuilder().append("slapcat -v -n 0 -l ")
				.append(this.wellKnownPathToOpenLdapConfigDirectory).append(backupConfigLdifFileName).toString();

		ldapConfigLogger.log(Level.INFO, slapdcatCommand);

		return runOSCommand(slapdcatCommand, true, true);

	}

	
	
	
	
	
	/**
	 * @category ASPECT TRACE.USER
	 */
	public void backupOpenLdapServer() throws UtilsException {

		// Each old backup file is deleted before its slapcat, so a failed run cannot leave an
		// earlier backup looking current.
		try		
		{
			// remove possible existing backup files:
			// ---------------------------------------
			
			deleteFileOrDirectory( wellKnownPathToOpenLdapConfigDirectory + this.backupConfigLdifFileName );

			// Configuration is dumped first; its failure throws before the data dump runs.
			boolean bCmdWorked = runConfigSlapcatCommand();
			
			if(bCmdWorked)
			{
				ldapConfigLogger.log(Level.INFO, "Successfully run FSM LDAP config slapcat (backup)");			
			}
			else
			{
				ldapConfigLogger.log(Level.SEVERE, "Fail to run FSM LDAP config slapcat.");			
				throw new UtilsException("LDAP_BACKUP_FAILED_UNEXPECTED");
			}
			
			// slapcat the data:
			// -----------------
			
			deleteFileOrDirectory( wellKnownPathToOpenLdapConfigDirectory + this.backupDataLdifFileName );

			bCmdWorked = runDataSlapcatCommand();
			
			if(bCmdWorked)
			{
				ldapConfigLogger.log(Level.INFO, "Successfully run FSM LDAP data slapcat (backup)");			
			}
			else
			{
				ldapConfigLogger.log(Level.SEVERE, "Fail to run FSM LDAP data slapcat.");			
				throw new UtilsException("LDAP_BACKUP_FAILED_UNEXPECTED");
			}

		}
		catch (Exception e) 
		{
			// Every failure, including the LDAP_BACKUP_FAILED_UNEXPECTED thrown above, is logged
			// and rethrown as a new UtilsException built from its localized message.
			ldapConfigLogger.log(Level.SEVERE, "Fail to back up FSM LDAP server. Exception is " + e.getLocalizedMessage());	        
	        throw new UtilsException(e.getLocalizedMessage());

		}

	}
	
	/**
	 * @category ASPECT TRACE.USER
	 */
	protected boolean restoreBackupData() throws Exception
	{
		String theData;
		// Standard error is tolerated for the data load, unlike restoreBackupConfig, which uses
		// the strict default.
		theData = "slapadd -F /etc/openldap/slapd.d -n 1 -l " + this.wellKnownPathToOpenLdapConfigDirectory + this.backupDataLdifFileName;
		ldapConfigLogger.log(Level.INFO, theData);
		return runOSCommand(theData, true, true); // for slapadd logAll = true, ignoreStdErr = true 		
	}
	
	/**
	 * @category ASPECT TRACE.USER
	 */
	protected boolean restoreBackupConfig() throws Exception
	{
		String theData;
		// Loads the configuration backup into database 0 with strict standard-error checking;
		// recovery calls it right after a reset.
		theData = "slapadd -F /etc/openldap/slapd.d -n 0 -l " + this.wellKnownPathToOpenLdapConfigDirectory + this.backupConfigLdifFileName;
		ldapConfigLogger.log(Level.INFO, theData);
		return runOSCommand(theData);		
	}
	
	/**
	 * @param op -c, -d, -u
	 * @category ASPECT TRACE.ALL
	 */
	private boolean callCSDA(String op) throws Exception
	{
		String	securitymodeCmd = null;

		try 
		{
			// -d, the prepare step, adds the NIST-800-131A mode; -c and -u pass only the action.
			// Any other value returns false without running anything. A null op throws inside the
			// try, is logged, and returns false.
			if(op.equals("-d"))
			{
				securitymodeCmd = "/opt/ibm/director/vmi/bin/securitymode NIST-800-131A " + op;
			}
			else if (op.equals("-c") || op.equals("-u") )
			{
				securitymodeCmd = "/opt/ibm/director/vmi/bin/securitymode " + op;
			}
			else
			{
				ldapConfigLogger.log(Level.SEVERE, "Unknown action " + op);
				return false;				
			}
			
			// Built with the no-argument constructor, unlike runOSCommand, which passes this
			// class's logger.
			CommandRunner osutil = new CommandRunner();

			osutil.runCommand(securitymodeCmd);
			
			String sbOutString = osutil.getStandardErrorAsString();
			
			// Any standard error output or a non-zero exit counts as failure, and both streams are
			// then logged.
			if (!sbOutString.isEmpty()	|| osutil.getReturnCode() != 0) 
			{
				ldapConfigLogger.log(Level.INFO, "Command: <" + securitymodeCmd + "> failed.");	        
				ldapConfigLogger.log(Level.SEVERE, "callCSDA error: " + osutil.getStandardErrorAsString() + " output: " + osutil.getStandardOutAsString());	        
				return false;
			}

			ldapConfigLogger.log(Level.INFO, "Successfully ran command:" + securitymodeCmd);
			return true;
		} 
		catch (Exception e) 
		{
			// Exceptions are logged and turned into false, so callers never see one from here
			// despite the throws clause.
			ldapConfigLogger.log(Level.INFO, "Command: <" + securitymodeCmd + "> failed due to exception: " + e.getLocalizedMessage());	        
		}
		
		return false;
	}
	
	/**
	 * Runs securityCryptoMode.sh with the given action; for -d the DCOM and IPC
	 * options are taken from the crypto mode data.
	 */
	private boolean callISD(String op, FrmCryptoModeData options) throws Exception
	{
		String scmCmd = null;

		try
		{
			// For -d the options supply the protocol switches: DCOM on and IPC off gives
			// securityCryptoMode.sh NIST-800-131A -d --allowDcom followed by a trailing space.
			// Null options with -d throw inside the try and return false; -c and -u never read
			// options.
			if(op.equals("-d"))
			{
				String sDcom = "";
				String sIpc = "";

				//Set up the params for the secm script.
				if (options.isEnableDcomProtocol())
				{
					sDcom = "--allowDcom";
				}

				if (options.isEnableIpcProtocol())
				{
					sIpc = "--allowIpc";
				}

				scmCmd = "/opt/ibm/director/bin/securityCryptoMode.sh NIST-800-131A " + op + " " + sDcom + " " + sIpc;
			}
			else if(op.equals("-c") || op.equals("-u"))
			{
				scmCmd = "/opt/ibm/director/bin/securityCryptoMode.sh NIST-800-131A " + op;
			}
			else
			{
				ldapConfigLogger.log(Level.SEVERE, "Unknown action " + op);
				return false;
			}

			CommandRunner osutil = new CommandRunner();

			osutil.runCommand(scmCmd);

			String sbOutString = osutil.getStandardErrorAsString();

			// Same rule as callCSDA: any standard error output or a non-zero exit is a failure.
			if (!sbOutString.isEmpty() || osutil.getReturnCode() != 0)
			{
				ldapConfigLogger.log(Level.INFO, "Command: <" + scmCmd + "> failed.");
				ldapConfigLogger.log(Level.SEVERE, "callISD error: " + osutil.getStandardErrorAsString() + " output: " + osutil.getStandardOutAsString());
				return false;
			}

			ldapConfigLogger.log(Level.INFO, "Successfully ran command:" + scmCmd);
			return true;
		} 
		catch (Exception e)
		{
			ldapConfigLogger.log(Level.INFO, "Command: <" + scmCmd + "> failed due to exception: " + e.getLocalizedMessage());
		}
		return false;
	}
	
	/**
	 * @category ASPECT TRACE.ALL
	 */
	private void revertBothIsdAndCsda() throws Exception
	{	
		// ISD is undone before CSDA, and the CSDA call runs even when the ISD revert fails.
		// Failures are only logged, so the caller continues either way.
		if(this.callISD("-u", null))
		{
			ldapConfigLogger.log(Level.INFO, "Successfully revert ISD");
		}
		else
		{
			ldapConfigLogger.log(Level.SEVERE, "Fail to revert ISD");
		}
		
		if(this.callCSDA("-u"))
		{
			ldapConfigLogger.log(Level.INFO, "Successfully revert CSDA");
		}
		else
		{
			ldapConfigLogger.log(Level.SEVERE, "Fail to revert CSDA");
		}
	}
	
	/**
	 * @category ASPECT TRACE.ALL
	 */
	private void revertIsdOnly() throws Exception
	{	
		// Used when CSDA's prepare failed, so only ISD has anything to undo; a failed revert is
		// only logged.
		if(this.callISD("-u", null))
		{
			ldapConfigLogger.log(Level.SEVERE, "Successfully revert ISD");
		}
		else
		{
			ldapConfigLogger.log(Level.SEVERE, "Fail to revert ISD");
		}

	}
	
	/**
	 * @category ASPECT TRACE.ALL
	 */
	protected boolean blockAdvancedManagers()
	{
		boolean filesfound = false;
		
		try
		{	
			// Scans one plugins directory; a missing directory gives a null list and a false
			// result.
			File f = new File("/opt/ibm/director/lwi/runtime/Activations/eclipse/plugins");
	        File[] matchingFiles = f.listFiles();

	        if (matchingFiles != null)
	        {
		        for (File file : matchingFiles)
		        {    
		        	String s = file.getName();
		        	// A jar matches if its name contains either activator string and ends in .jar.
		        	// It counts as found even if delete reports failure.
		        	if ( (s.contains("com.ibm.storagecontrol.activator") && s.endsWith(".jar"))
		        			|| (s.contains("com.ibm.vmcontrol.activator") && s.endsWith(".jar")) )
		        	{
		        		file.delete();
		        		filesfound = true;
		        		ldapConfigLogger.log(Level.INFO, "Deleted file: " + s);
		        	}
		        }
	        }	
		}
		catch (Exception e)
    	{
          // Errors are logged, and the method returns whether any match was found before the
          // error.
          ldapConfigLogger.log(Level.SEVERE, e.getMessage());		 
    	}

		return filesfound;
	}

	/**
	 * @category ASPECT TRACE.ALL
	 */
    private void createDHParmsFile() throws Exception
    {    	
    	// openssl dhparam -out /etc/openldap/strictdhparams 2048
		String createDhParmFileCmd = "/usr/bin/openssl dhparam -out /etc/openldap/strictdhparams 2048";

        // Writes a 2048-bit DH parameter file to the path that createConfigLdifFile puts in
        // olcTLSDHParamFile, with standard error tolerated. A non-zero exit throws
        // CREATE_DH_PARAMS_FILE_FAILED, which travels up through
        // createInitialConfigurationLdifFile.
        boolean bCmdWorked = runOSCommand(createDhParmFileCmd, true, true);

        if(bCmdWorked)
		{
			ldapConfigLogger.log(Level.WARNING, "Successfully ran cmd:" + createDhParmFileCmd);	
		}	
		else
		{
			throw new UtilsException("CREATE_DH_PARAMS_FILE_FAILED");
		}
	}
	
	/**
	 * @return true on success, false otherwise.
	 * @category ASPECT TRACE.ALL
	 */
	public boolean addCheckpointToLdapConfigurationFile()
	{
		boolean returnWorked = false;
		
		try
    	{
    		// Edits ldap.conf in the base directory, not a file in slapd.d.
    		LdapConfigFile fipsFile = new LdapConfigFile();
    		fipsFile.setConfigFilename("ldap.conf");
    		fipsFile.setConfigFilePath(wellKnownPathToOpenLdapConfigDirectory);

    		// The line is appended only when configValueExists does not report it, so repeated
    		// initializations do not add it twice. The check and the append use the same string,
    		// so the two must change together.
    		if( !fipsFile.configValueExists("checkpoint      1024    5"))
    		{
    			fipsFile.appendLineToConfigFile("checkpoint      1024    5");
    		}

    		returnWorked = true;
    	}
    	catch (Exception e)
    	{
    		ldapConfigLogger.log(Level.SEVERE, e.getMessage());	
    		// A false result here makes initializeOpenLdapServer report failure and reset.
    		returnWorked = false;
    	}
    	
    	return returnWorked;
	}
}
