/*
 * Manages users, user groups and roles in an LDAP directory under ou=users,dc=ibmbase,dc=com,
 * using the connection and entry helpers inherited from OpenldapRepositoryBase. Role templates
 * live in the cn=CMMRoles and cn=IMMRoles containers. Per-chassis copies live under ou=chassis,
 * with bay resources one level deeper under their chassis. Members join those copies, while an FSM
 * role is written as an ibm-chassisRole permission string on the member itself. The create and
 * modify methods validate first, then write the entry, then group memberships, then roles, and a
 * newly created entry is deleted if a later step fails. A static path also rotates the LDAP system
 * password and pushes it to ldap.conf, managed chassis and the root account.
 */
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
import com.ibm.itme.usermgmt.util.UserMgmtStringFetcher;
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

/**
 * Every instance method gets its DirContext from the inherited _connectionToLDAP, so a connection
 * must be supplied at construction. Most methods call setRepository(this) on the User, UserGroup
 * or UserRole objects they build, so those objects run their own LDAP operations through this
 * instance.
 */
public class OpenldapUserRepository extends OpenldapRepositoryBase {
	static final String CLASS = ITMEUserGroupUtility.class.getName();
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, \n" + "(C) COPYRIGHT 2014\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.\n\n\n";

	/**
	 * Shared by all instances and by the static password methods; the password path logs its
	 * progress at WARNING level.
	 */
	private static Logger m_logger = Logger.getLogger("com.ibm.itme.usermgmt");
	/**
	 * Bundle from which modifyRole reads the localized SUPERVISOR permission name, used both to
	 * translate all-permissions and to recognise the Supervisor permission when merging.
	 */
	private static final String RESOURCE_BUNDLE = "com.ibm.itme.usermgmt.mri.UserManagementResources";

	protected FRMEventService eventService;

	/*
	 * This static method updates the Ldap system admin password without
	 * verifying the current password.
	 */
	public static void setSystemPassword(Password preCheckOldPwd, Password newPwd) throws ItmeUserMgmtException {

		// Passes noCheck as false, so the three-argument overload compares preCheckOldPwd with the
		// stored admin password and throws USERMGMT_EXCEPTION_INCORRECT_SYSTEM_PASSWORD on a
		// mismatch.
		setSystemPassword(preCheckOldPwd, newPwd, false);
	}

	/*
	 * This method updates the system password without verifying the current
	 * password.
	 */
	public static void setSystemPassword(Password newPwd) throws ItmeUserMgmtException {

		// The placeholder is never read: with noCheck true, the stored password is accepted as the
		// old password without comparison.
		Password placeHolder = new Password();
		setSystemPassword(placeHolder, newPwd, true);
		m_logger.warning("New password submitted for system password.");
	}

	/*
	 * This method updates the system admin password
	 * 
	 * if noCheck is true the pre check compare is bypassed
	 */
	public static void setSystemPassword(Password preCheckOldPwd, Password newPwd, boolean noCheck)
			throws ItmeUserMgmtException {

		// failure collects errors from the steps after the LDAP update, all of which are attempted
		// before a single USERMGMT_EXCEPTION_SYSTEM_PASSWORD_UPDATE is thrown at the end; oldPwd
		// and passwdCheck are set only once the old password is accepted.
		boolean failure = false;
		Password oldPwd = null;
		boolean passwdCheck = false;

		try {
			// get the current stored LDAP admin password
			m_logger.warning("Getting the current Password.");
			// Any failure reading the stored clear-text password ends as
			// USERMGMT_EXCEPTION_UNEXPECTED, and so does a null preCheckOldPwd in the checked
			// path, because the comparison is inside this try.
			SetupWizardPassword currentPwd = new SetupWizardPassword(LdapAdminPassword.getStoredClearTextLdapPassword());

			if (noCheck != false) {
				m_logger.warning("Current password will not be checked before changing.");
				oldPwd = new Password(currentPwd.getClearTextPassword());
				passwdCheck = true;
			} else {
				m_logger.warning("Current password will be checked before changing.");
				// Exact, case-sensitive comparison; on a mismatch passwdCheck stays false and the
				// method throws below before anything is changed.
				if (currentPwd.getClearTextPassword().equals(preCheckOldPwd.getClearTextPassword())) {
					oldPwd = new Password(currentPwd.getClearTextPassword());
					passwdCheck = true;
				}
			}
		} catch (Exception e) {
			m_logger.severe("setSystemPassword has an unexpected exception: " + e.getLocalizedMessage());
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_UNEXPECTED");
		}

		if (!passwdCheck) {
			// the old password was not correct.
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_INCORRECT_SYSTEM_PASSWORD");
		}

		// check the new password against the current password for length and
		// quality
		String userName = null;
		m_logger.warning("Check new system password for password quality");
		// Quality is judged against the accepted old password with a null user name; an exception
		// here aborts the change before any system is touched.
		User.validatePasswordLengthQuality(userName, oldPwd, newPwd);

		// Change the LDAP system passwords.

		ItmeLdapConfig ldapConfig = ItmeLdapConfig.getInstance();
		try {
			// The LDAP update is the point of no return. Its exception propagates and skips every
			// later step, but once it succeeds, failures below are not undone and only mark
			// failure.
			ldapConfig.updateLdapSystemPasswords(new SetupWizardPassword(oldPwd.getClearTextPassword()),
					new SetupWizardPassword(newPwd.getClearTextPassword()));

		} catch (ItmeUserMgmtException iume) {
			throw iume;
		}

		// update ldap.conf with the new password
		try {
			m_logger.fine("Update ldap.conf with new password");
			// A false return or an exception here is only logged and does not set failure, so an
			// ldap.conf problem alone never makes the method throw.
			if (!VerifyConnection.updateLocalLdapConfPassword(newPwd.getEncryptedPassword())) {
				m_logger.warning("Update ldap.conf with new password failed");
			}
		} catch (Exception e1) {
			m_logger.severe("setSystemPassword failed updating ldap.conf with exception: " + e1.getLocalizedMessage());
		}

		// push the new LDAP password to all centrally managed chassis
		try {
			// Collects the object id of each centrally managed chassis and sends the new password
			// to all of them in one setCMMldapPassword call; with no managed chassis nothing is
			// sent. Any exception, including one partway through, sets failure.
			RemoteServerData[] cmmData = ldapConfig.returnAllCentrallyManagedServers();
			if (cmmData.length != 0) {
				long[] oidList = new long[cmmData.length];
				for (int i = 0; i < cmmData.length; i++) {
					oidList[i] = cmmData[i].getChassisOid();
				}
				Activator myActivator = new Activator();
				ISysmgmtClientService sysmgmtService = myActivator.getSysmgmtClientService();
				sysmgmtService.setCMMldapPassword(oidList, newPwd);
			}
		} catch (Exception e) {
			m_logger.severe("Unable to update 1 or more chassis with the new LDAP password.");
			failure = true;
		}

		try {
			// Only the command text is logged, with asterisks in place of the password; the quoted
			// password is appended just before execution.
			String cmd = "chsmusr --name root --passwd ";

			m_logger.log(Level.INFO, "Change password for root : " + cmd + " *** ");
			// quoteShellArgument keeps a password that contains spaces or shell metacharacters as
			// one literal argument to chsmusr.
			CommandResult cmdResult = Command.execAsRoot(cmd + quoteShellArgument(newPwd.getClearTextPassword()));
			m_logger.log(Level.INFO, "StdOut: " + cmdResult.getStdOut());

			int retCode = cmdResult.getExitValue();

			// A nonzero exit status sets failure rather than throwing at once, the same as a
			// CommandException.
			if (retCode != 0) {
				m_logger.severe("Error occurred while changing root's password. Err: " + cmdResult.getStdOut());
				failure = true;
			}

		} catch (CommandException e) {
			m_logger.severe("Error occurred while changing root's password: " + e.getLocalizedMessage());
			failure = true;
		}

		// Reached only after every propagation step has been tried, so when this throws, some
		// targets may already hold the new password and others not.
		if (failure) {
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_SYSTEM_PASSWORD_UPDATE");
		}

	}

	/*
	 * Wraps the value in single quotes so the shell passes it as one literal
	 * argument.
	 */
	private static String quoteShellArgument(String value) {
		// Closes the quote, emits an escaped quote and reopens the quote for each embedded single
		// quote: a'b becomes 'a'\''b', which a POSIX shell reads back as a'b. A null value throws
		// NullPointerException.
		return "'" + value.replace("'", "'\\''") + "'";
	}

	public OpenldapUserRepository(RepositoryConnection connection) throws ItmeUserMgmtException {
		// The base constructor stores the connection that every LDAP call in this class uses.
		super(connection);
		// load the setup wizard data from the properties file
		try {
			// Setup wizard data is read from lwi/runtime/itme under the install path; an
			// IOException makes construction fail with USERMGMT_EXCEPTION_UNEXPECTED.
			String directorPath = UserMgmtConstants.USERMGMT_DIRECTOR_INSTALL_PATH + File.separator + "lwi"
					+ File.separator + "runtime" + File.separator + "itme";
			this.getSetupWizardDataFromPropertiesFile(directorPath);

		} catch (IOException e) {
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_UNEXPECTED");
		}

	}

	/**
	 * replaces the FSM chassisRole attribute of the member with the permission
	 * string of the given FSM role (Supervisor or Operator)
	 * 
	 * @param memberDn
	 * @param roleName
	 * @throws ItmeUserMgmtException
	 */
	public void updateFsmRoleForMember(String memberDn, String roleName) throws ItmeUserMgmtException {

		// set FSM Role Permissions
		String frmRolePermissions = null;

		// add Supervisor (smadmin) to the user
		if (roleName.equalsIgnoreCase("Supervisor")) {
			// Role names match case-insensitively, and each accepted role maps to one fixed
			// permission string that is written whole into ibm-chassisRole.
			frmRolePermissions = "0100000000000000010000000000000000000000000000000000000000000000";
		}
		// add Operator (smuser) to the user
		else if (roleName.equalsIgnoreCase("Operator")) {
			frmRolePermissions = "0010000000000000001000000000000000000000000000000000000000000000";
		} else {
			m_logger.severe(
					"Invalid role selection. Users can be added only to Supervisor(smadmin) or Operator (smuser) for the FSM");
			// Any other name, including the chassis role names, is rejected with FSM and the given
			// name as substitution parameters under USERMGMT_EXCEPTION_ROLE_NOT_FOUND, the key
			// that the create methods remap.
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_ROLE_NOT_FOUND", "FSM", roleName);
		}

		// cleanup current
		removeFsmPermissionsFromUser(memberDn);
		// Removing first leaves the member with exactly one ibm-chassisRole value. The removal
		// tolerates a member that has no such attribute yet, so this also works for a new member.
		addFsmPermissionsToUser(memberDn, frmRolePermissions);

	}

	/**
	 * addRolesToMember method adds the member to each of the given resource
	 * roles
	 * 
	 * @param memberDn
	 * @param resourcesRoles
	 * @throws ItmeUserMgmtException
	 */
	public void addRolesToMember(String memberDn, String[][] resourcesRoles) throws ItmeUserMgmtException {

		// roleType only feeds the USERMGMT_EXCEPTION_ROLE_NOT_FOUND parameters, and it is set to
		// IMM when a bay resource is seen.
		String roleType = "CMM";

		// Each row holds the resource in column 0 and the role name in column 1; a null array is
		// allowed and only logs a warning.
		if (resourcesRoles != null) {
			for (int r = 0; r < resourcesRoles.length; r++) {

				// FSM roles are stored as permissions on the member
				if (resourcesRoles[r][0].equalsIgnoreCase("FSM")) {
					// FSM rows never touch a role group; they replace the member's FSM permission
					// string.
					updateFsmRoleForMember(memberDn, resourcesRoles[r][1]);

				} // end if FRM
				else {
					// bay resources are server (IMM) resources
					if (resourcesRoles[r][0].contains("bay")) {
						roleType = "IMM";
					}

					// remove any possible dashes
					resourcesRoles[r][0] = resourcesRoles[r][0].replace("-", "");
					resourcesRoles[r][0] = resourcesRoles[r][0].replace("bay0", "bay");

					// role to add the user to(Resource)
					String whichContext = "ou=" + resourcesRoles[r][0] + ","
							+ "ou=chassis,ou=groups,ou=users,dc=ibmbase,dc=com";

					m_logger.fine("addRolesToMember -- role context " + whichContext);

					// For a chassis resource the role lives at ou=<resource>,ou=chassis,... and
					// its template in cn=CMMRoles. A bay resource is split at the comma into bay
					// and chassis id, which gives ou=bay1,ou=ABC,ou=chassis,... with the template
					// in cn=IMMRoles.
					String roleGroupContext = "cn=CMMRoles,ou=groups,ou=users,dc=ibmbase,dc=com";
					if (resourcesRoles[r][0].contains("bay")) {
						String[] info = resourcesRoles[r][0].split(",");
						// create this resource branch name for the group (bay,
						// ChassisServerId)
						whichContext = "ou=" + info[0] + ",ou=" + info[1] + ","
								+ "ou=chassis,ou=groups,ou=users,dc=ibmbase,dc=com";
						m_logger.fine("addRolesToMember -- role context " + whichContext);

						roleGroupContext = "cn=IMMRoles,ou=groups,ou=users,dc=ibmbase,dc=com";
					}

					m_logger.info("addRolesToMember -- role : " + resourcesRoles[r][1] + " user resource : "
							+ whichContext);

					// Create a UserRole for the roles
					UserRole roleToAddUser = new UserRole(resourcesRoles[r][1], whichContext, null, null, null, null);
					roleToAddUser.setRepository(this);

					// roles are added to the user and
					// resourcename(chassisUUID) is added to memberOf of user

					// check if the role exists in the resource branch, if yes -
					// add member
					if (roleToAddUser.exists()) {

						// When the branch already holds the role, the member is added to it
						// directly, and the chassis id is recorded on the member through
						// addUserResourceToUser.
						roleToAddUser.addMember(memberDn);
						m_logger.info(
								"addRolesToMember -- role: " + roleToAddUser.getRoleName() + " user: " + memberDn);

						addUserResourceToUser(resourcesRoles[r][0], memberDn);
					} else {
						// check if the role exists in the role group,
						// if exists - copy to the resource branch and
						// add as member.
						UserRole newRoleTest = new UserRole(roleToAddUser.getRoleName(), roleGroupContext, null, null,
								null, null);
						newRoleTest.setRepository(this);
						// Otherwise the role must exist as a template in the role group. It is
						// copied into the branch with all its attributes, and the member is then
						// added to the copy. A role missing from both places throws and stops the
						// loop, leaving rows processed earlier in place.
						if (newRoleTest.exists()) { // if the role exists
							// create the role in the
							// resource location
							String newLocation = whichContext;
							copyRoleToNewLocation(newRoleTest, newLocation);

							roleToAddUser.setRepository(this);

							// once copied, add the user as member and the
							// ChassisLocation(resource) as memberOf
							roleToAddUser.addMember(memberDn);
							m_logger.info("addRolesToMember -- role: " + roleToAddUser.getRoleName() + " user: "
									+ memberDn + " resource: " + resourcesRoles[r][0]);
							// adding the resourceName(chassisUUID) to
							// user.memberOf
							addUserResourceToUser(resourcesRoles[r][0], memberDn);

						} else {
							// no such role in the role group
							m_logger.warning("addRolesToMember -- role   " + newRoleTest.getRoleName()
									+ " does not exist.");
							throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_ROLE_NOT_FOUND", roleType,
									newRoleTest.getRoleName());

						} // end if newRoleTest exists
					} // end if roleToAddUser exists
				} // end if FSM
			} // end for all roles
		} // end if resourceRoles not null
		else {
			m_logger.warning("addRolesToMember -- no roles are associated with this user.");
		}

	} // end addRolesToMember

	/**
	 * Add ChassisUUID to the user's memberOF
	 * 
	 * @param resource
	 * @param groupDn
	 * @throws ItmeUserMgmtException
	 */
	public void addUserResourceToUser(String resource, String groupDn) throws ItmeUserMgmtException {

		m_logger.fine("add user resource: " + resource + " to user/group: " + groupDn);

		// A bay resource has the form bayN,<chassis id>, and only the chassis id is recorded, so
		// bay1,ABC and the chassis ABC both add ABC. A bay resource without a comma is passed on
		// unchanged.
		if (resource.contains("bay")) {
			// update user resources from this ou=bay,ou=ChassisUUID to include
			// the ChassisUUID
			String[] addResource = resource.split(",");
			if (addResource.length > 1) {
				resource = addResource[1];
			}
			m_logger.fine("resource contained bay and chassis");
		}
		// groupDn is the DN of whatever member is being updated, which may be a user or a user
		// group.
		addChassisUUIDToGroup(groupDn, resource);

	} // end addUserResourceToUser

	/**
	 * add user to the smdefault group
	 * 
	 * @param memberDn
	 * @throws ItmeUserMgmtException
	 */
	public void addUserToSmdefault(String memberDn) throws ItmeUserMgmtException {

		// Adds memberDn as one more value of the smdefault group's member attribute; existing
		// values are kept.
		Vector<ModificationItem> modificationToBeMade = new Vector<ModificationItem>();
		BasicAttribute memberAttributeToAdd = new BasicAttribute("member", memberDn);
		modificationToBeMade.add(new ModificationItem(DirContext.ADD_ATTRIBUTE, memberAttributeToAdd));

		m_logger.fine("Add user to smdefault");

		// the smdefault group is under the FRM id branch
		String roleContext = ",ou=" + getFRMId() + ",ou=itme,ou=groups,ou=users,dc=ibmbase,dc=com";

		// Because getFRMId returns FSM, the target DN is
		// cn=smdefault,ou=FSM,ou=itme,ou=groups,ou=users,dc=ibmbase,dc=com.
		String roleToUpdate = "cn=smdefault" + roleContext;
		modifyTheObjectAttributes(roleToUpdate, modificationToBeMade);

	} // end addUserToSmDefault

	/**
	 * Searches the source role's context subtree for groupOfNames entries. For each entry whose
	 * leading RDN value equals the role name, it creates cn=<name>,<newRoleContext> with the same
	 * attributes. Nothing is created when no entry matches. A NamingException while creating
	 * becomes USERMGMT_EXCEPTION_INVALID_ROLE_INFO, and one from the search becomes
	 * USERMGMT_EXCEPTION_UNEXPECTED.
	 */
	protected void copyRoleToNewLocation(UserRole roleToGet, String newRoleContext) throws ItmeUserMgmtException {
		ArrayList<SearchResult> foundRole = new ArrayList<SearchResult>();

		String filter = null;
		SearchResult result = null;
		NamingEnumeration<SearchResult> listOfRoles = null;
		DirContext dirCtx = null;

		try {
			dirCtx = _connectionToLDAP.getDirContext();
			String roleName = roleToGet.getRoleName();

			listOfRoles = null;
			SearchControls ctls = new SearchControls(SearchControls.SUBTREE_SCOPE, 0, 0, null, false, false);
			filter = "(|(objectClass=groupOfNames)(objectClass=groupOfNames))";

			// Result names are relative to the search base, so the template cn=opr under
			// cn=CMMRoles comes back as cn=opr and yields opr. The base entry itself has an empty
			// relative name and never matches.
			listOfRoles = dirCtx.search(roleToGet.getRoleContext(), filter, ctls);

			while (listOfRoles.hasMore()) {
				result = listOfRoles.next();
				String[] resultName = result.getName().split(",");
				String saveName = resultName[0].substring(result.getName().indexOf("=") + 1);
				if (saveName.equals(roleName)) {
					foundRole.add(result);
					try {
						String newEntryDN = "cn=" + saveName + "," + newRoleContext;
						createThisEntryInTheLdap(newEntryDN, result.getAttributes());
					} catch (NamingException ne) {
						m_logger.severe("copyRoleToNewLocation exception is : " + ne.getLocalizedMessage() + " for "
								+ "cn=" + saveName + "," + newRoleContext);
						throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_INVALID_ROLE_INFO");

					}

					m_logger.fine("Role " + roleToGet.getRoleName() + " created in " + newRoleContext);

				} // end if
			} // end while hasMore
		} catch (NamingException e) {
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_UNEXPECTED");
		}

	} // end copyRoleToNewLocation

	/**
	 * createNewUserAndAddRolesAndGroups method used to create a new user in the
	 * ldap repository.
	 * 
	 * @param newUserInfo
	 * @throws ItmeUserMgmtException
	 */
	public void createNewUserAndAddRolesAndGroups(User newUserInfo) throws ItmeUserMgmtException {

		try {
			// ---------------------------------add user to ldap----------
			newUserInfo.setRepository(this);
			if (!newUserInfo.exists()) {
				newUserInfo.addToLdap();
			} else {
				// user already exists
				throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_USER_EXISTS", newUserInfo.getUserName());
			}

			// -----------find if smadmin and smuser group was set and role----
			boolean smadminInGroups = false;
			boolean smuserInGroups = false;
			boolean smdefaultInGroups = false;
			// Groups are joined one at a time while noting whether smadmin, smuser and smdefault
			// were requested. A missing group is reported under a create-specific key that names
			// both user and group, and any failure here triggers the rollback below.
			String[] userGroups = newUserInfo.getUserGroups();
			if (userGroups != null) {
				for (int i = 0; i < userGroups.length; i++) {
					if (userGroups[i].equals("smadmin")) {
						smadminInGroups = true;
					} else if (userGroups[i].equals("smuser")) {
						smuserInGroups = true;
					} else if (userGroups[i].equals("smdefault")) {
						smdefaultInGroups = true;
					}

					// add user to the group
					UserGroup group = new UserGroup(userGroups[i], this);
					try {
						group.addMember(newUserInfo);
					} catch (ItmeUserMgmtException iume) {
						if (iume.getBundleKey().equals("USERMGMT_EXCEPTION_MODIFIY_GROUP_NOT_FOUND")) {
							throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_CREATEUSER_GROUP_NOT_FOUND",
									newUserInfo.getUserName(), userGroups[i]);
						} else {
							throw iume;
						}
					}
				}
			}

			// ----------check for smdefault----------------
			if (!smdefaultInGroups) {
				// smdefault is required, but this check comes after the user and its groups are
				// written, so leaving it out creates the user and then deletes it again.
				throw new ItmeUserMgmtException("USERMGMT_USER_REQUIRED_USERGROUP", "smdefault");
			}
			// --------find if smadminInGroups defined for supervisor-----
			// --------find if smuserInGroups defined for operator-------
			String[][] resourcesRoles = newUserInfo.getUserResourcesRoles();
			// An FSM Supervisor role needs smadmin and an FSM Operator role needs smuser among the
			// requested groups; these checks compare names exactly, while addRolesToMember ignores
			// case.
			if (resourcesRoles != null) {
				for (int r = 0; r < resourcesRoles.length; r++) {
					if (resourcesRoles[r][0].equals("FSM")) {
						if ((resourcesRoles[r][1].equals("Supervisor") && !smadminInGroups)) {
							throw new ItmeUserMgmtException("USERMGMT_ROLE_REQUIRES_USERGROUP", "Supervisor", "smadmin");
						} else if (resourcesRoles[r][1].equals("Operator") && !smuserInGroups) {
							throw new ItmeUserMgmtException("USERMGMT_ROLE_REQUIRES_USERGROUP", "Operator", "smuser");
						}
					}
				}
			}
			// --------------add the user to the roles------------------
			try {
				// USERMGMT_EXCEPTION_ROLE_NOT_FOUND is remapped to a create-specific key carrying
				// the user name and the first substitution parameter of the original exception.
				addRolesToMember(newUserInfo.createDN(), newUserInfo.getUserResourcesRoles());
			} catch (ItmeUserMgmtException iume) {
				if (iume.getBundleKey().equals("USERMGMT_EXCEPTION_ROLE_NOT_FOUND")) {
					throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_CREATEUSER_ROLE_NOT_FOUND",
							newUserInfo.getUserName(), iume.getSubstitutionParams()[0]);
				} else {
					throw iume;
				}
			}
		} // end try

		// handle exceptions here.
		catch (ItmeUserMgmtException iume) {
			// if the entry already existed, don't delete it
			if (iume.getBundleKey().equals("USERMGMT_EXCEPTION_USER_EXISTS")) {
				// USER_EXISTS can also come from a non-person entry with the same name under
				// ou=users. If that entry is not an inetOrgPerson, the error is reported as a user
				// and user group name clash. In neither case is anything deleted.
				if (!isThisObjectClass(newUserInfo.getUserName(), "inetOrgPerson", "ou=users,dc=ibmbase,dc=com")) {
					m_logger.warning("Creating new user " + newUserInfo.getUserName()
							+ " failed because user group already exists with that name.");
					throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_DUPLICATE_USER_USERGROUPNAME",
							newUserInfo.getUserName());
				} else {
					m_logger.warning("Creating new user " + newUserInfo.getUserName()
							+ " failed because user already exists.");
				}

			} // end if USERMGMT_EXCEPTION_USER_EXISTS
			else {
				// other errors delete the user
				m_logger.warning("Creating new user " + newUserInfo.getUserName()
						+ " and adding user to roles and groups failed because of errors. User is being deleted.");
				// Every other failure removes the partly created user. If the removal itself fails
				// with USERMGMT_EXCEPTION_UNEXPECTED, a new exception replaces the original; other
				// removal failures are only logged and the original error is rethrown.
				newUserInfo.setRepository(this);

				try {
					newUserInfo.removeFromLdap();
				} catch (ItmeUserMgmtException e) {
					m_logger.severe("createNewUserAndAddRolesAndGroups: " + e.getMessage());
					if (e.getBundleKey().equals("USERMGMT_EXCEPTION_UNEXPECTED")) {
						throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_INVALID_USER_GROUP_ROLE_INFO",
								newUserInfo.getUserName());
					}
				}

			} // end other errors delete user
			throw iume;
		} // end catch ItmeUserMgmtException for handling exceptions

	}// end createNewUserAndAddRolesAndGroups

	/*
	 * createNewUserGroup method used to add a new User group to the Ldap
	 * repository.
	 */
	public void createNewUserGroup(UserGroup newUserGroup) throws ItmeUserMgmtException {
		try {
			newUserGroup.setRepository(this);
			// Creates the group entry. A group that already exists surfaces as GROUP_EXISTS or
			// DUPLICATE_USERGROUP_USERNAME and is left untouched by the handler below.
			newUserGroup.addToLdapAndAuthorize();
			// --------------if there are group memebers add the members-----
			String[] members = newUserGroup.getGroupMembers();
			if (members != null) {
				// Every listed member must already exist as a user. All names are checked before
				// any is added, so one missing name adds nobody and leads to deletion of the new
				// group.
				User[] users = new User[members.length];
				for (int i = 0; i < members.length; i++) {
					users[i] = new User(members[i]);
					users[i].setRepository(this);
					// if the user does not exist in LDAP throw an error
					if (!users[i].exists()) {
						throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_CREATEUGROUP_USER_NOT_FOUND",
								newUserGroup.getGroupName(), members[i]);
					}
				}
				newUserGroup.addMembers(users);
			}

			// --------------add the roles------------------
			try {
				// The group's DN becomes the member of each role, just as a user's DN does.
				// ROLE_NOT_FOUND is remapped with the group name and the role name that
				// addRolesToMember passes as the second parameter.
				this.addRolesToMember(newUserGroup.createUserGroupDN(), newUserGroup.getResourcesRoles());
			} catch (ItmeUserMgmtException iume) {
				if (iume.getBundleKey().equals("USERMGMT_EXCEPTION_ROLE_NOT_FOUND")) {
					throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_CREATEUGROUP_ROLE_NOT_FOUND",
							newUserGroup.getGroupName(), iume.getSubstitutionParams()[1]);
				} else {
					throw iume;
				}
			}

		} // end try

		// handle exceptions here.
		catch (ItmeUserMgmtException iume) {
			// if the group already existed, don't delete it
			if (iume.getBundleKey().equals("USERMGMT_EXCEPTION_GROUP_EXISTS")
					|| iume.getBundleKey().equals("USERMGMT_EXCEPTION_DUPLICATE_USERGROUP_USERNAME")) {
				m_logger.warning(
						"Creating new user group " + newUserGroup.getGroupName() + " failed: " + iume.getLocalizedMessage());
			} else {
				// other errors delete the group
				m_logger.warning("Creating new user group " + newUserGroup.getGroupName()
						+ " and adding members and roles failed because of errors. User Group is being deleted.");
				newUserGroup.setRepository(this);
				// Rollback removes the new group entry; an exception from removeFromLdap
				// propagates in place of the original error.
				newUserGroup.removeFromLdap();
			}
			throw iume;
		} // end catch ItmeUserMgmtException for handling exceptions

		// authorize the new user group to Director
		ITMEUserGroupUtility groupUtil = new ITMEUserGroupUtility();
		// Runs only after the group, its members and its roles were all written, since every
		// failure above rethrows.
		groupUtil.authorizeUserGroupToDirector(newUserGroup.getGroupName());

	}// end createNewUserGroup

	/*
	 * deleteAllRolesWithThisNameAndType deletes roles of a particular role type
	 * from Ldap, both in the role group and in all chassis branches.
	 */
	public void deleteAllRolesWithThisNameAndType(String roleName, String roleType) throws ItmeUserMgmtException {
		try {
			m_logger.fine("deleteAllRolesWithThisNameAndType: role name is " + roleName + " and role type is : " + roleType);

			UserRole[] rolesToDelete = null;
			// Created without a context; the context is set below from the role type once the type
			// has been validated.
			UserRole deleteRole = new UserRole(roleName, null, null, null, null, roleType); // precreate

			// set the deleteRole roleContext from the roleType
			if (!UserRole.isValidRoleType(roleType)) {
				throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_INVALID_ROLE_TYPE");
			}
			// CMM and IMM each have their own template container, but both search the whole
			// chassis tree by name only, so branch copies with that name are collected whatever
			// their type. A type that isValidRoleType accepts but that is neither CMM nor IMM is
			// still rejected here.
			if (roleType.equals("CMM")) {
				deleteRole.setRoleContext("cn=CMMRoles,ou=groups,ou=users,dc=ibmbase,dc=com");
				// get all chassis group roles
				rolesToDelete = this.searchAllBranchesForChassisRole(roleName);
			} else if (roleType.equals("IMM")) {
				deleteRole.setRoleContext("cn=IMMRoles,ou=groups,ou=users,dc=ibmbase,dc=com");
				// get all chassis group roles
				rolesToDelete = this.searchAllBranchesForChassisRole(roleName);
			} else {
				m_logger.fine("deleteAllRolesWithThisNameAndType - " + "role type is either not valid or not supported "
						+ roleType);
				throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_INVALID_ROLE_TYPE");
			}

			// delete the pre-defined role
			deleteRole.setRepository(this);
			// The branch search has already run, so a missing chassis tree aborts before anything
			// is removed. The template is deleted only if present, and signalRoleChanged is raised
			// for it alone, not for the branch copies.
			if (deleteRole.exists()) {
				deleteRole.removeFromLdap();
				deleteRole.signalRoleChanged();
				m_logger.fine("Role named " + roleName + " in context " + deleteRole.getRoleContext() + " has been deleted.");
			} else {
				m_logger.fine("Role named " + roleName + " in context " + deleteRole.getRoleContext() + " does not exist.");
			}

			// Each copy from searchAllBranchesForChassisRole carries its own branch context, so
			// removeFromLdap deletes that branch entry; a failure on one copy leaves the later
			// copies in place.
			if (rolesToDelete != null) {
				// delete the list of roles in any managed branch
				for (int i = 0; i < rolesToDelete.length; i++) {
					rolesToDelete[i].setRepository(this);
					rolesToDelete[i].removeFromLdap();

					m_logger.fine(
							"Role named " + roleName + " in context " + rolesToDelete[i].getRoleContext() + " has been deleted.");
				}
			}

		} // end try

		catch (ItmeUserMgmtException iume) {
			// USERMGMT_EXCEPTION_LDAP_CONFIG from any step above is reported as invalid role
			// information; other errors are rethrown unchanged.
			if (iume.getBundleKey().equals("USERMGMT_EXCEPTION_LDAP_CONFIG")) {
				// invalid role name
				throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_INVALID_ROLE_INFO");
			} else {
				m_logger.fine("Exception " + iume.getLocalizedMessage() + " occurred deleting role " + roleName + " type "
						+ roleType);
				throw iume;
			}
		}

	} // end deleteAllRolesWithThisNameAndType

	/**
	 * deleteListOfRolesWithThisType method for cleaning up when all roles, for
	 * example are deleted in a branch. Will remove the roles in the chassis
	 * branch
	 * 
	 * @param roleName
	 *            [] list of roles to delete
	 * @param roleType
	 *            type of role (IMM, CMM)
	 * @throws ItmeUserMgmtException
	 */
	public void deleteListOfRolesWithThisType(String[] roleName, String roleType) throws ItmeUserMgmtException {

		// check for valid roleType
		if (!UserRole.isValidRoleType(roleType)) {
			// The type is validated once, then each name is deleted in order. The first failure
			// stops the loop with the earlier names already gone, and a null array throws
			// NullPointerException.
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_INVALID_ROLE_TYPE");
		}

		for (int i = 0; i < roleName.length; i++) {
			m_logger.finest("role to delete is: " + roleName[i]);
			this.deleteAllRolesWithThisNameAndType(roleName[i], roleType);
		}

	} // end deleteListOfRolesWiththisType

	public UserRole[] getAllChassisGroupRoles() throws ItmeUserMgmtException {
		// Returns:
		// Role objects

		UserRole[] chassisRolesFoundInLdap = null;
		// Returns only the templates in cn=CMMRoles, not the per-chassis copies.
		chassisRolesFoundInLdap = getAllRolesInLdap("CMMRoles");

		return chassisRolesFoundInLdap;

	} // end getAllChassisGroupRoles

	/**
	 * getAllRolesInLdap method takes a role location - example roleLocation
	 * would be IMMRoles and Director will return all the roles in that LDAP
	 * container when searched.
	 * 
	 * @param roleLocation
	 *            (IMMRoles, CMMRoles, FSMRoles for example)
	 * @return UserRole objects
	 * @throws ItmeUserMgmtException
	 */
	protected UserRole[] getAllRolesInLdap(String roleLocation) throws ItmeUserMgmtException {

		// check that the location exists if not create the location
		setUpLdapUserAndRoleGroups();

		// setUpLdapUserAndRoleGroups has just run, so the container to search exists. The role
		// type is derived from the container name, and an unknown container is rejected only after
		// that setup.
		String roleLocationDn = createGroupDN(roleLocation);
		String roleType = null;
		if (roleLocation.equals("IMMRoles")) {
			roleType = "IMM";
		} else if (roleLocation.equals("CMMRoles")) {
			roleType = "CMM";
		} else if (roleLocation.equals("FSMRoles")) {
			roleType = "FSM";
		} else {
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_UNEXPECTED");
		}

		LinkedList<UserRole> foundRoleList = new LinkedList<UserRole>();

		try {
			DirContext dirCtx = _connectionToLDAP.getDirContext();
			// A subtree search from the container returns the container entry itself as well as
			// the roles inside it.
			String filter = "(objectclass=groupOfNames)";
			SearchControls searchControls = new SearchControls(SearchControls.SUBTREE_SCOPE, 0, 0, null, false,
					false);

			NamingEnumeration<SearchResult> neOfRoles = dirCtx.search(roleLocationDn, filter, searchControls);

			while (neOfRoles.hasMore()) {
				SearchResult result = neOfRoles.next();

				// The role name is the text between the first = and the first comma of the full
				// DN, and the context is everything after that comma:
				// cn=opr,cn=CMMRoles,ou=groups,... gives opr in context cn=CMMRoles,ou=groups,....
				// The container entry yields its own name and is skipped.
				String roleName = result.getNameInNamespace().substring(result.getNameInNamespace().indexOf("=") + 1,
						result.getNameInNamespace().indexOf(","));

				// skip the role group entry itself
				if (roleName.equalsIgnoreCase(roleLocation)) {
					continue;
				} else {
					UserRole role = new UserRole(roleName, null, null, null, null, roleType);

					String roleContext = result.getNameInNamespace()
							.substring(result.getNameInNamespace().indexOf(",") + 1);
					role.setRoleContext(roleContext);

					Attributes attributes = result.getAttributes();
					Attribute description = attributes.get("Description");
					if (description != null) {
						role.setRoleDescription((String) description.get());
					}

					// ibm-chassisRole is decoded by type: a CMM string gives permissions and
					// resources, an IMM string gives permissions only, and for FSM nothing is
					// decoded.
					Attribute permissions = attributes.get("ibm-chassisRole");
					if (permissions != null) {
						String permissionBits = (String) permissions.get();
						// switch on role type then call one of the following:
						if (roleType.equals("CMM")) {
							role.setRolePermissions(PermissionUtility.getCMMListOfPermissionsFromLdapString(permissionBits));
							role.setRoleResources(PermissionUtility.getCMMListOfResourcesFromLdapString(permissionBits));
						} else if (roleType.equals("IMM")) {
							role.setRolePermissions(PermissionUtility.getIMMListOfPermissionsFromLdapString(permissionBits));
						}

					}
					foundRoleList.add(role);
				} // end if else
			} // end while
		} catch (NamingException ne) {
			m_logger.fine("Exception occurred getting roles from LDAP: " + ne.getLocalizedMessage());
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_UNEXPECTED");
		}
		// An empty container gives an empty array, never null.
		return foundRoleList.toArray(new UserRole[foundRoleList.size()]);

	} // end getAllRolesInLdap

	/**
	 * getAllServerGroupRoles method to get all the roles in LDAP from IMMRoles
	 * container;
	 * 
	 * @return UserRole roles
	 * @throws ItmeUserMgmtException
	 */
	public UserRole[] getAllServerGroupRoles() throws ItmeUserMgmtException {

		UserRole[] serverRolesFoundInLdap = null;
		// Returns only the templates in cn=IMMRoles.
		serverRolesFoundInLdap = getAllRolesInLdap("IMMRoles");

		return serverRolesFoundInLdap;

	} // end getAllServerGroupRoles

	/*
	 * This method returns a listing of all user groups in LDAP.
	 */
	public UserGroup[] getAllUserGroupsInLdap() throws ItmeUserMgmtException {

		LinkedList<UserGroup> foundList = new LinkedList<UserGroup>();

		try {
			// use the connection object to build the required dir context
			DirContext dirCtx = _connectionToLDAP.getDirContext();

			String filter = "(objectclass=groupOfNames)";
			// ONELEVEL_SCOPE returns only direct children of ou=users, so the role containers and
			// chassis copies deeper under ou=groups are not listed as user groups.
			SearchControls searchControls = new SearchControls(SearchControls.ONELEVEL_SCOPE, 0, 0, null, false,
					false);

			NamingEnumeration<SearchResult> neOfUserGroups = dirCtx.search("ou=users,dc=ibmbase,dc=com", filter,
					searchControls);

			while (neOfUserGroups.hasMore()) {
				SearchResult result = neOfUserGroups.next();

				foundList.add(UserGroup.parseLdapResult(result, this));

			}
		} catch (NamingException ne) {
			m_logger.fine("Exception occurred getting user groups from LDAP: " + ne.getLocalizedMessage());
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_UNEXPECTED");
		}

		return foundList.toArray(new UserGroup[foundList.size()]);

	} // end getAllUserGroupsInLdap

	/**
	 * This method gets all the User entries from LDAP at the user branch with
	 * objectclass=person
	 */
	public User[] getAllUsersInLdap() throws ItmeUserMgmtException {

		LinkedList<User> foundList = new LinkedList<User>();

		try {
			// use the connection object to build the required dir context
			DirContext dirCtx = _connectionToLDAP.getDirContext();

			// just want the users that are contained within the user
			// branch and don't care what attributes exist.

			String filter = "(objectclass=person)";
			// ONELEVEL_SCOPE limits the result to person entries directly under ou=users; each one
			// is parsed by User.parseLdapResult with this repository.
			SearchControls searchControls = new SearchControls(SearchControls.ONELEVEL_SCOPE, 0, 0, null, false,
					false);

			NamingEnumeration<SearchResult> neOfUsers = dirCtx.search("ou=users,dc=ibmbase,dc=com", filter,
					searchControls);

			while (neOfUsers.hasMore()) {
				SearchResult result = neOfUsers.next();

				foundList.add(User.parseLdapResult(result, this));
			}
		} catch (NamingException ne) {
			m_logger.fine("Exception occurred getting users from LDAP: " + ne.getLocalizedMessage());
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_UNEXPECTED");
		}

		return foundList.toArray(new User[foundList.size()]);

	}// end getAllUsersInLdap

	/**
	 * getFRMId method get the director FRMId
	 * 
	 * @return String frmId
	 */
	public String getFRMId() {
		// A fixed value; it forms part of the smdefault group DN and is the substring that
		// getFRMRoleNamesInLdap matches.
		return "FSM";

	} // end getFRMId

	/**
	 * getFRMRoleNamesInLdap method to get all roles from Frm Container in the
	 * ldap. Matches entries whose name contains the FRM id.
	 * 
	 * @return String[] rolesInLdap
	 */
	public String[] getFRMRoleNamesInLdap() {

		DirContext dirCtx = null;
		LinkedList<String> listOfRoles = new LinkedList<String>();

		try {

			dirCtx = _connectionToLDAP.getDirContext();

			String filter = "(objectclass=groupOfNames)";

			SearchResult result = null;
			NamingEnumeration<SearchResult> neOfRoles = null;

			SearchControls searchControls = new SearchControls(SearchControls.SUBTREE_SCOPE, 0, 0, null, false, false);

			// Looks at the group branch of the user ldap tree.
			neOfRoles = dirCtx.search(createGroupBaseDN(), filter, searchControls);

			while (neOfRoles.hasMore()) {
				result = neOfRoles.next();

				// Searches the whole group base subtree and keeps entries whose relative name
				// contains FSM anywhere, storing only the value of their leading RDN.
				if (result.getName().contains(getFRMId())) {

					String[] resultName = result.getName().split(",");
					String saveName = resultName[0].substring(result.getName().indexOf("=") + 1);

					listOfRoles.add(saveName);
				}
			} // end while neOfRoles.hasMore
		} catch (NamingException ne) {
			// A NamingException is logged and the names collected so far are returned, so this
			// method never throws and may return an empty array.
			m_logger.fine("Exception occurred getting roles from LDAP: " + ne.getLocalizedMessage());
		}

		String[] rolesInLdap = new String[listOfRoles.size()];
		listOfRoles.toArray(rolesInLdap);

		return rolesInLdap;
	}

	/*
	 * This method will return the user's installed roles, groups or all.
	 */
	public String[] getThisMembersRolesAndGroups(String memberDn, String request) throws ItmeUserMgmtException {

		DirContext dirCtx = null;

		LinkedList<String> objectList = new LinkedList<String>();
		LinkedList<String> allList = new LinkedList<String>();
		LinkedList<String> roleList = new LinkedList<String>();
		LinkedList<String> groupList = new LinkedList<String>();

		try {
			dirCtx = _connectionToLDAP.getDirContext();

			// Reads the member's memberOf values; a value containing AllUsers or a role container
			// name is skipped.
			Attribute memberAttributesFound = getThisAttributeFromThisEntry(dirCtx, memberDn, "memberOf");
			String[] values = new String[memberAttributesFound.size()];
			for (int d = 0; d < values.length; d++) {
				values[d] = (String) memberAttributesFound.get(d);

				if (!values[d].contains("AllUsers")
						&& !values[d].contains("CMMRoles")
						&& !values[d].contains("IMMRoles")
						&& !values[d].contains("FRMRoles")) {

					objectList.add(values[d]);

					// The name is the leading RDN minus its three-character prefix, and the entry
					// counts as a role when ou=chassis is its third or fourth component. So
					// cn=opr,ou=ABC,ou=chassis,... is a chassis role,
					// cn=opr,ou=bay1,ou=ABC,ou=chassis,... is a bay role, and
					// cn=smadmin,ou=FSM,ou=itme,ou=groups,... is a group.
					String[] splitDN = values[d].split(",");
					String objName = splitDN[0].substring(3);
					allList.add(objName);
					if (splitDN[2].startsWith("ou=chassis") || splitDN[3].startsWith("ou=chassis")) {
						roleList.add(objName);
					} else {
						groupList.add(objName);
					}

				}
			} // end for memberAttributesFound length

		} catch (NamingException e) {
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_UNEXPECTED");

		}

		// see which one we should return.

		if (request.equals("ALL")) {
			// request must be ALL, ROLES or GROUPS, matched case-sensitively; any other value
			// returns null rather than throwing.
			String[] userRequestList = new String[allList.size()];
			userRequestList = allList.toArray(userRequestList);
			return userRequestList;

		} else if (request.equals("ROLES")) {
			String[] userRequestList = new String[roleList.size()];
			userRequestList = roleList.toArray(userRequestList);
			return userRequestList;

		} else if (request.equals("GROUPS")) {
			String[] userRequestList = new String[groupList.size()];
			userRequestList = groupList.toArray(userRequestList);
			return userRequestList;
		} else {
			return null;
		}

	} // end getThisMembersRolesAndGroups

	/**
	 * getThisRoleFromLdap method used by modifyRole to get the original Role
	 * entry information to verify against any changes requested in a modify
	 * 
	 * @param roleToGet
	 * @return UserRole role
	 * @throws ItmeUserMgmtException
	 */
	public UserRole getThisRoleFromLdap(UserRole roleToGet) throws ItmeUserMgmtException {

		// Any type other than IMM, including FSM, is looked up in cn=CMMRoles.
		String roleType = roleToGet.getRoleType();
		// Initialize
		String roleContext = "cn=CMMRoles,ou=groups,ou=users,dc=ibmbase,dc=com"; // set default
																					// to CMM
		if (roleType.equals("IMM")) {
			roleContext = "cn=IMMRoles,ou=groups,ou=users,dc=ibmbase,dc=com";
		}

		UserRole role = new UserRole(roleToGet.getRoleName(), roleContext, null, null, null, roleType);

		try {
			DirContext ldapContext = _connectionToLDAP.getDirContext();
			Attributes attributesToFind = new BasicAttributes(true);
			attributesToFind.put("cn", roleToGet.getRoleName());

			String searchParm = roleContext;

			// Matches entries in the role group whose cn equals the role name. If none match, the
			// returned role carries only name, context and type; if several match, the last one's
			// attributes win.
			NamingEnumeration<SearchResult> resultsOfSearch = searchLdapForThisEntry(ldapContext, searchParm,
					attributesToFind);

			while (resultsOfSearch.hasMore()) {
				SearchResult result = resultsOfSearch.next();
				// need to parse the attributes provided
				Attributes attributes = result.getAttributes();
				Attribute description = attributes.get("Description");
				if (description != null) {
					role.setRoleDescription((String) description.get());
				}

				Attribute permissions = attributes.get("ibm-chassisRole");
				if (permissions != null) {
					String permissionBits = (String) permissions.get();
					// switch on role type then call one of the following:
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

	} // end getThisRoleFromLdap

	/**
	 * getUserFromLdap method
	 * 
	 * @param user
	 * @return User
	 * @throws ItmeUserMgmtException
	 */
	public User getUserFromLdap(User user) throws ItmeUserMgmtException {
		// used by the clients of this interface to get user information from
		// openldap

		try {
			// use the connection object to build the required dir context
			DirContext dirCtx = _connectionToLDAP.getDirContext();

			String filter = "(objectclass=person)";
			// OBJECT_SCOPE tests only the user's own DN: a non-person entry gives null, while a DN
			// that does not exist raises NameNotFoundException and ends as
			// USERMGMT_EXCEPTION_UNEXPECTED.
			SearchControls searchControls = new SearchControls(SearchControls.OBJECT_SCOPE, 0, 0, null, false, false);

			NamingEnumeration<SearchResult> neOfUserGroups = dirCtx.search(user.createDN(), filter, searchControls);

			if (neOfUserGroups.hasMore()) {
				SearchResult result = neOfUserGroups.next();

				return User.parseLdapResult(result, this);
			} else {
				return null;
			}
		} catch (NamingException ne) {
			m_logger.fine("Exception occurred getting user " + user.getUserName() + " from LDAP: "
					+ ne.getLocalizedMessage());
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_UNEXPECTED");
		}

	} // end getUserFromLdap

	/**
	 * getUserGroupFromLdap method
	 * 
	 * @param group
	 * @return UserGroup
	 * @throws ItmeUserMgmtException
	 */
	public UserGroup getUserGroupFromLdap(UserGroup group) throws ItmeUserMgmtException {
		// used by the clients of this interface to get User Group Information
		// from the repository
		try {
			// use the connection object to build the required dir context
			DirContext dirCtx = _connectionToLDAP.getDirContext();

			String filter = "(objectclass=groupOfNames)";
			// The same single-entry lookup as getUserFromLdap, made against the group's DN and the
			// groupOfNames class.
			SearchControls searchControls = new SearchControls(SearchControls.OBJECT_SCOPE, 0, 0, null, false, false);

			NamingEnumeration<SearchResult> neOfUserGroups = dirCtx.search(group.createUserGroupDN(), filter,
					searchControls);

			if (neOfUserGroups.hasMore()) {
				SearchResult result = neOfUserGroups.next();

				return UserGroup.parseLdapResult(result, this);
			} else {
				return null;
			}
		} catch (NamingException ne) {
			m_logger.fine("Exception occurred getting user group " + group.getGroupName() + " from LDAP: "
					+ ne.getLocalizedMessage());
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_UNEXPECTED");
		}

	} // end getUserGroupFromLdap

	/**
	 * modifyRole method
	 * 
	 * @param roleToModify
	 * @throws ItmeUserMgmtException
	 */
	public void modifyRole(UserRole roleToModify) throws ItmeUserMgmtException {

		// Precondition: The role must exist.
		// Post Condition: The role is modified in Ldap.

		String roleName = roleToModify.getRoleName();
		String roleType = roleToModify.getRoleType();

		m_logger.info("Modifying role " + roleName + " with role type " + roleType);

		// Only CMM and IMM templates can be modified; the type also decides which role group is
		// used and how the permission string is rebuilt.
		if (roleType == null || (!roleType.equals("CMM")
				&& !roleType.equals("IMM"))) {

			m_logger.warning("Role " + roleName + " cannot be modified because the role type " + roleType
					+ " is not valid.");
			String[] sub = { roleType };
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_INVALID_ROLE_TYPE", sub);
		}

		// The Supervisor and Operator roles may not be modified.
		if (roleName.equals("Supervisor") || roleName.equals("Operator")) {
			m_logger.fine("Role " + roleName + " cannot be modified because "
					+ "Supervisor and Operator roles are not supported for this task.");
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_INVALID_ROLE_SELECTION");
		}

		roleToModify.setRepository(this);
		// set the context to the role group of the role type
		if (roleType.equals("IMM")) {
			// The incoming context is overwritten, so the change always targets the template in
			// the role group; branch copies get the same modification list afterwards.
			roleToModify.setRoleContext("cn=IMMRoles,ou=groups,ou=users,dc=ibmbase,dc=com");
		} else {
			roleToModify.setRoleContext("cn=CMMRoles,ou=groups,ou=users,dc=ibmbase,dc=com");
		}
		// Does role exist in the role group?
		if (!roleToModify.exists()) {
			// role does not exist
			// return error
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_ROLE_NOT_FOUND", roleType, roleToModify.getRoleName());
		} else {
			// get role from ldap to check each input parameter
			UserRole originalRole = getThisRoleFromLdap(roleToModify);

			// build modification to be made for role
			// looping through each method to create a vector list of LDAP
			// modification to be made
			Vector<ModificationItem> modificationToBeMade = new Vector<ModificationItem>();

			// Test current description against new description and make changes
			// as needed.
			// if the new description is null leave as is

			if (roleToModify.getRoleDescription() != null) {
				// need to remove before adding
				if (originalRole.getRoleDescription() != null) {
					// A non-null description replaces the stored one by removing the attribute and
					// adding it back. An empty string removes the description and adds nothing,
					// and null leaves it as it is.
					BasicAttribute attributeToRemove = new BasicAttribute("description");
					modificationToBeMade.add(new ModificationItem(DirContext.REMOVE_ATTRIBUTE, attributeToRemove));
				}

				// if it is an empty string don't add back
				if (!roleToModify.getRoleDescription().equals("")) {
					BasicAttribute attributeToUpdate = new BasicAttribute("description",
							roleToModify.getRoleDescription());
					modificationToBeMade.add(new ModificationItem(DirContext.ADD_ATTRIBUTE, attributeToUpdate));
				} // end if roleToModify.getRoleDescription not empty
			} // end if roleToModify.getRoleDescription not null

			// for checking permissions assign old permissions to variable for
			// WRITE purposes if needed
			String[] origPermissions = originalRole.getRolePermissions();

			// translate the all-permissions string to the Supervisor permission.
			String[] newPermissions = roleToModify.getRolePermissions();

			if (newPermissions != null) {
				// all-permissions in the first slot replaces the whole list with the localized
				// Supervisor permission alone.
				if (newPermissions[0].equals("all-permissions")) {
					newPermissions = new String[1];
					newPermissions[0] = UserMgmtStringFetcher.getString("SUPERVISOR", RESOURCE_BUNDLE);
				}
			}

			boolean permissionsChanged = false;
			// addPerms merges the stored and new permissions through a HashSet, so duplicates
			// collapse and order is lost: {a,b} plus {b,c} gives {a,b,c}. A list starting with
			// Supervisor is not merged and replaces the stored permissions.
			if (roleToModify.getPermissionTask() == UserRole.PermissionTask.addPerms) {
				permissionsChanged = true;
				String SUPERVISOR = UserMgmtStringFetcher.getString("SUPERVISOR", RESOURCE_BUNDLE);
				// the supervisor permission is not merged with the
				// original permissions
				if (!newPermissions[0].equalsIgnoreCase(SUPERVISOR)) {
					// unique list of permissions - no possible duplicate
					// permissions
					HashSet<String> newPermissionList = new HashSet<String>(Arrays.asList(origPermissions));
					newPermissionList.addAll(Arrays.asList(newPermissions));
					newPermissions = newPermissionList.toArray(newPermissions);

				}
			} else if (roleToModify.getPermissionTask() == UserRole.PermissionTask.removePerms) {
				// removePerms subtracts the given permissions and refuses an empty result: stored
				// {a,b} minus {a,b} throws CLI_ROLE_INVALID_REMOVE_PERM_ENTRY.
				permissionsChanged = true;

				HashSet<String> newPermissionList = new HashSet<String>(Arrays.asList(origPermissions));
				newPermissionList.removeAll(Arrays.asList(newPermissions));
				newPermissions = newPermissionList.toArray(new String[newPermissionList.size()]);
				if (newPermissions.length == 0) {
					throw new ItmeUserMgmtException("CLI_ROLE_INVALID_REMOVE_PERM_ENTRY");
				}
			} else if (roleToModify.getPermissionTask() == UserRole.PermissionTask.replacePerms) {
				// replacePerms counts as a change only when a list was supplied; with no
				// permission task, permissions stay unchanged.
				if (newPermissions != null) {
					permissionsChanged = true;
				}
			}

			// resources are only checked for CMM roles

			boolean resourcesChanged = false;
			boolean allChassis = false;

			// Resources matter only for CMM roles, because an IMM string has no resource part.
			String[] newResources = roleToModify.getRoleResources();

			// if the chassis role translate if all-chassis - set the list to
			// all returns the list of all chassis resources
			if (roleType.equalsIgnoreCase("CMM")) {
				String[] origResources = originalRole.getRoleResources();
				if (newResources != null) {
					for (int i = 0; i < newResources.length; i++) {
						// get all chassis or get all bays
						if (newResources[i].equals("all-chassis")) {
							allChassis = true;
							newResources = PermissionUtility.getCMMListOfResources();
						}
						if (newResources[i].equals("all-bays")) {
							newResources = PermissionUtility.getCMMListOfResources();
						}

					}
				}

				// addScope normally merges the stored and new resources, the same way permissions
				// are merged; with all-chassis the result is just the full list.
				if (roleToModify.getScopeTask() == UserRole.ScopeTask.addScope) {
					resourcesChanged = true;
					if (allChassis) {
						// unique list of resources - no possible duplicate
						HashSet<String> newScopeList = new HashSet<String>(Arrays.asList(newResources));
						newScopeList.addAll(Arrays.asList(newResources));
						newResources = newScopeList.toArray(newResources);
					} else {
						// unique list of resources - no possible duplicate
						HashSet<String> newScopeList = new HashSet<String>(Arrays.asList(origResources));
						newScopeList.addAll(Arrays.asList(newResources));
						newResources = newScopeList.toArray(newResources);
					} // end if allChassis
				} // end if addScope
				else if (roleToModify.getScopeTask() == UserRole.ScopeTask.removeScope) {
					// removeScope subtracts the given resources and refuses an empty result with
					// CLI_ROLE_INVALID_REMOVE_SCOPE_ENTRY.
					resourcesChanged = true;

					HashSet<String> newScopeList = new HashSet<String>(Arrays.asList(origResources));
					if (newScopeList.removeAll(Arrays.asList(newResources))) {
						m_logger.fine("modifyRole: Resources successfully removed from role");
					}
					newResources = newScopeList.toArray(new String[newScopeList.size()]);
					if (newResources.length == 0) {
						throw new ItmeUserMgmtException("CLI_ROLE_INVALID_REMOVE_SCOPE_ENTRY");
					}
				} // end removeScope
				else if (roleToModify.getScopeTask() == UserRole.ScopeTask.replaceScope) {
					// need to check that we have some
					if (newResources != null) {
						resourcesChanged = true;
					}
				}
			} // end if roleType CMM

			// amend the permission line attribute and post the
			// change(overwrite entire attribute)
			if (permissionsChanged || resourcesChanged) {
				// build permission string

				String longStringUpdate = null;

				// The attribute value is rebuilt whole. For CMM it is the permission encoding
				// followed by the resource encoding, using the new part for whatever changed and
				// the stored encoding for the rest; for IMM it is the permission encoding alone.
				String encodedRolePermissionsOriginal = originalRole.getRolePermissionString();
				String encodedRolePermissionsNew = null;
				String encodedRoleResourcesNew = null;

				if (roleType.equals("CMM")) {

					String encodedRoleResourcesOriginal = PermissionUtility
							.createResourceBitStringForCMMRole(originalRole.getRoleResources());
					if (newPermissions == null) {
						encodedRolePermissionsNew = encodedRolePermissionsOriginal;
					} else {
						encodedRolePermissionsNew = PermissionUtility
								.createPermissionStringForCMMRole(newPermissions);
					}

					if (newResources == null) {
						encodedRoleResourcesNew = encodedRoleResourcesOriginal;
					} else {
						encodedRoleResourcesNew = PermissionUtility.createResourceBitStringForCMMRole(newResources);
					}

					if (permissionsChanged && resourcesChanged) {
						longStringUpdate = encodedRolePermissionsNew.concat(encodedRoleResourcesNew);
					} else if (permissionsChanged && !resourcesChanged) {
						longStringUpdate = encodedRolePermissionsNew.concat(encodedRoleResourcesOriginal);
					} else if (!permissionsChanged && resourcesChanged) {
						longStringUpdate = encodedRolePermissionsOriginal.concat(encodedRoleResourcesNew);
					}

				} else { // IMMRoles

					longStringUpdate = PermissionUtility.createPermissionStringForIMMRole(newPermissions);

				}
				// drop old
				BasicAttribute oldPermissionScope = new BasicAttribute("ibm-chassisRole");
				// Removing ibm-chassisRole and adding it back in the same modification list
				// replaces its full value.
				modificationToBeMade.add(new ModificationItem(DirContext.REMOVE_ATTRIBUTE, oldPermissionScope));
				// add new
				BasicAttribute newPermissionScope = new BasicAttribute("ibm-chassisRole",
						longStringUpdate);
				modificationToBeMade.add(new ModificationItem(DirContext.ADD_ATTRIBUTE, newPermissionScope));
			}

			// do the modifications to the base ListOfMods list
			try {
				// The list is applied to the template first, and if that fails no chassis branch
				// is changed. An empty list is still submitted when nothing changed.
				modifyTheObjectAttributes(roleToModify.createRoleDN(), modificationToBeMade);
			} catch (ItmeUserMgmtException iume) {
				m_logger.warning("Unable to update the role in the role group.");
				throw iume;
			}
			m_logger.info("Role " + roleName + " has been modified");

			if (roleToModify.getRoleDescription() != null) {
				m_logger.fine("New role description is: " + roleToModify.getRoleDescription());
			}

			if (permissionsChanged) {
				m_logger.fine("Role permissions have been modified");
			}

			if (resourcesChanged) {
				m_logger.fine("Role resources have been modified");
			}

			// The change notification is raised after the template update and before any branch
			// copy is touched.
			roleToModify.signalRoleChanged();

			// apply the same modifications to every instance of this role
			// in the chassis branches
			UserRole[] branchRolesToModify = searchAllBranchesForChassisRole(roleToModify.getRoleName());

			// Every branch copy found by name gets the same modification list, keeping the copies
			// in step with the template; the first failure stops the loop with earlier copies
			// already changed.
			if (branchRolesToModify.length == 0) {
				m_logger.fine("There are no managed chassis with roles to modify");
				return;
			} else {
				for (int j = 0; j < branchRolesToModify.length; j++) {
					m_logger.fine("Modify role " + branchRolesToModify[j].getRoleName() + " in "
							+ branchRolesToModify[j].getRoleContext());
					try {
						modifyTheObjectAttributes(branchRolesToModify[j].createRoleDN(), modificationToBeMade);
					} catch (ItmeUserMgmtException iume) {
						m_logger.warning("Unable to update role in chassis branch.");
						throw iume;
					}
					m_logger.info("Role " + branchRolesToModify[j].getRoleName() + " in "
							+ branchRolesToModify[j].getRoleContext() + " has been modified");

				}
			}

		} // end if(role exists)

	} // end modifyRole

	/**
	 * Decides whether an FSM role being added or replaced will still have its required group after
	 * the group change. It fails when that group is named in removeGroups or left out of
	 * replaceGroups, and when the user is not in the group in LDAP unless addGroups or
	 * replaceGroups names it. Example: Supervisor added, user not yet in smadmin, smadmin named
	 * with addGroups passes, while the same with removeGroups fails. Other role tasks always pass.
	 */
	private boolean checkFsmRoleAndGroup(User.RoleTask roleTask, User.GroupTask groupTask, boolean groupInLdap,
			boolean groupInAction) {
		// Check that a user specified to have the FSM Supervisor role
		// is also in the smadmin group. Either what's in the LDAP or
		// what is to be added/replaced.
		if (roleTask == User.RoleTask.addRoles || roleTask == User.RoleTask.replaceRoles) {
			if ((groupInAction && groupTask == User.GroupTask.removeGroups)
					|| (!groupInAction && groupTask == User.GroupTask.replaceGroups)) {
				return false;
			}

			if (!groupInLdap && (!groupInAction
					|| (groupTask != User.GroupTask.addGroups && groupTask != User.GroupTask.replaceGroups))) {
				return false;
			}
		}
		return true;
	}

	public void modifyUser(User userToModify) throws ItmeUserMgmtException {

		m_logger.info("modify user " + userToModify.getUserName());

		// System users can never be modified.
		String userName = userToModify.getUserName();
		// System users are refused before anything else is read.
		if (userToModify.isSystemUser()) {
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_MODIFY_SYSTEM_USER", userName);
		}

		// verify the user is in ldap database
		userToModify.setRepository(this);
		if (!userToModify.exists()) {
			throw new ItmeUserMgmtException("CLI_USER_DOES_NOT_EXIST", userToModify.getUserName());
		}

		// The SSH timeout is validated before anything is written.
		User.ValidateSSHTimeOut(userToModify.getsshTimeout());

		// Get LDAP user groups and roles.
		// If the role is specified to be Supervisor then it is also
		// required that
		// the user is also in the smadmin Group
		// If the user is being replaced or removed from the smadmin group it
		// is required that the Supervisor role be removed from the user.
		boolean smadminInModifyGroups = false, smuserInModifyGroups = false, smdefaultInModifyGroups = false;

		User.GroupTask groupAction = userToModify.getGroupTask();
		String[] newUserGroups = userToModify.getUserGroups();
		// Every requested group must exist. smdefault may not be named in removeGroups and must be
		// named in replaceGroups, because both cases would drop the required membership.
		if (newUserGroups != null) {
			for (int g = 0; g < newUserGroups.length; g++) {
				UserGroup group = new UserGroup(newUserGroups[g], this);
				group.setRepository(this);
				if (!group.exists()) {
					throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_MODIFYUSER_GROUP_NOT_FOUND", userName,
							group.getGroupName());
				}
				if (group.getGroupName().equals("smadmin")) {
					smadminInModifyGroups = true;
				} else if (group.getGroupName().equals("smuser")) {
					smuserInModifyGroups = true;
				} else if (group.getGroupName().equals("smdefault")) {
					smdefaultInModifyGroups = true;
				}
			}

			// Can't remove a required group
			if (groupAction != null) {
				if (smdefaultInModifyGroups && groupAction == User.GroupTask.removeGroups) {
					throw new ItmeUserMgmtException("USERMGMT_ATTEMPT_REMOVE_REQUIRED_USERGROUP", "smdefault");
				} else if (!smdefaultInModifyGroups && groupAction == User.GroupTask.replaceGroups) {
					throw new ItmeUserMgmtException("USERMGMT_ATTEMPT_REMOVE_REQUIRED_USERGROUP", "smdefault");
				}
			}
		}

		// The stored user supplies the current groups and roles, both for the FSM checks and for
		// working out what replace requests change.
		User userFromLdap = getUserFromLdap(userToModify);
		boolean smadminInLdapGroups = false, smuserInLdapGroups = false;
		List<String> ldapGroupsList = Arrays.asList(userFromLdap.getUserGroups());
		if (ldapGroupsList.contains("smadmin")) {
			smadminInLdapGroups = true;
		}
		if (ldapGroupsList.contains("smuser")) {
			smuserInLdapGroups = true;
		}

		User.RoleTask roleAction = userToModify.getRoleTask();
		String[][] newRoles = userToModify.getUserResourcesRoles();
		if (newRoles != null) {
			// modifyRolesExist validates every row first; the loop adds the FSM group check,
			// pairing Supervisor with smadmin and Operator with smuser.
			modifyRolesExist(newRoles);
			for (int r = 0; r < newRoles.length; r++) {
				if (newRoles[r][0].contains("FSM")) {
					if (!UserRole.isPreDefinedFSMRoleName(newRoles[r][1])) {
						throw new ItmeUserMgmtException("CLI_ROLE_DOES_NOT_EXIST", newRoles[r][1], "FSM");
					}

					if (newRoles[r][1].equals("Supervisor")) {
						if (!checkFsmRoleAndGroup(roleAction, groupAction, smadminInLdapGroups, smadminInModifyGroups)) {
							throw new ItmeUserMgmtException("USERMGMT_ROLE_REQUIRES_USERGROUP", "Supervisor",
									"smadmin");
						}
					} else if (newRoles[r][1].equals("Operator")) {
						if (!checkFsmRoleAndGroup(roleAction, groupAction, smuserInLdapGroups, smuserInModifyGroups)) {
							throw new ItmeUserMgmtException("USERMGMT_ROLE_REQUIRES_USERGROUP", "Operator",
									"smuser");
						}
					}
				} else if (!UserRole.isPreDefinedChassisRoleName(newRoles[r][1])) {
					// We don't care what the permissions and resources are
					UserRole role = new UserRole(newRoles[r][1], "cn=CMMRoles,ou=groups,ou=users,dc=ibmbase,dc=com",
							null, null, null, null);
					role.setRepository(this);
					if (newRoles[r][0].contains("bay") || newRoles[r][0].contains("Bay")) {
						role.setRoleContext("cn=IMMRoles,ou=groups,ou=users,dc=ibmbase,dc=com");
						if (!role.exists()) {
							throw new ItmeUserMgmtException("CLI_ROLE_DOES_NOT_EXIST", newRoles[r][1], "IMM");
						}
					} else {
						if (!role.exists()) {
							throw new ItmeUserMgmtException("CLI_ROLE_DOES_NOT_EXIST", newRoles[r][1], "CMM");
						}
					}
				}
			}
		} else if (roleAction != User.RoleTask.replaceRoles) {
			// Check that if the user has the FSM role Supervisor
			// or Operator
			// that their corresponding group is not being removed
			String[][] ldapRoles = userFromLdap.getUserResourcesRoles();
			// With no roles supplied and no role replacement, the user's stored FSM roles are
			// checked instead: removing smadmin or smuser, or replacing groups without it, is
			// refused while the matching role remains.
			if (ldapRoles != null) {
				for (int r = 0; r < ldapRoles.length; r++) {
					if (ldapRoles[r][0].contains("FSM")) {
						if (ldapRoles[r][1].equals("Supervisor")) {
							if ((smadminInModifyGroups && groupAction == User.GroupTask.removeGroups)
									|| (!smadminInModifyGroups && groupAction == User.GroupTask.replaceGroups)) {
								throw new ItmeUserMgmtException("USERMGMT_ROLE_REQUIRES_USERGROUP", "Supervisor",
										"smadmin");
							}
						} else if (ldapRoles[r][1].equals("Operator")) {
							if ((smuserInModifyGroups && groupAction == User.GroupTask.removeGroups)
									|| (!smuserInModifyGroups && groupAction == User.GroupTask.replaceGroups)) {
								throw new ItmeUserMgmtException("USERMGMT_ROLE_REQUIRES_USERGROUP", "Operator",
										"smuser");
							}
						}
					}
				}
			}
		}

		// All validation is done before this first write. The entry's attributes change first,
		// then group memberships, then roles.
		userToModify.modifyInLdap();

		if (groupAction != null) {
			// update the group memberships of the user

			if (newUserGroups == null) {
				newUserGroups = new String[0];
			}

			ArrayList<String> currentGroupList = null;
			// replaceGroups starts from the stored groups, drops each requested group that is
			// already there, and adds the others; whatever remains is then removed. Example:
			// stored {smdefault, smuser, g1} and requested {smdefault, smadmin} add smadmin and
			// remove smuser and g1.
			if (groupAction == User.GroupTask.replaceGroups) {
				String[] currentGroups = userFromLdap.getUserGroups();
				if (currentGroups != null) {
					currentGroupList = new ArrayList<String>(currentGroups.length);
					for (int i = 0; i < currentGroups.length; i++) {
						currentGroupList.add(currentGroups[i]);
					}
				} else {
					currentGroupList = new ArrayList<String>();
				}
			}

			User[] userList = new User[1];
			userList[0] = userToModify;

			for (int i = 0; i < newUserGroups.length; i++) {
				UserGroup group = new UserGroup(newUserGroups[i], this);
				if (groupAction == User.GroupTask.addGroups) {
					group.addMember(userToModify);
				} else if (groupAction == User.GroupTask.removeGroups) {
					// smdefault membership is never removed by this method, even when it is
					// listed.
					if (!group.getGroupName().equals("smdefault")) {
						group.removeMembers(userList);
					}
				} else if (groupAction == User.GroupTask.replaceGroups) {
					if (currentGroupList.contains(newUserGroups[i])) {
						// If the group being added already exists in the LDAP
						// entry
						// then remove this group from the current list. At the
						// end only those groups left in the currentList will
						// need to be removed from the user entry.
						currentGroupList.remove(newUserGroups[i]);
					} else {
						group.addMember(userToModify);
					}
				}
			}

			if (groupAction == User.GroupTask.replaceGroups) {
				Iterator<String> currentGroupIter = currentGroupList.iterator();
				while (currentGroupIter.hasNext()) {
					UserGroup groupToRemoveUser = new UserGroup(currentGroupIter.next(), this);
					if (!groupToRemoveUser.getGroupName().equals("smdefault")) {
						groupToRemoveUser.removeMembers(userList);
					}
				}
			}
		}

		// Role changes use the user's DN; replaceRoles compares against the roles read before any
		// change was written.
		if (roleAction == User.RoleTask.addRoles) {
			// Add Role(s)
			addRolesToMember(userToModify.createDN(), userToModify.getUserResourcesRoles());
		} else if (roleAction == User.RoleTask.removeRoles) {
			removeRolesFromMember(userToModify.createDN(), userToModify.getUserResourcesRoles());
		} else if (roleAction == User.RoleTask.replaceRoles) {
			replaceRolesForMember(userToModify.createDN(), userToModify.getUserResourcesRoles(),
					userFromLdap.getUserResourcesRoles());
		}

		// if a role may have been removed from the user then update the
		// chassis UUIDs of the user.
		if (roleAction == User.RoleTask.removeRoles || roleAction == User.RoleTask.replaceRoles) {
			// The user is read back after a removal or replacement, so User.modifyChassisUUID
			// works from the stored state rather than from the request.
			User modifiedUser = getUserFromLdap(userToModify);
			modifiedUser.setRepository(this);
			User.modifyChassisUUID(modifiedUser, this);
		}
	} // end modifyUser

	/**
	 * modifyUserGroup method this is the updates to an existing entry of the
	 * openLDAP
	 * 
	 * @param groupToModify
	 * @throws ItmeUserMgmtException
	 */
	public void modifyUserGroup(UserGroup groupToModify) throws ItmeUserMgmtException {

		m_logger.info("modify user group " + groupToModify.getGroupName());

		// the root group can not be modified
		if (groupToModify.getGroupName().equalsIgnoreCase("root")) {
			// The root group is refused by name, ignoring case.
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_MODIFY_SYSTEM_USER_GROUP", groupToModify.getGroupName());
		}

		// verify the usergroup is in ldap database
		groupToModify.setRepository(this);
		if (!groupToModify.exists()) {
			throw new ItmeUserMgmtException("CLI_USERGROUP_DOES_NOT_EXIST", groupToModify.getGroupName());
		}

		// if there are new roles added verify they exist
		String[][] newRoles = groupToModify.getResourcesRoles();
		if (newRoles != null) {
			// System groups may be modified, but their roles may not be changed.
			if (groupToModify.isSystemGroup()) {
				throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_MODIFY_SYSTEM_USER_GROUP_ROLES",
						groupToModify.getGroupName());
			}
			modifyRolesExist(newRoles);
		}

		String[] userMembers = groupToModify.getGroupMembers();
		// are there any userMembers, then verify what is there exists.
		if (userMembers != null) {
			// Every named member must already exist as a user before anything is written.
			for (int g = 0; g < userMembers.length; g++) {
				User newUser = new User(userMembers[g]);
				newUser.setRepository(this);

				if (!newUser.exists()) {
					throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_MODIFYUGROUP_USER_NOT_FOUND",
							groupToModify.getGroupName(), newUser.getUserName());
				}

			}
		}

		// updates openLDAP
		groupToModify.modifyInLdap();

		// now adding the required roles.
		UserGroup.RoleTask roleAction = groupToModify.getRoleTask();
		// Roles follow the same add, remove and replace paths as in modifyUser, keyed on the group
		// DN; replace reads the stored roles first.
		if (roleAction == UserGroup.RoleTask.addRoles) {
			addRolesToMember(groupToModify.createUserGroupDN(), groupToModify.getResourcesRoles());
		} else if (roleAction == UserGroup.RoleTask.removeRoles) {
			removeRolesFromMember(groupToModify.createUserGroupDN(), groupToModify.getResourcesRoles());
		} else if (roleAction == UserGroup.RoleTask.replaceRoles) {
			UserGroup userGroupFromLdap = getUserGroupFromLdap(groupToModify);
			replaceRolesForMember(groupToModify.createUserGroupDN(), groupToModify.getResourcesRoles(),
					userGroupFromLdap.getResourcesRoles());
		}

		// if a role may have been removed from the user group then update
		// the chassis UUIDs of the user group.
		if (roleAction == UserGroup.RoleTask.removeRoles || roleAction == UserGroup.RoleTask.replaceRoles) {
			UserGroup modifiedUserGroup = getUserGroupFromLdap(groupToModify);
			modifiedUserGroup.setRepository(this);
			UserGroup.modifyChassisUUID(modifiedUserGroup, this);
		}

	} // end modifyUserGroup

	/**
	 * addFsmPermissionsToUser method
	 * 
	 * @param memberDn
	 * @param permissions
	 */
	public void addFsmPermissionsToUser(String memberDn, String permissions) throws ItmeUserMgmtException {

		Vector<ModificationItem> modificationToBeMade = new Vector<ModificationItem>();

		// Adds a value without removing existing ones, so a caller that wants a single value
		// removes first, as updateFsmRoleForMember does.
		BasicAttribute attributeToUpdate = new BasicAttribute("ibm-chassisRole", permissions);
		modificationToBeMade.add(new ModificationItem(DirContext.ADD_ATTRIBUTE, attributeToUpdate));

		modifyTheObjectAttributes(memberDn, modificationToBeMade);

	} // end addFsmPermissionsToUser

	/**
	 * removeFsmPermissionsFromUser method
	 * 
	 * @param memberDn
	 */
	public void removeFsmPermissionsFromUser(String memberDn) throws ItmeUserMgmtException {

		Vector<ModificationItem> modificationToBeMade = new Vector<ModificationItem>();

		BasicAttribute roleAttribute = new BasicAttribute("ibm-chassisRole");
		// Removing the attribute without naming values drops all of them. modifyObjectAttributes
		// reports the NamingException directly, which lets a missing attribute count as success
		// while any other failure becomes USERMGMT_EXCEPTION_LDAP_CONFIG.
		modificationToBeMade.add(new ModificationItem(DirContext.REMOVE_ATTRIBUTE, roleAttribute));
		try {
			modifyObjectAttributes(memberDn, modificationToBeMade);
		} catch (NamingException ne) {
			if (ne instanceof NoSuchAttributeException) {
				// do nothing - when the chassisRole attribute does not exist
				// the required state already exists
				m_logger.finer("removeFsmPermissionsFromUser exception : " + ne.getMessage());
			} else {
				m_logger.warning("removeFsmPermissionsFromUser exception : " + ne.getMessage());
				throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_CONFIG");
			}

		}

	} // end removeFsmPermissionsFromUser

	/**
	 * removeRolesFromMember method removes the member from each of the given
	 * resource roles
	 * 
	 * @param memberDn
	 * @param resourcesRoles
	 * @throws ItmeUserMgmtException
	 */
	public void removeRolesFromMember(String memberDn, String[][] resourcesRoles) throws ItmeUserMgmtException {

		if (resourcesRoles != null) {
			for (int r = 0; r < resourcesRoles.length; r++) {
				// An FSM row clears the whole FSM permission attribute, whichever FSM role it
				// names.
				if (resourcesRoles[r][0].equals("FSM")) {
					// remove Fsm Permissions from the chassisRoles to the
					// user
					removeFsmPermissionsFromUser(memberDn);

				} else { // CMM or IMM role

					// normalize the resource name - if any bay0
					resourcesRoles[r][0] = resourcesRoles[r][0].replace("-", "");
					// Rewrites the caller's array in place, handling Bay0 as well as bay0:
					// Bay-01,ABC becomes Bay01,ABC and then bay1,ABC.
					resourcesRoles[r][0] = resourcesRoles[r][0].replace("bay0", "bay");
					resourcesRoles[r][0] = resourcesRoles[r][0].replace("Bay0", "bay");

					// A chassis row uses only the part before the first comma, while a bay row
					// becomes ou=bay1,ou=ABC,ou=chassis,.... The bay test is case-sensitive and
					// runs after normalization.
					String[] info = resourcesRoles[r][0].split(",");
					String whichContext = "ou=" + info[0] + ","
							+ "ou=chassis,ou=groups,ou=users,dc=ibmbase,dc=com";

					if (resourcesRoles[r][0].contains("bay")) {
						// create this resource branch name for the group (bay,
						// ChassisSeverId)
						whichContext = "ou=" + info[0] + ",ou=" + info[1] + ","
								+ "ou=chassis,ou=groups,ou=users,dc=ibmbase,dc=com";
						m_logger.fine("removeRoleFromUser -- role context " + whichContext);
					}

					UserRole roleToRemoveMember = new UserRole(resourcesRoles[r][1], whichContext, null, null, null,
							null);
					roleToRemoveMember.setRepository(this);

					// A role missing from the branch is an error carrying the resource and role
					// names; a member not in an existing role is skipped without error.
					if (!roleToRemoveMember.exists()) {
						throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_ROLE_NOT_FOUND", resourcesRoles[r][0],
								resourcesRoles[r][1]);
					} else {

						m_logger.info("removeRoleFromUser -- role: " + roleToRemoveMember.getRoleName() + " from user: "
								+ memberDn + " branch: " + whichContext);

						if (roleToRemoveMember.isMember(memberDn)) {
							roleToRemoveMember.removeMember(memberDn);
						}
					}
				}
			} // end for resourcesRoles length
		} // end if resources roles not null

	}// end removeRolesFromMember

	/**
	 * replaceRolesForMember method consider on what changed from the current
	 * role assignment and permissions by comparison.
	 * 
	 * @param memberDn
	 * @param newResourcesRoles
	 * @param currentResourceRoles
	 * @throws ItmeUserMgmtException
	 */

	private void replaceRolesForMember(String memberDn, String[][] newResourcesRoles, String[][] currentResourceRoles)
			throws ItmeUserMgmtException {

		// prepare the newResourcesRoles for comparison with the current
		// remove any possible dashes
		if (newResourcesRoles != null) {

			// Normalizes the requested rows in place as addRolesToMember does, then lowercases
			// every resource except FSM so that they compare with the stored rows.
			for (int i = 0; i < newResourcesRoles.length; i++) {
				newResourcesRoles[i][0] = newResourcesRoles[i][0].replace("-", "");
				newResourcesRoles[i][0] = newResourcesRoles[i][0].replace("bay0", "bay");
				// lowercase every resource except FSM
				if (!newResourcesRoles[i][0].equals("FSM")) {
					newResourcesRoles[i][0] = newResourcesRoles[i][0].toLowerCase();
				}
			} // end for newResourcesRoles.length

		} // end if newResourcesRoles not null

		// get the roles from this instance
		// if it doesn't exist on new role set then remove the role from
		// member
		if (currentResourceRoles != null) {
			// The first pass removes each stored row that has no match in the request, and the
			// second pass adds each requested row that has no match in the stored set; rows match
			// on role and resource, ignoring case. A null request removes every stored row.
			for (int i = 0; i < currentResourceRoles.length; i++) {
				boolean found = false;
				if (newResourcesRoles != null) {
					for (int k = 0; k < newResourcesRoles.length; k++) {
						m_logger.fine("replaceRolesForMember: resources : " + newResourcesRoles[k][0]);
						// Stored rows are normalized inside the search loop, so this happens only
						// when a request list exists. Supervisor becomes super, and IObay, Bay and
						// bay0 are rewritten, so Bay01,ABC becomes bay1,ABC.
						if (currentResourceRoles[i][1].equalsIgnoreCase("Supervisor")) {
							currentResourceRoles[i][1] = currentResourceRoles[i][1].replace("Supervisor",
									"super");
						}
						currentResourceRoles[i][0] = currentResourceRoles[i][0].replace("IObay", "iobay");
						currentResourceRoles[i][0] = currentResourceRoles[i][0].replace("Bay", "bay");
						currentResourceRoles[i][0] = currentResourceRoles[i][0].replace("bay0", "bay");
						if (currentResourceRoles[i][1].equalsIgnoreCase(newResourcesRoles[k][1])
								&& (currentResourceRoles[i][0].equalsIgnoreCase(newResourcesRoles[k][0]))) {
							found = true;
							break; // break from search loop here.
						}
					} // end for search in new for the current role/resources
				} // end if newResourceRoles not null

				if (!found) {
					// role and resource combo not found in the new list
					// must be removed
					String[][] removeResourceRole = { currentResourceRoles[i] };
					// Each unmatched stored row is removed on its own, so one missing role stops
					// the remaining removals.
					removeRolesFromMember(memberDn, removeResourceRole);
				}
			} // end for currentResourceRoles.length
		} // end if currentResourceRoles not null

		// get the roles from the new object
		// if this role is not in the current set the add the role
		if (newResourcesRoles != null) {

			for (int i = 0; i < newResourcesRoles.length; i++) {

				boolean found = false;

				if (currentResourceRoles != null) {
					for (int k = 0; k < currentResourceRoles.length; k++) {
						if (newResourcesRoles[i][1].equalsIgnoreCase(currentResourceRoles[k][1])
								&& (newResourcesRoles[i][0].equalsIgnoreCase(currentResourceRoles[k][0]))) {
							found = true;
							break; // break from search loop here.
						}
					} // end for search in current for the new role/resources
				} // end if currentResourceRoles not null

				if (!found) {
					// not found in the current set then this add should
					// cause the user to be added to each role and the
					// resource name to the memberOf of user
					String[][] addResourceRole = { newResourcesRoles[i] };
					// Additions run only after all removals. Example: stored {(ABC, opr)} and
					// requested {(ABC, opr), (DEF, opr)} remove nothing and add DEF.
					addRolesToMember(memberDn, addResourceRole);

				} // end if found not

			} // end for newResourcesRoles.length
		} // end if newResourcesRoles not null

	} // end replaceRolesForMember

	/*
	 * searchAllBranchesForChassisRole searches the branches for a role with the
	 * same name as the role just modified. this enables when executing the
	 * modify-role command against multiple chassis that all the roles with the
	 * same name are changed in one command.
	 */
	protected UserRole[] searchAllBranchesForChassisRole(String roleName) throws ItmeUserMgmtException {

		DirContext dirCtx = null;

		LinkedList<UserRole> foundRoleList = new LinkedList<UserRole>();

		try {
			dirCtx = _connectionToLDAP.getDirContext();
			// the role name is passed as a filter argument so it is escaped
			String filter = "cn={0}";
			NamingEnumeration<SearchResult> neOfRoles = null;
			SearchControls searchControls = new SearchControls(SearchControls.SUBTREE_SCOPE, 0, 0, null, false, false);
			// search down the entire chassis tree
			String groupDN = "ou=chassis,ou=groups,ou=users,dc=ibmbase,dc=com";

			// The name is bound as filter argument {0}, which JNDI escapes, so characters such as
			// * or ( match literally. The subtree search covers every chassis and bay branch.
			neOfRoles = dirCtx.search(groupDN, filter, new Object[] { roleName }, searchControls);

			while (neOfRoles.hasMore()) {

				SearchResult sr = neOfRoles.next();
				String[] resultFullName = sr.getNameInNamespace().split(",");
				// the role context is the DN without the leading cn= part
				StringBuffer fullName = new StringBuffer(0);

				// The context is the DN with its first component dropped:
				// cn=opr,ou=bay1,ou=ABC,ou=chassis,... yields ou=bay1,ou=ABC,ou=chassis,....
				for (int p = 1; p < resultFullName.length; p++) {
					if (p < resultFullName.length - 1) {
						fullName.append(resultFullName[p] + ",");
					} else {
						fullName.append(resultFullName[p]);
					}
				}
				String saveFullName = fullName.toString();

				UserRole foundRole = new UserRole(roleName, saveFullName, null, null, null, null);
				foundRoleList.add(foundRole);

			} // end while neOfRoles.hasMore

		} catch (NamingException ne) {
			m_logger.fine("Exception " + ne.getLocalizedMessage() + " occurred searching for chassis role " + roleName);
			// A missing ou=chassis branch gets its own key,
			// USERMGMT_EXCEPTION_GET_ROLES_LDAP_FAILURE, which modifyRole and
			// deleteAllRolesWithThisNameAndType pass on unchanged; modifyRole has already updated
			// the template by then.
			if (ne instanceof NameNotFoundException) {
				m_logger.fine("The branch for chassis roles does not exist in Ldap. "
						+ "No additional roles modified");
				throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_GET_ROLES_LDAP_FAILURE");

			} else {
				throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_UNEXPECTED");
			}

		}
		// An empty result gives an empty array, never null.
		UserRole[] rolesFoundInLdap = new UserRole[foundRoleList.size()];
		for (int k = 0; k < rolesFoundInLdap.length; k++) {
			rolesFoundInLdap[k] = foundRoleList.get(k);
		} // end for k

		return rolesFoundInLdap;

	} // end searchAllBranchesForChassisRole

	/**
	 * modifyRolesExist method
	 * 
	 * @param newRoles
	 * @throws ItmeUserMgmtException
	 */
	public void modifyRolesExist(String[][] newRoles) throws ItmeUserMgmtException {

		// Checks each row without changing anything. FSM roles must be predefined, predefined
		// chassis roles need no lookup, and any other role must exist in cn=IMMRoles for a bay
		// resource or in cn=CMMRoles otherwise. The first failure throws CLI_ROLE_DOES_NOT_EXIST
		// with the role name and type, and a null array throws NullPointerException.
		for (int r = 0; r < newRoles.length; r++) {
			m_logger.fine("Check if modify role " + newRoles[r][1] + " is valid role and if it exists.");

			if (newRoles[r][0].contains("FSM")) {

				m_logger.fine("Check if modify role " + newRoles[r][1] + " type " + "FSM"
						+ " is valid role and if it exists.");
				// check that the role is one of the pre-defined FSM Roles
				if (!UserRole.isPreDefinedFSMRoleName(newRoles[r][1])) {
					throw new ItmeUserMgmtException("CLI_ROLE_DOES_NOT_EXIST", newRoles[r][1], "FSM");
				}
			} else { // a resource was specified
				// Look for the role to modify in either the CMM or IMM tree
				if (!UserRole.isPreDefinedChassisRoleName(newRoles[r][1])) { // check
																				// for
																				// predefined
																				// role
					UserRole role = new UserRole(newRoles[r][1], "cn=CMMRoles,ou=groups,ou=users,dc=ibmbase,dc=com",
							null, null, null, null);
					role.setRepository(this);
					if (newRoles[r][0].contains("bay")) {
						m_logger.fine("Check if modify role " + newRoles[r][1] + " type " + "IMM"
								+ " is valid role and if it exists.");
						// no it is not a pre-defined role - is it a previously
						// added user defined role

						role.setRoleContext("cn=IMMRoles,ou=groups,ou=users,dc=ibmbase,dc=com");

						if (!role.exists()) {
							throw new ItmeUserMgmtException("CLI_ROLE_DOES_NOT_EXIST", newRoles[r][1],
									"IMM");
						}

					} // a bay resource within the CMM is an IMM resource
					else {
						m_logger.fine("Check if modify role " + newRoles[r][1] + " type "
								+ "CMM" + " is valid role and if it exists.");

						if (!role.exists()) {
							throw new ItmeUserMgmtException("CLI_ROLE_DOES_NOT_EXIST", newRoles[r][1],
									"CMM");
						}

					} // end if bay

				} // end valid predefined role

			} // end if role type

		}
	} // end modifyRolesExist

	public void setUpLdapUserAndRoleGroups() throws ItmeUserMgmtException {

		// Creates whichever of the three role containers is missing under the group base and
		// leaves existing ones alone, so once all three exist, further calls change nothing.
		String[] ldapGroups = { "CMMRoles", "IMMRoles", "FSMRoles" };
		for (int i = 0; i < ldapGroups.length; i++) {
			m_logger.finest("setUpLdapGroups -- group : " + ldapGroups[i]);

			if (super.doesThisEntryExist("cn", ldapGroups[i], createGroupBaseDN())) {
				continue;
			} else {

				// create the objectClass Attributes list. This list is added
				// to
				// the DN for Ldap.
				Attributes newUsersAttributes = createNewUserGroupAttributes(ldapGroups[i]);

				String groupDnToAdd = createGroupDN(ldapGroups[i]);
				try {
					// A creation error is logged and the loop goes on to the next container.
					super.createNewEntry(groupDnToAdd, newUsersAttributes);
				} catch (NamingException ne) {
					m_logger.severe("setUpLdapUserAndRoleGroups: " + ne.getMessage());
				}
				m_logger.info("New user group created: " + ldapGroups[i]);
			}
		}
	} // end setUpLdapUserAndRoleGroups

	public void warningExpiringPasswords() {
		// today is read once and used both for the cutoff and for each user's remaining days.
		long today = (new Date()).getTime();
		long expirationDate = 0;
		long maximumPasswordAge = 0;

		// Get the password max age and warning period so we can calculate
		// expiring passwords.
		try {
			LdapPasswordPolicies ldapPasswordPolicy = new LdapPasswordPolicies(
					_connectionToLDAP.getHostToConnect());
			if (ldapPasswordPolicy != null) {
				maximumPasswordAge = ldapPasswordPolicy.getMaxAge();
				long passwordExpireWarning = ldapPasswordPolicy.getExpireWarning();
				// The cutoff is now minus (max age minus warning period) days: with a max age of
				// 90 and a warning of 7, passwords changed 83 or more days ago are reported.
				expirationDate = today
						- TimeUnit.MILLISECONDS.convert(maximumPasswordAge - passwordExpireWarning, TimeUnit.DAYS);
			}
		} catch (Exception e) {
			// Without a policy, no search is made.
			m_logger.warning("Unable to retrieve password policy. Aborting password expiration warning.");
			return;
		}

		String branchToSearch = "ou=users," + _connectionToLDAP.getRootContextName();

		String[] attributesToReturnFromSearch = { "pwdChangedTime", "mail", "uid" };

		try {
			DirContext dirCtx = _connectionToLDAP.getDirContext();
			// Format timestamp to only worry about day granularity
			SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
			String expirationStr = df.format(new Date(expirationDate));
			// The cutoff is formatted as yyyyMMdd in the default time zone and suffixed with
			// 000000Z, so only day granularity matters in the comparison.
			String filter = "(" + "pwdChangedTime" + "<=" + expirationStr + "000000Z)";

			m_logger.fine("Password expiration warning search filter: " + filter);

			SearchResult result = null;
			// Only pwdChangedTime, mail and uid are requested, and only from direct children of
			// ou=users.
			SearchControls searchControls = new SearchControls(SearchControls.ONELEVEL_SCOPE, 0, 0,
					attributesToReturnFromSearch, false, false);

			// Looks at the user branch of the user ldap tree.
			NamingEnumeration<SearchResult> neOfUsers = dirCtx.search(branchToSearch, filter, searchControls);
			while (neOfUsers.hasMore()) {
				result = neOfUsers.next();
				Attribute emailAttr = result.getAttributes().get("mail");
				// Users without a mail attribute are skipped.
				if (emailAttr == null) {
					continue;
				}

				long daysRemaining = 0;
				String user = (String) result.getAttributes().get("uid").get();
				String userDateStr = (String) result.getAttributes().get("pwdChangedTime").get();
				try {
					// Only the first eight characters, the date part, are parsed. Days remaining
					// is the max age minus the whole days since that date: a max age of 90 and 85
					// days since the change gives 5. An unparsable value skips that user.
					Date userDate = df.parse(userDateStr.substring(0, 8));
					daysRemaining = maximumPasswordAge
							- TimeUnit.DAYS.convert(today - userDate.getTime(), TimeUnit.MILLISECONDS);
				} catch (ParseException e) {
					m_logger.warning("Unable to send password expiration warning email for user: " + user);
					continue;
				}

				// Each expiring user is only logged at WARNING; nothing is sent from this method.
				m_logger.warning("Password for user " + user + " expires in " + daysRemaining
						+ " days.");
			}
		} catch (NamingException ne) {
			m_logger.warning("Exception occurred getting password expiration warning users from LDAP: "
					+ ne.getLocalizedMessage());
		}

	}

} // end class
