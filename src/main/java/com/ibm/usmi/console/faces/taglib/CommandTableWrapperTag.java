/*
 * Collects a table tag's attributes as raw strings and, when the component is built, copies them
 * onto an "HtmlEnhancedDataTable" component drawn by the "CommandTableWrapperRenderer" renderer
 * type. Each setter only stores its string; nothing reaches the component until setProperties
 * runs. setProperties applies the inherited table properties first, then this tag's strings, then
 * the action listener and action. release clears every field after the superclass release, so a
 * reused tag instance starts empty.
 */
package com.ibm.usmi.console.faces.taglib;

import javax.faces.component.UIComponent;

/**
 * 
 * Tag rendered by CommandTableWrapperRenderer
 *
 */
public class CommandTableWrapperTag extends DataTableExJWLTag {

	// Properties
	private String actionListener;
	/**
	 * Each field holds the attribute text exactly as given, null when the attribute is absent, and
	 * is read by setProperties under a property name spelled the same as the field.
	 */
	private String action;
	private String includeSelectAll;
	private String selectAllOnClick;
	private String deselectAllOnClick;
	private String includeFilter;
	private String clearFiltersOnClick;
	private String includeSort;
	private String clearSortsOnClick;
	private String includeConfigureColumns;
	private String includeSearch;
	private String value;
	private String styleClass;
	private String hideScrollbar;
	private String showToolbarIcons;

	// Constructor
	public CommandTableWrapperTag() {
		super();
	}
	
	
	// Accessors
	public String getComponentType() {
		// This must name the enhanced data table component type so that the inherited table
		// properties apply to it.
		return "HtmlEnhancedDataTable";	
	}

	/**
	 * Paired with getComponentType, this tells the framework which component to create and which
	 * renderer draws it, so both must stay consistent with what the renderer expects.
	 */
	public String getRendererType() {
		return "CommandTableWrapperRenderer";
	}

	public String getDeselectAllOnClick() {
		return deselectAllOnClick;
	}
	public void setDeselectAllOnClick(String deselectAllOnClick) {
		this.deselectAllOnClick = deselectAllOnClick;
	}
	public String getActionListener() {
		return actionListener;
	}
	public void setActionListener(String actionListener) {
		this.actionListener = actionListener;
	}
	public String getSelectAllOnClick() {
		return selectAllOnClick;
	}
	public void setSelectAllOnClick(String selectAllOnClick) {
		this.selectAllOnClick = selectAllOnClick;
	}
	/**
	 * This and the other setter-only properties below have no getter here, so their values are
	 * read only inside setProperties.
	 */
	public void setShowToolbarIcons(String showToolbarIcons) {
		this.showToolbarIcons = showToolbarIcons;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public void setStyleClass(String styleClass) {
		this.styleClass = styleClass;
	}
	public String getIncludeFilter() {
		return includeFilter;
	}
	public void setIncludeFilter(String includeFilter) {
		this.includeFilter = includeFilter;
	}
	public String getIncludeSelectAll() {
		return includeSelectAll;
	}
	public void setIncludeSelectAll(String includeSelectAll) {
		this.includeSelectAll = includeSelectAll;
	}
	public String getClearFiltersOnClick() {
		return clearFiltersOnClick;
	}
	public void setClearFiltersOnClick(String clearFiltersOnClick) {
		this.clearFiltersOnClick = clearFiltersOnClick;
	}	
	public String getClearSortsOnClick() {
		return clearSortsOnClick;
	}
	public void setClearSortsOnClick(String clearSortsOnClick) {
		this.clearSortsOnClick = clearSortsOnClick;
	}		
	public String getIncludeSort() {
		return includeSort;
	}
	public void setIncludeSort(String includeSort) {
		this.includeSort = includeSort;
	}
	public String getAction() {
		return action;
	}
	public void setAction(String action) {
		this.action = action;
	}	
	public void setIncludeConfigureColumns(String includeConfigureColumns) {
		this.includeConfigureColumns = includeConfigureColumns;
	}	
	public void setIncludeSearch(String includeSearch) {
		this.includeSearch = includeSearch;
	}
	
	public void setHideScrollbar(String hideScrollbar) {
		this.hideScrollbar = hideScrollbar;
	}

	
	// Override methods from superclass
	public void release() {
		// The superclass is released first, then all fifteen fields of this class are set back to
		// null, so no attribute from an earlier use of a pooled instance carries over.
		super.release();
		this.actionListener = null;
		this.action = null;
		this.includeSelectAll = null;
		this.includeFilter = null;
		this.includeSort = null;
		this.selectAllOnClick = null;
		this.deselectAllOnClick = null;
		this.clearFiltersOnClick = null;
		this.clearSortsOnClick = null;
		this.hideScrollbar = null;
		this.includeSearch = null;
		this.includeConfigureColumns = null;
		this.showToolbarIcons = null;
		this.value = null;
		this.styleClass = null;
	}
	/**
	 * The inherited table properties are applied first, and the values below are then written onto
	 * the same component. "value" and "styleClass" come from this tag's own fields. Every include
	 * flag and click handler is passed as a string property.
	 */
	protected void setProperties(UIComponent component) {
		// The inherited properties go on first, so the values written below land on a component
		// whose base table setup is already done.
		super.setProperties(component);
		
		// The second argument is the property key on the component; renaming a key here without
		// renaming it where the component or renderer reads it would leave that setting unseen.
		setStringProperty(component, "includeSelectAll", this.includeSelectAll);
		
		setStringProperty(component, "includeFilter", this.includeFilter);
		
		setStringProperty(component, "includeSort", this.includeSort);
		setStringProperty(component, "includeSearch", this.includeSearch);
		
		setStringProperty(component, "includeConfigureColumns", this.includeConfigureColumns);
		
				
		setStringProperty(component, "selectAllOnClick", this.selectAllOnClick);
		
		setStringProperty(component, "deselectAllOnClick", this.deselectAllOnClick);
		
		setStringProperty(component, "clearFiltersOnClick", this.clearFiltersOnClick);
		
		setStringProperty(component, "clearSortsOnClick", this.clearSortsOnClick);
		
		// "value" is passed with the same string call as the flags rather than through any
		// separate path.
		setStringProperty(component, "value", this.value);
				
		setStringProperty(component, "styleClass", this.styleClass);	

		setStringProperty(component, "hideScrollbar", this.hideScrollbar);

		setStringProperty(component, "showToolbarIcons", this.showToolbarIcons);

		// The listener and action are applied last, after all the string properties.
		setActionListenerProperty(component, this.actionListener);
		// The action is set after the listener, using the field given by the action attribute,
		// which may be null when the attribute is absent.
		setActionProperty(component, this.action);
	}

}
