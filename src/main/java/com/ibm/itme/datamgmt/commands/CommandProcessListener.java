/*
 * Bridges a long-running data service operation and the command that started it: the operation
 * calls the step methods, which print localized progress lines, and an end callback records the
 * outcome and wakes the command waiting on the shared semaphore. error and siblingManaged end as
 * failures here; subclasses end with managed or unmanaged.
 */
package com.ibm.itme.datamgmt.commands;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.listeners.ProcessingListener;
import com.ibm.itme.datamgmt.util.DMStringFetcher;

import java.io.PrintWriter;
import java.util.List;
import java.util.Locale;

/**
 * Processing listener of a command that waits for its operation: prints each step, and wakes the
 * command (waiting on the semaphore) when the operation ends. Subclasses decide which end is a
 * success (managed() / unmanaged()).
 */
public abstract class CommandProcessListener implements ProcessingListener {

	protected final PrintWriter out;
	protected final Object semaphore;
	/**
	 * Volatile so the command can read the outcome without taking the semaphore.
	 */
	protected volatile boolean successful = false;
	private volatile boolean finished = false;

	public CommandProcessListener(PrintWriter out, Object semaphore) {
		this.out = out;
		this.semaphore = semaphore;
	}

	/** Marks the operation ended and wakes the waiting command. */
	protected void finished() {
		synchronized (semaphore) {
			// Set under the semaphore's lock, so a command that checks isFinished inside
			// synchronized(semaphore) before waiting cannot miss the wake-up. Subclasses set
			// successful before calling this so the woken command reads the final outcome.
			finished = true;
			semaphore.notifyAll();
		}
	}

	public boolean isFinished() {
		return finished;
	}

	public boolean isSuccessful() {
		return successful;
	}

	private void step(String key) {
		// With no writer the steps stay silent but the operation still proceeds.
		if (out != null) {
			out.println(DMStringFetcher.getString(key, Locale.getDefault()));
			out.flush();
		}
	}

	public void refreshing() { step("REFRESHING"); }
	public void discoveryPending() { step("DISCOVERY_PENDING"); }
	public void discovered() { step("CHASSIS_DISCOVERED"); }
	public void unlockPending() { step("UNLOCK_PENDING"); }
	public void unlocked() { step("CHASSIS_UNLOCKED"); }
	public void finalizingManage() { step("FINALIZING_MANAGE"); }
	public void lockPending() { step("LOCK_PENDING"); }
	public void locked() { step("CHASSIS_LOCKED"); }
	public void deletePending() { step("DELETE_PENDING"); }

	public void siblingManaged() {
		step("SIBLING_MANAGED");
		successful = false;
		finished();
	}

	/** An error ends the operation as failed. */
	public void error(List<FRMDataMgmtException> exceptions) {
		// Each exception prints on its own line in the default locale; a null list prints nothing
		// but still ends the operation as failed.
		if (out != null && exceptions != null) {
			for (FRMDataMgmtException e : exceptions) {
				out.println(e.getLocalizedMessage(Locale.getDefault()));
			}
			out.flush();
		}
		successful = false;
		finished();
	}

	public abstract void managed();

	public abstract void unmanaged();
}
