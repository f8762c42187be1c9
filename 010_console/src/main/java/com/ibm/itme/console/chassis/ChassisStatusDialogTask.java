/*
 * Builds the JSF component tree for a dialog that shows a chassis's LDAP and security status.
 * getDialog first reads the chassis hostname from the activation context and creates a
 * ChassisStatusDialogBean for that chassis. It then stacks a header, a two-row status grid, a
 * stylesheet script and a button box into one panel. Every dynamic text, icon and action is bound
 * to a named property or method of that bean through GenericValueBinding or GenericMethodBinding.
 * The bean and chassis fields are shared state set by retrieveDataFromContext, so that call must
 * come before any builder that binds to the bean.
 */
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

public class ChassisStatusDialogTask extends DefaultDialogTask {
    /**
     * Stays null until a context property with the CHASSIS_HOSTNAME key is found; otherwise it
     * keeps the value from the last lookup.
     */
    private Chassis chassis;
    public static final String TASK_ID = "com.ibm.itme.console.chassis.ChassisStatusDialogTask";
    public static final String CONTEXT_KEY = "com.ibm.itme.console.chassis.ChassisStatusDialogTask";
    /**
     * Filled by the static initializer with this class's fully qualified name and passed as the
     * help id key for the Help button.
     */
    static final String CLASS;
    public static final String CHASSIS_HOSTNAME_KEY = "CHASSIS_HOSTNAME";
    /**
     * Replaced with a new bean on every getDialog call, so components built in one call are bound
     * to that call's bean.
     */
    public ChassisStatusDialogBean bean;
    /**
     * Captured at construction and refreshed in getDialog; the section label lookups use it.
     */
    private Locale locale;
    
    public static final String UIPREFIX = "chassisStatusDlg";
    /**
     * Appended to the id prefix, giving the Refresh button the id "chassisStatusDlgrefreshButton".
     */
    public static final String REFRESH_BUTTON = "refreshButton";

    public ChassisStatusDialogTask() {
        chassis = null;
        bean = null;
        locale = ITMEConsoleUtils.getLocale();
    }

    public String getTitle(Locale locale)
    {
        return ITMEConsoleStringFetcher.getString("CHASSIS_STATUS_DIALOG_TASK_TITLE", locale);
    }

    /**
     * Ignores the context and takes the title from the console's current locale.
     */
    protected String getDialogTitle(IUserInterfaceActivationContext ctx) {
        return getTitle(ITMEConsoleUtils.getLocale());
    }

    protected UIComponent getDialog(IUserInterfaceActivationContext ctx) {
        // Must run first: the header, status grid and buttons all bind to the bean this call
        // creates. It runs before the locale refresh, so the bean gets the locale held from
        // construction or the previous call.
        retrieveDataFromContext(ctx);
        locale = ITMEConsoleUtils.getLocale();

        // With one column, each child added below takes its own row, in add order: header, status
        // grid, stylesheet script, buttons.
        HtmlPanelGrid mainPanel = JSFUtilities.createGrid("chassisStatusDlgPanel", 1);
        mainPanel.setWidth("600px");
        createAndAddDialogHeader(mainPanel);
        createAndAddStatusGrid(mainPanel);

        UIComponent css = JSFUtilities.createScriptToDynamicallyAddStyleSheet("/theme/frmDialogs.css",
                "chassisStatusDlgstylesheet");
        JSFUtilities.addChildren(mainPanel, css);

        // Both dialog buttons get the same binding, to the bean's buttonClicked method.
        createButtonsBox(mainPanel, "chassisStatusDlg", createMethodBindingForButtonClicked(bean), CLASS);

        mainPanel.setCellspacing("10");
        return mainPanel;
    }

    /**
     * Builds OK, Refresh and Help buttons in a left-aligned row. OK and Refresh share
     * buttonBinding and differ only in id and label, for example "chassisStatusDlgOkButton" versus
     * "chassisStatusDlgrefreshButton".
     */
    private void createButtonsBox(UIComponent mainPanel, String uiIdPrefix, MethodBinding buttonBinding, String helpId) {
        HtmlCommandExButton okButton = UsmcUIUtils
                .createAjaxifiedPanelDialogButton(
                        FacesContext.getCurrentInstance(),
                        0,
                        uiIdPrefix + "OkButton",
                        ITMEConsoleStringFetcher.getString("OK_BUTTON_LABEL", ITMEConsoleUtils.getLocale()),
                        buttonBinding, true);
        HtmlCommandExButton refreshButton = UsmcUIUtils
                .createAjaxifiedPanelDialogButton(
                        FacesContext.getCurrentInstance(),
                        0,
                        uiIdPrefix + REFRESH_BUTTON,
                        ITMEConsoleStringFetcher.getString("REFRESH", ITMEConsoleUtils.getLocale()),
                        buttonBinding, true);

        // The help id is looked up from the navigation help service with the given key, here the
        // class name.
        HtmlCommandExButton helpButton = UsmcUIUtils.createHelpButton(uiIdPrefix + "HelpButton",
                NavHelpIdService.getInstance().getTaskHelpId(helpId));
        HtmlPanelBox buttonsBox = new HtmlPanelBox();
        buttonsBox.setId(uiIdPrefix + "ButtonBox");
        buttonsBox.setStyleClass("panelBox");
        buttonsBox.setLayout("lineDirection");
        buttonsBox.setAlign("left");
        JSFUtilities.addChildren(buttonsBox, okButton, refreshButton, helpButton);
        JSFUtilities.addChildren(mainPanel, buttonsBox);
    }

    /**
     * Walks every Property in the context data. Each one named CHASSIS_HOSTNAME overwrites
     * chassis, so with duplicates the last one wins. With none, chassis keeps its earlier value,
     * which is null on a fresh task. Every element is cast to Property, so any other type in the
     * list throws ClassCastException.
     */
    private void retrieveDataFromContext(IUserInterfaceActivationContext ctx) {
        List dataParam = ctx.getData();
        Iterator iterator = dataParam.iterator();
        do {
            if (!iterator.hasNext())
                break;
            Property property = (Property) iterator.next();
            if (property.getName().equals(CHASSIS_HOSTNAME_KEY))
                chassis = ITMEConsoleUtils.getChassis(property.getValue());
        } while (true);
        // A new bean is built even when no hostname matched, in which case it receives whatever
        // chassis is already held.
        bean = new ChassisStatusDialogBean(chassis, locale);
    }

    private void createAndAddDialogHeader(UIComponent mainpanel) {
        HtmlOutputText dialogHeader = new HtmlOutputText();
        dialogHeader.setId("chassisStatusDlgheader");
        // The header text comes from the bean's headerChassisText property rather than a fixed
        // string.
        dialogHeader.setValueBinding("value", new GenericValueBinding(bean, "headerChassisText"));
        JSFUtilities.addChildren(mainpanel, dialogHeader);
    }

    private void createAndAddStatusGrid(UIComponent mainPanel) {
        // Two columns, styled by the two listed column classes. Each section method adds exactly
        // two children, a collapsible section and a status box, so the grid gets an LDAP row
        // followed by a security row. Swapping the two calls below swaps the rows.
        HtmlPanelGrid grid = JSFUtilities.createGrid("chassisStatusDlggrid", 2,
                (new StringBuilder("chassisStatusDialogCol1,")).append("chassisStatusDialogCol2").toString(), null);
        grid.setCellpadding("4");
        grid.setCellspacing("4");

        addLdapSection(grid);
        addSecuritySection(grid);

        JSFUtilities.addChildren(mainPanel, grid);
    }

    /**
     * Creates a collapsible section whose ids all derive from sectionName; "ldap" gives
     * "chassisStatusDlgldapStatusSection", "chassisStatusDlgldapopenedBox" and so on. The opened
     * and closed facets show the same label and differ only in style class. The caller adds the
     * section's contents as children.
     */
    private HtmlPanelSection addSection(String sectionName, Object label) {
        HtmlPanelSection section = new HtmlPanelSection();
        section.setId((new StringBuilder("chassisStatusDlg")).append(sectionName).append("StatusSection").toString());
        section.setStyleClass("panelSection");

        HtmlPanelBox box1 = JSFUtilities.createPanelBox(
                new StringBuilder("chassisStatusDlg").append(sectionName).append("openedBox").toString(),
                "pageDirection");
        HtmlOutputText text1 = JSFUtilities.createOutputText(
                new StringBuilder("chassisStatusDlg").append(sectionName).append("openedBoxText").toString(), label);
        text1.setStyleClass("buttonAsLink sectionOpened");
        JSFUtilities.addChildren(box1, text1);

        HtmlPanelBox box2 = JSFUtilities.createPanelBox(
                new StringBuilder("chassisStatusDlg").append(sectionName).append("closedBox").toString(),
                "pageDirection");
        HtmlOutputText text2 = JSFUtilities.createOutputText(
                new StringBuilder("chassisStatusDlg").append(sectionName).append("closedBoxText").toString(), label);
        text2.setStyleClass("buttonAsLink sectionClosed");
        JSFUtilities.addChildren(box2, text2);

        // The facet names "opened" and "closed" are the keys the panel section reads for its two
        // header states.
        section.getFacets().put("opened", box1);
        section.getFacets().put("closed", box2);

        return section;
    }

    private void addSecuritySection(HtmlPanelGrid grid)
    {
        // The security section follows the same pattern as the LDAP section: label/value pairs
        // inside the section, and an icon plus status text beside it in the grid's second column.
        HtmlPanelSection securityStatusSection = addSection("security", ITMEConsoleStringFetcher.getString("CHASSIS_STATUS_DIALOG_TASK_SECURITY_LABEL", locale));
        HtmlPanelBox securityContentsBox = JSFUtilities.createPanelBox("chassisStatusDlgsecurityContentsBox", "pageDirection");
        HtmlPanelGrid securityContentsGrid = new HtmlPanelGrid();
        securityContentsGrid.setId("chassisStatusDlgsecurityContentsGrid");
        securityContentsGrid.setColumns(2);
        BrandingService brandingService = BrandingService.getInstance();
        // The branded short product name is passed as an argument into the FRM label text; the CMM
        // label takes none.
        String productName = brandingService.getGlobalizedString(ITMEConsoleUtils.getLocale(), "SHORT_PRODUCT_NAME");

        HtmlOutputText securityFrmLevelLabel = JSFUtilities.createOutputText("chassisStatusDlgsecurityFrmLevelLabel", 
                ITMEConsoleStringFetcher.getString("CHASSIS_STATUS_DIALOG_TASK_SECURITY_FRM_LABEL", locale, productName));
        HtmlOutputText securityFrmLevel = JSFUtilities.createOutputText("chassisStatusDlgsecurityFrmLevel", 
                new GenericValueBinding(bean, "securityFrmLevel"));

        HtmlOutputText securityCmmLevelLabel = JSFUtilities.createOutputText("chassisStatusDlgsecurityCmmLevelLabel",
                ITMEConsoleStringFetcher.getString("CHASSIS_STATUS_DIALOG_TASK_SECURITY_CMM_LABEL", locale) ); 
        HtmlOutputText securityCmmLevel = JSFUtilities.createOutputText("chassisStatusDlgsecurityCmmLevel",
                new GenericValueBinding(bean, "securityCmmLevel"));

        // With two columns, these four children form two rows: FRM label and level, then CMM label
        // and level.
        JSFUtilities.addChildren(securityContentsGrid, securityFrmLevelLabel, securityFrmLevel, securityCmmLevelLabel, securityCmmLevel);

        JSFUtilities.addChildren(securityContentsBox, securityContentsGrid);
        JSFUtilities.addChildren(securityStatusSection, securityContentsBox);

        HtmlPanelBox securityStatusBox = JSFUtilities.createPanelBox("chassisStatusDlgsecuritystatusBox", "lineDirection");

        // The icon's image URL and its title both come from bean properties, so the status picture
        // can change without rebuilding the tree.
        HtmlGraphicImageEx icon = JSFUtilities.createImage("chassisStatusDlgsecuritystatusIcon",
                new GenericValueBinding(bean, "securityPolicyStatusIconUrl"),
                new GenericValueBinding(bean, "securityPolicyStatusTitle"));
        HtmlOutputText statusEntryText = JSFUtilities.createOutputText("chassisStatusDlgsecurityplainText",
                new GenericValueBinding(bean, "securityPolicyStatus"));

        JSFUtilities.addChildren(securityStatusBox, icon, statusEntryText);

        JSFUtilities.addChildren(grid, securityStatusSection, securityStatusBox);
    }

    private void addLdapSection(HtmlPanelGrid grid)
    {
        // The LDAP server names appear inside the collapsible section, and the user registry
        // status sits beside it in the grid's second column.
        HtmlPanelSection ldapStatusSection = addSection("ldap", ITMEConsoleStringFetcher.getString("CHASSIS_STATUS_DIALOG_TASK_LDAP_LABEL", locale));
        HtmlPanelBox ldapContentsBox = JSFUtilities.createPanelBox("chassisStatusDlgldapContentsBox", "pageDirection");
        HtmlPanelGrid ldapContentsGrid = new HtmlPanelGrid();
        ldapContentsGrid.setId("chassisStatusDlgldapContentsGrid");
        ldapContentsGrid.setColumns(2);
        BrandingService brandingService = BrandingService.getInstance();
        String productName = brandingService.getGlobalizedString(ITMEConsoleUtils.getLocale(), "SHORT_PRODUCT_NAME");

        HtmlOutputText ldapfrmServerLabel = JSFUtilities.createOutputText("chassisStatusDlgldapfrmServerLabel", 
                ITMEConsoleStringFetcher.getString("CHASSIS_STATUS_DIALOG_TASK_LDAP_SERVER_LABEL", locale, productName));
        HtmlOutputText ldapfrmServer = JSFUtilities.createOutputText("chassisStatusDlgldapfrmServer",
                new GenericValueBinding(bean, "ldapFrmServer"));

        HtmlOutputText ldapServerLabel = JSFUtilities.createOutputText("chassisStatusDlgldapServerLabel", 
                ITMEConsoleStringFetcher.getString("CHASSIS_STATUS_DIALOG_TASK_LDAP_CMM_LABEL", locale));
        HtmlOutputText ldapServer = JSFUtilities.createOutputText("chassisStatusDlgldapServer",
                new GenericValueBinding(bean, "ldapCmmServer"));

        // Two label/value rows: the FRM server first, then the CMM server.
        JSFUtilities.addChildren(ldapContentsGrid, ldapfrmServerLabel, ldapfrmServer, ldapServerLabel, ldapServer);

        JSFUtilities.addChildren(ldapContentsBox, ldapContentsGrid);
        JSFUtilities.addChildren(ldapStatusSection, ldapContentsBox);

        HtmlPanelBox userRegistryStatusBox = JSFUtilities.createPanelBox("chassisStatusDlguserRegistrystatusBox", "lineDirection");
        // The link is wired to the bean's userRegistryClicked action, but it is set not to render.
        // The status is shown instead by the plain text below, which is bound to the same
        // userRegistryStatus property.
        HtmlCommandLink userRegistrylink = new HtmlCommandLink();
        userRegistrylink.setId("chassisStatusDlguserRegistrylink");
        userRegistrylink.setStyle("text-decoration:none;");
        userRegistrylink.setValueBinding("title", new GenericValueBinding(bean, "userRegistryTitle"));
        userRegistrylink.setRendered(false);
        userRegistrylink.setAction(new GenericMethodBinding(bean, "userRegistryClicked"));
        HtmlOutputText statusEntryLinkText = JSFUtilities.createOutputText("chassisStatusDlguserRegistrylinkText",
                new GenericValueBinding(bean, "userRegistryStatus"));
        JSFUtilities.addChildren(userRegistrylink, statusEntryLinkText);
        HtmlGraphicImageEx icon = JSFUtilities.createImage("chassisStatusDlguserRegistrystatusIcon",
                new GenericValueBinding(bean, "userRegistryStatusIconUrl"),
                new GenericValueBinding(bean, "userRegistryStatusTitle"));
        HtmlOutputText statusEntryText = JSFUtilities.createOutputText("chassisStatusDlguserRegistryplainText",
                new GenericValueBinding(bean, "userRegistryStatus"));
        statusEntryText.setRendered(true);
        // Add order sets the left-to-right order in the line-direction box: icon, the unrendered
        // link, then the plain text.
        JSFUtilities.addChildren(userRegistryStatusBox, icon, userRegistrylink, statusEntryText);

        JSFUtilities.addChildren(grid, ldapStatusSection, userRegistryStatusBox);
    }

    /**
     * Binds to a method named buttonClicked on the given object. getDialog passes the current
     * bean.
     */
    private MethodBinding createMethodBindingForButtonClicked(Object object)
    {
        return new GenericMethodBinding(object, "buttonClicked");
    }

    /**
     * Returning false leaves this dialog out of the task map.
     */
    public boolean isTaskMapEntry()
    {
        return false;
    }

    public String getContextChooserDescription(Locale locale)
    {
        return null;
    }

    public String getDescription(Locale locale)
    {
        return ITMEConsoleStringFetcher.getString("CHASSIS_STATUS_DIALOG_TASK_DESCRIPTION", locale);
    }

    @Override
    public ResourceListCriteria getTargetSpec()
    {
        return null;
    }

    @Override
    public String getTaskID()
    {
        return "com.ibm.itme.console.chassis.ChassisStatusDialogTask";
    }

    @Override
    public int isTargeted()
    {
        return 2;
    }

    @Override
    public boolean isMultiTargeted()
    {
        return false;
    }
    
    public boolean isCustomTask() {
        return false;
    }

    /**
     * Sets CLASS once, when the class loads; its value is the same string as TASK_ID and
     * CONTEXT_KEY.
     */
    static 
    {
        CLASS = ChassisStatusDialogTask.class.getName();
    }
}
