/*
 * Wraps the platform's authorization and group services for user-management code. It splits the
 * combined users-and-groups list into separate user and group arrays, lists roles and logs their
 * permissions, creates roles, authorizes or deauthorizes user groups, looks up object IDs, and
 * reports whether a user has open sessions. A separate path walks the resource group tree downward
 * from each root group, filling a display-name to object-ID map through a recursive helper. The
 * only shared state is the static logger; every lookup goes straight to UsmiService, so each
 * result reflects the service at the moment of the call.
 */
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
 * Holds no instance fields, so any instance is interchangeable; the instance methods simply need
 * one to be created first.
 */
public class ITMEUserGroupUtility {
	/*	Static Copyright String */
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

	/* Class name variable used in trace and logging */
	static final String CLASS = ITMEUserGroupUtility.class.getName();
	/**
	 * One logger from the common plugin is shared by every method; the logp calls pass CLASS plus
	 * a method label as the log source.
	 */
	private static Logger m_logger = ITMECommonPlugin.getLogger();

	/**
	 * Keeps only entries of the combined list that are IUserGroup and returns them in service
	 * order; a null list gives an empty array. For example, a list of alice, admins and bob yields
	 * an array of length one for admins.
	 */
	public IUser[] getAllGroups()
	{
		if (m_logger.isLoggable(Level.INFO)) {
			m_logger.logp(Level.INFO, CLASS, "getAllGroups", "****************");
		}
		IUser[] allUsers = UsmiService.Authorization.getAllUsersAndGroups();
		ArrayList<IUserGroup> allGroups = new ArrayList<IUserGroup>();
		if(null != allUsers){
			for(int i=0;i<allUsers.length;i++){
				if (m_logger.isLoggable(Level.FINEST)) {
					m_logger.logp(Level.INFO, CLASS, "getAllGroups",
						"Users "+ i+" "+allUsers[i].getName());
				}
				if (allUsers[i] instanceof IUserGroup){
					// The entry is not added directly; the group is fetched again by name, and
					// whatever that lookup returns, including null, goes into the list.
					IUserGroup group = UsmiService.Authorization.getUserGroupByName(allUsers[i].getName());
					allGroups.add(group);
					if (m_logger.isLoggable(Level.FINEST)) {
						m_logger.logp(Level.INFO, CLASS, "getAllGroups",
							"Group "+ i+" "+allUsers[i].getName());
					}
				}
			}
		}
		IUser[] vgroups = null;
		if(null != allGroups){
			// Sizing the array to the list lets toArray fill and return that same array.
			vgroups = new IUser[allGroups.size()];
			vgroups = allGroups.toArray(vgroups);
		}
		return vgroups;
	}
	
	/**
	 * Mirror of getAllGroups that keeps the entries that are not groups, re-fetching each one
	 * through getUserByName; a null list from the service gives an empty array.
	 */
	public IUser[] getAllUsers()
	{
		if (m_logger.isLoggable(Level.INFO)) {
			m_logger.logp(Level.INFO, CLASS, "getAllUsers", "****************");
		}
		IUser[] allUsers = UsmiService.Authorization.getAllUsersAndGroups();
		ArrayList<IUser> allDirectorUsers = new ArrayList<IUser>();
		if(null != allUsers){
			for(int i=0;i<allUsers.length;i++){
				if (m_logger.isLoggable(Level.FINEST)) {
					m_logger.logp(Level.INFO, CLASS, "getAllUsers",
						"Users "+ i+" "+allUsers[i].getName());
				}
				if (!(allUsers[i] instanceof IUserGroup)){
					IUser user = UsmiService.Authorization.getUserByName(allUsers[i].getName());
					allDirectorUsers.add(user);
					if (m_logger.isLoggable(Level.FINEST)) {
						m_logger.logp(Level.INFO, CLASS, "getAllUsers",
							"User "+ i+" "+allUsers[i].getName());
					}
				}
				
			}
		}
		
		IUser[] vUsers = null;
		if(null != allDirectorUsers){
			vUsers = new IUser[allDirectorUsers.size()];
			vUsers = allDirectorUsers.toArray(vUsers);
		}
		
		return vUsers;
	}
	
	
	/*
	 * Method to return a HashMap of Resources and their respective Resource Group Object ID's
	 */
	@SuppressWarnings("rawtypes")
	public static HashMap<String, Long> getResourceGroupMap() 
	{
		// Create a new HashMap
		HashMap<String, Long> resourceMap = new HashMap<String, Long>();
		// The "Group" filter is wrapped first in list criteria and then in collection criteria,
		// the form getGroupMemberIterator takes; this one criteria object is reused for every
		// root.
		ResourceFilter filter = new ResourceFilter("Group");
		ResourceListCriteria resListCrit = new ResourceListCriteria();
		resListCrit.addResourceFilter(filter);
		
		ResourceCollectionCriteria newCriteria = new ResourceCollectionCriteria();
		newCriteria.addResourceListCriteria(resListCrit);
		
		// Get the list of root groups
		List groupList = UsmiService.Group.getRootGroups();

		// Iterate over the root groups
		Iterator groupIter = groupList.iterator();
		// For each root, its visible member groups are added first and recursed into, and the root
		// itself is put last under getName with getObjectID. Because the map is keyed by name, a
		// later group with the same name replaces the earlier ID. Example: root All Systems with
		// ID 10, visible child Linux with OID 42, and grandchild Web with OID 57 end as {Linux=42,
		// Web=57, All Systems=10}.
		while (groupIter.hasNext()) {
			// Get a handle to the parent group
			IGroup resource = (IGroup) groupIter.next();

			// Get an iterator over the member groups of this group
			IGroupMemberIterator groupMembers = resource.getGroupMemberIterator(
					newCriteria, null,false);

			// Call the recursive function
			while (groupMembers.hasNext()) {
				// Members are still checked with instanceof IGroup, so anything that passes the
				// filter but is not a group is skipped.
				IManageableElement member = (IManageableElement) groupMembers.next();

				if (member instanceof IGroup) {
					// A hidden group is skipped together with its whole subtree, since recursion
					// only starts from visible groups.
					if (!((IGroup) member).isHidden()) {
						String displayName =(String) member.getProperty("DisplayName",Locale.getDefault()).getDisplayValue();
						String oidString = member.getProperty("OID",Locale.getDefault()).getDisplayValue();
						// The OID arrives as display text and is parsed here; a non-numeric value
						// throws NumberFormatException out of the method, because nothing catches
						// it.
						Long oid = Long.parseLong(oidString);
						// Put parent group and it's children in the hashmap
						resourceMap.put(displayName, oid);
						// Go down any child tree
						getResourceGroupChildren((IGroup)member, resourceMap);
					}
				}
			}

			// Put the root group itself in the map
			resourceMap.put(resource.getName(), resource.getObjectID());
		}

		return resourceMap;
	}

	/*
	 * Recursive method to find all child groups and place in HashMap
	 */
	@SuppressWarnings({ "rawtypes" })
	public static void getResourceGroupChildren(IGroup parentGroup,
			HashMap<String, Long> resourceMap) {

		// Rebuilds the same group-only criteria on each call and applies the same visible-group
		// rule as the root loop. Recursion depth equals the nesting depth of the groups. A group
		// reachable along two paths is visited once per path, and its entry is simply put again.
		ResourceFilter filter = new ResourceFilter("Group");
		ResourceListCriteria resListCrit = new ResourceListCriteria();
		resListCrit.addResourceFilter(filter);
		
		ResourceCollectionCriteria newCriteria = new ResourceCollectionCriteria();
		newCriteria.addResourceListCriteria(resListCrit);
		
		IGroupMemberIterator groupMembers = parentGroup.getGroupMemberIterator(
				newCriteria, null, false);
		
		while (groupMembers.hasNext()) {
			IManageableElement member = (IManageableElement) groupMembers.next();
			if (member instanceof IGroup) {
				if (!((IGroup) member).isHidden()) {
					String displayName =(String) member.getProperty("DisplayName",Locale.getDefault()).getDisplayValue();
					String oidString = member.getProperty("OID",Locale.getDefault()).getDisplayValue();
					Long oid = Long.parseLong(oidString);
					// Put parent group and it's children in the hashmap
					resourceMap.put(displayName, oid);
					// Go down any child tree
					getResourceGroupChildren((IGroup) member, resourceMap);
				}
			}
		}
	}
	
	/**
	 * Returns the roles whose isSystemDefined is false, in service order; a null role list gives
	 * an empty array. Each role name is also logged at INFO on every pass, regardless of level
	 * checks.
	 */
	public IRole[] getAllCustomRolesFromDirector()
	{
		if (m_logger.isLoggable(Level.INFO)) {
			m_logger.logp(Level.INFO, CLASS, "getAllRolesFromDirector", "****************");
		}
		IRole[] allRoles = UsmiService.Authorization.getAllRoles();
		ArrayList<IRole> allCustomRoles = new ArrayList<IRole>();
		if(null != allRoles){
			for(int i=0;i<allRoles.length;i++){
				m_logger.logp(Level.INFO, CLASS, "getAllRolesFromDirector",
					"Roles "+ i+" "+allRoles[i].getName());
				if (m_logger.isLoggable(Level.FINEST)) {
					m_logger.logp(Level.INFO, CLASS, "getAllRolesFromDirector",
						"Roles "+ i+" "+allRoles[i].getName());
				}
				if (!allRoles[i].isSystemDefined()){
					allCustomRoles.add(allRoles[i]);
				}
			}
		}
		
		IRole[] vRoles = null;
		if(null != allCustomRoles){
			vRoles = new IRole[allCustomRoles.size()];
			vRoles = allCustomRoles.toArray(vRoles);
		}
		
		return vRoles;
	}
	
	/**
	 * Returns the names of every role, system-defined and custom alike, with index i matching
	 * allRoles[i]; it returns null when the service returns no role list. For each custom role it
	 * also triggers the permission logging below.
	 */
	@SuppressWarnings("null")
	public static String[] getAllCustomRoleNamesFromDirector()
	{
		if (m_logger.isLoggable(Level.INFO)) {
			m_logger.logp(Level.INFO, CLASS, "getAllRolesNamesFromDirector", "****************");
		}
		
		String[] allRoleNames = null;
		String name = null;
		
		IRole[] allRoles = UsmiService.Authorization.getAllRoles();
		ArrayList<IRole> allCustomRoles = new ArrayList<IRole>();
		if(null != allRoles){
			allRoleNames = new String[allRoles.length];
			for(int i=0;i<allRoles.length;i++){
				m_logger.logp(Level.INFO, CLASS, "getAllRolesNamesFromDirector",
					"Role name  "+ i +" is "+allRoles[i].getName());
				if (m_logger.isLoggable(Level.FINEST)) {
					m_logger.logp(Level.INFO, CLASS, "getAllRolesNamesFromDirector",
						"Roles "+ i+" "+allRoles[i].getName());
				}	
				name = allRoles[i].getName();
				allRoleNames[i] = name;
				if (!allRoles[i].isSystemDefined()){
					m_logger.logp(Level.INFO, CLASS, "getAllRolesNamesFromDirector",
							"Custom role name  "+ i +" is "+allRoles[i].getName());
						
					allCustomRoles.add(allRoles[i]);
					m_logger.logp(Level.INFO, CLASS, "getAllRolesNamesFromDirector",
							"*****Log the permission IDs for this Custom role*****");
					
					// The returned names are discarded; the call is made only for the permission
					// entries it writes to the log.
					getAllPermissionsForRoleInDirector(allRoles[i]);
				}
				allCustomRoles.add(allRoles[i]);
			}	
		}
			
		return allRoleNames;
	}
	
	/**
	 * Returns one entry per permission, holding that permission's toString, in the order
	 * getAllPermissions gives them. The result is null when the role has no permission list or
	 * when the lookup throws, because the exception is logged and printed rather than rethrown. A
	 * null role fails with NullPointerException at the first log line, before the try block.
	 */
	@SuppressWarnings("null")
	public static String[] getAllPermissionsForRoleInDirector(IRole role)
	{
	m_logger.info("getAllPermissionsFroRoleInDirector for role: "+role.getName());

	IPermission[] permissions = null;
	String[] permissionNames = null;
	String[] permissionIDs = null;
	
	try {
		permissions = role.getAllPermissions();
		if ( permissions != null )
			{
			permissionNames = new String[permissions.length];
			permissionIDs = new String[permissions.length];
			IPermission newPerm = null;
			
			for ( int i = 0; i < permissions.length ; i ++ )
				{
				newPerm = permissions[i];
				m_logger.info(role.getName()+"permissions include:  " +newPerm.toString());
				permissionNames[i] = newPerm.toString();
				for ( int j = 0; j < permissions.length ; j ++ )
				{
					permissionIDs[j] = newPerm.getID();
					m_logger.info(newPerm.getID()+ "permission ID include:  " +newPerm.getID());
				}
				}
			}
		else
			{
			m_logger.info("    Permission list is null for "+role.getName()+"\n");
			}
	} catch ( Exception xpt )
		{
		m_logger.warning("Exception from getting role permissions in director -- " +xpt);
		xpt.printStackTrace();
		}
	
	
	return permissionNames;
	}
	
	/**
	 * Passes the name and the caller's permission array straight to createRole. A RoleException is
	 * logged and yields null, while other runtime exceptions propagate to the caller.
	 */
	public IRole createRoleInDirector(String roleName, IPermission[] permissions)
	{
	m_logger.info("createRoleInDirector for role: "+roleName);
	
	IPermission perm1 = null;
	IPermission perm2 = null;
	IPermission newPerm[] = { perm1, perm2 };
	IRole newRole = null;
	
	try {
		
		// The role is created with the permissions parameter.
		newRole = UsmiService.Authorization.createRole(roleName, permissions);
		
		} catch ( RoleException xpt )
			{
			m_logger.warning("Exception from creating role in director -- " +xpt);
			xpt.printStackTrace();
			}
	
	return newRole;
	}
	
	/**
	 * Returns null in every path. The category lookup is invoked only for its effects, any
	 * exception from it is logged and printed, and roleName appears only in the log text.
	 */
	public IPermission[] getRolePermissions(String roleName)
	{
	m_logger.info("createRoleInDirector for role: "+roleName);
	
	IPermission[] newPerm = null;
	
	try {
			UsmiService.Authorization.getAllPermissionCategories(null);
			
		} catch ( Exception xpt )
			{
			m_logger.warning("Exception from creating role in director -- " +xpt);
			xpt.printStackTrace();
			}
	
	return newPerm;
	}
	
	/**
	 * The service result is only logged, and an exception is logged at INFO without its details,
	 * so the caller gets no signal of either outcome.
	 */
	public void authorizeUserGroupToDirector(String userGroup)
	{
		if (m_logger.isLoggable(Level.INFO)) {
			m_logger.logp(Level.INFO, CLASS, "authorizeUserGroupToDirector",
					"Authorize user group: "+userGroup);
		}
		boolean status;
		try {
			status = UsmiService.Authorization.authorizeUserGroup(userGroup);
			if(status)	{
				m_logger.logp(Level.INFO, CLASS, "authorizeUserGroupToDirector",
					"status is true");
			}
			else {
				m_logger.logp(Level.INFO, CLASS, "authorizeUserGroupToDirector",
						"status is false");
			}
		} catch (Exception e) {
			m_logger.logp(Level.INFO, CLASS, "authorizeUserGroupToDirector",
				"exception occurred authorizing group to director");
		}
	}
	
	/**
	 * Same flow as authorizeUserGroupToDirector, except that the outcome is handed back to the
	 * caller.
	 */
	public boolean deauthorizeUserGroupToDirector(String userGroup)
	{
		if (m_logger.isLoggable(Level.INFO)) {
			m_logger.logp(Level.INFO, CLASS, "deauthorizeUserGroupToDirector",
					"Deauthorize user group: "+userGroup);
		}
		boolean status;
		try {
			// The boolean result is logged and returned; an exception is logged and returns
			// false, so the caller knows the group still has access.
			status = UsmiService.Authorization.deauthorizeGroup(userGroup);
			if(status)	{
				m_logger.logp(Level.INFO, CLASS, "deauthorizeUserGroupToDirector",
					"status is true");
			}
			else {
				m_logger.logp(Level.INFO, CLASS, "deauthorizeUserGroupToDirector",
						"status is false");
			}
			return status;
		} catch (Exception e) {
			m_logger.logp(Level.INFO, CLASS, "deauthorizeUserGroupToDirector",
				"exception occurred deauthorizing group to director");
			return false;
		}
	}
	
	/**
	 * The long object ID is narrowed to int, so an ID above Integer.MAX_VALUE wraps; for example,
	 * 2147483648 becomes -2147483648. If the name lookup returns null, the getObjectID call throws
	 * NullPointerException.
	 */
	public int getUserGroupOID(String userGroup)
	{
		int groupOID = 0;
		if (m_logger.isLoggable(Level.INFO)) {
			m_logger.logp(Level.INFO, CLASS, "getUserGroupOID",
			"****************");
		}
		
		IUserGroup group = UsmiService.Authorization.getUserGroupByName(userGroup);
		m_logger.logp(Level.INFO, CLASS, "getUserGroupOID",
				"status is true");
		groupOID = (int)group.getObjectID();
		m_logger.logp(Level.INFO, CLASS, "getUserGroupOID",
				"User Group "+userGroup+" has OID "+groupOID);
		
		return groupOID;
	}
	
	/**
	 * Same lookup and int narrowing as getUserGroupOID, but through getUserByName.
	 */
	public int getUserOID(String user)
	{
		int userOID = 0;
		if (m_logger.isLoggable(Level.INFO)) {
			m_logger.logp(Level.INFO, CLASS, "getUserOID",
			"****************");
		}
		
		IUser userRecord = UsmiService.Authorization.getUserByName(user);
		userOID = (int)userRecord.getObjectID();
		m_logger.logp(Level.INFO, CLASS, "getUserOID",
				"User "+user+" has OID "+userOID);
		
		return userOID;
	}
	
	/**
	 * True only when the user is found and has a non-null, non-empty session array; an unknown
	 * user, a null array and an empty array all give false.
	 */
	public static boolean isActive(String user) {
		// check for any active user sessions
		boolean isActive = false;
		IUserSession[] uSess = null;
		IUser foundUser = null;
		if (m_logger.isLoggable(Level.INFO)) {
			m_logger.logp(Level.INFO, CLASS, "getUserSessions",
					"check for isActive user: "+user);
		}
		foundUser = UsmiService.Authorization.getUserByName(user);
		if(foundUser != null)	{
			uSess = foundUser.getUserSessions();
			if(uSess != null && uSess.length > 0) {
				int len = uSess.length;
				// Only a non-empty session array counts as active.
				m_logger.logp(Level.INFO, CLASS, "getUserSessions",
						"User "+user+" is active for "+len+" sessions.");
				isActive = true;
			}
			else {
				m_logger.logp(Level.INFO, CLASS, "getUserSessions",
						"User "+user+" is NOT active"); 
			}
		}
		return isActive;
	}

}
