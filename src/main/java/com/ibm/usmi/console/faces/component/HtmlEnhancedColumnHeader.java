/*
 * getNextState takes the stored state, or the default sort order when none is stored, stores the
 * following state with setState and returns it, so each call advances one step. Default sort order
 * and style class come from the local field first, then from a value binding. saveState and
 * restoreState carry both beside the parent's state.
 */
package com.ibm.usmi.console.faces.component;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * The sort header of an enhanced table column. Each click moves it to its next sort state:
 * <ul>
 * <li>two-way columns (default "sortbi"): sortbi, then sortbiupasc, sortbidowndesc and back to
 * sortbi (unsorted);</li>
 * <li>multi-column sort positions toggle their direction and keep their number (sort_asc_2 and
 * sort_desc_2);</li>
 * <li>one-way columns (default "sortasc" or "sortdesc") stay sorted their way (sortascon,
 * sortdescon).</li>
 * </ul>
 */
public class HtmlEnhancedColumnHeader extends UIEnhancedColumnHeader {

	public static final String COMPONENT_TYPE = "com.ibm.usmi.console.faces.HtmlEnhancedColumnHeader";

	public static final String RENDERER_TYPE = "com.ibm.usmi.console.faces.EnhancedColumnHeader";

	private String m_defaultSortOrder;

	private String m_styleClass;

	public HtmlEnhancedColumnHeader() {
		setRendererType(RENDERER_TYPE);
	}

	/** The state a header without state starts from; "sortbi" unless set. */
	public String getDefaultSortOrder() {
		String value = (String) value(m_defaultSortOrder, "defaultSortOrder");
		// With no local value and no binding, or a binding that yields null, the result is
		// SORT_BI; this method never returns null.
		return value == null ? SORT_BI : value;
	}

	public void setDefaultSortOrder(String defaultSortOrder) {
		m_defaultSortOrder = defaultSortOrder;
	}

	public String getStyleClass() {
		return (String) value(m_styleClass, "styleClass");
	}

	public void setStyleClass(String styleClass) {
		m_styleClass = styleClass;
	}

	/**
	 * A value set through a setter wins over any binding of the same name; with neither, null is
	 * returned.
	 */
	private Object value(Object local, String name) {
		if (local != null) {
			return local;
		}
		ValueBinding vb = getValueBinding(name);
		return vb == null ? null : vb.getValue(getFacesContext());
	}

	/**
	 * Moves the header to the state that follows its current one (or its default sort order when
	 * it has none) and returns it.
	 */
	public String getNextState() {
		// state is never null here, since getDefaultSortOrder always gives a value, so the
		// startsWith calls below cannot meet null.
		String state = getState() == null ? getDefaultSortOrder() : getState();
		String next;
		if (SORT_BI.equals(state)) {
			next = SORT_BIUP;
		} else if (SORT_BIUP.equals(state)) {
			next = SORT_BIDOWN;
		} else if (SORT_BIDOWN.equals(state)) {
			next = SORT_BI;
		} else if (SORT_ASC.equals(state) || SORT_ASCON.equals(state)) {
			next = SORT_ASCON;
		} else if (SORT_DESC.equals(state) || SORT_DESCON.equals(state)) {
			next = SORT_DESCON;
		} else if (state.startsWith("sort_asc_")) {
			// Keeps the number after the prefix: "sort_asc_2" becomes "sort_desc_2", and the next
			// call turns it back.
			next = "sort_desc_" + state.substring("sort_asc_".length());
		} else if (state.startsWith("sort_desc_")) {
			next = "sort_asc_" + state.substring("sort_desc_".length());
		} else {
			// Any state not matched above, such as an unknown name, starts the two-way cycle at
			// SORT_BIUP.
			next = SORT_BIUP;
		}
		setState(next);
		return next;
	}

	public Object saveState(FacesContext context) {
		return new Object[] { super.saveState(context), m_defaultSortOrder, m_styleClass };
	}

	public void restoreState(FacesContext context, Object state) {
		Object[] values = (Object[]) state;
		super.restoreState(context, values[0]);
		m_defaultSortOrder = (String) values[1];
		m_styleClass = (String) values[2];
	}
}
