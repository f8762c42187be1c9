/*
 * A chassis state for a manage request that needs no endpoint work: manage() passes straight
 * through to a new FinalizingManage state, and unmanage() backs out to Unmanaged.
 */
package com.ibm.itme.datamgmt.states;

import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.ChassisStatus;
import com.ibm.itme.datamgmt.model.DataModel;

/**
 * Manage was asked for while the appliance manages chassis directly through the CMM (CMM direct
 * mode): there is no endpoint to discover or unlock, so manage() goes straight on to finalizing
 * manage, which puts the chassis in the managed model and inventories it.
 */
public class ManagePending extends ChassisState {

	public ManagePending(Chassis owner, ChassisDataService service, DataModel controller, StateGenerator factory,
			boolean managedBySibling) {
		super(owner, service, controller, factory, managedBySibling);
		logger.info("ManagePending: " + chassis);
		chassis.setStatus(ChassisStatus.State.MANAGE_PENDING, ChassisStatus.Status.MANAGE_PENDING, null);
		service.sendChassisEvent(chassis);
	}

	@Override
	public void manage() throws Exception {
		// The sibling flag is carried into the finalizing state, and manage() is called on that
		// new object at once, so one manage request runs both steps.
		generator.getFinalizingManageState(managedBySibling).manage();
	}

	@Override
	public void unmanage() throws Exception {
		dataModel.moveChassisToUnmanaged(chassis);
		generator.getUnmanagedState();
		// The status is set and the event sent after the switch, so UNMANAGED is the status the
		// chassis shows last.
		chassis.setStatus(ChassisStatus.State.UNMANAGED, ChassisStatus.Status.UNMANAGED, null);
		service.sendChassisEvent(chassis);
	}
}
