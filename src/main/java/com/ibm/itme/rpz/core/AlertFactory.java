package com.ibm.itme.rpz.core;

import com.ibm.itme.rpz.dataservice.AlertData;
import com.ibm.itme.rpz.dataservice.InventorySemaphore;
import com.ibm.itme.rpz.dataservice.ItmeAlert;
import com.ibm.itme.rpz.utils.GlobalLogger;

import java.util.ArrayList;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Creates, registers and tears down alerts in BladeSystem. Only "Connection Type ITME" produces
 * alerts; other types return null or do nothing.
 */
public class AlertFactory {
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme, \n" +
            "(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \n" +
            "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n\n";
	
	static Logger logger = GlobalLogger.getLogger();
	/**
	 * These statics are overwritten by every addAlert call, so they hold only the most recent
	 * alert and its thread.
	 */
	static Alert alert = null;
	static Thread thread = null;
	static Runnable runnable = null;
	
	/**
	 * Adds all alerts based on the connection type through a separate thread.
	 * This call is regarded differently from the other alerts methods because
	 * the purpose of this method is to start all High Level support of all operations.
	 */
	public static void addAllAlerts(String connType, final String alertType) {
		// Returns at once; the alerts are added later on a new thread, each addAlert waiting up to
		// 5 seconds.
		final String threadAlertType = alertType;
		
		logger.log(Level.INFO, "Atempting addition of All Alerts. Connection Type := " + connType + ". Alert Addition type := " + alertType);
		
		/**
		 * If it is an ITME connection, then set up all the alerts
		 */
		if (connType.equals("Connection Type ITME")) {
			/**
			 * Call through a separate thread of all the methods that need to be called
			 * for both the Standard and Full ITME connections.
			 */
			Thread thread = new Thread(new Runnable () {
				public void run() {
					/**
					 * Set up the alerts only needed for a full creation.
					 */
					if (threadAlertType.equals("Alert Full Creation")) {
						// These three are the alerts kept by "Alert Dynamic Teardown Only" in
						// removeAllAlerts.
						AlertFactory.addAlert("Connection Type ITME", "ALERT BLADE ADDED");
						AlertFactory.addAlert("Connection Type ITME", "ALERT BLADE REMOVED");
						AlertFactory.addAlert("Connection Type ITME", "ALERT PERMISSION CHANGE");
					}
					
					/**
					 * Set up the Standard alerts.
					 */
					AlertFactory.addAlert("Connection Type ITME", "ALERT BLADE CHANGES");
					AlertFactory.addAlert("Connection Type ITME", "ALERT BLADE POWER STATE");
					AlertFactory.addAlert("Connection Type ITME", "ALERT CHASSIS CHANGES");
				}
			});
			
			/**
			 * Start the thread.
			 */
			thread.start();
		}
	}
	
	/**
	 * Adds the specified alert based on the connection type and the alert name.
	 * If the alert cannot be created it simply returns null.
	 */
	public static Alert addAlert(String connType, String alertType) {
		/**
		 * Subscribing to a set up alert.
		 * We set up a countdown so that we increase the 
		 * likelihood of our being able to subsequently know when
		 * the subscription was successfully set up.
		 * This countdown gives 5 seconds timeout.
		 */
		int alertSubscribeTimeoutMax = 10;		/* 10 timeouts max */
		// Polls every 500 ms up to 10 times, so the wait is at most 5 seconds after the alert
		// thread starts.
		int alertSubscribeTimeoutSleep = 500;	/* 0.5 seconds each = 5 seconds max */
		int alertSubscribeTimeoutCounter = 0;	/* initialize this at 0 */
				
		/**
		 * If type is ITME, then it must be introduced to BladeSystem list of alerts.
		 */
		if (connType.equals("Connection Type ITME")) {
			Alert alert = new ItmeAlert(alertType);
			AlertFactory.alert = alert;
			
			/**
			 * Start the alert on its own thread.
			 */
			runnable = (Runnable) alert;
			Thread thread = new Thread((Runnable) alert);
			AlertFactory.thread = thread;
			thread.start();
			
			/*
			 * Wait until the alert reports that it is subscribed or the timeout runs out.
			 */
			while (!alert.isAlertSubscribed() && alertSubscribeTimeoutCounter < alertSubscribeTimeoutMax) {
				try {
					Thread.sleep(alertSubscribeTimeoutSleep);
					alertSubscribeTimeoutCounter++;
				} catch (InterruptedException e) {
					logger.log(Level.SEVERE, "Alert subscription setup confirmation failed for Alert type := " + alertType, e);
					break;
				}
			}
			
			/**
			 * If it was successfully subscribed, then add it to BladeSystem,
			 * otherwise log an error. The alert is returned either way.
			 */
			if (alert.isAlertSubscribed()) {
				BladeSystem.getInstance().addAlert(alert);
			} else {
				logger.log(Level.SEVERE, "Alert subscription setup for Alert type := " + alertType + " failed.");
			}
			
			return alert;
		}
		
		/**
		 * AMM connections have no alerts.
		 */
		else if (connType.equals("Connection Type AMM")) {
			
		}
		
		return null;
	}
	
	/**
	 * Adds the specified alert based on the connection type and the alert name.
	 * If the alert cannot be created it simply returns null.
	 * Overloaded with object refererence to auxiliary data.
	 */
	public static Alert addAlert(String connType, String alertType, AlertData alertData) {
		/**
		 * If type is ITME, then it must be introduced to BladeSystem list of alerts.
		 */
		if (connType.equals("Connection Type ITME")) {
			Alert alert = new ItmeAlert(alertType, alertData);
			AlertFactory.alert = alert;
	
			// Unlike the two-argument overload, this one registers the alert at once without
			// waiting for subscription.
			runnable = (Runnable) alert;
			Thread thread = new Thread((Runnable) alert);
			AlertFactory.thread = thread;
			thread.start();
			
			BladeSystem.getInstance().addAlert(alert);
			
			return alert;
		}
		
		/**
		 * AMM connections have no alerts.
		 */
		else if (connType.equals("Connection Type AMM")) {
			
		}
		
		return null;
	}
	
	/**
	 * Removes the specified alert.
	 * Calls the alert's method to remove itself, and then calls for BladeSystem
	 * to remove this alert's reference from its list of alerts.
	 */
	public static void removeAlert(Alert alert) {
		// The alert removes its own subscription before its entry is dropped from BladeSystem.
		alert.removeAlert();
		BladeSystem.getInstance().removeAlert(alert);
	}
	
	/**
	 * Removes all alerts, or only the dynamic ones, depending on the option.
	 */
	public static void removeAllAlerts(String connType, String option) {
		if (connType.equals("Connection Type ITME")) {
			logger.log(Level.INFO, "Atempting removal of Alerts. Alert removal option := " + option);
			Vector<Alert> alerts = BladeSystem.getInstance().getAlerts();
			
			if (option.equals("Alert Full Teardown")) {
				// Full teardown happens only while JMS is connected; otherwise nothing is removed.
				if (BladeSystem.getInstance().getJmsInstance().isJmsConnected()) {
					BladeSystem.getInstance().getJmsInstance().closeJmsResources();
					logger.log(Level.INFO, "Attempting removal of " + alerts.size() + " alerts.");
					for (int i = 0; i < alerts.size(); i++) {
						Alert alert = alerts.get(i);
						alert.removeAlert();
					}	
					// Passing null to BladeSystem.removeAlert clears the whole list.
					BladeSystem.getInstance().removeAlert(null); //null will cause it to remove all alerts.
				}
			} else if (option.equals("Alert Dynamic Teardown Only")) {
				/**
				 * Removes all Dynamic Alerts but retains all the static ones.
				 */
				ArrayList<Alert> removeAlerts = new ArrayList<Alert>();
				
				// Removals are gathered first and applied after the loop so the vector is not
				// changed while indexed.
				for (int i = 0; i < alerts.size(); i++) {
					Alert alert = alerts.get(i);
					
					if (!alert.getAlertType().equals("ALERT BLADE ADDED") &&
							!alert.getAlertType().equals("ALERT BLADE REMOVED") &&
							!alert.getAlertType().equals("ALERT PERMISSION CHANGE")) {
						removeAlerts.add(alert);
						alert.removeAlert();
					}
				}
				
				for (int i = 0; i < removeAlerts.size(); i++) {
					BladeSystem.getInstance().removeAlert(removeAlerts.get(i));
				}
			}
		}
	}
	
	/**
	 * Method Name: isAlertAdded
	 * Parameters: String alertType
	 * Returns: Boolean
	 *
	 * Description: This method returns true if the alert is added.
	 * The refrence to the alert should not be used because it can
	 * change due to either adding alert or remove alert events.
	 */

	public static boolean isAlertAdded(String alertType) {
		Vector<Alert> alerts = BladeSystem.getInstance().getAlerts();
		
		for (int i=0; i < alerts.size(); i++) {
			Alert alert = alerts.get(i);
			// Checks by type name only; the first match returns true.
			if (alertType.equals(alert.getAlertType())) {
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Method Name: isAlertCreateBlocked
	 * Parameters: None
	 * Returns: Boolean
	 *
	 * Description: Returns true while the inventory semaphore is acquired,
	 * which blocks alert creation.
     */

    public static boolean isAlertCreateBlocked() {
        // True while the inventory semaphore is held.
        return InventorySemaphore.getInstance().isInventorySemaphoreAcquired();
    }
}
