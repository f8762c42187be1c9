/* Stand-in for the management server console API com.ibm.usmi.console.widgets.dialog.IMessageDialogListener: told which button of a message dialog was pressed. */
package com.ibm.usmi.console.widgets.dialog;

public interface IMessageDialogListener {
    /** The button with the index (in the order given) was pressed; true closes the dialog. */
    boolean buttonPressed(int buttonId);
}
