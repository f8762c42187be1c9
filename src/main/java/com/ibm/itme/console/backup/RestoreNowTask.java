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
 * RestoreNowTask.java
 * 
 * This dialog present the user with a dialog panel that allows the user to
 * perform a restore as specified by the dialog panel values.
 */

public class RestoreNowTask extends DefaultDialogTask {

	/**
	 * These values are the radio item values bound to restoreNowBean.radioSelection. They also
	 * form part of the radio item client ids that the generated script looks up.
	 */
	public static final String RESTORE_LOCATION_RECENT = "recent";
	public static final String RESTORE_LOCATION_USB = "USB";
	public static final String RESTORE_LOCATION_SFTP = "SFTP";
	
	final static String CLASS = RestoreNowTask.class.getName();

	// Needed to store some values during initialization
	public RestoreNowBean bean = null;
	private BackupRestoreBean backupRestoreBean;
	private static final int SORT_WEIGHT = 40;

	// The Restore UI contains a considerable number of UI components, therefore
	// this class caches them in instance variables.

	// Hide or show based on the radio button selections
	private UINavigator backupListTable;
	private HtmlPanelBox availableBackupsTable;
	private HtmlPanelGrid inputFieldGrid;
	private HtmlPanelGrid fileNameGrid; // a grid for when the user chooses to type in a full path (including filename) to the backup file
	private UIUsmcOutputLabel fileNameLabel;
	private UIUsmcOutputLabel pathLabel;
	private UIUsmcOutputLabel userLabel;
	private UIUsmcOutputLabel passwordLabel;

	// These need to be cached to return the state (enabled/disabled) to the
	// default.
	private HtmlInputText fileNameField;
	private HtmlInputText pathField;
	private HtmlInputText userField;
	private HtmlInputSecret passwordField;
	private HtmlAccessibleSelectOneRadio radioGroup;
	
	// are we displaying the file name details
	HtmlOutputText fileDetailsLabel;

	// A StringFetcher is also cached, since we need many strings
	StringFetcher sf = new StringFetcher();

	/** Default constructor. */
	public RestoreNowTask() {
	}

	/**
	 * Get the dialog title.
	 */
	protected String getDialogTitle(IUserInterfaceActivationContext context) {
		// The title comes from the console locale, not from the activation context.
		return getTitle(ITMEConsoleUtils.getLocale());
	}

	/**
	 * Retrieves the dialog panel
	 * 
	 * @param IUserInterfaceActivationContext
	 *            The window launching the dialog.
	 */
	protected UIComponent getDialog(IUserInterfaceActivationContext context) {
		// first set the bean used to hold all the information about the restore
		// task...
		this.backupRestoreBean = BackupRestoreBean.getInstance();
		// The bean is fetched and reset before any component is built, because the value and
		// method bindings created below take this instance. Building the components first would
		// bind them to null or to stale data from an earlier dialog.
		this.bean = RestoreNowBean.getInstance();
		bean.initialize();

		FacesContext facesContext = FacesContext.getCurrentInstance();

		// Time to pre-populate and cache these fields. Some children depend on
		// other components

		// Remove messages from previous entries of the dialog
		ErrorMessageHelper.removeAllMessages(facesContext);

		// Get the main dialog for the task
		HtmlPanelBox mainPanel = createMainPanel();

		// First, get the pane where the radio buttons will appear
		HtmlPanelBox radioGroupPanel = createRestoreLocationRadioButtons(facesContext);
		
		// Then the secondary pane that the other fields go on
		HtmlPanelBox secondaryPanel = createSecondaryPanel();

		// and finally cache the other parts of the UI.
		availableBackupsTable = createAvailableBackupsTable();
		HtmlPanelGrid ftpInfo = createAdditionalFTPInfoBox();
		HtmlPanelBox securityCheckbox = createSecurityCheckbox();
		HtmlPanelBox pathPanel = createPathAndUserSignonSection();

		HtmlPanelBox buttonsBox = createButtonBox();

		// Create the client side behaviour.
		UIScript javascript = createJavascript(facesContext);

		// Assemble the sub-components of the main panels.
		JSFUtilities.addChildren(availableBackupsTable, ftpInfo, securityCheckbox);
		// availableBackupsTable is built before ftpInfo and securityCheckbox are added to it, so
		// the recent-backup FTP fields and the security checkbox are shown and hidden along with
		// the backup table.
		JSFUtilities.addChildren(secondaryPanel, availableBackupsTable, pathPanel);
		JSFUtilities.addChildren(mainPanel, radioGroupPanel, secondaryPanel, buttonsBox, 
				javascript);

		return mainPanel;
	}

	/**
	 * Create the base layout of the dialog
	 * 
	 * @return HtmlPanelBox which contains all the layout boxes
	 */
	private HtmlPanelBox createMainPanel() {
		HtmlPanelBox mainPanel =
			UIUtils.createVerticalBox("FRMRestoreNow_mainPanel_id");
		mainPanel.setLayout("pageDirection");
		mainPanel.setAlign("center");
		mainPanel.setWidth("700px");
		mainPanel.setCellspacing("10");
		StringFetcher SF = sf;
		
		UIComponent script = JSFUtilities.createScriptToDynamicallyAddStyleSheet(
	            "/theme/frmDialogs.css",
	            "RestoreNowTaskstylesheet");
		
		// The warning is built each time the dialog opens, so the HA check runs again on every
		// opening.
		HtmlPanelBox warningBox = createWarning();
		
        HtmlOutputText dialogTitle = new HtmlOutputText();
        dialogTitle.setId("FRMRestoreNow_dialogText_id");
        dialogTitle.setStyle("color: #32659C; font-family: Arial, sans-serif; font-size: 24px; font-weight: 600;");
        dialogTitle.setValue(SF.fetchString("RESTORE_NOW_TITLE"));
        
        HtmlOutputText dialogDescription = new HtmlOutputText();
        String shortProductName = BrandingService.getInstance().getGlobalizedString(
                ITMEConsoleUtils.getLocale(), "SHORT_PRODUCT_NAME");
        dialogDescription.setId("FRMRestoreNow_dialogTitleDescription_id");
        dialogDescription.setValue(SF.fetchString("RESTORE_NOW_TITLE_DESCRIPTION", shortProductName));
		
		JSFUtilities.addChildren(mainPanel, 
				script,	// CSS for the dialog contents
				warningBox,	// a box for the warning message
				dialogTitle,	// the dialog title text
				dialogDescription	// The dialogs description
				);
		return mainPanel;
	}
	
	//	  A method to create the warning panel - we have different warnings depending on whether we're in HA mode or not
	private HtmlPanelBox createWarning() {
		String msg = null;
		
		if ( checkHighAvailabilityEnabled() )
			{
	         String shortProductName = BrandingService.getInstance().getGlobalizedString(
	                    ITMEConsoleUtils.getLocale(), "SHORT_PRODUCT_NAME");
			msg = sf.fetchString("RESTORE_NOW_HA_WARNING", shortProductName);
			}
		else
			{
			msg = sf.fetchString("RESTORE_NOW_RESTORE_WARNING");
			}
	
		// a panel to hold the warning information about the restore
        HtmlPanelBox warningBox = JSFUtilities.createPanelBox("FRMRestoreNow_WarningBox", "lineDirection");
        warningBox.setStyleClass("messagePanelBox");
        
        // Add a level of nesting so that we can put the warning icon in a separate cell to the message
        HtmlPanelBox innerWarningBox = JSFUtilities.createPanelBox("FRMRestoreNow_InnerWarningBox", "lineDirection", 5, 5);
        innerWarningBox.setStyle("vertical-align: top");
        
		HtmlGraphicImageEx icon = JSFUtilities.createImage(
				"FRMRestoreNow_WarningIcon",
				MessageBoxUtil.getImageFileName("/com.ibm.itme.console",
						"st32_warning.png"), null);

		JSFUtilities.addChildren(innerWarningBox, icon);
		JSFUtilities.addChildren(innerWarningBox, JSFUtilities.createOutputText("FRMRestoreNow_WarningMessage", msg));
		
		JSFUtilities.addChildren(warningBox, innerWarningBox);
		return warningBox;
	}
	
	// A method to create the radio buttons allowing the user to select where to restore from
	// - A recent backup
	// - On a USB attached devices
	// - On a remote system
	private HtmlPanelBox createRestoreLocationRadioButtons(FacesContext facesContext) {
        HtmlPanelBox radioPanel = JSFUtilities.createPanelBox("FRMRestoreNow_radioPanel", "pageDirection");

        HtmlOutputText radioLabel = JSFUtilities.createOutputText("FRMRestoreNow_radioLabel", "Backup location:");
        radioLabel.setStyle("font-size:120%; font-weight:bold; padding-top:10px");
        
		radioGroup = new HtmlAccessibleSelectOneRadio();
		
		radioGroup.setId("FRMRestoreNow_radioGroupId");
		radioGroup.setStyleClass("selectOneRadio");
		radioGroup.setLayout("pageDirection");
		// The value goes through an EL expression rather than through this.bean, so this binding
		// depends on restoreNowBean resolving to the same instance that RestoreNowBean.getInstance
		// returns.
		radioGroup.setValueBinding("value", facesContext.getApplication()
                .createValueBinding("#{restoreNowBean.radioSelection}"));
		// The function named here is the one defined by the script from createJavascript. Both
		// names must change together.
		radioGroup.setOnclick("return restoreFromBackupTypeRadioButtonClicked(this, event);");
		radioGroup.setTitle(sf.fetchString("RESTORE_NOW_LOCATIONS_LABEL"));
        UISelectItem item1 = new UISelectItem();
        item1.setId("FRMRestoreNow_localLocation");
        item1.setItemValue(RESTORE_LOCATION_RECENT);
        item1.setItemLabel(sf.fetchString("RESTORE_NOW_LOCATIONS_RECENT"));
 
        UISelectItem item2 = new UISelectItem();
        item2.setId("FRMRestoreNow_usbLocation");
        item2.setItemValue(RESTORE_LOCATION_USB);
        item2.setItemLabel(sf.fetchString("RESTORE_NOW_LOCATIONS_USB"));

        UISelectItem item3 = new UISelectItem();
        item3.setId("FRMRestoreNow_sftpLocation");
        item3.setItemValue(RESTORE_LOCATION_SFTP);
        item3.setItemLabel(sf.fetchString("RESTORE_NOW_LOCATIONS_SFTP"));

		JSFUtilities.addChildren(radioGroup, item1, item2, item3);
		
		JSFUtilities.addChildren(radioPanel, radioLabel, radioGroup);
		
		return radioPanel;
	}

	/**
	 * This method creates a secondary panel box. It will hold the table of
	 * available backups and the file location fields.
	 * 
	 * @return HtmlPanelBox
	 */
	private HtmlPanelBox createSecondaryPanel() {
		HtmlPanelBox secondaryPanel =
			UIUtils.createVerticalBox("FRMRestoreNow_secondary_panel_id");
		secondaryPanel.setLayout("pageDirection");
		secondaryPanel.setWidth("700px");
		secondaryPanel.setHeight("200px");
		secondaryPanel.setValign("top");

		return secondaryPanel;
	}

	/**
	 * This method creates an panel which holds the accessible table. The table
	 * lists the available backups that can be restored.
	 * 
	 * @return HtmlPanelBox which contains the table.
	 */
	private HtmlPanelBox createAvailableBackupsTable() {
		HtmlPanelBox tableBox = 
			JSFUtilities.createPanelBox("FRMRestoreNow_tablePanel", "pageDirection");

		backupListTable = new UINavigator();
		backupListTable.setId("FRMRestoreNow_backupListTable");
		backupListTable.setModelID("USMI");
		backupListTable.setHomeID("RESTORE_NOW_COLLECTION");
		backupListTable.setWidth("100%");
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
		backupListTable.setSelectionPolicy("single");
		// With single selection, at most one backup can be chosen for a restore from the recent
		// list. The table shows five rows per page.
		backupListTable.setRows(5);

		JSFUtilities.addChildren(tableBox, backupListTable);

		return tableBox;
	}

	/**
	 * This method creates a panel which holds the any additional (and optional)
	 * fields required when restoring a recent backup. This will include the FTP
	 * User field, and the FTP Password field.
	 * 
	 * @return HtmlPanelGrid
	 */
	private HtmlPanelGrid createAdditionalFTPInfoBox() {

		// create a box for 'optional' fields when doing a restore
		// (include all of the possible fields)
        HtmlPanelGrid FTPAdditionalInfoGrid = JSFUtilities.createGrid("FRMRestoreNow_FTPAdditionalInfoGrid", 2);
        FTPAdditionalInfoGrid.setWidth("700px");
                
        UIUsmcOutputLabel ftpUserLabel = JSFUtilities.createLabel(//
				"FRMRestoreNow_ftpUserLabel", "FRMRestoreNow_ftpUser",//
				sf.fetchString("BACKUP_RESTORE_FTP_USER_FIELD"));
		HtmlInputText ftpUserField = (HtmlInputText) JSFUtilities.createInputText(//
				"FRMRestoreNow_ftpUser", //
				createValueBinding(bean, "recentFtpUser"), false, false);
		JSFUtilities.addChildren(FTPAdditionalInfoGrid, ftpUserLabel, ftpUserField);

		// an appropriate secure password field...
		UIUsmcOutputLabel ftpPasswordLabel = JSFUtilities.createLabel(//
				"FRMRestoreNow_ftpPasswordLabel", "FRMRestoreNow_ftpPassword",//
				sf.fetchString("BACKUP_RESTORE_FTP_PASSWORD_FIELD"));
		HtmlInputSecret ftpPasswordField = (HtmlInputSecret) JSFUtilities.createInputText(//
				"FRMRestoreNow_ftpPassword", //
				createValueBinding(bean, "recentFtpPassword"), true, false);
		JSFUtilities.addChildren(FTPAdditionalInfoGrid, ftpPasswordLabel, ftpPasswordField);
		
		return FTPAdditionalInfoGrid;
	}

	/**
	 * This method creates a panel which holds the checkbox which allows the
	 * user to allow a restore with different security levels.
	 * 
	 * @return HtmlPanelBox
	 */
	private HtmlPanelBox createSecurityCheckbox() {
		HtmlPanelBox checkboxPanel = JSFUtilities.createPanelBox(
				"FRMRestoreNow_allowDifferentSecurityCheckbox_panel",
				"lineDirection");
		// The checkbox panel is rendered only when the bean's displayAllowDifferentSecurityLevels
		// is true. Otherwise the checkbox is absent and never submits a value.
		checkboxPanel.setValueBinding("rendered", new GenericValueBinding(
				bean, "displayAllowDifferentSecurityLevels", true));

		HtmlSelectBooleanCheckbox checkbox = new HtmlSelectBooleanCheckbox();
		checkbox.setId("FRMRestoreNow_allowDifferentSecurityCheckbox");
		checkbox.setValueBinding("value", new GenericValueBinding(bean,
				"allowDifferentSecurityLevels", true));
        HtmlOutputLabel outputLabel = new HtmlOutputLabel();
        outputLabel.setId("FRMRestoreNow_allowDifferentSecurityLevelsLabel");
        outputLabel.setFor("FRMRestoreNow_allowDifferentSecurityCheckbox");
        outputLabel.setValue(sf.fetchString("RESTORE_NOW_ALLOW_DIFFERENT_SECURITY"));
		
		JSFUtilities
				.addChildren(checkboxPanel, checkbox, outputLabel);
		
		return checkboxPanel;
	}
	
	/**
	 * This method creates the file name, path and user sign-on input fields
	 * shown for USB and SFTP restores.
	 * 
	 * @return HtmlPanelBox
	 */
	private HtmlPanelBox createPathAndUserSignonSection() {
        // allow the user to specify the location of the backup file to restore from
        HtmlPanelBox pathPanel = JSFUtilities.createPanelBox("FRMRestoreNow_displayPathBox", "pageDirection");
		    
        
        fileDetailsLabel = JSFUtilities.createOutputText(//
        		"FRMRestoreNow_fileDetailsLabel",//
        		sf.fetchString("RESTORE_NOW_FILE_DETAILS_LABEL"));
        // These sections start hidden with inline display:none, and only the client script reveals
        // them. Server-side rendering never changes their visibility.
        fileDetailsLabel.setStyle("display:none;margin-top:10px;padding-top:10px;margin-bottom:10px;font-weight:bold; font-size:120%");
        
        // to make things look better we use a grid layout
        fileNameGrid = JSFUtilities.createGrid("FRMRestoreNow_FileNameGrid", 2);
        fileNameGrid.setStyle("display:none;");
        fileNameGrid.setWidth("700px");

        // to make things look better we use a grid layout
        inputFieldGrid = JSFUtilities.createGrid("FRMRestoreNow_InputGrid", 2);
        inputFieldGrid.setStyle("display:none;");
        inputFieldGrid.setWidth("700px");

        // allow the user to specify the file name of the backup
        fileNameLabel = JSFUtilities.createLabel(//
                "FRMRestoreNow_FilenameLabel", "FRMRestoreNow_FileName",//
                sf.fetchString("BACKUP_RESTORE_FILENAME_FIELD"));
        fileNameField = (HtmlInputText) JSFUtilities.createInputText(//
                "FRMRestoreNow_FileName",//
                createValueBinding(bean, "fileName"), false, true);
        // The empty text fills the label column of the two-column grid, so the example text lines
        // up under the input field.
        HtmlOutputText fileNamePlaceHolder = JSFUtilities.createOutputText(//
                "FRMRestoreNow_FilenamePlaceholder", "");
        
        HtmlOutputText fileNameExample = JSFUtilities.createOutputText(//
                "FRMRestoreNow_FilenameExample",//
                sf.fetchString("BACKUP_FILENAME_EXAMPLE"));
        fileNameExample.setStyle("width:100%");
        fileNameField.setStyle("width:100%");
        JSFUtilities.addChildren(fileNameGrid, //
                fileNameLabel, fileNameField, fileNamePlaceHolder, fileNameExample);//

        // allow the user to specify the remote path of the backup file
        pathLabel = JSFUtilities.createLabel(//
                "FRMRestoreNow_PathLabel", "FRMRestoreNow_Path",//
                sf.fetchString("BACKUP_RESTORE_FILENAME_FIELD"));
        pathField = (HtmlInputText) JSFUtilities.createInputText(//
                "FRMRestoreNow_Path",//
                createValueBinding(bean, "backupPath"), false, true);
        HtmlOutputText pathPlaceHolder = JSFUtilities.createOutputText(//
                "FRMRestoreNow_PathPlaceholder", "");
        
        HtmlOutputText pathExample = JSFUtilities.createOutputText(//
                "FRMRestoreNow_PathExample",//
                sf.fetchString("BACKUP_FTP_FILE_AND_PATH_EXAMPLE"));
        pathExample.setStyle("width:100%");
        pathField.setStyle("width:100%");
        JSFUtilities.addChildren(inputFieldGrid, //
                pathLabel, pathField, pathPlaceHolder, pathExample);//

        // the user field is bound to the restore bean
        userLabel = JSFUtilities.createLabel(//
                "FRMRestoreNow_userLabel", "FRMRestoreNow_user",//
                sf.fetchString("BACKUP_RESTORE_USER_FIELD"));
        userField = (HtmlInputText) JSFUtilities.createInputText(//
                "FRMRestoreNow_user",//
                createValueBinding(bean, "ftpUser"), false, true);
        JSFUtilities.addChildren(inputFieldGrid, userLabel, userField);

        // the password field is bound to the restore bean
        passwordLabel = JSFUtilities.createLabel(//
                "FRMRestoreNow_passwordLabel", "FRMRestoreNow_password",//
                sf.fetchString("BACKUP_RESTORE_PASSWORD_FIELD"));
        passwordField = (HtmlInputSecret) JSFUtilities.createInputText(//
                "FRMRestoreNow_password",//
                createValueBinding(bean, "ftpPassword"), true, true);
        JSFUtilities.addChildren(inputFieldGrid, passwordLabel, passwordField);
        
        // And add all the child components to the pathPanel
		JSFUtilities.addChildren(pathPanel, fileDetailsLabel, fileNameGrid, inputFieldGrid);

        return pathPanel;
	}


	/**
	 * This method creates a panel box which holds the OK and Cancel buttons
	 * and the in-progress indicator.
	 * 
	 * @return HtmlPanelBox
	 */
	private HtmlPanelBox createButtonBox() {
        HtmlGraphicImageEx spinner = new HtmlGraphicImageEx();
        spinner.setId("FRMRestoreNow_spinner");
        spinner.setValue("/com.ibm.itme.console/images/processing.gif");
        spinner.setStyleClass("graphicImageEx");
        spinner.setWidth("16");
        spinner.setHeight("16");
        spinner.setBorder("0");
        // The same binding shows the spinner and its label only while backupRestoreBean reports a
        // backup in progress.
        GenericValueBinding renderedValueBinding = new GenericValueBinding(
                backupRestoreBean, "backupInProgress", true);
        spinner.setValueBinding("rendered", renderedValueBinding);

        // Setup the in-progress label
        UIUsmcOutputLabel inProgressLabel = JSFUtilities.createLabel(//
                "FRMRestoreNow_inProgressLabel", "FRMRestoreNow_spinner",//
                sf.fetchString("BACKUP_RESTORE_MAIN_BACKUP_IN_PROGRESS"));
        inProgressLabel.setValueBinding("rendered", renderedValueBinding);

        HtmlPanelBox buttonsBox = new HtmlPanelBox();
        buttonsBox.setId("RESTORE_NOW_IN_PROGRESS");
        buttonsBox.setStyleClass("panelBox");
        buttonsBox.setLayout("lineDirection");
        buttonsBox.setAlign("left");

        HtmlAjaxRefreshSubmit ajaxRefresh = new HtmlAjaxRefreshSubmit();
        ajaxRefresh.setId("FRMRestoreNow_ajaxRefresh");
        // The target is the id of this box, so an ajax refresh re-renders the spinner, the label
        // and the buttons together.
        ajaxRefresh.setTarget("RESTORE_NOW_IN_PROGRESS");
        ajaxRefresh.getOnstart();
        ajaxRefresh.getOncomplete();
        
        // Add all the children to the buttonsBox.
        JSFUtilities.addChildren(buttonsBox,//
                ajaxRefresh,//
                createOkCancelButtonBox(),//
                spinner,//
                inProgressLabel);//
		
		return buttonsBox;
	}

	/**
	 * This method creates a panel box which holds the OK and Cancel buttons.
	 * 
	 * @return HtmlPanelBox
	 */
	private HtmlPanelBox createOkCancelButtonBox() {
		HtmlCommandExButton okButton = 
			UsmcUIUtils.createAjaxifiedPanelDialogButton(
				FacesContext.getCurrentInstance(),
				0, "FRMRestoreNow_RestoreButton_id",
				sf.fetchString("OK_BUTTON_LABEL"), 
				getRestoreNowMethodBinding(bean, "restore"),
                true);

		HtmlCommandExButton cancelButton = 
			UsmcUIUtils.createAjaxifiedPanelDialogButton(
				FacesContext.getCurrentInstance(),
				1,
				"FRMRestoreNow_CancelButton_id",
				sf.fetchString("CANCEL_BUTTON_LABEL"),
				getRestoreNowMethodBinding(bean, "cancel"),
                true);

        // Control the disabled state of the OK button using the
		// backupInProgress property
        GenericValueBinding renderedValueBinding = new GenericValueBinding(
                backupRestoreBean, "backupInProgress", true);
        // OK is disabled while a backup is in progress, which blocks a second restore request
        // until it ends. Cancel stays enabled.
        okButton.setValueBinding("disabled", renderedValueBinding);
        
        HtmlPanelBox buttonsBox = new HtmlPanelBox();
        buttonsBox.setId("FRMRestoreNow_ButtonBox_id");
        buttonsBox.setStyleClass("panelBox");
        buttonsBox.setLayout("lineDirection");
        buttonsBox.setAlign("left");

		JSFUtilities.addChildren(buttonsBox, okButton, cancelButton);

		return buttonsBox;
	}

    /**
     * This method dynamically creates the necessary JavaScript to show or hide
     * the additional fields based on the radio button selection.
     * 
     * @return UIScript
     */
    private UIScript createJavascript(FacesContext facesContext) {
        String onclickScript = "";

        UIScript javascript = new UIScript();
        javascript.setId("FRMRestoreNow_javascript");
        javascript.getAttributes().put("type", "text/javascript");

        // The script reads client ids from fields that are set in createAvailableBackupsTable,
        // createPathAndUserSignonSection and createRestoreLocationRadioButtons, so getDialog must
        // call those methods before this one, or the concatenation hits a null field.
        javascript.setValue(onclickScript
        		
            // A method to hide/show controls depending on the radio button
            // selection.
        		+ "function restoreFromBackupTypeRadioButtonClicked(thisObj, thisEvent) {"
            		+ "var tablePanel = document.getElementById('"
            			+ availableBackupsTable.getClientId(facesContext) + "');"
            		+ "var inputGrid = document.getElementById('"
            			+ inputFieldGrid.getClientId(facesContext) + "');"
            		+ "var pathField = document.getElementById('"
            			+ pathField.getClientId(facesContext) + "');"
            		+ "var pathLabel = document.getElementById('"
            			+ pathLabel.getClientId(facesContext) + "');"
             		+ "var fileNameGrid = document.getElementById('"
                        + fileNameGrid.getClientId(facesContext) + "');"
                    + "var fileNameField = document.getElementById('"
                        + fileNameField.getClientId(facesContext) + "');"
             		+ "var fileNameLabel = document.getElementById('"
             			+ fileNameLabel.getClientId(facesContext) + "');"
             		+ "var userField = document.getElementById('"
             			+ userField.getClientId(facesContext) + "');"
            		+ "var userLabel = document.getElementById('"
            			+ userLabel.getClientId(facesContext) + "');"
            		+ "var passwordLabel = document.getElementById('"
         			+ passwordLabel.getClientId(facesContext) + "');"
          		+ "var fileDetailsLabel = document.getElementById('"
         			+ fileDetailsLabel.getClientId(facesContext) + "');"
            		+ "var passwordField = document.getElementById('"
            			+ passwordField.getClientId(facesContext) + "');"
            		+ "var radioGroup = document.getElementById('"
            			+ radioGroup.getClientId(facesContext) + "');"
            		+ "var recentItem = document.getElementById('"
            			+ radioGroup.getClientId(facesContext) + ":" + RESTORE_LOCATION_RECENT + "');"
            		+ "var usbItem = document.getElementById('"
            			+ radioGroup.getClientId(facesContext) + ":" + RESTORE_LOCATION_USB + "');"
            		+ "var ftpItem = document.getElementById('"
            			+ radioGroup.getClientId(facesContext) + ":" + RESTORE_LOCATION_SFTP + "');"

            		+ "    if (recentItem.checked)"
            		+ "    {"
                    + "       inputGrid.style.display = 'none';"
                    + "       fileDetailsLabel.style.display='none';"
            		+ "       fileNameGrid.style.display = 'none';"
            		+ "       tablePanel.style.display = 'inline';"
                    + "       userField.style.display = 'none';"
                    + "       userLabel.style.display = 'none';"
                    + "       passwordField.style.display = 'none';"
                    + "       passwordLabel.style.display = 'none';"
                    + "       pathField.disabled = true;"
                    + "       fileNameField.disabled = true;"
                    + "       userField.disabled = true;"
                    + "       passwordField.disabled = true;"
            		+ "    }"
            		+ "    else if (usbItem.checked)"
                    + "    {"
                    + "       inputGrid.style.display = 'none';"
                    + "       fileDetailsLabel.style.display='inline';"
                    + "       fileNameGrid.style.display = 'inline';"
            		+ "       tablePanel.style.display = 'none';"
                    + "       userField.style.display = 'none';"
                    + "       userLabel.style.display = 'none';"
                    + "       passwordField.style.display = 'none';"
                    + "       passwordLabel.style.display = 'none';"
                    + "       pathField.disabled = true;"
                    + "       userField.disabled = true;"
                    + "       fileNameField.disabled = false;"
                    + "       passwordField.disabled = true;"
                    + "  "
                    + "       fileNameLabel.style.display = 'inline';"
                    + "       fileNameField.style.display = 'inline';"
                    + "  }"
                    + "    else if (ftpItem.checked)"
                    + "    {"
                     + "       fileNameGrid.style.display = 'none';"
                    + "       fileDetailsLabel.style.display='inline';"
                   + "       fileNameField.disabled = 'true';"
                    + "       inputGrid.style.display = 'inline';"
                    + "       tablePanel.style.display = 'none';"
                    + "       userField.style.display = 'inline';"
                    + "       userField.style.display = 'inline';"
                    + "       userLabel.style.display = 'inline';"
                    + "       passwordField.style.display = 'inline';"
                    + "       passwordLabel.style.display = 'inline';"
                    + "       pathField.disabled = false;"
                    + "       userField.disabled = false;"
                    + "       passwordField.disabled = false;"
            		+ "    }"
        		+ "}"
        		+ "restoreFromBackupTypeRadioButtonClicked(null, null);"
            	);

        return javascript;
    }
	
    
    /**
     * The method checks the local marker file first, and its presence alone is enough to return
     * true. Otherwise it returns true only when the local FRM reports an HA state other than
     * UNCONFIGURED or SERVICE_NOT_AVAIL. A null FRM gives false.
     */
    public boolean checkHighAvailabilityEnabled(){
    	// check if high availability is currently configured
    	final String METHOD = "checkHighAvailabilityEnabled";
    	boolean haBackupConfiguration = false;
    	
    	// first check if the ha.txt file exists.  If it does then assume high availability is on
    	File hafile = new File("/home/sysadmin/ha.txt");
    	if (hafile.exists()) {
    		haBackupConfiguration = true;
    		return haBackupConfiguration;
    	}
    	
    	// the ha.txt file doesn't exist.  check if the FRM reports that high availability is enabled
    	LogicalFRM localFRM = ITMEConsoleUtils.getLocalFrm();
    	if (localFRM != null){
    	if ( localFRM.getHighAvailability() == IDataService.HA.UNCONFIGURED )
    		{
            ITMEHomePageActivator.fine(CLASS, METHOD, "High avail unconfigured, return false");
    		haBackupConfiguration = false;
    		}
    	else if  ( localFRM.getHighAvailability() == IDataService.HA.SERVICE_NOT_AVAIL )
    		{
            // The service cannot report a state, so the method treats HA as off and shows the
            // non-HA warning.
            ITMEHomePageActivator.fine(CLASS, METHOD, "High avail service not available, unable to determine if HA configured, return false");
    		haBackupConfiguration = false;
    		}
    	else
    		{
            // Any state that is not listed above, including one added later, counts as configured
            // here.
            ITMEHomePageActivator.fine(CLASS, METHOD, "High avail configured, return true " + localFRM.getHighAvailability());
    		haBackupConfiguration = true;
    		}
    	} else {
    		ITMEHomePageActivator.fine(CLASS, METHOD, "Unable to determine high availability status since local FRM is null");
    		haBackupConfiguration = false;
    		
    	}
    	return haBackupConfiguration;
    }
	
	private MethodBinding getRestoreNowMethodBinding(RestoreNowBean bean,
			String methodName) {
		return new GenericMethodBinding(bean, methodName);
	}

	private ValueBinding createValueBinding(RestoreNowBean bean,
			String methodName) {
		return new GenericValueBinding(bean, methodName);
	}

	/**
	 * Returns true if this is a task map task.
	 * 
	 * @return TRUE if this is a task map task.
	 */
	public boolean isTaskMapEntry() {
		return false;
	}

    /**
     * Returns the category of the dialog. Used for filtering out custom tasks
     * when they should not be applicable
     * 
     * @return The permission category string.
     */
    @Override
    public String getCategory() {
        // This permission category is used for filtering out the task where it does not apply.
        return "ReleaseManagementPermission";
    }

    /**
     * Gets the context chooser description for this task.
     * 
     * @param locale
     *            <code>Locale</code> to be used for NLS.
     * @return <code>String</code> description of what goes in the Context
     *         Chooser
     */
    public String getContextChooserDescription(Locale locale) {
        return null;
    }

    /**
     * Gets an NLS description of custom task
     * 
     * @param locale
     *            <code>Locale</code> to be used for NLS.
     * @return A <code>String</code> description of the task
     */
    public String getDescription(Locale locale) {
        String shortProductName = BrandingService.getInstance().getGlobalizedString(
                locale, "SHORT_PRODUCT_NAME");
        return sf.fetchString("RESTORE_NOW_DESCRIPTION", shortProductName);
    }

    /**
     * Returns the task ID string.
     * 
     * @return The string value of the custom task
     */
    @Override
    public String getTaskID() {
        return "FRM_RESTORE_NOW_TASK_ID";
    }

    /**
     * Is this task targeted to a solution or a resource?
     * 
     * @return the targeting type of this task
     */
    @Override
    public int isTargeted() {
        // The value 2 is the targeting type that the framework expects for this task.
        return 2;
    }

    /**
     * Does this task support multiple targets?
     * 
     * @return TRUE if it is multi-targetable, false otherwise
     */
    @Override
    public boolean isMultiTargeted() {
        return false;
    }

    /**
     * Gets the target specification for this custom task
     * 
     * @return The target specification as a collection ID or null
     */
    @Override
    public ResourceListCriteria getTargetSpec() {
        return null;
    }

    /**
     * Determines whether this task is defined by a custom task or not.
     * 
     * @return true if this is a custom task, otherwise false.
     */
    public boolean isCustomTask() {
        return false;
    }

    /**
     * Gets the title of the custom task
     * 
     * @param locale
     *            <code>Locale</code> to be used for NLS.
     * @return The <code>String</code> title of the task in NLS format.
     */
    public String getTitle(Locale locale) {
        return sf.fetchString("RESTORE_NOW_TITLE");
    }

    public int getUIWeight() {
        // UI weight and sort weight are separate values: 75 for weight, and SORT_WEIGHT, which is
        // 40, for ordering.
        return 75;
    }

    public int getUISortWeight() {
        return SORT_WEIGHT;
    }
}
