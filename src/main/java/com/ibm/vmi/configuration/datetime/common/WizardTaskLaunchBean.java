/*
 * Backs a page that reports whether a launched task has finished and offers a product restart
 * after the date and time change. isTaskLaunched first calls publishMessages, which reads a
 * JVM-wide system property flag, adds a warning message once, turns on the restart button and
 * refreshes the page container. The page-load hooks capture the portlet session and the client id
 * of main_panelBox that refreshPage needs for that refresh. onRestart starts a shutdown task job
 * with a restart property and closes the page.
 */
package com.ibm.vmi.configuration.datetime.common;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import com.ibm.usmi.console.widgets.messagebox.MessageBoxBean;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.vmi.configuration.common.Activator;
import com.ibm.vmi.configuration.common.ErrorMessages;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.vmi.console.component.common.ComponentBaseBean;
import com.ibm.vmi.ui.utils.RunTaskAsJob;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.portlet.PortletSession;

/**
 * WizardTaskLaunchBean
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Labs\n\n(C) Copyright Northwind Labs 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Labs.\n\n\n")
public class WizardTaskLaunchBean extends ComponentBaseBean {

	/**
	 * Set to true only by publishMessages, and nothing here sets it back, so once shown the
	 * restart option stays for this bean.
	 */
	private boolean m_showRestart = false;

	// Reference to container tag 'id'
	private String containerIdReference;

	private static Logger m_logger = Activator.getLogger();
	private static String TASK_LAUNCHED = "taskLaunchComplete";
	private PortletSession portletCtxReference;

	/**
	 * Publishes any pending date and time message first, then returns true only when the session
	 * attribute is the String "true".
	 */
	public boolean isTaskLaunched() {

		publishMessages();

		String launched = (String) getSessionAttribute(TASK_LAUNCHED);
		if (launched != null && launched.equals("true")) {
			return true;
		}

		return false;
	}

	/**
	 * onClose
	 */
	public void onClose(ActionEvent event) {
		closePage();
	}

	public void onRestart(ActionEvent event) {

		// If building the property fails, the error is logged and the job still runs with an empty
		// property list.
		ArrayList<Property> propsList = new ArrayList<Property>();
		try {
			Property prop = new Property("RESTART_PROP", "true", 1);
			propsList.add(prop);
		} catch (ResourceCollectionException e) {
			m_logger.log(Level.SEVERE, e.getMessage(), e);
		}

		RunTaskAsJob runTask = new RunTaskAsJob(
				"com.ibm.vmi.services.applmgmt.tasks.IsdShutdownTask",
				propsList);
		runTask.runNow();

		closePage();
	}

	public boolean isShowRestart() {
		return m_showRestart;
	}

	public String getRestartButtonMessage() {
		String productName = Utils.getFullProductName();
		// Joins the localized restart label and the full product name with a single space.
		return Utils.getResouceString("VALUE_RESTART") + " " + productName;
	}

	/**
	 * Post-render processing.
	 * 
	 * 
	 */
	public void onPageLoadEnd(FacesContext ctx) {
		// Returns early with no context or view root. If main_panelBox is not found, the previous
		// container id is kept.
		if (ctx == null || ctx.getViewRoot() == null) {
			return;
		}

		UIComponent comp = PageCodeBase.findComponent(ctx.getViewRoot(), "main_panelBox");
		if (comp != null) {
			containerIdReference = comp.getClientId(ctx);
		}
	}

	public void onPageLoadBegin(FacesContext ctx) {

		// Keep a handle on the portlet session
		portletCtxReference = (PortletSession) FacesContext
				.getCurrentInstance().getExternalContext()
				.getSession(true);
	}

	private void refreshPage() {
		// Keep a handle on the portlet session
		try {
			// Fills in the session only when it was not set during page load.
			if (portletCtxReference == null) {
				portletCtxReference = (PortletSession) FacesContext
						.getCurrentInstance().getExternalContext()
						.getSession(true);
			}
		} catch (Exception e) {
			// swallow
		}

		// Dynamic refresh of the page container
		try {
			// Refreshes only when both the container id and the session are known. Exceptions are
			// swallowed so that publishing a message is never interrupted.
			if (containerIdReference != null && portletCtxReference != null) {
				UsmcUIUtils.dynamicRefreshContainer(portletCtxReference,
						containerIdReference);
			}
		} catch (Exception e) {
			// swallow
		}
	}

	private void publishMessages() {
		String datetimeChanged = System
				.getProperty("APPLIANCE_DATETIME_CHANGED");
		// The flag counts only when the property's value equals its own name.
		if (datetimeChanged != null
				&& datetimeChanged.equals("APPLIANCE_DATETIME_CHANGED")) {
			m_showRestart = true;
			PortletSession session = getCurrentPortletSession();
			MessageBoxBean bean = ErrorMessageHelper.getMessagingBean(session);
			String productName = Utils.getFullProductName();
			ActionMessage message = ErrorMessages.getInstance()
					.getErrorMessageByID(
							"MSG_ID_APPLIANCE_DATETIME_CHANGED_WARN",
							productName);
			// Adds the warning only when it is not already in the list, so repeated calls do not
			// add it twice.
			if (!bean.isMessageInList(message)) {
				bean.addMessage(message);
			}
			// Clearing the system property makes this a one-time action for the whole JVM, not
			// just this session.
			System.setProperty("APPLIANCE_DATETIME_CHANGED", "");

			// Refresh the page container so the updated messages are shown
			refreshPage();
		}
	}

}
