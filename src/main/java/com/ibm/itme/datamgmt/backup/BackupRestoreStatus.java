/*
 * Synchronized record of one backup or restore, moved through its states by start, succeed and
 * fail and handed to the listeners of BackupRestoreEventSignaler.
 */
package com.ibm.itme.datamgmt.backup;

import com.ibm.itme.datamgmt.FRMDataMgmtException;

/**
 * Progress of one backup or restore: not started, running, succeeded, or failed with its error
 * and the script's return code.
 */
public class BackupRestoreStatus {

	public enum Status { NOT_STARTED, IN_PROGRESS, SUCCESS, ERROR }

	private Status status = Status.NOT_STARTED;
	private FRMDataMgmtException error;
	private int returnCode;

	public synchronized void start() {
		status = Status.IN_PROGRESS;
		// Clears a previous error but keeps the old return code until succeed or fail sets a new
		// one.
		error = null;
	}

	public synchronized void succeed() {
		status = Status.SUCCESS;
		// Leaves any earlier error in place; only start clears it.
		returnCode = 0;
	}

	public synchronized void fail(FRMDataMgmtException error, int returnCode) {
		status = Status.ERROR;
		this.error = error;
		this.returnCode = returnCode;
	}

	public synchronized Status getStatus() { return status; }
	public synchronized boolean isSuccess() { return status == Status.SUCCESS; }
	public synchronized boolean isError() { return status == Status.ERROR; }
	public synchronized boolean isInProgress() { return status == Status.IN_PROGRESS; }
	public synchronized FRMDataMgmtException getError() { return error; }
	public synchronized int getReturnCode() { return returnCode; }

	public synchronized String toString() {
		// IN_PROGRESS prints alone; a failure with return code 3 prints ERROR, the error's bundle
		// key and rc=3.
		return status + (error != null ? " " + error.getBundleKey() + " rc=" + returnCode : "");
	}
}
