package com.ibm.usmi.console.faces.component;

import com.ibm.usmi.console.faces.events.SearchActionEvent;
import com.ibm.usmi.console.faces.messages.DataTableMessages;
import com.ibm.usmi.console.faces.model.ISearchModel;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * Default HtmlSearch component implementation.
 * 
 */
public class HtmlSearch extends UISearch

{

    public static final String COMPONENT_TYPE = "com.ibm.usmi.console.faces.Search";

    private String clearActiveIcon;

    private String clearInactiveIcon;

    private String defaultValue;

    private String target;
    
    private String clientSearchTargetIds;
    
    private String searchTargetIds;
    
    /**
     * Stored as a primitive boolean, so saveState wraps it in a Boolean and restoreState unwraps
     * it.
     */
    private boolean ajaxRefreshRequest;
    
    public HtmlSearch()
    {
        super();
        setRendererType("com.ibm.usmi.console.faces.Search");
    }

    /**
     * @return true if ajaxSubmit updates our target
     */
    public boolean getAjaxRefreshRequest ()
    {
        return ajaxRefreshRequest;
    }

    /**
     * set true to make ajaxSubmit to target our target
     */
    public void setAjaxRefreshRequest (boolean refresh)
    {
        ajaxRefreshRequest = refresh;
    }

	/**
	 * overriding this getter to filter out the default value, based on which we
	 * understand whether the filter is to be applied or not.
	 */
    @Override
    public String getUserInput()
    {
    	String userInput = super.getUserInput();
    	
        //no need to do anything for null value
        if(userInput == null)
        {
          return null;	
        }
        
        // Both strings are used as regular expressions, not plain text, so input that only matches
        // the placeholder pattern is treated as no search. getDefaultValue is used, and a null
        // default value is skipped.
        String defaultPattern = getDefaultValue();
        if(    	userInput.matches( DataTableMessages.getString("HtmlSearch.searchTheTable"))
        		|| (defaultPattern != null && userInput.matches(defaultPattern)) )
        {
        	// Input equal to the placeholder text is seen as empty, so no filter is applied.
        	userInput = null;
        }
        return userInput;
    }
    
    /**
     * @return clientSearchTargetIds
     */
    public String getClientSearchTargetIds()
    {
    	if (clientSearchTargetIds != null) 
        {
            return clientSearchTargetIds;
        }
        ValueBinding vb = getValueBinding("clientSearchTargetIds");
        if (vb != null)
        {
            return (String) vb.getValue(getFacesContext());
        }

        return null;
    }
    
    /**
	 * If this is set then when this Search Component is invoked ajaxSubmit()
	 * will be executed with this parameter as the target to be refreshed.
	 * 
	 * @param ids
	 */
	public void setSearchTargetIds (String ids)
	{
		searchTargetIds = ids;
	}
	
	/**
	 * If this is set then when this Search Component is invoked ajaxSubmit()
	 * will be executed with this parameter as the target to be refreshed.
	 * 
	 * @return the search target ids
	 */
	public String getSearchTargetIds ()
	{
        if (searchTargetIds != null)
        {
            return searchTargetIds;
        }
        ValueBinding vb = getValueBinding("searchTargetIds");
        if (vb != null)
        {
            return (String) vb.getValue(getFacesContext());
        }

        return null;
        
	}

    /**
     * Sets the client side Id list so that this search component can do
     * client side processing by coordinating with the required tables
     * accordingly.
     * 
     * @ids : ids of the table components
     */
    public void setClientSearchTargetIds (String ids)
    {
        this.clientSearchTargetIds = ids;
    }
    
    public String getDefaultValue()
    {
    	if (defaultValue != null)
        {
            return defaultValue;
        }
        ValueBinding vb = getValueBinding("defaultValue");
        if (vb != null)
        {
            return (String) vb.getValue(getFacesContext());
        }
        
        // When neither a field nor a binding gives a value, the localized placeholder is stored in
        // the field, which is then kept and saved with the component state.
        defaultValue = DataTableMessages.getString("HtmlSearch.searchTheTable");        
        return defaultValue;
    }
    
    public void setDefaultValue( String value )
    {        
    	defaultValue = value;        
    }
    
    public String getTarget()
    {
        if ( target != null )
        {
            return target;
        }
        ValueBinding vb = getValueBinding( "target" );
        if ( vb != null )
        {
            return (String) vb.getValue( getFacesContext() );
        }

        return null;
    }
    
    public void setTarget( String value )
    {
        target = value;
    }

    public String getClearActiveIcon()
    {
        if ( clearActiveIcon != null )
        {
            return clearActiveIcon;
        }
        ValueBinding vb = getValueBinding( "clearActiveIcon" );
        if ( vb != null )
        {
            return (String) vb.getValue( getFacesContext() );
        }

        return null;
    }

    public void setClearActiveIcon( String value )
    {
        clearActiveIcon = value;
    }

    public String getClearInactiveIcon()
    {
        if ( clearInactiveIcon != null )
        {
            return clearInactiveIcon;
        }
        ValueBinding vb = getValueBinding( "clearInactiveIcon" );
        if ( vb != null )
        {
            return (String) vb.getValue( getFacesContext() );
        }

        return null;
    }

    public void setClearInactiveIcon( String value )
    {
        clearInactiveIcon = value;
    }

    
   /**
    * This method returns the search model based on the current value of
    * the search component, hence the model can change when the search
    * component's value changes during the application life time.
    */
	public ISearchModel getSearchModel() 
	{
		ISearchModel model = null;
		
		Object current = getValue();
		if ( current instanceof ISearchModel )
        {
            model = (ISearchModel)current;            
        }

		return model;
	}

	@Override
	public void setValue(Object value)
	{
		super.setValue(value);
	}


    /**
     * Overriding the function to restore the search settings of the
     * component.
     * 
     * @see javax.faces.component.UIComponentBase#restoreState(javax.faces.context.FacesContext, java.lang.Object)
     */
    @Override
    public void restoreState(FacesContext context, Object state)
    {
        Object values[] = (Object[]) state;
        super.restoreState(context, values[0]);
        clientSearchTargetIds = (String)values[1];
        defaultValue = (String)values[2];
        target = (String)values[3];
        clearActiveIcon = (String)values[4];
        clearInactiveIcon = (String)values[5];
        searchTargetIds = (String)values[6];
        // Throws if index 7 is null; saveState always writes a non-null Boolean there.
        ajaxRefreshRequest = ((Boolean)values[7]).booleanValue();
    }

    /**
     * Overriding to save the search settings of the component.
     * 
     * @see javax.faces.component.UIComponentBase#saveState(javax.faces.context.FacesContext)
     */
    @Override
    public Object saveState(FacesContext context) {
        // Index 0 holds the superclass state, then seven search settings; restoreState must read
        // the same indexes.
        Object values[] = new Object[8];
        values[0] = super.saveState(context);
        values[1] = clientSearchTargetIds;
        values[2] = defaultValue;
        values[3] = target;
        values[4] = clearActiveIcon;
        values[5] = clearInactiveIcon;
        values[6] = searchTargetIds;
        values[7] = ajaxRefreshRequest ? Boolean.TRUE : Boolean.FALSE;
        return ((Object) (values));
    }

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.component.UISearch#processAction
	 * (com.ibm.usmi.console.faces.events.SearchActionEvent)
	 */
	@Override
	public void processAction(SearchActionEvent actionEvent) 
	{
		// Any other action id is ignored.
		int actionId = actionEvent.getSearchAction();
		
		// 0 clears the search, 1 searches with the event's user input
		switch(actionId) 
		{
			case SearchActionEvent.CLEAR_ACTION:
				actionClearSearch();
				break;
			
			case SearchActionEvent.SEARCH_ACTION:
				actionSearch(actionEvent.getUserInput());
				break;
		}
	}

	/**
	 * The action to clear current search (search with empty string)
	 */
	private void actionClearSearch() 
	{
		// An empty string goes to the model as the new user input.
		actionSearch("");
	}

    /**
     * The action to perform the search with manual or keyboard input
     */
	private void actionSearch(String input) 
	{
		ISearchModel model = getSearchModel();
		
		    
		// With no ISearchModel value the action is dropped, and the user input stays as it was.
		if(null != model)
		{
			setUserInput(input);
			model.doSearchAction(this);
		}
	}
}
