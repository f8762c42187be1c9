package com.ibm.itme.rpz.server.utils;

import com.ibm.itme.rpz.server.plugin.Activator;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class can be used to throttle the logging down to minimize
 * the number of messages written to the log file in a short time period.
 *
 *
 */
public class LogGovernor
{

	static final String COPYRIGHT = 
				"\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2012"
				+ "\nAll Rights Reserved. US Government Users restricted Rights - "
				+ "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

	/**
	 * The logger instance for the current plugin.
	 **/
	private static Logger mLogger = Activator.getLogger();

	private AtomicLong mNumExceptions;
	
	private AtomicLong mStartTime;
	
	private long mTimeLimit;

	private long mLogThreshold;

	/**
	 * Creates a log governor.  A typical use case is
	 * to throttle exception logging.
	 * 
	 * @param iTimeLimit Time limit for log governor
	 * @param iLogThreshold Threshold to stop logging exceptions
	 */
	public LogGovernor(long iTimeLimit, long iLogThreshold)
	{
		this.mNumExceptions = new AtomicLong(0);
		this.mStartTime = new AtomicLong(0);
		this.mTimeLimit = iTimeLimit;
		this.mLogThreshold = iLogThreshold;
		
		// Initialize this for the first occurrence of a log
		long mNow = System.nanoTime();
		// Starting the window now means even the first exception is held back until the time limit
		// has passed.
		mStartTime.set(mNow);
	}
	
	/**
	 * This method handles logging of an exception with a log message.
	 * 
	 * @param iLevel Level
	 * @param iMessage Message
	 * @param iExcept Exception
	 */
	public void log(Level iLevel, String iMessage, Exception iExcept)
	{
		logp(iLevel, null, null, iMessage, iExcept);
	}

	/**
	 * As log, with the source class and method of the message.
	 * 
	 * @param iLevel Level
	 * @param iClass source class
	 * @param iMethod source method
	 * @param iMessage Message
	 * @param iExcept Exception
	 */
	public void logp(Level iLevel, String iClass, String iMethod, String iMessage, Exception iExcept)
	{
		// Elapsed time uses nanoTime, so the difference stays correct across wall clock changes.
		long mNow = System.nanoTime();

		// Keep track of the number of exceptions
		mNumExceptions.getAndIncrement();

		// The count is read again after the increment, and the check and reset are not atomic, so
		// concurrent callers can log twice or lose counts.
		if (mNumExceptions.get() == 1)
		{
			// Handle the case when the time and # exceptions are satisfied
			if (mNow - mStartTime.get() >= mTimeLimit)
			{
				// The message is prefixed with the count of exceptions in this window, e.g. "5" +
				// message.
				mLogger.logp(iLevel, iClass, iMethod, mNumExceptions.get() + iMessage + iExcept,
							iExcept);
				mNumExceptions.set(0);
				mStartTime.set(mNow);
			}
		}
		else if (mNumExceptions.get() < mLogThreshold)
		{
			// Handle the case when the time and # exceptions fall below the cutoff
			if (mNow - mStartTime.get() >= mTimeLimit)
			{
				mLogger.logp(iLevel, iClass, iMethod, mNumExceptions.get() + iMessage + iExcept,
							iExcept);
				mNumExceptions.set(0);
				mStartTime.set(mNow);
			}
		}
		else if (mNumExceptions.get() >= mLogThreshold)
		{
			// Handle the case when a hard limit is reached
			mLogger.logp(iLevel, iClass, iMethod, mNumExceptions.get() + iMessage + iExcept,
						iExcept);
			mNumExceptions.set(0);
			mStartTime.set(mNow);
		}
	}

}
