package com.ibm.usmi.console.faces.component;

import javax.faces.component.UIComponentBase;

/**
 * A component to control the behavior of Row Selection for a table.
 */
public class RowSelectionController extends UIComponentBase
{
	public static final String COMPONENT_FAMILY = "com.ibm.usmi.console.faces.RowSelectionController";
	public static final String COMPONENT_TYPE = "com.ibm.usmi.console.faces.RowSelectionController";
	
	public RowSelectionController()
	{
		super();
		// The renderer type string is the same as the component family and type names, so all
		// three must be kept in step with the registration.
		setRendererType("com.ibm.usmi.console.faces.RowSelectionController");
	}
	
    /**
     * @see javax.faces.component.UIComponent#getFamily()
     */
    public String getFamily()
    {
        return COMPONENT_FAMILY;
    }

}
