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
}
