package com.ibm.itme.console.task;

import com.ibm.itme.console.usermgmt.DeleteUserGroupBaseBean;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.console.security.model.UsmiUserNode;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.CancelButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;
import com.ibm.usmi.services.security.IUserGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Delete user groups
 * 
 */

public class DeleteLDAPUserGroupTask extends NavDialogTask  implements IMessageDialogListener {
    
    /**
     * Held only as a string constant in the class; no code here reads it.
     */
    static final String COPYRIGHT =

        ("\n\nLicensed Materials - Property of Example Vendor, \n" + 
         "(C) COPYRIGHT 2011\n" +
         "All Rights Reserved. US Government Users restricted Rights - \n" + 
         "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n\n\n");

    private static final Class<DeleteLDAPUserGroupTask> CLASS = DeleteLDAPUserGroupTask.class;
    public static final String ID = "DELETE_USER_GROUP";

    private static final String resBundle = "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"; 
    private static ClassLoader loader = CLASS.getClassLoader();
    private static final int OK_ID = 0;
    
    private List<INavNode> targetedNodes;
    
    //a reference to the bean that this task will run
    public DeleteUserGroupBaseBean bean;
    
    /**
     * The list is kept by reference, not copied, so changes the caller makes later show up in the
     * dialog text and in the bean's targets.
     */
    public DeleteLDAPUserGroupTask(List<INavNode> targetedNodes) {
        super(ID, loader, resBundle);
        bean = null;
        this.targetedNodes = null;
        this.targetedNodes  = targetedNodes; 
    }

    
     public Object getUIComponent() {


         //Get the user groups
         List<INavNode> groups = this.targetedNodes;

         String[] userGroupName = null;
         IUserGroup[] usmiUserGroup = null;
         UsmiUserNode usmiNode = null;


         // On a null or empty target list the bean is given a null array instead of an empty one.
         if(groups != null && !groups.isEmpty()){
             userGroupName = new String[groups.size()];
             usmiUserGroup = new IUserGroup[groups.size()];

             for(int i = 0; i < groups.size(); ++i){
                 // Each targeted node must be a UsmiUserNode whose user is an IUserGroup, or the
                 // casts throw ClassCastException.
                 usmiNode = (UsmiUserNode)groups.get(i);
                 userGroupName[i] = usmiNode.getLabel();
                 usmiUserGroup[i] = (IUserGroup)usmiNode.getUser();
             }
         }


         //instantiate a new bean
         bean = new DeleteUserGroupBaseBean();

          //set the targeted user groups on the bean
         bean.set_targetUserGroup(usmiUserGroup);

         //create the message dialog text

        StringBuilder tempText = new StringBuilder();
        if (targetedNodes != null && !targetedNodes.isEmpty()) {
            for (INavNode node : targetedNodes) {
                UsmiUserNode userGroupNode = (UsmiUserNode)node;
                tempText.append(userGroupNode.getUser().getName() +  ",");
            }
            // Drops the trailing comma, e.g. "admins,ops," becomes "admins,ops". With no targets
            // nothing was appended, so the guard keeps this from running on an empty builder.
            tempText.deleteCharAt(tempText.length() - 1);
        }

        String dialogText = ITMEConsoleStringFetcher.getString("DELETE_USER_GROUP_TEXT", ITMEConsoleUtils.getLocale(),  tempText.toString());
        
         //set up the button descriptors
         List <ButtonDescriptor> buttonList = new ArrayList<ButtonDescriptor> ();
         // The OK button is added first; buttonPressed takes id 0 to mean OK, so this order must
         // match OK_ID.
         ButtonDescriptor d = new ButtonDescriptor(ITMEConsoleStringFetcher.getString("OK_BUTTON_LABEL", ITMEConsoleUtils.getLocale()));
         buttonList.add(d);
         d = new CancelButtonDescriptor(ITMEConsoleStringFetcher.getString("CANCEL_BUTTON_LABEL", ITMEConsoleUtils.getLocale()));
         buttonList.add(d);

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
     * user groups through the bean, any other button cancels.
     * 
     * @return boolean saying if it was a good button press
     */
    public boolean buttonPressed(int buttonId) {
        // Depends on getUIComponent having run first, since that is where the bean is created;
        // before that the field is null.
        if ( buttonId == OK_ID ) {
            this.bean.delete();
        } else {
            this.bean.cancel();
        }
        return true;
    }
    
}
