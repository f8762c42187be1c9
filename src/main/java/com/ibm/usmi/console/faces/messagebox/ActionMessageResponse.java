package com.ibm.usmi.console.faces.messagebox;

import java.io.Serializable;

import javax.faces.event.ActionListener;

/**
 * This represents a response to message. Each response has an action listener
 * attached to it which is supposed to respond to a user doing an action on the
 * Message Bar user interface.
 */
public class ActionMessageResponse implements Serializable {

	private String id = "";

	private String displayText = null;

	/**
	 * Stays null until setListener is called; callers must expect no listener.
	 */
	private ActionListener listener = null;

	private String resourceId;

	private String resourceBundle;

	private Object[] substitutionVars;

	public ActionMessageResponse(String id) {
		this.id = id;
		// The one-argument form shows the id itself as the button text.
		this.displayText = id;
	}
	
	public ActionMessageResponse(String id, String displayText) {
		this.id = id;
		this.displayText = displayText;
	}

	/**
	 * Generates an message response.
	 * 
	 * @param id
	 *            An application specific ID for a response.
	 * @param responseText
	 *            The response text.
	 * @param resourceId
	 *            The id of the messages actual message text (key)
	 * @param resourceBundle
	 *            The fully qualified bundle file name.
	 * @param substitutionVars
	 *            A list of variables required for message formatting.
	 */
	public ActionMessageResponse(String id, String responseText,
			String resourceId, String resourceBundle, Object[] substitutionVars) {
		super();
		this.id = id;
		// The response text goes into displayText, the value returned by getDisplayText.
		this.displayText = responseText;
		this.resourceId = resourceId;
		this.resourceBundle = resourceBundle;
		this.substitutionVars = substitutionVars;
	}

	public String getDisplayText() {
		return displayText;
	}

	public void setListener(ActionListener listener) {
		this.listener = listener;
	}

	public ActionListener getListener() {
		return listener;
	}

	public String getId() {
		return id;
	}

	public String getResourceBundle() {
		return resourceBundle;
	}

	public String getResourceId() {
		return resourceId;
	}

	public Object[] getSubstitutionVars() {
		return substitutionVars;
	}

}
