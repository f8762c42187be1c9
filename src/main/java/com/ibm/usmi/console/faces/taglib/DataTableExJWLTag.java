/*
 * Setters store raw attribute text in two arrays whose slots line up with the names in
 * STRING_ATTRS and INT_ATTRS: setTitle writes slot 10, and STRING_ATTRS[10] is "title".
 * setProperties walks the names and passes each stored value to the parent's setStringProperty or
 * setIntProperty, and release empties the arrays. Adding an attribute means appending its name and
 * writing a setter for that same index.
 */
package com.ibm.usmi.console.faces.taglib;

import javax.faces.component.UIComponent;

/**
 * Tag of a data table: the HTML table and paging attributes of the extended data table, set on the
 * UIData the tag makes. Subclasses name the component and renderer.
 */
public abstract class DataTableExJWLTag extends UIComponentBodyTagSupport {
	private static final String[] STRING_ATTRS = { "var", "columnClasses", "rowClasses", "headerClass",
			"footerClass", "border", "cellpadding", "cellspacing", "width", "summary", "title", "style", "dir",
			"lang", "frame", "rules", "bgcolor" };
	private static final String[] INT_ATTRS = { "rows", "first" };

	/**
	 * Sized from the name arrays, so a setter index past the last name would fail with
	 * ArrayIndexOutOfBoundsException.
	 */
	private final String[] m_strings = new String[STRING_ATTRS.length];
	private final String[] m_ints = new String[INT_ATTRS.length];

	public void setVar(String v) { m_strings[0] = v; }
	public void setColumnClasses(String v) { m_strings[1] = v; }
	public void setRowClasses(String v) { m_strings[2] = v; }
	public void setHeaderClass(String v) { m_strings[3] = v; }
	public void setFooterClass(String v) { m_strings[4] = v; }
	public void setBorder(String v) { m_strings[5] = v; }
	public void setCellpadding(String v) { m_strings[6] = v; }
	public void setCellspacing(String v) { m_strings[7] = v; }
	public void setWidth(String v) { m_strings[8] = v; }
	public void setSummary(String v) { m_strings[9] = v; }
	public void setTitle(String v) { m_strings[10] = v; }
	public void setStyle(String v) { m_strings[11] = v; }
	public void setDir(String v) { m_strings[12] = v; }
	public void setLang(String v) { m_strings[13] = v; }
	public void setFrame(String v) { m_strings[14] = v; }
	public void setRules(String v) { m_strings[15] = v; }
	public void setBgcolor(String v) { m_strings[16] = v; }
	public void setRows(String v) { m_ints[0] = v; }
	public void setFirst(String v) { m_ints[1] = v; }

	protected void setProperties(UIComponent component) {
		super.setProperties(component);
		for (int i = 0; i < STRING_ATTRS.length; i++) {
			// var goes straight into the attribute map only when given; an unset var falls to
			// setStringProperty with null, like any other unset attribute.
			if ("var".equals(STRING_ATTRS[i]) && m_strings[i] != null) {
				// var names the row variable; it is never a binding
				component.getAttributes().put("var", m_strings[i]);
			} else {
				setStringProperty(component, STRING_ATTRS[i], m_strings[i]);
			}
		}
		for (int i = 0; i < INT_ATTRS.length; i++) {
			setIntProperty(component, INT_ATTRS[i], m_ints[i]);
		}
	}

	public void release() {
		super.release();
		// Clearing every slot keeps a reused tag from passing this use's attributes on to the next
		// one.
		java.util.Arrays.fill(m_strings, null);
		java.util.Arrays.fill(m_ints, null);
	}
}
