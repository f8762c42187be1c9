package com.ibm.usmi.console.faces.events;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

/**
 * Event whose action can be to search or to clear or to search for a user input query. 
 */
public class SearchActionEvent extends ActionEvent {
	
	// For javax.faces.event.ActionEvent
	private static final long serialVersionUID = 1L;
	public static final int CLEAR_ACTION = 0;
	public static final int SEARCH_ACTION = 1;
	
	private String userInput;
	private int searchAction; // CLEAR_ACTION if "Clear" button is clicked or SEARCH_ACTION if "Search" button is clicked
	/*
	 * Constructor for a ClearAction. 
	 * 
	 * Used if a "Clear" button is pressed to clear an existing search query. Therefore the user input is null.
	 * The action type is initialized to -1.
	 * @param component - The component that is associated with the search event.
	 * 
	 */
	public SearchActionEvent(UIComponent component) {
		// A clear action carries no query, so userInput is null. The action type is -1, which
		// matches neither CLEAR_ACTION nor SEARCH_ACTION until setSearchAction is called.
		this(component, null, -1);
	}
	
	/*
	 * Constructor for a SearchAction. The action type is initialized to -1.
	 * @param component - The component that is associated with the search event.
	 * @userInput - The query for which the search is to be initiated.
	 */
	public SearchActionEvent(UIComponent component, String userInput) {
		// With -1 as the action type, a listener that checks for SEARCH_ACTION will not match this
		// event unless setSearchAction is called first.
		this(component, userInput, -1);
	}
	
	/*
	 * Construct for a search action
	 * @param component - The component that is associated with the search event.
	 * @userInput - The query for which the search is to be initiated.
	 * @actionType - CLEAR_ACTION if "Clear" button is clicked or SEARCH_ACTION if "Search" button is clicked
	 */
	public SearchActionEvent(UIComponent component, String userInput, int actionType) {		
		super(component);
		this.userInput = userInput;
		// actionType is stored as given, so any int is accepted, not only the two constants.
		this.searchAction = actionType;
	}
	
	/*
	 * Get the query for the search 
	 */
	public String getUserInput(){
		return userInput;
	}
	
	/*
	 * Get the action type. SEARCH_ACTION or CLEAR_ACTION 
	 */
	public int getSearchAction() {
		return searchAction;
	}
	
	/**
	 * Protected, so only subclasses and classes in this package can replace the query after the
	 * event is built.
	 */
	protected void setUserInput(String userInput){
		this.userInput = userInput;
	}
	
	/*
	 * Sets the action type for the search: either SearchActionEvent.CLEAR_ACTION or SearchActionEvent.SEARCH_ACTION  
	 */
	public void setSearchAction(int action) {
		searchAction = action;
	}
}
