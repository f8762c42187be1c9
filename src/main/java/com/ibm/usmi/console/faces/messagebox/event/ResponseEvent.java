/*
 * Event for a response button on a message box, recording which message and which response were
 * chosen, plus the message severity. The id-based constructor leaves the message and response
 * objects null, while the object-based constructor rejects nulls and stores both objects.
 */
package com.ibm.usmi.console.faces.messagebox.event;

import com.ibm.usmi.console.faces.messagebox.ActionMessage;
import com.ibm.usmi.console.faces.messagebox.ActionMessageResponse;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

/**
 * ActionEvent to indicate that a response button on MessageBox was pressed.
 */
public class ResponseEvent extends ActionEvent {
	
    private String messageId = null;
    private String responseId = null;
    private int messageSeverity = -1;
    private ActionMessage message = null;
    private ActionMessageResponse response = null;

	public ResponseEvent(UIComponent component, String messageId, String responseId, int severity) {
		super(component);
		this.messageId = messageId;
		this.responseId = responseId;
		this.messageSeverity = severity;
	}
	
	public ResponseEvent(UIComponent component, ActionMessage message, ActionMessageResponse response) {
		super(component);
		
		if (message == null) {
			throw new NullPointerException("Message object is null");
		}
		
		if (response == null) {
			throw new NullPointerException("Response object is null");
		}

		// responseId is not taken from the response object, so getResponseId() returns null on
		// this path; callers must use getResponse() instead.
		this.messageId = message.getId();
		this.messageSeverity = message.getSeverity();
		this.message = message;
		this.response = response;
	}

    public String getMessageId() {
    	return (messageId);
    }
    
    public String getResponseId() {
    	return (responseId);
    }

    public int getMessageSeverity() {
    	return messageSeverity;
    }
	
    public ActionMessage getMessage() {
		return message;
	}

	public ActionMessageResponse getResponse() {
		return response;
	}
	
}
