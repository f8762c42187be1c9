/* Stand-in for the management server console API com.ibm.usmi.console.widgets.dialog.CancelButtonDescriptor: the Cancel button of a message dialog (it closes the dialog). */
package com.ibm.usmi.console.widgets.dialog;

public class CancelButtonDescriptor extends ButtonDescriptor {
    private static final long serialVersionUID = 1L;
    public CancelButtonDescriptor(String label) { this(label, true, false); }
    public CancelButtonDescriptor(String label, boolean closesDialog, boolean submits) { super(label, closesDialog, submits, false); }
}
