/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.component.html.HtmlInputHelperDatePicker: the hx:inputHelperDatePicker component: a date picker button for its parent field; in plain HTML the field is typed in, so it writes nothing */
package com.ibm.faces.component.html;

import javax.faces.context.FacesContext;
import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.ResponseWriter;

public class HtmlInputHelperDatePicker extends javax.faces.component.UIComponentBase {
	public HtmlInputHelperDatePicker() {
		setRendererType(null);
	}

	public String getFamily() {
		return "com.ibm.faces.InputHelper";
	}

	/** Picker options the pages set: shown next to the field, and the step of the time spinner. */
	private boolean m_positional;
	private String m_deltaHours, m_deltaMinutes, m_deltaSeconds;

	public void setPositional(boolean positional) { m_positional = positional; }
	public void setDeltaHours(String delta) { m_deltaHours = delta; }
	public void setDeltaMinutes(String delta) { m_deltaMinutes = delta; }
	public void setDeltaSeconds(String delta) { m_deltaSeconds = delta; }
	public boolean isPositional() { return m_positional; }
	public String getDeltaHours() { return m_deltaHours; }
	public String getDeltaMinutes() { return m_deltaMinutes; }
	public String getDeltaSeconds() { return m_deltaSeconds; }

	public void encodeBegin(FacesContext context) throws IOException {
	}

	public void encodeEnd(FacesContext context) throws IOException {
	}
}
