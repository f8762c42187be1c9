package com.ibm.usmi.console.faces.component;

/**
 * <p>Define column behaviors for a data column in a data table. This element is used by the elements <code><h:dataTable></code> 
 * and <code><m:dataTable></code>.</p>
 */
public class HtmlDataDialogColumns extends UIDataDialogColumns {
    
    /**
     * The component type for Html data dialog columns.
     */
    public static final String COMPONENT_TYPE = "com.ibm.usmi.console.faces.DataDialogColumns";
    /**
     * Constructor.
     */
    public HtmlDataDialogColumns() {
        super();
    }
    
    /**
     * Returns the data dialog type (columns).
     * @see com.ibm.usmi.console.faces.component.UIDataDialogColumns#getDataDialogType()
     */
    protected int getDataDialogType(){
        // 0 is the type this subclass reports for columns; the sorts subclass uses 1.
        return DATA_DIALOG_TYPE_COLUMNS;
    }
}
