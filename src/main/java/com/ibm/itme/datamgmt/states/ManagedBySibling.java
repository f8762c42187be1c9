/*
 * Models the state of a chassis that a sibling system manages. Constructing it immediately sets
 * SIBLING_MANAGED, publishes that status and sets managedBySibling to true. That flag is later
 * passed to every pending state requested from the generator. manage() tries discovery first, then
 * access to the endpoint, and hands off to a pending state whenever a listener is returned. Any
 * failure sets ERROR, publishes it and rethrows. A successful lock removes LDAP replication and
 * then deletes the endpoint, or moves the chassis to unmanaged when it has none. delete is
 * ignored.
 */
package com.ibm.itme.datamgmt.states;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.listeners.AccessListener;
import com.ibm.itme.datamgmt.listeners.DiscoveryListener;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.ChassisStatus;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.itme.datamgmt.wrappers.ManageableEndpointWrapper;

import java.util.List;
import java.util.Vector;
import java.util.logging.Level;

public class ManagedBySibling extends Unmanaged {

	/**
	 * Holds the runtime class name, passed to logp as the source class. A subclass would therefore
	 * log under its own name.
	 */
	private final String CLASS;
	
	public ManagedBySibling (Chassis owner, ChassisDataService service,DataModel  controller, StateGenerator factory) {
        super(owner, service, controller,factory);
	
        CLASS = this.getClass().getName();

            logger.info("ManagedBySibling: " + this.chassis);

            this.chassis.setStatus(ChassisStatus.State.SIBLING_MANAGED,
                    ChassisStatus.Status.SIBLING_MANAGED, null);
            service.sendChassisEvent (this.chassis);

            managedBySibling = true;
    }

	@Override
	public void manage () throws Exception {
	    	
	    DiscoveryListener discoveryListener = null;
	    
	    try
	    {
	    	logger.logp (Level.FINE, CLASS, "manage", "Attempting to discover: " + chassis);
			discoveryListener = discoveryProcess.initiateDiscoveryProcess (chassis);
	    }
	    catch (Exception e)
	    {
	    	logger.logp (Level.SEVERE, CLASS, "manage", "Caught exception on call to discover: " + chassis);
	    	List<FRMDataMgmtException>  listOfExceptions = new Vector<FRMDataMgmtException>();
	    	listOfExceptions.add (new FRMDataMgmtException ("DISCOVERY_FAILED", e));
			chassis.setStatus (null, ChassisStatus.Status.ERROR, listOfExceptions);
			service.sendChassisEvent (chassis);
			// The ERROR status and its event go out before the rethrow, so listeners learn of the
			// failure even when the caller stops on the exception.
			throw e;
	    }
        
        // A non-null listener is taken as discovery still in progress, and the work moves to the
        // discovery-pending state. A null listener means go straight on to requesting access.
        if (discoveryListener != null)
		{
			generator.getDiscoveryPendingState (managedBySibling);
		}
		else
		{
	            // meWrapper is not null-checked. Because the call sits inside the try, a missing
	            // wrapper ends up as an exception reported as UNABLE_TO_MANAGE_CHASSIS and
	            // rethrown.
	            ManageableEndpointWrapper meWrapper = chassis.getMEWrapper ();
	            AccessListener accessListener = null;
	            try
	            {
	            	accessListener = meWrapper.requestAccess ();
	            }catch (Exception e)
	            {
	            	logger.severe (e.getLocalizedMessage());
	            	List<FRMDataMgmtException>  listOfExceptions = new Vector<FRMDataMgmtException>();
	            	listOfExceptions.add (new FRMDataMgmtException ("UNABLE_TO_MANAGE_CHASSIS"));
					chassis.setStatus (null, ChassisStatus.Status.ERROR, listOfExceptions);
					service.sendChassisEvent (chassis);
					throw e;
	            }

				if (accessListener != null )
				{
					generator.getUnlockPendingState (managedBySibling);
				}
				else
				{
					logger.fine ("Have endpoint and it is unlocked.  Progress to managed.");
					unlockSuccessful();
				}
		}
	}

	/**
     * Remote System has removed the system. Move to unmanaged.
	 */
	@Override
	public void unmanagedByOther (LogicalFRM newLogicalFrm) {
		// Always null, so the UNMANAGED status is published with no exceptions.
		List<FRMDataMgmtException>  listOfExceptions = null;

        // The chassis moves in the data model before the status changes, so the published event
        // reflects its new place.
        dataModel.moveChassisToUnmanaged(this.chassis);
        generator.getUnmanagedState ();
		chassis.setStatus (ChassisStatus.State.UNMANAGED, ChassisStatus.Status.UNMANAGED, listOfExceptions);
        service.sendChassisEvent(this.chassis);
	}

	/**
	 * Local is unlocked. Wait for the remote side to unmanage while managed locally.
	 */
	@Override
	public void unlockSuccessful () {
		// The waiting status is published first, so listeners see it before whatever the inherited
		// unlock handling does next.
		chassis.setStatus(null, ChassisStatus.Status.WAITING_FOR_REMOTE_UNMANAGE_LOCAL_MANAGED, null);
        service.sendChassisEvent(this.chassis);
		
        super.unlockSuccessful ();
	}

	/**
	 * Not allowed while managed by a sibling; does nothing.
	 */
	@Override
	public void delete (boolean fromMessaging) {
	}

	/**
	 * Remote locked. Local locked. Kill My side. 
	 */
	@Override
	public void lockSuccessful () {
		// Replication is removed first in both branches below, whether or not an endpoint exists.
		removeLDAPReplication();

        ManageableEndpointWrapper meWrapper = this.chassis.getMEWrapper();
        if( meWrapper != null ) {
        	// The delete-pending state is requested before the endpoint delete starts.
        	generator.getDeletePendingState (managedBySibling);
            meWrapper.delete ();
        } else {
            dataModel.moveChassisToUnmanaged(this.chassis);
        }
	}

	/**
	 * Only removes the LDAP replication.
	 */
	@Override
	public void manageableEndpointDeleted () {
        // Unlike lockSuccessful, this leaves the chassis status and data model untouched.
        removeLDAPReplication();
	}

}
