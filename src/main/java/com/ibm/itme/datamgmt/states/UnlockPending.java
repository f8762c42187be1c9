/*
 * A chassis state that waits for the answer to an access request. On failure it records the error
 * and drops back to the state chosen by the sibling flag; while it waits, the chassis cannot be
 * deleted.
 */
package com.ibm.itme.datamgmt.states;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.ChassisStatus;
import com.ibm.itme.datamgmt.model.DataModel;

import java.util.List;
import java.util.Vector;

/**
 * Access to the chassis endpoint was requested and its answer is awaited: success goes on to
 * finalizing manage (inherited), failure goes back to unmanaged (or managed by sibling) with the error.
 */
public class UnlockPending extends ChassisState {

	public UnlockPending(Chassis owner, ChassisDataService service, DataModel controller, StateGenerator factory,
			boolean managedBySibling) {
		super(owner, service, controller, factory, managedBySibling);
		logger.info("UnlockPending: " + chassis);
		chassis.setStatus(managedBySibling ? ChassisStatus.State.UNLOCK_PENDING_SIBLING_MANAGED
				: ChassisStatus.State.UNLOCK_PENDING, ChassisStatus.Status.UNLOCK_PENDING, null);
		service.sendChassisEvent(chassis);
	}

	@Override
	public void unlockFailure(FRMDataMgmtException e) {
		// A null exception leaves the list empty, so the ERROR status then carries no detail.
		List<FRMDataMgmtException> exceptions = new Vector<FRMDataMgmtException>();
		if (e != null) {
			exceptions.add(e);
		}
		// Example: with managedBySibling true the chassis enters ManagedBySibling and shows
		// SIBLING_MANAGED with ERROR; otherwise it enters Unmanaged and shows UNMANAGED with
		// ERROR.
		ChassisStatus.State next = ChassisStatus.State.UNMANAGED;
		if (!managedBySibling) {
			generator.getUnmanagedState();
		} else {
			generator.getManagedBySiblingState();
			next = ChassisStatus.State.SIBLING_MANAGED;
		}
		chassis.setStatus(next, ChassisStatus.Status.ERROR, exceptions);
		service.sendChassisEvent(chassis);
	}

	@Override
	public void delete(boolean fromMessaging) throws FRMDataMgmtException {
		// Always refuses, whatever fromMessaging says, so a delete during the pending request
		// reaches the caller as an exception.
		throw new FRMDataMgmtException("UNABLE_TO_DELETE_CHASSIS");
	}
}
