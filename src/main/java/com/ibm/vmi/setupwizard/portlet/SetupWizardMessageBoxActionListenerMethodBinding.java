/*
 * Turns an action fired inside a UIMessageBox into a message-box event. invoke first reads five
 * message attributes from the firing component, then climbs to the nearest UIMessageBox ancestor
 * and mirrors those attributes onto it. It then picks the event to queue: a HelpEvent, CloseEvent
 * or ResponseEvent when the event type and its required values are present, or else a plain
 * ActionEvent. For a close, closeMessage removes the closed ids from the box's bound
 * messageCollection, and a copy of the collection is written back before the event is queued on
 * the box.
 */
package com.ibm.vmi.setupwizard.portlet;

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
import javax.faces.event.FacesEvent;

public class SetupWizardMessageBoxActionListenerMethodBinding extends
		BaseMethodBinding {

	static final String COPYRIGHT =

	"\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2010"

	+ "\nAll Rights Reserved. US Government Users restricted Rights - "

	+ "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp."

	+ "\n\n\n";

	@Override
	public Object invoke(FacesContext context, Object[] parms)
			throws EvaluationException, MethodNotFoundException {

		
		/*
		 * Read the message box attributes from the component that fired the action.
		 */
		UIComponent component  = ((ActionEvent)parms[0]).getComponent();
		Map componentAttributes = component.getAttributes();
		
		// The attributes are read from the firing component before the climb below, because after
		// that loop component points at the message box.
		String messageId = (String)componentAttributes.get("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_ID");
		String messageSeverity = (String)componentAttributes.get("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_LEVEL");
		String messageEvent = (String)componentAttributes.get("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT");
		String messageResponseId = (String)componentAttributes.get("com.ibm.usmi.console.faces.component.messagebox.RESPONSE_ID");
	    List messagesClosed = (List) componentAttributes.get("com.ibm.usmi.console.faces.component.messagebox.CLOSED_MESSAGE_IDS");
		
	    /*
	     * Walk up to the enclosing UIMessageBox so the event is queued on it.
	     */
	    while(!(component instanceof UIMessageBox))
	    	component=component.getParent();
	    // From here the map belongs to the message box. A key missing from this action is removed,
	    // so a value left by an earlier action cannot reach this event.
	    componentAttributes = component.getAttributes();
	
	    /*
	     * Write the attributes that were set back into the attribute map and remove the ones that were not.
	     */
	    if(messageId != null)
			componentAttributes.put("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_ID", messageId);
		else
			componentAttributes.remove("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_ID");
		
		if(messageSeverity != null)
			componentAttributes.put("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_LEVEL", messageSeverity);
		else
			componentAttributes.remove("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_LEVEL");

	    if(messageEvent != null)
	    	componentAttributes.put("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT", messageEvent);
		else
			componentAttributes.remove("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT");

		if(messageResponseId != null)
			componentAttributes.put("com.ibm.usmi.console.faces.component.messagebox.RESPONSE_ID", messageResponseId);		
		else
			componentAttributes.remove("com.ibm.usmi.console.faces.component.messagebox.RESPONSE_ID");
		
	    if(messagesClosed != null)
	    	componentAttributes.put("com.ibm.usmi.console.faces.component.messagebox.CLOSED_MESSAGE_IDS", messagesClosed);
		else
			componentAttributes.remove("com.ibm.usmi.console.faces.component.messagebox.CLOSED_MESSAGE_IDS");
	
		FacesEvent event;
		
		// Default used when no branch below matches, for example an unknown event string or a help
		// event without a message id.
		event = new ActionEvent(component);

		if (messageEvent != null && messageEvent.equals("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT_HELP") && messageId != null) {
			
			event = new HelpEvent(component,messageId, UIMessageBox.getSeverity(messageSeverity));
		}
		else if (messageEvent != null && messageEvent.equals("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT_CLOSE") && messagesClosed != null) {
			// A close event is chosen only when the list of closed ids is non-null. The messages
			// are held in the box's messageCollection value binding, not in its attributes.
			ValueBinding vb = component.getValueBinding("messageCollection"); //$NON-NLS-1$
			Collection messageCollection = (Collection)vb.getValue(FacesContext.getCurrentInstance());
			if ( messageCollection != null) { 	
				
				// Remove the closed messages from the collection, then reset the value binding
				// to a new collection that does not contain them.
				Iterator it = messagesClosed.iterator();
				while (it.hasNext()) {
					String id = (String)it.next();
					closeMessage(messageCollection, id);
				}
				// A fresh copy of the reduced collection is written back through the binding, so
				// the bound property's setter runs with the new contents.
				Collection<ActionMessage> newMessageCollection = new ArrayList<ActionMessage>(messageCollection);
				vb.setValue(FacesContext.getCurrentInstance(),newMessageCollection);
			}
			
		    // The id array is built even when the bound collection was null, so the CloseEvent
		    // always carries the closed ids. For example, a list ["m1","m2"] becomes a two-element
		    // array.
		    String[] temp = new String[messagesClosed.size()];
			messagesClosed.toArray(temp);

			event = new CloseEvent(component, UIMessageBox.getSeverity(messageSeverity),temp);
		}
		else if (messageEvent != null && messageEvent.equals("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT_RESPOSNE") && messageId != null && messageResponseId != null) {
			event = new ResponseEvent(component, messageId, messageResponseId, UIMessageBox.getSeverity(messageSeverity));
		}
	
		// The event is queued on the message box rather than on the firing child, so the box's
		// listeners receive it.
		component.queueEvent(event);
		
		return null;
	}
	
	/**
	 * Matches are collected first and removed in a second pass, which avoids changing the
	 * collection while iterating it. Every message whose id equals the given id is removed, so two
	 * messages with id "m1" are both dropped.
	 */
	private void closeMessage(Collection c, String id) {
		ArrayList removeMessages = new ArrayList();
		Iterator it = c.iterator();
		while (it.hasNext()) {
			ActionMessage message = (ActionMessage)it.next();
			if (message.getId().equals(id)) {
				removeMessages.add(message);
			}
		}
		int removeMessagesSize = removeMessages.size();
		for (int index = 0; index < removeMessagesSize; index++) {
			ActionMessage removeMess = (ActionMessage) removeMessages.get(index);
			c.remove(removeMess);
		}
	}
}
