/*
 * Implements the pwdexpired command, which reports for each user named with -u whether that user's
 * password has expired. doCommand checks the arguments, then opens one LDAP connection and one
 * repository and reuses them for every name in the list. Usage errors return 1, unknown or invalid
 * names return 50, and exceptions return 81. The constructor reads setup data from a properties
 * location before any command runs. The connection is built from enterprise and admin credential
 * fields inherited from the base class.
 */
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
import com.ibm.usmi.kernel.cli.CLIGetOpts;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;

public class pwdexpiredImpl extends UserMgmtCmdBase {

	// Copyright notice
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2011\nAll Rights Reserved. "
			+ "US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA "
			+ "ADP Schedule Contract with IBM Corp.\n\n\n";

	// Class name
	static final String CLASS = pwdexpiredImpl.class.getName();

	// Name of command
	private String command;

	// Value of time to wait for thread
	long wait;

	/**
	 * An IOException from reading setup data is swallowed, so the object is still constructed when
	 * the properties cannot be read.
	 */
	public pwdexpiredImpl() {
		command = "pwdexpired";
		wait = -1;
		try {
			getSetupWizardData();
		} catch (IOException ioexcep) {
		}
	} // pwdexpiredImpl()

	/**
	 * Works through the arguments in order: no arguments, then registry check, then help, then the
	 * -u list. The first failing check returns.
	 */
	public int doCommand(ITMECommandHelper data) {

		if (LoggingLevelIsFinest()) {
			m_logger.logp(Level.FINEST, CLASS, "doCommand", "Entering");
		}

		data.getLocale();
		CLIGetOpts parser = data.getOptions(); // Options
		String[] substitutionVar = new String[2]; // Substitution variables for
													// user messages
		int returnValue; // Return value
		int userNamesLength; // Number of users passed in
		String usersPasswordExpiredStatus = null; // User's password expiration
													// status
		RepositoryConnection ldapConnection = null; // User registry connection
		OpenldapUserRepository ldapUserRepository = null; // User registry
		ClassLoader m_loader = UserManagementResources.class.getClassLoader();
		User user = null;

		// Retrieve reference to the command context
		CLIContext cliContext = data.getCliContext();

		// Check if any arguments were provided
		String[] cliArgumentsPassedIn = cliContext.getArgs();
		try {
			// With no arguments at all, the command prints the no-parameter message and usage,
			// then returns 1.
			if (cliArgumentsPassedIn.length == 0) {
				// Display the command parameter required message
				ITMELogUtilities.publishCLIMessage(m_loader,
						UserManagementResources.class.getName(),
						"COMMAND_NO_PARM", null, cliContext,
						150);
				printUsage(data);
				returnValue = 1;
			} else {

				// Any flags present?
				boolean userNamesFlagPresent = parser
						.argumentGiven("u|users=");
				boolean userRegistryFlagPresent = parser
						.argumentGiven("r|registry=");
				boolean helpFlagPresent = parser
						.argumentGiven("h|?");
				boolean longHeplFlagPresent = parser
						.argumentGiven("help");
				parser.argumentGiven("v|verbose");

				if (userRegistryFlagPresent) {
					String optionUserRegistry = parser
							.argumentValue("r|registry=");
					// The comparison is exact and case-sensitive, so "ldap" is rejected with usage
					// and 1 before any help is printed.
					if (!optionUserRegistry.equals("LDAP")) {
						printUsage(data);
						returnValue = 1;
						return returnValue;
					}
				}

				// Check if help is requested
				if (helpFlagPresent) {
					// Printing help does not end the command. Without -u it still reports the
					// missing argument and returns 1.
					printShortHelp(data);
				}

				if (longHeplFlagPresent) {
					printLongHelp(data);
				}

				// If -u flag is present, check password expiration of each user
				if (userNamesFlagPresent) {

					String optionUsernames = parser
							.argumentValue("u|users=");

					// For example "alice, bob," splits to ["alice", " bob"], because split drops
					// trailing empty strings. trimList then turns it into ["alice", "bob"].
					String[] userNames = optionUsernames.split(",");

					// Remove whitespaces from user name list (if any)
					userNames = trimList(userNames);

					// Get values 
					userNamesLength = userNames.length;
					// Reset so that a code left from an earlier run does not carry over. Within
					// this run it only changes to 50.
					m_returnCode = 0;

					// Get LDAP connection
					ldapConnection = getAnLdapConnection();

					// Set up a user repository
					ldapUserRepository = getUserRepoConnection(ldapConnection);
					
					for (int i = 0; i < userNamesLength; i++) {
						substitutionVar = new String[1];
						substitutionVar[0] = userNames[i];

						if (User.isValidUserName(userNames[i])) {
							user = new User(userNames[i]);
							user.setRepository(ldapUserRepository);

							if (user.exists()) {
								// Check if password is expired
								try {
									usersPasswordExpiredStatus = user
											.checkPasswordExpiration();
									// The user is reported as expired ("true") only when the
									// status string equals "0". Any other value is reported as
									// "false".
									if (usersPasswordExpiredStatus
											.equals("0")) {
										substitutionVar = new String[2];
										substitutionVar[0] = userNames[i];
										substitutionVar[1] = "true";
										ITMELogUtilities.publishCLIMessage(
												m_loader,
												UserManagementResources.class
														.getName(),
												"CLI_USER_PWD_EXPIRED",
												substitutionVar,
												cliContext,
												150);
									} else {
										substitutionVar = new String[2];
										substitutionVar[0] = userNames[i];
										substitutionVar[1] = "false";
										ITMELogUtilities.publishCLIMessage(
												m_loader,
												UserManagementResources.class
														.getName(),
												"CLI_USER_PWD_EXPIRED",
												substitutionVar,
												cliContext,
												150);
									}

								} catch (ItmeUserMgmtException e) {
									// Display exception message
									data.printLine(e.getLocalizedMessage());
									// One user's lookup exception stops the loop, so no message is
									// printed for the remaining names.
									returnValue = 81;
									return returnValue;
								}
							} else // user does not exist
							{
								substitutionVar = new String[1];
								substitutionVar[0] = userNames[i];
								ITMELogUtilities.publishCLIMessage(m_loader,
										UserManagementResources.class
												.getName(),
										"CLI_USER_DOES_NOT_EXIST",
										substitutionVar, cliContext,
										150);
								// Setting 50 does not stop the loop. Later users are still
								// checked, and a later success does not clear the 50.
								m_returnCode = 50;
							}
						} else // bad username
						{
							substitutionVar = new String[1];
							substitutionVar[0] = userNames[i];
							// A name that fails validation gets the same "does not exist" message
							// and code as a valid name with no entry.
							ITMELogUtilities.publishCLIMessage(m_loader,
									UserManagementResources.class.getName(),
									"CLI_USER_DOES_NOT_EXIST", substitutionVar,
									cliContext,
									150);
							m_returnCode = 50;
						}
					}

					// Determine final return value
					returnValue = m_returnCode;
				} else { // Missing -u option
					// The missing-option message names the -u option by its option spec.
					substitutionVar = new String[1];
					substitutionVar[0] = "u|users=";
					ITMELogUtilities.publishCLIMessage(m_loader,
							UserManagementResources.class.getName(),
							"CLI_MISSING_ARG_VALUE", substitutionVar,
							cliContext,
							150);
					printUsage(data);
					returnValue = 1;

				}
			}
		} catch (Exception e) {
			// Catches anything thrown outside the per-user lookup catch and maps it to 81 after
			// printing its localized message.
			m_returnCode = 81;
			data.printLine(e.getLocalizedMessage());
			returnValue = m_returnCode;
		}
		return returnValue;
	} // doCommand()

	/**
	 * Prints five resource strings in a fixed order, each key built from the command name, for
	 * example "manpage.pwdexpired.header.main" and then the synopsis.
	 */
	public void printLongHelp(ITMECommandHelper helper) {
		helper.printPropertiesResourceString("manpage." + command
				+ ".header.main", new String[0]);
		helper.printPropertiesResourceString("manpage." + command
				+ ".header.synopsis", new String[0]);
		helper.printPropertiesResourceString("manpage." + command
				+ ".header.description", new String[0]);
		helper.printPropertiesResourceString("manpage." + command
				+ ".header.options", new String[0]);
		helper.printPropertiesResourceString("manpage." + command + ".trailer",
				new String[0]);
	} // printLongHelp()

	public void printShortHelp(ITMECommandHelper helper) {
		helper.printPropertiesResourceString("usage.display." + command,
				new String[0]);
	} // printShortHelp()

	/**
	 * These option specs are the same strings that doCommand passes to argumentGiven and
	 * argumentValue.
	 */
	public String[] getUsage() {
		return (new String[] { "h|?", // NLS_MISSING
				"help", // NLS_MISSING
				"u|users=", // NLS_MISSING
				"r|registry=", // NLS_MISSING
				"v|verbose" }); // NLS_MISSING
	} // getUsage()

	public int getRequiredArgCount() {
		return (2);
	} // getRequiredArgCount()

	/**
	 * Uses the same resource key as printShortHelp, with added FINEST entry logging.
	 */
	public void printUsage(ITMECommandHelper helper) {

		if (LoggingLevelIsFinest()) {
			m_logger.logp(Level.FINEST, CLASS, "printUsage", "Entering");
		}
		helper.printPropertiesResourceString("usage.display." + command,
				new String[0]);
	} // printUsage()

	public int getRequiredOperandCount() {
		return 1;
	} // getRequiredOperandCount()

	/**
	 * Remove white space from user names
	 * 
	 * @param arrayToTrim
	 *            array of user names
	 * @return array of user names with whitespaces removed
	 */
	protected String[] trimList(String[] arrayToTrim) {
		// Trims in place and returns the same array, so the caller's array is modified.
		for (int i = 0; i < arrayToTrim.length; i++)
			arrayToTrim[i] = arrayToTrim[i].trim();

		return arrayToTrim;

	} // trimList(String[])

	protected void getSetupWizardData() throws IOException {

		// The path is the install path followed by lwi, runtime and itme, joined with the
		// platform's file separator.
		String fileName = UserMgmtConstants.USERMGMT_DIRECTOR_INSTALL_PATH + File.separator + "lwi"
				+ File.separator + "runtime" + File.separator + "itme";

		getSetupWizardDataFromPropertiesFile(fileName);

	} // getSetupWizardData()

	protected Boolean LoggingLevelIsFinest() {
		// Callers use this test so that FINEST log calls are skipped when that level is disabled.
		return m_logger.isLoggable(Level.FINEST);
	} // LoggingLevelIsFinest()
	
	/**
	 * Kept as a protected factory so that a subclass can supply another repository for the given
	 * connection.
	 */
	protected OpenldapUserRepository getUserRepoConnection(
			RepositoryConnection ldapConnection) throws ItmeUserMgmtException {
		return new OpenldapUserRepository(ldapConnection);
	} // getUserRepoConnection()
	
	protected RepositoryConnection getAnLdapConnection() throws ItmeUserMgmtException {
		RepositoryConnection ldapConnection = new RepositoryConnection(_enterpriseName,
				_ldapAdminUser, _ldapAdminPassword);
		// A new repository context is obtained before the connection is returned. An
		// ItmeUserMgmtException thrown here reaches doCommand's outer catch and gives return code
		// 81.
		ldapConnection.getNewRepositoryContext();
		return ldapConnection;
	}

} // pwdexpiredImpl
