package com.ibm.usmi.console.faces.component;

import com.ibm.usmi.console.faces.messages.FilterMessages;
import com.ibm.usmi.console.faces.model.descriptor.IColumnBooleanFilterDescriptor;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItem;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;

/**
 * This class is the concrete implementation for boolean column filter  It
 * is used to return a boolean which must match the lement in a column. as a
 * rule this will be a checkbox value.
 * 
 */
public class DefaultTableBooleanFilter extends UITableFilter implements
		IColumnBooleanFilterDescriptor {
	
	// Constants used when in the faces-config
	public static final String COMPONENT_TYPE = 
		"com.ibm.usmi.console.SortFilterBoolean";
	public static final String COMPONENT_FAMILY = 
		"com.ibm.usmi.console.SortFilterBoolean";
	
	private final static String ID_PANEL_MAIN = "BoolFilterMainPanel";
	private final static String ID_PANEL_VALUE = "BoolFilterValueText";
	private final static String ID_PANEL_COMBO = "BoolFilterComboBox";
	private final static String ID_PANEL_ITEM = "BoolFilterItem";
	/**
	 * Option values in the menu: "0" stands for true and "1" for false, and decode and
	 * prepareToEncodePanelFields rely on this mapping.
	 */
	private final static String ID_PANEL_ITEM0 = "0";
	private final static String ID_PANEL_ITEM1 = "1";
	
	/**
	 * Constant value for true
	 */
	public final static int TRUE   = 0;
	/**
	 * TRUE is 0 and FALSE is 1, the same order as the menu items.
	 */
	public final static int FALSE  = 1;	

	/**
	 * Boolean category to match
	 */
	private Boolean filterValue_ = null;
	private String filterString_ = null;
	
	/**
	 * Default constructor.
	 */
	public DefaultTableBooleanFilter(){
		super();
	}
	
	/**
	 * Reset the filter ready for use.
	 */
	public void clearPanel() {
		filterValue_ = null;
		filterString_ = null;
	}
	
	/**
	 * Create the panel editor ready for the use to either select a category
	 * or key in a category.
	 * 
	 * @return The new panel grid
	 */
	protected UIComponent createPanel() {
		String id = this.getId();
		// Panel grid 
		HtmlPanelGrid panelGrid = new HtmlPanelGrid();
		panelGrid.setRendered(true);
		panelGrid.setStyleClass("panelGrid");
		panelGrid.setColumns(1);
		// Child ids are prefixed with this component's id so findComponent can locate them later
		// and several filters on one page do not clash.
		panelGrid.setId(id + ID_PANEL_MAIN);
		panelGrid.setTitle(ID_PANEL_MAIN);
		
		// Create the label
		HtmlOutputText conditionLabel = new HtmlOutputText();
		conditionLabel.setValue(FilterMessages.getString("FilterBoolean.conditionText"));
		conditionLabel.setId(id + ID_PANEL_VALUE);
		conditionLabel.setTitle(ID_PANEL_VALUE);
		
		// Create the first item in the list.
		String choiceId0 = ID_PANEL_ITEM0;
		UISelectItem choice0 = new UISelectItem();
		choice0.setId(id + ID_PANEL_ITEM + choiceId0);
		choice0.setItemDescription(choiceId0);
		choice0.setItemDisabled(false);
		choice0.setItemLabel(getTrueLabel());
		choice0.setItemValue(choiceId0);
		
		// Create the second item in the list.
		String choiceId1 = ID_PANEL_ITEM1;
		UISelectItem choice1 = new UISelectItem();
		choice1.setId(id + ID_PANEL_ITEM + choiceId1);
		choice1.setItemDescription(choiceId1);
		choice1.setItemDisabled(false);
		choice1.setItemLabel(getFalseLabel());
		choice1.setItemValue(choiceId1);
		
		// Create the combo box based on the two entries.
		HtmlSelectOneMenu comboBox = new HtmlSelectOneMenu();
		// Immediate makes the selection decode during the apply-request-values phase, before
		// validation.
		comboBox.setImmediate(true);
		comboBox.setId(id + ID_PANEL_COMBO);
		// A new menu starts on the true item until prepareToEncodePanelFields applies a stored
		// value.
		comboBox.setValue(choice0.getItemValue());
		comboBox.getChildren().add(choice0);
		comboBox.getChildren().add(choice1);
		
		panelGrid.getChildren().add(comboBox);
		
		return panelGrid;
	}
	
	/**
	 * Adds scripts to act upon changes in the edit field.
	 * @throws IOException 
	 */
	public void prepareToEncodePanelFields(FacesContext context) throws IOException {
		String id = this.getId();
			
		// If the value is not null, then set the selected item ready
		// for handling...
		if (filterValue_ != null && id != null) {
			// Pushes the stored filter value back into the menu so the rendered selection matches
			// the saved state.
			HtmlSelectOneMenu comboBox = (HtmlSelectOneMenu)findComponent(id + ID_PANEL_COMBO);
			if (comboBox != null) {
				if (filterValue_.booleanValue() == true) {
					comboBox.setValue(ID_PANEL_ITEM0);
				} else {
					comboBox.setValue(ID_PANEL_ITEM1);
				}
			}
		}

		// Allow the script to fire off...
		writePanelScript(context);
	}
	
	/**
	 * Get the object value of the boolean.
	 * @return Boolean object containing the required value for matching
	 */
	public Object getObjectValue() {
		return filterValue_;
	}
	
	/**
	 * Get the string representation of the filter to display.
	 */
	public String getStringRepresentation() {
		return filterString_;
	}

	/**
	 * Returns true if the boolean matches, false if the match fails.
	 * @param matchTest The boolean to test.
	 */
	public boolean matches(Object matchTest) {
		boolean matches = false;
		
		// If no match test object...
		if (matchTest == null) {
			// To do - handle not set.
			matches = false;
		} else {
			// Values that are not Boolean never match. If no filter value is set, a Boolean input
			// throws NullPointerException here.
			if (matchTest instanceof Boolean) {
				// See if both match.
				matches = filterValue_.equals(matchTest);
			}
		}
		return matches;
	}

	/**
	 * Sets up the boolean to match the value given.
	 */
	public void setObjectValue(Object newValue) {
		// Null is rejected outright, while a value that is not Boolean is ignored and leaves the
		// current state unchanged.
		if (null == newValue) {
			throw new NullPointerException();
		} else if (newValue instanceof Boolean) {
			filterValue_ = (Boolean)newValue;
			if (filterValue_.booleanValue() == true) {
				// The display string follows the value, so it always matches the chosen label.
				filterString_ = getTrueLabel();
			} else {
				filterString_ = getFalseLabel();
			}
		} 
	}

	/**
	 * Fetch the family of this UIComponent 
	 */
	public String getFamily() {
		return COMPONENT_FAMILY;
	}

	/**
	 * Decode any data that has been displayed on screen 
	 */
	public void decode(FacesContext context) {
		super.decode(context);
		
		String id = this.getId();
		String value = null;
		
		HtmlSelectOneMenu comboBox = (HtmlSelectOneMenu)findComponent(id + ID_PANEL_COMBO);
		if (comboBox != null) {
			// The local value holds the submitted choice; if it is neither "0" nor "1", the
			// current value is kept.
			value = (String) comboBox.getLocalValue();
		}
		
		// If the value is not null, then set the selected item ready
		// for handling.
		if (value != null) {
			if (value.equals(ID_PANEL_ITEM0)) {
				setObjectValue(new Boolean(true));
			} else if (value.equals(ID_PANEL_ITEM1)) {
				setObjectValue(new Boolean(false));
			}
		}
	}
	
	/**
	 * This method retrieves the state of this component.
	 * This is represented by the value and the Boolean
	 */
	public void restoreState(FacesContext context, Object state) {
		// The order of the array must match saveState: index 0 holds the superclass state, 1 the
		// Boolean and 2 the display string.
		Object[] values = (Object[]) state;
		super.restoreState(context, values[0]);
		
		filterValue_ = (Boolean) values[1];
		filterString_ = (String) values[2];
	}
	
	/**
	 * This method saves the state of this component.
	 * This is represented by the value and the Boolean
	 */
	public Object saveState(FacesContext context) {
		// Only indexes 0 to 2 are filled; the fourth slot stays null and is never read by
		// restoreState.
		Object values[] = new Object[4];
		values[0] = super.saveState(context);
		values[1] = filterValue_;
		values[2] = filterString_;
		return values;
	}	

	/**
	 * Writes the placeholder needed to hook in any state changes
	 * when they occur in the screen.
	 * @param context
	 * @throws IOException
	 */
	private void writePanelScript(FacesContext context) throws IOException {
		writeJavaScript(context, this, null);
	}

	/**
	 * Gets whether or not this filter matches the defined state, 
	 * only partial implementation.
	 * @return the filter value, or false when no value is set
	 */
	public boolean isChecked() {
		// With no value set, the filter reports false instead of throwing.
		if (filterValue_ != null) {
			return filterValue_.booleanValue();
		} else {
			return false;
		}
	}

	/**
	 * Sets up the value state for the filter using the boolean
	 * to store the state.
	 * 
	 * @param checked The state to consider to TRUE
	 */
	public void setChecked(boolean checked) {
		// The primitive is autoboxed, so the null check in setObjectValue never throws here.
		setObjectValue(checked);
	}

	public String getTrueLabel() {
		return FilterMessages.getString("FilterBoolean.trueText");
	}
	
	public String getFalseLabel() {
		return FilterMessages.getString("FilterBoolean.falseText");
	}
}
