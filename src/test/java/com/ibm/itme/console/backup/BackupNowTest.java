package com.ibm.itme.console.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.ibm.usmi.server.ConsoleBrowser;
import com.ibm.itme.datamgmt.backup.Backup;
import com.ibm.itme.datamgmt.backup.FRMBackupRestoreManager;

/** P12: the backup page opens, "back up now" to the appliance's disk adds a backup to the list, the scheduler wizard schedules backups. */
public class BackupNowTest {

    @Test
    public void backupToDiskIsListed() throws Exception {
        String page = new ConsoleBrowser().open("/jsps/backupRestore.jsp");
        assertTrue(page, page.contains("backupRestoreMain_HelpLink"));
        FRMBackupRestoreManager manager = new FRMBackupRestoreManager();
        int before = manager.getListofBackups().size();

        BackupNowBean bean = new BackupNowBean();
        bean.setRadioSelection(BackupNowTask.BACKUP_LOCATION_LOCAL);
        bean.backup();

        List<Backup> backups = manager.getListofBackups();
        for (int i = 0; i < 100 && backups.size() == before; i++) {
            Thread.sleep(200);
            backups = manager.getListofBackups();
        }
        assertEquals(before + 1, backups.size());
        Backup newest = backups.get(backups.size() - 1);
        assertEquals(Backup.BackupStatus.SUCCESS, newest.backupStatus());
        manager.deleteBackup(newest);
        assertEquals(before, manager.getListofBackups().size());
    }

    @Test
    public void schedulerWizardSchedulesWeeklyBackups() throws Exception {
        ConsoleBrowser console = new ConsoleBrowser();
        FRMBackupRestoreManager manager = new FRMBackupRestoreManager();
        String page = console.open("/jsps/wizard/backup/SchedulerWizard.jsp");
        for (int i = 0; i < 3; i++) {
            page = console.submit(page, "nextButton", new java.util.HashMap<String, String>());
        }
        assertTrue(page, page.contains("summaryPanel") || page.contains("enabledPanel"));
        console.submit(page, "finishButton", new java.util.HashMap<String, String>());
        try {
            assertEquals(com.ibm.itme.datamgmt.backup.BackupSchedule.Granularity.WEEK, manager.getCurrentSchedule().howOftenToRun());
        } finally {
            manager.clearSchedule();
        }
    }
}
