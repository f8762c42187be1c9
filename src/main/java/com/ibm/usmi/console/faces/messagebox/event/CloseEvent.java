/*
 * Carries which messages a message box close action affected. The first constructor takes a
 * severity and message ids; the second derives the ids from message objects and also keeps those
 * objects.
 */
package com.ibm.usmi.console.faces.messagebox.event;

import com.ibm.usmi.console.faces.messagebox.ActionMessage;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

/**
 * ActionEvent to indicate that closed button on MessageBox was pressed.
 */
public class CloseEvent extends ActionEvent {
	
    private String[] messageIds = null;
    /**
     * Only the first constructor sets this, so the message-array path always reports -1.
     */
    private int messageSeverity = -1;
    private ActionMessage[] messages = null;
	
	public CloseEvent(UIComponent component, int severity, String[] messageIds) {
		super(component);
		this.messageSeverity = severity;
		this.messageIds = messageIds;
	}
	
	public CloseEvent(UIComponent component, ActionMessage[] messages) {
		super(component);

		if (messages == null) {
			throw new NullPointerException("Message object array is null");
		}

		// Ids keep array order, so three messages give three ids and getMessageIds()[i] matches
		// messages[i].
		this.messageIds = new String[messages.length];
		for (int i = 0; i < messages.length; i++) {
			this.messageIds[i] = messages[i].getId();
		}

		this.messages = messages;
	}

    public String[] getMessageIds() {
    	return messageIds;
    }

    public ActionMessage[] getMessages() {
		return messages;
	}

	public int getMessageSeverity() {
    	return messageSeverity;
    }
    
}
