package com.ibm.usmi.console.faces.messagebox;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.usmi.console.faces.messagebox.event.CloseEvent;
import com.ibm.usmi.console.faces.messagebox.event.HelpEvent;
import com.ibm.usmi.console.faces.messagebox.event.ResponseEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.faces.context.FacesContext;
import javax.portlet.ActionRequest;
import javax.portlet.PortletSession;

/**
 * This is a backing bean for the MessageBox control. It takes care of creating
 * and filling out information for messages as well as handling various events 
 * related to them.
 */

public class FacesMessageBoxBean {
    
    private String sessionAttribute;
    
    private String previousViewId; 

    private List<ActionMessage> m_messages;

    private Locale m_locale;

    private String m_clientId;

    private String m_panelGridId;
    
    /**
     * This creates a session attribute through which to retrieve messages
     * @param sessionAttribute
     */
    public void setSessionAttribute(String sessionAttribute) {
        this.sessionAttribute = sessionAttribute;
    }
    
    public String getSessionAttribute() {
        return sessionAttribute;
    }
    
    private PortletSession m_portletSession;

    /**
     * Constructor.
     */
    public FacesMessageBoxBean() {
        super();
        m_messages = new ArrayList<ActionMessage>();
        m_locale = null;
        m_clientId = null;
        m_panelGridId = null;
        m_portletSession = null;
        
    }

    public String getClientId() {
        return m_clientId;
    }
    
    public void setClientId(String cId) {
        m_clientId = cId;
    }

    public void setPortletSession(PortletSession session) {
        this.m_portletSession = session;
    }

    public PortletSession getPortletSession() {
        return m_portletSession;
    }
    
    public String getPanelGridId() {
        return m_panelGridId;
    }

    
    public void setPanelGridId(String pgId) {
        m_panelGridId = pgId;
    }
    
    

    /**
     * Returns the ViewId stored by the previous call and stores the current
     * ViewId (using the FacesContext) for the next call.
     * 
     * @return
     */
    public String getPreviousViewId() {
    	// Has a side effect: every call stores the current view id. A second call in the same view
    	// returns the current view, not the earlier one.
    	String storedViewId = previousViewId;
        previousViewId = FacesContext.getCurrentInstance().getViewRoot().getViewId();
		return storedViewId;
        
		
    }

    /**
     * This method will return all the messages in the session and also the 
     * the messages in the UIComponent.  Once it gets messages in the session, it will 
     * clear them from the session.
     * @return
     */
    public synchronized List<ActionMessage> getMessages() {
    	// Messages left in the portlet-scoped session attribute are taken once. The attribute is
    	// removed here so they are not added again on later calls.
    	List<ActionMessage> sessionMessages = (ArrayList<ActionMessage> )getPortletSession().getAttribute(sessionAttribute, PortletSession.PORTLET_SCOPE);
    	getPortletSession().removeAttribute(sessionAttribute);
    	
    	// Session messages are appended without the duplicate check done by addMessage.
    	addMessages(sessionMessages);
        return m_messages;
    }
    

    public synchronized void setMessages(List<ActionMessage> c) {
        // Stores a copy, so later changes to the caller's list do not affect the displayed
        // messages.
        List<ActionMessage> copy = new ArrayList<ActionMessage>(c);
        m_messages.clear();        
        m_messages = copy;
    }

    /**
     * Adds msgToAdd to the list of messages being displayed. Does not add it if
     * there is already another message with the same ID & text.
     * 
     * @param msgToAdd
     */
    public synchronized void addMessage(ActionMessage msgToAdd) {
        addMessage(msgToAdd, true);
    }
        
    /**
     * Adds msgToAdd to the list of messages being displayed. Does not add it if
     * there is already another message with the same ID & text.
     * 
     * @param msgToAdd
     * @param flagChange
     *            Not used.
     */
    public synchronized void addMessage(ActionMessage msgToAdd, boolean flagChange) {
        
        String methodName = "addMessage";
        if (Log.logger.isEnabled(Level.FINEST)) {
            Log.logger.trace(TraceType.ENTER, Level.FINEST, getClass(), methodName, methodName + " is being called by a message with ID = " + msgToAdd.getId());
        }

        // Duplicates are judged by ActionMessage.equals, so the id and text must both match.
        if (!isMessageInList(msgToAdd)) {
            m_messages.add(msgToAdd);
        }

   
    }
    
    

    /**
     * Removes msgToRemove from the list of messages being displayed by parsing it for ID
     * @param msgToRemove
     */
    public synchronized void removeMessage(String msgToRemove) {
        
        // The string is parsed the same way as createActionMessage, so it must carry the same id
        // and text as the stored message.
        removeMessage(ActionMessage.createActionMessage(msgToRemove));
        
    }
    
    /**
     * Removes msgToRemove from the list of messages being displayed.
     * 
     * @param msgToRemove
     */
    public synchronized void removeMessage(ActionMessage msgToRemove) {
        int messagesSize = m_messages.size();
        int i;
        
        // Stops at the first match, so only one equal message is removed. The break also keeps the
        // index loop from running past the list after it shrinks.
        for (i = 0; i < messagesSize; i++) {
            ActionMessage msg = m_messages.get(i);
            if (msg.equals(msgToRemove)) {
                m_messages.remove(i);
                
                break;
            } 
        }
    }
    
    /**
     * Checks the string to see if it has the same ID and text as one of the messages
     * @param msgToCheck
     * @return
     */
    public synchronized boolean isMessageInList(String msgToCheck) {
    	
    	return isMessageInList(ActionMessage.createActionMessage(msgToCheck));
    }
    
    /**
     * This method checks to see if the particular message is already displayed 
     * in the list of messages.
     * 
     * @param msgToCheck
     *            A message to compare with other messages.
     * @return boolean True if the message has the same ID & text as another
     *         message, else false.
     */
    public synchronized boolean isMessageInList(ActionMessage msgToCheck) {
    	return isMessageInList(msgToCheck, this.m_messages);
    }
    
    private synchronized boolean isMessageInList(ActionMessage msgToCheck, List<ActionMessage> msgList) {

        boolean msgToCheckAlreadyExists = false;
        
        Iterator<ActionMessage> it = msgList.iterator();        
        while (it.hasNext()) {
            ActionMessage message = it.next();
            
            if (message.equals(msgToCheck)) {
                msgToCheckAlreadyExists = true;

                break;
            } 

        }
        return msgToCheckAlreadyExists;
    }

    /**
     * Adds all the given messages to the list of messages being displayed.
     * 
     * @param messages
     */
    public synchronized void addMessages(List<ActionMessage> messages) {

        String methodName = "addMessages";
        if ((messages != null) && (!messages.isEmpty())) {
            if (Log.logger.isEnabled(Level.FINEST)) {
                Log.logger.trace(TraceType.ENTER, Level.FINEST, this.getClass(), methodName, methodName + " is being called");
            }

            Iterator<ActionMessage> it = messages.iterator();
            while (it.hasNext()) {
                ActionMessage message = it.next();

               
                m_messages.add(message);
               
            }
        }

    }
    
    public synchronized void changeMessages(List<ActionMessage> msgsToAdd, List<ActionMessage> msgsToRemove) {
        
        boolean changesRequired = false;
        int messagesSize;
        int i;
        /*
         * Check to see that changes are required before making them
         */

        /* Loop to check if there is a message we need to add that's not present */
        messagesSize = msgsToAdd.size();
        for (i = 0; i < messagesSize; i++) {
            ActionMessage currentMessage = msgsToAdd.get(i);
            // A message is added only if it is not already shown and is not also in the remove
            // list in the same call.
            if ((!isMessageInList(currentMessage)) && (!isMessageInList(currentMessage,msgsToRemove))) {
                changesRequired = true;
                m_messages.add(currentMessage);
                
            }
        }
        /* Check if there are any messages to remove */
        messagesSize = msgsToRemove.size();
        for (int x = 0; x < messagesSize; x++) {
            ActionMessage currentMessage = msgsToRemove.get(x);
            if (isMessageInList(currentMessage)) {
                changesRequired = true;
                // List.remove(Object) goes through ActionMessage.equals, so the first message with
                // the same id and text is removed.
                m_messages.remove(currentMessage);
                
            }
        }
        
    }
    /**
     * Clears all messages.
     */
    public synchronized void removeAllMessages() {

        if (!m_messages.isEmpty()) { 
                m_messages.clear();            
                
        }

    }

    /**
     * @param loc
     */
    public void setLocale(Locale loc) {
        m_locale = loc;
    }
    
    public Locale getLocale() {
    	return m_locale;
    }

    public void handleHelp(HelpEvent event) {
        FacesContext context = FacesContext.getCurrentInstance();
        ActionRequest request = (ActionRequest) context.getExternalContext().getRequest();
        ActionMessage message = null;
        // getMessages also drains any pending session messages before the search.
        List messages = getMessages();
        Iterator it = messages.iterator();
        while (it.hasNext()) {
            message = (ActionMessage)it.next();
            if (message.getId().equals(event.getMessageId()))
                break;
        }
    }
    
    
    
    public void handleClose(CloseEvent event) {
    }
    
    public void handleResponse(ResponseEvent event) {
        String responseId = event.getResponseId();
        String messageId = event.getMessageId();
        ActionMessage message = getMessageFromId(messageId);

        
    }
    
    public void destroy() {
    	// After destroy the bean has no list, so any further message call fails.
    	if (m_messages != null) m_messages.clear();
    	m_messages = null;
    	
    	m_locale = null;
    	
    	m_clientId = null;
    	m_panelGridId = null;

    	m_portletSession = null;
    	
    }
    
    private void closeMessage(String id) {
        List<ActionMessage> messages = getMessages();
        Iterator<ActionMessage> it = messages.iterator();
        while (it.hasNext()) {
            ActionMessage message = it.next();
            if (message.getId().equals(id))
                message.setClosed(true);
        }
        // setMessages replaces the list with a copy; the closed flags were set on the shared
        // message objects before that.
        setMessages(messages);
    }

    private ActionMessage getMessageFromId(String messageId) {
        List messages = getMessages();
        ActionMessage message = null;
        Iterator it = messages.iterator();
        boolean found = false;
        while (it.hasNext()) {
            message = (ActionMessage) it.next();
            // Ids are compared exactly; a null id on a stored message would throw here.
            if (message.getId().equals(messageId)) {
                found = true;
                break;
            }
        }
        if (found)
            return message;
        else
            return null;
    }

}
