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

/**
 * Builds the CMM custom role delete dialog: a prompt, then OK, Cancel and Help buttons, with OK
 * and Cancel bound to a fresh bean.
 */
public class DeleteCMMCustomRoleTask extends AbstractDeleteCustomRoleTask {

    public DeleteCMMCustomRoleBaseBean bean;

    public DeleteCMMCustomRoleTask() {
        super();
        this.bean = null;
    }

    /**
     * Builds the delete dialog with its text and buttons; the bean is made before the buttons,
     * whose bindings capture it.
     */
    protected UIComponent getDialog(IUserInterfaceActivationContext context) {
        this.bean = new DeleteCMMCustomRoleBaseBean();
        FacesContext fc = FacesContext.getCurrentInstance();
        ErrorMessageHelper.removeAllMessages(fc);
        HtmlPanelBox mainPanel = UIUtils.createVerticalBox("DeleteCustomRoles_mainPanel_id");
        mainPanel.setLayout("pageDirection");
        mainPanel.setAlign("center");
        mainPanel.setWidth("100%");

        HtmlOutputText dialogText = new HtmlOutputText();
        dialogText.setId("DeleteCustomRole_dialogText_id");
        dialogText.setStyleClass("outputText");
        dialogText.setValue(ITMEConsoleStringFetcher.getString("DELETE_CUSTOM_ROLES_INITIAL_TEXT", ITMEConsoleUtils.getLocale()));
        mainPanel.getChildren().add(dialogText);
        mainPanel.setCellspacing("10");

        // OK and Cancel both call the bean's buttonClicked, which tells them apart by id
        MethodBinding binding = new GenericMethodBinding(this.bean, "buttonClicked");
        HtmlCommandExButton okButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(fc, 0, "DELETE_CUSTOM_ROLES_OK_BUTTON",
            ITMEConsoleStringFetcher.getString("DELETE_BUTTON_LABEL", ITMEConsoleUtils.getLocale()), binding, true);
        HtmlCommandExButton cancelButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(fc, 1, "DELETE_CUSTOM_ROLES_CANCEL_BUTTON",
            ITMEConsoleStringFetcher.getString("CANCEL_BUTTON_LABEL", ITMEConsoleUtils.getLocale()), binding, true);
        HtmlCommandExButton helpButton = UsmcUIUtils.createHelpButton("DELETE_CUSTOM_ROLES_HELP_BUTTON",
            NavHelpIdService.getInstance().getTaskHelpId("com.ibm.usmi.console.agentmanagerconfig"));

        HtmlPanelBox buttonsBox = new HtmlPanelBox();
        buttonsBox.setId("DELETE_CUSTOM_ROLES_BUTTONS_BOX");
        buttonsBox.setStyleClass("panelBox");
        buttonsBox.setLayout("lineDirection");
        buttonsBox.setAlign("center");
        buttonsBox.getChildren().add(okButton);
        buttonsBox.getChildren().add(cancelButton);
        buttonsBox.getChildren().add(helpButton);
        mainPanel.getChildren().add(buttonsBox);
        return mainPanel;
    }

    @Override
    public String getTaskID() {
        return "DELETE_CMM_CUSTOM_ROLES_TASK";
    }
}
