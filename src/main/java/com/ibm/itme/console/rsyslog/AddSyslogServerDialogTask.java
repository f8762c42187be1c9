package com.ibm.itme.console.rsyslog;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlScriptCollector;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.JSFUtilities;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.usmi.console.faces.component.UIScript;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.ibm.usmi.console.navigator.model.INavHelpId;
import com.ibm.usmi.console.navigator.model.NavHelpIdService;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.component.UIPanel;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

/**
 * This class displays and processes the add remote syslog server task.
 */
public class AddSyslogServerDialogTask extends BaseSyslogServerDialog {

    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

    
    /**
     * Returns the task ID for this task.
     */
    @Override
    public String getTaskID() {
        // This ID must match the string passed to getTaskHelpId in createHelpButton, or the help
        // lookup will not find this task.
        return "com.ibm.itme.console.rsyslog.AddSyslogServerDialogTask";
    }

    /**
     * Returns the task title for this task.
     * 
     * @param sentLocale The locale that this title will be displayed in
     */
    @Override
    public String getTitle(Locale sentLocale) {
        return ITMEConsoleStringFetcher.getString("ADD", sentLocale);
    }

    /**
     * Returns the task description for the Add syslog server task.
     * 
     * @param sentLocale The locale that this description will be displayed in
     */
    @Override
    public String getDescription(Locale sentLocale) {
        String productName = BrandingService.getInstance().getGlobalizedString(sentLocale, "SHORT_PRODUCT_NAME");
        // The short product name is inserted as an argument into the localized description text.
        return ITMEConsoleStringFetcher.getString("ADD_SYSLOG_SERVER_TASK_DESCRIPTION", sentLocale, productName);
    }

    
    /**
     * Returns the Add syslog server dialog title
     * 
     * @see BaseSyslogServerDialog#getDialogTitle(IUserInterfaceActivationContext)
     */
    @Override
    protected String getDialogTitle(IUserInterfaceActivationContext context) {
        return (getString("ADD_SYSLOG_SERVER_DIALOG_TITLE"));
    }

    /**
     * Displays the Add Remote syslog dialog
     * 
     * @param context The activation context for the current connection view
     * 
     * @see BaseSyslogServerDialog#getDialog(IUserInterfaceActivationContext)
     */
    @Override
    protected UIComponent getDialog(IUserInterfaceActivationContext context) {
        // Initialize the bean for this view
        initializeConfigBean();

        HtmlScriptCollector collector = new HtmlScriptCollector();
        collector.setId("addSyslogServer_scriptCollector");

        // Create a panel grid as the main container for the dialog
        HtmlPanelGrid mainPanel = new HtmlPanelGrid();
        mainPanel.setId("addSyslogServer_mainPanel");
        mainPanel.setWidth("600px");
        mainPanel.setCellpadding("5");
        // A single column stacks each child added below in the order they are added, which is the
        // order they appear in the dialog.
        mainPanel.setColumns(1);
        
        // The collector wraps the main panel, but the method returns mainPanel itself, not the
        // collector.
        JSFUtilities.addChildren(collector, mainPanel);

        // A hidden input box bound to the bean's initialize property; it is rendered
        // as part of the main panel and so acts as the panel's onload hook.
        UIInput initializeInput = UIUtils.createInputText("uploadExtension_init");        
        ((HtmlInputText) initializeInput).setStyle("display:none"); // hide the textbox from the user
        // Binding the value means the bean's initialize getter is evaluated when the panel
        // renders, so the input must stay in the rendered tree even though it is hidden.
        initializeInput.setValueBinding("value", 
                getFacesContext().getApplication().createValueBinding("#{rsyslogConfigurationBean.initialize}"));
        JSFUtilities.addChildren(mainPanel, initializeInput);
        
        // Create panel header and add it to the main panel
        JSFUtilities.addChildren(mainPanel, createPanelHeader());

        // Create server address and add it to the main panel
        JSFUtilities.addChildren(mainPanel, createServerAddressField());

        // Create protocol drop down and add it to the main panel
        JSFUtilities.addChildren(mainPanel, createProtocolDropDown());

        // Create encryption checkbox and add it to the main panel
        JSFUtilities.addChildren(mainPanel, createEncryptionCheckbox());
        
        // Create the encryption settings panel and add it to the main panel
        JSFUtilities.addChildren(mainPanel, createEncryptionSettingsPanel());
        
        // Create the objects needed when the OK button is pressed: a hidden button
        // and a script that uploads the files if encryption is enabled, or otherwise
        // clicks the hidden button to process the dialog values.
        createAndAddObjectsForOKButton(mainPanel);
        
        // Create any objects required for AJAX behaviors     
        createAndAddAJAXBehaviors(mainPanel);

        // Create button panel and add it to the main panel
        JSFUtilities.addChildren(mainPanel, createButtonPanel());

        // Return the dialog component
        return (mainPanel);
    }
    
    /*
     * Gets the configuration bean and initializes it.
     */
    protected void initializeConfigBean() {
        // The bean is reset with a null argument on every display of the Add dialog, so no values
        // from an earlier edit carry over into a new server entry.
        syslogConfigBean = RSyslogConfigurationBean.getInstance();
        syslogConfigBean.initialize(null);
    }
    
    // Create the objects needed when the OK button is pressed: a hidden button
    // and a script that uploads the files if encryption is enabled, or otherwise
    // clicks the hidden button to process the dialog values.
    protected void createAndAddObjectsForOKButton(UIPanel mainPanel) {
    	FacesContext fc = getFacesContext();
        // Create a hidden button and add it to the main panel
        HtmlCommandExButton hiddenOKButton = new HtmlCommandExButton();        
        hiddenOKButton.setId("addSyslogServer_hiddenOKButton");
        hiddenOKButton.setStyle("display:none;");
        // Clicking this hidden button is the only way the script reaches processDialogValues. Its
        // action binding must keep the bean name used by the value binding of the initialize
        // input.
        hiddenOKButton.setAction(fc.getApplication().createMethodBinding(
                "#{rsyslogConfigurationBean.processDialogValues}", null));
        JSFUtilities.addChildren(mainPanel, hiddenOKButton);                   


        // Create a UIScript which will be added to main panel. This script
        // contains a function that either uploads the files or clicks the
        // hidden button to process the dialog values
        UIScript okBtnScript = new UIScript();
        okBtnScript.setId("addSyslogServer_okBtnScript");
        okBtnScript.getAttributes().put("type", "text/javascript");
        StringBuilder script = new StringBuilder();
        script.append("function okBtnPressed() {");

        // The checkbox and button client IDs are computed here on the server, so both components
        // must already sit in the tree under their final naming container when this runs.
        // Otherwise the script would look up IDs that the rendered page does not contain.
        String encryptCheckBox = "  var encryptCheckbox = document.getElementById(" + "'"
                + enableEncryptionCheckbox.getClientId(fc) + "'" + ");";
        script.append(encryptCheckBox);
        String hiddenOKButtonClientID = "  var hiddenButton = document.getElementById(" + "'"
                + hiddenOKButton.getClientId(fc) + "'" + ");";
        script.append(hiddenOKButtonClientID);
        // Encrypted submits go through upload() only when the checkbox exists, is checked and is
        // enabled. A disabled or missing checkbox falls through to the hidden button, so a stale
        // checked state never triggers an upload.
        script.append("  if (encryptCheckbox != null && encryptCheckbox.checked == true" +
        		  " && encryptCheckbox.disabled == false) {");
        // The result of upload() is returned to the caller, which lets the page's OK handler use
        // it. The else branch returns nothing.
        script.append("    return upload();");
        script.append("  } else {");
        script.append("    hiddenButton.click();");
        script.append("  }");
        script.append("}");

        okBtnScript.setValue(script.toString());
        JSFUtilities.addChildren(mainPanel, okBtnScript);
    }

    /**
     * Create and return a help button
     * 
     * @see BaseSyslogServerDialog#createHelpButton()
     */
    @Override
    protected HtmlCommandExButton createHelpButton() {
        // Get the help ID for this view
        INavHelpId helpID = NavHelpIdService.getInstance().getTaskHelpId("com.ibm.itme.console.rsyslog.AddSyslogServerDialogTask");

        // Create and return the help button
        return (UsmcUIUtils.createHelpButton("addSyslogServer_helpID", helpID));
    }
}
