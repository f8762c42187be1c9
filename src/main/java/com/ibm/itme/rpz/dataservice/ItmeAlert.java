package com.ibm.itme.rpz.dataservice;

import com.ibm.itme.rpz.core.Alert;
import com.ibm.itme.rpz.core.AlertFactory;
import com.ibm.itme.rpz.core.BladeSystem;
import com.ibm.itme.rpz.dataservice.command.BladeCommand;
import com.ibm.itme.rpz.jms.EventListener;
import com.ibm.itme.rpz.jms.JobListener;
import com.ibm.itme.rpz.jms.MepListener;
import com.ibm.itme.rpz.restservice.Response;
import com.ibm.itme.rpz.restservice.Utilities;
import com.ibm.itme.rpz.utils.GlobalLogger;

import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Called to initiate an ItmeAlert. Once created this instance will
 * subscribe to a JMS topic, and listen for messages indicating blades or chassis have
 * been added, removed or changed, a blade's power, communication or access state has changed,
 * or a power on or off request has completed on an owned blade.
 * When such an event arrives the subscribed listener handles the notification of the
 * RPZ client.
 *
 */
public class ItmeAlert implements Runnable, Alert {
	/**
	 * Embedded as a string constant so the notice is carried in the compiled class.
	 */
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems, \n"
		+ "(C) COPYRIGHT 2011\n"
		+ "All Rights Reserved. US Government Users restricted Rights - \n"
		+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n\n";

	/**
	 * Selects the branch taken by run(); it must match one of the literals compared there exactly.
	 */
	String alertType        = null;
	String filter           = null;
	/**
	 * Shared by every alert instance because the field is static.
	 */
	static Logger logger           = GlobalLogger.getLogger();
	static Response response       = null;
	AlertData  alertData           = null;
	/**
	 * True until the first pass of a subscription loop, so checkForAlertSetup always lets the
	 * first setup through whatever the JMS state.
	 */
	boolean firstRun               = true;
	/**
	 * Replaced with a new object on every subscription pass. The listener and removeAlert() notify
	 * whichever object is current to end the wait.
	 */
	Object listenerWaitLock        = null;
	/**
	 * True only while a subscription loop is parked in its wait. It is cleared again when the wait
	 * ends or setup throws.
	 */
	boolean alertSubscribed        = false;
	/**
	 * Set by removeAlert() so a subscription loop does not subscribe again.
	 */
	volatile boolean alertRemoved  = false;
	//Names of the alert methods.
	String methodAlertBladeChange    = "alertBladeChanges";
	String methodAlertJobStatus      = "alertJobStatus";
	String methodAlertBladePowerState    = "alertBladePowerState";
	String methodAlertNewChassis         = "alertNewChassis";
	String methodAlertRemoveChassis      = "alertRemoveChassis";
	String methodAlertChassisChange = "alertChassisChange";

	long jobId;
	/**
	 * Zero until subscribeTopic returns. Calling removeAlert() before any subscribe therefore
	 * unsubscribes session 0.
	 */
	int sessionId = 0;//jms session id for unsubscribe

	//for blade alert
	public ItmeAlert(String alertType) {
		// Job status alerts need the other constructor. Without alertData, alertJobStatus() throws
		// on its first access and only logs the failure.
		this.alertType = alertType;
	}

	//for job status alert
	public ItmeAlert(String alertType, AlertData alertData) {
		this.alertType = alertType;
		// A null argument leaves the field null rather than replacing it.
		if (alertData != null) {
			this.alertData = alertData;
		}
	}

	@Override
	public void run() {
		// A type matching none of these literals makes run() return without subscribing. A null
		// type throws from equals().
		if (alertType.equals("ALERT BLADE CHANGES")) {
			alertBladeChanges();
		} else if (alertType.equals("ALERT JOB POWER STATE")) {
			alertJobStatus();
		} else if (alertType.equals("ALERT BLADE POWER STATE")) {
			alertBladePowerState();
		} else if (alertType.equals("ALERT CHASSIS ADDED")) {
			alertNewChassis();
		} else if (alertType.equals("ALERT CHASSIS REMOVED")) {
			alertRemoveChassis();
		} else if (alertType.equals("ALERT CHASSIS CHANGES")) {
			alertChassisChanges();
		} else if (alertType.equals("ALERT PERMISSION CHANGE")) {
			alertPermissionChange();
		} else if (alertType.equals("ALERT BLADE ADDED")) {
			alertNewBlade();
		} else if (alertType.equals("ALERT BLADE REMOVED")) {
			alertRemoveBlade();
		}
	}

	@Override
	public String getAlertType() {
		return alertType;
	}

	/**
	 * Creates a MepListener object with a filter and subscribes to the JMS topic to listen for changed blade events. If
	 * a blade change is detected, such as a change of display name, chassis slot, host name or IPv4 address,
	 * the listener is notified.
	 */
	@Override
	public void alertBladeChanges() {
		// Milliseconds: 10,000,000 ms is about 2.8 hours per subscription pass before it is
		// dropped and rebuilt.
		final int TIMEOUT_FOR_MEP = 10000000;
		// With ignore true, checkForAlertSetup never waits on the setup lock. It only checks JMS
		// connectivity and whether creation is blocked.
		boolean ignore = true;
		Object alertSetupWaitLock = new Object();
		try {
			//Wait for any other alerts instances to complete setup before proceeding.
			while (checkForAlertSetup(alertSetupWaitLock, ignore, "ALERT BLADE CHANGES")) {
				//Once we are through the first entry and have JMS participate
				//in all alerts.
				firstRun = false;

				//Generate Filter
				filter = "EventType='PROP_CHANGE_EVENT'";
				Vector<Long> oidList = InventoryUtility.getBladeOids();
				// The OID list is used only when it is non-null, non-empty and its first entry is
				// not 0. Otherwise the filter pins OID=0.
				if ((oidList != null) && (oidList.size() > 0) && (oidList.get(0) != 0L)) {
					// Example: OIDs [5, 7] give "EventType='PROP_CHANGE_EVENT' AND (OID=5 OR OID=7
					// ) ". Only the first entry is checked for 0; later zeros are added as OID=0
					// terms.
					filter = filter + " AND (" + "OID" + "=" + oidList.get(0);
					for (int i = 1; i < oidList.size(); i++) {
						long oid = oidList.get(i).longValue();
						filter = filter + " OR " + "OID" + "=" + oid;
					}
					filter = filter + " ) ";
				} else {
					filter = filter + " AND " + "OID" + "=0";
				}
				// Each property name is followed by a comma inside the LIKE pattern. A longer
				// property name that merely begins with one of these names, such as DisplayNameX,
				// does not match.
				filter = filter
						+ " AND ObjectType='Server' AND ("
						+ "ChangedProperties" + " LIKE '%" + "DisplayName" + ",%'"
						+ " OR " + "ChangedProperties" + " LIKE '%" + "ChassisSlot" +",%' "
						+ " OR " + "ChangedProperties" + " LIKE '%" + "PrimaryHostName" +",%'"
						+ " OR " + "ChangedProperties" + " LIKE '%" + "IPv4Address" + ",%')";

				//Create and JMS subscribe
				listenerWaitLock = new Object();
				MepListener mepListener = new MepListener(filter,
						listenerWaitLock, "ALERT BLADE CHANGES");
				// The subscription is made before the setup lock is notified. Any thread released
				// by that notify finds this session already registered.
				sessionId = BladeSystem.getInstance().getJmsInstance().subscribeTopic(mepListener);
				// The wait below releases this monitor, so the listener or removeAlert() can take
				// it to notify.
				synchronized (listenerWaitLock) {
					logger.log(Level.INFO, "Alert: BLADE CHANGED subscription topic created. Session id := " + getAlertSessionId() + " Filter := " + mepListener.getFilter());

					// Wakes any thread waiting on this pass's setup lock now that the subscription
					// exists.
					synchronized (alertSetupWaitLock) {
						alertSetupWaitLock.notifyAll();
					}
					alertSubscribed = true;
					//Wait for a completed alert or time-out, before removal of session.
					listenerWaitLock.wait(TIMEOUT_FOR_MEP);
					alertSubscribed = false;
				}
				//Create new monitor for next itteration of this alert.
				alertSetupWaitLock = new Object();

				//Remove the subscription of this iteration.
				BladeSystem.getInstance().getJmsInstance().unSubscribeTopic(sessionId);

			}
		}//try
		catch (Exception ie) {
			// Any exception, including an interrupted wait, ends the loop for good. This alert
			// then stays unsubscribed until it is started again.
			logger.log(Level.SEVERE,   "FAIL: Exception occurred setting up BLADE CHANGED subscription.", ie);
			alertSubscribed = false;
		}
	}//End MEP method


	/**
	 * Creates a MepListener object with a filter and subscribes to the JMS topic to listen for changed chassis events. If
	 * a chassis change is detected, such as a change of display name, IPv4 address or host name,
	 * the listener is notified.
	 */
	@Override
	public void alertChassisChanges() {
		// Milliseconds, about 2.8 hours per pass.
		final int TIMEOUT_FOR_MEP = 10000000;
		boolean ignore = true;
		Object alertSetupWaitLock = new Object();
		try {
			//Wait for any other alerts instances to complete setup before proceeding.
			while (checkForAlertSetup(alertSetupWaitLock, ignore, "ALERT CHASSIS CHANGES")) {
				//Once we are through the first entry and have JMS participate
				//in all alerts.
				firstRun = false;

				//Generate Filter
				filter = "EventType='PROP_CHANGE_EVENT'";
				Vector<Long> oidList = InventoryUtility.getChassisOids();
				// Same fallback as the blade filter: a missing list, an empty list or a leading 0
				// OID restricts the filter to OID=0.
				if ((oidList != null) && (oidList.size() > 0) && (oidList.get(0) != 0L)) {
					filter = filter + " AND (" + "OID" + "=" + oidList.get(0);
					for (int i = 1; i < oidList.size(); i++) {
						long oid = oidList.get(i).longValue();
						filter = filter + " OR " + "OID" + "=" + oid;
					}
					filter = filter + " ) ";
				} else {
					filter = filter + " AND " + "OID" + "=0";
				}
				// The chassis filter spells the address property "IPV4Address", unlike
				// "IPv4Address" in the blade filter. LIKE patterns are compared as written.
				filter = filter
						+ " AND ObjectType='SystemChassis' AND ("
						+ "ChangedProperties" + " LIKE '%" + "DisplayName" + ",%'"
						+ " OR " + "ChangedProperties" + " LIKE '%" + "IPV4Address" + ",%'"
						+ " OR " + "ChangedProperties" + " LIKE '%" + "HostName" + ",%')";

				//Create and JMS subscribe
				listenerWaitLock = new Object();
				MepListener mepListener = new MepListener(filter,
						listenerWaitLock, "ALERT CHASSIS CHANGES");

				sessionId = BladeSystem.getInstance().getJmsInstance().subscribeTopic(mepListener);

				synchronized (listenerWaitLock) {
					logger.log(Level.INFO, "Alert: CHASSIS CHANGED subscription topic created. Session id := " + getAlertSessionId() + " Filter := " + mepListener.getFilter());

					synchronized (alertSetupWaitLock) {
						alertSetupWaitLock.notifyAll();
					}
					alertSubscribed = true;
					//Wait for a completed alert or time-out, before removal of session.
					listenerWaitLock.wait(TIMEOUT_FOR_MEP);
					alertSubscribed = false;
				}
				//Create new monitor for next itteration of this alert.
				alertSetupWaitLock = new Object();

				//Remove the subscription of this iteration.
				BladeSystem.getInstance().getJmsInstance().unSubscribeTopic(sessionId);

			}
		}//try
		catch (Exception ie) {
			logger.log(Level.SEVERE,   "FAIL: Exception occurred setting up CHASSIS CHANGED subscription.", ie);
			alertSubscribed = false;
		}
	}//End MEP method

	/**
	 * Creates a JobListener object with a filter and subscribes to the JMS topic to listen for completed jobs, such
	 * as a power on or off request. The alert is removed from the factory once the job has completed, failed or
	 * the wait has timed out.
	 */
	@Override
	public void alertJobStatus() {
		// Milliseconds. A job still running after about 2.8 hours stops being waited for, and the
		// alert is removed anyway.
		final int TIMEOUT_FOR_JOB = 10000000;
		try {
			// Matches only messages for this job that report Progress=100.
			filter = "JobID=" + alertData.getJobId() + " AND " + "Progress" + "=100";
			// Lets the holder of alertData reach this alert instance.
			alertData.setAlertInstance(this);
			listenerWaitLock = new Object();
			JobListener jobListener = new JobListener(filter, listenerWaitLock, "ALERT JOB POWER STATE", alertData);
			// Subscribing before the synchronous status check means a completion that happens
			// between the two steps is still delivered to the listener.
			sessionId = BladeSystem.getInstance().getJmsInstance().subscribeTopic(jobListener);
			// The lock is held across the status check, so a listener notify cannot reach the
			// monitor until the wait below releases it.
			synchronized (listenerWaitLock) {
				logger.log(Level.INFO, "Alert: JOB STATUS CHANGED subscription topic created. Session id := " + getAlertSessionId()  + " Filter := " + jobListener.getFilter());
				//Check job status after the JMS subscribe has occurred.
				int rc = checkJobStatus();
				// Every branch, including an unrecognised code, ends with the alert removed from
				// the factory.
				if (rc == 8002) {
					//Job already completed.
					listenerWaitLock = null;
				} else if (rc == 8001) {
					//Job still running, wait for the listener.
					listenerWaitLock.wait(TIMEOUT_FOR_JOB);
				} else {
					//Alert completed with an outside machine failure.
					listenerWaitLock = null;
				}
				// Runs inside the lock for every outcome.
				AlertFactory.removeAlert(this);
			}
		} catch (Exception ie) {
			// An exception here, such as missing alertData, skips AlertFactory.removeAlert, and
			// the alert stays registered.
			logger.log(Level.SEVERE,   "FAIL: Exception occurred setting up JOB STATUS subscription.", ie);
		}
	}


	/**
	 * Creates an EventListener object with a filter and subscribes to the JMS topic to listen for new blades. If
	 * a blade is discovered the listener is notified.
	 */
	@Override
	public void alertNewBlade() {
		// Milliseconds, about 2.8 hours per subscription pass.
		final int TIMEOUT_FOR_MEP = 10000000;
		boolean ignore = true;
		Object alertSetupWaitLock = new Object();
		try {
			//Wait for any other alerts instances to complete setup before proceeding.
			while (checkForAlertSetup(alertSetupWaitLock, ignore, "ALERT BLADE ADDED")) {
				//Once we are through the first entry and have JMS participate
				//in all alerts.
				firstRun = false;

				//Generate Filter
				filter = "ComponentType" + "='" + "Managed"  + "' AND "
						+ "ComponentCategory" + "='" + "FRM"  + "' AND "
						+ "ConditionType" + "='" + "Blade Discovered"  + "'";

				//Create and JMS subscribe
				listenerWaitLock = new Object();
				// The last argument is null because only job alerts carry AlertData.
				EventListener eventListener = new EventListener(filter, listenerWaitLock, "ALERT BLADE ADDED", null);
				sessionId = BladeSystem.getInstance().getJmsInstance().subscribeTopic(eventListener);
				synchronized (listenerWaitLock) {
					logger.log(Level.INFO, "Alert: BLADE ADDED subscription topic created. Session id := " + getAlertSessionId() + " Filter := " + eventListener.getFilter());

					synchronized (alertSetupWaitLock) {
						alertSetupWaitLock.notifyAll();
					}

					alertSubscribed = true;
					//Wait for a completed alert or time-out, before removal of session.
					listenerWaitLock.wait(TIMEOUT_FOR_MEP);
					alertSubscribed = false;
				}
				//Create new monitor for next itteration of this alert.
				alertSetupWaitLock = new Object();
				//Remove the subscription of this iteration.
				BladeSystem.getInstance().getJmsInstance().unSubscribeTopic(sessionId);
			}
		}//try
		catch (Exception ie) {
			logger.log(Level.SEVERE,   "FAIL: Exception occurred setting up BLADE ADDED subscription. ", ie);
			alertSubscribed = false;
		}
	}

	/**
	 * Creates an EventListener object with a filter and subscribes to the JMS topic to listen for new chassis. If
	 * a chassis becomes managed the listener is notified.
	 */
	@Override
	public void alertNewChassis() {
		// Milliseconds, about 2.8 hours per pass.
		final int TIMEOUT_FOR_MEP = 10000000;
		boolean ignore = true;
		Object alertSetupWaitLock = new Object();
		try {
			//Wait for any other alerts instances to complete setup before proceeding.
			while (checkForAlertSetup(alertSetupWaitLock, ignore, "ALERT CHASSIS ADDED")) {
				//Once we are through the first entry and have JMS participate
				//in all alerts.
				firstRun = false;

				//Generate Filter
				filter = "ComponentType" + "='" + "Managed"  + "' AND "
						+ "ComponentCategory" + "='" + "FRMProgram"  + "' AND "
						+ "ConditionType" + "='" + "Managed"  + "'";
				// The text is joined with AND after the ConditionType clause. It is
				// passed to the listener exactly as built.
				filter += " AND EventDetailProps='" + "ChassisManagedEventTypeDetailID" + ",'";

				//Create and JMS subscribe
				listenerWaitLock = new Object();
				EventListener eventListener = new EventListener(filter, listenerWaitLock, "ALERT CHASSIS ADDED", null);
				sessionId = BladeSystem.getInstance().getJmsInstance().subscribeTopic(eventListener);
				synchronized (listenerWaitLock) {
					logger.log(Level.INFO, "Alert: CHASSIS ADDED subscription topic created. Session id := " + getAlertSessionId() + " Filter := " + eventListener.getFilter());

					synchronized (alertSetupWaitLock) {
						alertSetupWaitLock.notifyAll();
					}

					alertSubscribed = true;
					//Wait for a completed alert or time-out, before removal of session.
					listenerWaitLock.wait(TIMEOUT_FOR_MEP);
					alertSubscribed = false;
				}
				//Create new monitor for next itteration of this alert.
				alertSetupWaitLock = new Object();
				//Remove the subscription of this iteration.
				BladeSystem.getInstance().getJmsInstance().unSubscribeTopic(sessionId);
			}
		}//try
		catch (Exception ie) {
			logger.log(Level.SEVERE,   "FAIL: Exception occurred setting up CHASSIS ADDED subscription. ", ie);
			alertSubscribed = false;
		}
	}

	/**
	 * Creates a MepListener object with a filter and subscribes to the JMS topic to listen for blade power state
	 * changes. If a blade's operating state changes the listener is notified.
	 */
	@Override
	public void alertBladePowerState() {
		// Milliseconds, about 2.8 hours per pass.
		final int TIMEOUT_FOR_MEP = 10000000;
		boolean ignore = true;
		Object alertSetupWaitLock = new Object();
		try {
			//Wait for any other alerts instances to complete setup before proceeding.
			while (checkForAlertSetup(alertSetupWaitLock, ignore, "ALERT BLADE POWER STATE")) {
				//Once we are through the first entry and have JMS participate
				//in all alerts.
				firstRun = false;

				//Generate Filter
				filter = "EventType='PROP_CHANGE_EVENT'";
				Vector<Long> oidList = InventoryUtility.getBladeOids();
				if ((oidList != null) && (oidList.size() > 0) && (oidList.get(0) != 0L)) {
					filter = filter + " AND (" + "OID" + "=" + oidList.get(0);
					for (int i = 1; i < oidList.size(); i++) {
						long oid = oidList.get(i).longValue();
						filter = filter + " OR " + "OID" + "=" + oid;
					}
					filter = filter + " ) ";
				} else {
					filter = filter + " AND " + "OID" + "=0";
				}

				// Matches only an OperatingState entry that is followed by a comma in
				// ChangedProperties.
				filter = filter + " AND ObjectType='Server' AND "
						+ "ChangedProperties" + " LIKE '%" + "OperatingState" + ",%'";

				//Create and JMS subscribe
				listenerWaitLock = new Object();
				MepListener jobListener = new MepListener(filter, listenerWaitLock, "ALERT BLADE POWER STATE");
				sessionId = BladeSystem.getInstance().getJmsInstance().subscribeTopic(jobListener);
				synchronized (listenerWaitLock) {
					logger.log(Level.INFO, "Alert: BLADE POWER STATE subscription topic created. Session id := " + getAlertSessionId() + " Filter := " + jobListener.getFilter());
					// Notified while still holding listenerWaitLock, the same order used by the
					// other subscription loops.
					synchronized (alertSetupWaitLock) {
						alertSetupWaitLock.notifyAll();
					}
					alertSubscribed = true;
					//Wait for a completed alert or time-out, before removal of session.
					listenerWaitLock.wait(TIMEOUT_FOR_MEP);
					alertSubscribed = false;
				}
				//Remove the subscription of this iteration.
				BladeSystem.getInstance().getJmsInstance().unSubscribeTopic(sessionId);
			}
		}//try
		catch (Exception ie) {
			logger.log(Level.SEVERE,   "FAIL: Exception occurred setting up BLADE POWER STATE subscription.", ie);
			alertSubscribed = false;
		}
	}


	/**
	 * Creates an EventListener object with a filter and subscribes to the JMS topic to listen for removed blades.
	 * If a blade is removed the listener is notified.
	 */
	@Override
	public void alertRemoveBlade() {
		// Milliseconds, about 2.8 hours per pass.
		final int TIMEOUT_FOR_MEP = 10000000;
		boolean ignore = true;
		Object alertSetupWaitLock = new Object();

		try {
			//Wait for any other alerts instances to complete setup before proceeding.
			while (checkForAlertSetup(alertSetupWaitLock, ignore, "ALERT BLADE REMOVED")) {
				//Once we are through the first entry and have JMS participate
				//in all alerts.
				firstRun = false;

				//Generate Filter
				filter = "ComponentType" + "='" + "Managed"  + "' AND "
						+ "ComponentCategory" + "='" + "FRM"  + "' AND "
						+ "ConditionType" + "='" + "Blade Removed"  + "'";

				//Create and JMS subscribe
				listenerWaitLock = new Object();
				EventListener eventListener = new EventListener(filter, listenerWaitLock, "ALERT BLADE REMOVED", null);
				sessionId = BladeSystem.getInstance().getJmsInstance().subscribeTopic(eventListener);

				synchronized (listenerWaitLock) {
					logger.log(Level.INFO, "Alert: BLADE REMOVED subscription topic created. Session id := " + getAlertSessionId() + " Filter := " + eventListener.getFilter());
					synchronized (alertSetupWaitLock) {
						alertSetupWaitLock.notifyAll();
					}
					alertSubscribed = true;
					//Wait for a completed alert or time-out, before removal of session.
					listenerWaitLock.wait(TIMEOUT_FOR_MEP);
					alertSubscribed = false;
				}
				//Create new monitor for next itteration of this alert.
				alertSetupWaitLock = new Object();
				//Remove the subscription of this iteration.
				BladeSystem.getInstance().getJmsInstance().unSubscribeTopic(sessionId);
			}
		}//try
		catch (Exception ie) {
			logger.log(Level.SEVERE,   "FAIL: Exception occurred setting up BLADE REMOVED subscription. ", ie );
			alertSubscribed = false;
		}
	}


	/**
	 * Creates an EventListener object with a filter and subscribes to the JMS topic to listen for removed chassis.
	 * If a chassis becomes unmanaged the listener is notified.
	 */
	@Override
	public void alertRemoveChassis() {
		// Milliseconds, about 2.8 hours per pass.
		final int TIMEOUT_FOR_MEP = 10000000;
		boolean ignore = true;
		Object alertSetupWaitLock = new Object();

		try {
			//Wait for any other alerts instances to complete setup before proceeding.
			while (checkForAlertSetup(alertSetupWaitLock, ignore, "ALERT CHASSIS REMOVED")) {
				//Once we are through the first entry and have JMS participate
				//in all alerts.
				firstRun = false;

				//Generate Filter
				filter = "ComponentType" + "='" + "Managed"  + "' AND "
						+ "ComponentCategory" + "='" + "FRMProgram"  + "' AND "
						+ "ConditionType" + "='" + "Unmanaged"  + "'";
				// Joined with AND, the same as the chassis-added filter.
				filter += " AND EventDetailProps='" + "ChassisUnmanagedEventTypeDetailID" + ",'";

				//Create and JMS subscribe
				listenerWaitLock = new Object();
				EventListener eventListener = new EventListener(filter, listenerWaitLock, "ALERT CHASSIS REMOVED", null);
				sessionId = BladeSystem.getInstance().getJmsInstance().subscribeTopic(eventListener);

				synchronized (listenerWaitLock) {
					logger.log(Level.INFO, "Alert: CHASSIS REMOVED subscription topic created. Session id := " + getAlertSessionId() + " Filter := " + eventListener.getFilter());
					synchronized (alertSetupWaitLock) {
						alertSetupWaitLock.notifyAll();
					}
					alertSubscribed = true;
					//Wait for a completed alert or time-out, before removal of session.
					listenerWaitLock.wait(TIMEOUT_FOR_MEP);
					alertSubscribed = false;
				}
				//Create new monitor for next itteration of this alert.
				alertSetupWaitLock = new Object();
				//Remove the subscription of this iteration.
				BladeSystem.getInstance().getJmsInstance().unSubscribeTopic(sessionId);
			}
		}//try
		catch (Exception ie) {
			logger.log(Level.SEVERE,   "FAIL: Exception occurred setting up CHASSIS REMOVED subscription.", ie );
			alertSubscribed = false;
		}
	}

	/**
	 * Creates a MepListener object with a filter and subscribes to the JMS topic to listen for
	 * changes of a blade server's communication or access state, so clients can be notified of
	 * permission changes.
	 */
	public void alertPermissionChange() {
		// Milliseconds, about 2.8 hours per pass.
		final int TIMEOUT_FOR_MEP = 10000000;
		boolean ignore = true;
		Object alertSetupWaitLock = new Object();

		try {
			// The loop keeps the same setup lock on every pass.
			while (checkForAlertSetup(alertSetupWaitLock, ignore, "ALERT PERMISSION CHANGE")) {
				//Once we are through the first entry and have JMS participate
				//in all alerts.
				firstRun = false;

				//Generate Filter
				filter = "EventType='PROP_CHANGE_EVENT'";
				Vector<Long> oidList = InventoryUtility.getBladeOids();
				if ((oidList != null) && (oidList.size() > 0) && (oidList.get(0) != 0L)) {
					filter = filter + " AND (" + "OID" + "=" + oidList.get(0);
					for (int i = 1; i < oidList.size(); i++) {
						long oid = oidList.get(i).longValue();
						filter = filter + " OR " + "OID" + "=" + oid;
					}
					filter = filter + " ) ";
				} else {
					filter = filter + " AND " + "OID" + "=0";
				}
				// These patterns have no trailing comma, so any property whose name contains
				// CommunicationState or AccessState matches.
				filter = filter + " AND ObjectType='Server' AND ("
						+ "ChangedProperties" + " LIKE '%" + "CommunicationState" + "%' OR "
						+ "ChangedProperties" + " Like '%"  + "AccessState" + "%')";

				//Create and JMS subscribe
				listenerWaitLock = new Object();
				MepListener mepListener = new MepListener(filter,
						listenerWaitLock, "ALERT PERMISSION CHANGE");
				sessionId = BladeSystem.getInstance().getJmsInstance().subscribeTopic(mepListener);
				synchronized (listenerWaitLock) {
					logger.log(Level.INFO, "Alert: PERMISSION CHANGE subscription topic created. Session id := " + getAlertSessionId() + " Filter := " + mepListener.getFilter());

					synchronized (alertSetupWaitLock) {
						alertSetupWaitLock.notifyAll();
					}
					alertSubscribed = true;
					//Wait for a completed alert or time-out, before removal of session.
					listenerWaitLock.wait(TIMEOUT_FOR_MEP);
					alertSubscribed = false;
				}
				//Remove the subscription of this iteration.
				BladeSystem.getInstance().getJmsInstance().unSubscribeTopic(sessionId);
			}
		}//try
		catch (Exception ie) {
			// The exception ends the resubscribe loop, so this alert stays unsubscribed from here
			// on.
			logger.log(Level.SEVERE,   "FAIL: Exception occurred setting up PERMISSION REMOTE CONTROL CHANGE subscription.", ie);
			alertSubscribed = false;
		}
	}


	@Override
	public void removeAlert() {
		alertRemoved = true;
		//Notify any waiting status checkers waiting on this lock for completion.
		if (listenerWaitLock != null) {
			synchronized (listenerWaitLock) {
				// Wakes the waiting subscription thread so its pass can end before the timeout.
				listenerWaitLock.notifyAll();
			}
		}
		// Unsubscribes the most recent session id. A loop that was only woken above may also
		// unsubscribe the same id itself.
		BladeSystem.getInstance().getJmsInstance().unSubscribeTopic(this.getAlertSessionId());

		logger.log(Level.INFO, "Completed Remove and unsubscribe to alert type := "
				+ alertType + " with session id := " + getAlertSessionId());
	}

	public ItmeAlert getAlertInstance() {
		return this;
	}

	public int getAlertSessionId() {
		return sessionId;
	}

	public String getAlertFilter() {
		return filter;
	}

	@Override
	public boolean isAlertSubscribed() {
		return alertSubscribed;
	}

	/**
	 * Decides whether an alert should (re)subscribe. Nothing proceeds once the alert is removed; otherwise the first call always proceeds. Later calls proceed only while
	 * JMS is connected and alert creation is not blocked; unless ignore is set, they first wait on the given lock.
	 * @param waitLock The lock to wait on for this call
	 * @param ignore true to skip waiting on the lock
	 * @param alertType the type of the alert being set up
	 * @return true if the alert setup should proceed
	 */
	private synchronized boolean checkForAlertSetup(Object waitLock, boolean ignore, String alertType) {
		// Milliseconds, about 2.8 hours for the optional wait on the setup lock.
		final int TIMEOUT_FOR_MEP = 10000000;
		boolean proceedWithSetup = false;
		if (alertRemoved) {
			return false;
		}
		try {
			// Re-entries stop as soon as JMS is disconnected, which ends the calling subscription
			// loop.
			if ((firstRun == false) && BladeSystem.getInstance().getJmsInstance().isJmsConnected()) {
				//Bail if alert creation is blocked.
				if (AlertFactory.isAlertCreateBlocked()) {
					proceedWithSetup = false;
				} else if (ignore) {
					proceedWithSetup = true;
				} else {
					// Reached only when ignore is false. Setup then goes ahead after a notify or
					// after the timeout.
					synchronized (waitLock) {
						//We are at the second entry into the method.
						//We must wait for other alert objects to finish
						//setup prior to continuing.
						waitLock.wait(TIMEOUT_FOR_MEP);
						proceedWithSetup = true;
					}
				}
			} else {
				//we are at first entry
				proceedWithSetup = true;
			}
		}//end try
		catch (Exception e) {
			// On an exception, proceedWithSetup keeps the value set before it, false if the wait
			// was interrupted, and the caller's loop stops.
			logger.log(Level.SEVERE,   "Exception occurred waiting for Alert setup to complete.", e);
		} //end exception

		return proceedWithSetup;
	}


	/**
	 * Performs a synchronous HTTP request to determine the status of the requested blade power operation and
	 * returns the resulting job status code.
	 */
	private int checkJobStatus() {
		// Returned unchanged only if checkPowerJobStatus were never reached without throwing.
		int jobStatusRc = 8000;
		try {
			//Get initial job status.
			Response response = BladeCommand.getJobStatus(alertData.getSession(), alertData.getJobUrl());
			int httpJobStatus = response.getHttpResponseCode();
			String lastRunStatus = (String) Utilities.getResponseData(response, "LastRunStatus");
			// Throws if LastRunProgress is absent or not an Integer. The catch below then returns
			// 8217.
			long progress = ((Integer) Utilities.getResponseData(response, "LastRunProgress")).longValue();
			logger.log(Level.INFO, "Synchronous Request: POWER JOB STATUS. " +
					"LastRunStatus := " + lastRunStatus);
			logger.log(Level.INFO, "Synchronous Request: POWER JOB STATUS. " +
					"Progress := " + progress);
			//Check to see if if the alert has completed due to
			//some other means, such as the power on/off has completed through
			//check status.
			jobStatusRc = InventoryUtility.checkPowerJobStatus(httpJobStatus,
					lastRunStatus, progress, alertData, false);
		} catch (Exception e) {
			logger.log(Level.SEVERE,   "Exception occurred attempting a synchronous "
					+ "job status request for power oeprations." + e);
			// Any failure of the synchronous check returns this code. alertJobStatus treats it
			// like any code other than 8001 or 8002 and removes the alert without waiting.
			jobStatusRc = 8217;
		}
		return jobStatusRc;
	}
}
