package com.ibm.usmi.console.faces.component;

import java.util.List;
import java.util.ResourceBundle;

import javax.faces.component.UIInput;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * A chooser widget presents the user with two list boxes that contain lists of
 * items. The contents of the list boxes are visible to the user. The user makes
 * selections in one list box. Whenever items are selected in the first list
 * box, a press on the add button will move the selected items to the second
 * list box. And whenever items are selected in the second list box, a press on
 * the remove button will remove the selected items from the second list box and
 * Whenever items are selected in the second list box, a press on the move up &
 * move down button will move the selected items to one position up & one
 * position down respectively. Whenever items are selected in the second list
 * box, a press on the Select All button will select all items in the second
 * list box. Whenever items are selected in the second list box, a press on the
 * DeSelect All button will deselect all items in the second list box. i.e the
 * selected items are maintained in sequence.
 * <p>
 * On the original page on which the chooser appears, you can define how the
 * list box items in the chooserappear initially. To do this, put all of the
 * contents of the left list box in the component AvailableItems, and put all of
 * the contents of the right list box in the component SelectedItems. These
 * values must be bound to a UI component.
 * </p>
 * <p>
 * 
 * @jsfdoc[ <span class="displayName">Dual List Chooser</span> <span
 *          class="description"> An advanced input component that lets you
 *          select items in a list from a set of available items. </span> <span
 *          class="tldDocFormatted">
 *          <p>
 *          Alternate between two list boxes. The first list box shows the list
 *          of available items as defined in property <em>AvailableItems</em>.
 *          If the user has selected some items in this list, when you press the
 *          Add button the items are added to the list box labeled <em>Selected
 *          Items</em>.
 *          </p>
 *          ]
 */

public class UIDualListChooser extends UIInput {

	// add property constants for all JSP tag attributes
	public static final String DISABLED = "disabled";

	public static final String SORTTYPE = "sortType";

	public static final String SIZE = "size";

	public static final String ADDTYPE = "addType";

	public static final String AVAILABLELABEL = "availableLabel";

	public static final String SELECTEDLABEL = "selectedLabel";

	public static final String COMPONENT_DESCRIPTION = "componentDescription";

	// Provide default values for all properties.
	private static final boolean DEFAULT_DISABLED = false;

	private static final String DEFAULT_SORTTYPE = "user";

	private static final int DEFAULT_SIZE = 8;

	private static final String DEFAULT_ADDTYPE = "copy";

	private static final boolean DEFAULT_DEFAULTMODE = false;

	private static final boolean DEFAULT_DEFAULTSELLISTBOX = false;

	// Declare a private field for each property.
	private Boolean disabled = null;

	private String sortType = null;

	private Integer size = null;

	private String addType = null;

	private String availableLabel = null;

	private String selectedLabel = null;

	private List availableItems = null;

	private Boolean isDefaultMode = null;

	private Boolean isDefaultSelListbox = null;
	
	private ResourceBundle bundle = null;

	private String componentDescription = null;

	/**
	 * Public constructor for this UIComponent. It sets the rendererType property
	 * to the default value.
	 */
	public UIDualListChooser() {
		super();
		// Set the renderer type to the type specific to this component.
		setRendererType("com.ibm.usmi.console.faces.DualListChooser");
	}

	/**
	 * Returns a list of objects that may be chosen for a selection option
	 * <p>
	 * 
	 * @return a list of objects as selection options
	 */
	public List getAvailableItems() {
		return availableItems;
	}

	public void setAvailableItems(List availableItems) {
		this.availableItems = availableItems;
	}

	
	
	public ResourceBundle getBundle() {
		return bundle;
	}

	public void setBundle(ResourceBundle bundle) {
		this.bundle = bundle;
	}

	// CHECKSTYLE:OFF
	/**
	 * Tells the chooser to send an event to the chooser renderer whenever a item is
	 * added or removed.
	 * 
	 * @return true if default chooser is displayed
	 */
	public boolean isDefaultMode() {
		// A value set directly wins; otherwise the fixed default applies, because this property is
		// never read from a value binding.
		if (isDefaultMode != null) {
			return isDefaultMode.booleanValue();
		}
		return DEFAULT_DEFAULTMODE;
	}

	public void setDefaultMode(boolean isDefMode) {
		this.isDefaultMode = new Boolean(isDefMode);
	}
	// Checkstyle:ON
	
	

	
	public boolean isDefaultSelListbox() {
		if (isDefaultSelListbox != null) {
			return isDefaultSelListbox.booleanValue();
		}
		return DEFAULT_DEFAULTSELLISTBOX;
	}

	public void setDefaultSelListbox(boolean isDefSelListbox) {
		this.isDefaultSelListbox = new Boolean(isDefSelListbox);
	}
	

	/**
	 * Returns a type of adding the items from left to right list boxes.
	 * <p>
	 * Valid addType
	 * <li>copy - copy an item from the left list to right list.
	 * <li>move - move an item from the left list to right list.
	 * <p>
	 * 
	 * @return addType Valid values are copy or move. Default value is copy.
	 */
	public String getAddType() {
		if (addType != null) {
			return addType;
		}
		// Lookup order is local value, then the "addType" value binding, then "copy". A binding
		// that evaluates to null yields null, not the default.
		ValueBinding _vb = getValueBinding(ADDTYPE);
		if (_vb != null) {
			return this.getStringValue(getFacesContext(), _vb);
		} else {
			return UIDualListChooser.DEFAULT_ADDTYPE;
		}
	}

	public void setAddType(String addType) {
		this.addType = addType;
	}

	/**
	 * Returns the description of the left / available list box
	 * <p>
	 * 
	 * @return a string for which you want to add a label to the left list box
	 *         of the chooser
	 */
	public String getAvailableLabel() {
		// No default here: with neither a local value nor a binding, the label is null and the
		// renderer must cope with that.
		if (this.availableLabel != null) {
			return this.availableLabel;
		}
		ValueBinding _vb = getValueBinding(AVAILABLELABEL);
		if (_vb != null) {
			return this.getStringValue(getFacesContext(), _vb);
		}
		return null;
	}

	public void setAvailableLabel(String availableLabel) {
		this.availableLabel = availableLabel;
	}

	/**
	 * Specifies a value indicating whether the control tools (Add, Remove, Move
	 * Up, Move Down, Select All and Deselect All) appearing in the chooser
	 * widget should be either enabled or disabled.
	 * <p>
	 * Valid values are:
	 * <li><em>true</em> - Disable the control tools
	 * <li><em>false</em> - Enable the control tools "Add", "Remove", "Move Up",
	 * "Move Down", "Select All" and "DeSelect All"
	 * <p>
	 * Default value is false.
	 * 
	 * @return boolean property disabled.
	 * 
	 * @see #setDisabled(Boolean)
	 */
	public boolean getDisabled() {
		if (disabled != null) {
			return disabled.booleanValue();
		}
		// A binding that evaluates to null falls back to false, unlike the string getters, which
		// pass null through.
		ValueBinding _vb = getValueBinding(DISABLED);
		if (_vb == null) {
			return DEFAULT_DISABLED;
		}
		// The binding must produce a Boolean; any other type fails here with a ClassCastException.
		Boolean v = (Boolean) _vb.getValue(getFacesContext());
		if (v != null) {
			return v.booleanValue();
		}
		return DEFAULT_DISABLED;
	}

	public void setDisabled(Boolean disabled) {
		this.disabled = disabled;
	}

	/**
	 * Returns default label for Selected Items
	 * <p>
	 * 
	 * @return selectedLabel for the default selected listbox in the chooser
	 *         widget
	 */
	public String getSelectedLabel() {
		if (this.selectedLabel != null) {
			return this.selectedLabel;
		}
		ValueBinding _vb = getValueBinding(SELECTEDLABEL);
		if (_vb != null) {
			return this.getStringValue(getFacesContext(), _vb);
		}
		return null;
	}

	public void setSelectedLabel(String selectedLabel) {
		this.selectedLabel = selectedLabel;
	}

	/**
	 * Returns an integer value of size of the chooser listbox.
	 * <p>
	 * Default value is 8.
	 * 
	 * @return size
	 */
	public Integer getSize() {
		if (this.size != null) {
			return this.size;
		}
		ValueBinding _vb = getValueBinding(SIZE);
		if (_vb != null) {
			// The binding must produce an Integer; a null result falls through to the default of
			// 8.
			Integer v = (Integer) _vb.getValue(getFacesContext());
			if (v != null) {
				return v;
			}
		}
		// A new Integer is built on each call, so callers should compare sizes with equals, not
		// ==.
		return new Integer(DEFAULT_SIZE);
	}

	public void setSize(Integer size) {
		this.size = size;
	}

	/**
	 * This property gives the designer control over the way the objects are
	 * sorted in the list. Default value is user.
	 * 
	 * @return String that represents the sort order of elements in the list.
	 */
	public String getSortType() {
		if (sortType != null) {
			return sortType;
		}
		// As with addType, a binding that evaluates to null returns null rather than "user".
		ValueBinding _vb = getValueBinding(SORTTYPE);
		if (_vb != null) {
			return this.getStringValue(getFacesContext(), _vb);
		}
		return UIDualListChooser.DEFAULT_SORTTYPE;
	}

	public void setSortType(String sortType) {
		this.sortType = sortType;
	}

	// ------------------------------------------ Methods from StateHolder

	public Object saveState(FacesContext _context) {
		// The array length and slot order must match restoreState exactly; adding a property means
		// growing this array and using the same index on both sides.
		Object values[] = new Object[12];

		values[0] = super.saveState(_context);
		// Save each property of the component here.
		values[1] = disabled;
		values[2] = sortType;
		values[3] = size;
		values[4] = addType;
		values[5] = availableLabel;
		values[6] = selectedLabel;
		values[7] = availableItems;
		values[8] = isDefaultMode;
		values[9] = isDefaultSelListbox;
		values[10] = null;
		values[11] = componentDescription;
		return values;
	}

	public void restoreState(FacesContext _context, Object _state) {
		// Reads the slots written by saveState; index 0 is the UIInput state and must be restored
		// first.
		Object values[] = (Object[]) _state;
		super.restoreState(_context, values[0]);
		// Restore each property of the component here.
		disabled = (Boolean) values[1];
		sortType = (String) values[2];
		size = (Integer) values[3];
		addType = (String) values[4];
		availableLabel = (String) values[5];
		selectedLabel = (String) values[6];
		// The list is stored and restored by reference in the state array, so it must be
		// serializable when state is saved on the client.
		availableItems = (List) values[7];
		isDefaultMode = (Boolean) values[8];
		isDefaultSelListbox = (Boolean) values[9];
		// The bundle is not kept in component state, since resource bundles are not
		// serializable; this slot is always null.
		bundle = (ResourceBundle) values[10];
		componentDescription = (String) values[11];
	}

	/**
	 * Returns the String representation of the list box value for the given
	 * ValueBinding.
	 * 
	 * @param _valueBinding value binding to string values
	 * @return a string value for valueBinding items
	 */
	private static String getStringValue(FacesContext _context,
			ValueBinding _valueBinding) {
		// Null stays null, so callers can tell an unset binding value apart from an empty string.
		Object obj = _valueBinding.getValue(_context);

		if (obj == null) {
			return null;
		}

		return obj.toString();

	}

	/**
	 * Returns the description of the detailed error message
	 * 
	 * @return the description of the complete message.
	 */
	public String getComponentDescription() {
		if (componentDescription != null) {
			return componentDescription;
		}
		// Same lookup order as the labels: local value, then binding, otherwise null.
		ValueBinding _vb = this.getValueBinding(COMPONENT_DESCRIPTION);
		if (_vb != null) {
			return getStringValue(getFacesContext(), _vb);
		} else {
			return null;
		}
	}

	public void setComponentDescription(final String _completeMessage) {
		componentDescription = _completeMessage;

	}

}
