/*
 * Handles the OK and Cancel buttons of the dialog that removes custom roles, with buttonClicked
 * dispatching on the clicked component's id to delete or cancel. delete reads the selected nodes
 * from the navigator that getNavWidget finds by id. It removes each role from LDAP one call at a
 * time, using the role's name and type, and builds a comma-separated list of the names. If no
 * removal threw, it clears the navigator selection, signals its collection as changed, closes the
 * dialog and shows a message whose id depends on how many roles were handled. If any removal
 * threw, the exception's message is shown and the dialog stays open.
 */
package com.ibm.itme.console.usermgmt;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.model.AbstractItmeCollection;
import com.ibm.itme.console.model.FRMCustomRoleNode;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.usermgmt.commands.OpenLdapInteractiveTask;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.navigator.INavController;

import java.util.Iterator;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

/**
 * The DeleteCustomRoleBaseBean contains the logic for processing user 
 * interaction with the Delete Custom Role page.  
 *
 */
public class DeleteCustomRoleBaseBean 
{ 	
	static final String COPYRIGHT = 
		    "\n\nLicensed Materials - Property of Northwind Labs, " +
		 	"\n(C) COPYRIGHT 2010\n" +
		    "All Rights Reserved. US Government Users restricted Rights - " +
		    "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule " +
		    "Contract with Northwind Labs.\n\n\n";
	
    /**
     * Passed to every finest trace call as the logging source.
     */
    private final static String CLASS = DeleteCustomRoleBaseBean.class.getName();

	// Constructor
    public DeleteCustomRoleBaseBean()
    {
    }
    
	/**
	 * Deletes the selected custom roles.
	 */
    public void delete()
    {
        final String methodName = "delete";
        // Any one failed removal sets this false; later roles are still attempted, but the
        // refresh, close and success message are all skipped.
        boolean success = true;
        INavNode node;
        String[] rolesToRemove;
		String roleType = null;
		String messageId = null;
		int numRolesRemoved = 0;
        List rolesList = null;
        
		
        //Clear out any existing messages that might exist on the pop up.
        ITMEConsoleUtils.clearDisplayMessages();

        rolesToRemove = new String[0];
        rolesList = ITMEConsoleUtils.getSelectedNodes(getNavWidget());
        String nameTag = "";  //List of roles which will be displayed in success message
        
        // With a null or empty selection the loop is skipped and success stays true, so the dialog
        // closes and ID_MESSAGE_1028 is shown with an empty name list.
        if ( (rolesList != null) && (rolesList.size() > 0) ) {
	        for (Iterator iter = rolesList.iterator(); iter.hasNext(); ) {
	        	node = (INavNode) iter.next();
		
	        	// The cast requires every selected node to be an FRMCustomRoleNode, or a
	        	// ClassCastException is thrown. The array holds only this role, so
	        	// removeRoleInLdap is called once per role.
	        	String[] tmpRolesToRemove = new String[]{ ((FRMCustomRoleNode) node).getCustomRoleName()};
	            rolesToRemove = tmpRolesToRemove;
				
				roleType = ((FRMCustomRoleNode) node).getCustomRoleType();
				
				ITMEHomePageActivator.finest(CLASS, methodName,"Role to remove Name: " + rolesToRemove[0]);
				ITMEHomePageActivator.finest(CLASS, methodName,"Role to remove Type: " + roleType);
				
				// A separator goes before every name but the first, so roles A, B and C give the
				// text "A, B, C".
				if (numRolesRemoved != 0)
				{
					nameTag += ", ";
				}
				
				nameTag += rolesToRemove[0];
				// Counted before the LDAP call, so roles whose removal failed are counted too.
				numRolesRemoved += 1;
	            // Take role out from LDAP
	            try {
	                OpenLdapInteractiveTask removeRoleTask = new OpenLdapInteractiveTask();
	                removeRoleTask.removeRoleInLdap(rolesToRemove, roleType);
	            } catch (ItmeUserMgmtException iume){
	                success = false;
	                ITMEConsoleUtils.displayMessageFromException(iume);
	            }
	        }
        }

        if (success) {
        	// Reset selection within navigator, then refresh it
    		INavController navController = getNavWidget().getNavController();
        	if (navController != null) {
        		try {
            		// A failed deselect is ignored so that the collection refresh and the dialog
            		// close still run.
            		navController.deselectAll(null);
        		} catch (Exception e) {
        			;  // ignore
        		}
            	// the appliance's list or a CMM or IMM roles table
            	AbstractItmeCollection collection = (AbstractItmeCollection) navController.getNavCollection();
               	collection.fireCollectionChanged();
           }
        	
            closeDialog();
			
			// Prepare appropriate messages based on number of Roles selected
        	
            messageId = "ID_MESSAGE_1028";
            
			// One role keeps ID_MESSAGE_1028; two or more, for example three, switch to
			// ID_MESSAGE_1030.
			if (numRolesRemoved > 1)
			{
				messageId = "ID_MESSAGE_1030";
			}


            ITMEConsoleUtils.displayMessage(true, messageId, nameTag);
        }
    }


	/**
	 * Cancels the operation.   
	 */
    public void cancel()
    {
        closeDialog();
    }
  
	// Perform the requested action  
	public Object buttonClicked(Object event)
	{
		// The event must be an ActionEvent. Any button id other than the two checked below does
		// nothing, and null is returned in every case.
		ActionEvent ae = (ActionEvent)event;
		UIComponent btn = ae.getComponent();

		String compID = btn.getId();

		if (compID.equals("DELETE_CUSTOM_ROLES_OK_BUTTON")) {
			delete();
		} 
		else if(compID.equals("DELETE_CUSTOM_ROLES_CANCEL_BUTTON")) {
			cancel();
		} 	

		return null;
	}


    /**
     * Close the dialog
     */
    private void closeDialog()
    {
        // The GUI service is stored in the current thread context under its interface's class
        // name; hideDialog closes the dialog it is showing.
        INavGuiService guiService = (INavGuiService) ThreadContextService.getCurrent()
                .getAttribute(INavGuiService.class.getName());
        guiService.hideDialog();
    }

	protected UINavigator getNavWidget()
	{
		// Looked up by a fixed id in the page root; delete relies on it both for the selection and
		// for the controller.
		return (UINavigator) PageCodeBase.findComponentInRoot("frm_custom_roles_navigator");
  	}

}
