/*
 * Builds the retry dialog for a chassis whose access request failed on its credentials, using the
 * name/value properties handed in by the launch. getDialog turns the launch data into a map with
 * values and creates a fresh WrongPasswordForRequestAccessBean from it. It then stacks labelled
 * fields bound to the bean's properties and finally an OK/Cancel row, so typed values go through
 * the bean's properties and both buttons reach its buttonClicked. The four central-management
 * fields appear only when the CENTRALIZED value is exactly "true". The three static helpers hold
 * no state and are visible to the rest of the package.
 */
package com.ibm.itme.console.task;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.console.utils.GenericMethodBinding;
import com.ibm.itme.console.utils.GenericValueBinding;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.component.html.HtmlInputSecret;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.FacesContext;

/**
 * The dialog of a chassis whose manage was refused for its user ID and password (the status link of the domains
 * table, FRM_WRONG_PASSWORD_TASK_ID): the chassis' user ID and password, and for a centrally managed chassis the
 * management node's user and the recovery password typed twice; OK requests the access again with them
 * (WrongPasswordForRequestAccessBean).
 */
public class WrongPasswordForRequestAccessTask extends DefaultDialogTask {

    /**
     * Public and static, so launching code can name this task without an instance.
     */
    public static final String TASK_ID = "FRM_WRONG_PASSWORD_TASK_ID";

    /**
     * Replaced on every getDialog call; the fields and buttons built in that call keep their own
     * reference to the bean instance they were made with.
     */
    public WrongPasswordForRequestAccessBean bean;

    public String getTaskID() {
        return TASK_ID;
    }

    public String getTitle(Locale locale) {
        return ITMEConsoleStringFetcher.getString("FRM_WRONG_PASSWORD_DIALOG_TITLE", locale);
    }

    protected UIComponent getDialog(IUserInterfaceActivationContext context) {
        // Parameters missing from the launch come back as null and are passed to the bean as null.
        Map<String, String> v = values(context);
        // the status link's launch names no IPMI choice: the retry keeps IPMI off
        bean = new WrongPasswordForRequestAccessBean(v.get("CHASSIS_UUID"), v.get("FRM_UUID"), v.get("CENTRALIZED"),
                "false", v.get("LAUNCHED_FROM_MANAGE"), v.get("DISPLAY_NAME"));
        HtmlPanelBox main = UIUtils.createVerticalBox("wrongPassword_mainPanel_id");
        // pageDirection stacks each label and field one below the other, and cellspacing "10"
        // spaces the rows.
        main.setLayout("pageDirection");
        main.setCellspacing("10");
        addField(main, new HtmlInputText(), bean, "wrongPasswordUserId", "FRM_UNLOCK_CHASSIS_WRONG_PASSWORD_USERID_LABEL", "userId");
        addField(main, new HtmlInputSecret(), bean, "wrongPasswordPassword", "FRM_UNLOCK_CHASSIS_WRONG_PASSWORD_PASSWORD_LABEL", "password");
        // Compared with equals on the literal, so a missing value, "TRUE" or "yes" leaves the
        // extra fields out.
        if ("true".equals(v.get("CENTRALIZED"))) {
            addField(main, new HtmlInputText(), bean, "wrongPasswordCentralUserId", "CENTRAL_MANAGED_USERID_LABEL", "centralManagedUserId");
            addField(main, new HtmlInputSecret(), bean, "wrongPasswordCentralPassword", "CENTRAL_MANAGED_PASSWORD_LABEL", "centralManagedPassword");
            addField(main, new HtmlInputSecret(), bean, "wrongPasswordRecoveryPassword", "RECOVERY_PASSWORD_LABEL", "recoveryPassword");
            addField(main, new HtmlInputSecret(), bean, "wrongPasswordRecoveryVerifyPassword", "RECOVERY_VERIFY_PASSWORD_LABEL", "recoveryVerifyPassword");
        }
        // Added last, so the buttons sit below every field in the page-direction layout.
        main.getChildren().add(buttons(bean, "wrongPassword"));
        return main;
    }

    /** The launch's data parameters by name. */
    static Map<String, String> values(IUserInterfaceActivationContext context) {
        // A null context or null data list yields an empty map, so every later get returns null.
        Map<String, String> values = new HashMap<String, String>();
        if (context != null && context.getData() != null) {
            for (Object o : context.getData()) {
                // Every data element is cast to Property, so any other object throws
                // ClassCastException; a repeated name keeps the last value put.
                Property p = (Property) o;
                values.put(p.getName(), p.getValue());
            }
        }
        return values;
    }

    /** A labelled field bound to the bean's property. */
    static void addField(HtmlPanelBox main, UIInput field, Object bean, String id, String labelKey, String property) {
        HtmlOutputText label = new HtmlOutputText();
        // The label id is the field id plus "_label", e.g. wrongPasswordUserId_label, so label ids
        // stay unique as long as field ids do.
        label.setId(id + "_label");
        // The label text is resolved once, when the dialog is built, in the locale of the current
        // request.
        label.setValue(ITMEConsoleStringFetcher.getString(labelKey, ITMEConsoleUtils.getLocale()));
        field.setId(id);
        // The field reads and updates the named bean property through this binding instead of
        // keeping a value of its own.
        field.setValueBinding("value", new GenericValueBinding(bean, property));
        main.getChildren().add(label);
        main.getChildren().add(field);
    }

    /** OK and Cancel (ids prefix + "OkButton" / "CancelButton"), both handed to the bean's buttonClicked. */
    static HtmlPanelBox buttons(Object bean, String prefix) {
        // One method binding is shared, so the bean receives both clicks through the same method.
        GenericMethodBinding action = new GenericMethodBinding(bean, "buttonClicked");
        FacesContext fc = FacesContext.getCurrentInstance();
        // For the prefix "wrongPassword" the ids become wrongPasswordOkButton and
        // wrongPasswordCancelButton; the index argument is 0 here and 1 for Cancel.
        HtmlCommandExButton ok = UsmcUIUtils.createAjaxifiedPanelDialogButton(fc, 0, prefix + "OkButton",
                ITMEConsoleStringFetcher.getString("OK_BUTTON_LABEL", ITMEConsoleUtils.getLocale()), action, false);
        HtmlCommandExButton cancel = UsmcUIUtils.createAjaxifiedPanelDialogButton(fc, 1, prefix + "CancelButton",
                ITMEConsoleStringFetcher.getString("CANCEL_BUTTON_LABEL", ITMEConsoleUtils.getLocale()), action, false);
        HtmlPanelBox buttons = new HtmlPanelBox();
        // The box id is the prefix plus "_BUTTONS_BOX", e.g. wrongPassword_BUTTONS_BOX.
        buttons.setId(prefix + "_BUTTONS_BOX");
        // lineDirection puts OK and Cancel side by side, in the order they are added.
        buttons.setLayout("lineDirection");
        buttons.getChildren().add(ok);
        buttons.getChildren().add(cancel);
        return buttons;
    }
}
