package com.ibm.itme.console.task;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.console.usermgmt.ITMEAddGroupsToUserBaseBean;
import com.ibm.itme.console.utils.GenericMethodBinding;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.ibm.usmi.console.navigator.model.NavHelpIdService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.navigator.INavController;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodBinding;
import javax.faces.el.MethodNotFoundException;
import javax.portlet.PortletRequest;

public class ITMEAddGroupsToUserTask extends DefaultDialogTask {

	public static final String TASK_ID = "ITME_ADD_GROUPS_TO_USER_TASK_ID";
	public static final String CONTEXT_KEY = "ITME_ADD_GROUPS_TO_USER_OID";

    static final String CLASS = ITMEAddGroupsToUserTask.class.getName();

    public ITMEAddGroupsToUserBaseBean bean = null;

    protected static final int SORT_WEIGHT = 38;

    public ITMEAddGroupsToUserTask() {
        super();
    }

    /**
     * Returns the title for the dialog.
     */
    protected String getDialogTitle(IUserInterfaceActivationContext context) {
        return getTitle(ITMEConsoleUtils.getLocale());
    }

    /**
     * Returns the dialog.
     */
    protected UIComponent getDialog(IUserInterfaceActivationContext context) {
        // Get the user information for the currently-selected user in the context.
        Object selected = context.getTargets().get(0);
        IUser user = (IUser)selected;
        // The selected user's GUID is passed to the navigator as its home parameters, so the group
        // table is built for this user.
        String parms = user.getGUID();

        // A new bean is created on every dialog build, and the public field is overwritten. The OK
        // and Cancel bindings capture this instance, not the field, so a later rebuild does not
        // redirect them.
        bean = new ITMEAddGroupsToUserBaseBean();
        bean.set_targetUser(user);

        // Get the FacesContext for the task.
        FacesContext currentContext = FacesContext.getCurrentInstance();

        // Remove any error messages from the facescontext component tree.
        ErrorMessageHelper.removeAllMessages(currentContext);

        // Create the main panel.
        HtmlPanelBox mainPanel = UIUtils.createVerticalBox("AddGroupsToUser_mainPanel_id");
        mainPanel.setLayout("pageDirection");
        mainPanel.setAlign("center");

        // Create the dialogText.
        HtmlOutputText dialogText = new HtmlOutputText();
        dialogText.setId("AddGroupsToUser_dialogText_id");
        dialogText.setStyleClass("outputText");
        String modifyUserText =
            ITMEConsoleStringFetcher
                .getString("ADD_GROUPS_TO_USER_INITIAL_TEXT", ITMEConsoleUtils.getLocale())
                + " " + user.getName();
        dialogText.setValue(modifyUserText);
        mainPanel.getChildren().add(dialogText);
        mainPanel.setCellspacing("10");
        
        // Create and add the group list table to the dialog.
        UINavigator userGroupTable = new UINavigator();
        userGroupTable.setId("addGroupsToUserNavWidget");
        userGroupTable.setModelID("USMI");
        userGroupTable.setHomeID("ADD_GROUPS_TO_NEW_USER");
        userGroupTable.setHomeParms(parms);
        userGroupTable.setIncludeAjax(true);
        userGroupTable.setIncludeContextChooser(false);
        userGroupTable.setIncludeFilter(false);
        userGroupTable.setIncludeMapView(false);
        userGroupTable.setIncludeFooter("none");
        userGroupTable.setIncludeNavigationalHistory(true);
        userGroupTable.setIncludePropertiesView(false);
        userGroupTable.setIncludeSearch(false);
        userGroupTable.setIncludeSort(false);
        userGroupTable.setIncludeToolbar(false);
        userGroupTable.setIncludeEmbeddedNumRows(false);
        userGroupTable.setNavigationPolicy("none");
        userGroupTable.setSelectionPolicy("multiple");
        userGroupTable.setNonNavigationTasksAllowed(false);
        userGroupTable.setWidth("100%");

        // The navigator's controller is handed to the bean so that addGroups() can read the rows
        // chosen under the "multiple" selection policy.
        INavController groupsListBean = (INavController)userGroupTable.getNavController();
        bean.set_groupsListBean(groupsListBean);
        
        mainPanel.getChildren().add(userGroupTable);
        // This repeats the cellspacing set above and has no further effect.
        mainPanel.setCellspacing("10");

        // Create the dialog's OK button.
        HtmlCommandExButton okButton =
            UsmcUIUtils.createAjaxifiedPanelDialogButton(FacesContext.getCurrentInstance(),
                0,
                    "ADD_GROUPS_TO_USER_OK_BUTTON",
                    ITMEConsoleStringFetcher.getString("OK_BUTTON_LABEL", ITMEConsoleUtils.getLocale()),
                    getAddGroupsMethodBinding(bean), true);

        // Create the dialog's Cancel button.
        HtmlCommandExButton cancelButton =
            UsmcUIUtils.createAjaxifiedPanelDialogButton(FacesContext.getCurrentInstance(),
                1,
                    "ADD_GROUPS_TO_USER_CANCEL_BUTTON",
                    ITMEConsoleStringFetcher.getString("CANCEL_BUTTON_LABEL", ITMEConsoleUtils.getLocale()),
                    getAddGroupsMethodBinding(bean), true);

        // Create the dialog's Help button.
        HtmlCommandExButton helpButton =
            UsmcUIUtils.createHelpButton("ADD_GROUPS_TO_USER_HELP_BUTTON",
                NavHelpIdService.getInstance().getTaskHelpId("com.ibm.usmi.console.agentmanagerconfig"));

        // Create the Buttons panel.
        HtmlPanelBox buttonsBox = new HtmlPanelBox();
        buttonsBox.setId("ADD_GROUPS_TO_USER_BUTTONS_BOX");
        buttonsBox.setStyleClass("panelBox");
        buttonsBox.setLayout("lineDirection");
        buttonsBox.setAlign("left");
        buttonsBox.getChildren().add(okButton);
        buttonsBox.getChildren().add(cancelButton);
        buttonsBox.getChildren().add(helpButton);

        // Add the Buttons panel to the main panel.
        mainPanel.getChildren().add(buttonsBox);

        return mainPanel;
    }

    private MethodBinding getAddGroupsMethodBinding(ITMEAddGroupsToUserBaseBean baseBean) {
        // The bean is handed to the binding here and read back through getBean() in invoke(). The
        // anonymous class keeps no other reference to it.
        MethodBinding myMethodBinding = new GenericMethodBinding(baseBean) {
            @Override
            public Object invoke(FacesContext facesContext, Object[] params) throws EvaluationException,
                    MethodNotFoundException {
                // This expects the first argument to be the ActionEvent from the button. Any other
                // argument shape fails the cast or the index.
                javax.faces.event.ActionEvent ae = (javax.faces.event.ActionEvent)params[0];
                String compID = ae.getComponent().getId();
                ITMEAddGroupsToUserBaseBean myBean = (ITMEAddGroupsToUserBaseBean)getBean();

                // An ID matching neither button does nothing and still returns null.
                if (compID.equals("ADD_GROUPS_TO_USER_OK_BUTTON")) {
                    // The request is fetched but never used by addGroups().
                    PortletRequest request =
                        (PortletRequest)FacesContext.getCurrentInstance().getExternalContext().getRequest();
                    myBean.addGroups();
                } else if (compID.equals("ADD_GROUPS_TO_USER_CANCEL_BUTTON")) {
                    myBean.cancel();
                }
                // Returning null leaves the JSF navigation outcome unset.
                return null;
            }
        };
        return myMethodBinding;
    }

    /**
     * Indicates whether this task should be included in the Task Map.
     */
    public boolean isTaskMapEntry() {
        return false;
    }

    /**
     * Returns the category for this task.
     */
    @Override
    public String getCategory() {
        return "SecurityPermission";
    }

    /**
     * Returns the context chooser description for this task.
     */
    public String getContextChooserDescription(Locale locale) {
        // A null return means this task offers no context chooser text.
        return null;
    }

    /**
     * Returns the description for this task.
     */
    public String getDescription(Locale locale) {
        // The description and the title (getTitle) use the same resource key, so they always show
        // the same text.
        return ITMEConsoleStringFetcher.getString("ADD_GROUPS_TO_USER", locale);
    }

    /**
     * Returns a ResourceListCriteria object describing the types of targets required for the task.
     */
    @Override
    public ResourceListCriteria getTargetSpec() {
        // This tells the framework to offer the task only for "User" resources, and getDialog()
        // depends on that to cast the target.
        return 
            new ResourceListCriteria("User");
    }

    /**
     * Returns the unique ID for this task.
     */
    @Override
    public String getTaskID() {
        return TASK_ID;
    }

    /**
     * Returns the value indicating whether the task is targeted.
     */
    @Override
    public int isTargeted() {
        // A value of 1 marks the task as targeted, which is why getDialog() can assume at least
        // one entry in getTargets().
        return 1;
    }

    /**
     * Returns the value indicating whether the task requires multiple targets.
     */
    @Override
    public boolean isMultiTargeted() {
        return false;
    }

    /**
     * Returns the value indicating whether the task is a custom task.
     */
    public boolean isCustomTask() {
        return false;
    }

    /**
     * Returns the title for this task.
     */
    public String getTitle(Locale locale) {
        return ITMEConsoleStringFetcher.getString("ADD_GROUPS_TO_USER", locale);
    }

    /**
     * Returns the weight of this task.
     */
     public int getUIWeight() {
        // This is a fixed UI weight, separate from SORT_WEIGHT, which controls the ordering
        // instead.
        return 75;
    }

    /**
     * Returns the value that indicates this task's sort weight within the list of Tasks.
     */
    public int getUISortWeight() {
        return SORT_WEIGHT;
    }

    /**
     * Returns the context map with context name as the key and the corresponding values in an Object.
     */
    protected Map getContextMap(IUserInterfaceActivationContext context) {
        // The result is empty unless exactly one IUser is targeted. For a single user with object
        // ID 42, the map holds CONTEXT_KEY -> "42".
        HashMap contextMap = new HashMap();
        List targets = context.getTargets();
        if (targets.size() == 1) {
            Object selected = targets.get(0);
            if (selected instanceof IUser) {
                IUser user = (IUser)selected;
                // The object ID is stored as a decimal string, not a Long, so readers of
                // CONTEXT_KEY must parse it.
                contextMap.put(CONTEXT_KEY, Long.toString(user.getObjectID()));
            }
        }
        return contextMap;
    }
}
