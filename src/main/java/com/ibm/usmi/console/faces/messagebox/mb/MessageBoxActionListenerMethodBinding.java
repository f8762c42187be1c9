/*
 * Handles a click on a message box button. It reads the message id, severity, event kind, response
 * id and closed-id list from the clicked component's attributes, copies them onto the enclosing
 * UIMessageBox, and queues a typed event there. The event kind selects a HelpEvent, CloseEvent or
 * ResponseEvent, and a close also flags the named messages closed in the collection bound to
 * messageCollection. If no kind has the values it needs, a plain ActionEvent is queued instead.
 */
package com.ibm.usmi.console.faces.messagebox.mb;

import com.ibm.usmi.console.faces.binding.BaseMethodBinding;
import com.ibm.usmi.console.faces.component.UIMessageBox;
import com.ibm.usmi.console.faces.messagebox.ActionMessage;
import com.ibm.usmi.console.faces.messagebox.event.CloseEvent;
import com.ibm.usmi.console.faces.messagebox.event.HelpEvent;
import com.ibm.usmi.console.faces.messagebox.event.ResponseEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;
import javax.faces.el.ValueBinding;
import javax.faces.event.ActionEvent;

/**
 * This method binding is used as the action listener for help and closed button on MessageBox.
 */
public class MessageBoxActionListenerMethodBinding extends BaseMethodBinding {

	/**
	 * Expects parms[0] to be the ActionEvent fired by the button, or the cast fails. It queues
	 * exactly one event on the message box and then returns null.
	 */
	@Override
	public Object invoke(FacesContext context, Object[] parms) throws EvaluationException, MethodNotFoundException {

	    //get component from actionevent
	    UIComponent component = ((ActionEvent)parms[0]).getComponent();
	    
	    // These values come from the clicked button and must be read before the walk below
	    // replaces component with its message box ancestor.
	    Map componentAttributes = (component).getAttributes();
	    //required to pull data from the component
	    String messageId = (String) componentAttributes.get("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_ID");
	    String messageSeverity = (String) componentAttributes.get("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_LEVEL");
	    String messageEvent = (String) componentAttributes.get("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT");
	    String messageResponseId = (String) componentAttributes.get("com.ibm.usmi.console.faces.component.messagebox.RESPONSE_ID");
	    List messagesClosed = (List) componentAttributes.get("com.ibm.usmi.console.faces.component.messagebox.CLOSED_MESSAGE_IDS");

	    // For safety, pull a MessageBox type out of the component
	    while (!(component instanceof UIMessageBox))
	    	component = component.getParent();
	    // The parent walk must end at a UIMessageBox ancestor; from here on component and
	    // componentAttributes refer to the message box, not the button.
	    componentAttributes = component.getAttributes();
	    
	    // required to put data in the component
	    if (messageId != null)
	    	componentAttributes.put("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_ID", messageId);
	    else
	    	componentAttributes.remove("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_ID");
	    
	    // Each value is written to, or removed from, the message box's attribute map.
	    if (messageSeverity != null)
	    	componentAttributes.put("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_LEVEL", messageSeverity);
	    else
	    	componentAttributes.remove("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_LEVEL");
	    
	    if (messageEvent != null)
	    	componentAttributes.put("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT", messageEvent);
	    else
	    	componentAttributes.remove("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT");
	    
	    if (messageResponseId != null)
	    	componentAttributes.put("com.ibm.usmi.console.faces.component.messagebox.RESPONSE_ID", messageResponseId);
	    else
	    	componentAttributes.remove("com.ibm.usmi.console.faces.component.messagebox.RESPONSE_ID");
	    
	    if (messagesClosed != null)
	    	componentAttributes.put("com.ibm.usmi.console.faces.component.messagebox.CLOSED_MESSAGE_IDS", messagesClosed);
	    else
	    	componentAttributes.remove("com.ibm.usmi.console.faces.component.messagebox.CLOSED_MESSAGE_IDS");
	    
	    // Fallback when no branch below applies, for example a help kind without a message id.
	    ActionEvent event = new ActionEvent(component);
	    
	    if (messageEvent != null
	    		&& messageEvent.equals("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT_HELP") && messageId != null) {
	    	event = new HelpEvent(component, messageId, UIMessageBox.getSeverity(messageSeverity));
	    } else if (messageEvent != null
	    		&& messageEvent.equals("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT_CLOSE") && messagesClosed != null) {
	    	
	    	// The messageCollection binding yields the box's message list; each closed id flags
	    	// its matching messages before the list is written back.
	    	ValueBinding vb = component.getValueBinding("messageCollection");
	    	Collection messageCollection = (Collection) vb.getValue(FacesContext.getCurrentInstance());
	    	if (messageCollection != null) {
	    		Iterator it = messagesClosed.iterator();
	    		while (it.hasNext()) {
	    			String id = (String) it.next();
	    			closeMessage(messageCollection, id);
	    		}
	    		// The setter receives a new ArrayList holding the same message objects, not the
	    		// collection that was just read.
	    		Collection<ActionMessage> newMessageCollection = new ArrayList<ActionMessage>(messageCollection);
	    		vb.setValue(FacesContext.getCurrentInstance(), newMessageCollection);
     
	    	}
	    	
	    	// Example: closed ids [a, b] become a two-element array for the CloseEvent. This
	    	// happens even when the bound collection is null and nothing was flagged.
	    	String[] closedMessageIds = new String[messagesClosed.size()];
	    	messagesClosed.toArray(closedMessageIds);
	    	
	    	event = new CloseEvent(component, UIMessageBox.getSeverity(messageSeverity), closedMessageIds);
	    } else if (messageEvent != null
	    		&& messageEvent.equals("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT_RESPOSNE") && messageId != null && messageResponseId != null) {
	    	event = new ResponseEvent(component, messageId, messageResponseId, UIMessageBox.getSeverity(messageSeverity));
	    }

	    //generate appropriate event for component type 
	    component.queueEvent(event); 

	    //return null because this method binding is for an action
	    return null;
	}

    /**
     * Flags every message whose id equals id, duplicates included; nothing is removed, and an id
     * with no match changes nothing.
     */
    private void closeMessage(Collection collection, String id) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ActionMessage message = (ActionMessage) it.next();
            if (message.getId().equals(id))
            	message.setClosed(true);
        }
    }

	
}
