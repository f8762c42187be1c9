package com.ibm.itme.usermgmt.commands;

import com.ibm.itme.utils.common.CommandRunner;
import com.ibm.itme.utils.common.LdapException;
import com.ibm.itme.utils.common.MRIStringFetcher;
import com.ibm.itme.utils.common.PasswordQualityCheck;
import com.ibm.itme.utils.common.ReadPropertiesFile;
import com.ibm.itme.utils.common.UtilsException;
import com.ibm.itme.utils.ldap.LdapConfig;
import com.ibm.itme.utils.ldap.LdapConstants;
import com.ibm.itme.utils.ldap.LdapPPolicy;
import com.ibm.vmi.cmdapi.util.Command;
import com.ibm.vmi.cmdapi.util.CommandResult;

import java.io.File;
import java.util.logging.Logger;

import javax.naming.AuthenticationException;
import javax.naming.CommunicationException;
import javax.naming.NamingException;
import javax.naming.NoPermissionException;

/**
 * Command that changes the password of the admin or pe user in the local LDAP
 * and then in the operating system.
 */
public class chLocalPasswd {

	static String adminID = null;
	/**
	 * @param args user name, old password, new password
	 */
	public static void main(String[] args)
	{
	    
		int resultRC = 1;
		boolean ldapPasswordUpdateSuccess = false;
		File oldPWFile = null;
		File newPWFile = null;
	
		/*
		 * Get information from command line.
		 */
		adminID = args[0];
		String OldPW = args[1];
		String NewPW = args[2];	
		
		//Check to see if the admin ID is a valid admin ID.
		try {
			String propPath = LdapConstants.USERMGMT_LINUX_SECURITY_OVERRIDE_PATH;
			//Create necessary objects                                                        
			String fileName = propPath + "isdvmi.properties";
			ReadPropertiesFile myPropsFile = new ReadPropertiesFile(fileName);
			String SysAdminID = myPropsFile.GetKeyValue("com.ibm.director.vmi.usr.SysAdmin");
			
			fileName = propPath + "security.properties";
			myPropsFile = new ReadPropertiesFile(fileName);
			String LDAPHost = myPropsFile.GetKeyValue("ldap1.com.ibm.lwi.LDAPHost = ");
			
			if(LDAPHost.trim().equalsIgnoreCase("localhost")) {
				System.out.println(MRIStringFetcher.getString("CLI_INVALID_REGISTRY_MODE_LOCAL", "com.ibm.itme.utils.mri.UtilsResources"));
				System.exit(110);
			}
			else {
				//Check to see if this is the pe user or admin
				if(! adminID.equals("pe"))
				{
					if(! adminID.equals(SysAdminID) ) {
						System.out.println(MRIStringFetcher.getString("CLI_INVALID_USER_NAME", "com.ibm.itme.utils.mri.UtilsResources"));
						System.exit(110);
					}
				}
			}
		} catch(Exception se) {
			System.out.println(MRIStringFetcher.getString("USERMGMT_EXCEPTION_UNEXPECTED", "com.ibm.itme.utils.mri.UtilsResources"));
			System.exit(110);
		}
		
		/*
		 * Update the LDAP Password first.
		 */

		try {
			try {
				/*
				 * Validate the password strength.
				 */
				validatePasswordQuality(adminID, OldPW, NewPW);

				/*
				 * Next, update this user's LDAP password with the ldappasswd command,
				 * which reads the old and new passwords from files.
				 */
				oldPWFile = LdapConfig.writePasswordFile(OldPW, null);
				oldPWFile.deleteOnExit();
				newPWFile = LdapConfig.writePasswordFile(NewPW, null);
				newPWFile.deleteOnExit();
				String[] changePasswdCmd = { "/usr/bin/ldappasswd", "-t", oldPWFile.getPath(), "-T", newPWFile.getPath(),
						"-D", "cn=" + adminID + ",ou=users," + 
						"dc=ibmbase,dc=com", "-y", oldPWFile.getPath(),
						"-h", "localhost", "-p", "389" };

				CommandRunner runme = 
					new CommandRunner(Logger.getLogger(chLocalPasswd.class.getPackage().getName()), null);
				runme.setVerbose(false);
				runme.runCommand(changePasswdCmd);
				
				/*
				 * Errors may be displayed by ldappasswd when the attempt to change
				 * the password fails. It can also cause an "Invalid credentials"
				 * message to be displayed if the command is passed the wrong
				 * password for the user.
				 */
				if (!runme.getStandardErrorAsString().isEmpty() || runme.getReturnCode() != 0)
				{
					/*
					 * Throw a UtilsException for a known error, otherwise report
					 * that the password failed to be changed.
					 */
				    
	    			checkForErrors(runme.getStandardOutAsString());
	    			checkForErrors(runme.getStandardErrorAsString());
	    			System.out.println(MRIStringFetcher.getString("USERMGMT_EXCEPTION_USER_UPDATE_FILESYSTEM_PASSWORD", "com.ibm.itme.utils.mri.UtilsResources"));
				}
				else {
	    			ldapPasswordUpdateSuccess = true;
	    		}
			}
			catch (UtilsException ut) {
			    System.out.println(ut.getLocalizedMessage());
			}
			catch (Exception e) {
			    System.out.println(e.getLocalizedMessage() + "|" + e.getMessage());
			    System.out.println(MRIStringFetcher.getString("USERMGMT_EXCEPTION_USER_UPDATE_FILESYSTEM_PASSWORD", "com.ibm.itme.utils.mri.UtilsResources"));
			}
        
        	/*
        	 * After successfully updating LDAP, update the file system passwords.
        	 * 
        	 * Change the OS password by running the chsmusr cli as root.
        	 */
        	if (ldapPasswordUpdateSuccess)
        	{
        		CommandResult results = Command.execAsRoot(new String[] { "chsmusr", "--name", adminID, "--passwd", NewPW });
        		int rc = results.getExitValue();

        		if (rc == 0) {
        			resultRC = 0;
        		}
        		else {
        			System.out.println(results.getStdOut());
        			System.out.println(results.getStdErr());
        		}
        	}
		}
		catch(Exception e)
		{
			System.out.println(MRIStringFetcher.getString("USERMGMT_EXCEPTION_USER_UPDATE_FILESYSTEM_PASSWORD", "com.ibm.itme.utils.mri.UtilsResources") + "\n" + e.getMessage());
			e.printStackTrace();
		}
		finally
		{
			/*
			 * If LDAP was updated but the OS password was not, set the LDAP
			 * password back to the old one so both stay in step.
			 */
			if (resultRC != 0 && ldapPasswordUpdateSuccess)
			{
				try
				{
					/*
					 * This is the same command used to update the LDAP password,
					 * with the old and new password files swapped.
					 */
					String[] undoChangePasswdCmd =
							{ "/usr/bin/ldappasswd", "-t", newPWFile.getPath(), "-T", oldPWFile.getPath(),
							"-D", "cn=" + adminID + ",ou=users," + "dc=ibmbase,dc=com",
							"-y", newPWFile.getPath(), "-h", "localhost", "-p", "389" };
					CommandRunner undoCommandRunner = new CommandRunner();
					undoCommandRunner.runCommand(undoChangePasswdCmd);

					if (!undoCommandRunner.getStandardErrorAsString().isEmpty() ||
							undoCommandRunner.getReturnCode() != 0)
					{
						/*
						 * The undo failed, so report that the passwords are out of step.
						 */
						System.out.println(MRIStringFetcher.getString("CLI_PASSWORDS_NOT_SYNCHRONIZED", "com.ibm.itme.utils.mri.UtilsResources"));
					}
				}
				catch(Exception err)
				{
					System.out.println(MRIStringFetcher.getString("USERMGMT_EXCEPTION_USER_UPDATE_FILESYSTEM_PASSWORD", "com.ibm.itme.utils.mri.UtilsResources"));
				}
			}
		}
	
		if(resultRC == 0 && ldapPasswordUpdateSuccess)
			System.exit(0);
		else
			System.exit(110);
	}
	
	private static void checkForErrors(String errString) throws UtilsException {
		
		if(errString.indexOf("too young") > -1) {
			throw new UtilsException("USERMGMT_EXCEPTION_CHANGE_USER_PASSWORD_WAIT_ERROR", new String[0]);				
		}
		else if(errString.indexOf("in history") > -1) {
			throw new UtilsException("USERMGMT_EXCEPTION_CHANGE_USER_PASSWORD_HISTORY_ERROR", new String[0]);				
		}
		else if(errString.indexOf("not being changed from existing") > -1) {
			throw new UtilsException("USERMGMT_EXCEPTION_CHANGE_USER_PASSWORD_HISTORY_ERROR", new String[0]);				
		}
		else if (errString.indexOf("(19)") > -1)
		{
			throw new UtilsException("USERMGMT_EXCEPTION_FAILED_PASSWORD_QUALITY_CHECK", new String[0]);
		}
		else if (errString.indexOf("(49)") > -1)
		{
			throw new UtilsException("USERMGMT_EXCEPTION_CHANGE_USER_INCORRECT_PASSWORD", new String[] { adminID });
		}
	}
	
	
	/**
	 * Validate the password qualities.
	 * 
	 * @param userName
	 * @param oldPW
	 * @param newPW
	 * @throws UtilsException
	 * @throws LdapException
	 */
	private static void validatePasswordQuality(String userName, String oldPW, String newPW)
	throws UtilsException, LdapException
	{
		PasswordQualityCheck.checkForInvalidChars(newPW);

		/*
		 * Get the check for quality from the password policy, perform these
		 * additional checks if this value is greater than zero.
		 */
		int checkForQuality = 0;
		try
		{
			LdapPPolicy ppolicy = new LdapPPolicy("localhost");
			
			checkForQuality = ppolicy.getCheckForQuality();
		}
		catch (NamingException ldapEx)
		{
			/*
			 * Map the LDAP error to a user management exception.
			 */
			if (ldapEx instanceof CommunicationException)
			{
				throw new UtilsException("USERMGMT_EXCEPTION_LDAP_COMM", new String[0]);
			}
			else if (ldapEx instanceof AuthenticationException)
			{

				throw new UtilsException("USERMGMT_EXCEPTION_LDAP_SECURITY", new String[0]);
			}
			else if (ldapEx instanceof NoPermissionException)
			{

				throw new UtilsException("USERMGMT_EXCEPTION_INSUFFICIENT_PERMISSIONS", new String[0]);
			}
			else
			{

				throw new UtilsException("USERMGMT_EXCEPTION_LDAP_CONFIG", new String[0]);

			}
		}

		if(checkForQuality > 0)
		{

			try
			{
				if(oldPW == null)
				{
					PasswordQualityCheck.checkForSecurePassword(userName, newPW, null);
				}
				else
				{
					PasswordQualityCheck.checkForSecurePassword(userName, newPW, oldPW);
				}
			}
			catch (UtilsException quality)
			{
				throw new UtilsException("USERMGMT_EXCEPTION_FAILED_PASSWORD_QUALITY_CHECK", quality.getSubstitutionParms());
			}
		}
	}
}
