/*
 * Turns JMS messages from the Director event topic into blade-list updates and UI listener events
 * for one alert type, which is fixed at construction. JMSClient.subscribeTopic reads getTopicName
 * and getFilter to build the consumer and then routes each matching message to onMessage.
 * onMessage picks a branch by alertType: the chassis branches fetch or generate the chassis's
 * blade list and fire per-blade events, while the blade branches pass the raw event ID to the
 * listeners. The waitLock shared with the creator is notified from onMessage only while
 * notifyListener is still true. onMessage is synchronized, so one instance handles its messages
 * strictly one after another.
 */
package com.ibm.itme.rpz.jms;

import com.ibm.itme.rpz.core.BladeSystem;
import com.ibm.itme.rpz.core.amm.AmmBlade;
import com.ibm.itme.rpz.core.itme.ItmeBlade;
import com.ibm.itme.rpz.dataservice.AlertData;
import com.ibm.itme.rpz.dataservice.BladeData;
import com.ibm.itme.rpz.dataservice.BladeDataService;
import com.ibm.itme.rpz.dataservice.InventoryUtility;
import com.ibm.itme.rpz.utils.GlobalLogger;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.Message;
import javax.jms.TextMessage;

import org.apache.activemq.command.ActiveMQTextMessage;

public class EventListener extends JMSListener {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, \n"
			+ "(C) COPYRIGHT 2011\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft."
			+ "\n\n\n";
	static Logger logger = GlobalLogger.getLogger();
	/**
	 * JMSClient.subscribeTopic reads this through getTopicName to create the Topic that the
	 * consumer listens on.
	 */
	private final static String TOPIC_NAME = "Director.eventservice.events";
	private Object waitLock = null;
	private String filter = null;
	private String completionStatus = null;
	private String alertType = null;
	private AlertData alertData = null;
	/**
	 * Starts true, and each of the four recognized alert branches sets it to false; nothing sets
	 * it back to true. So after the first recognized message, onMessage stops notifying waitLock,
	 * and only unknown alert types reach that notify.
	 */
	boolean notifyListener = true;

	/**
	 * Only the filter and the wait lock are checked for null. A null alertType is accepted here,
	 * but later makes alertType.equals throw in onMessage, where the catch block logs it as
	 * SEVERE.
	 */
	public EventListener(String theFilter, Object theWaitLock,
			String alertType, AlertData alertData) {
		super();
		if (theFilter == null) {
			throw new NullPointerException("theFilter");
		}
		if (theWaitLock == null) {
			throw new NullPointerException("theWaitLock");
		}
		this.filter = theFilter;
		this.waitLock = theWaitLock;
		this.alertType = alertType;
		this.alertData = alertData;

	}

	public String getTopicName() {

		return TOPIC_NAME;
	}

	public String getFilter() {
		return filter;
	}

	/**
	 * Only stored and returned; nothing in onMessage reads or sets it.
	 */
	public void setCompletionStatus(String status) {
		this.completionStatus = status;
	}

	public String getCompletionStatus() {
		return completionStatus;
	}

	/**
	 * Object.notifyAll requires the caller to hold waitLock's monitor, so callers must be inside
	 * synchronized (waitLock); otherwise it throws IllegalMonitorStateException.
	 */
	public void issueListenerComplete() {
		logger.log(Level.INFO,
				"Issue Listener complete request for EventListener for AlertType := "
						+ alertType);
		waitLock.notifyAll();
	}

	public synchronized void onMessage(Message message) {

		String error = null;
		// The IDs start at 0 so the later > 0 checks act as guards: if no positive ID is obtained,
		// the lookups depending on it are skipped.
		long eventId = 0;
		long chassisOid = 0;
		long bladeOid = 0;
		BladeData bladeData = null;

		try {
			if (alertType.equals("ALERT CHASSIS ADDED")) {
				notifyListener = false;

				logger.log(Level.INFO,
						"Alert: CHASSIS ADDED has fired. Raw Output is := "
								+ (ActiveMQTextMessage) message);

				if (message instanceof TextMessage) {
					TextMessage textMessage = (TextMessage) message;

					logger.log(Level.INFO, "messageText = "
							+ textMessage.getText());
					// Get the chassis OID from event ID and use it as the root
					// object
					// for finding all blades with the identical OID value

					eventId = textMessage.getLongProperty("EventID");
					logger.log(Level.INFO,
							"Alert: CHASSIS ADDED PROPERTY := EventID VALUE := "
									+ eventId);
					// A chassis OID is only looked up for a positive event ID; otherwise
					// chassisOid stays 0 and the blade fetch below is skipped.
					if (eventId > 0) {
						chassisOid = BladeDataService
								.getChassisOidFromEventId(eventId);
						logger.log(
								Level.INFO,
								"Alert: CHASSIS ADDED PROPERTY := Chassis Oid VALUE := "
										+ chassisOid);
					}
					// The blade list is updated before any listener fires, so getItmeBladeByOid
					// resolves each of the new OIDs when the "Listener Blade Added" event for it
					// is built.
					if (chassisOid > 0) {
						// Fetch all blades from the inventory service + chassis
						// oid
						bladeData = BladeDataService
								.getCurrentFrmInventoryForOID(chassisOid);

						// Add the blades as NEW (PARTIAL!) items to the blade
						// list

						InventoryUtility.updatePartialBladeList(
								"Blade List Add", bladeData);

						// Notify the UI of the new blades that have been added
						// to
						// blade list
						for (int i = 0; i < bladeData.getCount(); i++) {
							BladeSystem.getInstance().fireListener(
									"Listener Blade Added",
									InventoryUtility
											.getItmeBladeByOid(bladeData
													.getBladeOid(i)), null);
						}
					}
				}

			} else if (alertType.equals("ALERT CHASSIS REMOVED")) {
				notifyListener = false;

				logger.log(Level.INFO,
						"Alert: CHASSIS REMOVED has fired. Raw Output is := "
								+ (ActiveMQTextMessage) message);

				if (message instanceof TextMessage) {
					TextMessage textMessage = (TextMessage) message;

					logger.log(Level.INFO, "messageText = "
							+ textMessage.getText());
					// Get the chassis OID from event ID and use it as the root
					// object
					// for finding all blades with the identical OID value

					eventId = textMessage.getLongProperty("EventID");
					logger.log(Level.INFO,
							"Alert: CHASSIS REMOVED PROPERTY := EventID VALUE := "
									+ eventId);
					if (eventId > 0) {
						chassisOid = BladeDataService
								.getChassisOidFromEventId(eventId);
						logger.log(
								Level.INFO,
								"Alert: CHASSIS REMOVED PROPERTY := Chassis Oid VALUE := "
										+ chassisOid);
					}
					// Removal reads from the local inventory cache rather than the inventory
					// service. It notifies and waits on each blade first, and only then drops the
					// whole set from the blade list.
					if (chassisOid > 0) {
						// Fetch all blades from the inventory cache + chassis
						// oid
						bladeData = InventoryUtility
								.generateBladeDataFromOid(
										chassisOid,
										"Chassis Object Type");

						// Notify the UI of the blades that are being removed
						// and wait for each listener to complete
						for (int i = 0; i < bladeData.getCount(); i++) {
							// Counts one-second sleeps, so each blade waits at most about 10
							// seconds. For example, three connected blades whose listeners never
							// clear the flag hold this thread for about 30 seconds. Because
							// onMessage is synchronized, later messages to this listener wait
							// during that time.
							int timeout = 0;
							ItmeBlade iBlade = (ItmeBlade) InventoryUtility
									.getItmeBladeByOid(bladeData.getBladeOid(i));
							// Blades that are unknown or not connected get no flag and no event,
							// but they are still in bladeData, so the list update below removes
							// them too.
							if (iBlade != null && iBlade.isConnected()) {
								iBlade.setPendingRemoval(true);
								AmmBlade aBlade = (AmmBlade) InventoryUtility
										.getAmmBladeByItmeBlade(iBlade);

								if (aBlade != null) {
									aBlade.setPendingRemoval(true);
								}

								BladeSystem
										.getInstance()
										.fireListener(
												"Listener Blade Removed",
												iBlade, null);
								// The wait ends when some listener clears pendingRemoval on the
								// ItmeBlade; the AmmBlade's flag is not checked here.
								while (iBlade.isPendingRemoval()
										&& timeout < 10) {
									Thread.sleep(1000);
									logger.log(
											Level.INFO,
											"Waiting on blade oid := "
													+ iBlade.getBladeOid()
													+ " listener to complete.");
									timeout++;
								}
							}
						}

						// Remove the blades from the blade list
						InventoryUtility.updatePartialBladeList(
								"Blade List Remove", bladeData);
					}
				}

			} else if (alertType.equals("ALERT BLADE ADDED")) {
				notifyListener = false;

				logger.log(Level.INFO,
						"Alert: BLADE ADDED has fired. Raw Output is := "
								+ (ActiveMQTextMessage) message);

				if (message instanceof TextMessage) {
					TextMessage textMessage = (TextMessage) message;

					logger.log(Level.INFO, "messageText = "
							+ textMessage.getText());

					eventId = textMessage.getLongProperty("EventID");
					logger.log(Level.INFO,
							"Alert: BLADE ADDED PROPERTY := EventID VALUE := "
									+ eventId);
					// Unlike the chassis branches, nothing is looked up here: a null blade and the
					// raw event ID are handed straight to the listeners.
					BladeSystem.getInstance().fireListener(
							"Listener Blade Added", null, eventId);
				}

			} else if (alertType.equals("ALERT BLADE REMOVED")) {
				notifyListener = false;

				logger.log(Level.INFO,
						"Alert: BLADE REMOVED has fired. Raw Output is := "
								+ (ActiveMQTextMessage) message);

				if (message instanceof TextMessage) {
					TextMessage textMessage = (TextMessage) message;

					logger.log(Level.INFO, "messageText = "
							+ textMessage.getText());

					eventId = textMessage.getLongProperty("EventID");
					logger.log(Level.INFO,
							"Alert: BLADE REMOVED PROPERTY := EventID VALUE := "
									+ eventId);
					BladeSystem.getInstance().fireListener(
							"Listener Blade Removed", null, eventId);
				}

			} else {
				logger.log(Level.INFO,
						"Alert: Input alert type is unknown. Type :=  "
								+ alertType);
			}

			// The notify is wrapped in synchronized (waitLock) because notifyAll needs the
			// monitor; threads blocked in waitLock.wait() then resume.
			if (notifyListener) {
				synchronized (waitLock) {
					waitLock.notifyAll();
				}
			}
		} catch (Exception e) {
			// Exceptions in the listener are NOT passed to the UI
			logger.log(Level.SEVERE,
					"FAIL: Exception occurred processing JMS message data for Alert Type := "
							+ alertType, e);
		}
	}
}
