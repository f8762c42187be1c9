/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.component.html.HtmlBehaviorKeyPress: the hx:behaviorKeyPress component: the behavior runs for one key */
package com.ibm.faces.component.html;

import java.util.HashMap;
import java.util.Map;

import javax.faces.el.ValueBinding;
import javax.faces.context.FacesContext;

public class HtmlBehaviorKeyPress extends com.ibm.faces.component.UIBehavior {
	private Map<String, Object> m_props = new HashMap<String, Object>();

	/** A property set on the component, else its value binding, else null. */
	protected Object prop(String name) {
		if (m_props.containsKey(name)) {
			return m_props.get(name);
		}
		ValueBinding vb = getValueBinding(name);
		return vb == null ? null : vb.getValue(getFacesContext());
	}

	protected void setProp(String name, Object value) {
		m_props.put(name, value);
	}

	protected boolean boolProp(String name, boolean dflt) {
		Object v = prop(name);
		return v == null ? dflt : (v instanceof Boolean ? ((Boolean) v).booleanValue() : Boolean.valueOf(v.toString()).booleanValue());
	}

	public Object saveState(FacesContext context) {
		return new Object[] { super.saveState(context), new HashMap<String, Object>(m_props) };
	}

	public void restoreState(FacesContext context, Object state) {
		Object[] values = (Object[]) state;
		super.restoreState(context, values[0]);
		m_props = (Map<String, Object>) values[1];
	}

	public void setKey(String value) {
		setProp("key", value);
	}

	public String getKey() {
		return (String) prop("key");
	}

	public String getEvent() {
		return "onkeypress";
	}
}
