/* Stand-in for the management server console API com.ibm.usmi.console.navigator.model.ext.UsmiStatus: a status severity (0 unknown ... 5 critical) and its label. */
package com.ibm.usmi.console.navigator.model.ext;

public class UsmiStatus implements java.io.Serializable {
    private static final long serialVersionUID = 1L;
    private static final String[] LABELS = { "Unknown", "OK", "Information", "Minor", "Warning", "Critical" };
    private final int m_severity;
    public UsmiStatus(int severity) { m_severity = severity; }
    /** The status of the element, from its status property (a severity 0-5), 0 when it has none. */
    public UsmiStatus(com.ibm.usmi.services.manageableelement.IManageableElement element) { this(severityOf(element)); }
    private static int severityOf(com.ibm.usmi.services.manageableelement.IManageableElement element) {
        com.ibm.sysmgmt.resource.collection.Property p = element == null ? null : element.getProperty("Status", java.util.Locale.getDefault());
        try { return p == null || p.getValue() == null ? 0 : Integer.parseInt(p.getValue().trim()); } catch (NumberFormatException e) { return 0; }
    }
    public int getValue() { return m_severity; }
    public int getSeverity() { return m_severity; }
    public String getLabel() { return m_severity >= 0 && m_severity < LABELS.length ? LABELS[m_severity] : LABELS[0]; }
    public String toString() { return getLabel(); }
    /** The task the status links to (the console shows the status as a link that runs it); none by default. */
    public com.ibm.usmi.console.navigator.model.INavTask getTask() { return null; }
}
