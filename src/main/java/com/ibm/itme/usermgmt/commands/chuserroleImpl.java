package com.ibm.itme.usermgmt.commands;

import com.ibm.itme.common.CLIContext;
import com.ibm.itme.common.util.ITMELogUtilities;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.itme.usermgmt.common.ChassisUtility;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.UserMgmtConstants;
import com.ibm.itme.usermgmt.common.UserRole;
import com.ibm.itme.usermgmt.mri.UserManagementResources;
import com.ibm.itme.usermgmt.repository.OpenldapUserRepository;
import com.ibm.itme.usermgmt.repository.RepositoryConnection;
import com.ibm.itme.usermgmt.util.PermissionUtility;
import com.ibm.itme.usermgmt.util.UserMgmtStringFetcher;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;

/**
 * This class implements the chuserrole command.
 */
public class chuserroleImpl extends UserMgmtCmdBase {
	// Used for trace/logging
	final static String CLASS = chuserroleImpl.class.getName();

	// Command name used to build the help and usage resource keys
	private String command;

	long 	wait = -1L;

	/**
	 * Constructor. Loads the setup wizard data.
	 * <p>
	 */
	public chuserroleImpl() {
		// The help and usage resource keys are built from this value, not from the class name.
		this.command = "chchassisrole";

		// An IOException while loading the setup wizard data is swallowed, so the command can
		// still be constructed without it.
		try {
			getSetupWizardData();
		}
		catch (IOException ioe) {
			// Missing setup wizard data is ignored here.
		}			
	}

	/**
	 * Executes the command. This method is called by CLI infrastructure
	 * to actually run the command
	 * <p>
	 * This method is implemented accordingly per the command specification.
	 * <ul>
	 * <li>CLIGetopts is used to parse and extract options and arguments for command
	 * <li>Error checking is performed for valid options and arguments
	 * <li>Commandline errors/return codes is returned.
	 * <li>The command helper is used to print out response data
	 * </ul>
	 * 
	 * @param data 		The command helper contains useful context data when running command
	 *
	 * @return int		Command return code
	 */
	public int doCommand(ITMECommandHelper data) {
		if (LoggingLevelIsFinest() == true) m_logger.logp(Level.FINEST, CLASS, "doCommand", "Entering");

		// Substitution values for the CLI messages
		String args[] = new String[2];
		String newRoleName = null;
		String newDescription = null;
		String newRoleType = null;
		String [] newPermissions = null;
		String [] newScope = null;
		UserRole.PermissionTask perm = null;
		UserRole.ScopeTask newScopetask = null;
		boolean verbose = false;
		
		CLIGetOpts parser = data.getOptions();

		// ITMELogUtilities needs the class loader of the UserManagementResources bundle
		ClassLoader m_loader = UserManagementResources.class.getClassLoader();

		//  Get the CLI arguments
		CLIContext cliContext = data.getCliContext();
		String[] cliArgumentsPassedIn = cliContext.getArgs();

		// Variable to keep track of whether the required parameters were specified
		Boolean correctParametersForThisCommand = true;

		try 
		{
			// Check if the role name was specified
			boolean roleNameGiven = parser.argumentGiven("r|role=");

			// Check if the role description was specified
			boolean descGiven = parser.argumentGiven("d|desc=");

			// Check if additional permissions to be added are specified
			boolean extendPermGiven = parser.argumentGiven("e|extendperm=");

			// Check if permissions to be removed from role are specified
			boolean removePermGiven = parser.argumentGiven("P|removeperm=");

			// Check if the role type was specified
			boolean roleTypeGiven = parser.argumentGiven("t|type=");

			// Check if additional scope of role is specified
			boolean scope_add = parser.argumentGiven("s|extendscope=");

			// Check if resources to be removed from role are specified
			boolean scope_remove = parser.argumentGiven("S|removescope=");

			// Did the user requested verbose mode
			verbose = parser.argumentGiven("v|verbose");

			// With no arguments at all, the command prints usage and returns 1 before any option
			// value is read.
			if (cliArgumentsPassedIn.length == 0) {
				ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",
						"COMMAND_NO_PARM", null, cliContext, 150);

				printUsage(data);
				return 1;
			}

			// Process all the options and their arguments.
			if (roleNameGiven) { 
				newRoleName = parser.argumentValue("r|role=");
				try 
				{
					UserRole.ValidateRoleName(newRoleName);
				}
				catch (ItmeUserMgmtException iue) 
				{
					args = new String[] {newRoleName};
					ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",
							"CLI_INVALID_ROLE_NAME", args, cliContext, 
							150);
					return 27;
				}
				
			}
			else {
				// A missing role name is not reported here; the check is deferred to the final
				// check near the end so that type, permission and scope errors are reported first.
				correctParametersForThisCommand = false;
			}

			if (descGiven) {
				newDescription = parser.argumentValue("d|desc=");
				// The description may hold at most 256 characters; a 257-character value is
				// rejected with return code 27.
				if (newDescription.length() > 256) {
					args[0] = "d|desc=";
					args[1] = "256";

					ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",
							"CLI_INVALID_LENGTH_ARG_VALUE", args, cliContext, 
							150);
					return 27;	
				}
			}

			// Need to check for required parameters. The parameter verification is
			// performed accordingly :
			// If (role = ...) && (role_type = ...)  =>  correct parameters

			if (roleTypeGiven) {
				// From here on newRoleType is never null, because the else branch below returns
				// when -t is absent; the later equalsIgnoreCase calls depend on that order.
				newRoleType = parser.argumentValue("t|type=");

				// Only CMM and IMM role types are accepted
				if (!(newRoleType.equalsIgnoreCase("CMM")  || newRoleType.equalsIgnoreCase("IMM")) ) {
					ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",
							"CLI_INVALID_ARG", new String[] {"CMM, or IMM"}, cliContext, 
							150);
					return 27;
				}
			}
			else {
				// The message names both -r and -t, but this branch is reached only when -t is
				// missing, whether or not -r was given.
				ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", 
						"CLI_MISSING_ARG_VALUE", new String[] {"-r  and -t"}, cliContext, 
						150);
				printUsage(data);
				return 1;
			}

			if (extendPermGiven) { 
				perm = UserRole.PermissionTask.addPerms;
				// The list is split on commas with no trimming, so "a, b" yields " b" as the
				// second entry.
				newPermissions = parser.argumentValue("e|extendperm=").split(",");
				
				// If the command is chuserrole -r grpsupervisor -e all-permissions
				if (newPermissions[0].equalsIgnoreCase("all-permissions")) {
					String supervisorPerms = UserMgmtStringFetcher.getString("SUPERVISOR", "com.ibm.itme.usermgmt.mri.UserManagementResources");
					newPermissions = new String[] {supervisorPerms};
				}
				else {	
					// The CLI permission names must be mapped with the table for the role type; an
					// unknown name ends the command with the mapper's message and code 27.
					try {
						// Map the CLI permission names to the role permission names
						if (newRoleType.equalsIgnoreCase("CMM"))
							newPermissions = PermissionUtility.mapCMMCLITextPermissionsToCMMTextPermissions(newPermissions);
						else
							newPermissions = PermissionUtility.mapIMMCLITextPermissionsToIMMTextPermissions(newPermissions);

					} catch (ItmeUserMgmtException iume) {
						data.printLine(iume.getLocalizedMessage());
						return 27;
					}
				}
				
			}

			if (removePermGiven) { 

				// Extending and removing permissions in one call is rejected with return code 1.
				// The extend list has already been parsed by this point, so a bad extend entry
				// returns 27 first.
				if ( extendPermGiven ) {
					ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",
							"CLI_INVALID_PERMISSION_PAIR", null, cliContext, 
							150);

					printUsage(data);
					return 1;
				}
				perm = UserRole.PermissionTask.removePerms;
				String removePermList = parser.argumentValue("P|removeperm=");

				// Check if perms to remove specified as chuserrole -r mgr -P all-permissions
				if ( removePermList.contains("all-permissions"))  {
					ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",
							"CLI_ROLE_INVALID_REMOVE_PERM_ENTRY", null, cliContext, 
							150);
					return 27;
				}

				try {
					if (newRoleType.equalsIgnoreCase("CMM"))
						newPermissions = PermissionUtility.mapCMMCLITextPermissionsToCMMTextPermissions(removePermList.split(","));
					else
						newPermissions = PermissionUtility.mapIMMCLITextPermissionsToIMMTextPermissions(removePermList.split(","));
				} catch (ItmeUserMgmtException iume) {
					data.printLine(iume.getLocalizedMessage());
					return 27;
				}

			}

			// Scope options apply only to CMM roles; giving either one with an IMM role is a usage
			// error with return code 1.
			if ( newRoleType.equalsIgnoreCase("IMM") && (scope_add || scope_remove)){
				args[0] = "s|extendscope=";
				args[1] = "S|removescope=";

				ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",
						"CLI_INVALID_SCOPE", null, cliContext, 
						150);

				printUsage(data);
				return 1;
			}

			if ( newRoleType.equalsIgnoreCase("CMM")) {
				if (scope_add) { 
					newScopetask = UserRole.ScopeTask.addScope;
					try {
						String scopeaddlist = parser.argumentValue("s|extendscope="); 
						// A list containing all-chassis anywhere becomes just all-chassis, and any
						// other entries are dropped.
						if (scopeaddlist.contains("all-chassis")) {
							newScope = new String[] { "all-chassis" };
						} else {
							newScope = ChassisUtility.formatResourceList(scopeaddlist).split(",");
						}

						// If the formatted list is empty, split returns a single empty string, so
						// testing element 0 detects it.
						if (newScope[0].equals("")){
							args[0] = "4";
							ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",
									"CLI_INVALID_CMM_SCOPE", args, cliContext, 
									150);
							return 27;
						}
					}
					catch (Exception exc) 
					{
						data.printLine(exc.getLocalizedMessage());
						return 27;
					}
				}

				if (scope_remove) { 

					// Because the add branch runs first, a bad extend-scope list returns 27 before
					// this conflict check can report the pair.
					if ( scope_add ) {
						ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",
								"CLI_INVALID_SCOPE_PAIR", null, cliContext, 
								150);

						printUsage(data);
						return 1;
					}
					newScopetask = UserRole.ScopeTask.removeScope;
					String scope_removelist = parser.argumentValue("S|removescope=");

					// Check if chassis to remove specified as chuserrole -r mgr -S all-chassis
					if ( scope_removelist.contains("all-chassis") )  {
						ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",
								"CLI_INVALID_SCOPE", null, cliContext, 
								150);
						return 27;
					}
					try 
					{
						newScope = ChassisUtility.formatResourceList(scope_removelist).split(",");
						if (newScope[0].equals("")){
							args[0] = "4";
							ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",
									"CLI_INVALID_CMM_SCOPE", args, cliContext, 
									150);
							return 27;
						}	
					}
					catch (Exception exc) 
					{
						data.printLine(exc.getLocalizedMessage());
						return 27;
					}
				}
			}

			// Final sanity check if none of the required parameters were specified
			if ( !correctParametersForThisCommand ) {
				// The role name is required, and its absence is reported only after every other
				// option has been validated.
				ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", 
						"CLI_MISSING_ARG_VALUE", new String[] {"-r  and -t"}, cliContext, 
						150);

				printUsage(data);
				return 1;
			}

		} catch (CLIOptionNotSpecifiedInArgvException e) {
			// Parse failures set m_returnCode instead of returning, so the check below stops the
			// command before any directory change. The codes are 81 when an option is missing from
			// argv, 1 for an unknown option and 110 for any other failure.
			m_returnCode = 81;
		} catch (CLIOptionNotInUsageException noe) {
			printUsage(data);
			m_returnCode = 1;
		} catch (Exception exc) {
			data.printLine(exc.getLocalizedMessage());
			m_returnCode = 110;
		}

		if (m_returnCode != 0) {
			return m_returnCode;
		}
		
		try 
		{
			// args is refilled with the name and type so that the success and role-not-found
			// messages both get these two values.
			args[0] = newRoleName;
			args[1] = newRoleType;

			// The second argument is passed as null. perm and newScopetask stay null when no
			// permission or scope option was given, and that is taken to mean the role leaves
			// those parts unchanged.
			UserRole newRole = new UserRole(
					newRoleName, 
					null,
					perm,
					newPermissions,
					newScopetask,
					newScope,
					newDescription,
					newRoleType
					);
			changeRoleInLdapDirectory(newRole);

			// Only display success message if requested in verbose mode
			if (verbose) {
				// Put out success message
				ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",
						"CLI_ROLE_CHANGED_SUCCESSFULLY", args, cliContext, 
						150);		
			}

		} catch (ItmeUserMgmtException iume) {
			m_returnCode = 81;
			// A missing role gives return code 52. An invalid remove-scope entry or an invalid
			// role name gives 27, and any other directory error keeps 81.
			if (iume.getBundleKey().equals("USERMGMT_EXCEPTION_ROLE_NOT_FOUND")) {
				ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",
						"CLI_ROLE_DOES_NOT_EXIST", args, cliContext, 
						150);
				m_returnCode = 52;
			}
			else if (iume.getBundleKey().equals("CLI_ROLE_INVALID_REMOVE_SCOPE_ENTRY")
					|| iume.getBundleKey().equals("USERMGMT_EXCEPTION_INVALID_ROLE_NAME")
					) {
				data.printLine(iume.getLocalizedMessage());
				return 27;
			}
			else
				data.printLine(iume.getLocalizedMessage());
		}

		// On success m_returnCode is still 0 here, because the parse-phase check above returned
		// for any nonzero value.
		return m_returnCode;
	}

	
	/**
	 * Prints out the long help for the command. This method is
	 * used for the man page service.
	 * 
	 * <ul>
	 * <li>ITMECommandHelper.printLine() Prints a line to designated output source
	 * <li>ITMECommandHelper.printPropertiesResourceString() Prints a resource mri message
	 * to the designated output source
	 * <li>ITMECommandHelper.getOptions() gets the parsed options which can be queried multiple times
	 * in order to extract arguments/operands
	 * </ul>
	 *
	 * 
	 * @param helper			The command helper contains useful context data when running command
	 */
	public void printLongHelp(ITMECommandHelper helper) {
		helper.getOptions();

		try
		{
			// Dump the man page to the given command helper

			helper.printPropertiesResourceString("manpage."+ this.command+ ".header.main",     new String[]{}); 
			helper.printPropertiesResourceString("manpage."+ this.command+ ".header.synopsis", new String[]{}); 
			helper.printPropertiesResourceString("manpage."+ this.command+ ".header.description", new String[]{}); 
			helper.printPropertiesResourceString("manpage."+ this.command+ ".header.options",  new String[]{}); 

			helper.printPropertiesResourceString("manpage."+ this.command+ ".trailer",  new String[]{}); 

		}
		catch (Exception exc) {
			helper.printLine("exception :" + exc.getLocalizedMessage());
		}
	}

	
	/**
	 * Prints out short help for the command. This method is typically
	 * used when interacting in the shell.
	 * 
	 * <ul>
	 * <li>ITMECommandHelper.printLine() Prints a line to designated output source
	 * <li>ITMECommandHelper.printPropertiesResourceString() Prints a resource mri message
	 * to the designated output source
	 * <li>ITMECommandHelper.getOptions() gets the parsed options which can be queried multiple times
	 * in order to extract arguments/operands
	 * </ul>
	 *
	 * 
	 * @param helper 			The Command helper contains useful context data when running command
	 */
	public void printShortHelp(ITMECommandHelper helper) {
		helper.getOptions();

		try
		{
			// Dump short help to the given command helper
			helper.printPropertiesResourceString("usage.display."+ this.command, new String[]{}); 

		}
		catch (Exception exc) {
			helper.printLine("exception :" + exc.getLocalizedMessage());
		}

	}

	
	/**
	 * This method returns the allowable option design to support
	 * for the command.
	 *
	 * @return String[] -  The array of options supported by the command
	 */
	public String[] getUsage()  
	{  
		String usageOpts[] = new String[]{
				"h|?", "help", "r|role=", "t|type=", "e|extendperm=", 
				"P|removeperm=", "s|extendscope=", "S|removescope=", 
				"d|desc=", "v|verbose"
		};

		return usageOpts;
	}


	/**
	 * This method returns the minimum number of option/arguments
	 * needed to run the command.
	 *
	 * @return int - number of minimum arguments
	 */
	public int getRequiredArgCount() {
		// Four tokens are needed: -r with its value and -t with its value.
		final int RoleNameAndTypeRequired     = 4;
		return RoleNameAndTypeRequired;
	}
	    
	/**
	 * This method prints the short usage synopsis.
	 *
	 * @param helper - The ITMECommandHelper typically has the (interactive) console
	 */

	public void printUsage(ITMECommandHelper helper) {
		if(LoggingLevelIsFinest()== true) m_logger.logp(Level.FINEST,CLASS, "printUsage", "Entry into "+this.command+".printUsage");

		helper.getOptions();

		try
		{
			helper.printPropertiesResourceString("usage.display."+ this.command, new String[]{}); 
		}
		catch (Exception exc) {
			helper.printLine("exception :" + exc.getLocalizedMessage());
		}
	}

	/**
	 * This method returns the minimum number of operands needed
	 * to run the command.
	 *
	 * @return int - number of minimum operands
	 */
	public int getRequiredOperandCount() {
		// The two operands are the role name and the role type.
		final int RoleNameAndTypeRequired     = 2;
		return RoleNameAndTypeRequired;
	}


	// Modifies a custom role in the LDAP directory. Throws exception if fails
	protected void chITMERoleWorker(UserRole roleToModify)
		throws ItmeUserMgmtException {
		
			RepositoryConnection ldapConnection = null;

			try {
				// The connection is opened before the repository is built on it. The finally block
				// releases it on both success and failure, and the null check covers a failure
				// inside getAnLdapConnection.
				ldapConnection = getAnLdapConnection();
				OpenldapUserRepository ldapUserRepository = getUserRepoConnection(ldapConnection);
				ldapUserRepository.modifyRole(roleToModify);

			} catch (ItmeUserMgmtException iume) {
				 // Directory errors are rethrown unchanged so that doCommand can choose its return
				 // code from the bundle key.
				 throw iume;
			} finally {
				if (ldapConnection != null) {
					ldapConnection.releaseRepositoryContext();
				}
			}

		return;
		}
	
	protected void changeRoleInLdapDirectory(UserRole roleToChange)	throws ItmeUserMgmtException {
		chITMERoleWorker(roleToChange);
	}

	/*
	 * Check the setupwizard imm file for the value required
	 */
	protected void getSetupWizardData()
		throws IOException {
			// Get setup wizard data from the properties file
			String itme_wizard_data = "";
			// The path is built from the install directory with File.separator, so it follows the
			// platform's separator.
			itme_wizard_data = UserMgmtConstants.USERMGMT_DIRECTOR_INSTALL_PATH + File.separator + "lwi" + 
					File.separator + "runtime" + File.separator + "itme";

			getSetupWizardDataFromPropertiesFile(itme_wizard_data);
			return;
		}
	
	protected Boolean LoggingLevelIsFinest() {
		return m_logger.isLoggable(Level.FINEST);
	}

	protected OpenldapUserRepository getUserRepoConnection(RepositoryConnection ldapConnection)	throws ItmeUserMgmtException {
		OpenldapUserRepository ldapUserRepository;
		ldapUserRepository = new OpenldapUserRepository(ldapConnection);
		return ldapUserRepository;
	}

	protected RepositoryConnection getAnLdapConnection() throws ItmeUserMgmtException	{
		RepositoryConnection ldapConnection = new RepositoryConnection(
				_enterpriseName,
				_ldapAdminUser,
				_ldapAdminPassword
				);
		// The returned connection already has an open context, and the caller must call
		// releaseRepositoryContext on it.
		ldapConnection.getNewRepositoryContext();
		return ldapConnection;
	}	

}
