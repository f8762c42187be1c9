package com.ibm.itme.common.listeners;

import com.ibm.usmi.services.IActionListener;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Listener that wakes up threads waiting on a semaphore when an action completes.
 *
 */
public class MEPAccessListener implements IActionListener {
	Logger logger;
	private Object semaphore = null;
	private PrintWriter out = null;
	/**
	 * Starts at 2, which getResultMessage reports as NOT_AVAIL until a notification arrives.
	 */
	private int result = 2;

	static final String COPYRIGHT =
			"\n\nLicensed Materials - Property of Example Vendor, \n" +
			"(C) COPYRIGHT 2010\n" +
			"All Rights Reserved. US Government Users restricted Rights - \n" +
			"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n"; //$NON-NLS-1$

	/**
     * Wait for completion 
	 * @param semaphore Synchronization object to wake up from
	 */
	public MEPAccessListener(Object semaphore)
	{
		super();
		logger = Logger.getLogger("com.ibm.itme.common");//$NON-NLS-1$
		this.semaphore = semaphore;
		this.out = null;
	}

	/**
     * Wait for completion Notification 
	 * @param semaphore Synchronization object to wake up from
	 * @param out print writer the result is written to
	 */
	public MEPAccessListener(Object semaphore, PrintWriter out)
	{
		super();
		logger = Logger.getLogger("com.ibm.itme.common");//$NON-NLS-1$
		this.semaphore = semaphore;
		this.out = out;
	}

	/**
     * Wait for completion 
	 * @param semaphore Synchronization object to wake up from
	 * @param out print stream the result is written to
	 */
	public MEPAccessListener(Object semaphore, PrintStream out)
	{
		super();
		logger = Logger.getLogger("com.ibm.itme.common");//$NON-NLS-1$
		this.semaphore = semaphore;
		// The stream is wrapped in a new PrintWriter without auto-flush.
		this.out = new PrintWriter(out);
	}

	/**
	 * actionResultNotification 
	 * @param reqID request identifier
	 * @param result result code of the action
	 */
	@Override
	public void actionResultNotification(Object reqID, int result)
	{
		// The result is stored under the semaphore before the waiters are woken, so a thread that
		// reads getResult right after waking sees it.
		synchronized(semaphore)
		{
			//Records the result.
			this.result = result;
			semaphore.notifyAll();
		}

		logger.log(Level.INFO,"requestAccessComplete: id = " + reqID + " result " + result );//$NON-NLS-1$ //$NON-NLS-2$
		if (out != null) 
		{
			out.write("requestAccessComplete: id = " + reqID + " result " + result + " " +getResultMessage(null) );//$NON-NLS-1$ //$NON-NLS-2$
			out.flush();
		}
	}

	/**
	 * getResultMessage
	 * @param locale target locale (not used)
	 */
	public String getResultMessage(Locale locale)
	{
		String strResult="";
		switch(result)
		{		
		case 0:
			strResult="OK";
			break;
		case 1:
			strResult="UNSUPPORTED";
			break;
		case 2:
			strResult="NOT_AVAIL";
			break;
		case 3:
			strResult="NOT_ACCESSABLE";
			break;
		case 4:
			strResult="NOT_AUTHORIZED";
			break;
		case 5:
			strResult="FAILED";
			break;
		case 6:
			strResult="RESULT_OK_WITH_ERRORS";
			break;
		case 7:
			strResult="RESULT_OK_IN_PROGRESS";
			break;
		// Codes outside 0 to 7 yield an empty string.
		default:
		}
		return strResult;
	}

	/**
	 * getResult
	 */
	public int getResult()
	{
		return result;
	}

	/**
	 * getSemaphore
	 */
	public Object getSemaphore()
	{
		return semaphore;
	}

	/**
	 * @param semaphore the semaphore to set
	 */
	public void setSemaphore(Object semaphore) {
		// Replacing the semaphore affects only later notifications; a thread waiting on the old
		// object is never woken by this listener.
		this.semaphore = semaphore;
	}

}
