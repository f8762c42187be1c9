/*
 * One instance per inventory run: startSSHTimer() schedules expired() on a timer shared by all
 * instances, and expired() sets the error only if the stamp captured at construction is still
 * unchanged.
 */
package com.ibm.itme.datamgmt.util;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.ChassisStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Logger;

/**
 * Watches one SSH inventory run of a chassis: when the run has not ended (the chassis' inventory
 * time stamp is still the one it started with) after the timeout, the chassis gets an error status.
 */
public class SSHTimer {

	private static final Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");
	/**
	 * One daemon thread serves all instances, so it never keeps the JVM alive, and the checks run
	 * one after another.
	 */
	private static final Timer timer = new Timer("SSHInventoryTimer", true);

	private final Chassis chassis;
	private final long startStamp;

	public SSHTimer(Chassis chassis, long startStamp) {
		this.chassis = chassis;
		this.startStamp = startStamp;
	}

	public void startSSHTimer(int seconds) {
		timer.schedule(new TimerTask() {
			public void run() {
				expired();
			}
		}, seconds * 1000L);
	}

	/** True when the inventory run did not end in time (and the chassis was marked). */
	boolean expired() {
		// Any finished run changes the stamp, so a check that fires after completion does nothing.
		if (chassis.getSSHInventoryTS() != startStamp) {
			return false;
		}
		logger.severe("SSH inventory did not complete in time for " + chassis);
		List<FRMDataMgmtException> exceptions = new ArrayList<FRMDataMgmtException>();
		exceptions.add(new FRMDataMgmtException("INVENTORY_TIMEOUT", chassis.getHostname()));
		chassis.setStatus(null, ChassisStatus.Status.ERROR, exceptions);
		return true;
	}
}
