/*
 * Offers a navigator task that asks the user to confirm an NTP synchronization for the selected
 * chassis, then requests it through the configuration manager. run takes the controller from the
 * task map and stores it in a field. It publishes the first selected chassis's NTP configuration
 * to NTPConfigManagedBean and shows a dialog with the chassis names and OK and Cancel buttons. The
 * OK binding applies a fixed ntpconfig block to the first selected chassis. On success it swaps in
 * a completion dialog whose button closes it; on failure it posts an error message. Cancel and the
 * completion button only hide the dialog.
 */
package com.ibm.sysmgt.managetime.editor.navigator;

import com.ibm.director.configmgr.common.exceptions.ConfigMgrFatalException;
import com.ibm.director.configmgr.services.IConfigurationManagerService;
import com.ibm.faces.component.html.HtmlAjaxRefreshSubmit;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.sysmgt.managetime.editor.util.JSFUtils;
import com.ibm.sysmgt.managetime.server.ntpconfig.NTPConfiguration;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.widgets.navigator.INavController;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.mb.NavControllerBeanBasedMethodBinding;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.text.MessageFormat;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;

@SuppressWarnings("serial")
public class SyncNTPServerTask extends NavTaskAdapter {

	private String label = null;
	/**
	 * Set by run and read later by the dialog builders and, at click time, by the OK binding, so
	 * run must execute before any of them; a later run replaces it.
	 */
	private NavControllerBean navControlerBean = null;
	
	/**
	 * Shares the navigator model's logger, so sync messages go to the same logger as that model's
	 * output.
	 */
	private static Logger logger = ChasisListNavModel.logger;

	public SyncNTPServerTask(String taskid, String label) {
		super(taskid, false, false, 75, 0);
		// Only the label is kept here; the other constructor arguments are passed to
		// NavTaskAdapter as they are.
		this.label = label;
	}

	public int getTaskType() {
		return 4;
	}

	/**
	 * Show the synchronize dialog for the selected chassis.
	 */
	public void run(Map map) throws NavException {

		// The controller is looked up with the INavController class object as the key; a missing
		// entry makes the next line throw NullPointerException.
		navControlerBean = (NavControllerBean) map.get(INavController.class);
		List selectedNodes = navControlerBean.getSelectedNodes();
		// Needs at least one selected node, with a ChassisNode first: an empty list throws
		// IndexOutOfBoundsException and another node type throws ClassCastException. Only the
		// first chassis's configuration goes to the shared managed bean, even when several are
		// selected.
		NTPConfiguration ntpConfig = ((ChassisNode) selectedNodes.get(0)).getNtpConfig();
		NTPConfigManagedBean.getInstance().setNtpConfig(ntpConfig);

		HtmlPanelBox mainPanel = new HtmlPanelBox();
		setDialogStyle(mainPanel);

		// Children are added in display order under the vertical layout: prompt, chassis names,
		// then buttons. The last two builders read navControlerBean, which was set at the top of
		// this method.
		mainPanel.getChildren().add(createMsgText());
		mainPanel.getChildren().add(createSelectedChasisText());
		mainPanel.getChildren().add(createButtonBox());

		// The GUI service is fetched from ThreadContextService's current context by its interface
		// name; each button action repeats the same lookup.
		INavGuiService gui = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());

		gui.showDialog(JSFUtils.getStringForKey("DIALOG_TITLE_SYNCHRONIZE_NTP_SERVER"), mainPanel);

	}

	/**
	 * Set dialog style
	 * 
	 * @param mainPanel
	 */
	private void setDialogStyle(HtmlPanelBox mainPanel) {
		mainPanel.setStyleClass("panelBox");
		mainPanel.setId("SynNTPServerid");
		mainPanel.setLayout("pageDirection");
		mainPanel.setCellspacing("10");
		mainPanel.setWidth("650");
		mainPanel.setAlign("center");
	}

	/**
	 * Create AJAX refresh submit component
	 * 
	 * @return
	 */
	@SuppressWarnings( { "unused", "deprecation" })
	private HtmlAjaxRefreshSubmit createAjaxRefreshSubmit() {
		HtmlAjaxRefreshSubmit ajaxRefreshSubmit = new HtmlAjaxRefreshSubmit();
		ajaxRefreshSubmit.setId("ntpServerAjaxRefreshSubmit");
		ajaxRefreshSubmit.setOncomplete("#{facesContext.externalContext.response.namespace}initNTPServerSection(true);");
		return ajaxRefreshSubmit;
	}

	/**
	 * Create message text
	 * 
	 * @return
	 */
	private HtmlOutputText createMsgText() {
		HtmlOutputText msgText = new HtmlOutputText();
		msgText.setId("SynNTPServeroutputid");
		msgText.setStyleClass("outputText");
		String msg = JSFUtils.getStringForKey("DIALOG_LABEL_SYNCHRONIZE_NTP_SERVER");
		msgText.setValue(msg);

		return msgText;
	}

	/**
	 * Display the node(s) that user selected
	 * 
	 * @return
	 */
	private HtmlOutputText createSelectedChasisText() {
		HtmlOutputText msgText = new HtmlOutputText();
		msgText.setId("SynNTPServerSelectedChasisOutputText");
		msgText.setStyleClass("outputText");
		List<INavNode> selectedNodes = navControlerBean.getSelectedNodes();
		// Each name is followed by one space, so chassis A and B give "A B ", trailing space
		// included.
		StringBuilder selectedChasis = new StringBuilder();
		for (INavNode selectedNode : selectedNodes) {
			selectedChasis.append((((ChassisNode) selectedNode).getChassisinfo().getChassisName()) + " ");
		}

		String msg = JSFUtils.getStringForKey("DIALOG_LABEL_SYN_SELECTED_CHASIS");
		// The names are substituted for any {0} in the label and appended after formatting, so a
		// quote or brace in a name is shown as typed. If the label has {0}, the names appear twice.
		msg = MessageFormat.format(msg, selectedChasis.toString());
		msg += " " + selectedChasis.toString();

		msgText.setValue(msg);

		return msgText;
	}

	/**
	 * Create the panel contains Cancel and OK buttons
	 * 
	 * @return
	 */
	private HtmlPanelBox createButtonBox() {
		HtmlPanelBox buttonBox = new HtmlPanelBox();
		buttonBox.setId("SynNTPServerButtonGridid");
		buttonBox.setStyleClass("panelBox");
		buttonBox.setLayout("lineDirection");
		buttonBox.setAlign("left");
		buttonBox.getChildren().add(createOkButton(navControlerBean));
		buttonBox.getChildren().add(createCancelButton(navControlerBean));

		return buttonBox;
	}

	/**
	 * Create the OK button that starts the synchronization.
	 * 
	 * @param navControlerBean
	 * @return
	 */
	private UIComponent createOkButton(NavControllerBean navControlerBean) {

		return UsmcUIUtils.createAjaxifiedPanelDialogButton(FacesContext.getCurrentInstance(), 0, "SynNTPServerButtonOKid",
				JSFUtils.getStringForKey("LABEL_BUTTON_OK"), new OkButtonMethodBinding(navControlerBean), true);
	}

	/**
	 * Create the Cancel button that closes the dialog.
	 * 
	 * @param navControlerBean
	 * @return
	 */
	private HtmlCommandExButton createCancelButton(NavControllerBean navControlerBean) {

		HtmlCommandExButton cancelButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(FacesContext.getCurrentInstance(), 1, "SynNTPServerButtonCancelid",
				JSFUtils.getStringForKey("LABEL_BUTTON_CANCEL"), new CancelButtonMethodBinding(navControlerBean), true);
		// Immediate makes JSF run the cancel action in the apply-request-values phase, skipping
		// validation and model updates, so closing works even when other input in the form is
		// invalid.
		cancelButton.setImmediate(true);
		return cancelButton;
	}

	private class OkButtonMethodBinding extends NavControllerBeanBasedMethodBinding {

		public OkButtonMethodBinding(NavControllerBean navControllerBean) {
			super(navControllerBean);
		}

		/**
		 * Create the completion message in a dialog.
		 * 
		 * @return
		 */
		protected HtmlOutputText createCompleteText() {
			HtmlOutputText msgText = new HtmlOutputText();
			msgText.setId("completeDialogid");
			msgText.setStyleClass("outputText");

			String completeStr = JSFUtils.getStringForKey("OUTPUTTEXT_COMPLETE_DIALOG_STRING");
			msgText.setValue(completeStr);

			return msgText;
		}

		/**
		 * The OK button component that will be used in the dialog.
		 * 
		 * @return
		 */
		private UIComponent createCompleteButton() {
			return UsmcUIUtils.createAjaxifiedPanelDialogButton(FacesContext.getCurrentInstance(), 0, "CompleteButtonid",
					JSFUtils.getStringForKey("LABEL_BUTTON_OK"), new CompleteButtonMethodBinding(navControlerBean), true);
		}

		/**
		 * Action performed when the user press the OK button.
		 */
		public Object invoke(FacesContext context, Object[] params, NavControllerBean navController) throws EvaluationException, MethodNotFoundException {
			// Messages from an earlier attempt are removed first, so only the outcome of this
			// click is shown.
			JSFUtils.clearAllErrorMessages();
			boolean configSucc = false;
			
			// Reads the outer field rather than the navController argument, and syncs only the
			// first selected chassis even if the dialog listed several.
			List selectedNodes = navControlerBean.getSelectedNodes();
			ChassisNode chassisNode = ((ChassisNode) selectedNodes.get(0));
			
			configSucc = syncNTPServer(chassisNode);

			// On success the confirmation dialog is replaced by the completion dialog; on failure
			// it stays open and the error is posted through the portlet session.
			if(configSucc) {
				showCompleteDialog();
			} else {
				JSFUtils.displayErrorMessage("ERR_MSG_SYN_NTP_SERVER_FAILED");
			}

			return null;
		}
		
		private boolean syncNTPServer(ChassisNode chassisNode){
			
			IConfigurationManagerService configManager = ManageTimeActivator.getInstance().getConfigService();
			// A missing configuration service counts as failure and is only logged, not thrown.
			if (null == configManager) {
				logger.info("Fail to get config manager service");
				return false;
			}
			
			String configBlock = generateSyncConfigBlock();
			
			logger.info("Config Block ready to apply : " + configBlock);
			logger.info("Moid : " + chassisNode.getChassisinfo().getMoid());
			
			try {
				// The chassis moid selects the target and "ntpconfig" the plug-in. Only
				// ConfigMgrFatalException is turned into false, so a runtime exception from this
				// call propagates out of invoke.
				configManager.applyPluginConfigurationSettings(chassisNode.getChassisinfo().getMoid(), "ntpconfig", configBlock);
			} catch (ConfigMgrFatalException e) {
				e.printStackTrace();
				logger.info("Fail to synchronize with NTP server, exception occurred : " + e.getLocalizedMessage());
				return false;
			}
			
			return true;
		}
		
		private String generateSyncConfigBlock() {
			
			// Takes no input and always yields
			// <ntpconfig><datetime_mode>synMode</datetime_mode></ntpconfig>, so every sync request
			// sends the same block.
			StringBuffer syncConfigBlock = new StringBuffer();
			
			syncConfigBlock.append("<ntpconfig>");
			
			syncConfigBlock.append("<datetime_mode>");
			syncConfigBlock.append("synMode");
			syncConfigBlock.append("</datetime_mode>");
			
			syncConfigBlock.append("</ntpconfig>");
			
			return syncConfigBlock.toString();
		}
		
		private void showCompleteDialog() {
			
			HtmlPanelBox mainPanel = new HtmlPanelBox();

			mainPanel.setStyleClass("panelBox");
			mainPanel.setId("SynNTPServerCompleteid");
			mainPanel.setLayout("pageDirection");
			mainPanel.setCellspacing("10");
			mainPanel.setWidth("300");
			mainPanel.setAlign("center");

			mainPanel.getChildren().add(createCompleteText());
			mainPanel.getChildren().add(createCompleteButton());

			INavGuiService gui = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
			// The confirmation dialog is hidden before the new one is shown, so the completion
			// panel takes its place.
			gui.hideDialog();
			gui.showDialog(JSFUtils.getStringForKey("DIALOG_TITLE_SYNCHRONIZE_NTP_SERVER"), mainPanel);
		}
	}

	private class CompleteButtonMethodBinding extends NavControllerBeanBasedMethodBinding {

		public CompleteButtonMethodBinding(NavControllerBean navControllerBean) {
			super(navControllerBean);
		}

		public Object invoke(FacesContext context, Object[] params, NavControllerBean navController) throws EvaluationException, MethodNotFoundException {

			INavGuiService gui = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
			// Closing is the whole action; nothing is sent to the chassis.
			gui.hideDialog();

			return null;
		}
	}

	private class CancelButtonMethodBinding extends NavControllerBeanBasedMethodBinding {

		public CancelButtonMethodBinding(NavControllerBean navControllerBean) {
			super(navControllerBean);
		}

		public Object invoke(FacesContext context, Object[] params, NavControllerBean navController) throws EvaluationException, MethodNotFoundException {

			INavGuiService gui = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
			// Only hides the dialog; the NTP configuration that run placed in NTPConfigManagedBean
			// is left as it is.
			gui.hideDialog();

			return null;
		}
	}

	public String getLabel() {
		// Returns the label given to the constructor or the value from the last setLabel call.
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}
}
