/*
 * Models a sortable column header command whose sort state is one string, normally one of the
 * constants below. Subclasses supply getNextState to advance it, and saveState and restoreState
 * carry it across requests alongside the inherited UICommand state. isAscending reads the
 * direction from that string, while the static getCurrentSortOrder reads the "sort_order" request
 * parameter without touching any instance.
 */
package com.ibm.usmi.console.faces.component;

import javax.faces.component.UICommand;
import javax.faces.context.FacesContext;

/**
 * UIComponent to represent column header components
 */
public abstract class UIEnhancedColumnHeader extends UICommand {

	public static final String COMPONENT_TYPE = "com.ibm.usmi.console.faces.UIEnhancedColumnHeader";

	public static final String COMPONENT_FAMILY = "com.ibm.usmi.console.faces.UIEnhancedColumnHeader";

	// Sort column states
	public static final String SORT_ASC = "sortasc";

	public static final String SORT_ASCON = "sortascon";

	public static final String SORT_DESC = "sortdesc";

	public static final String SORT_DESCON = "sortdescon";

	public static final String SORT_BI = "sortbi";

	public static final String SORT_BIUP = "sortbiupasc";

	public static final String SORT_BIDOWN = "sortbidowndesc";

	public static final String MULTI_SORT_ASC1 = "sort_asc_1";

	public static final String MULTI_SORT_ASC2 = "sort_asc_2";

	public static final String MULTI_SORT_ASC3 = "sort_asc_3";

	public static final String MULTI_SORT_DESC1 = "sort_desc_1";

	public static final String MULTI_SORT_DESC2 = "sort_desc_2";

	public static final String MULTI_SORT_DESC3 = "sort_desc_3";

	/**
	 * Null until setState or restoreState assigns it, and isAscending throws while it is null.
	 */
	private String state;

	@Override
	public String getFamily() {
		return COMPONENT_FAMILY;
	}

	/**
	 * Retrieves the sort order chosen by the user.
	 * 
	 */
	public static String getCurrentSortOrder() {
		// Needs a current FacesContext; the result is null when the request has no sort_order
		// parameter.
		FacesContext ctx = FacesContext.getCurrentInstance();
		String sortOrder = ctx.getExternalContext()
				.getRequestParameterMap().get("sort_order");

		return sortOrder;
	}

	/**
	 * sets the state of the component
	 * 
	 * @param newState the new state
	 */
	public void setState(final String newState) {
		this.state = newState;
	}

	/**
	 * returns the state of the component
	 * 
	 * @return state
	 */
	public String getState() {
		return this.state;
	}

	/**
	 * Calculates the next state of the component.
	 * @return the next state
	 */
	public abstract String getNextState();

	@Override
	public void restoreState(final FacesContext _context, final Object _state) {
		// Slot 0 holds the superclass state and slot 1 the header state, the same layout saveState
		// writes.
		Object values[] = (Object[]) _state;
		super.restoreState(_context, values[0]);
		state = (String) values[1];
	}

	@Override
	public Object saveState(final FacesContext _context) {
		Object values[] = new Object[2];
		values[0] = super.saveState(_context);
		values[1] = state;
		return values;
	}

	public boolean isAscending() {
		if (getState() == null) {
			throw new IllegalStateException(
					"UIEnhancedColumnHeader state has not been set");
		}
		// Direction is matched by substring, so "sortascon", "sortbiupasc" and "sort_asc_2" count
		// as ascending, while "sortbi" and "sort_desc_1" do not.
		return getState().indexOf("asc") != -1;
	}
}
