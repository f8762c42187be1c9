package com.ibm.itme.common.listeners;

import com.ibm.usmi.services.IActionListener;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class handles the return from a call to perform an action. This class is
 * called when the performing access method completes.
 */
public class MEPAccessListener implements IActionListener {

	static final String COPYRIGHT =
			"\n\nLicensed Materials - Property of Example Corp, \n" +
			"(C) COPYRIGHT 2010\n" +
			"All Rights Reserved. US Government Users restricted Rights - \n" +
			"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";


	Logger logger = Logger.getLogger("com.ibm.itme.common");

	private Object semaphore = null;
	private PrintWriter out = null;
	/**
	 * Starts as 2 (NOT_AVAIL) so a result read before any notification reports not available.
	 */
	private int result = 2;	// NOT_AVAIL

	/**
	 * Construct a MEPAccessListener to set the output parameters and the
	 * semaphore to signal when the access has completed
	 * 
	 * @param semaphore
	 *            The synchronization object to notify when the access completes
	 */
	public MEPAccessListener(Object semaphore) {
		this.semaphore = semaphore;
	}

	/**
	 * Construct a MEPAccessListener to set the output parameters and the
	 * semaphore to signal when the access has completed
	 * 
	 * @param semaphore
	 *            The synchronization object to notify when the access completes
	 * @param out
	 *            The PrintWriter to write the final access result to
	 */
	public MEPAccessListener(Object semaphore, PrintWriter out) {
		this.out = out;
		this.semaphore = semaphore;
	}

	/**
	 * Construct a MEPAccessListener to set the output parameters and the
	 * semaphore to signal when the access has completed
	 * 
	 * @param semaphore
	 *            The synchronization object to notify when the access completes
	 * @param out
	 *            The PrintStream to write the final access result to
	 */
	public MEPAccessListener(Object semaphore, PrintStream out) {
		// The PrintStream is wrapped without auto-flush; each result is flushed after it is
		// written.
		this.out = new PrintWriter(out);
		this.semaphore = semaphore;
	}

	/**
	 * Receives the result of the access that was just performed
	 * 
	 */
	public void actionResultNotification(Object reqID, int result) {

		// Store the result before waking the waiting thread so it sees it
		this.result = result;

		// We got the result, wake up the main thread that is waiting for us
		synchronized (semaphore) {
			semaphore.notifyAll();
		}

		// Generate output message and log it
		logger.log(Level.INFO, "requestAccessComplete: id = " + reqID + " result " + result);
		// No line separator is written after the message, so several results on one writer run
		// together.
		if (out != null) {
			out.write("requestAccessComplete: id = " + reqID + " result " + result + " " + getResultMessage(null));
			out.flush();
		}
	}


	/*
	 * Helper method to create a readable result
	 */
	public String getResultMessage(Locale locale) {
		String strResult = "";
		switch (result) {
		case 0:
			strResult = "OK";
			break;
		case 1:
			strResult = "UNSUPPORTED";
			break;
		case 2:
			strResult = "NOT_AVAIL";
			break;
		case 3:
			strResult = "NOT_ACCESSABLE";
			break;
		case 4:
			strResult = "NOT_AUTHORIZED";
			break;
		case 5:
			strResult = "FAILED";
			break;
		case 6:
			strResult = "RESULT_OK_WITH_ERRORS";
			break;
		case 7:
			strResult = "RESULT_OK_IN_PROGRESS";
			break;
		}

		return strResult;
	}

	/**
	 * Returns the flag indicating how the effector has responded to a given
	 * request.
	 * 
	 * @return result - The result for security requests.
	 */
	public int getResult() {
		return result;
	}

	/**
	 * @return the semaphore
	 */
	public Object getSemaphore() {
		return semaphore;
	}

	/**
	 * @param semaphore the semaphore to set
	 */
	public void setSemaphore(Object semaphore) {
		// Replacing the semaphore after a thread has started waiting on the old one means that
		// thread is never notified.
		this.semaphore = semaphore;
	}
}
