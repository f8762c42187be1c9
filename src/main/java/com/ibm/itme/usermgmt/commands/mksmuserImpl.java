package com.ibm.itme.usermgmt.commands;

import com.ibm.director.security.usermgmt.cli.utils.UserCommonUtils;
import com.ibm.itme.common.CLIContext;
import com.ibm.itme.common.util.ITMELogUtilities;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.itme.usermgmt.common.ChassisUtility;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.User;
import com.ibm.itme.usermgmt.common.UserMgmtConstants;
import com.ibm.itme.usermgmt.common.UserRole;
import com.ibm.itme.usermgmt.mri.UserManagementResources;
import com.ibm.itme.usermgmt.repository.OpenldapUserRepository;
import com.ibm.itme.usermgmt.repository.RepositoryConnection;
import com.ibm.itme.usermgmt.util.ITMEUserGroupUtility;
import com.ibm.itme.usermgmt.util.UserMgmtStringFetcher;
import com.ibm.itme.utils.common.Password;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;
import com.ibm.usmi.kernel.cli.CLIUtilitiesPkg;
import com.ibm.usmi.kernel.cli.ResourceBundleLoader;
import com.ibm.usmi.kernel.security.UserManagementRefreshUtility;
import com.tivoli.twg.cli.CLIEcholessReader;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

@SuppressWarnings("unchecked")
public class mksmuserImpl extends UserMgmtCmdBase {

	@SuppressWarnings("unused")
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n"
			+ "(C) COPYRIGHT 2014\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule "
			+ "Contract with Example Vendor.\n\n\n";

	static final String CLASS = mksmuserImpl.class.getName();
	//Input variable 'command' to read into manpage and usage CES
	private String command = "mkuser";

	private static int MIN_LENGTH = 8;
	long wait = -1;

	/**
	 * If the properties file cannot be read, the exception is ignored and the LDAP connection
	 * fields keep whatever values they already had.
	 */
	public mksmuserImpl() {

		//Load configuration settings from the properties file; failures are ignored.
		try {
			getSetupWizardData();
		} catch (IOException IoE) {
		}

	}

	/**
	 * This method implements mkuser -- Create a new ITME User *
	 */
	@Override
	public int doCommand(ITMECommandHelper data) {
		if (LoggingLevelIsFinest()) {
			m_logger.logp(Level.FINEST, CLASS, "doCommand", "Entering");
		}

		// Get the command line options
		CLIGetOpts parser = data.getOptions();
		String[] substitutionVar = new String[2];
		ClassLoader m_loader = UserManagementResources.class.getClassLoader();

		CLIContext cliContext = data.getCliContext();
		String[] cliArgumentsPassedIn = cliContext.getArgs();

		Boolean correctParametersForThisCommand = true;

		//variables to hold values passed in, or obtained from the user
		String newUserName = null;
		String clearTextPassword = null;
		String newUserDescription = null;
		String[] newUserGroups = (String[])null;
		HashMap<String, List<Long>> roleAndResourceMap = null;
		User.RoleTask roletask = null;
		User.GroupTask grouptask = null;
		String sshtimeout = null;
		boolean verbose = false;
		String[][] addResourcesRoles = (String[][])null;
		StringBuffer addDirectorRoles = new StringBuffer();
		String extendDirectorRoles = null;
		boolean dirRoles = false;
		String operation = "extend";


		/////////////////////////////////////////////////////////////////////
		//create a new user								                   	//
		/////////////////////////////////////////////////////////////////////
		try {

			boolean usernameIsSpecified =
					parser.argumentGiven("u|username=");
			boolean groupsSpecified =
					parser.argumentGiven("g|addgroups=");
			boolean passwordIsSpecified =
					parser.argumentGiven("p|password=");
			boolean userDescriptionIsSpecified =
					parser.argumentGiven("d|desc=");
			boolean resourcesAndRolesIsSpecified =
					parser.argumentGiven("a|addroles=");
			boolean extraAttributesSpecified =
					parser.argumentGiven("x|extra=");
			verbose = parser.argumentGiven("v|verbose");

			// With no arguments at all, usage is printed and the command returns 1 before any
			// option is read.
			if (cliArgumentsPassedIn.length == 0) {
				//no parameters were passed at all to mkuser.
				ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",
						"COMMAND_NO_PARM", null, cliContext,
						150);
				printUsage(data);
				return 1;
			}

			//user name
			if (usernameIsSpecified) {
				newUserName = parser.argumentValue("u|username=");
				//Checking length
				if (newUserName.length() > 32) {
					substitutionVar = new String[] { "u|username=",
							"32"};

					ITMELogUtilities.publishCLIMessage(
							m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",
							"CLI_INVALID_LENGTH_ARG_VALUE", substitutionVar,
							cliContext, 150);
					return 27;
				}
				//Checking for specification validation
				try {
					// A name that fails validation records 27 in m_returnCode instead of returning
					// at once, so the remaining options are still parsed and that code is returned
					// later.
					User.ValidateUserName(newUserName);
				}catch (ItmeUserMgmtException iume) {
						substitutionVar = new String[] { newUserName };
						ITMELogUtilities.publishCLIMessage(m_loader,
								"com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_INVALID_USER_NAME", substitutionVar,
								cliContext,150);
						m_returnCode = 27;
				}
			} else {
				correctParametersForThisCommand = false;
			}


			//User password if supplied by the user
			if (passwordIsSpecified) {
				clearTextPassword = parser.argumentValue("p|password=");
				if (clearTextPassword.length() > 128){
					substitutionVar = new String[]{"p|password=",
							"128"};
					ITMELogUtilities.publishCLIMessage(
							m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",
							"CLI_INVALID_LENGTH_ARG_VALUE", substitutionVar,
							cliContext, 150);
					return 27;
				}
			} else {

				PrintWriter stdout = data.getOutputWriter();
				String newPasswordPrompt = UserMgmtStringFetcher.getString("NEW_PASSWORD", "com.ibm.itme.usermgmt.mri.UserManagementResources");
				stdout.print(newPasswordPrompt);
				stdout.flush();
				// The password is read without echo, twice, and both copies must be at least
				// MIN_LENGTH (8) characters long and identical.
				BufferedReader in = new BufferedReader(CLIEcholessReader.getInstance());
				char[] newPasswordChars = (in.readLine()).toCharArray();
				String pwd1 = String.valueOf(newPasswordChars);

				//Prompt for the password a second time
				String reenterPasswordPrompt = UserMgmtStringFetcher.getString("RE_ENTER_NEW_PASSWORD", "com.ibm.itme.usermgmt.mri.UserManagementResources");
				stdout.print(reenterPasswordPrompt);
				stdout.flush();
				in = new BufferedReader(CLIEcholessReader.getInstance());
				char[] reenterPasswordChars = in.readLine().toCharArray();
				String pwd2 = String.valueOf(reenterPasswordChars);

				if (pwd1 == null || pwd2 == null) {
					substitutionVar = new String[] { Integer.toString(MIN_LENGTH) };
					ITMELogUtilities.publishCLIMessage(m_loader,
							"com.ibm.itme.usermgmt.mri.UserManagementResources", "USERMGMT_EXCEPTION_CHANGE_USER_PASSWORD_LENGTH_ERROR", substitutionVar,
							cliContext, 150);
					return 110;
				}

				if (pwd1.length() < MIN_LENGTH || pwd2.length() < MIN_LENGTH) {
					substitutionVar = new String[] { Integer.toString(MIN_LENGTH) };
					ITMELogUtilities.publishCLIMessage(m_loader,
							"com.ibm.itme.usermgmt.mri.UserManagementResources", "USERMGMT_EXCEPTION_CHANGE_USER_PASSWORD_LENGTH_ERROR", substitutionVar,
							cliContext, 150);
					return 110;
				}

				/* passwords match? */
				if (!pwd1.equals(pwd2)) {
					String[] errorMsg = { newUserName };
					ITMELogUtilities.publishCLIMessage(m_loader,
							"com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_PWD_NOT_VERIFIED", errorMsg,
							cliContext, 150);
					return 110;
				}
				clearTextPassword = pwd1;
			} //end else s/u to enter a password


			//Check to see if we have all the proper arguments
			if (correctParametersForThisCommand == false) {
				// a user name is required
				String[] userRequired = { "u|username=" };
				ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",
						"CLI_USER_NAME_REQUIRED", userRequired, cliContext, 150);
				printUsage(data);
				return 1;
			}

			//check if user description is specified
			if (userDescriptionIsSpecified) {
				newUserDescription = parser.argumentValue("d|desc=");
				if (newUserDescription.length() > 256){
					substitutionVar = new String[]{"d|desc=",
							"256"};
					ITMELogUtilities.publishCLIMessage(
							m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",
							"CLI_INVALID_LENGTH_ARG_VALUE", substitutionVar,
							cliContext, 150);
					return 27;
				}
			}

			// Now pack the user groups into an array of strings for easy exploitation
			// Add the smdefault group from the start, if the list is specified, add its members on top
			LinkedList<String> addListGroups = new LinkedList<String>();
			// smdefault is always the first group. A user-supplied smdefault, in any case, is
			// dropped so it is not listed twice, while other duplicates pass through unchanged.
			addListGroups.add("smdefault");

			if (groupsSpecified) {
				grouptask = User.GroupTask.addGroups;
				String[] userGroups = parser.argumentValue("g|addgroups=").split(",");
				userGroups = trimList(userGroups);
				for (int i = 0; i < userGroups.length; i++) {
					if (userGroups[i].equalsIgnoreCase("smdefault") == false)
						addListGroups.add(userGroups[i]);
				}
			}
			newUserGroups = new String[addListGroups.size()];
			for (int x = 0; x<addListGroups.size(); x++) {
				String group = addListGroups.get(x);
				newUserGroups[x] = group;
			}


			//check if user roles options specified -- optional
			if (resourcesAndRolesIsSpecified) {
				//Create list for all resource roles
				LinkedList<UserRole> addListResourcesRole = new LinkedList<UserRole>();

				roletask = User.RoleTask.addRoles;
				//Parse the rolesAndResources attribute string
				String[] resourcesRoles = parser.argumentValue("a|addroles=").split(",");
				resourcesRoles = trimList(resourcesRoles);
				for (int c = 0; c < resourcesRoles.length; c++) {

					String[] addRoles = resourcesRoles[c].split(":");
					if (addRoles.length < 2) {
						substitutionVar = new String[] { resourcesRoles[c] };
						ITMELogUtilities.publishCLIMessage(
								m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",	"CLI_INVALID_ROLE_FORMAT", substitutionVar,	cliContext, 150);
						return 27;
					}

					// The resource type must be FSM, CMM or IMM, in any case.
					if (addRoles[0].equalsIgnoreCase("FSM") == false &&
							addRoles[0].equalsIgnoreCase("CMM") == false &&
							addRoles[0].equalsIgnoreCase("IMM") == false) {
						substitutionVar[0] = addRoles[0];
						ITMELogUtilities.publishCLIMessage(
								m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",	"USERMGMT_EXCEPTION_INVALID_ROLE_TYPE", substitutionVar,	cliContext, 150);
						return 27;
					}

					// For CMM and IMM only, Supervisor and Operator are rewritten to the lowercase
					// role names before the roles are built. FSM keeps the value as typed and
					// compares it case-insensitively below.
					if (addRoles[0].equalsIgnoreCase("CMM") ||
							addRoles[0].equalsIgnoreCase("IMM")) {
						// Map Supervisor or Operator to the lowercase role names
						if (addRoles[1].equalsIgnoreCase("Supervisor")) {
							addRoles[1] = "super";
						} else if (addRoles[1].equalsIgnoreCase("Operator")) {
							addRoles[1] = "operator";
						}
					}

					//Validaton for roles was successful, what type of role was specified
					if (addRoles[0].equalsIgnoreCase("FSM")) {

						substitutionVar = new String[] { "FSM" };

						// Only Operator and Supervisor are kept as FSM roles here. Any other FSM
						// role name goes to the director list and is checked against the
						// director's custom roles after the user exists.
						if (addRoles[1].equalsIgnoreCase("Operator") ||
								addRoles[1].equalsIgnoreCase("Supervisor")){
							roletask = User.RoleTask.addRoles;
							String[] resources = {"FSM"};
							String roleName = "Operator";
							if (addRoles[1].equalsIgnoreCase("Supervisor")) {
								roleName = "Supervisor";
							}

							//Only 1 roleName=Operator and 1 roleName=Supervisor role allowed for the fsm resource
							UserRole role = new UserRole(roleName, resources);
							// Duplicate detection depends on UserRole equality, so a second
							// FSM:Operator or FSM:Supervisor in the same command is rejected.
							if (addListResourcesRole.contains(role)){
								ITMELogUtilities.publishCLIMessage(
										m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",	"CLI_ONE_FSM_ROLE_ALLOWED", substitutionVar,	cliContext, 150);
								return 27;
							}

							//This is a valid fsm role specification so capture it.
							addListResourcesRole.add(role);
						}
						else {
							//Any other role is processed individually
							//by the director.  Add it to a list.
							dirRoles = true;
							String dirRole = addRoles[1];
							// Only the third colon field is kept as the resource-group part. For
							// example, "FSM:MyRole:grpA;grpB" adds "MyRole:grpA;grpB" to the
							// comma-joined director list.
							if (addRoles.length > 2) {
								dirRole = dirRole.concat(":" + addRoles[2]);
							}
							if (addDirectorRoles.length() > 0) {
								addDirectorRoles.append("," + dirRole);
							}
							else {
								addDirectorRoles.append(dirRole);
							}
						}
					}

					if (addRoles[0].equalsIgnoreCase("CMM")) {

						substitutionVar = new String[] { addRoles[1],  "CMM"};
						roletask = User.RoleTask.addRoles;

						//At a minimum, the resources list must be specified.
						boolean foundAllChassis = false;
						// CMM and IMM need a third field naming the chassis or bays, separated by
						// semicolons.
						if (addRoles.length < 3) {
							ITMELogUtilities.publishCLIMessage(
									m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",	"CLI_INVALID_ROLE_RESOURCE_LIST", substitutionVar,	cliContext,
									150);

							return 27;
						}

						//Reparse the chassis resource list to make sure it is delimited with semi-colons
						String[] chassisList = addRoles[2].split(";");

						//Make sure for the CMM that all-bays is not specified
						for (int i=0; i < chassisList.length; i++) {
							// Bays cannot be given for a CMM role, because CMM roles apply per
							// chassis only.
							if (chassisList[i].equalsIgnoreCase("all-bays")) {
								//The user is passing in all-bays for the chassis parameter, that's wrong
								substitutionVar[0] = chassisList[i];
								ITMELogUtilities.publishCLIMessage(
										m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",	"CLI_INVALID_ARG", substitutionVar,	cliContext,
										150);
								return 27;
							}
						}



						//don't go hunting for all the chassis uuid's if none are there
						for (int j=0; j < chassisList.length; j++) {
							// all-chassis replaces the whole parsed list with every managed
							// chassis UUID. An empty result means nothing is managed, so the
							// command stops instead of creating a user without roles.
							if (chassisList[j].equalsIgnoreCase("all-chassis")) {
								chassisList = findAllChassisUuid();
								if (chassisList.length == 0) {
									ITMELogUtilities.publishCLIMessage( m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",	"USERMGMT_NO_CENTRALLY_MANAGED_CHASSIS_INFO", substitutionVar,	cliContext,
											150);
									return 27;
								}
								foundAllChassis = true;
								//We found all chassis UUID's that are managed, so capture the roles per
								//that chassis in the tuple that will be passed to director for processing
								for (int chassisIdx = 0; chassisIdx < chassisList.length; chassisIdx++) {
									String[] resources = {chassisList[chassisIdx]};
									UserRole role = new UserRole(addRoles[1], resources);
									addListResourcesRole.add(role);
								}
							}
						}

						if (!foundAllChassis){
								//resource list contains individual chassis UUID's or host name
								for (int d=0; d<chassisList.length; d++) {
									String[] listOfResources = new String[1];
									//Convert the specified chassis into UUID format
									if (verbose)
										data.printLine("Checking information for chassis " + chassisList[d] + " for role " + addRoles[1] + " type " + addRoles[0] );
									// One lookup per named chassis. A null result stops the whole
									// command before anything is written to LDAP.
									listOfResources[0] = getChassisUuid(chassisList[d]);
									substitutionVar[0] = chassisList[d];
									//An unknown chassis yields null; report it with CLI_INVALID_CHASSIS.
									if (listOfResources[0] == null){
										ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_INVALID_CHASSIS", substitutionVar, cliContext,
												150);
										return 27;
									}
									UserRole role = new UserRole(addRoles[1], listOfResources);
									addListResourcesRole.add(role);
								}
						}
					}

					if (addRoles[0].equalsIgnoreCase("IMM")) {
						substitutionVar = new String[] { addRoles[1], "IMM" };
						roletask = User.RoleTask.addRoles;
						String listOfBays = "";
						boolean foundAllChassis = false;


						//At a minimum, the resources list must be specified.
						//Example -a IMM:"All Bays::chassis&chassis=8829BC7"
						if (addRoles.length < 3) {
							ITMELogUtilities.publishCLIMessage(
									m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",	"CLI_INVALID_ROLE_RESOURCE_LIST", substitutionVar,	cliContext,
									150);

							return 27;
						}

						//Reparse the chassis resource list to make sure it is delimited with semi-colons
						//Example: all-chassis, all-bays::chassis&chassis=8829BC7;all-bays::chassis&chassis=8829BC7
						//First convert to all lower case
						addRoles[2] = addRoles[2].toLowerCase();
						String[] immList = addRoles[2].split(";");
						boolean allBays = false;
						boolean allChassis = false;
						if (addRoles[2].contains("all-bays")) {
							allBays = true;
						}

						if (addRoles[2].contains("all-chassis")) {
							allChassis = true;
						}

						String formatRoles = "";
						// If all-bays appears anywhere in the list, it replaces every individual
						// bay entry. Otherwise only entries containing "bay" are kept and joined
						// with commas, so "bay1;c1;bay2" gives "bay1,bay2" for formatResourceList.
						if (allBays == false) {
							addRoles[2] = "";
							//we need to format the list.
							for (int immIdx = 0; immIdx < immList.length; immIdx++) {
								if (immList[immIdx].contains("bay")) {
									if (formatRoles.isEmpty()) {
										formatRoles = immList[immIdx];
									}
									else formatRoles = formatRoles.concat("," + immList[immIdx]);
								}
							}
						}
						else {
							formatRoles = "all-bays";
						}

						//listOfBays is one bay specification
						listOfBays = ChassisUtility.formatResourceList(formatRoles);

						// An empty result from formatResourceList means no bay specification was
						// recognised, and this path returns 1 rather than 27.
						if (listOfBays.isEmpty()) {
							//The bay resource(s) specified are invalid.
							//Catch all error message.
							ITMELogUtilities.publishCLIMessage( m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",	"USERMGMT_EXCEPTION_INVALID_IMM_RESOURCE_FORMAT", substitutionVar,	cliContext,
									150);
							return 1;
						}

						 // Every bay is paired with every chassis, one role each, with the
						 // resource "bay,chassisUuid". For example, 2 bays and 3 managed chassis
						 // give 6 IMM roles.
						 String[] arrayOfBays = listOfBays.split(",");
						 boolean chassisFound = false;
						 foundAllChassis = false;
						 //Look at all components of the array and set flags as to what to do.
						 for (int d = 0; d < immList.length; d++) {
							 if (immList[d].contains("bay")) {
								 continue;
							 }
							 if (immList[d].equals("all-chassis")) {
								 foundAllChassis = true;
								 continue;
							 }
							 else {
								 chassisFound = true;
								 continue;
							 }
						 }
						 if ((!foundAllChassis) && (!chassisFound)) {
							 //It appears that there was no valid resources specified. Catch all error message.
							 ITMELogUtilities.publishCLIMessage( m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",	"CLI_INVALID_ROLE_RESOURCE_LIST", substitutionVar,	cliContext,
									 150);
							 return  27;
						 }
						 if (foundAllChassis == true) {
							 //Tacking all managed chassis onto the bayList
							 //already defined by formatResourceList.
							 //Now lookup all managed chassis
							 String[] chassisList = findAllChassisUuid();
							 if (chassisList.length == 0) {
								 ITMELogUtilities.publishCLIMessage( m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",	"USERMGMT_NO_CENTRALLY_MANAGED_CHASSIS_INFO", substitutionVar,	cliContext,
										 150);

								 return  27;
							 }
							 //create a role for each resource for each managed chassis
							 for (int chassisIdx=0; chassisIdx < chassisList.length; chassisIdx++) {
								 for (int bayIdx = 0; bayIdx<arrayOfBays.length; bayIdx++) {
									String[] listOfResources = { arrayOfBays[bayIdx].concat("," + chassisList[chassisIdx])};
									 UserRole immRole = new UserRole(addRoles[1], listOfResources);
									 addListResourcesRole.add(immRole);
								 }
							 }
						 }
						 else {
							 //foundAllChassis set to false

							//Convert the specified chassis into UUID format
							 //resource list contains individual chassis UUID's or host name
							 for (int immIdx=0; immIdx<immList.length; immIdx++) {

								 //get rid of the entries for all bays. This has already been handled by formatResourceList
								 if (immList[immIdx].contains("bay"))
									 continue;
								 String resource = getChassisUuid(immList[immIdx]);
								 substitutionVar[0] = immList[immIdx];
								 //An unknown chassis yields null; report it with CLI_INVALID_CHASSIS.
								 if (resource == null){
									 ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_INVALID_CHASSIS", substitutionVar, cliContext,
											 150);
									 return 27;
								 }
								 for (int bayIdx = 0; bayIdx<arrayOfBays.length; bayIdx++) {
									 String[] listOfResources = { arrayOfBays[bayIdx].concat("," + resource)};
									 UserRole immRole = new UserRole(addRoles[1], listOfResources);
									 addListResourcesRole.add(immRole);
								 }
							 }
						}
					}
				}

				// Each UserRole built above carries exactly one resource, so taking index 0 keeps
				// all of the data. Row layout is {resource, roleName}.
				if (addListResourcesRole.size() > 0) {
					//Some of the special roles have been specified as allow access to them
					addResourcesRoles = new String[addListResourcesRole.size()][2];
					for (int resIdx=0; resIdx< addListResourcesRole.size(); resIdx++) {
						UserRole role = addListResourcesRole.get(resIdx);
						addResourcesRoles[resIdx][0] = role.getRoleResources()[0];
						addResourcesRoles[resIdx][1]= role.getRoleName();
					}
				}
			} // end resources and roles specified

			if (extraAttributesSpecified) {
				String extraIn = parser.argumentValue("x|extra=");
				String[] extraList = extraIn.split(",");
				//Parsing list of extra attributes into an array of strings.
				//Example: timeout=0

				if (extraList.length >1) {
					//Only one extra attribute is supported
					printUsage(data);
					return 1;
				}
				// Only the form key=value is accepted, for example timeout=0. A key with no "="
				// leaves no value at index 1, and the general catch then returns 110.
				String[] keyValue = extraList[0].split("=");
				if (keyValue[0].equalsIgnoreCase("timeout")) {
					//Appears to be a SSH timeout attribute
					try {
						//Test the timeout value to see if it is in the defined range
						User.ValidateSSHTimeOut(keyValue[1]);
						sshtimeout = keyValue[1];
					}catch (ItmeUserMgmtException iume) {
						data.printLine(iume.getLocalizedMessage());
						return 27;
					}
					catch (NumberFormatException rte) {
					substitutionVar = new String[]{keyValue[1]};
					ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "USERMGMT_EXCEPTION_INVALID_SSHTIMEOUT_VALUE",substitutionVar,cliContext, 50 );
					return 27;
					}
				}

				else {
					//Some other 'extra' attribute must have been passed in.  Say something.
					substitutionVar = new String[]{extraIn};
					ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_INVALID_ARG",substitutionVar,cliContext, 50);
					return 27;
				}
			}

			if (correctParametersForThisCommand == false) {
				String[] pwAndnRequired = { "-u and -p" };
				ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",
						"CLI_MISSING_ARG_VALUE", pwAndnRequired, cliContext, 150);
				printUsage(data);
				return 1;
			}

		} //end groups and resources and password parsing
		/////////////////////////////////////////////////////////////////////
		//This is a catch all to trap any coding errors     			   //
		/////////////////////////////////////////////////////////////////////
		catch (CLIOptionNotSpecifiedInArgvException cnstie) {
			// Option-parser failures map to 81 or 1, and any other parsing exception maps to 110.
			// Each is returned just below.
			m_returnCode = 81;
		} catch (CLIOptionNotInUsageException ciue) {
			m_returnCode = 1;
		} catch (Exception iume) {
			m_returnCode = 110;
			data.printLine(iume.getLocalizedMessage());
		}

		/////////////////////////////////////////////////////////////////////
		//Stop here if parsing or validation of the arguments failed.
		/////////////////////////////////////////////////////////////////////
		if (m_returnCode != 0)
			return m_returnCode;

		User addedUser = null;
		// The user is written to LDAP before any director roles are sent, because the director
		// works on an existing user. Any later failure deletes the LDAP entry again.
		try {
			//Convert the password if supplied into an SM accepted format
			Password encryptPassword = encryptClearTextPassword(clearTextPassword);

			substitutionVar[0] = newUserName;

			//Create an instance of User object
			User userToCreate = new User(newUserName, null, encryptPassword,
					newUserDescription,  roletask, addResourcesRoles,
					grouptask,  newUserGroups, null, null, sshtimeout);

			//Validate password length and quality
			User.validatePasswordLengthQuality(newUserName, null, encryptPassword);

			addThisUserToLdapDirectory(userToCreate);
			addedUser = userToCreate;

			//need to send each role which is not already an SM role to the
			//director for processing.
			if (dirRoles) {
				PrintWriter client_stderr = data.getErrorWriter();
				PrintWriter client_stdout= data.getOutputWriter();
				CLIUtilitiesPkg errorOutputs = new CLIUtilitiesPkg();
				HashMap<String, Long> resourceMap = ITMEUserGroupUtility.getResourceGroupMap();
				roleAndResourceMap = new HashMap<>();
				int retVal = 0;
				//Checking if the role is available in the director
				String[] fsmRoles = ITMEUserGroupUtility.getAllCustomRoleNamesFromDirector();
				extendDirectorRoles = addDirectorRoles.toString();
				String[] checkDirRoles = extendDirectorRoles.split(",");
				checkDirRoles = trimList(checkDirRoles);
				//Must compare the list without the associated resources with the director.
				String[] roles = new String[checkDirRoles.length];
				//Looping through the roles first to make sure they are all valid. Otherwise don't
				//waste the time of setting resource groups and creating whatever else was specfied if it later will fail.
				for (int i =0; i< checkDirRoles.length; i++) {
					// The director names are compared case-sensitively and without the ":groups"
					// suffix. Every role is checked before the director is called, so one bad name
					// stops all of them.
					String[] longRoles = (String[]) null;
					boolean found = false;
					if (checkDirRoles[i].contains(":")) {
						longRoles = checkDirRoles[i].split(":");
						roles[i] = longRoles[0];
					}
					else roles[i] = checkDirRoles[i];
					for (int r=0; r<fsmRoles.length; r++) {
						if (roles[i].equals(fsmRoles[r])) {
							found = true;
						}
					}
					if (found == false) {
						String[] roleVar = { "FSM", roles[i] };
						ITMELogUtilities.publishCLIMessage(
								m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",	"USERMGMT_EXCEPTION_ROLE_NOT_FOUND", roleVar,	cliContext, 150);
						m_returnCode = 52;
					}
					else {
						List<Long> resourceList = null;
						if ((longRoles != null) && (longRoles[1] != null)) {
							//resource groups have been specified for this fsm role
							resourceList = new ArrayList<Long>();
							String[] resources = longRoles[1].split(";");
							for (int res=0; res<resources.length; res++) {
								//Now that the role is a valid role, make sure the resource group exists.
								Long resourceOID = resourceMap.get(resources[res]);
								// An unknown group ends the group loop for this role only. The
								// remaining roles are still checked, and the nonzero code blocks
								// the director call.
								if (resourceOID == null) {
									String[] resourceVar = { resources[res] };
									ITMELogUtilities.publishCLIMessage(
											m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",	"CLI_RESOURCE_GROUP_NOT_FOUND", resourceVar,	cliContext,
											150);
									m_returnCode = 21;
									break;
								}
								else {
									resourceList.add(resourceOID);
								}
							}
						}
						roleAndResourceMap.put(roles[i],resourceList);
					}
				} //end for loop to process all roles using long format
				  //to verify the role and resource groups exist

				if ((m_returnCode != 52) && (m_returnCode != 21)) {
					//go ahead and create the fsm roles
					try {
						m_logger.fine("FSM role sent to director to process");
						boolean isUserGroup = false;
						Locale locale = data.getLocale();
						m_logger.logp(Level.FINEST, CLASS, "doCommand", "Calling UserCommonUtils.changeUserOrGroup");
						ResourceBundleLoader userbundleResources = data.getResourceLoader();

						//try up to 2 times for the director to process the roles
						boolean success = false;
						// At most two attempts. Code 125 means the new user is not yet visible to
						// the director, so it is retried. Codes 21 and 52 cannot improve on retry,
						// and any other code is tried once more.
						for (int loop = 0; (loop < 2) && (success == false); loop++) {
							retVal = UserCommonUtils.changeUserOrGroup(newUserName, operation,
									extendDirectorRoles, isUserGroup, locale, userbundleResources,
									client_stderr, errorOutputs, false, client_stdout);
							if (retVal == 0) {
								m_logger.fine("User created " + loop + " retVal " + retVal);
								success = true;
								break;
							}
							if (retVal == 125) {
								//wait for the user to be created and retry
								m_logger.fine("Waiting for user to be created " + loop + " retVal " + retVal);
								continue;
							}
							if (retVal ==  21) {
								m_logger.fine("Resource group not found " + loop  + " retVal " + retVal);
								//resource groups were already checked so a retry will not help. Break out of loop
								break;
							}
							if (retVal == 52) {
								m_logger.fine("Role not found " + loop + " retVal " + retVal);
								//roles were already verified so a retry will not help. Break out of loop
								break;
							}
						}

						m_logger.fine("mkuser CLI - FSM roles and resource groups sent to director. Return value is: " + retVal);
						if (retVal != 0) {
							m_returnCode = retVal;
							List errorList  = errorOutputs.getErrorList();
							// Only the first reported error is shown, and its second element is
							// used as the message argument.
							Object[] eList  = (Object[])errorList.get(0);
							String test = eList[1].toString();
							substitutionVar = new String[] { test} ;
							m_logger.warning("FSM roles and resource groups processed by director - error is caused by target " + test + "not found or empty list. Return code " + retVal);
							if (retVal ==  21) {
								ITMELogUtilities.publishCLIMessage(
										m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",	"CLI_RESOURCE_GROUP_NOT_FOUND", substitutionVar,	cliContext,
										150);
							}
							if (retVal == 52) {
								ITMELogUtilities.publishCLIMessage(
										m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",	"USERMGMT_EXCEPTION_ROLE_NOT_FOUND", substitutionVar,	cliContext,
										150);
							}
						}
					}
					catch (Exception e) {
						m_logger.logp(Level.WARNING, CLASS, "doCommand", "Exception: " + e.getLocalizedMessage() + "  from UserCommonUtils.changeUserOrGroup");
						data.printLine("Exception from adding a director role is : " + e.getLocalizedMessage());
						m_returnCode = 110;
					}
				}

			} // end if dirRoles

			//If any step failed, remove the user from LDAP.
			if (m_returnCode != 0) {
				// This is the rollback. The user already added to LDAP is removed so a failed
				// command leaves no partial account.
				delITMEUserWorker(userToCreate);
				//User was not created so tell the user.
				substitutionVar = new String[]{newUserName};
				ITMELogUtilities.publishCLIMessage( m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",	"CLI_USER_NOT_CREATED", substitutionVar,
						cliContext, 150);
				return m_returnCode;
			}
			else {
				//The user has been created in LDAP, now need to add the entries to the SM.

			substitutionVar = new String[]{newUserName};
			//Notify the refresh utility of the new user
			UserManagementRefreshUtility.getInstance().createUser(newUserName, newUserDescription, newUserName, null,
					null, null, null, null, null, newUserGroups, roleAndResourceMap);
			// the server keeps the SSH timeout with the user (the directory's schema has none), where lsuser reads it
			if (sshtimeout != null)
				UserManagementRefreshUtility.getInstance().getUsers().get(newUserName).put("SSHTimeout", sshtimeout);

			if (verbose)
				ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_USER_CREATED_SUCCESSFULLY",substitutionVar,
					cliContext, 150);
			}

		}catch (ItmeUserMgmtException iume) {
			rollbackAddedUser(addedUser);
			// Bundle keys are mapped to CLI exit codes: existing user 65, unknown group 21,
			// unknown role 52, and failed password quality 27. Anything else is 81.
			m_returnCode = 81;
			if (iume.getBundleKey().equals("USERMGMT_EXCEPTION_USER_EXISTS"))
				m_returnCode = 65;
			if (iume.getBundleKey().equals("USERMGMT_EXCEPTION_CREATEUSER_GROUP_NOT_FOUND"))
				m_returnCode = 21;
			if (iume.getBundleKey().equals("USERMGMT_EXCEPTION_CREATEUSER_ROLE_NOT_FOUND"))
				m_returnCode = 52;
			if (iume.getBundleKey().equals("USERMGMT_EXCEPTION_FAILED_PASSWORD_QUALITY_CHECK")) {
				m_returnCode = 27;
				//Failed user password quality check because it contains a special character
				//Now publish the specific error message associated with the bundle key
				ITMELogUtilities.publishCLIMessage( m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",	"CLI_SPECIAL_CHAR", substitutionVar,	cliContext, 150);

			}
			data.printLine(iume.getLocalizedMessage());
		}catch (Exception e) {
			rollbackAddedUser(addedUser);
			m_returnCode = 81;
			data.printLine(e.getLocalizedMessage());
		}
		return m_returnCode;
	}



	@Override
	public void printLongHelp(ITMECommandHelper helper) {
		helper.printPropertiesResourceString("manpage." + command + ".header.main",
				new String[] {});

		helper.printPropertiesResourceString("manpage." + command + ".header.synopsis",
				new String[] {});

		helper.printPropertiesResourceString("manpage." + command + ".header.description",
				new String[] {});

		helper.printPropertiesResourceString("manpage." + command + ".header.options",
				new String[] {});

		helper.printPropertiesResourceString("manpage." + command + ".trailer",
				new String[] {});
	}

	@Override
	public void printShortHelp(ITMECommandHelper helper) {
		helper.printPropertiesResourceString("usage.display." + command,
				new String[] {});
	}


	@Override
	public String[] getUsage() {
		return new String[] {"h|?","help","p|password=","u|username=", "x|extra=",
				"a|addroles=", "g|addgroups=", "d|desc=", "v|verbose"};
	}

	@Override
	public int getRequiredArgCount() {
		// Four tokens are required: -u with its value and -p with its value.
		int NameAndPasswordRequired = 4;
		return NameAndPasswordRequired;
	}

	@Override
	public void printUsage(ITMECommandHelper helper) {
		if (LoggingLevelIsFinest()) {
			 m_logger.logp(Level.FINEST,CLASS,"printUsage","Entry into mkuser.printUsage");
		}

		helper.printPropertiesResourceString("usage.display." + command,
				new String[] {});
	}

	@Override
	public int getRequiredOperandCount() {
		int nameRequired = 1;
		return nameRequired;
	}

	/**
	 * The connection is always released, even when creation fails, and the failure is logged and
	 * rethrown.
	 */
	protected void addITMEUserWorker(User userToAdd) throws ItmeUserMgmtException {
		RepositoryConnection ldapConnection = null;
		try {
			ldapConnection = getAnLdapConnection();
			OpenldapUserRepository ldapUserRepository = getUserRepoConnection(ldapConnection);
			ldapUserRepository.createNewUserAndAddRolesAndGroups(userToAdd);
		}
		catch (ItmeUserMgmtException iume ) {
			m_logger.logp(Level.FINE, CLASS, "addITMEUserWorker", iume.getLocalizedMessage());
			throw iume;
		}
		finally {
			if (ldapConnection != null)
				ldapConnection.releaseRepositoryContext();
		}
	}

	/**
	 * Deletion opens its own connection instead of using getAnLdapConnection, and releases it in
	 * all cases.
	 */
	protected void delITMEUserWorker(User userToDelete) throws ItmeUserMgmtException {
		RepositoryConnection ldapConnection = null;

		try {
			ldapConnection = new RepositoryConnection(_enterpriseName,
					_ldapAdminUser, _ldapAdminPassword);
			ldapConnection.getNewRepositoryContext();
			OpenldapUserRepository ldapUserRepository = new OpenldapUserRepository(ldapConnection);
			userToDelete.setRepository(ldapUserRepository);
			userToDelete.removeFromLdap();
		}
		catch (ItmeUserMgmtException iume) {
			throw iume;
		}
		finally {
			if (ldapConnection != null)
				ldapConnection.releaseRepositoryContext();
		}
	}

	private void rollbackAddedUser(User addedUser) {
		if (addedUser == null)
			return;
		try {
			delITMEUserWorker(addedUser);
		} catch (ItmeUserMgmtException iume) {
			m_logger.logp(Level.FINE, CLASS, "rollbackAddedUser", iume.getLocalizedMessage());
		}
	}

	protected void addThisUserToLdapDirectory(User userToCreate) throws ItmeUserMgmtException {
		addITMEUserWorker(userToCreate);
	}

	/**
	 * The array is trimmed in place and the same array is returned.
	 */
	protected String[] trimList(String[] arrayToTrim){
		for (int i=0; i < arrayToTrim.length; i++) {
			arrayToTrim[i] = arrayToTrim[i].trim();
		}
		return arrayToTrim;
	}

	protected void getSetupWizardData() throws IOException {
		String directorPath = UserMgmtConstants.USERMGMT_DIRECTOR_INSTALL_PATH +
				File.separator + "lwi" + File.separator + "runtime" + File.separator + "itme";
		//Load up the following static variables based on the config file
		getSetupWizardDataFromPropertiesFile(directorPath);

	}

	/**
	 * Used to skip building FINEST log calls when that level is off.
	 */
	protected Boolean LoggingLevelIsFinest() {
		return m_logger.isLoggable(Level.FINEST);
	}

	/**
	 * Overridable hook, as are the repository, connection and chassis lookups below, so subclasses
	 * can replace the external calls.
	 */
	protected Password encryptClearTextPassword(String clearTextPassword) {
		return new Password(clearTextPassword);
	}

	protected OpenldapUserRepository getUserRepoConnection(RepositoryConnection ldapConnection) throws ItmeUserMgmtException {
		return new OpenldapUserRepository(ldapConnection);
	}

	protected RepositoryConnection getAnLdapConnection() throws ItmeUserMgmtException {
		RepositoryConnection ldapConnection =
				new RepositoryConnection(_enterpriseName,
						_ldapAdminUser, _ldapAdminPassword);
		ldapConnection.getNewRepositoryContext();
		return ldapConnection;
	}

	protected String getChassisUuid(String chassisOid) {
		//Wraps the static lookup so that subclasses can override it
		return ChassisUtility.findChassisUUID(chassisOid);
	}

	/**
	 * Returns an empty array when no chassis is managed, which callers treat as an error.
	 */
	protected String[] findAllChassisUuid() {
		return ChassisUtility.findAllChassisUUID();
	}
}
