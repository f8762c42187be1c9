/*
 * Builds a fresh state object for every transition and passes each one the chassis, service, data
 * model and this generator, so the state can request the next state. Every getter goes through
 * enter(), so a state becomes current the moment it is built. LockPending, ManagePending and
 * UnlockPending also set a status and send an event from their constructors, so each call to their
 * getters emits one.
 */
package com.ibm.itme.datamgmt.states;

import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.DataModel;

/**
 * Creates the state objects of one chassis and makes each new state the current one of the
 * chassis' StateController.
 */
public class StateGenerator {

	private final Chassis chassis;
	private final ChassisDataService service;
	private final DataModel dataModel;
	/**
	 * May be null; then states are built but none of them becomes current.
	 */
	private final StateController controller;

	public StateGenerator(Chassis chassis, ChassisDataService service, DataModel dataModel, StateController controller) {
		this.chassis = chassis;
		this.service = service;
		this.dataModel = dataModel;
		this.controller = controller;
	}

	/**
	 * The generic return type lets callers chain on the exact type, as ManagePending does with
	 * getFinalizingManageState(...).manage().
	 */
	private <S extends State> S enter(S state) {
		if (controller != null) {
			controller.setState(state);
		}
		return state;
	}

	public Unmanaged getUnmanagedState() {
		return enter(new Unmanaged(chassis, service, dataModel, this));
	}

	public ManagedBySibling getManagedBySiblingState() {
		return enter(new ManagedBySibling(chassis, service, dataModel, this));
	}

	public ManagePending getManagePendingState(boolean managedBySibling) {
		return enter(new ManagePending(chassis, service, dataModel, this, managedBySibling));
	}

	public DiscoveryPending getDiscoveryPendingState(boolean managedBySibling) {
		return enter(new DiscoveryPending(chassis, service, dataModel, this, managedBySibling));
	}

	public UnlockPending getUnlockPendingState(boolean managedBySibling) {
		return enter(new UnlockPending(chassis, service, dataModel, this, managedBySibling));
	}

	public LockPending getLockPendingState(boolean managedBySibling) {
		return enter(new LockPending(chassis, service, dataModel, this, managedBySibling));
	}

	public FinalizingManage getFinalizingManageState(boolean managedBySibling) {
		return enter(new FinalizingManage(chassis, service, dataModel, this, managedBySibling));
	}

	public Managed getManagedState() {
		return enter(new Managed(chassis, service, dataModel, this));
	}

	public DeletePending getDeletePendingState(boolean managedBySibling) {
		return enter(new DeletePending(chassis, service, dataModel, this, managedBySibling));
	}
}
