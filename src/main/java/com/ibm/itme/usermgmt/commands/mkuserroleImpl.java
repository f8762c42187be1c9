/*
 * Implements a command-line command that creates a user role in an LDAP-backed repository.
 * doCommand reads the role name, type, permissions, scope and description options and checks them
 * in a fixed order, returning a numeric code at the first failure. It then builds a UserRole and
 * passes it to addRoleToLdapDirectory, which opens a repository context with the inherited
 * enterprise name and admin credentials, adds the role, and releases the context. The help and
 * usage methods print resource strings whose keys are built from the command text.
 */
package com.ibm.itme.usermgmt.commands;

import com.ibm.itme.common.CLIContext;
import com.ibm.itme.common.services.FRMEventService;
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

public class mkuserroleImpl extends  UserMgmtCmdBase 
{
	static final String 		CLASS = mkuserroleImpl.class.getName();
	
	/**
	 * Builds the resource keys read by the help and usage methods, e.g.
	 * "usage.display.mkchassisrole".
	 */
	private String command = "mkchassisrole";

	protected FRMEventService eventService=null;
	long wait = -1;
	/**
	 * Kept as a field rather than a local; doCommand sets it and then uses it for the role and the
	 * success message.
	 */
	String  newRoleName = null;
		
		
	/**
	 * The IOException is swallowed, so construction always succeeds; a later connection uses
	 * whatever the inherited credential fields hold.
	 */
	public mkuserroleImpl()
	{
			try 
			{
				getSetupWizardData();
			}
			catch (IOException e1)
			{
				// setup data is optional here
			}
		
	}


	@Override
	public int doCommand(ITMECommandHelper data) {
		if (LoggingLevelIsFinest()) m_logger.logp(Level.FINEST, CLASS, "doCommand", "Entering");
		CLIGetOpts parser = data.getOptions();
		ClassLoader m_loader = UserManagementResources.class.getClassLoader();
		CLIContext cliContext = data.getCliContext();
		String[] cliArgumentsPassedIn = cliContext.getArgs();
		
		boolean rolenameIsSpecified;
		boolean roledescriptionIsSpecified;
		boolean rolepermissionsIsSpecified;
		boolean roleScopeIsSpecified;
		boolean roleTypeIsSpecified;
		boolean verbose = false;
		
		// Reused for message substitutions; slot 0 is overwritten several times, and the last
		// write before the success message is the role name.
		String[] substitutionVar = new String[2];
		Boolean correctParametersForThisCommand = true;
		Boolean correctCMMParametersForThisCommand = true;
		Boolean correctIMMParametersForThisCommand = true;
		
		String newRoleContext = null;										// hang onto parameter values
		String newRoleDescription = null;
		String[] newRolePermissions = (String[]) null;
		String[] newRoleScope = (String[]) null;
		String newRoleType = null;
		
		try {
			rolenameIsSpecified = parser.argumentGiven("r|role=");
			roledescriptionIsSpecified = parser.argumentGiven("d|desc=");
			rolepermissionsIsSpecified = parser.argumentGiven("p|perm=");
			roleScopeIsSpecified = parser.argumentGiven("s|scope=");
			roleTypeIsSpecified = parser.argumentGiven("t|type=");
			verbose = parser.argumentGiven("v|verbose");
			
			// Check to see if they've given any parameters
			if ( (cliArgumentsPassedIn.length==0) )				
			{
				ITMELogUtilities.publishCLIMessage(m_loader,"com.ibm.itme.usermgmt.mri.UserManagementResources","COMMAND_NO_PARM",null,cliContext,150);
				printUsage(data);
				return 1;
			}
			
					
			// Check that they've given all the parameters			
			if ( !(rolenameIsSpecified && roleTypeIsSpecified && rolepermissionsIsSpecified ) )
			{
				// One element holding all three option letters as a single string, so the message
				// shows them together.
				String[] roleNameAndPermissionsAndType = {"-r, -p, -t"};
				ITMELogUtilities.publishCLIMessage(m_loader,"com.ibm.itme.usermgmt.mri.UserManagementResources","CLI_MISSING_ARG_VALUE",roleNameAndPermissionsAndType,cliContext,150);
				return 1;

			}
			
			// Grab the role name
			if (rolenameIsSpecified){
				newRoleName = parser.argumentValue("r|role=");

				// check that the role name is valid
				try
				{
					// Length is checked first, so a 129-character name returns 27 with the length
					// message, not the invalid-name message; exactly 128 passes on to
					// ValidateRoleName.
					if (newRoleName.length()>128) 	// see if it's too long before trying anything else
					{
					
						substitutionVar = new String[]{"r|role=","128"};
						ITMELogUtilities.publishCLIMessage(m_loader,"com.ibm.itme.usermgmt.mri.UserManagementResources","CLI_INVALID_LENGTH_ARG_VALUE",substitutionVar,cliContext,150);
						return 27;
					}
					else UserRole.ValidateRoleName(newRoleName);
				}
				catch (ItmeUserMgmtException iume)
				{
					substitutionVar = new String[]{newRoleName};
					ITMELogUtilities.publishCLIMessage(m_loader,"com.ibm.itme.usermgmt.mri.UserManagementResources","CLI_INVALID_ROLE_NAME",substitutionVar,cliContext,150);
					return 27;
				}
			}
			else
			{
				correctParametersForThisCommand = false;
			}
			
			if(roleTypeIsSpecified)
			{
				newRoleType = parser.argumentValue("t|type=");	// save the type
				// check that the role type is valid or not
				if(!(newRoleType.equalsIgnoreCase("CMM") || newRoleType.equalsIgnoreCase("IMM")))
				{
					String [] typeEntered = {newRoleType};
					ITMELogUtilities.publishCLIMessage(m_loader,"com.ibm.itme.usermgmt.mri.UserManagementResources","USERMGMT_EXCEPTION_INVALID_ROLE_TYPE",typeEntered,cliContext, 150);
					return 1;
				}
			}
			else
			{
				correctParametersForThisCommand = false;
			}
			
			if (rolepermissionsIsSpecified)
			{
				
				//Validate Permission List
				substitutionVar[0] = newRoleType;
				// Splits on commas and trims each entry, so "a, b" becomes ["a","b"].
				String[] permissionArg = parser.argumentValue("p|perm=").split(",");
				permissionArg = trimList(permissionArg);

				// Only the first entry is checked: "all-permissions,x" replaces the whole list
				// with the single supervisor permission string.
				if(permissionArg[0].equalsIgnoreCase("all-permissions"))
					newRolePermissions = new String[]{UserMgmtStringFetcher.getString("SUPERVISOR", UserManagementResources.class.getName())};
				else
				{
					// Any type other than CMM takes the IMM mapper, because the type was already
					// limited to CMM or IMM above.
					if(newRoleType.equalsIgnoreCase("CMM"))
					{
						try {
							newRolePermissions = PermissionUtility.mapCMMCLITextPermissionsToCMMTextPermissions(permissionArg);
						}catch(ItmeUserMgmtException iume)	{
							data.printLine(iume.getLocalizedMessage());
							return 27;
						}
					}
					else
					{
						try {
							newRolePermissions = PermissionUtility.mapIMMCLITextPermissionsToIMMTextPermissions(permissionArg);
						}
						catch(ItmeUserMgmtException iume)
						{
							data.printLine(iume.getLocalizedMessage());
							return 27;
						}
					}
				}
			}
			else
			{
				correctParametersForThisCommand = false;
			}
			
			// newRoleType is non-null here because the earlier check returns unless -t was given.
			if (newRoleType.equalsIgnoreCase("CMM"))
			{
				if (roleScopeIsSpecified)
				{				
					try
					{
						String scopeArg = parser.argumentValue("s|scope=");

						// A substring test, so any value containing "bay", "c1" or "all-chassis"
						// anywhere passes on to formatResourceList.
						if(!(scopeArg.contains("bay") || scopeArg.contains("c1") || scopeArg.contains("all-chassis")))
						{
							ITMELogUtilities.publishCLIMessage(m_loader,"com.ibm.itme.usermgmt.mri.UserManagementResources","CLI_INVALID_SCOPE",null,cliContext, 150);
							return 27;
						}
						else
						{
							newRoleScope = ChassisUtility.formatResourceList(scopeArg).split(",");
							int length = newRoleScope.length;
							substitutionVar[0] = "4";
							// An empty first element after formatting and splitting means no
							// usable resource was found, and the scope is rejected with code 27.
							if(newRoleScope[0].length()==0)
							{
								ITMELogUtilities.publishCLIMessage(m_loader,"com.ibm.itme.usermgmt.mri.UserManagementResources","CLI_INVALID_CMM_SCOPE",substitutionVar,cliContext, 150);
								return 27;
							}
						}
					}
					catch(ItmeUserMgmtException iume)
					{
							data.printLine(iume.getLocalizedMessage());
							return 27;
					}
				}
				else
					correctCMMParametersForThisCommand = false;
			}
			
			if(newRoleType.equalsIgnoreCase("IMM"))
			{
				if (roleScopeIsSpecified)
				{
					// Only recorded here; it is reported after the description check as a scope
					// option that needs a CMM type.
					correctIMMParametersForThisCommand = false;
				}
			}

			// get the description if they specified one
			if (roledescriptionIsSpecified)
			{
				newRoleDescription = parser.argumentValue("d|desc=");
				// Exactly 256 characters is accepted; 257 returns 27.
				if (newRoleDescription.length()>256)			// too long
				{
					substitutionVar = new String[]{"d|desc=","256"};
					ITMELogUtilities.publishCLIMessage(m_loader,"com.ibm.itme.usermgmt.mri.UserManagementResources","CLI_INVALID_LENGTH_ARG_VALUE",substitutionVar,cliContext,150);
					return 27;
				}
	
			}


			// double check that we got all the required options
			if (!correctParametersForThisCommand)
			{
				String[] roleNameAndPermissionsAndType = {"-r and -p and -t"};
				ITMELogUtilities.publishCLIMessage(m_loader,"com.ibm.itme.usermgmt.mri.UserManagementResources","CLI_MISSING_ARG_VALUE",roleNameAndPermissionsAndType,cliContext,150);
				printUsage(data);
				return 1;
			}			

			// a CMM role needs a scope
			if (!correctCMMParametersForThisCommand)
			{
				String[] roleNameAndPermissionsAndScopeAndType = {"s|scope="};
				ITMELogUtilities.publishCLIMessage(m_loader,"com.ibm.itme.usermgmt.mri.UserManagementResources","CLI_MISSING_ARG_VALUE",roleNameAndPermissionsAndScopeAndType,cliContext,150);
				printUsage(data);
				return 1;
			}
			
			if(!correctIMMParametersForThisCommand)
			{
				String[] cmmrolescope = {"s|scope=", "t|type=CMM"};
				ITMELogUtilities.publishCLIMessage(m_loader,"com.ibm.itme.usermgmt.mri.UserManagementResources","CLI_REQUIRED_OPTION_ERROR",cmmrolescope,cliContext,150);
				printUsage(data);
				return 1;
			}
		} catch (CLIOptionNotSpecifiedInArgvException internalException) {
			data.printLine(internalException.getLocalizedMessage());
			m_returnCode = 81;
		} catch (CLIOptionNotInUsageException e) {
			m_returnCode = 1;
		} catch (Exception e) {
			data.printLine(e.getLocalizedMessage());
			m_returnCode = 110;

		}
		
		
		if (m_returnCode !=0) return m_returnCode;				// parser error or option not given
			
		
		try {
			substitutionVar[0]=newRoleName;
			// The context argument is always null here, since nothing in doCommand assigns it.
			UserRole roleToCreate = new UserRole(newRoleName, newRoleContext, newRolePermissions, newRoleScope, newRoleDescription, newRoleType); // should have correct rolescope (if applicable), rolepermissions and rolecontext.
			
			// send the role to the repository
			addRoleToLdapDirectory(roleToCreate);
			

			
			// report the final results
			if (verbose)
			{
				// Without -v a successful create prints nothing and returns m_returnCode.
				ITMELogUtilities.publishCLIMessage(m_loader,"com.ibm.itme.usermgmt.mri.UserManagementResources","CLI_ROLE_CREATED_SUCCESSFULLY",substitutionVar,cliContext,150);
			}

		}
		catch (ItmeUserMgmtException iume)			// repository error
		{
			
			// Starts at 71 and is refined by the bundle key; the key checks run in sequence, so a
			// matching later check sets the final code.
			m_returnCode = 71;
		  
			if ( iume.getBundleKey().equals("USERMGMT_EXCEPTION_ROLE_EXISTS"))
			{
				m_returnCode = 67;
			}
			
			if ( iume.getBundleKey().equals("USERMGMT_EXCEPTION_INVALID_ROLE_INFO") ||
				 iume.getBundleKey().equals("USERMGMT_EXCEPTION_INVALID_ROLE_NAME"))
			{
				m_returnCode = 27;
			}

			// This key prints the CMM scope message in place of the exception text and keeps
			// whatever code was set above.
			if( iume.getBundleKey().equals("USERMGMT_EXCEPTION_INVALID_IMM_RESOURCE_FORMAT"))
			{
				substitutionVar[0] = "4";
				ITMELogUtilities.publishCLIMessage(m_loader,"com.ibm.itme.usermgmt.mri.UserManagementResources","CLI_INVALID_CMM_SCOPE",substitutionVar,cliContext, 150);
				return m_returnCode;
			}
				
			data.printLine(iume.getLocalizedMessage());
			
			return m_returnCode;
			
		}
		catch (Exception e)							// catch anything not listed above, eg. null pointer exception
		{
			data.printLine(e.getLocalizedMessage());
			m_returnCode = 81;
			return m_returnCode;
		}

		return m_returnCode;

	}

	@Override
	public void printLongHelp(ITMECommandHelper helper) {
		
		helper.getOptions();
		try {
			helper.printPropertiesResourceString("manpage." + command + ".header.main", new String[0]);
			helper.printPropertiesResourceString("manpage." + command + ".header.synopsis", new String[0]);
			helper.printPropertiesResourceString("manpage." + command + ".header.description", new String[0]);
			helper.printPropertiesResourceString("manpage." + command + ".header.options", new String[0]);
			helper.printPropertiesResourceString("manpage." + command + ".trailer", new String[0]);
		} catch (Exception e) {
			helper.printLine("exception :" + e.getLocalizedMessage());
		}
		
	}

	@Override
	public void printShortHelp(ITMECommandHelper helper) {
	
		helper.getOptions();
		try {
			helper.printPropertiesResourceString("usage.display."+command, new String[0]);

		} catch (Exception e) {
			helper.printLine("exception :" + e.getLocalizedMessage());
		}

	}

	@Override
	public String[] getUsage() {
		//        		      h|?|help    r|role=      p|perm=       s|scope=      d|desc=       t|type=      v|verbose
		return new String[] { "h|?","help", "r|role=", "p|perm=", "s|scope=", "d|desc=",  "t|type=", "v|verbose"  };
	}

	
	@Override
	public  int getRequiredArgCount() {
		
		// Six matches three required options, each followed by its value, e.g. "-r name -p perms
		// -t CMM".
		int RoleNameAndPermissionsAndTypeRequired = 6;
		
		return RoleNameAndPermissionsAndTypeRequired;
	}

	

	@Override
	public void printUsage(ITMECommandHelper helper) {
		
			if (LoggingLevelIsFinest())
				m_logger.logp(Level.FINEST, CLASS, "printUsage","Entry into mkchassisrole.printUsage");
			helper.getOptions();
			try {
				helper.printPropertiesResourceString("usage.display."+command, new String[0]);

			} catch (Exception e) {
				helper.printLine("exception :" + e.getLocalizedMessage());
			}
		}
		
	

	@Override
	public int getRequiredOperandCount() {
		
		// Three operands: role name, permissions and type.
		int RoleNameAndPermissionsAndTypeRequired = 3;  // ie. need a role name and a permission and type of roles
		
		return RoleNameAndPermissionsAndTypeRequired;
	}

	
	
	/**
	 * Opens a repository context, wraps it in an OpenldapUserRepository, attaches that to the role
	 * and adds the role. The finally block releases the context whether or not the add succeeds.
	 */
	protected void addITMERoleWorker (UserRole roleToAdd) throws ItmeUserMgmtException
	{
		RepositoryConnection  ldapConnection = null;
		
		try
		{
			ldapConnection = getAnLdapConnection();
			OpenldapUserRepository ldapUserRepository = getUserRepoConnection(ldapConnection);
			roleToAdd.setRepository(ldapUserRepository);
			roleToAdd.addToLdap();															// add it to the repository
		}
		
		catch(ItmeUserMgmtException iume)
		{
			
			// let the calling module worry about it.
			throw iume;
		}
		finally
		{
			// The null check covers getAnLdapConnection throwing before the variable is assigned.
			if (ldapConnection != null) ldapConnection.releaseRepositoryContext();
		}

	}
	
	
	protected void addRoleToLdapDirectory(UserRole roleToCreate) throws ItmeUserMgmtException
	{
		// Delegates to the worker, so a subclass can override this step or the connection helpers
		// separately.
		addITMERoleWorker(roleToCreate);
		return;
		
	}
	
	protected String[] trimList(String[] arrayToTrim)		// remove leading/trailing blank space
	{
		// Trims the entries of the array passed in and returns that same array.
		for (int i = 0; i < arrayToTrim.length; i++)
		{
			arrayToTrim[i]=arrayToTrim[i].trim();
		}
		return arrayToTrim;
	}
	
	protected void getSetupWizardData() throws IOException
	{
        // Builds the setup directory from the install path and lwi, runtime and itme, joined with
        // the platform separator.
        String myString= UserMgmtConstants.USERMGMT_DIRECTOR_INSTALL_PATH+File.separator+"lwi"+File.separator+"runtime"+File.separator+"itme";
    	getSetupWizardDataFromPropertiesFile(myString);
    	return;
	}
	
	/**
	 * Guards the FINEST log calls so their messages are only logged when that level is enabled.
	 */
	protected Boolean LoggingLevelIsFinest()
	{
		return (m_logger.isLoggable(Level.FINEST));
	}
	
	
	protected OpenldapUserRepository getUserRepoConnection(RepositoryConnection ldapConnection) throws ItmeUserMgmtException
		{
					return(new OpenldapUserRepository(ldapConnection));
				
	}

	protected RepositoryConnection getAnLdapConnection() throws ItmeUserMgmtException
		{
			
			// Built from inherited enterprise name and admin credential fields;
			// getNewRepositoryContext opens a context that the caller must release, as
			// addITMERoleWorker does in its finally block.
			RepositoryConnection ldapConnection = new RepositoryConnection(_enterpriseName,_ldapAdminUser,_ldapAdminPassword);
			ldapConnection.getNewRepositoryContext();

		return ldapConnection;
	}
}
