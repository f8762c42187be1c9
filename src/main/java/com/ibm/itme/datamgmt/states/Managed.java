/*
 * Models the state of a chassis that this side manages. manage() inspects the chassis's manageable
 * endpoint wrapper and routes to one of three handlers. If the wrapper or its wrapped element is
 * missing, it calls manageableEndpointDeleted. If the endpoint is locked, lockSuccessful runs; if
 * unlocked, unlockSuccessful runs. Each handler sets a new chassis status and then calls
 * service.sendChassisEvent to publish it. The constructor records that a sibling does not manage
 * this chassis.
 */
package com.ibm.itme.datamgmt.states;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.ChassisStatus;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.itme.datamgmt.rest.ResponseResult;
import com.ibm.itme.datamgmt.wrappers.ManageableEndpointWrapper;

import java.util.List;
import java.util.Locale;
import java.util.Vector;

public class Managed extends FinalizingManage {

    static final String COPYRIGHT = "\n\n" +
	"Licensed Materials - Property of Acme Systems, \n" +
	"(C) COPYRIGHT 2010\n" +
	"All Rights Reserved. US Government Users restricted Rights - \n" +
	"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n\n";

	public Managed (Chassis owner, ChassisDataService service, DataModel  controller, StateGenerator factory) {
        super(owner, service,controller, factory,false);
       
            logger.info("Managed: " + this.chassis);

            managedBySibling = false;
    }
	
	 @Override
	    protected void changeChassisStatusState()
	    {
	        // Builds a fresh status but copies over the previous exception list, so errors
	        // recorded earlier survive the switch to MANAGED.
	        ChassisStatus newStatus = new ChassisStatus ();
	        newStatus.set (ChassisStatus.State.MANAGED, ChassisStatus.Status.MANAGED);
	        List<FRMDataMgmtException> exceptions = chassis.getStatus ().getExceptions ();
	        newStatus.setExceptions (exceptions);
		chassis.setStatus (newStatus);

		service.sendChassisEvent(chassis);
	}

	/**
	 * Checks the manageable endpoint and continues as locked or unlocked.
	 * Unmanages when the endpoint is missing.
	 */
	@Override
	public void manage() {
		ManageableEndpointWrapper wrapper = chassis.getMEWrapper();
		// Both checks are needed: a wrapper can exist while its wrapped element is gone, and
		// either case is treated as a deleted endpoint.
		if( wrapper == null || wrapper.unwrap() == null ) {
			logger.warning("Manageable Endpoint was null when checking manage status!  Unmanaging.");
			manageableEndpointDeleted();
		} else {
			if( wrapper.isLocked() ) {
				lockSuccessful();
			} else {
				unlockSuccessful();
			}
		}
	}

    @Override
    /**
     * Move status to Fully managed
     */
    public void unmanagedByOther ()
    {
	chassis.setStatus(null, ChassisStatus.Status.FULLY_MANAGED, null);

	service.sendChassisEvent(chassis);
    }

    /**
     * Lock came through; validates the credentials with the chassis and
     * records any failure with the managed-no-access status.
     */
    @Override
    public void lockSuccessful ()
    {
	// The status is MANAGED_NO_ACCESS whether or not validation succeeds; only the exception list
	// differs, empty on success and holding one entry otherwise.
	ChassisStatus.Status status = ChassisStatus.Status.MANAGED_NO_ACCESS;
	
             List<FRMDataMgmtException> listOfExceptions = new Vector<FRMDataMgmtException>();
             // getPassword() must return non-null here or toCharArray throws. The result counts as
             // success only for the exact string "success"; a null result also takes the failure
             // branch.
             ResponseResult rr = chassis.validateCredentials(this.chassis.getUserId(), this.chassis.getPassword().toCharArray(), Locale.getDefault());
             if (!"success".equals(rr.getResult())) {
                 logger.warning("Lost access. "+rr.getMessage());
                 listOfExceptions.add(rr.getException());
             }

             chassis.setStatus(null, status, listOfExceptions);
             service.sendChassisEvent(chassis);
    }

    /**
     * Unlocked: sets up LDAP and security policy and marks the chassis managed.
     */

    @Override
    public void unlockSuccessful ()
    {
	ChassisStatus.Status status = ChassisStatus.Status.MANAGED;

	// LDAP and security policy are set up before the MANAGED status is published, so listeners
	// only see MANAGED after setup has returned.
	initializeLdapAndSecurityPolicy (chassis);

	chassis.setStatus(null, status, null);

	service.sendChassisEvent(chassis);
    }
}
