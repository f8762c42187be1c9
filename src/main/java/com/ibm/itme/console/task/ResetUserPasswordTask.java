/*
 * Builds the reset-password dialog for the first targeted node when that node is a console user
 * node. getUIComponent creates a fresh ResetUserPasswordBaseBean each time and gives it the target
 * user. It binds both required password fields and both buttons to that bean, so all input and the
 * button action reach one bean. With no usable target the dialog still opens, with an empty user
 * name in its text and no target user set on the bean.
 */
package com.ibm.itme.console.task;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.console.usermgmt.ResetUserPasswordBaseBean;
import com.ibm.itme.console.utils.GenericMethodBinding;
import com.ibm.itme.console.utils.GenericValueBinding;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.console.security.model.UsmiUserNode;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlInputSecret;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.FacesContext;

/**
 * The Reset Password dialog of the console's user table: a new password for the selected user,
 * typed twice; OK resets it in the local directory (ResetUserPasswordBaseBean).
 */
public class ResetUserPasswordTask extends NavDialogTask {

    public static final String ID = "RESET_USER_PASSWORD";

    private static final String RB = "com.ibm.itme.console.mri.ITMEConsoleResourceBundle";

    /**
     * Only the first entry is used, and the list may be null or empty.
     */
    private final List<INavNode> m_targetedNodes;

    /**
     * Rebuilt on every getUIComponent call; the value bindings and the button action created there
     * refer to this instance.
     */
    public ResetUserPasswordBaseBean bean;

    public ResetUserPasswordTask(List<INavNode> targetedNodes) {
        super(ID, ResetUserPasswordTask.class.getClassLoader(), RB);
        m_targetedNodes = targetedNodes;
    }

    public String getLabel() {
        return ITMEConsoleStringFetcher.getString("RESET_USER_PASSWORD", ITMEConsoleUtils.getLocale());
    }

    public UIComponent getUIComponent() {
        bean = new ResetUserPasswordBaseBean();
        String userName = "";
        // The instanceof check also guards the cast. Any other node type, or no node, leaves
        // userName empty and the bean without a target.
        if (m_targetedNodes != null && !m_targetedNodes.isEmpty() && m_targetedNodes.get(0) instanceof UsmiUserNode) {
            UsmiUserNode node = (UsmiUserNode) m_targetedNodes.get(0);
            bean.set_targetUser(node.getUser());
            userName = node.getLabel();
        }
        HtmlPanelBox main = UIUtils.createVerticalBox("ResetUserPassword_mainPanel_id");
        main.setLayout("pageDirection");
        main.setCellspacing("10");
        HtmlOutputText text = new HtmlOutputText();
        text.setId("ResetUserPassword_dialogText_id");
        text.setValue(ITMEConsoleStringFetcher.getString("RESET_USER_PASSWORD_TEXT", ITMEConsoleUtils.getLocale(), userName));
        main.getChildren().add(text);
        addPasswordField(main, "ResetUserPassword_password", "NEW_PASSWORD_PROMPT", "userPassword");
        addPasswordField(main, "ResetUserPassword_confirmation", "CONFIRMATION_NEW_PASSWORD_PROMPT", "userConfirmationPassword");

        // OK and Cancel share this buttonClicked binding. They differ only in index (0 and 1),
        // component id and the final flag passed to createAjaxifiedPanelDialogButton.
        GenericMethodBinding action = new GenericMethodBinding(bean, "buttonClicked");
        FacesContext fc = FacesContext.getCurrentInstance();
        HtmlCommandExButton ok = UsmcUIUtils.createAjaxifiedPanelDialogButton(fc, 0, "RESET_USER_PASSWORD_OK_BUTTON",
                ITMEConsoleStringFetcher.getString("OK_BUTTON_LABEL", ITMEConsoleUtils.getLocale()), action, false);
        HtmlCommandExButton cancel = UsmcUIUtils.createAjaxifiedPanelDialogButton(fc, 1, "RESET_USER_PASSWORD_CANCEL_BUTTON",
                ITMEConsoleStringFetcher.getString("CANCEL_BUTTON_LABEL", ITMEConsoleUtils.getLocale()), action, true);
        // lineDirection lays the two buttons side by side, while the main box stacks its children
        // with pageDirection.
        HtmlPanelBox buttons = new HtmlPanelBox();
        buttons.setId("RESET_USER_PASSWORD_BUTTONS_BOX");
        buttons.setLayout("lineDirection");
        buttons.getChildren().add(ok);
        buttons.getChildren().add(cancel);
        main.getChildren().add(buttons);
        return main;
    }

    private void addPasswordField(HtmlPanelBox main, String id, String labelKey, String property) {
        HtmlOutputText label = new HtmlOutputText();
        label.setId(id + "_label");
        label.setValue(ITMEConsoleStringFetcher.getString(labelKey, ITMEConsoleUtils.getLocale()));
        HtmlInputSecret field = new HtmlInputSecret();
        field.setId(id);
        // Required, so standard JSF validation rejects an empty field before any value reaches the
        // bean.
        field.setRequired(true);
        // The binding targets the bean field, so this helper must run after getUIComponent has
        // created the new bean, as it does here.
        field.setValueBinding("value", new GenericValueBinding(bean, property));
        main.getChildren().add(label);
        main.getChildren().add(field);
    }

    /**
     * A fixed weight of 75 that this task reports to the navigator framework.
     */
    public int getUIWeight() {
        return 75;
    }
}
