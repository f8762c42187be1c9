/*
 * Builds the create/edit user wizard by configuring a set of page beans and registering them in
 * flow order. Request parameters pick the mode. With a modify parameter, the user's description,
 * SSH timeout, groups and resource/role pairs are read from LDAP, and each page bean is seeded
 * from them. Without one, only the "smdefault" group is predefined. The private helpers split
 * resource/role pairs by resource type and derive the FSM scope choice, and the constructor calls
 * all of them before any page is added.
 */
package com.ibm.itme.console.wizard.usermgmt;

import com.ibm.director.security.usermgmt.services.INewUser;
import com.ibm.director.security.usermgmt.services.IUserManagementService;
import com.ibm.director.security.usermgmt.services.UserManagementServiceException;
import com.ibm.director.security.usermgmt.services.UserManagementServiceRegistry;
import com.ibm.itme.common.util.RcsUtilities;
import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.ITMEConsoleConstants;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.usermgmt.commands.OpenLdapInteractiveTask;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.User;
import com.ibm.usmi.console.faces.model.AbstractWizardPageSet;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;

public class CreateUserWizardPageSet extends AbstractWizardPageSet {
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of " +
            "IBM, \n(C) COPYRIGHT 2011\n" +
            "All Rights Reserved. US Government Users restricted Rights - \n" +
            "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
	
	/*
	 * Create wizard
	 */
	public CreateUserWizardPageSet() {
		// Each page bean comes from its getInstance method, and the same references are configured
		// below and then passed to addBean, so the seeding done here is what the wizard pages
		// show.
		CreateUserWizardWelcomePageBean welcomePage = CreateUserWizardWelcomePageBean.getInstance();
		CreateUserWizardPermissionsPageBean permissionsPage = CreateUserWizardPermissionsPageBean.getInstance();
		CreateUserWizardNamePageBean namePage = CreateUserWizardNamePageBean.getInstance();
		CreateUserWizardFsmScopePageBean fsmScopePage = CreateUserWizardFsmScopePageBean.getInstance();
		CreateUserWizardCmmScopePageBean cmmScopePage = CreateUserWizardCmmScopePageBean.getInstance();
		CreateUserWizardImmScopePageBean immScopePage = CreateUserWizardImmScopePageBean.getInstance();
		CreateUserWizardGroupsPageBean groupsPage = CreateUserWizardGroupsPageBean.getInstance();
		CreateUserWizardSummaryPageBean summaryPage = CreateUserWizardSummaryPageBean.getInstance();
		CreateUserWizardWelcomePageBean.getPortletSession();
		String targetUserName = null;
		String modifyUserOid = null;
		String userDescription = null;
		String userSshTimeout = null;
		String[] userGroups = null;
		String[][] userResourcesAndRoles = null;

		//getting the request
		FacesContext facesContext = FacesContext.getCurrentInstance();
		// The external request is cast to PortletRequest, and the wizard mode is decided only from
		// parameters read on it.
		PortletRequest request = (PortletRequest) facesContext.getExternalContext().getRequest();
		
		//initialize FSM, CMM and IMM scope pages to hidden
		fsmScopePage.setHidden(Boolean.TRUE);
		cmmScopePage.setHidden(Boolean.TRUE);
		immScopePage.setHidden(Boolean.TRUE);

		if (request != null) {
			
			//code for create mode
			targetUserName = request.getParameter("ITME_CREATE_USER_WIZARD_OID");
			// When the create parameter is present, the named user is resolved and stored as the
			// name page's target without switching the mode. If the modify parameter is also
			// present, initializeNamePageBean later replaces that target.
			if (targetUserName != null) {
				IUser targetUserObject = UsmiService.Authorization.getUserByName(targetUserName); 
				namePage.set_targetUser(targetUserObject);
			}

			//code for edit mode. 
			//get the values for name, description, sshTimeout, resourceRoles and GroupName
			modifyUserOid = request.getParameter("ITME_MODIFY_USER_WIZARD_OID");
			// The modify parameter switches the welcome page to EDIT_MODE, and every initialize
			// helper below sets EDIT_MODE on its own bean as well.
			if (modifyUserOid != null) {
				welcomePage.setWizardMode(ITMEConsoleConstants.EDIT_MODE);
				
				User newUser = null;
				User userReturned = null;
				try{
					newUser = new User(modifyUserOid);
					OpenLdapInteractiveTask getUserTask = new OpenLdapInteractiveTask();
					// The lookup uses a User built from the name alone. A null result leaves every
					// local at null, so each helper keeps its defaults.
					userReturned = getUserTask.getUserFromLdap(newUser);
					if(userReturned != null){
						userDescription = userReturned.getUserDescription();
						userSshTimeout = userReturned.getsshTimeout();
						userGroups = userReturned.getUserGroups();
						userResourcesAndRoles = userReturned.getUserResourcesRoles();


					    //Printing user details retrived from LDAP
						ITMEHomePageActivator.finest("CreateUserWizardPageSet", "CreateUserWizardPageSet", "userDescription is........"+userDescription);
					    ITMEHomePageActivator.finest("CreateUserWizardPageSet", "CreateUserWizardPageSet", "userSshTimeout is........"+userSshTimeout);
					    if(userGroups != null){
						    for(int i=0; i< userGroups.length; i++){
							    ITMEHomePageActivator.finest("CreateUserWizardPageSet", "CreateUserWizardPageSet", "userGroup is........"+ userGroups[i]);
						    }
					    }
					    if(userResourcesAndRoles != null){
						    for(int i=0; i< userResourcesAndRoles.length; i++){
							    ITMEHomePageActivator.finest("CreateUserWizardPageSet", "CreateUserWizardPageSet", "userResource is........"+ userResourcesAndRoles[i][0]);
							    ITMEHomePageActivator.finest("CreateUserWizardPageSet", "CreateUserWizardPageSet", "userRole is........"+ userResourcesAndRoles[i][1]);
						    }
					    }
					}
				} catch(ItmeUserMgmtException iume){
					ITMEConsoleUtils.displayMessageFromException(iume);
				}
				
				
				//get the name, roles and groups for selected user to display edit user wizard
				IUser userToEdit = UsmiService.Authorization.getUserByName(modifyUserOid);
				
				
				//initializing Bean for individual pages.
				initializeNamePageBean(namePage, userToEdit, userDescription, userSshTimeout);
				initializePermissionsPageBean(permissionsPage, userToEdit, userResourcesAndRoles);
				// The FSM scope page is seeded from the user management service by name, not from
				// the LDAP data used by the other pages.
				initializeFsmScopePageBean(fsmScopePage, modifyUserOid);
				initializeCmmScopePageBean(cmmScopePage, userToEdit, userResourcesAndRoles);
				initializeImmScopePageBean(immScopePage, userToEdit, userResourcesAndRoles);
				initializeGroupsPageBean(groupsPage, userToEdit, userGroups);
			}
			else {
				// In create mode the predefined group list holds "smdefault" if that group exists,
				// and is empty otherwise.
				List userGroupList = new ArrayList();
				//predefine the smdefault usergroup for the newly created user
				IUserGroup userGroup = UsmiService.Authorization.getUserGroupByName("smdefault");
				if (userGroup != null) {
					userGroupList.add(userGroup);
				}
				groupsPage.setPredefinedGroups(userGroupList);
					
			}
		}
		
		// add the page beans. this order will be the wizard flow
		addBean(welcomePage);
		addBean(namePage);
		addBean(permissionsPage);
		addBean(fsmScopePage);
		//CMM and IMM scope pages only when centralized management is enabled
        if(RcsUtilities.isFunctionEnabled("CentralizedManagement")){
        	addBean(cmmScopePage);
        	addBean(immScopePage);
        }
		addBean(groupsPage);
		addBean(summaryPage);
	}

	/**
	 * The name and target user are fixed from the resolved user, and the name page is disabled.
	 * The description and SSH timeout are only overwritten when LDAP returned a value. The
	 * password and confirmation fields are neither required nor rendered, so the edit flow asks
	 * for no password.
	 */
	private void initializeNamePageBean(CreateUserWizardNamePageBean bean, IUser user, String userDescription, String userSshTimeout) {
		bean.setWizardMode(ITMEConsoleConstants.EDIT_MODE);
        bean.setName(user.getName()); // set name for the name page
        bean.set_targetUser(user);
        if(userDescription != null){
        	bean.setDescription(userDescription);
        }if(userSshTimeout != null){
        	bean.setSshTimeout(userSshTimeout);
        	
        }
        bean.setDisabled(Boolean.TRUE);
        bean.setPasswordRequired(Boolean.FALSE);
        bean.setConfirmationPasswordRequired(Boolean.FALSE);
        bean.setPasswordRendered(Boolean.FALSE);
	}

	private void initializePermissionsPageBean(CreateUserWizardPermissionsPageBean bean, IUser user, String[][] userResourcesAndRoles) {
		// The radio selection defaults to "Custom" and only becomes a preset when there is exactly
		// one pair and its resource is "FSM". For example, {{"FSM","Supervisor"}} gives
		// "Supervisor", {{"FSM","Viewer"}} stays "Custom", and two pairs or a null array give
		// "Custom".
		String permissionRadioSelection = "Custom";
		
		bean.setWizardMode(ITMEConsoleConstants.EDIT_MODE);
        if (userResourcesAndRoles != null) {
        	if (userResourcesAndRoles.length == 1) {
        		if (userResourcesAndRoles[0][0].equals("FSM")) {
        			if (userResourcesAndRoles[0][1].equals("Supervisor")) {
        				permissionRadioSelection = "Supervisor";
        			}
        			else if (userResourcesAndRoles[0][1].equals("Operator")) {
        				permissionRadioSelection = "Operator";
        			}
        		}
        		else {
        			permissionRadioSelection = "Custom";
        		}
        	}
        	else {
        		permissionRadioSelection = "Custom";
        	}
        }
        
        bean.setPermissionRadioSelection(permissionRadioSelection);
	}

	/**
	 * Each LDAP group name is resolved to a group object, and names that resolve to null are
	 * dropped. A null array leaves the bean's predefined groups untouched.
	 */
	private void initializeGroupsPageBean(CreateUserWizardGroupsPageBean bean, IUser user, String userGroups[]) {
		bean.setWizardMode(ITMEConsoleConstants.EDIT_MODE);
        if (userGroups != null) {
        	List userGroupList = new ArrayList();
        	for (int i=0; i<userGroups.length; i++) {
        		IUserGroup userGroup = UsmiService.Authorization.getUserGroupByName(userGroups[i]);
        		if (userGroup != null)
        			userGroupList.add(userGroup);
        	}
            bean.setPredefinedGroups(userGroupList);
        }
	}
	
	/**
	 * Every assigned role is mapped to a list of Long group IDs. A role with no group IDs still
	 * gets an entry with an empty list. The scope choice is "ALL" when getIsAllResourcePage
	 * reports full coverage and "SELECTED" otherwise. A service exception is swallowed, leaving
	 * the bean with only its mode set.
	 */
	private void initializeFsmScopePageBean(CreateUserWizardFsmScopePageBean bean, String userName) {
		
		bean.setWizardMode(ITMEConsoleConstants.EDIT_MODE);
		UserManagementServiceRegistry modeRegistry = UserManagementServiceRegistry.getInstance();
		try {
			IUserManagementService managementService = modeRegistry.getUserManagementService();
			INewUser user = managementService.getUser(userName);

			if (user != null && user.getOldUSMSUser() != null) {
				 IRole[] roles = user.getOldUSMSUser().getAssignedRoles();
				 HashMap groupIDAndRoleMap = new HashMap();
				 if (roles != null) {
		                for (int i = 0; i < roles.length; i++) {
		                	List groupIDCollection = new ArrayList();
		                    IRole role = roles[i];
		                    long[] groupIds = user.getOldUSMSUser().getGroupsByRole(role.getName());
		                    if (groupIds != null) {
		                        for (int j = 0; j < groupIds.length; j++) {
		                            long groupId = groupIds[j];
		                            groupIDCollection.add(Long.valueOf(groupId));
		                        }
		                        groupIDAndRoleMap.put(role, groupIDCollection);
		                    } else {
		                    	groupIDAndRoleMap.put(role, groupIDCollection);
		                    }
		                }
				 }
				 
	             // Null roles make this false, so a user with no roles gets "SELECTED" and an
	             // empty map.
	             boolean isAllGroupsCustomPage = getIsAllResourcePage(roles, user);
	             
	             if(isAllGroupsCustomPage) 
	                    bean.setCurrentChoice("ALL");
	             else 
	                    bean.setCurrentChoice("SELECTED");
				 
				 bean.setGroupIDs(groupIDAndRoleMap);
				 
			}
		} catch (UserManagementServiceException ue) {}
		
	}
		
	private void initializeCmmScopePageBean(CreateUserWizardCmmScopePageBean bean, IUser user, String[][] userResourcesAndRoles) {
		String[][] cmmUserResourcesAndRoles = null;
		
		bean.setWizardMode(ITMEConsoleConstants.EDIT_MODE);
		if (userResourcesAndRoles != null) {
			// The predefined CMM pairs are only set when at least one non-FSM resource without
			// "bay" or "Bay" in its name exists.
			cmmUserResourcesAndRoles = getResourcesAndRolesForSpecifiedType("CMM",userResourcesAndRoles);
			if (cmmUserResourcesAndRoles != null && cmmUserResourcesAndRoles.length > 0) {
				bean.set_PredefinedCMMResourcesAndRoles(cmmUserResourcesAndRoles);
			}
		}
	}

	private void initializeImmScopePageBean(CreateUserWizardImmScopePageBean bean, IUser user, String[][] userResourcesAndRoles) {
		String[][] immUserResourcesAndRoles = null;
		
		bean.setWizardMode(ITMEConsoleConstants.EDIT_MODE);
		if (userResourcesAndRoles != null) {
			// The predefined IMM pairs are only set when at least one resource name contains "bay"
			// or "Bay".
			immUserResourcesAndRoles = getResourcesAndRolesForSpecifiedType("IMM",userResourcesAndRoles);
			if (immUserResourcesAndRoles != null && immUserResourcesAndRoles.length > 0) {
				bean.set_PredefinedIMMResourcesAndRoles(immUserResourcesAndRoles);
			}
		}
	}
	
	
	/**
	 * FSM pairs are skipped. A resource name containing "bay" or "Bay" counts as IMM, and any
	 * other name counts as CMM. The "iobay" and "IObay" checks already match on "bay", so they add
	 * no further cases. For example, {{"FSM","Supervisor"},{"chassis1","Admin"},{"Bay
	 * 3","Operator"}} gives {{"chassis1","Admin"}} for "CMM" and {{"Bay 3","Operator"}} for "IMM".
	 * An empty input, or no match, returns null.
	 */
	private String[][] getResourcesAndRolesForSpecifiedType(String resourceType, String[][] userResourcesAndRoles) {
		String[][] userResourcesAndRolesByType = null;
		
		if (userResourcesAndRoles.length > 0) {
			// The result array is sized for the worst case and filled from index 0. Rows have two
			// slots, so each source row is copied by its full length and must hold at most two
			// elements.
			userResourcesAndRolesByType = new String[userResourcesAndRoles.length][2];
			int validResourceCount = 0;
			
			for (int i=0; i<userResourcesAndRoles.length; i++) {
				
				if (userResourcesAndRoles[i][0].equals("FSM")) {
					continue;
				}
				// non-bay resources belong to CMM, bay resources belong to IMM
				else if ((!(userResourcesAndRoles[i][0].contains("bay") || userResourcesAndRoles[i][0].contains("Bay") ||
						userResourcesAndRoles[i][0].contains("iobay") || userResourcesAndRoles[i][0].contains("IObay")) &&
						resourceType.equals("CMM")) ||
						((userResourcesAndRoles[i][0].contains("bay") || userResourcesAndRoles[i][0].contains("Bay") ||
								userResourcesAndRoles[i][0].contains("iobay") || userResourcesAndRoles[i][0].contains("IObay")) &&
								resourceType.equals("IMM"))) {
					System.arraycopy(userResourcesAndRoles[i], 0, userResourcesAndRolesByType[validResourceCount], 0, userResourcesAndRoles[i].length);
					validResourceCount = validResourceCount + 1;
				}
			}
			
			if (userResourcesAndRolesByType != null) {
				// The result is trimmed to the matches. For example, three input pairs with one
				// match yield a one-row array. Arrays.copyOf keeps the String[][] runtime type, so
				// the cast succeeds.
				if (validResourceCount > 0) {
					//trim the array to the number of matching entries
					userResourcesAndRolesByType = (String [][])Arrays.copyOf((Object [])userResourcesAndRolesByType, validResourceCount);
				}
				else {
					userResourcesAndRolesByType = null;
				}
			}
		}

		return userResourcesAndRolesByType;
	}
	
    //check whether the assigned roles cover all groups
	private boolean getIsAllResourcePage(IRole[] roles, INewUser user) {
		boolean isAllGroupsCustomPage = false;

		if (roles != null) {
			if (roles.length == 1) {
			   IRole role = roles[0];
			   isAllGroupsCustomPage = user.getOldUSMSUser().isAllGroupsByRole(role.getName());
			}
			else {
				for (int i=0; i<roles.length; i++) {
					IRole role = roles[i];
					if (!role.getName().equals("GroupRead")) {
						isAllGroupsCustomPage = user.getOldUSMSUser().isAllGroupsByRole(role.getName());
						if (isAllGroupsCustomPage) {
							break;
						}
					}
				}
			}
		}
		
		return isAllGroupsCustomPage;
	}

}
