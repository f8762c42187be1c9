package com.ibm.itme.usermgmt.util;

import com.ibm.itme.common.plugin.ITMECommonPlugin;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserGroup;
import com.ibm.usmi.services.security.IUserSession;
import com.ibm.usmi.services.security.RoleException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Thin wrapper over UsmiService for listing user groups, roles and resource groups and for
 * authorizing groups. Failures are logged and swallowed by most methods, so callers see null,
 * false or no effect instead of an exception.
 */
public class ITMEUserGroupUtility {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

	/** Used for Logging */
	static final String CLASS = ITMEUserGroupUtility.class.getName();

	private static Logger m_logger = ITMECommonPlugin.getLogger();

	public ITMEUserGroupUtility() {
	}

	/**
	 * 
	 * This method retrieves the list of user groups available
	 * 
	 * @return array of user groups
	 */
	public IUser[] getAllGroups() {
		if (m_logger.isLoggable(Level.INFO)) {
			m_logger.logp(Level.INFO, CLASS, "getAllGroups", "****************");
		}

		IUser[] allUsersAndGroups = UsmiService.Authorization.getAllUsersAndGroups();

		ArrayList groupsArrayList = new ArrayList();
		IUser[] groupsArray = null;

		if (allUsersAndGroups != null) {
			for (int i = 0; i < allUsersAndGroups.length; i++) {
				if (m_logger.isLoggable(Level.FINEST)) {
					m_logger.logp(Level.INFO, CLASS, "getAllGroups", "Users " + i + " " + allUsersAndGroups[i].getName());
				}

				// Only entries that are IUserGroup are kept, and each one is looked up again by
				// name, so the array holds the result of getUserGroupByName rather than the entry
				// from the combined list.
				if (allUsersAndGroups[i] instanceof IUserGroup) {
					groupsArrayList.add(UsmiService.Authorization.getUserGroupByName(allUsersAndGroups[i].getName()));

					if (m_logger.isLoggable(Level.FINEST)) {
						m_logger.logp(Level.INFO, CLASS, "getAllGroups", "Group " + i + " " + allUsersAndGroups[i].getName());
					}
				}
			}
		}

		// The list is never null here, so the result is always an array; with no groups, or when
		// getAllUsersAndGroups returns null, it is an empty array rather than null.
		if (groupsArrayList != null) {
			groupsArray = new IUser[groupsArrayList.size()];
			groupsArray = (IUser[])groupsArrayList.toArray(groupsArray);
		}

		return groupsArray;
	}
	
	/**
	 * This method retrieves the resource groups, mapping display name to object ID.
	 * 
	 * @return HashMap
	 * 
	 */
	public static HashMap<String, Long> getResourceGroupMap() {

		HashMap<String, Long> resourceMap = new HashMap<String, Long>();	
		String displayName;
		String oidString;
		Long oid;
		
		String resourceType = "Group";
		ResourceFilter  filter = new ResourceFilter(resourceType);
		
		ResourceListCriteria resListCrit = new ResourceListCriteria();
		resListCrit.addResourceFilter(filter);

		ResourceCollectionCriteria newCriteria = new ResourceCollectionCriteria();
		newCriteria.addResourceListCriteria(resListCrit);

		// Each root group is walked for member groups and their nested groups; the root itself is
		// added last, under its name rather than its DisplayName property.
		List groupList = UsmiService.Group.getRootGroups();
		Iterator groupIter = groupList.iterator();
		
		while (groupIter.hasNext()) {
			IGroup nextParent = (IGroup) groupIter.next();
			
			IGroupMemberIterator result = nextParent.getGroupMemberIterator(newCriteria, null, false);
			
			while ( result.hasNext() )	{
				IManageableElement resource = result.next();
				if ( (resource instanceof IGroup)  ) {
					
					// Hidden groups are skipped together with their whole subtree, since the
					// recursion below is never reached for them.
					if ( ((IGroup)resource).isHidden()) continue;
					
					displayName = resource.getProperty("DisplayName", Locale.getDefault()).getDisplayValue();
					oidString = resource.getProperty("OID", Locale.getDefault()).getDisplayValue();
					// The OID display value must parse as a long; otherwise NumberFormatException
					// leaves this method and no map is returned.
					oid = Long.parseLong(oidString);
					// The map is keyed by display name, so two groups sharing a name keep only the
					// OID of the one visited last.
					resourceMap.put(displayName, oid);
					
					// get all group's children as well!!!
					getResourceGroupChildren((IGroup)resource, resourceMap);			
				}
			}
			//once we exhaust retrieving currently known resources from each group, 
			//  add the root group itself to resourceGroupMap as well!!!
			resourceMap.put(nextParent.getName(), nextParent.getObjectID());
		}
		
		return resourceMap;
	}
	
	/**
	 * Adds every visible group nested under parentGroup to resourceMap, depth first. The recursion
	 * has no visited set, so a group reachable from itself would never end.
	 */
	public static void getResourceGroupChildren(IGroup parentGroup, HashMap<String, Long> resourceMap) {
		String displayName;
		String oidString;
		Long oid;
		
		String resourceType = "Group";
		ResourceFilter  filter = new ResourceFilter(resourceType);
		
		ResourceListCriteria resListCrit = new ResourceListCriteria();
		resListCrit.addResourceFilter(filter);

		ResourceCollectionCriteria newCriteria = new ResourceCollectionCriteria();
		newCriteria.addResourceListCriteria(resListCrit);

		IGroupMemberIterator result = parentGroup.getGroupMemberIterator(newCriteria, null, false);
		while ( result.hasNext() )	{
			IManageableElement resource = result.next();
			if ( (resource instanceof IGroup)) {
				
				if ( ((IGroup)resource).isHidden()) continue;
				
				displayName = resource.getProperty("DisplayName", Locale.getDefault()).getDisplayValue();
				oidString = resource.getProperty("OID", Locale.getDefault()).getDisplayValue();
				oid = Long.parseLong(oidString);
				resourceMap.put(displayName, oid);
				
				//testing for children groups of THIS resource, which is also a group!!!
				getResourceGroupChildren((IGroup)resource, resourceMap);
			}
		}
	}	
	
	/**
	 * This method retrieves the custom (not system defined) roles from the Director.
	 * 
	 * @return IRole[]
	 * 
	 */
	public IRole[] getAllCustomRolesFromDirector() {
		if (m_logger.isLoggable(Level.INFO)) {
			m_logger.logp(Level.INFO, CLASS, "getAllRolesFromDirector", "****************");
		}

		IRole[] allRoles = UsmiService.Authorization.getAllRoles();

		ArrayList rolesArrayList = new ArrayList();
		IRole[] rolesArray = null;

		if (allRoles != null) {
			for (int i = 0; i < allRoles.length; i++) {

				m_logger.logp(Level.INFO, CLASS, "getAllRolesFromDirector", "Roles " + i + " " + allRoles[i].getName());

				if (m_logger.isLoggable(Level.FINEST)) {
					m_logger.logp(Level.INFO, CLASS, "getAllRolesFromDirector", "Roles " + i + " " + allRoles[i].getName());
				}

				// System-defined roles are dropped; an empty array, not null, is returned when
				// none are custom.
				if (allRoles[i].isSystemDefined() == false) {
					rolesArrayList.add(allRoles[i]);
				}
			}
		}

		if (rolesArrayList != null) {
			rolesArray = new IRole[rolesArrayList.size()];
			rolesArray = (IRole[])rolesArrayList.toArray(rolesArray);
		}

		return rolesArray;
	}

	/**
	 * This method retrieves the names of all roles in the Director and logs
	 * the permissions of the custom roles.
	 * 
	 * @return array of String[] role names
	 * 
	 */
	public static String[] getAllCustomRoleNamesFromDirector() {
		if (m_logger.isLoggable(Level.INFO)) {
			m_logger.logp(Level.INFO, CLASS, "getAllRolesNamesFromDirector", "****************");
		}

		String[] arrayOfRoleNames = null;
		String roleNameStr = null;
		IRole[] allRoles = UsmiService.Authorization.getAllRoles();
		ArrayList rolesArrayList = new ArrayList();

		if (allRoles != null) {
			arrayOfRoleNames = new String[allRoles.length];
			for (int i = 0; i < allRoles.length; i++) {
				m_logger.logp(Level.INFO, CLASS, "getAllRolesNamesFromDirector", "Role name  " + i + " is " + allRoles[i].getName());
				if (m_logger.isLoggable(Level.FINEST)) {
					m_logger.logp(Level.INFO, CLASS, "getAllRolesNamesFromDirector", "Roles " + i + " " + allRoles[i].getName());
				}
				roleNameStr = allRoles[i].getName();
				arrayOfRoleNames[i] = roleNameStr;
				
				if (allRoles[i].isSystemDefined() == false) {
					m_logger.logp(Level.INFO, CLASS, "getAllRolesNamesFromDirector", "Custom role name  " + i + " is " + allRoles[i].getName());
					rolesArrayList.add(allRoles[i]);
					m_logger.logp(Level.INFO, CLASS, "getAllRolesNamesFromDirector", "*****Log the permission IDs for this Custom role*****");
					getAllPermissionsForRoleInDirector(allRoles[i]);
				}
				rolesArrayList.add(allRoles[i]);
			}
		}

		return arrayOfRoleNames;
	}	
	
	/**
	 * getAllPermissionsForRoleInDirector
	 * 
	 * Method for retrieving and returning all permissions for a particular role in the Director
	 * 
	 * @param IRole  the role whose permissions are retrieved.
	 * 
	 * @return String[]  string forms of all permissions for the role passed in
	 * 
	 */	
	public static String[] getAllPermissionsForRoleInDirector(IRole role) {
		m_logger.info("getAllPermissionsFroRoleInDirector for role: " + role.getName());
		IPermission[] permissions = null;
		IPermission permission = null;
		String[] strings = null;
		String[] ids    = null;
		
		try {
			permissions = role.getAllPermissions();
			if (permissions != null) {
				strings = new String[permissions.length];
				ids = new String[permissions.length];
				for (int i = 0; i < permissions.length; i++) {

					permission = permissions[i];
					m_logger.info(role.getName() + "permissions include:  " + permission.toString());
					strings[i] = permission.toString();
					for (int j = 0; j < permissions.length; j++) {
						ids[j] = permission.getID();
						m_logger.info(permission.getID() + "permission ID include:  " + permission.getID());
					}
				}
			} else {
				m_logger.info("    Permission list is null for " + role.getName() + "\n");
			}
		}
		catch (Exception e) {
			m_logger.warning("Exception from getting role permissions in director -- " + e);
			e.printStackTrace();
		}  // end of catch
		return strings ;
	}	

	/**
	 * createRoleInDirector
	 * 
	 * Method for creating a new role in the Director
	 * 
	 * @param String  name of the role to create; the role is created with
	 *                the permissions passed in.
	 * 
	 * @return IRole  created role, or null if creation failed
	 * 
	 */	
	public IRole createRoleInDirector(String roleName, IPermission[] permissions) {
		
		IPermission perm1 = null;
		IPermission perm2 = null;
		IPermission[] newPermList = permissions;
		IRole newRole = null;
		
		m_logger.info("createRoleInDirector for role: " + roleName);
		
		try {
			newRole = UsmiService.Authorization.createRole(roleName, newPermList);
		}
		catch (RoleException e) {
			m_logger.warning("Exception from creating role in director -- " + e);
			e.printStackTrace();
		}  // end of catch				
		return newRole;
	}
	
	/**
	 * getRolePermissions
	 * 
	 * Queries the permission categories of the director; the permissions
	 * of the role are not looked up yet.
	 * 
	 * @param String for containing the name of the role.
	 * 
	 * @return IPermission[]  always null
	 * 
	 */
	public IPermission[] getRolePermissions(String roleName) {		
		IPermission[] newPermissions = null;
		m_logger.info("createRoleInDirector for role: " + roleName);
				
		try {
			// Only the permission categories are fetched and the result is discarded; roleName
			// plays no part beyond the log message.
			UsmiService.Authorization.getAllPermissionCategories(null);
		}
		catch (Exception e) {
			m_logger.warning("Exception from creating role in director -- " + e);
			e.printStackTrace();
		}  // end of catch				
		return newPermissions;
	}
		
	/**
	 * This method authorizes a single user group to the Director
	 * 
	 * @param String  name of the user group to authorize to the Director.
	 * 
	 * @return void
	 * 
	 */
	public void authorizeUserGroupToDirector(String userGroup) {

		if (m_logger.isLoggable( Level.INFO) ) {
			m_logger.logp(Level.INFO, CLASS, "authorizeUserGroupToDirector", "Authorize user group: " + userGroup );	
		}
		try { 
			boolean status = UsmiService.Authorization.authorizeUserGroup(userGroup);
			if (status == true) {
				m_logger.logp(Level.INFO, CLASS, "authorizeUserGroupToDirector", "status is true");				
			} else {
				m_logger.logp(Level.INFO, CLASS, "authorizeUserGroupToDirector", "status is false");
			}
		} catch (Exception e ) {
			m_logger.logp(Level.INFO, CLASS, "authorizeUserGroupToDirector", "exception occurred authorizing group to director");
		}
	}
	
	/**
	 * Mirrors authorizeUserGroupToDirector, but the status is also returned: false when the
	 * deauthorization failed or threw, so the caller knows the group still has access.
	 */
	public boolean deauthorizeUserGroupToDirector(String userGroup) {

		if (m_logger.isLoggable( Level.INFO) ) {
			m_logger.logp(Level.INFO, CLASS, "deauthorizeUserGroupToDirector", "Deauthorize user group: " + userGroup );	
		}
		try { 
			boolean status = UsmiService.Authorization.deauthorizeGroup(userGroup);
			if (status == true) {
				m_logger.logp(Level.INFO, CLASS, "deauthorizeUserGroupToDirector", "status is true");				
			} else {
				m_logger.logp(Level.INFO, CLASS, "deauthorizeUserGroupToDirector", "status is false");
			}
			return status;
		} catch (Exception e ) {
			m_logger.logp(Level.INFO, CLASS, "deauthorizeUserGroupToDirector", "exception occurred deauthorizing group to director");
			return false;
		}
	}
	
	/**
	 * Throws NullPointerException when no group has this name. The object ID is narrowed to int,
	 * so an ID above Integer.MAX_VALUE comes back truncated, for example 4294967297 becomes 1.
	 */
	public int getUserGroupOID(String userGroup) {
		int groupOID = 0;
		if (m_logger.isLoggable(Level.INFO)) {
			m_logger.logp(Level.INFO, CLASS, "getUserGroupOID", "****************");
		}

		IUserGroup allUsersAndGroups = UsmiService.Authorization.getUserGroupByName(userGroup);
		m_logger.logp(Level.INFO, CLASS, "getUserGroupOID", "status is true");	
		groupOID = (int)allUsersAndGroups.getObjectID();
		m_logger.logp(Level.INFO, CLASS, "getUserGroupOID", "User Group " + userGroup + " has OID " + groupOID);
		return groupOID;
	}
	
	/**
	 * Same narrowing to int as getUserGroupOID; an unknown user name causes a
	 * NullPointerException.
	 */
	public int getUserOID(String user) {
		int userOID = 0;
		if (m_logger.isLoggable(Level.INFO)) {
			m_logger.logp(Level.INFO, CLASS, "getUserOID", "****************");
		}

		IUser allUsersAndGroups = UsmiService.Authorization.getUserByName(user);
		userOID = (int)allUsersAndGroups.getObjectID();
		m_logger.logp(Level.INFO, CLASS, "getUserOID", "User " + user + " has OID " + userOID);
		return userOID;
	}	
	
	/**
	 * Checks whether the given user has user sessions.
	 * 
	 * @param String Name of the user to check.
	 * 
	 * @return boolean
	 * 
	 */
	public boolean isActive(String user) {
		IUserSession[] userSessions = null;
		boolean isActive = false;
		if (m_logger.isLoggable( Level.INFO)) {
			m_logger.logp(Level.INFO, CLASS, "getUserSessions"
					, "check for isActive user: " + user );
		}
		IUser allUsersAndGroups = UsmiService.Authorization.getUserByName(user);
		// An unknown user counts as not active. Only a non-empty session array counts as active.
		if (allUsersAndGroups != null) {
			  userSessions = allUsersAndGroups.getUserSessions();
			  if (userSessions != null && userSessions.length > 0) {
				  m_logger.logp(Level.INFO, CLASS, "getUserSessions", "User " + user + " is active" );
				  isActive = true;
			  } else {
				  m_logger.logp(Level.INFO, CLASS, "getUserSessions", "User " + user + " is NOT active" );
			  }
		}
		return isActive;
	}
 	
}
