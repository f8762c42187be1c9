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
import com.ibm.itme.usermgmt.mri.UserManagementResources;
import com.ibm.itme.usermgmt.repository.OpenldapUserRepository;
import com.ibm.itme.usermgmt.repository.RepositoryConnection;
import com.ibm.itme.usermgmt.util.ITMEUserGroupUtility;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;
import com.ibm.usmi.kernel.cli.CLIUtilitiesPkg;
import com.ibm.usmi.kernel.cli.ResourceBundleLoader;
import com.ibm.usmi.kernel.security.UserManagementRefreshUtility;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

public class mkusergpImpl extends UserMgmtCmdBase {

	static final String COPYRIGHT = 
	"\n\nLicensed Materials - Property of Example Vendor, \n" +
	"(C) COPYRIGHT 2011\n" +
	"All Rights Reserved. US Government Users restricted Rights - \n" +
	"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n";

	// Running name of this class.
	static final String CLASS = mkusergpImpl.class.getName();

	private String command = "mkusergp";
	long wait = -1;

	
	/**
	 * 
	 * mkusergpImpl - constructor, loads the setup wizard data
	 * 	                                   
	 */
	public mkusergpImpl(){

		// An IOException while reading the setup data is ignored, so the command object is still
		// built.
		try {
			getSetupWizardData();
		} catch (IOException e) {
			// ignored
		}				
	}
	
	
	/**
	 * doCommand - process Java-based director mkusergp CLI
	 * 
	 */
	public int doCommand(ITMECommandHelper data) {
		int exitCode;

		if (LoggingLevelIsFinest()) {
			m_logger.logp(Level.FINEST, CLASS, "doCommand", "Entering");
		}
		
		CLIGetOpts parser = data.getOptions();
		String[] substitutionVar = new String[2];
		ClassLoader m_loader = UserManagementResources.class.getClassLoader();
		CLIContext cliContext = data.getCliContext();
		String[] cliArgumentsPassedIn = cliContext.getArgs();
		Boolean correctParametersForThisCommand = true;
		String newUserGroupName = null;
		String newGroupDescription = null;
		String[] newGroupMembers = null;
		HashMap roleAndResourceMap = null;
		UserGroup.RoleTask roletask = null;
		UserGroup.MemberTask membertask = null;
		boolean verbose = false;
		String[][] addResourcesRoles = null;
		StringBuffer addDirectorRoles = new StringBuffer();
		String extendDirectorRoles = null;
		boolean dirRoles = false;
		String operation = "extend";
		
		// Process arguments passed in on command line
		try {

			boolean usergroupIsSpecified = parser.argumentGiven("g|group=");
			boolean groupDescriptionIsSpecified = parser.argumentGiven("d|desc=");
			boolean groupMembersIsSpecified = parser.argumentGiven("u|addusers=");
			boolean resourcesAndRolesIsSpecified = parser.argumentGiven("a|addroles=");
			verbose = parser.argumentGiven("v|verbose");

			// With no arguments at all, the command prints usage and returns 1 before checking
			// options.
			if (cliArgumentsPassedIn.length == 0){
				ITMELogUtilities.publishCLIMessage(m_loader,
							"com.ibm.itme.usermgmt.mri.UserManagementResources",
							"COMMAND_NO_PARM", null, cliContext,
							150);
				printUsage(data);
				return(1);
			} 
			
			if (usergroupIsSpecified) {
				newUserGroupName = parser.argumentValue("g|group=");
				try {
					// Names longer than 128 characters end the command with 27 before the name
					// rules are checked.
					if (newUserGroupName.length() > 128) {
						substitutionVar[0] = "g|group=";
						substitutionVar[1] = "128";
						ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",
								"CLI_INVALID_LENGTH_ARG_VALUE", substitutionVar, cliContext, 150);
						return(27);
					}			

					UserGroup.ValidateUserGroupName(newUserGroupName);
				} catch (ItmeUserMgmtException iume) {
					substitutionVar = new String[] {newUserGroupName};
					ITMELogUtilities.publishCLIMessage(m_loader,
							"com.ibm.itme.usermgmt.mri.UserManagementResources",
							"CLI_INVALID_USERGROUP_NAME",
							substitutionVar, cliContext,
							150);
					// An invalid name does not return at once. Parsing goes on and the non-zero
					// code stops the command before anything is created.
					m_returnCode = 110;
				}
			} else {
				correctParametersForThisCommand = false;
			}

			if (groupDescriptionIsSpecified) {
				newGroupDescription = parser.argumentValue("d|desc=");
				// Descriptions are limited to 256 characters; longer ones give 27.
				if (newGroupDescription.length() > 256) {
					substitutionVar[0] = "d|desc=";
					substitutionVar[1] = "256";
					ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",
							"CLI_INVALID_LENGTH_ARG_VALUE", substitutionVar, cliContext, 150);
					return(27);
				}			

			}

			if (groupMembersIsSpecified) {
				membertask = UserGroup.MemberTask.addMembers;
				// get members from command line
				newGroupMembers = parser.argumentValue("u|addusers=").split(",");
				// strip trailing and leading white space
			    newGroupMembers = trimList(newGroupMembers);
			}

			if (resourcesAndRolesIsSpecified) {
				LinkedList<UserRole> addListResourcesRole = new LinkedList<UserRole>();
				roletask = UserGroup.RoleTask.addRoles;
				String[] resourcesRoles = parser.argumentValue("a|addroles=").split(",");
				// strip trailing and leading white space
				resourcesRoles = trimList(resourcesRoles);
				for (int c = 0; c < resourcesRoles.length; c++) {
					//get the roles associated with the resources
					String[] addRoles = resourcesRoles[c].split(":");
					// Every role entry needs at least "type:role"; a third part, the resources, is
					// required for CMM and IMM below.
					if (addRoles.length < 2) {
						substitutionVar = new String[] {resourcesRoles[c]};
						ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",
							"CLI_INVALID_ROLE_FORMAT", substitutionVar, cliContext, 150);
						return(27);
							 
					} //if

					// The resource type before the first ':' must be FSM, CMM or IMM, ignoring
					// case; anything else ends the command with 27.
					if ( (!addRoles[0].equalsIgnoreCase("FSM")) && (!addRoles[0].equalsIgnoreCase("CMM")) &&
							 (!addRoles[0].equalsIgnoreCase("IMM")) ) {
						substitutionVar[0] = addRoles[0];
						ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",
								"USERMGMT_EXCEPTION_INVALID_ROLE_TYPE", substitutionVar, cliContext, 150);
						return(27);
					} //if

					// CMM and IMM role names are normalised, case-insensitively, to the forms
					// "super" and "operator"; other names pass through unchanged.
					if (addRoles[0].equalsIgnoreCase("CMM") || addRoles[0].equalsIgnoreCase("IMM")) {
						if (addRoles[1].equalsIgnoreCase("Supervisor")) {
							addRoles[1] = "super";
						} else if (addRoles[1].equalsIgnoreCase("Operator")) {
							addRoles[1] = "operator";
						}
						
					}
					
					if (addRoles[0].equalsIgnoreCase("FSM")) {
						substitutionVar = new String[] {"FSM"};
						//dont allow supervisor and operator groups
						if (addRoles[1].equalsIgnoreCase("Supervisor") || addRoles[1].equalsIgnoreCase("Operator")) {
							ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",
									"CLI_NO_FSM_ROLES_ALLOWED_FOR_USERGROUP", substitutionVar, cliContext, 150);
							return(27);
						} else {
							dirRoles = true;
							String dirRole = addRoles[1];
							// The FSM resource part is kept after the role name. For example
							// "FSM:myrole:grpA;grpB" adds "myrole:grpA;grpB" to the
							// comma-separated list sent to the director.
							if (addRoles.length > 2) {
								dirRole = dirRole.concat(":"+addRoles[2]);
							}
							if (addDirectorRoles.length() > 0) {
								addDirectorRoles.append(","+dirRole);
							} else {
								addDirectorRoles.append(dirRole);
							}
						} //else	

					} //if FSM
					
					
					if (addRoles[0].equalsIgnoreCase("CMM")) {
						substitutionVar = new String[] {addRoles[1], "CMM"};
						roletask = UserGroup.RoleTask.addRoles;
						boolean foundAllChassis = false;
						if (addRoles.length < 3) { 
							//you have a CMM role without resources
							ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",
							 "CLI_INVALID_ROLE_RESOURCE_LIST", substitutionVar, cliContext, 150);
							return(27);
						} //if CMM resources	
						 // see if the all-bays string is present, if so emit the error
						String[] chassisList = addRoles[2].split(";");
						// all-bays is rejected for CMM roles; it is only accepted for IMM.
						for (int a=0;a<chassisList.length;a++) {
							if (chassisList[a].equalsIgnoreCase("all-bays")) {
								substitutionVar[0] = chassisList[a];
								ITMELogUtilities.publishCLIMessage(m_loader,
										"com.ibm.itme.usermgmt.mri.UserManagementResources",
										"CLI_INVALID_ARG", substitutionVar, cliContext,
										150);
								return(27);									
							}
						}
						/* if all-chassis tag is present we retrieve all chassis UUID in this enterprise 
						 * and loop on each one of them to build the addListResourcesRole
						 */
						for (int a=0;a<chassisList.length;a++) {
							// all-chassis replaces the whole chassis list with every known chassis
							// UUID. Names given next to it are then ignored, since foundAllChassis
							// skips the per-name lookup.
							if (chassisList[a].equalsIgnoreCase("all-chassis")) {
								chassisList = findAllChassisUuid();
								if (chassisList.length == 0) {
									ITMELogUtilities.publishCLIMessage(m_loader,
											"com.ibm.itme.usermgmt.mri.UserManagementResources",
											"USERMGMT_NO_CENTRALLY_MANAGED_CHASSIS_INFO", substitutionVar, cliContext,
											150);
									return(27);										
								}
								foundAllChassis = true;
								for (int y=0;y<chassisList.length;y++) {
									String[] resources = new String[1];
									resources[0] = chassisList[y];
									UserRole role = new UserRole(addRoles[1], resources);
									addListResourcesRole.add(role);
								}
							}
							// Without all-chassis the whole list is looked up once, on the last pass.
							if (!foundAllChassis && a == chassisList.length - 1) {
								for (int d = 0; d < chassisList.length; d++) {
									// initialize resources array
									String[] listOfResources = new String[1];
									if (verbose) {
										data.printLine("Checking information for chassis "+chassisList[d]+" for role "+addRoles[1]+" type "+addRoles[0]);
									} //if
									listOfResources[0] = this.getChassisUuid(chassisList[d]);
									substitutionVar[0] = chassisList[d];
									if (listOfResources[0] == null) {
										ITMELogUtilities.publishCLIMessage(m_loader,
										 "com.ibm.itme.usermgmt.mri.UserManagementResources","CLI_INVALID_CHASSIS", substitutionVar, cliContext,
										 150);
										return(27);										
									}
									UserRole role = new UserRole(addRoles[1], listOfResources);
									addListResourcesRole.add(role);
								}
								break;
							} //if foundAllChassis
						}
					} //if CMM roles
				    //  
					// IMM support
					// I expect on format for roles in IMM that is a role in FSM flavor but with proper tags
					if (addRoles[0].equalsIgnoreCase("IMM")) {
						substitutionVar = new String[] {addRoles[1], "IMM"};
						roletask = UserGroup.RoleTask.addRoles;
						String listOfBays = "";
						if (addRoles.length < 3) { //IMM role without resources
							ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",
							 "CLI_INVALID_ROLE_RESOURCE_LIST", substitutionVar, cliContext, 150);
							return(27);
						} //if IMM resources
						// clean up the field 
						addRoles[2] = addRoles[2].toLowerCase();
						// The IMM field is lower-cased first, so the "all-bays", "all-chassis" and
						// "bay" checks below are case-insensitive. Tokens are separated by ';'.
						String[] immList = addRoles[2].split(";"); // split in the array
						boolean chassisFound = false;
						boolean foundAllChassis = false;
						boolean allBays = false;
						if (addRoles[2].contains("all-bays")) {
							allBays = true;
						}
						if (addRoles[2].contains("all-chassis")) {
						}						
						String formatRoles = "";
						// Without all-bays, only tokens containing "bay" are kept as bays. For
						// example "bay1;bay2;c7" gives "bay1,bay2"; formatResourceList must return
						// a non-empty list or the command ends with 1.
						if (allBays == false) {
							addRoles[2] = "";
							for (int a=0;a<immList.length;a++) {
								if (immList[a].contains("bay")) {
									if (formatRoles.isEmpty()) {
										formatRoles = immList[a];
									} else {
										formatRoles = formatRoles.concat(","+immList[a]);
									}
								}
							}
							// formatRoles contain a list of all bayN valid roles
						} else {
							formatRoles = "all-bays";
						}
						listOfBays = ChassisUtility.formatResourceList(formatRoles);
						if (listOfBays.isEmpty()) {
							ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",
									 "USERMGMT_EXCEPTION_INVALID_IMM_RESOURCE_FORMAT", substitutionVar, cliContext,
									 150);
							return(1);
						}

						String[] arrayOfBays = listOfBays.split(",");
						// Any token without "bay" counts as a chassis. At least one chassis or
						// all-chassis is required; all-chassis, if present, takes precedence over
						// named chassis.
						for (int d=0;d<immList.length;d++) {
							// if a role contain all-chassis we need to retrieve all chassis from Director DB 
							// and add to addListResourcesRole the role with all resources list bays+chassisN
							if (!immList[d].contains("bay")) {
								if (immList[d].equals("all-chassis")) {
									foundAllChassis = true;
								} else {
									chassisFound = true;
								}
							}
						} // loop
						if (!foundAllChassis && !chassisFound) {
							 ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",
										 "CLI_INVALID_ROLE_RESOURCE_LIST", substitutionVar, cliContext, 150);
								return(27);
						}
						if (foundAllChassis) {
								String[] chassisList = findAllChassisUuid();
								if (chassisList.length == 0) {
									ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",
											"USERMGMT_NO_CENTRALLY_MANAGED_CHASSIS_INFO", substitutionVar, cliContext,
											150);
									return(27);										
								}
								// for all chassis
								for (int chassisIndex=0;chassisIndex<chassisList.length;chassisIndex++) {
									// for all bays 
									for (int b=0;b<arrayOfBays.length;b++) {
										String[] listOfResources = new String[1];
										// An IMM resource is the bay and the chassis UUID joined
										// by a comma. For example "bay3" and chassis "U1" give
										// "bay3,U1"; one role is added per bay per chassis.
										listOfResources[0] = arrayOfBays[b].concat(","+chassisList[chassisIndex]);
										UserRole immRole = new UserRole(addRoles[1], listOfResources);
										addListResourcesRole.add(immRole);									
									}  //addListResourcesRole					
								}
							} else {
								String resource = "";
							    // this is only partial bays specification
								for (int d=0;d<immList.length;d++) {
									if (!immList[d].contains("bay")) {
										resource = getChassisUuid(immList[d]);
										substitutionVar[0] = immList[d];
										if (resource == null) {
											ITMELogUtilities.publishCLIMessage(m_loader,
											 "com.ibm.itme.usermgmt.mri.UserManagementResources","CLI_INVALID_CHASSIS", substitutionVar, cliContext,
											 150);
											return(27);	
										}
										for (int b=0;b<arrayOfBays.length;b++) {
											String[] listOfResources = new String[1];
											listOfResources[0] = arrayOfBays[b].concat(","+resource);
											UserRole immRole = new UserRole(addRoles[1], listOfResources);
											addListResourcesRole.add(immRole);										
										} // loop on bays array
									} // if
								}

							}	
						
				     	} // IMM																		
				}  // CMM/IMM/FSM loop
				// Flattens the collected roles into [resource, roleName] pairs, as the UserGroup
				// constructor takes them. Only the first resource of each UserRole is used, and
				// every role built above holds exactly one. If no CMM or IMM roles were given,
				// addResourcesRoles stays null.
				if (addListResourcesRole.size() > 0) {
					addResourcesRoles = new String[addListResourcesRole.size()][2];
					for (int x=0; x<addListResourcesRole.size(); x++) {
						UserRole role = addListResourcesRole.get(x);
						addResourcesRoles[x][0] = role.getRoleResources()[0];
						addResourcesRoles[x][1] = role.getRoleName();
					}
				}
			}

			// The group option is mandatory; without it, usage is printed and 1 returned, after
			// the other options were parsed.
			if (!correctParametersForThisCommand) {
				String[] groupNameRequired = {"g|group="};
				ITMELogUtilities.publishCLIMessage(m_loader,
								"com.ibm.itme.usermgmt.mri.UserManagementResources",
								"CLI_MISSING_ARG_VALUE", groupNameRequired, cliContext,
								150);

				printUsage(data);
				return(1);
			}

		} catch (CLIOptionNotSpecifiedInArgvException e) {
				m_returnCode = 81;

		} catch (CLIOptionNotInUsageException e) {
				m_returnCode = 1;

		} catch (Exception iume) {
				 m_returnCode = 110;			 
				 data.printLine(iume.getLocalizedMessage());

		}
			
		// A code set by one of the catch blocks or the name check stops the command here, before
		// LDAP is touched.
		if (m_returnCode != 0) {
			return m_returnCode;
		}
		
		// Order matters: the group is written to LDAP first and the FSM roles are sent to the
		// director after. If the director step sets a non-zero code, the LDAP entry is removed
		// again further down.
		try {
			substitutionVar[0] = newUserGroupName;
			UserGroup usergroupToCreate = new UserGroup(newUserGroupName, newGroupDescription, roletask, addResourcesRoles,
					membertask, newGroupMembers);
			this.addThisUserGroupToLdapDirectory(usergroupToCreate);
			// send the FSM roles to the director
			if (dirRoles) {
				HashMap resourceMap = ITMEUserGroupUtility.getResourceGroupMap(); // get list of resources
				// Starts empty so only the FSM roles of this command are put in it; it later goes
				// to the refresh utility as the group's role-to-resource map.
				roleAndResourceMap = new HashMap(); // map should be empty before we start adding entries to it
				int retVal = 0;
				CLIUtilitiesPkg errorOutputs = null;
				PrintWriter client_stderr = data.getErrorWriter();
				PrintWriter client_stdout = data.getOutputWriter();
				String[] fsmRoles = ITMEUserGroupUtility.getAllCustomRoleNamesFromDirector(); //array of FSM roles
				//need to pass in a string of roles for the director command
				extendDirectorRoles = addDirectorRoles.toString();
				String[] checkDirRoles = extendDirectorRoles.split(",");
				// check for bad FSM role presence
				String[] roles = new String[checkDirRoles.length];
    			// Each entry is either "role" or "role:resgrp1;resgrp2". The role name must match
    			// a custom role the director knows. Each named resource group must map to an OID
    			// in resourceMap. An unknown role gives code 52; an unknown resource group gives
    			// 21 and stops checking that role's list.
    			for (int u = 0; u < checkDirRoles.length; u++) {
    				String[] longRoles = null;
    				boolean found = false;
    				// Keeps only the role name for the lookup. For "myrole:grpA;grpB", roles[u]
    				// becomes "myrole" and longRoles[1] holds "grpA;grpB".
    				if (checkDirRoles[u].contains(":")) {
    					longRoles = checkDirRoles[u].split(":");	
    					roles[u] = longRoles[0];
    				} else {
    					roles[u] = checkDirRoles[u];
    				}
    				for (int t = 0; t < fsmRoles.length; t++) {
    					if (roles[u].equals(fsmRoles[t])) {
    						found = true;
    					}
    				}
    				if (!found) {
    					String[] roleVar = {"FSM", checkDirRoles[u]};
    					ITMELogUtilities.publishCLIMessage(m_loader,
								"com.ibm.itme.usermgmt.mri.UserManagementResources", "USERMGMT_EXCEPTION_ROLE_NOT_FOUND", roleVar,
								cliContext, 150);
						m_returnCode = 52;
    				} else {
    					List resourceList = null;
    					if (longRoles != null) {
    						if (longRoles[1] != null) {
    							resourceList = new ArrayList();
        						String[] resources = longRoles[1].split(";");
        						for (int res = 0; res < resources.length; res++) {
        							Long resourceOID = (Long)resourceMap.get(resources[res]);
        							if (resourceOID == null) {
        		    					String[] resourceVar = {resources[res]};
        		    					ITMELogUtilities.publishCLIMessage(m_loader,
        										"com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_RESOURCE_GROUP_NOT_FOUND", resourceVar,
        										cliContext, 150);
        								m_returnCode = 21;
        								break;
        		    				} else {
        		    					resourceList.add(resourceOID);
        		    				}
            					}
    						}
    					}
    					// A role given without resource groups is stored with a null list.
    					roleAndResourceMap.put(roles[u], resourceList);
    				}	
    			}
				
			    // Codes 52 and 21 here come from the local checks above. In that case the director
			    // is not called at all, and the undo step below deletes the group.
			    if (m_returnCode == 52 || m_returnCode == 21) {
			    	//the group is deleted from the local repository below
			    } else {
			        try {
				    	m_logger.fine("FSM role sent to director to process");
				        boolean isUserGroup = true;
					    Locale locale = data.getLocale(); // loads the correct resource bundle from com.ibm.director librarys
					    m_logger.logp(Level.FINEST, CLASS, "doCommand", "Calling UserCommonUtils.changeUserOrGroup");					
				    	ResourceBundleLoader userbundleResources = data.getResourceLoader();
				    	boolean success = false;
				    	// At most two calls to changeUserOrGroup. The loop stops calling once one
				    	// returns 0, and breaks at once on 52 (role not found). A 21 on the first
				    	// call is reset to 0 and the next pass tries again; a 21 on the second
				    	// call ends the command.
				    	for (int q=0; q<2; q++) {
				    		// retry once unless the call succeeded or the role was not found
				    		if (success == false) {
				    			retVal = UserCommonUtils.changeUserOrGroup(newUserGroupName, operation, extendDirectorRoles,
					    				isUserGroup, locale, userbundleResources, client_stderr, errorOutputs, false, client_stdout);
					    		
						    	if (retVal != 0) {
					    			if (retVal == 21) {
					    				m_logger.fine("Waiting for user group to be created "+q+" retVal "+retVal);
					    				// Return code 21 is taken as "group not yet visible to the
					    				// director" and not counted as a failure on the first pass.
					    				if (q == 0) {
					    					retVal = 0; // it does not make issue
					    				}
					    			}
					    			if (retVal == 52) {
					    				m_logger.fine("Role not found "+q+" retVal "+retVal);
					    				break;
					    			}	
						    	} else {
						    		m_logger.fine("User group created "+q+" retVal "+retVal);
					    			success = true;
					    		}			    		
					    	}	
				    	} // user creation retry loop
				    	m_logger.fine("FSM roles sent to director. Return value is: " + retVal);
				        // Only a non-zero result from the director is copied into m_returnCode.
				        // The first entry of the error list names the target reported in the
				        // message.
				        if (retVal != 0) {
				        	m_returnCode = retVal;
					    	if (errorOutputs != null) {
					    		List errorList = errorOutputs.getErrorList();
					    		Object[] eList = (Object[])errorList.get(0);
					    		String test = eList[1].toString();
					    		substitutionVar = new String[1];
					    		substitutionVar[0] = test;
					    		if (m_logger.isLoggable(Level.WARNING)) {
					    			m_logger.warning("FSM roles and resource groups processed by director - error is caused by target "+test+"not found or empty list. Return code "+retVal);
					    		}
						    	if (retVal == 21) { // resource group not found
									ITMELogUtilities.publishCLIMessage(m_loader,
											"com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_RESOURCE_GROUP_NOT_FOUND", substitutionVar,
											cliContext, 150);
						    	}
								if (retVal == 52) {
									ITMELogUtilities.publishCLIMessage(m_loader,
											"com.ibm.itme.usermgmt.mri.UserManagementResources", "USERMGMT_EXCEPTION_ROLE_NOT_FOUND", substitutionVar,
											cliContext, 150);
								}
					    	}
				    	}	
			    	} catch (Exception e) {
				    	m_logger.logp(Level.WARNING, CLASS, "doCommand", "Exception: " + e.getLocalizedMessage()+"  from UserCommonUtils.changeUserOrGroup");
				        data.printLine("Exception from adding a director role is : " + e.getLocalizedMessage());
				        m_returnCode = 110;
				    }
			    }
		    // end fsm roles	
			}
			// Undo step: any non-zero code from the director stage removes the group just added to
			// LDAP, so a failed command leaves no half-created group. The refresh call below runs
			// only when every step succeeded.
			if (m_returnCode != 0) {
				UserGroup deleteGroup[] = new UserGroup[1];
				deleteGroup[0] =usergroupToCreate;
				this.delITMEUserGroupWorker(deleteGroup);
				substitutionVar = new String[1];
				substitutionVar[0] = usergroupToCreate.getGroupName();
				ITMELogUtilities.publishCLIMessage(m_loader, 
						"com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_USERGROUP_NOT_CREATED", substitutionVar,
						cliContext, 150);
				return m_returnCode;
			}
				
	        UserManagementRefreshUtility.getInstance().createUserGroup(newUserGroupName, newGroupDescription, roleAndResourceMap,
	        											 newGroupMembers);
			if (verbose) {
				ITMELogUtilities.publishCLIMessage(
						m_loader, 
						"com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_USERGROUP_CREATED_SUCCESSFULLY", substitutionVar,
						cliContext, 150);
			}
		} catch (ItmeUserMgmtException iume) {
			m_returnCode = 81;
			// set error code from usermgmtexception
			if (iume.getBundleKey().equals("USERMGMT_EXCEPTION_GROUP_EXISTS")) {
				m_returnCode = 66;
			}
			if (iume.getBundleKey().equals("USERMGMT_EXCEPTION_CREATEUGROUP_USER_NOT_FOUND")) {
				m_returnCode = 50;
			}
			
			if (iume.getBundleKey().equals("USERMGMT_EXCEPTION_CREATEUSER_ROLE_NOT_FOUND")) {
				m_returnCode = 52;
			}

		    data.printLine(iume.getLocalizedMessage());
			return m_returnCode;
		} catch (Exception e) {
			m_returnCode = 81; 
			data.printLine(e.getLocalizedMessage());
		}

		exitCode = m_returnCode;
		return
			exitCode;
	}

	/**
	 * printLongHelp - Method to emit the long help/man page for the command.
	 * 
	 * @param helper ITMECommandHelper object containing the information about the current command.
	 * 
	 * @return Nothing.
	 */
	public void printLongHelp(ITMECommandHelper helper) {
		helper.printPropertiesResourceString("manpage." + command + ".header.main", new String[0]);
		helper.printPropertiesResourceString("manpage." + command + ".header.synopsis", new String[0]);
		helper.printPropertiesResourceString("manpage." + command + ".header.description", new String[0]);
		helper.printPropertiesResourceString("manpage." + command + ".header.options", new String[0]);
		helper.printPropertiesResourceString("manpage." + command + ".trailer", new String[0]);
	}

	public void printShortHelp(ITMECommandHelper helper) {
		helper.printPropertiesResourceString("usage.display." + command, new String[0]);
	}

	/**
	 * getUsage - Strings that contain the command interface names for the short and long forms of the command.
	 * 
	 * @return String array containing the properties keys for the command syntax.
	 */
	public String[] getUsage() {
		return new String[] {"h|?", "help", "g|group=", "d|desc=", "a|addroles=", "u|addusers=", "v|verbose" };
	}

	public int getRequiredArgCount() {
		return 2;
	}

	/**
	 * printUsage - Emit command syntax.
	 * 
	 * @param helper ITMECommandHelper object containing the information about the current command.
	 * @return Nothing.
	 */
	public void printUsage(ITMECommandHelper helper) {
		if (LoggingLevelIsFinest())
			m_logger.logp(Level.FINEST, CLASS,
					"printUsage", "Entry into mkusergp.printUsage");
		helper.printPropertiesResourceString("usage.display." + command, new String[0]);
	}

	
	public int getRequiredOperandCount() {
		return 1;
	}
	
	/**
	 * addThisUserGroupToLdapDirectory
	 * This method calls the addITMEUserGroupWorker(). This is wrapper method.
	 * 
	 * @param userGroupToCreate UserGroup instance containing the user group to add to the directory.
	 * 
	 * @throws ItmeUserMgmtException from the UserGroup instance.
	 * 
	 * @see com.ibm.itme.usermgmt.common.UserGroup
	 */
	protected void addThisUserGroupToLdapDirectory(UserGroup userGroupToCreate) throws ItmeUserMgmtException {
		/*
		 * Call the workhorse method to add this account to LDAP
		 */
		addITMEUserGroupWorker(userGroupToCreate);
	}
	
	/**
	 * addITMEUserGroupWorker
	 * This method add a user group to the LDAP directory
	 * 
	 * param userGroupToAdd - the user group to add.
	 * 
	 * throws ItmeUserMgmtException from the repository.
	 * 
	 * see com.ibm.itme.usermgmt.common.UserGroup
	 */
	protected void addITMEUserGroupWorker(UserGroup userGroupToAdd) throws ItmeUserMgmtException {
		
		RepositoryConnection ldapConnection = null;
		
		try {
			/*
			 * get an ldap connection for use when doing reading from the LDAP and save into the user group. 
			 * 
			 */
			ldapConnection = this.getAnLdapConnection();
			
			/*
			 * create the repository on the ldap connection
			 */
			OpenldapUserRepository ldapUserRepository = new OpenldapUserRepository(ldapConnection);
			ldapUserRepository.createNewUserGroup(userGroupToAdd);
		} catch (ItmeUserMgmtException iume) {
			m_logger.logp(Level.FINE, CLASS,
				 "addITMEUserGroupWorker", iume.getLocalizedMessage());
			throw iume;
		} finally {
			/*
			 * release the context
			 */
			if (ldapConnection != null) ldapConnection.releaseRepositoryContext();
		}

		/*
		 * If this point is reached all is well. return and let this command move on.
		 */
	}

	/**
	 * Remove the given user groups from the LDAP directory.
	 * 
	 * @param userGroupToDelete user groups to remove
	 */
	protected void delITMEUserGroupWorker(UserGroup[] userGroupToDelete) throws ItmeUserMgmtException {
		
		RepositoryConnection ldapConnection = null;
		
		try {
			/*
			 * get an ldap connection for use when removing the user groups from the LDAP. 
			 * 
			 */
			ldapConnection = this.getAnLdapConnection();
			OpenldapUserRepository repository = new OpenldapUserRepository(ldapConnection);
			// Every group gets the same repository before removal; an exception stops the loop at
			// that group.
			for (int i = 0; i < userGroupToDelete.length; i++) {
				userGroupToDelete[i].setRepository(repository);
				userGroupToDelete[i].removeFromLdap();
			}
			
			
		} catch (ItmeUserMgmtException iume) {

			throw iume;
		} finally {
			/*
			 * release the context
			 */
			if (ldapConnection != null) ldapConnection.releaseRepositoryContext();
		}

		/*
		 * If this point is reached all is well. return and let this command move on.
		 */
	}




	/**
	 * Trim the array of leading and trailing blanks. 
	 * 
	 * @param arrayToTrim
	 * @return trimmed array
	 */
	protected String[] trimList(String[] arrayToTrim) {
		// Trims in place: the array passed in is changed and returned.
		for(int i=0; i < arrayToTrim.length; i++){
			arrayToTrim[i] = arrayToTrim[i].trim();
		}
		
		return arrayToTrim;
	}

	protected void getSetupWizardData() throws IOException {
		
		// The setup data is read from the lwi/runtime/itme directory under the director install
		// path.
		String directorPath = UserMgmtConstants.USERMGMT_DIRECTOR_INSTALL_PATH + File.separator + "lwi" + File.separator + "runtime" + File.separator + "itme";
			
		getSetupWizardDataFromPropertiesFile(directorPath);
	}
	


	protected Boolean LoggingLevelIsFinest() {
		return m_logger.isLoggable(Level.FINEST);
	}

	
	/**
	 * 
	 * @param chassisOid
	 * @return the chassis UUID, or null if the chassis is not found
	 */
	protected String getChassisUuid(String chassisOid) {
		return ChassisUtility.findChassisUUID(chassisOid);
	}
	
	/**
	 * 
	 * @return the UUIDs of all chassis
	 */
	protected String[] findAllChassisUuid() {
		return ChassisUtility.findAllChassisUUID();
	}
	
	/**
	 * Create a repository connection with a new repository context
	 * 
	 * @return the repository connection
	 * @throws ItmeUserMgmtException 
	 * 
	 */
	protected RepositoryConnection getAnLdapConnection() throws ItmeUserMgmtException {

		// Each call opens a new repository context; callers release it in their finally blocks.
		RepositoryConnection ldapConnection = new RepositoryConnection(this._enterpriseName, this._ldapAdminUser, this._ldapAdminPassword);
		ldapConnection.getNewRepositoryContext();
		
		return ldapConnection;
	}
	
	
}
