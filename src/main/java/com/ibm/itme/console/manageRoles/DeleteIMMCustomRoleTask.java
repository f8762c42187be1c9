/*
 * Builds the confirmation dialog for deleting IMM custom roles. getDialog creates a fresh bean
 * into the public field and clears queued Faces messages. It then builds the main panel with the
 * prompt text and appends a row of Delete, Cancel and Help buttons. Delete and Cancel are both
 * wired to the bean's buttonClicked method through GenericMethodBinding. The order matters: the
 * bean must exist before the buttons are built, because their bindings capture this.bean at that
 * moment.
 */
package com.ibm.itme.console.manageRoles;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.console.utils.GenericMethodBinding;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.ibm.usmi.console.navigator.model.NavHelpIdService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;

public class DeleteIMMCustomRoleTask extends AbstractDeleteCustomRoleTask {

    // ~ Static fields ---------------------------------------------------------------------------

    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n" + "(C) COPYRIGHT 2010\n"
                                    + "All Rights Reserved. US Government Users restricted Rights - \n"
                                    + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

    private static final String CLASS = DeleteIMMCustomRoleTask.class.getName();

    // ~ Instance fields -------------------------------------------------------------------------

    public DeleteIMMCustomRoleBaseBean bean;

    // ~ Create Methods --------------------------------------------------------------------------

    /**
     * DeleteIMMCustomRoleTask Constructor
     */
    public DeleteIMMCustomRoleTask() {
        super();
        // The field stays null until getDialog runs; buttons built before then would bind to a
        // null bean.
        this.bean = null;
    }

    // ~ Methods ---------------------------------------------------------------------------------

    /**
     * Builds the delete dialog with its text and buttons.
     */
    protected UIComponent getDialog(IUserInterfaceActivationContext context) {
        // This must come before deleteCustomRolesButtonsBox, which reads this.bean into the button
        // bindings. Each opening of the dialog binds its buttons to a new bean rather than the
        // previous dialog's.
        this.bean = newBean();
        FacesContext fc = FacesContext.getCurrentInstance();
        // Clears messages queued on the current FacesContext so they do not appear in the freshly
        // built dialog.
        ErrorMessageHelper.removeAllMessages(fc);
        HtmlPanelBox deleteRolePage = deleteCustomRolesMainPanelBox();
        deleteCustomRolesButtonsBox(deleteRolePage);
        return deleteRolePage;
    }

    /** The bean of the table the dialog deletes from. */
    protected DeleteIMMCustomRoleBaseBean newBean() {
        return new DeleteIMMCustomRoleBaseBean();
    }

    private MethodBinding getDeleteIMMCustomRolesMethodBinding(DeleteIMMCustomRoleBaseBean beanMethodBinding) {
        // A new binding is made for each call, but every binding made here targets the same method
        // name on the given bean.
        return new GenericMethodBinding(beanMethodBinding, "buttonClicked");
    }

    private HtmlPanelBox deleteCustomRolesMainPanelBox() {
        // create main panel
        HtmlPanelBox mainPanel = UIUtils.createVerticalBox("DeleteCustomRoles_mainPanel_id");
        mainPanel.setLayout("pageDirection");
        mainPanel.setAlign("center");
        mainPanel.setWidth("100%");

        // create and add dialog text for main panel
        HtmlOutputText dialogText = new HtmlOutputText();
        dialogText.setId("DeleteCustomRole_dialogText_id");
        dialogText.setStyleClass("outputText");
        // The prompt is resolved from its resource key in the console locale when the dialog is
        // built. A dialog that is already built keeps that text.
        dialogText.setValue(ITMEConsoleStringFetcher.getString("DELETE_CUSTOM_ROLES_INITIAL_TEXT", ITMEConsoleUtils.getLocale()));
        mainPanel.getChildren().add(dialogText);
        mainPanel.setCellspacing("10");

        return mainPanel;
    }

    private void deleteCustomRolesButtonsBox(HtmlPanelBox mainPanel) {

        FacesContext facesContext = FacesContext.getCurrentInstance();

        // Delete and Cancel differ only in the numeric argument (0 here, 1 below), the id and the
        // label. Both share the same bean method binding.
        HtmlCommandExButton okButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(facesContext,
                                                                                    0,
                                                                                    "DELETE_CUSTOM_ROLES_OK_BUTTON",
                                                                                    ITMEConsoleStringFetcher.getString("DELETE_BUTTON_LABEL",
                                                                                                                       ITMEConsoleUtils.getLocale()),
                                                                                    getDeleteIMMCustomRolesMethodBinding(this.bean),
                                                                                    true);

        HtmlCommandExButton cancelButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(facesContext,
                                                                                        1,
                                                                                        "DELETE_CUSTOM_ROLES_CANCEL_BUTTON",
                                                                                        ITMEConsoleStringFetcher.getString("CANCEL_BUTTON_LABEL",
                                                                                                                           ITMEConsoleUtils.getLocale()),
                                                                                        getDeleteIMMCustomRolesMethodBinding(this.bean),
                                                                                        true);

        // The help topic id is resolved at build time through the NavHelpIdService singleton,
        // using the fixed key passed here.
        HtmlCommandExButton helpButton = UsmcUIUtils.createHelpButton("DELETE_CUSTOM_ROLES_HELP_BUTTON",
                                                                      NavHelpIdService.getInstance()
                                                                          .getTaskHelpId("com.ibm.usmi.console.agentmanagerconfig"));

        HtmlPanelBox buttonsBox = new HtmlPanelBox();

        buttonsBox.setId("DELETE_CUSTOM_ROLES_BUTTONS_BOX");
        buttonsBox.setStyleClass("panelBox");

        buttonsBox.setLayout("lineDirection");

        buttonsBox.setAlign("center");

        // With lineDirection layout the buttons sit side by side in the order they are added:
        // Delete, Cancel, Help.
        buttonsBox.getChildren().add(okButton);

        buttonsBox.getChildren().add(cancelButton);

        buttonsBox.getChildren().add(helpButton);

        // The button row is appended after the dialog text, so it renders below the prompt.
        mainPanel.getChildren().add(buttonsBox);

    }

    @Override
    public String getTaskID() {
        // A fixed literal id; it does not depend on the bean, the locale or the dialog state.
        return "DELETE_IMM_CUSTOM_ROLES_TASK";
    }
}
