package com.ibm.itme.console.usermgmt;

import com.ibm.director.security.config.EnumUserRegistryPermissionTypes;
import com.ibm.director.security.config.SecurityConfigFileReader;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.usermgmt.commands.OpenLdapInteractiveTask;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.security.IAssignRoleTaskSPI;
import com.ibm.usmi.console.security.model.UsmiUserNode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Selects which assign-role page to launch and passes the selected user's GUID to it under the key
 * "editRoleUser".
 */
public class AssignRoleToUserTaskSPI implements IAssignRoleTaskSPI
{
    static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2011\n" + 
      "All Rights Reserved. US Government Users restricted Rights - \n" +
      "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
	public INavGuiService context;
	private Map<String,String> contextMap;
	
	public AssignRoleToUserTaskSPI()
	{
		context = null;
		contextMap = new HashMap<String,String>();
	}
	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.security.IAssignRoleTaskSPI#activate(java.util.List)
	 */
	public void activate(List<INavNode> targetedNodes)
	{
		String userName = null;
		boolean isSystemUser = false;
		// The role-assignment wizard with the system-user check runs only when the runtime type is
		// "FSM" and the user registry is read-write; every other configuration opens the standard
		// assign-role page instead.
		if (SecurityConfigFileReader.getSecurityConfig() != null &&
			SecurityConfigFileReader.getSecurityConfig().getRuntimeType() != null &&
            SecurityConfigFileReader.getSecurityConfig().getRuntimeType().equals("FSM") &&
            SecurityConfigFileReader.getSecurityConfig().getUserRegConfig().getPermissionType().equals(EnumUserRegistryPermissionTypes.READ_WRITE)) {
			//See if the user the role is being assigned to is a system user
			if (targetedNodes != null && targetedNodes.size() == 1) {
				// The user name is read only when exactly one node is selected; for any other
				// selection it stays null and is passed to checkIfSystemUser unchanged.
				userName = targetedNodes.get(0).getLabel();
			}
			try {
				OpenLdapInteractiveTask task = new OpenLdapInteractiveTask();
				isSystemUser = task.checkIfSystemUser(userName);
			} catch (ItmeUserMgmtException iume) {
				ITMEConsoleUtils.displayMessageFromException(iume);
				// If the system-user lookup fails, the error is shown and no page is launched.
				return;
			}
			if (isSystemUser) {
				//Not allowed to assign a Role to a System User.
				//Can only assign Role to "Regular" Users
				ITMEConsoleUtils.displayMessage(true, "ID_MESSAGE_1082", userName);
			} else {
				// populateContextMap reads the first node and casts it to UsmiUserNode, so the
				// list must be non-empty and start with a user node.
				populateContextMap(targetedNodes);
				// The context field is null until setContext has run, so setContext must come
				// before activate.
				context.launchPage("com.ibm.itme.console.wizard.usermgmt.assignRoleToUser.navigationElement",contextMap);
			}
		} else {
			populateContextMap(targetedNodes);
			context.launchPage("com.ibm.usmi.console.security.assignRole.navigationElement",contextMap);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.security.IAssignRoleTaskSPI#isActive()
	 */
	public boolean isActive()
	{
		return true;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.security.IAssignRoleTaskSPI#setContext(com.ibm.sysmgmt.utils.IThreadContext)
	 */
	public void setContext(IThreadContext context)
	{
		// get the service for the page 
        INavGuiService serv = (INavGuiService) context.getAttribute(INavGuiService.class.getName());
        this.context = serv;
	}

	/**
	 * Populate the map based on the targeted element
	 * 
	 * @param selectedNodes
	 */
	private void populateContextMap(final List<INavNode> selectedNodes)
	{
		//Grab the first element, which is a user node
		UsmiUserNode selectedNavNode = (UsmiUserNode)  selectedNodes.get(0);
		
		//Add the user's GUID to the map
		if (selectedNavNode.getUser() != null)
		{
			// The entry is added only when the node has a user. The map is reused across calls, so
			// a GUID from an earlier activation stays in it if this node has none.
			contextMap.put("editRoleUser",selectedNavNode.getUser().getGUID());
		}
	}	
}
