/*
 * Drives the console's backup page the way a browser does and checks the results in
 * FRMBackupRestoreManager and in record files the appliance side writes. The first test backs up
 * locally, waits for the new backup, restores it, and schedules daily backups through the wizard;
 * its finally block clears the schedule and deletes that backup. The second checks the dialog's
 * radio item ids and that an SFTP backup passes on the typed path, user and password. Backups and
 * restores finish on other threads, so each check polls with a bounded wait.
 */
package com.ibm.itme.console.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.ibm.usmi.server.ConsoleBrowser;
import com.ibm.itme.datamgmt.backup.Backup;
import com.ibm.itme.datamgmt.backup.FRMBackupRestoreManager;

/** From the backup page, Back Up Now saves a backup that the recent backups list, Restore restores it, and
 *  Schedule Backups opens the scheduler wizard, which refuses a wrong date and schedules daily backups. The console's
 *  dynamic refresh shows the page again, not the home page. */
public class BackupNowTest {

    @Test
    public void backUpRestoreAndSchedule() throws Exception {
        ConsoleBrowser console = new ConsoleBrowser();
        FRMBackupRestoreManager manager = new FRMBackupRestoreManager();
        // Backups already present, so a new one is detected by the count going up by one.
        int before = manager.getListofBackups().size();
        // opened first in the session, the page's code marks it for redraw: the console's script (its poll) shows it again
        console.open("/jsps/backupRestore.jsp");
        // The refresh poll must answer true, meaning a redraw is pending; the redraw request then
        // returns the page itself.
        assertEquals("true", console.request("/ITMEConsolePortlet/portletwindow?_refresh=1", null));
        String page = console.request("/ITMEConsolePortlet/portletwindow?_redraw=1", null);
        page = console.submit(page, "backupRestoreMain_backupNow", null);
        assertTrue(page, page.contains("FRMBackupNow_RadioGroup_id") && page.contains(">Local to Systems Management Appliance</label>"));
        assertFalse(page, page.matches("(?s).*id=\"FRMBackupNow_(Path|user|password)\"[^>]*readonly.*")); // the SFTP fields take input
        // The radio group value local picks the appliance's own disk as the target.
        console.submit(page, "FRMBackupNow_BackupButton_id", null, "FRMBackupNow_RadioGroup_id=local");
        List<Backup> backups = manager.getListofBackups();
        // Up to 100 waits of 200 ms, 20 s in all, for the list to grow.
        for (int i = 0; i < 100 && backups.size() == before; i++) {
            Thread.sleep(200);
            backups = manager.getListofBackups();
        }
        assertEquals(before + 1, backups.size());
        // The newest backup is taken to be last in the list.
        Backup newest = backups.get(backups.size() - 1);
        // Everything after the backup exists runs in try, so the finally block deletes it and
        // clears any schedule even when an assertion fails.
        try {
            assertEquals(Backup.BackupStatus.SUCCESS, newest.backupStatus());
            // the version column shows the appliance version the backup was taken at
            assertEquals(new com.ibm.itme.utils.common.ApplianceVersionReader().getApplVersion(), newest.getBackupLevel());
            page = console.open("/jsps/backupRestore.jsp");
            assertTrue(page, page.contains(newest.getBackupFile()));

            page = console.submit(page, "backupRestoreMain_restoreNow", null);
            // The restore table's selection values, one per listed backup; the last row is taken
            // to be the newest backup.
            List<String> rows = ConsoleBrowser.values(page, "backupRestoreMain_form1:FRMRestoreNow_backupListTable:sel");
            assertFalse(page, page.matches("(?s).*id=\"FRMRestoreNow_(FileName|Path|user|password)\"[^>]*readonly.*"));
            String row = rows.get(rows.size() - 1);
            console.submit(page, "FRMRestoreNow_RestoreButton_id", null, "backupRestoreMain_form1:FRMRestoreNow_backupListTable:sel=" + row);
            java.nio.file.Path record = Paths.get("/var/lib/appliance-stubs/backup/restores"); // the restore runs on a thread
            String restores = "";
            // Up to 100 waits of 100 ms for the restore record to name the backup file.
            for (int i = 0; i < 100 && !restores.contains(newest.getBackupFile()); i++) {
                Thread.sleep(100);
                if (Files.exists(record)) restores = new String(Files.readAllBytes(record), StandardCharsets.UTF_8);
            }
            assertTrue(restores, restores.contains(newest.getBackupFile()));

            page = console.submit(console.open("/jsps/backupRestore.jsp"), "backupRestoreMain_scheduleBackups", null);
            assertTrue(page, page.contains("backupSchedulerWizardForm"));
            // Two Next clicks lead to the page that asks for the start date and frequency.
            page = console.submit(console.submit(page, "nextButton", null), "nextButton", null);
            Map<String, String> frequency = new HashMap<String, String>();
            // An impossible date must keep the wizard on the same step, so no summary panel
            // appears.
            frequency.put("startDateInputText", "31.02.xx");
            frequency.put("frequencyMenu", "daily");
            page = console.submit(page, "nextButton", frequency);
            assertFalse(page, page.contains("summaryPanel"));
            // The valid date 12/20/30 is later shown as December 20, 2030, so the two-digit year
            // 30 is read as 2030.
            frequency.put("startDateInputText", "12/20/30");
            frequency.put("timeOfDayInputText", "2:30 AM");
            page = console.submit(page, "nextButton", frequency);
            console.submit(page, "finishButton", null);
            // Choosing daily must leave a schedule whose granularity is DAY.
            assertEquals(com.ibm.itme.datamgmt.backup.BackupSchedule.Granularity.DAY, manager.getCurrentSchedule().howOftenToRun());
            page = console.open("/jsps/backupRestore.jsp");
            assertTrue(page, page.contains("December 20, 2030"));
        } finally {
            manager.clearSchedule();
            manager.deleteBackup(newest);
        }
    }
    /** The dialog's radio items carry the ids its script looks up (so choosing SFTP shows the SFTP fields), and
     *  Back Up Now to SFTP hands the typed path, user and password to the appliance's backup script. */
    @Test
    public void sftpBackUpHandsOnTheTypedTarget() throws Exception {
        ConsoleBrowser console = new ConsoleBrowser();
        String page = console.submit(console.open("/jsps/backupRestore.jsp"), "backupRestoreMain_backupNow", null);
        // Each radio item's id is the group id, a colon and the item value.
        for (String item : new String[] {"local", "USB", "SFTP"}) {
            assertTrue(page, page.contains("id=\"FRMBackupNow_RadioGroup_id:" + item + "\""));
        }
        // nanoTime makes the path unique, so the poll below matches only this run's line in the
        // record.
        String path = "backup.example:/srv/fsm" + System.nanoTime();
        Map<String, String> target = new HashMap<String, String>();
        target.put("FRMBackupNow_Path", path);
        target.put("FRMBackupNow_user", "backupuser");
        target.put("FRMBackupNow_password", "s3cret");
        target.put("FRMBackupNow_RadioGroup_id", "SFTP");
        page = console.submit(page, "FRMBackupNow_BackupButton_id", target);
        java.nio.file.Path record = Paths.get("/var/lib/appliance-stubs/backup/sftp"); // the backup runs on a thread
        String sftp = "";
        for (int i = 0; i < 100 && !sftp.contains(path); i++) {
            Thread.sleep(100);
            if (Files.exists(record)) sftp = new String(Files.readAllBytes(record), StandardCharsets.UTF_8);
        }
        // The record holds path, user and password separated by single spaces.
        assertTrue(sftp + page, sftp.contains(path + " backupuser s3cret"));
    }
}
