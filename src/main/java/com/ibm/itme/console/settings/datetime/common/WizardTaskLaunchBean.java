/*
 * A JSF page bean that tells the page whether a task launch is complete by reading the session
 * attribute "taskLaunchComplete". Each such check also publishes a one-time warning when the JVM
 * system property APPLIANCE_DATETIME_CHANGED holds its own name, and that warning turns on the
 * restart button. The page load callbacks store the portlet session and the client id of
 * "main_panelBox", so refreshPage can redraw that container after a message is added. onRestart
 * submits an IsdShutdownTask job with RESTART_PROP set to true and then closes the page.
 */
package com.ibm.itme.console.settings.datetime.common;

import com.ibm.itme.console.settings.common.Activator;
import com.ibm.itme.console.settings.common.ErrorMessages;
import com.ibm.itme.console.settings.common.Utils;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import com.ibm.usmi.console.widgets.messagebox.MessageBoxBean;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.vmi.console.component.common.ComponentBaseBean;
import com.ibm.vmi.ui.applmgmttab.utils.ApplianceTabStringFetcher;
import com.ibm.vmi.ui.utils.RunTaskAsJob;

import java.util.ArrayList;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.portlet.PortletSession;

public class WizardTaskLaunchBean extends ComponentBaseBean{

	/**
	 * Set to true by publishMessages and never set back to false in this class.
	 */
	private boolean m_showRestart = false;
	
	/**
	 * Filled in by onPageLoadEnd; refreshPage does nothing while it is null.
	 */
	private String containerIdReference;
	private static Logger m_logger = Activator.getLogger();

	private static String TASK_LAUNCHED = "taskLaunchComplete";
	
	private PortletSession portletCtxReference;

	/**
	 * Calling this getter also runs publishMessages. Only the String "true" counts as launched; a
	 * missing attribute or any other string gives false, and a non-String value would fail the
	 * cast.
	 */
	public boolean isTaskLaunched() {
		publishMessages();
		String isTaskLaunched = (String)getSessionAttribute(TASK_LAUNCHED);
		if(isTaskLaunched != null && isTaskLaunched.equals("true")) {
			return true;
		} else {
			return false;
		}
	}
	
	public void onClose(ActionEvent ae) {
		closePage();
	}
	
	public void onRestart(ActionEvent ae) {
		ArrayList<Property> propsList = new ArrayList<Property>();

		try {
			// If the property cannot be built, the error is logged and the job still runs with an
			// empty property list.
			Property prop = new Property("RESTART_PROP", "true",
					1);
			propsList.add(prop);
		} catch (ResourceCollectionException e) {
			m_logger.log(Level.SEVERE, e.getMessage(), e);
		}

		RunTaskAsJob task = new RunTaskAsJob("com.ibm.vmi.services.applmgmt.tasks.IsdShutdownTask", propsList);
		task.runNow();
		
		closePage();
	}

	public boolean isShowRestart() {
		return m_showRestart;
	}
	
	/**
	 * Builds the button label from the VALUE_RESTART resource string followed by the product name
	 * for the current locale.
	 */
	public String getRestartButtonMessage() {
		Locale l = Utils.getLocale();
		String productName = ApplianceTabStringFetcher.getFullProductName(l);
		return Utils.getResouceString("VALUE_RESTART") + " " + productName;
	}
	
	public void onPageLoadEnd(FacesContext facesContext) {
		if ((facesContext != null) && (facesContext.getViewRoot() != null)){
			UIComponent panelBox = PageCodeBase.findComponent(facesContext.getViewRoot(), "main_panelBox");	
			if(panelBox != null) {
				containerIdReference = panelBox.getClientId(facesContext);
			}
		}
	}

	public void onPageLoadBegin(FacesContext facesContext) {
		// getSession(true) creates the session if none exists; the cast expects a portlet session.
		portletCtxReference = (PortletSession)FacesContext.getCurrentInstance().getExternalContext().getSession(true);
	}	
	
	private void refreshPage() {
		
		// Both blocks swallow every exception, so a failed lookup or refresh leaves the page as it
		// is and raises no error.
		try {
			if(portletCtxReference == null) {
				portletCtxReference = (PortletSession)FacesContext.getCurrentInstance().getExternalContext().getSession(true);
			}
		}catch (Exception ie) {
			
		}
		
		try {
			if((containerIdReference != null) &&
				(portletCtxReference != null)){
						UsmcUIUtils.dynamicRefreshContainer(portletCtxReference, containerIdReference);
			}
		}catch (Exception ie) {
			
		}
	}

	private void publishMessages() {	
		// A system property is shared by the whole JVM, so the first session whose check sees the
		// flag is the one that consumes it.
		String changedDate = System.getProperty("APPLIANCE_DATETIME_CHANGED");
		if ((changedDate != null) && (changedDate.equals("APPLIANCE_DATETIME_CHANGED"))){
			m_showRestart = true;
			
			PortletSession psession = getCurrentPortletSession();
			MessageBoxBean messagingBean = ErrorMessageHelper.getMessagingBean(psession);
			Locale l = Utils.getLocale();
			String productName = ApplianceTabStringFetcher.getFullProductName(l);
			ActionMessage message = ErrorMessages.getInstance().
					getErrorMessageByID("MSG_ID_APPLIANCE_DATETIME_CHANGED_WARN", productName);			
			// The check on the message list keeps repeated checks from adding the same warning
			// twice.
			if(!messagingBean.isMessageInList(message)) {
				messagingBean.addMessage(message);
			}
			
			// reset the flag so the warning is published only once
			System.setProperty("APPLIANCE_DATETIME_CHANGED", "");	
			
			// The container is redrawn so the newly added warning appears without a full page
			// reload.
			refreshPage();
		}
	}
}
