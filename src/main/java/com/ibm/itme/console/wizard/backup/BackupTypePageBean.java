/*
 * Holds the backup scheduler's two radio choices, backups enabled or disabled and local disk or
 * USB, with enabled and local as defaults. isEnabled is the single test of the first choice. It
 * decides whether the location options render, whether the frequency page is hidden, and, at
 * finish, whether a schedule is built or cleared.
 */
package com.ibm.itme.console.wizard.backup;

import com.ibm.itme.console.wizard.AbstractWizardBean;
import com.ibm.itme.datamgmt.backup.FRMBackupRestoreManager;

/**
 * Backup type page of the backup scheduler (managed bean "backupSchedulerBackupTypePageBean"):
 * scheduled backups on or off, and whether they go to the appliance's disk or a USB key.
 */
public class BackupTypePageBean extends AbstractWizardBean {

    public static final String PAGE_NAME = "BackupTypePage";

    private String m_backupTypeRadioSelection = "enableBackups";
    private String m_backupLocationRadioSelection = "local";

    public static BackupTypePageBean getInstance() {
        return (BackupTypePageBean) lookupBean("backupSchedulerBackupTypePageBean");
    }

    public String getPageName() { return PAGE_NAME; }
    public String getWizardTOCTitle() { return fetchString("BACKUP_SCHEDULER_TYPE_TOC_TITLE"); }
    public String getWizardTitle() { return fetchString("BACKUP_SCHEDULER_TYPE_TITLE"); }
    public String getWizardDescription() { return fetchString("BACKUP_SCHEDULER_TYPE_DESCRIPTION"); }

    public String getBackupTypeRadioSelection() { return m_backupTypeRadioSelection; }
    public void setBackupTypeRadioSelection(String s) { m_backupTypeRadioSelection = s; }
    public String getBackupLocationRadioSelection() { return m_backupLocationRadioSelection; }
    public void setBackupLocationRadioSelection(String s) { m_backupLocationRadioSelection = s; }

    public boolean isEnabled() {
        // Only the exact value "enableBackups" counts; any other value, including null, means
        // disabled.
        return "enableBackups".equals(m_backupTypeRadioSelection);
    }

    /** The location options are offered while backups are enabled. */
    public boolean isEnableOptionsRendered() {
        return isEnabled();
    }

    /** The disk folder local backups go to. */
    public String getLocalOption() {
        // Builds a new manager on every call rather than keeping one.
        return new FRMBackupRestoreManager().getDiskPath();
    }

    public String getUsbOption() {
        return fetchString("BACKUP_SCHEDULER_USB");
    }

    /** Disabling backups skips the frequency page. */
    public void performPostProcessing() {
        FrequencyPageBean frequency = FrequencyPageBean.getInstance();
        if (frequency != null) {
            // Runs when the type page is left. Disabled hides the frequency page and enabled shows
            // it again, so switching back to enabled restores the page.
            frequency.setHidden(!isEnabled());
        }
    }
}
