/*
 * A chassis state entered while the server's access to the chassis endpoint is being revoked. The
 * constructor publishes a lock-pending status, and the revoke answer then hands the chassis either
 * to sibling management or back to Managed.
 */
package com.ibm.itme.datamgmt.states;

import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.ChassisStatus;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.itme.datamgmt.wrappers.ManageableEndpointWrapper;

/**
 * Access to the chassis endpoint is being revoked because a sibling appliance manages it: when the
 * lock comes through the chassis leaves the managed model and its endpoint is deleted.
 */
public class LockPending extends ChassisState {

	public LockPending(Chassis owner, ChassisDataService service, DataModel controller, StateGenerator factory,
			boolean managedBySibling) {
		super(owner, service, controller, factory, managedBySibling);
		logger.info("LockPending: " + chassis);
		chassis.setStatus(managedBySibling ? ChassisStatus.State.LOCK_PENDING_SIBLING_MANAGED
				: ChassisStatus.State.LOCK_PENDING, ChassisStatus.Status.LOCK_PENDING, null);
		service.sendChassisEvent(chassis);
	}

	@Override
	public void lockSuccessful() {
		// The new state is entered before the endpoint is deleted because
		// ManageableEndpointWrapper.delete() reports the deletion to the chassis' state object, so
		// that report comes after the switch rather than reaching this state.
		generator.getManagedBySiblingState();
		dataModel.moveChassisToUnmanaged(chassis);
		ManageableEndpointWrapper wrapper = chassis.getMEWrapper();
		if (wrapper != null) {
			wrapper.delete();
		}
	}

	@Override
	public void lockFailure() {
		generator.getManagedState();
	}
}
