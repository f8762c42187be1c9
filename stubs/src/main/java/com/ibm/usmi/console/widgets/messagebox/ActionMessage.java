/* Stand-in for the management server console API com.ibm.usmi.console.widgets.messagebox.ActionMessage: members the project calls, state kept in memory. */
package com.ibm.usmi.console.widgets.messagebox;

/** A message shown in the console's message box: id, severity (1 plain .. 5 error) and text. */
public class ActionMessage implements java.io.Serializable {
    private static final long serialVersionUID = 1L;
    public static final int SEVERITY_INFO = 3;
    public static final int SEVERITY_WARN = 4;
    public static final int SEVERITY_ERROR = 5;
    private final String m_id;
    private final int m_severity;
    private final String m_text;
    private String m_title;
    public ActionMessage(String id, int severity, String text) { m_id = id; m_severity = severity; m_text = text; }
    public ActionMessage(String id, int severity, String text, String title) { this(id, severity, text); m_title = title; }
    public String getTitle() { return m_title; }
    public String getId() { return m_id; }
    public int getSeverity() { return m_severity; }
    public String getMessageText() { return m_text; }
    public String toString() { return m_text; }
    private final java.util.List<ActionMessageResponse> m_responses = new java.util.ArrayList<ActionMessageResponse>();
    /** An information message with the text. */
    public static ActionMessage createActionMessage(String text) { return new ActionMessage(null, SEVERITY_INFO, text); }
    /** Adds a response (button) the user can give to the message. */
    public void addMessageResponse(ActionMessageResponse response) { m_responses.add(response); }
    public java.util.List<ActionMessageResponse> getMessageResponses() { return m_responses; }
}
