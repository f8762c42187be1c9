/*
 * Shows a confirmation dialog listing the names of the targeted user nodes, and on OK deletes each
 * user from LDAP and then from the user-management refresh utility. It reports either one success
 * message or one error that names the users that failed. getUIComponent builds a MessageDialog
 * with this task as its listener, so the dialog's button presses come back to buttonPressed. The
 * node list passed to the constructor is the only state shared between building the dialog and
 * deleting. Every node in that list is cast to UsmiUserNode.
 */
package com.ibm.itme.console.task;

import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.usermgmt.commands.OpenLdapInteractiveTask;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.User;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.console.security.model.UsmiUserNode;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.CancelButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;
import com.ibm.usmi.kernel.security.UserManagementRefreshUtility;

import java.util.ArrayList;
import java.util.List;

public class DeleteLDAPUserTask extends NavDialogTask  implements IMessageDialogListener {
    
    static final String COPYRIGHT =

        ("\n\nLicensed Materials - Property of Example Vendor, \n" + 
         "(C) COPYRIGHT 2011\n" +
         "All Rights Reserved. US Government Users restricted Rights - \n" + 
         "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n\n\n");

    private static final String CLASSNAME = DeleteLDAPUserTask.class.getName();
    private static final Class<DeleteLDAPUserTask> CLASS = DeleteLDAPUserTask.class;
    public static final String ID = "DELETE_USER";

    private static final String resBundle = "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"; 
    private static ClassLoader loader = CLASS.getClassLoader();
    private static final int OK_ID = 0;
    
    private List<INavNode> targetedNodes;
    
    public DeleteLDAPUserTask(List<INavNode> targetedNodes) {
        super(ID, loader, resBundle);
        this.targetedNodes = null;
        this.targetedNodes  = targetedNodes; 
    }

    
     public Object getUIComponent() {


         //Get the user
         List<INavNode> users = this.targetedNodes;

         String userName = null;
         UsmiUserNode usmiUserNode = null;


         if(users != null && !users.isEmpty() && users.size() == 1){
             usmiUserNode = (UsmiUserNode) users.get(0);
             userName = usmiUserNode.getLabel();
             usmiUserNode.getUser();
         }


         //create the message dialog text

        StringBuilder tempText = new StringBuilder();
        // Joins the user names with commas: nodes for "ann" and "bob" give "ann,bob,", and
        // deleteCharAt removes the trailing comma. The empty check keeps deleteCharAt from running
        // on an empty builder, which would throw.
        if (targetedNodes != null && !targetedNodes.isEmpty()) {
            for (INavNode node : targetedNodes) {
                UsmiUserNode currentUserNode = (UsmiUserNode)node;
                tempText.append(currentUserNode.getUser().getName() +  ",");
            }
            tempText.deleteCharAt(tempText.length() - 1);
        }

        // The joined names are passed as the argument to the localized DELETE_USER_TEXT message.
        String dialogText = ITMEConsoleStringFetcher.getString("DELETE_USER_TEXT", ITMEConsoleUtils.getLocale(),  tempText.toString());
        
         //set up the button descriptors
         List <ButtonDescriptor> buttonList = new ArrayList<ButtonDescriptor> ();
         // buttonPressed treats id 0 as OK and any other id as cancel. OK is added before Cancel
         // here.
         ButtonDescriptor d = new ButtonDescriptor(ITMEConsoleStringFetcher.getString("OK_BUTTON_LABEL", ITMEConsoleUtils.getLocale()));
         buttonList.add(d);
         d = new CancelButtonDescriptor(ITMEConsoleStringFetcher.getString("CANCEL_BUTTON_LABEL", ITMEConsoleUtils.getLocale()));
         buttonList.add(d);

         // Passing this task as the listener makes the dialog call buttonPressed.
         MessageDialog dialog =  new MessageDialog(dialogText,buttonList,this);
     
         return dialog.getUIComponent();
     }
    
    /**
     * Returns the Heavy weight.  
     * @return the weight (0-100) of a task for the node tree Spinner.
     */
    public int getUIWeight() {
        return 75;
    }
    
    /**
     * 
     * Returns the type code of this task.
     * @return the task type code
     */
    @Override
    public int getTaskType() {
        return 4;
    }
    /**
     * This is called on button presses. The OK button deletes the targeted
     * users, any other button cancels.
     * 
     * @return boolean saying if it was a good button press
     */
   
    public boolean buttonPressed(int buttonId) {

        // Both branches close the dialog, and the method returns true either way.
        if ( buttonId == OK_ID ) {
            this.delete();
        } else {
            this.cancel();
        }
        return true;
    }
    
    /**
     * Deletes each targeted user, then closes the dialog and shows a single result message.
     */
    private void delete() {
        //default value
        boolean deletedUsersSuccessfully = true;
        // Clears earlier messages so that only this run's outcome is shown.
        ITMEConsoleUtils.clearDisplayMessages();


            // With a null or empty list, nothing runs: the dialog stays open and no message is
            // shown.
            if (targetedNodes != null && !targetedNodes.isEmpty()) {
                //grab the user names
                String[] userNames = null;
                UsmiUserNode usmiUserNode = null;
                userNames = new String[targetedNodes.size()];
                OpenLdapInteractiveTask ldapTask = new OpenLdapInteractiveTask();
                StringBuilder errorUsers = new StringBuilder();

                // Each user is deleted on its own, and a failure for one user does not stop the
                // rest. Only ItmeUserMgmtException is caught; any other exception leaves the loop
                // before closeDialog is reached.
                for(int i = 0; i <  targetedNodes.size(); ++i){
                    usmiUserNode = (UsmiUserNode)targetedNodes.get(i);
                    userNames[i] = usmiUserNode.getUser().getName();
                    try {
                        User deleteUser = new User(userNames[i]); 
                        ldapTask.deleteUserInLdap(deleteUser);
                        // Runs only after the LDAP delete returns, since an exception skips this
                        // line.
                        UserManagementRefreshUtility.getInstance().deleteUser(userNames[i]);
                    } catch (ItmeUserMgmtException e) {
                        deletedUsersSuccessfully=false;
                        errorUsers.append(userNames[i] + ",");

                    }
                }

                //Close the dialog before we display the error message
                this.closeDialog();

                //If Delete was successful
                if(deletedUsersSuccessfully){
                    ITMEConsoleUtils.displayMessage(true, "ID_MESSAGE_1002");
                    
                }
                //else delete was not successful
                else{
                    // errorUsers is non-empty here, because the flag is cleared only when a name
                    // is appended. For example, "bob,carol," becomes "bob,carol".
                    errorUsers.deleteCharAt(errorUsers.length() - 1);
                    ITMEConsoleUtils.displayMessage(true, "ID_MESSAGE_1088", errorUsers.toString());

                }
            }


    }
    private void cancel() {
        this.closeDialog();
    }
    
    private void closeDialog() {
        
        // Reads the nav GUI service stored under its interface's class name in the current
        // thread's context, then hides the dialog through it.
        INavGuiService gServ = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
        gServ.hideDialog();
    }
    
}
