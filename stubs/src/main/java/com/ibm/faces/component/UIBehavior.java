/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.component.UIBehavior: attaches a client event handler (a function, or a submit of a target) to its parent element */
package com.ibm.faces.component;

import java.util.HashMap;
import java.util.Map;

import javax.faces.el.ValueBinding;
import javax.faces.context.FacesContext;
import java.io.IOException;

import javax.faces.component.UIComponent;

public class UIBehavior extends javax.faces.component.UIComponentBase {
	private Map<String, Object> m_props = new HashMap<String, Object>();

	public UIBehavior() {
		setRendererType(null);
	}

	public String getFamily() {
		return "com.ibm.faces.Behavior";
	}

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

	public void setEvent(String value) {
		setProp("event", value);
	}

	public String getEvent() {
		return (String) prop("event");
	}

	public void setBehaviorAction(String value) {
		setProp("behaviorAction", value);
	}

	public String getBehaviorAction() {
		return (String) prop("behaviorAction");
	}

	public void setTargetAction(String value) {
		setProp("targetAction", value);
	}

	public String getTargetAction() {
		return (String) prop("targetAction");
	}

	public void setTarget(String value) {
		setProp("target", value);
	}

	public String getTarget() {
		return (String) prop("target");
	}

	public void setOnActionFunction(String value) {
		setProp("onActionFunction", value);
	}

	public String getOnActionFunction() {
		return (String) prop("onActionFunction");
	}

	/**
	 * Writes a script that sets the parent element's handler for the event: the action function (the pages give
	 * statements, e.g. "init();") runs with this (the element) and event; a behaviorAction naming "hide" hides the
	 * targetAction's (or target's) first element (a dialog); one naming "submit" clicks the target (or targetAction)
	 * element; one naming "get" posts the form of its field (a button posts it itself).
	 */
	public void encodeEnd(FacesContext context) throws IOException {
		if (!isRendered() || getParent() == null) {
			return;
		}
		String event = getEvent() == null ? "onclick" : getEvent();
		StringBuilder js = new StringBuilder();
		// a button the page gave no id is written with its name only (the renderer leaves out a generated id)
		String parentId = getParent().getClientId(context);
		js.append("(function(){var e=document.getElementById('").append(parentId).append("')||document.getElementsByName('")
				.append(parentId).append("')[0];if(!e)return;e.").append(event).append("=function(evt){");
		if (getOnActionFunction() != null) {
			js.append("if(function(event){").append(getOnActionFunction()).append("\n}.call(this,evt)===false)return false;");
		}
		String target = getTargetAction() != null ? getTargetAction() : getTarget();
		if (getBehaviorAction() != null && getBehaviorAction().toUpperCase().indexOf("HIDE") >= 0 && target != null) {
			js.append("var d=document.getElementById('").append(target.split(";")[0]).append("');if(d)d.style.display='none';");
		}
		if (getBehaviorAction() != null && getBehaviorAction().indexOf("submit") >= 0 && target != null) {
			js.append("var t=document.getElementById('").append(target).append("');if(t){t.click();return false;}");
		}
		if (getBehaviorAction() != null && getBehaviorAction().indexOf("get") >= 0) {
			// an Ajax refresh is a plain full-page request here: the field the behaviour is for (its target, else its
			// parent; a radio by its group's name) posts its form; a button posts it itself
			String key = ":" + (getTarget() != null ? getTarget() : getParent().getId());
			js.append("var s=evt&&evt.target&&evt.target.form?evt.target:this,k='").append(key).append("';")
					.append("if(s.form&&/^(INPUT|SELECT|TEXTAREA)$/.test(s.tagName)&&!/^(submit|button|image|reset)$/.test(s.type)")
					.append("&&((':'+s.id).endsWith(k)||(':'+s.name).endsWith(k)))s.form.submit();");
		}
		js.append("return true;};})();");
		UIScriptCollector.addOrWriteScript(this, context, js.toString());
	}
}
