/*
 * Changes an existing user group's description, members and role assignments from the chusergp
 * command line. doCommand first parses and checks every option, turning CMM and IMM role entries
 * into one-resource UserRole rows and joining FSM entries into one string. It then writes the
 * change to LDAP through modifyITMEUserGroupWorker, sends any FSM roles to
 * UserCommonUtils.changeUserOrGroup, and only on a zero m_returnCode rereads the group to refresh
 * the runtime. Both LDAP helpers take a fresh connection from getAnLdapConnection and release it
 * in finally. Codes from each stage meet in the inherited m_returnCode, which picks the final
 * message.
 */
package com.ibm.itme.usermgmt.commands;

import com.ibm.director.security.usermgmt.cli.utils.UserCommonUtils;
import com.ibm.itme.common.CLIContext;
import com.ibm.itme.common.util.ITMELogUtilities;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.itme.usermgmt.common.ChassisUtility;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.UserGroup;
import com.ibm.itme.usermgmt.common.UserMgmtConstants;
import com.ibm.itme.usermgmt.common.UserRole;
import com.ibm.itme.usermgmt.repository.OpenldapUserRepository;
import com.ibm.itme.usermgmt.repository.RepositoryConnection;
import com.ibm.itme.usermgmt.util.ITMEUserGroupUtility;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIUtilitiesPkg;
import com.ibm.usmi.kernel.cli.ResourceBundleLoader;
import com.ibm.usmi.kernel.security.USMSAuthorizationService;
import com.ibm.usmi.kernel.security.USMSUserGroup;
import com.ibm.usmi.kernel.security.UserManagementRefreshUtility;
import com.ibm.usmi.services.security.IRole;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

/**
 * doCommand receives the parsed options and context through ITMECommandHelper, and the base class
 * supplies m_logger, m_returnCode and the LDAP fields that getAnLdapConnection reads.
 */
public class chusergpImpl extends UserMgmtCmdBase {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of ExampleCo, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with ExampleCo Corp.\n\n\n";
	final static String CLASS = chusergpImpl.class.getName();

	/**
	 * Builds the help resource keys in printLongHelp and printShortHelp, so it must match the key
	 * names in the resource bundle.
	 */
	private String command;
	long wait;

	/**
	 * A failure to read the setup data is ignored here, leaving later LDAP calls to run with
	 * whatever the base class holds.
	 */
	public chusergpImpl() {
		command = "chusergp";
		wait = -1;
		
		try {
			getSetupWizardData();
		} 
		catch (IOException e) {
			// do nothing
		}
	} 
	
	/**
	 * Returns 0 on success and 1 for usage, option-pairing or IMM bay-format errors. It returns 27
	 * for other rejected values, and other nonzero codes come from the catches or the FSM update.
	 * Validation errors return at once, before LDAP is touched. Later FSM failures only set
	 * m_returnCode and fall through to the partially changed message.
	 */
	public int doCommand(ITMECommandHelper data) {
		if (LoggingLevelIsFinest()){ 
			m_logger.logp(Level.FINEST, CLASS, "doCommand", "Entering");
		}
		
		CLIGetOpts parser = data.getOptions();
		// Has two slots for messages with two substitutions; several paths fill only slot 0, and
		// the role-format error path replaces it with a one-element array just before returning.
		String [] substitutionVar = new String[2];
        ClassLoader m_loader = com.ibm.itme.usermgmt.mri.UserManagementResources.class.getClassLoader();
		CLIContext cliContext = data.getCliContext();
		String[] cliArgumentsPassedIn = cliContext.getArgs();
        // Only names the missing option in the CLI_MISSING_ARG_VALUE message.
        String groupNameRequired = "g|group=";
        // Cleared when no group name is given, but the error is only reported after the other
        // options are checked, so their errors come first; it also keeps remove-role entries from
        // being parsed.
        Boolean correctParametersForThisCommand = Boolean.TRUE;
        String groupToModify__UserProtected = null;
        String modifyGroupToDescription__UserProtected = null;
        String[] modifyMembers__UserProtected = null;
        String[][] modifyResourcesRoles__UserProtected = null;
        String[] resourcesRoles__UserProtected = null;
        UserGroup.RoleTask roletask__UserProtected = null;
        UserGroup.MemberTask membertask__UserProtected = null;
        Boolean verboseIsSpecified = false;
        
        LinkedList <UserRole> modifyListResourcesRole__UserProtected = new LinkedList <UserRole>();
        StringBuffer modifyDirectorRoles__UserProtected = new StringBuffer();
        // Set once any FSM entry is accepted; it decides whether the FSM update runs after the
        // LDAP change.
        boolean dirRoles = false;
        // Passed to changeUserOrGroup as the kind of FSM change, so it must already read "remove"
        // when role removal was asked for.
        String operation = "extend";
		
		try {
			boolean groupnameIsSpecified = parser.argumentGiven("g|group=");
			boolean groupDescriptionIsSpecified = parser.argumentGiven("d|desc=");
			boolean extendRolesIsSpecified = parser.argumentGiven("e|extendroles=");
			boolean removeRolesIsSpecified = parser.argumentGiven("r|removeroles=");
			boolean addMembersIsSpecified = parser.argumentGiven("u|addusers=");
			boolean removeMembersIsSpecified = parser.argumentGiven("R|removeusers=");
			verboseIsSpecified = parser.argumentGiven("v|verbose");
			
			// Checked after the option lookups, so an empty argument list prints the usage and
			// returns 1 with no further checks.
			if (cliArgumentsPassedIn.length == 0){
				ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "COMMAND_NO_PARM", null, cliContext, 150);
				printUsage(data);
				return 1;
			}

			if (groupnameIsSpecified) {
				groupToModify__UserProtected = parser.argumentValue("g|group=");
			} else {
				correctParametersForThisCommand = Boolean.FALSE;
			}

			if (groupDescriptionIsSpecified) {
				modifyGroupToDescription__UserProtected = parser.argumentValue("d|desc=");
				// Descriptions longer than 256 characters are rejected before any change is made.
				if (modifyGroupToDescription__UserProtected.length() > 256) {
					substitutionVar[0] = "d|desc=";
					substitutionVar[1] = "256";
					ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_INVALID_LENGTH_ARG_VALUE", substitutionVar, cliContext, 150);
					return 27;
				}
			} 

			if (addMembersIsSpecified) {
				membertask__UserProtected = UserGroup.MemberTask.addMembers;
				// Split on commas and trimmed below, so "a, b" becomes the two members "a" and
				// "b".
				modifyMembers__UserProtected = parser.argumentValue("u|addusers=").split(",");
			}
			
			// Adding and removing users together is rejected, so at most one member task is set.
			if (removeMembersIsSpecified) {
				if (addMembersIsSpecified) {
					ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_INVALID_USER_PAIR", null, cliContext, 150);
					return 1;
				} else {
					membertask__UserProtected = UserGroup.MemberTask.removeMembers;
					modifyMembers__UserProtected = parser.argumentValue("R|removeusers=").split(",");
				}
			} 
			
			if (modifyMembers__UserProtected != null) {
				// trimList changes the array in place, so the reassignment only keeps the same
				// reference.
				modifyMembers__UserProtected = trimList(modifyMembers__UserProtected);
			}
			
			if (extendRolesIsSpecified) {
				roletask__UserProtected = UserGroup.RoleTask.addRoles;
				resourcesRoles__UserProtected = parser.argumentValue("e|extendroles=").split(",");
			} 

			// Extend and remove roles are likewise exclusive; operation becomes "remove" only here
			// and is later passed to the FSM update.
			if (removeRolesIsSpecified) {
				if (extendRolesIsSpecified) {
					ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_INVALID_ROLE_PAIR", null, cliContext, 150);
					return 1;
				} else {
					operation = "remove";
					roletask__UserProtected = UserGroup.RoleTask.removeRoles;
					resourcesRoles__UserProtected = parser.argumentValue("r|removeroles=").split(",");
				}
			}
	

			if (resourcesRoles__UserProtected != null) {
				// Entries are trimmed before they are split on ':', so spaces around a comma never
				// reach the role type.
				resourcesRoles__UserProtected = trimList(resourcesRoles__UserProtected);
			}
			
			
			// each entry is TYPE:role[:resources]
			if ((extendRolesIsSpecified) || (removeRolesIsSpecified && correctParametersForThisCommand)) {
				// With remove-roles but no group name, this block is skipped and the missing-group
				// error follows.
				for (int roleIndex = 0 ; roleIndex<resourcesRoles__UserProtected.length;roleIndex++) {
					// "CMM:Supervisor:chA;chB" splits into CMM, Supervisor and chA;chB. Resource
					// items use ';' because ',' already separates whole role entries.
					String[] addRoles = resourcesRoles__UserProtected[roleIndex].split(":");
					
					// A bare type such as "IMM", with no role name, is rejected here.
					if (addRoles.length < 2) {
						substitutionVar = new String[] { resourcesRoles__UserProtected[roleIndex] };
						ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_INVALID_ROLE_FORMAT", substitutionVar, cliContext, 150);
						return 27;
					}
					
					// The type check ignores case, so "fsm" or "Cmm" is accepted and matched the
					// same way below.
					if (!(addRoles[0].equalsIgnoreCase("FSM") || addRoles[0].equalsIgnoreCase("CMM") || addRoles[0].equalsIgnoreCase("IMM"))) {
						substitutionVar[0] = addRoles[0];
						ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "USERMGMT_EXCEPTION_INVALID_ROLE_TYPE", substitutionVar, cliContext, 150);
						return 27;
					}
					
					// CMM and IMM role names are mapped to lower-case forms "super" and
					// "operator"; any other name passes through unchanged.
					if (addRoles[0].equalsIgnoreCase("CMM") || addRoles[0].equalsIgnoreCase("IMM")) {
						// switch the role from 'supervisor' to 'super'
						if (addRoles[1].equalsIgnoreCase("Supervisor")){
							addRoles[1] = "super";
						} else if (addRoles[1].equalsIgnoreCase("Operator")) {
							addRoles[1] = "operator";
						}
					}
					
					// FSM entries are not stored as UserRole objects; they are gathered as
					// "role[:groups]" into a comma-separated string and handled after the LDAP
					// update.
					if (addRoles[0].equalsIgnoreCase("FSM")) {
						// The check ignores case on the name as typed, because the lowering to
						// "super" and "operator" above applies only to CMM and IMM.
						if (addRoles[1].equalsIgnoreCase("Supervisor") 
								|| addRoles[1].equalsIgnoreCase("Operator"))
								{
							ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_NO_FSM_ROLES_ALLOWED_FOR_USERGROUP", substitutionVar, cliContext, 150);
							return 27;
						} else {
							dirRoles = true;
							// "FSM:MyRole:rg1;rg2" is stored as "MyRole:rg1;rg2", and parts after
							// the third are not kept. Entries are joined with ',' so the later
							// role check can split them again.
							String dirRole = addRoles[1].toString();
							
							if (addRoles.length > 2) {
								dirRole = dirRole.concat(":".concat(addRoles[2]));
							} 
							
							if (modifyDirectorRoles__UserProtected.length() > 0 ) {
								modifyDirectorRoles__UserProtected.append(",".concat(dirRole));
							} else {
								modifyDirectorRoles__UserProtected.append(dirRole);
							}
						}
					}
					
					
					if (addRoles[0].equalsIgnoreCase("CMM")) {
						substitutionVar[0] = addRoles[1];
						substitutionVar[1] = "CMM";
						// Stays false until an all-chassis token is met in the loop below.
						boolean foundAllChassis = false;
						if (addRoles.length < 3) {
							ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_INVALID_ROLE_RESOURCE_LIST", substitutionVar, cliContext, 150);
							return 27;
						} else {
							// "chA;chB" gives two tokens, and each one becomes its own
							// single-chassis role below.
							String[] chassisList = addRoles[2].split(";");
							
							// all-bays is only meaningful for IMM, so a CMM list containing it is
							// rejected before any chassis lookup.
							for (int chassisIndex =0;chassisIndex<chassisList.length;chassisIndex++) {
								if (chassisList[chassisIndex].equalsIgnoreCase("all-bays")) {
									substitutionVar[0] = chassisList[chassisIndex];
									ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_INVALID_ARG", substitutionVar, cliContext, 150);
									return 27;
								}
								
							}
							// Once all-chassis is seen, chassisList is replaced by every managed
							// chassis uuid and foundAllChassis stays true, so later tokens in the
							// old list are neither looked up nor added again.
							for (int listIndex=0;listIndex<chassisList.length;listIndex++) {
								// find all-chassis and convert to an actual list...
								if (chassisList[listIndex].equalsIgnoreCase("all-chassis")) {
									// look up all the chassis
									chassisList = findAllChassisUuid();
									
									if (chassisList.length == 0) {
										ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "USERMGMT_NO_CENTRALLY_MANAGED_CHASSIS_INFO", substitutionVar, cliContext, 150);
										return 27;
									}
									// we know all of the chassis
									foundAllChassis = true;
									for (int y=0; y< chassisList.length; y++) {
										String[] resources = { chassisList[y] };
										UserRole role = new UserRole(addRoles[1], resources);
										modifyListResourcesRole__UserProtected.add(role);
									}
								}
								
								// This runs inside the outer loop, so while all-chassis has not
								// been seen each pass adds a role for the current chassis only.
								if (!foundAllChassis) {
									String[] listOfResources = new String[1];
									int chassisPos = listIndex;
									{ 
										if (verboseIsSpecified) {
											data.printLine("Checking information for chassis ".concat(chassisList[chassisPos] + " for role ".concat(addRoles[1] + " type ".concat (addRoles[0]))));
										}
										// The token as typed goes to getChassisUuid. A null result
										// stops the command with 27, and roles queued so far are
										// dropped because nothing has been written yet.
										listOfResources[0] = getChassisUuid(chassisList[chassisPos]);
										substitutionVar[0] = chassisList[chassisPos];
										if (listOfResources[0] == null) {
											ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_INVALID_CHASSIS", substitutionVar, cliContext, 150);
											return 27;
										}
										// Each UserRole here carries exactly one resource, which
										// the marshalling step below relies on.
										UserRole role = new UserRole(addRoles[1], listOfResources);
										modifyListResourcesRole__UserProtected.add(role);
									}
								}
							}
						}
					}
					
					
					// IMM resources pair each bay with a chassis
					if (addRoles[0].equalsIgnoreCase("IMM")) {
						substitutionVar[0] = addRoles[1];
						substitutionVar[1] = "IMM";
						String listOfBays = "";
						if (addRoles.length < 3) {
							ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_INVALID_ROLE_RESOURCE_LIST", substitutionVar, cliContext, 150);
							return 27;
						} else {
							// The resource list is lowercased before matching, so "All-Bays" and
							// "ALL-CHASSIS" are recognised, but chassis ids also reach the lookup
							// in lowercase.
							addRoles[2] = addRoles[2].toLowerCase();
							// Split after lowercasing, so every token compared below is lowercase.
							String[] immList = addRoles[2].split(";");
							boolean allBays = false;
							if (addRoles[2].contains("all-bays")) {
								allBays = true;
							}
							boolean allChassis = false;
							if (addRoles[2].contains("all-chassis")) {
								allChassis = true;
							}

							// Bay tokens are joined with commas, so "bay1;bay2;cha" gives
							// "bay1,bay2".
							String formatRoles = "";
							if (!allBays) {
								addRoles[2] = "";
								for(int immListIdx=0;immListIdx<immList.length;immListIdx++) {
									if (immList[immListIdx].contains("bay")) {
										if (formatRoles.isEmpty()) {
											formatRoles = immList[immListIdx];
										}
										else {
											formatRoles = formatRoles.concat(","+immList[immListIdx]);
										}
									}
								}
							} else {
								formatRoles = "all-bays";
							}
							
							// Only the bay tokens are passed here; a token holding "all-bays"
							// anywhere in the list replaces them all. An empty result means no
							// usable bay was given.
							listOfBays = ChassisUtility.formatResourceList(formatRoles);
							if (listOfBays.isEmpty()) {
								ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "USERMGMT_EXCEPTION_INVALID_IMM_RESOURCE_FORMAT", substitutionVar, cliContext, 150);
								return 1;
							}
							// Each comma-separated entry of the formatted list is one bay to pair
							// with a chassis below.
							String[] arrayOfBays = listOfBays.split(",");
							
							boolean chassisFound = false;
							boolean foundAllChassis = false;
							// Tokens without "bay" in them are treated as chassis; this pass only
							// notes which kind appeared.
							for (int immPos = 0;immPos<immList.length;immPos++) { 
								if(!immList[immPos].contains("bay")) {
									if (immList[immPos].equals("all-chassis")) {
										// A token counts as a chassis only when it has no "bay" in
										// it; "all-chassis" wins over any explicit chassis listed
										// beside it.
										foundAllChassis = true;
									} else {
										chassisFound = true;
									}
								}

							}
							// A list of bays with no chassis, such as "bay1;bay2", is rejected.
							if (!foundAllChassis && !chassisFound) {
								ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_INVALID_ROLE_RESOURCE_LIST", substitutionVar, cliContext, 150);
								return 27;
							}

							// With all-chassis, every bay is paired with every managed chassis, so
							// two bays and three chassis give six roles, each resource "bay,uuid".
							if (foundAllChassis) {
								String[] chassisList = findAllChassisUuid();
								if (chassisList.length == 0) {
									ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "USERMGMT_NO_CENTRALLY_MANAGED_CHASSIS_INFO", substitutionVar, cliContext, 150);
									return 27;
								}
								for (int chassisIdx=0;chassisIdx<chassisList.length;chassisIdx++) {
									for (int bayIdx=0;bayIdx<arrayOfBays.length;bayIdx++) {
										String[] listOfResources = new String[1];
										listOfResources[0] = arrayOfBays[bayIdx].concat((","+chassisList[chassisIdx]));
										UserRole immRole = new UserRole(addRoles[1], listOfResources);
										modifyListResourcesRole__UserProtected.add(immRole);
									}
								}
							} else {
								// Each explicit chassis is looked up in turn. If the formatted
								// list holds two bays, "bay1;bay2;cha;chb" yields four roles,
								// chassis by chassis. A failed lookup returns 27 with nothing
								// written.
								for (int immIdx=0;immIdx<immList.length;immIdx++) {
									if (!immList[immIdx].contains("bay")) {
										String resource = getChassisUuid(immList[immIdx]);
										substitutionVar[0] = immList[immIdx];
										if (resource ==null) {
											ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_INVALID_CHASSIS", substitutionVar, cliContext, 150);
											return 27;
										}
										for  (int bayIdx=0;bayIdx<arrayOfBays.length;bayIdx++) {
											String[] listOfResources = new String[1];
											listOfResources[0] = arrayOfBays[bayIdx].concat((","+resource));
											UserRole immRole = new UserRole(addRoles[1], listOfResources);
											modifyListResourcesRole__UserProtected.add(immRole);
										}
									}
								}
							}
						}
					}
					
				}
				// marshall the collected roles and their resources
				
				if (modifyListResourcesRole__UserProtected.size() > 0) {
					// Rows are [resource, role name], and only the first resource of each UserRole
					// is copied. When only FSM entries were given the list is empty, so the array
					// stays null while the role task is still set.
					modifyResourcesRoles__UserProtected = new String[modifyListResourcesRole__UserProtected.size()][2]; 
				
					for (int x=0;x<modifyListResourcesRole__UserProtected.size();x++) {
						UserRole role = modifyListResourcesRole__UserProtected.get(x);
						modifyResourcesRoles__UserProtected[x][0] = role.getRoleResources()[0];
						modifyResourcesRoles__UserProtected[x][1] = role.getRoleName();
					}
				}
			
			}


			// Reached after all other validation, so a missing group name is reported only when
			// nothing else failed.
			if (!correctParametersForThisCommand) {
				String[] groupNameRequired__UserProtected = {groupNameRequired};
				ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_MISSING_ARG_VALUE", groupNameRequired__UserProtected, cliContext, 150);
				printUsage(data);
				return 1;
			}
			
			

		} catch (com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException e) {
			// No return here: the check after the catches publishes a message and returns 81.
			m_returnCode = 81;
		} catch (CLIOptionNotInUsageException ucio) {
			data.printLine(ucio.getLocalizedMessage());
			m_returnCode = 1;
			return 1;
		}  catch (Exception iume) {
			// The message is printed here, and the check below then publishes and returns 110.
			data.printLine(iume.getLocalizedMessage());
			m_returnCode = 110;
			ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_INTERNAL_ERROR", null, cliContext, 150);
		}
		
		// Any error from parsing ends the command here, before LDAP is touched.
		if (m_returnCode != 0) {
			ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_INTERNAL_ERROR", null, cliContext, 150);
			return m_returnCode;
		}
		
		try {
			// if extendRolesIsSpecified, then roles is extend, so add...
			
			UserGroup groupToModify = new UserGroup(groupToModify__UserProtected, modifyGroupToDescription__UserProtected, roletask__UserProtected, modifyResourcesRoles__UserProtected, membertask__UserProtected, modifyMembers__UserProtected);
			// The LDAP group is changed before FSM roles are checked, so an unknown FSM role or
			// resource group leaves a partial change, reported as partially changed.
			modifyITMEUserGroupWorker(groupToModify);
			
			if (dirRoles) {

				// These client writers are handed to changeUserOrGroup so its messages reach the
				// same console.
				PrintWriter client_stderr = data.getErrorWriter();
				PrintWriter client_stdout = data.getOutputWriter();
				CLIUtilitiesPkg errorOutputs = null;
				int retVal = 0 ;	
				
	            // Maps resource group names to Long ids; only its keys are used here, to check
	            // that each named group exists.
	            HashMap resourceMap = ITMEUserGroupUtility.getResourceGroupMap();
	            
	            // check the roles
	            String[] fsmRoles = ITMEUserGroupUtility.getAllCustomRoleNamesFromDirector();
	            
	            String processDirectorRoles = modifyDirectorRoles__UserProtected.toString();
	            
	            // Splits the string joined during parsing again, so each entry is one
	            // "role[:groups]" item.
	            String[] checkDirRoles = processDirectorRoles.split(",");
	            checkDirRoles = trimList(checkDirRoles);
	            String[] roles = new String[checkDirRoles.length];
	            
	            for (int roleCheckIndex=0; roleCheckIndex<checkDirRoles.length;roleCheckIndex++) {
	            	String[] longRoles = null;
	            	boolean found = false;

	            	// a role may carry resource groups after a ':'
	            	if ( checkDirRoles[roleCheckIndex].contains(":")) {
	            		longRoles = checkDirRoles[roleCheckIndex].split(":");
	            		roles[roleCheckIndex] = longRoles[0];
	            	} else {
	            		roles[roleCheckIndex] = checkDirRoles[roleCheckIndex];
	            	}
			        for (int fsmRoleIndex = 0; fsmRoleIndex < fsmRoles.length; fsmRoleIndex++)
			        {
			            if (roles[roleCheckIndex].equals(fsmRoles[fsmRoleIndex]))
			            {
			                found = true;
			            }
			        }
			        
			        // An unknown role sets 52 but the loop goes on, so every bad role is reported
			        // before the FSM update is skipped.
			        if (!found)
			        {
			        	String[] subVar = {groupToModify__UserProtected, checkDirRoles[roleCheckIndex]};
			            ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "USERMGMT_EXCEPTION_MODIFYUGROUP_ROLE_NOT_FOUND", subVar, cliContext, 150);
			            m_returnCode = 52;
			        } else {
			        	// The text after ':' is split on ';' and each group name is looked up in
			        	// resourceMap.
			        	if ((longRoles != null) && (longRoles[1] != null)) {
			        		String[] resources = longRoles[1].split(";");
			        		for (int res=0;res<resources.length;res++) {
			        			// The first unknown resource group sets 21 and stops checking that
			        			// role's groups; other roles are still checked.
			        			Long resourceOID = (Long) resourceMap.get(resources[res]);
			        			if (resourceOID == null) {
			                        String[] resourceVar = {resources[res]}; 
			                        ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_RESOURCE_GROUP_NOT_FOUND", resourceVar, cliContext, 150);
			                        m_returnCode = 21;
			                        break;
			        			}
			        		}
			        	}
			        }
	            }

	            
				// FSM roles are sent only when every role and resource group was found.
				if ((m_returnCode != 52)&&(m_returnCode != 21)) {
					try {
						m_logger.fine("FSM role sent to director to process");
						boolean isUserGroup = true;
						PrintWriter stderr = client_stderr;
						PrintWriter stdout = client_stdout;
						CLIUtilitiesPkg errorOutput = errorOutputs;
						Locale locale = data.getLocale(); 
						m_logger.logp(Level.FINEST, CLASS, "doCommand", "Calling UserCommonUtils.changeUserOrGroup");
						ResourceBundleLoader userbundleResources = data.getResourceLoader();
						// The joined string goes over whole, with operation "extend" or "remove"
						// set during parsing.
						retVal = UserCommonUtils.changeUserOrGroup(groupToModify__UserProtected, operation, processDirectorRoles, isUserGroup, locale, userbundleResources, stderr, errorOutput, false, stdout);
						m_logger.fine("FSM roles and resource groups sent to director. Return value is: "+retVal);
						// A nonzero result from the FSM update becomes this command's return code.
						if (retVal !=0 ) {
							m_returnCode = retVal;
						}
							
					} catch (Exception e) {
						
						m_logger.logp(Level.FINEST, CLASS, "doCommand", "Exception: "+e.getLocalizedMessage()+"  from UserCommonUtils.changeUserOrGroup");
						data.printLine("Exception from adding a director role is : "+e.getLocalizedMessage());
						// Any exception from the FSM update sets 110, which leads to the partially
						// changed message rather than a thrown error.
						m_returnCode = 110;
					}	
				}
			}
		} catch (ItmeUserMgmtException iume) {
			// Known bundle keys map to specific codes: group missing 51, role missing 52, user
			// missing 50; anything else stays 81.
			m_returnCode = 81;
			if (iume.getBundleKey().equals("CLI_USERGROUP_DOES_NOT_EXIST")) {
				m_returnCode = 51;
			}
			 if (iume.getBundleKey().equals("USERMGMT_EXCEPTION_ROLE_NOT_FOUND")) {
				 m_returnCode = 52;
			 }
    	    if (iume.getBundleKey().equals("USERMGMT_EXCEPTION_CREATEUGROUP_USER_NOT_FOUND"))
    	    {
    	        m_returnCode = 50;
    	    }

			// Returns without the runtime refresh or the final message.
			data.printLine(iume.getLocalizedMessage());
			return m_returnCode;
		}
		
	    substitutionVar = new String[1];
	    // A single slot that names the group for the final messages.
	    substitutionVar[0] = groupToModify__UserProtected;
		// Only a fully successful run refreshes the runtime; any code set in the FSM stage skips
		// the refresh and reports a partial change.
		if (m_returnCode == 0) {
			HashMap roleAndResourceMap = null;

			UserGroup userGroupFromLdap;

	        // The runtime view is rebuilt from the group's assigned roles; a role with no resource
	        // groups maps to a single -1 entry.
	        USMSUserGroup userGroup = (USMSUserGroup) USMSAuthorizationService.getInstance().getUserGroupByName(groupToModify__UserProtected);
	        // If the authorization service has no such group, or it has no roles,
	        // roleAndResourceMap stays null and is passed to the refresh as null.
	        if (userGroup != null)
	        {
	            IRole[] roles = userGroup.getAssignedRoles();
	            if (roles != null)
	            {
	            	roleAndResourceMap = new HashMap();
		            for (int x = 0; x < roles.length; x++)
		            {
		                List resourceList = null;
		                IRole role = roles[x];
		                long[] groupIds = userGroup.getGroupsByRole(role.getName());
		                if (groupIds != null && groupIds.length > 0)
		                {
		                    resourceList = new ArrayList();
		                    for (int y = 0; y < groupIds.length; y++)
		                    {
		                        // Boxed to Long, so the map holds the same value type as the -1
		                        // entry.
		                        resourceList.add(new Long(groupIds[y]));
		                    }
		                }
		                if (resourceList == null)
		                {
		                    resourceList = new ArrayList();
		                    resourceList.add(new Long(-1));
		                }
		                roleAndResourceMap.put(role.getName(), resourceList);
		            }
	            }
	        }

	        // update the runtime
	        try {
	        	// Failing to refresh the runtime is only logged and does not change the return
	        	// code.
	        	userGroupFromLdap = getUserGroupFromLdap(groupToModify__UserProtected);
	            // The description and members come from the fresh LDAP read, so the runtime sees
	            // the values just written.
	            UserManagementRefreshUtility.getInstance().updateUserGroup(groupToModify__UserProtected, userGroupFromLdap.getDescription(), roleAndResourceMap, userGroupFromLdap.getGroupMembers());

	        } catch (Exception e) {
				m_logger.logp(Level.FINEST, CLASS, "doCommand", "Exception: "+e.getLocalizedMessage()+"  from getUserGroupFromLdap");
	        }

			if ( verboseIsSpecified) {
				ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_USERGROUP_CHANGED_SUCCESSFULLY", substitutionVar, cliContext, 150);
			}
		} else {
			ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_USERGROUP_PARTIALLY_CHANGED", substitutionVar, cliContext, 150);
 		}
			
		return m_returnCode;
	}

	/** {@inheritDoc} */
	public void printLongHelp(ITMECommandHelper helper) {	
		// Prints the manual sections in order: main header, synopsis, description, options, then
		// trailer, each key built from command.
		helper.printPropertiesResourceString("manpage." + command + ".header.main");
		helper.printPropertiesResourceString("manpage." + command + ".header.synopsis");
		helper.printPropertiesResourceString("manpage." + command + ".header.description");
		helper.printPropertiesResourceString("manpage." + command + ".header.options");
		helper.printPropertiesResourceString("manpage." + command + ".trailer");
	}

	/** {@inheritDoc} */
	public void printShortHelp(ITMECommandHelper helper) {
		helper.printPropertiesResourceString("usage.display."  + command);
	}
	
	/** {@inheritDoc} */
	public String[] getUsage() {
		// These option specs are the same strings doCommand passes to argumentGiven and
		// argumentValue, so renaming one means changing both.
		return new String[] {"h|?", "help", "g|group=", "d|desc=", "u|addusers=", "R|removeusers=", "e|extendroles=", "r|removeroles=", "v|verbose"};
	}
	
	/** {@inheritDoc} */
	public int getRequiredArgCount() {
		int GroupNameRequired = 2;
		return GroupNameRequired; 
	}
	
	/** {@inheritDoc} */
	
	public void printUsage(ITMECommandHelper helper) {
		if(LoggingLevelIsFinest()) 
			m_logger.logp(Level.FINEST, CLASS, "printUsage", "Entry into printUsage");
		// Uses the same key as printShortHelp, written out instead of built from command.
		helper.printPropertiesResourceString("usage.display.chusergp");
	}
	
	/** {@inheritDoc} */
	public int getRequiredOperandCount() {
		int GroupNameRequired = 1;
		return GroupNameRequired;
	}
	
	/**
	 * Opens a new LDAP connection for this one change and releases its context in finally whenever
	 * a connection was obtained, including when the change throws. Repository errors are logged at
	 * FINE and rethrown so doCommand can map their bundle keys to return codes.
	 */
	protected void modifyITMEUserGroupWorker(UserGroup userGroupToModify) throws ItmeUserMgmtException {
		RepositoryConnection ldapConnection = null;
		try {
			ldapConnection = getAnLdapConnection();
			OpenldapUserRepository ldapUserRepository = new OpenldapUserRepository(ldapConnection);
			ldapUserRepository.modifyUserGroup(userGroupToModify);
		} catch (ItmeUserMgmtException iume) {
			m_logger.logp(Level.FINE, CLASS, "modifyITMEUserGroupWorker", iume.getLocalizedMessage());
			throw iume;
		} finally {
			if (ldapConnection != null) {
				ldapConnection.releaseRepositoryContext();
			}
		}
	}
	
	/**
	 * Uses the same connection pattern. It builds a lookup UserGroup from the name and the
	 * repository and returns what the repository reads, which doCommand passes to the runtime
	 * refresh.
	 */
	protected UserGroup getUserGroupFromLdap(String userGroupToGet) throws ItmeUserMgmtException {
		RepositoryConnection ldapConnection = null;
		try {
			ldapConnection = getAnLdapConnection();
			OpenldapUserRepository ldapUserRepository = new OpenldapUserRepository(ldapConnection);
			return ldapUserRepository.getUserGroupFromLdap(new UserGroup(userGroupToGet, ldapUserRepository));
		} catch (ItmeUserMgmtException iume) {
			m_logger.logp(Level.FINE, CLASS, "modifyITMEUserGroupWorker", iume.getLocalizedMessage());
			throw iume;
		} finally {
			if (ldapConnection != null) {
				ldapConnection.releaseRepositoryContext();
			}
		}
	}
	
	/**
	 * Trims each entry in place and returns the same array.
	 */
	protected String[] trimList(String[] arrayToTrim) {
		// remove leading and trailing spaces from each entry
		for (int i = 0 ; i < arrayToTrim.length ; i++) {
			// String.split never yields null entries, so no caller here passes nulls; an empty
			// item such as the middle one in "a,,b" stays an empty string.
			arrayToTrim[i] = arrayToTrim[i].trim();
		}
		return arrayToTrim;
	}

	protected void getSetupWizardData() throws IOException
	{
		// Joins the install path with lwi, runtime and itme using the platform separator, and the
		// base-class reader loads the setup properties from that directory.
		String directorPath = UserMgmtConstants.USERMGMT_DIRECTOR_INSTALL_PATH+File.separator+"lwi"+File.separator+"runtime"+File.separator+"itme";
		getSetupWizardDataFromPropertiesFile(directorPath );
	}

	protected Boolean LoggingLevelIsFinest() {
		// Lets callers skip building FINEST log text when that level is off.
		return m_logger.isLoggable(Level.FINEST);
	}

	/**
	 * The caller owns the returned connection and must release its context; both LDAP helpers do
	 * so in finally.
	 */
	protected RepositoryConnection getAnLdapConnection() throws ItmeUserMgmtException
	{
		// Each call makes a new connection with the admin values held in base-class fields and
		// opens its context before returning it.
		RepositoryConnection ldapConnection = new RepositoryConnection(_enterpriseName, _ldapAdminUser, _ldapAdminPassword);
		ldapConnection.getNewRepositoryContext();
		return ldapConnection;
    }
	
	protected String getChassisUuid(String chassisOid) {
		// Protected so the lookup can be overridden; doCommand treats a null return as an unknown
		// chassis and stops with 27.
		return ChassisUtility.findChassisUUID(chassisOid);
	}
	
	protected String[] findAllChassisUuid() {
		// doCommand treats an empty array as no centrally managed chassis and stops with 27.
		return ChassisUtility.findAllChassisUUID();
	}
}
