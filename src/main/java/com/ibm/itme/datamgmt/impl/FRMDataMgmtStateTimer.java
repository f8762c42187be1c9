/*
 * All instances share one daemon Timer thread, which runs every expiration in turn: a slow
 * delayExpired delays the others, and pending delays never keep the JVM alive.
 */
package com.ibm.itme.datamgmt.impl;

import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.DataModel;

import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Logger;

/**
 * Gives a chassis state a delay: when it runs out, the chassis' current state is told
 * (delayExpired), unless the chassis left the data model meanwhile.
 */
public class FRMDataMgmtStateTimer {

	private static final Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");
	private static final Timer timer = new Timer("FRMDataMgmtStateTimer", true);

	private final Chassis chassis;
	private final DataModel dataModel;

	public FRMDataMgmtStateTimer(Chassis chassis, DataModel dataModel) {
		this.chassis = chassis;
		this.dataModel = dataModel;
	}

	/** Starts the delay of the given minutes. */
	public void startStateTimer(int minutes) {
		// The delay is computed as a long; for example, 40000 minutes gives 2,400,000,000 ms,
		// which would overflow an int. A negative value makes Timer.schedule throw
		// IllegalArgumentException.
		timer.schedule(new TimerTask() {
			public void run() {
				expire();
			}
		}, minutes * 60000L);
	}

	void expire() {
		// A null data model skips the membership check, so the state object is always told.
		if (dataModel != null && dataModel.get(chassis) == null) {
			logger.fine("State timer expired for a chassis no longer in the model: " + chassis);
			return;
		}
		chassis.getChassisStateObject().delayExpired();
	}
}
