/*
 * Connects the delete-user-group action to the navigator's dialog service. setContext takes the
 * INavGuiService from the thread context and keeps it in context. activate builds a
 * DeleteLDAPUserGroupTask for the targeted nodes and shows its label and UI component as a dialog.
 * setContext must run before activate, since context starts as null and activate would otherwise
 * throw a NullPointerException. isActive returns true unconditionally.
 */
package com.ibm.itme.console.usermgmt;

import com.ibm.itme.console.task.DeleteLDAPUserGroupTask;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.security.IDeleteGroupTaskSPI;

import java.util.List;

public class DeleteUserGroupTaskSPI implements IDeleteGroupTaskSPI {
	static final String COPYRIGHT = 
		"\n\nLicensed Materials - Property of Northwind Labs, " +
		"\n(C) COPYRIGHT 2011\n" +
		"All Rights Reserved. US Government Users restricted Rights - " +
		"\nUse, Duplication or Disclosure restricted by GSA ADP Schedule " +
		"Contract with Northwind Labs.\n\n\n";
	
	/** The reference to NavGuiService. */
	public INavGuiService context = null;
	
	/**
	 * Constructor.
	 */
	public DeleteUserGroupTaskSPI() { }

	public void activate(List<INavNode> targetedNodes) {
		// display a dialog to delete user groups
		DeleteLDAPUserGroupTask delete = new DeleteLDAPUserGroupTask(targetedNodes);    
		// The task wraps the targeted nodes; its label becomes the dialog title and its component
		// becomes the dialog body.
		context.showDialog(delete.getLabel(), delete.getUIComponent());
    }
	
	public boolean isActive() {
		return true;
	}
	
	public void setContext(IThreadContext con) {
		// Get the Nav GUI service to call back to showDialog
    	INavGuiService serv = (INavGuiService) con.getAttribute(INavGuiService.class.getName());
		context = serv;
    }
}
