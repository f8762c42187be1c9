/* Stand-in for the management server API com.ibm.sysmgmt.utils.LocalizedMessage: a message id with its text, already in the user's language. */
package com.ibm.sysmgmt.utils;

public class LocalizedMessage implements java.io.Serializable {
    private static final long serialVersionUID = 1L;
    private final String m_id;
    private final String m_text;
    public LocalizedMessage(String id, String text) { m_id = id; m_text = text; }
    public LocalizedMessage(String text) { this(null, text); }
    public String getId() { return m_id; }
    public String getText() { return m_text; }
    public String toString() { return m_id + " " + m_text; }
    /** Whether the message is shown to the user. */
    public boolean m_isDisplayable = true;
}
