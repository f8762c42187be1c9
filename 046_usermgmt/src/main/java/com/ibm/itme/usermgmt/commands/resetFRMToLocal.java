/*
 * Resets the system's directory configuration to the local OpenLDAP server from the command line.
 * args[0] is the system password, args[1] the caller's user ID, and an optional args[2] of TRUE or
 * FALSE chooses whether the server is initialized first. The caller and the password are both
 * checked before anything is changed. security.properties is backed up next, restored if the reset
 * throws, and the backup is deleted in the finally block. The process ends with exit code 0 on
 * success and 110 on any failure or rejected input.
 */
package com.ibm.itme.usermgmt.commands;

import com.ibm.itme.usermgmt.common.UserMgmtConstants;
import com.ibm.itme.utils.common.LdapAdminPassword;
import com.ibm.itme.utils.common.MRIStringFetcher;
import com.ibm.itme.utils.common.ReadPropertiesFile;
import com.ibm.itme.utils.common.SetupWizardPassword;
import com.ibm.itme.utils.ldap.ChangeXMLtagValue;
import com.ibm.itme.utils.ldap.DirectorLdapConfig;
import com.ibm.itme.utils.ldap.LdapConfig;
import com.ibm.itme.utils.ldap.LdapConfigFile;
import com.ibm.itme.utils.ldap.LdapConstants;

import java.util.logging.Level;

public class resetFRMToLocal {

	/**
	 * Set only by createSecurityPropertiesBackupFile. The restore and delete steps in main rely on
	 * it, which holds because a failed backup exits before the reset starts.
	 */
	static LdapConfigFile securityProperties = null;
	static java.util.logging.Logger ldapConfigLogger = null;
	static String adminID=null;

	public static void main(String[] args) {
		// Becomes true only when the directory worker call returns without throwing. It alone
		// chooses between exit codes 0 and 110.
		Boolean SUCCESS = false;
		String sysPassword = null;
		ldapConfigLogger = java.util.logging.Logger.getLogger("com.ibm.itme.usermgmt");
		ldapConfigLogger.entering("resetFRMToLocal", "main", args);

		try {
			String filePath = LdapConstants.USERMGMT_LINUX_SECURITY_OVERRIDE_PATH + "isdvmi.properties";
			ReadPropertiesFile getIsdvmiName = new ReadPropertiesFile(filePath);
			String userID = getIsdvmiName.GetKeyValue("com.ibm.director.vmi.usr.SysAdmin");
			// The caller must match the SysAdmin user named in isdvmi.properties. If the key is
			// absent or args[1] is missing, the exception path prints an error and exits with
			// code 110.
			if(!userID.equals(args[1])){
				System.out.println(MRIStringFetcher.getString("USERMGMT_EXCEPTION_INSUFFICIENT_PERMISSIONS", "com.ibm.itme.usermgmt.mri.UserManagementResources"));
				System.exit(110);
			}
		} catch (Exception e) {
			System.out
			.println(MRIStringFetcher.getString("USERMGMT_EXCEPTION_UNEXPECTED",
					"com.ibm.itme.usermgmt.mri.UserManagementResources"
			)
					);
			e.printStackTrace();
			System.exit(110);
		}

		try {
			// The clear-text stored password is tried first, then the default location. If both
			// give null, the equals call below throws and the catch exits with 110.
			sysPassword = LdapAdminPassword.getStoredClearTextLdapPassword();
			if(sysPassword == null){
				sysPassword = LdapAdminPassword.getStoredLdapPasswordFromDefaultLoc();
			}
			// By this point args[1] was read successfully, so args[0] exists. Only args[0] is
			// trimmed before the comparison.
			if (!sysPassword.equals(args[0].trim())) {
				System.out.println(MRIStringFetcher.getString("USERMGMT_EXCEPTION_INCORRECT_SYSTEM_PASSWORD_TRY_AGAIN", "com.ibm.itme.usermgmt.mri.UserManagementResources"));
				System.exit(110);
			}

		} catch (Exception e) {
			System.out.println(MRIStringFetcher.getString("USERMGMT_EXCEPTION_UNEXPECTED", "com.ibm.itme.usermgmt.mri.UserManagementResources"));
			System.exit(110);
		}
		System.out.println(MRIStringFetcher.getString("USERMGMT_RUN_RESET_COMMAND",
				"com.ibm.itme.usermgmt.mri.UserManagementResources"));

		try{
			// The backup must exist before any configuration change so that the exception path
			// below can restore it.
			createSecurityPropertiesBackupFile();
		}catch(Exception e){
			ldapConfigLogger.severe("Exception creating backup file: "+e.getMessage());
			System.exit(110);
		}

		try {
			// TRUE also initializes the OpenLDAP server first. If that returns false, an error is
			// printed and the security config default is still applied, but the run does not count
			// as success.
			if (args.length == 3 && (args[2].trim()).equals("TRUE")) {
				// Both objects receive the same verified system password wrapped in
				// SetupWizardPassword.
				LdapConfig ldapParms = new LdapConfig(new SetupWizardPassword(sysPassword));	
				DirectorLdapConfig sdConfig = new DirectorLdapConfig();
				sdConfig.setPassword(new SetupWizardPassword(sysPassword));
				if (ldapParms.initializeOpenLdapServer()) {
					sdConfig.toOpenLdapDirectoryWorker();
					SUCCESS = true;
				}
				else
				{
					System.out.println(MRIStringFetcher.getString("USERMGMT_EXCEPTION_LDAP_CONFIG","com.ibm.itme.usermgmt.mri.UserManagementResources"));
				}

				//setting default value for security config file.
				setSecurityConfigXmlFileDefault();
			} else if (args.length == 2 || (args.length == 3 && (args[2].trim()).equals("FALSE"))) {
				// With two arguments, or FALSE, no server initialization is attempted, and the run
				// succeeds unless something throws.
				DirectorLdapConfig sdConfig = new DirectorLdapConfig();
				sdConfig.setPassword(new SetupWizardPassword(sysPassword));				
				sdConfig.toOpenLdapDirectoryWorker();

				//setting default value for security config file.
				setSecurityConfigXmlFileDefault();
				SUCCESS = true;
			} else if (args.length > 3) {
				// These two values fill the required-option message. A three-argument call whose
				// third value is neither TRUE nor FALSE matches no branch, so nothing is changed
				// and the run exits with 110 without a message.
				Object[] parms = {"resetToLocal","--pw"};
				System.out.println(MRIStringFetcher.getString("CLI_REQUIRED_OPTION_ERROR", "com.ibm.itme.usermgmt.mri.UserManagementResources", parms));
			}
		} catch (Exception e) {
			System.out.println(MRIStringFetcher.getString("USERMGMT_EXCEPTION_UNEXPECTED",
					"com.ibm.itme.usermgmt.mri.UserManagementResources"
			)
			);
			//restore the original security.properties file.
			try{
				// If the restore fails, System.exit stops the JVM, so the finally block does not
				// run and the backup file is left in place.
				securityProperties.restoreTheOriginalConfigFile();
			}catch(Exception eb){
				ldapConfigLogger.severe("Exception restoring backup file: "+ eb.getMessage());
				System.exit(110);
			}
		} finally {
			// If the TRUE branch failed initialization, the run still reaches this point, so the
			// backup is deleted without a restore.
			if (securityProperties != null) {
				try {
					securityProperties.deleteBackupFile();
				} catch (Exception ex) {

					System.out.println(MRIStringFetcher.getString("USERMGMT_EXCEPTION_UNEXPECTED",
							"com.ibm.itme.usermgmt.mri.UserManagementResources"
					) + "::" + ex.getMessage());

				}

			}
		}

		// Exit 0 after the restart message on success, otherwise 110, matching the earlier failure
		// exits.
		if (true == SUCCESS) {
			System.out.println(MRIStringFetcher.getString("USERMGMT_RESTART_DIRECTOR","com.ibm.itme.usermgmt.mri.UserManagementResources"));
			System.exit(0);
		} else {
			System.exit(110);
		}

	}

	/** This method creates the backup file by calling LdapConfigFile object.
	 * @throws Exception
	 */
	protected static void createSecurityPropertiesBackupFile() throws  Exception{
		try {
			// The original and the backup (security.properties_back) live in the same override
			// directory.
			securityProperties = new LdapConfigFile("security.properties", UserMgmtConstants.USERMGMT_LINUX_SECURITY_OVERRIDE_PATH, "security.properties_back", UserMgmtConstants.USERMGMT_LINUX_SECURITY_OVERRIDE_PATH);
			securityProperties.backupTheConfigFile();
		} catch (Exception e) {
			System.out.println(MRIStringFetcher.getString("USERMGMT_EXCEPTION_UNEXPECTED", "com.ibm.itme.usermgmt.mri.UserManagementResources"));
			throw e;
		}
	}

	/**
	 * Sets the permission tag to READ_WRITE. A failure is only logged as a warning, so the reset
	 * outcome is unaffected.
	 */
	protected static void setSecurityConfigXmlFileDefault(){
		try{
			ChangeXMLtagValue changeTag = new ChangeXMLtagValue("permission","READ_WRITE");
			changeTag.setNewTagValue();
		}catch(Exception e){
			//ignore the failure.
			ldapConfigLogger.log(Level.WARNING, "Setting the SecurityConfig.xml permission default failed due to: "+e.getMessage());
		}
	}
}
