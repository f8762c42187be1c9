/*
 * Builds the dialog for un-assigning chassis as a tree of JSF components backed by one new
 * AssignChassisDialogsBean. buildUnAssignmentDialog loads the chassis names, IPs, FRM IPs and
 * UUIDs into the bean, then adds, in this order, the intro text, a static chassis table, a live
 * progress table and a row of buttons. Every rendered or disabled value binding and every button
 * action points at that same bean, so the bean's state decides which parts show and what each
 * click does. Clicks are routed by the component ID of the pushed button.
 */
package com.ibm.itme.console.domains;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.console.utils.GenericMethodBinding;
import com.ibm.itme.console.utils.GenericValueBinding;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.ibm.usmi.console.navigator.model.NavHelpIdService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodBinding;
import javax.faces.el.MethodNotFoundException;
import javax.faces.event.ActionEvent;
import javax.portlet.PortletRequest;

/**
 * Extends HtmlPanelBox, but callers get the dialog from the static factory method, which returns a
 * plain HtmlPanelBox rather than an instance of this class.
 */
public class UnAssignChassisDialog extends HtmlPanelBox
{
    static final String  COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, " +
        "\n(C) COPYRIGHT 2011\n" + "All Rights Reserved. US Government Users restricted Rights - " +
        "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract " +
        "with Example Vendor.\n\n\n";
    /**
     * Fully qualified name of this class, read once when the class loads.
     */
    static final String CLASS = UnAssignChassisDialog.class.getName();


    /**
     * Component IDs given to the buttons; the action handler compares against these same
     * constants, so changing one changes both the button and its dispatch.
     */
    private static final String UNMANAGE_BUTTON_ID = "UNMANAGE_BUTTON_ID";
    private static final String CANCEL_BUTTON_ID = "CANCEL_BUTTON_ID";
    private static final String CLOSE_BUTTON_ID = "CLOSE_BUTTON_ID";
    /**
     * Shared by every dialog built in this JVM and post-incremented on each build, so the first
     * dialog gets "unassign_0", the next "unassign_1", and so on.
     */
    private static int homeParmsIncrementer = 0;

    
    public UnAssignChassisDialog()
    {
        super();        
    }    
    
    
    /**
     * Each call makes a fresh bean, so dialogs built by separate calls never share selection or
     * progress state. The context parameter is not read here.
     */
    public static UIComponent buildUnAssignmentDialog(
            IUserInterfaceActivationContext context,
            List<String> chassisNames,
            List<String> chassisIPs,
            List<String> chassisUuids,
            List<String> frmIPs)
    {
        // Set up a new dialog that has all the chassis that are to be un-managed
        AssignChassisDialogsBean bean = new AssignChassisDialogsBean();
        // The lists are handed to the bean as given; this method does not check that they have
        // matching lengths or non-null entries.
        bean.set_selectedChassisNames(chassisNames);
        bean.set_selectedChassisIPs(chassisIPs);
        bean.set_selectedChassisFRMIPs(frmIPs);
        bean.set_selectedChassisUuids(chassisUuids);

        // Taken before the layout is built, so that messages left over from earlier requests are
        // cleared and do not show in the new dialog.
        FacesContext facesContext = FacesContext.getCurrentInstance();

        // This code will remove all the messages from the message queue.
        ErrorMessageHelper.removeAllMessages(facesContext);

        // This is the main panel for the whole Un-Assign Chassis Dialog.   
        //
        HtmlPanelBox mainPanel = UIUtils.createVerticalBox("UnAssignChassisPageId");
        // Stacks the children vertically, centred with 10 pixels of cell spacing; the order of the
        // add calls below is the order they appear on the page.
        mainPanel.setLayout("pageDirection");
        mainPanel.setAlign("center");
        mainPanel.setCellspacing("10");

        // Build initial text for dialog
        
        addInitialPageText(mainPanel);
        // The two tables sit one above the other. Whether each one shows depends on a different
        // bean property, so the bean can swap the static list for the progress view.
        addStaticChassisCollection(mainPanel, bean);
        addMonitorProgressCollection(mainPanel, bean);
        addButtonsAndButtonContainer(mainPanel, bean);
        
        return mainPanel;
    }    
    
    
    /**
     * The text comes from the resource bundle for the current console locale, keyed by
     * UNASSIGN_CHASSIS_INITIAL_TEXT.
     */
    private static void addInitialPageText(HtmlPanelBox mainPanel)
    {
        HtmlOutputText dialogText = new HtmlOutputText();
        dialogText.setId("UnAssignChassisPageTextId");
        dialogText.setStyleClass("outputText");

        // Title is actually built from a String in the properties file.
        String modifyUserText =  ITMEConsoleStringFetcher.getString("UNASSIGN_CHASSIS_INITIAL_TEXT", ITMEConsoleUtils.getLocale());
        dialogText.setValue(modifyUserText);
        
        // Put Title in Place
        mainPanel.getChildren().add(dialogText);
    }
    
    /**
     * A read-only list of the chosen chassis: paging, sorting, selection, navigation and refresh
     * are all turned off.
     */
    private static void addStaticChassisCollection(HtmlPanelBox mainPanel,
            AssignChassisDialogsBean bean)
     {         
         //  Configure the Inner Chassis Collection List Panel
         //
         UINavigator staticChassisListTable = new UINavigator();
         staticChassisListTable.setId("chassisStaticCollection");
         staticChassisListTable.setModelID("USMI");  
         
         // Use the Collection Home    
         staticChassisListTable.setHomeID("FRM_DOMAINS_DIALOGS_CHASSIS_COLLECTION");   
         
         // No Ajax and no dynamic refresh, so this table does not update on its own while the
         // dialog is open.
         staticChassisListTable.setIncludeAjax(false);
         staticChassisListTable.setIncludeContextChooser(false);   
         staticChassisListTable.setIncludeDynamicRefresh(false);
         staticChassisListTable.setIncludeEmptyRows(false);
         staticChassisListTable.setIncludeFilter(false);
         staticChassisListTable.setIncludeMapView(false);
         staticChassisListTable.setIncludeFooter("none");    // Show no numbers under the table    
         staticChassisListTable.setIncludeNavigationalHistory(false);
         staticChassisListTable.setIncludePropertiesView(false);
         staticChassisListTable.setIncludeSearch(false);
         staticChassisListTable.setIncludeSort(false);   
         staticChassisListTable.setIncludeToolbar(false);  
         staticChassisListTable.setIncludeEmbeddedNumRows(false);
         staticChassisListTable.setNavigationPolicy("none");
         staticChassisListTable.setSelectionPolicy("none");   
         staticChassisListTable.setNonNavigationTasksAllowed(false);
         staticChassisListTable.setWidth("100%");

         // Shown only while the bean's staticTableRendered property allows it.
         staticChassisListTable.setValueBinding("rendered", new GenericValueBinding(bean, "staticTableRendered", true));     
                   
         // Add the Inner Table Panel
         mainPanel.getChildren().add(staticChassisListTable);
     }    

    /**
     * Configured like the static table, but it polls for changes so it can show chassis operations
     * as they run.
     */
    private static void addMonitorProgressCollection(HtmlPanelBox mainPanel,
                AssignChassisDialogsBean bean)
        {         
            //  Configure the progress monitor table
            //
            UINavigator monitorProgressTable = new UINavigator();
            monitorProgressTable.setId("monitorProgressCollection");
            monitorProgressTable.setModelID("USMI");  
            
            // Use the Collection Home    
            monitorProgressTable.setHomeID("ChassisInProgressCollection");
            
            // Give each progress table its own home parms
            monitorProgressTable.setHomeParms("unassign_" + homeParmsIncrementer++);

            // Ajax and dynamic refresh are on here, unlike the static table, so the rows update
            // without a full page reload.
            monitorProgressTable.setIncludeAjax(true);
            monitorProgressTable.setIncludeContextChooser(false);   
            monitorProgressTable.setIncludeDynamicRefresh(true);
            monitorProgressTable.setIncludeEmptyRows(false);
            monitorProgressTable.setIncludeFilter(false);
            monitorProgressTable.setIncludeMapView(false);
            monitorProgressTable.setIncludeFooter("none");    // Show no numbers under the table    
            monitorProgressTable.setIncludeNavigationalHistory(false);
            monitorProgressTable.setIncludePropertiesView(false);
            monitorProgressTable.setIncludeSearch(false);
            monitorProgressTable.setIncludeSort(false);   
            monitorProgressTable.setIncludeToolbar(false);  
            monitorProgressTable.setIncludeEmbeddedNumRows(false);
            monitorProgressTable.setNavigationPolicy("none");
            monitorProgressTable.setSelectionPolicy("none");   
            monitorProgressTable.setNonNavigationTasksAllowed(false);
            monitorProgressTable.setWidth("100%");
            
            // Bound to the same closeRendered property as the Close button, so the progress table
            // and the Close button appear and disappear together.
            monitorProgressTable.setValueBinding("rendered", new GenericValueBinding(bean, "closeRendered", true));     
                      
            // Add the Inner Table Panel
            mainPanel.getChildren().add(monitorProgressTable);
         }    
    
    
    /**
     * Adds four buttons in a row: Un-assign, Cancel, Close and Help. Each of the first three gets
     * its own method binding on the shared bean.
     */
    private static void addButtonsAndButtonContainer(HtmlPanelBox mainPanel,
            AssignChassisDialogsBean bean)
    {
        
        // Instantiate the Help Button using the Help Service
        HtmlCommandExButton helpButton =  UsmcUIUtils.createHelpButton("ADD_GROUPS_TO_USER_HELP_BUTTON",
                NavHelpIdService.getInstance().getTaskHelpId("com.ibm.usmi.console.agentmanagerconfig")); 

        // Build the Main Button Container
        HtmlPanelBox buttonsBox = new HtmlPanelBox();
        buttonsBox.setId("ADD_GROUPS_TO_USER_BUTTONS_BOX");
        buttonsBox.setStyleClass("panelBox");
        buttonsBox.setLayout("lineDirection");
        buttonsBox.setAlign("left");

                
        // Build and Add the Un-Assign Button
        buttonsBox.getChildren().add(buildUnAssignButton(bean));
        
                
        // Build and Add the Cancel Button
        buttonsBox.getChildren().add(buildCancelButton(bean));

        
        // Build and Add the Close Button
        buttonsBox.getChildren().add(buildCloseButton(bean));

                
        
        // Add the Help Button
        buttonsBox.getChildren().add(helpButton);
        
        // The button row is added last, so it appears below both tables.
        mainPanel.getChildren().add(buttonsBox);
        
    }    

    
    /**
     * The label is the localised UNMANAGE_CHASSIS_BUTTON string, and clicks go through the shared
     * ID-based action handler.
     */
    private static HtmlCommandExButton buildUnAssignButton(
            final AssignChassisDialogsBean bean)

    {
        HtmlCommandExButton UnAssignButton =  UsmcUIUtils.createAjaxifiedPanelDialogButton(FacesContext.getCurrentInstance(),
                0, UNMANAGE_BUTTON_ID, 
                ITMEConsoleStringFetcher.getString("UNMANAGE_CHASSIS_BUTTON",
                ITMEConsoleUtils.getLocale()),
                getButtonsMethodBinding(bean),
                true);

              // Bind the disabled property of the button to the actionDisabled
              // property in AssignChassisDialogsBean
              //
              UnAssignButton.setValueBinding("disabled",
                      new GenericValueBinding(bean, "actionDisabled", true));
              
              
        // Its disabled state follows the bean's actionDisabled property, so the bean can block
        // further clicks.
        return UnAssignButton;
    }

    
    /**
     * Passes index 1 to the button factory, the same index the Close button uses.
     */
    private static HtmlCommandExButton buildCancelButton(
            final AssignChassisDialogsBean bean)

    {
        HtmlCommandExButton cancelButton =  UsmcUIUtils.createAjaxifiedPanelDialogButton(FacesContext.getCurrentInstance(),
                1, CANCEL_BUTTON_ID, 
                ITMEConsoleStringFetcher.getString("CANCEL_BUTTON_LABEL",
                ITMEConsoleUtils.getLocale()),
                getButtonsMethodBinding(bean),
                true);

    // Shown only while the bean's cancelRendered property allows it.
    cancelButton.setValueBinding("rendered", new GenericValueBinding(bean, "cancelRendered", true));
        
        
        return cancelButton;
    }
    
    private static HtmlCommandExButton buildCloseButton(
            final AssignChassisDialogsBean bean)
            
    {
        // Labelled with the localised CLOSE_PROCESSING_WILL_CONTINUE string; it triggers the same
        // bean action as Cancel.
        HtmlCommandExButton closeButton =  UsmcUIUtils.createAjaxifiedPanelDialogButton(FacesContext.getCurrentInstance(),
                1, CLOSE_BUTTON_ID, 
                ITMEConsoleStringFetcher.getString("CLOSE_PROCESSING_WILL_CONTINUE",
                ITMEConsoleUtils.getLocale()),
                getButtonsMethodBinding(bean),
                true);

        // Shares closeRendered with the progress table.
        closeButton.setValueBinding("rendered", new GenericValueBinding(bean, "closeRendered", true));
        
                
        return closeButton;
    }

    
    /**
     * Returns a new binding on each call, each wrapping the same bean, so all three buttons act on
     * one shared state.
     */
    private static MethodBinding getButtonsMethodBinding(
            final AssignChassisDialogsBean bean)
    {
        GenericMethodBinding addMembersMB =
            new GenericMethodBinding(bean)
        {
            @Override
            public Object invoke(
                    FacesContext context,
                    Object[] params)
                    throws EvaluationException,
                            MethodNotFoundException
            {
                // Assumes the first parameter is the ActionEvent of the clicked button; the ID of
                // its source component picks the branch.
                ActionEvent ae = (ActionEvent)params[0];
                String compID = ae.getComponent().getId();
                
                // Reads the bean back from the binding rather than from the enclosing parameter;
                // both refer to the same object passed to the constructor.
                AssignChassisDialogsBean myBean = (AssignChassisDialogsBean)getBean();
                
                // The UN_MANAGE Chassis Button Was Pushed
                if (compID.equals(UNMANAGE_BUTTON_ID))
                {
                    // This is a portlet request object (this is an action)
                    PortletRequest request =
                        (PortletRequest)FacesContext.getCurrentInstance().getExternalContext()
                            .getRequest();
                    
                    // Starts un-managing the chassis stored in the bean from the factory's lists.
                    myBean.unManageChassis();
                    
                }
                
                // The Cancel or Close Button was pushed
                else if (compID.equals(CANCEL_BUTTON_ID)|| compID.equals(CLOSE_BUTTON_ID))
                {
                    // Cancel and Close run the same bean method. A click from any other component
                    // ID falls through and does nothing.
                    myBean.cancel();
                }
                
                
                // Always returns null, whichever branch ran.
                return null;
            }
        };
        return addMembersMB;
    }
}
