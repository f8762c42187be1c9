package com.ibm.usmi.console.faces.events;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

/**
 * The EnhancedDataTableActionEvent is an extension of the ActionEvent. 
 * Additional information can be set for processAction.
 * FIELD DESCRIPTION
 * id: Used to save any needed ID.
 * columnIndex: Used to store a column index.
 * state: Used to store a boolean.
 * target: Used to store a target string.
 */
public class EnhancedDataTableActionEvent extends ActionEvent {
	
	/**
	 * Package-private, unlike the other fields. The one-argument constructor sets it to 0;
	 * columnIndex, state and target start at 0, false and null until their setters are called.
	 */
	int id;
	private int columnIndex;
	private boolean state;
	private String target;
	
	public EnhancedDataTableActionEvent(UIComponent component) {		
		super(component);
		
		id = 0;
	}
	
	public EnhancedDataTableActionEvent(UIComponent component, int id) {		
		super(component);
		
		this.id = id;
	}
	public int getId() {
		return id;
	}
	
	public void setId(int id) {
		this.id = id;
	}

	public void setColumnIndex(int columnIndex) {
		this.columnIndex = columnIndex;
	}

	public int getColumnIndex() {
		return columnIndex;
	}

	/**
	 * The parameter is named for a checkbox, but any boolean the listener needs can be stored
	 * here.
	 */
	public void setState(boolean checkboxState) {
		this.state = checkboxState;
	}

	public boolean isState() {
		return state;
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}

}
