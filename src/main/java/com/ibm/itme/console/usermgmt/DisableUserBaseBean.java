/*
 * Runs the disable action for one user: the directory change is made first and the server-side
 * lock only after it returns. UnlockUserBaseBean.closeDialog runs on every path, whether the
 * action succeeds, fails or is cancelled.
 */
package com.ibm.itme.console.usermgmt;

import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.usermgmt.commands.OpenLdapInteractiveTask;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.User;
import com.ibm.usmi.kernel.security.UserManagementRefreshUtility;
import com.ibm.usmi.services.security.IUser;

/**
 * The bean of the Disable User dialog: the user can no longer log on (its account locked by the
 * password policy of the local directory until it is unlocked) and the server records it as locked.
 */
public class DisableUserBaseBean {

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
    public void disable() {
        ITMEConsoleUtils.clearDisplayMessages();
        try {
            new OpenLdapInteractiveTask().disableUserInLdap(new User(m_targetUser.getName()));
            UserManagementRefreshUtility.getInstance().lockUser(m_targetUser.getName());
        } catch (ItmeUserMgmtException iume) {
            UnlockUserBaseBean.closeDialog(m_targetUser);
            ITMEConsoleUtils.displayMessageFromException(iume);
            return;
        }
        UnlockUserBaseBean.closeDialog(m_targetUser);
        ITMEConsoleUtils.displayMessage(true, "USER_DISABLED_MESSAGE", m_targetUser.getName());
    }

    public void cancel() {
        UnlockUserBaseBean.closeDialog(m_targetUser);
    }
}
