/*
 * Builds a read-only dialog that shows a backup's log text with its timestamp, file name, location
 * and security setting. When the dialog is requested, getDialog first copies named properties from
 * the activation context into fields and hands the log text to a ViewBackupLogBean. It then clears
 * old faces messages and assembles the panel. The details grid shows the fields directly, while
 * the log text area and Close button go through the bean, so the data step must run before the
 * panel is built. The remaining overrides return fixed task metadata such as ID, category, title
 * and weights.
 */
package com.ibm.itme.console.backup;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.console.utils.GenericMethodBinding;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.utils.JSFUtilities;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.widgets.UIUsmcOutputLabel;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlInputTextarea;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

public class ViewBackupLogTask extends DefaultDialogTask {

    static final String CLASS = ViewBackupLogTask.class.getName();
    /**
     * Public, and null until retrieveDataFromContext runs; the Close button's method binding
     * captures whatever instance this holds when the panel is built.
     */
    public ViewBackupLogBean bean = null;

    /**
     * Property names looked up in the activation context; each fills the matching field below, and
     * a name missing from the context leaves its field unchanged.
     */
    public static final String LOG_FILE_KEY = "LOG_FILE_CONTENTS_STRING"; //$NON-NLS-1$
    public static final String LOG_FILE_NAME_KEY = "LOG_FILE_NAME_STRING"; //$NON-NLS-1$
    public static final String BACKUP_FILE_KEY = "BACKUP_FILE_NAME_STRING"; //$NON-NLS-1$
    public static final String LOCATION_KEY = "BACKUP_LOCATION_STRING"; //$NON-NLS-1$
    public static final String SECURITY_KEY = "BACKUP_SECURITY_STRING"; //$NON-NLS-1$
    public static final String DATE_TIME_KEY = "BACKUP_DATE_TIME_STRING"; //$NON-NLS-1$

    /**
     * Sort weight of this task's UI elements.
     */
    private static final int SORT_WEIGHT = 40;

    /**
     * Captured once at construction and used for every label in createMainPanel, whereas
     * getDialogTitle asks ITMEConsoleUtils for the locale again on each call.
     */
    private Locale locale;
    /**
     * Each starts as an empty string so the grid shows blanks rather than null when the context
     * omits a key; values also persist on this instance from one activation to the next.
     */
    private String logFile = "";
    private String logFileName = "";
    private String backupFileName = "";
    private String backupLocation = "";
    private String backupSecurity = "";
    private String backupDateTime = "";

    public ViewBackupLogTask() {
        bean = null;
        locale = ITMEConsoleUtils.getLocale();
    }

    @Override
    protected String getDialogTitle(IUserInterfaceActivationContext context) {
        return getTitle(ITMEConsoleUtils.getLocale());
    }

    @Override
    protected UIComponent getDialog(IUserInterfaceActivationContext context) {
        // Must run before createMainPanel, which reads these fields and passes bean into the Close
        // button's binding.
        retrieveDataFromContext(context);

        // Now clear all the old messages from the context
        FacesContext facesContext = FacesContext.getCurrentInstance();
        ErrorMessageHelper.removeAllMessages(facesContext);

        // Create the Main panel
        return createMainPanel();
    }

    private void retrieveDataFromContext(IUserInterfaceActivationContext context) {
        // Get the data from the context
        List contextProperties = context.getData();
        // The list is raw, so each entry is cast to Property and each value to String; a value of
        // another type fails with a ClassCastException. If a name appears twice the later entry
        // wins, and unknown names are ignored.
        for (Iterator it = contextProperties.iterator(); it.hasNext();) {
            Property property = (Property) it.next();
            if (property.getName().equals(LOG_FILE_KEY)) {
                logFile = (String) property.getValue();
            } else if (property.getName().equals(LOG_FILE_NAME_KEY)) {
                logFileName = (String) property.getValue();
            } else if (property.getName().equals(BACKUP_FILE_KEY)) {
                backupFileName = (String) property.getValue();
            } else if (property.getName().equals(LOCATION_KEY)) {
                backupLocation = (String) property.getValue();
            } else if (property.getName().equals(SECURITY_KEY)) {
                backupSecurity = (String) property.getValue();
            } else if (property.getName().equals(DATE_TIME_KEY)) {
                backupDateTime = (String) property.getValue();
            }
        }

        // Create the managed bean
        bean = ViewBackupLogBean.getInstance();
        // The text area reads its value through the expression on viewBackupLogBean rather than
        // from this field, so the log reaches the screen by way of the bean.
        bean.setLogFile(logFile);
    }

    private HtmlPanelBox createMainPanel() {
        FacesContext context = FacesContext.getCurrentInstance();

        // Main panel
        HtmlPanelBox mainPanel = UIUtils.createVerticalBox("FRMViewBackupLog_mainPanel_id"); //$NON-NLS-1$
        mainPanel.setLayout("pageDirection"); //$NON-NLS-1$
        mainPanel.setAlign("center");
        mainPanel.setWidth("500px"); //$NON-NLS-1$
        mainPanel.setCellspacing("10"); //$NON-NLS-1$
        // 1. create view backup log dialog title text output
        HtmlOutputText instructionText;
        instructionText = new HtmlOutputText();
        instructionText.setId("FRMViewBackupLog_dialogText_id"); //$NON-NLS-1$
        instructionText.setStyle("color: #32659C; font-family: Arial, sans-serif; font-size: 24px; font-weight: 600;"); //$NON-NLS-1$
        instructionText.setValue(ITMEConsoleStringFetcher.getString("VIEW_BACKUP_LOG_TITLE", locale)); //$NON-NLS-1$
        // 2. create the backup file info grid
        HtmlPanelGrid backupDetailsGrid = JSFUtilities.createGrid("FRMViewBackupLog_BackupDetailsGrid", 2); //$NON-NLS-1$
        backupDetailsGrid.setWidth("70%"); //$NON-NLS-1$
        HtmlOutputText lblDateTime = JSFUtilities.createOutputText("FRMViewBackupLog_DateTimeLabel", //$NON-NLS-1$
                ITMEConsoleStringFetcher.getString("BACKUP_TIMESTAMP_LABEL", locale)); //$NON-NLS-1$
        HtmlOutputText txtDateTime = JSFUtilities.createOutputText("FRMViewBackupLog_DateTimeData", backupDateTime); //$NON-NLS-1$
        HtmlOutputText lblBackupFile = JSFUtilities.createOutputText("FRMViewBackupLog_BackupFileLabel", //$NON-NLS-1$
                ITMEConsoleStringFetcher.getString("BACKUP_FILENAME_LABEL", locale)); //$NON-NLS-1$
        HtmlOutputText txtBackupFile = JSFUtilities.createOutputText("FRMViewBackupLog_BackupFileData", backupFileName); //$NON-NLS-1$
        HtmlOutputText lblLocation = JSFUtilities.createOutputText("FRMViewBackupLog_LocationLabel", //$NON-NLS-1$
                ITMEConsoleStringFetcher.getString("BACKUP_LOCATION_LABEL", locale)); //$NON-NLS-1$
        HtmlOutputText txtLocation = JSFUtilities.createOutputText("FRMViewBackupLog_LocationData", backupLocation); //$NON-NLS-1$
        HtmlOutputText lblSecurity = JSFUtilities.createOutputText("FRMViewBackupLog_SecurityLabel", //$NON-NLS-1$
                ITMEConsoleStringFetcher.getString("BACKUP_SECURITY_LABEL", locale)); //$NON-NLS-1$
        HtmlOutputText txtSecurity = JSFUtilities.createOutputText("FRMViewBackupLog_SecurityData", backupSecurity); //$NON-NLS-1$
        // With two columns the children fill row by row, so this order pairs each label with its
        // value: timestamp, file name, location, security. Swapping two entries would misalign a
        // label and its value.
        JSFUtilities.addChildren(backupDetailsGrid,
                lblDateTime,
                txtDateTime,
                lblBackupFile,
                txtBackupFile,
                lblLocation,
                txtLocation,
                lblSecurity,
                txtSecurity);
        // 3. create the Log Panel Box
        HtmlPanelBox logPanelBox = JSFUtilities.createPanelBox("FRMViewBackupLog_LogFilePanel_id", //$NON-NLS-1$
                "pageDirection", //$NON-NLS-1$
                0,
                0);

        // 4. create a text area
        HtmlInputTextarea textArea = new HtmlInputTextarea();
        textArea.setId("FRMViewBackupLog_logTextArea_id"); //$NON-NLS-1$
        // Read-only, so the shown log cannot be edited in the dialog.
        textArea.setReadonly(true);
        // Bound by expression rather than set with setValue, so the text is resolved from the bean
        // when the area is rendered.
        ValueBinding vb = context.getApplication().createValueBinding("#{viewBackupLogBean.logFile}"); //$NON-NLS-1$
        textArea.setValueBinding("value", vb); //$NON-NLS-1$
        textArea.setRows(20);
        textArea.setCols(150);
        // 5. create the label on the top of the text
        UIUsmcOutputLabel lbl = JSFUtilities.createLabel("FRMViewBackupLog_LogFileLabel_id", //$NON-NLS-1$
                "FRMViewBackupLog_logTextArea_id", //$NON-NLS-1$
                ITMEConsoleStringFetcher.getString("BACKUP_FILE_LOG_LABEL", locale)); //$NON-NLS-1$

        // The label's second argument names the text area's id, so it must stay equal to the id
        // set on the area for the label to point at it.
        JSFUtilities.addChildren(logPanelBox, lbl, textArea);

        // create the button
        HtmlCommandExButton closeButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(FacesContext.getCurrentInstance(),
                0,
                "FRMViewBackupLog_CloseButton_id", //$NON-NLS-1$
                ITMEConsoleStringFetcher.getString("CLOSE", locale), //$NON-NLS-1$
                new GenericMethodBinding(bean, "close"), //$NON-NLS-1$
                true);
        // Button panel
        HtmlPanelBox btnPanel = new HtmlPanelBox();
        btnPanel.setId("FRMViewBackupLog_ButtonBox_id"); //$NON-NLS-1$
        btnPanel.setStyleClass("panelBox"); //$NON-NLS-1$
        btnPanel.setLayout("lineDirection"); //$NON-NLS-1$
        btnPanel.setAlign("left"); //$NON-NLS-1$
        // The Close button calls a method named close on bean through GenericMethodBinding, so
        // bean must already be set when this panel is built or the binding holds null.
        JSFUtilities.addChildren(btnPanel, closeButton);

        // create the layout main panel
        JSFUtilities.addChildren(mainPanel, instructionText, backupDetailsGrid, logPanelBox, btnPanel);

        // Children were added as title, details grid, log box, buttons; with pageDirection layout
        // they stack top to bottom in that order.
        return mainPanel;
    }

    @Override
    public boolean isTaskMapEntry() {
        // Not listed as a task map entry; the dialog relies on the context properties above being
        // supplied when it is activated.
        return false;
    }

    @Override
    public String getCategory() {
        // Fixed category name returned on every call.
        String result = "ReleaseManagementPermission"; //$NON-NLS-1$

        return result;
    }

    public String getContextChooserDescription(Locale locale) {
        return null;
    }

    public String getDescription(Locale locale) {
        return ITMEConsoleStringFetcher.getString("VIEW_BACKUP_LOG_DESCRIPTION", //$NON-NLS-1$
                locale);
    }

    @Override
    public String getTaskID() {
        // Uses the fully qualified class name as the ID, so renaming or moving the class changes
        // the ID.
        return CLASS;
    }

    @Override
    public int isTargeted() {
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

    public String getTitle(Locale locale) {
        // Shares the VIEW_BACKUP_LOG_TITLE key with the heading text in createMainPanel, so both
        // show the same string for a given locale.
        String title = ITMEConsoleStringFetcher.getString("VIEW_BACKUP_LOG_TITLE", locale); //$NON-NLS-1$

        return title;
    }

    public int getUIWeight() {
        return 75;
    }

    public int getUISortWeight() {
        // Sort weight comes from SORT_WEIGHT, which is 40, while getUIWeight returns its literal
        // directly.
        return SORT_WEIGHT;
    }

    static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of Example Corp, \n" + "(C) COPYRIGHT 2011\n"
            + "All Rights Reserved. US Government Users restricted Rights - \n"
            + "Use, Duplication or Disclosure restricted by GSA ADP Schedule "
            + "Contract with Example Corp.\n\n\n";
}
