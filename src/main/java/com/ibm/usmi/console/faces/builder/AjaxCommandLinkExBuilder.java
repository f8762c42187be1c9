/*
 * Builds an AJAX link as an output text and a behavior placed directly under the component, with
 * no command component between them. The text takes over the component's value. The JS hooks fill
 * the component's hidden action input and add a form submit only when there is no AJAX target.
 */
package com.ibm.usmi.console.faces.builder;

import com.ibm.usmi.console.faces.utils.TargetUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.FacesContext;

public class AjaxCommandLinkExBuilder extends AjaxCommandBuilder {
	
	public static String AJAX_TEXT_LINK_SUFFIX = "__ajaxLinkCommandText";

	public AjaxCommandLinkExBuilder(FacesContext context, UIComponent component)	{
		super(context, component);
	}
	
	@Override
	public void build() {
		// Instead of having a parent command, we add the <outputText> and the behavior
		// to the parent component.
		getComponent().getChildren().add(buildAjaxCommand());
		// The text is already a child when buildBehavior runs, as buildBehavior's contract
		// requires.
		getComponent().getChildren().add(buildBehavior());
	}

	@Override
	protected UIComponent buildAjaxCommand() {
		HtmlOutputText text = new HtmlOutputText();
		text.setId(getId()+ AJAX_TEXT_LINK_SUFFIX);
		text.setStyleClass("outputText");
		copyAttribute(text,"value");
		@SuppressWarnings("unchecked")
		Map attributes = getComponent().getAttributes();
		// The value now lives on the text child, so the component's own value is cleared.
		attributes.put("value", null);
		return text;
	}

	private String buildLinkOnActionFunction()	{
		String hiddenElementClientId = getComponent().getClientId(getContext())+TargetUtils.HIDDEN_ACTION;
		String newValue = "ajaxCommand:"+getId();
		return buildJsOnActionFunction(hiddenElementClientId, newValue);				
	}

	@Override
	protected String buildJsAjaxSubmitOnActionFunction()	{
		return buildLinkOnActionFunction();				
	}

	@Override
	protected String buildJsSubmitOnActionFunction() {
		StringBuilder js = UIUtils.getFormSubmitJS(getContext(), getComponent());
		return buildLinkOnActionFunction()+js.toString();
	}

}
