package com.ibm.itme.usermgmt.commands;

import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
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

import javax.naming.AuthenticationException;
import javax.naming.CommunicationException;
import javax.naming.NamingException;
import javax.naming.NoPermissionException;

/**
 * Changes the LDAP password of the admin user and then synchronizes
 * the password in the filesystem user repository.  If the filesystem
 * update fails, the LDAP password is reverted to the old one.
 */

public class chLocalPasswd {
	static String adminID = null;

    /**
     * Default Constructor
     *
     */
    public chLocalPasswd () {

    }

	@SuppressWarnings({ "unchecked" })
	public static void main(String[] args)  {
		int returnCode;
		int bad_return = 110;
		int good_return = 0;
		boolean ldappasswdCmd;
		String[] chPwdCommand;
		String[] resetPwdCommand;
		File oldPWFile = null;
		File newPWFile = null;
		String FILE_NAME;

		adminID = args[0];
		String oldPW = args[1];
		String newPW = args[2];

		try
		{
			FILE_NAME = LdapConstants.USERMGMT_LINUX_SECURITY_OVERRIDE_PATH +
		    "isdvmi.properties";

			ReadPropertiesFile fp = new ReadPropertiesFile(FILE_NAME);
			String property = "com.ibm.director.vmi.usr.SysAdmin";
			String userID = fp.GetKeyValue(property);

			FILE_NAME = LdapConstants.USERMGMT_LINUX_SECURITY_OVERRIDE_PATH +
		    "security.properties";

			ReadPropertiesFile sp = new ReadPropertiesFile(FILE_NAME);
			property = "ldap1.com.ibm.lwi.LDAPHost = ";
			String regHost = sp.GetKeyValue(property);

			if (regHost.trim().equalsIgnoreCase("localhost"))
			{
				System.out.println(MRIStringFetcher.getString("CLI_INVALID_REGISTRY_MODE_LOCAL", "com.ibm.itme.usermgmt.mri.UserManagementResources"));
				System.exit(bad_return);
			}
			else if (!(adminID.equals("pe") || adminID.equals(userID)))
			{
				System.out.println(MRIStringFetcher.getString("USERMGMT_EXCEPTION_INVALID_USER_NAME", "com.ibm.itme.usermgmt.mri.UserManagementResources"));
				System.exit(bad_return);
			}
		}

		catch (Exception ex)
		{
			System.out.println((MRIStringFetcher.getString("USERMGMT_EXCEPTION_UNEXPECTED", "com.ibm.itme.usermgmt.mri.UserManagementResources")));
			System.exit(bad_return);
		}
		// assume failure until both the LDAP and the filesystem
		// password changes succeed
		returnCode = 1;
		ldappasswdCmd = Boolean.FALSE;

		try {
		try {
			//validate new password quality parameters
			validatePasswordQuality(adminID, oldPW, newPW);

			// ldappasswd reads the old and new passwords from files
			oldPWFile = LdapConfig.writePasswordFile(oldPW, null);
			oldPWFile.deleteOnExit();
			newPWFile = LdapConfig.writePasswordFile(newPW, null);
			newPWFile.deleteOnExit();
			chPwdCommand = new String[] { "/usr/bin/ldappasswd", "-t", oldPWFile.getPath(), "-T", newPWFile.getPath(),
			   "-D", "cn=" + adminID + "," + "ou=users,dc=ibmbase,dc=com",
			   "-y", oldPWFile.getPath(), "-h", "localhost", "-p", "389" };


			CommandRunner cr = new CommandRunner();
			cr.setVerbose(false);
			cr.runCommand(chPwdCommand);

	  		if (cr.getStandardErrorAsString().isEmpty() && cr.getReturnCode() == 0){
	  			ldappasswdCmd = Boolean.TRUE;
	  		}
			else
			{
	  			String outputString = cr.getStandardOutAsString();
	  			checkForErrors(outputString);
	  			outputString = cr.getStandardErrorAsString();
	  			checkForErrors(outputString);
		      	System.out.println(MRIStringFetcher.getString("USERMGMT_EXCEPTION_USER_UPDATE_FILESYSTEM_PASSWORD", "com.ibm.itme.usermgmt.mri.UserManagementResources"));

			}
		}

		catch (ItmeUserMgmtException itmeEx) {
			if (itmeEx.getBundleKey().equals("USERMGMT_EXCEPTION_CHANGE_USER_INCORRECT_PASSWORD")) {
				System.out.println(MRIStringFetcher.getString(itmeEx.getBundleKey(), "com.ibm.itme.usermgmt.mri.UserManagementResources", itmeEx.getSubstitutionParams()));
			}
			else {
				System.out.println(MRIStringFetcher.getString(itmeEx.getBundleKey(), "com.ibm.itme.usermgmt.mri.UserManagementResources"));
			}
		}

		catch (UtilsException uuEx) {
			System.out.println(MRIStringFetcher.getString("USERMGMT_EXCEPTION_FAILED_PASSWORD_QUALITY_CHECK", "com.ibm.itme.usermgmt.mri.UserManagementResources", uuEx.getSubstitutionParms()));
		}

		catch (Exception ex) {
			// allow a valid return code to be set
	  		System.out.println(MRIStringFetcher.getString("USERMGMT_EXCEPTION_USER_UPDATE_FILESYSTEM_PASSWORD", "com.ibm.itme.usermgmt.mri.UserManagementResources"));
		}

			if (ldappasswdCmd){
				//change password for admin in filesystem user repository
				CommandResult cmdResult = Command.execAsRoot(new String[] { "chsmusr", "--name", adminID, "--passwd", newPW });

				int retCode = cmdResult.getExitValue();
		   		if (retCode == 0){
		   			returnCode = 0;
				}
				else
				{
					System.out.println(cmdResult.getStdOut());
					System.out.println(cmdResult.getStdErr());
				}
		 	}
		}
		catch (Exception ex) {
			// allow a valid return code to be set
	  		System.out.println(MRIStringFetcher.getString("USERMGMT_EXCEPTION_USER_UPDATE_FILESYSTEM_PASSWORD", "com.ibm.itme.usermgmt.mri.UserManagementResources") + "\n" + ex.getMessage());
	  		ex.printStackTrace ();
		}

		finally {
    	  // revert ldap password back to original if something went wrong
	      if (returnCode == 1 && ldappasswdCmd){
	      	try {
	      	   resetPwdCommand = new String[] { "/usr/bin/ldappasswd", "-t", newPWFile.getPath(), "-T", oldPWFile.getPath(),
				   "-D", "cn=" + adminID + "," + "ou=users,dc=ibmbase,dc=com",
				   "-y", newPWFile.getPath(), "-h", "localhost", "-p", "389" };

	      	   CommandRunner cr = new CommandRunner();
	      	   cr.runCommand(resetPwdCommand);

			   if (!cr.getStandardErrorAsString().isEmpty() || cr.getReturnCode() != 0){

				  System.out.println(MRIStringFetcher.getString("CLI_PASSWORDS_NOT_SYNCHRONIZED", "com.ibm.itme.usermgmt.mri.UserManagementResources"));
			   }
	      	}
	      	catch (Exception ex) {
	      		System.out.println(MRIStringFetcher.getString("USERMGMT_EXCEPTION_USER_UPDATE_FILESYSTEM_PASSWORD", "com.ibm.itme.usermgmt.mri.UserManagementResources"));
	      	}
	      }
		}
	    if (returnCode == 0 && ldappasswdCmd) {

	       System.exit(good_return);
	    }
	    else {

	       System.exit(bad_return);
	     }
    }


	private static void checkForErrors(String errString)
	   throws ItmeUserMgmtException
	   {
	         //look for the following sub-strings:
	         //too young  - the admin didn't wait long enough between password
	         //             changes
	         //in history - the new password is a duplicate of a password that
	         //             has been previously used
	         //(19)       - password failed quality check, include wait
	         //             error and previous used password error as cause
	         //(49)       - incorrect password

	   if (errString.indexOf("too young") > -1){
	  	 throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_CHANGE_USER_PASSWORD_WAIT_ERROR");
	   }
	   else if (errString.indexOf("in history") > -1) {
		   throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_CHANGE_USER_PASSWORD_HISTORY_ERROR");
	   }
	   else if (errString.indexOf("not being changed from existing") > -1) {
		   throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_CHANGE_USER_PASSWORD_HISTORY_ERROR");
	   }
	   else if (errString.indexOf("(19)") > -1) {
		   throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_CHANGE_USER_PASSWORD_POLICY_ERROR");
	   }
	   else if (errString.indexOf("(49)") > -1) {
		   throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_CHANGE_USER_INCORRECT_PASSWORD",adminID);
	   }
	   }

	   /**
	   * validates that new password values satisfy the checkForSecurePassword()
	   * method of the PasswordQualityCheck class, if quality checking is
	   * turned on in the LDAP password policy
	   *
	   * @param userName
	   * @param oldPW
	   * @param newPW
	   * @throws ItmeUserMgmtException
	   * @throws UtilsException
	   * @throws LdapException
	   */
	   private static void validatePasswordQuality(String userName, String oldPW, String newPW)
	            throws ItmeUserMgmtException,UtilsException,LdapException {
	        // validate the passwords qualities
	        int checkForQuality = 0;
	        try{
	            LdapPPolicy ldapPPolicy = new LdapPPolicy("localhost");
	            checkForQuality = ldapPPolicy.getCheckForQuality();
	        }
	        catch (NamingException ne) {
	        	if (ne instanceof CommunicationException)
	        		throw new ItmeUserMgmtException
	        		          ("USERMGMT_EXCEPTION_LDAP_COMM");
	        	if (ne instanceof AuthenticationException)
	        		throw new ItmeUserMgmtException
	        		       ("USERMGMT_EXCEPTION_LDAP_SECURITY");
	        	if (ne instanceof NoPermissionException)
	        		throw new ItmeUserMgmtException
	        		       ("USERMGMT_EXCEPTION_INSUFFICIENT_PERMISSIONS");
	        		throw new ItmeUserMgmtException
                           ("USERMGMT_EXCEPTION_LDAP_CONFIG");
	        }
	        // only validate if quality checking is turned on
	        if (checkForQuality > 0) {
	            // check passwords for qualities
	        	try
	        	{
	        		if (oldPW == null)
	        		{
	        			PasswordQualityCheck.checkForSecurePassword(userName, newPW, null);
	        		}
	        		else
	        		{
		        		PasswordQualityCheck.checkForSecurePassword(userName, newPW, oldPW);
	        		}
	        	}
	        	catch (UtilsException ue)
	        	{	        		throw new UtilsException("USERMGMT_EXCEPTION_FAILED_PASSWORD_QUALITY_CHECK", (String[]) ue.getSubstitutionParms());
	        	}
	        }
	    }

}
