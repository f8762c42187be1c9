package com.ibm.itme.datamgmt.rest.client;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.listeners.ProcessingListener;

import java.util.List;

/**
 * Waits for a local unmanage: the result is true once the chassis is unmanaged, false when it
 * ends otherwise; waiters on the semaphore are woken at the end.
 */
public class UnmanageProcessingListener implements ProcessingListener {

	private final Object semaphore = new Object();
	private volatile boolean result = false;
	private boolean done = false;

	public Object getSemaphore() {
		return semaphore;
	}

	public boolean getResult() {
		return result;
	}

	/** Whether the unmanage has ended; read while holding the semaphore. */
	public boolean isDone() {
		return done;
	}

	private void end(boolean success) {
		synchronized (semaphore) {
			result = success;
			done = true;
			semaphore.notifyAll();
		}
	}

	public void unmanaged() { end(true); }
	public void managed() { end(false); }
	public void siblingManaged() { end(true); }
	public void error(List<FRMDataMgmtException> exceptions) { end(false); }
	public void refreshing() { }
	public void discoveryPending() { }
	public void discovered() { }
	public void unlockPending() { }
	public void unlocked() { }
	public void finalizingManage() { }
	public void lockPending() { }
	public void locked() { }
	public void deletePending() { }
}
