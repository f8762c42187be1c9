/*
 * Builds the date and time page of a setup wizard as a JSF component tree, and applies what the
 * user entered to the appliance. Every input is bound by EL to one SetupDatePageBean, which
 * getPage puts in the session as "frmsetupDatePageBean". performPreProcessing loads the bean and
 * sets the converters' time zone. validate gathers converter errors and checks the entered date.
 * performPostProcessing sets zone, date and time, DST and NTP servers, records any failure for
 * comleteMessage, then resets the bean. getPage must finish building its NTP controls before it
 * calls getJavascript, which reads their client ids.
 */
package com.ibm.itme.setupwizard.pages.datetime.page;

import com.ibm.faces.component.html.HtmlAjaxRefreshSubmit;
import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlInputHelperDatePicker;
import com.ibm.faces.component.html.HtmlOutputLinkEx;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.setupwizard.pages.Activator;
import com.ibm.itme.setupwizard.pages.ErrorMessages;
import com.ibm.itme.setupwizard.pages.MRIUtils;
import com.ibm.itme.setupwizard.pages.datetime.converter.DateTimeValidatorConverter;
import com.ibm.itme.setupwizard.pages.datetime.pagebean.NtpItemBean;
import com.ibm.itme.setupwizard.pages.datetime.pagebean.SetupDatePageBean;
import com.ibm.itme.utils.ntp.NtpUtils;
import com.ibm.usmi.console.faces.component.UIScript;
import com.ibm.usmi.console.faces.messagebox.ActionMessage;
import com.ibm.usmi.console.faces.messagebox.util.RenderUtils;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.ibm.vmi.services.common.DateTimeUtil;
import com.ibm.vmi.services.datetime.DateTimeValidation;
import com.ibm.vmi.setupwizard.common.AbstractWizardPageProvider;
import com.ibm.vmi.setupwizard.common.ICompletionHandler;
import com.ibm.vmi.setupwizard.common.JSFUtils;
import com.ibm.vmi.setupwizard.portlet.SetupWizardMessageHelper;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItems;
import javax.faces.component.ValueHolder;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputLabel;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.component.html.HtmlSelectOneListbox;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;
import javax.faces.convert.DateTimeConverter;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;
import javax.faces.event.ValueChangeEvent;

/**
 * Acts as a wizard page provider; as completion handler it reports, through comleteMessage, the
 * outcome of the last performPostProcessing run.
 */
public class SetupDatePage extends AbstractWizardPageProvider implements ICompletionHandler {
	/**
	 * The context is captured when the page is constructed and again at the start of getPage.
	 * getPage and getSummaryContent use it to create bindings and resolve client ids. validate
	 * fetches a fresh context instead.
	 */
	private FacesContext context = FacesContext.getCurrentInstance();
	/**
	 * One bean instance per page object; the EL bindings reach this instance only because getPage
	 * stores it in the session map under the name the expressions use.
	 */
	private SetupDatePageBean setupDatePageBean = new SetupDatePageBean();
	Logger m_logger = Activator.getLogger();
	static final String CLASSNAME = SetupDatePage.class.getName();

	/**
	 * Evaluates to "FRM_SetupDatePage", the same text getPageName returns; e.g. the date input's
	 * id is "FRM_SetupDatePagesetup_date_input". validate, performPreProcessing and
	 * performPostProcessing find components by these prefixed ids, so renaming an id here means
	 * renaming it at the lookup too. The continent and city menus do not use the prefix.
	 */
	final String ID_PREFIX = "FRM_" + SetupDatePage.class.getSimpleName();

	/**
	 * Key under which this page's messages are shown and cleared through SetupWizardMessageHelper,
	 * so that clearing removes only this page's messages.
	 */
	private static final String sessionAttribute = "FRMetupDatePage";

	/**
	 * Built in getPage; validate swaps both for the instances attached to the restored view,
	 * because those are the ones that parsed the posted input.
	 */
	private DateTimeValidatorConverter timeConverter;
	private DateTimeValidatorConverter dateConverter;
	private HtmlInputText mDate;
	// rendered client id of the date picker button attached to the date input
	private String datePickerId = "viewns_SWPortlet_portletwindow_:form1:setupWizard:FRM_SetupDatePagesetup_date_input_1_HXB_HPBTN";
	HtmlInputText mTime;

	/**
	 * The NTP controls are kept in fields because getJavascript embeds their client ids in the
	 * page script.
	 */
	private HtmlSelectBooleanCheckbox ntpCheck;
	private HtmlInputText ntpTimeServerInput;
	private HtmlCommandExButton ntpAddButton;
	private HtmlSelectOneListbox ntpTimeServerList;
	private HtmlCommandExButton ntpRemoveButton;

	/**
	 * Starts as the success text; each failing step of performPostProcessing overwrites it, so
	 * after several failures the last one wins.
	 */
	private String errmessage = MRIUtils
			.getResouceString("ERR_MESSAGE_SUCCESS_DATETIME");

	/**
	 * Assigned by addNtpV3authenticationComponent and read by getJavascript for client ids.
	 */
	private HtmlSelectBooleanCheckbox authCheckbox;
	private HtmlInputText useNtpV3AuthKeyValue;
	private HtmlInputText useNtpV3AuthKeyIndexValue;
	private HtmlSelectOneMenu menu;

	/**
	 * Rebuilds the whole tree on each call, so component fields always point at the newest
	 * instances. The bean goes into the session first, so that every binding created below
	 * resolves to it when rendered.
	 */
	public UIComponent getPage() {
		context = FacesContext.getCurrentInstance();
		context.getExternalContext().getSessionMap()
				.put("frmsetupDatePageBean", setupDatePageBean);
		HtmlPanelBox container = new HtmlPanelBox();
		container.setId(ID_PREFIX + "SetupDateContainer");
		container.setLayout("pageDirection");
		// Ajax refresh submit for the whole container; waitState shows a busy state while the
		// request runs and clears it when the request completes.
		HtmlAjaxRefreshSubmit dialogSubmit = new HtmlAjaxRefreshSubmit();
		dialogSubmit.setId(ID_PREFIX + "_submit");
		dialogSubmit.setTarget(ID_PREFIX + "SetupDateContainer");
		dialogSubmit.setOnstart("waitState(true);");
		dialogSubmit.setOncomplete("waitState(false);");
		container.getChildren().add(dialogSubmit);
		HtmlOutputText hiddenLabel = new HtmlOutputText();
		hiddenLabel.setId(ID_PREFIX + "hiddenLabel");
		container.getChildren().add(hiddenLabel);
		JSFUtils.enableMessagebox(context, container);
		HtmlOutputLabel dateLabel = new HtmlOutputLabel();
		dateLabel.setId(ID_PREFIX + "SetupDateLabel");
		// The for id must equal mDate's id so the label points at the date field.
		dateLabel.setFor(ID_PREFIX + "setup_date_input");
		dateLabel.setValue(MRIUtils.getResouceString("LABEL_DATE"));
		container.getChildren().add(dateLabel);

		mDate = new HtmlInputText();
		mDate.setId(ID_PREFIX + "setup_date_input");
		mDate.setStyle("background-color: #EFEBE7");
		mDate.setTitle(MRIUtils.getResouceString("LABEL_DATE"));
		mDate.setStyleClass("inputText");
		mDate.setValueBinding("value", context.getApplication()
				.createValueBinding("#{frmsetupDatePageBean.date}"));
		container.getChildren().add(mDate);

		// The date converter parses and formats the field with the UI locale; the converter
		// collects error messages instead of only failing, and validate reads those messages.
		dateConverter = new DateTimeValidatorConverter();
		dateConverter.setType("date");
		dateConverter.setLocale(MRIUtils.getLocale());
		// The converter reads the field in the bean's zone; performPreProcessing gives it the
		// zone load() reads.
		dateConverter.setTimeZone(setupDatePageBean.getTimeZoneLink());
		mDate.setConverter(dateConverter);

		// The picker is a child of the date input; datePickerId above is the client id of the
		// button it renders, which the focus and click handlers look up.
		HtmlInputHelperDatePicker dateHelperPicker = new HtmlInputHelperDatePicker();
		dateHelperPicker.setId(ID_PREFIX + "dateHelperPicker");
		dateHelperPicker.setRendered(true);
		mDate.getChildren().add(dateHelperPicker);
		// the date field is not typed into; focus and clicks are redirected to the picker
		mDate
				.setOnfocus("this.blur(); var datePicker = document.getElementById('"
						+ datePickerId
						+ "');datePicker.focus(); return false;");
		mDate
				.setOnclick("var datePicker = document.getElementById('"
						+ datePickerId
						+ "');datePicker.focus();datePicker.onclick({type:'mousedown'});");
		HtmlOutputLabel timeLabel = new HtmlOutputLabel();
		timeLabel.setId(ID_PREFIX + "SetupTimeLabel");
		timeLabel.setFor(ID_PREFIX + "setup_time_input");
		timeLabel.setValue(MRIUtils.getResouceString("LABEL_TIME"));
		container.getChildren().add(timeLabel);

		mTime = new HtmlInputText();
		mTime.setId(ID_PREFIX + "setup_time_input");
		mTime.setStyleClass("inputText");
		mTime.setTitle(MRIUtils.getResouceString("LABEL_TIME"));
		mTime.setValueBinding("value", context.getApplication()
				.createValueBinding("#{frmsetupDatePageBean.time}"));
		container.getChildren().add(mTime);

		// Same converter type for the time field, with the same locale and zone, so date and time
		// are read in one zone.
		timeConverter = new DateTimeValidatorConverter();
		timeConverter.setType("time");
		timeConverter.setLocale(MRIUtils.getLocale());
		timeConverter.setTimeZone(setupDatePageBean.getTimeZoneLink());
		mTime.setConverter(timeConverter);

		// Positional time helper whose hour, minute and second steps are each one unit.
		HtmlInputHelperDatePicker timeHelperPicker = new HtmlInputHelperDatePicker();
		timeHelperPicker.setId(ID_PREFIX + "timeHelperPicker");
		timeHelperPicker.setPositional(true);
		timeHelperPicker.setDeltaHours("1");
		timeHelperPicker.setDeltaMinutes("1");
		timeHelperPicker.setDeltaSeconds("1");

		mTime.getChildren().add(timeHelperPicker);

		HtmlOutputText blankLabel = new HtmlOutputText();
		blankLabel.setId(ID_PREFIX + "SetupDate_blankLabel");
		blankLabel.setValue("");
		container.getChildren().add(blankLabel);
		// Horizontal box holding the continent menu, the city menu and the continent refresh
		// submit; its id is the target the refresh re-renders.
		HtmlPanelBox timezone_PanelGrid = UIUtils
				.createHorizontalBox(ID_PREFIX + "_dateAndTimePanel");

		HtmlOutputLabel timeZoneLabel_con = new HtmlOutputLabel();
		timeZoneLabel_con.setId(ID_PREFIX + "SetupDate_TimeZoneLabel");
		// Points at the continent menu's unprefixed id set just below.
		timeZoneLabel_con.setFor("SetupDate_TimeZoneContinentInput");
		timeZoneLabel_con.setValue(MRIUtils.getResouceString("LABEL_TIMEZONE"));
		container.getChildren().add(timeZoneLabel_con);

		HtmlSelectOneMenu continentListMenu = new HtmlSelectOneMenu();
		continentListMenu.setId("SetupDate_TimeZoneContinentInput");
		continentListMenu.setValueBinding("value", context.getApplication()
				.createValueBinding(
						"#{frmsetupDatePageBean.selectedContinent}"));
		continentListMenu.setTitle(MRIUtils.getResouceString("LABEL_CONTINENT"));

		UISelectItems conSelectItems = new UISelectItems();
		conSelectItems.setId(ID_PREFIX + "timeZoneContinentSelectItems");
		conSelectItems.setValueBinding("value", context.getApplication()
				.createValueBinding(
						"#{frmsetupDatePageBean.continentSelectList}"));
		continentListMenu.getChildren().add(conSelectItems);

		timezone_PanelGrid.getChildren().add(continentListMenu);

		// The bean's clickMenu runs as the value-change listener whenever the submitted continent
		// differs from the stored one.
		MethodBinding clickMenu = context.getApplication()
				.createMethodBinding("#{frmsetupDatePageBean.clickMenu}",
						new Class[] { ValueChangeEvent.class });
		continentListMenu.setValueChangeListener(clickMenu);

		// On change of the continent menu, this behavior sends the event to the component named as
		// target action, the refresh submit created below, so only the time zone box is posted and
		// redrawn.
		HtmlBehavior behavior_menu = new HtmlBehavior();
		behavior_menu.setId(ID_PREFIX + "_behavior_warn");
		behavior_menu.setEvent("onchange");
		behavior_menu.setTarget(continentListMenu.getId());
		behavior_menu.setBehaviorAction("get;stop");
		behavior_menu.setTargetAction(ID_PREFIX + "_menuconSubmit");
		continentListMenu.getChildren().add(behavior_menu);

		// This refresh submit targets the time zone box and re-renders it after a continent change.
		HtmlAjaxRefreshSubmit menuconSubmit = new HtmlAjaxRefreshSubmit();
		menuconSubmit.setId(ID_PREFIX + "_menuconSubmit");
		menuconSubmit.setTarget(timezone_PanelGrid.getId());
		timezone_PanelGrid.getChildren().add(menuconSubmit);

		HtmlSelectOneMenu cityListMenu = new HtmlSelectOneMenu();
		cityListMenu.setId("SetupDate_TimeZoneCityInput");
		cityListMenu.setValueBinding("value", context.getApplication()
				.createValueBinding("#{frmsetupDatePageBean.selectedCity}"));
		cityListMenu.setTitle(MRIUtils.getResouceString("LABEL_CITY"));

		UISelectItems citySelectItems = new UISelectItems();
		citySelectItems.setId(ID_PREFIX + "timeZoneCitySelectItems");
		citySelectItems.setValueBinding("value", context.getApplication()
				.createValueBinding(
						"#{frmsetupDatePageBean.citySelectList}"));
		cityListMenu.getChildren().add(citySelectItems);

		timezone_PanelGrid.getChildren().add(cityListMenu);

		// Whether the city menu shows is decided by the bean's renderCityMenu each time the box
		// renders, for example after a continent refresh.
		ValueBinding rendervb = context.getApplication()
				.createValueBinding(
						"#{frmsetupDatePageBean.renderCityMenu}");
		cityListMenu.setValueBinding("rendered", rendervb);

		container.getChildren().add(timezone_PanelGrid);


		HtmlPanelBox dstTimeBox = UIUtils.createHorizontalBox(ID_PREFIX
				+ "dstTimeBox");
		HtmlOutputLabel dstTimeBoxLabel = new HtmlOutputLabel();
		dstTimeBoxLabel.setId(ID_PREFIX + "dstTimeBoxLabel");
		dstTimeBoxLabel.setFor(ID_PREFIX + "dstCheckBox");
		dstTimeBoxLabel.setValue(MRIUtils.getResouceString("DATE_TIME_DST_LABEL"));

		// Immediate, so JSF converts and applies this checkbox's value during the
		// apply-request-values phase, ahead of the non-immediate inputs.
		HtmlSelectBooleanCheckbox dstCheckBox = new HtmlSelectBooleanCheckbox();
		dstCheckBox.setId(ID_PREFIX + "dstCheckBox");
		dstCheckBox.setTitle(MRIUtils.getResouceString("DATE_TIME_DST_LABEL"));
		dstCheckBox.setImmediate(true);
		dstCheckBox.setValueBinding("value", context.getApplication().createValueBinding("#{frmsetupDatePageBean.dstEnabled}"));

		dstTimeBox.getChildren().add(dstCheckBox);
		dstTimeBox.getChildren().add(dstTimeBoxLabel);

		container.getChildren().add(dstTimeBox);

		// empty spacers before the NTP section
		HtmlOutputText ntp_bank_1 = new HtmlOutputText();
		HtmlOutputText ntp_bank_2 = new HtmlOutputText();
		HtmlOutputText ntp_bank_3 = new HtmlOutputText();
		HtmlOutputText ntp_bank_4 = new HtmlOutputText();
		HtmlOutputText ntp_bank_5 = new HtmlOutputText();
		HtmlOutputText ntp_bank_6 = new HtmlOutputText();
		HtmlOutputText ntp_bank_7 = new HtmlOutputText();
		HtmlOutputText ntp_bank_8 = new HtmlOutputText();

		container.getChildren().add(ntp_bank_1);
		container.getChildren().add(ntp_bank_2);
		container.getChildren().add(ntp_bank_3);
		container.getChildren().add(ntp_bank_4);
		container.getChildren().add(ntp_bank_5);
		container.getChildren().add(ntp_bank_6);
		container.getChildren().add(ntp_bank_7);
		container.getChildren().add(ntp_bank_8);

		// Bold heading for the NTP section.
		HtmlOutputText ntpTitleLabel = new HtmlOutputText();

		ntpTitleLabel.setId(ID_PREFIX + "_ntpTitleLabel");
		ntpTitleLabel.setStyle("font-weight:bold");
		ntpTitleLabel.setValue(MRIUtils
				.getResouceString("LABEL_NTP_NETWORK_TIME_PROTOCOL_SERVER"));

		container.getChildren().add(ntpTitleLabel);

		HtmlPanelBox ntpCheckBoxPanel = UIUtils.createHorizontalBox(ID_PREFIX
				+ "_ntpCheckBoxPanel");

		// The enable checkbox and its label are styled display:none; the page script still reads
		// the checkbox's checked state to decide which NTP controls are enabled.
		HtmlOutputText ntpCheckBoxLabel = new HtmlOutputText();
		ntpCheckBoxLabel.setId(ID_PREFIX + "_ntpCheckBoxLabel");
		ntpCheckBoxLabel.setStyle("display:none;");
		ntpCheckBoxLabel.setValue(MRIUtils.getResouceString("LABEL_NTP_ENABLE"));


		ntpCheck = new HtmlSelectBooleanCheckbox();
		ntpCheck.setId(ID_PREFIX + "_CheckBox2");
		ntpCheck.setImmediate(true);
		ntpCheck.setValueBinding("value", context.getApplication()
				.createValueBinding("#{frmsetupDatePageBean.ntpEnabled}"));
		ntpCheck.setOnclick("onNTPEnableChange(this,event);");
		// Disabled, so the checked state the page shows comes from the bean's ntpEnabled on
		// render; onNTPEnableChange is the script function that reacts to it.
		ntpCheck.setDisabled(true);
		ntpCheck.setStyle("display:none;");

		ntpCheckBoxPanel.getChildren().add(ntpCheck);
		ntpCheckBoxPanel.getChildren().add(ntpCheckBoxLabel);

		container.getChildren().add(ntpCheckBoxPanel);

		HtmlOutputText ntpSpecifyLabel = new HtmlOutputText();
		ntpSpecifyLabel.setId(ID_PREFIX + "_ntpSpecifyLabel");
		ntpSpecifyLabel.setValue(MRIUtils
				.getResouceString("LABEL_NTP_SPECIFY"));

		container.getChildren().add(ntpSpecifyLabel);

		HtmlOutputLabel ntpTimeServerLabel = new HtmlOutputLabel();
		ntpTimeServerLabel.setId(ID_PREFIX + "_ntpTimeServerLabel");
		ntpTimeServerLabel.setFor(ID_PREFIX + "_ntpTimeServerInput");
		ntpTimeServerLabel.setValue(MRIUtils
				.getResouceString("LABEL_NTP_ADD_TIME_SERVER"));

		container.getChildren().add(ntpTimeServerLabel);
		// Three columns side by side: server input with version and authentication fields, then
		// the add and remove buttons, then the server list.
		HtmlPanelBox ntpMainGrid = new HtmlPanelBox();
		ntpMainGrid.setId(ID_PREFIX + "ntpMainGrid");
		ntpMainGrid.setLayout("lineDirection");
		ntpMainGrid.setValign("top");

		HtmlPanelBox ntpColumn1 = new HtmlPanelBox();
		ntpColumn1.setId(ID_PREFIX + "ntpColumn1");
		ntpColumn1.setLayout("pageDirection");

		HtmlPanelBox ntpAddTimeServerPanel = UIUtils
				.createHorizontalBox(ID_PREFIX + "_ntpAddTimeServerPanel");
		// Bound to the bean's timeServer; validate reports an error while this field still holds
		// text, so a server must be added to the list before moving on.
		ntpTimeServerInput = new HtmlInputText();
		ntpTimeServerInput.setId(ID_PREFIX + "_ntpTimeServerInput");
		ntpTimeServerInput
				.setTitle(MRIUtils.getResouceString("LABEL_NTP_ADD_TIME_SERVER"));
		ValueBinding ntpTimeServerInputVB = context.getApplication()
				.createValueBinding("#{frmsetupDatePageBean.timeServer}");
		ntpTimeServerInput.setSize(30);
		ntpTimeServerInput.setValueBinding("value", ntpTimeServerInputVB);
		ntpAddTimeServerPanel.getChildren().add(ntpTimeServerInput);
		ntpColumn1.getChildren().add(ntpAddTimeServerPanel);
		// Creates the version menu, authentication checkbox and key fields and stores them in
		// fields; this must run before getJavascript, which dereferences them.
		addNtpV3authenticationComponent(ntpColumn1);
		ntpMainGrid.getChildren().add(ntpColumn1);

		HtmlPanelBox ntpColumn2 = new HtmlPanelBox();
		ntpColumn2.setId(ID_PREFIX + "ntpColumn2");
		ntpColumn2.setLayout("pageDirection");
		ntpColumn2
				.setStyle("vertical-align:top; display:block; height:100%;");

		// Runs the bean's addTimeServer as its action.
		ntpAddButton = new HtmlCommandExButton();
		ntpAddButton.setId(ID_PREFIX + "_ntpAddButton");
		ntpAddButton.setValue(MRIUtils.getResouceString("BUTTON_ADD") + " >");
		ntpAddButton.setTitle(MRIUtils
				.getResouceString("BUTTON_ADD_NTP_TITLE"));
		ntpAddButton.setType("submit");

		MethodBinding ntpAddButtonMB = context.getApplication()
				.createMethodBinding(
						"#{frmsetupDatePageBean.addTimeServer}", null);

		ntpAddButton.setAction(ntpAddButtonMB);

		// On click, the behavior acts on the container id, so the ajax submit refreshes the NTP
		// section in place.
		HtmlBehavior ntpAddButtonbehavior = new HtmlBehavior();
		ntpAddButtonbehavior.setId(ID_PREFIX + "_ntpAddButtonBehavior");
		ntpAddButtonbehavior.setEvent("onclick");
		ntpAddButtonbehavior.setBehaviorAction("get;stop");
		ntpAddButtonbehavior.setTargetAction(ID_PREFIX
				+ "SetupDateContainer");
		ntpAddButton.getChildren().add(ntpAddButtonbehavior);

		ntpColumn2.getChildren().add(ntpAddButton);

		// Runs the bean's removeTimeServer, with the same in-place refresh as the add button.
		ntpRemoveButton = new HtmlCommandExButton();
		ntpRemoveButton.setId(ID_PREFIX + "_ntpRemoveButton");
		ntpRemoveButton.setValue(MRIUtils.getResouceString("BUTTON_REMOVE"));
		ntpRemoveButton.setTitle(MRIUtils
				.getResouceString("BUTTON_REMOVE_NTP_TITLE"));
		ntpRemoveButton.setType("submit");

		MethodBinding ntpRemoveButtonMB = context.getApplication()
				.createMethodBinding(
						"#{frmsetupDatePageBean.removeTimeServer}", null);

		ntpRemoveButton.setAction(ntpRemoveButtonMB);

		HtmlBehavior ntpRemoveButtonBehavior = new HtmlBehavior();
		ntpRemoveButtonBehavior.setId(ID_PREFIX + "_ntpRemoveButtonBehavior");
		ntpRemoveButtonBehavior.setEvent("onclick");
		ntpRemoveButtonBehavior.setBehaviorAction("get;stop");
		ntpRemoveButtonBehavior.setTargetAction(ID_PREFIX
				+ "SetupDateContainer");
		ntpRemoveButton.getChildren().add(ntpRemoveButtonBehavior);

		ntpColumn2.getChildren().add(ntpRemoveButton);

		ntpMainGrid.getChildren().add(ntpColumn2);

		HtmlPanelBox ntpColumn3 = new HtmlPanelBox();
		ntpColumn3.setId(ID_PREFIX + "ntpColumn3");
		ntpColumn3.setLayout("pageDirection");

		HtmlPanelBox ntpTimeServerListPanel = UIUtils
				.createHorizontalBox(ID_PREFIX + "_ntpTimeServerListPanel");
		// Four visible rows; immediate, so the selected server reaches the bean's
		// selectedTimeServer during apply-request-values.
		ntpTimeServerList = new HtmlSelectOneListbox();
		ntpTimeServerList.setStyleClass("selectOneListbox");
		ntpTimeServerList.setId(ID_PREFIX + "_timeServerList");
		ntpTimeServerList.setSize(4);
		ntpTimeServerList.setTitle(MRIUtils
				.getResouceString("NTP_LIST_TITLE"));
		ntpTimeServerList.setImmediate(true);
		ntpTimeServerList.setStyle("width: 300px");

		ValueBinding timeServerListVB = context.getApplication()
				.createValueBinding(
						"#{frmsetupDatePageBean.selectedTimeServer}");
		ntpTimeServerList.setValueBinding("value", timeServerListVB);

		// Options come from the bean's timeServerList, the same list performPostProcessing sends
		// to the appliance.
		UISelectItems timeServers = new UISelectItems();
		timeServers.setId(ID_PREFIX + "_timeServers");
		ValueBinding timeServersVB = context.getApplication()
				.createValueBinding(
						"#{frmsetupDatePageBean.timeServerList}");
		timeServers.setValueBinding("value", timeServersVB);
		ntpTimeServerList.getChildren().add(timeServers);

		ntpTimeServerListPanel.getChildren().add(ntpTimeServerList);
		ntpColumn3.getChildren().add(ntpTimeServerListPanel);

		ntpMainGrid.getChildren().add(ntpColumn3);

		container.getChildren().add(ntpMainGrid);
		String plugin = "com.ibm.fsm.setupwizard.helps.doc";
		String helptopic = "setup_app_wizard_timeserver";
		// Derived id shared by the help link and its text so both stay unique within the page.
		String uID = ID_PREFIX + "setup_app_wizard_timeserver" + "_myhelpid";
		String title = MRIUtils.getResouceString("NTP_HELP");
		HtmlOutputLinkEx hLink = UIFacesUtils.createOutputLink("mHelpLink"
				+ uID);

		HtmlOutputText messageTitleLabel = RenderUtils.createHtmlOutputText();
		messageTitleLabel.setId(ID_PREFIX + "mTitleLable" + uID);
		messageTitleLabel.setValue(title);
		messageTitleLabel.setTitle(title);

		hLink.getChildren().add(messageTitleLabel);

		String jsHelpUrlLaunch = JSFUtils.getMessageLinkHelp(helptopic);
		// Mouse release opens the help topic; the keypress handler passes key code 13 (Enter) so
		// keyboard users open the same topic.
		hLink.setOnmouseup(jsHelpUrlLaunch);

		String onAction = JSFUtils.getMessageLinkHelp(helptopic);

		hLink.setOnkeypress("handleKeyPress(event, 13, function(){"
				+ onAction + "});");

		container.getChildren().add(hLink);

		// Added last, after every component it references has been created.
		container.getChildren().add(getJavascript());
		return container;
	}

	public String getWizardDescription() {
		return MRIUtils.getResouceString("PAGE_DESC_DATETIME");
	}

	public String getWizardTOCTitle() {
		return MRIUtils.getResouceString("TOC_TITLE_DATETIME");
	}

	public String getWizardTitle() {
		return MRIUtils.getResouceString("TITLE_DATETIME");
	}

	public String getSummaryMessage()

	{

		return MRIUtils.getResouceString("SUMMARY_DATETIME");
	}

	public String getPageName() {
		// Same text as ID_PREFIX.
		return "FRM_SetupDatePage";
	}

	public String getWelcomeMessage() {
		return MRIUtils.getResouceString("WELCOM_DATETIME");
	}

	public String comleteMessage() {
		return errmessage;
	}

	public void setErrmessage(String errmessage) {
		this.errmessage = errmessage;
	}

	/**
	 * Collects errors in three steps: the date converter, the time converter, then a server typed
	 * but not added. Any error returns ERROR before the date is checked against the build time. If
	 * none, the date and time are concatenated and checked in the bean's zone; only a result of 1
	 * with a known build time adds a message and sets ERROR.
	 */
	public PageStatus validate(boolean arg0) {
		PageStatus status = PageStatus.VALID;

		m_logger.log(Level.INFO, "The validate method in Date and Time page is called!");

		FacesContext fc = FacesContext.getCurrentInstance();
		// Clears messages left from an earlier validation so they do not pile up on the page.
		SetupWizardMessageHelper.removeAllMessages(fc, SetupDatePage.sessionAttribute);
		// The converters that parsed this request's input are those of the restored view.
		dateConverter = restoredConverter(ID_PREFIX + "setup_date_input", dateConverter);
		timeConverter = restoredConverter(ID_PREFIX + "setup_time_input", timeConverter);
		// Date errors come first, then time errors; each message is displayed and any message
		// marks the page ERROR.
		ArrayList<ActionMessage> messages = dateConverter.getErrorMessages();

		if (messages.size() > 0) {
			status = PageStatus.ERROR;
		}
		for (int i = 0; (messages != null && i < messages.size()); i++) {
			ActionMessage tMsg = messages.get(i);

			SetupWizardMessageHelper.displayMessage(fc, tMsg,
					SetupDatePage.sessionAttribute);
		}

		messages = timeConverter.getErrorMessages();
		if (messages.size() > 0) {
			status = PageStatus.ERROR;
		}
		for (int i = 0; (messages != null && i < messages.size()); i++) {
			ActionMessage tMsg = messages.get(i);

			SetupWizardMessageHelper.displayMessage(fc, tMsg,
					SetupDatePage.sessionAttribute);
		}

		// Text left in the server input counts as an error even when the rest is valid, e.g.
		// "pool.example" typed without pressing Add.
		if (setupDatePageBean.getTimeServer().length() > 0) {
			ActionMessage tMsg = ErrorMessages.getInstance()
					.getErrorMessageByID(
							"ERR_MESSAGE_NTP_TIMESERVER_INPUT_NOT_EMPTY");

			if (tMsg != null) {
				SetupWizardMessageHelper.displayMessage(fc, tMsg,
						SetupDatePage.sessionAttribute);
			}
			status = PageStatus.ERROR;
		}

		// Returning here skips the build-time comparison, which needs a date and time that parsed.
		if (status == PageStatus.ERROR) {
			if (m_logger.isLoggable(Level.INFO)) {
				m_logger.logp(Level.INFO, CLASSNAME, "validate",
						"page status is ERROR!");
			}
			return status;
		}

		int flag = 0;
		try {
			// Date and time are joined by DateTimeUtil and checked in the bean's zone; the flag it
			// returns drives the build-time message below.
			String inputDate = DateTimeUtil.concatDateTime(setupDatePageBean
					.getDate(), setupDatePageBean.getTime());
			flag = DateTimeValidation.validateDateTime(inputDate,
					setupDatePageBean.getTimeZone());
			String buildTime = DateTimeUtil.getBuildTime();
			// A build time containing "--" is treated as unknown, so no comparison message is
			// shown in that case.
			if (buildTime != null && !buildTime.contains("--") && flag == 1) {
				ActionMessage message = ErrorMessages.getInstance()
						.getErrorMessageByID(
								"MSG_ID_DATE_EARLY_THAN_BUILD_TIME",
								new String[] { buildTime });
				if (m_logger.isLoggable(Level.INFO)) {
					m_logger.logp(Level.INFO, CLASSNAME, "validate",
							"warning message:" + message);
				}
				if (message != null) {
					SetupWizardMessageHelper.displayMessage(fc, message,
							SetupDatePage.sessionAttribute);
				}
				status = PageStatus.ERROR;
			}

		} catch (Exception e) {
			m_logger.log(Level.SEVERE, "TEST , cant check for system build", e);

		}

		m_logger.exiting(CLASSNAME, "validate", status);
		return status;
	}

	/**
	 * Looks up the component by id in the current view root; if it is an HtmlInputText whose
	 * converter is a DateTimeValidatorConverter, that converter is returned, otherwise the one
	 * passed in. E.g. after a view is restored the input holds a new converter instance holding
	 * this request's errors, which the built one would not have.
	 */
	private DateTimeValidatorConverter restoredConverter(String id, DateTimeValidatorConverter built) {
		UIComponent input = JSFUtils.findComponentInRoot(id);
		return input instanceof HtmlInputText && ((HtmlInputText) input).getConverter() instanceof DateTimeValidatorConverter
				? (DateTimeValidatorConverter) ((HtmlInputText) input).getConverter() : built;
	}

	/**
	 * Two-column grid, so each label is followed by its value in one row. It uses the context
	 * stored at construction or by the last getPage call.
	 */
	public UIComponent getSummaryContent() {

		HtmlPanelGrid container = new HtmlPanelGrid();
		container.setId(ID_PREFIX + "SummarySetupDateContainer");
		container.setColumns(2);

		HtmlOutputText SummaryDateLabel = new HtmlOutputText();
		SummaryDateLabel.setId(ID_PREFIX + "SummaryDateLabel");
		SummaryDateLabel.setValue(MRIUtils.getResouceString("LABEL_DATE"));
		container.getChildren().add(SummaryDateLabel);

		HtmlOutputText Summarydatevalue = new HtmlOutputText();
		Summarydatevalue.setId(ID_PREFIX + "Summarydatevalue");

		// The date comes from the bean's date but the time row shows the bean's currentTime rather
		// than the entered time.
		Summarydatevalue.setValueBinding("value", context.getApplication()
				.createValueBinding("#{frmsetupDatePageBean.date}"));
		// Local converters shadow the fields; performPreProcessing sets this date converter's
		// zone, and performPostProcessing sets the time converter's zone after applying the new
		// zone.
		DateTimeConverter dateConverter = new DateTimeValidatorConverter();
		dateConverter.setType("date");
		dateConverter.setLocale(MRIUtils.getLocale());
		dateConverter.setTimeZone(setupDatePageBean.getTimeZoneLink());
		Summarydatevalue.setConverter(dateConverter);

		container.getChildren().add(Summarydatevalue);

		HtmlOutputText SummaryTimeLabel = new HtmlOutputText();
		SummaryTimeLabel.setId(ID_PREFIX + "SummaryTimeLabel");
		SummaryTimeLabel.setValue(MRIUtils.getResouceString("LABEL_TIME"));
		container.getChildren().add(SummaryTimeLabel);

		HtmlOutputText SummaryTimeValue = new HtmlOutputText();
		SummaryTimeValue.setId(ID_PREFIX + "SummaryTimeValue");
		SummaryTimeValue.setValueBinding("value", context.getApplication()
				.createValueBinding(
						"#{frmsetupDatePageBean.currentTime}"));

		DateTimeConverter timeConverter = new DateTimeValidatorConverter();
		timeConverter.setType("time");
		timeConverter.setLocale(MRIUtils.getLocale());
		timeConverter.setTimeZone(setupDatePageBean.getTimeZoneLink());
		SummaryTimeValue.setConverter(timeConverter);

		container.getChildren().add(SummaryTimeValue);

		HtmlOutputText SummaryTimeZoneLabel = new HtmlOutputText();
		SummaryTimeZoneLabel.setId(ID_PREFIX + "SummaryTimeZoneLabel");
		SummaryTimeZoneLabel.setValue(MRIUtils
				.getResouceString("LABEL_TIMEZONE"));
		container.getChildren().add(SummaryTimeZoneLabel);

		// The zone is shown as the bean's raw timeZone value, with no converter.
		HtmlOutputText SummaryTimeZoneValue = new HtmlOutputText();
		SummaryTimeZoneValue.setId(ID_PREFIX + "SummaryTimeZoneValue");
		SummaryTimeZoneValue.setValueBinding("value", context.getApplication()
				.createValueBinding("#{frmsetupDatePageBean.timeZone}"));
		container.getChildren().add(SummaryTimeZoneValue);

		HtmlOutputText timeServerLabel = new HtmlOutputText();
		timeServerLabel.setId(ID_PREFIX + "_timeServerLabel");
		timeServerLabel
				.setValue(MRIUtils.getResouceString("LABEL_NTP_TIME_SERVERS"));
		container.getChildren().add(timeServerLabel);

		// Shows the bean's timeServerListForSummary as one text value.
		HtmlOutputText timeServerList = new HtmlOutputText();
		timeServerList.setId(ID_PREFIX + "_timeServerList");
		ValueBinding timeServersVB = context.getApplication()
				.createValueBinding(
						"#{frmsetupDatePageBean.timeServerListForSummary}");
		timeServerList.setValueBinding("value", timeServersVB);
		timeServerList.getChildren().add(timeServerList);

		container.getChildren().add(timeServerList);

		return container;

	}

	/**
	 * Always reports the page complete; blocking bad input is left to validate.
	 */
	public boolean pageComplete(Object session) {
		return true;
	}

	@Override
	public void performPostProcessing() {
		final String METHOD = "performPostProcessing";
		m_logger.entering(CLASSNAME, "performPostProcessing");
		m_logger.log(Level.INFO, "Input TimeZone:"
				+ setupDatePageBean.getTimeZone());
		m_logger.log(Level.INFO, "Input date:"
				+ setupDatePageBean.getDate() + ".");


		try {
			// The zone is set before the date and time, so the calendar value lands in the zone
			// just applied.
			DateTimeUtil.setApplianceTimezone(setupDatePageBean.renderTimeZoneStr());
			DateTimeUtil.setApplianceDateTime(setupDatePageBean.getCalendar());
			// DST is switched on or off for the same zone string that was applied above.
			if (!setupDatePageBean.isDstEnabled())
				NtpUtils.disableDST(setupDatePageBean.renderTimeZoneStr());
			else
				NtpUtils.enableDST(setupDatePageBean.renderTimeZoneStr());
			// The summary shows the appliance's time in the zone just applied.
			((DateTimeConverter) ((HtmlOutputText) JSFUtils.findComponentInRoot(ID_PREFIX + "SummaryTimeValue")).getConverter())
					.setTimeZone(java.util.TimeZone.getTimeZone(setupDatePageBean.renderTimeZoneStr()));
		}
		catch (Exception e) {
			m_logger.log(Level.INFO, "Failed to change date and time.");
			setErrmessage(MRIUtils.getResouceString("ERR_MESSAGE_FAIL_DATETIME"));
		}
		// Enabling the service and adding servers are separate try blocks, so a failed enable
		// still lets the servers be added.
		if (setupDatePageBean.isNtpEnabled()) {
			try {
				DateTimeUtil.enableNTPservice();
			} catch (Exception e) {

				m_logger.log(Level.INFO, "Failed to enable ntp service.");
				setErrmessage(MRIUtils.getResouceString("ERR_MESSAGE_FAIL_NTP_ENABLE"));
			}
			try {
				// Entries already present on the appliance are skipped; only new ones are added.
				for(NtpItemBean ntpEntry:setupDatePageBean.getNtpEntries()) {
					if (ntpEntry.isExisting())
						continue;
					
					// -1 stands for no version: e.g. "3" gives 3, while null, "" or "v3" keep -1,
					// and "v3" also logs the parse failure.
					int version = -1;
					if(ntpEntry.getVersion() != null && ntpEntry.getVersion().length() > 0) {
						try {
							version = Integer.parseInt(ntpEntry.getVersion());
						} catch(NumberFormatException e) {
							m_logger.log(Level.SEVERE, "Unable to parse version: " + ntpEntry.getVersion());
						}
					}
					// The key is written as asterisks; only version, key index and server URL
					// appear in the log.
					m_logger.log(Level.INFO, "JDOE. "+ntpEntry.getVersion()+","+"****"+","+ntpEntry.getKeyIndex()+","+ntpEntry.getServerURL());
					NtpUtils.addNtpServer(ntpEntry.getKey(), ntpEntry.getKeyIndex(), ntpEntry.getServerURL(), version);
				}
				// Each list item's value is cast to String and added; an exception stops the
				// remaining additions and sets the add-server failure text.
				for (int i = 0; i < setupDatePageBean.getTimeServerList().size(); i++) {
					DateTimeUtil.addTimeServer((String) setupDatePageBean.getTimeServerList().get(i)
							.getValue());
					

				}

			} catch (Exception e) {

				m_logger.log(Level.INFO, "Failed to add time server.");
				setErrmessage(MRIUtils.getResouceString("ERR_MESSAGE_FAIL_NTP_ADDSERVER"));
			}
		} else {
			// When NTP is off the service is disabled; a failure here is only logged and leaves
			// the completion message unchanged.
			try {

				DateTimeUtil.disableNTPService();
			} catch (Exception e) {

				m_logger.log(Level.INFO, "Failed to enable ntp service.");
			}

		}

		// Reset after applying, whether or not a step failed.
		setupDatePageBean.resetValues();
		m_logger.exiting(CLASSNAME, "performPostProcessing");

	}

	@Override
	public void performPreProcessing() {
		setupDatePageBean.load();
		// The fields and the summary's date are read in the appliance's zone that load() read.
		for (String id : new String[] { "setup_date_input", "setup_time_input", "Summarydatevalue" }) {
			UIComponent field = JSFUtils.findComponentInRoot(ID_PREFIX + id);
			if (field instanceof ValueHolder && ((ValueHolder) field).getConverter() instanceof DateTimeConverter)
				((DateTimeConverter) ((ValueHolder) field).getConverter()).setTimeZone(setupDatePageBean.getTimeZoneLink());
		}

	}

    /**
     * Builds the inline script that enables and disables NTP controls in the browser. It embeds
     * client ids resolved with the stored context, so every component field must already exist and
     * sit in the tree.
     */
    private UIScript getJavascript() {
    	
    	UIScript javascript = new UIScript();
        javascript.setId(ID_PREFIX+"_javaScript");
        javascript.getAttributes().put("language", "javascript");
                
        StringBuilder script = new StringBuilder();
        // These top-level statements run when the script loads and set the initial enablement from
        // the checkbox, menu and authentication states as rendered.
        script.append("var checkBox = document.getElementById('");
        script.append(ntpCheck.getClientId(context));
        script.append("');");
        
        script.append("var authv3checkbox = document.getElementById('");
        script.append(authCheckbox.getClientId(context));
        script.append("');");
        
        script.append("   var menu = document.getElementById('");
        script.append(menu.getClientId(context));
        script.append("');");
        
        script.append("enableAddandRemove(checkBox.checked, menu.selectedIndex, authv3checkbox.checked);");
        
        // Rules applied: with NTP off, every NTP control is disabled. With NTP on, the menu is
        // enabled and authentication is allowed unless the menu's selected index is 1 or 2; the
        // key fields then follow the authentication checkbox. E.g. enabled, index 2,
        // authentication checked gives a disabled checkbox and disabled key fields.
        script.append("function enableAddandRemove(enableNtp, ntpVersion, useAuthentication)");
        script.append("{");
        
		script.append("var authv3KeyIndex = document.getElementById('");
        script.append(useNtpV3AuthKeyIndexValue.getClientId(context));
        script.append("');");

        script.append("var authv3Key = document.getElementById('");
        script.append(useNtpV3AuthKeyValue.getClientId(context));
        script.append("');");
        
        script.append("   var ntpAddButton = document.getElementById('");
        script.append(ntpAddButton.getClientId(context));
        script.append("');");
        
        script.append("   var ntpRemoveButton = document.getElementById('");
        script.append(ntpRemoveButton.getClientId(context));
        script.append("');");
        
        script.append("   var ntpTimeServerInput = document.getElementById('");
        script.append(ntpTimeServerInput.getClientId(context));
        script.append("');");
        
        script.append("   var ntpTimeServerList = document.getElementById('");
        script.append(ntpTimeServerList.getClientId(context));
        script.append("');");
        
        // Missing arguments default to index 0 and no authentication.
        script.append("   if(ntpVersion == null) {ntpVersion=0;}");
        
        script.append("   if(useAuthentication == null) {useAuthentication=false;}");
        
        
        script.append("   ntpAddButton.disabled=!enableNtp;");
        script.append("   ntpRemoveButton.disabled=!enableNtp;");
        script.append("   ntpTimeServerInput.disabled=!enableNtp;");
        script.append("   ntpTimeServerList.disabled=!enableNtp;");
        

        // ntpVersion is the menu's selected position, not a version number, so reordering the menu
        // options changes which entries block authentication.
        script.append("   var enableAuth = true;");
        script.append("   if(ntpVersion == 1 || ntpVersion == 2) {enableAuth=false;}");
        
        script.append("   if(enableNtp) {");
        
        script.append("        menu.disabled=false;");
        
        script.append("        if(enableAuth) {");
        
        script.append("            authv3checkbox.disabled=false;");
        
        script.append("            if(useAuthentication) {");
        script.append("                authv3KeyIndex.disabled = false;");
        script.append("                authv3Key.disabled = false;");
        script.append("            }");
        script.append("            else {");
        script.append("                authv3KeyIndex.disabled = true;");
        script.append("                authv3Key.disabled = true;");
        script.append("            }");
        script.append("        }");
        script.append("        else {");
        script.append("            authv3checkbox.disabled=true;");
        script.append("            authv3KeyIndex.disabled = true;");
        script.append("            authv3Key.disabled = true;");
        script.append("        }");
        
        
        
        script.append("   }");
        script.append("   else {");
        script.append("        menu.disabled=true;");
        script.append("        authv3checkbox.disabled=true;");
        
        script.append("        authv3KeyIndex.disabled = true;");
        script.append("        authv3Key.disabled = true;");
        
        script.append("   }");

        script.append("}");
        
        // Each handler below passes the new state of the control that changed and reads the other
        // two states from the page; their names match the onclick and onchange set on the
        // authentication checkbox, version menu and enable checkbox.
        script.append("function enableV3AuthFields(checked, event) { ");
        
        script.append("enableAddandRemove(checkBox.checked, menu.selectedIndex, checked);");
        
        script.append(" }");

        script.append("function onNTPVersionEnableChange(thisObj, event)");
        script.append("{");
        
        script.append("enableAddandRemove(checkBox.checked, thisObj.selectedIndex, authv3checkbox.checked);");

        script.append("}");
        
        script.append("function onNTPEnableChange(thisObj, event)");
        script.append("{");
        
        script.append("enableAddandRemove(thisObj.checked, menu.selectedIndex, authv3checkbox.checked);");

        script.append("}");

        
        javascript.setValue(script.toString());
        
        return javascript;
    }    
    
	
	/**
	 * Adds to the given column the version menu row, the authentication checkbox row and an
	 * indented block with key index, key type label and key input; it also assigns the fields
	 * getJavascript reads.
	 */
	private void addNtpV3authenticationComponent(HtmlPanelBox container) {

		HtmlOutputLabel NTPVersionLabel = new HtmlOutputLabel();
		NTPVersionLabel.setId(ID_PREFIX + "_titelContainer_NTPVersionLabel");
		NTPVersionLabel.setFor(ID_PREFIX + "_SelectOneMenu");
		NTPVersionLabel.setValue(MRIUtils
				.getResouceString("SELECT_NTP_PROTOCOL_VERSION"));
		
		menu = new HtmlSelectOneMenu();
		menu.setId(ID_PREFIX + "_SelectOneMenu");
		menu.setTitle(MRIUtils.getResouceString("SELECT_NTP_PROTOCOL_VERSION"));
		// The chosen value binds to the bean's defaultVersion while the option list comes from its
		// selectedVersion.
		ValueBinding menuvb = context.getApplication().createValueBinding("#{frmsetupDatePageBean.defaultVersion}");
		menu.setValueBinding("value", menuvb);
		// Changing the version re-runs the enablement rules through onNTPVersionEnableChange.
		menu.setOnchange("onNTPVersionEnableChange(this, event);");
		
	    UISelectItems items1 = new UISelectItems();
		items1.setId(ID_PREFIX+"_SelectOneMenuItems");
		
		ValueBinding itemsvb = context.getApplication().createValueBinding("#{frmsetupDatePageBean.selectedVersion}");
		items1.setValueBinding("value", itemsvb);
		

        menu.getChildren().add(items1);
		
		HtmlPanelBox box2 = new HtmlPanelBox();
		box2.setId(ID_PREFIX + "_versionBox");
		box2.setLayout("lineDirection");

		box2.getChildren().add(NTPVersionLabel);
		box2.getChildren().add(menu);

		container.getChildren().add(box2);

		authCheckbox = new HtmlSelectBooleanCheckbox();
		authCheckbox.setId(ID_PREFIX + "_useNtpV3AuthCheckbox");
		authCheckbox.setTitle(MRIUtils.getResouceString("NTP_AUTHENTICATION_LABEL"));
		authCheckbox.setValueBinding("value", context.getApplication().createValueBinding("#{frmsetupDatePageBean.useNtpV3Auth}"));
		authCheckbox.setTitle(MRIUtils.getResouceString("NTP_AUTHENTICATION_LABEL"));
		// Clicking passes the new checked state to enableV3AuthFields, which enables or disables
		// the key fields.
		authCheckbox.setOnclick("enableV3AuthFields(this.checked,event);");
        
		HtmlOutputLabel useNtpV3AuthLabel = new HtmlOutputLabel();
		useNtpV3AuthLabel.setId(ID_PREFIX + "_useNtpV3AuthLabel");
		useNtpV3AuthLabel.setFor(ID_PREFIX + "_useNtpV3AuthCheckbox");
		useNtpV3AuthLabel.setValue(MRIUtils.getResouceString("NTP_AUTHENTICATION_LABEL"));

		HtmlPanelBox box = new HtmlPanelBox();
		box.setId(ID_PREFIX + "_useNtpV3AuthBox");
		box.setLayout("lineDirection");

		box.getChildren().add(authCheckbox);
		box.getChildren().add(useNtpV3AuthLabel);
		
		container.getChildren().add(box);
		
		// Key fields are indented 20px under the checkbox to show they belong to it.
		HtmlPanelBox authCheckboxValues = new HtmlPanelBox();
		authCheckboxValues.setId(ID_PREFIX + "_authCheckboxValues");
		authCheckboxValues.setStyle("margin-left:20px;");
		authCheckboxValues.setLayout("pageDirection");
		
		HtmlPanelBox useNtpV3AuthKeyIndexLabelBox = new HtmlPanelBox();
		useNtpV3AuthKeyIndexLabelBox.setId(ID_PREFIX + "_useNtpV3AuthKeyIndexLabelBox");
		useNtpV3AuthKeyIndexLabelBox.setLayout("lineDirection");
		
		HtmlOutputLabel useNtpV3AuthKeyIndexLabel = new HtmlOutputLabel();
		useNtpV3AuthKeyIndexLabel.setId(ID_PREFIX + "_useNtpV3AuthKeyIndexLabel");
		useNtpV3AuthKeyIndexLabel.setFor(ID_PREFIX + "_useNtpV3AuthKeyIndexValue");
		useNtpV3AuthKeyIndexLabel.setValue(MRIUtils.getResouceString("NTP_AUTHENTICATION_KEY_INDEX"));
		useNtpV3AuthKeyIndexLabelBox.getChildren().add(useNtpV3AuthKeyIndexLabel);
		
		
		useNtpV3AuthKeyIndexValue = new HtmlInputText();
		useNtpV3AuthKeyIndexValue.setId(ID_PREFIX + "_useNtpV3AuthKeyIndexValue");
		useNtpV3AuthKeyIndexValue.setTitle(MRIUtils.getResouceString("NTP_AUTHENTICATION_KEY_INDEX"));
		useNtpV3AuthKeyIndexValue.setValueBinding("value", context.getApplication().
				createValueBinding("#{frmsetupDatePageBean.ntpV3AuthKeyIndex}"));
		
		useNtpV3AuthKeyIndexLabelBox.getChildren().add(useNtpV3AuthKeyIndexValue);
		
		authCheckboxValues.getChildren().add(useNtpV3AuthKeyIndexLabelBox);
		
		HtmlPanelBox useNtpV3AuthKeyTypeLabelBox = new HtmlPanelBox();
		useNtpV3AuthKeyTypeLabelBox.setId(ID_PREFIX + "_useNtpV3AuthKeyTypeLabelBox");
		useNtpV3AuthKeyTypeLabelBox.setLayout("lineDirection");
		
		
			
		// Plain text with no input, so the key type is shown but not entered.
		HtmlOutputText useNtpV3AuthKeyTypeLabel = new HtmlOutputText();
		useNtpV3AuthKeyTypeLabel.setId(ID_PREFIX + "_useNtpV3AuthKeyTypeLabel");
		useNtpV3AuthKeyTypeLabel.setValue(MRIUtils.getResouceString("NTP_AUTHENTICATION_KEY_TYPE"));
		
		useNtpV3AuthKeyTypeLabelBox.getChildren().add(useNtpV3AuthKeyTypeLabel);
		authCheckboxValues.getChildren().add(useNtpV3AuthKeyTypeLabelBox);
		
		HtmlPanelBox useNtpV3AuthKeyBox = new HtmlPanelBox();
		useNtpV3AuthKeyBox.setId(ID_PREFIX + "_useNtpV3AuthKeyBox");
		useNtpV3AuthKeyBox.setLayout("lineDirection");
		
		HtmlOutputLabel useNtpV3AuthKeyLabel = new HtmlOutputLabel();
		useNtpV3AuthKeyLabel.setId(ID_PREFIX + "_useNtpV3AuthKeyLabel");
		useNtpV3AuthKeyLabel.setFor(ID_PREFIX + "_useNtpV3AuthKeyValue");
		useNtpV3AuthKeyLabel.setValue(MRIUtils.getResouceString("NTP_AUTHENTICATION_KEY_LABEL"));
		
		
		useNtpV3AuthKeyBox.getChildren().add(useNtpV3AuthKeyLabel);

		// The key is entered in an ordinary text input bound to the bean's ntpV3AuthKey;
		// performPostProcessing later sends each new entry's key to NtpUtils.addNtpServer.
		useNtpV3AuthKeyValue = new HtmlInputText();
		useNtpV3AuthKeyValue.setId(ID_PREFIX + "_useNtpV3AuthKeyValue");
		useNtpV3AuthKeyValue.setTitle(MRIUtils.getResouceString("NTP_AUTHENTICATION_KEY_LABEL"));
		useNtpV3AuthKeyValue.setValueBinding("value", context.getApplication().createValueBinding("#{frmsetupDatePageBean.ntpV3AuthKey}"));
		useNtpV3AuthKeyValue.setStyle("width:200px;");

		useNtpV3AuthKeyBox.getChildren().add(useNtpV3AuthKeyValue);

		authCheckboxValues.getChildren().add(useNtpV3AuthKeyBox);

		container.getChildren().add(authCheckboxValues);
		
	}
}
