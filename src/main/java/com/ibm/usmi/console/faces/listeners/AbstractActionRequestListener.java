package com.ibm.usmi.console.faces.listeners;

import javax.faces.event.ActionEvent;

/**
 * Extend this class to implement a default processRequestAction that simply calls the processAction.
 * 
 *
 */
public abstract class AbstractActionRequestListener implements IActionRequestListener{

	/**
	 * The tokens are ignored, so a request action behaves the same as a normal action.
	 */
	public void processRequestAction(ActionEvent e, String[] tokens) {
		processAction(e);
	}

}
