package com.ibm.itme.console.wizard.usermgmt;

import com.ibm.itme.common.util.RcsUtilities;
import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.ITMEConsoleConstants;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.usermgmt.commands.OpenLdapInteractiveTask;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.UserGroup;
import com.ibm.usmi.console.faces.model.AbstractWizardPageSet;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.kernel.security.USMSAuthorizationService;
import com.ibm.usmi.kernel.security.USMSUserGroup;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;

/**
 * Builds the page set of the create / edit user group wizard.
 */
public class CreateUserGroupWizardPageSet extends AbstractWizardPageSet {
    
    final static String COPYRIGHT =
        "\n\nLicensed Materials - Property of Example Vendor, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n";
    
    /** The Constructor. */
    public CreateUserGroupWizardPageSet()
    {
    	CreateUserGroupWizardWelcomePageBean welcomePage = 
            CreateUserGroupWizardWelcomePageBean.getInstance();
        CreateUserGroupWizardGeneralPageBean generalPage = 
            CreateUserGroupWizardGeneralPageBean.getInstance();
        CreateUserGroupWizardMembershipPageBean membershipPage = 
       		 CreateUserGroupWizardMembershipPageBean.getInstance();
        CreateUserWizardFsmScopePageBean fsmScopePage = 
        		CreateUserWizardFsmScopePageBean.getInstance();
        CreateUserWizardCmmScopePageBean cmmScopePage = 
        		CreateUserWizardCmmScopePageBean.getInstance();
        CreateUserWizardImmScopePageBean immScopePage = 
        		CreateUserWizardImmScopePageBean.getInstance();
        CreateUserGroupWizardSummaryPageBean summaryPage = 
       		 CreateUserGroupWizardSummaryPageBean.getInstance();
        
        //Get the portlet session
    	CreateUserGroupWizardWelcomePageBean.getPortletSession();

        String targetUserGroupName = null;
        IUserGroup targetUserGroupObject = null;
    	String userGroup = null;

		PortletRequest request = (PortletRequest)FacesContext.getCurrentInstance().getExternalContext().getRequest();

    	if ( request != null ){
			// This parameter only sets the general page's target group; edit mode is driven solely
			// by the modify parameter below.
			targetUserGroupName = request.getParameter("ITME_CREATE_USER_GROUP_WIZARD_OID");

			if ( targetUserGroupName != null ){				
				targetUserGroupObject = UsmiService.Authorization.getUserGroupByName(targetUserGroupName);
			    generalPage.set_targetUserGroup(targetUserGroupObject);
			}			
			
			userGroup = request.getParameter("ITME_MODIFY_USER_GROUP_WIZARD_OID");

	    	if ( userGroup != null ) {
	    	//Setting the wizard Mode to Edit Mode	    
	    	welcomePage.setWizardMode(ITMEConsoleConstants.EDIT_MODE);
	    	String userGroupDescription = null;
	    	String[] userGroupMembers = null;
	    	String[][] userGroupResourcesAndRoles = null;
	    	boolean isSystemDefined = false;
	    	
	    	// A group in this fixed set is treated as system defined; its general, FSM, CMM and
	    	// IMM pages are then hidden rather than filled with the group's current data. The
	    	// match is exact and case sensitive.
	    	Set defaultDirectorUserGroups = new HashSet(Arrays.asList(new String[] {"smadmin",
	    			"smmgr", "smmon", "smuser", "smdefault", "smservicerep"})); 
	    	
	    	UserGroup newUserGroup = null;
	    	UserGroup userGroupReturned = null;
	    	try {
	    		newUserGroup = new UserGroup(userGroup,null,null,null,null,null);
	    		//Get the target usergroup details from the Directory
	    		OpenLdapInteractiveTask getUserGroupTask = new OpenLdapInteractiveTask();
		    	// A directory lookup failure is reported to the user and the wizard still opens.
		    	// In that case description, members and resource/role pairs stay null, and each
		    	// page initializer below handles that null by leaving its fields unset.
		    	userGroupReturned = getUserGroupTask.getUserGroupFromLdap(newUserGroup);
		    	if ( userGroupReturned != null) {
		    		
		    		userGroupDescription = userGroupReturned.getDescription();
		    		userGroupMembers = userGroupReturned.getGroupMembers();
		    		userGroupResourcesAndRoles = userGroupReturned.getResourcesRoles();
		    		ITMEHomePageActivator.finest("CreateUserGroupWizardPageSet", "CreateUserGroupWizardPageSet","userGroupDescription is........" + userGroupDescription);
		    		if ( userGroupMembers != null) {
			    		for(int i =0; i < userGroupMembers.length; i++) {
			    			ITMEHomePageActivator.finest("CreateUserGroupWizardPageSet", "CreateUserGroupWizardPageSet",
					    		"userGroupMember is........" + userGroupMembers[i]);
			    		}
		    		}

		    		if ( userGroupResourcesAndRoles != null) {
			    		for(int i =0; i < userGroupResourcesAndRoles.length; i++) {
			    			ITMEHomePageActivator.finest("CreateUserGroupWizardPageSet", "CreateUserGroupWizardPageSet",
					    		"userGroupResource is........" + userGroupResourcesAndRoles[i][0]);
			    			ITMEHomePageActivator.finest("CreateUserGroupWizardPageSet", "CreateUserGroupWizardPageSet",
					    		"userGroupRole is........" + userGroupResourcesAndRoles[i][1]);
			    		}
		    		}
		    	}	    			
	    	} 
	    	 catch (ItmeUserMgmtException iume) {
	    		ITMEConsoleUtils.displayMessageFromException(iume);
	        }
	    	
	    	// This check happens after the directory read and does not depend on whether that read
	    	// succeeded.
	    	if(defaultDirectorUserGroups.contains(userGroup)){
	    	    isSystemDefined = true;
	    	}
	        
	        //Retrieve the user group object to edit
	        IUserGroup userGroupToEdit = UsmiService.Authorization.getUserGroupByName(userGroup);
	        
	        // userGroupToEdit is dereferenced inside initializeGeneralPageBean, so a name that the
	        // authorization service cannot resolve fails here. The FSM page looks the group up
	        // again on its own by name, and treats a missing group as a logged no-op.
	        initializeGeneralPageBean(generalPage, userGroupToEdit, userGroupDescription, isSystemDefined);
	        initializeMembershipPageBean(membershipPage, userGroupToEdit, userGroupMembers);
            // The CMM and IMM pages are always initialized, even when the centralized management
            // function is off and they are never added below.
            initializeFsmScopePageBean(fsmScopePage, userGroup, isSystemDefined);
            initializeCmmScopePageBean(cmmScopePage, userGroupToEdit, userGroupResourcesAndRoles, isSystemDefined);
            initializeImmScopePageBean(immScopePage, userGroupToEdit, userGroupResourcesAndRoles, isSystemDefined);
	    }
    	}
    	addBean(welcomePage);
    	addBean(generalPage);
    	addBean(membershipPage);
    	addBean(fsmScopePage);
    	// Beans are added in wizard page order. The CMM and IMM scope pages appear only when this
    	// function is enabled; welcome, general, membership, FSM scope and summary are always
    	// present.
    	if(RcsUtilities.isFunctionEnabled("CentralizedManagement")) {
    	    addBean(cmmScopePage);
    	    addBean(immScopePage);
    	}
    	addBean(summaryPage);
		
    }

    /**
     * Initialize the general page beans based on the edit mode.
     * @param bean the general page bean
     * @param userGroup the user group to edit
     * @param userGroupDescription the description read from the directory
     * @param isSystemDefined whether the user group is system defined
     */
    private void initializeGeneralPageBean(CreateUserGroupWizardGeneralPageBean bean, 
        IUserGroup userGroup, String userGroupDescription, boolean isSystemDefined) {
        // Setting edit mode and initialize bean properties
    	bean.setWizardMode(ITMEConsoleConstants.EDIT_MODE);
        bean.setName(userGroup.getName());
        bean.set_targetUserGroup(userGroup);
        // In edit mode the group name cannot be changed.
        bean.setDisabled(Boolean.TRUE);
        
        if (isSystemDefined) {
            bean.setHidden(true);
            bean.setValuesDisplayed(Boolean.FALSE);
        } else if (userGroupDescription != null){
        	bean.setDescription(userGroupDescription);
        } 
    }
 
    /**
     * Initialize the membership page beans based on the edit mode.
     * @param bean the membership page bean
     * @param userGroup the user group to edit
     * @param userGroupMembers the member names read from the directory
     */
    private void initializeMembershipPageBean(CreateUserGroupWizardMembershipPageBean bean, 
    		IUserGroup userGroup, String[] userGroupMembers) {
        bean.setWizardMode(ITMEConsoleConstants.EDIT_MODE);
        
        if (userGroupMembers != null) {
        	ITMEHomePageActivator.fine("CreateUserGroupWizardPageSet", "initializeMembershipPageBean",
    				"userGroupMembers is not null........");
        	List userList = new ArrayList();
        	for (int i = 0; i < userGroupMembers.length; i++ ) {
        		// Each member name from the directory is resolved through the authorization
        		// service. A name it cannot resolve is skipped.
        		IUser userMember = UsmiService.Authorization.getUserByName(userGroupMembers[i]);
        		if (userMember == null) {
        			continue;
        		}
        		userList.add(userMember);
        		ITMEHomePageActivator.fine("CreateUserGroupWizardPageSet", "initializeMembershipPageBean",
        				"userGroupMember is........" + userMember.getName());
        	}
        	// The list is only set when the directory returned members; otherwise the bean keeps
        	// whatever members it already held.
        	bean.setPredefinedUserMembers(userList);
         }
    }
    
    /**
     * Initialize the fsm scope page beans based on the edit mode.
     * @param bean the fsm scope page bean
     * @param groupName the name of the user group to edit
     * @param isSystemDefined whether the user group is system defined
     */
    private void initializeFsmScopePageBean(CreateUserWizardFsmScopePageBean bean, 
    		String groupName, boolean isSystemDefined) {
    	bean.setWizardMode(ITMEConsoleConstants.EDIT_MODE);
    	if(isSystemDefined) {
    		bean.setHidden(true);
    	}
    	else {
    		/*
    		 * Get the userGroup edit object from the USMSAuthorizationService. 
    		 */
    		USMSUserGroup userGroup = (USMSUserGroup)USMSAuthorizationService.getInstance()
    		.getUserGroupByName(groupName);
    		ITMEHomePageActivator.fine("CreateUserGroupWizardPageSet", "initializeFsmScopePageBean",
    		"After getting the userGroup from the USMSAuthorizationService........");
    		if(userGroup != null){
    			ITMEHomePageActivator.fine("CreateUserGroupWizardPageSet", "initializeFsmScopePageBean",
    			"userGroup is not null........");
    			long[] groupIds = null;
    			List groupIDCollection = null;
    			IRole role = null; 
    			boolean isAllGroups = false;
    			IRole[] roles = userGroup.getAssignedRoles();
    			HashMap groupIDAndRoleMap = new HashMap(); 
    			if(roles != null){
    				ITMEHomePageActivator.fine("CreateUserGroupWizardPageSet", "initializeFsmScopePageBean",
    				"roles is not null........");
    				ITMEHomePageActivator.fine("CreateUserGroupWizardPageSet", "initializeFsmScopePageBean",
    				"roles length is:........"+roles.length);
    				for(int j = 0; j < roles.length; j++){
    					groupIDCollection = new ArrayList();
    					role = roles[j];
    					groupIds = userGroup.getGroupsByRole(role.getName());
    					
    					// The "all groups" choice is only considered when the group has exactly
    					// one role and that role has no explicit group IDs; with several roles the
    					// page always starts on the selected-groups choice.
    					if(isAllGroups == false && roles.length == 1 && groupIds == null){
    						isAllGroups = userGroup.isAllGroupsByRole(role.getName());
    					}
    					if(groupIds != null){
    						ITMEHomePageActivator.fine("CreateUserGroupWizardPageSet", "initializeFsmScopePageBean",
    						"groupIds is not null........");
    						for(int i = 0; i < groupIds.length; i++){
    							long groupId = groupIds[i];
    							groupIDCollection.add(Long.valueOf(groupId));
    						}
    						groupIDAndRoleMap.put(role, groupIDCollection);
    					}
    					else{
    						ITMEHomePageActivator.fine("CreateUserGroupWizardPageSet", "initializeFsmScopePageBean",
        					"groupIds is null........");
        					// A role with no explicit group IDs is still put in the map, with an
        					// empty list, so every assigned role shows up on the page.
        					groupIDAndRoleMap.put(role, groupIDCollection);
    					}
    					
    				}
    			}    					
    			if(isAllGroups){
    				ITMEHomePageActivator.fine("CreateUserGroupWizardPageSet", "initializeFsmScopePageBean",
    				"isAllGroups is true........");
    				bean.setCurrentChoice("ALL");
    			}
    			else{
    				ITMEHomePageActivator.fine("CreateUserGroupWizardPageSet", "initializeFsmScopePageBean",
    				"groupIds is false........");
    				bean.setCurrentChoice("SELECTED");
    			}
    			bean.setGroupIDs(groupIDAndRoleMap);
    				
    		}
    		else{
    			ITMEHomePageActivator.fine("CreateUserGroupWizardPageSet", "initializeFsmScopePageBean",
    			"userGroup is null........");
    		}
    	}
    }
    
    /**
     * Initialize the cmm scope page beans based on the edit mode.
     * @param bean the cmm scope page bean
     * @param userGroup the user group to edit
     * @param userResourcesAndRoles the resource / role pairs of the user group
     * @param isSystemDefined whether the user group is system defined
     */
    private void initializeCmmScopePageBean(CreateUserWizardCmmScopePageBean bean, 
    		IUserGroup userGroup, String[][] userResourcesAndRoles, boolean isSystemDefined) {
    	
    	String[][] cmmUserResourcesAndRoles = null;
    	
    	bean.setWizardMode(ITMEConsoleConstants.EDIT_MODE);
    	/* the page is hidden for System Defined usergroups
    	 */
		if(isSystemDefined) {
			bean.setHidden(true);
		}
		else if(userResourcesAndRoles != null) {

    		cmmUserResourcesAndRoles = getResourcesAndRolesForSpecifiedType("CMM", 
    				userResourcesAndRoles);
    		if (cmmUserResourcesAndRoles != null && cmmUserResourcesAndRoles.length > 0) {
                bean.set_PredefinedCMMResourcesAndRoles(cmmUserResourcesAndRoles);
            }
        
    	}
    	
    }
    
    /**
     * Initialize the imm scope page beans based on the edit mode.
     * @param bean the imm scope page bean
     * @param userGroup the user group to edit
     * @param userResourcesAndRoles the resource / role pairs of the user group
     * @param isSystemDefined whether the user group is system defined
     */
    private void initializeImmScopePageBean(CreateUserWizardImmScopePageBean bean, 
    		IUserGroup userGroup, String[][] userResourcesAndRoles, boolean isSystemDefined) {
    	
    	String[][] immUserResourcesAndRoles = null;
    	
    	bean.setWizardMode(ITMEConsoleConstants.EDIT_MODE);
    	/* the page is hidden for System Defined usergroups
    	 */
		if(isSystemDefined) {
			bean.setHidden(true);
		}
		else if(userResourcesAndRoles != null) {

    		immUserResourcesAndRoles = getResourcesAndRolesForSpecifiedType("IMM", 
    				userResourcesAndRoles);
    		if (immUserResourcesAndRoles != null && immUserResourcesAndRoles.length > 0) {
                bean.set_PredefinedIMMResourcesAndRoles(immUserResourcesAndRoles);
            }
    	}
    }
    
    /**
     * Splits out resources and roles for a resource type.
     * Bay resources belong to IMM, all other resources except FSM belong to CMM.
     * @param resourceType IMM or CMM.
     * @param userResourcesAndRoles the resource / role pairs of the user group
     * @return the matching resource / role pairs, or null if there are none
     */
    private String[][] getResourcesAndRolesForSpecifiedType(String resourceType, 
    		String[][] userResourcesAndRoles) {
    	int validResourceCount  = 0;
    	String[][] userResourcesAndRolesByType = null;
    	if(userResourcesAndRoles.length > 0){
    		// Each row is sized for a resource/role pair, so the copy below assumes every input
    		// row has at most two entries; a longer row would overflow the two-slot target.
    		// Matches are packed from index 0 so that validResourceCount is both the next free
    		// slot and the final length.
    		userResourcesAndRolesByType = new String[userResourcesAndRoles.length][2];//resource, role
    		for (int i = 0; i < userResourcesAndRoles.length; i++){
    			// A row is kept for CMM when its resource name contains none of the bay markers,
    			// and for IMM when it contains at least one; the exact name "FSM" is excluded from
    			// both. For example, rows {"FSM", r1}, {"chassis1", r2} and {"IObay3", r3} give
    			// CMM only the chassis row and IMM only the IObay row. A null resource name in
    			// column 0 would throw here. The "iobay" and "IObay" checks add nothing beyond
    			// "bay" and "Bay", since either name already contains one of those.
    			if (!userResourcesAndRoles[i][0].equals("FSM") &&
    					((!userResourcesAndRoles[i][0].contains("bay") &&
    					  !userResourcesAndRoles[i][0].contains("Bay") &&
    					  !userResourcesAndRoles[i][0].contains("iobay") &&
    					  !userResourcesAndRoles[i][0].contains("IObay")
    					 && resourceType.equals("CMM"))
    					|| ((userResourcesAndRoles[i][0].contains("bay") ||
    					   userResourcesAndRoles[i][0].contains("Bay") ||
    					   userResourcesAndRoles[i][0].contains("iobay")||
    					   userResourcesAndRoles[i][0].contains("IObay")
    					 )
    					 && resourceType.equals("IMM")))) {
 					System.arraycopy(userResourcesAndRoles[i], 0, userResourcesAndRolesByType[validResourceCount], 0, userResourcesAndRoles[i].length);
 					validResourceCount++;
				}
    		}
    		
    		if(userResourcesAndRolesByType != null) {
				if(validResourceCount > 0) {
					// The array is trimmed to the matches, so with three input rows and one match
					// the caller gets a one-row array. The rows are the same arrays filled above,
					// so they are not shared with the input.
					userResourcesAndRolesByType = Arrays.copyOf(userResourcesAndRolesByType, validResourceCount);
				} else {
					// When nothing matches, null is returned instead of an empty array, the same
					// as for empty input, so callers must check for null.
					userResourcesAndRolesByType = null;
				}
			}
    	}

    	return userResourcesAndRolesByType;
    }
    
}
