/*
 * Deletes the user groups set through set_targetUserGroup when the OK action calls delete. delete
 * copies each group's name into a UserGroup, removes the whole array in one LDAP call, then tells
 * the user-management refresh utility about each deleted name. On an ItmeUserMgmtException it
 * closes the dialog and shows the exception's message; otherwise it closes the dialog and shows
 * ID_MESSAGE_1049.
 */
package com.ibm.itme.console.usermgmt;

import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.usermgmt.commands.OpenLdapInteractiveTask;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.UserGroup;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.kernel.security.UserManagementRefreshUtility;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserGroup;

/**
 * The DeleteUserGroupBaseBean contains the logic for processing user
 * interaction with the Delete User Group page.
 *
 */
public class DeleteUserGroupBaseBean {  
	static final String COPYRIGHT = 
		"\n\nLicensed Materials - Property of Northwind Labs, " +
		"\n(C) COPYRIGHT 2011\n" +
		"All Rights Reserved. US Government Users restricted Rights - " +
		"\nUse, Duplication or Disclosure restricted by GSA ADP Schedule " +
		"Contract with Northwind Labs.\n\n\n";
	
	//-------------------------------------------------------------
	// member variables
	//-------------------------------------------------------------
	// The target User Groups.
    private IUserGroup[] m_targetUserGroups = null;
    
	/**
	 * Constructor.
	 */
	public DeleteUserGroupBaseBean() { }

	/**
	 * Deletes the selected User Groups.
	 */
    public void delete() {
        boolean success = true;
        
		//Clear out any existing messages that might exist on the pop up.
		ITMEConsoleUtils.clearDisplayMessages();
		
		try {
			if (m_targetUserGroups != null)
			{
				// Only the name is copied from each target; the other five constructor arguments
				// are null.
				UserGroup[] userGroupsToDelete  = new UserGroup[m_targetUserGroups.length];
				
				for (int i=0; i<m_targetUserGroups.length; i++) {
					UserGroup UserGroupName = new UserGroup(m_targetUserGroups[i].getName(), null,null, null, null, null);
					userGroupsToDelete[i] = UserGroupName;	
				}
			
	            OpenLdapInteractiveTask deleteUserGroupTask = new OpenLdapInteractiveTask();
	            // One call covers every group. If it throws, the refresh loop below is skipped
	            // entirely, so local data is updated only after the LDAP delete returns.
	            deleteUserGroupTask.deleteUserGroupInLdap(userGroupsToDelete);
	              
	            for (int i=0; i<m_targetUserGroups.length; i++) {
	                // refresh the user management data
	            	UserManagementRefreshUtility.getInstance().deleteUserGroup(m_targetUserGroups[i].getName());
	            }
			}					
		} 
		catch (ItmeUserMgmtException iume) 
		{
			// The failure path also closes the dialog, before the exception's message is
			// displayed.
			success = false;
            closeDialog();
			ITMEConsoleUtils.displayMessageFromException(iume);
		}
          	
		if (success) {            
            closeDialog();
            ITMEConsoleUtils.displayMessage(true, "ID_MESSAGE_1049");
		}
    }
    
	/**
	 * Cancels the operation.   
	 */
    public void cancel() {
        closeDialog();
    }
 
    private void closeDialog() {
        INavGuiService guiService = (INavGuiService) ThreadContextService.getCurrent()
                .getAttribute(INavGuiService.class.getName());
        guiService.hideDialog();
    }
    
	public IUser[] get_targetUserGroup() {
		return (IUser[]) (Object) m_targetUserGroups;
	}
	
	public void set_targetUserGroup(IUserGroup[] userGroups) {
		m_targetUserGroups = userGroups;
    }
}
