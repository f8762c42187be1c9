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
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;

public class BackupNowTask extends DefaultDialogTask
{
    static final String CLASS = BackupNowTask.class.getName();

    public BackupNowBean bean = null;

    private static final int SORT_WEIGHT = 40;

    public static final String BACKUP_LOCATION_LOCAL = "local";
    public static final String BACKUP_LOCATION_USB = "USB";
    public static final String BACKUP_LOCATION_SFTP = "SFTP";

    private HtmlPanelGrid inputFieldGrid;
    private UIUsmcOutputLabel pathLabel;
    private UIUsmcOutputLabel userLabel;
    private UIUsmcOutputLabel passwordLabel;

    private HtmlInputText pathField;
    private HtmlInputText userField;
    private HtmlInputSecret passwordField;

    private HtmlAccessibleSelectOneRadio radioGroup;

    private StringFetcher sf;
    private BackupRestoreBean backupRestoreBean;

    public BackupNowTask()
    {
        sf  = new StringFetcher();
    }

    protected String getDialogTitle(IUserInterfaceActivationContext context)
    {
        return getTitle(ITMEConsoleUtils.getLocale());
    }

    protected UIComponent getDialog(IUserInterfaceActivationContext context)
    {

        // get the bean before we create the panel
        bean = BackupNowBean.getInstance();
        backupRestoreBean = BackupRestoreBean.getInstance();

        FacesContext currentFacesContext = FacesContext.getCurrentInstance();

        // Clear out any old error messages
        ErrorMessageHelper.removeAllMessages(currentFacesContext);

        HtmlPanelBox mainPanel = createMainPanel();
        // Create the three sections of the "Backup now" dialog: Backup location,
        // Path & User signon, and Buttons.
        HtmlPanelBox backupLocationSection = createBackupLocationRadioButtons(
                currentFacesContext);

        HtmlPanelBox pathAndUserSignonSection = createSecondaryPanel();
        // The input section must be built before createJavascript, which reads the client IDs of
        // the fields it creates.
        HtmlPanelBox inputFieldPanel = createPathAndUserSignonSection();

        HtmlPanelBox buttonBox = createButtonBox();
        UIScript script = createJavascript(currentFacesContext);

        // The script is added last, after the components it refers to, so those elements are
        // already in the page when it runs its initial call.
        JSFUtilities.addChildren(pathAndUserSignonSection, inputFieldPanel);
        JSFUtilities.addChildren(mainPanel,
                                 backupLocationSection,
                                 pathAndUserSignonSection,
                                 buttonBox,
                                 script);

        return mainPanel;
    }

    private HtmlPanelBox createMainPanel()
    {
        HtmlPanelBox mainPanel = UIUtils.createVerticalBox("FRMBackupNow_mainPanel_id");
        mainPanel.setLayout("pageDirection");
        mainPanel.setAlign("center");
        mainPanel.setWidth("500px");

        HtmlOutputText dialogTitle = new HtmlOutputText();
        dialogTitle.setId("FRMBackupNow_dialogText_id");
        dialogTitle.setValue(sf.fetchString("BACKUP_NOW_TITLE"));
        dialogTitle.setStyle("color: #32659C; font-family: Arial, sans-serif; font-size: 24px; " + "font-weight: 600;");

        HtmlOutputText dialogDescription = new HtmlOutputText();
        String prodName = BrandingService
                .getInstance()
                .getGlobalizedString(ITMEConsoleUtils
                .getLocale(), "SHORT_PRODUCT_NAME");
        dialogDescription.setId("FRMBackupNow_dialogTitleDescription_id");
        dialogDescription
                .setValue(sf
                        .fetchString(
                                "BACKUP_NOW_TITLE_DESCRIPTION",
                                prodName));

        JSFUtilities.addChildren(mainPanel, dialogTitle, dialogDescription);

        mainPanel.setCellspacing("10");

        return mainPanel;
    }

    /**
     * Create radio buttons for a user to use to select the type of location
     * for the backup image to be written: 'local', 'USB', 'SFTP'.
     *
     * @param currentFacesContext
     * @return
     */
    private HtmlPanelBox createBackupLocationRadioButtons(FacesContext currentFacesContext)
    {
        HtmlPanelBox backupLocationSection = JSFUtilities.createPanelBox("FRMBackupNow_radioPanel", "pageDirection");

        HtmlOutputText backupLocationText = JSFUtilities.createOutputText("FRMBackupNow_radioLabel", sf.fetchString("BACKUP_LOCATION_LABEL"));

        radioGroup = new HtmlAccessibleSelectOneRadio();
        radioGroup.setId("FRMBackupNow_RadioGroup_id");
        radioGroup.setStyleClass("selectOneRadio");
        radioGroup.setLayout("pageDirection");

        // The selected value is one of the three BACKUP_LOCATION constants, and the script
        // compares item IDs and values against those same strings.
        radioGroup.setValueBinding("value", currentFacesContext.getApplication().createValueBinding("#{backupNowBean.radioSelection}"));

        // The handler name must match the function defined in createJavascript, which also calls
        // it once on load.
        radioGroup.setOnclick("return backupTypeRadioButtonClicked(this, event);");
        radioGroup.setTitle(sf.fetchString("BACKUP_SCHEDULER_BACKUP_LOCATION"));

        // Create the three radio buttons
        UISelectItem localButton = new UISelectItem();
        localButton.setId("FRMBackupNow_RadioButton_Local_id");
        localButton.setItemValue(BACKUP_LOCATION_LOCAL);
        localButton.setItemLabel(sf.fetchString("BACKUP_FILE_LOCATION_TYPE_LOCAL", BrandingService.getInstance().getGlobalizedString(ITMEConsoleUtils.getLocale(), "FULL_PRODUCT_NAME_CLI")));

        UISelectItem usbButton = new UISelectItem();
        usbButton.setId("FRMBackupNow_RadioButton_USB_id");
        usbButton.setItemValue(BACKUP_LOCATION_USB);
        usbButton.setItemLabel(sf.fetchString("BACKUP_FILE_LOCATION_TYPE_USB"));

        UISelectItem sFtpButton = new UISelectItem();
        sFtpButton.setId("FRMBackupNow_RadioButton_SFTP_id");
        sFtpButton.setItemValue(BACKUP_LOCATION_SFTP);
        sFtpButton.setItemLabel(sf.fetchString("BACKUP_FILE_LOCATION_TYPE_SFTP"));

        JSFUtilities.addChildren(radioGroup, localButton, usbButton, sFtpButton);
        JSFUtilities.addChildren(backupLocationSection, backupLocationText, radioGroup);
        return backupLocationSection;
    }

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
     * Display the text fields for path, username, and password.
     *
     * @return
     */
    private HtmlPanelBox createPathAndUserSignonSection()
    {
        // create a panelBox holding a 2-column grid of input fields
        HtmlPanelBox pathAndUserSignonSection = JSFUtilities.createPanelBox("FRMBackupNow_displayPathBox", "pageDirection");
        pathAndUserSignonSection.setWidth("100%");

        inputFieldGrid = JSFUtilities.createGrid("FRMBackupNow_InputGrid", 2);
        // The grid starts hidden so the SFTP fields do not appear before the script has run; the
        // script shows it only when the SFTP item is checked.
        inputFieldGrid.setStyle("margin-left:45;display:none;");

        pathLabel = JSFUtilities
                                .createLabel(
                                             "FRMBackupNow_PathLabel",
                                             "FRMBackupNow_Path",
                                             sf.fetchString("BACKUP_RESTORE_PATH_FIELD"));
        pathField = (HtmlInputText)
                JSFUtilities.createInputText("FRMBackupNow_Path",
                                             createValueBinding(bean, "backupPath"),
                                             false,
                                             true);

        pathField.setStyle("width:100%");

        // The empty output text fills the first column of the two-column grid so the path example
        // lines up under the path field.
        HtmlOutputText pathPlaceholder = JSFUtilities
                .createOutputText("FRMBackupNow_PathPlaceholder", "");

        HtmlOutputText pathExample = JSFUtilities.createOutputText("FRMBackupNow_PathExample", sf.fetchString("BACKUP_FTP_PATH_EXAMPLE"));

        pathExample.setStyle("width:100%");
        JSFUtilities.addChildren(inputFieldGrid, pathLabel, pathField, pathPlaceholder, pathExample);

        userLabel = JSFUtilities
                                .createLabel(
                                             "FRMBackupNow_userLabel",
                                             "FRMBackupNow_user",
                                             sf.fetchString("BACKUP_RESTORE_USER_FIELD"));
        userField = (HtmlInputText)
                JSFUtilities.createInputText("FRMBackupNow_user",
                                             createValueBinding(bean, "ftpUser"),
                                             false,
                                             true);

        JSFUtilities.addChildren(inputFieldGrid, userLabel, userField);

        passwordLabel = JSFUtilities
                                        .createLabel(
                                                     "FRMBackupNow_passwordLabel",
                                                     "FRMBackupNow_password",
                                                     sf.fetchString("BACKUP_RESTORE_PASSWORD_FIELD"));

        // Passing true as the third argument yields an HtmlInputSecret, which is why this result
        // is cast differently from the path and user fields.
        passwordField = (HtmlInputSecret)
                JSFUtilities.createInputText("FRMBackupNow_password",
                                             createValueBinding(bean, "ftpPassword"),
                                             true,
                                             true);

        JSFUtilities.addChildren(inputFieldGrid, passwordLabel, passwordField);

        JSFUtilities.addChildren(pathAndUserSignonSection, inputFieldGrid);

        return pathAndUserSignonSection;
    }

    /**
     * Create the button box for the Backup Task.
     *
     * @return HtmlPanelBox containing the button box.
     */
    private HtmlPanelBox createButtonBox()
    {
        // create the spinner
        HtmlGraphicImageEx spinner = new HtmlGraphicImageEx();
        spinner.setId("FRMBackupNow_spinner");
        spinner.setValue("/com.ibm.itme.console/images/processing.gif");
        spinner.setStyleClass("graphicImageEx");
        spinner.setWidth("16");
        spinner.setHeight("16");
        spinner.setBorder("0");

        // set rendered
        ValueBinding backupInProgress = new GenericValueBinding(backupRestoreBean,
                                                                "backupInProgress",
                                                                true);
        spinner.setValueBinding("rendered", backupInProgress);

        // set the label
        UIUsmcOutputLabel spinnerLabel = JSFUtilities
                .createLabel("FRMBackupNow_inProgressLabel",
                             "FRMBackupNow_spinner",
                             sf.fetchString("BACKUP_RESTORE_MAIN_BACKUP_IN_PROGRESS"));
        spinnerLabel.setValueBinding("rendered", backupInProgress);

        // create the panel box
        HtmlPanelBox outerBox = new HtmlPanelBox();
        outerBox.setId("BACKUP_NOW_IN_PROGRESS");
        outerBox.setStyleClass("panelBox");
        outerBox.setLayout("lineDirection");
        outerBox.setAlign("left");

        // create the refresh button to reload this panel
        HtmlAjaxRefreshSubmit refresh = new HtmlAjaxRefreshSubmit();
        refresh.setId("FRMBackupNow_ajaxRefresh");
        // The refresh target is the ID of outerBox below, so it reloads this whole box, including
        // the spinner and the OK button's disabled state.
        refresh.setTarget("BACKUP_NOW_IN_PROGRESS");
        refresh.getOnstart();
        refresh.getOncomplete();

        JSFUtilities.addChildren(outerBox,
                                 refresh,
                                 createOkCancelButtonBox(),
                                 spinner,
                                 spinnerLabel);
        return outerBox;
    }

    /**
     * Create the button box for the OK/Cancel buttons for the Backup Task.
     *
     * @return HtmlPanelBox containing the OK/Cancel button box.
     */
    private HtmlPanelBox createOkCancelButtonBox()
    {
        // Create the OK and Cancel buttons for the primary panel
        HtmlCommandExButton okButton = UsmcUIUtils.
                createAjaxifiedPanelDialogButton(FacesContext.getCurrentInstance(),
                                                 0,
                                                 "FRMBackupNow_BackupButton_id",
                                                 sf.fetchString("OK_BUTTON_LABEL"),
                                                 getBackupNowMethodBinding(bean, "backup"),
                                                 true);

        HtmlCommandExButton cancelButton = UsmcUIUtils
                .createAjaxifiedPanelDialogButton(FacesContext.getCurrentInstance(),
                                                  1,
                                                  "FRMBackupNow_CancelButton_id",
                                                  sf.fetchString("CANCEL_BUTTON_LABEL"),
                                                  getBackupNowMethodBinding(bean, "cancel"),
                                                  true);

        ValueBinding isInProgress = new GenericValueBinding(backupRestoreBean,
                                                            "backupInProgress",
                                                            true);
        // The OK button is disabled while a backup is running, which keeps a second backup from
        // being started from this dialog; Cancel stays enabled.
        okButton.setValueBinding("disabled", isInProgress);

        HtmlPanelBox outerBox = new HtmlPanelBox();
        outerBox.setId("FRMBackupNow_ButtonBox_id");
        outerBox.setStyleClass("panelBox");
        outerBox.setLayout("lineDirection");
        outerBox.setAlign("left");

        JSFUtilities.addChildren(outerBox, okButton, cancelButton);
        return outerBox;
    }

    /**
     * Create a UIScript object to add JavaScript to the "Backup Now" panel.
     *
     * @param currentFacesContext
     * @return
     */
    private UIScript createJavascript(FacesContext currentFacesContext)
    {
        UIScript script = new UIScript();
        script.setId("FRMbackupNow_javascript");
        script.getAttributes().put("type", "text/javascript");

        StringBuilder javascript = new StringBuilder();
        javascript.append("function backupTypeRadioButtonClicked(thisObj, thisEvent) {");
        // The generated script looks elements up by the client IDs of components already built, so
        // inputFieldGrid, pathField, the labels and radioGroup must exist before this method runs;
        // getDialog therefore builds the location and input sections before calling it.
        javascript.append( "var inputGrid = document.getElementById('");
        javascript.append(inputFieldGrid.getClientId(currentFacesContext));
        javascript.append( "');");

        javascript.append( "var pathField = document.getElementById('");
        javascript.append(pathField.getClientId(currentFacesContext));
        javascript.append( "');");

        javascript.append( "var pathLabel = document.getElementById('");
        javascript.append(pathLabel.getClientId(currentFacesContext));
        javascript.append( "');");

        javascript.append( "var userField = document.getElementById('");
        javascript.append(userField.getClientId(currentFacesContext));
        javascript.append( "');");

        javascript.append("var userLabel = document.getElementById('");
        javascript.append(userLabel.getClientId(currentFacesContext));
        javascript.append( "');");

        javascript.append("var passwordLabel = document.getElementById('");
        javascript.append(passwordLabel.getClientId(currentFacesContext));
        javascript.append( "');");

        javascript.append("var passwordField = document.getElementById('");
        javascript.append(passwordField.getClientId(currentFacesContext));
        javascript.append( "');");

        javascript.append("var radioGroup = document.getElementById('");
        javascript.append(radioGroup.getClientId(currentFacesContext));
        javascript.append( "');");

        // Each radio item is found by the group's client ID, a colon, and the item value, so the
        // IDs hold only while the item values stay as BACKUP_LOCATION_LOCAL, BACKUP_LOCATION_USB
        // and BACKUP_LOCATION_SFTP; renaming a constant changes both the item value and the
        // looked-up ID.
        javascript.append("var localItem = document.getElementById('");
        javascript.append(radioGroup.getClientId(currentFacesContext));
        javascript.append(":");
        javascript.append(BACKUP_LOCATION_LOCAL);
        javascript.append( "');");

        javascript.append("var usbItem = document.getElementById('");
        javascript.append(radioGroup.getClientId(currentFacesContext));
        javascript.append(":");
        javascript.append(BACKUP_LOCATION_USB);
        javascript.append( "');");

        javascript.append("var ftpItem = document.getElementById('");
        javascript.append(radioGroup.getClientId(currentFacesContext));
        javascript.append(":");
        javascript.append(BACKUP_LOCATION_SFTP);
        javascript.append( "');");

        // Now do all of the processing
        javascript.append("  var buttonValue = '';");

        javascript.append("if (localItem.checked) {");
        javascript.append(" buttonValue = '");
        javascript.append(BACKUP_LOCATION_LOCAL);
        javascript.append("'; ");
        javascript.append("  }");

        javascript.append("if (usbItem.checked) {");
        javascript.append(" buttonValue = '");
        javascript.append(BACKUP_LOCATION_USB);
        javascript.append("'; ");
        javascript.append("  }");

        javascript.append("if (ftpItem.checked) {");
        javascript.append(" buttonValue = '");
        javascript.append(BACKUP_LOCATION_SFTP);
        javascript.append("'; ");
        javascript.append("  }");

        // Set the visible characteristics
        javascript.append("    if ((buttonValue == '");
        javascript.append(BACKUP_LOCATION_LOCAL);
        javascript.append("') || (buttonValue == '");
        javascript.append(BACKUP_LOCATION_USB);
        javascript.append("'))");

        javascript.append("    {");
        javascript.append("       inputGrid.style.display = 'none';");
        javascript.append("       userField.style.display = 'none';");
        javascript.append("       userLabel.style.display = 'none';");
        javascript.append("       passwordField.style.display = 'none';");
        javascript.append("       passwordLabel.style.display = 'none';");
        // A disabled input is not submitted by the browser, so for local and USB the bean's
        // backupPath, ftpUser and ftpPassword receive no new values from this form.
        javascript.append("       pathField.disabled = true;");
        javascript.append("       userField.disabled = true;");
        javascript.append("       passwordField.disabled = true;");
        javascript.append("    }");
        javascript.append("    else if (buttonValue == '");
        javascript.append(BACKUP_LOCATION_SFTP);
        javascript.append("')");
        javascript.append("    {");
        javascript.append("       inputGrid.style.display = 'inline';");
        javascript.append("       userField.style.display = 'inline';");
        javascript.append("       userField.style.display = 'inline';");
        javascript.append("       userLabel.style.display = 'inline';");
        javascript.append("       passwordField.style.display = 'inline';");
        javascript.append("       passwordLabel.style.display = 'inline';");
        javascript.append("       pathField.disabled = false;");
        javascript.append("       userField.disabled = false;");
        javascript.append("       passwordField.disabled = false;");
        javascript.append("    }");
        javascript.append("}");
        // This call runs once when the script loads, so the fields match whichever item the bean's
        // radioSelection pre-selects; the function ignores its arguments, so passing null is fine.
        javascript.append("backupTypeRadioButtonClicked(null, null);");

        script.setValue(javascript.toString());
        return script;
    }

    /**
     * create a dynamically bound MethodBinding that binds to a
     * BackupNowBean Method.
     *
     * @param methodName - the method name to bind to in the bean.
     * @param backupbean
     * @return
     */
    private MethodBinding getBackupNowMethodBinding(BackupNowBean backupbean, String methodName)
    {

        // The binding calls the named method on the given bean, so the name must match a method on
        // BackupNowBean.
        return new GenericMethodBinding(backupbean, methodName);
    }

    /**
     * Create a dynamically bound ValueBinding object that binds to a
     * BackupNowBean object.
     *
     * @param backupbean
     * @param methodName - a property name that we will bind to.
     * @return
     */

    private ValueBinding createValueBinding(BackupNowBean backupbean, String methodName)
    {

        // The name is a property on the given bean; for example backupPath binds to that bean's
        // backupPath value.
        return new GenericValueBinding(backupbean, methodName);
    }

    /**
     * <p>
     * Indicates whether this task is a UISource.
     * </p>
     * <p>
     * A UISource should be added to the HREF map of a UI context if it does not
     * have UI weight or sort weight.
     * </p>
     *
     * @return Returns true if this task is a UISource, false otherwise.
     */
    public boolean isTaskMapEntry()
    {
        // Returns false, so this task is not added as an href-map-only entry.
        return false;
    }

    /**
     * <p>
     * Retrieves the sub-category of this task. This method may return a null or
     * empty value, which indicates that the task does not have a sub-category.
     * </p>
     *
     * @return the name of the sub-category deriving from Task or null if it is
     *         not a sub-categorized task. The sub-category name is NLS keyed
     *         based on Category paired with {@link #getTaskID}. Evaluation of
     *         the category is equivalent to evaluation on the method signature
     *         <code> String getCategory(Locale) </code>.
     */
    @Override
    public String getCategory()
    {
        return "ReleaseManagementPermission"; //$NON-NLS-1$
    }

    /**
     * <p>
     * Information describing the user interface context in which this task
     * exists.
     * </p>
     * <p>
     * The description must be a localized (NLS) string, but it is implemented by
     * the interface provider as a method that takes a Locale instead of being a
     * String resource.
     * </p>
     * <p>
     * The context chooser uses this method to populate the context navigation
     * menu for a context, if this is a context and not undesignated.
     * </p>
     *
     * @param locale The locale.
     * @return Localized description string.
     */
    public String getContextChooserDescription(Locale locale)
    {
        return null;
    }

    /**
     * <p>
     * Localized description information pertaining to the task. This
     * information may show up in command line help.
     * </p>
     * <p>
     * Implementors of this method should generate an NLS string. The NLS key
     * could be built using the {@link #getTaskID} and a known postfix, for
     * example: if <code>getTaskID()</code> returns
     * <code>TASK_IDENTIFIER</code>, then the key could be
     * <code>TASK_IDENTIFIER_DESCRIPTION</code>.
     * </p>
     *
     * @param locale The locale.
     * @return A string indicating localized description information about the
     *         task.
     */
    public String getDescription(Locale locale)
    {
        return ITMEConsoleStringFetcher
                .getString("BACKUP_NOW_DESCRIPTION", 
                      locale,
                      BrandingService.getInstance().getGlobalizedString(locale,"SHORT_PRODUCT_NAME"));
    }

    /**
     * <p>
     * Retrieves the internal unique identifier for the task. In order to allow
     * interface providers to identify a task more than one interface provider
     * cannot use the same task ID for different tasks.
     * </p>
     * <p>
     * The identifier should be constructed guaranteeing uniqueness. If the task
     * accesses and persists information in the configuration service, this uses
     * this identifier as the name space property identifier.
     * </p>
     * <p>
     * The identifier should be constructed by making both the public and
     * implementation class names unique, then combine them in a way that would
     * make this identifier unique. The following example produces the result
     *
     * <pre>
     * return com.ibm.sysmgmt.impl.DefaultUITask + &quot;-&quot; + TaskCatalog.class.getName();
     * </pre>
     *
     * </p>
     *
     * @return the internal ID associated with the task.
     */
    @Override
    public String getTaskID()
    {
        return "FRM_BACKUP_NOW_TASK_ID"; //$NON-NLS-1$
    }

    /**
     * Indicates whether the target of the task can be multi-targeted, i.e. the
     * target specification defines a list of resources as opposed to a group of
     * resources which is presented as a single higher level resource type.
     *
     * @return <code>0</code> (zero) indicates that the task can operate only
     *         with multi-targeted resources such as a table results of selected
     *         resources, or a resource list selection.
     *         <code>1</code> (one) indicates that the task can operate only
     *         with single-target resources such as a resource detail view.
     *         <code>2</code> (two) indicates that the task can operate with either
     *         multi-targeted or single-targeted resources.
     */
    @Override
    public int isTargeted()
    {
        // this can be a single targeted task on a resource or it could be
        // multitargeted
        // on a filtered list.  It could also be called from the navigation
        // tree so cannot assuming a singly targeted scenario.
        return 2;
    }

    /**
     * Indicates whether the target of the task can be multi-targeted, i.e. the
     * target specification defines a list of resources as opposed to a group of
     * resources which is presented as a single higher level resource type.
     *
     * @return <code>true</code> if the task works on MultiTargets, otherwise <code>false</code>.
     */
    @Override
    public boolean isMultiTargeted()
    {
        return false;
    }

    /**
     * Returns the a ResourceListCriteria on which this task's target-spec
     * should be filtered, if desired.
     *
     * @return null for now
     */
    @Override
    public ResourceListCriteria getTargetSpec()
    {
        // No criteria are returned, so the target spec is not filtered.
        return null;
    }

    /**
     * Returns an indication of whether or not this task is a custom task. A
     * custom task is one whose implementation is dynamically provided as
     * opposed to being part of the base system installation.
     * <p>
     * For custom tasks, the implementation jar must be dynamically loaded.
     *
     * @return Returns <code>true</code> if this is a custom task,
     *         <code>false</code> otherwise.
     */
    public boolean isCustomTask()
    {
        return false;
    }

    /**
     * Retrieves the Title information for the current task.
     *
     * @return Localized title string.
     */
    public String getTitle(Locale locale)
    {
        return ITMEConsoleStringFetcher
                .getString("BACKUP_NOW_TITLE",  locale);
    }

    /**
     * <p>
     * The weight controls whether or not a UI source is visible in the current
     * context. UIContext interface providers use sub-classes of this to
     * dynamically change visibility based on state.
     * </p>
     * <p>
     * If a source has no weight or sort weight, the source will be added as an
     * entry to the href map, in other words the source is addressable under a
     * specific NLS key associated with the current context chosen, but it will
     * not appear in any navigation or menus.
     * </p>
     * <p>
     * If a source is hidden according the the weight returned (see table
     * below), it will not appear in any menus. Hidden means that the default
     * implementation will treat the weight as a zero (0). Unless overridden by
     * a subclass, the visibility of a task is unaffected.
     * </p>
     * <p>
     * <table summary="weight to visibility mapping">
     * <tr>
     * <th>Weight Returned</th>
     * <th>Visibility</th>
     * </tr>
     * <tr>
     * <td>less than 0 such as -1</td>
     * <td>visible</td>
     * </tr>
     * <tr>
     * <td>0</td>
     * <td>hidden</td>
     * </tr>
     * <tr>
     * <td>1-99</td>
     * <td>visible</td>
     * </tr>
     * </table>
     * </p>
     *
     * @return the relative weight of the source displayed in collection such as
     *         navigation menus and tables
     */
    public int getUIWeight()
    {
        // 75 falls in the 1 to 99 range, so the task is visible in menus.
        return 75;
    }

    /**
     * <p>
     * The weight is used by the menu UI element to sort the links in a menu.
     * The weight should allow placement in between the {@link #getUIWeight()}
     * values to ensure consistency is maintained.
     * </p>
     * <p>
     * If a source has no weight or sort weight, the source will be added as an
     * entry to the href map, in other words the source is addressable under a
     * specific NLS key associated with the current context chosen, but it will
     * not appear in any navigation or menus.
     * </p>
     * <p>
     * If a source is hidden according the the weight returned (see table
     * below), it will not appear in any menus (see {@link #getUIWeight()} for a
     * discussion on hiding sources based on a weight). Hidden means that the
     * default implementation will treat the weight as a zero (0). Unless
     * overridden by a subclass, the visibility of a task is unaffected.
     * </p>
     * <table summary="sort weight to visibility mapping">
     * <tr>
     * <th>Weight Returned</th>
     * <th>Visibility</th>
     * </tr>
     * <tr>
     * <td>less than 0 such as -1</td>
     * <td>visible</td>
     * </tr>
     * <tr>
     * <td>0</td>
     * <td>hidden</td>
     * </tr>
     * <tr>
     * <td>1-99</td>
     * <td>visible</td>
     * </tr>
     * </table>
     *
     * @return An integer value indicating the weight of the source relative to
     *         other sources in a UIContext. This value controls the ordering in
     *         the menu element.
     */
    public int getUISortWeight()
    {
        // Sort weight 40 orders this task among the menu links; zero would hide it.
        return SORT_WEIGHT;
    }
}
