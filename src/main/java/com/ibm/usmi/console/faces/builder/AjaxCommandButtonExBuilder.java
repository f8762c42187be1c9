/*
 * Builds an HtmlCommandExButton as the AJAX command, so the behavior from AjaxCommandBuilder ends
 * up nested inside a button.
 */
package com.ibm.usmi.console.faces.builder;

import com.ibm.faces.component.html.HtmlCommandExButton;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

public class AjaxCommandButtonExBuilder extends AjaxCommandBuilder {
	public AjaxCommandButtonExBuilder (FacesContext context, UIComponent component) {
		super(context, component);
	}

	@Override
	protected UIComponent buildAjaxCommand() {
		HtmlCommandExButton button = new HtmlCommandExButton();
		// All attributes are bulk-copied first; then the button gets its own id suffix, and five
		// display attributes are copied again by key.
		button.getAttributes().putAll(getComponent().getAttributes());
		button.setId(getId()+"__ajaxButtonCommand");
        copyAttribute(button, "title");
		copyAttribute(button, "styleClass");
		copyAttribute(button, "onmouseover");
		copyAttribute(button, "onmouseout");
		copyAttribute(button, "value");
		return button;
	}

}
