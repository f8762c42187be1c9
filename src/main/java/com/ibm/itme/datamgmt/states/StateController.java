package com.ibm.itme.datamgmt.states;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.logging.Logger;

/**
 * Holds the current state of one chassis and hands each event to it. The states move the
 * chassis on by asking the StateGenerator, which sets the new state here.
 */
public class StateController implements State {

	private static final Logger logger = Logger.getLogger(StateController.class.getPackage().getName());

	private State state;

	public StateController() {
		this(null);
	}

	public StateController(State initial) {
		this.state = initial;
	}

	public boolean isInitialized() {
		return state != null;
	}

	public synchronized State getState() {
		return state;
	}

	public synchronized void setState(State newState) {
		if (logger.isLoggable(java.util.logging.Level.FINE)) {
			logger.fine("State change: " + state + " -> " + newState);
		}
		this.state = newState;
	}

	private State current() {
		if (state == null) {
			throw new IllegalStateException("Chassis state not initialized");
		}
		return state;
	}

	public synchronized void manage() throws Exception {
		current().manage();
	}

	public synchronized void unmanage() throws Exception {
		current().unmanage();
	}

	public synchronized void managedBySibling() throws Exception {
		current().managedBySibling();
	}

	public synchronized void unmanagedByOther(LogicalFRM newLogicalFrm) {
		current().unmanagedByOther(newLogicalFrm);
	}

	public synchronized void discoverySuccessful() {
		current().discoverySuccessful();
	}

	public synchronized void discoveryFailure() {
		current().discoveryFailure();
	}

	public synchronized void accessListenerUnlocked() {
		current().accessListenerUnlocked();
	}

	public synchronized void accessListenerLocked() {
		current().accessListenerLocked();
	}

	/**
	 * An unlock reported for an unmanaged chassis is ignored: it is a late answer to a manage
	 * that an unmanage has ended since, and would manage the chassis again. Unmanaged.manage
	 * goes on through its own unlockSuccessful.
	 */
	public synchronized void unlockSuccessful() {
		if (!(current() instanceof Unmanaged)) {
			current().unlockSuccessful();
		}
	}

	public synchronized void unlockFailure(FRMDataMgmtException e) {
		current().unlockFailure(e);
	}

	public synchronized void lockSuccessful() {
		current().lockSuccessful();
	}

	public synchronized void lockFailure() {
		current().lockFailure();
	}

	public synchronized void manageableEndpointCreated() {
		current().manageableEndpointCreated();
	}

	public synchronized void manageableEndpointDeleted() {
		current().manageableEndpointDeleted();
	}

	public synchronized void manageableEndpointDeleteFailed(IManageableElement wrapper) {
		current().manageableEndpointDeleteFailed(wrapper);
	}

	public synchronized void delete(boolean fromMessaging) throws FRMDataMgmtException {
		current().delete(fromMessaging);
	}

	public synchronized void delayExpired() {
		current().delayExpired();
	}

	public synchronized void setDataModel(DataModel controller) {
		current().setDataModel(controller);
	}

	public synchronized void childrenDeleted() {
		current().childrenDeleted();
	}
}
