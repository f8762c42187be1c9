/*
 * Resets the program's directory configuration to the local OpenLDAP setup from the command line.
 * main first checks that args[1] matches the SysAdmin user in isdvmi.properties and that args[0]
 * matches the stored LDAP admin password. It then backs up security.properties, reconfigures the
 * directory worker (initializing the OpenLDAP server first when args[2] is "TRUE"), resets the
 * SecurityConfig.xml permission tag and deletes the backup. The static securityProperties is set
 * by createSecurityPropertiesBackupFile and must exist before the restore and delete steps use it.
 * Exit code 0 means success; failures exit with 110.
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
import java.util.logging.Logger;

public class resetFRMToLocal {
	/**
	 * Stays null until createSecurityPropertiesBackupFile succeeds, which is why the finally block
	 * checks it before deleting the backup.
	 */
	static LdapConfigFile securityProperties = null; 
	static Logger ldapConfigLogger = null;
	static String adminID = null;

	public resetFRMToLocal() {
	}

	public static void main(String[] args) {		
		Boolean SUCCESS = false;
		String sysPassword = null;

		ldapConfigLogger = Logger.getLogger("com.ibm.itme.usermgmt");
		ldapConfigLogger.entering("resetFRMToLocal", "main", args);
			
		// Check the user running this command
		try {
			String filePath = LdapConstants.USERMGMT_LINUX_SECURITY_OVERRIDE_PATH + "isdvmi.properties" ;
			String key = "com.ibm.director.vmi.usr.SysAdmin";
			ReadPropertiesFile getIsdvmiName = new ReadPropertiesFile(filePath);
			String userID = getIsdvmiName.GetKeyValue(key);
			// With fewer than two arguments, args[1] throws, and a missing key gives a null userID
			// that throws here; the catch below exits with 110 in both cases.
			if (! userID.equals(args[1]) ) {
			    System.out.println (MRIStringFetcher.getString("USERMGMT_EXCEPTION_INSUFFICIENT_PERMISSIONS", "com.ibm.itme.usermgmt.mri.UserManagementResources"));
			    System.exit(110);			    
			}
		} catch (Exception e) {
	        System.out.println (MRIStringFetcher.getString("USERMGMT_EXCEPTION_UNEXPECTED", "com.ibm.itme.usermgmt.mri.UserManagementResources"));
	        e.printStackTrace();
	        System.exit(110);
		}
					
		// 1. Verify the system password
		try {
			// 1. search it in memory			
			sysPassword = LdapAdminPassword.getStoredClearTextLdapPassword();
			// A null in-memory password falls back to the default location; if that is also null,
			// equals throws and the catch exits with 110.
			if (sysPassword==null) {
				// Fall back to the password stored in the default location
				sysPassword = LdapAdminPassword.getStoredLdapPasswordFromDefaultLoc();
			}	
			// Only the supplied argument is trimmed, so stored whitespace would cause a mismatch.
			if(! sysPassword.equals(args[0].trim())) {
			    System.out.println (MRIStringFetcher.getString("USERMGMT_EXCEPTION_INCORRECT_SYSTEM_PASSWORD_TRY_AGAIN", "com.ibm.itme.usermgmt.mri.UserManagementResources"));
			    System.exit(110);
			}				
    	} catch (Exception e)	{	    		    
	        System.out.println (MRIStringFetcher.getString("USERMGMT_EXCEPTION_UNEXPECTED", "com.ibm.itme.usermgmt.mri.UserManagementResources"));	         
	        System.exit(110);  
    	} 

		System.out.println(MRIStringFetcher.getString("USERMGMT_RUN_RESET_COMMAND", "com.ibm.itme.usermgmt.mri.UserManagementResources"));

		// 1. make a backup of security.properties
		try{
			createSecurityPropertiesBackupFile();
		} catch (Exception e) {
		    ldapConfigLogger.severe("Exception creating backup file: " + e.getMessage());
		    System.exit(110);
		}		
        
		// 2. Modify the LDAP configuration
		try {							
				// "TRUE" must match exactly after trimming. SUCCESS is set only if server
				// initialization returns true, but the permission tag is reset either way.
				if (args.length == 3 && args[2].trim().equals("TRUE")) {		    		
		    		LdapConfig ldapParms = new LdapConfig( new SetupWizardPassword(sysPassword) );	
					DirectorLdapConfig sdConfig = new DirectorLdapConfig();
					// Set the password for SDWorker
					sdConfig.setPassword(new SetupWizardPassword(sysPassword));				
					if ( ldapParms.initializeOpenLdapServer() ) {						
						// Set LDAP configuration folders
						sdConfig.toOpenLdapDirectoryWorker();
						SUCCESS = true;
					} else {		    	
						System.out.println( MRIStringFetcher.getString("USERMGMT_EXCEPTION_LDAP_CONFIG", "com.ibm.itme.usermgmt.mri.UserManagementResources") );
					}
					
					setSecurityConfigXmlFileDefault();
				} else if (args.length == 2 || (args.length == 3 && args[2].trim().equals("FALSE"))) {
					// Two arguments, or a third argument of "FALSE", skip server initialization
					// and only repoint the worker.
					DirectorLdapConfig sdConfig = new DirectorLdapConfig();
					// Set the password for SDWorker
					sdConfig.setPassword(new SetupWizardPassword(sysPassword));
					sdConfig.toOpenLdapDirectoryWorker();	

					setSecurityConfigXmlFileDefault();
					SUCCESS = true;	
				} else if (args.length > 3) {						
					Object[] parms = {"resetToLocal", "--pw"};					
					System.out.println(MRIStringFetcher.getString("CLI_REQUIRED_OPTION_ERROR", "com.ibm.itme.usermgmt.mri.UserManagementResources", parms));
				}
				
			} catch (Exception e) {
				System.out.println (MRIStringFetcher.getString("USERMGMT_EXCEPTION_UNEXPECTED", "com.ibm.itme.usermgmt.mri.UserManagementResources"));				

				// reset to the original security.properties file							
				try{					
            		// If the restore fails, System.exit stops the JVM before the finally block
            		// runs, so the backup file is left in place.
            		securityProperties.restoreTheOriginalConfigFile();		
				} catch (Exception e1) {
			        ldapConfigLogger.severe("Exception restoring backup file: " + e1.getMessage());
			        System.exit(110);
				}
			} finally {
				// delete the backup file
				if (securityProperties != null)	{ 
					try{
						// Runs after success and after a restore, so the backup does not outlive a
						// normal run.
						securityProperties.deleteBackupFile();
					} catch (Exception e) {
						System.out.println (MRIStringFetcher.getString("USERMGMT_EXCEPTION_UNEXPECTED", "com.ibm.itme.usermgmt.mri.UserManagementResources")
								+ "::" + e.getMessage());
					}
				}
					
			}

		// Reference comparison works because autoboxing true yields the cached Boolean.TRUE
		// instance.
		if (Boolean.TRUE == SUCCESS) {
			System.out.println(MRIStringFetcher.getString("USERMGMT_RESTART_DIRECTOR", "com.ibm.itme.usermgmt.mri.UserManagementResources"));		
			// Remove LDAP password from frm.properties
			removeLdapPwfromFrmProps();
			System.exit(0);
		}
		else
			System.exit(110);
	}

	protected static void createSecurityPropertiesBackupFile() throws Exception  {
		// Back up security.properties next to the original
		try {									
			// The backup is written as security.properties_back in the same override directory as
			// the original.
			securityProperties = new LdapConfigFile("security.properties", UserMgmtConstants.USERMGMT_LINUX_SECURITY_OVERRIDE_PATH,
											"security.properties" +"_back",UserMgmtConstants.USERMGMT_LINUX_SECURITY_OVERRIDE_PATH);	
			securityProperties.backupTheConfigFile();			
		} catch (Exception e) {
			System.out.println (MRIStringFetcher.getString("USERMGMT_EXCEPTION_UNEXPECTED", "com.ibm.itme.usermgmt.mri.UserManagementResources"));						
			// Rethrowing lets main log the error and exit with 110 before any configuration is
			// changed.
			throw e;
		}		
	}

	protected static void setSecurityConfigXmlFileDefault() {
		// Reset the permission tag in SecurityConfig.xml to its default
		try {				
			// Sets the permission tag to READ_WRITE. A failure is only logged, so the reset still
			// counts as successful.
			ChangeXMLtagValue changeTag = new ChangeXMLtagValue("permission", "READ_WRITE");
			changeTag.setNewTagValue();
		} catch (Exception e) {
			ldapConfigLogger.log(Level.WARNING, "Setting the SecurityConfig.xml permission default failed due to: " + e.getMessage());
				
		}				
	}

	// for security reasons: remove the LDAP password from the frm.properties
	private static void removeLdapPwfromFrmProps() {
		try {						
			ReadPropertiesFile FSMpropsFile = new ReadPropertiesFile (LdapConstants.USERMGMT_LINUX_SECURITY_OVERRIDE_PATH + "frm.properties");
			// A failure here is only logged, so the command still exits with 0 after a successful
			// reset.
			FSMpropsFile.RemoveKey("ldap1.com.ibm.lwi.LDAPAdminPassword = ");
		} catch (Exception e) {
			ldapConfigLogger.log(Level.WARNING, "Removing pw from frm.properties failed due to: " + e.getMessage());				
		}				
	}
}
