/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.util.StaticMethodBinding: an action given as a
 * literal outcome string instead of a method expression. */
package com.ibm.faces.util;

import javax.faces.component.StateHolder;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;

public class StaticMethodBinding extends MethodBinding implements StateHolder {
	private String m_outcome;
	private boolean m_transient;

	public StaticMethodBinding() {
	}

	public StaticMethodBinding(String outcome) {
		m_outcome = outcome;
	}

	public Object invoke(FacesContext context, Object[] params) {
		return m_outcome;
	}

	public Class getType(FacesContext context) {
		return String.class;
	}

	public String getExpressionString() {
		return m_outcome;
	}

	public Object saveState(FacesContext context) {
		return m_outcome;
	}

	public void restoreState(FacesContext context, Object state) {
		m_outcome = (String) state;
	}

	public boolean isTransient() {
		return m_transient;
	}

	public void setTransient(boolean value) {
		m_transient = value;
	}
}
