package com.ibm.itme.console.chassis;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlGraphicImageEx;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.faces.component.html.HtmlPanelSection;
import com.ibm.itme.console.utils.GenericMethodBinding;
import com.ibm.itme.console.utils.GenericValueBinding;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.utils.JSFUtilities;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.usmi.console.navigator.model.NavHelpIdService;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlCommandLink;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;

public class ChassisStatusDialogTask
    extends DefaultDialogTask
{
    static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2010, 2014\nAll Rights Reserved. " +
        "US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP " +
        "Schedule Contract with IBM Corp." + "\n\n\n";

    // task equivalents
    public static final String TASK_ID = "com.ibm.itme.console.chassis.ChassisStatusDialogTask";
    /**
     * The context key is the same string as the task id.
     */
    public static final String CONTEXT_KEY = TASK_ID;

    static final String CLASS = ChassisStatusDialogTask.class.getName();

    private Chassis chassis = null;
    private Locale locale;

    /**
     * Every component id in the dialog starts with this prefix, and addSection adds
     * "StatusSection", "openedBox" and similar suffixes. Ids must stay unique within the view, so
     * a new section needs a new prefix argument.
     */
    public static final String UIPREFIX = "chassisStatusDlg";
    /**
     * This is a public constant, so other classes may use it to build or match the refresh button
     * id. Changing its value changes that id.
     */
    public static final String REFRESH_BUTTON = "refreshButton";

    public static final String CHASSIS_HOSTNAME_KEY = "CHASSIS_HOSTNAME";
    public ChassisStatusDialogBean bean = null;

    /**
     * The bean is left null here and only created when getDialog runs. Any widget built before
     * that call would bind to null.
     */
    public ChassisStatusDialogTask() {
        super();

        bean = null;
        locale = ITMEConsoleUtils.getLocale();
    } // end of ChassisStatusDialogTask

    /*
     * ------------------------------ Title ------------------------------------
     */
    /**
     * Gets the title of the task.
     * 
     * @param locale
     *               The locale to retrive the translated title for.
     * @return The title for the task.
     */
    public String getTitle(final Locale locale) {
        String title = ITMEConsoleStringFetcher.getString("CHASSIS_STATUS_DIALOG_TASK_TITLE", locale);

        return title;
    } // end of getTitle

    /*
     * ----------------------------Dialog Title----------------------------------
     */

    /**
     * <P>
     * Method that returns the title of this dialog. Subclasses should override this method.
     * <P>
     * By default this method returns the string returned by the method {@link #getTitle(Locale)}.
     * 
     * @return The title of the dialog.
     */
    protected String getDialogTitle(final IUserInterfaceActivationContext context) {
        String dialogTitle = getTitle(ITMEConsoleUtils.getLocale());

        return dialogTitle;

    } // end of getDialogTitle

    /*
     * ------------------------ Dialog creation Logic -------------------------
     */
    /**
     * This method creates the dialog using JSF.
     * 
     * @param context
     *                the <code>IUserInterfaceActivationContext</code> for this instance.
     * @return an <code>UIComponent</code> representing the dialog.
     */
    protected UIComponent getDialog(final IUserInterfaceActivationContext context) {
        // Must run before any widget is built: it creates the bean that every value binding and
        // the button method binding below capture. Without it, bean is still null from the
        // constructor and every binding would point at null.
        retrieveDataFromContext(context);
        // The locale is refreshed here, after the bean was already built with the previous value.
        // The section labels created below use this refreshed locale, so labels and bean text can
        // differ if the locale changed between construction and display.
        locale = ITMEConsoleUtils.getLocale();

        // create the main panel and add it to the tree
        HtmlPanelGrid mainPanel = JSFUtilities.createGrid(UIPREFIX + "Panel", 1);
        mainPanel.setWidth("600px");

        // create the elements of the dialog
        createAndAddDialogHeader(mainPanel);
        // The order of the calls inside createAndAddStatusGrid sets the row order: LDAP, then
        // security, then cryptography.
        createAndAddStatusGrid(mainPanel);

        // Add the special stylesheet to the content header
        UIComponent dynamicStylesheetScript =
                JSFUtilities.createScriptToDynamicallyAddStyleSheet("/theme/frmDialogs.css", UIPREFIX + "stylesheet");
        // The stylesheet loader is added as a child of the main panel after the header and status
        // grid. Because the grid has one column, it takes its own row.
        JSFUtilities.addChildren(mainPanel, dynamicStylesheetScript);

        // create the buttons of the dialog
        MethodBinding buttonClickMethodBinding = createMethodBindingForButtonClicked(bean);
        // TASK_ID is passed as the help id. The help button resolves its topic through
        // NavHelpIdService using this id.
        createButtonsBox(mainPanel, UIPREFIX, buttonClickMethodBinding, TASK_ID);

        // Cell spacing is set after the children are added. It is only a render attribute, so the
        // order does not matter.
        mainPanel.setCellspacing("10");

        return mainPanel;
    } // end of getDialog

    /**
     * <P>
     * Method that creates the box containing all the buttons and adds it to the given component.
     *
     * @param boxOfButtons
     *                       The JSF element to which the box of buttons will be added.
     * @param buttonBinding
     *                       The binding to be used to create each button.
     */
    private void createButtonsBox(final UIComponent boxOfButtons, final String uiIdPrefix,
                                  final MethodBinding buttonBinding, final String helpId)
    {
        // create OK button for the buttonsBox
        String okButtonId = uiIdPrefix + "OkButton";
        // The OK and Refresh buttons share one method binding, bean.buttonClicked. The bean must
        // tell them apart, presumably by component id; the ids are prefix+"OkButton" and
        // prefix+REFRESH_BUTTON, for example "chassisStatusDlgrefreshButton". Renaming
        // REFRESH_BUTTON or UIPREFIX changes the id the bean sees.
        final HtmlCommandExButton okButton =
                UsmcUIUtils.createAjaxifiedPanelDialogButton(FacesContext.getCurrentInstance(),0,
                                                             okButtonId,
                                                             ITMEConsoleStringFetcher.getString("OK_BUTTON_LABEL",
                                                             ITMEConsoleUtils.getLocale()),
                                                             buttonBinding,
                                                             true);

        // create refresh button
        String refreshButtonId = uiIdPrefix + REFRESH_BUTTON;
        final HtmlCommandExButton refreshButton =
                UsmcUIUtils.createAjaxifiedPanelDialogButton(FacesContext.getCurrentInstance(),
                                                                                             0,
                                                             refreshButtonId, 
                                                             ITMEConsoleStringFetcher.getString("REFRESH",ITMEConsoleUtils.getLocale()), // create the label via resource bundle
                                                             buttonBinding,
                                                             true);

        // create HELP button for the buttonsBox
        String helpButtonId = uiIdPrefix + "HelpButton";
        final HtmlCommandExButton helpButton =
                UsmcUIUtils.createHelpButton(helpButtonId,
                                                                                         NavHelpIdService.getInstance().getTaskHelpId(helpId));

        HtmlPanelBox buttonsInlineBox = new HtmlPanelBox();
        buttonsInlineBox.setId(uiIdPrefix + "ButtonBox");
        buttonsInlineBox.setStyleClass("panelBox");
        buttonsInlineBox.setLayout("lineDirection");
        buttonsInlineBox.setAlign("left");

        // add the OK, refresh and HELP buttons to the buttons box
        JSFUtilities.addChildren(buttonsInlineBox,
                                                                 okButton,
                                                                 refreshButton,
                                                                 helpButton);

        JSFUtilities.addChildren(boxOfButtons, buttonsInlineBox);

        return;
    } // end of createButtonsBox

    /**
     * <P>
     * Method that retrieves the information in the provided context and stores it in its instance variable in the processed format.
     * The information retrieved is primarily stored in variables that are used in the widget creation.
     * 
     * @param context
     *                This is the context from which the information is retrieved.
     */
    private void retrieveDataFromContext(final IUserInterfaceActivationContext context) {
        // Every element of the context data is cast to Property, so a non-Property entry would
        // raise ClassCastException. A null list from getData would raise NullPointerException.
        List context_property_list = context.getData();
        Iterator contextIterator = context_property_list.iterator();

        while (contextIterator.hasNext()) {
            Property contextProperty = (Property) contextIterator.next();

            // Only the CHASSIS_HOSTNAME property is used; all other context properties are
            // skipped. If the property appears more than once, the last match wins because the
            // loop keeps going and overwrites chassis each time.
            if (contextProperty.getName().equals(CHASSIS_HOSTNAME_KEY)) {
                // Each time the property matches, the chassis is looked up again from its value,
                // which replaces any earlier match.
                chassis = ITMEConsoleUtils.getChassis(contextProperty.getValue());
                continue;
            }

        }

        // The bean is created even when no CHASSIS_HOSTNAME property was found, so chassis may be
        // null here; the bean must cope with a null chassis. The locale passed in is the field
        // value, which on the first call is still the one set in the constructor, because
        // getDialog refreshes the locale only after this method returns.
        bean = new ChassisStatusDialogBean(chassis, locale);

        return;
    } // end of retrieveDataFromContext

    /**
     * <P>
     * Method that creates the header text of the dialog and adds it to the main panel.
     * 
     * @param mainPanel
     *                     The mainPanel of the dialog hierarchy to which the header will be added.
     */
    private void createAndAddDialogHeader(final UIComponent mainPanel) {
        HtmlOutputText headerText = new HtmlOutputText();
        String headerId = UIPREFIX + "header";
        headerText.setId(headerId);

        // The header text is bound to the bean rather than copied in, so it is read again each
        // time the page renders.
        headerText.setValueBinding("value", new GenericValueBinding(bean, "headerChassisText"));

        JSFUtilities.addChildren(mainPanel, headerText);

        return;
    } // end of createAndAddDialogHeader

    /**
     * <P>
     * Method that creates the status information panel displaying the chassis security status, LDAP configuration status and Management
     * Module cryptography status and adds it to the dialog panel grid.
     * 
     * @param mainPanel
     *                     The mainPanel of the dialog hierarchy to which the web children will be added.
     */
    private void createAndAddStatusGrid(final UIComponent mainPanel) {
        // create the status display grid
        final String gridId = UIPREFIX + "grid";
        // The grid has two columns, and each add*Section method adds exactly two children: the
        // collapsible section and its status box. That keeps one row per section. Adding an odd
        // number of children would shift every later row.
        final HtmlPanelGrid statusGrid =
                JSFUtilities.createGrid(gridId, 2,
                                                                                    "chassisStatusDialogCol1,chassisStatusDialogCol2",
                                                                                    null);
        statusGrid.setCellpadding("4");
        statusGrid.setCellspacing("4");

        // create the display group for the LDAP configuration status
        addLdapSection(statusGrid);

        // create the display group for the chassis security status
        addSecuritySection(statusGrid);

        // create the display group for the Cryptography status
        addCryptographySection(statusGrid);

        JSFUtilities.addChildren(mainPanel, statusGrid);

        return;
    } // end of createAndAddStatusGrid

    /**
     * <P>
     * This is a convenience method that creates a collapsible panel section that has the built-in twist down indicator that is
     * used within the product.
     * 
     * @param prefix
     *                      The prefix to be used by the component IDs created by this method.
     * @param label
     *                      The label to add to this section and used as the content label for both opened and closed states
     * @return A HtmlPanelSection that contains the opened and closed facets of the collapsible section.
     */
    private HtmlPanelSection addSection(final String prefix, final Object label)
    {
        // Add a Panel Section component
        HtmlPanelSection satusSection = new HtmlPanelSection();
        // The id is prefix + section name + "StatusSection", for example
        // "chassisStatusDlgldapStatusSection". Two calls with the same prefix argument would
        // produce duplicate component ids.
        satusSection.setId(UIPREFIX + prefix + "StatusSection");
        satusSection.setStyleClass("panelSection");

        // Add the content that will be displayed when the section is opened
        HtmlPanelBox openedBox = JSFUtilities.createPanelBox(UIPREFIX + prefix + "openedBox", "pageDirection");

        // The same label object is used for both the opened and closed facets, so the header text
        // looks the same in both states; only the style class differs.
        HtmlOutputText openedText = JSFUtilities.createOutputText(UIPREFIX + prefix + "openedBoxText", label);
        openedText.setStyleClass("buttonAsLink sectionOpened");

        JSFUtilities.addChildren(openedBox, openedText);

        // add the content that will be displayed when the section is closed
        HtmlPanelBox closedBox = JSFUtilities.createPanelBox(UIPREFIX + prefix + "closedBox", "pageDirection");

        HtmlOutputText closedText = JSFUtilities.createOutputText(UIPREFIX + prefix + "closedBoxText", label);
        closedText.setStyleClass("buttonAsLink sectionClosed");

        JSFUtilities.addChildren(closedBox, closedText);

        // The facet names "opened" and "closed" are the keys the panel section uses to find the
        // content for each state. Other names would leave that state empty.
        satusSection.getFacets().put("opened", openedBox);
        satusSection.getFacets().put("closed", closedBox);

        return satusSection;
    } // end of addSection

    /**
     * <P>
     * Method that creates the JSF element that displays the chassis security status.
     * 
     * @param statusGrid
     *                      The status information grid representing the status information panel of the dialog
     */
    private void addSecuritySection(final HtmlPanelGrid statusGrid) {
        // create the display group for the chassis security status
        final HtmlPanelSection securityStatusSection =
                addSection("security",
                                                                   ITMEConsoleStringFetcher.getString("CHASSIS_STATUS_DIALOG_TASK_SECURITY_LABEL",locale));
        final HtmlPanelBox securityContentsBox =
                JSFUtilities.createPanelBox(UIPREFIX + "securityContentsBox",
                                                                                           "pageDirection");

        final HtmlPanelGrid securityContentsGrid = new HtmlPanelGrid();
        securityContentsGrid.setId(UIPREFIX + "securityContentsGrid");
        // Two columns so that each label sits next to its value: the FRM row and the CMM row.
        securityContentsGrid.setColumns(2);

        // The branded short product name is filled into the FRM label. It is looked up with
        // ITMEConsoleUtils.getLocale() rather than the locale field, so the two can differ.
        String shortName = BrandingService.getInstance().getGlobalizedString(ITMEConsoleUtils.getLocale(),
                                                                                             "SHORT_PRODUCT_NAME");

        final HtmlOutputText securityFrmLevelLabel =
                JSFUtilities.createOutputText(UIPREFIX + "securityFrmLevelLabel",
                                                                                  ITMEConsoleStringFetcher.getString("CHASSIS_STATUS_DIALOG_TASK_SECURITY_FRM_LABEL",locale,new Object[] {
                                                                                      shortName
                                                                                  }));

        final HtmlOutputText securityFrmLevel =
                JSFUtilities.createOutputText(UIPREFIX + "securityFrmLevel",
                                                                              new GenericValueBinding(bean, "securityFrmLevel"));

        final HtmlOutputText securityCmmLevelLabel =
                JSFUtilities.createOutputText(UIPREFIX + "securityCmmLevelLabel",
                                                                                  ITMEConsoleStringFetcher.getString("CHASSIS_STATUS_DIALOG_TASK_SECURITY_CMM_LABEL",locale));

        final HtmlOutputText securityCmmLevel =
                JSFUtilities.createOutputText(UIPREFIX + "securityCmmLevel",
                                                                              new GenericValueBinding(bean, "securityCmmLevel"));

        // First, add everything to the contents grid
        JSFUtilities.addChildren(securityContentsGrid,
                                                                 securityFrmLevelLabel,
                                                                 securityFrmLevel,
                                                                 securityCmmLevelLabel,
                                                                 securityCmmLevel);

        // Second, add the contents grid to the contents box
        JSFUtilities.addChildren(securityContentsBox, securityContentsGrid);

        // Third, add the contents box to the Security status section
        JSFUtilities.addChildren(securityStatusSection, securityContentsBox);

        // The section header and the live status summary, an icon plus text, sit side by side as
        // one row of the outer grid.
        final HtmlPanelBox securityStatusBox =
                JSFUtilities.createPanelBox(UIPREFIX + "securitystatusBox",
                                                                                           "lineDirection");

        // The icon's URL and its title (tooltip) are both read from the bean when the page
        // renders, so Refresh can update them without rebuilding the tree.
        final HtmlGraphicImageEx icon =
                JSFUtilities.createImage(UIPREFIX + "securitystatusIcon",
                                                                             new GenericValueBinding(bean,
                                                                                                          "securityPolicyStatusIconUrl"),
                                                                             new GenericValueBinding(bean,
                                                                                                          "securityPolicyStatusTitle"));

        final HtmlOutputText statusEntryText =
                JSFUtilities.createOutputText(UIPREFIX + "securityplainText",
                                                                              new GenericValueBinding(bean,
                                                                                                           "securityPolicyStatus"));

        JSFUtilities.addChildren(securityStatusBox, icon, statusEntryText);
        
        // Adds this section's cells to the outer grid: the section in the first column and its
        // status box in the second.
        JSFUtilities.addChildren(statusGrid, securityStatusSection, securityStatusBox);

        return;
    } // end of addSecuritySection


    /**
     * <P>
     * Method that creates the JSF element that displays the LDAP configuration status.
     * 
     * @param statusGrid
     *                      The status information grid representing the status information panel of the dialog
     */
    private void addLdapSection(final HtmlPanelGrid statusGrid) {
        // create the display group for the LDAP configuration status
        final HtmlPanelSection ldapStatusSection =
                addSection("ldap",
                                                                ITMEConsoleStringFetcher.getString("CHASSIS_STATUS_DIALOG_TASK_LDAP_LABEL",locale));

        final HtmlPanelBox ldapContentsBox =
                JSFUtilities.createPanelBox(UIPREFIX + "ldapContentsBox",
                                                                                           "pageDirection");

        final HtmlPanelGrid ldapContentsGrid = new HtmlPanelGrid();
        ldapContentsGrid.setId(UIPREFIX + "ldapContentsGrid");
        ldapContentsGrid.setColumns(2);

        String shortName = BrandingService.getInstance().getGlobalizedString(ITMEConsoleUtils.getLocale(),
                                                                                             "SHORT_PRODUCT_NAME");
        final HtmlOutputText ldapfrmServerLabel =
                JSFUtilities.createOutputText(UIPREFIX + "ldapfrmServerLabel",
                                                                                  ITMEConsoleStringFetcher.getString("CHASSIS_STATUS_DIALOG_TASK_LDAP_SERVER_LABEL",locale,new Object[] {
                                                                                      shortName
                                                                                  }));

        final HtmlOutputText ldapfrmServer =
                JSFUtilities.createOutputText(UIPREFIX + "ldapfrmServer",
                                                                              new GenericValueBinding(bean, "ldapFrmServer"));

        final HtmlOutputText ldapServerLabel =
                JSFUtilities.createOutputText(UIPREFIX + "ldapServerLabel",
                                                                                  ITMEConsoleStringFetcher.getString("CHASSIS_STATUS_DIALOG_TASK_LDAP_CMM_LABEL",locale));

        final HtmlOutputText ldapServer =
                JSFUtilities.createOutputText(UIPREFIX + "ldapServer",
                                                                              new GenericValueBinding(bean, "ldapCmmServer"));

        // First, add everything to the contents grid
        JSFUtilities.addChildren(ldapContentsGrid,
                                                                 ldapfrmServerLabel,
                                                                 ldapfrmServer,
                                                                 ldapServerLabel,
                                                                 ldapServer);

        // Second, add the contents grid to the contents box
        JSFUtilities.addChildren(ldapContentsBox, ldapContentsGrid);

        // Third, add the contents box to the LDAP status section
        JSFUtilities.addChildren(ldapStatusSection, ldapContentsBox);

        final HtmlPanelBox userRegistryStatusBox =
                JSFUtilities.createPanelBox(UIPREFIX + "userRegistrystatusBox",
                                                                                           "lineDirection");

        final HtmlCommandLink userRegistrylink = new HtmlCommandLink();
        userRegistrylink.setId(UIPREFIX + "userRegistrylink");
        userRegistrylink.setStyle("text-decoration:none;");
        userRegistrylink.setValueBinding("title", new GenericValueBinding(bean, "userRegistryTitle"));
        // The link starts out not rendered and the plain-text copy of the same userRegistryStatus
        // value is rendered instead. Both are children of the same box, so exactly one should be
        // visible at a time if the rendered flags are ever switched.
        userRegistrylink.setRendered(false);
        // Clicking the link calls userRegistryClicked on the bean. Since the link is never
        // rendered in this method, that action can only fire if something else turns the link on.
        userRegistrylink.setAction(new GenericMethodBinding(bean, "userRegistryClicked"));

        final HtmlOutputText statusEntryLinkText =
                JSFUtilities.createOutputText(UIPREFIX + "userRegistrylinkText",
                                                                              new GenericValueBinding(bean,
                                                                                                           "userRegistryStatus"));
        JSFUtilities.addChildren(userRegistrylink, statusEntryLinkText);

        final HtmlGraphicImageEx icon =
                JSFUtilities.createImage(UIPREFIX + "userRegistrystatusIcon",
                                                                             new GenericValueBinding(bean,
                                                                                                          "userRegistryStatusIconUrl"),
                                                                             new GenericValueBinding(bean,
                                                                                                          "userRegistryStatusTitle"));

        final HtmlOutputText statusEntryText =
                JSFUtilities.createOutputText(UIPREFIX + "userRegistryplainText",
                                                                              new GenericValueBinding(bean,
                                                                                                           "userRegistryStatus"));
        
        // initially, the plain text is displayed and the link is not rendered
        statusEntryText.setRendered(true);

        // The children are added as icon, then link, then plain text. With only one of the link
        // and the plain text rendered, the line reads as icon followed by status.
        JSFUtilities.addChildren(userRegistryStatusBox,
                                                                 icon,
                                                                 userRegistrylink,
                                                                 statusEntryText);

        // Adds this section's two cells to the outer grid: the section on the left and the status
        // box on the right.
        JSFUtilities.addChildren(statusGrid,
                                                                 ldapStatusSection,
                                                                 userRegistryStatusBox);

        return;
    } // end of addLdapSection


    /**
     * <P>
     * Method that creates the JSF element that displays the Management Module cryptography status.
     * 
     * @param statusGrid
     *                      The status information grid representing the status information panel of the dialog
     */
    private void addCryptographySection(final HtmlPanelGrid statusGrid) {
        // create the display group for the Cryptography status
        final HtmlPanelSection cryptoStatusSection =
                addSection("cryptography",
                                                                                   ITMEConsoleStringFetcher.getString("CHASSIS_STATUS_DIALOG_TASK_CRYPTOGRAPHY_LABEL",locale));
        final HtmlPanelBox cryptoContentsBox =
                JSFUtilities.createPanelBox(UIPREFIX + "cryptoContentsBox",
                                                                                           "pageDirection");

        final HtmlPanelGrid cryptoContentsGrid = new HtmlPanelGrid();
        cryptoContentsGrid.setId(UIPREFIX + "cryptoContentsGrid");
        cryptoContentsGrid.setColumns(2);

        String shortName = BrandingService.getInstance().getGlobalizedString(ITMEConsoleUtils.getLocale(),
                                                                                             "SHORT_PRODUCT_NAME");

        final HtmlOutputText cryptoFrmLevelLabel =
                JSFUtilities.createOutputText(UIPREFIX + "cryptoFrmLevelLabel",
                                                                                  ITMEConsoleStringFetcher.getString("CHASSIS_STATUS_DIALOG_TASK_CRYPTOGRAPHY_FRM_LABEL",locale,new Object[] {
                                                                                      shortName
                                                                                  }));

        final HtmlOutputText cryptoFrmLevel =
                JSFUtilities.createOutputText(UIPREFIX + "cryptoFrmLevel",
                                                                              new GenericValueBinding(bean, "cryptoFrmLevel"));

        final HtmlOutputText cryptoCmmLevelLabel =
                JSFUtilities.createOutputText(UIPREFIX + "cryptoCmmLevelLabel",
                                                                                  ITMEConsoleStringFetcher.getString("CHASSIS_STATUS_DIALOG_TASK_CRYPTOGRAPHY_CMM_LABEL",locale));

        final HtmlOutputText cryptoCmmLevel =
                JSFUtilities.createOutputText(UIPREFIX + "cryptoCmmLevel",
                                                                              new GenericValueBinding(bean, "cryptoCmmLevel"));

        // First, add everything to the contents grid
        JSFUtilities.addChildren(cryptoContentsGrid,
                                                                 cryptoFrmLevelLabel,
                                                                 cryptoFrmLevel,
                                                                 cryptoCmmLevelLabel,
                                                                 cryptoCmmLevel);

        // Second, add the contents grid to the contents box
        JSFUtilities.addChildren(cryptoContentsBox, cryptoContentsGrid);

        // Third, add the contents box to the Crypto status section
        JSFUtilities.addChildren(cryptoStatusSection, cryptoContentsBox);

        final HtmlPanelBox cryptoStatusBox =
                JSFUtilities.createPanelBox(UIPREFIX + "cryptostatusBox",
                                                                                           "lineDirection");

        final HtmlGraphicImageEx icon =
                JSFUtilities.createImage(UIPREFIX + "cryptostatusIcon",
                                                                             new GenericValueBinding(bean,
                                                                                                          "cryptoStatusIconUrl"),
                                                                             new GenericValueBinding(bean,
                                                                                                          "cryptoStatusTitle"));

        final HtmlOutputText statusEntryText =
                JSFUtilities.createOutputText(UIPREFIX + "cryptoplainText",
                                                                              new GenericValueBinding(bean,
                                                                                                           "cryptoStatus"));

        JSFUtilities.addChildren(cryptoStatusBox, icon, statusEntryText);
        // Adds the section and its status box as the third row of the outer grid.
        JSFUtilities.addChildren(statusGrid, cryptoStatusSection, cryptoStatusBox);

        return;
    } // end of addCryptographySection

    /**
     * Wraps the bean in a binding to its buttonClicked method. The OK and Refresh buttons both use
     * this binding.
     */
    private MethodBinding createMethodBindingForButtonClicked(final Object bean) {
        MethodBinding retVal = new GenericMethodBinding(bean, "buttonClicked");

        return retVal;
    } // end of createMethodBindingForButtonClicked

    /**
     * Returns false, so this task is not listed as a task map entry.
     */
    public boolean isTaskMapEntry() {
        return false;
    } // end of isTaskMapEntry

    /**
     * Gets a description of this chooser for the list box.
     * <P>
     * This task provides no such description.
     * 
     * @param locale
     *               The locale to retrive the translated title for.
     * 
     * @return always null.
     */
    public String getContextChooserDescription(Locale locale) {
        // Always returns null; this task has no chooser description.
        String description = null;

        return description;
    }

    /**
     * Gets the description of the task.
     * 
     * @param locale
     *               The locale to retrive the translated description for.
     * @return The description for the task.
     */
    public String getDescription(Locale locale) {
        String description = ITMEConsoleStringFetcher.getString("CHASSIS_STATUS_DIALOG_TASK_DESCRIPTION", locale);

        return description;
    } // end of getDescription

    /**
     * Returns null since this task is not dependent on current selected resources.
     * 
     * @return null
     */
    @Override
    public ResourceListCriteria getTargetSpec() {
        // Returns null because the task does not depend on the current resource selection.
        ResourceListCriteria retval = null;

        return retval;
    }

    /**
     * Gets the task ID for this task.
     * 
     * @return the task ID for this task.
     */
    @Override
    public String getTaskID() {
        String retVal = ChassisStatusDialogTask.TASK_ID;

        return retVal;
    }

    /**
     * Is this task targeted; if a single target is required then return SINGLE; if multiple targets then return MULTIPLE; if no targets
     * are required, then return NONE.
     * 
     * @return if the task is targeted.
     */
    @Override
    public int isTargeted() {
        // The value 2 is returned as the targeting mode without a named constant. The Javadoc's
        // SINGLE, MULTIPLE and NONE values are not shown here, so keep this number in step with
        // the framework's constants.
        int retVal = 2;

        return retVal;
    }

    /**
     * Returns true if this task can be used to manage multiple resources at the same time vs. one at a time.
     * 
     * @return true if this task manages multiple resources at the same time vs. one at a time.
     */
    @Override
    public boolean isMultiTargeted() {
        // Always false: the task works on one chassis at a time.
        boolean retVal = false;

        return retVal;
    }

    /**
     * Get a flag indicating whether this is a custom/user defined task.
     * 
     * @return A flag indicating whether this is a custom/user defined task.
     */
    public boolean isCustomTask() {
        boolean retVal = false;

        return retVal;
    }

}
