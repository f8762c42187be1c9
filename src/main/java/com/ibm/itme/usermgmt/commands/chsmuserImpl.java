package com.ibm.itme.usermgmt.commands;

import com.ibm.director.security.usermgmt.cli.utils.UserCommonUtils;
import com.ibm.director.security.usermgmt.services.INewUser;
import com.ibm.director.security.usermgmt.services.UserManagementServiceRegistry;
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
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;
import com.ibm.usmi.kernel.cli.CLIUtilitiesPkg;
import com.ibm.usmi.kernel.cli.ResourceBundleLoader;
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
 * This class is a user management CLI command that allows roles to be extended or removed
 * from a user and groups to be added to or removed from a user.
 */
public class chsmuserImpl extends UserMgmtCmdBase
{
    /** Copyright statement */
    static final String  COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n" +
                                     "(C) COPYRIGHT 2011\n" +
                                     "All Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor."
                                     + "\n\n\n"; //$NON-NLS-1$
    /** Class name. */
    final static String  CLASS = chsmuserImpl.class.getName();

    private String command = "chuser";

    long                 wait  = -1;

    /**
     * Default constructor for chsmuserImpl.
     * Reads the Setup Wizard data.
     */
    public chsmuserImpl()
    {
        // Get the Setup Wizard data.  If an error occurs it will
        // be caught and ignored so that the command can continue.
        try
        {
            getSetupWizardData();
        }
        catch (IOException e)
        {
            // Ignore the exception and let the update go ahead.
        }
    }

    /**
     * doCommand performs the changes for the chsmuser command. The chsmuser command can add or remove roles from
     * a user as well as adding a user to a user group or removing a user from a user group, 
     * and adding extra information such as SSH timeout change. 
     *
     * @param data  ITMECommandHelper interface that contains the data necessary to execute the command
     *              
     * @return      int return value.
     */
	public int doCommand(ITMECommandHelper data) 
	{
		if(LoggingLevelIsFinest()) 
		{
        	m_logger.logp(Level.FINEST, CLASS, "doCommand", "Entering");
		}

		CLIGetOpts opts = data.getOptions();
		String[] args = new String[2];
        ClassLoader m_loader = UserManagementResources.class.getClassLoader();
        CLIContext cliContext = data.getCliContext();
        String[] argv = cliContext.getArgs();
        // The expectation is that the correct parameters for this command
        // are specified, so we set the variable to true.  If the correct
        // parameters are not specified, this value will be set to false
        // when they are being examined for checking this.
        Boolean correctParametersForThisCommand = Boolean.TRUE;
        String username = null;
        String userdesc = null ;
        String[] usergroups = null;
        String[][] userresource_roles = null;
        String[] roles = null;
        User.RoleTask roletask = null;
        User.GroupTask grouptask = null;
        String sshtimeout = null;
        boolean verbose = false; // only print out a message when something goes wrong if verbose is not set
    	LinkedList resource_roles = new LinkedList();
    	StringBuffer sbDirectorRoles = new StringBuffer();
    	boolean roleExists = false;
    	String operation = "extend";
        
		try
		{
			// Check the combinations of arguments for valid values
			// if a required argument is not present default return
			// code will be set.
			boolean bUserName = opts.argumentGiven("u|username=");
			boolean bDesc = opts.argumentGiven("d|desc=");
			boolean bExtendRoles = opts.argumentGiven("e|extendroles=");
			boolean bRemoveRoles = opts.argumentGiven("r|removeroles=");
			boolean bAddGroups = opts.argumentGiven("g|addgroups=");
			boolean bRemoveGroups = opts.argumentGiven("R|removegroups=");
			boolean bExtra = opts.argumentGiven("x|extra=");
			verbose =  opts.argumentGiven("v|verbose");

			// if argv has a size of 0 then we don't need to do anything.
			// in this case we will display the usage and return.
			if ( argv.length == 0 )
			{
                ITMELogUtilities.publishCLIMessage(m_loader, 
                                                   "com.ibm.itme.usermgmt.mri.UserManagementResources",
                                                   "COMMAND_NO_PARM", 
                                                   null, 
                                                   cliContext, 
                                                   150);
				printUsage(data);
            	return 1;
			}

			// if -u was not specified the command is wrong.
			if (bUserName == true)
				username = opts.argumentValue("u|username=");
			else
				correctParametersForThisCommand = Boolean.FALSE;
			
			if (bDesc == true) {
                userdesc = opts.argumentValue("d|desc=");
                int maxlength = 256;
                if (userdesc.length() > maxlength) {
                    args[0] = "d|desc=";
                    args[1] = String.valueOf(maxlength);
                    ITMELogUtilities.publishCLIMessage( m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",
                                                        "CLI_INVALID_LENGTH_ARG_VALUE", 
                                                        args, cliContext,
                                                        150);
                    return 27;
                }
			}
			if (bAddGroups == true) {
				grouptask = User.GroupTask.addGroups;
				usergroups = opts.argumentValue("g|addgroups=").split(",");
			}
			if (bRemoveGroups == true) {
				if (bAddGroups == true) {
					ITMELogUtilities.publishCLIMessage(m_loader, 
                                                       "com.ibm.itme.usermgmt.mri.UserManagementResources",
                                                       "CLI_INVALID_GROUP_PAIR", 
                                                       null,
                                                       cliContext,
                                                       150);
					printUsage(data);
	            	return 1;
				} else {
					grouptask = User.GroupTask.removeGroups;
					usergroups = opts.argumentValue("R|removegroups=").split(",");
				}
			}
			if (usergroups != null)
				usergroups = trimList(usergroups);

			if (bExtendRoles == true) {
				roletask = User.RoleTask.addRoles;
				roles = opts.argumentValue("e|extendroles=").split(",");
			}
			if (bRemoveRoles == true) {
				if (bExtendRoles == true) {
					ITMELogUtilities.publishCLIMessage( m_loader, 
                                                        "com.ibm.itme.usermgmt.mri.UserManagementResources",
                                                        "CLI_INVALID_ROLE_PAIR",
                                                        null,
                                                        cliContext,
                                                        150);
					printUsage(data);
	            	return 1;
				} else {
					operation = "remove";
					roletask = User.RoleTask.removeRoles;
					roles = opts.argumentValue("r|removeroles=").split(",");
				}
			}
			if (roles != null)
				roles = trimList(roles);

			if (bExtendRoles == true || (bRemoveRoles == true && correctParametersForThisCommand))
			{
				// Each role must be "type:role" or "type:role:resources"; a bare "FSM" or
				// "Supervisor" has no second token and is rejected before any token is indexed.
				for(int i=0; i<roles.length; i++) {
					// split up role
					String[] tokens = roles[i].split(":");
					if (tokens.length < 2) {
		                args = new String[] { roles[i] };
					    ITMELogUtilities.publishCLIMessage( m_loader,
					                                        "com.ibm.itme.usermgmt.mri.UserManagementResources",
					                                        "CLI_INVALID_ROLE_FORMAT", 
					                                        args, cliContext,
					                                        150);
                        return 27;
					}

					// check target type and target type role
					if (!tokens[0].equalsIgnoreCase("FSM") && !tokens[0].equalsIgnoreCase("CMM") && !tokens[0].equalsIgnoreCase("IMM")) // reject an invalid target type
					{
						// args still holds the two-element array made before the loop, or an array
						// left by an earlier role, so only its first slot is overwritten here.
						args[0] = tokens[0];
						ITMELogUtilities.publishCLIMessage( m_loader,
						                                    "com.ibm.itme.usermgmt.mri.UserManagementResources",
						                                    "USERMGMT_EXCEPTION_INVALID_ROLE_TYPE", 
						                                    args,
						                                    cliContext,
						                                    150);
						return 27;
					}

					// we are in CMM and IMM
					// translate role type
					if (tokens[0].equalsIgnoreCase("CMM") || tokens[0].equalsIgnoreCase("IMM"))
					{
						// For CMM and IMM only Supervisor and Operator are renamed, to "super" and
						// "operator"; any other role name is passed on unchanged as the role of
						// each resource entry.
						if(tokens[1].equalsIgnoreCase("Supervisor")) // change the name of the role to the corresponding CMM roles
						    tokens[1] = "super";
						else if(tokens[1].equalsIgnoreCase("Operator")) // change the name of the role to the corresponding CMM roles
						    tokens[1] = "operator";
					}

					// Now we are in FSM
					// We need to check to see if this is an fsm standard role.  If it is, we will save it in the
					// local variable list.  If it is not, we will send it to director.
					if (tokens[0].equalsIgnoreCase("FSM"))
					{
						// Only Supervisor and Operator are handled locally for FSM; every other
						// FSM role name is collected in sbDirectorRoles and checked against the
						// director later.
						if (tokens[1].equalsIgnoreCase("Supervisor") || tokens[1].equalsIgnoreCase("Operator"))
						{
						String[] resource;
						resource = new String[] { "FSM" };
						String role_str = "Operator";
						if (tokens[1].equalsIgnoreCase("Supervisor"))
							role_str = "Supervisor";
						UserRole userrole = new UserRole(role_str, resource);
						// The containment test depends on UserRole equality, so giving
						// FSM:Supervisor twice is rejected, and giving Supervisor together with
						// Operator is rejected only if UserRole treats those two as equal.
						if (resource_roles.contains(userrole))
						{
		                    ITMELogUtilities.publishCLIMessage( m_loader,
		                                                        "com.ibm.itme.usermgmt.mri.UserManagementResources",
		                                                        "CLI_ONE_FSM_ROLE_ALLOWED", 
		                                                        args, cliContext,
		                                                        150);
		                    return 27;
						}
						resource_roles.add(userrole);
						}
						else
						{
							// roleExists here means "some FSM role must go to the director"; later
							// it is reused as a per-role match flag.
							roleExists = true;
							String tok = tokens[1];
							// Only the third token is kept, so "FSM:role:groupA;groupB" reaches
							// the director as "role:groupA;groupB"; any fourth colon-separated
							// part is dropped.
							if (tokens.length > 2)
								tok = tok.concat(":" + tokens[2]);
							if (sbDirectorRoles.length() > 0)
								sbDirectorRoles.append("," + tok);
							else
								sbDirectorRoles.append(tok);
						}
					}

					// if we are in CMM - check to make sure there is a resource list
					// we will take the resource list and create a system-x UserRole
					// and add all to giant list
					if (tokens[0].equalsIgnoreCase("CMM")) // if we are in CMM
					{
						args = new String[] { tokens[1],"CMM" };
						boolean allChassis = false; // if we have a request for the all chassis then skip indivual checking
						// CMM roles need a resource list, so "CMM:Operator" without a third token
						// fails with return code 27.
						if (tokens.length < 3) // no resource list specified
						{
							ITMELogUtilities.publishCLIMessage( m_loader,
							                                    "com.ibm.itme.usermgmt.mri.UserManagementResources",
							                                    "CLI_INVALID_ROLE_RESOURCE_LIST",
							                                    args, cliContext,
							                                    150);
                            return 27;
						}
						
						String[] resources = tokens[2].split(";");
						// all-bays is checked in a separate first pass so that it fails before any
						// chassis lookup is done.
						for (int j = 0; j < resources.length; j++)
						{
    						// all-bays is not valid for CMM resources
							if (resources[j].equalsIgnoreCase("all-bays"))
							{
								args[0] = resources[j];
			    			
			                    ITMELogUtilities.publishCLIMessage(m_loader, 
			                                                       "com.ibm.itme.usermgmt.mri.UserManagementResources",
			                                                       "CLI_INVALID_ARG", 
			                                                       args, cliContext,
			                                                       150);
			                    return 27;
							}
						}
						
						// If we specify all-chassis we need to verify and check to see if all-chassis is present on the DM server we are on.
						for (int j = 0; j < resources.length; j++)
						{
							if (resources[j].equalsIgnoreCase("all-chassis"))
							{
							    // Once all-chassis is seen, resources is replaced by every
							    // centrally managed chassis UUID, and allChassis stops the per-OID
							    // checks; any other OIDs in the list are ignored.
							    resources = findAllChassisUuid(); // we need to reset the resources back to the list of acutally centrally managed chassis on this director server
								if(resources.length == 0) // no centrally managed chassis found
								{
								    ITMELogUtilities.publishCLIMessage( m_loader, 
								                                        "com.ibm.itme.usermgmt.mri.UserManagementResources",
								                                        "USERMGMT_NO_CENTRALLY_MANAGED_CHASSIS_INFO", 
								                                        args, cliContext,
								                                        150);
			                        return 27;
								}							
								allChassis = true;
		    					for (int k = 0; k < resources.length; k++)
		    					{
                                    String[] resource = new String[] {resources[k]};
		    						UserRole userrole = new UserRole(tokens[1],resource);
		    						resource_roles.add(userrole);
		    					}
							}
							// This check runs inside the outer loop, so when all-chassis is absent
							// the whole list is checked on the last pass, once every entry was
							// looked at for all-chassis.
							if (!allChassis && j == resources.length - 1) // no all-chassis specified, so we need to validate and create
							{
								// we need to map the OIDs to chassis UUIDs
						        for (int k = 0; k < resources.length; k++)
						        {
						        	String[] resource = new String[1];
						        	if (verbose)
						        		data.printLine("Checking information for chassis " 
						        						+ resources[k] + 
						        						" for role " + 
						        						tokens[1] + 
						        						" type " + 
						        						tokens[0]);
						        	// Each entry is taken as a chassis OID and mapped to its UUID;
						        	// one unknown OID stops the whole command with 27, after roles
						        	// for earlier entries were already queued.
						        	resource[0] = getChassisUuid(resources[k]);
						        	args[0] = resources[k];
						        	if (resource[0] == null) // no chassis UUID exists for this OID
						        	{
		                                ITMELogUtilities.publishCLIMessage( m_loader, 
		                                                                    "com.ibm.itme.usermgmt.mri.UserManagementResources", 
		                                                                    "CLI_INVALID_CHASSIS", 
		                                                                    args, cliContext,
		                                                                    150);
		                                return 27;
		                            }
						        	UserRole userrole = new UserRole(tokens[1],resource);
						        	resource_roles.add(userrole);
						        }
								break;
							} // end if for allChassis
						}
						
					} // end if for CMM

					// Now we are in IMM
					// if we are in IMM - check to make sure there is a resource list
					// we will take the resource list and create a system-x UserRole
					// and add all to giant list
					if (tokens[0].equalsIgnoreCase("IMM")) // if we are in IMM
					{
						args = new String[] { tokens[1],"IMM" };
						if (tokens.length < 3) // no resource list specified
						{
							ITMELogUtilities.publishCLIMessage( m_loader,
					                                            "com.ibm.itme.usermgmt.mri.UserManagementResources",
					                                            "CLI_INVALID_ROLE_RESOURCE_LIST",
					                                            args, cliContext,
					                                            150);
                            return 27;
						}
						
						// The IMM resource list is lowercased, so later tests for "bay" and
						// "all-chassis" ignore case; chassis OIDs are then looked up in lowercase
						// as well.
						tokens[2] = tokens[2].toLowerCase();
						String[] immResources = tokens[2].split(";");

						boolean isAllBays = false;
						boolean isAllChassis = false;
						// contains finds the substring anywhere, so any entry with "all-bays" in
						// it makes the whole role cover all bays.
						if (tokens[2].contains("all-bays"))
						{
							isAllBays = true;
						}
							
						if (tokens[2].contains("all-chassis"))
						{
							isAllChassis = true;
						}
					
						// collect the bays from the resource list to construct a proper bay list
						String newResourceList = "";
						if (!isAllBays)
						{
							// tokens[2] is cleared here, but immResources was already split from
							// it and is what the chassis scan reads below.
							tokens[2] = "";
							for (int i2 = 0; i2 < immResources.length; i2++) // process the immResources for bays
							{
								// Every entry with "bay" in it counts as a bay reference; the rest
								// are treated as chassis references in the loop below.
								if(immResources[i2].contains("bay"))
								{
									if(newResourceList.isEmpty())
										newResourceList = immResources[i2];
									else
										newResourceList = newResourceList.concat("," + immResources[i2]);
								}
							}
						}
						else
						{
							newResourceList = "all-bays";
						}

						// format the bay list into the list of bay resources
						newResourceList = ChassisUtility.formatResourceList(newResourceList);

						if(newResourceList.isEmpty()) // no usable bay list
						{
							ITMELogUtilities.publishCLIMessage( m_loader,
						                                        "com.ibm.itme.usermgmt.mri.UserManagementResources",
						                                        "USERMGMT_EXCEPTION_INVALID_IMM_RESOURCE_FORMAT",
						                                        args,
						                                        cliContext,
						                                        150);
                            // This is the only resource format error that returns 1, not 27.
                            return 1;
						}

						// Each bay resource is later paired with every chassis, so 2 bays and 3
						// chassis give 6 UserRole entries.
						String[] resource = newResourceList.split(",");

						boolean foundChassis = false; // if we have a request for the all chassis then skip individual checking
						boolean foundIndividual = false; // if we have a chassis specified 
						// look for chassis references (all-chassis or individual chassis)
						for (int i2 = 0; i2 < immResources.length; i2++)
						{
							if (!immResources[i2].contains("bay"))
							{
								// The equals test, not contains, means only the exact lowercased
								// entry "all-chassis" selects every chassis; anything else is
								// taken as an individual OID.
								if(immResources[i2].equals("all-chassis"))
									foundChassis = true;
								else
									foundIndividual = true;
							}
						}
						
						// we must have atleast one individual chassis or all-chassis to proceed forward
						if (foundIndividual || foundChassis) // individual chassis reference so all bays are added
						{
							// If all-chassis is present, any individual chassis OIDs in the same
							// list are ignored.
							if(foundChassis) // if all chassis - we need to get all chassis on the director server to add as a resource
							{
								// find all centrally managed chassis and add them to the list of resources
								String[] chassisResources = findAllChassisUuid(); // get all centrally managed chassis known by this director server
								if(chassisResources.length == 0) // no centrally managed chassis found
								{
									ITMELogUtilities.publishCLIMessage( m_loader,
							                                            "com.ibm.itme.usermgmt.mri.UserManagementResources",
							                                            "USERMGMT_NO_CENTRALLY_MANAGED_CHASSIS_INFO",
							                                            args,
							                                            cliContext,
							                                            150);
                                    return 27;
								}                           
							
								// pair each bay with each chassis UUID
								for (int i2 = 0; i2 < chassisResources.length; i2++)
								{
									for (int i3 = 0; i3 < resource.length; i3++)
									{
	                                    // Each resource string is "bay,chassisUUID"; the pairing
	                                    // is kept as a single array element, not split into two.
	                                    String[] listOfResources = {resource[i3].concat("," + chassisResources[i2])}; 
	                                    UserRole userrole = new UserRole(tokens[1],listOfResources);
	                                    resource_roles.add(userrole);
									}                                    
								}
							}
							else // got a list of individual bays references
							{
								for (int i2 = 0; i2 < immResources.length; i2++) // grab all the chassis specified and add the individual bays for additional chassis
								{
									// just skip onto the next one
									if(immResources[i2].contains("bay"))
										continue;
								
									// Unlike the CMM branch, each chassis here is checked once,
									// and a null UUID stops the command with 27.
									String chassisUUID = getChassisUuid(immResources[i2]);
									args[0] = immResources[i2];
									if (chassisUUID == null)
									{
	                                    ITMELogUtilities.publishCLIMessage( m_loader,
	                                                                        "com.ibm.itme.usermgmt.mri.UserManagementResources",
	                                                                        "CLI_INVALID_CHASSIS",
	                                                                        args, cliContext,
	                                                                        150);
	                                    return 27;
									}
									
									for (int i3 = 0; i3 < resource.length; i3++)
									{						
										// tack the chassis reference onto the resource
                                        String[] listOfResources = {resource[i3].concat("," + chassisUUID)};
										UserRole userrole = new UserRole(tokens[1],listOfResources);
										resource_roles.add(userrole);
									}									
								}									
							}
						}
						else // no chassis reference in the resource list
						{
							ITMELogUtilities.publishCLIMessage( m_loader,
						                                        "com.ibm.itme.usermgmt.mri.UserManagementResources",
						                                        "CLI_INVALID_ROLE_RESOURCE_LIST",
						                                        args, cliContext,
						                                        150);
                            return 27;
						}
					} // end if for IMM
				} // end for loop for tokens
				
				// Only the first resource of each UserRole is carried over, which matches how
				// every UserRole is built above with a one-element array.
				if(resource_roles.size() > 0)
				{
					// convert linkedlist to array
					userresource_roles = new String[resource_roles.size()][2];
					for(int i=0; i<resource_roles.size(); i++)
					{
						// convert userrole into multi dimensional array
						UserRole ur = (UserRole)resource_roles.get(i);
						userresource_roles[i][0] = ur.getRoleResources()[0];
						userresource_roles[i][1] = ur.getRoleName();
					}
				}
				else
					roletask = null;
			}
			
			if (bExtra == true)
			{
				String extra = opts.argumentValue("x|extra=");
				String[] extra_tokens = extra.split(",");
				// Only one extra setting is allowed per call; "timeout=5,timeout=6" prints usage
				// and returns 1.
				if (extra_tokens.length > 1)
				{
					printUsage(data);
	            	return 1;
				}
				
				String[] extra_keys = extra_tokens[0].split("=");
				// The key is matched without regard to case, but "timeout" with no "=value" has no
				// second element and will throw ArrayIndexOutOfBoundsException, which the generic
				// handler turns into return code 110.
				if (extra_keys[0].equalsIgnoreCase("timeout"))
				{
				    try {
        				// Validation runs before sshtimeout is set, so a rejected value never
        				// reaches the User object.
        				User.ValidateSSHTimeOut(extra_keys[1]);
        				sshtimeout = extra_keys[1];
				    }
				    catch (ItmeUserMgmtException iume) {
				        data.printLine(iume.getLocalizedMessage());
				        return 27;
                    }
				    catch (NumberFormatException nfe) {
                        args = new String[] { extra_keys[1] };
                        ITMELogUtilities.publishCLIMessage( m_loader,
                                                            "com.ibm.itme.usermgmt.mri.UserManagementResources",
                                                            "USERMGMT_EXCEPTION_INVALID_SSHTIMEOUT_VALUE",
                                                            args, cliContext,
                                                            50);
                        return 27;
                    }
				}
				else
				{
				    args = new String[] { extra };
					ITMELogUtilities.publishCLIMessage( m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_INVALID_ARG", args, cliContext, 50);
                    return 27;
				}
			}

			// if the correctParametersForThisCommand was set to false, indicating
			// that some parameters were not specified, display the usage and return
			if ( correctParametersForThisCommand == false )
			{
			    ITMELogUtilities.publishCLIMessage(m_loader, 
                                                   "com.ibm.itme.usermgmt.mri.UserManagementResources",
                                                   "CLI_USER_NAME_REQUIRED", 
                                                   null, 
                                                   cliContext, 
                                                   150);
				printUsage(data);
            	return 1;
			}		
		}
		catch (CLIOptionNotSpecifiedInArgvException e)
		{
			// If this is thrown it means that an option was not specified
			// in the args.
			m_returnCode = 81;
		}
		catch (CLIOptionNotInUsageException coniue)
		{
			data.printLine(coniue.getLocalizedMessage());
			m_returnCode = 1;
		}
		catch (Exception e)
		{
			data.printLine(e.getLocalizedMessage());
			m_returnCode = 110;
		}
		// This depends on m_returnCode starting at 0 for this call; a value set by an earlier call
		// on the same object would stop the command here.
		if (m_returnCode != 0)
		{
            ITMELogUtilities.publishCLIMessage( m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_INTERNAL_ERROR",
                                                null, cliContext, 150);
            return m_returnCode;
		}
		
		
		try
		{
			// construct user to modify
			User userToModify = new User(username, null, null, userdesc, roletask, userresource_roles, grouptask, usergroups, null, null, sshtimeout);

			// modify the user in the repository
			modifyITMEUserWorker(userToModify);
			// args is at least two elements long at this point, but it is rebuilt with username
			// alone before any message uses it.
			args[0] = username;

            int ret2 = 0;
            // Handle the FSM roles.  If there are any FSM roles to be
            // processed, then call USMS method to process them.
            if (roleExists)
            {
                PrintWriter client_stderr = data.getErrorWriter();
                PrintWriter client_stdout = data.getOutputWriter();
                CLIUtilitiesPkg error_outputs = new CLIUtilitiesPkg();
                HashMap resourceGroupsAvailable = ITMEUserGroupUtility.getResourceGroupMap();                

                String[] authorizedRoles = ITMEUserGroupUtility.getAllCustomRoleNamesFromDirector();
                // Role entries were joined with commas when collected, so splitting on commas
                // gives one "role" or "role:groups" entry each.
                String[] roleAndResources = sbDirectorRoles.toString().split(",");
                roleAndResources = trimList(roleAndResources);
                String[] roleNamesToCheck = new String[roleAndResources.length];
                for (int i = 0; i < roleAndResources.length; i++)
                {
                    roleExists = false;
                    String[] rar = null;
                    if (roleAndResources[i].contains(":"))
                    {
                        // role name followed by its resource groups
                        rar = roleAndResources[i].split(":");
                        roleNamesToCheck[i] = rar[0];
                    }
                    else
                    {
                        roleNamesToCheck[i] = roleAndResources[i];
                    }
                    
                    for (int j = 0; j < authorizedRoles.length; j++)
                    {
                        // The comparison is case-sensitive, unlike the FSM type check above.
                        if (roleNamesToCheck[i].equals(authorizedRoles[j]))
                            roleExists = true;
                    }

                    if (!roleExists)
                    {
                        String[] args2 = new String[] {"FSM", roleAndResources[i]}; 
                        m_logger.fine("FSM role " + roleAndResources[i] + " sent to director is not found");
                        ITMELogUtilities.publishCLIMessage( m_loader, 
                                                            "com.ibm.itme.usermgmt.mri.UserManagementResources",
                                                            "USERMGMT_EXCEPTION_ROLE_NOT_FOUND", 
                                                            args2, cliContext,
                                                            150);
                        // A missing role or group does not stop the loop; all director roles are
                        // checked and each failure reported, and the last failure's code is kept.
                        m_returnCode = 52;
                    }
                    else
                    {
                        // for this role, need to verify the resources that are associated to the role
                        if (rar != null && rar[1] != null)
                        {
                            String[] resources = rar[1].split(";");
                            for (int j = 0; j < resources.length; j++)
                            {
                                // Resource group names must be keys of the map from
                                // ITMEUserGroupUtility; the first unknown name for a role ends
                                // that role's checks with code 21.
                                Long lResource = ((Long) resourceGroupsAvailable.get(resources[j]));
                                if (lResource == null)
                                {
                                    String[] args3 = new String[] { resources[j] };
                                    ITMELogUtilities.publishCLIMessage( m_loader,
                                                                        "com.ibm.itme.usermgmt.mri.UserManagementResources",
                                                                        "CLI_RESOURCE_GROUP_NOT_FOUND", args3,
                                                                        cliContext,
                                                                        150);
                                    m_returnCode = 21;
                                    break;
                                }                            
                            }
                        }
                    }
                }
                
                // The director call is skipped when any local check failed, so no FSM roles are
                // applied unless all of them were checked first.
                if(m_returnCode != 52 && m_returnCode != 21)
                {                        	                
                    try
                    {
                        m_logger.fine("FSM role sent to director to process");
                        boolean isUserGroup = false;
                        Locale locale = data.getLocale();
                        m_logger.logp(Level.FINEST, CLASS, "doCommand", "Calling UserCommonUtils.changeUserOrGroup");
                        ResourceBundleLoader userbundleResources = data.getResourceLoader();
                        // All collected FSM roles go to the director in one call, as a single
                        // comma-separated string, with the same extend or remove operation used
                        // for the LDAP roles.
                        ret2 = UserCommonUtils.changeUserOrGroup(username, operation, sbDirectorRoles.toString(), isUserGroup, locale, 
                        userbundleResources, client_stderr, error_outputs, false, client_stdout);
                        
                        m_logger.fine("FSM roles and resource groups sent to director. Return value is: " + ret2);
        
                           if (ret2 != 0)
                           {
                               m_returnCode = ret2;
                            if (error_outputs != null)
                            {
                                List errList = error_outputs.getErrorList();
                                    // Only the first reported error is used, and it is taken as an
                                    // array whose second element names the missing target.
                                    Object[] o = (Object[]) errList.get(0);
                                    String s = o[1].toString();
                                    args = new String[] { s };                        
                                    m_logger.warning("FSM roles and resource groups processed by director - error is caused by target "+s+"not found or empty list. Return code " + ret2);
                                    if (ret2 == 21)
                                    {
                                        ITMELogUtilities.publishCLIMessage( m_loader,
                                                                            "com.ibm.itme.usermgmt.mri.UserManagementResources",
                                                                            "CLI_RESOURCE_GROUP_NOT_FOUND", args,
                                                                            cliContext,
                                                                            150);
                                    }
                                if (ret2 == 52)
                                {
                                    ITMELogUtilities.publishCLIMessage( m_loader,
                                                                        "com.ibm.itme.usermgmt.mri.UserManagementResources",
                                                                        "USERMGMT_EXCEPTION_ROLE_NOT_FOUND", args,
                                                                        cliContext,
                                                                        150);
                                }
                            }
                           }
                    }
                    catch (Exception e)
                    {
                        m_logger.logp(Level.FINEST, CLASS, "doCommand", "Exception: " + e.getLocalizedMessage() + "  from UserCommonUtils.changeUserOrGroup");
    					data.printLine("Exception from adding a director role is : " + e.getLocalizedMessage());
    					m_returnCode = 110;
                    }
                }
            }
            args = new String[] { username };
			// The user cache is refreshed only when every step succeeded; otherwise the
			// partial-change message is shown and the nonzero code returned.
			if(m_returnCode == 0) 
			{
				// We updated the user and refresh the user cache so that 
				// the changes will take effect
				try
				{
					User userFromLDAP = new User(username);
					userFromLDAP = getUserFromLdap(userFromLDAP);							
					INewUser user = null;
					user = UserManagementServiceRegistry.getInstance().getUserManagementService().getUser(username);

					HashMap roleAndResourceMap = null;
					if (user != null)
					{
						IRole[] assignedRoles = user.getOldUSMSUser().getAssignedRoles();
						
						if (assignedRoles != null)
						{
							roleAndResourceMap = new HashMap();
							
							for(int i = 0; i < assignedRoles.length; ++ i)
							{
								IRole aRole = assignedRoles[i];
								
								List resourceList = null;
								long[] groupIDs = null;
								// Each assigned role is mapped to its resource group IDs as Long
								// values; a role with no groups is mapped to a list holding only
								// -1.
								groupIDs = user.getOldUSMSUser().getGroupsByRole(aRole.getName());
								if(groupIDs != null && groupIDs.length > 0)
								{
									resourceList = new ArrayList();
									for (int ix = 0; ix < groupIDs.length; ++ ix)
									{
										resourceList.add(Long.valueOf(groupIDs[ix]));
									}									
								}								
								
								if (resourceList == null)
								{
									resourceList = new ArrayList();
									resourceList.add(new Long(-1));
								}
								roleAndResourceMap.put(aRole.getName(), resourceList);
							}
						}
					}
					// A failure during the refresh is only logged at FINEST and does not change
					// the return code, since the repository change has already been made.
					UserManagementRefreshUtility.getInstance().updateUser(userFromLDAP.getUserName(),
                                                                          userFromLDAP.getUserDescription(),
                                                                          userFromLDAP.getUserName(),
                                                                          null,
                                                                          null,
                                                                          null,
                                                                          null,
                                                                          null,
                                                                          null,
                                                                          userFromLDAP.getUserGroups(),
                                                                          roleAndResourceMap);
					// the server keeps the SSH timeout with the user (the directory's schema has none), where lsuser reads it
					if (sshtimeout != null)
						UserManagementRefreshUtility.getInstance().getUsers().get(userFromLDAP.getUserName()).put("SSHTimeout", sshtimeout);
				}
				catch (Exception e)
				{
					m_logger.logp(Level.FINEST, CLASS, "doCommand", "Exception: " + e.getLocalizedMessage() + "  from getUserFromLdap");
				}

				   if (verbose) {
				   	  ITMELogUtilities.publishCLIMessage(m_loader, 
		                                                 "com.ibm.itme.usermgmt.mri.UserManagementResources", 
		                                                 "CLI_USER_CHANGED_SUCCESSFULLY", 
		                                                 args, cliContext, 
		                                                 150);
				   }
            }
            else
            {
                ITMELogUtilities.publishCLIMessage( m_loader,
                                                    "com.ibm.itme.usermgmt.mri.UserManagementResources",
                                                    "CLI_USER_PARTIALLY_CHANGED", 
                                                    args, cliContext,
                                                    150);
            }
		}
        catch (ItmeUserMgmtException iume)
        {
            // Repository errors default to 81; known bundle keys are mapped to 50 for user not
            // found, 52 for role not found and 51 for group problems.
            m_returnCode = 81;
            if (iume.getBundleKey().equals("CLI_USER_DOES_NOT_EXIST"))
                m_returnCode = 50;
            if (iume.getBundleKey().equals("USERMGMT_EXCEPTION_ROLE_NOT_FOUND"))
                m_returnCode = 52;
            if (iume.getBundleKey().equals("USERMGMT_EXCEPTION_MODIFYUSER_GROUP_NOT_FOUND") || iume.getBundleKey().equals("USERMGMT_EXCEPTION_INVALID_USERGROUP_NAME"))
                m_returnCode = 51;
            data.printLine(iume.getLocalizedMessage());
        }
		return m_returnCode;
	}

    /**
     * printLongHelp prints the man page output
     *
     * @param helper  ITMECommandHelper interface that contains the data necessary to execute the command
     */
    public void printLongHelp(ITMECommandHelper helper) {
        helper.printPropertiesResourceString("manpage." + command + ".header.main", new String[0]);
        helper.printPropertiesResourceString("manpage." + command + ".header.synopsis", new String[0]);
        helper.printPropertiesResourceString("manpage." + command + ".header.description", new String[0]);
        helper.printPropertiesResourceString("manpage." + command + ".header.options", new String[0]);
        helper.printPropertiesResourceString("manpage." + command + ".trailer", new String[0]);

    }

    /**
     * printShortHelp prints the short help of this command.
     *
     * @param helper  ITMECommandHelper interface that contains the data necessary to execute the command
     * @return        nothing
     */
    public void printShortHelp(ITMECommandHelper helper)
    {
        helper.printPropertiesResourceString("usage.display." + command, new String[0]);
    }

    /**
     * getUsage returns the options list for the chsmuser command
     * 
     * @return      String array containing a list of the possible options
     */
    public String[] getUsage()
    {
    	// Option specs here must match the strings given to argumentGiven and argumentValue in
    	// doCommand exactly, or those lookups will fail.
    	return new String[] {"h|?","help","u|username=","d|desc=","x|extra=","g|addgroups=","R|removegroups=","e|extendroles=","r|removeroles=", "v|verbose"};
    }

    /**
     * getRequiredArgCount returns the arguments count of required arguments.
	 * this is used to check quickly if the requiredParams parameter was set.
	 *
	 * @return int	the count of required parameters
	 */
	public int getRequiredArgCount()
	{
		return 2;
	}
    
    /**
     * printUsage prints the usage of chsmuser
     *
     * @param helper  ITMECommandHelper interface that contains the data necessary to execute the command
     * @return        void
     */
    public void printUsage(ITMECommandHelper helper) 
    {
    	if(LoggingLevelIsFinest()) 
        	m_logger.logp(Level.FINEST, CLASS, "printUsage", "Entry into chuser.printUsage");
    	helper.printPropertiesResourceString("usage.display.chuser",new String[0]);
    }
    	
	/**
	 * getRequiredOperandCount returns the operand count of required arguments.
	 * this is used to check quickly if an operand was used instead of an argument
	 *
	 * @return int	the count of required parameters
	 */
	public int getRequiredOperandCount()
	{
		return 1;
	}

	/**
	 * modifyITMEUserWorker will modify the ITMEUser in the directory
	 *
	 * @param	userToModify	the user to modify
	 * @return	void
	 */
	protected void modifyITMEUserWorker(User userToModify) throws ItmeUserMgmtException
	{
		RepositoryConnection ldapConnection = null;
		try
		{
			// Obtain an ldap connection using credentials gather during construction
			ldapConnection = new RepositoryConnection(_enterpriseName,_ldapAdminUser,_ldapAdminPassword);
			ldapConnection.getNewRepositoryContext();
			// Use the ldap connection to modify the user
			OpenldapUserRepository userRepository = new OpenldapUserRepository( ldapConnection );
			userRepository.modifyUser(userToModify);
		}
		catch(ItmeUserMgmtException iume)
		{
			// Propagate the exception up
			throw iume;
		}
		finally
		{
			// The repository context is released on every path, including when modifyUser throws.
			if(ldapConnection != null) ldapConnection.releaseRepositoryContext();
		}
	}

    /**
     * getUserFromLdap will obtain User object information from LDAP for the User object passed in.
     * 
     * @param userToGet - The User object whose values needed to be obtained from LDAP.
     * @return User - the User object obtained from LDAP.
     * @throws ItmeUserMgmtException
     */
	protected User getUserFromLdap(User userToGet) throws ItmeUserMgmtException {
        RepositoryConnection ldapConnection = null;
        try {
            // Obtain an ldap connection using credentials gather during
            // construction
            ldapConnection = new RepositoryConnection(_enterpriseName, _ldapAdminUser, _ldapAdminPassword);
            ldapConnection.getNewRepositoryContext();
            // Use the ldap connection to get a user
            OpenldapUserRepository userRepository = new OpenldapUserRepository(ldapConnection);
            return userRepository.getUserFromLdap(userToGet);
        } catch (ItmeUserMgmtException iume) {
            // Propagate the exception up
            throw iume;
        } finally {
            if (ldapConnection != null) {
                ldapConnection.releaseRepositoryContext();
            }
        }
    }
    
	/**
	 * trimList trims each entry of the array in place and returns the array.
	 */
	protected String[] trimList(String[] arrayToTrim) {
        // The array is trimmed in place and the same array is returned; a null element would throw
        // NullPointerException.
        for(int i=0; i<arrayToTrim.length; i++)
            arrayToTrim[i] = arrayToTrim[i].trim();
        return arrayToTrim;
    }
	
	/**
	 * getSetupWizardData will obtain the setup wizard data from properties file.
	 * 
	 * @return void
	 * 
	 * @throws IOException
	 */
	protected void getSetupWizardData() throws IOException {
	    // Setup data is read from the lwi/runtime/itme folder under the director install path; it
	    // supplies the LDAP credentials used by the repository connections.
	    String directorPath = UserMgmtConstants.USERMGMT_DIRECTOR_INSTALL_PATH 
								+ File.separator + "lwi" 
								+ File.separator + "runtime" 
								+ File.separator + "itme";
		getSetupWizardDataFromPropertiesFile(directorPath);
		
	}

	/**
	 * getUserRepoConnection returns a new instance of the User Repository.
	 * 
	 * @param ldapConnection - the connection to the LDAP directory.
	 * 
	 * @return OpenldapUserRepository - the instance of the User Repository.
	 * 
	 * @throws ItmeUserMgmtException 
	 */
	protected OpenldapUserRepository getUserRepoConnection(RepositoryConnection ldapConnection) throws ItmeUserMgmtException {
		return new OpenldapUserRepository(ldapConnection);
	}

	/**
	 * getAnLdapConnection returns a new instance of the LDAP Connection.
	 * 
	 * @param None.
	 * 
	 * @return RepositoryConnection - an instance of the RepositoryConnection.
	 * 
	 * @throws ItmeUserMgmtException 
	 */
	protected RepositoryConnection getAnLdapConnection() throws ItmeUserMgmtException {
        RepositoryConnection ldapConnection;
        ldapConnection = new RepositoryConnection(_enterpriseName, _ldapAdminUser, _ldapAdminPassword);
        ldapConnection.getNewRepositoryContext();
		return ldapConnection;
	}

	/**
	 * getChassisUuid returns the chassis UUID for the chassis OID specified.
	 * 
	 * @param chassisOid - the chassis OID whose UUID value is to be found.
	 * 
	 * @return String - the chassis UUID found.
	 */
	protected String getChassisUuid(String chassisOid) {
		return ChassisUtility.findChassisUUID(chassisOid);
	}

	/**
	 * findAllChassisUuid returns an array with the chassis UUID.
	 * 
	 * @param None.
	 * 
	 * @return String [] - the array with all of the chassis UUID.
	 */
	protected String[] findAllChassisUuid() {
        return ChassisUtility.findAllChassisUUID();
	}
	
	/**
	 * LoggingLevelIsFinest checks the Logging level of the RAS logger.
	 * 
	 * @param None.
	 * 
     * @return Boolean - true if the logging level is Finest, false otherwise.
	 */
	protected Boolean LoggingLevelIsFinest() {
		return m_logger.isLoggable(Level.FINEST);	
	}
	
}
