package com.ibm.itme.datamgmt.rest;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to keep track of data management processing results.
 * During data management processing, DatamgmtProcessResult objects are
 * accumulated in an instance of ResultTracker.
 * 
 * Each DatamgmtProcessResult is assigned an index.   This index is
 * returned in processing responses so that the client can correlate
 * responses to processing results.
 * 
 * Clients can call getResult, passing a result index that was returned
 * from a processing call.  If the result is in progress,
 * ResultTracker will wait (not busy) up to TIMEOUT milliseconds
 * to receive notification that the processing result is no longer
 * in progress.  If by the end of the timeout period the result
 * is still not available, getResult will return a DatamgmtProcessResult
 * with an IN_PROGRESS result.
 * 
 * Example client processing of a result:
 * 
 * DatamgmtProcessResult result = resultTracker.getResult(index);
 * while (result.getResult() == DatamgmtProcessResult.Result.IN_PROGRESS)
 * {
 *   // Display a message to the user about longer processing time to
 *   // unmanage the chassis
 *   
 *   // Try again, waiting up to TIMEOUT milliseconds
 *   result = resultTracker.getResult(index);
 * }
 * 
 * At this point you know you have the actual result (success or failure)
 * or that an unexpected error occurred and the result is null.
 * 
 * FYI - A DatamgmtProcessResult will be null if an invalid index is
 * passed to ResultTracker.getResult.
 * 
 *

 * Module:      com.ibm.itme.datamgmt.rest
 *
 *
 */
public class ResultTracker
{
  static final String COPYRIGHT =
    "\n"+
    "\n"+
    "Licensed Materials - Property of Acme, \n"+
    "(C) COPYRIGHT 2011\n"+
    "All Rights Reserved. US Government Users restricted Rights - \n"+
    "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n"+
    "\n"+
    "\n";
  
  /**
   * Upper bound in milliseconds for one wait in getResult. It is public and non-final, so a change
   * affects every tracker and every later call.
   */
  public static long TIMEOUT = 10000;
  private List<DatamgmtProcessResult> results;

  public ResultTracker()
  {
    results = new ArrayList<DatamgmtProcessResult>();
  }

  /**
   * Add a result to this processing tracker
   * 
   * @param result A DatamgmtProcessResult
   */
  public synchronized void addResult(DatamgmtProcessResult result)
  {
    // The index comes from the list position, so results must never be removed or reordered, or
    // previously returned indexes would point at other entries.
    results.add(result);
    // indexOf uses equals and returns the first match, so adding a result equal to an earlier one
    // gives it the earlier index rather than its own position.
    int index = results.indexOf(result);
    result.setIndex(index);
  }

  /**
   * Returns the DatamgmtProcessResult for the given id.  The id
   * is associated with the DatamgmtProcessResult object when
   * it is added to this ResultTracker.
   * 
   * @param id Id for the result
   * 
   * @return A DatamgmtProcessResult, or null if the id is invalid
   */
  public DatamgmtProcessResult getResult(int id)
  {
    DatamgmtProcessResult returnVal;
    DatamgmtProcessResult result = null;
    // Negative or out of range ids fall through with result null, which the caller sees as a null
    // return rather than an exception.
    synchronized (this)
    {
      if (id >= 0 && id < results.size())
      {
        result = results.get(id);
      }
    }
    if (result == null)
    {
      returnVal = null;
    }
    else
    {
      // The state is checked once before waiting, so a notify sent between this check and the wait
      // is missed and the caller waits the full TIMEOUT.
      if (result.getResult() == DatamgmtProcessResult.Result.IN_PROGRESS)
      {
        // Wait for result
        Object semaphore = result.getSemaphore();
        synchronized (semaphore)
        {
          try
          {
            // Returns after TIMEOUT, on notification or spuriously; the caller must check the
            // state again because it may still be IN_PROGRESS.
            semaphore.wait(TIMEOUT);
          }
          catch (InterruptedException e)
          {
            // Return the result as it is, possibly still in progress
          }
        }
      }
      else
      {
        // Not in progress.  Result is ready
      }
      returnVal = result;
    }
    return returnVal;
  }
}
