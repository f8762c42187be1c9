/*
 * Stores the latest action result in a volatile field, so another thread polling getResult sees
 * it; until a notification arrives, getResult returns NOT_AVAIL. The request id is only logged,
 * and the locale is ignored.
 */
package com.ibm.itme.datamgmt.listeners;

import com.ibm.usmi.services.IActionListener;

import java.util.logging.Logger;

/**
 * Result of the access request to a storage system (the storage system code waits for the access
 * state itself; the result is logged and kept).
 */
public class SCUAccessListener implements IActionListener {

	private static final Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");

	private volatile int result = IActionListener.NOT_AVAIL;

	public void actionResultNotification(Object reqID, int result) {
		this.result = result;
		logger.fine("Storage system access request " + reqID + " result: " + result);
	}

	public int getResult() {
		return result;
	}

	public String getResultMessage(java.util.Locale locale) {
		return "Storage system access request result: " + result;
	}
}
