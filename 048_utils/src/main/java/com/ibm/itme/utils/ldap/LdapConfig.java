/*
 * Sets up, resets and upgrades a local OpenLDAP server by generating LDIF files and loading them
 * with shell commands. initializeOpenLdapServer, resetOpenLdapServerConfiguration and
 * upgradeLdapToV2 are the entry points; each runs the same helpers in a fixed order. The steps
 * are: stop or start the ldap init script, clear the slapd.d and database directories, write the
 * schema, config and data LDIF files, then load them with slapadd (offline) or ldapmodify
 * (online). The shared ldifFile field is the write target: each createInitial or createV2 method
 * points it at a new file, then a private writer appends lines to it. The admin password must be
 * supplied through a constructor or setLdapAdminPassword before any data LDIF is written or any
 * ldapmodify runs.
 */
package com.ibm.itme.utils.ldap;

import com.ibm.itme.utils.common.CommandRunner;
import com.ibm.itme.utils.common.LdapAdminPassword;
import com.ibm.itme.utils.common.ReadPropertiesFile;
import com.ibm.itme.utils.common.SetupWizardPassword;
import com.ibm.itme.utils.common.UtilsException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Configures, resets and upgrades the local OpenLDAP server.
 */
public class LdapConfig
{
   static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n\n";

   static final String ADMIN_PW_KEY          = "ldapAdminPassword";
   static final String ENTERPRISE_KEY        = "enterpriseName";

   /**
    * Shell prefix that cleanupOpenLdapConfigDirectory, through removeDirectoryCommand, joins to a
    * subdirectory path. The trailing space is required so that, for example, a subdirectory of
    * slapd.d becomes "rm -rf /etc/openldap/slapd.d/<name>" rather than one unbroken word.
    */
   static final String REMOVE_DIRECTORY_CMD  = "rm -rf ";

   /**
    * Domain component returned by getEnterpriseName, so the data suffix becomes dc=<this
    * value>,dc=com. Several DNs in createConfigLdifFile and createDataLdifFile spell this suffix
    * as a literal instead of calling getEnterpriseName, so changing the value alone does not move
    * every DN.
    */
   static final String ENTERPRISE_NAME = "ibmbase";
   
   /**
    * Schema file names written into the schema/ subdirectory. createConfigLdifFile includes them
    * by these same constants, so the name used for writing and the name used for including cannot
    * drift apart.
    */
   static final String BLADECENTERLDIF_FILENAME = "ibm-bladecenter.ldif";
   static final String PROFILESLDIF_FILENAME = "ibm-profiles.ldif";
   
   static final String UPGRADE_V2_PROFILESLDIF_FILENAME = "upgradeV2Profiles.ldif";
   /**
    * Upgrade work files, each written under wellKnownPathToOpenLdapConfigDirectory. The profiles
    * data file is fed to slapadd; the data-db and FRM_VERSION files are fed to ldapmodify by
    * runLdapModifyCommandForUpgrade.
    */
   static final String UPGRADE_V2_PROFILESDATALDIF_FILENAME = "upgradeV2ProfilesData.ldif";
   static final String UPGRADE_V2_DATA_DB_LDIF_FILENAME = "upgradeV2DataDb.ldif";
   static final String UPGRADE_V2_FRM_VERSION_FILENAME = "upgradeV2FrmVersion.ldif";
   /**
    * Full path of the sysconfig file that updateOpenLdapConfigurationFile edits. That method
    * builds the same path from the name "openldap" and USERMGMT_OPENLDAP_CONFIG_PATH instead of
    * reading this constant.
    */
   static final String OPENLDAP_CONFIG_FILE = LdapConstants.USERMGMT_OPENLDAP_CONFIG_PATH + "openldap";
   
   /**
    * Stays null after the no-argument constructor. getShaEncodedPw turns a null into
    * LDAP_SYSADMIN_PW_NOT_SET. The two ldap*ForUpgrade methods dereference it directly, which is
    * why upgradeLdapToV2 loads and sets it before its first ldapmodify.
    */
   private SetupWizardPassword ldapAdminPassword = null;
   /**
    * Static, so the two-argument-plus-logger constructor replaces the logger for every LdapConfig
    * instance, not only the one being built.
    */
   private static Logger ldapConfigLogger = Logger.getLogger("com.ibm.vmi.setupwizard");

   /**
    * slapdConfFile is set only by createDummySlapdConfigFile. ldifFile is reassigned by every
    * createInitial and createV2 method and then filled by the matching private writer. Calling a
    * private writer without first reassigning ldifFile would append to whichever file was set
    * last, or fail on null.
    */
   LdapConfigFile slapdConfFile = null;
   LdapConfigFile ldifFile = null;
   
   /**
    * Base directory that most paths are built from by plain concatenation, so it must end with
    * "/". For example, "/etc/openldap/" + "slapd.conf" gives /etc/openldap/slapd.conf. The slapadd
    * commands and the include and TLS lines in createConfigLdifFile spell /etc/openldap literally
    * and do not follow this field.
    */
   String wellKnownPathToOpenLdapConfigDirectory = "/etc/openldap/";
   /**
    * Computed once when the field is initialized. setWellKnownPath does not recompute it, so
    * redirecting both directories takes setWellKnownPath and setOpenLdapConfigDirectory together.
    */
   String openLdapConfigDirectory = wellKnownPathToOpenLdapConfigDirectory + "slapd.d";
   /**
    * The run directory is created by initializeOpenLdapServer. The database directory is emptied
    * by cleanupOpenLdapDbDirectory, except for DB_CONFIG.
    */
   String openLdapRunDirectory = "/var/run/openldap";
   String openLdapDbDirectory = "/var/lib/ldap";
  
   /**
    * Temporary LDIF inputs for slapadd. After a successful load each is deleted; after a failed
    * load each is renamed with a last_ prefix. Either way, the next run normally starts without a
    * leftover file.
    */
   String initialConfigLdifFileName = "initialConfigLdif.ldif";
   String initialDataLdifFileName = "initialDataLdif.ldif";
   String slapdConfFileName = "slapd.conf";
   /**
    * Backup name handed to LdapConfigFile together with slapd.conf when the placeholder config is
    * written.
    */
   String slapdConfFileBackupName = "slapd.conf.back";
   /**
    * Static final, unlike its neighbours, so it has no setter and is always written under the
    * schema/ subdirectory of the base path.
    */
   static final String ppolicyLdifFileName = "ppolicy.ldif";
   String itmeUserMgmtPropertiesFilePath = LdapConstants.USERMGMT_PROPERTIES_FILE_PATH;
   /**
    * Instance copy of REMOVE_DIRECTORY_CMD that setRemoveDirectoryCommand can replace.
    * cleanupOpenLdapConfigDirectory is its only reader.
    */
   String removeDirectoryCommand = LdapConfig.REMOVE_DIRECTORY_CMD;
   
   String persistentObjectPathOnly = LdapConstants.LDAP_PERSISTENT_OBJECT_PATH_ONLY;
   /**
    * Derived from persistentObjectPathOnly. setPersistentObjectPathOnly rebuilds it, so the two
    * never point at different directories when that setter is used.
    */
   String persistentObjectNameAndPath = persistentObjectPathOnly + "FsmLdapConfig.ser";
   
   String maxUserSessions = "1";
   String loopBackPlusPort = "127.0.0.1:389";

   /**
    * Leaves ldapAdminPassword null. setLdapAdminPassword must be called before
    * initializeOpenLdapServer reaches the data LDIF, or getShaEncodedPw throws
    * LDAP_SYSADMIN_PW_NOT_SET.
    */
   public LdapConfig() 
   {
      
   }
   
   public LdapConfig(SetupWizardPassword adminPw)
   throws Exception
   {
      ldapAdminPassword = adminPw;
   }
   
   /**
    * Besides storing the password, overwrites the static logger, so every later log call from any
    * instance goes to outsideLogger.
    */
   public LdapConfig(SetupWizardPassword adminPw, Logger outsideLogger)
   throws Exception
   {
      ldapAdminPassword = adminPw;
      ldapConfigLogger = outsideLogger;
   }
   
   /**
    * Sets the ldapAdminPassword.
    * @param ldapAdminPassword
    */
   public void setLdapAdminPassword(SetupWizardPassword ldapAdminPassword)
   {
      this.ldapAdminPassword = ldapAdminPassword;
   }


   /**
    * This method configures OpenLDAP to run in the stand-alone environment.
    * @return returnValue = true or false, true = successful, false = failure.
    * 1.Reset the configuration and create the schema LDIF files.
    * 2.Configure the cn=config directory with slapadd.
    * 3.Update the OpenLDAP sysconfig file.
    * 4.Create the backend database in the data directory with slapadd.
    * 5.Start the slapd and check its status.
    * 6.Configure the OS to start the LDAP server at boot up: chmod 755 /etc/init.d/ldap, chkconfig --add ldap
    */
   public boolean initializeOpenLdapServer()
   throws Exception
   {
      // Starts true and turns false only when the certificates are missing or a step flag is
      // false. Exceptions bypass it entirely and leave through the catch block.
      boolean initializationWasSuccessful = true;
      
      String command = null;
      // Each step flag starts false and is assigned from its step's result. The combined test near
      // the end therefore also catches a step that was never reached.
      boolean checkTlsCertsExist = false;
      boolean createRunDirectoryWorked = false;
      boolean createConfigDirectoryWorked = false;
      boolean slapaddWorked = false;
      boolean startLdapWorked = false;
      boolean updateConfigWorked = false;
      boolean ldapAddWorked = false;
            
      try
      {
         // Runs before anything is touched. When the certificate directory, certificate or key is
         // missing, the method returns false without resetting or changing any file.
         checkTlsCertsExist = this.checkForLdapTlsCerts();
         
         // Only this branch changes the system. The reset inside it stops the server and empties
         // slapd.d, the database directory and the serialized objects, giving a known empty
         // starting point.
         if (checkTlsCertsExist)
         {
            //Reset the configuration to a know state.  Use the reset method for this.
            //This method deletes and creates LDAP files but does not reconfigure OS.
            resetOpenLdapServerConfiguration();
                        
            // The three schema files must exist before the config LDIF is loaded, because that
            // LDIF has include lines naming ppolicy.ldif and both custom schema files, which
            // slapadd -n 0 reads.
            createInitialPpolicyLdifFile();
               
            createInitialBladecenterLdifFile();
            
            createInitialProfilesLdifFile();
            
            //Delete slapd.conf if it exists
            deleteFileOrDirectory(this.wellKnownPathToOpenLdapConfigDirectory + this.slapdConfFileName);
                        
            // Returns true if the directory already exists, which is the usual case after the
            // reset emptied it rather than removing it. mkdir creates only the last path element.
            createConfigDirectoryWorked = this.createDirectory(openLdapConfigDirectory);
            
            //Need to create the initial ldif config file for slapadd
            createInitialConfigurationLdifFile();
                     
            // Loads database 0, the cn=config tree, into slapd.d from the config LDIF written just
            // above. It uses strict mode, so any stderr output counts as failure even when the
            // exit code is 0.
            slapaddWorked = this.runSlapaddCommand();
                     
            // On success the LDIF is deleted; on failure it is kept under a last_ name for
            // inspection. For example, /etc/openldap/initialConfigLdif.ldif becomes
            // /etc/openldap/last_initialConfigLdif.ldif. A failure does not stop the sequence
            // here; it is caught by the flag check further down.
            if (slapaddWorked)
            {
               //the initial config ldif file is no longer needed
               deleteFileOrDirectory(this.wellKnownPathToOpenLdapConfigDirectory + this.initialConfigLdifFileName);
            }
            else
            {
               command = "mv " + this.wellKnownPathToOpenLdapConfigDirectory +  this.initialConfigLdifFileName +
                         " " + this.wellKnownPathToOpenLdapConfigDirectory +
                         "last_" +  this.initialConfigLdifFileName;
               LdapConfig.ldapConfigLogger.log(Level.INFO, "Command to run:" + command);
               runOSCommand(command);
            }
                           
            // Created after the config load and before the server start.
            createRunDirectoryWorked = createDirectory(openLdapRunDirectory);
            
            // Edits the sysconfig file used by the init script. The result only feeds the final
            // flag check, so a failed edit does not stop the later steps.
            updateConfigWorked = updateOpenLdapConfigurationFile();
                     
            //Need to create the initial ldif data file for slapadd
            createInitialDataLdifFile();
            
            // Loads database 1, the bdb suffix, offline with slapadd. Writing the data LDIF just
            // before it needs the system admin ID and the SHA password; either one failing throws
            // and ends in the catch block.
            ldapAddWorked = runDataSlapaddCommand();
                     
            // Same keep-or-delete handling as the config LDIF. A failed load leaves
            // last_initialDataLdif.ldif beside the config files.
            if (ldapAddWorked)
            {
               //the initial data ldif file is no longer needed
               deleteFileOrDirectory(this.wellKnownPathToOpenLdapConfigDirectory + this.initialDataLdifFileName);
            }
            else
            {
               command = "mv " + this.wellKnownPathToOpenLdapConfigDirectory +  this.initialDataLdifFileName +
                        " " + this.wellKnownPathToOpenLdapConfigDirectory +
                        "last_" +  this.initialDataLdifFileName;
               LdapConfig.ldapConfigLogger.log(Level.INFO, "Command to run:" + command);
               runOSCommand(command);
            }
            
            //Start the LDAP server 
            startLdapWorked = startLdapServer();
            
            // Only logs the init script status. Its result is not checked.
            runOSCommand("/etc/init.d/ldap status");

            // configure OS to start LDAP server at boot up
            configureOsToStartLdapServerAtBootUp();
            
            // Never throws; a failure is logged as a warning and initialization continues.
            setSecurityConfigXmlFileDefault();
                     
            // Any one false flag fails the whole run, and the reset then undoes the chkconfig
            // registration, stops the server and clears the directories. In that case the method
            // returns false rather than throwing.
            if (!createRunDirectoryWorked || !createConfigDirectoryWorked || !startLdapWorked ||
                !slapaddWorked || !ldapAddWorked || !updateConfigWorked )
            {
               LdapConfig.ldapConfigLogger.log(Level.INFO, "Initialization failed.");
               initializationWasSuccessful = false;
               resetOpenLdapServerConfiguration();
            }
            else
            {
               LdapConfig.ldapConfigLogger.log(Level.INFO, "Initialization was successful.");
               LdapConfig.ldapConfigLogger.log(Level.FINE, "Update frm.properties with ppolicy values");
               // Runs only on full success, after the server is up and registered for boot.
               ConfigLdapClientPam.updateFrmPropertiesFile();
            }
                        
         }
         else
         {
            // The certificate check failed; nothing was changed, so no reset is needed.
            initializationWasSuccessful = false;
         }
      }
      catch(Exception e)
      {
         // The full stack trace goes only to the log. The thrown exception carries just the key
         // LDAP_INITIALIZATION_FAILED. If the reset below itself throws, its LDAP_RESET_FAILED
         // replaces this key for the caller.
         LdapConfig.ldapConfigLogger.log(Level.SEVERE, this.convertExceptionStackTraceToString(e));
         LdapConfig.ldapConfigLogger.log(Level.INFO, "Initialization failed.");
         resetOpenLdapServerConfiguration();
         UtilsException initializationException = new UtilsException("LDAP_INITIALIZATION_FAILED");
         throw initializationException;
      }
      
      return initializationWasSuccessful;
   }
   
   /**
    * Method to remove the ldap service from chkconfig, stop the server, replace slapd.conf with a dummy,
    * clean the db and config directories and remove the serialized objects
    * @throws Exception
    */
   public void resetOpenLdapServerConfiguration()
   throws Exception
   {
      try
      {       
         // Unregisters the boot service first. The result is ignored, so a service that was never
         // registered does not stop the reset.
         runChkconfigCommandRemoveLdap();
         
         //Stop the LDAP server
         this.stopLdapServer();
         
         //Remove existing OpenLDAP slapd.conf
         deleteFileOrDirectory(this.wellKnownPathToOpenLdapConfigDirectory + this.slapdConfFileName);
         
         //Create a dummy slapd.conf file
         createDummySlapdConfigFile();
         
         // Both cleanup methods catch their own exceptions, so only the chkconfig, stop and
         // placeholder-config steps can reach the catch block below.
         cleanupOpenLdapDbDirectory();
         
         cleanupOpenLdapConfigDirectory();
                  
         // Removes the serialized config and its backup last, after the server is already stopped.
         deletePersistentObjects();
         
         LdapConfig.ldapConfigLogger.log(Level.INFO, "Reset was successful.");
      }
      catch(Exception e)
      {
         // Only the message is logged, not the stack trace. Callers see just the key
         // LDAP_RESET_FAILED.
         LdapConfig.ldapConfigLogger.log(Level.SEVERE, e.getMessage());
         UtilsException resetException = new UtilsException("LDAP_RESET_FAILED");
         throw resetException;
      }
   }
   
   /**
    * Method to upgrade to version 2 LDAP data.  Will delete the config db, create a 
    * new config db and add profiles.  Then create the data db as needed.
    * @throws Exception
    */
   public void upgradeLdapToV2()
   throws Exception
   {
      try
      {
         // The upgrade does not use any password passed to a constructor. It loads the stored
         // clear-text password, then sets it so that runLdapModifyCommandForUpgrade can write the
         // password file.
         SetupWizardPassword pw = new SetupWizardPassword(LdapAdminPassword.getStoredClearTextLdapPassword());
         setLdapAdminPassword(pw);
         
         // Writes a two-record LDIF that deletes the manager entry and re-adds it as a person with
         // the SHA password. It is applied online, while the existing server is still running.
         createV2DataUpgradeLdif(pw);
                                               
         boolean managerModifyWorked = runLdapModifyCommandForUpgrade(LdapConfig.UPGRADE_V2_DATA_DB_LDIF_FILENAME);
         
         // Fails with LDAP_UPGRADE_FAILED_VERSION before the server is stopped or any directory is
         // cleaned, so the existing database is still in place.
         if (managerModifyWorked == false)
         {
            LdapConfig.ldapConfigLogger.log(Level.SEVERE, "Upgrade of LDAP to FSM version 2 failed because the modify of cn=manager failed.");
            UtilsException upgradeGA2VersionException = new UtilsException("LDAP_UPGRADE_FAILED_VERSION");
            throw upgradeGA2VersionException;
         }
         else
         {
            // Past this point the server is stopped and the old config is removed by
            // /tmp/ldapClean.sh. That script must be present and executable when the step runs.
            // Success is judged by exit code alone, because stderr is ignored.
            LdapConfig.ldapConfigLogger.log(Level.INFO, "Upgrade of cn=manager to person was successful.");
            
            //Stop the LDAP server
            this.stopLdapServer();
            // clean the dir except backup dir
            boolean deleteDirectoryWorked = this.runOSCommand("/tmp/ldapClean.sh", true, true);
            if (deleteDirectoryWorked == false)
            {
               LdapConfig.ldapConfigLogger.log(Level.SEVERE, "Removing existing LDAP config failed.");
               UtilsException upgradeGA2Exception = new UtilsException("LDAP_UPGRADE_FAILED_UNEXPECTED");
               throw upgradeGA2Exception;
            }
            
            // Rebuilds the schema files and config LDIF in the same order as
            // initializeOpenLdapServer, since the config LDIF includes the schema files by name.
            createInitialPpolicyLdifFile();
            
            boolean slapaddConfigWorked = false;
            String command = null;
            
            createInitialBladecenterLdifFile();
            
            createInitialProfilesLdifFile();
            
            //Need to create the initial ldif config file for slapadd
            createInitialConfigurationLdifFile();
            
            // Strict mode, the same as a fresh install. A failure keeps the LDIF under its last_
            // name and throws LDAP_UPGRADE_FAILED_UNEXPECTED, leaving the server stopped.
            slapaddConfigWorked = this.runSlapaddCommand();
               
            if (!slapaddConfigWorked)
            {
               command = "mv " + this.wellKnownPathToOpenLdapConfigDirectory +  this.initialConfigLdifFileName +
                         " " + this.wellKnownPathToOpenLdapConfigDirectory +
                         "last_" +  this.initialConfigLdifFileName;
               LdapConfig.ldapConfigLogger.log(Level.INFO, "Command to run:" + command);
               runOSCommand(command);
               LdapConfig.ldapConfigLogger.log(Level.SEVERE, "Creating new LDAP config failed.");
               UtilsException upgradeGA2Exception = new UtilsException("LDAP_UPGRADE_FAILED_UNEXPECTED");
               throw upgradeGA2Exception;
            }
            
            // Reached only after a successful config load, because the failure path above has
            // already thrown.
            deleteFileOrDirectory(this.wellKnownPathToOpenLdapConfigDirectory + this.initialConfigLdifFileName);
                     
            //create Profiles data
            createV2UpgradeProfilesDataLdifFile();   //upgradeV2ProfilesData.ldif
            
            // Loads only the profile OU tree into database 1 while the server is still stopped,
            // using the same LDIF that appendProfilesDataToLdif produces for a fresh install.
            String slapdaddCommand = "slapadd -F /etc/openldap/slapd.d -n 1 -l " + this.wellKnownPathToOpenLdapConfigDirectory + LdapConfig.UPGRADE_V2_PROFILESDATALDIF_FILENAME;
            LdapConfig.ldapConfigLogger.log(Level.INFO, slapdaddCommand);
            
            slapaddConfigWorked = this.runOSCommand(slapdaddCommand, true, true);
            
            if (!slapaddConfigWorked)
            {
               LdapConfig.ldapConfigLogger.log(Level.SEVERE, "Adding profiles to LDAP data failed.");
               UtilsException upgradeGA2Exception = new UtilsException("LDAP_UPGRADE_FAILED_UNEXPECTED");
               throw upgradeGA2Exception;
            }
                        
            //Start the LDAP server
            startLdapServer();
            // Only logs the status. The result of the preceding startLdapServer call is not
            // checked either, so a failed start shows up as a failed ldapmodify next.
            runOSCommand("/etc/init.d/ldap status");
            
            // Sets the FRM_VERSION description to 2.00, the same value createDataLdifFile writes
            // on a fresh install. Both paths end at one version marker.
            createV2UpgradeFrmVersionLdifFile();
            
            boolean ldapModifyWorked = runLdapModifyCommandForUpgrade(LdapConfig.UPGRADE_V2_FRM_VERSION_FILENAME);
            
            if (ldapModifyWorked == false)
            {
               LdapConfig.ldapConfigLogger.log(Level.SEVERE, "Upgrade of LDAP to FSM version 2 failed because the modify of FRM_VERSION failed.");
               UtilsException upgradeGA2VersionException = new UtilsException("LDAP_UPGRADE_FAILED_VERSION");
               throw upgradeGA2VersionException;
            }
            
            LdapConfig.ldapConfigLogger.log(Level.INFO, "Upgrade of LDAP to FSM version 2 was successful.");
         }
      }
      catch(UtilsException ue)
      {
        // Rethrown unchanged so that the specific keys thrown above, such as
        // LDAP_UPGRADE_FAILED_VERSION, are not replaced by the generic key in the next clause.
        throw ue;    	  
      }
      catch(Exception e)
      {
         // Every other exception becomes LDAP_UPGRADE_FAILED_UNEXPECTED. Unlike initialization, no
         // reset runs here, so the server is left in whatever state the failing step reached.
         LdapConfig.ldapConfigLogger.log(Level.SEVERE, e.getMessage());
         UtilsException upgradeGA2Exception = new UtilsException("LDAP_UPGRADE_FAILED_UNEXPECTED");
         throw upgradeGA2Exception;
      }
   }

   /**
    * Create the initial data ldif file that is used to populate the data db.
    * @throws Exception
    */
   protected void createInitialDataLdifFile()
   throws Exception
   {
      try
      {
         // Does not delete an existing file first, unlike the schema writers. It relies on
         // initializeOpenLdapServer deleting or renaming this file after each slapadd.
         this.ldifFile = this.getConfigFileObject();
         ldifFile.setConfigFilename(this.initialDataLdifFileName);
         ldifFile.setConfigFilePath(this.wellKnownPathToOpenLdapConfigDirectory);
         // Must come after ldifFile is pointed at the data file, because createDataLdifFile writes
         // to whatever ldifFile currently holds.
         createDataLdifFile();
         LdapConfig.ldapConfigLogger.log(Level.INFO, "Create initial data LDIF file was successful.");
      }
      catch(Exception e)
      {  
         LdapConfig.ldapConfigLogger.log(Level.SEVERE, e.getMessage());
         throw e;
      }
   }
   
   /**
    * Create the initial ldif config file that is used to created a new
    * config file.
    * @throws Exception
    */
   protected void createInitialConfigurationLdifFile()
   throws Exception
   {
      try
      {
         // Like the data file, the config LDIF is not deleted first. Both callers delete it after
         // a successful slapadd or rename it after a failed one.
         this.ldifFile = this.getConfigFileObject();
         ldifFile.setConfigFilename(this.initialConfigLdifFileName);
         ldifFile.setConfigFilePath(this.wellKnownPathToOpenLdapConfigDirectory);
         createConfigLdifFile();
         LdapConfig.ldapConfigLogger.log(Level.INFO, "Create initial config LDIF file was successful.");
      }
      catch(Exception e)
      {  
         LdapConfig.ldapConfigLogger.log(Level.SEVERE, e.getMessage());
         throw e;
      }
   }
   
   /**
    * Create the initial BladeCenter ldif file.
    * @throws Exception
    */
   protected void createInitialBladecenterLdifFile()
   throws Exception
   {
      try
      {
         this.ldifFile = this.getConfigFileObject();
         
         // Schema files go in the schema/ subdirectory, where createConfigLdifFile's include lines
         // expect them. Any old copy is deleted before the schema is rewritten.
         ldifFile.setConfigFilename(LdapConfig.BLADECENTERLDIF_FILENAME);
         ldifFile.setConfigFilePath(this.wellKnownPathToOpenLdapConfigDirectory + "schema/");
         ldifFile.deleteConfigFile();
         createBladecenterLdifFile();
         LdapConfig.ldapConfigLogger.log(Level.INFO, "Create ibm-bladecenter LDIF file was successful.");
      }
      catch(Exception e)
      {  
         LdapConfig.ldapConfigLogger.log(Level.SEVERE, e.getMessage());
         throw e;
      }
   }
   
   /**
    * Create the initial Profiles ldif file.
    * @throws Exception
    */
   protected void createInitialProfilesLdifFile()
   throws Exception
   {
      try
      {
         this.ldifFile = this.getConfigFileObject();
         
         // Same schema/ target as the other schema files. The file is deleted first so it is
         // rebuilt from scratch on every install or upgrade.
         ldifFile.setConfigFilename(LdapConfig.PROFILESLDIF_FILENAME);
         ldifFile.setConfigFilePath(this.wellKnownPathToOpenLdapConfigDirectory + "schema/");
         ldifFile.deleteConfigFile();
         createProfilesLdifFile();
         // Makes the generated schema file world-readable. The result is ignored, so a failed
         // chmod does not fail the step.
         runOSCommand("chmod 644 " + this.wellKnownPathToOpenLdapConfigDirectory + "schema/" +  LdapConfig.PROFILESLDIF_FILENAME);
         LdapConfig.ldapConfigLogger.log(Level.INFO, "Create ibm-profiles LDIF file was successful.");
      }
      catch(Exception e)
      {  
         LdapConfig.ldapConfigLogger.log(Level.SEVERE, e.getMessage());
         throw e;
      }
   }
   
   
   /**
    * This method runs an OS command using class CommandRunner.java
    * @param command command used
    * @return true or false depending on whether the command ran successfully or not
    * @throws Exception
    */
   protected boolean runOSCommand(String command)
   throws Exception
   {
      boolean result = false;
      
      // Strict form: output is logged and stderr is not ignored. For example, exit code 0 with a
      // warning on stderr returns false.
      result = runOSCommand(command, true, false);
      
      return result;
   }
   
   /**
    * This method runs an OS command with the option of outputting all data to the log
    * and ignoring standard err, using class CommandRunner.java
    * @param command command used
    * @param logAll true for all data to be recorded in the log
    * @param ignoreStdErr true to ignore the standard error and only look at return code
    * 
    * @return true or false depending on whether the command ran successfully or not
    * @throws Exception
    */
   protected boolean runOSCommand(String command, Boolean logAll, Boolean ignoreStdErr)
   throws Exception
   {
      boolean commandRanSuccessfully = false;
      try
      {
         CommandRunner runner = new CommandRunner(LdapConfig.ldapConfigLogger);
         // Unboxes the flag, so a null logAll or ignoreStdErr throws a NullPointerException, which
         // is logged and rethrown below.
         runner.setVerbose(logAll.booleanValue());
         
         int rc = runner.runCommand(command);
         
         // Decision table. Exit code 0 with empty stderr gives true. Exit code 0 with stderr gives
         // true only when ignoreStdErr is set; otherwise it logs a warning and gives false. Any
         // non-zero exit code gives false, whatever the flags.
         if (rc == 0 && runner.getStandardErrorAsString().isEmpty())
         {
            commandRanSuccessfully = true;
            LdapConfig.ldapConfigLogger.log(Level.INFO, "Results:" + runner.getStandardOutAsString());
         }
         else if (rc == 0 && !runner.getStandardErrorAsString().isEmpty())
         {
            if (ignoreStdErr.booleanValue())
            {
                commandRanSuccessfully = true;
                LdapConfig.ldapConfigLogger.log(Level.INFO, "Results:" + runner.getStandardOutAsString());
            }
            else
            {
               LdapConfig.ldapConfigLogger.log(Level.WARNING, "Command failed with rc:" + rc + " stderr:" + runner.getStandardErrorAsString());
            }
         }
         else
         {
            LdapConfig.ldapConfigLogger.log(Level.WARNING, "Command failed with rc:" + rc + " stderr:" + runner.getStandardErrorAsString());
         }
      }
      catch (Exception e)
      {
          LdapConfig.ldapConfigLogger.log(Level.SEVERE, e.getMessage());
          // Exceptions from CommandRunner are rethrown after logging, so callers can tell a
          // command that could not run from a command that failed with a non-zero exit code.
          throw e;
      }
      
      return commandRanSuccessfully;
   }
   
   /**
    * This method checks for the existence of LDAP certificates required to
    * start and configure the server.
    * @return
    */
   protected boolean checkForLdapTlsCerts()
   {
      boolean result = true;
      File serverCert = null;
      File serverKey = null;
      // Checks in order: the directory, then the certificate, then the key. Only the first missing
      // item is logged. For example, with both files missing, only the certificate is reported.
      File ldapCertsDir = new File(LdapConstants.LDAP_CERTS_PATH);
      
      if (ldapCertsDir.exists())
      {
         serverCert = new File(LdapConstants.LDAP_CERTS_PATH + "FRMServerCert.pem");
         serverKey = new File(LdapConstants.LDAP_CERTS_PATH + "FRMServerKey.pem");
         
         if (!serverCert.exists())
         {
            LdapConfig.ldapConfigLogger.log(Level.SEVERE, "LDAP certificate:FRMServerCert.pem does not exist.  Initialization of LDAP failed.");
            result = false;
         }
         else if (!serverKey.exists())
         {
            LdapConfig.ldapConfigLogger.log(Level.SEVERE, "LDAP certificate:FRMServerKey.pem does not exist.  Initialization of LDAP failed.");
            result = false;
         }
      }
      else
      {
         LdapConfig.ldapConfigLogger.log(Level.SEVERE, "LDAP certificate directory:" + LdapConstants.LDAP_CERTS_PATH + " does not exist.  Initialization of LDAP failed.");
         result = false;
      }
      
      return result;
   }
   
   /**
    * Method to update the existing Open LDAP configuration file.  This file
    * is used by the OpenLDAP rpm.
    * @return
    */
   public boolean updateOpenLdapConfigurationFile()
   {
      boolean updateWorked = false;
      try
      {
         LdapConfigFile openLdapConfigurationFile = new LdapConfigFile();
         // The keys include the trailing "=". Each value is passed with its own double quotes, so
         // the file receives quoted shell-style values, for example OPENLDAP_START_LDAPS="yes".
         openLdapConfigurationFile.setConfigFilename("openldap");
         openLdapConfigurationFile.setConfigFilePath(LdapConstants.USERMGMT_OPENLDAP_CONFIG_PATH);
         openLdapConfigurationFile.configValueChange("OPENLDAP_START_LDAPS=", "\"yes\"");
         openLdapConfigurationFile.configValueChange("OPENLDAP_USER=", "\"root\"");
         // The group is set to an empty quoted string. The listener is limited to the loopback
         // address on port 389.
         openLdapConfigurationFile.configValueChange("OPENLDAP_GROUP=", "\"\"");
         openLdapConfigurationFile.configValueChange("OPENLDAP_LDAP_INTERFACES=", "\"127.0.0.1:389\"");
         openLdapConfigurationFile.configValueChange("OPENLDAP_CONFIG_BACKEND=", "\"ldap\"");   
         // Reached only if all five edits returned without throwing. Any exception makes the
         // method return false instead of propagating.
         updateWorked = true;
      }
      catch(Exception e)
      {
         LdapConfig.ldapConfigLogger.log(Level.SEVERE, e.getMessage());
         updateWorked = false;
      }
      
      return updateWorked;
   }
   
   /**
    * This method starts the LDAP server.
    * @return
    */
   public boolean startLdapServer()
   {
      boolean startLdapReturn = false;
     
      try
      {
         LdapConfig.ldapConfigLogger.log(Level.INFO, "Command to run:/etc/init.d/ldap start");
         // Strict mode, so output on stderr from the init script counts as a failed start.
         startLdapReturn = this.runOSCommand("/etc/init.d/ldap start");
         // The two-second pause happens only after a successful start. It gives the server time to
         // accept connections before a following ldapmodify or status check.
         if (startLdapReturn == true)  //Force a 2 second pause before any data loads
         {
            Thread.sleep(2000);   //ensure server is up and running
         }
      }
      catch(Exception e)
      {
         // Exceptions are turned into false, so this method never throws despite running shell
         // commands.
         LdapConfig.ldapConfigLogger.log(Level.SEVERE, e.getMessage());
         startLdapReturn = false;
      }
          
      return startLdapReturn;
   }
   
   /**
    * This method stops the LDAP server.
    */
   public void stopLdapServer()
   throws Exception
   {
      LdapConfig.ldapConfigLogger.log(Level.INFO, "Command to run:/etc/init.d/ldap stop");
      // The stop result is ignored, and the two-second pause always follows. Stopping a server
      // that is not running therefore still lets the reset or upgrade continue.
      runOSCommand("/etc/init.d/ldap stop");
      Thread.sleep(2000);
   }

   /**
    * This method is done to configure the OS to start LDAP at boot up.  Setting the script
    * to run as 755 allows the chkconfig --del command to delete the script correctly.
    */
   protected void configureOsToStartLdapServerAtBootUp()
   throws Exception
   {
      try
      {
         // chmod must succeed before chkconfig runs, and each failure throws its own key:
         // LDAP_CHMOD_FAILED or LDAP_CHKCONFIG_FAILED.
         if (!runChmodCommand())
         {
            LdapConfig.ldapConfigLogger.log(Level.SEVERE, "chmod 755 /etc/init.d/ldap failed");
            UtilsException chmodOnLdapScriptFailedException = new UtilsException("LDAP_CHMOD_FAILED");
            throw chmodOnLdapScriptFailedException;            
         }
         else
         {
            LdapConfig.ldapConfigLogger.log(Level.FINER, "chmod 755 /etc/init.d/ldap");
         }
         
         if (!runChkconfigCommandAddLdap())
         {
            UtilsException chkConfigFailedException = new UtilsException("LDAP_CHKCONFIG_FAILED");
            throw chkConfigFailedException;            
         }
         else
         {
            LdapConfig.ldapConfigLogger.log(Level.INFO, "chkconfig --add ldap successful");
         }
   
      }
      catch(Exception e)
      {
         // Logs and rethrows the same exception object, so the UtilsException keys thrown above
         // reach initializeOpenLdapServer unchanged.
         LdapConfig.ldapConfigLogger.log(Level.SEVERE, e.getMessage());
         throw e;
      }
      
   }
   
   /**
    * Method to set the default permission of the security config xml file.
    */
   protected void setSecurityConfigXmlFileDefault()
   {
       try
       {
           // Failures only produce a warning, so an install where this file cannot be updated
           // still counts as successful.
           ChangeXMLtagValue changeTag = new ChangeXMLtagValue("permission", "READ_WRITE");
           changeTag.setNewTagValue();
       }
       catch(Exception e)
       {
           LdapConfig.ldapConfigLogger.log(Level.WARNING, "Setting the SecurityConfig.xml permission default failed due to: " + e.getMessage());
       }
   }

   /**
    * Run the basic chmod command to allow chkconfig to configure and use
    * the ldap service.
    * @return
    */
   protected boolean runChmodCommand()
   throws Exception
   {
      String chmodCommand = "chmod 755 /etc/init.d/ldap";
      LdapConfig.ldapConfigLogger.log(Level.INFO, "Command to run:" + chmodCommand);
      // Strict mode, so any stderr output from chmod fails the boot configuration.
      return (runOSCommand(chmodCommand));
   }
   
   /**
    * Run the basic chkconfig command to allow OS to configure and use
    * the ldap service.
    * @return
    */
   protected boolean runChkconfigCommandAddLdap()
   throws Exception
   {
      boolean commandRanSuccessfully = false;
      try
      {
         CommandRunner runner = new CommandRunner(LdapConfig.ldapConfigLogger);
         // Uses CommandRunner directly instead of runOSCommand, so only the exit code decides.
         // Exit code 0 with stderr text still succeeds and only logs a warning.
         int rc = runner.runCommand("chkconfig --add ldap");
         
         if (rc == 0)
         {
            commandRanSuccessfully = true;
            if (!runner.getStandardErrorAsString().isEmpty())
            {
               LdapConfig.ldapConfigLogger.log(Level.WARNING, "Command stderr:" + runner.getStandardErrorAsString());
            }
         }
         else
         {
            LdapConfig.ldapConfigLogger.log(Level.WARNING, "Command failed with rc:" + rc + " stderr:" + runner.getStandardErrorAsString());
         }
               
      }
      catch (Exception e)
      {
         LdapConfig.ldapConfigLogger.log(Level.SEVERE, e.getMessage());
         throw e;
      }
      
      return commandRanSuccessfully;
   }
   
   /**
    * Run the basic chkconfig command to remove the ldap service from the OS
    * configuration.
    * @return
    */
   protected boolean runChkconfigCommandRemoveLdap()
   throws Exception
   {
      String chkcfgCommand = "chkconfig --del ldap";
      LdapConfig.ldapConfigLogger.log(Level.INFO, chkcfgCommand);
      // Strict mode, but resetOpenLdapServerConfiguration ignores the result. A service that is
      // not registered does not block a reset.
      return (runOSCommand(chkcfgCommand));
   }
   
   /**
    * This method runs the slapadd to add the data to the existing configuration.
    * @return
    */
   protected boolean runDataSlapaddCommand()
   throws Exception
   {
      // Database number 1 is the first database after cn=config (number 0), which is the bdb
      // suffix defined in the config LDIF. Only the exit code counts, because stderr is ignored.
      String slapdaddCommand = "slapadd -F /etc/openldap/slapd.d -n 1 -l " + this.wellKnownPathToOpenLdapConfigDirectory + this.initialDataLdifFileName;
      LdapConfig.ldapConfigLogger.log(Level.INFO, slapdaddCommand);
      return this.runOSCommand(slapdaddCommand, true, true);
   }
   
   /**
    * This method will run a ldapadd to result in a LDAP tree being added to
    * as part of the upgrade. 
    * @param ldifFile.  The LDIF file name to apply, relative to the OpenLDAP config directory.
    * @param treeType.  Should be either data for the data tree or config for the config tree.
    * @return
    */
   protected boolean runLdapAddCommandForUpgrade(String ldifFile, String treeType)
   throws Exception
   {
      String adminDN = null;
      boolean ranOk = false;
      
      // The tree type is compared case-insensitively. "data" selects the manager of the data
      // suffix, giving cn=manager,dc=<enterprise name>,dc=com. Any other value, including
      // "config", selects cn=manager,cn=config. A null treeType throws.
      if (treeType.equalsIgnoreCase("data"))
      {
          adminDN = "cn=manager," + "dc=" + this.getEnterpriseName() + ",dc=com"; 
      }
      else
      {
          adminDN = "cn=manager,cn=config";
      }
      
      // Created before the try block, so if creating it throws there is no file to remove. Once it
      // exists, the finally block deletes it even when the command throws.
      File pwFile = createPasswordFile(this.ldapAdminPassword.getClearTextPassword());
      try
      {
         // Passes the password through -y with a file path, so the logged command line shows only
         // the temporary file path, never the password.
         String ldapaddCommand = "ldapadd -x -D " + adminDN + " -y " + pwFile.getPath() +
                                 " -f " + this.wellKnownPathToOpenLdapConfigDirectory +  ldifFile;
         
         LdapConfig.ldapConfigLogger.log(Level.INFO, ldapaddCommand);
         
         // Verbose logging is off and stderr is not ignored, so any stderr output from ldapadd
         // makes the result false.
         ranOk = this.runOSCommand(ldapaddCommand, false, false);
      }
      finally
      {
         pwFile.delete();
      }
      
      return ranOk;
   }
   
   /**
    * This method will run a ldapmodify to result in a LDAP tree being modified
    * as part of the upgrade. 
    * @param ldifFile.  The LDIF file name to apply, relative to the OpenLDAP config directory.
    * @return
    */
   protected boolean runLdapModifyCommandForUpgrade(String ldifFile)
   throws Exception
   {
      String adminDN = null;
      boolean ranOk = false;
      
      // Always binds as the data-suffix manager. Unlike runLdapAddCommandForUpgrade, there is no
      // choice of the config tree.
      adminDN = "cn=manager," + "dc=" + this.getEnterpriseName() + ",dc=com";
      
      File pwFile = createPasswordFile(this.ldapAdminPassword.getClearTextPassword());
      try
      {
         String ldapaddCommand = "ldapmodify -x -D " + adminDN + " -y " + pwFile.getPath() +
                                 " -f " + this.wellKnownPathToOpenLdapConfigDirectory +  ldifFile;
         
         LdapConfig.ldapConfigLogger.log(Level.INFO, ldapaddCommand);
         
         // Strict about stderr, the same as the add variant. Any stderr output from ldapmodify
         // fails the upgrade step that called it.
         ranOk = this.runOSCommand(ldapaddCommand, false, false);
      }
      finally
      {
         pwFile.delete();
      }
      
      return ranOk;
   }
   
   /**
    * Writes a password, without a trailing newline, to a temporary file
    * readable only by its owner, for use with the -y option.
    * @return the password file
    * @throws Exception
    */
   static File createPasswordFile(String password)
   throws Exception
   {
      // Created in the default temporary directory with a unique name. The caller must delete it,
      // which both ldap*ForUpgrade methods do in finally blocks.
      File pwFile = File.createTempFile("ldappw", ".tmp");
      // First removes read and write for everyone, then grants them back to the owner only, before
      // any content is written. The boolean results of these calls are not checked.
      pwFile.setReadable(false, false);
      pwFile.setWritable(false, false);
      pwFile.setReadable(true, true);
      pwFile.setWritable(true, true);
      PrintWriter writer = new PrintWriter(new OutputStreamWriter(new FileOutputStream(pwFile), "UTF-8"));
      try
      {
         // print rather than println, because the ldap tools' -y option uses the whole file
         // content as the password, and a trailing newline would become part of it.
         writer.print(password);
      }
      finally
      {
         writer.close();
      }
      return pwFile;
   }
   
   /**
    * This method runs the slapadd to add the config to the existing configuration.
    * @return
    */
   protected boolean runSlapaddCommand()
   throws Exception
   {
      // Database 0 is cn=config, loaded into slapd.d. Unlike the data load, this uses the strict
      // one-argument runOSCommand.
      String slapdaddCommand = "slapadd -F /etc/openldap/slapd.d -n 0 -l " + this.wellKnownPathToOpenLdapConfigDirectory + this.initialConfigLdifFileName;
      LdapConfig.ldapConfigLogger.log(Level.INFO, slapdaddCommand);
      return this.runOSCommand(slapdaddCommand);
   }
   
   /**
    * Create directory if it does not already exist. A directory will not be
    * created if it already exists.
    * @param directoryToCreate
    * @return worked, true/false depending on operation
    */
   protected boolean createDirectory(String directoryToCreate)
   {
      boolean directoryExists = false;
      File theDirectory = new File(directoryToCreate);
      // Any existing path counts as success, even a regular file. mkdir creates only the last
      // element, so a missing parent directory makes the result false.
      if (theDirectory.exists())
      {
         directoryExists = true;
      }
      else
      {
         directoryExists = theDirectory.mkdir();
      }
      
      return(directoryExists);
   }
   
   /**
    * This method goes into the database directory and deletes all files except DB_CONFIG
    */
   protected void cleanupOpenLdapDbDirectory()
   {
      try
      {
         File dbDir = new File(this.openLdapDbDirectory);
         // listFiles returns null for a missing or unreadable directory, and the loop is then
         // skipped without error.
         File[] contents = dbDir.listFiles();
         if (contents != null)
         {   
             for (File file : contents)
             {
                 // DB_CONFIG is kept, matched case-insensitively. Every other entry goes through
                 // File.delete, which leaves non-empty subdirectories in place and ignores
                 // failures.
                 String name = file.getName();
                 //Keep the DB_CONFIG file
                 if (name.equalsIgnoreCase("DB_CONFIG"))
                     continue;
                 file.delete();
             }
         }
      }
      catch(Exception ex)
      {
         LdapConfig.ldapConfigLogger.log(Level.SEVERE, ex.getMessage());
      }
   }
   
   /**
    * This method goes into the config directory and deletes all files & subdirectories
    */
   protected void cleanupOpenLdapConfigDirectory()
   {
      try
      {
         File dbDir = new File(this.openLdapConfigDirectory);
         File[] contents = dbDir.listFiles();
         if (contents != null)
         {
             for (File file : contents)
             {
                 // Subdirectories are removed with the shell command because File.delete cannot
                 // remove a non-empty directory. Plain files are deleted directly.
                 if (file.isDirectory() )
                 {
                     LdapConfig.ldapConfigLogger.log(Level.INFO, this.removeDirectoryCommand + file.getPath() );
                     // Errors from the shell command are logged and swallowed by the outer catch,
                     // so a partial cleanup does not stop resetOpenLdapServerConfiguration.
                     this.runOSCommand(this.removeDirectoryCommand + file.getPath());
                 }
                 else
                 {
                     file.delete();
                 }
             }
         }
      }
      catch(Exception ex)
      {
         LdapConfig.ldapConfigLogger.log(Level.SEVERE, ex.getMessage());
      }
   }
   
   /**
    * This method is used to create the ppolicy LDIF file.  This LDIF file is used to extend the
    * schema
    */
   protected void createInitialPpolicyLdifFile()
   throws Exception
   {
      try
      {
         this.ldifFile = this.getConfigFileObject();
         
         ldifFile.setConfigFilename(ppolicyLdifFileName);
         ldifFile.setConfigFilePath(this.wellKnownPathToOpenLdapConfigDirectory + "schema/");
         // Deleted before rewriting, because the previous copy was made read-only with chmod 444
         // below and the new content must replace it, not follow it.
         ldifFile.deleteConfigFile();
         createPpolicyLdifFile();
         LdapConfig.ldapConfigLogger.log(Level.INFO, "chmod 444 " + this.wellKnownPathToOpenLdapConfigDirectory + "schema/" + LdapConfig.ppolicyLdifFileName);
         // The read-only mode is applied after writing. The result is ignored, so a failed chmod
         // does not fail the step.
         runOSCommand("chmod 444 " + this.wellKnownPathToOpenLdapConfigDirectory + "schema/" + LdapConfig.ppolicyLdifFileName);
         LdapConfig.ldapConfigLogger.log(Level.INFO, "Create ppolicy LDIF file was successful.");
      }
      catch(Exception e)
      {  
         LdapConfig.ldapConfigLogger.log(Level.SEVERE, e.getMessage());
         throw e;
      }
   }  

   /**
    * This method gets the system admin ID from the isdvmi.properties file.  This is currently used
    * to configure LDAP.
    * @throws Exception
    */
   protected String getSystemAdminId()
   throws Exception
   {
      String adminId = null;
      
      // Reads the properties file under USERMGMT_LINUX_SECURITY_OVERRIDE_PATH. A missing key gives
      // null, which becomes LDAP_GET_SYSADMIN_ID_FAILED.
      ReadPropertiesFile propsFile = new ReadPropertiesFile(LdapConstants.USERMGMT_LINUX_SECURITY_OVERRIDE_PATH + "isdvmi.properties");
      
      // Called first in createDataLdifFile, so a missing ID stops the data LDIF before any line is
      // written.
      adminId = propsFile.GetKeyValue("com.ibm.director.vmi.usr.SysAdmin");
            
      if (adminId == null)
      {
           UtilsException failedToGetSystemAdminId = new UtilsException("LDAP_GET_SYSADMIN_ID_FAILED");
           throw failedToGetSystemAdminId;
      }
            
      return adminId;
   }
   
   /**
    * This method deletes the serialized LDAP config file and its backup.
    */
   protected void deletePersistentObjects()
   {
      File currentSerFile = new File(this.persistentObjectNameAndPath);
      // The backup name is built here rather than stored in a field, so
      // setPersistentObjectPathOnly moves both files together.
      File backupSerFile = new File(this.persistentObjectPathOnly + "FsmLdapConfig.back");
      
      try
      {
         // Each file is deleted only if it exists, and delete results are not checked. The success
         // message is logged either way.
         if (currentSerFile.exists())
         {
            currentSerFile.delete();
         }
         
         if (backupSerFile.exists())
         {
            backupSerFile.delete();
         }
         
         LdapConfig.ldapConfigLogger.log(Level.INFO, "Delete was successful.");
      }
      catch(Exception e)
      {
         LdapConfig.ldapConfigLogger.log(Level.WARNING, e.getMessage());
      }
   }
   
   /**
    * Sets the wellKnownPathToOpenLdapConfigDirectory.
    * @param path
    */
   protected void setWellKnownPath(String path)
   {
      // Affects only paths built after the call. openLdapConfigDirectory keeps the value computed
      // from the old default path. The new path must end with "/".
      this.wellKnownPathToOpenLdapConfigDirectory = path;
   }
   
   /**
    * Sets the openLdapRunDirectory.
    * @param dir
    */
   protected void setOpenLdapRunDirectory(String dir)
   {
      this.openLdapRunDirectory = dir;
   }
   
   /**
    * Sets the openLdapDbDirectory.
    * @param dir
    */
   protected void setOpenLdapDbDirectory(String dir)
   {
      this.openLdapDbDirectory = dir;
   }
   
   /**
    * Sets the openLdapConfigDirectory.
    * @param dir
    */
   protected void setOpenLdapConfigDirectory(String dir)
   {
      this.openLdapConfigDirectory = dir;
   }
   
   /**
    * Sets the itmeUserMgmtPropertiesFilePath.
    * @param path
    */
   protected void setItmeUserMgmtPropertiesFilePath(String path)
   {
      this.itmeUserMgmtPropertiesFilePath = path;
   }
   
   /**
    * Sets the removeDirectoryCommand.
    * @param cmd
    */
   protected void setRemoveDirectoryCommand(String cmd)
   {
      this.removeDirectoryCommand = cmd;
   }
   
   /**
    * This method instantiates a LdapConfigFile that is used to configure OpenLDAP.
    * @return
    */
   protected LdapConfigFile getConfigFileObject()
   {
      // Every call returns a new LdapConfigFile, so each createInitial method starts with an
      // object that has no filename or path until the setters run. Being protected, a subclass can
      // supply a different implementation.
      LdapConfigFile configFile = new LdapConfigFile();
      return configFile;
   }
   
   /**
    * This method instantiates a LdapConfigFile that is used to configure OpenLDAP.
    * @param theFile
    * @param filePath
    * @param backupFile
    * @param backupPath
    * @return
    */
   protected LdapConfigFile getConfigFileObject(String theFile, String filePath, String backupFile, String backupPath)
   {
      // Used only for the placeholder slapd.conf, which passes the same directory for the file and
      // its backup.
      LdapConfigFile configFile = new LdapConfigFile(theFile, filePath, backupFile, backupPath);
      return configFile;
   }
   
   /**
    * Sets the persistentObjectPathOnly
    * @param path
    */
   protected void setPersistentObjectPathOnly(String path)
   {
      this.persistentObjectPathOnly = path;
      // Rebuilds the full serialized-object path so it follows the new directory.
      this.persistentObjectNameAndPath = this.persistentObjectPathOnly + "FsmLdapConfig.ser";
   }
   
   /**
    * This method converts an exception stack trace to a string.
    * @param e
    * @return
    */
   private String convertExceptionStackTraceToString(Exception e)
   {
       StringWriter sw = new StringWriter();
       PrintWriter pw = new PrintWriter(sw);
       // Captures the full trace, including causes, as text so it can go into one SEVERE log
       // record in initializeOpenLdapServer.
       e.printStackTrace(pw);
       String trace = sw.toString();
       return trace;
   }

   /**
    * Delete file or directory based on full path.  If directory, directory must be empty.
    * @param fullPathPlusObjectName
    * @return True if operation was successful. False upon failure
    */
   private boolean deleteFileOrDirectory(String fullPathPlusObjectName)
   {
       boolean objectIsGone = true;
       try
       {
           // File.delete returns false for a missing file or a non-empty directory without
           // throwing. The initial true is returned only if an exception is thrown. Every caller
           // here ignores the result.
           objectIsGone = new File (fullPathPlusObjectName).delete();
       }
       catch (Exception e)
       {
           LdapConfig.ldapConfigLogger.log(Level.SEVERE, e.getMessage());
       }
       
       return objectIsGone;
   }
   
   /**
    * This method gets the shaEncoded password from the SetupWizardPassword object and returns the
    * password to the caller.
    * @return shaEncodedPw
    * @throws Exception
    */
   protected String getShaEncodedPw()
   throws Exception
   {
      String encodedPw = null;
      // A null password object and a null SHA value both end in the same key,
      // LDAP_SYSADMIN_PW_NOT_SET. The key is logged before it is thrown.
      if (this.ldapAdminPassword != null )
      {
         // Called once for each userPassword line in createDataLdifFile. The manager, the system
         // admin and the pe entries all receive the value from the same password object.
         encodedPw = this.ldapAdminPassword.getShaEncodedPassword();
         if (encodedPw == null)
         {
            LdapConfig.ldapConfigLogger.log(Level.SEVERE, "PW was null!");
            UtilsException pwNotSetException = new com.ibm.itme.utils.common.UtilsException("LDAP_SYSADMIN_PW_NOT_SET");
            ldapConfigLogger.log(Level.SEVERE, pwNotSetException.getMessage());
            throw pwNotSetException;
         }
      }
      else
      {
         UtilsException pwNotSetException = new com.ibm.itme.utils.common.UtilsException("LDAP_SYSADMIN_PW_NOT_SET");
         ldapConfigLogger.log(Level.SEVERE, pwNotSetException.getMessage());
         throw pwNotSetException;
      }
      
      return encodedPw;
   }
   
   /**
    * This method gets the enterprise name, which is currently fixed to "ibmbase".
    * @return
    * @throws Exception
    */
   private String getEnterpriseName()
   throws Exception
   {
      // Always the ENTERPRISE_NAME constant; the method never reads ENTERPRISE_KEY or any
      // properties file.
      String enterpriseName = LdapConfig.ENTERPRISE_NAME; 
      
      return enterpriseName;
   }
   
   /**
    * Creates a dummy slapd.conf file.
    * @throws Exception
    */
   protected void createDummySlapdConfigFile()
   throws Exception
   {
      // Writes a minimal slapd.conf in place of the deleted one during a reset.
      // initializeOpenLdapServer deletes it again before building slapd.d.
      this.slapdConfFile = this.getConfigFileObject(this.slapdConfFileName, this.wellKnownPathToOpenLdapConfigDirectory, this.slapdConfFileBackupName, this.wellKnownPathToOpenLdapConfigDirectory);
      
      this.slapdConfFile.appendLineToConfigFile("#");
      this.slapdConfFile.appendLineToConfigFile("include /etc/openldap/schema/core.schema");
      this.slapdConfFile.appendLineToConfigFile("include /etc/openldap/schema/cosine.schema");
      this.slapdConfFile.appendLineToConfigFile("include /etc/openldap/schema/inetorgperson.schema");
      this.slapdConfFile.appendLineToConfigFile("include /etc/openldap/schema/nis.schema");
      this.slapdConfFile.appendLineToConfigFile("#");
      this.slapdConfFile.appendLineToConfigFile("pidfile /var/run/slapd/slapd.pid");
      this.slapdConfFile.appendLineToConfigFile("argsfile /var/run/slapd/slapd.args");
      this.slapdConfFile.appendLineToConfigFile("#");
      // The placeholder declares a bdb database on /var/lib/ldap with an example suffix, separate
      // from the suffix built by getEnterpriseName.
      this.slapdConfFile.appendLineToConfigFile("database bdb");
      this.slapdConfFile.appendLineToConfigFile("suffix \"dc=example,dc=com\"");
      this.slapdConfFile.appendLineToConfigFile("rootdn \"cn=manager,dc=example,dc=com\"");
      this.slapdConfFile.appendLineToConfigFile("rootpw secret");
      this.slapdConfFile.appendLineToConfigFile("#");
      this.slapdConfFile.appendLineToConfigFile("directory /var/lib/ldap");
      
   }
   
   /**
    * This method creates the ldif config file.  This ldif file is used by slapadd to
    * create ldap config objects.
    * 
    * @throws Exception
    */
   private void createConfigLdifFile()
   throws Exception
   {

      //Global schema and ldap keys
      this.ldifFile.appendLineToConfigFile("dn: cn=config");
      // Entries are separated by the blank lines passed in between, as LDIF requires. The TLS
      // certificate and key paths are spelled literally here rather than taken from
      // LdapConstants.LDAP_CERTS_PATH.
      this.ldifFile.appendLineToConfigFile("objectclass: olcGlobal");
      this.ldifFile.appendLineToConfigFile("cn: config");
      this.ldifFile.appendLineToConfigFile("olcPidFile: /var/run/slapd/slapd.pid");
      this.ldifFile.appendLineToConfigFile("olcArgsFile: /var/run/slapd/slapd.args");
      this.ldifFile.appendLineToConfigFile("olcTLSCACertificateFile: /etc/openldap/frmCerts/FRMServerCert.pem");
      this.ldifFile.appendLineToConfigFile("olcTLSCACertificatePath: /etc/openldap/cmmCerts");
      this.ldifFile.appendLineToConfigFile("olcTLSCertificateFile: /etc/openldap/frmCerts/FRMServerCert.pem");
      this.ldifFile.appendLineToConfigFile("olcTLSCertificateKeyFile: /etc/openldap/frmCerts/FRMServerKey.pem");
      this.ldifFile.appendLineToConfigFile("olcTLSVerifyClient: allow");
      // Maps any authenticated identity that matches the regular expression to the profiles admin
      // DN. The doubled backslash in Java becomes a single \s in the file.
      this.ldifFile.appendLineToConfigFile("olcAuthzRegexp: {0}.*ibm\\sfirmware.* cn=profilesadmin,dc=ibmbase,dc=com");
      // Requiring authentication and refusing anonymous binds applies server-wide, so every client
      // must bind before any operation.
      this.ldifFile.appendLineToConfigFile("olcRequires: authc");
      this.ldifFile.appendLineToConfigFile("olcDisallows: bind_anon");
      this.ldifFile.appendLineToConfigFile("olcLogLevel: none");
      this.ldifFile.appendLineToConfigFile("");

      //Additional schema inclusions and ldap keys
      this.ldifFile.appendLineToConfigFile("dn: cn=schema,cn=config");
      // The schema container must come before the include lines. The includes keep the order core,
      // cosine, inetorgperson, nis, then ppolicy and the two custom files, because later schemas
      // refer to types defined in earlier ones.
      this.ldifFile.appendLineToConfigFile("objectclass: olcSchemaConfig");
      this.ldifFile.appendLineToConfigFile("cn: schema");
      this.ldifFile.appendLineToConfigFile("");
      this.ldifFile.appendLineToConfigFile("include: file:///etc/openldap/schema/core.ldif");
      this.ldifFile.appendLineToConfigFile("include: file:///etc/openldap/schema/cosine.ldif");
      this.ldifFile.appendLineToConfigFile("include: file:///etc/openldap/schema/inetorgperson.ldif");
      this.ldifFile.appendLineToConfigFile("include: file:///etc/openldap/schema/nis.ldif");
      // This ppolicy.ldif is the file createInitialPpolicyLdifFile generates. The schema must be
      // in place before the ppolicy overlay and the pwdPolicy entry in the data file can load.
      this.ldifFile.appendLineToConfigFile("include: file:///etc/openldap/schema/ppolicy.ldif");
      this.ldifFile.appendLineToConfigFile("include: file:///etc/openldap/schema/" + LdapConfig.BLADECENTERLDIF_FILENAME);
      this.ldifFile.appendLineToConfigFile("include: file:///etc/openldap/schema/" + LdapConfig.PROFILESLDIF_FILENAME);
      this.ldifFile.appendLineToConfigFile("");
      
      //frontend db
      this.ldifFile.appendLineToConfigFile("dn: olcDatabase={-1}frontend,cn=config");
      // OpenLDAP checks frontend access rules in order and uses the first rule whose target
      // matches, so narrower targets, such as the manager entry, must stay above broader ones.
      this.ldifFile.appendLineToConfigFile("objectclass: olcDatabaseConfig");
      this.ldifFile.appendLineToConfigFile("objectclass: olcFrontendConfig");
      this.ldifFile.appendLineToConfigFile("olcDatabase: {-1}frontend");
      this.ldifFile.appendLineToConfigFile("olcReadOnly: FALSE");
      this.ldifFile.appendLineToConfigFile("olcLastMod: TRUE");
      this.ldifFile.appendLineToConfigFile("olcMaxDerefDepth: 0");
      this.ldifFile.appendLineToConfigFile("olcSchemaDN: cn=Subschema");
      this.ldifFile.appendLineToConfigFile("olcSyncUseSubentry: FALSE");
      this.ldifFile.appendLineToConfigFile("olcMonitoring: FALSE");
      // The manager entry can be managed only from a connection whose peer is 127.0.0.1. The
      // escaped dots make the regular expression match literal dots.
      this.ldifFile.appendLineToConfigFile("olcAccess: to dn.base=\"cn=manager,dc=ibmbase,dc=com\" by peername.regex=127\\.0\\.0\\.1 manage by anonymous none by * none");
      this.ldifFile.appendLineToConfigFile("olcAccess: to dn.base=\"\" by * read");
      this.ldifFile.appendLineToConfigFile("olcAccess: to dn.base=\"cn=subschema\"  by * read");
      this.ldifFile.appendLineToConfigFile("olcAccess: to dn.base=\"dc=ibmbase,dc=com\" attrs=entry by * read");
      this.ldifFile.appendLineToConfigFile("olcAccess: to dn.subtree=\"ou=profiles,dc=ibmbase,dc=com\" by dn=\"cn=profilesadmin,dc=ibmbase,dc=com\" read");
      this.ldifFile.appendLineToConfigFile("olcAccess: to attrs=uid by self read by * search");
      // Password and history attributes can be written only by their owner and used for
      // authentication by anonymous clients; everyone else gets no access.
      this.ldifFile.appendLineToConfigFile("olcAccess: to attrs=userPassword,pwdHistory by self write by anonymous auth by * none");
      this.ldifFile.appendLineToConfigFile("olcAccess: to dn.subtree=\"ou=groups,ou=users,dc=" + getEnterpriseName() + ",dc=com\" by * read");
      this.ldifFile.appendLineToConfigFile("olcAccess: to dn.subtree=\"ou=users,dc=" + getEnterpriseName() + ",dc=com\" by self write by * read");
      this.ldifFile.appendLineToConfigFile("olcAccess: to dn.subtree=\"cn=FRM_VERSION,dc=" + getEnterpriseName() + ",dc=com\" by * read");
      this.ldifFile.appendLineToConfigFile("");
      
      //config db
      this.ldifFile.appendLineToConfigFile("dn: olcDatabase=config,cn=config");
      // The config database has a root DN but no root password in this LDIF, and its access rule
      // denies everyone.
      this.ldifFile.appendLineToConfigFile("objectclass: olcDatabaseConfig");
      this.ldifFile.appendLineToConfigFile("olcDatabase: config");
      this.ldifFile.appendLineToConfigFile("olcRootDN: cn=manager,cn=config");
      this.ldifFile.appendLineToConfigFile("olcAccess: to * by * none");
      this.ldifFile.appendLineToConfigFile("");
      
      //bdb db
      this.ldifFile.appendLineToConfigFile("dn: olcDatabase=bdb,cn=config");
      // Becomes database number {1}, after the frontend {-1} and the config database {0}. The
      // overlay DNs below and the slapadd -n 1 commands rely on that number.
      this.ldifFile.appendLineToConfigFile("objectclass: olcDatabaseConfig");
      this.ldifFile.appendLineToConfigFile("objectclass: olcBdbConfig");
      this.ldifFile.appendLineToConfigFile("olcDatabase: bdb");
      this.ldifFile.appendLineToConfigFile("olcSuffix: dc=" + getEnterpriseName() + ",dc=com");
      this.ldifFile.appendLineToConfigFile("olcDbDirectory: /var/lib/ldap");
      this.ldifFile.appendLineToConfigFile("olcRootDN: cn=manager,dc=" + getEnterpriseName() + ",dc=com");
      this.ldifFile.appendLineToConfigFile("olcDbIndex: entryUUID eq");
      this.ldifFile.appendLineToConfigFile("olcDbIndex: entryCSN eq");
      this.ldifFile.appendLineToConfigFile("olcDbIndex: objectClass eq");
      this.ldifFile.appendLineToConfigFile("");
      
      //overlays for db
      this.ldifFile.appendLineToConfigFile("dn: olcOverlay=memberof,olcDatabase={1}bdb,cn=config");
      // Keeps memberOf on entries listed as member of groupOfNames groups. With RefInt TRUE,
      // memberOf values follow renames and deletions.
      this.ldifFile.appendLineToConfigFile("objectclass: olcOverlayConfig");
      this.ldifFile.appendLineToConfigFile("objectclass: olcMemberOf");
      this.ldifFile.appendLineToConfigFile("olcOverlay: memberof");
      this.ldifFile.appendLineToConfigFile("olcMemberOfRefInt: TRUE");
      this.ldifFile.appendLineToConfigFile("olcMemberOfGroupOC: groupOfNames");
      this.ldifFile.appendLineToConfigFile("olcMemberOfMemberAD: member");
      this.ldifFile.appendLineToConfigFile("olcMemberOfMemberOfAD: memberOf");
      this.ldifFile.appendLineToConfigFile("");

      // refint keeps member values consistent. olcRefintNothing names the manager DN as the value
      // put in when the last member is removed.
      this.ldifFile.appendLineToConfigFile("dn: olcOverlay=refint,olcDatabase={1}bdb,cn=config");
      this.ldifFile.appendLineToConfigFile("objectclass: olcOverlayConfig");
      this.ldifFile.appendLineToConfigFile("objectclass: olcRefintConfig");
      this.ldifFile.appendLineToConfigFile("olcOverlay: refint");
      this.ldifFile.appendLineToConfigFile("olcRefintAttribute: member");
      this.ldifFile.appendLineToConfigFile("olcRefintNothing: cn=manager,dc=" + getEnterpriseName() + ",dc=com");
      this.ldifFile.appendLineToConfigFile("");

      // The default policy DN points at cn=default,ou=policies, which createDataLdifFile creates.
      // With lockout enabled, that policy's failure limits take effect.
      this.ldifFile.appendLineToConfigFile("dn: olcOverlay=ppolicy,olcDatabase={1}bdb,cn=config");
      this.ldifFile.appendLineToConfigFile("objectclass: olcOverlayConfig");
      this.ldifFile.appendLineToConfigFile("objectclass: olcPPolicyConfig");
      this.ldifFile.appendLineToConfigFile("olcOverlay: ppolicy");
      this.ldifFile.appendLineToConfigFile("olcPPolicyDefault: cn=default,ou=policies,dc=" + getEnterpriseName() + ",dc=com");
      this.ldifFile.appendLineToConfigFile("olcPPolicyUseLockout: TRUE");
      
   }
   
   /**
    * This method creates the ldif data file.  This ldif file is used by slapadd to
    * populate the ldapdb with objects.
    * @throws Exception
    */
   private void createDataLdifFile()
   throws Exception
   {
      // Read first so a missing admin ID throws before any line reaches the data file.
      String adminUserId = this.getSystemAdminId();
      // The group container name here is this fixed literal, not the value getFrmUuid reads from
      // the system.
      String frmUuid = "FSM";
       
       //OpenLDAP profiles data and ibm data
       this.ldifFile.appendLineToConfigFile("dn: dc=" + this.getEnterpriseName() + ",dc=com");
       // slapadd requires a parent entry before its children, so the base entry comes first and
       // each OU appears before the entries beneath it.
       this.ldifFile.appendLineToConfigFile("objectclass: top");
       this.ldifFile.appendLineToConfigFile("objectclass: dcObject");
       this.ldifFile.appendLineToConfigFile("objectclass: organization");
       this.ldifFile.appendLineToConfigFile("o: " + this.getEnterpriseName());
       this.ldifFile.appendLineToConfigFile("dc: " + this.getEnterpriseName());
       this.ldifFile.appendLineToConfigFile("");
       
       // The manager entry is a person with a userPassword. It is the same entry the V2 upgrade
       // deletes and re-adds, so a fresh install and an upgraded server end with the same shape.
       this.ldifFile.appendLineToConfigFile("dn: cn=manager,dc=" + this.getEnterpriseName() + ",dc=com");
       this.ldifFile.appendLineToConfigFile("objectclass: top");
       this.ldifFile.appendLineToConfigFile("objectclass: person");
       this.ldifFile.appendLineToConfigFile("cn: manager");
       this.ldifFile.appendLineToConfigFile("sn: manager");
       this.ldifFile.appendLineToConfigFile("userPassword: " + this.getShaEncodedPw());
       this.ldifFile.appendLineToConfigFile("");
       
       // Adds the profile OU tree directly after the manager entry, with parents before children,
       // in the same form the upgrade loads.
       this.appendProfilesDataToLdif();
       
       this.ldifFile.appendLineToConfigFile("dn: ou=users,dc=" + this.getEnterpriseName() + ",dc=com");
       this.ldifFile.appendLineToConfigFile("objectclass: top");
       this.ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
       this.ldifFile.appendLineToConfigFile("ou: users");
       this.ldifFile.appendLineToConfigFile("description: user branch");
       this.ldifFile.appendLineToConfigFile("");

       this.ldifFile.appendLineToConfigFile("dn: ou=groups,ou=users,dc=" + this.getEnterpriseName() + ",dc=com");
       this.ldifFile.appendLineToConfigFile("objectclass: top");
       this.ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
       this.ldifFile.appendLineToConfigFile("ou: groups");
       this.ldifFile.appendLineToConfigFile("description: groups in user branch");
       this.ldifFile.appendLineToConfigFile("");
       
       this.ldifFile.appendLineToConfigFile("dn: ou=chassis,ou=groups,ou=users,dc=" + this.getEnterpriseName() + ",dc=com");
       this.ldifFile.appendLineToConfigFile("objectclass: top");
       this.ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
       this.ldifFile.appendLineToConfigFile("ou: chassis");
       this.ldifFile.appendLineToConfigFile("description: chassis branch");
       this.ldifFile.appendLineToConfigFile("");

       this.ldifFile.appendLineToConfigFile("dn: ou=itme,ou=groups,ou=users,dc=" + this.getEnterpriseName() + ",dc=com");
       this.ldifFile.appendLineToConfigFile("objectclass: top");
       this.ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
       this.ldifFile.appendLineToConfigFile("ou: itme");
       this.ldifFile.appendLineToConfigFile("description: itme branch");
       this.ldifFile.appendLineToConfigFile("");

       // Container for the role groups, named by frmUuid. It must exist before the groups added
       // under it below.
       this.ldifFile.appendLineToConfigFile("dn: ou=" + frmUuid + ",ou=itme,ou=groups,ou=users,dc=" + this.getEnterpriseName() + ",dc=com");
       this.ldifFile.appendLineToConfigFile("objectclass: top");
       this.ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
       this.ldifFile.appendLineToConfigFile("ou: " + frmUuid);
       this.ldifFile.appendLineToConfigFile("description: " + frmUuid);
       this.ldifFile.appendLineToConfigFile("");
              
       //sysadmin user
       this.ldifFile.appendLineToConfigFile("dn: cn=" + adminUserId + ",ou=users,dc=" + this.getEnterpriseName() + ",dc=com");
       // The admin entry has two cn values. The DN uses the admin ID read from the properties
       // file, and the uid repeats it.
       this.ldifFile.appendLineToConfigFile("cn: system administrator");
       this.ldifFile.appendLineToConfigFile("cn: " + adminUserId);
       this.ldifFile.appendLineToConfigFile("objectclass: top");
       this.ldifFile.appendLineToConfigFile("objectclass: person");
       this.ldifFile.appendLineToConfigFile("objectclass: inetOrgPerson");
       this.ldifFile.appendLineToConfigFile("objectclass: ibm-bladecenter");
       this.ldifFile.appendLineToConfigFile("description: System administrative user");
       this.ldifFile.appendLineToConfigFile("sn: administrator");
       this.ldifFile.appendLineToConfigFile("uid: " + adminUserId);
       this.ldifFile.appendLineToConfigFile("userPassword: " + this.getShaEncodedPw());
       // The role value is written as given; nothing in this class reads or builds it.
       this.ldifFile.appendLineToConfigFile("ibm-chassisRole: 0100000000000000010000000000000000000000000000000000000000000000");
       // memberOf values are written directly into the entry because this file is loaded offline
       // by slapadd, alongside the member lines of the group entries further down.
       this.ldifFile.appendLineToConfigFile("memberOf: cn=smdefault,ou="+ frmUuid + ",ou=itme,ou=groups,ou=users,dc=ibmbase,dc=com");
       this.ldifFile.appendLineToConfigFile("memberOf: cn=smadmin,ou=" + frmUuid  + ",ou=itme,ou=groups,ou=users,dc=ibmbase,dc=com");
       this.ldifFile.appendLineToConfigFile("");

       //pe user
       this.ldifFile.appendLineToConfigFile("dn: cn=pe,ou=users,dc=" + this.getEnterpriseName() + ",dc=com");
       this.ldifFile.appendLineToConfigFile("cn: pe");
       this.ldifFile.appendLineToConfigFile("objectclass: top");
       this.ldifFile.appendLineToConfigFile("objectclass: person");
       this.ldifFile.appendLineToConfigFile("objectclass: inetOrgPerson");
       this.ldifFile.appendLineToConfigFile("objectclass: ibm-bladecenter");
       this.ldifFile.appendLineToConfigFile("description: Product Support Account");
       this.ldifFile.appendLineToConfigFile("sn: pe");
       this.ldifFile.appendLineToConfigFile("uid: pe");
       this.ldifFile.appendLineToConfigFile("userPassword: " + this.getShaEncodedPw());
       this.ldifFile.appendLineToConfigFile("memberOf: cn=smdefault,ou="+ frmUuid + ",ou=itme,ou=groups,ou=users,dc=ibmbase,dc=com");
       this.ldifFile.appendLineToConfigFile("memberOf: cn=smmgr,ou=" + frmUuid + ",ou=itme,ou=groups,ou=users,dc=ibmbase,dc=com");
       this.ldifFile.appendLineToConfigFile("memberOf: cn=smservicerep,ou=" + frmUuid + ",ou=itme,ou=groups,ou=users,dc=ibmbase,dc=com");
       this.ldifFile.appendLineToConfigFile("");
       
       //ppolicy group
       this.ldifFile.appendLineToConfigFile("dn: ou=policies,dc=" + this.getEnterpriseName() + ",dc=com");
       // Created before the policy entry beneath it, which the ppolicy overlay names as its
       // default.
       this.ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
       this.ldifFile.appendLineToConfigFile("objectclass: top");
       this.ldifFile.appendLineToConfigFile("ou: policies");
       this.ldifFile.appendLineToConfigFile("");
       
       //ppolicy default user applied to every LDAP user DN
       this.ldifFile.appendLineToConfigFile("dn: cn=default,ou=policies,dc=" + this.getEnterpriseName() + ",dc=com");
       this.ldifFile.appendLineToConfigFile("cn: default");
       this.ldifFile.appendLineToConfigFile("objectclass: pwdPolicy");
       this.ldifFile.appendLineToConfigFile("objectclass: device");
       this.ldifFile.appendLineToConfigFile("objectclass: top");
       // Read as seconds, as ppolicy defines them: pwdExpireWarning 1209600 is 14 days,
       // pwdLockoutDuration 3600 is one hour, pwdMaxAge 7776000 is 90 days and pwdMinAge 86400 is
       // one day.
       this.ldifFile.appendLineToConfigFile("pwdAllowUserChange: TRUE");
       this.ldifFile.appendLineToConfigFile("pwdAttribute: userPassword");
       this.ldifFile.appendLineToConfigFile("pwdCheckQuality: 1");
       this.ldifFile.appendLineToConfigFile("pwdExpireWarning: 1209600");
       // A pwdFailureCountInterval of 0 means failed attempts are not dropped by age. With
       // pwdMaxFailure 20, the 20th failure locks the account for the lockout duration.
       this.ldifFile.appendLineToConfigFile("pwdFailureCountInterval: 0");
       this.ldifFile.appendLineToConfigFile("pwdGraceAuthNLimit: 5");
       this.ldifFile.appendLineToConfigFile("pwdInHistory: 10");
       this.ldifFile.appendLineToConfigFile("pwdLockout: TRUE");
       this.ldifFile.appendLineToConfigFile("pwdLockoutDuration: 3600");
       this.ldifFile.appendLineToConfigFile("pwdMaxAge: 7776000");
       this.ldifFile.appendLineToConfigFile("pwdMaxFailure: 20");
       this.ldifFile.appendLineToConfigFile("pwdMinAge: 86400");
       this.ldifFile.appendLineToConfigFile("pwdMinLength: 8");
       this.ldifFile.appendLineToConfigFile("pwdMustChange: TRUE");
       this.ldifFile.appendLineToConfigFile("pwdSafeModify: FALSE");
       this.ldifFile.appendLineToConfigFile("");
       
       //smadmin ITME user group
       this.ldifFile.appendLineToConfigFile("dn: cn=smadmin,ou=" + frmUuid + ",ou=itme,ou=groups,ou=users,dc=" + this.getEnterpriseName() + ",dc=com");
       // Each groupOfNames requires at least one member, so every role group is given either the
       // admin DN or the pe DN as its first member.
       this.ldifFile.appendLineToConfigFile("cn: smadmin");
       this.ldifFile.appendLineToConfigFile("objectclass: top");
       this.ldifFile.appendLineToConfigFile("objectclass: groupOfNames");
       this.ldifFile.appendLineToConfigFile("member: cn=" + adminUserId + ",ou=users,dc=" + this.getEnterpriseName() + ",dc=com");
       this.ldifFile.appendLineToConfigFile("description: smadmin");
       this.ldifFile.appendLineToConfigFile("");

       //smuser ITME user group
       this.ldifFile.appendLineToConfigFile("dn: cn=smuser,ou=" + frmUuid + ",ou=itme,ou=groups,ou=users,dc=" + this.getEnterpriseName() + ",dc=com");
       this.ldifFile.appendLineToConfigFile("cn: smuser");
       this.ldifFile.appendLineToConfigFile("objectclass: top");
       this.ldifFile.appendLineToConfigFile("objectclass: groupOfNames");
       this.ldifFile.appendLineToConfigFile("member: cn=" + adminUserId + ",ou=users,dc=" + this.getEnterpriseName() + ",dc=com");
       this.ldifFile.appendLineToConfigFile("description: smuser");
       this.ldifFile.appendLineToConfigFile("");

       //smmgr ITME user group
       this.ldifFile.appendLineToConfigFile("dn: cn=smmgr,ou=" + frmUuid + ",ou=itme,ou=groups,ou=users,dc=" + this.getEnterpriseName() + ",dc=com");
       this.ldifFile.appendLineToConfigFile("cn: smmgr");
       this.ldifFile.appendLineToConfigFile("objectclass: top");
       this.ldifFile.appendLineToConfigFile("objectclass: groupOfNames");
       this.ldifFile.appendLineToConfigFile("member: cn=pe,ou=users,dc=" + this.getEnterpriseName() + ",dc=com");
       this.ldifFile.appendLineToConfigFile("description: smmgr");
       this.ldifFile.appendLineToConfigFile("");

       //smmon ITME user group
       this.ldifFile.appendLineToConfigFile("dn: cn=smmon,ou=" + frmUuid + ",ou=itme,ou=groups,ou=users,dc=" + this.getEnterpriseName() + ",dc=com");
       this.ldifFile.appendLineToConfigFile("cn: smmon");
       this.ldifFile.appendLineToConfigFile("objectclass: top");
       this.ldifFile.appendLineToConfigFile("objectclass: groupOfNames");
       this.ldifFile.appendLineToConfigFile("member: cn=" + adminUserId + ",ou=users,dc=" + this.getEnterpriseName() + ",dc=com");
       this.ldifFile.appendLineToConfigFile("description: smmon");
       this.ldifFile.appendLineToConfigFile("");

       //smservicerep ITME user group
       this.ldifFile.appendLineToConfigFile("dn: cn=smservicerep,ou=" + frmUuid + ",ou=itme,ou=groups,ou=users,dc=" + this.getEnterpriseName() + ",dc=com");
       this.ldifFile.appendLineToConfigFile("cn: smservicerep");
       this.ldifFile.appendLineToConfigFile("objectclass: top");
       this.ldifFile.appendLineToConfigFile("objectclass: groupOfNames");
       this.ldifFile.appendLineToConfigFile("member: cn=pe,ou=users,dc=" + this.getEnterpriseName() + ",dc=com");
       this.ldifFile.appendLineToConfigFile("description: smservicerep");
       this.ldifFile.appendLineToConfigFile("");
       
    // Base Default group
       this.ldifFile.appendLineToConfigFile("dn: cn=smdefault,ou=" + frmUuid + ",ou=itme,ou=groups,ou=users,dc=" + this.getEnterpriseName() + ",dc=com");
       this.ldifFile.appendLineToConfigFile("cn: smdefault");
       this.ldifFile.appendLineToConfigFile("objectclass: top");
       this.ldifFile.appendLineToConfigFile("objectclass: groupOfNames");
       this.ldifFile.appendLineToConfigFile("member: cn=pe,ou=users,dc=" + this.getEnterpriseName() + ",dc=com");
       this.ldifFile.appendLineToConfigFile("description: smdefault");
       this.ldifFile.appendLineToConfigFile("");

       //FRM Version
       this.ldifFile.appendLineToConfigFile("dn: cn=FRM_VERSION,dc=" + this.getEnterpriseName() + ",dc=com");
       // The last entry has no trailing blank line. The V2 upgrade writes the same 2.00
       // description, so both paths produce one version value.
       this.ldifFile.appendLineToConfigFile("objectclass: top");
       this.ldifFile.appendLineToConfigFile("objectclass: organizationalRole");
       this.ldifFile.appendLineToConfigFile("cn: FRM_VERSION");
       this.ldifFile.appendLineToConfigFile("description: 2.00");
             
   }
   
   /**
    * This method appends the profiles data ldif to other data already added to the ldif file.
    * @throws Exception
    */
   private void appendProfilesDataToLdif()
   throws Exception
   {
       
       // This creates data db operations in the data db for the base entry we have been extending in the config db
       // same format works for upgrade or creation of ldap data.
       
       this.ldifFile.appendLineToConfigFile("dn: ou=profiles,dc=" + this.getEnterpriseName() + ",dc=com");
       // Shared by the fresh-install data file and the V2 profiles upgrade file, so both build the
       // same tree. Each entry ends with a blank line, so it can be followed by more records.
       this.ldifFile.appendLineToConfigFile("objectclass: top");
       this.ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
       this.ldifFile.appendLineToConfigFile("ou: profiles");
       this.ldifFile.appendLineToConfigFile("description: Deployment patterns basedn");
       this.ldifFile.appendLineToConfigFile("");

       // Nesting order matters for slapadd: profiles, then datacenter01, then pod01, then
       // system01. nodes is a sibling under profiles.
       this.ldifFile.appendLineToConfigFile("dn: ou=datacenter01,ou=profiles,dc=" + this.getEnterpriseName() + ",dc=com");
       this.ldifFile.appendLineToConfigFile("objectclass: top");
       this.ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
       this.ldifFile.appendLineToConfigFile("ou: datacenter01");
       this.ldifFile.appendLineToConfigFile("description: default datacenter branch");
       this.ldifFile.appendLineToConfigFile("");

       this.ldifFile.appendLineToConfigFile("dn: ou=nodes,ou=profiles,dc=" + this.getEnterpriseName() + ",dc=com");
       this.ldifFile.appendLineToConfigFile("objectclass: top");
       this.ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
       this.ldifFile.appendLineToConfigFile("ou: nodes");
       this.ldifFile.appendLineToConfigFile("description: node profile branch");
       this.ldifFile.appendLineToConfigFile("");

       this.ldifFile.appendLineToConfigFile("dn: ou=pod01,ou=datacenter01,ou=profiles,dc=" + this.getEnterpriseName() + ",dc=com");
       this.ldifFile.appendLineToConfigFile("objectclass: top");
       this.ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
       this.ldifFile.appendLineToConfigFile("ou: pod01");
       this.ldifFile.appendLineToConfigFile("description: default pod branch");
       this.ldifFile.appendLineToConfigFile("");

       this.ldifFile.appendLineToConfigFile("dn: ou=system01,ou=pod01,ou=datacenter01,ou=profiles,dc=" + this.getEnterpriseName() + ",dc=com");
       this.ldifFile.appendLineToConfigFile("objectclass: top");
       this.ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
       this.ldifFile.appendLineToConfigFile("ou: system01");
       this.ldifFile.appendLineToConfigFile("description: default system branch");
       this.ldifFile.appendLineToConfigFile("");

       // The second top-level branch. Its children (profile, template, pool, endpoint, policies
       // and misc) each follow their parent, and the pool and template leaves follow their own
       // parents.
       this.ldifFile.appendLineToConfigFile("dn: ou=profilesconfig,dc=" + this.getEnterpriseName() + ",dc=com");
       this.ldifFile.appendLineToConfigFile("objectclass: top");
       this.ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
       this.ldifFile.appendLineToConfigFile("ou: profilesconfig");
       this.ldifFile.appendLineToConfigFile("description: Deployment patterns config basedn");
       this.ldifFile.appendLineToConfigFile("");

       this.ldifFile.appendLineToConfigFile("dn: ou=profile,ou=profilesconfig,dc=" + this.getEnterpriseName() + ",dc=com");
       this.ldifFile.appendLineToConfigFile("objectclass: top");
       this.ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
       this.ldifFile.appendLineToConfigFile("ou: profile");
       this.ldifFile.appendLineToConfigFile("description: profilesconfig profile branch");
       this.ldifFile.appendLineToConfigFile("");

       this.ldifFile.appendLineToConfigFile("dn: ou=template,ou=profilesconfig,dc=" + this.getEnterpriseName() + ",dc=com");
       this.ldifFile.appendLineToConfigFile("objectclass: top");
       this.ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
       this.ldifFile.appendLineToConfigFile("ou: template");
       this.ldifFile.appendLineToConfigFile("description: profilesconfig template branch");
       this.ldifFile.appendLineToConfigFile("");

       this.ldifFile.appendLineToConfigFile("dn: ou=server,ou=template,ou=profilesconfig,dc=" + this.getEnterpriseName() + ",dc=com");
       this.ldifFile.appendLineToConfigFile("objectclass: top");
       this.ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
       this.ldifFile.appendLineToConfigFile("ou: server");
       this.ldifFile.appendLineToConfigFile("description: server template branch");
       this.ldifFile.appendLineToConfigFile("");

       this.ldifFile.appendLineToConfigFile("dn: ou=category,ou=template,ou=profilesconfig,dc=" + this.getEnterpriseName() + ",dc=com");
       this.ldifFile.appendLineToConfigFile("objectclass: top");
       this.ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
       this.ldifFile.appendLineToConfigFile("ou: category");
       this.ldifFile.appendLineToConfigFile("description: category template branch");
       this.ldifFile.appendLineToConfigFile("");

       this.ldifFile.appendLineToConfigFile("dn: ou=pool,ou=profilesconfig,dc=" + this.getEnterpriseName() + ",dc=com");
       this.ldifFile.appendLineToConfigFile("objectclass: top");
       this.ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
       this.ldifFile.appendLineToConfigFile("ou: pool");
       this.ldifFile.appendLineToConfigFile("description: profilesconfig pool branch");
       this.ldifFile.appendLineToConfigFile("");

       this.ldifFile.appendLineToConfigFile("dn: ou=ip,ou=pool,ou=profilesconfig,dc=" + this.getEnterpriseName() + ",dc=com");
       this.ldifFile.appendLineToConfigFile("objectclass: top");
       this.ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
       this.ldifFile.appendLineToConfigFile("ou: ip");
       this.ldifFile.appendLineToConfigFile("description: ip pool branch");
       this.ldifFile.appendLineToConfigFile("");

       this.ldifFile.appendLineToConfigFile("dn: ou=mac,ou=pool,ou=profilesconfig,dc=" + this.getEnterpriseName() + ",dc=com");
       this.ldifFile.appendLineToConfigFile("objectclass: top");
       this.ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
       this.ldifFile.appendLineToConfigFile("ou: mac");
       this.ldifFile.appendLineToConfigFile("description: mac pool branch");
       this.ldifFile.appendLineToConfigFile("");

       this.ldifFile.appendLineToConfigFile("dn: ou=fc,ou=pool,ou=profilesconfig,dc=" + this.getEnterpriseName() + ",dc=com");
       this.ldifFile.appendLineToConfigFile("objectclass: top");
       this.ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
       this.ldifFile.appendLineToConfigFile("ou: fc");
       this.ldifFile.appendLineToConfigFile("description: fc pool branch");
       this.ldifFile.appendLineToConfigFile("");

       this.ldifFile.appendLineToConfigFile("dn: ou=name,ou=pool,ou=profilesconfig,dc=" + this.getEnterpriseName() + ",dc=com");
       this.ldifFile.appendLineToConfigFile("objectclass: top");
       this.ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
       this.ldifFile.appendLineToConfigFile("ou: name");
       this.ldifFile.appendLineToConfigFile("description: name pool branch");
       this.ldifFile.appendLineToConfigFile("");

       this.ldifFile.appendLineToConfigFile("dn: ou=failover,ou=pool,ou=profilesconfig,dc=" + this.getEnterpriseName() + ",dc=com");
       this.ldifFile.appendLineToConfigFile("objectclass: top");
       this.ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
       this.ldifFile.appendLineToConfigFile("ou: failover");
       this.ldifFile.appendLineToConfigFile("description: failover pool branch");
       this.ldifFile.appendLineToConfigFile("");

       this.ldifFile.appendLineToConfigFile("dn: ou=endpoint,ou=profilesconfig,dc=" + this.getEnterpriseName() + ",dc=com");
       this.ldifFile.appendLineToConfigFile("objectclass: top");
       this.ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
       this.ldifFile.appendLineToConfigFile("ou: endpoint");
       this.ldifFile.appendLineToConfigFile("description: profilesconfig endpoint branch");
       this.ldifFile.appendLineToConfigFile("");

       this.ldifFile.appendLineToConfigFile("dn: ou=id,ou=endpoint,ou=profilesconfig,dc=" + this.getEnterpriseName() + ",dc=com");
       this.ldifFile.appendLineToConfigFile("objectclass: top");
       this.ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
       this.ldifFile.appendLineToConfigFile("ou: id");
       this.ldifFile.appendLineToConfigFile("description: id endpoint branch");
       this.ldifFile.appendLineToConfigFile("");

       this.ldifFile.appendLineToConfigFile("dn: ou=location,ou=endpoint,ou=profilesconfig,dc=" + this.getEnterpriseName() + ",dc=com");
       this.ldifFile.appendLineToConfigFile("objectclass: top");
       this.ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
       this.ldifFile.appendLineToConfigFile("ou: location");
       this.ldifFile.appendLineToConfigFile("description: location endpoint branch");
       this.ldifFile.appendLineToConfigFile("");

       this.ldifFile.appendLineToConfigFile("dn: ou=placeholder,ou=endpoint,ou=profilesconfig,dc=" + this.getEnterpriseName() + ",dc=com");
       this.ldifFile.appendLineToConfigFile("objectclass: top");
       this.ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
       this.ldifFile.appendLineToConfigFile("ou: placeholder");
       this.ldifFile.appendLineToConfigFile("description: placeholder endpoint branch");
       this.ldifFile.appendLineToConfigFile("");

       this.ldifFile.appendLineToConfigFile("dn: ou=policies,ou=profilesconfig,dc=" + this.getEnterpriseName() + ",dc=com");
       this.ldifFile.appendLineToConfigFile("objectclass: top");
       this.ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
       this.ldifFile.appendLineToConfigFile("ou: policies");
       this.ldifFile.appendLineToConfigFile("description: profilesconfig policies branch");
       this.ldifFile.appendLineToConfigFile("");

       this.ldifFile.appendLineToConfigFile("dn: ou=misc,ou=profilesconfig,dc=" + this.getEnterpriseName() + ",dc=com");
       this.ldifFile.appendLineToConfigFile("objectclass: top");
       this.ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
       this.ldifFile.appendLineToConfigFile("ou: misc");
       this.ldifFile.appendLineToConfigFile("description: profilesconfig misc branch");
       this.ldifFile.appendLineToConfigFile("");
       
   }
   
   /**
    * Method to create an upgrade for GA2 Profiles.
    * @throws Exception
    */
   private void createV2UpgradeProfilesDataLdifFile()
   throws Exception
   {
      // Starts from a deleted file so repeated upgrade attempts do not add the profile tree twice.
      this.ldifFile = this.getConfigFileObject();
      
      ldifFile.setConfigFilename(LdapConfig.UPGRADE_V2_PROFILESDATALDIF_FILENAME);
      ldifFile.setConfigFilePath(this.wellKnownPathToOpenLdapConfigDirectory);
      ldifFile.deleteConfigFile();
      appendProfilesDataToLdif();
   }
   
   /**
    * Create upgradeV2DataDb.ldif
    * dn: cn=manager,dc=ibmbase,dc=com
    * changetype: delete
    *
    * dn: cn=manager,dc=ibmbase,dc=com
    * changetype: add
    * objectclass: top
    * objectclass: person
    * cn: manager
    * sn: manager
    * userPassword: (SHA encoded password)
    *
    * @throws Exception
    */
   private void createV2DataUpgradeLdif(SetupWizardPassword pw)
   throws Exception
   {
      // Uses the password object passed in, which upgradeLdapToV2 has also just set on the field,
      // so the SHA value matches the one the later ldapmodify binds with.
      this.ldifFile = this.getConfigFileObject();
      
      ldifFile.setConfigFilename(LdapConfig.UPGRADE_V2_DATA_DB_LDIF_FILENAME);
      ldifFile.setConfigFilePath(this.wellKnownPathToOpenLdapConfigDirectory);
      ldifFile.deleteConfigFile();
      
      this.ldifFile.appendLineToConfigFile("dn: cn=manager,dc=" + this.getEnterpriseName() + ",dc=com");
      // The delete record comes before the add record for the same DN, so ldapmodify replaces the
      // manager entry as a whole rather than changing attributes in place.
      this.ldifFile.appendLineToConfigFile("changetype: delete");
      this.ldifFile.appendLineToConfigFile("");
      
      this.ldifFile.appendLineToConfigFile("dn: cn=manager,dc=" + this.getEnterpriseName() + ",dc=com");
      this.ldifFile.appendLineToConfigFile("changetype: add");
      this.ldifFile.appendLineToConfigFile("objectclass: top");
      this.ldifFile.appendLineToConfigFile("objectclass: person");
      this.ldifFile.appendLineToConfigFile("cn: manager");
      this.ldifFile.appendLineToConfigFile("sn: manager");
      // No trailing blank line is needed after the last record.
      this.ldifFile.appendLineToConfigFile("userPassword: " + pw.getShaEncodedPassword());
   }
   
   /**
    * Create upgradeV2FrmVersion.ldif
    * 
    * dn: cn=FRM_VERSION,dc=ibmbase,dc=com
    * changetype: modify
    * replace: description
    * description: 2.00
    * 
    */
   private void createV2UpgradeFrmVersionLdifFile()
   throws Exception
   {
      try 
      {	  
          this.ldifFile = this.getConfigFileObject();
          ldifFile.setConfigFilename(LdapConfig.UPGRADE_V2_FRM_VERSION_FILENAME);
          ldifFile.setConfigFilePath(this.wellKnownPathToOpenLdapConfigDirectory);
          ldifFile.deleteConfigFile();
          // The file starts with an empty line before the change record; the record itself
          // replaces the description attribute of FRM_VERSION with 2.00.
          this.ldifFile.appendLineToConfigFile("");
          this.ldifFile.appendLineToConfigFile("dn: cn=FRM_VERSION,dc=" + this.getEnterpriseName() + ",dc=com");
          this.ldifFile.appendLineToConfigFile("changetype: modify");
          this.ldifFile.appendLineToConfigFile("replace: description");
          this.ldifFile.appendLineToConfigFile("description: 2.00");
      }
      catch (Exception e)
      {
          // Logs and rethrows the original exception. upgradeLdapToV2 then maps it to
          // LDAP_UPGRADE_FAILED_UNEXPECTED.
          LdapConfig.ldapConfigLogger.log(Level.SEVERE, e.getMessage());
          throw e;
      }
   }
   
   /**
    * This method creates the ldif ibm-bladecenter file.  This ldif file is used by slapadd to
    * extend the schema.
    * @throws Exception
    */
   private void createBladecenterLdifFile()
   throws Exception
   {
       // Defines the auxiliary class and attribute types in cn=config. The system admin and pe
       // entries in createDataLdifFile list this class, so this schema must load before the data
       // LDIF.
       this.ldifFile.appendLineToConfigFile("dn: cn=ibm-bladecenter,cn=schema,cn=config");
       this.ldifFile.appendLineToConfigFile("objectclass: olcSchemaConfig");
       this.ldifFile.appendLineToConfigFile("cn: ibm-bladecenter");
       this.ldifFile.appendLineToConfigFile("olcAttributeTypes: {0}( 1.3.18.0.2.4.3597 NAME 'ibm-sshPublicKey' DESC 'SSH Public Key Authentication' EQUALITY octetStringMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.40 )");
       this.ldifFile.appendLineToConfigFile("olcAttributeTypes: {2}( 1.3.18.0.2.4.3600 NAME 'ibm-chassisUUID' DESC 'Chassis Universally Unique Identifier' EQUALITY caseIgnoreIA5Match SUBSTR caseIgnoreSubStringsMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.26 )");
       this.ldifFile.appendLineToConfigFile("olcAttributeTypes: {3}( 1.3.18.0.2.4.3594 NAME 'ibm-chassisRole' DESC 'Bladecenter chassis role' EQUALITY caseIgnoreIA5Match SUBSTR caseIgnoreSubstringsMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.26 SINGLE-VALUE )");
       this.ldifFile.appendLineToConfigFile("olcAttributeTypes: {4}( 1.3.18.0.2.4.3598 NAME 'ibm-pwdCurrent' DESC 'AES-256 encrypted password' EQUALITY octetStringMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.40 SINGLE-VALUE )");
       this.ldifFile.appendLineToConfigFile("olcAttributeTypes: {5}( 1.3.18.0.2.4.3599 NAME 'ibm-pwdHandle' DESC 'Hash table handle' EQUALITY integerMatch ORDERING integerOrderingMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.27 SINGLE-VALUE )");
       // The class is AUXILIARY with only MAY attributes, so it can be added to person,
       // inetOrgPerson or groupOfNames entries without forcing new required values.
       this.ldifFile.appendLineToConfigFile("olcObjectClasses: {0}(  1.3.18.0.2.6.670 NAME 'ibm-bladecenter' DESC 'IBM BladeCenter centralized user registry - extension for person, inetOrgPerson, or groupOfNames' SUP top AUXILIARY MAY ( ibm-sshPublicKey $ ibm-chassisRole $ ibm-chassisUUID $ ibm-pwdCurrent $ ibm-pwdHandle ) )");
   }
   
   /**
    * This method creates the ldif profiles file.  This ldif file is used by slapadd to
    * extend the schema.
    * @throws Exception
    */
   private void createProfilesLdifFile()
   throws Exception
   {
       // Schema entry for the profile attributes and their auxiliary class. It is included by
       // createConfigLdifFile and made readable by the chmod 644 in createInitialProfilesLdifFile.
       this.ldifFile.appendLineToConfigFile("dn: cn=ibm-profiles,cn=schema,cn=config");
       this.ldifFile.appendLineToConfigFile("objectclass: olcSchemaConfig");
       this.ldifFile.appendLineToConfigFile("cn: ibm-profiles");
       this.ldifFile.appendLineToConfigFile("olcAttributeTypes: {2}( 1.3.18.0.2.4.3630 NAME 'ibm-cmm' DESC 'IBM Flex Chassis Management Module(CMM) configuration commands' EQUALITY caseIgnoreMatch SUBSTR caseIgnoreSubstringsMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.15{32700} SINGLE-VALUE )");
       this.ldifFile.appendLineToConfigFile("olcAttributeTypes: {2}( 1.3.18.0.2.4.3631 NAME 'ibm-fsp' DESC 'IBM Flexible Service Processor(FSP) configuration commands' EQUALITY caseIgnoreMatch SUBSTR caseIgnoreSubstringsMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.15{32700} SINGLE-VALUE)");
       this.ldifFile.appendLineToConfigFile("olcAttributeTypes: {2}( 1.3.18.0.2.4.3632 NAME 'ibm-ifm' DESC 'IBM Fabric Manager(IFM) configuration commands' SYNTAX 1.3.6.1.4.1.1466.115.121.1.5 SINGLE-VALUE)");
       this.ldifFile.appendLineToConfigFile("olcAttributeTypes: {2}( 1.3.18.0.2.4.3633 NAME 'ibm-imm' DESC 'IBM Integrated Management Module (IMM) configuration commands' EQUALITY caseIgnoreMatch SUBSTR caseIgnoreSubstringsMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.15{32700} SINGLE-VALUE USAGE userApplications)");
       this.ldifFile.appendLineToConfigFile("olcAttributeTypes: {2}( 1.3.18.0.2.4.3634 NAME 'ibm-iom' DESC 'IBM Input/Output Module configuration commands' EQUALITY caseIgnoreMatch SUBSTR caseIgnoreSubstringsMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.15{32700} SINGLE-VALUE )");
       this.ldifFile.appendLineToConfigFile("olcAttributeTypes: {2}( 1.3.18.0.2.4.3635 NAME 'ibm-profileData' DESC 'IBM Profile Configuration Data' SYNTAX 1.3.6.1.4.1.1466.115.121.1.5 SINGLE-VALUE )");
       this.ldifFile.appendLineToConfigFile("olcAttributeTypes: {2}( 1.3.18.0.2.4.3636 NAME 'ibm-profileTextData' DESC 'IBM Profile Configuration Text Data' EQUALITY caseIgnoreMatch SUBSTR caseIgnoreSubstringsMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.15{32700} SINGLE-VALUE )");
       // AUXILIARY with only MAY attributes, so the class can be added to existing organizational
       // unit or device entries.
       this.ldifFile.appendLineToConfigFile("olcObjectClasses: {0}(  1.3.18.0.2.6.678 NAME 'ibm-profiles' DESC 'IBM Flex Configuration Profile data - extension for organizational unit or device' SUP top AUXILIARY MAY ( ibm-ifm $ ibm-imm $ ibm-fsp $ ibm-cmm $ ibm-iom $ ibm-profileData $ ibm-profileTextData ) )");
   }
   
   /**
    * This method creates the ldif ppolicy file.  This ldif file is used by slapadd to
    * create the schema for ppolicy.  It is placed in the schema subdirectory of the
    * OpenLDAP config directory.
    * @throws Exception
    */
   private void createPpolicyLdifFile()
   throws Exception
   {
       this.ldifFile.appendLineToConfigFile("dn: cn=ppolicy,cn=schema,cn=config");
       this.ldifFile.appendLineToConfigFile("objectclass: olcSchemaConfig");
       this.ldifFile.appendLineToConfigFile("cn: ppolicy");
       // Continuation lines start with one space, which LDIF unfolding removes. The trailing space
       // on this line is therefore what separates the words: "EQUALITY " + "
       // objectIdentifierMatch" unfolds to "EQUALITY objectIdentifierMatch".
       this.ldifFile.appendLineToConfigFile("olcAttributeTypes: {0}( 1.3.6.1.4.1.42.2.27.8.1.1 NAME 'pwdAttribute' EQUALITY ");
       this.ldifFile.appendLineToConfigFile(" objectIdentifierMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.38 )");
       this.ldifFile.appendLineToConfigFile("olcAttributeTypes: {1}( 1.3.6.1.4.1.42.2.27.8.1.2 NAME 'pwdMinAge' EQUALITY ");
       this.ldifFile.appendLineToConfigFile(" integerMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.27 SINGLE-VALUE )");
       this.ldifFile.appendLineToConfigFile("olcAttributeTypes: {2}( 1.3.6.1.4.1.42.2.27.8.1.3 NAME 'pwdMaxAge' EQUALITY ");
       this.ldifFile.appendLineToConfigFile(" integerMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.27 SINGLE-VALUE )");
       this.ldifFile.appendLineToConfigFile("olcAttributeTypes: {3}( 1.3.6.1.4.1.42.2.27.8.1.4 NAME 'pwdInHistory' EQUALITY ");
       this.ldifFile.appendLineToConfigFile(" integerMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.27 SINGLE-VALUE )");
       this.ldifFile.appendLineToConfigFile("olcAttributeTypes: {4}( 1.3.6.1.4.1.42.2.27.8.1.5 NAME 'pwdCheckQuality' ");
       this.ldifFile.appendLineToConfigFile(" EQUALITY integerMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.27 SINGLE-VALUE )");
       this.ldifFile.appendLineToConfigFile("olcAttributeTypes: {5}( 1.3.6.1.4.1.42.2.27.8.1.6 NAME 'pwdMinLength' EQUALITY ");
       this.ldifFile.appendLineToConfigFile(" integerMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.27 SINGLE-VALUE )");
       this.ldifFile.appendLineToConfigFile("olcAttributeTypes: {6}( 1.3.6.1.4.1.42.2.27.8.1.7 NAME 'pwdExpireWarning' ");
       this.ldifFile.appendLineToConfigFile(" EQUALITY integerMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.27 SINGLE-VALUE )");
       this.ldifFile.appendLineToConfigFile("olcAttributeTypes: {7}( 1.3.6.1.4.1.42.2.27.8.1.8 NAME 'pwdGraceAuthNLimit' ");
       this.ldifFile.appendLineToConfigFile(" EQUALITY integerMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.27 SINGLE-VALUE )");
       this.ldifFile.appendLineToConfigFile("olcAttributeTypes: {8}( 1.3.6.1.4.1.42.2.27.8.1.9 NAME 'pwdLockout' EQUALITY ");
       this.ldifFile.appendLineToConfigFile(" booleanMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.7 SINGLE-VALUE )");
       this.ldifFile.appendLineToConfigFile("olcAttributeTypes: {9}( 1.3.6.1.4.1.42.2.27.8.1.10 NAME 'pwdLockoutDuration' ");
       this.ldifFile.appendLineToConfigFile(" EQUALITY integerMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.27 SINGLE-VALUE )");
       this.ldifFile.appendLineToConfigFile("olcAttributeTypes: {10}( 1.3.6.1.4.1.42.2.27.8.1.11 NAME 'pwdMaxFailure' ");
       this.ldifFile.appendLineToConfigFile(" EQUALITY integerMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.27 SINGLE-VALUE )");
       // One definition split over three lines. Each continuation's leading space is removed on
       // unfolding, and the trailing spaces keep NAME, the quoted name and EQUALITY apart.
       this.ldifFile.appendLineToConfigFile("olcAttributeTypes: {11}( 1.3.6.1.4.1.42.2.27.8.1.12 NAME ");
       this.ldifFile.appendLineToConfigFile(" 'pwdFailureCountInterval' EQUALITY integerMatch ");
       this.ldifFile.appendLineToConfigFile(" SYNTAX 1.3.6.1.4.1.1466.115.121.1.27 SINGLE-VALUE )");
       this.ldifFile.appendLineToConfigFile("olcAttributeTypes: {12}( 1.3.6.1.4.1.42.2.27.8.1.13 NAME 'pwdMustChange' ");
       this.ldifFile.appendLineToConfigFile(" EQUALITY booleanMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.7 SINGLE-VALUE )");
       this.ldifFile.appendLineToConfigFile("olcAttributeTypes: {13}( 1.3.6.1.4.1.42.2.27.8.1.14 NAME 'pwdAllowUserChange' ");
       this.ldifFile.appendLineToConfigFile(" EQUALITY booleanMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.7 SINGLE-VALUE )");
       this.ldifFile.appendLineToConfigFile("olcAttributeTypes: {14}( 1.3.6.1.4.1.42.2.27.8.1.15 NAME 'pwdSafeModify' ");
       this.ldifFile.appendLineToConfigFile(" EQUALITY booleanMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.7 SINGLE-VALUE )");
       this.ldifFile.appendLineToConfigFile("olcAttributeTypes: {15}( 1.3.6.1.4.1.4754.1.99.1 NAME 'pwdCheckModule' DESC ");
       this.ldifFile.appendLineToConfigFile(" 'Loadable module that instantiates check_password() function' EQUALITY ");
       this.ldifFile.appendLineToConfigFile(" caseExactIA5Match SYNTAX 1.3.6.1.4.1.1466.115.121.1.26 SINGLE-VALUE )");
       this.ldifFile.appendLineToConfigFile("olcObjectClasses: {0}( 1.3.6.1.4.1.4754.2.99.1 NAME 'pwdPolicyChecker' SUP top ");
       this.ldifFile.appendLineToConfigFile(" AUXILIARY MAY pwdCheckModule )");
       // pwdPolicy must have pwdAttribute. This is why the cn=default policy entry in the data
       // LDIF sets pwdAttribute: userPassword.
       this.ldifFile.appendLineToConfigFile("olcObjectClasses: {1}( 1.3.6.1.4.1.42.2.27.8.2.1 NAME 'pwdPolicy' SUP top ");
       this.ldifFile.appendLineToConfigFile(" AUXILIARY MUST pwdAttribute MAY ");
       this.ldifFile.appendLineToConfigFile(" ( pwdMinAge $ pwdMaxAge $ pwdInHistory $ pwdCheckQuality $ ");
       this.ldifFile.appendLineToConfigFile(" pwdMinLength $ pwdExpireWarning $ pwdGraceAuthNLimit $ ");
       this.ldifFile.appendLineToConfigFile(" pwdLockout $ pwdLockoutDuration $ pwdMaxFailure $ pwdFailureCountInterval ");
       this.ldifFile.appendLineToConfigFile(" $ pwdMustChange $ pwdAllowUserChange $ pwdSafeModify ) )");
   }
   
   /**
    * Method that returns the FRM uuid.  It is read from the UUID line of the
    * dmidecode output, using a temporary script.  Returns "FSM" if the
    * command fails or no uuid is found.
    * @return uuid
    */
   public String getFrmUuid()
   throws Exception
   {
       // The fallback value, returned when the command fails or its output has no colon.
       String frmUuid = "FSM";

       try
       {
           String scriptFile = wellKnownPathToOpenLdapConfigDirectory + "getFrmUuid.sh";
           File uuidScript = new File(scriptFile);
           // Any leftover script from an earlier call is removed first. The script is written
           // fresh, made executable, and run as a path rather than as an inline pipeline.
           uuidScript.delete();
           PrintWriter writer = new PrintWriter(new OutputStreamWriter(new FileOutputStream(uuidScript), "UTF-8"));
           writer.println("dmidecode | grep UUID");
           writer.close();
           uuidScript.setExecutable(true);

           CommandRunner runner = new CommandRunner(LdapConfig.ldapConfigLogger);

           int rc = runner.runCommand(scriptFile);

           // A zero exit code is enough; stderr text only adds a warning. A non-zero exit code
           // keeps the fallback value.
           if (rc == 0)
           {
               if (!runner.getStandardErrorAsString().isEmpty())
               {
                   LdapConfig.ldapConfigLogger.log(Level.WARNING, "Command stderr:" + runner.getStandardErrorAsString());
               }

               String uuidLine = runner.getStandardOutAsString();

               // Takes everything after the first colon, skipping one character assumed to be a
               // space, then trims. For example, "UUID: abc" gives "abc". If the colon is the last
               // character, substring throws, and the exception becomes LDAP_GET_FRM_UUID_FAILED.
               int location = uuidLine.indexOf(":");
               
               if (location > -1)
               {
                   frmUuid = uuidLine.substring(location+2).trim();
               }
           }
           else
           {
               LdapConfig.ldapConfigLogger.log(Level.WARNING, "Command failed with rc:" + rc + " stderr:" + runner.getStandardErrorAsString());
           }
           
           // Reached only when no exception occurs. The catch below rethrows without deleting the
           // script.
           uuidScript.delete();

       }
       catch(Exception e)
       {
           LdapConfig.ldapConfigLogger.log(Level.SEVERE, e.getMessage());
           // Any failure, from writing the script to parsing the output, comes out as this key.
           // The original message is only logged.
           UtilsException getUuidException = new UtilsException("LDAP_GET_FRM_UUID_FAILED");
           throw getUuidException;
       }
       
       return(frmUuid);
   }
}
