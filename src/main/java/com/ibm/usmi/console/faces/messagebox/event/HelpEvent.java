/*
 * Event for a message box help action, holding the id and severity of the message whose help was
 * asked for, given directly or copied from a message object.
 */
package com.ibm.usmi.console.faces.messagebox.event;

import com.ibm.usmi.console.faces.messagebox.ActionMessage;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

/**
 * ActionEvent to indicate that help button on MessageBox was pressed.
 */
public class HelpEvent extends ActionEvent {
	
    private String messageId = null;
    /**
     * Both constructors overwrite this default, so -1 appears only when a caller passes it.
     */
    private int messageSeverity = -1;
    
    public HelpEvent(UIComponent component, String messageId, int messageSeverity) {
        super(component);
        this.messageId = messageId;
        this.messageSeverity = messageSeverity;
    }
    
    public HelpEvent(UIComponent component, ActionMessage message) {
        super(component);

        if (message == null) {
            throw new NullPointerException("Message object is null");
        }

        this.messageId = message.getId();
        this.messageSeverity = message.getSeverity();
    }
    
    public String getMessageId() {
        return (messageId);
    }
    
	public int getMessageSeverity() {
    	return messageSeverity;
    }

}
