/*
 * Builds the JSF component tree for a DNS step of a setup wizard, plus a read-only summary of that
 * step. One DNSPageBean, created with this page, is placed in the session map under
 * "frmdnsPageBean" by getPage. Every #{frmdnsPageBean...} value and method binding in the page and
 * in the summary resolves to that bean. The page has a DNS-enable checkbox and two matching
 * editors, one for DNS servers and one for domain suffixes, each with an input field, a list and
 * add/up/down/remove buttons whose actions run on the bean. Each button refreshes only the main
 * container through an Ajax behavior, and inline JavaScript enables or disables both editors to
 * follow the checkbox. validate stops the wizard while text sits unadded in either input field,
 * and performPostProcessing calls update on the bean and then registers this page with
 * ServerStatusBean.
 */
package com.ibm.itme.setupwizard.pages.network.page;

import com.ibm.faces.component.html.HtmlAjaxRefreshSubmit;
import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlOutputLinkEx;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.setupwizard.pages.ErrorMessages;
import com.ibm.itme.setupwizard.pages.MRIUtils;
import com.ibm.itme.setupwizard.pages.ServerStatusBean;
import com.ibm.itme.setupwizard.pages.network.pagebean.DNSPageBean;
import com.ibm.usmi.console.faces.component.UIScript;
import com.ibm.usmi.console.faces.messagebox.ActionMessage;
import com.ibm.usmi.console.faces.messagebox.util.RenderUtils;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.ibm.vmi.setupwizard.common.AbstractWizardPageProvider;
import com.ibm.vmi.setupwizard.common.JSFUtils;
import com.ibm.vmi.setupwizard.portlet.SetupWizardMessageHelper;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputLabel;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.component.html.HtmlSelectOneListbox;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;

/**
 * This class is used to generate the DNS configuration page.
 * 
 */
public class DNSPage extends AbstractWizardPageProvider{

	/**
	 * The component fields are assigned only inside getPage; getJavascript later reads their
	 * client ids, so it works only after getPage has built and attached all of them.
	 */
	private HtmlSelectBooleanCheckbox check2;
	private HtmlInputText input1;
	private HtmlCommandExButton add1;
	private HtmlSelectOneListbox list1;
	private HtmlCommandExButton rm1;
	private HtmlInputText input2;
	private HtmlCommandExButton add2;
	private HtmlSelectOneListbox list2;
	private HtmlCommandExButton up1;
	private HtmlCommandExButton down1;
	private HtmlCommandExButton up2;
	private HtmlCommandExButton down2;
	private HtmlCommandExButton rm2;
	private static final String sessionAttribute = "DNSPage";
	/**
	 * Prefix for every component id on the page and in the summary; getSimpleName gives "DNSPage",
	 * so this is "FRM_DNSPage". The hard-coded element ids in getCheckBoxJavascript contain this
	 * exact text, so renaming the class changes those ids too.
	 */
	private String ID_PREFIX = "FRM_" + DNSPage.class.getSimpleName();
	/**
	 * Captured when the page object is constructed; getPage replaces it with the current request's
	 * context before using it, while getSummaryContent and getJavascript use whatever value this
	 * field holds at the time.
	 */
	private FacesContext context = FacesContext.getCurrentInstance();
	/**
	 * Holds this page's input state; it is constructed with a reference back to the page, and
	 * getPage publishes this same instance to the session.
	 */
	private DNSPageBean dnsPageBean = new DNSPageBean(this);

	
	/**
	 * Returns a new container on every call, built top to bottom: help link, message box, Ajax
	 * submit, DNS-enable checkbox, then an indented panel holding the server editor, the suffix
	 * editor, a warning note and the enabling script.
	 */
	public UIComponent getPage() {
		// The session entry must be written before any createValueBinding or createMethodBinding
		// below is evaluated, or the #{frmdnsPageBean...} expressions would not resolve to this
		// page's bean.
		context = FacesContext.getCurrentInstance();
		context.getExternalContext().getSessionMap().put("frmdnsPageBean",this.dnsPageBean);

		HtmlPanelBox container = new HtmlPanelBox();
		// This id is the Ajax refresh target for dialogSubmit and for every button behavior below;
		// if it changes, all of those target strings must change with it.
		container.setId(ID_PREFIX + "NetworkNameService_Container");
		container.setLayout("pageDirection");

		String plugin = "com.ibm.fsm.setupwizard.helps.doc";
		String helptopic = "setup_app_dns_config";
		// With ID_PREFIX "FRM_DNSPage" this gives "FRM_DNSPagesetup_app_dns_config_myhelpid",
		// which makes the link and title ids unique to this page's help topic.
		String uID = ID_PREFIX + "setup_app_dns_config" + "_myhelpid";
		String title = MRIUtils.getResouceString("DNS_HELP");

		HtmlOutputLinkEx hLink = UIFacesUtils.createOutputLink("mHelpLink" + uID);
		HtmlOutputText messageTitleLabel = RenderUtils.createHtmlOutputText();
		messageTitleLabel.setId(ID_PREFIX + "mTitleLable" + uID);
		messageTitleLabel.setValue(title);
		messageTitleLabel.setTitle(title);
		hLink.getChildren().add(messageTitleLabel);
		
		String jsHelpUrlLaunch = JSFUtils.getMessageLinkHelp(helptopic);
		// The same help-launch script runs on mouse up and, through handleKeyPress, on a key
		// press. There it is wrapped in a function so handleKeyPress, given 13 as its second
		// argument, decides when to run it.
		hLink.setOnmouseup(jsHelpUrlLaunch);
		String onAction = JSFUtils.getMessageLinkHelp(helptopic);
		hLink.setOnkeypress("handleKeyPress(event, 13, function(){" + onAction + "});");

		container.getChildren().add(hLink);
		JSFUtils.enableMessagebox(context, container) ;	
		
		// Refreshes the main container by Ajax; waitState(true) at the start and waitState(false)
		// on completion bracket each request in the browser.
		HtmlAjaxRefreshSubmit dialogSubmit = new HtmlAjaxRefreshSubmit();
		dialogSubmit.setId(ID_PREFIX + "_submit");
		dialogSubmit.setTarget(ID_PREFIX + "NetworkNameService_Container" );
		dialogSubmit.setOnstart("waitState(true);") ;
		dialogSubmit.setOncomplete("waitState(false);") ;
		container.getChildren().add(dialogSubmit);
		
		HtmlPanelBox defaultCheckBoxPanel1 = UIUtils.createHorizontalBox(ID_PREFIX + "_defaultCheckBoxPanel1");		
		HtmlOutputLabel defaultBoxLabel1 = new HtmlOutputLabel();
		defaultBoxLabel1.setId(ID_PREFIX + "_output1");
		// Must match the checkbox id set a few lines below so the label is tied to that checkbox.
		defaultBoxLabel1.setFor(ID_PREFIX + "_CheckBox2");

		defaultBoxLabel1.setValue(MRIUtils.getResouceString("LABEL_DNS_ENABLE"));

		check2 = new HtmlSelectBooleanCheckbox();
		check2.setId(ID_PREFIX + "_CheckBox2");
		check2.setTitle(MRIUtils.getResouceString("LABEL_DNS_ENABLE"));
		// Immediate, so the checkbox value is processed in an early phase of the request. Its
		// onclick calls onDNSEnableChange, which exists only because getJavascript's script is
		// added to the page.
		check2.setImmediate(true);
		check2.setValueBinding("value", context.getApplication().createValueBinding("#{frmdnsPageBean.dnsEnabled}"));
		check2.setOnclick("onDNSEnableChange(this,event);");
		defaultCheckBoxPanel1.getChildren().add(check2);
		defaultCheckBoxPanel1.getChildren().add(defaultBoxLabel1);

		container.getChildren().add(defaultCheckBoxPanel1);

		HtmlPanelBox dnsPanelBox = new HtmlPanelBox();
		dnsPanelBox.setId(ID_PREFIX + "_dnsPanelBox");
		dnsPanelBox.setLayout("pageDirection");
		// Indents the DNS settings under the enable checkbox; the panel stays in the page whether
		// DNS is enabled or not, and only the script's disabled flags react to the checkbox.
		dnsPanelBox.setStyle("display:block;margin-left:25px;");

		container.getChildren().add(dnsPanelBox);

		HtmlOutputLabel label2 = new HtmlOutputLabel();
		label2.setId(ID_PREFIX + "_OutputLabel2");
		label2.setFor(ID_PREFIX + "_InputText1");
		label2.setValue(MRIUtils.getResouceString("LABEL_DNS_SEARCH_ORDER"));
		dnsPanelBox.getChildren().add(label2);

		HtmlPanelBox defaultCheckBoxPanel2 = UIUtils.createHorizontalBox(ID_PREFIX + "_defaultCheckBoxPanel2");
		input1 = new HtmlInputText();
		input1.setId(ID_PREFIX + "_InputText1");
		input1.setTitle(MRIUtils.getResouceString("LABEL_DNS_SEARCH_ORDER"));

		// The typed server name is bound to dnsHost; validate reads the same property and rejects
		// the page while it is non-empty.
		ValueBinding input1vb = context.getApplication().createValueBinding("#{frmdnsPageBean.dnsHost}");
		input1.setSize(30);
		input1.setValueBinding("value", input1vb);

		add1 = new HtmlCommandExButton();
		add1.setId(ID_PREFIX + "_add1");
		add1.setValue(MRIUtils.getResouceString("BUTTON_ADD"));
		add1.setTitle(MRIUtils.getResouceString("BUTTON_ADD"));
		add1.setType("submit");
		// The add button calls the bean's doAddDNSAction with no parameter types, as with every
		// button action on this page.
		MethodBinding add1MB = context.getApplication().createMethodBinding("#{frmdnsPageBean.doAddDNSAction}",null);
		add1.setAction(add1MB);
	    
		HtmlBehavior add1behavior = new HtmlBehavior();
		add1behavior.setId(ID_PREFIX + "_add1behavior");
		add1behavior.setEvent("onclick");
		// Each button carries one of these behaviors: on click it issues "get;stop" aimed at the
		// main container, so the action result comes back as an Ajax refresh of that panel instead
		// of a full page submit.
		add1behavior.setBehaviorAction("get;stop");
		add1behavior.setTargetAction(ID_PREFIX + "NetworkNameService_Container");
		add1.getChildren().add(add1behavior);

		defaultCheckBoxPanel2.getChildren().add(input1);
		defaultCheckBoxPanel2.getChildren().add(add1);
		dnsPanelBox.getChildren().add(defaultCheckBoxPanel2);

		HtmlOutputLabel list1Label = new HtmlOutputLabel();
		list1Label.setId(ID_PREFIX + "_list1Label");
		list1Label.setFor(ID_PREFIX + "_list1");
		list1Label.setValue(MRIUtils.getResouceString("LABEL_DNS_SERVER_LABEL"));
		dnsPanelBox.getChildren().add(list1Label);

		HtmlPanelBox defaultCheckBoxPanel3 = UIUtils.createHorizontalBox(ID_PREFIX + "_defaultCheckBoxPanel3");
		defaultCheckBoxPanel3.setValign("top");

		list1 = new HtmlSelectOneListbox();
		list1.setStyleClass("selectOneListbox");
		list1.setId(ID_PREFIX + "_list1");
		// Shows five rows at once and is immediate. The chosen entry is bound to selectedDNSHost,
		// and the rows come from the dnsHostList bound to the child UISelectItems.
		list1.setSize(5);
		list1.setImmediate(true);
		list1.setTitle(MRIUtils.getResouceString("LABEL_DNS_SERVER_LABEL"));
		list1.setStyle("width: 300px");
		ValueBinding list1vb = context.getApplication().createValueBinding("#{frmdnsPageBean.selectedDNSHost}");
		list1.setValueBinding("value", list1vb);

		UISelectItems items1 = new UISelectItems();
		items1.setId(ID_PREFIX + "_dnsList");
		ValueBinding items1vb = context.getApplication().createValueBinding("#{frmdnsPageBean.dnsHostList}");
		items1.setValueBinding("value", items1vb);

		list1.getChildren().add(items1);

		up1 = new HtmlCommandExButton();
		up1.setId(ID_PREFIX + "_up1");
		up1.setValue(MRIUtils.getResouceString("BUTTON_UP"));
		// The Up and Down buttons share their visible text between both lists, but their tooltips
		// use separate keys for servers and suffixes.
		up1.setTitle(MRIUtils.getResouceString("BUTTON_UP_DNS_TITLE"));
		up1.setType("submit");
		MethodBinding up1MB = context.getApplication().createMethodBinding("#{frmdnsPageBean.doUpDNSAction}",null);
		up1.setAction(up1MB);
	    
		HtmlBehavior up1behavior = new HtmlBehavior();
		up1behavior.setId(ID_PREFIX + "_up1behavior");
		up1behavior.setEvent("onclick");
		up1behavior.setBehaviorAction("get;stop");
		up1behavior.setTargetAction(ID_PREFIX + "NetworkNameService_Container");
		up1.getChildren().add(up1behavior);
		
		down1 = new HtmlCommandExButton();
		down1.setId(ID_PREFIX + "_down1");
		down1.setValue(MRIUtils.getResouceString("BUTTON_DOWN"));
		down1.setTitle(MRIUtils.getResouceString("BUTTON_DOWN_DNS_TITLE"));
		down1.setType("submit");
		MethodBinding down1MB = context.getApplication().createMethodBinding("#{frmdnsPageBean.doDownDNSAction}",null);
		down1.setAction(down1MB);
	    
		HtmlBehavior down1behavior = new HtmlBehavior();
		down1behavior.setId(ID_PREFIX + "_down1behavior");
		down1behavior.setEvent("onclick");
		down1behavior.setBehaviorAction("get;stop");
		down1behavior.setTargetAction(ID_PREFIX + "NetworkNameService_Container");
		down1.getChildren().add(down1behavior);
		
		rm1 = new HtmlCommandExButton();
		rm1.setId(ID_PREFIX + "_rm1");
		rm1.setValue(MRIUtils.getResouceString("BUTTON_REMOVE"));
		rm1.setTitle(MRIUtils.getResouceString("BUTTON_REMOVE"));
		rm1.setType("submit");
		MethodBinding rm1MB = context.getApplication().createMethodBinding("#{frmdnsPageBean.doRemoveDNSAction}",null);
		rm1.setAction(rm1MB);
	    
		HtmlBehavior rm1behavior = new HtmlBehavior();
		rm1behavior.setId(ID_PREFIX + "_rm1behavior");
		rm1behavior.setEvent("onclick");
		rm1behavior.setBehaviorAction("get;stop");
		rm1behavior.setTargetAction(ID_PREFIX + "NetworkNameService_Container");
		rm1.getChildren().add(rm1behavior);
		
		

		// A panel grid with no column count uses the JSF default of one column, so Up, Down and
		// Remove stack vertically beside the list.
		HtmlPanelGrid buttonContainer1 = new HtmlPanelGrid();
		buttonContainer1.setCellspacing("0");
		buttonContainer1.setId(ID_PREFIX + "_ButtonContainer1");
		buttonContainer1.getChildren().add(up1);
		buttonContainer1.getChildren().add(down1);
		buttonContainer1.getChildren().add(rm1);

		// The list and its button grid sit side by side in a horizontal box aligned to the top, so
		// the buttons line up with the first list row.
		defaultCheckBoxPanel3.getChildren().add(list1);
		defaultCheckBoxPanel3.getChildren().add(buttonContainer1);
		dnsPanelBox.getChildren().add(defaultCheckBoxPanel3);

		HtmlOutputLabel label3 = new HtmlOutputLabel();
		label3.setId(ID_PREFIX + "_OutputLabel3");
		label3.setFor(ID_PREFIX + "_InputText2");
		label3.setValue(MRIUtils.getResouceString("LABEL_DOMAIN_SUFFIX_SEARCH_ORDER"));
		dnsPanelBox.getChildren().add(label3);

		HtmlPanelBox defaultCheckBoxPanel4 = UIUtils.createHorizontalBox(ID_PREFIX + "_defaultCheckBoxPanel4");

		input2 = new HtmlInputText();
		input2.setId(ID_PREFIX + "_InputText2");
		input2.setTitle(MRIUtils.getResouceString("LABEL_DOMAIN_SUFFIX_SEARCH_ORDER"));

		// Bound to dnsSuffix, the second property that validate checks for unadded text.
		ValueBinding input2vb = context.getApplication().createValueBinding("#{frmdnsPageBean.dnsSuffix}");
		input2.setValueBinding("value", input2vb);

		input2.setSize(30);

		add2 = new HtmlCommandExButton();
		add2.setId(ID_PREFIX + "_add2");
		add2.setValue(MRIUtils.getResouceString("BUTTON_ADD"));
		add2.setTitle(MRIUtils.getResouceString("BUTTON_ADD"));
		add2.setType("submit");
		MethodBinding add2MB = context.getApplication().createMethodBinding("#{frmdnsPageBean.doAddSuffixAction}",null);
		add2.setAction(add2MB);
	    
		HtmlBehavior add2behavior = new HtmlBehavior();
		add2behavior.setId(ID_PREFIX + "_add2behavior");
		add2behavior.setEvent("onclick");
		add2behavior.setBehaviorAction("get;stop");
		add2behavior.setTargetAction(ID_PREFIX + "NetworkNameService_Container");
		add2.getChildren().add(add2behavior);

		defaultCheckBoxPanel4.getChildren().add(input2);
		defaultCheckBoxPanel4.getChildren().add(add2);
		dnsPanelBox.getChildren().add(defaultCheckBoxPanel4);

		HtmlOutputLabel list2Label = new HtmlOutputLabel();
		list2Label.setId(ID_PREFIX + "_list2Label");
		list2Label.setFor(ID_PREFIX + "_list2");
		list2Label.setValue(MRIUtils.getResouceString("LABEL_DNS_SUFFIX_LABEL"));
		dnsPanelBox.getChildren().add(list2Label);

		HtmlPanelBox defaultCheckBoxPanel5 = UIUtils.createHorizontalBox(ID_PREFIX + "_defaultCheckBoxPanel5");
		defaultCheckBoxPanel5.setValign("top");

		// Built like the server list: five visible rows, immediate, 300px wide, selection bound to
		// selectedDNSSuffix and rows taken from dnsSuffixList.
		list2 = new HtmlSelectOneListbox();
		list2.setStyleClass("selectOneListbox");
		list2.setTitle(MRIUtils.getResouceString("LABEL_DNS_SUFFIX_LABEL"));
		list2.setId(ID_PREFIX + "_list2");
		list2.setSize(5);
		list2.setImmediate(true);
		list2.setStyle("width: 300px");

		ValueBinding list2vb = context.getApplication().createValueBinding("#{frmdnsPageBean.selectedDNSSuffix}");
		list2.setValueBinding("value", list2vb);

		UISelectItems items2 = new UISelectItems();
		items2.setId(ID_PREFIX + "_suffixList");

		ValueBinding items2vb = context.getApplication().createValueBinding("#{frmdnsPageBean.dnsSuffixList}");
		items2.setValueBinding("value", items2vb);
		list2.getChildren().add(items2);

		up2 = new HtmlCommandExButton();
		up2.setId(ID_PREFIX + "_up2");
		up2.setValue(MRIUtils.getResouceString("BUTTON_UP"));
		up2.setTitle(MRIUtils.getResouceString("BUTTON_UP_SUFFIX_TITLE"));
		up2.setType("submit");
		MethodBinding up2MB = context.getApplication().createMethodBinding("#{frmdnsPageBean.doUpSuffixAction}",null);
		up2.setAction(up2MB);
	    
		HtmlBehavior up2behavior = new HtmlBehavior();
		up2behavior.setId(ID_PREFIX + "_up2behavior");
		up2behavior.setEvent("onclick");
		up2behavior.setBehaviorAction("get;stop");
		up2behavior.setTargetAction(ID_PREFIX + "NetworkNameService_Container");
		up2.getChildren().add(up2behavior);
		
		down2 = new HtmlCommandExButton();
		down2.setId(ID_PREFIX + "_down2");
		down2.setValue(MRIUtils.getResouceString("BUTTON_DOWN"));
		down2.setTitle(MRIUtils.getResouceString("BUTTON_DOWN_SUFFIX_TITLE"));
		down2.setType("submit");
		MethodBinding down2MB = context.getApplication().createMethodBinding("#{frmdnsPageBean.doDownSuffixAction}",null);
		down2.setAction(down2MB);
	    
		HtmlBehavior down2behavior = new HtmlBehavior();
		down2behavior.setId(ID_PREFIX + "_down2behavior");
		down2behavior.setEvent("onclick");
		down2behavior.setBehaviorAction("get;stop");
		down2behavior.setTargetAction(ID_PREFIX + "NetworkNameService_Container");
		down2.getChildren().add(down2behavior);
		
		rm2 = new HtmlCommandExButton();
		rm2.setId(ID_PREFIX + "_rm2");
		rm2.setValue(MRIUtils.getResouceString("BUTTON_REMOVE"));
		rm2.setTitle(MRIUtils.getResouceString("BUTTON_REMOVE"));
		rm2.setType("submit");
		MethodBinding rm2MB = context.getApplication().createMethodBinding("#{frmdnsPageBean.doRemoveSuffixAction}",null);
		rm2.setAction(rm2MB);
	    
		HtmlBehavior rm2behavior = new HtmlBehavior();
		rm2behavior.setId(ID_PREFIX + "_rm2behavior");
		rm2behavior.setEvent("onclick");
		rm2behavior.setBehaviorAction("get;stop");
		rm2behavior.setTargetAction(ID_PREFIX + "NetworkNameService_Container");
		rm2.getChildren().add(rm2behavior);
		
		// Like the first button grid, one column, so the suffix buttons also stack under each
		// other.
		HtmlPanelGrid buttonContainer2 = new HtmlPanelGrid();
		buttonContainer2.setId(ID_PREFIX + "_ButtonContainer2");
		buttonContainer2.setCellspacing("0");
		buttonContainer2.getChildren().add(up2);
		buttonContainer2.getChildren().add(down2);
		buttonContainer2.getChildren().add(rm2);

		defaultCheckBoxPanel5.getChildren().add(list2);
		defaultCheckBoxPanel5.getChildren().add(buttonContainer2);
		dnsPanelBox.getChildren().add(defaultCheckBoxPanel5);

		HtmlOutputText noteText = new HtmlOutputText();
		noteText.setId(ID_PREFIX + "_noteText");
		noteText.setValue(MRIUtils.getResouceString("LABEL_DNS_WARNING_NOTE"));

		dnsPanelBox.getChildren().add(noteText);

		// Added last on purpose: getJavascript reads the client ids of all twelve editor
		// components and the checkbox, and these are only final once each is placed in the tree.
		dnsPanelBox.getChildren().add(this.getJavascript());

		return container;
	}

	/**
	 * Gets the summary message.
	 * @return 
	 * String - the page summary message.
	 * 
	 */
	public String getSummaryMessage() {
		// Uses the same resource key as getWizardTitle, so the summary heading and the page title
		// show the same text.
		return MRIUtils.getResouceString("TITLE_DNS");
	}

	/**
	 * Gets the welcome message string.
	 * 
	 * @return string - the welcome message.
	 */
	public String getWelcomeMessage() {
		return MRIUtils.getResouceString("WELCOM_DNS");
	}

	/**
	 * Gets the page description
	 * 
	 * @return string - the page description.
	 */
	public String getWizardDescription() {
		return MRIUtils.getResouceString("PAGE_DESC_DNS");
	}

	/**
	 * Gets the page wizard TOC title.
	 * 
	 * @return string - the page TOC title.
	 */
	public String getWizardTOCTitle() {
		return MRIUtils.getResouceString("TOC_TITLE_DNS");
	}

	/**
	 * Gets the page title.
	 * 
	 * @return String - the page title will be returned.
	 */
	public String getWizardTitle() {
			return MRIUtils.getResouceString("TITLE_DNS");
	}

	/**
	 * @see com.ibm.vmi.setupwizard.common.AbstractWizardPageProvider#getPageName()
	 */
	public String getPageName() {
		// Page name "FRM_DNS" differs from ID_PREFIX "FRM_DNSPage"; component ids are built from
		// the prefix, not from this name.
		return "FRM_DNS";
	}

	/**
	 * The page is invalid while a DNS host or suffix is still typed into the
	 * input fields without having been added to its list.
	 */
	public PageStatus validate(boolean enablePageforCoark) {

		// Both bean properties must be non-null here, since length() is called on them directly.
		// For example, a server typed into the input field but never added has length greater than
		// 0, so the page returns ERROR until the user adds or clears it.
		if (dnsPageBean.getDnsHost().length() > 0 || dnsPageBean.getDnsSuffix().length() > 0) {
			System.err.println("do coark");
			FacesContext fc = FacesContext.getCurrentInstance();
			// The message is looked up by id and shown only when found, but ERROR is returned
			// either way, so a missing message entry still blocks the page.
			ActionMessage tMsg = ErrorMessages.getInstance().getErrorMessageByID("dnsInputNotEmpty");
			if (tMsg != null)
				SetupWizardMessageHelper.displayMessage(fc, tMsg, DNSPage.class.getSimpleName());
			return PageStatus.ERROR;
		}
		
		// Reached only when both input fields are empty; list contents and the enable checkbox are
		// not checked here.
		return PageStatus.VALID;
	}

	private UIScript getJavascript() {

		// The script takes client ids from getClientId(context) rather than fixed strings, so it
		// follows the ids JSF actually renders for the enclosing naming containers.
		UIScript javascript = new UIScript();
		javascript.setId(ID_PREFIX + "_javaScript");
		javascript.getAttributes().put("language", "javascript");

		StringBuilder script = new StringBuilder();
		// These top-level statements run as soon as the browser evaluates the script, so the
		// controls take the disabled state that matches the checkbox as rendered, including after
		// each Ajax refresh of the container.
		script.append("var checkBox = document.getElementById('" + check2.getClientId(context) + "');");
		script.append("if(checkBox.checked) {");
		script.append("   enableAddandRemove(true);");
		script.append("} else {");
		script.append("   enableAddandRemove(false);");
		script.append("}");
		// Declared after the call that uses it; this works because JavaScript hoists function
		// declarations within the script block.
		script.append("function enableAddandRemove(enable) {");
		script.append("   var add1 = document.getElementById('" + add1.getClientId(context) + "');");
		script.append("   var up1 = document.getElementById('" + up1.getClientId(context) + "');");
		script.append("   var down1 = document.getElementById('" + down1.getClientId(context) + "');");
		script.append("   var rm1 = document.getElementById('" + rm1.getClientId(context) + "');");
		script.append("   var input1 = document.getElementById('" + input1.getClientId(context) + "');");
		script.append("   var list1 = document.getElementById('" + list1.getClientId(context) + "');");
		script.append("   var add2 = document.getElementById('" + add2.getClientId(context) + "');");
		script.append("   var up2 = document.getElementById('" + up2.getClientId(context) + "');");
		script.append("   var down2 = document.getElementById('" + down2.getClientId(context) + "');");
		script.append("   var rm2 = document.getElementById('" + rm2.getClientId(context) + "');");
		script.append("   var input2 = document.getElementById('" + input2.getClientId(context) + "');");
		script.append("   var list2 = document.getElementById('" + list2.getClientId(context) + "');");
		// Every one of the twelve editor controls gets the same flag: all are enabled when DNS is
		// checked and all are disabled when it is not, so neither list can be edited while DNS is
		// off.
		script.append("   add1.disabled=!enable;");
		script.append("   up1.disabled=!enable;");
		script.append("   down1.disabled=!enable;");
		script.append("   rm1.disabled=!enable;");
		script.append("   input1.disabled=!enable;");
		script.append("   list1.disabled=!enable;");
		script.append("   add2.disabled=!enable;");
		script.append("   up2.disabled=!enable;");
		script.append("   down2.disabled=!enable;");
		script.append("   rm2.disabled=!enable;");
		script.append("   input2.disabled=!enable;");
		script.append("   list2.disabled=!enable;");
		script.append("}");

		// The handler named in the checkbox's onclick; it applies the same rule as the top-level
		// code, using the checkbox's state after the click.
		script.append("function onDNSEnableChange(thisObj, event) {");
		script.append("   if(thisObj.checked ) {");
		script.append("       enableAddandRemove(true);");
		script.append("   } else {");
		script.append("       enableAddandRemove(false);");
		script.append("   }");
		script.append("}");

		javascript.setValue(script.toString());
		return javascript;
	}

	/**
	 * @see com.ibm.vmi.setupwizard.common.AbstractWizardPageProvider#performPostProcessing()
	 */
	@Override
	public void performPostProcessing() {
		// update runs on the bean first, and only then is this page handed to ServerStatusBean, so
		// anything that later reads this page through ServerStatusBean sees the page after its
		// bean was updated.
		dnsPageBean.update();
		ServerStatusBean serverStatusBean = ServerStatusBean.getInstance();
		serverStatusBean.setDnsPage(this);
	}
	
	/**
	 * Builds a new summary panel on each call. It does not put the bean in the session itself, so
	 * its bindings depend on the "frmdnsPageBean" entry that getPage writes.
	 */
	public UIComponent getSummaryContent() {
		HtmlPanelBox containers = new HtmlPanelBox();
		containers.setId(ID_PREFIX + "NetworkNameService_SummaryContainers");
		containers.setLayout("pageDirection");

		HtmlPanelBox defaultCheckBoxPanel1s = UIUtils.createHorizontalBox(ID_PREFIX + "_defaultCheckBoxPanel1s");
		HtmlOutputText defaultBoxLabel1s = new HtmlOutputText();
		defaultBoxLabel1s.setId(ID_PREFIX + "defaultBoxLabel1s");
		defaultBoxLabel1s.setValue(MRIUtils.getResouceString("LABEL_DNS_ENABLE") + ": ");
	        defaultBoxLabel1s.setStyle("padding-right:3px;");
		defaultCheckBoxPanel1s.getChildren().add(defaultBoxLabel1s);

		HtmlOutputText defaultBoxLabel_sign = new HtmlOutputText();
		defaultBoxLabel_sign.setId(ID_PREFIX + "defaultBoxLabel_sign");
		// Shows the dnsEnabled value as plain text next to the enable label instead of as a
		// checkbox.
		defaultBoxLabel_sign.setValueBinding("value", context.getApplication().createValueBinding("#{frmdnsPageBean.dnsEnabled}"));						
		defaultCheckBoxPanel1s.getChildren().add(defaultBoxLabel_sign);
		containers.getChildren().add(defaultCheckBoxPanel1s);

		HtmlPanelGrid dnscontainers = new HtmlPanelGrid();
		dnscontainers.setId(ID_PREFIX + "summaryDnsBox");
        // Two columns make label/value pairs: the server label with the server summary on one row,
        // and the suffix label with the suffix summary on the next.
        dnscontainers.setColumns(2);
        // The whole server and suffix grid is rendered only while dnsEnabled is true, so with DNS
        // off the summary shows just the enable line and the validation box.
        dnscontainers.setValueBinding("rendered", context.getApplication().createValueBinding("#{frmdnsPageBean.dnsEnabled}"));

		HtmlOutputText label2s = new HtmlOutputText();
		label2s.setId(ID_PREFIX + "label2s");
		label2s.setValue(MRIUtils.getResouceString("LABEL_DNS_SEARCH_ORDER"));
                dnscontainers.getChildren().add(label2s);

		HtmlOutputText dnsServers = new HtmlOutputText();
		dnsServers.setId(ID_PREFIX + "list1s");
		ValueBinding list1vb=context.getApplication().createValueBinding("#{frmdnsPageBean.dnsListForSummary}");
		dnsServers.setValueBinding("value", list1vb);

		dnscontainers.getChildren().add(dnsServers);

		HtmlOutputText label3s = new HtmlOutputText();
		label3s.setId(ID_PREFIX + "label3s");
		label3s.setValue(MRIUtils.getResouceString("LABEL_DOMAIN_SUFFIX_SEARCH_ORDER"));
                dnscontainers.getChildren().add(label3s);

		HtmlOutputText dnsSufixes = new HtmlOutputText();
		dnsSufixes.setId(ID_PREFIX+"dnsSufixes");
		ValueBinding list2vb = context.getApplication().createValueBinding("#{frmdnsPageBean.suffixListForSummary}"); 
		dnsSufixes.setValueBinding("value", list2vb);
	    dnscontainers.getChildren().add(dnsSufixes);
	    
	    containers.getChildren().add(dnscontainers);

		
		// Add warning panel
		HtmlPanelBox validateMainBox = new HtmlPanelBox();
		validateMainBox.setId(ID_PREFIX+"validateMainBox");
		// The bordered box groups the validation checkbox with its warning text; the script below
		// shows or hides only the warning text.
		validateMainBox.setStyle("border: 1px solid black;");
		validateMainBox.setLayout("pageDirection");
		HtmlPanelBox validateBox = new HtmlPanelBox();
		validateBox.setId(ID_PREFIX+"validateBox");
		validateBox.setLayout("lineDirection");
		HtmlSelectBooleanCheckbox validateCheckbox = new HtmlSelectBooleanCheckbox();
		validateCheckbox.setId(ID_PREFIX+"validateCheckbox");
		// Bound to the bean's validationEnabled. Its onclick passes the new checked state to
		// toggleWarning, which is defined in getCheckBoxJavascript's script.
		validateCheckbox.setValueBinding("value", context.getApplication().createValueBinding("#{frmdnsPageBean.validationEnabled}"));
		validateCheckbox.setTitle(MRIUtils.getResouceString("LAN_ADAPTER_NETWORK_VALIDATION_CHECKBOX"));
		validateCheckbox.setOnclick("toggleWarning(this.checked);");
		HtmlOutputText validateCheckBoxText = new HtmlOutputText();
		validateCheckBoxText.setId(ID_PREFIX + "validateCheckBoxText");
		validateCheckBoxText.setValue(MRIUtils.getResouceString("LAN_ADAPTER_NETWORK_VALIDATION_CHECKBOX"));
		validateBox.getChildren().add(validateCheckbox);
		validateBox.getChildren().add(validateCheckBoxText);
		validateMainBox.getChildren().add(validateBox);
		
		HtmlOutputText validateCheckBoxWarningText = new HtmlOutputText();		
		validateCheckBoxWarningText.setId(ID_PREFIX + "validateCheckBoxWarningText");		
		// Escaping is off so the strong tags render as markup; the two resource strings placed
		// around them are therefore written into the page unescaped as well.
		validateCheckBoxWarningText.setEscape(false);
		validateCheckBoxWarningText.setValue("<strong>" + MRIUtils.getResouceString("LAN_ADAPTER_NETWORK_VALIDATION_WARNING") + "</strong> " +MRIUtils.getResouceString("LAN_ADAPTER_NETWORK_VALIDATION_WARNING2"));				
		validateMainBox.getChildren().add(validateCheckBoxWarningText);
		containers.getChildren().add(validateMainBox);

		// Add Java script
		containers.getChildren().add(this.getCheckBoxJavascript());
		
		return containers;

	}

	/**
	 * @return Javascript for toggle the warning text for validation checkbox from disabled/enabled
	 */
	private UIScript getCheckBoxJavascript() {

		// Script for the summary's validation checkbox. Unlike getJavascript, it locates elements
		// by fixed full client ids instead of calling getClientId.
		UIScript javascript = new UIScript();
		javascript.setId(ID_PREFIX + "getCheckBoxJavascript");
		javascript.getAttributes().put("language", "javascript");

		StringBuilder scriptbuffer = new StringBuilder();
		// The id ends with ID_PREFIX + "validateCheckbox" behind a fixed chain of form and portlet
		// prefixes. If the prefix, the component id or any enclosing container id changes,
		// getElementById returns null. The first statement sets the warning's visibility from the
		// rendered checkbox state.
		scriptbuffer.append("toggleWarning(document.getElementById('viewns_SWPortlet_portletwindow_:form1:setupWizard:FRM_DNSPagevalidateCheckbox').checked);");
		scriptbuffer.append("function toggleWarning(checked) {");
		// Must equal the client id of the warning text built in getSummaryContent, that is
		// ID_PREFIX + "validateCheckBoxWarningText" under the same fixed prefixes.
		scriptbuffer.append("   var warningText = document.getElementById('viewns_SWPortlet_portletwindow_:form1:setupWizard:FRM_DNSPagevalidateCheckBoxWarningText');");
		// A checked box hides the warning (display none) and an unchecked box shows it inline, so
		// the warning is visible only while validation is off.
		scriptbuffer.append("   if(checked) {");
		scriptbuffer.append("       warningText.style.display = 'none';");
		scriptbuffer.append("   } else {");
		scriptbuffer.append("       warningText.style.display = 'inline';");
		scriptbuffer.append("   }");
		scriptbuffer.append("}");

		javascript.setValue(scriptbuffer.toString());

		return javascript;
	}

	/**
	 * Returns the same bean instance that getPage stores in the session, so changes made through
	 * the returned bean are what the page bindings read.
	 */
	public DNSPageBean getDnsPageBean() {
		return dnsPageBean;
	}
	
	

}
