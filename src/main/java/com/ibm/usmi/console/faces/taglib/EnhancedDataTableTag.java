/*
 * Builds an enhanced data table from a JSP tag by keeping each attribute as the raw page string
 * until the component exists. The container calls the setters while it reads the tag, then
 * setProperties copies each kept value onto the new component, and release clears them so the next
 * use of the instance starts empty. The component type and renderer type strings must match ids
 * registered with the faces application, or the table cannot be created or drawn. Table attributes
 * known to the parent tag are applied by the parent before this class adds its own.
 */
package com.ibm.usmi.console.faces.taglib;

import javax.faces.component.UIComponent;

public class EnhancedDataTableTag extends DataTableExJWLTag {
	
    /**
     * Each field holds the attribute text as written in the page, which may be a literal or a
     * value binding expression; none of them is parsed until setProperties runs.
     */
    private String actionListener;

    private String action;

    private String includeSelectAll;
    
    private String selectAllOnClick;
    
    private String deselectAllOnClick;
    
    private String includeFilter;
    
    private String clearFiltersOnClick;  
    
    private String includeSort;
    
    private String clearSortsOnClick;
    
    private String ajaxType;
    
    private String showEmptyRows;
    
    private String stretchColumns;
        
    private String includeInbuiltSelectAll;
    
    private String hideScrollbar;
    
    private String includeConfigureColumns;
    
    private String includeSearch;
    
    private String showToolbarIcons;

    /** The name of the style class for display */
    private String styleClass;
    
	/** The value for the table to receive when it creates the UIData component*/
	private String value;
	
	/** The accessible flag */
	private String accessible;
	private String emptyTableMsg;
	
   /** The useEllipses flag **/
    private String useEllipses;
    
    /** The onInit method **/
    private String onInitMethod;
    
    /** The onComplete method **/
    private String onAjaxCompleteMethod;

    /**
     * @return The component type
     */
    public String getComponentType() {
        // The faces application looks this id up to create the component, so renaming it means the
        // matching registration has to change as well.
        return "HtmlEnhancedDataTable";
    } 
    
    /**
     * @return The renderer type
     */
    public String getRendererType() {
    	// This must equal the id under which the table renderer is registered.
    	return "EnhancedDataTableRenderer";
    }
    
    
    /**
     * Sets the actionListener
     * @param actionListener the actionListener to set
     */
    public void setActionListener(String actionListener) {
        this.actionListener = actionListener;
    }

    public void setClearFiltersOnClick(String clearFiltersOnClick) {
		this.clearFiltersOnClick = clearFiltersOnClick;
	}
    
    public void setClearSortsOnClick(String clearSortsOnClick) {
		this.clearSortsOnClick = clearSortsOnClick;
	}
  
    public void setIncludeInbuiltSelectAll(String includeInbuiltSelectAll) {
		this.includeInbuiltSelectAll = includeInbuiltSelectAll;
	}
    
    public void setDeselectAllOnClick(String deselectAllOnClick) {
		this.deselectAllOnClick = deselectAllOnClick;
	}
    
    public void setHideScrollbar(String hideScrollbar) {
		this.hideScrollbar = hideScrollbar;
	}
    
    public void setIncludeConfigureColumns(String includeConfigureColumns) {
		this.includeConfigureColumns = includeConfigureColumns;
	}
    
    public void setIncludeFilter(String includeFilter) {
		this.includeFilter = includeFilter;
	}
    
    public void setIncludeSearch(String includeSearch) {
		this.includeSearch = includeSearch;
	}
    
    public void setIncludeSelectAll(String includeSelectAll) {
		this.includeSelectAll = includeSelectAll;
	}
    
    public void setIncludeSort(String includeSort) {
		this.includeSort = includeSort;
	}
    
    public void setSelectAllOnClick(String selectAllOnClick) {
		this.selectAllOnClick = selectAllOnClick;
	}
    
    public void setShowToolbarIcons(String showToolbarIcons) {
		this.showToolbarIcons = showToolbarIcons;
	}
    
    /**
     * 
     * @param ajaxType The type of Ajax Support to use
     */
    public void setAjaxType(String ajaxType) {
		this.ajaxType = ajaxType;
	}
    
    /** Set the name of the style class for display 
     * @param theStyleClass theStyleClass to set
     */
    public void setStyleClass(String theStyleClass) {
        this.styleClass = theStyleClass;
    } 
    
    /**
     * Set the value for the table to receive when it creates the UIData component
     * @param theValue theValue to set
     */
    public void setValue(String theValue){
        this.value = theValue;
    }
    
    public void setShowEmptyRows(String theShowEmptyRows){
        this.showEmptyRows = theShowEmptyRows;
    }
    
    public void setStretchColumns(String theStretchColumns){
        this.stretchColumns = theStretchColumns;
    }
    
    /**
     * Set the accessible flag
     * @param theAccessible theAccessible to set
     */
    public void setAccessible(String theAccessible){
        this.accessible = theAccessible;
    }
    
    public void setUseEllipses(String useEllipses) {
		this.useEllipses = useEllipses;
	}
    
	public void setOnInitMethod(String onInit) {
		this.onInitMethod = onInit;
	}
	
	public void setOnAjaxCompleteMethod(String onComplete) {
		this.onAjaxCompleteMethod = onComplete;
	}

   /**
    * Resets the variables
    */
    public void release() {
		// The parent state is reset first, then each field this class keeps goes back to null,
		// because a pooled tag instance is reused and a leftover value would otherwise reach the
		// next table whose tag leaves that attribute out.
		super.release();
		
		this.action = null;  
        this.actionListener = null;
        this.ajaxType = null;
        this.clearFiltersOnClick = null;
        this.clearSortsOnClick = null;
        this.deselectAllOnClick = null;
        this.hideScrollbar = null;
        this.includeConfigureColumns = null;
        this.includeFilter = null;
        this.includeSearch = null;
        this.includeSelectAll = null;
        this.includeInbuiltSelectAll = null;
        this.includeSort = null;
        this.selectAllOnClick = null;
        this.showToolbarIcons = null;
        this.styleClass = null;
        this.value = null;
        this.showEmptyRows = null;
        this.stretchColumns = null;
        this.accessible = null;
        this.emptyTableMsg = null;
        this.useEllipses = null;
        this.onInitMethod= null;
        this.onAjaxCompleteMethod = null;
    }
    
    /**
     * This runs when the component is first created for the tag, after the setters have stored the
     * page values.
     */
    protected void setProperties(UIComponent component) {
		// The parent applies its own table attributes first, so the values below are added to the
		// same component after them.
		super.setProperties(component);        
              
        this.setActionProperty(component, action);
        
        setActionListenerProperty(component,actionListener);
        
        // Each attribute is passed under a name the component side must use to read it back, so
        // the two spellings have to stay identical.
        this.setStringProperty(component,"ajaxType", ajaxType);
        this.setStringProperty(component,"clearFiltersOnClick", clearFiltersOnClick);
        this.setStringProperty(component,"clearSortsOnClick", clearSortsOnClick);
        this.setStringProperty(component,"deselectAllOnClick", deselectAllOnClick);
        // The attributes sent through setBooleanProperty rather than setStringProperty are the
        // flag-style ones; moving an attribute from one helper to the other changes how its page
        // text is handed to the component.
        this.setBooleanProperty(component,"hideScrollbar", hideScrollbar);
        this.setBooleanProperty(component,"includeConfigureColumns", includeConfigureColumns);
        this.setBooleanProperty(component,"includeFilter", includeFilter);
        this.setBooleanProperty(component,"includeSearch", includeSearch);
        this.setBooleanProperty(component,"includeSelectAll", includeSelectAll);
        this.setBooleanProperty(component,"includeInbuiltSelectAll", includeInbuiltSelectAll);
        this.setBooleanProperty(component,"includeSort", includeSort);
        this.setBooleanProperty(component,"showEmptyRows", showEmptyRows);
        this.setBooleanProperty(component,"stretchColumns", stretchColumns);
        this.setStringProperty(component,"selectAllOnClick", selectAllOnClick);
        this.setBooleanProperty(component,"showToolbarIcons", showToolbarIcons);
        this.setStringProperty(component,"styleClass", styleClass);
        this.setStringProperty(component,"value", value);
        this.setBooleanProperty(component, "accessible", accessible);
        this.setStringProperty(component, "emptyTableMsg", emptyTableMsg);
        this.setBooleanProperty(component,"useEllipses", useEllipses);
        this.setStringProperty(component,"onInitMethod",onInitMethod);
        this.setStringProperty(component,"onAjaxCompleteMethod",onAjaxCompleteMethod);
		
	}

    /**
     * Set the message to show when there is no data available to display
     * @param theEmptyTableMsg the message to set
     */
    public void setEmptyTableMsg(String theEmptyTableMsg) {
        // Stored like the other attributes and cleared in release, so each page that wants a
        // message must supply it again.
        this.emptyTableMsg = theEmptyTableMsg;
    }


    
}
