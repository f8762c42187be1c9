package com.ibm.itme.datamgmt.rest.client;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.impl.DataModelController;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.ChassisStatus;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.itme.datamgmt.rest.DatamgmtJSONMarshaller;
import com.ibm.itme.datamgmt.rest.DatamgmtProcessResult;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

/**
 * Client used to manage a chassis through the REST API.
 * The chassis is managed remotely on the target FRM and is then
 * unmanaged from the FRM that originally owned it.
 * 
 * <li>If the original FRM of this Chassis is local, use the service 
 * directly to perform the chassis unmanage</li>
 * <li>If the original FRM of this Chassis is remote, perform the 
 * chassis unmanage remotely</li>
 *
 *

 * Module:      com.ibm.itme.datamgmt.rest.client
 *
 *
 */
public class DatamgmtRestManageClient 
    extends DatamgmtRestClient
{
  /**
   * Held only as an embedded string constant; nothing in this class reads it.
   */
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
   * Snapshot of the chassis owner taken at construction; null means the chassis had no owner and
   * no unmanage is done after the manage.
   */
  private LogicalFRM originalFRM;
  
  public DatamgmtRestManageClient(Chassis chassis, LogicalFRM targetFRM, 
      DataModelController controller) throws CloneNotSupportedException, UnknownHostException
  {
    super(chassis, targetFRM, controller);
    // Clone the Logical FRM that owns this chassis.   This is the 
    // FRM that the subsequent unmanage will be performed on.
    LogicalFRM parent = ((LogicalFRM) chassis.getParent());
    if (parent == null)
    {
      originalFRM = null;
    }
    else
    {
      // The read lock is held only while cloning so the copy is taken from a consistent model; it
      // is released in finally even when cloning fails.
      controller.readLock().lock();
      try
      {
        originalFRM = (LogicalFRM) parent.clone(); 
      }
      catch(CloneNotSupportedException e)
      {
        logger.logp(Level.WARNING, this.getClass().toString(), "DataMgmtRestClient1", "Unable to clone frm: "+ e.getMessage());
        // Rethrown after logging, so construction fails and no client exists without its original
        // FRM copy.
        throw e;
      }
      finally
      {
        controller.readLock().unlock();
      }
    }

  }
  
  public DatamgmtRestManageClient(Chassis chassis, LogicalFRM targetFRM, 
      String frmUserId, String frmPassword, DataModelController controller) throws CloneNotSupportedException, UnknownHostException
  {
    super(chassis, targetFRM, frmUserId, frmPassword, controller);
    // Clone the Logical FRM that owns this chassis.   This is the 
    // FRM that the subsequent unmanage will be performed on.
    LogicalFRM parent = ((LogicalFRM) chassis.getParent());
    if (parent == null)
    {
      originalFRM = null;
    }
    else
    {
      controller.readLock().lock();
      try
      {
        originalFRM = (LogicalFRM) parent.clone(); 
      }
      catch(CloneNotSupportedException e)
      {
        logger.logp(Level.WARNING, this.getClass().toString(), "DataMgmtRestClient2", "Unable to clone frm: "+ e.getMessage());
        throw e;
      }
      finally
      {
        controller.readLock().unlock();
      }
    }
  }

  /**
   * Manages the chassis remotely on the target FRM, waits for the
   * manage result and then unmanages the chassis from the FRM that
   * originally owned it.
   */
  @Override
  public void run()
  {
    ChassisStatus status = this.chassis.getStatus();
    // Saved before the pending state is set so every failure path can put the chassis back in the
    // state it had.
    ChassisStatus.State originalState = status.getState();
    // Set the chassis status so it shows up in the GUI
    controller.setChassisStatus(this.chassis, ChassisStatus.State.SIBLING_MANAGE_PENDING, ChassisStatus.Status.SIBLING_MANAGE_PENDING, null);
    DatamgmtProcessResult result;
    
    // Perform sibling manage operation
    try
    {
      // Begin remotely managing chassis
      result = doManage(this.chassis);
      // Log the result
      logger.severe("Result: " + DatamgmtJSONMarshaller.datamgmtProcessResultToJSONString(result));
    }
    catch(Exception e)
    {
      logger.severe("Unable to perform remote manage, exception thrown: " + e.getMessage());
      // There's nothing to roll back.
      // Clear the state, then restore the original state with an error status.
      FRMDataMgmtException resultException = new FRMDataMgmtException("Exception during Remote Manage: " + e.getMessage(), e);
      List<FRMDataMgmtException> exceptions = new ArrayList<FRMDataMgmtException>();
      exceptions.add(resultException);
      // Status is first set with a null state and then with the original state; both calls are
      // made on every failure path, so the two-step order is kept throughout.
      controller.setChassisStatus(this.chassis, null, ChassisStatus.Status.ERROR, exceptions);
      controller.setChassisStatus(this.chassis, originalState, ChassisStatus.Status.ERROR, exceptions);
      return;
    }
    
    // Wait (not busy) for the manage result
    try
    {
      // The manage result from doManage may still be in progress; waitForResult replaces it with
      // the one observed on the target FRM.
      result = waitForResult(this.chassis, this.targetFRM, result);
      // Log the result
      logger.info("Result: " + DatamgmtJSONMarshaller.datamgmtProcessResultToJSONString(result));
    }
    catch(Exception e)
    {
      logger.severe("Unable to wait for result, exception thrown: " + e.getMessage());
      // There's nothing to roll back.
      // Clear the state, then restore the original state with an error status.
      FRMDataMgmtException resultException = 
          new FRMDataMgmtException("Exception during Remote Manage while waiting for result: " + e.getMessage(), e);
      List<FRMDataMgmtException> exceptions = new ArrayList<FRMDataMgmtException>();
      exceptions.add(resultException);
      controller.setChassisStatus(this.chassis, null, ChassisStatus.Status.ERROR, exceptions);
      controller.setChassisStatus(this.chassis, originalState, ChassisStatus.Status.ERROR, exceptions);
      return;
    }

    // Manage result has been received, perform the unmanage on the original FRM
    List<FRMDataMgmtException> overallExceptions = new ArrayList<FRMDataMgmtException>();
    // The new list created on the line above is discarded, and overallExceptions is the result's
    // own list, so later adds also change result.getExceptions().
    overallExceptions = result.getExceptions(); 
    // Only FAILURE stops here; any other result, including one still in progress, goes on to the
    // unmanage.
    if (result.getResult() == DatamgmtProcessResult.Result.FAILURE)
    {
      // The result failed
      // Restore the original state with an error status, but don't
      // unmanage.  The user can try again as necessary.
      logger.severe("Remote manage returned failure.");
      FRMDataMgmtException exception = new FRMDataMgmtException("Remote management failure.");
      List<FRMDataMgmtException> exceptions = new ArrayList<FRMDataMgmtException>();
      exceptions.add(exception);
      exceptions.addAll(overallExceptions);
      controller.setChassisStatus(this.chassis, null, ChassisStatus.Status.ERROR, exceptions);
      controller.setChassisStatus(this.chassis, originalState, ChassisStatus.Status.ERROR, exceptions);
      return;
    }

    // Exceptions from the unmanage are appended to overallExceptions, which is the same list as
    // result.getExceptions().
    boolean unmanageResult = unmanageChassis(overallExceptions);
    if(unmanageResult)
    {
      // Manage and unmanage succeeded. 
      // Set the state to SIBLING_MANAGED with the status
      // of the manage result.
      controller.setChassisStatus(this.chassis, ChassisStatus.State.SIBLING_MANAGED, result.getStatus(), result.getExceptions());
    }
    else
    {
      // Manage succeeded, unmanage failed.
      // Set the state to SIBLING_MANAGED and
      // status to ERROR with exceptions
      overallExceptions.add(new FRMDataMgmtException("Errors occurred while remotely managing the chassis.  The chassis is remotely managed."));
      // The state stays SIBLING_MANAGED because the remote manage succeeded, even though the
      // unmanage on the original FRM failed.
      controller.setChassisStatus(this.chassis, null, ChassisStatus.Status.ERROR, overallExceptions);
      controller.setChassisStatus(this.chassis, ChassisStatus.State.SIBLING_MANAGED, ChassisStatus.Status.ERROR, overallExceptions);
    }
    
  }

  /**
   * Perform the unmanage of the chassis.   If the original FRM is
   * local, use the service directly.
   * If it's not local, perform the unmanage remotely.
   * 
   * @param overallExceptions List that collects exceptions that occur
   * 
   * @return true if successful, false if not.
   */
  private boolean unmanageChassis(List<FRMDataMgmtException> overallExceptions)
  {
    boolean returnVal;
    if(originalFRM == null)
    {
      // Return true because the remote manage was successful.
      // There is no further action to be performed.
      returnVal = true; 
    }
    else if (originalFRM.isLocal())
    {
      // Perform the unmanage locally
      UnmanageProcessingListener unmanageListener = new UnmanageProcessingListener();
      try
      {
        // If this call throws, the exception is recorded and the listener is ended as failed, so
        // the wait below does not block.
        this.service.unmanageChassis(this.chassis.getIPv4(),
            null, null, null, unmanageListener);
      }
      catch (FRMDataMgmtException e)
      {
        FRMDataMgmtException resultException = new FRMDataMgmtException("Exception during local Unmanage: " + e.getMessage(), e);
        overallExceptions.add(resultException);
        unmanageListener.error(null);
      } 
      
      // Wait for local unmanage to complete
      Object semaphore = unmanageListener.getSemaphore();
      synchronized (semaphore)
      {
        try
        {
          // The listener sets its done flag under the semaphore before it notifies, so an unmanage
          // that ended before this point is not waited for.
          while (!unmanageListener.isDone())
          {
            semaphore.wait();
          }
        }
        catch (InterruptedException e)
        {
          logger.severe("Interrupted semaphore while unmanaging locally");
        }
      }
      // After an interrupt the listener result is read as it stands, which may not reflect a
      // finished unmanage.
      returnVal = unmanageListener.getResult();
    }
    else
    {
      // Perform the unmanage remotely on the original FRM.
      try
      {
        DatamgmtProcessResult result = doUnmanage(this.chassis);
        result = waitForResult(this.chassis, originalFRM, result);
        // Only SUCCESS counts; FAILURE or a result still in progress both return false.
        if(result.getResult() == DatamgmtProcessResult.Result.SUCCESS)
        {
          returnVal = true;
        }
        else
        {
          returnVal = false;
        }

      }
      catch(Exception e)
      {
        // An exception occurred
        FRMDataMgmtException resultException = new FRMDataMgmtException("Exception during Remote Unmanage: " + e.getMessage(), e);
        overallExceptions.add(resultException);
        returnVal = false;
      }
    }
    return returnVal;
  }

}
