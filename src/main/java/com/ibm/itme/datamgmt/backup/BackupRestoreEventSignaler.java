/*
 * One shared signaler fans the end of a backup or restore out to every registered listener;
 * whoever runs the operation calls backupComplete or restoreComplete with its status.
 */
package com.ibm.itme.datamgmt.backup;

import com.ibm.itme.datamgmt.listeners.BackupRestoreListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Tells the registered listeners (console pages) that a backup or restore ended.
 */
public class BackupRestoreEventSignaler {

	private static final Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");
	private static final BackupRestoreEventSignaler INSTANCE = new BackupRestoreEventSignaler();

	/**
	 * Copy-on-write so listeners can be added or removed while a notification loop runs; each loop
	 * walks the list as it was when the loop began.
	 */
	private final List<BackupRestoreListener> listeners = new CopyOnWriteArrayList<BackupRestoreListener>();

	public static BackupRestoreEventSignaler getInstance() {
		return INSTANCE;
	}

	public void registerListener(BackupRestoreListener listener) {
		// Null and already-registered listeners are ignored, so each listener is called once per
		// event.
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void unregisterListener(BackupRestoreListener listener) {
		listeners.remove(listener);
	}

	public void backupComplete(BackupRestoreStatus status) {
		for (BackupRestoreListener l : listeners) {
			try {
				l.backupComplete(status);
			} catch (RuntimeException e) {
				logger.log(Level.WARNING, "Backup listener failed", e);
			}
		}
	}

	public void restoreComplete(BackupRestoreStatus status) {
		for (BackupRestoreListener l : listeners) {
			try {
				l.restoreComplete(status);
			} catch (RuntimeException e) {
				logger.log(Level.WARNING, "Restore listener failed", e);
			}
		}
	}
}
