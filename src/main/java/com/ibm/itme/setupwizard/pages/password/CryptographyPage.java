/*
 * Builds the JSF component trees for the cryptography wizard step: a summary panel and the main
 * page. Value bindings on "#{cryptoBean...}" carry the radio and checkbox choices into
 * CryptographyBean, and the summary reads its derived properties back. The main page also embeds a
 * script that disables both checkboxes while compatibility mode is selected. That script finds
 * elements by client ids built from a fixed form prefix, ID_PREFIX and the ids set here, so these
 * ids must stay in step. The remaining methods return resource strings, and validate reports the
 * page valid whatever its argument.
 */
package com.ibm.itme.setupwizard.pages.password;

import com.ibm.faces.component.html.HtmlOutputLinkEx;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.utils.common.FrmCryptoModeData;
import com.ibm.usmi.console.faces.component.UIScript;
import com.ibm.usmi.console.faces.messagebox.util.RenderUtils;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.vmi.setupwizard.common.AbstractWizardPageProvider;
import com.ibm.vmi.setupwizard.common.JSFUtils;

import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItem;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.component.html.HtmlSelectOneRadio;
import javax.faces.context.FacesContext;

public class CryptographyPage extends AbstractWizardPageProvider {
	/**
	 * Captured when the object is built; getSummaryContent uses this value as is, while getPage
	 * replaces it with the current instance first.
	 */
	private FacesContext context = FacesContext.getCurrentInstance();
	final Logger m_logger = com.ibm.itme.setupwizard.pages.Activator
			.getLogger();
	/**
	 * Every component id below starts with this simple class name so ids from this page do not
	 * clash with other wizard pages in the same form.
	 */
	final String ID_PREFIX = CryptographyPage.class.getSimpleName();
	private String errmessage;
	
	private static final String sessionAttribute = "CryptographyPage";
	private FrmCryptoModeData cryptoData;

	// Summary content for the page, typically a table containing info about the current state
	// of cryptography
	public UIComponent getSummaryContent() {
		
		// This is the top-level object for the page. You can add components to
		// this object to create the layout, like buttons, labels, text boxes,
		// etc.
		HtmlPanelBox containers = new HtmlPanelBox();
		containers.setId(ID_PREFIX + "SummaryContainers");
		containers.setLayout("pageDirection");

		HtmlPanelGrid gridContainer = new HtmlPanelGrid();
		gridContainer.setId(ID_PREFIX + "crypto_SummaryContainers");
		// Two columns put the mode label and its bound value on one row.
		gridContainer.setColumns(2);
		containers.getChildren().add(gridContainer);

		HtmlOutputText label1 = new HtmlOutputText();
		label1.setId(ID_PREFIX + "cryptosummary_OutputLabel1s");
		label1.setValue(com.ibm.itme.setupwizard.pages.MRIUtils
				.getResouceString("CRYPTOGRAPHY_PAGE_MODE_LABEL"));
		gridContainer.getChildren().add(label1);
			
		HtmlOutputText label1_value = new HtmlOutputText();
		label1_value.setId(ID_PREFIX + "label1_values");
		// Evaluated at render time, so the summary shows the translated label for whatever mode
		// the bean holds then.
		label1_value.setValueBinding("value", context.getApplication().createValueBinding("#{cryptoBean.modeLabel}"));
		gridContainer.getChildren().add(label1_value);

		HtmlOutputText ipcText = new HtmlOutputText();
		ipcText.setId(ID_PREFIX + "crypto_summaryipcText");
		// Shown only when the bean is in NIST mode with IPC allowed; added to the outer box rather
		// than the grid, so it appears as its own line under the mode row.
		ipcText.setValueBinding("rendered", context.getApplication()
				.createValueBinding("#{cryptoBean.renderIpcText}"));
		ipcText.setValue(com.ibm.itme.setupwizard.pages.MRIUtils
				.getResouceString("CRYPTOGRAPHY_ALLOW_IPC"));
		ipcText.setStyle("padding-left:3px;");

		containers.getChildren().add(ipcText);

		HtmlOutputText dcomText = new HtmlOutputText();
		dcomText.setId(ID_PREFIX + "crypto_summarydcomText");
		// Same rule as the IPC note, but keyed on the DCOM flag.
		dcomText.setValueBinding("rendered", context.getApplication()
				.createValueBinding("#{cryptoBean.renderDcomText}"));
		dcomText.setValue(com.ibm.itme.setupwizard.pages.MRIUtils
				.getResouceString("CRYPTOGRAPHY_ALLOW_DCOM"));
		dcomText.setStyle("padding-left:3px;");

		containers.getChildren().add(dcomText);

		return containers;
	}

	public String getSummaryMessage() {
		return com.ibm.itme.setupwizard.pages.MRIUtils
				.getResouceString("CRYPTOGRAPHY_PAGE_TITLE");
	}

	public String getWelcomeMessage() {
		return com.ibm.itme.setupwizard.pages.MRIUtils
				.getResouceString("CRYPTOGRAPHY_PAGE_WELCOME");
	}

	// Main content for the page
	public UIComponent getPage() {
		// Refreshes the context so the bindings below come from the request that is building the
		// page, not the one current at construction.
		context = FacesContext.getCurrentInstance();
		// This is the top-level object for the page. You can add components to
		// this object to create the layout, like buttons, labels, text boxes,
		// etc.
		HtmlPanelBox container = new HtmlPanelBox();
		container.setId(ID_PREFIX + "_mainContainer");
		container.setLayout("pageDirection");

		// Radio button group for the cryptography mode
		HtmlSelectOneRadio radio = new HtmlSelectOneRadio();
		radio.setId(ID_PREFIX + "_radio");
		radio.setLayout("pageDirection");
		// Calls the radioChanged javascript function on every click
		radio.setOnclick("radioChanged(this);");
		radio.setTitle(com.ibm.itme.setupwizard.pages.MRIUtils
				.getResouceString("CRYPTOGRAPHY_PAGE_WELCOME"));
		// The selected item's value is written to the bean, so the item values below must be the
		// bean's constants for its equals checks to match.
		radio.setValueBinding("value", context.getApplication()
				.createValueBinding("#{cryptoBean.selectedCryptoMode}"));

		// Compatibility mode
		UISelectItem compatRadio = new UISelectItem();
		compatRadio.setItemValue(CryptographyBean.COMPATIBILITY_MODE);
		compatRadio.setItemLabel(com.ibm.itme.setupwizard.pages.MRIUtils
				.getResouceString("CRYPTOGRAPHY_COMPATIBILITY"));
		radio.getChildren().add(compatRadio);

		// NIST strict
		UISelectItem nistRadio = new UISelectItem();
		nistRadio.setItemValue(CryptographyBean.NIST_MODE);
		nistRadio.setItemLabel(com.ibm.itme.setupwizard.pages.MRIUtils
				.getResouceString("CRYPTOGRAPHY_STRICT"));
		radio.getChildren().add(nistRadio);

		container.getChildren().add(radio);
		
		// Allow IPC
		HtmlPanelBox ipcContainer = new HtmlPanelBox();
		ipcContainer.setId(ID_PREFIX + "ipcContainer");
		ipcContainer.setLayout("lineDirection");
		// The indent sets the checkbox rows beneath the radio options they depend on.
		ipcContainer.setStyle("margin-left:35px;");

		HtmlSelectBooleanCheckbox ipcCheckbox = new HtmlSelectBooleanCheckbox();
		ipcCheckbox.setId(ID_PREFIX + "ipcCheckbox");
		ipcCheckbox.setTitle(com.ibm.itme.setupwizard.pages.MRIUtils
				.getResouceString("CRYPTOGRAPHY_ALLOW_IPC"));
		// Binds the checked state to allowIpc, which the summary reads through renderIpcText.
		ipcCheckbox.setValueBinding("value", context.getApplication()
				.createValueBinding("#{cryptoBean.allowIpc}"));
		ipcContainer.getChildren().add(ipcCheckbox);
		
		HtmlOutputText ipcText = new HtmlOutputText();
		ipcText.setId(ID_PREFIX + "ipcText");
		ipcText.setValue(com.ibm.itme.setupwizard.pages.MRIUtils
				.getResouceString("CRYPTOGRAPHY_ALLOW_IPC"));
		ipcContainer.getChildren().add(ipcText);
		
		container.getChildren().add(ipcContainer);

		// Allow DCOM
		HtmlPanelBox dcomContainer = new HtmlPanelBox();
		dcomContainer.setId(ID_PREFIX + "dcomContainer");
		dcomContainer.setLayout("lineDirection");
		dcomContainer.setStyle("margin-left:35px;");

		HtmlSelectBooleanCheckbox dcomCheckbox = new HtmlSelectBooleanCheckbox();
		dcomCheckbox.setId(ID_PREFIX + "dcomCheckbox");
		dcomCheckbox.setTitle(com.ibm.itme.setupwizard.pages.MRIUtils
				.getResouceString("CRYPTOGRAPHY_ALLOW_DCOM"));
		// Binds to allowDcom, read by the summary through renderDcomText.
		dcomCheckbox.setValueBinding("value", context.getApplication()
				.createValueBinding("#{cryptoBean.allowDcom}"));

		dcomContainer.getChildren().add(dcomCheckbox);
		
		HtmlOutputText dcomText = new HtmlOutputText();
		dcomText.setId(ID_PREFIX + "dcomText");
		dcomText.setValue(com.ibm.itme.setupwizard.pages.MRIUtils
				.getResouceString("CRYPTOGRAPHY_ALLOW_DCOM"));
		dcomContainer.getChildren().add(dcomText);
		
		container.getChildren().add(dcomContainer);

		// Caution paragraph for possible strict mode issues
		HtmlPanelBox cautionContainer = new HtmlPanelBox();
		cautionContainer.setId(ID_PREFIX + "cautionContainer1"); 
		cautionContainer.setLayout("pageDirection");
		cautionContainer.setCellpadding("5");
		cautionContainer.setStyle("margin-top:25px;");
		
		HtmlOutputText cautionText = new HtmlOutputText();
		cautionText.setId(ID_PREFIX + "cautionText1");
		cautionText.setStyle("font-weight:bold");
		cautionText.setValue(com.ibm.itme.setupwizard.pages.MRIUtils
				.getResouceString("CRYPTOGRAPHY_CAUTION"));
		cautionContainer.getChildren().add(cautionText);
		// The box is attached before its body texts are added; they still render inside it, under
		// the bold heading.
		container.getChildren().add(cautionContainer);
		
		HtmlOutputText cautionBodyText1 = new HtmlOutputText();
		cautionBodyText1.setId(ID_PREFIX + "cautionText2");
		cautionBodyText1.setValue(com.ibm.itme.setupwizard.pages.MRIUtils
				.getResouceString("CRYPTOGRAPHY_CAUTION_BODY1"));
		cautionContainer.getChildren().add(cautionBodyText1);
		
		HtmlOutputText cautionBodyText2 = new HtmlOutputText();
		cautionBodyText2.setId(ID_PREFIX + "cautionText3");
		cautionBodyText2.setValue(com.ibm.itme.setupwizard.pages.MRIUtils
				.getResouceString("CRYPTOGRAPHY_CAUTION_BODY2"));
		cautionContainer.getChildren().add(cautionBodyText2);

		// Create the link for "more info"
		String plugin = "com.ibm.fsm.setupwizard.helps.doc";
		String helptopic = "setup_crypto_modes";
		String title = com.ibm.itme.setupwizard.pages.MRIUtils.getResouceString("CRYPTOGRAPHY_MORE_INFO");
		String onAction;
		String jsHelpUrlLaunch;

		String uID = ID_PREFIX + "setup_crypto_modes_myhelpid";
		// The link id is built from uID, which already contains ID_PREFIX.
		HtmlOutputLinkEx hLink = UIFacesUtils.createOutputLink("mHelpLink" + uID);

		HtmlOutputText messageTitleLabel = RenderUtils.createHtmlOutputText();
		messageTitleLabel.setId(ID_PREFIX + "mTitleLable" + uID);
		messageTitleLabel.setValue(title);
		messageTitleLabel.setTitle(title);

		hLink.getChildren().add(messageTitleLabel);
		jsHelpUrlLaunch = JSFUtils.getMessageLinkHelp(helptopic);
		// The same help script runs on mouse-up and, below, on a key press.
		hLink.setOnmouseup(jsHelpUrlLaunch);
		onAction = JSFUtils.getMessageLinkHelp(helptopic);
		// handleKeyPress receives key code 13, the Enter key, and a function that runs the help
		// script, so keyboard users can open the help as well.
		hLink.setOnkeypress("handleKeyPress(event, 13, function(){" + onAction + "});");
		container.getChildren().add(hLink);

		// Current value
		HtmlOutputText currentValue = new HtmlOutputText();
		currentValue.setId(ID_PREFIX + "currentValue");
		// Hidden text that holds the bound mode, so the script can set the checkboxes' initial
		// state on load.
		currentValue.setStyle("display:none;");
		currentValue.setValueBinding("value", context.getApplication()
				.createValueBinding("#{cryptoBean.selectedCryptoMode}"));
		container.getChildren().add(currentValue);

		// The javascript for the radio
		container.getChildren().add(getJavascript());

		// The script is the last child, so the checkboxes and hidden text before it are already in
		// the page when it runs.
		return container;
	}

	// Javascript that enables or disables the checkboxes depending on the selected mode
	private UIScript getJavascript() {
		UIScript javascript = new UIScript();
		javascript.setId(ID_PREFIX + "getCheckBoxJavascript");
		javascript.getAttributes().put("language", "javascript");

		StringBuilder script = new StringBuilder();

// Call radio in the javascript
		script
				.append(" var currentValue = document.getElementById('viewns_SWPortlet_portletwindow_:form1:setupWizard:"
						+ ID_PREFIX + "currentValue');");
		// Runs as soon as the script is parsed and works although radioChanged is declared later,
		// because JavaScript hoists function declarations; the hidden text is passed so the
		// initial state follows the saved mode.
		script.append(" radioChanged(currentValue);");
		
// Radio change method
		script
				.append(" function radioChanged(radioObj) {");
		
		script
		.append("     var value = getRadioValue(radioObj);");
		
// Get references to the checkboxes		
		script
				.append("     var ipcCheckbox = document.getElementById('viewns_SWPortlet_portletwindow_:form1:setupWizard:"
						+ ID_PREFIX + "ipcCheckbox');");
		
		script
			.append("     var dcomCheckbox = document.getElementById('viewns_SWPortlet_portletwindow_:form1:setupWizard:"
					+ ID_PREFIX + "dcomCheckbox');");
		
		// Disables only on an exact match with the compatibility value; e.g. 'Nist_Strict' or an
		// empty string leaves both checkboxes enabled.
		script
			.append("     var disable = value == '" + CryptographyBean. COMPATIBILITY_MODE + "';");
		
// Disable / enable checkboxes based on the radio
		script
		.append("     ipcCheckbox.disabled = disable;");
		// readonly is set alongside disabled with the same value.
		script
			.append("     ipcCheckbox.readonly = disable;");
		
		script
		.append("     dcomCheckbox.disabled = disable;");
		
		script
			.append("     dcomCheckbox.readonly = disable;");
		
		script.append(" }");

// Get the value of the radio 
		script
				.append(" function getRadioValue(radioObj) {");
		
		script
				.append("     var value = '';");
		
		script
				.append("     if(!radioObj) {");
		
		script
				.append("         return value;");
		
		script
				.append("     }");
		
		// A single element has no length; a radio list or node list has one and takes the loop
		// below.
		script
				.append("     var radioLength = radioObj.length;");
		
		script
				.append("     if(radioLength == undefined) {");
		
		script
				.append("         if(radioObj.checked) {");
		
		script
				.append("             value = radioObj.value;");
		
		script
				.append("         } else {");
		
		// An unchecked single element yields its inner HTML; for the hidden current-value text
		// this is the mode string, e.g. 'Compatibility', which disables the checkboxes.
		script
				.append("             return radioObj.innerHTML;");
		
		script
				.append("         }");
		
		script
				.append("     }");
		
		// Returns the first checked entry's value; if none is checked the empty string comes back
		// and the checkboxes are enabled.
		script
				.append("     for(var i = 0; i < radioLength; i++) {");
		
		script
				.append("         if(radioObj[i].checked) {");
		
		script
		.append("             value = radioObj[i].value;");
		
		script
		.append("             return value;");
		
		script
				.append("         }");
		
		script
				.append("     }");
		script
				.append("     return value;");
		script
				.append(" }");

		// The whole script is one string with no line breaks, so each statement relies on its
		// semicolon.
		javascript.setValue(script.toString());

		return javascript;
	}

	// Parts of the UI
	
	public String getWizardDescription() {
		return com.ibm.itme.setupwizard.pages.MRIUtils
				.getResouceString("CRYPTOGRAPHY_PAGE_DESCRIPTION");
	}

	public String getWizardTOCTitle() {
		return com.ibm.itme.setupwizard.pages.MRIUtils
				.getResouceString("CRYPTOGRAPHY_PAGE_TOC_TITLE");
	}

	public String getWizardTitle() {
		return com.ibm.itme.setupwizard.pages.MRIUtils
				.getResouceString("CRYPTOGRAPHY_PAGE_TITLE");
	}

	public String getPageName() {
		// Short internal name of the page, unlike the translated titles above.
		return "crypto";
	}

	@Override
	public void performPostProcessing() {
	}

	/**
	 * Returns whatever setErrmessage last stored, or null if it was never called.
	 */
	public String comleteMessage() {
		return errmessage;
	}

	public void setErrmessage(String errmessage) {
		this.errmessage = errmessage;
	}

	/**
	 * The boolean argument is ignored; the page never blocks progress.
	 */
	public PageStatus validate(boolean arg0) {
		return PageStatus.VALID;
	}
}
