/*
 * Runs the unlock action for one user, directory first and server record second. It also owns the
 * static closeDialog that this bean and the other user dialog beans call to finish. closeDialog
 * notifies the console that the user's Task property changed, then hides the current dialog
 * through the GUI service of the thread context.
 */
package com.ibm.itme.console.usermgmt;

import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.usermgmt.commands.OpenLdapInteractiveTask;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.User;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.kernel.security.UserManagementRefreshUtility;
import com.ibm.usmi.services.security.IUser;

/**
 * The bean of the Unlock User dialog: unlocks the user in the local directory (its password
 * policy lock removed) and in the server's records.
 */
public class UnlockUserBaseBean {

    private IUser m_targetUser;

    public void set_targetUser(IUser user) {
        m_targetUser = user;
    }

    public IUser get_targetUser() {
        return m_targetUser;
    }

    /**
     * set_targetUser must be called first, since getName is called on the target.
     */
    public void unlock() {
        ITMEConsoleUtils.clearDisplayMessages();
        try {
            new OpenLdapInteractiveTask().unlockUserInLdap(new User(m_targetUser.getName()));
            UserManagementRefreshUtility.getInstance().unlockUser(m_targetUser.getName());
        } catch (ItmeUserMgmtException iume) {
            closeDialog();
            ITMEConsoleUtils.displayMessageFromException(iume);
            return;
        }
        closeDialog();
        ITMEConsoleUtils.displayMessage(true, "USER_UNLOCKED_MESSAGE", m_targetUser.getName());
    }

    public void cancel() {
        closeDialog();
    }

    /** Tells the console the user's properties changed and closes the dialog. */
    static void closeDialog(IUser user) {
        if (user != null) {
            // Only the Task property is reported as changed, and the notice is skipped when no
            // user is given.
            UsmiService.ManageableElement.notifyPropertiesChanged(user, new String[] { "Task" });
        }
        INavGuiService gui = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
        // Without a GUI service in the thread context the dialog is left as it is.
        if (gui != null) {
            gui.hideDialog();
        }
    }

    /**
     * Instance shortcut that passes this bean's target user.
     */
    private void closeDialog() {
        closeDialog(m_targetUser);
    }
}
