package com.ibm.usmi.console.faces.component;

import com.ibm.usmi.console.faces.events.SearchActionEvent;

import javax.faces.component.UICommand;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.FacesEvent;

/**
 *
 * <p>This class is the Search component class. </p>
 *
 * <p>It has the user input string</p>
 */
public abstract class UISearch extends UICommand  { 

    //------------------------------------------------------------------------- 
    /*
     * Save the class members as variables, so we don't need to bother with
     * getting them from the Map_ on every call.
     */
    private String userInput;
    private String dataId;
    
    public static final String COMPONENT_FAMILY= "com.ibm.usmi.console.faces.Search"; 
    public static final String COMPONENT_TYPE = "com.ibm.usmi.console.faces.Search";
    
    //------------------------------------------------------------------------- 
    /**
     * Empty constructor
     */
    public UISearch() {
        setRendererType("com.ibm.usmi.console.faces.Search");
    }

    //------------------------------------------------------------------------- 
    /**
     * Returns the component family.
     */
    public String getFamily() {
        return COMPONENT_FAMILY;
    } // end getFamily()

    public void setDataId(String dataId) {
        this.dataId = dataId;        
    }
  
  
  public String getDataId()
  {
    // A dataId set through the setter wins over the value binding; null when neither is present.
    if (dataId != null)
      return dataId;

    ValueBinding vb = getValueBinding("dataId");
    if (vb != null)
    {
        // The binding must yield a String; any other type throws a ClassCastException.
        return (String) vb.getValue(getFacesContext());
    }
        return null;
  }


    //------------------------------------------------------------------------- 
    /** 
     * Gets the user entered text into the search input field
     * @return the text string
     */
    public String getUserInput()
    {
      // User input follows the same order as dataId: setter value first, then the userInput
      // binding.
      if (userInput!= null)
        return userInput;

        ValueBinding vb = getValueBinding("userInput");
        if (vb != null)
        {
            return (String) vb.getValue(getFacesContext());
        }
        return null;
    }

    //-------------------------------------------------------------------------
    /**
     * Sets the user entered text into the search input field
     * @param value  the search text input by the user
     */
    public void setUserInput(String value)
    {
      userInput = value;
    }

    //------------------------------------------------------------------------- 
    /**
     * Broadcasts the event and hands search action events to
     * processAction().
     */
    public void broadcast(javax.faces.event.FacesEvent event)
            throws javax.faces.event.AbortProcessingException {
        // The superclass call runs UICommand's normal broadcast before the subclass sees search
        // events.
        super.broadcast(event);

        // Only SearchActionEvent instances reach processAction; every other event stops after the
        // superclass.
        if (event instanceof SearchActionEvent) {
          processAction((SearchActionEvent)event);
        }
    } // end broadcast()

    /**
     * Must implement in subclass.
     * 
     * @param event
     */
    abstract public void processAction(SearchActionEvent event);
    
    //------------------------------------------------------------------------- 
    /**
     * Restore state of this component
     * @param context - faces context
     * @param state - value to restore
     */
    public void restoreState(FacesContext context, Object state) {
        Object[] values = (Object[]) state;
        // Slots 0 to 2 must match the order written in saveState.
        super.restoreState(context, values[0]);
        userInput= (String)values[1];
        dataId= (String)values[2];
    }

    //------------------------------------------------------------------------- 
    /**
     * Save state of this component
     * @param context - faces context
     * @return - values to be saved
     */
    public Object saveState(FacesContext context) {
        // Only the first three slots are filled; the rest stay null and are never read.
        Object values[] = new Object[8];
        values[0] = super.saveState(context);
        values[1] = userInput;
        values[2] = dataId;
        return (values);
    }
}
