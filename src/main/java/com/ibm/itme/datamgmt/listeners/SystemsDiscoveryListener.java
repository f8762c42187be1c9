/*
 * Sets result and complete under the semaphore's monitor and wakes all waiters; result reads -1
 * until then. A waiter should test isComplete while holding that monitor before it waits, because
 * a notifyAll sent before the wait is lost.
 */
package com.ibm.itme.datamgmt.listeners;

import com.ibm.usmi.services.discovery.IDiscoveryStatusListener;

/**
 * Discovery of systems that a caller waits for on the semaphore: the end wakes it, with the result.
 */
public class SystemsDiscoveryListener implements IDiscoveryStatusListener {

	private final Object semaphore;
	private volatile boolean complete;
	private volatile int result = -1;

	public SystemsDiscoveryListener(Object semaphore) {
		this.semaphore = semaphore;
	}

	public void discoveryComplete(String discoveryIdentifier, int result) {
		synchronized (semaphore) {
			this.result = result;
			this.complete = true;
			semaphore.notifyAll();
		}
	}

	public void discoveryProgressUpdate(String discoveryIdentifier, int progressPercent) {
	}

	public boolean isComplete() {
		return complete;
	}

	public int getResult() {
		return result;
	}
}
