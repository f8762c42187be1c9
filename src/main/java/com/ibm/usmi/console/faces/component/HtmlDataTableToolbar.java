package com.ibm.usmi.console.faces.component;

import javax.faces.context.FacesContext;

/**
 * Class to represent the toolbar that needs to be rendered on top of
 * an html data table. It allows to perform UI operation on the table. 
 * 
 */
public class HtmlDataTableToolbar extends UIDataComponent {

	public static final String COMPONENT_TYPE = "com.ibm.usmi.console.faces.DataTableToolbar";

    /**
     * Declared as Object rather than String, unlike the include-property names below.
     */
    public static final Object PROPERTY_SHOW_COLS_DIALOG = "showColumnDialog";

    public static final Object PROPERTY_SHOW_SORTS_DIALOG = "showSortDialog";
    
    /**
     * These property names are not final, so any code can reassign them.
     */
    public static String PROPERTY_INCLUDE_COLS = "includeConfigureColumns";
    
    public static String PROPERTY_INCLUDE_FILTER = "includeFilter";
    
    public static String PROPERTY_INCLUDE_SEARCH = "includeSearch";
    
    public static String PROPERTY_INCLUDE_SELECTION = "includeSelectAll";
    
    public static String PROPERTY_INCLUDE_SORT = "includeSort";
    
    public static String PROPERTY_INCLUDE_SHOW_ICONS = "showToolbarIcons";
    
    public static String PROPERTY_INCLUDE_INBUILT_SELECTION = "includeInbuiltSelectAll";
    
    /**
     * Both dialog flags start false and are carried across requests by saveState and restoreState.
     */
    private Boolean showSortDialog = Boolean.FALSE;
    
    private Boolean showColumnDialog = Boolean.FALSE;

	/**
	 * Default constructor
	 */
	public HtmlDataTableToolbar(){
		super();
		// The renderer is chosen by name here, so it must match the renderer type that is
		// registered.
		setRendererType("com.ibm.usmi.console.faces.ToolbarRenderer");
	}
	
    public Boolean getShowColumnDialog(){
    	return showColumnDialog;
    }
    
    public Boolean getShowSortDialog(){
    	return showSortDialog;
    }
    
    public void setShowColumnDialog(Boolean show){
    	showColumnDialog = show;
    }
    
    public void setShowSortDialog(Boolean show){
    	showSortDialog = show;
    }
    
    /**
     * Overriding the function to restore the component state (non-Javadoc)
     * 
     * @see com.ibm.usmi.console.faces.component.UIDataComponent#restoreState
     *      (javax.faces.context.FacesContext, java.lang.Object)
     */
    @Override
    public void restoreState(FacesContext context, Object element) {
        // Assumes the array written by saveState; a different length or order breaks the casts or
        // the indexes.
        Object values[] = (Object[]) element;
        super.restoreState(context, values[0]);
        showColumnDialog = (Boolean) values[1];
        showSortDialog = (Boolean) values[2];
    }

    /**
     * Overriding the function to save the component state (non-Javadoc)
     * 
     * @see com.ibm.usmi.console.faces.component.UIDataComponent#saveState(javax.
     *      faces.context.FacesContext)
     */
    @Override
    public Object saveState(FacesContext context) {
        // State is an array of three: the superclass state at index 0, then the column-dialog flag
        // and the sort-dialog flag. restoreState reads the same indexes, so both methods must
        // change together.
        Object values[] = new Object[3];
        values[0] = super.saveState(context);
        values[1] = showColumnDialog;
        values[2] = showSortDialog;
        return ((Object) (values));
    }

}
