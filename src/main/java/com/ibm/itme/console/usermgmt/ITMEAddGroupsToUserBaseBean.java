/*
 * Adds the groups chosen in the dialog's table to one user. selectedGroupNames turns the
 * controller's selected nodes into distinct names, and addGroups writes them to the directory. It
 * then reads the user back, so the server's record gets the full group list rather than only the
 * added groups. The target user and the groups table controller are set through the setters before
 * addGroups runs, and UnlockUserBaseBean.closeDialog ends every path except the empty selection.
 */
package com.ibm.itme.console.usermgmt;

import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.usermgmt.commands.OpenLdapInteractiveTask;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.User;
import com.ibm.usmi.console.widgets.navigator.INavController;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.kernel.security.UserManagementRefreshUtility;
import com.ibm.usmi.services.security.IUser;

import java.util.ArrayList;
import java.util.List;

/**
 * The bean of the Add Groups to User dialog: the groups selected in the dialog's table are added
 * to the user's groups in the local directory and in the server's records.
 */
public class ITMEAddGroupsToUserBaseBean {

    private IUser m_targetUser;

    /**
     * Source of the selection; when it is null no groups count as selected and addGroups shows
     * ID_MESSAGE_1020.
     */
    private INavController m_groupsListBean;

    public void set_targetUser(IUser user) {
        m_targetUser = user;
    }

    public IUser get_targetUser() {
        return m_targetUser;
    }

    public void set_groupsListBean(INavController groupsListBean) {
        m_groupsListBean = groupsListBean;
    }

    public void addGroups() {
        ITMEConsoleUtils.clearDisplayMessages();
        List<String> groups = selectedGroupNames(m_groupsListBean);
        // With nothing selected, only the message is shown: the directory is not touched and the
        // dialog stays open.
        if (groups.isEmpty()) {
            ITMEConsoleUtils.displayMessage(true, "ID_MESSAGE_1020");
            return;
        }
        String name = m_targetUser.getName();
        try {
            OpenLdapInteractiveTask task = new OpenLdapInteractiveTask();
            // Only the name, the addGroups group task and the group array are given; every other
            // argument is null.
            task.modifyUserInLdap(new User(name, null, null, null, null, null, User.GroupTask.addGroups,
                    groups.toArray(new String[groups.size()]), null, null, null));
            // the server's record holds all the user's groups
            User current = task.getUserFromLdap(new User(name));
            // Falls back to only the added groups when the user can't be read back or has no
            // groups, e.g. adding [g2] to a user in [g1] sends [g1, g2] if the read works, else
            // [g2].
            String[] all = current == null ? null : current.getUserGroups();
            UserManagementRefreshUtility.getInstance().updateUser(name, null, null, null, null, null, null, null, null,
                    all != null ? all : groups.toArray(new String[groups.size()]), null);
        } catch (ItmeUserMgmtException iume) {
            UnlockUserBaseBean.closeDialog(m_targetUser);
            ITMEConsoleUtils.displayMessageFromException(iume);
            return;
        }
        UnlockUserBaseBean.closeDialog(m_targetUser);
        ITMEConsoleUtils.displayMessage(true, "GROUPS_ADDED_TO_USER_MESSAGE", name);
    }

    public void cancel() {
        UnlockUserBaseBean.closeDialog(m_targetUser);
    }

    /** The names of the groups selected in a table of user groups. */
    public static List<String> selectedGroupNames(INavController controller) {
        List<String> names = new ArrayList<String>();
        // A null controller or a null selection gives an empty list.
        List<INavNode> nodes = controller == null ? null : controller.getSelectedNodes();
        if (nodes != null) {
            for (INavNode node : nodes) {
                String name = null;
                // Users are named by getName; other nodes by their Name property's display value,
                // or by the node's unique id when that property is absent.
                if (node instanceof IUser) {
                    name = ((IUser) node).getName();
                } else {
                    INavProperty p = node.getProperty("Name");
                    name = p != null ? p.getDisplayValue() : node.getNodeId().getUniqueId();
                }
                // Null names and duplicates are dropped in first-seen order, e.g. selections named
                // g1, g2, g1 give [g1, g2].
                if (name != null && !names.contains(name)) {
                    names.add(name);
                }
            }
        }
        return names;
    }
}
