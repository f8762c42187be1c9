package com.ibm.usmi.console.faces.listeners;

import javax.faces.event.ActionEvent;
import javax.faces.event.ActionListener;

/**
 * The action listener interface for request get listeners.
 */
public interface IActionRequestListener extends ActionListener {

	/**
	 * The processRequestAction method handles action performed by a request listener.
	 *
	 * @param e				Action event
	 * @param requestTokens	tokens of the request
	 */
	public void processRequestAction(ActionEvent e, String[] requestTokens);
}
