/*
 * Fans chassis lifecycle events out to two audiences. Every event goes to the shared
 * DataManagementEventSignaler, and the manage, lock, delete, error and refresh steps also go to
 * the chassis' own ProcessingEventSignaler. Each step method calls the shared signaler first and
 * the per-chassis one second. Property, inventory, NTP, creation and deletion events reach only
 * the shared signaler's listeners. There is one signaler for the service's lifetime, and it is
 * also handed to event handlers that signal it directly.
 */
package com.ibm.itme.datamgmt.event;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.listeners.DataManagementEventListener;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.LogicalFRM;

import java.util.List;

/**
 * The data management events of the chassis: each one goes to the registered data management
 * listeners and, for the manage steps, to the processing listeners of the chassis.
 */
public class DataManagementEventService {

	private final DataManagementEventSignaler signaler = new DataManagementEventSignaler();

	public void registerListener(DataManagementEventListener listener) {
		signaler.registerListener(listener);
	}

	public void unregisterListener(DataManagementEventListener listener) {
		signaler.unregisterListener(listener);
	}

	/**
	 * Exposed so that handlers can raise signals this service has no wrapper for, such as the LDAP
	 * and profile services changes.
	 */
	public DataManagementEventSignaler getSignaler() {
		return signaler;
	}

	/**
	 * A chassis without a processing signaler reaches only the shared listeners, because the null
	 * check turns the step into a no-op. Exceptions are passed only for the ERROR step and are
	 * null otherwise.
	 */
	private static void step(Chassis chassis, RunnableProcessingEventSignal.Step step, List<FRMDataMgmtException> exceptions) {
		ProcessingEventSignaler ps = chassis.getProcessingSignaler();
		if (ps != null) {
			ps.signal(step, exceptions);
		}
	}

	public void discoveryPending(Chassis chassis) {
		signaler.discoveryPending(chassis);
		step(chassis, RunnableProcessingEventSignal.Step.DISCOVERY_PENDING, null);
	}

	public void discovered(Chassis chassis) {
		signaler.discovered(chassis);
		step(chassis, RunnableProcessingEventSignal.Step.DISCOVERED, null);
	}

	public void unlockPending(Chassis chassis) {
		signaler.unlockPending(chassis);
		step(chassis, RunnableProcessingEventSignal.Step.UNLOCK_PENDING, null);
	}

	public void unlocked(Chassis chassis) {
		signaler.unlocked(chassis);
		step(chassis, RunnableProcessingEventSignal.Step.UNLOCKED, null);
	}

	public void finalizingManage(Chassis chassis) {
		signaler.finalizingManage(chassis);
		step(chassis, RunnableProcessingEventSignal.Step.FINALIZING_MANAGE, null);
	}

	public void managed(Chassis chassis) {
		signaler.managed(chassis);
		step(chassis, RunnableProcessingEventSignal.Step.MANAGED, null);
	}

	public void lockPending(Chassis chassis) {
		signaler.lockPending(chassis);
		step(chassis, RunnableProcessingEventSignal.Step.LOCK_PENDING, null);
	}

	public void locked(Chassis chassis) {
		signaler.locked(chassis);
		step(chassis, RunnableProcessingEventSignal.Step.LOCKED, null);
	}

	public void unmanaged(Chassis chassis) {
		signaler.unmanaged(chassis);
		step(chassis, RunnableProcessingEventSignal.Step.UNMANAGED, null);
	}

	public void deletePending(Chassis chassis) {
		signaler.deletePending(chassis);
		step(chassis, RunnableProcessingEventSignal.Step.DELETE_PENDING, null);
	}

	/** The chassis is managed by a sibling appliance (its parent in the model, when known). */
	public void siblingManaged(Chassis chassis) {
		// A parent that is not a LogicalFRM, or no parent at all, gives the listeners a null
		// sibling.
		LogicalFRM sibling = chassis.getParent() instanceof LogicalFRM ? (LogicalFRM) chassis.getParent() : null;
		signaler.managedBySibling(chassis, sibling);
		step(chassis, RunnableProcessingEventSignal.Step.SIBLING_MANAGED, null);
	}

	/**
	 * The same exception list goes to both audiences. For processing listeners ERROR is a terminal
	 * step, after which they are dropped.
	 */
	public void errors(Chassis chassis, List<FRMDataMgmtException> exceptions) {
		signaler.error(chassis, exceptions);
		step(chassis, RunnableProcessingEventSignal.Step.ERROR, exceptions);
	}

	public void refreshing(Chassis chassis) {
		// Shared listeners see refreshing as a change of the REFRESHING property, while processing
		// listeners get a dedicated step.
		signaler.propertyChanged(chassis, "REFRESHING");
		step(chassis, RunnableProcessingEventSignal.Step.REFRESHING, null);
	}

	/**
	 * Reaches only the shared listeners; no processing step exists for property changes.
	 */
	public void propertyChanged(Chassis chassis, String property) {
		signaler.propertyChanged(chassis, property);
	}

	public void centralizedComplete(Chassis chassis) {
		signaler.centralizedComplete(chassis);
	}

	public void ntpConfigured(Chassis chassis) {
		signaler.ntpConfigured(chassis);
	}

	public void inventoryChanged(Chassis chassis) {
		signaler.inventoryChanged(chassis);
	}

	public void inventoryComplete(Chassis chassis) {
		signaler.inventoryComplete(chassis);
	}

	public void chassisCreated(Chassis chassis) {
		signaler.chassisCreated(chassis);
	}

	public void chassisDeleted(Chassis chassis) {
		signaler.chassisDeleted(chassis);
	}

	public void frmUpdated(LogicalFRM frm) {
		signaler.frmUpdated(frm);
	}
}
