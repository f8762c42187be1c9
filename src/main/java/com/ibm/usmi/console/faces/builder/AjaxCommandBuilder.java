/*
 * Builds an AJAX command under a component: a subclass-supplied command with an onclick behavior
 * nested in it, then added to the component's children. The behavior's actions and JavaScript are
 * chosen from the component's target, dialogId, ajax refresh and hidden-element attributes. Every
 * script generated here calls updateInputHidden with the value ajaxCommand:<id>:, and subclasses
 * override the JS hooks to change what follows that call.
 */
package com.ibm.usmi.console.faces.builder;

import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.usmi.console.faces.renderkit.HtmlRenderer;
import com.ibm.usmi.console.faces.utils.TargetUtils;

import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.component.html.HtmlInputHidden;
import javax.faces.context.FacesContext;

public abstract class AjaxCommandBuilder extends Builder {

    /**
     * Suffix appended to the built component's id to form the behavior's id, e.g. id "save" gives
     * "save__ajaxBehavior".
     */
    private static String AJAX_BEHAVIOR_ID = "__ajaxBehavior";

    public AjaxCommandBuilder(FacesContext context, UIComponent component) {
        super(context, component);
    }

    @Override
    public void build() {
        UIComponent command = buildAjaxCommand();
        command.getChildren().add(buildBehavior());
        getComponent().getChildren().add(command);
    }

    protected abstract UIComponent buildAjaxCommand();

    protected UIInput buildInputHidden() {
        HtmlInputHidden inputHidden = new HtmlInputHidden();
        inputHidden.setId(getId() + TargetUtils.HIDDEN_ACTION);
        return inputHidden;
    }

	/**
	 * This method can only be called AFTER the buildAjaxCommand has run i.e. the component
	 * has been added to the component's children.
	 * 
	 * @return the behavior for the command
	 */
    protected HtmlBehavior buildBehavior() {
        HtmlBehavior behavior = new HtmlBehavior();
        behavior.setId(getId() + AJAX_BEHAVIOR_ID);
        behavior.setEvent("onclick");
        // If we don't have an AJAX target to fulfill, just submit
        String target = TargetUtils.getTargetAttribute(getComponent());
        // With a target, the click runs a GET through the behavior. Without one, only the submit
        // hook's script is set, which in this class just fills the hidden input.
        if (null != target) {
            // Setup the behavior with the target.
            String targetAction = null;

            String dialogId = (String) getComponent().getAttributes().get("dialogId");
            String behaviorAction = null;
            // Inside a dialog, the dialog is hidden first and its id is prepended to the target,
            // e.g. dialogId "dlg" and target "tbl" give target action "dlg;tbl" with actions
            // "HIDE;GET;STOP".
            if (null != dialogId) {
                behaviorAction = "HIDE;GET;STOP";
                targetAction = dialogId + ";" + target;
            } else {
                behaviorAction = "GET;STOP";
                targetAction = target;
            }
            behavior.setBehaviorAction(behaviorAction);
            behavior.setTargetAction(targetAction);
            // An ajax refresh request writes into the target's hidden element through
            // buildJsRequestOnActionFunction; otherwise the overridable ajax submit hook supplies
            // the script.
            if (TargetUtils.isAjaxRefreshRequestSet(getComponent())) {
                behavior.setOnActionFunction(buildJsRequestOnActionFunction());
            } else {
                behavior.setOnActionFunction(buildJsAjaxSubmitOnActionFunction());
            }
        } else {
            behavior.setOnActionFunction(buildJsSubmitOnActionFunction());
        }
        return behavior;
    }

    private String buildJsRequestOnActionFunction() {
        UIComponent component = getComponent();
        Map componentAttributes = component.getAttributes();
        String targetClientId = TargetUtils.getTargetComponentClientId(getContext(), component);
        String hiddenElementID = (String) componentAttributes.get("hiddenElementID");
        String hiddenElementClientId = null;
        // A missing or empty hiddenElementID falls back to the target's own hidden field, named by
        // its client id joined with ':' to HIDDEN_TARGET_ACTION. A given id is resolved to a
        // component, and that component's client id is used.
        if (null == hiddenElementID || 0 == hiddenElementID.length()) {
            hiddenElementClientId = targetClientId + ':' + TargetUtils.HIDDEN_TARGET_ACTION;
        } else {
            UIComponent hiddenComponent = HtmlRenderer.getComponentFromID(getContext(), component, hiddenElementID);
            hiddenElementClientId = hiddenComponent.getClientId(getContext());
        }

		/*
         * An optional JS expression; if set, its result is appended to the
		 * value written into the hidden element.
		 */
        String onRequestActionFunction = (String) componentAttributes.get("onRequestActionFunction");

        String newValue = "ajaxCommand:" + getId();
        String result = null;
        if (null == onRequestActionFunction) {
            result = buildJsOnActionFunction(hiddenElementClientId, newValue);
        } else {
            result = buildJsOnActionFunction(hiddenElementClientId, newValue, onRequestActionFunction);
        }
        return result;
    }

    /**
     * Hook for targeted clicks without a refresh request; by default it returns the same script as
     * the plain submit.
     */
    protected String buildJsAjaxSubmitOnActionFunction() {
        return buildJsSubmitOnActionFunction();
    }

    protected String buildJsSubmitOnActionFunction() {
		/*
		 * Builds the JS that populates the hidden input element of the
		 * clicked component with the command value. The hiddenElementClientId
		 * is derived from the clientId of the component being built.
		 */
        String hiddenElementClientId = getComponent().getClientId(getContext()) + TargetUtils.HIDDEN_ACTION;
        String newValue = "ajaxCommand:" + getId();
        return buildJsOnActionFunction(hiddenElementClientId, newValue);
    }

    protected String buildJsOnActionFunction(String hiddenElementClientId, String newValue) {
        return buildJsOnActionFunction(hiddenElementClientId, newValue, null);
    }

    /**
     * For client id "h1", value "ajaxCommand:save" and function "f()" this builds
     * updateInputHidden('h1', 'ajaxCommand:save:' + f()); and with a null function the call ends
     * right after the quoted value.
     */
    protected String buildJsOnActionFunction(String hiddenElementClientId, String newValue, String function) {
        StringBuilder script = new StringBuilder();
        script.append("updateInputHidden('");
        script.append(hiddenElementClientId);
        script.append("', '");
        script.append(newValue).append(":'");
        if (null != function) {
            script.append(" + " + function);
        }
        script.append(");");
        return script.toString();
    }

    /**
     * Copies one attribute by key from the built component onto the given component; a key that is
     * absent is copied as null.
     */
    protected void copyAttribute(UIComponent component, String key) {
        Object value = this.getComponent().getAttributes().get(key);
        component.getAttributes().put(key, value);
    }
}
