/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.component.UIPager: base of the data table pagers: it pages the data table it sits in (or names with "for") */
package com.ibm.faces.component;

import java.util.HashMap;
import java.util.Map;

import javax.faces.el.ValueBinding;
import javax.faces.context.FacesContext;
import com.ibm.faces.event.PagerEvent;

import javax.faces.component.UIComponent;
import javax.faces.component.UIData;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionListener;
import javax.faces.event.FacesEvent;

public class UIPager extends javax.faces.component.UIComponentBase {
	private Map<String, Object> m_props = new HashMap<String, Object>();

	public String getFamily() {
		return "com.ibm.faces.Pager";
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

	public void setFor(String value) {
		setProp("for", value);
	}

	public String getFor() {
		return (String) prop("for");
	}

	/** The data component a pager pages. */
	public static class PagerDataWrapper {
		private final UIData m_data;

		public PagerDataWrapper(UIData data) {
			m_data = data;
		}

		public UIData getData() {
			return m_data;
		}
	}

	/** The enclosing (or "for") data component, null when there is none. */
	public PagerDataWrapper getPagerDataWrapper() {
		UIComponent data = null;
		if (getFor() != null) {
			data = findComponent(getFor());
		}
		for (UIComponent c = getParent(); data == null && c != null; c = c.getParent()) {
			if (c instanceof UIData) {
				data = c;
			}
		}
		return data instanceof UIData ? new PagerDataWrapper((UIData) data) : null;
	}

	public boolean isPaged(PagerDataWrapper pdw) {
		return pdw != null && pdw.getData().getRows() > 0;
	}

	/** Zero-based page that shows the data's first row. */
	public int getCurrentPage(PagerDataWrapper pdw) {
		if (!isPaged(pdw)) {
			return 0;
		}
		return pdw.getData().getFirst() / pdw.getData().getRows();
	}

	/** Zero-based last page; -1 when the row count is unknown. */
	public int getLastPage(PagerDataWrapper pdw) {
		if (!isPaged(pdw)) {
			return 0;
		}
		int count = pdw.getData().getRowCount();
		if (count < 0) {
			return -1;
		}
		return count == 0 ? 0 : (count - 1) / pdw.getData().getRows();
	}

	public void addActionListener(ActionListener listener) {
		addFacesListener(listener);
	}

	public void removeActionListener(ActionListener listener) {
		removeFacesListener(listener);
	}

	public ActionListener[] getActionListeners() {
		return (ActionListener[]) getFacesListeners(ActionListener.class);
	}

	/** Moves the data to the event's page, then tells the pager's listeners. */
	public void processAction(PagerEvent event) {
		PagerDataWrapper pdw = getPagerDataWrapper();
		if (pdw != null && isPaged(pdw)) {
			pdw.getData().setFirst(event.getNewPage() * pdw.getData().getRows());
		}
		ActionListener[] listeners = getActionListeners();
		for (int i = 0; i < listeners.length; i++) {
			listeners[i].processAction(event);
		}
	}

	public void broadcast(FacesEvent event) throws AbortProcessingException {
		if (event instanceof PagerEvent) {
			processAction((PagerEvent) event);
		} else {
			super.broadcast(event);
		}
	}
}
