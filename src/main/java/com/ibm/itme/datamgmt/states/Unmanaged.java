package com.ibm.itme.datamgmt.states;

import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.ChassisStatus;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.itme.datamgmt.wrappers.ManageableEndpointWrapper;

/**
 * State for a chassis that is not managed; manage() starts the path toward managed and unmanage()
 * only re-sends the unmanaged status.
 */
public class Unmanaged extends ChassisState {

	public Unmanaged(Chassis owner, ChassisDataService service, DataModel controller, StateGenerator factory) {
		super(owner, service, controller, factory, false);
		logger.info("Unmanaged: "+this.chassis);
		this.managedBySibling = false;
	}
	
	@Override
	public void manage() throws Exception {
		// In CMM direct mode the common validation and endpoint checks are skipped and the chassis
		// goes straight to manage pending.
		if (dataModel.getLocalFRM().isCMMDirect()) {
			logger.fine("manage a chassis when the FSM is in cmm direct mode");
			ManagePending nextState = generator.getManagePendingState(managedBySibling);
			try {
				// A failure here is swallowed, so manage() returns normally while the chassis
				// stays in manage pending.
				nextState.manage();
			} catch (Exception e) {
				// ignored, the chassis stays in the manage pending state
			}
		} else {
			// do common task at top
			chassis.validateOperations();
	
			ManageableEndpointWrapper mep = chassis.getMEWrapper();
			// Discovery is only started when there is no wrapped endpoint; if starting it returns
			// false, the else branch runs with the endpoint discovery attached.
			if ((mep == null || mep.unwrap() == null) && initiateDiscovery(chassis)) {
				// wait for discovery to complete
				generator.getDiscoveryPendingState(managedBySibling);
			} else {
				// initiateDiscovery returns false when it attached an endpoint it found, so read it again.
				mep = chassis.getMEWrapper();
				if (mep.isLocked()) {
					generator.getUnlockPendingState(managedBySibling);
					// The unlock pending state is entered first; managed is reached at once only
					// when no access request was started.
					if (!initiateRequestAccess(chassis)) {
						logger.fine("Have endpoint and it is unlocked.  Progress to managed.");
						unlockSuccessful();
					}
				} else {
					logger.fine("Have endpoint and it is unlocked.  Progress to managed.");
					unlockSuccessful();
				}
			}
		}
	}
	
	/**
	 * Moves to the managed by sibling state and deletes the MEP if there is one.
	 */
	@Override
	public void managedBySibling() {
		// The state changes before the endpoint is deleted, so deletion callbacks arrive in
		// managed by sibling rather than here.
		generator.getManagedBySiblingState();

		ManageableEndpointWrapper mep = chassis.getMEWrapper();
		if (mep != null) {
			// going to managedBySibling so delete the mep
			mep.delete();
		}
	}
	
	@Override
	public void manageableEndpointDeleted() {
		removeLDAPReplication();
	}

	@Override
	public void unmanage() throws Exception {
		// Resource is already unmanaged.
		logger.info("Unmanaged already unmanaged Chassis: "+this.chassis);
	
		// just set to un managed again
		chassis.setStatus(ChassisStatus.State.UNMANAGED, ChassisStatus.Status.UNMANAGED, null);
		// The event is sent even though nothing changed, so listeners see the unmanaged status
		// again.
		service.sendChassisEvent(chassis);
	}

}
