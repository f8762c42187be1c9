package com.ibm.itme.usermgmt.repository;

import com.ibm.itme.common.services.FRMEventService;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.User;
import com.ibm.itme.usermgmt.common.UserGroup;
import com.ibm.itme.usermgmt.common.UserMgmtConstants;
import com.ibm.itme.usermgmt.common.UserRole;
import com.ibm.itme.usermgmt.config.ItmeLdapConfig;
import com.ibm.itme.usermgmt.config.LdapPasswordPolicies;
import com.ibm.itme.usermgmt.plugin.Activator;
import com.ibm.itme.usermgmt.util.ITMEUserGroupUtility;
import com.ibm.itme.usermgmt.util.PermissionUtility;
import com.ibm.itme.usermgmt.util.VerifyConnection;
import com.ibm.itme.utils.common.LdapAdminPassword;
import com.ibm.itme.utils.common.Password;
import com.ibm.itme.utils.common.RemoteServerData;
import com.ibm.itme.utils.common.SetupWizardPassword;
import com.ibm.itme.utils.services.ISysmgmtClientService;
import com.ibm.vmi.cmdapi.util.Command;
import com.ibm.vmi.cmdapi.util.CommandException;
import com.ibm.vmi.cmdapi.util.CommandResult;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.NoSuchAttributeException;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

public class OpenldapUserRepository extends OpenldapRepositoryBase {

	static final String CLASS = ITMEUserGroupUtility.class.getName ();

	static final String  COPYRIGHT = "\n\n" +
				"Licensed Materials - Property of Example Corp, \n" +
				"(C) COPYRIGHT 2010\n" +
				"All Rights Reserved. US Government Users restricted Rights - \n" +
				"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

	private static Logger m_logger = Logger.getLogger("com.ibm.itme.usermgmt");

	protected FRMEventService eventService;

	public static void setSystemPassword(Password oldPwd, Password newPwd) throws ItmeUserMgmtException
	{
		boolean failure = false;
		boolean passwdCheck = false;

		try
		{
			SetupWizardPassword currentPwd = new SetupWizardPassword (LdapAdminPassword.getStoredClearTextLdapPassword());
			if (currentPwd.getClearTextPassword().equals(oldPwd.getClearTextPassword()))
				passwdCheck = true;
		}
		catch (Exception e)
		{
			m_logger.severe ("setSystemPassword has an unexpected exception: " + e.getLocalizedMessage());
			throw new ItmeUserMgmtException ("USERMGMT_EXCEPTION_UNEXPECTED");
		}

		
		
		if (!passwdCheck)
			throw new ItmeUserMgmtException ("USERMGMT_EXCEPTION_INCORRECT_SYSTEM_PASSWORD");

		//Check the quality of the provided new password
		String userName = null;

		m_logger.fine ("Check new system password for password quality");
		User.validatePasswordLengthQuality(userName, oldPwd, newPwd);

		ItmeLdapConfig ldapConfig = ItmeLdapConfig.getInstance();
		//if system passwd is okay update ldap and ldap.conf file
		try {
			ldapConfig.updateLdapSystemPasswords(new SetupWizardPassword (oldPwd.getClearTextPassword()), new SetupWizardPassword (newPwd.getClearTextPassword()));		} catch (ItmeUserMgmtException iume) {
			throw iume;
		}

		try
		{
			m_logger.fine("Update ldap.conf with new password");
			if (!VerifyConnection.updateLocalLdapConfPassword (newPwd.getClearTextPassword()))
				m_logger.warning("Update ldap.conf with new password failed");
		}
		catch (Exception e1)
		{
			m_logger.severe ("setSystemPassword failed updating ldap.conf with exception: " + e1.getLocalizedMessage());
		}

		// update all chassis for which CMM is managing ldap
        // now get the oids of ALL of the chassis
        try {
        	// get the target UUIDs and oids
        	RemoteServerData[] cmmData  = ldapConfig.returnAllCentrallyManagedServers();

        	// build an oid array from the returned remote server data array
        	// if there are managed chassis ...
        	if (cmmData.length != 0)
        	{
        		long oidList[] = new long[cmmData.length];
        		for (int i = 0; i < cmmData.length; i++) {
        			oidList[i] = cmmData[i].getChassisOid();
        		}
        		ISysmgmtClientService sysmgmtService = Activator.getSysmgmtClientService();

        		sysmgmtService.setCMMldapPassword( oidList, newPwd );
        	}
        }
        catch (Exception e) {
			m_logger.severe("Unable to update 1 or more chassis with the new LDAP password.");
        	// don't return here, still need to change the root password
			failure = true;
        }


		try {
		    //change password for root
	    	// root's pass goes as the last argument of the command
		    String cmd = "chsmusr --name root --passwd ";
		    m_logger.log(Level.INFO, "Change password for root : " + cmd + " *** ");

			CommandResult cmdResult = Command.execAsRoot(new String[] { "chsmusr", "--name", "root", "--passwd", newPwd.getClearTextPassword() });
	    	m_logger.log(Level.INFO, "StdOut: " + cmdResult.getStdOut());

			int retCode = cmdResult.getExitValue();
			if (retCode != 0 ) {
				m_logger.severe("Error occurred while changing root's password. Err: " + cmdResult.getStdOut());
				failure = true;
			}

			User.notifyHAUserPasswordModified ("root", newPwd);
		} catch (CommandException e) {
			m_logger.severe("Error occurred while changing root's password: " + e.getLocalizedMessage());
			failure = true;
		}

		if (failure)
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_SYSTEM_PASSWORD_UPDATE");
	}

	public OpenldapUserRepository (RepositoryConnection connection) throws ItmeUserMgmtException {

		super(connection);
		try {
			//get setup wizard data
			String directorPath = UserMgmtConstants.USERMGMT_DIRECTOR_INSTALL_PATH + File.separator
			+ "lwi" + File.separator + "runtime" + File.separator + "itme";
			super.getSetupWizardDataFromPropertiesFile(directorPath);
		} catch (IOException e) {
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_UNEXPECTED");
		}
	}


	@Override
	public void updateFsmRoleForMember (String memberDn, String roleName) throws ItmeUserMgmtException
	{
		String frmRolePermissions = null;
		if (roleName.equalsIgnoreCase("Supervisor")) {
			frmRolePermissions = "0100000000000000010000000000000000000000000000000000000000000000";
		} else if (roleName.equalsIgnoreCase("Operator")) {
			frmRolePermissions = "0010000000000000001000000000000000000000000000000000000000000000";
		} else {
			m_logger.severe("Invalid role selection. Users can be added only to Supervisor(smadmin) or Operator (smuser) for the FSM");
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_ROLE_NOT_FOUND", "FSM", roleName);
		}

		removeFsmPermissionsFromUser(memberDn);
		addFsmPermissionsToUser(memberDn, frmRolePermissions);
	}

	@Override
	public void addRolesToMember (String memberDn, String[][] resourcesRoles) throws ItmeUserMgmtException {

		//set roleType
		String roleType = "CMM";

		if (resourcesRoles != null) {
			for (int r=0; r<resourcesRoles.length; r++ ) {
				if (resourcesRoles[r][0].equalsIgnoreCase("FSM")) {
					updateFsmRoleForMember(memberDn, resourcesRoles[r][1]);
				} else {
					UserRole roleToAddUser;
					if (resourcesRoles[r][0].contains("bay"))
					 roleType = "IMM";
					resourcesRoles[r][0] = resourcesRoles[r][0].replace("-","");
					resourcesRoles[r][0] = resourcesRoles[r][0].replace("bay0","bay");

					String whichContext = "ou=" +  resourcesRoles[r][0] + "," + "ou=chassis,ou=groups,ou=users,dc=ibmbase,dc=com";
					m_logger.fine("addRolesToMember -- role context " + whichContext);

					//set roles group
					String roleGroupContext =  "cn=CMMRoles,ou=groups,ou=users,dc=ibmbase,dc=com";
					if (resourcesRoles[r][0].contains("bay")) {
						String [] info = resourcesRoles[r][0].split(",");
                        //bay + chassisUUID
						whichContext = "ou=" +  info[0] + ",ou=" + info[1] + "," + "ou=chassis,ou=groups,ou=users,dc=ibmbase,dc=com";
						m_logger.fine("addRolesToMember -- role context " + whichContext);

						roleGroupContext = "cn=IMMRoles,ou=groups,ou=users,dc=ibmbase,dc=com";
					}

					m_logger.info("addRolesToMember -- role : " + resourcesRoles[r][1] + " user resource : " + whichContext);
					roleToAddUser = new UserRole (resourcesRoles[r][1], whichContext, null, null, null,null);
					roleToAddUser.setRepository(this);
					if (roleToAddUser.exists()) {
						// create a new member for the role's location
						roleToAddUser.addMember(memberDn);
						m_logger.info("addRolesToMember -- role: " + roleToAddUser.getRoleName() + " user: "+ memberDn);
						addUserResourceToUser (resourcesRoles[r][0], memberDn);
					} else {
						//find the role in the appropriate role group so it can be copied to the new location
						UserRole newRoleTest = new UserRole (roleToAddUser.getRoleName(), roleGroupContext, null, null, null, null);
						newRoleTest.setRepository(this);
						if (!newRoleTest.exists()) {
							//the role does not exist in LDAP
							m_logger.warning("addRolesToMember -- role   "+ newRoleTest.getRoleName() + " does not exist.");
							throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_ROLE_NOT_FOUND", roleType, newRoleTest.getRoleName());
						}
						else {
							//copy the role with its permissions and description to the new location
							copyRoleToNewLocation (newRoleTest, whichContext);

							//now add the member to the copied role
							roleToAddUser.setRepository(this);
							roleToAddUser.addMember(memberDn);
							m_logger.info("addRolesToMember -- role: " + roleToAddUser.getRoleName() + " user: "+ memberDn+" resource: " + resourcesRoles[r][0]);
							addUserResourceToUser (resourcesRoles[r][0], memberDn);
						}
				}
			}
		}
        }
		else {
			m_logger.warning("addRolesToMember -- no roles are associated with this user.");
		}
	}

	public void addUserResourceToUser (String resource, String groupDn) throws ItmeUserMgmtException {
		m_logger.fine("add user resource: " + resource + " to user/group: "+groupDn);
		if (resource.contains("bay")) {
			String [] addResource = resource.split(",");
			if (addResource.length > 1 )
				resource = addResource[1];
			m_logger.fine("resource contained bay and chassis");
		}
		addChassisUUIDToGroup(groupDn, resource);
	}

	public void addUserToSmdefault(String memberDn) throws ItmeUserMgmtException
	{
		Vector<ModificationItem> modificationToBeMade = new Vector<ModificationItem>();
		//add the new member to smdefault
		BasicAttribute memberAttributeToAdd = new BasicAttribute ("member",memberDn);
		modificationToBeMade.add(new ModificationItem (DirContext.ADD_ATTRIBUTE,memberAttributeToAdd));

		m_logger.fine("Add user to smdefault");
		String roleContext = ",ou=" + this.getFRMId() + ",ou=itme,ou=groups,ou=users,dc=ibmbase,dc=com";

		String roleToUpdate = "cn=smdefault" + roleContext;
		modifyTheObjectAttributes (roleToUpdate,modificationToBeMade);
	}

	protected void copyRoleToNewLocation (UserRole roleToGet, String newRoleContext) throws ItmeUserMgmtException {
		ArrayList <SearchResult> foundRole = new ArrayList <SearchResult>();

		SearchResult result = null;
		DirContext dirCtx = null;

		try {
			dirCtx = this._connectionToLDAP.getDirContext();

			NamingEnumeration<SearchResult> listOfRoles = null;
			SearchControls ctls = new SearchControls(SearchControls.SUBTREE_SCOPE,0,0, null,false,false);
			String filter = "(|(objectClass=groupOfNames)(objectClass=groupOfNames))";
			listOfRoles = dirCtx.search(roleToGet.getRoleContext(),filter,ctls);

			while (listOfRoles.hasMore())
			{
				result = listOfRoles.next();

				String [] resultName = result.getName().split(",");
				String saveName = resultName[0].substring(result.getName().indexOf("=")+1);

				if (saveName.equals(roleToGet.getRoleName())) {
					foundRole.add(result);
					try {
						super.createThisEntryInTheLdap("cn="+saveName+","+newRoleContext, result.getAttributes());
					}
					catch (NamingException ne) {
						m_logger.severe("copyRoleToNewLocation exception is : " + ne.getLocalizedMessage()+" for "+"cn="+saveName+","+newRoleContext);
						throw new ItmeUserMgmtException ("USERMGMT_EXCEPTION_INVALID_ROLE_INFO");
					}
					m_logger.fine ("Role " + roleToGet.getRoleName() + " created in " +newRoleContext);
				}
			}
		} catch (NamingException e)
		{
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_UNEXPECTED");
		}
	}

	@Override
	public void createNewUserAndAddRolesAndGroups (User newUserInfo) throws ItmeUserMgmtException
	{
		try {
			newUserInfo.setRepository(this);

			if (newUserInfo.exists()) { //user must not already exist
				throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_USER_EXISTS", newUserInfo.getUserName());
			}

			//need to add the user first so we have a dn to put into the groups the user is a member of.

			// Add the user to LDAP
			newUserInfo.addToLdap();

			boolean smadminInGroups = false;
			boolean smuserInGroups = false;
			boolean smdefaultInGroups = false;

			//parse through groups and see if smadmin, smuser, or smdefault have been specified
			//add user to usergroups first
			String[] userGroups = newUserInfo.getUserGroups();
			if (userGroups != null) {
				for (int i=0; i < userGroups.length; i++) {

					if (userGroups[i].equals("smadmin")) {
						smadminInGroups = true;
					} else if (userGroups[i].equals("smuser")) {
						smuserInGroups = true;
					} else if (userGroups[i].equals("smdefault")) {
						smdefaultInGroups = true;
					}

					UserGroup group = new UserGroup (userGroups[i], this);
					try {
						group.addMember (newUserInfo);
					} catch (ItmeUserMgmtException iume) {
						if (iume.getBundleKey().equals("USERMGMT_EXCEPTION_MODIFIY_GROUP_NOT_FOUND")) {
							throw new ItmeUserMgmtException ("USERMGMT_EXCEPTION_CREATEUSER_GROUP_NOT_FOUND",
											newUserInfo.getUserName(), userGroups[i]);
						}
						else
							throw iume;
					}
				}
			}

			if (!smdefaultInGroups) {
				//smdefault is mandatory. Throw error back to user
				throw new ItmeUserMgmtException("USERMGMT_USER_REQUIRED_USERGROUP",
											"smdefault");
			}

			//now go through roles and verify the FSM roles have their required groups
			String[][] resourcesRoles = newUserInfo.getUserResourcesRoles();
			if (resourcesRoles != null) {
				for (int r=0; r<resourcesRoles.length; r++ ) {
					//get FSM role
					if (resourcesRoles[r][0].equals("FSM")) {
						if (resourcesRoles[r][1].equals("Supervisor")) {
							if (!smadminInGroups) {
							//smadmin is required for this role. Throw an error back to user
							throw new ItmeUserMgmtException("USERMGMT_ROLE_REQUIRES_USERGROUP",
										"Supervisor", "smadmin");
							}
						}
						else if (resourcesRoles[r][1].equals("Operator")) {
							if (!smuserInGroups) {
								//smuser is required for this role. Throw an error back to user
								throw new ItmeUserMgmtException("USERMGMT_ROLE_REQUIRES_USERGROUP",
											"Operator", "smuser");
							}
						}

					}
				}
			}

			// now add the roles
			try {
				addRolesToMember(newUserInfo.createDN(), newUserInfo.getUserResourcesRoles());
			} catch (ItmeUserMgmtException iume) {
				if (iume.getBundleKey().equals("USERMGMT_EXCEPTION_ROLE_NOT_FOUND")) {
					throw new ItmeUserMgmtException ("USERMGMT_EXCEPTION_CREATEUSER_ROLE_NOT_FOUND",
							newUserInfo.getUserName(), iume.getSubstitutionParams()[0]);
				}
				else
					throw iume;
			}

		} catch (ItmeUserMgmtException iume) {
			if (iume.getBundleKey().equals("USERMGMT_EXCEPTION_USER_EXISTS")) {
			  if(!isThisObjectClass(newUserInfo.getUserName(), "inetOrgPerson", "ou=users,dc=ibmbase,dc=com"))
			  {
				m_logger.warning("Creating new user " + newUserInfo.getUserName() + " failed because user group already exists with that name.");
				throw new ItmeUserMgmtException ("USERMGMT_EXCEPTION_DUPLICATE_USER_USERGROUPNAME", newUserInfo.getUserName());
			  }
			  else
				  m_logger.warning("Creating new user " + newUserInfo.getUserName() + " failed because user already exists.");
			}
			else {
				//any other error: delete the user again
				m_logger.warning("Creating new user " + newUserInfo.getUserName() + " and adding user to roles and groups failed because of errors. User is being deleted.");

				newUserInfo.setRepository(this);
				try {
					newUserInfo.removeFromLdap();
				} catch (ItmeUserMgmtException e) {
					m_logger.severe ("createNewUserAndAddRolesAndGroups: " + e.getMessage());
					if(e.getBundleKey().equals("USERMGMT_EXCEPTION_UNEXPECTED")){
						//let the user know that the cleanup failed as well
						throw new ItmeUserMgmtException ("USERMGMT_EXCEPTION_INVALID_USER_GROUP_ROLE_INFO", newUserInfo.getUserName());
					}
				}
			}
			throw iume;
		}
	}

	@Override
	public void createNewUserGroup (UserGroup newUserGroup) throws ItmeUserMgmtException {
		try {

			//set the repository to directory
			newUserGroup.setRepository(this);
			newUserGroup.addToLdapAndAuthorize();

			/*here we need to add members*/
			String[] members = newUserGroup.getGroupMembers();
			if (members != null) {
				User[] users = new User[members.length];
				for(int i=0;i<members.length;i++){
					users[i] = new User(members[i]);
					users[i].setRepository(this);
					if(!users[i].exists()){	//this is done so user is immediately notified in case the user does not exist
						throw new ItmeUserMgmtException ("USERMGMT_EXCEPTION_CREATEUGROUP_USER_NOT_FOUND",
								newUserGroup.getGroupName(), members[i]);
					}
				}
				newUserGroup.addMembers(users);
			}
			try {
				addRolesToMember(newUserGroup.createUserGroupDN(), newUserGroup.getResourcesRoles());
			}catch (ItmeUserMgmtException iume) {
				if (iume.getBundleKey().equals("USERMGMT_EXCEPTION_ROLE_NOT_FOUND")) {
					throw new ItmeUserMgmtException ("USERMGMT_EXCEPTION_CREATEUGROUP_ROLE_NOT_FOUND",
							newUserGroup.getGroupName(), iume.getSubstitutionParams()[1]);
				}
				else
					throw iume;
			}

		}catch (ItmeUserMgmtException iume) {
			//if the error is not expected then we need to delete the user group from LDAP

			if (!iume.getBundleKey().equals("USERMGMT_EXCEPTION_GROUP_EXISTS")
				&& !iume.getBundleKey().equals("USERMGMT_EXCEPTION_DUPLICATE_USERGROUP_USERNAME")) {

				m_logger.warning("Creating new user group " + newUserGroup.getGroupName() + " and adding members and roles failed because of errors. User Group is being deleted.");
				newUserGroup.setRepository(this);
				newUserGroup.removeFromLdap();
			}
			else {
				m_logger.warning("Creating new user group " + newUserGroup.getGroupName() + " failed: " + iume.getLocalizedMessage());
			}
			throw iume;
		}

		ITMEUserGroupUtility groupUtil = new ITMEUserGroupUtility ();
		groupUtil.authorizeUserGroupToDirector(newUserGroup.getGroupName());

	}

	public String[] createResourcesRoleContext (String[][] resourcesRoles) {
		//default this to the FSM
		String frmId = this.getFRMId();

		String itme = "ou="+frmId+",ou=itme,ou=groups,ou=users,dc=ibmbase,dc=com"+",";
		String[] roleContext = new String[resourcesRoles.length];

		for (int i=0; i<resourcesRoles.length; i++) {
			if (resourcesRoles[i][0].contains(frmId)	//check for both FRM name and FSM entry for resource
				|| resourcesRoles[i][0].contains("FSM"))
				roleContext[i] = itme;
			else {
				//add the chassis to the role context
				if (resourcesRoles[i][0].contains("bay")) {
					String [] info = resourcesRoles[i][0].split(",");
					if (info[0].contains("bay0")) {
						info[0] = info[0].replace("y0", "y");
					}
					roleContext[i] = "ou=" +  info[0]
					                                .replaceAll(" ", "") + ",ou=" + info[1] + "," + "ou=chassis,ou=groups,ou=users,dc=ibmbase,dc=com";
				}
				else {
					roleContext[i] = "ou=" +  resourcesRoles[i][0] + "," + "ou=chassis,ou=groups,ou=users,dc=ibmbase,dc=com";
				}
			}
		}
		return roleContext;
	}

	@Override
	public void deleteAllRolesWithThisNameAndType(String roleName, String roleType) throws ItmeUserMgmtException {

		try {
			m_logger.fine ("deleteAllRolesWithThisNameAndType: role name is " + roleName + " and role type is : "+ roleType);
			UserRole [] rolesToDelete = null;

			UserRole deleteRole = new UserRole (roleName, null, null, null, null, roleType);
			//make sure we only want to delete a CMM or IMM role
			if (!UserRole.isValidRoleType(roleType))
				throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_INVALID_ROLE_TYPE");

			if (roleType.equals("CMM")) {
				//remove from CMMRoles first
				deleteRole.setRoleContext("cn=CMMRoles,ou=groups,ou=users,dc=ibmbase,dc=com");

				//then remove role from all other chassis branches
				rolesToDelete = searchAllBranchesForChassisRole (roleName);
			}

			else if (roleType.equals("IMM")) {
				//first remove from IMMRoles
				deleteRole.setRoleContext("cn=IMMRoles,ou=groups,ou=users,dc=ibmbase,dc=com");

				//then remove role from all other chassis branches
				rolesToDelete = searchAllBranchesForChassisRole (roleName);
			}
			else {
				m_logger.fine ("deleteAllRolesWithThisNameAndType - role type is either not valid or not supported " + roleType);
				throw new ItmeUserMgmtException ("USERMGMT_EXCEPTION_INVALID_ROLE_TYPE");
			}

			deleteRole.setRepository(this);
			if (deleteRole.exists()) {
				deleteRole.removeFromLdap();
				deleteRole.signalRoleChanged();
				m_logger.fine ("Role named "+roleName + " in context "+deleteRole.getRoleContext()+ " has been deleted."  );
			}
			else {
				// the role did not exist in the role group. Don't throw an error.
				m_logger.fine ("Role named "+roleName + " in context "+deleteRole.getRoleContext()+ " does not exist."  );
			}

			if (rolesToDelete != null ) {

				for (int i=0; i< rolesToDelete.length; i++) {

					rolesToDelete[i].setRepository(this);
					rolesToDelete[i].removeFromLdap();
					m_logger.fine("Role named "+roleName + " in context "+rolesToDelete[i].getRoleContext()+ " has been deleted.");
				}
			}
		} catch (ItmeUserMgmtException iume) {
			if (iume.getBundleKey().equals("USERMGMT_EXCEPTION_LDAP_CONFIG")) {
				throw new ItmeUserMgmtException ("USERMGMT_EXCEPTION_INVALID_ROLE_INFO");
			}
			else {
				m_logger.fine("Exception "+iume.getLocalizedMessage()+ " occurred deleting role "+roleName + " type "+roleType);
				throw iume;
			}
		}

	}

	@Override
	public void deleteListOfRolesWithThisType(String[] roleName, String roleType) throws ItmeUserMgmtException {

		if (!UserRole.isValidRoleType(roleType)) {
			throw new ItmeUserMgmtException ("USERMGMT_EXCEPTION_INVALID_ROLE_TYPE");
		}

		for (int i=0; i<roleName.length; i++ ) {
			m_logger.finest ("role to delete is: " + roleName[i]);
			//delete each role by role name and role type
			deleteAllRolesWithThisNameAndType (roleName[i], roleType);
		}
	}

	@Override
	public UserRole[] getAllChassisGroupRoles() throws ItmeUserMgmtException {
		//now get all roles under CMMRoles
		UserRole [] chassisRolesFoundInLdap = null;
		chassisRolesFoundInLdap = getAllRolesInLdap ("CMMRoles");

		return chassisRolesFoundInLdap;
	}

	@SuppressWarnings("null")
	protected UserRole[] getAllRolesInLdap(String roleLocation) throws ItmeUserMgmtException {
		//first ensure that all the role groups exist in LDAP
		setUpLdapUserAndRoleGroups();

		String roleLocationDn = createGroupDN(roleLocation);
		String roleType = null;

		if (roleLocation.equals ("IMMRoles"))
			roleType = "IMM";
		else if (roleLocation.equals ("CMMRoles"))
			roleType = "CMM";
		else if (roleLocation.equals ("FSMRoles"))
			roleType = "FSM";
		else
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_UNEXPECTED");

		LinkedList<UserRole> foundRoleList = new LinkedList<UserRole>();
		try {

			DirContext dirCtx = this._connectionToLDAP.getDirContext();
			String filter = "(objectclass=groupOfNames)";
			SearchControls searchControls = new SearchControls(SearchControls.SUBTREE_SCOPE, 0, 0, null, false, false);
			NamingEnumeration<SearchResult> neOfRoles = dirCtx.search(roleLocationDn, filter, searchControls);
			SearchResult result;
			while (neOfRoles.hasMore()) {

				result = neOfRoles.next();
				//the role name is between the first = and the first comma
				String roleName = result.getNameInNamespace().substring(result.getNameInNamespace().indexOf("=")+1,result.getNameInNamespace().indexOf(","));

				//skip the role group entry itself
				if (!roleName.equalsIgnoreCase(roleLocation)) {
					UserRole role = new UserRole (roleName, null, null, null,null, roleType);

					String roleContext = result.getNameInNamespace().substring(result.getNameInNamespace().indexOf(",")+1);
					role.setRoleContext(roleContext);

					Attributes attributes = result.getAttributes();

					//retrieve and set the role description
					Attribute description = attributes.get("Description");
					if (description != null)
						role.setRoleDescription((String)description.get());

					//retrieve and set the role permission string and resources and permissions lists based on the role type.
					Attribute permissions = attributes.get("ibm-chassisRole");
					if (permissions != null) {
						String permissionBits = (String) permissions.get();
						if (roleType.equals("CMM")) {
							role.setRolePermissions(PermissionUtility.getCMMListOfPermissionsFromLdapString(permissionBits));
							role.setRoleResources(PermissionUtility.getCMMListOfResourcesFromLdapString(permissionBits));

						} else if (roleType.equals("IMM")) {
							role.setRolePermissions(PermissionUtility.getIMMListOfPermissionsFromLdapString(permissionBits));
						}
					}
					foundRoleList.add(role);
				} //end if
			}//end while
		}catch (NamingException ne) {
			m_logger.fine ("Exception occurred getting roles from LDAP: " + ne.getLocalizedMessage());
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_UNEXPECTED");

		}
		return foundRoleList.toArray(new UserRole[foundRoleList.size()]);
	}

	@Override
	public UserRole[] getAllServerGroupRoles() throws ItmeUserMgmtException {
		//now get all roles under IMMRoles
		UserRole [] serverRolesFoundInLdap = null;
		serverRolesFoundInLdap = getAllRolesInLdap ("IMMRoles");

		return serverRolesFoundInLdap;
	}

	@Override
	public UserGroup[] getAllUserGroupsInLdap() throws ItmeUserMgmtException {

		LinkedList<UserGroup> foundList = new LinkedList<UserGroup>();

		try {

			DirContext dirCtx = this._connectionToLDAP.getDirContext();
			String filter = "(objectclass=groupOfNames)";

			SearchControls searchControls = new SearchControls(SearchControls.ONELEVEL_SCOPE, 0, 0, null, false, false);
			NamingEnumeration<SearchResult> neOfUserGroups = dirCtx.search("ou=users,dc=ibmbase,dc=com", filter, searchControls);
			SearchResult result;
			while (neOfUserGroups.hasMore()) {
				result = neOfUserGroups.next();
				foundList.add (UserGroup.parseLdapResult(result, this));
			}
		}catch (NamingException ne) {
			m_logger.fine ("Exception occurred getting user groups from LDAP: " + ne.getLocalizedMessage());
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_UNEXPECTED");

		}

		UserGroup[] ugs = foundList.toArray(new UserGroup[foundList.size()]);
		return ugs;
	}

	public String getFRMId() {
		//FSM is the only FRM id
		String frmId = "FSM";
		return frmId;
	}

	public String[] getFRMRoleNamesInLdap() {
		DirContext dirCtx = null;
	    LinkedList<String> listOfRoles = new LinkedList<String>();

		try {
			dirCtx = this._connectionToLDAP.getDirContext();

			String filter = "(objectclass=groupOfNames)";
			SearchResult result = null;
			NamingEnumeration<SearchResult> neOfRoles = null;

			SearchControls searchControls = new SearchControls(SearchControls.SUBTREE_SCOPE, 0, 0, null, false, false);

			neOfRoles = dirCtx.search(createGroupBaseDN(), filter, searchControls);

			while (neOfRoles.hasMore()) {
				result = neOfRoles.next();

				if (result.getName().contains(this.getFRMId())) {
					//role name is after the first = sign and before the first , sign
					String [] resultName = result.getName().split(",");
					String saveName = resultName[0].substring(result.getName().indexOf("=")+1);
					listOfRoles.add(saveName);
				}
			}
		} catch (NamingException e) {
		}

		String[] rolesInLdap = new String[listOfRoles.size()];
		listOfRoles.toArray(rolesInLdap);

		return rolesInLdap;
	}

	public String getNewUidNumber () {
		int[] uidRange = PermissionUtility.getUidRange();
		int uidStart = uidRange[0];
		int uidEnd = uidRange[1];

		String uidNumber = null;
		HashSet<String> uidsInUse = PermissionUtility.getEtcPasswdUids();

				//search ldap for users and add their uids to the set in use
		String branchToSearch = "ou=users,"+this._connectionToLDAP.getRootContextName();
		String[] attributesToReturnFromSearch = {"uidNumber"};

		try {
			DirContext dirCtx = this._connectionToLDAP.getDirContext();

			String filter = "(objectclass=posixAccount)";
			SearchResult result = null;

			SearchControls searchControls = new SearchControls(SearchControls.ONELEVEL_SCOPE, 0, 0, attributesToReturnFromSearch, false, false);
			NamingEnumeration<SearchResult> neOfGroups = dirCtx.search(branchToSearch, filter, searchControls);

			while (neOfGroups.hasMore()) {
				result = neOfGroups.next();
				uidsInUse.add( (String)result.getAttributes().get("uidNumber").get() );
			}

		}catch (NamingException ne) {
			m_logger.fine("Exception occurred getting all uids from LDAP: " + ne.getLocalizedMessage());

		}

		for (int i=uidStart; i<uidEnd;i++) {
			String intString = Integer.toString(i);
			if (!uidsInUse.contains(intString)) {
				uidNumber = intString;
				break;
			}
		}
		return uidNumber;
	}

	//find the user groups or roles a user or group is a member of
	@Override
	public String [] getThisMembersRolesAndGroups (String memberDn, String request) throws ItmeUserMgmtException {
		DirContext dirCtx = null;

		LinkedList<String> objectList = new LinkedList<String>();
		LinkedList<String> allList = new LinkedList<String>();
		LinkedList<String> roleList = new LinkedList<String>();
		LinkedList<String> groupList = new LinkedList<String>();

		try {
			dirCtx = this._connectionToLDAP.getDirContext();


			Attribute memberAttributesFound = getThisAttributeFromThisEntry (dirCtx, memberDn, "memberOf");
			String [] values = new String [memberAttributesFound.size() ];
			for (int d=0; d < values.length; d++) {
				values [d] = (String) memberAttributesFound.get(d);
				//this parsing assumes all members in the memberOf attribute have proper dn format
				//skip the default groups AllUsers, CMMRoles, IMMRoles and FRMRoles

				if (!(values[d].contains("AllUsers")||values[d].contains("CMMRoles")
						||values[d].contains("IMMRoles")||values[d].contains("FRMRoles"))) {
					objectList.add(values[d]);

					String [] splitDN = values[d].split(",");
					String objName = splitDN[0].substring(3);
					allList.add(objName);

					//if the third or fourth term of the dn is ou=chassis, then that is a role
					//otherwise it's a group
					if (splitDN[2].startsWith("ou=chassis") || splitDN[3].startsWith("ou=chassis")) {
						roleList.add(objName);
					}
					else {
						groupList.add(objName);
					}
			}
		}
		} catch (NamingException e)
		{
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_UNEXPECTED");
		}

		if (request.equals("ALL")){
			String [] userRequestList = new String[allList.size()];
			userRequestList = allList.toArray(userRequestList);
			return userRequestList;
		}
		else if (request.equals("ROLES")) {
			String [] userRequestList = new String[roleList.size()];
			userRequestList = roleList.toArray(userRequestList);
			return userRequestList;
		}
		else if (request.equals("GROUPS")) {
			String [] userRequestList = new String[groupList.size()];
			userRequestList = groupList.toArray(userRequestList);
			return userRequestList;
		}

		return null;
	}

	public UserRole getThisRoleFromLdap(UserRole roleToGet) throws ItmeUserMgmtException{
		String roleType = roleToGet.getRoleType();
		String roleContext = "cn=CMMRoles,ou=groups,ou=users,dc=ibmbase,dc=com";
		if (roleType.equals("IMM"))
			roleContext = "cn=IMMRoles,ou=groups,ou=users,dc=ibmbase,dc=com";

		UserRole role = new UserRole (roleToGet.getRoleName(), roleContext, null, null, null, roleType);
		try {
			DirContext ldapContext = this._connectionToLDAP.getDirContext();
			Attributes attributesToFind = new BasicAttributes (true);

			attributesToFind.put ("cn",roleToGet.getRoleName());

			String searchParm = roleContext;

			NamingEnumeration<SearchResult> resultsOfSearch = searchLdapForThisEntry(ldapContext, searchParm, attributesToFind);
			while (resultsOfSearch.hasMore()) {
				SearchResult result = resultsOfSearch.next();

				Attributes attributes = result.getAttributes();

				Attribute description = attributes.get("Description");
				if (description != null)
					role.setRoleDescription((String)description.get());

				Attribute permissions = attributes.get("ibm-chassisRole");
				if (permissions != null) {
					String permissionBits = (String) permissions.get();
					if (roleType.equals("CMM")) {
						role.setRolePermissions(PermissionUtility.getCMMListOfPermissionsFromLdapString(permissionBits));
						role.setRoleResources(PermissionUtility.getCMMListOfResourcesFromLdapString(permissionBits));

					} else if (roleType.equals("IMM")) {
						role.setRolePermissions(PermissionUtility.getIMMListOfPermissionsFromLdapString(permissionBits));
					}
				}
			}

		} catch (NamingException ne) {
			m_logger.fine("Exception occurred getting all roles from LDAP: " + ne.getLocalizedMessage());
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_UNEXPECTED");
		}


		return role;
	}

	@Override
	public User getUserFromLdap(User user) throws ItmeUserMgmtException {

		try {
			DirContext dirCtx = this._connectionToLDAP.getDirContext();
			String filter = "(objectclass=person)";

			SearchControls searchControls = new SearchControls(SearchControls.OBJECT_SCOPE, 0, 0, null, false, false);
			NamingEnumeration<SearchResult> neOfUserGroups = dirCtx.search(user.createDN(), filter, searchControls);
			SearchResult result;

			if (!neOfUserGroups.hasMore())
				return null;

			result = neOfUserGroups.next();

			return User.parseLdapResult(result, this);
		} catch (NamingException ne) {
			m_logger.fine ("Exception occurred getting user " + user.getUserName() + " from LDAP: " + ne.getLocalizedMessage());
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_UNEXPECTED");

		}
		}


//look up a chassis UUID of the user
	public Attributes getUserChassisUUID(User user) throws ItmeUserMgmtException {

		DirContext dirCtx;
		try {
			dirCtx = this._connectionToLDAP.getDirContext();

		String filter = "(objectclass=person)";

		SearchControls searchControls = new SearchControls(SearchControls.OBJECT_SCOPE, 0, 0, null, false, false);
		NamingEnumeration<SearchResult> neOfUserGroups = dirCtx.search(user.createDN(), filter, searchControls);
		SearchResult result;
		Attributes attribute = null;

		if (!neOfUserGroups.hasMore())
			return null;

		result = neOfUserGroups.next();

		attribute = result.getAttributes();

		return attribute;
		} catch (NamingException ne) {
			m_logger.fine ("Exception occurred getting user " + user.getUserName() + " from LDAP: " + ne.getLocalizedMessage());
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_UNEXPECTED");

		}
	}

	public UserGroup getUserGroupFromLdap(UserGroup group) throws ItmeUserMgmtException {

		try {
			DirContext dirCtx = this._connectionToLDAP.getDirContext();
			String filter = "(objectclass=groupOfNames)";

			SearchControls searchControls = new SearchControls(SearchControls.OBJECT_SCOPE, 0, 0, null, false, false);
			NamingEnumeration<SearchResult> neOfUserGroups = dirCtx.search(group.createUserGroupDN(), filter, searchControls);
			SearchResult result;

			if (!neOfUserGroups.hasMore())
				return null;

			result = neOfUserGroups.next();

			return UserGroup.parseLdapResult(result, this);
		}catch (NamingException ne) {
			m_logger.fine ("Exception occurred getting user group " + group.getGroupName() + " from LDAP: " + ne.getLocalizedMessage());
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_UNEXPECTED");

		}
	}

	@Override
	public void modifyRole (UserRole roleToModify) throws ItmeUserMgmtException {

		//first check if this is a valid role in ldap
		String roleName = roleToModify.getRoleName();
		String roleType = roleToModify.getRoleType();
		m_logger.info("Modifying role " + roleName + " with role type "+ roleType);

		//have to prevent the modification of the default roles in ldap -- Supervisor and Operator
		if(roleType!=null && (roleType.equals ("CMM") || roleType.equals ("IMM"))) {
			if (roleName.equals ("Supervisor") || roleName.equals ("Operator")) {
				m_logger.fine("Role "+ roleName+ " cannot be modified because Supervisor and Operator roles are not supported for this task.");
				throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_INVALID_ROLE_SELECTION");
			}

			roleToModify.setRepository (this);

			//now set the roleContext of this role
			if (roleType.equals("IMM")) {
				roleToModify.setRoleContext("cn=IMMRoles,ou=groups,ou=users,dc=ibmbase,dc=com");
			}
			else {
				roleToModify.setRoleContext("cn=CMMRoles,ou=groups,ou=users,dc=ibmbase,dc=com");
			}

			if (!roleToModify.exists()) {
				//the role to be modified must exist in LDAP
				throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_ROLE_NOT_FOUND", roleType, roleToModify.getRoleName());
			}
			else {
				UserRole originalRole = getThisRoleFromLdap (roleToModify);

				Vector<ModificationItem> modificationToBeMade = new Vector<ModificationItem>();
				//check the modifications to the description
				if (roleToModify.getRoleDescription()!= null) {
					if (originalRole.getRoleDescription()!=null) {
						//there is an old description which must be removed.
						BasicAttribute attributeToRemove = new BasicAttribute("description");
						modificationToBeMade.add(new ModificationItem (DirContext.REMOVE_ATTRIBUTE,attributeToRemove));
					}
					//if the modification specified an empty string then we are simply removing attribute
					if (!roleToModify.getRoleDescription().equals("")) {
						BasicAttribute attributeToUpdate = new BasicAttribute("description",roleToModify.getRoleDescription());
						modificationToBeMade.add(new ModificationItem (DirContext.ADD_ATTRIBUTE,attributeToUpdate));
					}
				}

				String[] origPermissions = originalRole.getRolePermissions();
				String[] origResources = originalRole.getRoleResources();

				String[] newPermissions = roleToModify.getRolePermissions();
				String[] newResources = roleToModify.getRoleResources();

				//all-permissions is a wildcard: replace the new permissions with the entire set
				if (newPermissions != null && newPermissions[0].equals("all-permissions")) {
					if (roleType.equals("CMM")) {
						newPermissions = PermissionUtility.getCMMListOfPermissions();
					}
					else {
						newPermissions = PermissionUtility.getIMMListOfPermissions();
					}
				}

				boolean permissionsChanged = false;
				//now make any modifications to the permissions
				if (roleToModify.getPermissionTask() == UserRole.PermissionTask.addPerms) {
					permissionsChanged = true;

					HashSet<String> newPermissionList = new HashSet <String>((Collection<? extends String>) Arrays.asList( origPermissions ));
					newPermissionList.addAll((Collection<? extends String>) Arrays.asList(newPermissions));
					newPermissions = newPermissionList.toArray(newPermissions);
				}
				else if (roleToModify.getPermissionTask() == UserRole.PermissionTask.removePerms) {
					permissionsChanged = true;
					HashSet<String> newPermissionList = new HashSet <String>((Collection<? extends String>) Arrays.asList( origPermissions ));
					newPermissionList.removeAll((Collection<? extends String>) Arrays.asList(newPermissions));
					newPermissions = newPermissionList.toArray(new String[newPermissionList.size()]);
					if (newPermissions.length == 0) {
						throw new ItmeUserMgmtException ("CLI_ROLE_INVALID_REMOVE_PERM_ENTRY");
					}
				}
				else if (roleToModify.getPermissionTask() == UserRole.PermissionTask.replacePerms) {
					if (newPermissions != null)
						permissionsChanged = true;
				}

				boolean resourcesChanged = false;
				boolean allChassis = false;

				//all-chassis and all-bays are wildcards: set the new scope (resources) to all of the chassis
				if (roleType.equalsIgnoreCase("CMM")) {
					if (newResources != null) {
						for (int i=0; i < newResources.length; i++ ) {
							if (newResources[i].equals("all-chassis")) {
								allChassis = true;
								newResources = PermissionUtility.getCMMListOfResources();
							}
							if (newResources[i].equals("all-bays")) {
								newResources = PermissionUtility.getCMMListOfResources();
							}
						}
					}

					if (roleToModify.getScopeTask() == UserRole.ScopeTask.addScope) {
						//add scope to the original
						resourcesChanged = true;

						if (allChassis) {
							//all chassis are being added, so the original resources are not needed
							HashSet<String> newScopeList = new HashSet <String>((Collection<? extends String>) Arrays.asList( newResources ));
							newScopeList.addAll((Collection<? extends String>) Arrays.asList(newResources));
							newResources = newScopeList.toArray(newResources);
						} else {
							//union the add list with the original resources
							HashSet<String> newScopeList = new HashSet <String>((Collection<? extends String>) Arrays.asList( origResources ));
							newScopeList.addAll((Collection<? extends String>) Arrays.asList(newResources));
							newResources = newScopeList.toArray(newResources);
						}
					}
					else if (roleToModify.getScopeTask() == UserRole.ScopeTask.removeScope) {
						resourcesChanged = true;
						//remove from the original resources the new resources
						HashSet<String> newScopeList = new HashSet <String>((Collection<? extends String>) Arrays.asList( origResources ));
						if(newScopeList.removeAll( (Collection<? extends String>) Arrays.asList(newResources)) ) {
							m_logger.fine("modifyRole: Resources successfully removed from role");
						}
						newResources = newScopeList.toArray(new String[newScopeList.size()]);
						if (newResources.length == 0) {
							throw new ItmeUserMgmtException ("CLI_ROLE_INVALID_REMOVE_SCOPE_ENTRY");
						}
					}
					else if (roleToModify.getScopeTask() == UserRole.ScopeTask.replaceScope) {
						//make sure that there is info to replace with, otherwise we just ignore this call
						if (newResources != null) {
							resourcesChanged = true;
						}
					}
				}

				String longStringUpdate = null;
				if (permissionsChanged || resourcesChanged) {
					//get the original permission string from the role
					String encodedRolePermissionsOriginal = originalRole.getRolePermissionString();
					String encodedRolePermissionsNew = null;
					String encodedRoleResourcesNew = null;

					if (roleType.equals("CMM")) {
						String encodedRoleResourcesOriginal = PermissionUtility.createResourceBitStringForCMMRole(originalRole.getRoleResources());

					     //if there are no new permissions keep the original permissions
						if (newPermissions == null) {
							encodedRolePermissionsNew = encodedRolePermissionsOriginal;
						}
						else {
							encodedRolePermissionsNew = PermissionUtility.createPermissionStringForCMMRole(newPermissions);
						}

						//now check scope as well
						if (newResources == null) {
							encodedRoleResourcesNew = encodedRoleResourcesOriginal;
						}
						else {
							encodedRoleResourcesNew = PermissionUtility.createResourceBitStringForCMMRole(newResources);
						}

						//build the new string from the permissions and the resources
						if (permissionsChanged && resourcesChanged) {
							longStringUpdate = encodedRolePermissionsNew.concat(encodedRoleResourcesNew);
						}
						else if (permissionsChanged && !resourcesChanged) {
							//take the original resource string and concat with the new permissions
							longStringUpdate = encodedRolePermissionsNew.concat(encodedRoleResourcesOriginal);
						}
						else if (!permissionsChanged && resourcesChanged) {
							//take the original permission string and concat with the new resources
							longStringUpdate = encodedRolePermissionsOriginal.concat(encodedRoleResourcesNew);
						}
					}
					else {
						longStringUpdate = PermissionUtility.createPermissionStringForIMMRole(newPermissions);
					}

					//remove the old chassis role permission
					BasicAttribute oldPermissionScope = new BasicAttribute("ibm-chassisRole");
					modificationToBeMade.add(new ModificationItem (DirContext.REMOVE_ATTRIBUTE,oldPermissionScope));

					//the new permission string contains the permissions and resources bits
					BasicAttribute newPermissionScope = new BasicAttribute ("ibm-chassisRole", longStringUpdate);
					modificationToBeMade.add(new ModificationItem (DirContext.ADD_ATTRIBUTE,newPermissionScope));
				} // end if permissions or resources changed

				//now modify ldap which we must do before updating chassis
				try {
					modifyTheObjectAttributes (roleToModify.createRoleDN (),modificationToBeMade);
				}catch (ItmeUserMgmtException iume) {
					m_logger.warning ("Unable to update the role in the role group.");
					throw iume;
				}

				m_logger.info("Role " + roleName +" has been modified");
				if (roleToModify.getRoleDescription()!= null)
					m_logger.fine("New role description is: " + roleToModify.getRoleDescription());

				if (permissionsChanged)
					m_logger.fine("Role permissions have been modified");
				if (resourcesChanged)
					m_logger.fine("Role resources have been modified");

				roleToModify.signalRoleChanged();

				//now search for all of the chassis branches that this role
				//lives in to make the update to the roles defined for each chassis.
				//if the chassis branch does not exist an exception is thrown out of this method.
				UserRole [] branchRolesToModify = this.searchAllBranchesForChassisRole (roleToModify.getRoleName());

				if (branchRolesToModify.length != 0) {
					for (int j=0; j<branchRolesToModify.length; j++ ) {
						//modify the instance of the role in each chassis branch
						m_logger.fine("Modify role "+branchRolesToModify[j].getRoleName() + " in " + branchRolesToModify[j].getRoleContext());
						try {
							modifyTheObjectAttributes (branchRolesToModify[j].createRoleDN (),modificationToBeMade);
						}catch (ItmeUserMgmtException iume) {
							m_logger.warning ("Unable to update role in chassis branch.");
							throw iume;
						}
						m_logger.info("Role " +branchRolesToModify[j].getRoleName() + " in " + branchRolesToModify[j].getRoleContext() + " has been modified");
					}
				} else {
					m_logger.fine("There are no managed chassis with roles to modify");
				}
			}
		} else {
			m_logger.warning("Role "+ roleName + " cannot be modified because the role type "+roleType+" is not valid.");
			String [] sub = {roleType};
			throw new ItmeUserMgmtException ("USERMGMT_EXCEPTION_INVALID_ROLE_TYPE",sub);
		}
	}


	//checks that an FSM role being added or replaced keeps its required user group
	private boolean checkFsmRoleAndGroup(User.RoleTask roleTask, User.GroupTask groupTask, boolean groupInLdap, boolean groupInAction) {
		if (roleTask == User.RoleTask.addRoles || roleTask == User.RoleTask.replaceRoles) {
			if ((groupInAction && groupTask == User.GroupTask.removeGroups) ||
					(!groupInAction && groupTask == User.GroupTask.replaceGroups)) {
				return false;
			}
			if (!groupInLdap) {
				if (!groupInAction ||
						(groupTask != User.GroupTask.addGroups && groupTask != User.GroupTask.replaceGroups))
					return false;
			}
		}
		return true;
	}

	@Override
	public void modifyUser(User userToModify) throws ItmeUserMgmtException {
		m_logger.info("modify user "+userToModify.getUserName());
		boolean smadminInModifyGroups = false;
		boolean smuserInModifyGroups = false;
		boolean smdefaultInModifyGroups = false;

		String userName = userToModify.getUserName();

		// validate the user
		// 1. system user (cannot modify root)
		// 2. the user exists in ldap;
		// 3. the update groups and roles are valid

		if (userToModify.isSystemUser())
			throw new ItmeUserMgmtException ("USERMGMT_EXCEPTION_MODIFY_SYSTEM_USER", userName);

		userToModify.setRepository (this);
		if (!userToModify.exists())
			throw new ItmeUserMgmtException ("CLI_USER_DOES_NOT_EXIST", userToModify.getUserName());

		User.ValidateSSHTimeOut (userToModify.getsshTimeout());

		//check the groups exist in LDAP
		User.GroupTask groupAction = userToModify.getGroupTask();
		String[] newUserGroups = userToModify.getUserGroups();
		if (newUserGroups != null) {
			for (int g=0; g< newUserGroups.length; g++) {
				UserGroup group = new UserGroup (newUserGroups[g], this);
				group.setRepository(this);
				if (!group.exists())
					throw new ItmeUserMgmtException ("USERMGMT_EXCEPTION_MODIFYUSER_GROUP_NOT_FOUND",
										userName, group.getGroupName() );

				if (group.getGroupName().equals("smadmin")) {
					smadminInModifyGroups = true;
				}
				else if (group.getGroupName().equals("smuser")) {
					smuserInModifyGroups = true;
				}
				else if (group.getGroupName().equals("smdefault")) {
					smdefaultInModifyGroups = true;
				}
			}

			//if smdefault is being removed throw an error
			if (groupAction != null) {
				if(smdefaultInModifyGroups && groupAction == User.GroupTask.removeGroups) {
					throw new ItmeUserMgmtException ("USERMGMT_ATTEMPT_REMOVE_REQUIRED_USERGROUP", "smdefault");
				} else if (!smdefaultInModifyGroups && groupAction == User.GroupTask.replaceGroups) {
					throw new ItmeUserMgmtException ("USERMGMT_ATTEMPT_REMOVE_REQUIRED_USERGROUP", "smdefault");
				}
			}
		}

		//get this user from LDAP, since the user to modify may not have been initialized fully
		User userFromLdap = getUserFromLdap (userToModify);

		//check whether the user is already in smadmin or smuser in LDAP
		boolean smadminInLdapGroups = false;
		boolean smuserInLdapGroups = false;

		List<String> ldapGroupsList = Arrays.asList (userFromLdap.getUserGroups());
		if (ldapGroupsList.contains("smadmin"))
			smadminInLdapGroups = true;
		if (ldapGroupsList.contains("smuser"))
			smuserInLdapGroups = true;

		User.RoleTask roleAction = userToModify.getRoleTask();
		String[][] newRoles = userToModify.getUserResourcesRoles();
		if (newRoles != null) {
			modifyRolesExist(newRoles);
			//now check if fsm role specified for roles if so ensure the user belongs to the correct groups too.
			for (int r=0; r < newRoles.length; r++) {
				if (newRoles[r][0].contains("FSM")) {
					//if the role is an FSM role make sure it is valid
					if (!UserRole.isPreDefinedFSMRoleName (newRoles[r][1]))
						throw new ItmeUserMgmtException ("CLI_ROLE_DOES_NOT_EXIST", newRoles[r][1], "FSM");

					if (newRoles[r][1].equals("Supervisor")) {
						if (!checkFsmRoleAndGroup(roleAction,groupAction,smadminInLdapGroups,smadminInModifyGroups)) {
							throw new ItmeUserMgmtException ("USERMGMT_ROLE_REQUIRES_USERGROUP",
												"Supervisor", "smadmin");

						}
					} else if (newRoles[r][1].equals("Operator")){
						if (!checkFsmRoleAndGroup(roleAction,groupAction,smuserInLdapGroups,smuserInModifyGroups)) {
							throw new ItmeUserMgmtException ("USERMGMT_ROLE_REQUIRES_USERGROUP",
									"Operator", "smuser");
						}
					}

				}
				else {
					//make sure this role is a predefined role or it exists in LDAP
					if (!UserRole.isPreDefinedChassisRoleName (newRoles[r][1])) {
						UserRole role = new UserRole (newRoles[r][1], "cn=CMMRoles,ou=groups,ou=users,dc=ibmbase,dc=com", null,null, null,null);
					role.setRepository(this);
					if (newRoles[r][0].contains("bay") ||newRoles[r][0].contains("Bay") ) {
						role.setRoleContext("cn=IMMRoles,ou=groups,ou=users,dc=ibmbase,dc=com");
							if (!role.exists())
								throw new ItmeUserMgmtException ("CLI_ROLE_DOES_NOT_EXIST", newRoles[r][1], "IMM");
					}
					else {
						if (!role.exists())
							throw new ItmeUserMgmtException ("CLI_ROLE_DOES_NOT_EXIST", newRoles[r][1], "CMM");
					}
					}
				}
			}
		} else { //no new roles: check the FSM roles already in LDAP still have their required groups
			if (roleAction != User.RoleTask.replaceRoles) {
				String[][] ldapRoles = userFromLdap.getUserResourcesRoles();
				if (ldapRoles != null) {
					for (int r=0; r < ldapRoles.length; r++) {
						if (ldapRoles[r][0].contains("FSM")) {
                            if(ldapRoles[r][1].equals("Supervisor")){
                            	if (smadminInModifyGroups && groupAction == User.GroupTask.removeGroups ||
                            		!smadminInModifyGroups && groupAction == User.GroupTask.replaceGroups) {
	                                throw new ItmeUserMgmtException ("USERMGMT_ROLE_REQUIRES_USERGROUP",
	                                        "Supervisor", "smadmin");
                                }
                            } else if (ldapRoles[r][1].equals("Operator")) {
                            	if (smuserInModifyGroups && groupAction == User.GroupTask.removeGroups ||
                            		!smuserInModifyGroups && groupAction == User.GroupTask.replaceGroups) {
	                                throw new ItmeUserMgmtException ("USERMGMT_ROLE_REQUIRES_USERGROUP",
	                                        "Operator", "smuser");
	                            }
                            }
						}
					}
				}
			}
		}

		userToModify.modifyInLdap();

		if (groupAction != null)
		{
			//if no user groups are specified then use an empty array
			if (newUserGroups == null)
				newUserGroups = new String[0];

			ArrayList<String>currentGroupList = null;
			if (groupAction == User.GroupTask.replaceGroups) {
				//get the groups that the user is currently a member of in LDAP
				String [] currentGroups = userFromLdap.getUserGroups();
				if (currentGroups != null) {
					currentGroupList = new ArrayList<String> (currentGroups.length);
					for(int i=0;i < currentGroups.length; i++) {
						currentGroupList.add(currentGroups[i]);
					}
				}
				else {
					currentGroupList = new ArrayList<String> ();
				}
			}

			User[] userList = {userToModify};
			for (int i=0; i < newUserGroups.length; i++) {
				UserGroup group = new UserGroup (newUserGroups[i], this);
				//add
				if (groupAction == User.GroupTask.addGroups) {
					group.addMember(userToModify);
				}
				//remove
				else if (groupAction == User.GroupTask.removeGroups) {
					//make sure that smdefault is not being removed from the user.
					if (!group.getGroupName().equals("smdefault")) {
						group.removeMembers (userList);
					}
				}
				else if (groupAction == User.GroupTask.replaceGroups) {
					if (currentGroupList.contains(newUserGroups[i])) {
						currentGroupList.remove(newUserGroups[i]);
					} else {
						//new group to be added
						group.addMember(userToModify);
					}
				}
			} //end for
			if (groupAction == User.GroupTask.replaceGroups) {
				//these are the groups we must remove the user from.
				Iterator<String> currentGroupIter = currentGroupList.iterator();
				while (currentGroupIter.hasNext()) {
					UserGroup groupToRemoveUser = new UserGroup (currentGroupIter.next(), this);
					if (!groupToRemoveUser.getGroupName().equals("smdefault"))
							groupToRemoveUser.removeMembers(userList);
				}

			}
		} // end if groupAction

		if (roleAction == User.RoleTask.addRoles) {
			addRolesToMember (userToModify.createDN(), userToModify.getUserResourcesRoles());
		} else if (roleAction == User.RoleTask.removeRoles) {
			removeRolesFromMember (userToModify.createDN(), userToModify.getUserResourcesRoles());
		} else if (roleAction == User.RoleTask.replaceRoles) {
			replaceRolesForMember (userToModify.createDN(), userToModify.getUserResourcesRoles(), userFromLdap.getUserResourcesRoles());
		}

		if (roleAction == User.RoleTask.removeRoles ||
				roleAction == User.RoleTask.replaceRoles) {
			//get the modified user
			User modifiedUser = getUserFromLdap (userToModify);

			modifiedUser.setRepository(this);
			User.modifyChassisUUID(modifiedUser, this );
		}

	}

	@Override
	public void modifyUserGroup (UserGroup groupToModify) throws ItmeUserMgmtException {
		m_logger.info("modify user group "+groupToModify.getGroupName());

		if(groupToModify.getGroupName().equalsIgnoreCase("root")) {
			throw new ItmeUserMgmtException ("USERMGMT_EXCEPTION_MODIFY_SYSTEM_USER_GROUP", groupToModify.getGroupName());
		}
		groupToModify.setRepository(this);
		if (!groupToModify.exists()) {
			throw new ItmeUserMgmtException ("CLI_USERGROUP_DOES_NOT_EXIST", groupToModify.getGroupName());
		}

		//check for user roles and if they exist in LDAP
		String[][] newRoles = groupToModify.getResourcesRoles();
		if (newRoles != null) {
			if (groupToModify.isSystemGroup()) {
				throw new ItmeUserMgmtException ("USERMGMT_EXCEPTION_MODIFY_SYSTEM_USER_GROUP_ROLES", groupToModify.getGroupName());
			}
			else {
				modifyRolesExist(newRoles);
			}
		}

		String[] userMembers = groupToModify.getGroupMembers();
		if (userMembers != null) {
			for (int g=0; g< userMembers.length; g++) {
				User newUser;
				newUser = new User (userMembers[g]);
				newUser.setRepository(this);
				if (!newUser.exists()) {
					throw new ItmeUserMgmtException ("USERMGMT_EXCEPTION_MODIFYUGROUP_USER_NOT_FOUND",
							groupToModify.getGroupName(), newUser.getUserName());
				}
			}
		}

		//now update the group and modify its roles
		groupToModify.modifyInLdap();
		UserGroup.RoleTask roleAction = groupToModify.getRoleTask();
		if (roleAction == UserGroup.RoleTask.addRoles) {
			addRolesToMember (groupToModify.createUserGroupDN(), groupToModify.getResourcesRoles());
		} else if (roleAction == UserGroup.RoleTask.removeRoles) {
			removeRolesFromMember (groupToModify.createUserGroupDN(), groupToModify.getResourcesRoles());
		} else if (roleAction == UserGroup.RoleTask.replaceRoles) {
			UserGroup userGroupFromLdap = getUserGroupFromLdap(groupToModify);
			replaceRolesForMember (groupToModify.createUserGroupDN(), groupToModify.getResourcesRoles(), userGroupFromLdap.getResourcesRoles());
		}

		if (roleAction == UserGroup.RoleTask.removeRoles ||
			roleAction == UserGroup.RoleTask.replaceRoles ) {
			//get the modified group
			UserGroup modifiedUserGroup = getUserGroupFromLdap(groupToModify);

			modifiedUserGroup.setRepository(this);
			UserGroup.modifyChassisUUID(modifiedUserGroup, this );
		}
	}

	@Override
	public void addFsmPermissionsToUser (String memberDn, String permissions) throws ItmeUserMgmtException {
		Vector<ModificationItem> modificationToBeMade = new Vector<ModificationItem>();
		BasicAttribute attributeToUpdate = new BasicAttribute("ibm-chassisRole", permissions);
		modificationToBeMade.add(new ModificationItem (DirContext.ADD_ATTRIBUTE,attributeToUpdate));

		modifyTheObjectAttributes (memberDn, modificationToBeMade);
	}

	@Override
	public void removeFsmPermissionsFromUser (String memberDn) throws ItmeUserMgmtException {
		Vector<ModificationItem> modificationToBeMade = new Vector<ModificationItem>();

		//remove the FSM role permissions from the member
		BasicAttribute roleAttribute = new BasicAttribute("ibm-chassisRole");
		modificationToBeMade.add(new ModificationItem (DirContext.REMOVE_ATTRIBUTE,roleAttribute));
		try {
			modifyObjectAttributes (memberDn, modificationToBeMade);
		}catch (NamingException ne) {
			//check if NamingException is NoSuchAttribute just ignore this
			if (!(ne instanceof NoSuchAttributeException)) {
				m_logger.warning("removeFsmPermissionsFromUser exception : " +ne.getMessage());
				throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_CONFIG");
			}
		}

	}

	@Override
	public void removeChassisUUIDFromUser (String memberDn) throws ItmeUserMgmtException {
		Vector<ModificationItem> modificationToBeMade = new Vector<ModificationItem>();

		//remove the chassis UUID from the member
		BasicAttribute roleAttribute = new BasicAttribute("ibm-chassisUUID");
		modificationToBeMade.add(new ModificationItem (DirContext.REMOVE_ATTRIBUTE,roleAttribute));
		try {
			modifyObjectAttributes (memberDn, modificationToBeMade);
		}catch (NamingException ne) {
			//check if NamingException is NoSuchAttribute just ignore this
			if (!(ne instanceof NoSuchAttributeException)) {
				m_logger.warning("removeFsmPermissionsFromUser exception : " +ne.getMessage());
				throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_CONFIG");
			}
		}

		modificationToBeMade = new Vector<ModificationItem>();
		//remove the member from smadmin and smuser
		String smadminDn = "cn=smadmin,ou="+this.getFRMId()+",ou=itme,ou=groups,ou=users,dc=ibmbase,dc=com";
		BasicAttribute smadminAttribute = new BasicAttribute("member",memberDn);
		modificationToBeMade.add(new ModificationItem (DirContext.REMOVE_ATTRIBUTE,smadminAttribute));
		try {
			modifyObjectAttributes (smadminDn, modificationToBeMade);
		}catch (NamingException ne) {
			//check if NamingException is NoSuchAttribute just ignore this
			if (!(ne instanceof NoSuchAttributeException)) {
				m_logger.warning("removeFsmPermissionsFromUser exception : " +ne.getMessage());
				throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_CONFIG");
			}
		}

		modificationToBeMade = new Vector<ModificationItem>();
		String smuserDn = "cn=smuser,ou="+this.getFRMId()+",ou=itme,ou=groups,ou=users,dc=ibmbase,dc=com";
		BasicAttribute smuserAttribute = new BasicAttribute("member",memberDn);
		modificationToBeMade.add(new ModificationItem (DirContext.REMOVE_ATTRIBUTE,smuserAttribute));
		try {
			modifyObjectAttributes (smuserDn, modificationToBeMade);
		}catch (NamingException ne) {
			//check if NamingException is NoSuchAttribute just ignore this
			if (!(ne instanceof NoSuchAttributeException)) {
				m_logger.warning("removeFsmPermissionsFromUser exception : " +ne.getMessage());
				throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_CONFIG");
			}
		}

	}

	public void removeRolesFromMember (String memberDn, String[][] resourcesRoles) throws ItmeUserMgmtException {

		if (resourcesRoles != null) {

			for (int r=0; r<resourcesRoles.length; r++ ) {
				if (resourcesRoles[r][0].equals("FSM")) {
					removeFsmPermissionsFromUser (memberDn);
					continue;
				}
				else {
					//this means the role is a chassis role
					resourcesRoles[r][0] = resourcesRoles[r][0].replace("-","");
					resourcesRoles[r][0] = resourcesRoles[r][0].replace("bay0","bay");
					resourcesRoles[r][0] = resourcesRoles[r][0].replace("Bay0","bay");

					String [] info = resourcesRoles[r][0].split(",");
					String whichContext = "ou=" +  info[0] + ","+ "ou=chassis,ou=groups,ou=users,dc=ibmbase,dc=com";

					if (resourcesRoles[r][0].contains("bay")) {
						whichContext = "ou=" +  info[0] + ",ou=" + info[1] + "," + "ou=chassis,ou=groups,ou=users,dc=ibmbase,dc=com";
						m_logger.fine("removeRoleFromUser -- role context " + whichContext);
					}

					UserRole roleToRemoveMember = new UserRole (resourcesRoles[r][1], whichContext, null, null, null, null);
					roleToRemoveMember.setRepository(this);
					if (!roleToRemoveMember.exists())
						throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_ROLE_NOT_FOUND", resourcesRoles[r][0], resourcesRoles[r][1]);

					m_logger.info("removeRoleFromUser -- role: " + roleToRemoveMember.getRoleName() + " from user: "+ memberDn + " branch: "+whichContext);

					if (roleToRemoveMember.isMember(memberDn))
						roleToRemoveMember.removeMember(memberDn);
				}
			}//endfor r=0 to length
		} //end if
	}

	@Override
	public void removeUserFromAllResourcesRoles (User userToRemove) throws ItmeUserMgmtException {
		try {
			//get this user's roles and their corresponding contexts
			String[][] resourcesRoles = userToRemove.getUserResourcesRoles();
			if (resourcesRoles == null) {
				return;}

			String[] roleContext = createResourcesRoleContext(resourcesRoles);

			//for each of the roles in the user object, remove the user from each role
			for (int i=0; i < resourcesRoles.length;i++) {
				UserRole removeFromRole = new UserRole(resourcesRoles[i][1], roleContext[i], null, null, null, null);
				removeFromRole.setRepository(this);
				removeFromRole.removeMember(userToRemove.createDN());
				m_logger.fine("User "+userToRemove.getUserName()+" has been removed from role "+resourcesRoles[i][1]);
			}

		} catch (ItmeUserMgmtException e) {
			m_logger.warning ("removeUserFromAllResourcesRoles has an unexpected exception: " + e.getLocalizedMessage());
			throw new ItmeUserMgmtException ("USERMGMT_EXCEPTION_UNEXPECTED");
		}
	}

	//removes the current roles that are not in the new list and adds the new roles that are not in the current list
	private void replaceRolesForMember (String memberDn, String[][] newResourcesRoles, String[][] currentResourceRoles) throws ItmeUserMgmtException {
		//normalize the resource names of the new roles, e.g. bay0N to bayN

		if (newResourcesRoles != null) {
			for (int i=0; i<newResourcesRoles.length;i++) {
				newResourcesRoles [i][0] = newResourcesRoles [i][0].replace("-","");
				newResourcesRoles [i][0] = newResourcesRoles [i][0].replace("bay0","bay");

				//chassis resources are compared in lower case
				if (!newResourcesRoles [i][0].equals("FSM"))
					newResourcesRoles [i][0] = newResourcesRoles [i][0].toLowerCase();
			}

		}

		if (currentResourceRoles != null) {

			for (int i=0; i<currentResourceRoles.length;i++) {
				boolean found = false;

		        if (newResourcesRoles != null) {
					for (int k=0; k < newResourcesRoles.length; k++) {
						m_logger.fine("replaceRolesForMember: resources : " + newResourcesRoles[k][0]);
						if (currentResourceRoles[i][1].equalsIgnoreCase("Supervisor")) {
							currentResourceRoles[i][1] = currentResourceRoles[i][1].replace("Supervisor","super");
						}
						currentResourceRoles[i][0] = currentResourceRoles[i][0].replace("IObay","iobay");
						currentResourceRoles[i][0] = currentResourceRoles[i][0].replace("Bay","bay");
						currentResourceRoles[i][0] = currentResourceRoles[i][0].replace("bay0","bay");

						//check roles
						if (currentResourceRoles[i][1].equalsIgnoreCase(newResourcesRoles[k][1]) &&
								currentResourceRoles[i][0].equalsIgnoreCase(newResourcesRoles[k][0])
								) {
							found = true;
							break;
						}
					}
		        }

				if(!found) {
					String [][] removeResourceRole = {currentResourceRoles[i]};
					removeRolesFromMember (memberDn, removeResourceRole);
				}
			}
		}

		if (newResourcesRoles != null) {

			for (int i=0; i<newResourcesRoles.length;i++) {
				boolean found = false;

		        if (currentResourceRoles != null) {
					for (int k=0; k < currentResourceRoles.length; k++) {

						if (newResourcesRoles[i][1].equalsIgnoreCase(currentResourceRoles[k][1]) &&
								newResourcesRoles[i][0].equalsIgnoreCase(currentResourceRoles[k][0])
								) {
							found = true;
							break;
						}
					}
		        }

				if(!found) {
					String [][] addResourceRole = {newResourcesRoles[i]};
					addRolesToMember (memberDn, addResourceRole);
				}
			}
		}
	}

	protected UserRole[] searchAllBranchesForChassisRole (String roleName) throws ItmeUserMgmtException {
		DirContext dirCtx = null;

		LinkedList<UserRole> foundRoleList = new LinkedList<UserRole>();

		try {
			dirCtx = this._connectionToLDAP.getDirContext();
			String filter = "(cn={0})";

			NamingEnumeration<SearchResult> neOfRoles = null;

			SearchControls searchControls = new SearchControls(SearchControls.SUBTREE_SCOPE, 0, 0, null, false, false);
			String groupDN = "ou=chassis,ou=groups,ou=users,dc=ibmbase,dc=com";
			//only search from here down
			neOfRoles = dirCtx.search(groupDN, filter, new Object[] {roleName}, searchControls);

			while (neOfRoles.hasMore()) {
				SearchResult sr = neOfRoles.next();
				String[] resultFullName = sr.getNameInNamespace().split(",");
				StringBuffer fullName = new StringBuffer(0);
				for (int p=1;p<resultFullName.length;p++) {
					//strip the first name element to get the role's context
					if (p<resultFullName.length-1)
						fullName.append(resultFullName[p]+",");
					else
						fullName.append(resultFullName[p]);
				}
				String saveFullName = fullName.toString();

				UserRole foundRole = new UserRole (roleName, saveFullName, null, null, null, null);
				foundRoleList.add(foundRole);
			}
		} catch (NamingException ne) {
			m_logger.fine ("Exception " +ne.getLocalizedMessage() + " occurred searching for chassis role " + roleName);
			if (ne instanceof NameNotFoundException) {
				//the chassis branch does not exist
				m_logger.fine ("The branch for chassis roles does not exist in Ldap. No additional roles modified");
				throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_GET_ROLES_LDAP_FAILURE");
			}
			else {
				throw new ItmeUserMgmtException ("USERMGMT_EXCEPTION_UNEXPECTED");
			}
		}

		UserRole [] rolesFoundInLdap = new UserRole [foundRoleList.size()];
		//now convert to an array
		for (int k=0; k<rolesFoundInLdap.length; k++) {
			rolesFoundInLdap [k] = foundRoleList.get(k);
		}
		return  rolesFoundInLdap;
	}

	protected String searchItmeBranchForFRMId () throws ItmeUserMgmtException {
		DirContext dirCtx = null;

		String FRMId = null;

		try {
			dirCtx = this._connectionToLDAP.getDirContext();
			String filter = "cn=smadmin";

			NamingEnumeration<SearchResult> neOfFRM = null;

			SearchControls searchControls = new SearchControls(SearchControls.SUBTREE_SCOPE, 0, 0, null, false, false);
			String groupDN = "ou=itme,ou=groups,ou=users,dc=ibmbase,dc=com";
			//only search from here down
			neOfFRM = dirCtx.search(groupDN, filter, searchControls);

			while (neOfFRM.hasMore()) {
				SearchResult sr = neOfFRM.next();
				String [] resultFullName = sr.getNameInNamespace().split(",");
				FRMId = resultFullName[1].substring(3);
			}

		} catch (NamingException ne) {
			if (ne instanceof NameNotFoundException) {
				m_logger.fine ("The FRM branch does not exist in Ldap.");
				throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_GET_ROLES_LDAP_FAILURE");
			}
			else {
				throw new ItmeUserMgmtException ("USERMGMT_EXCEPTION_UNEXPECTED");
			}
		}

		return FRMId;
	}


	/**
	 * This method converts a list of permissions into a bitmask string
	 * to be stored in ldap
	 * @param resourceType type of role for which permissions are to be saved
	 * @param permissionList list to be converted into a bitmask string
	 * @return java String containing the encoded bitmap string
	 */
	@SuppressWarnings("unused")
	@Deprecated
	private String setRolePermissionString (String resourceType, String[] permissionList) throws ItmeUserMgmtException {
		String permissionString = new String();
		try {
			if (resourceType == "CMM") {
				permissionString = PermissionUtility.createPermissionStringForCMMRole(permissionList);
			} else if (resourceType == "IMM") {
				permissionString = PermissionUtility.createPermissionStringForIMMRole(permissionList);
			} else {
				permissionString = PermissionUtility.createPermissionStringForCMMRole(permissionList);
			}

		}catch (ItmeUserMgmtException iume) {
			m_logger.fine ("Exception setting a role permission string");
			//throw to caller

			throw iume;
		}

		return permissionString;
	}

	@Override
	public void modifyRolesExist (String[][] newRoles) throws ItmeUserMgmtException {
		for (int r=0; r < newRoles.length; r++) {
			m_logger.fine("Check if modify role "+ newRoles[r][1] +" is valid role and if it exists.");
			if (newRoles[r][0].contains("FSM")) {
				m_logger.fine("Check if modify role "+ newRoles[r][1] +" type "+"FSM"+" is valid role and if it exists.");
				//if the role is an FSM role make sure it is valid
				if (!UserRole.isPreDefinedFSMRoleName (newRoles[r][1]))
					throw new ItmeUserMgmtException ("CLI_ROLE_DOES_NOT_EXIST", newRoles[r][1], "FSM");
			}
			else {
				//make sure this role is a predefined role or it exists in LDAP
				if (!UserRole.isPreDefinedChassisRoleName (newRoles[r][1])) {
					UserRole role = new UserRole (newRoles[r][1], "cn=CMMRoles,ou=groups,ou=users,dc=ibmbase,dc=com", null,null, null,null);
				role.setRepository(this);
				if (newRoles[r][0].contains("bay") ) {
					m_logger.fine("Check if modify role "+ newRoles[r][1] +" type "+"IMM"+" is valid role and if it exists.");
					role.setRoleContext("cn=IMMRoles,ou=groups,ou=users,dc=ibmbase,dc=com");
						if (!role.exists())
							throw new ItmeUserMgmtException ("CLI_ROLE_DOES_NOT_EXIST", newRoles[r][1], "IMM");
				}
				else {
					m_logger.fine("Check if modify role "+ newRoles[r][1] +" type "+"CMM"+" is valid role and if it exists.");
					if (!role.exists())
						throw new ItmeUserMgmtException ("CLI_ROLE_DOES_NOT_EXIST", newRoles[r][1], "CMM");
				}
				}
			}
		}
	}

	public void setUpLdapUserAndRoleGroups() throws ItmeUserMgmtException {

		//now check if the role groups CMMRoles, IMMRoles, FSMRoles exist in LDAP
		String[] ldapGroups = {"CMMRoles", "IMMRoles", "FSMRoles"};

		for (int i=0; i<ldapGroups.length; i++) {
			m_logger.finest("setUpLdapGroups -- group : "+ldapGroups[i] );
			if (!super.doesThisEntryExist ("cn",ldapGroups[i],createGroupBaseDN())) {

				//the group does not exist
				//add the group to the directory
				Attributes newUsersAttributes = createNewUserGroupAttributes(ldapGroups[i]);
				String groupDnToAdd = createGroupDN(ldapGroups[i]);
				try {
					super.createNewEntry (groupDnToAdd, newUsersAttributes);
				}catch (NamingException ne) {
					m_logger.severe ("setUpLdapUserAndRoleGroups: " + ne.getMessage() );
				}
				m_logger.info("New user group created: "+ ldapGroups[i]);
			}
		}
	}

	@SuppressWarnings("deprecation")
	public void warningExpiringPasswords() {
		long today = new Date().getTime();
		long expirationDate = 0;
		long maximumPasswordAge = 0;

		try {
			// Retrieve the password policy from the LDAP host
			LdapPasswordPolicies ldapPasswordPolicy = new LdapPasswordPolicies(_connectionToLDAP.getHostToConnect());
			if (ldapPasswordPolicy != null) {
				maximumPasswordAge = ldapPasswordPolicy.getMaxAge();
				long passwordExpireWarning = ldapPasswordPolicy.getExpireWarning();

				// Compute the expiration date for this password policy
				expirationDate = today - TimeUnit.MILLISECONDS.convert(maximumPasswordAge - passwordExpireWarning, TimeUnit.DAYS);
			}
		} catch (Exception e) {
			m_logger.warning("Unable to retrieve password policy. Aborting password expiration warning.");
			return;
		}

		//search ldap for users whose passwords expire soon
		String branchToSearch = "ou=users,"+this._connectionToLDAP.getRootContextName();
		String[] attributesToReturnFromSearch = {"pwdChangedTime","mail","uid"};

		try {
			DirContext dirCtx = this._connectionToLDAP.getDirContext();

			// Set up a search filter with the date formats required by LDAP to just find users who need to be warned.
			SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
			String expirationStr = df.format(new Date(expirationDate));
			String filter = "(pwdChangedTime<="+expirationStr+"000000Z)";
			m_logger.fine("Password expiration warning search filter: " + filter);

			SearchResult result = null;

			SearchControls searchControls = new SearchControls(SearchControls.ONELEVEL_SCOPE, 0, 0, attributesToReturnFromSearch, false, false);
			NamingEnumeration<SearchResult> neOfUsers = dirCtx.search(branchToSearch, filter, searchControls);

			// Travel the collection and process each user with an email address
			while (neOfUsers.hasMore()) {
				result = neOfUsers.next();

				Attribute emailAttr = result.getAttributes().get( "mail" );
				if (emailAttr != null) {
					long daysRemaining = 0;

					String user = (String)result.getAttributes().get( "uid" ).get();
					String userDateStr = (String)result.getAttributes().get( "pwdChangedTime" ).get();

					// Determine the number of days until the password expires for this user
					try {
						Date userDate = df.parse(userDateStr.substring(0,8));
						daysRemaining = maximumPasswordAge - TimeUnit.DAYS.convert(today - userDate.getTime(), TimeUnit.MILLISECONDS);
					} catch (ParseException e) {
						m_logger.warning("Unable to send password expiration warning email for user: " + user);
						continue;
					}

					m_logger.warning("Password for user " + user + " expires in " + daysRemaining + " days.");
				}
			}
		}catch (NamingException ne) {
			m_logger.warning("Exception occurred getting password expiration warning users from LDAP: " + ne.getLocalizedMessage());
		}

	}

}
