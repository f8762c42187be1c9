/*
 * Gives each signaler subclass its own executor, built with MAX_THREADS; subclasses submit to it
 * and shutdown stops it.
 */
package com.ibm.itme.datamgmt.event;

import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;

/**
 * Base of the signalers that deliver each event to each listener on a pool thread.
 */
public class ThreadedSignaler {

	protected static final int MAX_THREADS = 5;

	protected ManagedThreadPoolExecutor threadPool = new ManagedThreadPoolExecutor(MAX_THREADS);

	public void shutdown() {
		threadPool.shutdown();
	}
}
