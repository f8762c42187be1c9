package com.ibm.itme.usermgmt.commands;

import com.ibm.itme.common.CLIContext;
import com.ibm.itme.common.util.ITMELogUtilities;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.User;
import com.ibm.itme.usermgmt.common.UserMgmtConstants;
import com.ibm.itme.usermgmt.mri.UserManagementResources;
import com.ibm.itme.usermgmt.repository.OpenldapUserRepository;
import com.ibm.itme.usermgmt.repository.RepositoryConnection;
import com.ibm.itme.usermgmt.util.UserMgmtStringFetcher;
import com.ibm.itme.utils.common.Password;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;
import com.tivoli.twg.cli.CLIEcholessReader;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.logging.Level;

/**
 * Class for a chuserpwd command.
 * 
 * Supports the following CLI options:
 * 
 * <UL>
 * <LI>&lt;v&gt;, &lt;verbose&gt; - Use verbose messages.</LI>
 * <LI>&lt;u&gt;, &lt;username&gt; - Name of user.</LI>
 * <LI>&lt;p&gt;, &lt;password&gt; - New password of user.</LI>
 * <LI>&lt;o&gt;, &lt;oldpassword&gt; - Old password of user.</LI>
 * <LI>&lt;h&gt;, &lt;?&gt;, &lt;help&gt; - Generate help.</LI>
 * </UL>
 *
 */
public class chuserpwdImpl extends UserMgmtCmdBase {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2014\nAll Rights Reserved. US Government Users " 
			+ "restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule" 
			+ " Contract with IBM Corp.\n\n\n"; 

	static final String CLASS = chuserpwdImpl.class.getName();

	private static int MIN_LENGTH = 8;

	// The ITME "chuserpwd" command
    private String command;

	long wait = -1;

    public chuserpwdImpl() {
        super();
        command = "chuserpwd";

        // get configuration for ITME User Management plug-in.
        try {
            // A missing or unreadable properties file does not stop construction. The command
            // still runs and may fail later when it connects to the repository.
            getSetupWizardData();
        } catch (IOException e) {
            // ignored
        }
    }

	/**
     * Process the CLI command using specified options and operands.
	 * 
	 */
	public int doCommand(ITMECommandHelper data) {

		// The check keeps the entry trace from being emitted unless FINEST logging is enabled.
		if (LoggingLevelIsFinest()) {
			m_logger.logp(Level.FINEST, CLASS, "doCommand", "Entering");
		}

		CLIGetOpts parser = data.getOptions();
		String key = "";  
		String params[] = new String[2];

		// The resource bundle for the CLI messages is looked up through this class loader.
		ClassLoader m_loader = UserManagementResources.class.getClassLoader();

		CLIContext cliContext = data.getCliContext();
		String[] cliArgumentsPassedIn =  cliContext.getArgs();

		String oldPassword = null;
		String newPassword = null;
		
		Boolean correctParametersForThisCommand = true;
		String userName = null;
		boolean verbose = false;
		
		try {
			boolean usernameIsSpecified = parser.argumentGiven("u|username="); 
			boolean oldPasswordIsSpecified = parser.argumentGiven("o|oldpassword="); 
			boolean newPasswordIsSpecified = parser.argumentGiven("p|password="); 
			verbose = parser.argumentGiven("v|verbose");
			
			// The option lookups above run before this check, so an unknown option is reported
			// through the catch blocks even when no arguments were given.
			if (cliArgumentsPassedIn.length == 0) {
				key = "COMMAND_NO_PARM"; // No parameters specified!
				ITMELogUtilities.publishCLIMessage(m_loader,
						"com.ibm.itme.usermgmt.mri.UserManagementResources",
						key, null, cliContext,
						150);			    
				printUsage(data);
				return 1; // usage() error
			}
			
			if (usernameIsSpecified) {
				userName = parser.argumentValue("u|username="); 
				params[0] = userName;
				// A name that fails the syntax check is reported as a nonexistent user with exit
				// code 50. This is the same code used when the repository lookup fails.
				if (!User.isValidUserName(userName)) {
					key = "CLI_USER_DOES_NOT_EXIST";
					ITMELogUtilities.publishCLIMessage(m_loader,
							"com.ibm.itme.usermgmt.mri.UserManagementResources",
							key, params, cliContext,
							150);
					return 50;
				}
			} else {
				correctParametersForThisCommand = false;
			}
			
			// To support prompting the user for the old password.
			if (oldPasswordIsSpecified) {
				oldPassword = parser.argumentValue("o|oldpassword="); 
			} else {
				PrintWriter out = data.getOutputWriter();
				
				// Prompt for the current password without echoing it on screen
				String inputPrompt = "CURRENT_PASSWORD";
				String msgText = UserMgmtStringFetcher.getString(inputPrompt,
						"com.ibm.itme.usermgmt.mri.UserManagementResources");
				out.print(msgText);
				out.flush();
				
				BufferedReader in = new BufferedReader(CLIEcholessReader.getInstance());
				char[] pwChars = null;

				// readLine returns null at end of input, and toCharArray then throws
				// NullPointerException. The generic catch turns that into exit code 110.
				pwChars = in.readLine().toCharArray();
				oldPassword = String.valueOf(pwChars);
			}
			
			if (newPasswordIsSpecified) {
				newPassword = parser.argumentValue("p|password="); 

				// 128 chars is the maximum accepted password length.
				if (newPassword.length() > 128) {
					// Only a password given on the command line is capped at 128 characters.
					// Prompted passwords are checked against MIN_LENGTH and for a matching
					// re-entry instead.
					params = new String[] {"p|password=", "128"};
					key = "CLI_INVALID_LENGTH_ARG_VALUE";
					ITMELogUtilities.publishCLIMessage(m_loader,
							"com.ibm.itme.usermgmt.mri.UserManagementResources",
							key, params, cliContext,
							150);
					return 27;
				}

			} else {
				PrintWriter out = data.getOutputWriter();
				
				// Prompt for the new password without echoing it on screen
				String inputPrompt = "NEW_PASSWORD";
				String msgText = UserMgmtStringFetcher.getString(inputPrompt,
						"com.ibm.itme.usermgmt.mri.UserManagementResources");
				out.print(msgText);
				out.flush();
				
				BufferedReader in = new BufferedReader(CLIEcholessReader.getInstance());
				char[] pwChars = null;
				String pwd1 = null;

				pwChars = in.readLine().toCharArray();
				pwd1 = String.valueOf(pwChars);

				inputPrompt = "RE_ENTER_NEW_PASSWORD"; 
				msgText = UserMgmtStringFetcher.getString(inputPrompt,
						"com.ibm.itme.usermgmt.mri.UserManagementResources");
				out.print(msgText);
				out.flush();

				in = new BufferedReader(CLIEcholessReader.getInstance());
				String pwd2 = null;

				pwChars = in.readLine().toCharArray();
				pwd2 = String.valueOf(pwChars);

				if (pwd1 == null || pwd2 == null) {
					// Passwords must have a minimum length
					String[] errorMsg = {Integer.toString(MIN_LENGTH)};
					key = "USERMGMT_EXCEPTION_CHANGE_USER_PASSWORD_LENGTH_ERROR";
					ITMELogUtilities.publishCLIMessage(m_loader,
							"com.ibm.itme.usermgmt.mri.UserManagementResources",
							key, errorMsg, cliContext, 150);
					return 110;
				}

				// Both entries must have at least MIN_LENGTH characters; for example, a
				// 7-character entry returns 110.
				if (pwd1.length() < MIN_LENGTH || pwd2.length() < MIN_LENGTH) {
					// Passwords must have a minimum length
					String[] errorMsg = {Integer.toString(MIN_LENGTH)};
					key = "USERMGMT_EXCEPTION_CHANGE_USER_PASSWORD_LENGTH_ERROR";
					ITMELogUtilities.publishCLIMessage(m_loader,
							"com.ibm.itme.usermgmt.mri.UserManagementResources",
							key, errorMsg, cliContext, 150);
					return 110;
				}

				// Check if the passwords entered match
				if (!pwd1.equals(pwd2)) {
					String[] errorMsg = {userName};
					key = "CLI_PWD_NOT_VERIFIED";
					ITMELogUtilities.publishCLIMessage(m_loader,
							"com.ibm.itme.usermgmt.mri.UserManagementResources",
							key, errorMsg, cliContext, 150);
					return 110;
				}

				// pwd1 and pwd2 are equal here, so either one could be used.
				newPassword = pwd1; // match. return 1st value entered.

			}

			// check if password parameters are identical
			if (correctParametersForThisCommand && oldPassword.equals(newPassword ) ){
				// Attempting to change password to the existing password.
				key = "CLI_OLD_AND_NEW_PASSWD_CANNOT_MATCH";
				// Reached only when a username was given and the old and new passwords are equal.
				// The comparison is case-sensitive, so "Secret12" and "secret12" count as
				// different.
				ITMELogUtilities.publishCLIMessage(m_loader,
						"com.ibm.itme.usermgmt.mri.UserManagementResources",
						key, null, cliContext,
						150);
				return 1; // usage() error
				
			}

			
			// The required-option check runs only after both passwords have been read or prompted
			// for. So a missing username is reported only after the user has answered the prompts,
			// and the old/new comparison above is skipped in that case.
			if (!correctParametersForThisCommand) {
				// check if required qualifiers are specified.
				String desc = "u|username=,o|oldpassword=,p|password= required.";
				String[] pwAndnRequired = {desc};
				key = "CLI_USER_AND_OLD_AND_NEW_PASSWD_REQUIRED";
				ITMELogUtilities.publishCLIMessage(m_loader,
						"com.ibm.itme.usermgmt.mri.UserManagementResources",
						key, pwAndnRequired, cliContext,
						150);
				printUsage(data);
				return 1; // usage() error
			}
			
		} catch (CLIOptionNotSpecifiedInArgvException cnfe) {
			m_returnCode = 81;

        } catch (CLIOptionNotInUsageException cou) {
            m_returnCode = 1;

        } catch (Exception unknown) {
        	data.printLine(unknown.getLocalizedMessage());
			m_returnCode = 110;
        }

        // A non-zero m_returnCode here comes from the catch blocks above: 81 when an option is
        // missing from argv, 1 when an option is not in getUsage(), and 110 for anything else. The
        // exception's message is printed first, then this generic internal-error message.
        if (m_returnCode != 0) {
            // prepare and log error message
        	key = "CLI_INTERNAL_ERROR";
			ITMELogUtilities.publishCLIMessage(m_loader,
					"com.ibm.itme.usermgmt.mri.UserManagementResources",
					key, null, cliContext,
					150);
            return m_returnCode;
        }
		
		try {
			
			Password oldpwd = new Password(oldPassword);
			Password newpwd = new Password(newPassword);
			
			// Change user's password with a new one.
			chgUserPassword(userName, oldpwd, newpwd);
			params[0] = userName;

			if (verbose) {
				key = "CLI_PASSWORD_CHANGED_SUCCESSFULLY";
				ITMELogUtilities.publishCLIMessage(m_loader,
						"com.ibm.itme.usermgmt.mri.UserManagementResources",
						key, params, cliContext,
						150);
			}

		} catch (ItmeUserMgmtException iume) {
			data.printLine(iume.getLocalizedMessage());
			// The exception text is printed first. A failed quality check then adds the
			// special-character message, using the username as its argument.
			if (iume.getBundleKey().equals("USERMGMT_EXCEPTION_FAILED_PASSWORD_QUALITY_CHECK")) {
				// If failure was due to special characters
				key = "CLI_SPECIAL_CHAR";
				ITMELogUtilities.publishCLIMessage(m_loader,
						"com.ibm.itme.usermgmt.mri.UserManagementResources",
						key, params, cliContext,
						150);
			}
			if (iume.getBundleKey().equals("USERMGMT_EXCEPTION_INSUFFICIENT_PERMISSIONS")) {
				// Failure was due to insufficient permissions.
				m_returnCode = 110;
			}
			// Only CLI_USER_DOES_NOT_EXIST reaches the final return, with 50. Every other bundle
			// key returns 71 here, so that is the exit code even after one of the checks above.
			if (iume.getBundleKey().equals("CLI_USER_DOES_NOT_EXIST")) {
				// If failure was due to user does not exist, return exit code 50.
				m_returnCode = 50;
			} else {
				// Generic error message - unspecified error
				return 71;
			}
		}

		return m_returnCode;
		
	}
	

	/**
	 * Returns the command's usage (List of valid options).
	 * 
	 * @return A parameter-type list of valid options for the command.
	 */
	public String[] getUsage() {
		String usage[] = { 
				"h|?", 
				"help", 
				"u|username=",
				"p|password=",
				"o|oldpassword=",
				"v|verbose"};
		
		return usage;
	}

	/**
     * Prints long help for this command (e.g. manpage).
	 * 
	 * @param helper	The CLI command context
	 */
	public void printLongHelp(ITMECommandHelper helper) {
		// The manpage keys are printed in a fixed order: main, synopsis, description, options,
		// then trailer.
		helper.printPropertiesResourceString("manpage." + command + ".header.main", new String[] {} );

		helper.printPropertiesResourceString("manpage." + command + ".header.synopsis", new String[] {} );

		helper.printPropertiesResourceString("manpage." + command + ".header.description", new String[] {} );
		
		helper.printPropertiesResourceString("manpage." + command + ".header.options", new String[] {} );
		
		helper.printPropertiesResourceString("manpage." + command + ".trailer", new String[] {} );

	}
	  
    /**
     * Prints the short help for this command.
	 * 
	 * @param helper	The CLI command context
     */		  
    public void printShortHelp(ITMECommandHelper helper) {
    	helper.printPropertiesResourceString("usage.display." + command, new String[] {} );
    }

	/**
     * @return The number of required non-operand arguments to be specified by command syntax.
     */
    public int getRequiredArgCount() {
        // Six required non-operand arguments are reported to the CLI framework for this command.
        int NamePassOldPassRequired = 6;
        return NamePassOldPassRequired;
    }

	/**
     * Prints command usage to CLI user.
	 * 
	 * @param helper	The CLI command context
	 */
	public void printUsage(ITMECommandHelper helper) {
    	helper.printPropertiesResourceString("usage.display.chuserpwd", new String[] {} );
	}

    /**
     * @return The number of required operand arguments that must follow the last non-operand argument.
     */
    public int getRequiredOperandCount() {
        int nameRequired = 1;
        return nameRequired;
    }

    /**
     * Change a user's password 
     * 
     * @param userId
     * @param oldPassword
     * @param newPassword
     * @throws ItmeUserMgmtException
     */
    public void chgUserPassword
		(String userId, Password oldPassword, Password newPassword) 
    throws ItmeUserMgmtException {

    	try {
	        RepositoryConnection ldapConnection =
	        		new RepositoryConnection(_enterpriseName, _ldapAdminUser, _ldapAdminPassword);
			ldapConnection.getNewRepositoryContext();
			OpenldapUserRepository ldapUserRepository = new OpenldapUserRepository(ldapConnection);

	        // If current user isn't changing their own password
	        // then verify that current user is in Administrator's group
			String currentUser = SecurityContext.getCurrent();
			m_logger.fine("Current user is: " + currentUser);
			
	        User thisUser = new User(currentUser);
	        thisUser.setRepository(ldapUserRepository);
	        // A user may always change their own password. Changing another user's password needs
	        // the caller to be an admin user in the LDAP repository.
	        if (!currentUser.equals(userId) && !thisUser.isAdminUser()) {
	        	throw new ItmeUserMgmtException(
	        			"USERMGMT_EXCEPTION_INSUFFICIENT_PERMISSIONS");
	        }
	        
			User user = new User(userId);
			user.setRepository(ldapUserRepository);
			
			// The LDAP update runs first. If it throws, the local password is never updated.
			user.updatePasswordInLdap (oldPassword, newPassword);
			
			// Runs only after the LDAP update has succeeded.
			user.updateLocalPassword (newPassword);

		} catch (ItmeUserMgmtException iume) {
            // The failure is logged and rethrown unchanged, so doCommand can map its bundle key to
            // an exit code.
            m_logger.warning( "chgUserPassword error: " + iume.getMessage());
            throw iume;
		}
    }

	/** 
	 * Loads the setup wizard data from the properties file located in directory: 
	 *     &lt;install path&gt;/lwi/runtime/itme
	 */
	protected void getSetupWizardData() throws IOException {
		// This builds <install path>/lwi/runtime/itme, using the platform separator (for example,
		// "\" on Windows).
		String directorPath = 
				  UserMgmtConstants.USERMGMT_DIRECTOR_INSTALL_PATH 
				+ File.separator
				+ "lwi" 
				+ File.separator
				+ "runtime"
				+ File.separator
				+ "itme";
		getSetupWizardDataFromPropertiesFile(directorPath);
	}


	protected Boolean LoggingLevelIsFinest() {
		return (m_logger.isLoggable(Level.FINEST)); 
	}
    
}
