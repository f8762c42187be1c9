package com.ibm.usmi.console.faces.component;

/**
 * <p>Define sort behaviors for a data column in a data table. This element
 * used by the elements <code><h:dataTable></code> and
 * <code><m:dataTable></code>. </p>
 */
public class HtmlDataDialogSorts extends UIDataDialogSorts {
    /**
     * The component type for Html data dialog sorts.
     */
    public static final String COMPONENT_TYPE = "com.ibm.usmi.console.faces.DataDialogSorts";
    /**
     * Constructor.
     */
    public HtmlDataDialogSorts() {
        super();
    }
    
    /**
     * Returns the data dialog type (sorts).
     * @see com.ibm.usmi.console.faces.component.UIDataDialogSorts#getDataDialogType()
     */
    protected int getDataDialogType(){
        // 1 is the type this subclass reports for sorts; the columns subclass uses 0.
        return DATA_DIALOG_TYPE_SORTS;
    }
}
