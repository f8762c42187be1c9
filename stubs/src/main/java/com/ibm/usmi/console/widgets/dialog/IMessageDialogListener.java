/* Stand-in for the management server API com.ibm.usmi.console.widgets.dialog.IMessageDialogListener (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.console.widgets.dialog;
import java.util.List;
import java.util.ArrayList;
import com.ibm.usmi.services.security.IUserGroup;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.dialog.CancelButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.security.model.UsmiUserNode;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.console.navigator.model.INavNode;

public interface IMessageDialogListener {
}
