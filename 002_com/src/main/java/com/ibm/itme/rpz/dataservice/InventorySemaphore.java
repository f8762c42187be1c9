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
	 * Lazy singleton without synchronization, so two threads that call getInstance at the same
	 * moment can each create an instance.
	 */
	private static InventorySemaphore instance = null;
	
	/**
	 * Read and written only inside synchronized methods of this instance.
	 */
	private boolean isInventorySemaphoreAcquired = false;
	private boolean waitingForSemaphore = false;
	private Object InventoryWorkSemaphore = new Object();
	
	/**
	 * Singleton pattern
	 * 
	 * @return the InventorySemaphore instance
	 */
	public static InventorySemaphore getInstance() 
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
		 * The current thread will be unblocked when a notifyAll is invoked
		 * or when the timeout elapses.
		 */
		if(isInventorySemaphoreAcquired == true)
		{
			// The wait runs while this object's monitor is still held. That blocks
			// releaseSemaphore, which is also synchronized, until the 100000 ms timeout runs out.
			synchronized(InventoryWorkSemaphore)				
			{
				try 
				{					
					logger.log(Level.INFO, "WAITING. Waiting for Inventory work semaphore to be released.");
					waitingForSemaphore = true;
					// Returns on notify, on timeout or spuriously. Acquisition then goes ahead
					// anyway, with no check of the flag again.
					InventoryWorkSemaphore.wait(TIMEOUT_FOR_BLOCK_Inventory);
					waitingForSemaphore = false;
					logger.log(Level.INFO, "RELEASED. Released Inventory work semaphore.");					
				} 
				catch (InterruptedException e) 
				{
					// The interrupt is logged and not restored. Acquisition still goes ahead
					// below, and waitingForSemaphore stays true.
					logger.log(Level.SEVERE, "EXCEPTION. Attempting to acquire semaphore.", e);				
				}
			}
		}

		/*
		 * Set the binary semaphore for the current thread.
		 */
		logger.log(Level.INFO, "AQUIRED Inventory SEMAPHORE. For thread id := " + threadId);
		// Reached both after a successful wait and after a timeout, so the caller always leaves
		// holding the flag.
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
			synchronized(InventoryWorkSemaphore)
			{
				InventoryWorkSemaphore.notifyAll();
			}
		}
	}	


	public synchronized boolean isInventorySemaphoreAcquired()
	{
		return isInventorySemaphoreAcquired;
	}	
}
