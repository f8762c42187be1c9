/* Stand-in for the management server console API com.ibm.usmi.console.widgets.messagebox.MessageBoxBean: members the project calls, state kept in memory. */
package com.ibm.usmi.console.widgets.messagebox;

import java.util.ArrayList;
import java.util.List;

/** The messages the console's message box shows, per session. */
public class MessageBoxBean implements java.io.Serializable {
    private static final long serialVersionUID = 1L;
    private final List<ActionMessage> m_messages = new ArrayList<ActionMessage>();
    public synchronized void addMessage(ActionMessage message) { m_messages.add(message); }
    public synchronized List<ActionMessage> getMessages() { return new ArrayList<ActionMessage>(m_messages); }
    public synchronized boolean isMessageInList(String text) {
        for (ActionMessage m : m_messages) if (m.getMessageText() != null && m.getMessageText().equals(text)) return true;
        return false;
    }
    public boolean isMessageInList(ActionMessage message) { return isMessageInList(message.getMessageText()); }
    public synchronized void removeAllMessages() { m_messages.clear(); }
}
