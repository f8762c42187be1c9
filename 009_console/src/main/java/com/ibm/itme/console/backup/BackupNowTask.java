package com.ibm.itme.console.backup;

import com.ibm.faces.component.html.HtmlAjaxRefreshSubmit;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlGraphicImageEx;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.console.utils.GenericMethodBinding;
import com.ibm.itme.console.utils.GenericValueBinding;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.utils.JSFUtilities;
import com.ibm.itme.console.utils.StringFetcher;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.usmi.console.faces.component.HtmlAccessibleSelectOneRadio;
import com.ibm.usmi.console.faces.component.UIScript;
import com.ibm.usmi.console.faces.utils.MessageBoxUtil;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.widgets.UIUsmcOutputLabel;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItem;
import javax.faces.component.html.HtmlInputSecret;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * Definition for the Backup Now Task 
 */
public class BackupNowTask extends DefaultDialogTask
{     
    static final String CLASS = BackupNowTask.class.getName();  
              
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, \n" +
    		"(C) COPYRIGHT 2011,2013\n" +
    		"All Rights Reserved. US Government Users restricted Rights - \n" +
    		"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n\n";
      
    public static final String BACKUP_LOCATION_LOCAL = "local";    
    public static final String BACKUP_LOCATION_USB = "USB";
    public static final String BACKUP_LOCATION_SFTP = "SFTP";    
    
    public BackupNowBean bean = null;
    
    private BackupRestoreBean backupRestoreBean;
    
    private String fullProductName = ""; 
    
    /* SORT_WEIGHT governs the task's placement in the ordered task list. */
    private static final int SORT_WEIGHT = 40;
    
    // Components to save as attributes to the Task.
    
    // The input field grid that includes SFTP inputs.
    private HtmlPanelGrid inputFieldGrid;
    
    // ftpPath and user labels and fields.
    private UIUsmcOutputLabel pathLabel;
    private UIUsmcOutputLabel userLabel;
    private UIUsmcOutputLabel passwordLabel;
    
    private HtmlInputText pathField;
    private HtmlInputText userField;
    private HtmlInputSecret passwordField;
    
    // The radio button group of backup file locations.     
    private HtmlAccessibleSelectOneRadio radioGroup;
    
    // Warning box shown for local backups.
    private HtmlPanelBox warningBox;

    /**
     * NLS string fetcher for controller
     */
    private StringFetcher sf = new StringFetcher();   

    /**
     * Default constructor.
     */
    public BackupNowTask()
    {
        // The full product name is resolved once, at construction, using the locale current at
        // that moment; the Local radio label uses it.
        fullProductName = BrandingService.getInstance().getGlobalizedString(ITMEConsoleUtils.getLocale(), "FULL_PRODUCT_NAME_CLI");        
    }

    /**
     * Get task dialog title.
     */
    protected String getDialogTitle(IUserInterfaceActivationContext context)
    {
        return getTitle(ITMEConsoleUtils.getLocale());
    }
    
    /**
     * Creates a BackupNowTask Dialog object and returns it
     */
    protected UIComponent getDialog(IUserInterfaceActivationContext context)
    {    
        // The beans are fetched before any component is built, because
        // createPathAndUserSignonSection and createOkCancelButtonBox bind to bean and
        // backupRestoreBean; fetched later, those bindings would take null or stale beans.
        bean = BackupNowBean.getInstance();
        backupRestoreBean = BackupRestoreBean.getInstance();        
        FacesContext facesContext = FacesContext.getCurrentInstance();
        
        // to refresh warning messages.
        ErrorMessageHelper.removeAllMessages(facesContext);
        
        HtmlPanelBox backupNowPanel = createMainPanel();
        HtmlPanelBox radioGroup = createBackupLocationRadioButtons(facesContext);
        HtmlPanelBox secondaryPanel = createSecondaryPanel();
        HtmlPanelBox sftpPanel = createPathAndUserSignonSection();
        HtmlPanelBox buttonBox = createButtonBox();
        UIScript javascript = createJavascript(facesContext);

        // The SFTP section is nested inside the secondary panel so it sits below the radio group
        // and above the buttons in the main panel's page-direction layout.
        JSFUtilities.addChildren(secondaryPanel, sftpPanel);
        
        // Children are added in display order. The script goes last so the elements it looks up
        // already exist when it runs in the page.
        JSFUtilities.addChildren(backupNowPanel, radioGroup, secondaryPanel, buttonBox, javascript);
        
        return backupNowPanel;
    }
     
    /**
     * @return - Main Panel for the BackupNow dialog
     */
    private HtmlPanelBox createMainPanel()
    {
        HtmlPanelBox backupNowPanel = UIUtils.createVerticalBox("FRMBackupNow_mainPanel_id");
        backupNowPanel.setLayout("pageDirection");
        backupNowPanel.setAlign("center");
        backupNowPanel.setWidth("500px");
        
        // Add stylesheet
        UIComponent stylesheet = JSFUtilities.createScriptToDynamicallyAddStyleSheet("/theme/frmDialogs.css", "BackupNowTaskstylesheet");
        
        // Warning text box, visible by default and hidden when a non-local location is chosen.
        warningBox = createWarning();
        
        HtmlPanelBox titlePanel = UIUtils.createVerticalBox("FRMBackupNow_titlePanel_id");
        titlePanel.setLayout("pageDirection");
        titlePanel.setAlign("center");
        titlePanel.setWidth("100%");
        titlePanel.setCellspacing("10");

        HtmlOutputText dialogText = new HtmlOutputText();
        dialogText.setId("FRMBackupNow_dialogText_id");
        String dialogTextString = sf.fetchString("BACKUP_NOW_TITLE");
        dialogText.setValue(dialogTextString);

        dialogText.setStyle("color: #32659C; font-family: Arial, sans-serif; font-size: 24px; font-weight: 600;");

        HtmlOutputText dialogTitleDescription = new HtmlOutputText();
        String productName = BrandingService.getInstance().getGlobalizedString(ITMEConsoleUtils.getLocale(), "SHORT_PRODUCT_NAME");
        dialogTitleDescription.setId("FRMBackupNow_dialogTitleDescription_id");
        dialogTitleDescription.setValue(sf.fetchString("BACKUP_NOW_TITLE_DESCRIPTION", productName));
        
        JSFUtilities.addChildren(titlePanel, dialogText, dialogTitleDescription);
       
        JSFUtilities.addChildren(backupNowPanel, stylesheet, warningBox, titlePanel);      
       
        return backupNowPanel;
    }

    /**
     * Create the warning box
     * 
     * @return the warning panel box
     */
    private HtmlPanelBox createWarning()
    {
        // Create the warning string with product name.
        String productName = BrandingService.getInstance().getGlobalizedString(ITMEConsoleUtils.getLocale(), "SHORT_PRODUCT_NAME");
        String warningString = sf.fetchString("BACKUP_NOW_LOCAL_WARNING", productName);
        HtmlPanelBox warningBox = JSFUtilities.createPanelBox("FRMBackupNow_WarningBox", "lineDirection");
        warningBox.setStyleClass("messagePanelBox");
        warningBox.setStyle("margin-left: 10px; margin-right: 10px;");
        
        HtmlPanelBox warningInnerBox = JSFUtilities.createPanelBox("FRMBackupNow_InnerWarningBox", "lineDirection", 5, 5);
        warningInnerBox.setStyle("vertical-align: top; display: block");

        HtmlGraphicImageEx warningIcon = JSFUtilities.createImage("FRMBackupNow_WarningIcon", 
                MessageBoxUtil.getImageFileName("/com.ibm.itme.console", "st32_warning.png") , null);

        JSFUtilities.addChildren(warningInnerBox, warningIcon);

        String warningMessageID = "FRMBackupNow_WarningMessage";
        JSFUtilities.addChildren(warningInnerBox, JSFUtilities.createOutputText(warningMessageID,
                warningString));

        JSFUtilities.addChildren(warningBox, warningInnerBox);
        
        return warningBox;
    }

    /**
     * Create radio buttons for selecting the backup location.
     * 
     * @return the panel box holding the label and the radio buttons.
     */
    private HtmlPanelBox createBackupLocationRadioButtons(FacesContext context)
    {
        // Panel box for radio buttons.
        HtmlPanelBox backupRadioPanelBox = JSFUtilities.createPanelBox("FRMBackupNow_radioPanel",
                "pageDirection");
        backupRadioPanelBox.setCellspacing("10");

        // Label for backup location.
        HtmlOutputText backupLabel = JSFUtilities.createOutputText("FRMBackupNow_radioLabel",
                sf.fetchString("BACKUP_LOCATION_LABEL"));

        // Radio button group.
        radioGroup = new HtmlAccessibleSelectOneRadio();
        radioGroup.setId("FRMBackupNow_RadioGroup_id");
        radioGroup.setStyleClass("selectOneRadio");
        radioGroup.setLayout("pageDirection");

        // Set value binding to the group so we can capture the selected value.
        ValueBinding valueBinding = context.getApplication().createValueBinding("#{backupNowBean.radioSelection}");
        // The selected location is stored in backupNowBean.radioSelection and comes back as one of
        // the BACKUP_LOCATION_* values.
        radioGroup.setValueBinding("value", valueBinding);
        
        // Set on click method to set the correct visible properties.        
        radioGroup.setOnclick("return backupTypeRadioButtonClicked(this, event);");

        radioGroup.setTitle(sf.fetchString("BACKUP_SCHEDULER_BACKUP_LOCATION"));        

        // Radio button for Backup type Local.
    	UISelectItem localButton = new UISelectItem();
    	localButton.setId("FRMBackupNow_RadioButton_Local_id");
    	// The item values double as suffixes of the client IDs the script looks up, and as the
    	// values the script compares against.
    	localButton.setItemValue(BACKUP_LOCATION_LOCAL);
        localButton.setItemLabel(sf.fetchString("BACKUP_FILE_LOCATION_TYPE_LOCAL", fullProductName));
        
        // Radio button for Backup type USB.
    	UISelectItem usbButton = new UISelectItem();
    	usbButton.setId("FRMBackupNow_RadioButton_USB_id");
    	usbButton.setItemValue(BACKUP_LOCATION_USB);
    	usbButton.setItemLabel(sf.fetchString("BACKUP_FILE_LOCATION_TYPE_USB"));
    	
    	// Radio button for Backup type SFTP.
    	UISelectItem sftpButton = new UISelectItem();
    	sftpButton.setId("FRMBackupNow_RadioButton_SFTP_id");
    	sftpButton.setItemValue(BACKUP_LOCATION_SFTP);
    	sftpButton.setItemLabel(sf.fetchString("BACKUP_FILE_LOCATION_TYPE_SFTP"));
        
        JSFUtilities.addChildren(radioGroup, localButton, usbButton, sftpButton);
        
        JSFUtilities.addChildren(backupRadioPanelBox, backupLabel, radioGroup);
            
        return backupRadioPanelBox;
    }
    
    /**
     * Create a secondary main container starting below the input fields.
     * @return the secondary panel box
     */
    private HtmlPanelBox createSecondaryPanel()
    {
        HtmlPanelBox secondaryPanel = UIUtils.createVerticalBox("FRMBackupNow_secondary_panel_id");
        secondaryPanel.setLayout("pageDirection");
        
        secondaryPanel.setWidth("500px");
        secondaryPanel.setHeight("100px");
        secondaryPanel.setValign("top");
        
        return secondaryPanel;
    }
    
    /**
     * Create the path and user-signon section, shown after selecting the SFTP option.
     * 
     * @return a panel box container for the section to be displayed
     */
    private HtmlPanelBox createPathAndUserSignonSection()
    {            
        // Panel box to contain the ftpPath input, ftpUser, ftpPassword labels/values.
        HtmlPanelBox pathPanelBox = JSFUtilities.createPanelBox("FRMBackupNow_displayPathBox", "pageDirection");
        pathPanelBox.setWidth("100%");
        
        // Grid field for input text boxes.
        inputFieldGrid = JSFUtilities.createGrid("FRMBackupNow_InputGrid", 2);
        // The grid starts hidden; only the SFTP branch of the script sets it to 'inline'. Local
        // and USB leave it hidden.
        inputFieldGrid.setStyle("margin-left:45;display:none;");
                
        // ftpPath label and field.
        pathLabel = JSFUtilities.createLabel("FRMBackupNow_PathLabel", "FRMBackupNow_Path", sf.fetchString("BACKUP_RESTORE_PATH_FIELD"));
        // Path, user and password are bound straight to bean properties backupPath, ftpUser and
        // ftpPassword. The third argument true on the password field makes the helper return an
        // HtmlInputSecret, which the cast relies on.
        pathField = (HtmlInputText) JSFUtilities.createInputText("FRMBackupNow_Path", createValueBinding(bean, "backupPath"), false, false);
        pathField.setStyle("width:100%");
        // example label
        HtmlOutputText pathSpacer = JSFUtilities.createOutputText("FRMBackupNow_PathPlaceholder", "");
        HtmlOutputText pathExample = JSFUtilities.createOutputText("FRMBackupNow_PathExample", sf.fetchString("BACKUP_FTP_PATH_EXAMPLE"));
        pathExample.setStyle("width:100%");
        JSFUtilities.addChildren(inputFieldGrid, pathLabel, pathField, pathSpacer, pathExample);
        
        // userField label and field.
        userLabel = JSFUtilities.createLabel("FRMBackupNow_userLabel", "FRMBackupNow_user", sf.fetchString("BACKUP_RESTORE_USER_FIELD"));
        userField = (HtmlInputText) JSFUtilities.createInputText("FRMBackupNow_user", createValueBinding(bean, "ftpUser"), false, false);
        JSFUtilities.addChildren(inputFieldGrid, userLabel, userField);
        // passwordField label and field.
        passwordLabel = JSFUtilities.createLabel("FRMBackupNow_passwordLabel", "FRMBackupNow_password", sf.fetchString("BACKUP_RESTORE_PASSWORD_FIELD"));
        passwordField = (HtmlInputSecret) JSFUtilities.createInputText("FRMBackupNow_password", createValueBinding(bean, "ftpPassword"), true, false);
        JSFUtilities.addChildren(inputFieldGrid, passwordLabel, passwordField);
        
        JSFUtilities.addChildren(pathPanelBox, inputFieldGrid);
                
        return pathPanelBox;
    }
    
    /**
     * @return - the buttons box
     * 
     * This box will contain the ok,cancel buttons and also the backup in progress spinner
     */
    private HtmlPanelBox createButtonBox()
    {
        // the backup spinner        
        HtmlGraphicImageEx spinnerImgComponent = new HtmlGraphicImageEx();
        spinnerImgComponent.setId("FRMBackupNow_spinner");
        spinnerImgComponent.setValue("/com.ibm.itme.console/images/processing.gif");
        spinnerImgComponent.setStyleClass("graphicImageEx");
        spinnerImgComponent.setWidth("16");
        spinnerImgComponent.setHeight("16");
        spinnerImgComponent.setBorder("0");        
        
        // The spinner and its label render only while backupRestoreBean reports a backup in
        // progress. The same property disables the OK button in createOkCancelButtonBox.
        GenericValueBinding vb = new GenericValueBinding(backupRestoreBean,"backupInProgress", true);
        spinnerImgComponent.setValueBinding("rendered", vb);
                
        //Backup In Progress Label
        UIUsmcOutputLabel backupInProgressLabel = JSFUtilities.createLabel("FRMBackupNow_inProgressLabel","FRMBackupNow_spinner",
                            sf.fetchString("BACKUP_RESTORE_MAIN_BACKUP_IN_PROGRESS"));

        backupInProgressLabel.setValueBinding("rendered", vb);
        
        // Buttons box
        HtmlPanelBox buttonsBox = new HtmlPanelBox();  
        // This ID is the target of the ajax refresh below; renaming it without changing setTarget
        // stops the spinner and button state from refreshing.
        buttonsBox.setId("BACKUP_NOW_IN_PROGRESS");                
        buttonsBox.setStyleClass("panelBox");
        buttonsBox.setLayout("lineDirection");
        buttonsBox.setAlign("left");
        
        HtmlAjaxRefreshSubmit refresh = new HtmlAjaxRefreshSubmit();  
        refresh.setId("FRMBackupNow_ajaxRefresh");
        // The target must match the ID of buttonsBox above.
        refresh.setTarget("BACKUP_NOW_IN_PROGRESS");        
        
        refresh.getOnstart();        
        refresh.getOncomplete();
        
        JSFUtilities.addChildren(buttonsBox, refresh, createOkCancelButtonBox(), spinnerImgComponent, backupInProgressLabel);
        
        return buttonsBox;
    }
    
    /**
     * Creates the button box with the OK and Cancel buttons.
     */
    private HtmlPanelBox createOkCancelButtonBox()
    {       
        // OK button         
        HtmlCommandExButton okButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(FacesContext.getCurrentInstance(),
                0, "FRMBackupNow_BackupButton_id", 
                sf.fetchString("OK_BUTTON_LABEL"), getBackupNowMethodBinding(bean, "backup"), true);
        
        // Cancel button        
        HtmlCommandExButton cancelButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(FacesContext.getCurrentInstance(), 1, 
                "FRMBackupNow_CancelButton_id", sf.fetchString("CANCEL_BUTTON_LABEL"), 
                getBackupNowMethodBinding(bean, "cancel"), true);
        
        // bound to the backupInProgress boolean value
        GenericValueBinding vb = new GenericValueBinding(backupRestoreBean,"backupInProgress", true);
                
        // Disable the Ok button while a backup is in progress.
        okButton.setValueBinding("disabled", vb);
                
        HtmlPanelBox buttonsBox = new HtmlPanelBox();
        buttonsBox.setId("FRMBackupNow_ButtonBox_id");                
        buttonsBox.setStyleClass("panelBox");
        buttonsBox.setLayout("lineDirection");
        buttonsBox.setAlign("left");

        JSFUtilities.addChildren(buttonsBox, okButton, cancelButton);
        
        return buttonsBox;
    }
    
    /**
     * Creates the needed JavaScript for BackupNow
     * @param facesContext The JSF FacesContext object
     * @return The UIScript object
     */
    private UIScript createJavascript(FacesContext facesContext)
    {
        UIScript javascript = new UIScript();
        javascript.setId("FRMbackupNow_javascript");
        javascript.getAttributes().put("type", "text/javascript");
        
        // The generated script looks up elements by client ID, so createJavascript must run after
        // createBackupLocationRadioButtons, createMainPanel and createPathAndUserSignonSection
        // have assigned radioGroup, warningBox and inputFieldGrid; called earlier, those fields
        // are null and getClientId throws.
        String js = "function backupTypeRadioButtonClicked(thisObj, thisEvent) {" +
        
        			"var inputGrid = document.getElementById('" + inputFieldGrid.getClientId(facesContext) + "');" +
        			"var warningBox = document.getElementById('" + warningBox.getClientId(facesContext) + "');" +
        			"var radioGroup = document.getElementById('" + radioGroup.getClientId(facesContext) + "');" +
        			"var localItem = document.getElementById('" + radioGroup.getClientId(facesContext) + ":" + BACKUP_LOCATION_LOCAL + "');" +
        			"var usbItem = document.getElementById('" + radioGroup.getClientId(facesContext) + ":" + BACKUP_LOCATION_USB + "');" +
        			"var ftpItem = document.getElementById('" + radioGroup.getClientId(facesContext) + ":" + BACKUP_LOCATION_SFTP + "');" +
        			"  var buttonValue = '';" +
        			"if (localItem.checked) { buttonValue = '" + BACKUP_LOCATION_LOCAL + "'; " +
        			"  }" +
        			"if (usbItem.checked) { buttonValue = '" + BACKUP_LOCATION_USB + "'; " +
        			"  }" +
        			"if (ftpItem.checked) { buttonValue = '" + BACKUP_LOCATION_SFTP + "'; " +
        			"  }" +
        			"    if (buttonValue == '" + BACKUP_LOCATION_LOCAL + "')" +
        			"    {" +
        			"       inputGrid.style.display = 'none';" +
        			"       warningBox.style.display = 'block';" +
        			"    }" +
        			"else if (buttonValue == '" + BACKUP_LOCATION_USB + "')" +
        			"    {" +
        			"       inputGrid.style.display = 'none';" +
        		    " warningBox.style.display = 'none';" +
        			"    }" +
        			"   else if (buttonValue == '" + BACKUP_LOCATION_SFTP + "')" +
        			"    {" +
        			"       inputGrid.style.display = 'inline';" +
        			" warningBox.style.display = 'none';" +
        			"    }" +
        			"}" +
        			"backupTypeRadioButtonClicked(null, null);";
        
        // The script ends by calling backupTypeRadioButtonClicked(null, null) once, so the grid
        // and warning match the bean's current selection when the dialog first renders, not only
        // after a click. If nothing is checked, buttonValue stays empty and no branch changes
        // visibility.
        javascript.setValue(js);
        
        return javascript;
    }

    /**
     * Creates a method binding for the given bean and method name.
     *
     * @param bean The task Bean
     * @param methodName The name of the method to bind to
     * @return The method binding for the given bean and method name  
     */
    private javax.faces.el.MethodBinding getBackupNowMethodBinding(BackupNowBean bean, String methodName)
    {
        return new GenericMethodBinding(bean, methodName);
    }

    /**
     * Create a value binding for the given parameter using the variableName
     * and backing bean provided.
     *
     * @param bean The bean to get the value from.
     * @param methodName The parameter to evaluate on the backing bean
     * @return The created ValueBinding from the arguments
     */
    private ValueBinding createValueBinding(BackupNowBean bean, String methodName)
    {
       return new GenericValueBinding(bean, methodName); 
    }
    
    /**
     * @return false since BackupNow task does not have a task map
     */
    public boolean isTaskMapEntry()
    {
        return false;
    }
    
    /**
     * @return the permission category of the task
     */
    public String getCategory()
    {
        return "ReleaseManagementPermission";
    }

    /**
     * @return String describing the input required of the user. For the case of a TaskMapEntry
     *  such as Collector, it should describe what the user can select from the target selector 
     *  for adding the Collector to a Group or removing from the group
     */
    public String getContextChooserDescription(Locale locale)
    {
        // There is no context chooser text for this task.
        return null;
    }

    /**
     * Get a localized description for this task.
     * 
     * @return String containing formatted description.
     */
    public String getDescription(Locale locale)
    {             
        String productName = BrandingService.getInstance().getGlobalizedString(locale, "SHORT_PRODUCT_NAME");
        return ITMEConsoleStringFetcher.getString("BACKUP_NOW_DESCRIPTION", locale, productName);
    }
    
    /**
     * @return String containing the FRM Backup Now Task id
     */
    public String getTaskID()
    {        
        return "FRM_BACKUP_NOW_TASK_ID";
    }
    
    /**
     * @return the targeting mode of the task
     */
    public int isTargeted()
    {
        // The targeting mode is the fixed value 2.
        return 2;
    }

    /**
     * @return true if type of targets(if target type is group) can be group, device, or server
     * type
     */
    public boolean isMultiTargeted()
    {
        return false;
    }

    /**
     * @return ResourceListCriteria object that contains the target criteria; none for this task
     */
    public ResourceListCriteria getTargetSpec()
    {
        // The task has no target criteria.
        return null;
    }
    
    /**
     * @return true if this is a custom task, false if not custom.
     */
    public boolean isCustomTask()
    {
        return false;
    }

    /**
     * Gets the task title
     * @return String containing the task title
     */
    public String getTitle(Locale locale)
    {        
    	return ITMEConsoleStringFetcher.getString("BACKUP_NOW_TITLE" , locale);    
    }

    /**
     * @return the UI weight of the task.
     */
    public int getUIWeight()
    {
    	// icon weight of 75
        return 75;
    }

    public int getUISortWeight()
    {
        return SORT_WEIGHT;
    }
}
