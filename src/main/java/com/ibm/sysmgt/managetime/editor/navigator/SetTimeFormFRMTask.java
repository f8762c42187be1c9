/*
 * Shows a dialog for setting the date and time on the first selected chassis from a GMT offset, an
 * automatic daylight-saving flag and a scheme, then applies those settings through the
 * configuration manager service. run takes the navigation controller from its context map and
 * reads the first selected ChassisNode's NTPConfiguration. It publishes that configuration through
 * the NTPConfigManagedBean singleton, so every control bound to
 * #{ntpconfigManagedBean.ntpConfig...} reads and writes it. On OK, the inner binding reads the
 * configuration back from the bean, stores it on the node and sends it to the chassis as a config
 * block. Cancel and the completion dialog's button only hide the dialog.
 */
package com.ibm.sysmgt.managetime.editor.navigator;

import com.ibm.director.configmgr.common.exceptions.ConfigMgrFatalException;
import com.ibm.director.configmgr.services.IConfigurationManagerService;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.sysmgt.managetime.editor.util.GMTOffsetUtils;
import com.ibm.sysmgt.managetime.editor.util.JSFUtils;
import com.ibm.sysmgt.managetime.editor.util.LabelledEntry;
import com.ibm.sysmgt.managetime.editor.util.ManagedBeanHelper;
import com.ibm.sysmgt.managetime.editor.util.NlsBundleUtil;
import com.ibm.sysmgt.managetime.server.ntpconfig.NTPConfiguration;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.widgets.UIUsmcOutputLabel;
import com.ibm.usmi.console.widgets.navigator.INavController;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.mb.NavControllerBeanBasedMethodBinding;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlInputHidden;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;
import javax.faces.model.SelectItem;

public class SetTimeFormFRMTask extends NavTaskAdapter {
	private String label = null;
	private String jsfNavRule = null;
	/**
	 * Set only by run; every create* method and the inner bindings dereference it, so none of them
	 * may be called before run has stored it.
	 */
	private NavControllerBean navControlerBean = null;

	/**
	 * Translates the labels of GMT offset and scheme entries in the two menus; dialog text comes
	 * from JSFUtils.getStringForKey instead.
	 */
	private NlsBundleUtil bundleUtil = ManagedBeanHelper
			.getBundle("com.ibm.sysmgt.managetime.nls.ManageTimeResources");//$NON-NLS-1$
	private static Logger logger = ChasisListNavModel.logger;
	
	/**
	 * Configuration of the first selected chassis, captured in run; createAutoAdjustCheckBox uses
	 * its offset to decide whether the checkbox is disabled.
	 */
	private NTPConfiguration ntpConfig;

	/**
	 * Constructor
	 * 
	 * @param id
	 *            the id of this nav object
	 * @param label
	 *            the label for this nav object
	 */
	public SetTimeFormFRMTask(String id, String label) {
		// The label is kept locally rather than passed to the adapter, and getLabel returns it.
		super(id, false, false, 75, 0);
		this.label = label;
	}

	/**
	 * display the panel dialog at this point
	 * 
	 */
	public void run(Map context) throws NavException {

		// The context map is keyed by the INavController class object itself, not by a string
		// name.
		navControlerBean = (NavControllerBean) context
				.get(INavController.class);

		// Only the first selected node is configured; an empty selection throws
		// IndexOutOfBoundsException, and a node that is not a ChassisNode fails the cast.
		List selectedNodes = navControlerBean.getSelectedNodes();
		ntpConfig = ((ChassisNode) selectedNodes.get(0)).getNtpConfig();
		// Must precede building the panel, because the bound controls, including the scheme list,
		// resolve against the configuration held by this bean.
		NTPConfigManagedBean.getInstance().setNtpConfig(ntpConfig);
		HtmlPanelBox mainPanel = new HtmlPanelBox();
		setDialogSytle(mainPanel);
		createSetTimeElement(mainPanel);

		// The GUI service is looked up per thread, as an attribute named after the interface's
		// class name.
		INavGuiService gui = (INavGuiService) ThreadContextService
				.getCurrent().getAttribute(INavGuiService.class.getName());
		gui.showDialog(JSFUtils.getStringForKey("DIALOG_TITLE_SET_TIME_FROM_FRM"), mainPanel);//$NON-NLS-1$
	}

	/**
	 * Children are added in display order; the two hidden inputs come last and are bound to the
	 * same gmtOffset and scheme properties as the two menus.
	 */
	private void createSetTimeElement(HtmlPanelBox mainPanel) {
		mainPanel.getChildren().add(createMsgText());
		mainPanel.getChildren().add(createSelectedChasisText());
		mainPanel.getChildren().add(createGMToffsetlabel());
		mainPanel.getChildren().add(createGMTOffsetList());
		mainPanel.getChildren().add(createAutoAdjustCheckBox());
		mainPanel.getChildren().add(createAvailableSchemelabel());
		mainPanel.getChildren().add(createAvailbleSchemeList());
		mainPanel.getChildren().add(createButtonBox());
		mainPanel.getChildren().add(createInputHiddenforGmt());
		mainPanel.getChildren().add(createInputHiddenforScheme());

	}

	/**
	 * pageDirection stacks the children vertically, with 7 pixels between cells, in a 650-wide
	 * centred box.
	 */
	private void setDialogSytle(HtmlPanelBox mainPanel) {
		mainPanel.setStyleClass("panelBox");//$NON-NLS-1$
		mainPanel.setId("setTimeFromFRMid");//$NON-NLS-1$
		mainPanel.setLayout("pageDirection");//$NON-NLS-1$
		mainPanel.setCellspacing("7");//$NON-NLS-1$
		mainPanel.setWidth("650");//$NON-NLS-1$
		mainPanel.setAlign("center");//$NON-NLS-1$
	}

	/**
	 * Bound to the same gmtOffset property as the offset menu, so a submitted value from either
	 * control is written to the bean's configuration.
	 */
	private HtmlInputHidden createInputHiddenforGmt() {
		HtmlInputHidden inputGMTOffset = new HtmlInputHidden();
		inputGMTOffset.setId("inputGmtOffsetid");//$NON-NLS-1$
		inputGMTOffset.setValueBinding("value", FacesContext.getCurrentInstance().getApplication().createValueBinding("#{ntpconfigManagedBean.ntpConfig.gmtOffset}"));//$NON-NLS-1$ //$NON-NLS-2$
		return inputGMTOffset;
	}
	
	/**
	 * Bound to the same scheme property as the scheme menu, mirroring the hidden offset input.
	 */
	private HtmlInputHidden createInputHiddenforScheme() {
		HtmlInputHidden inputScheme = new HtmlInputHidden();
		inputScheme.setId("inputSchemeid");//$NON-NLS-1$
		inputScheme.setValueBinding("value", FacesContext.getCurrentInstance().getApplication().createValueBinding("#{ntpconfigManagedBean.ntpConfig.scheme}"));//$NON-NLS-1$ //$NON-NLS-2$
		return inputScheme;
	}
	
	/**
	 * The OK action is an OkButtonMethodBinding; its invoke method runs the apply step when the
	 * button is pressed.
	 */
	private UIComponent createOkButton(NavControllerBean navControlerBean) {
		HtmlCommandExButton okButton = UsmcUIUtils
				.createAjaxifiedPanelDialogButton(
						FacesContext.getCurrentInstance(),
						0,
						"SynNTPServerButtonOKid", //$NON-NLS-1$
						JSFUtils.getStringForKey("LABEL_BUTTON_SET_TIME"), //$NON-NLS-1$
						new OkButtonMethodBinding(
								navControlerBean
								), true);
		return okButton;
	}

	private HtmlCommandExButton createCancelButton(
			NavControllerBean navControlerBean) {
		HtmlCommandExButton cancelButton = UsmcUIUtils
				.createAjaxifiedPanelDialogButton(
						FacesContext.getCurrentInstance(),
						1,
						"SynNTPServerButtonCancelid",//$NON-NLS-1$
						JSFUtils.getStringForKey("LABEL_BUTTON_CANCEL"),//$NON-NLS-1$
						new CancelButtonMethodBinding(
								navControlerBean),
						true);
		// With immediate set, JSF runs the cancel action during Apply Request Values, skipping
		// validation and model updates, so the edited values are not written back to the bean.
		cancelButton
				.setImmediate(true);

		return cancelButton;
	}

	/**
	 * Runs the apply step on OK; the ntpconfig field is filled in invoke and must be set before
	 * setDateTime and generateDTConfigBlock read it.
	 */
	private class OkButtonMethodBinding extends
			NavControllerBeanBasedMethodBinding {
		private NTPConfiguration ntpconfig = null;

		public OkButtonMethodBinding(NavControllerBean navControllerBean) {
			super(navControllerBean);
		}

		protected HtmlOutputText createCompleteText() {
			HtmlOutputText msgText = new HtmlOutputText();
			msgText.setId("completeDialogid");//$NON-NLS-1$
			msgText.setStyleClass("outputText");//$NON-NLS-1$
			String completeStr = JSFUtils.getStringForKey("OUTPUTTEXT_COMPLETE_DIALOG_STRING");//$NON-NLS-1$
			msgText.setValue(completeStr);
			return msgText;
		}

		/**
		 * The completion button is bound to the outer navControlerBean field, not to the
		 * controller passed into invoke.
		 */
		private UIComponent createCompleteButton() {
			return UsmcUIUtils
					.createAjaxifiedPanelDialogButton(FacesContext
							.getCurrentInstance(),
							0,
							"CompleteButtonid", JSFUtils.getStringForKey("LABEL_BUTTON_OK"), //$NON-NLS-1$ //$NON-NLS-2$
							new CompleteButtonMethodBinding(navControlerBean),
							true);
		}

		/**
		 * Invoked by the navigation controller in order to set the date and
		 * time on the selected chassis.
		 * 
		 * @param context
		 *            the faces context
		 * @param params
		 * @param navController
		 *            the navigation controller's backing bean
		 * @return the outcome
		 * @throws javax.faces.el.EvaluationException
		 * @throws javax.faces.el.MethodNotFoundException
		 */
		public Object invoke(FacesContext context, Object[] params,
				NavControllerBean navController) throws EvaluationException,
				MethodNotFoundException {
			// Clears messages left by an earlier attempt, so only this attempt's failure message
			// can appear.
			JSFUtils.clearAllErrorMessages();
			// By the time the action runs, JSF has written the user's menu and checkbox choices
			// into the bean's configuration, so this reads the edited values.
			this.ntpconfig = NTPConfigManagedBean.getInstance().getNtpConfig();
			List selectedNodes = navControlerBean.getSelectedNodes();
			ChassisNode selectedNode = (ChassisNode) selectedNodes.get(0);
			boolean configSucc = false;
			// The node is given the edited configuration before the apply attempt, so it keeps
			// these values even when setDateTime returns false.
			selectedNode.setNtpConfig(this.ntpconfig);
			configSucc = setDateTime();
			if (configSucc) {
				// Success replaces the input dialog with the completion dialog; failure leaves it
				// open with an error message, and the method returns null in both cases.
				showCompleteDialog(navController);
			} else {				
				JSFUtils.displayErrorMessage("ERR_MSG_SET_DATE_TIME_FAILED");//$NON-NLS-1$
			}
			return null;
		}

		/**
		 * Builds a 300-wide completion panel holding a message and an OK button, then notifies the
		 * chassis collection of a change. It must hide the current dialog before showing the new
		 * one under the synchronize-NTP-server title.
		 */
		private void showCompleteDialog(NavControllerBean navController) {
			HtmlPanelBox mainPanel = new HtmlPanelBox();
			mainPanel.setStyleClass("panelBox"); //$NON-NLS-1$
			mainPanel.setId("SynNTPServerCompleteid");//$NON-NLS-1$
			mainPanel.setLayout("pageDirection");//$NON-NLS-1$
			mainPanel.setCellspacing("10");//$NON-NLS-1$
			mainPanel.setWidth("300");//$NON-NLS-1$
			mainPanel.setAlign("center");//$NON-NLS-1$

			mainPanel.getChildren().add(createCompleteText());
			mainPanel.getChildren().add(createCompleteButton());
			// The controller's collection is assumed to be a ChasisListCollection;
			// fireCollectionChanged lets its listeners react to the changed chassis.
			ChasisListCollection chasisCollection = (ChasisListCollection) navController
					.getNavCollection();
			chasisCollection.fireCollectionChanged();

			INavGuiService gui = (INavGuiService) ThreadContextService
					.getCurrent().getAttribute(INavGuiService.class.getName());
			gui.hideDialog();
			gui.showDialog(JSFUtils.getStringForKey("DIALOG_TITLE_SYNCHRONIZE_NTP_SERVER"), mainPanel);//$NON-NLS-1$

		}

		/**
		 * Returns false when no configuration manager service is available or when the apply call
		 * throws ConfigMgrFatalException; any other exception propagates to invoke.
		 */
		private boolean setDateTime() {
			boolean succ = false;

			List<INavNode> selectedNodes = navControlerBean.getSelectedNodes();
			ChassisNode selectedNode = (ChassisNode) selectedNodes.get(0);

			IConfigurationManagerService configManager = ManageTimeActivator
					.getInstance().getConfigService();
			if (configManager == null) {
				logger.info("Fail to get config manager service");
				return false;
			}
			String configBlock = generateDTConfigBlock(this.ntpconfig);
			logger.info("Config Block ready to apply : " + configBlock);
			logger.info("Moid : "
					+ selectedNode.getChassisinfo().getMoid());
			try {
				// Settings are applied under the plugin name "ntpconfig" to the managed object ID
				// of the first selected chassis.
				configManager.applyPluginConfigurationSettings(selectedNode
						.getChassisinfo().getMoid(), "ntpconfig", configBlock);//$NON-NLS-1$
				succ = true;
			} catch (ConfigMgrFatalException e) {
				logger
						.info("Fail to set date time on target, exception occurred :"
								+ e.getLocalizedMessage());
				e.printStackTrace();
				succ = false;
			}
			return succ;
		}

		/**
		 * Builds a fixed-order tag string with the mode always set to specificMode. For example,
		 * autoDST false gives "<auto_dst>false</auto_dst>", and a null scheme gives
		 * "<avi_scheme>null</avi_scheme>" because String.valueOf turns null into "null".
		 */
		private String generateDTConfigBlock(NTPConfiguration ntpconfig) {
			StringBuffer configblock = new StringBuffer();
			configblock.append("<ntpconfig>");
			configblock.append("<datetime_mode>");//$NON-NLS-1$
			configblock.append("specificMode");//$NON-NLS-1$
			configblock.append("</datetime_mode>");//$NON-NLS-1$
			configblock.append("<gmtoffset>");//$NON-NLS-1$
			configblock.append(ntpconfig.getGmtOffset());
			configblock.append("</gmtoffset>");//$NON-NLS-1$				
			configblock.append("<auto_dst>");//$NON-NLS-1$
			configblock.append(String.valueOf(ntpconfig.isAutoDST()));
			configblock.append("</auto_dst>");//$NON-NLS-1$			
			configblock.append("<avi_scheme>");//$NON-NLS-1$
			configblock.append(String.valueOf(ntpconfig.getScheme()));
			configblock.append("</avi_scheme>");//$NON-NLS-1$
			configblock.append("<timezone>");//$NON-NLS-1$
			configblock.append(String.valueOf(ntpconfig.getTimezone()));
			configblock.append("</timezone>");//$NON-NLS-1$
			configblock.append("</ntpconfig>");
			return configblock.toString();
		}
	}

	/**
	 * Closes the completion dialog; nothing is applied or refreshed here.
	 */
	private class CompleteButtonMethodBinding extends
			NavControllerBeanBasedMethodBinding {
		public CompleteButtonMethodBinding(NavControllerBean navControllerBean) {
			super(navControllerBean);
		}

		public Object invoke(FacesContext context, Object[] params,
				NavControllerBean navController) throws EvaluationException,
				MethodNotFoundException {
			INavGuiService gui = (INavGuiService) ThreadContextService
					.getCurrent().getAttribute(INavGuiService.class.getName());
			gui.hideDialog();
			return null;
		}

	}

	/**
	 * Closes the input dialog without calling setDateTime, so nothing is sent to the chassis.
	 */
	private class CancelButtonMethodBinding extends
			NavControllerBeanBasedMethodBinding {
		public CancelButtonMethodBinding(NavControllerBean navControllerBean) {
			super(navControllerBean);
		}

		public Object invoke(FacesContext context, Object[] params,
				NavControllerBean navController) throws EvaluationException,
				MethodNotFoundException {
			INavGuiService gui = (INavGuiService) ThreadContextService
					.getCurrent().getAttribute(INavGuiService.class.getName());
			gui.hideDialog();
			return null;
		}
	}

	/**
	 * lineDirection puts the OK and Cancel buttons side by side, in that order.
	 */
	private HtmlPanelBox createButtonBox() {
		HtmlPanelBox buttonBox = new HtmlPanelBox();
		buttonBox.setId("SynNTPServerButtonGridid");//$NON-NLS-1$
		buttonBox.setStyleClass("panelBox");//$NON-NLS-1$
		buttonBox.setLayout("lineDirection");//$NON-NLS-1$
		buttonBox.setAlign("left");//$NON-NLS-1$
		buttonBox.getChildren().add(createOkButton(navControlerBean));
		buttonBox.getChildren().add(createCancelButton(navControlerBean));
		return buttonBox;
	}

	/**
	 * The checkbox is bound to autoDST. It is disabled when GMTOffsetUtils.canAutoDSTonCMM rejects
	 * the chassis's offset at the time the dialog is built, and it stays enabled when ntpConfig is
	 * null.
	 */
	private HtmlPanelBox createAutoAdjustCheckBox() {
		HtmlPanelBox autoAdjustPanelbox = new HtmlPanelBox();
		autoAdjustPanelbox.setId("autoAdjustPanelboxid");//$NON-NLS-1$
		autoAdjustPanelbox.setStyleClass("panelBox");//$NON-NLS-1$
		autoAdjustPanelbox.setLayout("lineDirection");//$NON-NLS-1$
		autoAdjustPanelbox.setAlign("left"); //$NON-NLS-1$
		HtmlSelectBooleanCheckbox autoAdjustCheckbox = new HtmlSelectBooleanCheckbox();
		autoAdjustCheckbox.setId("autoDST");//$NON-NLS-1$
		autoAdjustCheckbox.setStyle("selectBooleanCheckbox");
		autoAdjustCheckbox.setValueBinding("value", FacesContext
				.getCurrentInstance().getApplication().createValueBinding(
						"#{ntpconfigManagedBean.ntpConfig.autoDST}")); //$NON-NLS-1$
		if (ntpConfig != null) {
			autoAdjustCheckbox.setDisabled(!GMTOffsetUtils.canAutoDSTonCMM(ntpConfig.getGmtOffset()));
		}
		HtmlOutputText msgText = new HtmlOutputText();
		msgText.setId("autoadjustdaylightid");//$NON-NLS-1$
		msgText.setStyleClass("outputText");//$NON-NLS-1$
		msgText
				.setValue(JSFUtils
						.getStringForKey("LABEL_AUTOMATICALLY_ADJUST_FOR_DAYLIGHT"));//$NON-NLS-1$
		autoAdjustPanelbox.getChildren().add(autoAdjustCheckbox);
		autoAdjustPanelbox.getChildren().add(msgText);

		return autoAdjustPanelbox;
	}

	/**
	 * Offers every entry from GMTOffsetUtils.getAllGMTOffsets in list order, using each entry's
	 * value as the submitted value and its bundle-translated label as the visible text.
	 */
	private HtmlSelectOneMenu createGMTOffsetList() {
		HtmlSelectOneMenu selectOneList = new HtmlSelectOneMenu();
		selectOneList.setId("gmtoffsetlistid");//$NON-NLS-1$
		selectOneList.setStyleClass("selectOneMenu");//$NON-NLS-1$
		selectOneList.setReadonly(true);	
		// A change calls the client-side gmtOffsetChanged function; the selected value is bound to
		// the configuration's gmtOffset.
		selectOneList.setOnchange("gmtOffsetChanged()");//$NON-NLS-1$
		selectOneList.setValueBinding("value", FacesContext.getCurrentInstance().getApplication().createValueBinding("#{ntpconfigManagedBean.ntpConfig.gmtOffset}"));//$NON-NLS-1$ //$NON-NLS-2$

		UISelectItems gSelectItems = new UISelectItems();
		List<SelectItem> gmtOffsetList = new ArrayList<SelectItem>();
		List<LabelledEntry> allGMTOffsets = GMTOffsetUtils.getAllGMTOffsets();
		for (int i = 0; i < allGMTOffsets.size(); i++) {
			LabelledEntry entry = allGMTOffsets.get(i);
			SelectItem gmtOffsetSelectItem = new SelectItem(entry.getValue(),
					bundleUtil.getNLSString(entry.getLabel()));
			gmtOffsetList.add(gmtOffsetSelectItem);
		}
		gSelectItems.setValue(gmtOffsetList);
		selectOneList.getChildren().add(gSelectItems);
		return selectOneList;
	}

	/**
	 * Each selected chassis name is followed by one space; for names A and B the built string is
	 * "A B ".
	 */
	private HtmlOutputText createSelectedChasisText() {
		HtmlOutputText msgText = new HtmlOutputText();
		msgText.setId("SynNTPServerSelectedChasisOutputText");//$NON-NLS-1$
		msgText.setStyleClass("outputText");//$NON-NLS-1$
		List<INavNode> selectedNodes = navControlerBean.getSelectedNodes();
		StringBuilder selectedChasis = new StringBuilder();
		for (INavNode selectedNode : selectedNodes) {
			selectedChasis.append(((ChassisNode) selectedNode)
					.getChassisinfo().getChassisName()
					+ " "); //$NON-NLS-1$
		}

		String msg = JSFUtils
				.getStringForKey("DIALOG_LABEL_SYN_SELECTED_CHASIS");//$NON-NLS-1$
		// The chassis names are substituted for {0} and appended after the formatted message, so a
		// quote or brace in a chassis name is shown as typed.
		msg = MessageFormat.format(msg, selectedChasis.toString());
		msg = msg + " " + selectedChasis.toString();
		msgText.setValue(msg);
		return msgText;
	}

	/**
	 * Create the text for the msg
	 */
	private HtmlOutputText createMsgText() {
		// Uses the same space-separated chassis names as createSelectedChasisText, substituted
		// into the message's {0} argument.
		HtmlOutputText msgText = new HtmlOutputText();
		msgText.setId("SetTimeFromFRMTextid");//$NON-NLS-1$
		msgText.setStyleClass("outputText");//$NON-NLS-1$
		List<INavNode> selectedNodes = navControlerBean.getSelectedNodes();
		StringBuilder selectedChasis = new StringBuilder();
		for (INavNode selectedNode : selectedNodes) {
			selectedChasis.append(((ChassisNode) selectedNode)
					.getChassisinfo().getChassisName()
					+ " "); //$NON-NLS-1$
		}

		String msg = JSFUtils
				.getStringForKey("DIALOG_LABEL_SET_TIME_FROM_FRM");//$NON-NLS-1$
		msg = MessageFormat.format(msg, selectedChasis.toString());
		msgText.setValue(msg);
		return msgText;
	}

	private UIUsmcOutputLabel createGMToffsetlabel() {
		UIUsmcOutputLabel msgText = new UIUsmcOutputLabel();
		msgText.setId("GMToffsetlabelid");//$NON-NLS-1$
		msgText.setStyleClass("outputLable");//$NON-NLS-1$
		msgText.setValue(JSFUtils.getStringForKey("LABEL_GMT_OFFSET_LABEL"));//$NON-NLS-1$
		return msgText;
	}

	private UIUsmcOutputLabel createAvailableSchemelabel() {
		UIUsmcOutputLabel msgText = new UIUsmcOutputLabel();
		msgText.setId("AvailableSchemelabelid");//$NON-NLS-1$
		msgText.setStyleClass("outputLabel");//$NON-NLS-1$
		msgText.setValue(JSFUtils.getStringForKey("LABEL_AVAILABLE_SCHEMES"));//$NON-NLS-1$
		return msgText;
	}

	/**
	 * The offered schemes depend on the first selected chassis's offset read when the dialog is
	 * built, with "CMM" passed as the target type.
	 */
	private HtmlSelectOneMenu createAvailbleSchemeList() {
		List selectedNodes = navControlerBean.getSelectedNodes();
		String currOffset = ((ChassisNode) selectedNodes.get(0))
				.getNtpConfig().getGmtOffset();

		HtmlSelectOneMenu selectOneList = new HtmlSelectOneMenu();
		selectOneList.setId("AvailbleSchemeListid");//$NON-NLS-1$
		selectOneList.setStyleClass("selectOneMenu");//$NON-NLS-1$
		selectOneList.setReadonly(true);		
		selectOneList.setOnchange("schemeChanged()");//$NON-NLS-1$
		selectOneList.setValueBinding("value", FacesContext.getCurrentInstance().getApplication().createValueBinding("#{ntpconfigManagedBean.ntpConfig.scheme}"));//$NON-NLS-1$ //$NON-NLS-2$

		UISelectItems gSelectItems = new UISelectItems();

		List<SelectItem> availSchemeList = new ArrayList<SelectItem>();
		
		List<LabelledEntry> currScheme = GMTOffsetUtils.getAvailableSchemes("CMM", currOffset);//$NON-NLS-1$
		for (int i = 0; i < currScheme.size(); i++) {
			LabelledEntry entry = currScheme.get(i);
			SelectItem gmtOffsetSelectItem = new SelectItem(entry.getValue(),
					bundleUtil.getNLSString(entry.getLabel()));
			// Entries with an empty label are dropped; for example, if three schemes come back and
			// one has an empty label, two options are shown.
			if (!"".equals(entry.getLabel())) {//$NON-NLS-1$
				availSchemeList.add(gmtOffsetSelectItem);
			} 
		}
		// When no scheme remains, the menu is disabled and given a blank local value, which JSF
		// renders in place of the bound scheme.
		if (availSchemeList.isEmpty()) {
			selectOneList.setDisabled(true);
			selectOneList.setValue("");//$NON-NLS-1$
		}

		gSelectItems.setValue(availSchemeList);
		selectOneList.getChildren().add(gSelectItems);

		return selectOneList;
	}

	/**
	 * The stored rule is what getJSFNavigationRule returns; it stays null until this setter is
	 * called.
	 */
	public void setJsfNavRule(String jsfNavRule) {
		this.jsfNavRule = jsfNavRule;
	}

	/**
	 * Returns a fixed task type code to the navigator framework.
	 */
	public int getTaskType() {
		return 4;
	}

	public String getLabel() {
		return label;
	}

	/**
	 * Replaces the label given to the constructor; getLabel returns the latest value.
	 */
	public void setLabel(String label) {
		this.label = label;
	}

	public String getJSFNavigationRule() {
		return jsfNavRule;
	}
}
