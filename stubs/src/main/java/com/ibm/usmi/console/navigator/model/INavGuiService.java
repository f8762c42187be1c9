/* Stand-in for the management server console API com.ibm.usmi.console.navigator.model.INavGuiService: members the project calls, state kept in memory. */
package com.ibm.usmi.console.navigator.model;

import javax.faces.component.UIComponent;

public interface INavGuiService {
    void showDialog(String title, UIComponent dialog);
    /** A dialog task's component handed over untyped (NavDialogTask.getUIComponent). */
    default void showDialog(String title, Object dialog) { showDialog(title, (UIComponent) dialog); }
    void hideDialog();
    /** Closes the console page the current request shows. */
    void closePage();
    /** Opens the console page of the task id with the launch parameters. */
    default void launchPage(String taskId, java.util.Map parameters) { }
    /** Opens the address in a new browser window. */
    default void launchBrowser(String url) { }
}
