package com.ibm.itme.rpz.dataservice;

import com.ibm.itme.rpz.utils.GlobalLogger;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Hand-made binary lock over the inventory transaction. It does not record which threadId holds
 * it.
 */
public class InventorySemaphore 
{
	// @formatter:off
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, "
			+ "\n(C) COPYRIGHT 2011" + "\nAll Rights Reserved. US Government Users restricted Rights - "
			+ "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n\n";
	// @formatter:on

	public Logger logger = GlobalLogger.getLogger();

	/**
	 * Lazy singleton; getInstance is synchronized so only one instance is created.
	 */
	private static InventorySemaphore instance = null;
	
	/**
	 * Read and written only inside synchronized methods of this instance.
	 */
	private boolean isInventorySemaphoreAcquired = false;
	private boolean waitingForSemaphore = false;
	
	/**
	 * Singleton pattern
	 * 
	 * @return the InventorySemaphore instance
	 */
	public static synchronized InventorySemaphore getInstance() 
	{
		if (instance == null) 
		{
			instance = new InventorySemaphore();
		}

		return instance;
	}	
	
	/**
	 * This method is used to set a binary semaphore or lock for the Inventory Transaction. 
	 * 
	 * @param threadId
	 * To uniquely identify the thread that wants to get hold of the semaphore
	 */
	public synchronized void acquireSemaphore(long threadId)
	{
		/*
		 * TIMEOUT_FOR_BLOCK_Inventory is a period of 100 seconds
		 */
		int TIMEOUT_FOR_BLOCK_Inventory = 100000;

		/*
		 * If the binary semaphore is already acquired by another thread
		 * then block the current thread. 
		 * The current thread wakes when a notifyAll is invoked
		 * or when the timeout elapses, and then checks the semaphore again.
		 */
		while(isInventorySemaphoreAcquired == true)
		{
			// The wait is on this object's monitor, which it releases, so
			// releaseSemaphore can run while this thread waits.
			synchronized(this)				
			{
				try 
				{					
					logger.log(Level.INFO, "WAITING. Waiting for Inventory work semaphore to be released.");
					waitingForSemaphore = true;
					// Returns on notify, on timeout or spuriously. The loop then checks the
					// flag again.
					wait(TIMEOUT_FOR_BLOCK_Inventory);
					waitingForSemaphore = false;
					logger.log(Level.INFO, "RELEASED. Released Inventory work semaphore.");					
				} 
				catch (InterruptedException e) 
				{
					// The interrupt is logged and not restored. The loop checks the flag
					// again, and waitingForSemaphore stays true.
					logger.log(Level.SEVERE, "EXCEPTION. Attempting to acquire semaphore.", e);				
				}
			}
		}

		/*
		 * Set the binary semaphore for the current thread.
		 */
		logger.log(Level.INFO, "AQUIRED Inventory SEMAPHORE. For thread id := " + threadId);
		// Reached only once the flag is clear, so the caller leaves holding the flag.
		isInventorySemaphoreAcquired = true;
	}
	
	
	/**
	 * This method is used to release the semaphore held by a particular thread. 
	 * Threads waiting for the semaphore are notified.
	 * 
	 * @param threadId
	 */
	public synchronized void releaseSemaphore(long threadId)
	{
		logger.log(Level.INFO, "RELEASED Inventory SEMAPHORE. For thread id := " + threadId);
		// The flag is cleared whatever the threadId, so any caller can release a semaphore held by
		// another thread.
		isInventorySemaphoreAcquired = false;
		// Notification is skipped unless a waiter has flagged itself.
		if(waitingForSemaphore == true) 
		{
			synchronized(this)
			{
				notifyAll();
			}
		}
	}	


	public synchronized boolean isInventorySemaphoreAcquired()
	{
		return isInventorySemaphoreAcquired;
	}	
}
