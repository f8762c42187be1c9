/*
 * Gives the read-only custom role dialog its only behaviour: any button event hides the dialog
 * through the current thread's GUI service, and nothing about the role is read or changed.
 */
package com.ibm.itme.console.usermgmt;

import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;

/**
 * The bean of the View Custom Role dialog: the dialog only shows the role, its OK button closes it.
 */
public class ViewCustomRoleBaseBean {

    /** The OK button (the binding's only button): the dialog is closed. */
    public Object buttonClicked(Object event) {
        INavGuiService gui = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
        if (gui != null) {
            gui.hideDialog();
        }
        // The event is never inspected, and the result is always null.
        return null;
    }
}
