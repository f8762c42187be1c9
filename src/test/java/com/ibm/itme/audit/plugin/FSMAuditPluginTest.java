/*
 * Checks that the audit plug-in forwards an appliance audit entry file from the folder named by
 * fsm.audit.dir into the server's audit log and deletes it. The test creates one entry file,
 * starts the server, waits for the file to go, then reads both logs.
 */
package com.ibm.itme.audit.plugin;

import static org.junit.Assert.assertTrue;

import com.ibm.itme.audit.AuditLogInterface;
import com.ibm.usmi.server.Launcher;
import com.ibm.usmi.services.auditing.IAuditService;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/** The audit plug-in, started by the server, moves the appliance's audit entries into the
 * server's audit log and clears them (at its start, else within its 60 s round). */
public class FSMAuditPluginTest {

    @Test
    public void entriesAreForwardedAndCleared() throws Exception {
        File dir = Files.createTempDirectory("fsmaudit").toFile();
        // Set before startServer so the plug-in watches this folder.
        System.setProperty("fsm.audit.dir", dir.getPath());
        File entry = new File(dir, "sysadmin_chnetcfg_eth0_20261212T1200_0.log");
        assertTrue(entry.createNewFile());
        Launcher.startServer();
        String records = "";
        // Up to 700 waits of 100 ms, 70 s in all, which covers one 60 s round; the loop ends early
        // once the file is gone.
        for (int i = 0; i < 700 && entry.exists(); i++) {
            Thread.sleep(100);
        }
        records = FSMAuditPlugin.getAuditService().getAuditRecords().toString();
        // The file name's parts are expected back in the record as user, command, argument,
        // sequence number and timestamp.
        assertTrue(records, records.contains("sysadmin chnetcfg eth0 0 20261212T1200"));
        assertTrue(!entry.exists());
        assertTrue(AuditLogInterface.getInstance().readEntries().isEmpty());
    }
}
