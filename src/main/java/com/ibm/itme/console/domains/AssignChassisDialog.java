/*
 * Builds a JSF dialog for managing a selected set of chassis, and sends its button clicks to a
 * bean kept in the session. buildAssignmentDialog stores a fresh AssignChassisDialogsBean in the
 * session map, then adds these parts top to bottom: a target combo box, a static chassis table, a
 * progress table, a centralized-manage checkbox, an access retry panel and a button row. Each
 * component takes its value, rendered or disabled state from bean properties through
 * GenericValueBinding, so the bean's state decides what shows on each request. Helpers that call
 * getBean() need the bean already stored, and button actions look it up again when they fire.
 */
package com.ibm.itme.console.domains;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.console.utils.GenericMethodBinding;
import com.ibm.itme.console.utils.GenericValueBinding;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.utils.JSFUtilities;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.ibm.usmi.console.navigator.model.NavHelpIdService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.UIUsmcOutputLabel;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodBinding;
import javax.faces.el.MethodNotFoundException;
import javax.faces.el.ValueBinding;
import javax.faces.event.ActionEvent;
import javax.portlet.PortletRequest;

public class AssignChassisDialog extends HtmlPanelBox {
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Vendor, \n"
			+ "(C) COPYRIGHT 2011\n" + "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n\n";

	/**
	 * Fully qualified class name, used as the prefix of the session key so it cannot clash with
	 * other classes' session entries.
	 */
	static final String CLASS = AssignChassisDialog.class.getName();

	/**
	 * The three button ids are both set on the buttons and compared in the shared action
	 * dispatcher, so a button's id must match its constant or its click does nothing.
	 */
	private static final String MANAGE_BUTTON_ID = "MANAGE_BUTTON_ID";

	private static final String CANCEL_BUTTON_ID = "CANCEL_BUTTON_ID";

	private static final String CLOSE_BUTTON_ID = "CLOSE_BUTTON_ID";

	/**
	 * One bean per session under this key, so building a second dialog in the same session
	 * replaces the bean the first dialog's bindings read.
	 */
	private static final String BEAN_SESSION_KEY = CLASS + ".bean";
	// Appended to the progress table's home parameters so each dialog gets its own.
	private static int homeParmsIncrementer = 0;

	public AssignChassisDialog() {
	}

	/**
	 * Returns null outside a JSF request, and also null if buildAssignmentDialog has not yet
	 * stored a bean in this session.
	 */
	public static AssignChassisDialogsBean getBean() {
		FacesContext facesContext = FacesContext.getCurrentInstance();
		if (facesContext == null) {
			return null;
		}
		return (AssignChassisDialogsBean) facesContext.getExternalContext().getSessionMap().get(BEAN_SESSION_KEY);
	}

	/**
	 * The two lists go to the bean as passed, and every binding made below reads from this new
	 * bean. The order of the add calls is the order in which the parts stack in the vertical
	 * panel.
	 */
	public static UIComponent buildAssignmentDialog(IUserInterfaceActivationContext context, List<String> chassisNames,
			List<String> chassisIPs) {
		AssignChassisDialogsBean bean = new AssignChassisDialogsBean();
		bean.set_selectedChassisNames(chassisNames);
		bean.set_selectedChassisIPs(chassisIPs);

		FacesContext facesContext = FacesContext.getCurrentInstance();
		// This must come before the add helpers, because createAccessHeader and the user id and
		// password bindings fetch the bean through getBean() rather than taking it as a parameter.
		facesContext.getExternalContext().getSessionMap().put(BEAN_SESSION_KEY, bean);

		// Clears queued messages so errors from an earlier request do not show in the new dialog.
		ErrorMessageHelper.removeAllMessages(facesContext);

		HtmlPanelBox mainPanel = UIUtils.createVerticalBox("AssignChassisPageId");
		mainPanel.setLayout("pageDirection");
		mainPanel.setAlign("center");
		mainPanel.setCellspacing("10");

		addSelectTargetFRMComboBox(mainPanel, bean);

		addStaticChassisCollection(mainPanel, bean);

		addMonitorProgressCollection(mainPanel, bean);

		addCentralizedManageCheckBox(mainPanel, bean);

		addAccessErrorPanel(mainPanel, bean);

		addButtonsAndButtonContainer(mainPanel, bean);

		return (mainPanel);
	}

	/**
	 * Uses two nested panels. The outer one always exists and carries the ajax refresh behaviour,
	 * so there is always a target to refresh. The inner one holds the header, the credential
	 * fields and the retry button, and shows only while the bean reports accessRendered.
	 */
	private static void addAccessErrorPanel(HtmlPanelBox mainPanel, AssignChassisDialogsBean bean) {
		HtmlPanelBox ajaxContainer = JSFUtilities.createPanelBox("assignChassisAccessBox", "pageDirection");
		// Passes the client scripts waitState(true) and waitState(false) as the before and after
		// handlers for the ajax submit.
		UIFacesUtils.addAjaxRefreshSubmit(FacesContext.getCurrentInstance(), ajaxContainer,
				"return waitState(true);", "return waitState(false);");

		HtmlPanelBox ajaxCtrDynamic = JSFUtilities.createPanelBox("assignChassisAccessBoxDynamicContent",
				"pageDirection");
		ajaxCtrDynamic.setValueBinding("rendered", new GenericValueBinding(bean, "accessRendered", true));

		JSFUtilities.addChildren(ajaxCtrDynamic, createAccessHeader());
		createAndAddInputFields(ajaxCtrDynamic);

		HtmlCommandExButton button = new HtmlCommandExButton();
		button.setId("accessButton");
		button.setValue("retry");
		button.setStyleClass("commandButton");
		// Retry calls the bean's retryManage directly, not the id-based dispatcher the bottom
		// buttons use.
		button.setAction(new GenericMethodBinding(bean, "retryManage"));

		JSFUtilities.addChildren(ajaxCtrDynamic, button);

		JSFUtilities.addChildren(ajaxContainer, ajaxCtrDynamic);
		JSFUtilities.addChildren(mainPanel, ajaxContainer);
	}

	private static UIComponent createAccessHeader() {
		HtmlOutputText text = new HtmlOutputText();
		text.setId("NewUser_dialogText_id");
		// getBean() returns the same instance buildAssignmentDialog just stored, so the header
		// text follows that bean's hostnameString.
		text.setValueBinding("value", new GenericValueBinding(getBean(), "hostnameString"));

		return (text);
	}

	/**
	 * Adds two label-and-input rows. Each label's for-target is its input's id, and the inputs are
	 * bound to the bean's userId and password. The password input differs only in the third
	 * createInputText argument, true instead of false.
	 */
	private static void createAndAddInputFields(HtmlPanelBox mainPanel) {
		HtmlPanelBox userIdPanel = JSFUtilities.createPanelBox("userIdPaneLBox", "lineDirection", 2, 2);

		UIUsmcOutputLabel label = JSFUtilities.createLabel("userIdFieldLabel", "userIdField", ITMEConsoleStringFetcher
				.getString("FRM_UNLOCK_CHASSIS_WRONG_PASSWORD_USERID_LABEL", ITMEConsoleUtils.getLocale()));

		UIComponent text = JSFUtilities.createInputText("userIdField", createValueBindingForUserId(), false, true);

		JSFUtilities.addChildren(userIdPanel, label, text);

		HtmlPanelBox pwPanel = JSFUtilities.createPanelBox("pwPaneLBox", "lineDirection", 2, 2);

		label = JSFUtilities.createLabel("passwordIdFieldLabel", "passwordIdField", ITMEConsoleStringFetcher.getString(
				"FRM_UNLOCK_CHASSIS_WRONG_PASSWORD_PASSWORD_LABEL", ITMEConsoleUtils.getLocale()));

		text = JSFUtilities.createInputText("passwordIdField", createValueBindingForPassword(), true, true);

		JSFUtilities.addChildren(pwPanel, label, text);

		JSFUtilities.addChildren(mainPanel, userIdPanel, pwPanel);
	}

	private static ValueBinding createValueBindingForUserId() {
		return (new GenericValueBinding(getBean(), "userId"));
	}

	private static ValueBinding createValueBindingForPassword() {
		return (new GenericValueBinding(getBean(), "password"));
	}

	/**
	 * The combo's selected value is written to selectedTargetFRMChoice, and its options come from
	 * the targetFRMChoices property through a UISelectItems child. Both the label and the combo
	 * read actionDisabled, so they turn off together.
	 */
	private static void addSelectTargetFRMComboBox(HtmlPanelBox mainPanel, AssignChassisDialogsBean bean) {

		HtmlPanelBox selectFRMPanelBox = UIUtils.createHorizontalBox("selectFRMPanelBox");
		selectFRMPanelBox.setLayout("lineDirection");
		selectFRMPanelBox.setCellspacing("10");

		UIUsmcOutputLabel fieldLabel = new UIUsmcOutputLabel();
		// Must equal the combo's id set below, or the label is not tied to the control.
		fieldLabel.setFor("targetFRMDropDownBox");
		fieldLabel.setId("targetFRMDropDownLabelBox");
		fieldLabel.setValue(ITMEConsoleStringFetcher.getString("TARGET_FRM_FOR_ASSIGN_LABEL",
				ITMEConsoleUtils.getLocale()));

		fieldLabel.setValueBinding("disabled", new GenericValueBinding(bean, "actionDisabled", true));
		selectFRMPanelBox.getChildren().add(fieldLabel);

		HtmlSelectOneMenu targetFRMCombo = new HtmlSelectOneMenu();
		targetFRMCombo.setId("targetFRMDropDownBox");
		targetFRMCombo.setStyleClass("selectOneMenu");
		targetFRMCombo.setValueBinding("value", new GenericValueBinding(bean, "selectedTargetFRMChoice"));
		targetFRMCombo.setValueBinding("disabled", new GenericValueBinding(bean, "actionDisabled", true));

		UISelectItems targetFRMComboItems = new UISelectItems();
		targetFRMComboItems.setId("targetFRMDropDownBoxItems");
		targetFRMComboItems.setValueBinding("value", new GenericValueBinding(bean, "targetFRMChoices"));

		targetFRMCombo.getChildren().add(targetFRMComboItems);
		selectFRMPanelBox.getChildren().add(targetFRMCombo);
		mainPanel.getChildren().add(selectFRMPanelBox);
	}

	private static void addCentralizedManageCheckBox(HtmlPanelBox mainPanel, AssignChassisDialogsBean bean) {
		HtmlPanelBox selectCentralizedPanelBox = UIUtils.createHorizontalBox("centralizedManagePanelBox");
		selectCentralizedPanelBox.setLayout("lineDirection");
		selectCentralizedPanelBox.setCellspacing("10");
		// The whole row, label and checkbox together, is hidden while renderCentralized is false.
		selectCentralizedPanelBox.setValueBinding("rendered", new GenericValueBinding(bean, "renderCentralized", true));

		UIUsmcOutputLabel fieldLabel = new UIUsmcOutputLabel();
		fieldLabel.setFor("isCentralizedManageCheckbox");
		fieldLabel.setId("isCentralizedManageCheckboxLabel");
		fieldLabel.setValue(ITMEConsoleStringFetcher.getString("CENTRALIZED_MANAGE_CHECKBOX_LABEL",
				ITMEConsoleUtils.getLocale()));

		fieldLabel.setValueBinding("disabled", new GenericValueBinding(bean, "actionDisabled", true));
		selectCentralizedPanelBox.getChildren().add(fieldLabel);

		HtmlSelectBooleanCheckbox isCentralizedCheckbox = new HtmlSelectBooleanCheckbox();
		isCentralizedCheckbox.setId("isCentralizedManageCheckbox");
		// The checkbox state is read from and written back to the bean's centralizedManage
		// property.
		isCentralizedCheckbox.setValueBinding("value", new GenericValueBinding(bean, "centralizedManage", true));

		isCentralizedCheckbox.setSelected(false);
		isCentralizedCheckbox.setValueBinding("disabled", new GenericValueBinding(bean, "actionDisabled", true));

		selectCentralizedPanelBox.getChildren().add(isCentralizedCheckbox);

		mainPanel.getChildren().add(selectCentralizedPanelBox);
	}

	/**
	 * Builds a live table with ajax and dynamic refresh turned on and every other navigator
	 * feature turned off. It is shown under the same closeRendered flag as the Close button, so
	 * the two appear together.
	 */
	private static void addMonitorProgressCollection(HtmlPanelBox mainPanel, AssignChassisDialogsBean bean) {
		UINavigator monitorProgressTable = new UINavigator();

		monitorProgressTable.setId("monitorProgressCollection");

		monitorProgressTable.setModelID("USMI");
		monitorProgressTable.setHomeID("ChassisInProgressCollection");
		// Post-increment gives each built dialog a distinct parameter: the first gets assign_0,
		// the next assign_1. The counter is static, so every dialog built by this class shares it.
		monitorProgressTable.setHomeParms("assign_" + homeParmsIncrementer++);

		monitorProgressTable.setIncludeAjax(true);
		monitorProgressTable.setIncludeContextChooser(false);
		monitorProgressTable.setIncludeDynamicRefresh(true);
		monitorProgressTable.setIncludeEmptyRows(false);
		monitorProgressTable.setIncludeFilter(false);
		monitorProgressTable.setIncludeMapView(false);
		monitorProgressTable.setIncludeFooter("none");
		monitorProgressTable.setIncludeNavigationalHistory(false);
		monitorProgressTable.setIncludePropertiesView(false);
		monitorProgressTable.setIncludeSearch(false);
		monitorProgressTable.setIncludeSort(false);
		monitorProgressTable.setIncludeToolbar(false);
		monitorProgressTable.setIncludeEmbeddedNumRows(false);
		monitorProgressTable.setNavigationPolicy("none");
		monitorProgressTable.setSelectionPolicy("none");
		monitorProgressTable.setWidth("100%");
		monitorProgressTable.setValueBinding("rendered", new GenericValueBinding(bean, "closeRendered", true));

		mainPanel.getChildren().add(monitorProgressTable);
	}

	/**
	 * Unlike the progress table, this one has ajax and dynamic refresh turned off and shows only
	 * while staticTableRendered is true. It also forbids non-navigation tasks.
	 */
	private static void addStaticChassisCollection(HtmlPanelBox mainPanel, AssignChassisDialogsBean bean) {
		UINavigator staticChassisListTable = new UINavigator();

		staticChassisListTable.setId("chassisStaticCollection");

		staticChassisListTable.setModelID("USMI");
		staticChassisListTable.setHomeID("FRM_DOMAINS_DIALOGS_CHASSIS_COLLECTION");

		staticChassisListTable.setIncludeAjax(false);
		staticChassisListTable.setIncludeContextChooser(false);
		staticChassisListTable.setIncludeDynamicRefresh(false);
		staticChassisListTable.setIncludeEmptyRows(false);
		staticChassisListTable.setIncludeFilter(false);
		staticChassisListTable.setIncludeMapView(false);
		staticChassisListTable.setIncludeFooter("none");
		staticChassisListTable.setIncludeNavigationalHistory(false);
		staticChassisListTable.setIncludePropertiesView(false);
		staticChassisListTable.setIncludeSearch(false);
		staticChassisListTable.setIncludeSort(false);
		staticChassisListTable.setIncludeToolbar(false);
		staticChassisListTable.setIncludeEmbeddedNumRows(false);
		staticChassisListTable.setNavigationPolicy("none");
		staticChassisListTable.setSelectionPolicy("none");
		staticChassisListTable.setNonNavigationTasksAllowed(false);
		staticChassisListTable.setWidth("100%");
		staticChassisListTable.setValueBinding("rendered", new GenericValueBinding(bean, "staticTableRendered", true));

		mainPanel.getChildren().add(staticChassisListTable);
	}

	/**
	 * The buttons appear left to right in add order: manage, cancel, close, then help. The help
	 * button's id comes from NavHelpIdService for the given task id.
	 */
	private static void addButtonsAndButtonContainer(HtmlPanelBox mainPanel, AssignChassisDialogsBean bean) {

		HtmlCommandExButton helpButton = UsmcUIUtils.createHelpButton(
				"ADD_GROUPS_TO_USER_HELP_BUTTON",
				NavHelpIdService.getInstance().getTaskHelpId("com.ibm.usmi.console.agentmanagerconfig"));

		HtmlPanelBox buttonsBox = new HtmlPanelBox();

		buttonsBox.setId("ADD_GROUPS_TO_USER_BUTTONS_BOX");
		buttonsBox.setStyleClass("panelBox");
		buttonsBox.setLayout("lineDirection");
		buttonsBox.setAlign("left");

		buttonsBox.getChildren().add(buildAssignButton(bean));
		buttonsBox.getChildren().add(buildCancelButton(bean));
		buttonsBox.getChildren().add(buildCloseButton(bean));
		buttonsBox.getChildren().add(helpButton);

		mainPanel.getChildren().add(buttonsBox);
	}

	/**
	 * Passes index 0. Cancel and Close both pass 1, but their rendered bindings read separate bean
	 * flags, cancelRendered and closeRendered.
	 */
	private static HtmlCommandExButton buildAssignButton(AssignChassisDialogsBean bean) {
		HtmlCommandExButton assignButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(
				FacesContext.getCurrentInstance(), 0, MANAGE_BUTTON_ID,
				ITMEConsoleStringFetcher.getString("MANAGE_CHASSIS_BUTTON", ITMEConsoleUtils.getLocale()),
				getButtonsMethodBinding(bean), true);

		// Uses the same actionDisabled flag as the combo box and checkbox, so managing cannot be
		// started while those inputs are locked.
		assignButton.setValueBinding("disabled", new GenericValueBinding(bean, "actionDisabled", true));

		return (assignButton);
	}

	private static HtmlCommandExButton buildCancelButton(AssignChassisDialogsBean bean) {
		HtmlCommandExButton cancelButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(
				FacesContext.getCurrentInstance(), 1, CANCEL_BUTTON_ID,
				ITMEConsoleStringFetcher.getString("CANCEL_BUTTON_LABEL", ITMEConsoleUtils.getLocale()),
				getButtonsMethodBinding(bean), true);

		cancelButton.setValueBinding("rendered", new GenericValueBinding(bean, "cancelRendered", true));

		return (cancelButton);
	}

	private static HtmlCommandExButton buildCloseButton(AssignChassisDialogsBean bean) {
		HtmlCommandExButton closeButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(
				FacesContext.getCurrentInstance(), 1, CLOSE_BUTTON_ID,
				ITMEConsoleStringFetcher.getString("CLOSE_PROCESSING_WILL_CONTINUE", ITMEConsoleUtils.getLocale()),
				getButtonsMethodBinding(bean), true);

		closeButton.setValueBinding("rendered", new GenericValueBinding(bean, "closeRendered", true));

		return (closeButton);
	}

	/**
	 * Each button gets its own instance of this binding, but every instance runs the same dispatch
	 * on the firing component's id. That is why the id constants must stay unique.
	 */
	private static MethodBinding getButtonsMethodBinding(AssignChassisDialogsBean bean) {
		MethodBinding assignMB = new GenericMethodBinding(bean) {
			// Dispatches on the id of the button that fired the action.
			@Override
			public Object invoke(FacesContext context, Object[] params) throws EvaluationException,
					MethodNotFoundException {
				// The first parameter is taken to be the ActionEvent from the clicked button, and
				// the component it carries gives the id to dispatch on.
				ActionEvent ae = (ActionEvent) params[0];
				String compID = ae.getComponent().getId();

				// The bean is fetched from the session when the click happens, not taken from the
				// instance captured when the tree was built. If the session bean has been replaced
				// since, the newer one receives the action.
				AssignChassisDialogsBean myBean = AssignChassisDialog.getBean();

				if (compID.equals(MANAGE_BUTTON_ID)) {
					PortletRequest request = (PortletRequest) FacesContext.getCurrentInstance().getExternalContext()
							.getRequest();

					// Starts the manage operation on the session bean for the chassis lists it was
					// built with.
					myBean.manageChassis();

				} else if (compID.equals(CANCEL_BUTTON_ID) || compID.equals(CLOSE_BUTTON_ID)) {
					// Cancel and Close share one path: both call the bean's cancel.
					myBean.cancel();
				}

				// Returns null in every case, and an id that matches none of the constants does
				// nothing.
				return null;
			}

		};

		return assignMB;
	}

}
