package com.ibm.itme.console.welcome.step;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.BaseFacesBean;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.portlet.PortletSession;

/**
 * This is the backing bean for Welcome Steps. A step launches
 * the task it was created for.
 */
public class WelcomeStepBean extends BaseFacesBean {
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Vendor, \n" + //$NON-NLS-1$
    		"(C) COPYRIGHT 2011\n" + //$NON-NLS-1$
    		"All Rights Reserved. US Government Users restricted Rights - \n" + //$NON-NLS-1$
    		"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n\n"; //$NON-NLS-1$
	
	private static final String CLASS = WelcomeStepBean.class.getName();

	private static boolean changeISCHomepage = false;
	
	private String taskId;
    private ITask task;
    private IManageableElement targetElement;
	private List<IManageableElement> meTargets;
	protected AbstractFrmWelcomeStepComponent component;
	protected PortletSession pSession;

	/**
	 * The constructor for welcomeStep bean, 
	 * this searches for a task by taskId. 
	 * @param taskId - the taskId to execute
	 * @param component - step UI component
	 */
	public WelcomeStepBean(String taskId, AbstractFrmWelcomeStepComponent component) {
		this.taskId = taskId;
		this.component = component;
		try {
			FacesContext ctxReference = FacesContext.getCurrentInstance();
	    	// getSession(false) does not create a session, so pSession may stay null; the
	    	// constructor still looks up the task, and refreshUI passes pSession on as it is.
	    	pSession = (PortletSession) ctxReference.getExternalContext().getSession(false);
		} catch (Exception e) {
			// nothing to do it is probably null
		}
		
		// The lookup result may be null; launchStepTask and the title and description getters
		// check for that instead of failing here.
		task = ITMEHomePageActivator.getTaskService().getByTaskID(taskId);
		
		return;
	}
	
	public WelcomeStepBean(String taskId, AbstractFrmWelcomeStepComponent component, 
			IManageableElement targetElement, List<IManageableElement> meTargets) {
		this(taskId, component);

		this.targetElement = targetElement;
		this.meTargets = meTargets;
	}
	
    public String getTaskId() {
		return this.taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public void cleanUp() {
		
	}
	
    public List<IManageableElement> getTargets() {
    	return meTargets;
    }
    
	/**
	 * Executes the task specified by this bean 
	 */
	@SuppressWarnings("unused")
	public void executeStepTask(ActionEvent event) {
		// The start page update runs before the launch, and a failure there is only logged, so the
		// task still launches.
		this.updateISCConsolePropertiesIfNeeded();
		this.launchStepTask();
		
		return;
	}
	
	protected void launchStepTask() {
		if (task == null) {
			ITMEHomePageActivator.severe(CLASS, "launchStepTask", "FrmUIError: could not find step task link: " + taskId + " to launch. No op."); //$NON-NLS-1$ //$NON-NLS-2$
		} else {
			try {
				// The plain launch is used only when both target values are null; a single
				// non-null one selects the targeted launch.
				if (targetElement == null && meTargets == null) {
					ITMEConsoleUtils.launchTaskFromConsole(task);	
				} else {
					ITMEConsoleUtils.launchTaskFromConsole(task, targetElement, meTargets);
				}
			} catch (Exception e) {
				ITMEHomePageActivator.severe(CLASS, "launchStepTask", "FrmUIError: error executing step task link: " + taskId); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		
		return;		
	}
	
	/*
	 *  Runs the script that changes the default ISC start page.
	 *  This is done only once per JVM.
	 */
	private void updateISCConsolePropertiesIfNeeded() {
		// The flag is static and set before the script runs, so the script is attempted at most
		// once per JVM for all beans, even if exec fails; the check and set are not synchronized,
		// so two concurrent first clicks could both run it.
		if (!changeISCHomepage) {
			changeISCHomepage = true;
			
			StringBuilder command = new StringBuilder("/opt/ibm/director/vmi/bin/FSMChangeDefaultPage"); //$NON-NLS-1$
			try {
				Runtime.getRuntime().exec(command.toString());
			} catch (IOException e) {
				ITMEHomePageActivator.severe(CLASS, "updateISCConsolePropertiesIfNeeded", "Error changing ISC startup pages", e); //$NON-NLS-1$ //$NON-NLS-2$
			}
		} 
		
		return;
	}
	
	@SuppressWarnings("unused")
	public void refreshStep(ActionEvent event) {
		
		refresh();
		return;
	}

	public String getTaskTitle(Locale locale) {
		// A missing task yields an empty title rather than an exception.
		return task == null ? "" : task.getDisplayInfo().getTitle(locale); //$NON-NLS-1$
	}

	public String getTaskDescription(Locale locale) {
		return task == null ? "" : task.getDisplayInfo().getDescription(locale); //$NON-NLS-1$
	}
	
	protected void refreshUI() {
		// Refreshes the step's main link box, using its client id when the component is found.
		try {
			UIComponent componentForRefresh = PageCodeBase.findComponentInRoot(component.componentIdPrefix + "_mainLinkBox");  //$NON-NLS-1$
			// The prefixed id is the fallback when the component is not in the view root; a found
			// component supplies its full client id.
			String idforrefresh = component.componentIdPrefix + "_mainLinkBox"; //$NON-NLS-1$
			if (componentForRefresh != null) {
				idforrefresh = componentForRefresh.getClientId(FacesContext.getCurrentInstance());
			}
			
			UsmcUIUtils.dynamicRefreshContainer(pSession, idforrefresh);
		} catch (Exception e) {
			// A null component fails before the try body does any work and is reported here, but
			// this message reads the component again, so that case throws from the catch.
			ITMEHomePageActivator.severe(CLASS, "refreshUI", "FRMUIError: can't refresh welcome step " + component.getStepId(), e); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		return;	
	}
	
	/**
	 * Data is reloaded before the UI refresh so the redrawn box shows current values.
	 */
	protected void refresh() {
		refreshData();
		refreshUI();
		
		return;
	}
	
	/**
	 * Subclasses override this to reload their state before refreshUI.
	 */
	protected void refreshData() {
		// Hook for subclasses; nothing to reload here.
		return;
	}
}
