/*
 * Carries one step, and for ERROR its exception list, to one processing listener; run maps the
 * step onto the matching listener callback. The step must be chosen through set or refreshing
 * before the object is submitted, because run does nothing while the step is unset.
 */
package com.ibm.itme.datamgmt.event;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.listeners.ProcessingListener;
import com.ibm.itme.datamgmt.model.Chassis;

import java.util.List;

/**
 * One signal for one processing listener, run on a pool thread: the step is chosen first (one of
 * the setters), then run() delivers it.
 */
public class RunnableProcessingEventSignal implements Runnable {

	enum Step { REFRESHING, DISCOVERY_PENDING, DISCOVERED, UNLOCK_PENDING, UNLOCKED, FINALIZING_MANAGE, MANAGED,
		LOCK_PENDING, LOCKED, DELETE_PENDING, UNMANAGED, SIBLING_MANAGED, ERROR }

	private final ProcessingListener listener;
	/**
	 * May be null, since ProcessingEventSignaler builds its signals without a chassis.
	 */
	private final Chassis chassis;
	private Step step;
	private List<FRMDataMgmtException> exceptions;

	public RunnableProcessingEventSignal(ProcessingListener listener, Chassis chassis) {
		this.listener = listener;
		this.chassis = chassis;
	}

	public Chassis getChassis() {
		return chassis;
	}

	/**
	 * Sets only the step; the exceptions keep whatever set last stored.
	 */
	public void refreshing() { step = Step.REFRESHING; }

	void set(Step s, List<FRMDataMgmtException> errors) {
		step = s;
		exceptions = errors;
	}

	public void run() {
		if (step == null) {
			return;
		}
		switch (step) {
		case REFRESHING: listener.refreshing(); break;
		case DISCOVERY_PENDING: listener.discoveryPending(); break;
		case DISCOVERED: listener.discovered(); break;
		case UNLOCK_PENDING: listener.unlockPending(); break;
		case UNLOCKED: listener.unlocked(); break;
		case FINALIZING_MANAGE: listener.finalizingManage(); break;
		case MANAGED: listener.managed(); break;
		case LOCK_PENDING: listener.lockPending(); break;
		case LOCKED: listener.locked(); break;
		case DELETE_PENDING: listener.deletePending(); break;
		case UNMANAGED: listener.unmanaged(); break;
		case SIBLING_MANAGED: listener.siblingManaged(); break;
		// Only ERROR forwards the exception list, and that list is null when set was given none.
		case ERROR: listener.error(exceptions); break;
		}
	}
}
