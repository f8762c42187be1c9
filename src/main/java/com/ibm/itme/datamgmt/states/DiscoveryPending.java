package com.ibm.itme.datamgmt.states;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.event.DataManagementEventSignaler;
import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.impl.FRMDataMgmtStateTimer;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.ChassisStatus;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.itme.datamgmt.wrappers.ManageableEndpointWrapper;

import java.util.List;
import java.util.Vector;
import java.util.logging.Level;

/**
 * The chassis is waiting for discovery to complete.
 */
public class DiscoveryPending extends ChassisState {

	protected DataManagementEventSignaler eventSignaler;
	/**
	 * Held as a string and parsed only when the timer starts, so every value assigned here must
	 * stay a valid integer or Integer.parseInt throws.
	 */
	private String discovery_timeout = "2";

	public DiscoveryPending (Chassis owner, ChassisDataService service, DataModel controller, StateGenerator factory, boolean managedBySibling) {
		super (owner, service, controller, factory, managedBySibling);
		logger.info ("DiscoveryPending: " + chassis);
		// The constructor publishes the pending state at once, so creating this state object has a
		// visible side effect.
		chassis.setStatus(ChassisStatus.State.DISCOVERY_PENDING, ChassisStatus.Status.DISCOVERY_PENDING, null);
		service.sendChassisEvent (chassis);
	}

	/**
	 * discovery completed successfully.  Start a discovery timer.
	 */
	@Override
	public void discoverySuccessful() {
		chassis.setStatus(null, ChassisStatus.Status.DISCOVERED, null);
		service.sendChassisEvent (chassis);

		//reset the timer
		FRMDataMgmtStateTimer timer = new FRMDataMgmtStateTimer(chassis, dataModel);
	
		//Reset the discovery_timeout based on the discovery pending count
		int count = dataModel.getDiscoveryPendingCount();
		// Timeout grows with the number of chassis pending discovery: above 12 gives 15, above 8
		// gives 10, above 4 gives 5, otherwise the instance keeps its last value (initially 2).
		// The value is never lowered once raised on this instance.
		if (count > 12) {
			discovery_timeout = "15";
		} else if (count > 8) {
			discovery_timeout = "10";
		} else if (count > 4) {
			discovery_timeout = "5";
		}
		
		if (logger.isLoggable(Level.FINE)) {
			logger.fine (""+ count +" discoverying, timeout " + discovery_timeout);
		}
		timer.startStateTimer(Integer.parseInt(discovery_timeout));
	}

	@Override
	/**
	 * Delay between discovery success or failed has expired, next state: managed by sibling or unmanaged 
	 */
	public void delayExpired() {
		logger.severe ("Discovery expired. Timeout value: " + discovery_timeout);
		List<FRMDataMgmtException>exceptions = new Vector<FRMDataMgmtException>();
		exceptions.add(new FRMDataMgmtException ("DISCOVERY_FAILED"));
		chassis.setStatus(null, ChassisStatus.Status.ERROR, exceptions);
		service.sendChassisEvent (chassis);
		
		// Status is published twice: first the ERROR with a null state, then the same exceptions
		// with the new state, so listeners see the failure before the transition.
		ChassisStatus.State nextState = ChassisStatus.State.UNMANAGED;
		if (!managedBySibling) {
			// The generator call performs the state switch; nextState only records the state
			// reported on the chassis, so the two branches must stay paired.
			generator.getUnmanagedState();
		} else {
			generator.getManagedBySiblingState();
			nextState = ChassisStatus.State.SIBLING_MANAGED;
		}
		chassis.setStatus(nextState, ChassisStatus.Status.ERROR, exceptions);
		service.sendChassisEvent (chassis);
	}

	/**
	 * Discovery failed.  Set the chassis status to error and move to the proper unmanaged state.
	 */
	@Override
	public void discoveryFailure() {
		List<FRMDataMgmtException>exceptions = new Vector<FRMDataMgmtException>();
		exceptions.add(new FRMDataMgmtException ("DISCOVERY_FAILED"));
		chassis.setStatus(null, ChassisStatus.Status.ERROR, exceptions);
		service.sendChassisEvent (chassis);
		
		ChassisStatus.State nextState = ChassisStatus.State.UNMANAGED;
		if (!managedBySibling) {
			generator.getUnmanagedState();
		} else {
			generator.getManagedBySiblingState();
			nextState = ChassisStatus.State.SIBLING_MANAGED;
		}
		chassis.setStatus(nextState, ChassisStatus.Status.ERROR, exceptions);
		service.sendChassisEvent (chassis);
	}

	/**
	 * When a MANAGEABLE_ENDPOINT message is received, if the MEP isn't locked we can migrate the chassis to the managed
	 * by this instance state.  If the MEP is locked we move to the unlock pending state and initiate request access;
	 * if no request access is started, the chassis progresses to managed.
	 */
	@Override
	public void manageableEndpointCreated() {
		ManageableEndpointWrapper mep = chassis.getMEWrapper();
		// A missing wrapper and a wrapper with no endpoint are treated the same.
		if ((mep == null) || (mep.unwrap() == null)) {
			logger.severe ("No endpoint associated with Chassis after manageableEndpointCreated() was issued. " + chassis);
			List<FRMDataMgmtException>exceptions = new Vector<FRMDataMgmtException>();
			exceptions.add(new FRMDataMgmtException ("MEP_DELETED_UNEXPECTEDLY",chassis.getHostname()));
			chassis.setStatus(null, ChassisStatus.Status.ERROR, exceptions);
			service.sendChassisEvent (chassis);
			
			ChassisStatus.State nextState = ChassisStatus.State.UNMANAGED;
			if (!managedBySibling) {
				generator.getUnmanagedState();
			} else {
				generator.getManagedBySiblingState();
				nextState = ChassisStatus.State.SIBLING_MANAGED;
			}
			chassis.setStatus(nextState, ChassisStatus.Status.ERROR, exceptions);
			service.sendChassisEvent (chassis);
		} else {
			if (mep.isLocked()) {
				//MEP is locked, request access for the chassis
				try {
					// The state moves to unlock pending before request access starts, so a failure
					// below must move it again to unmanaged or sibling managed.
					generator.getUnlockPendingState(managedBySibling);
					if (initiateRequestAccess(chassis)) {
						// A started request access finishes asynchronously; returning here avoids
						// marking the chassis managed early.
						return;
					}
				} catch (Exception e) {
					logger.severe(e.getLocalizedMessage());
					List<FRMDataMgmtException>exceptions = new Vector<FRMDataMgmtException>();
					// Only an exception whose message carries this code is passed through as is;
					// the cast assumes such exceptions are always FRMDataMgmtException, otherwise
					// a ClassCastException escapes the handler.
					if ((e.getLocalizedMessage() != null) && (e.getLocalizedMessage().contains("DNZFM2419E"))) {
						exceptions.add((FRMDataMgmtException)e);
					} else {
						exceptions.add(new FRMDataMgmtException ("REQUEST_ACCESS_FAILURE", e, chassis.getHostname()));
					}
					chassis.setStatus(null, ChassisStatus.Status.ERROR, exceptions);
					service.sendChassisEvent (chassis);
					
					ChassisStatus.State nextState = ChassisStatus.State.UNMANAGED;
					if (!managedBySibling) {
						generator.getUnmanagedState();
					} else {
						generator.getManagedBySiblingState();
						nextState = ChassisStatus.State.SIBLING_MANAGED;
					}
					chassis.setStatus(nextState, ChassisStatus.Status.ERROR, exceptions);
					service.sendChassisEvent (chassis);
					return;
				}
			}
			//No request access in progress so we are fully managed.
			logger.fine ("Endpoint created and already unlocked.  Progress to managed.");
			// Reached both when the endpoint was never locked and when request access was not
			// started.
			unlockSuccessful();
		}
	}

	/**
	 * Deletion is always refused in this state, whether or not it came from messaging.
	 */
	@Override
	public void delete(boolean fromMessaging) throws FRMDataMgmtException {
		// can't delete while discovery is pending.
		throw new FRMDataMgmtException ("UNABLE_TO_DELETE_CHASSIS");
	}

}
