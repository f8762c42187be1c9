/*
 * Holds the values of the back-up dialog. On the backup action it hands them to a new
 * FRMBackupRestoreManager. The radio selection picks a USB, SFTP or local backup, and only SFTP
 * uses the path, user and password. The password is cleared after a successful start and on
 * cancel. The dialog is closed through the navigator GUI service found in the thread context.
 */
package com.ibm.itme.console.backup;

import javax.faces.context.FacesContext;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.backup.FRMBackupRestoreManager;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.sysmgmt.utils.ThreadContextService;

/**
 * Backs the "back up now" dialog (managed bean "backupNowBean"): where the backup goes (local
 * disk, USB key or an SFTP server with path, user and password) and the buttons that start it or
 * cancel.
 */
public class BackupNowBean
{
    private static final String CLASS = BackupNowBean.class.getName();

    /**
     * Defaults to a local backup. Any selection other than the USB or SFTP constants also ends up
     * as a local backup.
     */
    private String m_radioSelection = BackupNowTask.BACKUP_LOCATION_LOCAL;
    private String m_backupPath = "";
    private String m_ftpUser = "";
    private String m_ftpPassword = "";

    /** The session's instance, made by JSF. */
    public static BackupNowBean getInstance() {
        FacesContext context = FacesContext.getCurrentInstance();
        if (context == null) {
            // Without a JSF context, a fresh bean with default values is returned; it is not the
            // bean any session uses.
            return new BackupNowBean();
        }
        return (BackupNowBean) context.getApplication().createValueBinding("#{backupNowBean}").getValue(context);
    }

    public String getRadioSelection() { return m_radioSelection; }

    public void setRadioSelection(String selection) { m_radioSelection = selection; }

    public String getBackupPath() { return m_backupPath; }

    public void setBackupPath(String path) { m_backupPath = path; }

    public String getFtpUser() { return m_ftpUser; }

    public void setFtpUser(String user) { m_ftpUser = user; }

    public String getFtpPassword() { return m_ftpPassword; }

    public void setFtpPassword(String password) { m_ftpPassword = password; }

    /**
     * Starts the backup to the chosen location (it runs in the background; the backup table
     * shows its progress) and closes the dialog. A failure to start is shown on the page.
     */
    public String backup() {
        FRMBackupRestoreManager manager = new FRMBackupRestoreManager();
        try {
            startBackup(manager);
            closeDialog();
        } catch (FRMDataMgmtException e) {
            ITMEHomePageActivator.severe(CLASS, "backup", "Backup could not be started", e);
            ITMEConsoleUtils.displayMessageFromText(e.getMessage());
        }
        // Returning null keeps JSF on the current view for both outcomes.
        return null;
    }

    /** Starts the backup the fields describe. */
    void startBackup(FRMBackupRestoreManager manager) throws FRMDataMgmtException {
        if (BackupNowTask.BACKUP_LOCATION_USB.equals(m_radioSelection)) {
            manager.launchUSBBackup(true);
        } else if (BackupNowTask.BACKUP_LOCATION_SFTP.equals(m_radioSelection)) {
            manager.launchFTPBackup(true, m_backupPath, m_ftpUser, m_ftpPassword);
        } else {
            manager.launchLocalBackup(true);
        }
        // The password is not kept once it has been handed on.
        m_ftpPassword = "";
    }

    public String cancel() {
        m_ftpPassword = "";
        closeDialog();
        return null;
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
