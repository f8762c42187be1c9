package com.ibm.itme.usermgmt.commands;

import com.ibm.itme.common.CLIContext;
import com.ibm.itme.common.util.ITMELogUtilities;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.UserMgmtConstants;
import com.ibm.itme.usermgmt.config.ItmeConfigFile;
import com.ibm.itme.usermgmt.mri.UserManagementResources;
import com.ibm.itme.usermgmt.repository.OpenldapUserRepository;
import com.ibm.itme.usermgmt.repository.RepositoryConnection;
import com.ibm.itme.usermgmt.util.UserMgmtStringFetcher;
import com.ibm.itme.utils.common.CommandRunner;
import com.ibm.itme.utils.common.Password;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;
import com.ibm.usmi.services.task.ITask;
import com.tivoli.twg.cli.CLIEcholessReader;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;

public class setsyspwdImpl extends UserMgmtCmdBase {
	
	// banner/trace constants
	static final String COPYRIGHT =
			"\n\nLicensed Materials - Property of Example Vendor, " +
					"\n(C) COPYRIGHT 2013" +
					"\nAll Rights Reserved. US Government Users restricted Rights - " +
					"\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor." +
					"\n\n\n";
	static final String CLASS = chuserpwdImpl.class.getName();

	private String command = "chFsmSysPwd";
	long wait = -1;


	// local constants
	private static final String LDAP_CLIENT_CONFIG =
			"ldap.conf";
	private static final String pathToOpenLdapConfigDirectory =
			"/etc/openldap";
	private static final String BINDPW_KEY =
			"bindpw_key";
	private static final String LDAP_CLIENT_CONFIG_BACKUP =
			"ldap.conf.backup";

	
	/**
	 * Constructor to the command implementation class
	 *
	 */
	public setsyspwdImpl() {
		try {

			try {
				// An IOException while loading the setup wizard data is ignored. The object is
				// still constructed, and the data fields may be left unset for the later LDAP
				// connection.
				getSetupWizardData();
			}
			catch (IOException ioe) {
				// ignored
			}

		}
		finally {

		}
	}


	public int doCommand(ITMECommandHelper data) {

		if (LoggingLevelIsFinest()) {
			m_logger.logp(Level.FINEST, CLASS, "doCommand", "Entering");
		}


		// The CLIGetOpts object is used to check for / retrieve options.
		CLIGetOpts parser = data.getOptions();

		// Class loader.
		ClassLoader m_loader = UserManagementResources.class.getClassLoader();

		// The CLI Context is used for logging.
		CLIContext cliContext = data.getCliContext();

		// The arguments passed in to the main CLI.
		String[] cliArgumentsPassedIn = data.getCliContext().getArgs();

		// Set to false if a required option is missing.
		Boolean correctParametersForThisCommand = true;

		// Indicate verbose mode.
		// When true, messages stating password change is successful will be sent out.
		boolean verbose = false;

		// STRINGS
		// Will hold the old password.
		String oldPassword = null;
		// Will hold the new password.
		String newPassword = null;



		int returnValue = 0;

		try {


			// Check to see if the admin has provided the extra parms that this command supports.
			// If so, we set them to strings.
			// If not, we use null.
			boolean oldPasswordIsSpecified = parser.argumentGiven("o|oldpassword=");
			boolean newPasswordIsSpecified = parser.argumentGiven("p|password=");
			boolean forceIsSpecified = parser.argumentGiven("F|force");
			verbose = parser.argumentGiven("v|verbose");




			// If no parameters were passed in then we dump out the error and usage.
			if (cliArgumentsPassedIn.length == 0) {

				// Send out an error message.
				ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "COMMAND_NO_PARM", null, cliContext, 150);
				// Display usage.
				this.printUsage(data);

				// Return the correct code.
				returnValue = 1;
				// With no arguments at all, the command prints usage and returns 1 before any
				// prompt.
				return returnValue;

			}


			// Ask for confirmation before the restart unless forced
			if (!forceIsSpecified) {
				// Get the print stream.
				PrintWriter stdout = data.getOutputWriter();
				// Print the warning.
				stdout.print(UserMgmtStringFetcher.getString("CLI_RESTART_PROMPT", "com.ibm.itme.usermgmt.mri.UserManagementResources"));
				stdout.flush();


				// Gather user input without echoing
				BufferedReader in = new BufferedReader(
						CLIEcholessReader.getInstance());
				// The answer is read through the echoless reader, so the typed reply is not shown
				// on the terminal.
				char[] entry = in.readLine().toCharArray();
				String userAnswer = new String(entry);

				Object[] substitutionVar = new String[] {userAnswer};

				// If user answer is not y exit the command
				if (!userAnswer.equalsIgnoreCase("Y")) {
					data.printLine(UserMgmtStringFetcher.getString("CLI_RESTART_ANSWER_CANCEL", "com.ibm.itme.usermgmt.mri.UserManagementResources", substitutionVar));
					returnValue = 1;
					return returnValue;

				} else {
					// If user answer "y" then continue to reboot the server
					data.printLine(UserMgmtStringFetcher.getString("CLI_RESTART_ANSWER_YES", "com.ibm.itme.usermgmt.mri.UserManagementResources", substitutionVar));
				}
			}


			// GET THE PASSWORD IF GIVEN.
			if (oldPasswordIsSpecified) {
				oldPassword = parser.argumentValue("o|oldpassword=");
			} else {
				correctParametersForThisCommand = false;
			}
			// Check if new password option was specified and get value.
			if (newPasswordIsSpecified) {
				newPassword = parser.argumentValue("p|password=");
			} else {
				// Set missing flag.
				correctParametersForThisCommand = false;
			}


			// Make sure they are different.
			if ((correctParametersForThisCommand) && (oldPassword.equals(newPassword))) {
				// The old and new password fields may not match.
				ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_OLD_AND_NEW_PASSWD_CANNOT_MATCH", null, cliContext, 150);
				// Return the code.
				returnValue = 1;
				return returnValue;
			}


			// If any parms were missing/not specified.
			if (correctParametersForThisCommand == false) {
				// Dump out the error and usage info.
				String[] pwAndnRequired = {"o|oldpassword=,p|password= required."};
				ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_OLD_AND_NEW_PASSWD_REQUIRED", pwAndnRequired, cliContext, 150);
				this.printUsage(data);
				returnValue = 1;
				return returnValue;

			}

		} catch (CLIOptionNotSpecifiedInArgvException cliONSIAE) {
			// Each option parsing failure is mapped to its own code: 81 here, 1 for an option not
			// in the usage list, and 110 for anything else. All of them then publish
			// CLI_INTERNAL_ERROR below.
			m_returnCode = 81;
		} catch (CLIOptionNotInUsageException cliOInU) {
			m_returnCode = 1;
		} catch (Exception iume) {
			// Send out the localized message.
			data.printLine(iume.getLocalizedMessage());
			m_returnCode = 110;
		}


		// If there were parm errors then we return.
		if (m_returnCode != 0) {
			// Log this.
			ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_INTERNAL_ERROR", null, cliContext, 150);
			returnValue = m_returnCode;
		} else {
			// Get the passwords.
			try {
				Password oldpwd = new Password(oldPassword);
				Password newpwd = new Password(newPassword);


				// Change the sysadmins password.
				this.setSystemPassword(oldpwd, newpwd);

				// Verbose mode.
				if (verbose == true) {


					ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_SYSTEM_PASSWORD_CHANGED_SUCCESSFULLY", null, cliContext, 150);
					data.printLine("The system is restarting now.");

				}
				// The restart runs only after the password was set without an exception. restart()
				// swallows its own errors, so the return code reflects only the password change.
				this.restart();


			} catch (ItmeUserMgmtException iume) {
				// If we had a weak password.
				if (iume.getBundleKey().equals("USERMGMT_EXCEPTION_FAILED_PASSWORD_QUALITY_CHECK")) {
					// Send out the localized message.
					data.printLine(iume.getLocalizedMessage());


					// Log this.
					ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_SPECIAL_CHAR", null, cliContext, 150);
					// Code 27 is kept separate so scripts can tell a rejected password from other
					// failures.
					m_returnCode = 27;
				} else {
					// Send out the localized message.
					data.printLine(iume.getLocalizedMessage());


					m_returnCode = 110;
				}
			}

			// Return the code based on results.
			returnValue = m_returnCode;
		}

		return returnValue;
	}


	public String[] getUsage() {
		try {
			// The option specs here must match the strings passed to argumentGiven and
			// argumentValue in doCommand, or parsing throws CLIOptionNotInUsageException.
			String[] options = {
					"h|?", "help",
					"p|password=",
					"o|oldpassword=",
					"v|verbose",
					"F|force"};

			return options;
		}
		finally {

		}
	}

	public void printLongHelp(ITMECommandHelper helper) {

		try {


			helper.printPropertiesResourceString("manpage." + command + ".header.main", new String[0]);
			helper.printPropertiesResourceString("manpage." + command + ".header.synopsis", new String[0]);
			helper.printPropertiesResourceString("manpage." + command + ".header.description", new String[0]);
			helper.printPropertiesResourceString("manpage." + command + ".header.options", new String[0]);


			helper.printPropertiesResourceString("manpage." + command + ".trailer", new String[0]);

		} finally {

		}


	}


	public void printShortHelp(ITMECommandHelper helper) {

		try {

			String usageKey = "usage.display." + command;
			helper.printPropertiesResourceString(usageKey, new String[0]);

		} finally {

		}


	}

	public int getRequiredArgCount() {
		try {
			// The four required arguments are presumably the two options with their two values.
			// This count must stay in step with getUsage.
			int count = 4;
			return count;
		}
		finally {

		}
	}


	public void printUsage(ITMECommandHelper helper) {

		try {

			String usageKey = "usage.display." + command;
			helper.printPropertiesResourceString(usageKey, new String[0]);


		} finally {

		}

	}

	public int getRequiredOperandCount() {
		try {
			// Two operands match the old and new password values.
			int count = 2;
			return count;
		}
		finally {

		}
	}


	/**
	 * Encrypts the new password and sets it as the system password in the OpenLDAP repository.
	 * @param oldPwd old password (Real password).
	 * @param newPwd new password (Real password).
	 * @throws ItmeUserMgmtException Thrown if the password could not be encrypted or set.
	 */
	protected void setSystemPassword(Password oldPwd, Password newPwd) throws ItmeUserMgmtException {

		try {
			//   use a configuration file 

			ItmeConfigFile cf = new ItmeConfigFile();
			cf.setConfigFilename(LDAP_CLIENT_CONFIG);
			cf.setConfigFilePath(pathToOpenLdapConfigDirectory);
			String bindpw_keyFile = cf.getConfigValue(BINDPW_KEY);
			// When ldap.conf has no bindpw_key entry, the key file defaults to
			// /etc/openldap/fsm.data. The original ldap.conf is backed up to ldap.conf.backup
			// before the entry is appended, so the unmodified file can be restored.
			if (bindpw_keyFile == null) {
				// need to create a default file and add it to the config file ldap.conf
				// need to do a backup here on the original ldap.conf and then add the default
				bindpw_keyFile = pathToOpenLdapConfigDirectory + "/fsm.data";
				cf.setBackupFilename(LDAP_CLIENT_CONFIG_BACKUP);
				cf.setBackupFilePath(pathToOpenLdapConfigDirectory);
				cf.backupTheConfigFile();
				cf.appendLineToConfigFile(BINDPW_KEY + " " + bindpw_keyFile);
			}
			// if file does not exist then create the file
			File file = new File(bindpw_keyFile);
			// createNewFile only creates the key file when it is absent, so an existing key file
			// and the key it holds stay untouched across password changes.
			file.createNewFile();

			// Now encrypt the password because the key file is in place 

			// need to run the command
			String commandLine = "/opt/ibm/director/vmi/bin/fsm_crypt --encrypt --keyfile " + bindpw_keyFile;
			CommandRunner runner = new CommandRunner();
			runner.setVerbose(false);

			// The clear text password is passed as input to the process rather than on the command
			// line, so it does not show up in the process arguments. The first element of the
			// result holds the encrypted text.
			String[] encrypted_Password =runner.runCommandWithInput(commandLine, (newPwd.getClearTextPassword())) ; 
			// A null first element means encryption produced nothing. That is reported the same
			// way as any other encryption failure.
			if (encrypted_Password[0] == null) 
				throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_PASSWORD_FAILURE");
			
			// take the encrypted password and set it on the new password
			newPwd.setEncryptedPassword(encrypted_Password[0]);

			// Set the system password.
			OpenldapUserRepository.setSystemPassword(oldPwd, newPwd);


		} catch (ItmeUserMgmtException iume) {
			// Rethrown unchanged so the bundle key survives. doCommand relies on that key to tell
			// a password quality failure (code 27) from other failures (code 110).
			throw iume;
		} catch (IOException ioe) {
			// Every other failure collapses to the same bundle key, so the caller reports it as a
			// general failure.
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_PASSWORD_FAILURE");
		} catch (InterruptedException ie) {
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_PASSWORD_FAILURE");
		}
		catch (Exception e) {
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_PASSWORD_FAILURE");
		}
		finally {

		}
	}


	public void restart() {

		// define Prop list

		ArrayList propsList = new ArrayList();

		try {

			// define parms for a reboot
			try {
				// If the property cannot be built, the task is still activated, just with an empty
				// property list.
				Property prop = new Property("RESTART_PROP", "true", 1);
				propsList.add(prop);
			} catch (ResourceCollectionException e) {
			}    


			// now => reboot server


			ITask task = UsmiService.Task.getByTaskID("com.ibm.vmi.services.applmgmt.tasks.IsdShutdownTask");
			try {
				// Activation failures are ignored, so the command reports success even if no
				// restart takes place.
				UsmiService.Task.activateNoninteractiveTask(task, null, null, propsList);
			} catch (Exception e) {

			}
		}
		finally {

		}
	}


	public static String getString(String key, Locale locale, String resourceBundle, Object... params) {
		// If the key is null or the lookup fails, the key itself is returned, so the caller always
		// gets some text.
		String value = key; // initially, this will be the key
		try {
			if (key != null) {
				ResourceBundle rb = ResourceBundle.getBundle(resourceBundle, locale);
				value = rb.getString(key); // get the actual string
			}
		} catch (MissingResourceException mre) {
			m_logger.severe("Could not load resource bundle: " + resourceBundle + " or find key: " + key + "inside it.");
		}

		// If this is a formatted string with parameters, perform the substitution
		if ((value != null) && (params != null)) {
			value = new MessageFormat(value, locale).format(params, new StringBuffer(), null).toString();
		}

		return value;
	}


	/**
	 * <p>Helper method to get a connection to the OpenLDAP repository.</p>
	 * <p>This method is used so there is only one place where the RepositoryConnection object is created and returns back an instance.</p>
	 * @return Returns a RepositoryConnection representing a valid session to the OpenLDAP repository.
	 * @throws ItmeUserMgmtException Thrown if there is a problem getting a connection.
	 */
	protected RepositoryConnection getAnLdapConnection() throws ItmeUserMgmtException {
		// Local variables used.
		RepositoryConnection ldapConnection;

		try {

			// Uses the enterprise name and LDAP admin credentials loaded from the setup wizard
			// data in the constructor.
			ldapConnection = new RepositoryConnection(_enterpriseName, _ldapAdminUser, _ldapAdminPassword);

			// Try getting a new context. This will tell if the session is live or not.
			ldapConnection.getNewRepositoryContext();

			return ldapConnection;
		}
		finally {

		}

	}


	/**
	 * <p>Helper method to get a connection to the OpenLDAP repository.</p>
	 * <p>This method is used so there is only one place where the OpenldapUserRepository object is created and returns back an instance.</p>
	 * @param ldapConnection The already established RepositoryConnection from which we build the OpenldapUserRepository.
	 * @return Returns an OpenldapUserRepository representing a valid session to the OpenLDAP repository.
	 * @throws ItmeUserMgmtException Thrown if there is a problem creating the OpenldapUserRepository.
	 */
	protected OpenldapUserRepository getUserRepoConnection(RepositoryConnection ldapConnection) throws ItmeUserMgmtException {
		// Local variables used.
		OpenldapUserRepository userRepo;

		try {

			// Get the connection.
			userRepo = new OpenldapUserRepository(ldapConnection);

			return userRepo;
		}
		finally {

		}

	}

	/**
	 * <p>Loads the setup wizard data from the properties file under the director install path.</p>
	 */
	protected void getSetupWizardData() throws IOException {
		// Local variables used.
		String directorPath;

		try {
			// The path is built from the install path plus lwi/runtime/itme, for example
			// <install>/lwi/runtime/itme with '/' as the separator.
			directorPath = UserMgmtConstants.USERMGMT_DIRECTOR_INSTALL_PATH
					+ File.separator + "lwi" + File.separator + "runtime" + File.separator + "itme";

			getSetupWizardDataFromPropertiesFile(directorPath);
		}
		finally {

		}
	}


	protected Boolean LoggingLevelIsFinest() {
		try {
			return m_logger.isLoggable(Level.FINEST);
		}
		finally {

		}
	}

}
