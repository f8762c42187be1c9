package com.ibm.usmi.console.faces.listeners;

import javax.faces.event.ActionEvent;

/**
 * Extend this class instead of DataListener to implement a default processRequestAction that simply calls the processAction.
 * 
 *
 */
public abstract class AbstractSimpleDataListener extends DataListener {

	/**
	 * The tokens are ignored. Subclasses only need to implement processAction.
	 */
	public void processRequestAction(ActionEvent e, String[] tokens) {
		processAction(e);
	}

}
