/*
 * Holds the restore dialog's values and starts a restore through a new FRMBackupRestoreManager for
 * the chosen source. The source is USB with a file name, SFTP with a path and credentials, or
 * otherwise the single backup selected in the table of recent backups. For that backup, the recent
 * SFTP credentials are used only when a user name is given. After a successful start, or on
 * cancel, initialize resets every field and the dialog is closed. On failure the fields are kept
 * and the error text is shown.
 */
package com.ibm.itme.console.backup;

import java.util.List;

import javax.faces.context.FacesContext;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.BaseFacesBean;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.backup.FRMBackupRestoreManager;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.widgets.UINavigator;

/**
 * Backs the "restore now" dialog (managed bean "restoreNowBean"): restore a backup chosen in the
 * table of recent backups (with SFTP credentials when it lies on an SFTP server), a backup file on
 * the USB key, or one on an SFTP server.
 */
public class RestoreNowBean
{
    private static final String CLASS = RestoreNowBean.class.getName();

    /** The id of the dialog's table of recent backups. */
    static final String BACKUP_TABLE_ID = "FRMRestoreNow_backupListTable";

    private String m_radioSelection;
    private String m_fileName;
    private String m_backupPath;
    private String m_ftpUser;
    private String m_ftpPassword;
    private String m_recentFtpUser;
    private String m_recentFtpPassword;

    public RestoreNowBean() {
        // Fields are set at construction, so a new bean starts with empty text and the
        // recent-backups choice.
        initialize();
    }

    /** The session's instance, made by JSF. */
    public static RestoreNowBean getInstance() {
        FacesContext context = FacesContext.getCurrentInstance();
        if (context == null) {
            // Without a JSF context, a fresh bean with default values is returned; it is not the
            // bean any session uses.
            return new RestoreNowBean();
        }
        return (RestoreNowBean) context.getApplication().createValueBinding("#{restoreNowBean}").getValue(context);
    }

    /** Clears the fields for a new dialog. */
    public void initialize() {
        // The recent-backups source is the default, and any selection other than USB or SFTP is
        // handled as that source.
        m_radioSelection = RestoreNowTask.RESTORE_LOCATION_RECENT;
        m_fileName = "";
        m_backupPath = "";
        m_ftpUser = "";
        m_ftpPassword = "";
        m_recentFtpUser = "";
        m_recentFtpPassword = "";
    }

    public String getRadioSelection() { return m_radioSelection; }
    public void setRadioSelection(String s) { m_radioSelection = s; }
    public String getFileName() { return m_fileName; }
    public void setFileName(String s) { m_fileName = s; }
    public String getBackupPath() { return m_backupPath; }
    public void setBackupPath(String s) { m_backupPath = s; }
    public String getFtpUser() { return m_ftpUser; }
    public void setFtpUser(String s) { m_ftpUser = s; }
    public String getFtpPassword() { return m_ftpPassword; }
    public void setFtpPassword(String s) { m_ftpPassword = s; }
    public String getRecentFtpUser() { return m_recentFtpUser; }
    public void setRecentFtpUser(String s) { m_recentFtpUser = s; }
    public String getRecentFtpPassword() { return m_recentFtpPassword; }
    public void setRecentFtpPassword(String s) { m_recentFtpPassword = s; }

    /** The backup chosen in the dialog's table, or null. */
    private BackupFileNode getSelectedBackupNode() {
        UINavigator table = (UINavigator) BaseFacesBean.findComponentInRoot(BACKUP_TABLE_ID);
        if (table == null) {
            return null;
        }
        List<INavNode> nodes = ITMEConsoleUtils.getSelectedNodes(table);
        // Only exactly one selected node that is a BackupFileNode counts. No selection, several
        // selected rows or a node of another type give null.
        return nodes.size() == 1 && nodes.get(0) instanceof BackupFileNode ? (BackupFileNode) nodes.get(0) : null;
    }

    /** Starts the restore the fields describe and closes the dialog; a failure is shown on the page. */
    public String restore() {
        FRMBackupRestoreManager manager = new FRMBackupRestoreManager();
        try {
            if (RestoreNowTask.RESTORE_LOCATION_USB.equals(m_radioSelection)) {
                manager.launchUSBRestore(m_fileName);
            } else if (RestoreNowTask.RESTORE_LOCATION_SFTP.equals(m_radioSelection)) {
                manager.launchFTPRestore(m_backupPath, m_ftpUser, m_ftpPassword);
            } else {
                BackupFileNode node = getSelectedBackupNode();
                // Without a valid selection a message is shown, and the dialog stays open with its
                // fields unchanged.
                if (node == null) {
                    ITMEConsoleUtils.displayMessage("RESTORE_NOW_NO_BACKUP_SELECTED");
                    return null;
                }
                // A null or empty user means the backup is restored without credentials. With a
                // user, the recent password is passed even if it is empty.
                if (m_recentFtpUser != null && m_recentFtpUser.length() > 0) {
                    manager.launchRestore(node.getBackup(), m_recentFtpUser, m_recentFtpPassword);
                } else {
                    manager.launchRestore(node.getBackup());
                }
            }
            // Reset only after the launch has returned, so an exception leaves the input in place
            // for another try.
            initialize();
            closeDialog();
        } catch (FRMDataMgmtException e) {
            ITMEHomePageActivator.severe(CLASS, "restore", "Restore could not be started", e);
            ITMEConsoleUtils.displayMessageFromText(e.getMessage());
        }
        return null;
    }

    public String cancel() {
        initialize();
        closeDialog();
        return null;
    }

    /** Opens the help topic of restoring. */
    public String onLearnMoreClick() {
        // Delegates to the backup and restore page bean and returns its outcome.
        return BackupRestoreBean.getInstance().onLearnMoreClick();
    }

    private void closeDialog() {
        // Without a thread context there is no GUI service to ask, so the dialog is left as it is.
        if (ThreadContextService.getCurrent() == null) {
            return;
        }
        INavGuiService gui = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
        if (gui != null) {
            gui.hideDialog();
        }
    }
}
