/*
 * Brings each selected console user's lock state in line with LDAP. The caller first passes the
 * selected user nodes and, optionally, the owning collection through the setters. refresh() then
 * asks LDAP whether each user has a lock reason and compares the answer with the node's locked
 * status. Where they differ, it locks or unlocks the user through the shared refresh utility.
 * Afterwards it refreshes a user collection, and both refresh() and cancel() close the dialog held
 * in the current thread context.
 */
package com.ibm.itme.console.usermgmt;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.usermgmt.commands.OpenLdapInteractiveTask;
import com.ibm.itme.usermgmt.common.User;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection;
import com.ibm.usmi.console.security.model.UsmiUserCollection;
import com.ibm.usmi.console.security.model.UsmiUserNode;
import com.ibm.usmi.console.security.model.UsmiUserStateStatus;
import com.ibm.usmi.kernel.security.UserManagementRefreshUtility;

import java.util.List;

public class RefreshUserBaseBean {

    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Example, \n(C) COPYRIGHT 2013\n"
        + "All Rights Reserved. US Government Users restricted Rights - \n"
        + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Example.\n\n\n";

    /**
     * Must be set before refresh(), which iterates it directly.
     */
    private List<INavNode>         userList;
    /**
     * May stay null; refresh() only reloads it when it is a UsmiUserCollection.
     */
    private UsmiAbstractCollection userCollection;

    public RefreshUserBaseBean() {
        userCollection = null;
    }

    public void refresh() {

        /* Clear validate msg */
        ITMEConsoleUtils.clearDisplayMessages();

        /*
         * For each node that was selected now check the state and update the
         * ITME DB status accordingly
         */
        for (INavNode node : userList) {
            // The cast sits outside the try, so a node of another type stops the whole refresh
            // instead of being logged.
            UsmiUserNode userNode = (UsmiUserNode) node;
            String userid = userNode.getUser().getName();
            try {
                User user = new User(userid);
                if (user != null) {

                    /* Retrieve state from LDAP */
                    boolean lockState = false;
                    OpenLdapInteractiveTask interactiveTask = new OpenLdapInteractiveTask();
                    // Any non-null reason counts as locked in LDAP.
                    String reason = interactiveTask.checkUserStatus(user);
                    if (reason != null) {
                        lockState = true;
                    }

                    /* Retrieve status from ITME DB */
                    boolean userStatus = userNode.getStatus().equals(UsmiUserStateStatus.USER_STATE_LOCKED);

                    // Acts only on a mismatch: for example, locked in LDAP but unlocked in the
                    // node calls lockUser, and matching states change nothing.
                    if (lockState != userStatus) {
                        if (lockState) {
                            UserManagementRefreshUtility.getInstance().lockUser(userid);
                        } else {
                            UserManagementRefreshUtility.getInstance().unlockUser(userid);
                        }
                    }
                }
            } catch (Exception e) {
                // Caught per user, so one failure does not skip the remaining users.
                ITMEHomePageActivator.warning("RefresUserBaseBean", "refresh()", "Exception on user " + userid + ":  "
                    + e);
            }
        }

        /* Refresh the user collection if it is a UsmiUserCollection */
        if ((userCollection != null) && (userCollection instanceof UsmiUserCollection)) {
            ((UsmiUserCollection) userCollection).refresh();
        }

        // Runs even when some users failed.
        closeDialog();
    }

    public void cancel() {
        closeDialog();
    }

    /* Hide the dialog of the current thread context */
    private void closeDialog() {
        // Expects the GUI service to be registered in the current thread context.
        INavGuiService navGuiService = (INavGuiService) ThreadContextService.getCurrent().getAttribute(
            INavGuiService.class.getName());
        navGuiService.hideDialog();
    }

    public void setUserCollection(UsmiAbstractCollection collection) {
        userCollection = collection;
    }

    /* Store the list of users */
    public void setUserList(List<INavNode> userNodes) {
        userList = userNodes;
    }
}
