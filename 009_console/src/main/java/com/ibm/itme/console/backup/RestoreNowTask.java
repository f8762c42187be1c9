/*
 * Builds the JSF dialog for restoring a backup, and supplies the task metadata the console uses to
 * list and launch it. getDialog first fetches the RestoreNowBean and BackupRestoreBean singletons.
 * It then builds the warning and title, a three-way location radio group, a paged table of backups
 * with credential fields and a security checkbox, file name and SFTP fields, and OK, Cancel and
 * Help buttons bound to the bean. The builder methods store components in fields that
 * createJavascript later reads for client ids. The generated script shows, hides, enables and
 * disables the fields to match the selected location.
 */
package com.ibm.itme.console.backup;

import com.ibm.faces.component.html.HtmlAjaxRefreshSubmit;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlGraphicImageEx;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.GenericMethodBinding;
import com.ibm.itme.console.utils.GenericValueBinding;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.utils.JSFUtilities;
import com.ibm.itme.console.utils.StringFetcher;
import com.ibm.itme.datamgmt.IDataService;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.usmi.console.faces.component.HtmlAccessibleSelectOneRadio;
import com.ibm.usmi.console.faces.component.UIScript;
import com.ibm.usmi.console.faces.utils.MessageBoxUtil;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.ibm.usmi.console.navigator.model.NavHelpIdService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.UIUsmcOutputLabel;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.io.File;
import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItem;
import javax.faces.component.html.HtmlCommandLink;
import javax.faces.component.html.HtmlInputSecret;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputLabel;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;

/**
 * Dialog task whose getDialog builds a new component tree on each call. The component fields hold
 * the pieces of the latest build, so they are only meaningful after getDialog has run.
 */
public class RestoreNowTask extends DefaultDialogTask 
{
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n";

    //Values of the restore location radio buttons.
    public static final String RESTORE_LOCATION_RECENT = "recent";
    /**
     * Besides serving as radio item values, these constants are appended to the radio group's
     * client id in the generated script to find each radio input, so renaming one changes the
     * element id the script looks for.
     */
    public static final String RESTORE_LOCATION_USB = "USB";
    public static final String RESTORE_LOCATION_SFTP = "SFTP";
    
    /**
     * Passed as the class name to ITMEHomePageActivator.fine when logging.
     */
    static final String CLASS = RestoreNowTask.class.getName();
    
    /**
     * Stays null until getDialog assigns it. Every value and method binding created by the builder
     * methods points at this instance, so it must be set before any of them run.
     */
    public RestoreNowBean bean = null;
    /**
     * Source of the backupInProgress property, which drives the spinner, the in-progress label and
     * the disabled state of the OK button.
     */
    private BackupRestoreBean backupRestoreBean;
    /**
     * Serves both as the key for the help button's help id and as the value returned by getTaskID.
     */
    static final String HELP_ID = "FRM_RESTORE_NOW_TASK_ID";
    /**
     * Returned by getUISortWeight; it is separate from the value getUIWeight returns.
     */
    private static final int SORT_WEIGHT = 40;
    
    /**
     * The paged backup list, created by createAvailableBackupsTable.
     */
    private UINavigator backupListTable;
    /**
     * Wraps the backup list, the extra credential grid and the security checkbox. The script shows
     * it only when the recent location is checked.
     */
    private HtmlPanelBox availableBackupsTable;
    /**
     * Holds the path, user and password rows. It starts hidden, and the script shows it only for
     * the SFTP location.
     */
    private HtmlPanelGrid inputFieldGrid;
    /**
     * Holds the file name row. It starts hidden, and the script shows it only for the USB
     * location.
     */
    private HtmlPanelGrid fileNameGrid;
    
    //Field labels
    private UIUsmcOutputLabel fileNameLabel;
    /**
     * The labels are kept as fields because the generated script hides or shows them by client id,
     * together with their inputs.
     */
    private UIUsmcOutputLabel pathLabel;
    private UIUsmcOutputLabel userLabel;
    private UIUsmcOutputLabel passwordLabel;
    
    /**
     * The script toggles the disabled flag of these inputs. Browsers do not submit disabled form
     * controls, so only the fields for the selected location send values.
     */
    private HtmlInputText fileNameField;
    private HtmlInputText pathField;
    private HtmlInputText userField;
    private HtmlInputSecret passwordField;
    private HtmlAccessibleSelectOneRadio radioGroup;
    
    /**
     * Heading above the file details. It starts hidden and is shown for both the USB and SFTP
     * locations.
     */
    HtmlOutputText fileDetailsLabel;
    
    /**
     * Looks up localized text by key. Some calls pass the short product name as an extra argument.
     */
    StringFetcher sf = new StringFetcher();
    
	public RestoreNowTask() 
	{
		super();		
	}
	
	/**
	 * Uses the console locale rather than anything from the context; getTitle ignores its locale
	 * argument anyway.
	 */
	protected String getDialogTitle(IUserInterfaceActivationContext context) 
	{
        return getTitle(ITMEConsoleUtils.getLocale());
    }

	/**
	 * Both beans are fetched, and the restore bean initialized, before any component is built,
	 * because the builders bind to them. createJavascript is called after the table, radio group
	 * and path section are built because it reads the stored fields. Calling it earlier would
	 * dereference null fields.
	 */
	protected UIComponent getDialog(IUserInterfaceActivationContext context) 
	{
    	backupRestoreBean = BackupRestoreBean.getInstance();
		bean = RestoreNowBean.getInstance();
		bean.initialize();	
		
		// Shared with the radio group's value binding and with the script's client id lookups.
		FacesContext facesContext = FacesContext.getCurrentInstance();
        
        // Clear existing messages.
        ErrorMessageHelper.removeAllMessages(facesContext);

        // Top panel box
        HtmlPanelBox mainPanel = createMainPanel();
        
        // Restore options box
        HtmlPanelBox optionsPanel = createRestoreLocationRadioButtons(facesContext);
        
        // Secondary panel box
        HtmlPanelBox secondaryPanel = createSecondaryPanel();
        
        // Table box
        availableBackupsTable = createAvailableBackupsTable();
        
        // Information box
        HtmlPanelGrid ftpInfo = createAdditionalFTPInfoBox();
        
        // Security checkbox
        HtmlPanelBox checkbox = createSecurityCheckbox();
               
        // Text input box
        HtmlPanelBox displayPathBox = createPathAndUserSignonSection();        
        
        // Button box
        HtmlPanelBox buttonBox = createButtonBox();
        
        //Javascript
        UIScript js = createJavascript(facesContext);

        // Put it all together
        JSFUtilities.addChildren( availableBackupsTable, ftpInfo, checkbox);
        // The credential grid and the checkbox sit inside the table panel, so hiding that panel
        // for the USB and SFTP locations hides them as well.
        JSFUtilities.addChildren( secondaryPanel, availableBackupsTable, displayPathBox);
    	// The script is the last child, so it renders after the elements it looks up. The call at
    	// its end then finds them already in the page.
    	JSFUtilities.addChildren( mainPanel, optionsPanel, secondaryPanel, buttonBox, js );
        
        return mainPanel;
	}
	
    /**
     * This creates the main panel for the dialog.
     * 
     * @return An HtmlPanelBox containing the contents of the main panel,  
     */
    private HtmlPanelBox createMainPanel() 
    {
        // A centred vertical box, 700 pixels wide, with 10-pixel cell spacing. The other top-level
        // sections are added to it in getDialog.
        HtmlPanelBox mainPanel = UIUtils.createVerticalBox("FRMRestoreNow_mainPanel_id");
        mainPanel.setLayout("pageDirection");
        mainPanel.setAlign("center");
        mainPanel.setWidth("700px");
        mainPanel.setCellspacing("10");

        // Include the panel dialog stylesheet.
        UIComponent scriptToAddStyleSheet = JSFUtilities.createScriptToDynamicallyAddStyleSheet("/theme/frmDialogs.css", "RestoreNowTaskstylesheet");
        
        // Built before the title text and added ahead of it, so the warning appears at the top of
        // the dialog.
        HtmlPanelBox warning = createWarning();
                
        HtmlOutputText titleText = new HtmlOutputText();
        titleText.setId("FRMRestoreNow_dialogText_id");
        titleText.setStyle("color: #32659C; font-family: Arial, sans-serif; font-size: 24px; font-weight: 600;");
        // The title is styled inline instead of through the dialog stylesheet.
        titleText.setValue(sf.fetchString("RESTORE_NOW_TITLE"));
        
        HtmlOutputText descText = new HtmlOutputText();
        
        //Add the product name to the title description.
        BrandingService bs = BrandingService.getInstance();
        // The branding short product name is substituted into the description text.
        String productName = bs.getGlobalizedString(ITMEConsoleUtils.getLocale(), "SHORT_PRODUCT_NAME");
        descText.setId("FRMRestoreNow_dialogTitleDescription_id");
        descText.setValue(sf.fetchString("RESTORE_NOW_TITLE_DESCRIPTION", productName));
        
        // Child order sets the display order: stylesheet script, warning, title, then description.
        JSFUtilities.addChildren( mainPanel, scriptToAddStyleSheet, warning, titleText, descText);
        return mainPanel;
    }
    
    /**
     * Chooses the warning text by high availability state, then wraps it with an icon and a
     * learn-more link in nested boxes.
     */
    private HtmlPanelBox createWarning()
    {
        String messageText;
        // Fetched again here rather than passed in, so createWarning does not depend on
        // createMainPanel's local variable.
        String productName = BrandingService.getInstance().getGlobalizedString(ITMEConsoleUtils.getLocale(), "SHORT_PRODUCT_NAME");
    
        // This check reads the file system and the local FRM each time the dialog is built.
        if(checkHighAvailabilityEnabled())
        {
            // With high availability active, a single message is used, with the product name
            // substituted.
            messageText = sf.fetchString("RESTORE_NOW_HA_WARNING", productName);
        }
        else
        {
            messageText = sf.fetchString("RESTORE_NOW_RESTORE_WARNING");
            // The two strings are joined with nothing between them, so any spacing or markup
            // between them must come from the resource text itself.
            messageText += sf.fetchString("RESTORE_NOW_RESTORE_WARNING2", productName);
        }
        
        // Outer box in page direction; it holds the inner line-direction box that sets the icon
        // beside the text.
        final HtmlPanelBox messagePanel = JSFUtilities.createPanelBox("FRMRestoreNow_WarningBox", "pageDirection");
        messagePanel.setStyleClass("messagePanelBox");
        
        final HtmlPanelBox messageBox = JSFUtilities.createPanelBox("FRMRestoreNow_InnerWarningBox", "lineDirection", 5, 5);
        messageBox.setStyle("vertical-align: top");
        
        final HtmlPanelBox messageTextBox = JSFUtilities.createPanelBox("FRMRestoreNow_WarningTextBox", "pageDirection", 1, 1);
        final HtmlGraphicImageEx icon = JSFUtilities.createImage("FRMRestoreNow_WarningIcon",
                MessageBoxUtil.getImageFileName("/com.ibm.itme.console", "st32_warning.png"), null);
        final HtmlOutputText innerMessage = JSFUtilities.createOutputText("FRMRestoreNow_WarningMessage", messageText);
        // Escaping is off, so markup in the warning strings is rendered as HTML rather than shown
        // as text.
        innerMessage.setEscape(false);
        
        //Add a learn more link.
        HtmlCommandLink infoLink = new HtmlCommandLink();
        infoLink.setId("FRMRestoreNow_WarningLink");
        infoLink.setTitle(sf.fetchString("RESTORE_NOW_RESTORE_WARNING_LINK"));
        // The link runs the bean's onLearnMoreClick action. This works because createWarning is
        // only reached after getDialog has assigned bean.
        infoLink.setAction(new GenericMethodBinding(bean, "onLearnMoreClick"));
        HtmlOutputText infoLinkText = JSFUtilities.createOutputText("FRMRestoreNow_WarningLinkText", sf.fetchString("RESTORE_NOW_RESTORE_WARNING_LINK"));
        // The visible link text is a child output text; the same string is also used as the
        // tooltip.
        JSFUtilities.addChildren(infoLink, infoLinkText);      
        
        // Put the content in.
        JSFUtilities.addChildren(messageTextBox, innerMessage, infoLink);
        // Line direction puts the icon to the left of the text box.
        JSFUtilities.addChildren(messageBox, icon, messageTextBox);
        JSFUtilities.addChildren(messagePanel, messageBox);
        
        return messagePanel;
    }
    
    /**
     * The selection is bound by expression to a managed bean named restoreNowBean, not through the
     * bean field that the other bindings use.
     */
    private HtmlPanelBox createRestoreLocationRadioButtons(FacesContext fc)
    {
        final HtmlPanelBox radioPanel = JSFUtilities.createPanelBox("FRMRestoreNow_radioPanel", "pageDirection");
        final HtmlOutputText locationsLabel = JSFUtilities.createOutputText("FRMRestoreNow_radioLabel", "Backup location:");
        // The heading is styled inline rather than through the dialog stylesheet.
        locationsLabel.setStyle("font-size:120%; font-weight:bold; padding-top:10px");
        
        radioGroup = new HtmlAccessibleSelectOneRadio();
        radioGroup.setId("FRMRestoreNow_radioGroupId");
        radioGroup.setStyleClass("selectOneRadio");
        radioGroup.setLayout("pageDirection");
        // The initial checked item comes from the bound radioSelection value. The script call at
        // page load then lays out the fields to match it.
        radioGroup.setValueBinding("value", fc.getApplication().createValueBinding("#{restoreNowBean.radioSelection}"));
        // Each click runs the function defined in createJavascript, which reads the checked state
        // of all three items rather than the clicked element.
        radioGroup.setOnclick("return restoreFromBackupTypeRadioButtonClicked(this, event);");
        radioGroup.setTitle(sf.fetchString("RESTORE_NOW_LOCATIONS_LABEL"));
        
        UISelectItem newItem1 = new UISelectItem();
        newItem1.setId("FRMRestoreNow_localLocation");
        newItem1.setItemValue(RestoreNowTask.RESTORE_LOCATION_RECENT);
        newItem1.setItemLabel(sf.fetchString("RESTORE_NOW_LOCATIONS_RECENT"));
        
        UISelectItem newItem2 = new UISelectItem();
        newItem2.setId("FRMRestoreNow_usbLocation");
        newItem2.setItemValue(RestoreNowTask.RESTORE_LOCATION_USB);
        newItem2.setItemLabel(sf.fetchString("RESTORE_NOW_LOCATIONS_USB"));
                
        UISelectItem newItem3 = new UISelectItem();
        newItem3.setId("FRMRestoreNow_sftpLocation");
        newItem3.setItemValue(RestoreNowTask.RESTORE_LOCATION_SFTP);
        newItem3.setItemLabel(sf.fetchString("RESTORE_NOW_LOCATIONS_SFTP"));
                
        // Items are added in order recent, USB, SFTP, and the layout is vertical, so they render
        // top to bottom in that order.
        JSFUtilities.addChildren(radioGroup, newItem1, newItem2,  newItem3);
        JSFUtilities.addChildren(radioPanel, locationsLabel, radioGroup);
        return radioPanel;
    }
    
    private HtmlPanelBox createSecondaryPanel()
    {
        // A fixed height of 200 pixels with top alignment keeps the dialog's height steady while
        // the script swaps which inner sections are visible.
        HtmlPanelBox secondaryPanel = UIUtils.createVerticalBox("FRMRestoreNow_secondary_panel_id");
        secondaryPanel.setLayout("pageDirection");
        secondaryPanel.setWidth("700px");
        secondaryPanel.setHeight("200px");
        secondaryPanel.setValign("top");
            
        return secondaryPanel;
    }

    /**
     * Wraps a UINavigator table that lists the available backups, with most of the navigator's
     * extras turned off.
     */
    private HtmlPanelBox createAvailableBackupsTable()
    {
        final HtmlPanelBox tablePanel = JSFUtilities.createPanelBox("FRMRestoreNow_tablePanel", "pageDirection");
                        
        //Create UINavigator widget        
        backupListTable = new UINavigator();
        backupListTable.setId("FRMRestoreNow_backupListTable");
        backupListTable.setModelID("USMI");
        backupListTable.setHomeID("RESTORE_NOW_COLLECTION");
        backupListTable.setWidth("100%");
                        
        // Ajax lets paging and sorting update the table without reloading the whole dialog.
        backupListTable.setIncludeAjax(true);
        backupListTable.setIncludeContextChooser(false);
        backupListTable.setIncludeFilter(false);
        backupListTable.setIncludeFooter("minimal");
        backupListTable.setIncludeMapView(false);
        backupListTable.setIncludeNavigationalHistory(false);
        backupListTable.setIncludePropertiesView(false);
        backupListTable.setIncludeSearch(false);
        backupListTable.setIncludeSort(true);
        backupListTable.setIncludeToolbar(false);
        backupListTable.setIncludeEmbeddedNumRows(false);
        backupListTable.setNavigationPolicy("none");
        backupListTable.setNonNavigationTasksAllowed(false);
        // Single selection means at most one backup can be chosen from the list.
        backupListTable.setSelectionPolicy("single");
        // Five rows per page, paged through the minimal footer.
        backupListTable.setRows(5);
                
        JSFUtilities.addChildren(tablePanel,  backupListTable);              
        return tablePanel;
    }

    /**
     * Two-column grid of label and field pairs, 700 pixels wide, for the recent-backup credentials
     * bound to recentFtpUser and recentFtpPassword.
     */
    private HtmlPanelGrid createAdditionalFTPInfoBox()
    {
        final HtmlPanelGrid FTPAdditionalInfoGrid = JSFUtilities.createGrid("FRMRestoreNow_FTPAdditionalInfoGrid", 2);
        FTPAdditionalInfoGrid.setWidth("700px");

        //User field
        UIUsmcOutputLabel ftpUserLabel =  JSFUtilities.createLabel("FRMRestoreNow_ftpUserLabel","FRMRestoreNow_ftpUser",
                sf.fetchString("BACKUP_RESTORE_FTP_USER_FIELD"));
        // The cast assumes createInputText returns an HtmlInputText when its third argument is
        // false.
        HtmlInputText ftpUserField = (HtmlInputText) JSFUtilities.createInputText("FRMRestoreNow_ftpUser",
                            createValueBinding(bean, "recentFtpUser"), false, false);
        JSFUtilities.addChildren(FTPAdditionalInfoGrid, ftpUserLabel, ftpUserField);
            
        //Password Field
        final UIUsmcOutputLabel ftpPasswordLabel = JSFUtilities.createLabel("FRMRestoreNow_ftpPasswordLabel", "FRMRestoreNow_ftpPassword", sf.fetchString("BACKUP_RESTORE_FTP_PASSWORD_FIELD"));
        // Passing true as the third argument yields the HtmlInputSecret that the cast expects. A
        // mismatched flag would throw a ClassCastException here.
        final HtmlInputSecret ftpPasswordField = (HtmlInputSecret) JSFUtilities.createInputText("FRMRestoreNow_ftpPassword",
                    createValueBinding(bean, "recentFtpPassword"), true, false);
        JSFUtilities.addChildren(FTPAdditionalInfoGrid, ftpPasswordLabel, ftpPasswordField);
                    
        return FTPAdditionalInfoGrid;
    }
    
    private HtmlPanelBox createSecurityCheckbox()
    {
        //Checkbox
        final HtmlPanelBox checkboxPanel = JSFUtilities.createPanelBox("FRMRestoreNow_allowDifferentSecurityCheckbox_panel", "lineDirection");
        // The whole panel, checkbox and label together, renders only while the bean's
        // displayAllowDifferentSecurityLevels is true.
        checkboxPanel.setValueBinding("rendered", new GenericValueBinding(bean, "displayAllowDifferentSecurityLevels", true));
        final HtmlSelectBooleanCheckbox checkbox = new HtmlSelectBooleanCheckbox();
        checkbox.setId( "FRMRestoreNow_allowDifferentSecurityCheckbox");
        // The checked state reads from and writes to the bean's allowDifferentSecurityLevels.
        checkbox.setValueBinding( "value", new GenericValueBinding( bean, "allowDifferentSecurityLevels", true));
        final HtmlOutputLabel outputLabel = new HtmlOutputLabel();
        outputLabel.setId( "FRMRestoreNow_allowDifferentSecurityLevelsLabel");
        // Points at the checkbox's component id, so clicking the label toggles the box.
        outputLabel.setFor( "FRMRestoreNow_allowDifferentSecurityCheckbox");
        outputLabel.setValue( sf.fetchString("RESTORE_NOW_ALLOW_DIFFERENT_SECURITY"));
        JSFUtilities.addChildren( checkboxPanel, checkbox, outputLabel);
        return checkboxPanel;
    }
    

    /**
     * Create the specify path section of the dialog.
     * 
     * @return the panel holding the file name, path and sign-on fields
     */
    private HtmlPanelBox createPathAndUserSignonSection() 
    {
        // Every section built here starts with display:none. None of it shows until the page-load
        // script call reveals what the selected location needs.
        final HtmlPanelBox displayPathBox = JSFUtilities.createPanelBox("FRMRestoreNow_displayPathBox", "pageDirection");
        
        // Stored in a field so the script can show it for the USB and SFTP locations.
        fileDetailsLabel = JSFUtilities.createOutputText("FRMRestoreNow_fileDetailsLabel", sf.fetchString("RESTORE_NOW_FILE_DETAILS_LABEL"));
        fileDetailsLabel.setStyle("display:none;margin-top:10px;padding-top:10px;margin-bottom:10px;font-weight:bold; font-size:120%");
        
        //File name panel
        fileNameGrid = JSFUtilities.createGrid("FRMRestoreNow_FileNameGrid", 2);
        fileNameGrid.setStyle("display:none;");
        fileNameGrid.setWidth("700px");
    
        inputFieldGrid = JSFUtilities.createGrid("FRMRestoreNow_InputGrid", 2);
        inputFieldGrid.setStyle("display:none;");
        inputFieldGrid.setWidth("700px");
        
        //File Name textfield
        fileNameLabel = JSFUtilities.createLabel("FRMRestoreNow_FilenameLabel", "FRMRestoreNow_FileName", sf.fetchString("BACKUP_RESTORE_FILENAME_FIELD"));
        // Bound to the bean's fileName, which is the value submitted for a USB restore.
        fileNameField = (HtmlInputText) JSFUtilities.createInputText("FRMRestoreNow_FileName", createValueBinding(bean, "fileName" ), false, true);        

        // The empty text fills the first column of the two-column grid, so the example lands under
        // the field: row one is label and field, row two is blank and example.
        HtmlOutputText fileNamePlaceHolder = JSFUtilities.createOutputText("FRMRestoreNow_FilenamePlaceholder", "");
        HtmlOutputText fileNameExample = JSFUtilities.createOutputText("FRMRestoreNow_FilenameExample", sf.fetchString("BACKUP_FILENAME_EXAMPLE"));
        fileNameExample.setStyle("width:100%");
        fileNameField.setStyle("width:100%");
                
        // Child order fills the grid row by row: label, field, placeholder, example.
        JSFUtilities.addChildren(fileNameGrid, fileNameLabel, fileNameField, fileNamePlaceHolder, fileNameExample);

        //Path textfield
        pathLabel = JSFUtilities.createLabel("FRMRestoreNow_PathLabel", "FRMRestoreNow_Path", sf.fetchString("BACKUP_RESTORE_FILENAME_FIELD"));
        // Bound to the bean's backupPath, which is the value submitted for an SFTP restore.
        pathField = (HtmlInputText) JSFUtilities.createInputText("FRMRestoreNow_Path", createValueBinding(bean, "backupPath" ), false, true);        

        HtmlOutputText pathPlaceHolder = JSFUtilities.createOutputText("FRMRestoreNow_PathPlaceholder", "");
        HtmlOutputText pathExample= JSFUtilities.createOutputText("FRMRestoreNow_PathExample", sf.fetchString("BACKUP_FTP_FILE_AND_PATH_EXAMPLE"));
        pathExample.setStyle("width:100%");
        pathField.setStyle("width:100%");
        
        //Adding field and labels to the path panel
        JSFUtilities.addChildren(inputFieldGrid, pathLabel, pathField, pathPlaceHolder, pathExample);
        
        //Add User Id
        userLabel = JSFUtilities.createLabel("FRMRestoreNow_userLabel", "FRMRestoreNow_user", sf.fetchString("BACKUP_RESTORE_USER_FIELD"));        
        // The user and password pairs go into the same grid, after the path rows, as rows three
        // and four.
        userField = (HtmlInputText) JSFUtilities.createInputText("FRMRestoreNow_user", createValueBinding(bean, "ftpUser"), false, true);        
        JSFUtilities.addChildren(inputFieldGrid, userLabel, userField);
                
        //Password Field
        passwordLabel = JSFUtilities.createLabel("FRMRestoreNow_passwordLabel", "FRMRestoreNow_password", sf.fetchString("BACKUP_RESTORE_PASSWORD_FIELD"));
        // The third argument true produces the secret input, so the password is not echoed on the
        // page.
        passwordField = (HtmlInputSecret) JSFUtilities.createInputText("FRMRestoreNow_password",
                            createValueBinding(bean, "ftpPassword"), true, true);
        
        JSFUtilities.addChildren(inputFieldGrid, passwordLabel, passwordField);
        // Order on the page is the heading, then the file name grid, then the SFTP grid; only one
        // of the two grids is shown at a time.
        JSFUtilities.addChildren(displayPathBox, fileDetailsLabel, fileNameGrid, inputFieldGrid);
                        
        return displayPathBox;
    }
    
    /**
     * Builds the refreshable area holding the OK, Cancel and Help buttons, a spinner and an
     * in-progress label.
     */
    private HtmlPanelBox createButtonBox()
    {
        
        //Create spinner and label
        HtmlGraphicImageEx spinner = new HtmlGraphicImageEx();
        spinner.setId("FRMRestoreNow_spinner");        
        spinner.setValue("/com.ibm.itme.console/images/processing.gif");
        spinner.setStyleClass("graphicImageEx");
        spinner.setWidth("16");
        spinner.setHeight("16");
        spinner.setBorder("0");
        
        // One binding is shared by the spinner and its label, so both appear only while
        // backupInProgress is true.
        GenericValueBinding rendered = new GenericValueBinding(backupRestoreBean, "backupInProgress", true);
        spinner.setValueBinding("rendered", rendered);
        
        // The label's for attribute points at the spinner's id.
        final UIUsmcOutputLabel backupInProgressLabel = JSFUtilities.createLabel("FRMRestoreNow_inProgressLabel" , "FRMRestoreNow_spinner", 
                sf.fetchString("BACKUP_RESTORE_MAIN_BACKUP_IN_PROGRESS"));
        backupInProgressLabel.setValueBinding("rendered", rendered);
        
        //Create ajax-ified panel box
        final HtmlPanelBox buttonBox = new HtmlPanelBox();
        // This id must match the refresher's target below, or the refresher will not find the box
        // to update.
        buttonBox.setId("RESTORE_NOW_IN_PROGRESS");
        buttonBox.setStyleClass("panelBox");
        buttonBox.setLayout("lineDirection");
        buttonBox.setAlign("left");
        
        HtmlAjaxRefreshSubmit ajaxRefresher = new HtmlAjaxRefreshSubmit();
        ajaxRefresher.setId("FRMRestoreNow_ajaxRefresh");
        // Refers to the id given to buttonBox above.
        ajaxRefresher.setTarget("RESTORE_NOW_IN_PROGRESS");
        ajaxRefresher.getOnstart();
        ajaxRefresher.getOncomplete();
        
        // The refresher comes first, then the buttons, spinner and label, left to right.
        JSFUtilities.addChildren(buttonBox, ajaxRefresher, createOkCancelButtonBox(), spinner, backupInProgressLabel);
        
        return buttonBox;
    }
    
    private HtmlPanelBox createOkCancelButtonBox()
    {
    	// The indices 0 and 1 and the bound methods tie OK to the bean's restore and Cancel to the
    	// bean's cancel.
    	final HtmlCommandExButton ok = UsmcUIUtils.createAjaxifiedPanelDialogButton(FacesContext.getCurrentInstance(),
				0, "FRMRestoreNow_RestoreButton_id", sf.fetchString("OK_BUTTON_LABEL"),
				getRestoreNowMethodBinding(bean, "restore"), true);

    	final HtmlCommandExButton cancel = UsmcUIUtils.createAjaxifiedPanelDialogButton(FacesContext.getCurrentInstance(), 
                1, "FRMRestoreNow_CancelButton_id", sf.fetchString("CANCEL_BUTTON_LABEL"), 
                getRestoreNowMethodBinding(bean, "cancel"), true);
    	
    	//Create help button
    	final HtmlCommandExButton help = UsmcUIUtils.createHelpButton("FRMRestoreNowHelpButton", NavHelpIdService.getInstance().getTaskHelpId(HELP_ID));
    	
    	
    	//Set the OK button to disable when backup is in progress.
    	GenericValueBinding disabled = new GenericValueBinding(backupRestoreBean, "backupInProgress", true);
        // OK is disabled by the same backupInProgress flag that shows the spinner, so a restore
        // cannot be started while a backup runs.
        ok.setValueBinding("disabled", disabled);
                
        final HtmlPanelBox buttonBox = new HtmlPanelBox();
        buttonBox.setId("FRMRestoreNow_ButtonBox_id");
        buttonBox.setStyleClass("panelBox");
        buttonBox.setLayout("lineDirection");
        buttonBox.setAlign("left");
        
        JSFUtilities.addChildren( buttonBox, ok, cancel, help);        
        return buttonBox;
    }
    
    /**
     * Creates the javascript needed to show/hide the correct user input fields when the user clicks
     * on one of the radio buttons.
     * @param fc the current faces context
     * @return the script component
     */
    private UIScript createJavascript( FacesContext fc ){
    	// The script is built by string concatenation. Each element id comes from getClientId, so
    	// the components must already be stored in the fields.
    	String jsText = "";
    	UIScript js = new UIScript();
    	js.setId( "FRMRestoreNow_javascript" );    	
    	js.getAttributes().put("type", "text/javascript" );
    	
    	// A method to show the correct input fields when different options are clicked
    	jsText += "function restoreFromBackupTypeRadioButtonClicked(thisObj, thisEvent) {";    	
    	// Each lookup embeds a server-side client id as a literal, so the script only matches the
    	// component tree it was built with.
    	jsText += "var tablePanel = document.getElementById('" + availableBackupsTable.getClientId(fc) + "');";    	
    	jsText += "var inputGrid = document.getElementById('" + inputFieldGrid.getClientId(fc) + "');";    	
    	jsText += "var pathField = document.getElementById('" + pathField.getClientId(fc) + "');";    	
    	jsText += "var pathLabel = document.getElementById('" + pathLabel.getClientId(fc) + "');";    	
    	
    	jsText += "var fileNameGrid = document.getElementById('" + fileNameGrid.getClientId(fc) + "');";    	
    	jsText += "var fileNameField = document.getElementById('" + fileNameField.getClientId(fc) + "');";    	
    	jsText += "var fileNameLabel = document.getElementById('" + fileNameLabel.getClientId(fc) + "');";    	
    	
    	
    	jsText += "var userField = document.getElementById('" + userField.getClientId(fc) + "');";    	
    	jsText += "var userLabel = document.getElementById('" + userLabel.getClientId(fc) + "');";    	
    	jsText += "var passwordLabel = document.getElementById('" + passwordLabel.getClientId(fc) + "');";
    	jsText += "var fileDetailsLabel = document.getElementById('" + fileDetailsLabel.getClientId(fc) + "');";
    	jsText += "var passwordField = document.getElementById('" + passwordField.getClientId(fc) + "');";    	
    	jsText += "var radioGroup = document.getElementById('" + radioGroup.getClientId(fc) + "');";    	
    	// The script expects each radio input's element id to be the group's client id, a colon
    	// and the item value, for example the group id followed by ":USB".
    	jsText += "var recentItem = document.getElementById('" + radioGroup.getClientId(fc) + ":" + RestoreNowTask.RESTORE_LOCATION_RECENT + "');";    	
    	jsText += "var usbItem = document.getElementById('" + radioGroup.getClientId(fc) + ":" + RestoreNowTask.RESTORE_LOCATION_USB + "');";
    	jsText += "var ftpItem = document.getElementById('" + radioGroup.getClientId(fc) + ":" + RestoreNowTask.RESTORE_LOCATION_SFTP + "');";
    	
    	// For the recent location, only the backup table panel, with its credentials and checkbox,
    	// is shown. Every text input is hidden and disabled.
    	jsText += "    if (recentItem.checked)";
    	jsText += "    {";
    	jsText += "       inputGrid.style.display = 'none';";
    	jsText += "       fileDetailsLabel.style.display='none';";
    	jsText += "       fileNameGrid.style.display = 'none';";
    	jsText += "       tablePanel.style.display = 'inline';";
    	jsText += "       userField.style.display = 'none';";
    	jsText += "       userLabel.style.display = 'none';";
    	jsText += "       passwordField.style.display = 'none';";
    	jsText += "       passwordLabel.style.display = 'none';";
    	jsText += "       pathField.disabled = true;";
    	jsText += "       fileNameField.disabled = true;";
    	jsText += "       userField.disabled = true;";
    	jsText += "       passwordField.disabled = true;";
    	jsText += "    }";
    	
    	// For the USB location, only the file name grid is shown and only the file name field is
    	// enabled; path, user and password are disabled.
    	jsText += "    else if (usbItem.checked)";
    	jsText += "    {";
    	jsText += "       inputGrid.style.display = 'none';";
    	jsText += "       fileDetailsLabel.style.display='inline';";
    	jsText += "       fileNameGrid.style.display = 'inline';";
    	jsText += "       tablePanel.style.display = 'none';";
    	jsText += "       userField.style.display = 'none';";
    	jsText += "       userLabel.style.display = 'none';";
    	jsText += "       passwordField.style.display = 'none';";
    	jsText += "       passwordLabel.style.display = 'none';";
    	jsText += "       pathField.disabled = true;";
    	jsText += "       userField.disabled = true;";
    	jsText += "       fileNameField.disabled = false;";
    	jsText += "       passwordField.disabled = true;";
        jsText += "  ";
    	jsText += "       fileNameLabel.style.display = 'inline';";
    	jsText += "       fileNameField.style.display = 'inline';";
    	jsText += "  }";
    	
    	// For the SFTP location, the path grid with user and password is shown and enabled, and
    	// the file name field is disabled. The string 'true' is truthy, so it disables the field
    	// just as true would.
    	jsText += "    else if (ftpItem.checked)";
    	jsText += "    {";
    	jsText += "       fileNameGrid.style.display = 'none';";
    	jsText += "       fileDetailsLabel.style.display='inline';";
        jsText += "       fileNameField.disabled = 'true';";
    	jsText += "       inputGrid.style.display = 'inline';";
    	jsText += "       tablePanel.style.display = 'none';";
    	jsText += "       userField.style.display = 'inline';";
    	jsText += "       userField.style.display = 'inline';";
    	jsText += "       userLabel.style.display = 'inline';";
    	jsText += "       passwordField.style.display = 'inline';";
    	jsText += "       passwordLabel.style.display = 'inline';";
    	jsText += "       pathField.disabled = false;";
    	jsText += "       userField.disabled = false;";
    	jsText += "       passwordField.disabled = false;";
    	jsText += "    }";
    	// If no item is checked, no branch runs, and the sections keep their initial display:none.
    	jsText += "}";
    	
    	// Call that method from here, this is called when the radio buttons are displayed.
    	jsText += "restoreFromBackupTypeRadioButtonClicked(null, null);";
    	
       	
    	// The whole function and its call become the script's value in a single string.
    	js.setValue(jsText);
    	return js;
    }
    
    
    /**
     * Returns true at once if a marker file exists, without consulting the local FRM. Otherwise
     * UNCONFIGURED, SERVICE_NOT_AVAIL or a null FRM give false, and any other status gives true.
     */
    public boolean checkHighAvailabilityEnabled()
    {
        final String METHOD = "checkHighAvailabilityEnabled";
        boolean highAvailEnabled = false;
        File file = new File("/home/sysadmin/ha.txt");
        
        // Only whether the file exists is checked; its contents are never read.
        if(file.exists()){
            highAvailEnabled = true;
        }
        else
        {
            LogicalFRM localFRM = ITMEConsoleUtils.getLocalFrm();
            if (localFRM != null)
            {
                // Both this comparison and the next call getHighAvailability again rather than
                // reusing one value.
                if (localFRM.getHighAvailability() == IDataService.HA.UNCONFIGURED)
                {
                    ITMEHomePageActivator.fine(CLASS, METHOD, "High avail unconfigured, return false");
                    highAvailEnabled = false;
                }
                else if (localFRM.getHighAvailability() == IDataService.HA.SERVICE_NOT_AVAIL)
                {
                    ITMEHomePageActivator.fine(CLASS, METHOD, "High avail service not available, unable to determine if HA configured, return false");
                    highAvailEnabled = false;
                }
                else
                {
                    // Any status other than the two handled above counts as configured, and the
                    // status is logged.
                    ITMEHomePageActivator.fine(CLASS, METHOD, "High avail configured, return true " + localFRM.getHighAvailability());
                    highAvailEnabled = true;
                }
            }
            else
            {
                ITMEHomePageActivator.fine(CLASS, METHOD, "Unable to determine high availability status since local FRM is null");
                highAvailEnabled = false;
            }
        }
        
        return highAvailEnabled;
        
    }
    
    /**
     * Wraps the bean method name in a GenericMethodBinding, which is used for the OK and Cancel
     * actions.
     */
    private MethodBinding getRestoreNowMethodBinding(RestoreNowBean bean, String methodName) {
        return new GenericMethodBinding(bean, methodName);
    }

    /**
     * Wraps the given bean and name in a GenericValueBinding for the input fields.
     */
    private ValueBinding createValueBinding(RestoreNowBean bean, String methodName) {
        return new GenericValueBinding(bean, methodName);
    }
	
	// =========================================================
    // = Task extension methods                                =
    // =========================================================

    public boolean isTaskMapEntry() 
    {
        // Returning false keeps the task out of the task map.
        return false;
    }

    @Override
    public String getCategory() 
    {
        // The category string the console files this task under.
        return "ReleaseManagementPermission";
    }

    public String getContextChooserDescription(Locale locale)
    {
        return null;
    }

    /**
     * Gets the task description, including the product name.
     */
    public String getDescription(Locale locale) {
    	BrandingService bs = BrandingService.getInstance();
        String productName = bs.getGlobalizedString(locale, "SHORT_PRODUCT_NAME"); 
        return sf.fetchString("RESTORE_NOW_DESCRIPTION", productName);
    }

    @Override
    public String getTaskID() {
        return HELP_ID;
    }

    @Override
    public int isTargeted() {
        // A fixed targeting value. The task also reports no target spec and no multi-targeting.
        return 2;
    }

    @Override
    public boolean isMultiTargeted() {
        return false;
    }

    @Override
    public ResourceListCriteria getTargetSpec() {
        return null;
    }

    public boolean isCustomTask() {
        return false;
    }

    /**
     * The locale argument is ignored; the title comes from the same key as the dialog heading.
     */
    public String getTitle(Locale locale) {
        return sf.fetchString("RESTORE_NOW_TITLE");
    }

    @Override
    public int getUIWeight() {
        // The UI weight of 75 is independent of the sort weight of 40 returned below.
        return 75;
    }
    
    public int getUISortWeight() 
    {
        // Returns the SORT_WEIGHT constant, which orders this task among its peers.
        return SORT_WEIGHT;
    }    

}
