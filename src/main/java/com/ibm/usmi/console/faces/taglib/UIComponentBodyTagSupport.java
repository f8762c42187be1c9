/*
 * Turns string tag attributes into component state for the body tags built on it. Each typed
 * setter first tries setBinding, which installs a value binding when the attribute is a "#{...}"
 * expression; otherwise the setter stores a typed literal in the component's attribute map. The
 * action helpers do the same for ActionSource components, using method bindings. Every helper
 * reaches the application through getFacesContext, so it needs a current FacesContext.
 */
package com.ibm.usmi.console.faces.taglib;

import com.ibm.faces.util.StaticMethodBinding;

import javax.faces.component.ActionSource;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.event.ActionEvent;
import javax.faces.webapp.UIComponentBodyTag;

/**
 * Base of the library's body tags: helpers that put a tag attribute on the component, a "#{...}"
 * value as a value (or method) binding and any other value as a literal. A null value (the
 * attribute is absent) sets nothing.
 */
public abstract class UIComponentBodyTagSupport extends UIComponentBodyTag {

	/**
	 * Returns true when the value was an expression and a binding now stands in its place, so the
	 * caller stores no literal. The value must not be null, and every caller checks that first.
	 */
	private boolean setBinding(UIComponent component, String name, String value) {
		if (isValueReference(value)) {
			component.setValueBinding(name, getFacesContext().getApplication().createValueBinding(value));
			return true;
		}
		return false;
	}

	protected void setStringProperty(UIComponent component, String name, String value) {
		if (value != null && !setBinding(component, name, value)) {
			component.getAttributes().put(name, value);
		}
	}

	protected void setBooleanProperty(UIComponent component, String name, String value) {
		if (value != null && !setBinding(component, name, value)) {
			// Boolean.valueOf accepts "true" in any case; any other text, for example "yes",
			// stores false.
			component.getAttributes().put(name, Boolean.valueOf(value));
		}
	}

	protected void setIntProperty(UIComponent component, String name, String value) {
		if (value != null && !setBinding(component, name, value)) {
			// Spaces around the number are trimmed, so " 5 " stores 5; text that is not a whole
			// number throws NumberFormatException out of the tag.
			component.getAttributes().put(name, Integer.valueOf(value.trim()));
		}
	}

	/** The action: a method binding for "#{...}", else the literal outcome. */
	protected void setActionProperty(UIComponent component, String action) {
		// An absent attribute, or a component that cannot hold an action, leaves the component
		// untouched.
		if (action == null || !(component instanceof ActionSource)) {
			return;
		}
		// An expression becomes a method binding with no parameters; a literal such as "success"
		// is wrapped in StaticMethodBinding.
		MethodBinding mb = isValueReference(action)
				? getFacesContext().getApplication().createMethodBinding(action, null)
				: new StaticMethodBinding(action);
		((ActionSource) component).setAction(mb);
	}

	/** The action listener method binding, called with the ActionEvent. */
	protected void setActionListenerProperty(UIComponent component, String actionListener) {
		if (actionListener == null || !(component instanceof ActionSource)) {
			return;
		}
		// Only an expression is used; a literal listener value sets nothing.
		if (isValueReference(actionListener)) {
			((ActionSource) component).setActionListener(getFacesContext().getApplication()
					.createMethodBinding(actionListener, new Class[] { ActionEvent.class }));
		}
	}

	/**
	 * Looks up the current thread's context on each call.
	 */
	protected FacesContext getFacesContext() {
		return FacesContext.getCurrentInstance();
	}
}
