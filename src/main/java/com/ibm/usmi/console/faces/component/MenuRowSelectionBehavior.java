/*
 * A JSF component that holds settings for a menu tied to table row selection: three Boolean flags
 * for no, single and multiple selected rows, a row-select id and a target. Each flag and the
 * row-select id is read from its local field first, then from a value binding of the same name.
 * The target is kept only in its field. saveState and restoreState carry all five fields so they
 * survive between requests.
 */
package com.ibm.usmi.console.faces.component;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

public class MenuRowSelectionBehavior extends UIComponentBase
{
	/**
	 * Null means unset, so the getter falls through to the value binding of the same name.
	 */
	private Boolean enableOnNoSelection; 
	private Boolean enableOnSingleSelection;
	private Boolean enableOnMultipleSelection;
	private String rowSelectId;
	/**
	 * No value binding is consulted for the target, so only setTarget or restored state gives it a
	 * value.
	 */
	private String target;
	
	
	/**
	 * getFamily returns this string, which is the same as the component type.
	 */
	public static final String COMPONENT_FAMILY = "com.ibm.usmi.console.faces.MenuRowSelectionBehavior";
	public static final String COMPONENT_TYPE = "com.ibm.usmi.console.faces.MenuRowSelectionBehavior";
	
	public MenuRowSelectionBehavior()
	{
		super();
		setRendererType("com.ibm.usmi.console.faces.MenuRowSelection");
		
		//defaults according to basic row selection semantics are applied in the getters
	}
	
    /**
     * @see javax.faces.component.UIComponent#getFamily()
     */
    public String getFamily()
    {
        return COMPONENT_FAMILY;
    }
    
    public Boolean getEnableOnMultipleSelection()
    {
      if(null != enableOnMultipleSelection){
        return enableOnMultipleSelection; 
      }
      ValueBinding vb = getValueBinding("enableOnMultipleSelection");
      if(vb!=null){
        // A binding that yields null returns null here, not the TRUE default below, and a
        // non-Boolean value throws ClassCastException.
        return (Boolean)vb.getValue( getFacesContext() );	
      }
      // This is the only flag with a non-null default; the no-selection and single-selection
      // getters return null when neither field nor binding is set.
      return Boolean.TRUE;
    }

    public void setEnableOnMultipleSelection( Boolean flag )
    {
        enableOnMultipleSelection = flag;
    }

    public Boolean getEnableOnNoSelection()
    {
        if(null != enableOnNoSelection){
          return enableOnNoSelection; 
        }
        ValueBinding vb = getValueBinding("enableOnNoSelection");
        if(vb!=null){
          return (Boolean)vb.getValue( getFacesContext() );	
        }
        // Callers get null rather than FALSE when nothing is configured, so they must handle a
        // missing value.
        return null;
        
    }

    public void setEnableOnNoSelection( Boolean flag )
    {
        enableOnNoSelection = flag;
    }

    public Boolean getEnableOnSingleSelection()
    {
        if(null != enableOnSingleSelection){
          return enableOnSingleSelection; 
        }
        ValueBinding vb = getValueBinding("enableOnSingleSelection");
        if(vb!=null){
          return (Boolean)vb.getValue( getFacesContext() );	
        }
        return null;
    }

    public void setEnableOnSingleSelection( Boolean flag )
    {
        enableOnSingleSelection = flag;
    }
    
    public String getRowSelectId()
    {
        if(null != rowSelectId){
          return rowSelectId; 
        }
        ValueBinding vb = getValueBinding("rowSelectId");
        if(vb!=null){
          return (String)vb.getValue( getFacesContext() );	
        }
        return null;
    }

    public void setRowSelectId(String value )
    {
        rowSelectId = value;
    }

    /**
     * @return Returns the target for the icons.
     */
    public String getTarget() {
        // A plain field read, unlike the other getters.
        return target;
    }
    /**
     * @param target The target for the icons to add a ui-state=disabled all icons to the selcted target.
     */
    public void setTarget(String target) {
        this.target = target;
    }


    @Override
    public Object saveState(FacesContext context)
    {
        // Index 0 holds the superclass state, then five fields in a fixed order; restoreState must
        // read the same indexes.
        Object values[] = new Object[6];
        values[0] = super.saveState(context);
        values[1] = enableOnNoSelection;
        values[2] = enableOnSingleSelection;
        values[3] = enableOnMultipleSelection;
        values[4] = rowSelectId;
        values[5] = target;
        return ((Object) (values));
    }

    @Override
    public void restoreState(FacesContext context, Object state)
    {
        // The state must be the six-element array built by saveState; a shorter array throws
        // ArrayIndexOutOfBoundsException.
        Object values[] = (Object[]) state;
        super.restoreState(context, values[0]);
        // A null flag stays null after restore, so its getter falls back to the value binding
        // again.
        enableOnNoSelection = (Boolean)values[1];
        enableOnSingleSelection = (Boolean)values[2];
        enableOnMultipleSelection = (Boolean)values[3];
        rowSelectId = (String)values[4];
        target = (String)values[5];
    }
}
