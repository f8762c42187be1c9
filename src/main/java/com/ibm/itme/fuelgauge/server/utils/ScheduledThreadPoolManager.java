package com.ibm.itme.fuelgauge.server.utils;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ScheduledThreadPoolManager {
	final static String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n" +
	"(C) COPYRIGHT 2012\n" +
	"All Rights Reserved. US Government Users restricted Rights -" +
	" \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
	/**
	 * ScheduledExecutorService
	 * Thread pool manager.
	 */
	private static ScheduledThreadPoolExecutor threadPool;

	/**
	 * mapping relationship between a thread and a scheduled future task
	 */
	private static Hashtable<Runnable, ScheduledFuture<?>> mapThreadToSchedule;
	
	/**
	 * mapping relationship between a thread and an interval
	 */
	private static Hashtable<Runnable, Integer> mapThreadToInterval;
	
	public ScheduledThreadPoolManager(){
	}
	
	static {
		threadPool = null;
		mapThreadToSchedule = new Hashtable<Runnable, ScheduledFuture<?>>();
		mapThreadToInterval = new Hashtable<Runnable, Integer>();
	}
	
	/**
	 * Initialize a scheduled interval of a thread.
	 * @param valSecds
	 */
	public static void initScheduleInterval(Runnable thread, int valSecds){
		// Only records the interval; nothing is scheduled until createThreadPool runs, so a thread
		// registered after that is never started.
		mapThreadToInterval.put(thread, valSecds);

	}
	
	/**
	 * Create a scheduled thread pool and schedule every registered thread at its interval.
	 * @param poolSize
	 */
	public static void createThreadPool(int poolSize){
		// A second call replaces the pool reference without shutting down the old one, and every
		// registered thread is scheduled again on the new pool.
		threadPool = new ScheduledThreadPoolExecutor(poolSize);

		Iterator<Runnable> iterator = mapThreadToInterval.keySet().iterator();
		while (iterator.hasNext()) {
			Runnable thread = iterator.next();
			int valSecds =  mapThreadToInterval.get(thread);

			// Initial delay 0 runs each thread at once; a zero or negative interval makes
			// scheduleAtFixedRate throw IllegalArgumentException.
			final ScheduledFuture<?> schedule =
					threadPool.scheduleAtFixedRate(thread, 0,
							valSecds, TimeUnit.SECONDS);
			mapThreadToSchedule.put(thread, schedule);
		}

	}

	/**
	 * re-schedule the interval of a thread
	 * @param thread
	 * @param valSecds
	 */
	public static void reScheduleOfAThread(Runnable thread, int valSecds){

		// -1 means keep the current interval. A thread never passed to initScheduleInterval gives
		// null here and throws NullPointerException.
		if (-1 != valSecds
				&&
				mapThreadToInterval.get(thread).intValue() != valSecds){
			// Before the pool exists only the stored interval changes, and createThreadPool picks
			// it up later.
			if(null != threadPool){
				ScheduledFuture<?> schedule = mapThreadToSchedule.get(thread);
				// cancel(true) interrupts a run in progress, so the thread may stop mid-task
				// before being rescheduled.
				schedule.cancel(true);
				threadPool.remove(thread);
				
				schedule =
						threadPool.scheduleAtFixedRate(thread, 0, valSecds, TimeUnit.SECONDS);
				mapThreadToSchedule.put(thread, schedule);
			}
			
			//set new value.
			mapThreadToInterval.put(thread, valSecds);
		}
	}
	
	/**
	 * re-schedule the interval of all threads
	 * @param valSecds
	 */
	public static void reScheduleAllThread(int valSecds){

		// Iterates only threads that have a schedule, so before createThreadPool this changes
		// nothing.
		Iterator<Runnable> iterator = mapThreadToSchedule.keySet().iterator();
		while (iterator.hasNext()) {
			Runnable thread = iterator.next();
			reScheduleOfAThread(thread, valSecds);
		}
	}
	
	/**
	 * get the interval of a thread.
	 * @param thread
	 */
	public static int getIntervalOfThread(Runnable thread){
		// Unboxing throws NullPointerException for a thread that was never registered.
		return mapThreadToInterval.get(thread);
	}
	
	/**
	 * Terminate the ScheduledExecutorService
	 */
	public static boolean terminateThreadPool(){
		boolean terminated = false;
		if(null != threadPool){
			// shutdown lets running tasks finish and keeps queued periodic runs from starting, but
			// does not wait; the schedule map keeps its stale futures.
			threadPool.shutdown();
			threadPool = null;
		}
		
		// Always true here, since threadPool is null on every path.
		terminated = (null == threadPool);
		return terminated;
	}
}
