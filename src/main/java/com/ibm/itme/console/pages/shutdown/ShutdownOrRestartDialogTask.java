/*
 * Builds a JSF confirmation dialog where the user picks whether the software or the node is shut
 * down, can tick a restart checkbox, and sees how many sessions, running job activations and
 * managed chassis exist at that moment. getDialog makes a new bean on every call and binds the
 * radio group, the checkbox and the generated buttons to it. It keeps three components in fields
 * so createJavascript can write their client ids into inline script that shows and hides the
 * explanatory text in the browser without a round trip. The title and description methods put the
 * branded product name into localized strings.
 */
package com.ibm.itme.console.pages.shutdown;

import com.ibm.faces.component.html.HtmlGraphicImageEx;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.GenericMethodBinding;
import com.ibm.itme.console.utils.GenericValueBinding;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.utils.JSFUtilities;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.SessionService;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.component.HtmlAccessibleSelectOneRadio;
import com.ibm.usmi.console.faces.component.UIScript;
import com.ibm.usmi.console.navigator.model.NavImage;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.utils.ICustomTaskDisplay;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.List;
import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItem;
import javax.faces.component.html.HtmlOutputLabel;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.context.FacesContext;

/**
 * Dialog task that has no target and shares its display strings with the rest of the console
 * through ITMEConsoleStringFetcher keys.
 */
public class ShutdownOrRestartDialogTask extends DefaultDialogTask implements ICustomTaskDisplay
{
    /** Class Name */
    private static final String CLASS = ShutdownOrRestartDialogTask.class.getName();

    /** Unique Task ID */
    public static final String TASK_ID = CLASS;

    static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Acme Example, \n" //$NON-NLS-1$
            + "(C) COPYRIGHT 2013\n"                    //$NON-NLS-1$
            + "All Rights Reserved. US Government Users restricted Rights - \n" //$NON-NLS-1$
            + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Example.\n\n\n"; //$NON-NLS-1$

    /******************** Constants used in generating the shutdown or restart dialog ********************/

    public static final String OK_BUTTON_ID       = "SHUTDOWN_OK";         //$NON-NLS-1$
    public static final String CANCEL_BUTTON_ID   = "SHUTDOWN_CANCEL";     //$NON-NLS-1$
    /**
     * Every component id in the dialog, and the ids of the buttons made by createButtonsBox, begin
     * with this prefix. Changing it changes all of those ids. The inline script does not hard-code
     * them because it reads client ids at runtime.
     */
    public static final String PREFIX_ID          = "SHUTDOWN_RESTART_";   //$NON-NLS-1$

    protected String   m_dialogBoxId;
    protected String   m_taskId;
    
    /**
     * Replaced by a new instance on each getDialog call. The value bindings and the button method
     * binding capture the instance from that call, so a dialog tree built earlier stays tied to
     * its own bean.
     */
    private ShutdownOrRestartDialogBean bean;

    /**
     * The fields restartSoftwareText, restartNodeText and restartTextPanelBox are held only so
     * createJavascript can read their client ids. They are null until getDialog has assigned them.
     */
    private HtmlOutputText restartSoftwareText;
    private HtmlOutputText restartNodeText;
    private HtmlPanelBox restartTextPanelBox;


    public ShutdownOrRestartDialogTask()
    {
        super();
    }

    /**
     * Returns the root UI component for this dialog task.
     *
     * @param context
     *                Encapsulates the context necessary to activate a user interface
     * @return root UI component for dialog or wizard.
     */
    protected UIComponent getDialog(IUserInterfaceActivationContext context)
    {
        //initialize the bean
        bean = new ShutdownOrRestartDialogBean();
        
        // Locale for the dialog's own strings comes from the thread context. The product name on
        // the next line is looked up with ITMEConsoleUtils.getLocale() instead.
        final Locale locale = ThreadContextService.getLocale();

        // The full product name is passed as an argument into the warning text and both monitor
        // texts below.
        final String fullProductName = BrandingService.getInstance().getGlobalizedString(
                                           ITMEConsoleUtils.getLocale(), "FULL_PRODUCT_NAME"); //$NON-NLS-1$

        // A single-column grid puts each added child on its own row, so the order of the
        // addChildren calls on topPanel is the order the rows appear.
        HtmlPanelGrid topPanel = new HtmlPanelGrid();
        topPanel.setColumns(1);
        topPanel.setWidth("100%"); //$NON-NLS-1$
        topPanel.setStyle("padding-left:15px; padding-bottom:10px;"); //$NON-NLS-1$
        topPanel.setCellpadding("2"); //$NON-NLS-1$

        HtmlPanelBox introTextBox = new HtmlPanelBox();
        introTextBox.setAlign("left");          //$NON-NLS-1$
        introTextBox.setLayout("lineDirection"); //$NON-NLS-1$
        introTextBox.setValign("middle");       //$NON-NLS-1$

        HtmlGraphicImageEx warningImage = UsmcUIUtils.createGraphicImage("warning_graphic", NavUtil.getImageFileName(NavImage.getConsoleImagePath("statusWarning.gif"))); //$NON-NLS-1$ //$NON-NLS-2$

        HtmlOutputText warningText = new HtmlOutputText();
        warningText.setValue(ITMEConsoleStringFetcher.getString("SHUTDOWN_RESTART_WARNING", locale, fullProductName)); //$NON-NLS-1$
        // With escaping off, the localized warning string is written as raw markup, so any HTML
        // tags in the resource render instead of showing as text.
        warningText.setEscape(false);
        warningText.setId(PREFIX_ID + "warningText"); //$NON-NLS-1$
        warningText.setStyle("font-size:120%"); //$NON-NLS-1$

        JSFUtilities.addChildren(introTextBox, warningImage, warningText);

        JSFUtilities.addChildren(topPanel, introTextBox);

        HtmlOutputLabel selectText = new HtmlOutputLabel();
        selectText.setId(PREFIX_ID + "selectText"); //$NON-NLS-1$
        // Must equal the radio group id set a few lines below so the label is associated with that
        // control.
        selectText.setFor(PREFIX_ID + "radioGroup"); //$NON-NLS-1$
        selectText.setValue(ITMEConsoleStringFetcher.getString("SHUTDOWN_RESTART_ELEMENTS_HEADING", locale)); //$NON-NLS-1$

        HtmlAccessibleSelectOneRadio radioButtons = new HtmlAccessibleSelectOneRadio();
        radioButtons.setId(PREFIX_ID + "radioGroup"); //$NON-NLS-1$
        radioButtons.setStyleClass("selectOneRadio"); //$NON-NLS-1$
        radioButtons.setLayout("pageDirection"); //$NON-NLS-1$
        // radioClicked is defined in the script that createJavascript appends at the end of the
        // grid. Renaming one side without the other breaks the toggle.
        radioButtons.setOnclick("radioClicked(this);"); //$NON-NLS-1$
        // The selected item value, either SHUTDOWN_SOFTWARE or SHUTDOWN_NODE, is written to the
        // bean's radioSelection property.
        radioButtons.setValueBinding("value", new GenericValueBinding(bean, "radioSelection")); //$NON-NLS-1$ //$NON-NLS-2$
        radioButtons.setTitle(ITMEConsoleStringFetcher.getString("SHUTDOWN_RESTART_ELEMENTS_HEADING", locale)); //$NON-NLS-1$

        UISelectItem item1 = new UISelectItem();
        item1.setId(PREFIX_ID + "radioGroupItem1"); //$NON-NLS-1$
        item1.setItemValue("SHUTDOWN_SOFTWARE"); //$NON-NLS-1$
        item1.setItemLabel(ITMEConsoleStringFetcher.getString("SHUTDOWN_RESTART_ELEMENTS_SOFTWARE", locale)); //$NON-NLS-1$

        UISelectItem item2 = new UISelectItem();
        item2.setId(PREFIX_ID + "radioGroupItem2"); //$NON-NLS-1$
        // This exact string is compared in the generated radioClicked function. Any other value
        // makes the script show the software text.
        item2.setItemValue("SHUTDOWN_NODE"); //$NON-NLS-1$
        item2.setItemLabel(ITMEConsoleStringFetcher.getString("SHUTDOWN_RESTART_ELEMENTS_NODE", locale)); //$NON-NLS-1$

        JSFUtilities.addChildren(radioButtons, item1, item2);

        JSFUtilities.addChildren(topPanel, selectText, radioButtons);
        
        HtmlPanelBox checkboxPanelBox = new HtmlPanelBox();
        checkboxPanelBox.setId(PREFIX_ID + "checkboxPanelBox");     //$NON-NLS-1$
        checkboxPanelBox.setLayout("lineDirection");                        //$NON-NLS-1$
        
        HtmlSelectBooleanCheckbox restartCheckbox = new HtmlSelectBooleanCheckbox();
        restartCheckbox.setId(PREFIX_ID + "restartCheckbox"); //$NON-NLS-1$ 
        // checkboxClicked, also emitted by createJavascript, shows or hides restartTextPanelBox
        // depending on the checked state.
        restartCheckbox.setOnclick("checkboxClicked(this);"); //$NON-NLS-1$
        restartCheckbox.setTitle(ITMEConsoleStringFetcher.getString("SHUTDOWN_RESTART_ELEMENTS_CHECKBOX", locale)); //$NON-NLS-1$
        restartCheckbox.setValueBinding("value", new GenericValueBinding(bean, "restartCheckbox", true)); //$NON-NLS-1$ //$NON-NLS-2$ 

        HtmlOutputLabel restartCheckboxLabel = new HtmlOutputLabel();
        restartCheckboxLabel.setId(PREFIX_ID + "restartCheckboxLabel"); //$NON-NLS-1$
        restartCheckboxLabel.setFor(PREFIX_ID + "restartCheckbox");  //$NON-NLS-1$
        restartCheckboxLabel.setValue(ITMEConsoleStringFetcher.getString("SHUTDOWN_RESTART_ELEMENTS_CHECKBOX", locale)); //$NON-NLS-1$

        JSFUtilities.addChildren(checkboxPanelBox, restartCheckbox, restartCheckboxLabel);

        JSFUtilities.addChildren(topPanel, checkboxPanelBox);

        restartTextPanelBox = new HtmlPanelBox();
        restartTextPanelBox.setId(PREFIX_ID + "restartTextPanelBox");     //$NON-NLS-1$
        // Starts visible. checkboxClicked then switches it between inline and none.
        restartTextPanelBox.setStyle("display:inline;");                 //$NON-NLS-1$
        restartTextPanelBox.setLayout("pageDirection");                  //$NON-NLS-1$

        restartSoftwareText = new HtmlOutputText();
        restartSoftwareText.setId(PREFIX_ID + "restartSoftwareText"); //$NON-NLS-1$
        // Initially shown as a block, while the node text starts hidden. This matches what
        // radioClicked shows for any value other than SHUTDOWN_NODE.
        restartSoftwareText.setStyle("display:block; max-width:500px;"); //$NON-NLS-1$
        restartSoftwareText.setValue(ITMEConsoleStringFetcher.getString("SHUTDOWN_RESTART_ELEMENTS_SOFTWARE_MONITOR", locale, fullProductName)); //$NON-NLS-1$ 
        
        restartNodeText = new HtmlOutputText();
        restartNodeText.setId(PREFIX_ID + "restartNodeText"); //$NON-NLS-1$
        // Hidden at first. radioClicked shows it only when SHUTDOWN_NODE is selected.
        restartNodeText.setStyle("display:none; max-width:500px;"); //$NON-NLS-1$
        restartNodeText.setValue(ITMEConsoleStringFetcher.getString("SHUTDOWN_RESTART_ELEMENTS_NODE_MONITOR", locale, fullProductName)); //$NON-NLS-1$ 
        
        JSFUtilities.addChildren(restartTextPanelBox, restartSoftwareText, restartNodeText);

        JSFUtilities.addChildren(topPanel, restartTextPanelBox);
        
        HtmlOutputText break1 = new HtmlOutputText();
        break1.setId(PREFIX_ID + "break1"); //$NON-NLS-1$
        break1.setEscape(false);
        // Escaping is off so the horizontal rule is emitted as markup instead of being shown as
        // text.
        break1.setValue("<hr class=\"tooltiphr\"></hr>"); //$NON-NLS-1$
        JSFUtilities.addChildren(topPanel, break1);
        
        String warnImageFilename = NavUtil.getImageFileName(NavImage.getConsoleImagePath("statusWarning_obj16.gif")); //$NON-NLS-1$
        String infoImageFilename = NavUtil.getImageFileName(NavImage.getConsoleImagePath("statusInformation_obj16.gif")); //$NON-NLS-1$
        String normalImageFilename = NavUtil.getImageFileName(NavImage.getConsoleImagePath("statusNormal_obj16.gif")); //$NON-NLS-1$
        
        HtmlPanelBox lineBox = new HtmlPanelBox();
        lineBox.setAlign("left");          //$NON-NLS-1$
        lineBox.setLayout("lineDirection"); //$NON-NLS-1$
        lineBox.setValign("middle");       //$NON-NLS-1$
        
        String activeUserTextKey;
        // The singular key is used only when the count is exactly 1. Zero and all higher counts
        // use the plural key, so 0 sessions renders the plural string with 0 as its argument.
        int activeUserCount = SessionService.getSessionCount();
        if ( activeUserCount == 1 )
            activeUserTextKey = "SHUTDOWN_RESTART_ACTIVE_USER"; //$NON-NLS-1$ 
        else 
            activeUserTextKey = "SHUTDOWN_RESTART_ACTIVE_USERS"; //$NON-NLS-1$
        
        HtmlOutputText lineText = new HtmlOutputText();
        lineText.setId(PREFIX_ID + "activeUsersText"); //$NON-NLS-1$
        lineText.setStyle("display:inline;");          //$NON-NLS-1$
        // The count is passed as a message argument, so the resource string decides where the
        // number appears.
        lineText.setValue(ITMEConsoleStringFetcher.getString(activeUserTextKey, locale, activeUserCount));
        
        HtmlGraphicImageEx lineImage = UsmcUIUtils.createGraphicImage("activeUsersImage", infoImageFilename); //$NON-NLS-1$ 
        
        JSFUtilities.addChildren(lineBox, lineImage, lineText);
        
        JSFUtilities.addChildren(topPanel, lineBox);
        
        lineBox = new HtmlPanelBox();
        lineBox.setAlign("left");          //$NON-NLS-1$
        lineBox.setLayout("lineDirection"); //$NON-NLS-1$
        lineBox.setValign("middle");       //$NON-NLS-1$
        
        // The image defaults to the warning icon and is replaced by the normal icon only when no
        // active activation is found.
        String activeJobsTextKey = null;
        int activeJobsCount = 0;
        String activeJobsImageFilename = warnImageFilename;
        
        // Find out if any job instances are in progress
        List<IJob> jobs = ITMEHomePageActivator.getJobService().getAllJobs();
        // Counts activations, not jobs, across every job whose activation status equals 1. One job
        // with three such activations adds 3, and an empty job list leaves the count at 0.
        for(IJob job : jobs) {
            List<IJobActivation> jobActivations = job.getActivations();
            for(IJobActivation activation : jobActivations) {
                if(activation.getStatus() == 1)
                    activeJobsCount++;               
            }         
        }
        
        // Three cases. Zero gives the no-jobs key and the normal icon. Exactly 1 gives the
        // singular key, and 2 or more gives the plural key, both with the warning icon.
        if ( activeJobsCount == 0 ) {
            activeJobsTextKey = "SHUTDOWN_RESTART_NO_ACTIVE_JOBS"; //$NON-NLS-1$
            activeJobsImageFilename = normalImageFilename;
        }
        else if ( activeJobsCount == 1 )
            activeJobsTextKey = "SHUTDOWN_RESTART_ACTIVE_JOB"; //$NON-NLS-1$
        else 
            activeJobsTextKey = "SHUTDOWN_RESTART_ACTIVE_JOBS"; //$NON-NLS-1$
        
        lineImage = UsmcUIUtils.createGraphicImage("activeJobImage", activeJobsImageFilename); //$NON-NLS-1$
        
        lineText = new HtmlOutputText();
        lineText.setId(PREFIX_ID + "activeJobsText"); //$NON-NLS-1$
        lineText.setValue(ITMEConsoleStringFetcher.getString(activeJobsTextKey, locale, activeJobsCount));
        
        JSFUtilities.addChildren(lineBox, lineImage, lineText);
        
        JSFUtilities.addChildren(topPanel, lineBox);
        
        // The chassis line is added only when the local list has at least one entry. With zero
        // chassis no row is rendered, rather than a row showing 0.
        int managedSystemsCount = ITMEConsoleUtils.getAllManagedChassisFromLocalFRM(locale).size();
        if ( managedSystemsCount > 0 ) {
            String managedSystemsTextKey = "SHUTDOWN_RESTART_MANAGED_CHASSIS"; //$NON-NLS-1$
            
            lineBox = new HtmlPanelBox();
            lineBox.setAlign("left");          //$NON-NLS-1$
            lineBox.setLayout("lineDirection"); //$NON-NLS-1$
            lineBox.setValign("middle");       //$NON-NLS-1$
            
            lineText = new HtmlOutputText();
            lineText.setId(PREFIX_ID + "managedChassisText"); //$NON-NLS-1$
            lineText.setStyle("display:inline;");          //$NON-NLS-1$
            // Unlike the user and job lines, there is no singular key here, so one chassis uses
            // the same string as many.
            lineText.setValue(ITMEConsoleStringFetcher.getString(managedSystemsTextKey, locale, managedSystemsCount));
            
            lineImage = UsmcUIUtils.createGraphicImage("managedChassisImage", infoImageFilename); //$NON-NLS-1$ 
            
            JSFUtilities.addChildren(lineBox, lineImage, lineText);
            
            JSFUtilities.addChildren(topPanel, lineBox);
        }

        HtmlOutputText break2 = new HtmlOutputText();
        break2.setId(PREFIX_ID + "break2"); //$NON-NLS-1$
        break2.setEscape(false);
        break2.setValue("<hr class=\"tooltiphr\">"); //$NON-NLS-1$
        JSFUtilities.addChildren(topPanel, break2);
        
        // Buttons are generated with the shared prefix, and clicks go to the bean's buttonClicked
        // method through a method binding on the bean created at the top of this call.
        JSFUtilities.createButtonsBox(topPanel, PREFIX_ID, new GenericMethodBinding(bean, "buttonClicked"), Boolean.TRUE); //$NON-NLS-1$

        //create the javascript
        JSFUtilities.addChildren(topPanel, createJavascript(FacesContext.getCurrentInstance()));
        
        // The grid is returned without an id of its own, and the caller places it in the dialog.
        return topPanel;
    }
    
    /**
     * Produces one inline script element holding checkboxClicked, radioClicked and getRadioValue.
     * The component ids are read from fields set by getDialog, so this method relies on getDialog
     * having run first in the same call.
     */
    private UIScript createJavascript( FacesContext context )
    {
        UIScript script = new UIScript();
        script.setId("scriptForShutdown"); //$NON-NLS-1$
        script.getAttributes().put("type", "text/javascript");//$NON-NLS-1$//$NON-NLS-2$
        
        // Client ids are read once, when the script text is built, and are embedded as literals.
        // The script then refers to the ids these components have at this point in the tree.
        final String restartTextPanelBoxId = restartTextPanelBox.getClientId( context );
        final String nodeTextId = restartNodeText.getClientId( context );
        final String softwareTextId = restartSoftwareText.getClientId( context );
        
        StringBuilder sb = new StringBuilder();
        sb.append( "function checkboxClicked(checkbox) {" ); //$NON-NLS-1$
        // If the panel's rendered id differs from the embedded one, getElementById returns null
        // and setting its style throws in the browser.
        sb.append( "     var panelBox = document.getElementById('" +  restartTextPanelBoxId +"');" ); //$NON-NLS-1$ //$NON-NLS-2$
        sb.append( "     if(checkbox.checked) {" ); //$NON-NLS-1$ 
        sb.append( "         panelBox.style.display = 'inline';" ); //$NON-NLS-1$ 
        sb.append( "     } else {" ); //$NON-NLS-1$
        sb.append( "         panelBox.style.display = 'none';" ); //$NON-NLS-1$ 
        sb.append( "     }" ); //$NON-NLS-1$
        sb.append( "}" ); //$NON-NLS-1$
        
        // Shows the node text and hides the software text only when the selected value is
        // SHUTDOWN_NODE. Any other result, including the empty string, shows the software text
        // instead.
        sb.append( "function radioClicked(radioObj) {" ); //$NON-NLS-1$
        sb.append( "     var nodeWarningText = document.getElementById('" +  nodeTextId +"');" ); //$NON-NLS-1$ //$NON-NLS-2$
        sb.append( "     var softwareWarningText = document.getElementById('" +  softwareTextId +"');" ); //$NON-NLS-1$ //$NON-NLS-2$
        sb.append( "     var value = getRadioValue(radioObj);" ); //$NON-NLS-1$
        sb.append( "     if(value == 'SHUTDOWN_NODE' ){" ); //$NON-NLS-1$
        sb.append( "         nodeWarningText.style.display = 'block';" ); //$NON-NLS-1$
        sb.append( "         softwareWarningText.style.display = 'none';" ); //$NON-NLS-1$
        sb.append( "     } else {" ); //$NON-NLS-1$
        sb.append( "         nodeWarningText.style.display = 'none';" ); //$NON-NLS-1$
        sb.append( "         softwareWarningText.style.display = 'block';" ); //$NON-NLS-1$
        sb.append( "     } " ); //$NON-NLS-1$
        sb.append( "}" ); //$NON-NLS-1$
        
        // Handles either a single input, whose length is undefined, or a collection of inputs. For
        // a collection where the second entry is checked, it returns SHUTDOWN_NODE. For a single
        // checked input, the loop condition i < undefined is false, so it returns that input's
        // value. A single unchecked input returns its innerHTML. A missing object, or a collection
        // with nothing checked, returns the empty string.
        sb.append( " function getRadioValue(radioObj) {" ); //$NON-NLS-1$
        sb.append( "     var value = '';" ); //$NON-NLS-1$
        sb.append( "     if(!radioObj) {" ); //$NON-NLS-1$
        sb.append( "         return value;" ); //$NON-NLS-1$
        sb.append( "     }" ); //$NON-NLS-1$
        sb.append( "     var radioLength = radioObj.length;" ); //$NON-NLS-1$
        sb.append( "     if(radioLength == undefined) {" ); //$NON-NLS-1$
        sb.append( "         if(radioObj.checked) {" ); //$NON-NLS-1$
        sb.append( "             value = radioObj.value;" ); //$NON-NLS-1$
        sb.append( "         } else {" ); //$NON-NLS-1$
        sb.append( "             return radioObj.innerHTML;" ); //$NON-NLS-1$
        sb.append( "         }" ); //$NON-NLS-1$
        sb.append( "     }" ); //$NON-NLS-1$
        sb.append( "     for(var i = 0; i < radioLength; i++) {" ); //$NON-NLS-1$
        sb.append( "         if(radioObj[i].checked) {" ); //$NON-NLS-1$
        sb.append( "             value = radioObj[i].value;" ); //$NON-NLS-1$
        sb.append( "             return value;" ); //$NON-NLS-1$
        sb.append( "         }" ); //$NON-NLS-1$
        sb.append( "     }" ); //$NON-NLS-1$
        sb.append( "     return value;" ); //$NON-NLS-1$
        sb.append( " }" ); //$NON-NLS-1$
        
        
        // The whole script is one line of concatenated text with no newlines, so each statement
        // relies on its own semicolon.
        script.setValue( sb.toString() );
        
        return script;
    }

    /**
     * The task has no target, so it supplies no resource criteria.
     */
    @Override
    public ResourceListCriteria getTargetSpec()
    {
        // this task does not have a target
        return null;
    }

    @Override
    public int isTargeted()
    {
        // this task is not run against a selected target
        return 2;
    }
    /**
     * Override of DefaultDialogTask getTitle
     */
    public String getTitle(Locale locale) 
    {
        // The product name is resolved with the console locale, while the title string itself uses
        // the locale passed in. getDialogTitle calls this method with the console locale.
        final String fullProductName = BrandingService.getInstance().getGlobalizedString(
                                           ITMEConsoleUtils.getLocale(), "FULL_PRODUCT_NAME"); //$NON-NLS-1$
        
        return ITMEConsoleStringFetcher.getString("SHUTDOWN_RESTART_TITLE", locale, fullProductName); //$NON-NLS-1$
    }
    
    /**
     *  Override of DefaultDialog getDialogTitle
     */
    @Override
    protected String getDialogTitle(IUserInterfaceActivationContext context)
    {
        // This title appears in the title bar of the dialog
        return getTitle(ITMEConsoleUtils.getLocale());
    }
    
    /**
     * Override of DefaultDialogTask method getDescription
     */
    public String getDescription(Locale locale) 
    {
        // Builds the description with the full product name under the same key that
        // getContextChooserDescription uses.
        final String fullProductName = BrandingService.getInstance().getGlobalizedString(
                                           ITMEConsoleUtils.getLocale(), "FULL_PRODUCT_NAME"); //$NON-NLS-1$
        
        return ITMEConsoleStringFetcher.getString("SHUTDOWN_RESTART_DESCRIPTION", locale, fullProductName); //$NON-NLS-1$
    }
    
    /**
     * Override of DefaultDialogTask method getContextChooserDescription
     */
    public String getContextChooserDescription(Locale locale) 
    {
        // Same resource key as getDescription but filled with the short product name, so the two
        // texts differ only in which branded name is substituted.
        final String shortProductName = BrandingService.getInstance().getGlobalizedString(
                                            ITMEConsoleUtils.getLocale(), "SHORT_PRODUCT_NAME"); //$NON-NLS-1$
        
        return ITMEConsoleStringFetcher.getString("SHUTDOWN_RESTART_DESCRIPTION", locale, shortProductName); //$NON-NLS-1$
    }

    /**
     * Override of DefaultDialogTask method getTaskID
     */
    public String getTaskID() 
    {
        // TASK_ID is the fully qualified class name, so moving or renaming the class changes the
        // task id.
        return TASK_ID;
    }

    /**
     * Override of DefaultDialogTask method getDisplayEnvironment.
     */
    public DisplayEnvironment getDisplayEnvironment() 
    {
        return ICustomTaskDisplay.DisplayEnvironment.ISC_ONLY;
    }

}
