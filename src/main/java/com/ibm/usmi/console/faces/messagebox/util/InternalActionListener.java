/*
 * Serves as the message box's action listener. It reads the message id, severity, event kind,
 * response id and closed-id list from the button that fired, mirrors them onto the enclosing
 * UIMessageBox, and queues one matching HelpEvent, CloseEvent or ResponseEvent on it. For a close,
 * the messages named in the closed-id list are flagged closed in the collection bound to
 * messageCollection before the event is built. A plain ActionEvent is queued when the event kind
 * or its required values are absent.
 */
package com.ibm.usmi.console.faces.messagebox.util;

import com.ibm.usmi.console.faces.component.UIMessageBox;
import com.ibm.usmi.console.faces.messagebox.ActionMessage;
import com.ibm.usmi.console.faces.messagebox.event.CloseEvent;
import com.ibm.usmi.console.faces.messagebox.event.HelpEvent;
import com.ibm.usmi.console.faces.messagebox.event.ResponseEvent;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ActionListener;

/**
 * Action listener for the help, close, and response buttons on the MessageBox component. This
 * listener generates the appropriate events to be called by the application.
 * 
 */
public class InternalActionListener implements ActionListener, Serializable {

	/**
	 * Reads its data before climbing the tree, because after the climb component no longer refers
	 * to the button that carried the attributes.
	 */
	public void processAction(ActionEvent actionEvent)
			throws AbortProcessingException {

		UIComponent component = actionEvent.getComponent();

		Map componentAttributes = (component).getAttributes();
		// required to pull data from the component
		String messageId = (String) componentAttributes
				.get("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_ID");
		String messageSeverity = (String) componentAttributes
				.get("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_LEVEL");
		String messageEvent = (String) componentAttributes
				.get("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT");
		String messageResponseId = (String) componentAttributes
				.get("com.ibm.usmi.console.faces.component.messagebox.RESPONSE_ID");
		List messagesClosed = (List) componentAttributes
				.get("com.ibm.usmi.console.faces.component.messagebox.CLOSED_MESSAGE_IDS");

		// For safety, pull a MessageBox type out of the component
		while (!(component instanceof UIMessageBox))
			component = component.getParent();
		// The loop needs a UIMessageBox ancestor; every later read, write and queueEvent targets
		// that box.
		componentAttributes = component.getAttributes();

		// required to put data in the component
		if (messageId != null)
			componentAttributes.put("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_ID",
					messageId);
		else
			componentAttributes.remove("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_ID");

		if (messageSeverity != null)
			componentAttributes.put("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_LEVEL",
					messageSeverity);
		else
			componentAttributes.remove("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_LEVEL");

		// Values are put back or removed on the message box's attribute map.
		if (messageEvent != null)
			componentAttributes.put("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT",
					messageEvent);
		else
			componentAttributes.remove("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT");

		if (messageResponseId != null)
			componentAttributes.put("com.ibm.usmi.console.faces.component.messagebox.RESPONSE_ID",
					messageResponseId);
		else
			componentAttributes.remove("com.ibm.usmi.console.faces.component.messagebox.RESPONSE_ID");

		if (messagesClosed != null)
			componentAttributes.put(
					"com.ibm.usmi.console.faces.component.messagebox.CLOSED_MESSAGE_IDS", messagesClosed);
		else
			componentAttributes
					.remove("com.ibm.usmi.console.faces.component.messagebox.CLOSED_MESSAGE_IDS");

		// Kept as the queued event unless a branch below replaces it, for example when the close
		// kind arrives without a closed-id list.
		ActionEvent event = new ActionEvent(component);

		if (messageEvent != null
				&& messageEvent.equals("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT_HELP")
				&& messageId != null) {
			event = new HelpEvent(component, messageId, UIMessageBox
					.getSeverity(messageSeverity));
		} else if (messageEvent != null
				&& messageEvent.equals("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT_CLOSE")
				&& messagesClosed != null) {

			// The box's messageCollection binding supplies the message list whose entries are
			// flagged closed in place.
			ValueBinding vb = component.getValueBinding("messageCollection");
			Collection messageCollection = (Collection) vb
					.getValue(FacesContext.getCurrentInstance());
			if (messageCollection != null) {
				Iterator it = messagesClosed.iterator();
				while (it.hasNext()) {
					String id = (String) it.next();
					closeMessage(messageCollection, id);
				}
				// The same collection object is written back after flagging, so the setter sees
				// the flagged messages.
				vb.setValue(FacesContext.getCurrentInstance(), messageCollection);

			}

			// The ids are copied into an array for the CloseEvent whether or not a collection was
			// bound; an empty list gives a zero-length array.
			String[] closedMessageIds = new String[messagesClosed.size()];
			messagesClosed.toArray(closedMessageIds);

			event = new CloseEvent(component, UIMessageBox
					.getSeverity(messageSeverity), closedMessageIds);
		} else if (messageEvent != null
				&& messageEvent.equals("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT_RESPOSNE")
				&& messageId != null && messageResponseId != null) {
			event = new ResponseEvent(component, messageId, messageResponseId,
					UIMessageBox.getSeverity(messageSeverity));
		}

		// generate appropriate event for component type
		component.queueEvent(event);
	}
	
	/**
	 * Sets closed on every message whose id equals id, including duplicates; messages are only
	 * flagged, never removed.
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
