/*
 * Shared between the thread running a manage or unmanage and the threads waiting for it. A waiter
 * synchronizes on getSemaphore and waits while getResult is IN_PROGRESS. complete writes the
 * status and the errors first and the result last, under that lock, and then notifies all waiters.
 */
package com.ibm.itme.datamgmt.rest;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.model.ChassisStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of a manage or unmanage run on a (possibly remote) appliance: in progress, success or
 * failure, the chassis status it left and its errors. Waiters use the semaphore; index names the
 * result in the ResultTracker.
 */
public class DatamgmtProcessResult {

	public enum Result { IN_PROGRESS, SUCCESS, FAILURE }

	/**
	 * Volatile so a reader without the lock sees the latest value; because complete writes it
	 * last, a finished value means the status and errors are already visible.
	 */
	private volatile Result result = Result.IN_PROGRESS;
	private ChassisStatus.Status status;
	private List<FRMDataMgmtException> exceptions = new ArrayList<FRMDataMgmtException>();
	private final Object semaphore = new Object();
	/**
	 * Stays -1 until setIndex gives the result its place.
	 */
	private int index = -1;

	public DatamgmtProcessResult() {
	}

	public DatamgmtProcessResult(Result result, ChassisStatus.Status status, List<FRMDataMgmtException> exceptions) {
		this.result = result;
		this.status = status;
		// A null list keeps the empty default, so getExceptions does not return null for results
		// built here.
		if (exceptions != null) {
			this.exceptions = exceptions;
		}
	}

	public Result getResult() { return result; }
	public ChassisStatus.Status getStatus() { return status; }
	public List<FRMDataMgmtException> getExceptions() { return exceptions; }
	public Object getSemaphore() { return semaphore; }
	public int getIndex() { return index; }
	public void setIndex(int index) { this.index = index; }

	/** Records the end of the run and wakes the waiters. */
	public void complete(Result result, ChassisStatus.Status status, List<FRMDataMgmtException> exceptions) {
		synchronized (semaphore) {
			this.status = status;
			if (exceptions != null) {
				this.exceptions = exceptions;
			}
			this.result = result;
			semaphore.notifyAll();
		}
	}
}
