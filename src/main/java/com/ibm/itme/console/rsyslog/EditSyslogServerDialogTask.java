package com.ibm.itme.console.rsyslog;

import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlScriptCollector;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.utils.JSFUtilities;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.usmi.console.faces.component.HtmlScrollablePanelGrid;
import com.ibm.usmi.console.faces.component.UIScript;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.ibm.usmi.console.navigator.model.INavHelpId;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavHelpIdService;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.List;
import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.component.UIOutput;
import javax.faces.component.UIPanel;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * The dialog task to edit an existing syslog server.
 * <br><br>This is the entry point to the Edit Syslog Server dialog task.
 *
 */
public class EditSyslogServerDialogTask extends BaseSyslogServerDialog{
	
	static final String COPYRIGHT = 
		"\n\nLicensed Materials - Property of Example Corp, \n" +
		"(C) COPYRIGHT 2011\n" +
		"All Rights Reserved. US Government Users restricted Rights - \n" +
		"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
	
	// Modify Encryption Settings Checkbox
	private HtmlSelectBooleanCheckbox modifyEncryptionCheckbox;
	
	/**
	 * Constructor
	 */
	public EditSyslogServerDialogTask() {
		super();
	}
	
	@Override
	public String getTaskID(){
	
		// Must be unique among tasks; it matches this class's fully qualified name.
		return "com.ibm.itme.console.rsyslog.EditSyslogServerDialogTask";
	}
	
	
	@Override
	public String getTitle(final Locale sentLocale) {
		
		// Get the translated string for this task's Title
		return ITMEConsoleStringFetcher.getString("EDIT", sentLocale);
	}

	@Override
	public String getDescription(final Locale sentLocale) {
		
		// Get the translated string for this task's description
		final String brandName = BrandingService.getInstance().getGlobalizedString(sentLocale, "SHORT_PRODUCT_NAME");
		return ITMEConsoleStringFetcher.getString("EDIT_SYSLOG_SERVER_TASK_DESCRIPTION", sentLocale, brandName);
	}
	
	/**
	 * Get dialog title.
	 *
	 * @param context User interface activation context
	 * @return the dialog title
	 */
	@Override
	protected String getDialogTitle(
			final IUserInterfaceActivationContext context) {
		// Uses the inherited locale field rather than the context's locale.
		return ITMEConsoleStringFetcher.getString("EDIT_SYSLOG_SERVER_DIALOG_TITLE", locale);
	}
	
	@Override
	protected UIComponent getDialog(final IUserInterfaceActivationContext context) {
		
		// Initialize the bean
		initializeConfigBean();
		
		// Create the scriptCollector
		final HtmlScriptCollector scriptCollector = new HtmlScriptCollector();
		scriptCollector.setId("editSyslogServer_scriptCollector");
		
		// Create the grid that holds all of the sub panels
		final HtmlPanelGrid mainPanel = new HtmlPanelGrid();
		mainPanel.setId("editSyslogServer_mainPanel");
		mainPanel.setWidth("600px");
		mainPanel.setCellpadding("5");
		mainPanel.setColumns(1);
		
		// Add the main panel to the script collector
		JSFUtilities.addChildren(scriptCollector, mainPanel);
		
		// Create a hidden input that will be used to trigger the initialize
		final UIInput initInput = UIUtils.createInputText("uploadExtension_init");
		((HtmlInputText)initInput).setStyle("display:none");
		// The hidden input's value binding reads the bean's initialize property when the page
		// renders, so it is added before the visible fields that depend on the bean state.
		final String initExpr = "#{rsyslogConfigurationBean.initialize}"; //$NON-NLS-1$
		final ValueBinding initValueBinding = getFacesContext().getApplication().createValueBinding(initExpr);
		initInput.setValueBinding("value", initValueBinding);								 //$NON-NLS-1$
		
		// Add the initialize input to the main panel
		JSFUtilities.addChildren(mainPanel, initInput);
		
		// Create the panel header
		final UIPanel headerPanel = createPanelHeader();
		
		// Add the panel header to the main panel 
		JSFUtilities.addChildren(mainPanel, headerPanel);
		
		// Create the Host Name/ IP Address field
		final UIPanel hostField = createServerAddressField();
		// Add the Host Name/IP Address panel
		JSFUtilities.addChildren(mainPanel, hostField);
		
		// Create the protocol dropdown
		final UIPanel protocolPanel = createProtocolDropDown();
		// Add the protocol panel
		JSFUtilities.addChildren(mainPanel, protocolPanel);
				
		// Create the enable encryption checkbox
		final UIPanel enableEncreptionPanel = createEncryptionCheckbox();
		// Add the enable encryption checkbox panel
		JSFUtilities.addChildren(mainPanel, enableEncreptionPanel);
		
		// Create the modify encryption check box panel
		final UIPanel modifyEncryptionPanel = createModifyEncryptionCheckbox();
		// Add the modify encryption check box panel 
		JSFUtilities.addChildren(mainPanel, modifyEncryptionPanel);
		
		// Create the encryption settings panel
		final UIPanel encryptionSettingsPanel = createEncryptionSettingsPanel();
		
		// Set the style 
		settingsBox.setStyle("margin-left: 60px;");
		
		// Add settings panel
		JSFUtilities.addChildren(mainPanel, encryptionSettingsPanel);
		
		// Adds objects needed to handle the certificate ok button
		createAndAddObjectsForOKButton(mainPanel);
		
		// Create the AJAX behaviors for this dialog
		createAndAddAJAXBehaviors(mainPanel);
		
		// Create the button panel
		final UIPanel buttonPanel = createButtonPanel();
		
		// Add the button panel to the main panel
		JSFUtilities.addChildren(mainPanel, buttonPanel);
		
		// Return the main panel
		return mainPanel;
	}
	
	/**
	 * Uses the selected node to intialize what is in the Syslog Server Config Bean
	 */
	protected void initializeConfigBean(){
		
		// Stays null when nothing is selected, and the bean is still initialized with null in that
		// case.
		SyslogServer server = null;
		
		// Get the selected nodes for the task
		final List selectedNodes = ITMEConsoleUtils.getSelectedNodes(RSyslogConfigurationBean.getNavWidget());
		
		// Double checking that we got a valid node
		if(selectedNodes.size() > 0) {
			
			// Get the node that is selected
			final INavNode selectedNode = (INavNode)selectedNodes.get(0);
		
			// Get the syslog server, for use with initialize method
			server = ((SyslogServerNode)selectedNode).getSyslogServer();
		}
		
		// Get the bean instance for use with the task
		syslogConfigBean = RSyslogConfigurationBean.getInstance();
		
		// call the initialize method on the bean
		syslogConfigBean.initialize(server);
	}
	
	/**
	 * Create the checkbox to indicate if the certificate should be modified.
	 * 
	 * @return UIPanel
	 */
	private UIPanel createModifyEncryptionCheckbox(){
		
		// Create the panel grid
		final HtmlScrollablePanelGrid modifyEncryptionPanel = new HtmlScrollablePanelGrid();
		modifyEncryptionPanel.setId("editSyslogServer_modifyEncryptionBox"); //$NON-NLS-1$
		modifyEncryptionPanel.setColumns(2);
		modifyEncryptionPanel.setCellspacing("5");
		modifyEncryptionPanel.setStyle("margin-left: 30px;");
		// The modify checkbox shows only while the bean reports encryption settings as rendered,
		// matching the enable encryption checkbox it refines.
		final String renderExpr = "#{rsyslogConfigurationBean.encryptionSettingsRendered}"; //$NON-NLS-1$
		final ValueBinding renderExpValue = getFacesContext().getApplication().createValueBinding(renderExpr);
		modifyEncryptionPanel.setValueBinding("rendered", renderExpValue);			//$NON-NLS-1$ 
		
		// Create the modify encryption label
		final UIOutput modifyEncryptionLabel = UIUtils.createOutputLabel(
											"editSyslogServer_modifyEncryptionLbl", 
											getString("RSYSLOG_EDIT_ENCRYPTION_SETTINGS"), 
											"editSyslogServer_modifyEncryption"); 
		
		// Create the modify encryption checkbox
		modifyEncryptionCheckbox = new HtmlSelectBooleanCheckbox();
		modifyEncryptionCheckbox.setId("editSyslogServer_modifyEncryption");
		modifyEncryptionCheckbox.setStyleClass("selectBooleanCheckbox");
		modifyEncryptionCheckbox.setTitle(getString("RSYSLOG_EDIT_ENCRYPTION_SETTINGS"));
		final String expr = "#{rsyslogConfigurationBean.modifyEncryption}"; //$NON-NLS-1$
		final ValueBinding vb = getFacesContext().getApplication().createValueBinding(expr);
		modifyEncryptionCheckbox.setValueBinding("value", vb);
		
		// Setting the disabled binding
		final String disExpr = "#{rsyslogConfigurationBean.modifyEncryptionDisabled}"; //$NON-NLS-1$
		final ValueBinding disVb = getFacesContext().getApplication().createValueBinding(disExpr);
		modifyEncryptionCheckbox.setValueBinding("disabled", disVb);
		
		// Add the label and checkbox to the panel
		JSFUtilities.addChildren(modifyEncryptionPanel, modifyEncryptionCheckbox, modifyEncryptionLabel);
				
		return modifyEncryptionPanel;
		
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.itme.console.rsyslog.BaseSyslogServerDialog#createAndAddAJAXBehaviors(javax.faces.component.UIPanel)
	 */
	@Override
	protected void createAndAddAJAXBehaviors(final UIPanel mainPanel) {
		
		// Call the parent's method
		super.createAndAddAJAXBehaviors(mainPanel);
		
		// set up the UI behavior for the Modify Encryption checkbox
		final HtmlBehavior checkboxBehavior = new HtmlBehavior();
		checkboxBehavior.setId("editSyslogServer_checkboxBehavior");
		// The target id is read from the checkbox field, so createModifyEncryptionCheckbox must
		// have run before this method, which getDialog guarantees by building the panels first.
		checkboxBehavior.setTarget(modifyEncryptionCheckbox.getId());
		checkboxBehavior.setEvent("onclick");
		// Clicking the checkbox refreshes the whole main panel from the server and stops the
		// event, so bindings such as encryptionSettingsRendered and modifyEncryptionDisabled are
		// re-evaluated.
		checkboxBehavior.setBehaviorAction("get;stop");
		checkboxBehavior.setTargetAction(mainPanel.getId());
		
		// Add the behavior as a child of the main panel
		JSFUtilities.addChildren(mainPanel, checkboxBehavior);
	}
	
	/**
	 * Creates and adds objects needed to handle the certificate ok button pressed
	 * 
	 * @param mainPanel the main panel for the dialog
	 */
	protected void createAndAddObjectsForOKButton(final UIPanel mainPanel){
		
		final FacesContext fc = getFacesContext();

		// Create a hidden command button to process upon successful upload
		final HtmlCommandExButton addButton = new HtmlCommandExButton();
		// The hidden button is the server-side entry point that the okBtnPressed script clicks
		// when no upload is needed, so its id and action must stay in step with that script.
		addButton.setId("editSyslogServer_hiddenOKButton");
		addButton.setStyle("display:none;");
		final String action = "#{rsyslogConfigurationBean.processDialogValues}"; 
		addButton.setAction(fc.getApplication().createMethodBinding(action, null));

		// Add the hidden button as a child of the main panel
		JSFUtilities.addChildren(mainPanel, addButton);
				
		final UIScript okBtnScript = new UIScript();
		okBtnScript.setId("editSyslogServer_okBtnScript");
		okBtnScript.getAttributes().put("type","text/javascript");

		// JS code to have the file uploaded
		final StringBuilder sbldr = new StringBuilder();
		sbldr.append("function okBtnPressed() {");
		final String ecbScr = "  var encryptCheckbox = document.getElementById('";
		final String rcbScr = "  var modifyCheckbox = document.getElementById('";
		final String buttonScr = "  var hiddenButton = document.getElementById('";
		// Client ids are resolved here, after both checkboxes exist; this method must therefore
		// run after createEncryptionCheckbox and createModifyEncryptionCheckbox in getDialog, or
		// the field references are null.
		sbldr.append(ecbScr + enableEncryptionCheckbox.getClientId(fc) + "');");
		sbldr.append(rcbScr + modifyEncryptionCheckbox.getClientId(fc) + "');");
		sbldr.append(buttonScr + addButton.getClientId(fc) + "');");
		// The upload path runs only when encryption is checked and enabled and the modify box is
		// checked; in every other case the hidden button submits the values directly, so an
		// unmodified certificate is never re-uploaded.
		sbldr.append("  if (encryptCheckbox != null && encryptCheckbox.checked == true && encryptCheckbox.disabled == false && " +
									    "modifyCheckbox != null && modifyCheckbox.checked == true) {");
		// The upload result is returned so the caller of okBtnPressed receives it; the hidden
		// button is not clicked on this path.
		sbldr.append("    return upload();");
		sbldr.append("  } else {");
		sbldr.append("    hiddenButton.click();");
		sbldr.append("  }");
		sbldr.append("}");
		okBtnScript.setValue(sbldr.toString());

		// Add the okScript as a child of the mainPanel
		JSFUtilities.addChildren(mainPanel, okBtnScript);
		
	}

	/* (non-Javadoc)
	 * @see com.ibm.itme.console.rsyslog.BaseSyslogServerDialog#createHelpButton()
	 */
	@Override
	protected HtmlCommandExButton createHelpButton() {
				
		// Get the Help id for the Add Syslog Server task
		final INavHelpId helpId = NavHelpIdService.getInstance().getTaskHelpId("com.ibm.itme.console.rsyslog.AddSyslogServerDialogTask");
		
		// Use the same help as the Add Syslog Server task
		final HtmlCommandExButton helpButton = UsmcUIUtils.createHelpButton("editSyslogServer_helpID", helpId); //$NON-NLS-1$
		
		return helpButton;
	}

}
