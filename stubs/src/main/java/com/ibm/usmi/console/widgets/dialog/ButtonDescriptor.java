/* Stand-in for the management server console API com.ibm.usmi.console.widgets.dialog.ButtonDescriptor: a button of a message dialog. */
package com.ibm.usmi.console.widgets.dialog;

public class ButtonDescriptor implements java.io.Serializable {
    private static final long serialVersionUID = 1L;
    private final String m_label;
    private final boolean m_closesDialog;
    private final boolean m_submits;
    private final boolean m_isDefault;
    public ButtonDescriptor(String label) { this(label, false, true, false); }
    public ButtonDescriptor(String label, boolean closesDialog, boolean submits, boolean isDefault) {
        m_label = label; m_closesDialog = closesDialog; m_submits = submits; m_isDefault = isDefault;
    }
    public String getLabel() { return m_label; }
    public boolean isClosesDialog() { return m_closesDialog; }
    public boolean isSubmits() { return m_submits; }
    public boolean isDefault() { return m_isDefault; }
}
