/*
 * Builds the dialog shown when a chassis refused access because its password expired. getDialog
 * reads the activation context's values through WrongPasswordForRequestAccessTask.values and
 * creates a fresh ExpiredPasswordForRequestAccessBean from them. It then binds each input field to
 * a property of that bean, so the bean the fields write into is the same one the OK and Cancel
 * buttons act on. The three central-management fields are added only for a centrally managed
 * chassis, and the shared button row comes last.
 */
package com.ibm.itme.console.task;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlInputSecret;
import javax.faces.component.html.HtmlInputText;

/**
 * The dialog of a chassis whose manage was refused for an expired password (the status link of the domains table,
 * FRM_PASSWORD_EXPIRED_TASK_ID): the chassis' user ID and a new password typed twice, and for a centrally managed
 * chassis the management node's user and the recovery password; OK changes the password and requests the access
 * again with it (ExpiredPasswordForRequestAccessBean).
 */
public class ExpiredPasswordForRequestAccessTask extends DefaultDialogTask {

    public static final String TASK_ID = "FRM_PASSWORD_EXPIRED_TASK_ID";

    /**
     * Replaced on every getDialog call, so it always refers to the bean of the most recently built
     * dialog.
     */
    public ExpiredPasswordForRequestAccessBean bean;

    public String getTaskID() {
        return TASK_ID;
    }

    public String getTitle(Locale locale) {
        return ITMEConsoleStringFetcher.getString("FRM_EXPIRED_PASSWORD_DIALOG_TITLE", locale);
    }

    protected UIComponent getDialog(IUserInterfaceActivationContext context) {
        // The keys read are CHASSIS_UUID, FRM_UUID, CENTRALIZED, ULA_PREFIX and USERID. Each value
        // goes straight into the bean constructor, and a key the map lacks reaches it as null.
        Map<String, String> v = WrongPasswordForRequestAccessTask.values(context);
        bean = new ExpiredPasswordForRequestAccessBean(v.get("CHASSIS_UUID"), v.get("FRM_UUID"), v.get("CENTRALIZED"),
                v.get("ULA_PREFIX"), v.get("USERID"));
        HtmlPanelBox main = UIUtils.createVerticalBox("expiredPassword_mainPanel_id");
        main.setLayout("pageDirection");
        main.setCellspacing("10");
        WrongPasswordForRequestAccessTask.addField(main, new HtmlInputText(), bean, "expiredPasswordUserId", "FRM_UNLOCK_CHASSIS_WRONG_PASSWORD_USERID_LABEL", "userid");
        WrongPasswordForRequestAccessTask.addField(main, new HtmlInputSecret(), bean, "expiredPasswordNewPassword", "NEW_PASSWORD_PROMPT", "newPassword");
        WrongPasswordForRequestAccessTask.addField(main, new HtmlInputSecret(), bean, "expiredPasswordConfirmPassword", "CONFIRMATION_NEW_PASSWORD_PROMPT", "confirmPassword");
        // The comparison is exact and case-sensitive. Any CENTRALIZED value other than the string
        // true, including null, leaves out the central user, central password and recovery
        // password fields.
        if ("true".equals(v.get("CENTRALIZED"))) {
            WrongPasswordForRequestAccessTask.addField(main, new HtmlInputText(), bean, "expiredPasswordCentralUserId", "CENTRAL_MANAGED_USERID_LABEL", "centralManagedUserId");
            WrongPasswordForRequestAccessTask.addField(main, new HtmlInputSecret(), bean, "expiredPasswordCentralPassword", "CENTRAL_MANAGED_PASSWORD_LABEL", "centralManagedPassword");
            WrongPasswordForRequestAccessTask.addField(main, new HtmlInputSecret(), bean, "expiredPasswordRecoveryPassword", "RECOVERY_PASSWORD_LABEL", "recoveryPassword");
        }
        // Added after all the fields, so the buttons sit at the bottom of the vertical box
        // whichever field set was built.
        main.getChildren().add(WrongPasswordForRequestAccessTask.buttons(bean, "expiredPassword"));
        return main;
    }
}
