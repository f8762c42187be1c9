/*
 * Builds the steps and title of a custom-role wizard for the "CMM" kind, based on the task that
 * launched it. reset() reads the activation context from the session and takes the launching
 * portlet properties when the task is an ICustomRoleTask. It then matches the task ID against
 * three navigation IDs. Create gets a page set with no role. Edit and create-like look up the node
 * named by the NON_ME_TARGETS request parameter in a CMM custom role collection, then build the
 * page set in the matching mode. The wizard title comes from the mode held by the name page bean,
 * and the chosen steps are added to the inherited steps model.
 */
package com.ibm.itme.console.wizard.customroles;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.model.CMMCustomRoleCollection;
import com.ibm.itme.console.model.FRMCustomRoleNode;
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

/**
 * Supplies the CMM-specific reset(); it fills the inherited fields m_steps, m_title,
 * m_launchingPortletProps and m_stepsModel.
 */
public class CreateCMMCustomRoleWizardStateMachine extends AbstractCreateCustomRoleWizardStateMachine {
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

	private final static String CLASS = CreateCMMCustomRoleWizardStateMachine.class.getName();

	/**
	 * Holds the ID of the task seen by the latest reset() call that found a context; each such
	 * call overwrites it.
	 */
	private String taskId = null;

	/**
	 * These mode values are passed to the page set and compared with the wizard mode when the
	 * title is chosen.
	 */
	private static int CREATE = ITMEConsoleConstants.CREATE_MODE;
	private static int EDIT = ITMEConsoleConstants.EDIT_MODE;
	private static int CREATE_LIKE = ITMEConsoleConstants.CREATE_LIKE_MODE;

	/**
	 * Constructor
	 */
	public CreateCMMCustomRoleWizardStateMachine() {
		///////////////////////////////////////////
		// initialize the steps for the wizard. 
		resetWizard();
	}

	/* (non-Javadoc)
	 * @see com.ibm.itme.console.wizard.customroles.AbstractCreateCustomRoleWizardStateMachine#reset()
	 */
	protected  void reset()
	{
		// retrieve the task and update the node
        IUserInterfaceActivationContext activContext = null; 
	    // With no activation context in the session, reset() changes nothing, so steps and title
	    // keep their earlier values.
	    activContext = (IUserInterfaceActivationContext)
	       UIFacesUtils.getSessionAttribute(FacesContext.getCurrentInstance(),"ACTIVATION_CONTEXT_KEY" );
	    if(activContext != null)
	    {
	        activContext.getData(); 
	        ITask emTask= activContext.getTask();
	        if(emTask instanceof ICustomRoleTask )
	        {
	            // Other task types leave m_launchingPortletProps as it was.
	            m_launchingPortletProps=((ICustomRoleTask)emTask).getPropsList();
	        }
	        
	        // A task ID that matches none of the three IDs below skips both branches, so the
	        // m_steps passed to the steps model is whatever it held before.
	        taskId= activContext.getTask().getTaskID();
		    
		    // handle create launching case
	        if(taskId.equals("com.ibm.itme.console.wizard.customroles.createCMMCustomRole.navigationElement"))
	        {
	        	m_steps = new CreateCustomRoleWizardPageSet(CREATE,null, "CMM");
	        } 
	        else if (taskId.equals("com.ibm.itme.console.wizard.customroles.editCMMCustomRole.navigationElement") ||
	        		 taskId.equals("com.ibm.itme.console.wizard.customroles.createLikeCMMCustomRole.navigationElement")) {
	        	
	        	PortletRequest portReq = (PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
	        	// This parameter, not the activation targets, picks the role to edit or copy.
	        	String selectedNodeId = portReq.getParameter("NON_ME_TARGETS");
	        	
	        	ITMEHomePageActivator.fine(CreateCMMCustomRoleWizardStateMachine.CLASS, "reset", "selectedNodeId is: " + selectedNodeId);
	        	
	        	// The targets are only written to the log and play no part in choosing the role.
	        	List nodeList = activContext.getTargets();
	        	if (nodeList != null) {
	        		ITMEHomePageActivator.fine(CreateCMMCustomRoleWizardStateMachine.CLASS, "reset", "List of targets is not null!!!!");
	        		for (int k = 0; k < nodeList.size(); k++) {
	        			ITMEHomePageActivator.fine(CreateCMMCustomRoleWizardStateMachine.CLASS, "reset", "Node Custom Role name = " + ((FRMCustomRoleNode)nodeList.get(k)).getCustomRoleName());
	        		}
	        	}
	        	else {
	        		ITMEHomePageActivator.fine(CreateCMMCustomRoleWizardStateMachine.CLASS, "reset", "List of targets is null!!!!");
	        	}
	        	
	        	// Get CMM Custom Role Collection:
	        	CMMCustomRoleCollection cmmCustomRoleCollection = null;
	        	FRMCustomRoleNode selectedFRMCmmCustomRole = null;
	        	cmmCustomRoleCollection = (CMMCustomRoleCollection) ITMEExtension.getNewCMMCustomRoleCollectionFromFaces();
	    		if (cmmCustomRoleCollection != null) {
	    			INavNode selectedNode = cmmCustomRoleCollection.getNode(selectedNodeId);
	    			// An id the collection does not hold leaves the role null, as does a null
	    			// collection; the wizard then opens as a plain create.
	    			selectedFRMCmmCustomRole = ((FRMCustomRoleNode)selectedNode);
	    			String selectedRoleName = (selectedFRMCmmCustomRole != null) ? selectedFRMCmmCustomRole.getCustomRoleName() : null;
	    			ITMEHomePageActivator.fine(CreateCMMCustomRoleWizardStateMachine.CLASS, "reset", "selectedNode Custom Role Name is: " + selectedRoleName);
	    		}
	    		else {
	    			ITMEHomePageActivator.fine(CreateCMMCustomRoleWizardStateMachine.CLASS, "reset", "cmmCustomRoleCollection is null!!!");
	    		}
	        	
	        	// For example, an edit task whose selected ID is not in the collection gets a
	        	// CREATE page set with no role, not an EDIT one.
	        	if (selectedFRMCmmCustomRole == null) {
	        		m_steps = new CreateCustomRoleWizardPageSet(CREATE,null, "CMM");
	        	}
	        	else if (taskId.equals("com.ibm.itme.console.wizard.customroles.editCMMCustomRole.navigationElement")) {
	        		m_steps = new CreateCustomRoleWizardPageSet(EDIT,selectedFRMCmmCustomRole, "CMM");
	        	}
	        	else if (taskId.equals("com.ibm.itme.console.wizard.customroles.createLikeCMMCustomRole.navigationElement")) {
	        		m_steps = new CreateCustomRoleWizardPageSet(CREATE_LIKE,selectedFRMCmmCustomRole, "CMM");
	        	}
	        }
	        	
	        // In create mode neither branch runs, so m_title keeps the value it already had.
	        int wizardMode = CreateCustomRoleWizardNamePageBean.getInstance().getWizardMode();
	        if (wizardMode == EDIT)
	        {
	        	m_title = ITMEConsoleStringFetcher.getString("EDIT_CUSTOM_ROLE_WIZARD_TITLE", ITMEConsoleUtils.getLocale());
	        }
	        else if (wizardMode == CREATE_LIKE)
	        {
	        	m_title = ITMEConsoleStringFetcher.getString("CREATE_LIKE_CUSTOM_ROLE_WIZARD_TITLE", ITMEConsoleUtils.getLocale());
	        }

	        // Runs on every reset() that found a context, including when no task ID matched.
	        m_stepsModel.addSteps(m_steps);
	        
	    }
	}

}
