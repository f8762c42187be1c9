/*
 * Builds the custom role wizard's steps for IMM roles from the task that launched it, in create,
 * edit or create-like mode. reset reads the activation context from the session. It keeps the
 * launching task's property list when that task is an ICustomRoleTask, and uses the task id to
 * pick a mode. For edit and create-like it looks up the selected node in the IMM custom role
 * collection. It then builds a CreateCustomRoleWizardPageSet, picks the title from the wizard mode
 * that the name page bean reports, and adds the steps to the inherited steps model.
 */
package com.ibm.itme.console.wizard.customroles;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.model.FRMCustomRoleNode;
import com.ibm.itme.console.model.IMMCustomRoleCollection;
import com.ibm.itme.console.model.ITMEExtension;
import com.ibm.itme.console.task.ICustomRoleTask;
import com.ibm.itme.console.utils.ITMEConsoleConstants;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.List;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;

public class CreateIMMCustomRoleWizardStateMachine extends AbstractCreateCustomRoleWizardStateMachine {
   static final String COPYRIGHT = "\n\n" +
   "Licensed Materials - Property of Example Corp, \n" +
   "(C) COPYRIGHT 2011\n" +
   "All Rights Reserved. US Government Users restricted Rights - \n" +
   "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
   private static final String CLASS = CreateIMMCustomRoleWizardStateMachine.class.getName();
   private String taskId = null;
   /**
    * These three mode values are passed to the page set constructor, and they are also compared
    * with the name page bean's wizard mode when the title is chosen.
    */
   private static int CREATE = ITMEConsoleConstants.CREATE_MODE;
   private static int EDIT = ITMEConsoleConstants.EDIT_MODE;
   private static int CREATE_LIKE = ITMEConsoleConstants.CREATE_LIKE_MODE;
   
   
   public CreateIMMCustomRoleWizardStateMachine() {
      super();
      taskId = null;
      resetWizard();
   }

   /**
    * When the session holds no activation context under this key, nothing happens: m_steps,
    * m_title and the steps model keep their earlier values.
    */
   protected void reset() {
      
      IUserInterfaceActivationContext activContext = null;
      activContext = (IUserInterfaceActivationContext)UIFacesUtils.getSessionAttribute(FacesContext.getCurrentInstance(),
            "ACTIVATION_CONTEXT_KEY"); 
      if (activContext != null)  {
    	//Find out which launcher task was used
    	//Initialize the m_steps using the task id    
    	  
    	  activContext.getData();
    	  ITask task = activContext.getTask();
    	  if (task instanceof ICustomRoleTask) {
    		  m_launchingPortletProps = ((ICustomRoleTask) task).getPropsList();
    	  }	  
    	
    	//Launched Task is either Create, Edit or Create Like task
    	  taskId = activContext.getTask().getTaskID();
    	   
		  if (taskId.equals("com.ibm.itme.console.wizard.customroles.createIMMCustomRole.navigationElement")) {
			   
			   m_steps = new CreateCustomRoleWizardPageSet(CREATE, null,"IMM");
     	   }
		   else if (taskId.equals("com.ibm.itme.console.wizard.customroles.editIMMCustomRole.navigationElement")||
				   taskId.equals("com.ibm.itme.console.wizard.customroles.createLikeIMMCustomRole.navigationElement")) {
			   String selectedNodeId = null;
			   
			   PortletRequest request = (PortletRequest)FacesContext.getCurrentInstance().getExternalContext().getRequest();
			   // The node to edit or copy comes from this request parameter. The activation
			   // targets below are only traced and never used to choose the node.
			   selectedNodeId = request.getParameter("NON_ME_TARGETS");
			   ITMEHomePageActivator.fine(CLASS, "reset", "selectedNodeId is: " + selectedNodeId);
			   
			   // Trace the custom role names of the activation targets
			   List targets = activContext.getTargets();
			   if (targets != null) {
				   ITMEHomePageActivator.fine(CLASS,"reset", "List of targets is not null!!!!");
				   for (int k=0;k < targets.size(); k++) {
					   // Each target is cast to FRMCustomRoleNode, so a target of any other type
					   // throws ClassCastException while tracing.
					   FRMCustomRoleNode node_k = (FRMCustomRoleNode) targets.get(k);
		 			   ITMEHomePageActivator.fine(CLASS,"reset", "Node Custom Role name = " + node_k.getCustomRoleName());
				   }
			   }	
			   else 
				   ITMEHomePageActivator.fine(CLASS,"reset", "List of targets is null!!!!");
			   
			   //Load the selectedNode Custom Role
			   FRMCustomRoleNode selectedNode = null;
			   // When the collection is null, selectedNode stays null and the wizard opens as a
			   // plain create.
			   IMMCustomRoleCollection immCustomRoleCollection = ITMEExtension.getNewIMMCustomRoleCollectionFromFaces();
			   if (immCustomRoleCollection != null) {
				   // getNode returns an INavNode, which is cast to FRMCustomRoleNode. A null
				   // selectedNodeId is passed straight to the lookup.
				   INavNode node = immCustomRoleCollection.getNode(selectedNodeId);
				   selectedNode = (FRMCustomRoleNode) node;
				   // A node id not found in the collection leaves selectedNode null, and no
				   // custom role name is traced; the wizard then opens as a plain create.
				   if (selectedNode != null) {
					   String selectedNodeCustomRoleName = selectedNode.getCustomRoleName();

					   ITMEHomePageActivator.fine(CLASS, "reset", "selectedNode Custom Role Name is: " + selectedNodeCustomRoleName);
				   }
			   }
			   else
				   ITMEHomePageActivator.fine(CLASS, "reset", "immCustomRoleCollection is null!!!");
			 
			   // For example, the edit task id with a node that is found gives EDIT with that
			   // node, while the same id with no node found gives CREATE with a null node.
			   if (selectedNode == null) {
				   m_steps = new CreateCustomRoleWizardPageSet(CREATE, null,"IMM");
			   }
			   else if (taskId.equals("com.ibm.itme.console.wizard.customroles.editIMMCustomRole.navigationElement")) {
				   m_steps = new CreateCustomRoleWizardPageSet(EDIT, selectedNode,"IMM");
			   }
			   else if (taskId.equals("com.ibm.itme.console.wizard.customroles.createLikeIMMCustomRole.navigationElement")) {
				   m_steps = new CreateCustomRoleWizardPageSet(CREATE_LIKE, selectedNode,"IMM");
			   }
		   }
		   //Change the Wizard Title based on the Wizard Mode
		   int mode = CreateCustomRoleWizardNamePageBean.getInstance().getWizardMode();
		   if (mode == EDIT) {
			   m_title = ITMEConsoleStringFetcher.getString("EDIT_CUSTOM_ROLE_WIZARD_TITLE", ITMEConsoleUtils.getLocale());
		   }
		   else if (mode == CREATE_LIKE) {
			   m_title = ITMEConsoleStringFetcher.getString("CREATE_LIKE_CUSTOM_ROLE_WIZARD_TITLE", ITMEConsoleUtils.getLocale());
		   }
		   // add steps
		   m_stepsModel.addSteps(m_steps);

      }
   }
}
