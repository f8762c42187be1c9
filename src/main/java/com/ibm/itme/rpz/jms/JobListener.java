/*
 * Handles job activation messages for a power-operation alert. For the "ALERT JOB POWER STATE"
 * type, onMessage reads the target OID, status and progress from the message and passes the status
 * and progress to InventoryUtility.checkPowerJobStatus. It then builds a JobStatus and fires
 * "Power Operation Job Status Changed" with the target blade. Finally it removes the alert
 * instance from AlertFactory. Unlike EventListener, it notifies waitLock after every message
 * handled without an exception, whatever the alert type, and onMessage is not synchronized.
 */
package com.ibm.itme.rpz.jms;

import com.ibm.itme.rpz.core.AlertFactory;
import com.ibm.itme.rpz.core.Blade;
import com.ibm.itme.rpz.core.BladeSystem;
import com.ibm.itme.rpz.dataservice.AlertData;
import com.ibm.itme.rpz.dataservice.InventoryUtility;
import com.ibm.itme.rpz.utils.GlobalLogger;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.Message;
import javax.jms.TextMessage;

import org.apache.activemq.command.ActiveMQTextMessage;

public class JobListener extends JMSListener {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, \n"
			+ "(C) COPYRIGHT 2011\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft."
			+ "\n\n\n";
	static Logger logger = GlobalLogger.getLogger();
	private final static String TOPIC_NAME = "Director.jobs.activation";
	private Object waitLock = null;
	private String filter = null;
	private String completionStatus = null;
	private String alertType = null;
	private AlertData alertData = null;

	public JobListener(String theFilter, Object theWaitLock, String alertType,
			AlertData alertData) {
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

	public void setCompletionStatus(String status) {
		this.completionStatus = status;
	}

	public String getCompletionStatus() {
		return completionStatus;
	}

	public void onMessage(Message message) {

		try {
			if (alertType.equals("ALERT JOB POWER STATE")) {
				logger.log(Level.INFO,
						"Alert: JOB POWER STATUS CHANGE has fired. Raw Output is := "
								+ (ActiveMQTextMessage) message);

				if (message instanceof TextMessage) {
					TextMessage textMessage = (TextMessage) message;

					// "Targets" is read as a single long OID; the same value picks the blade
					// passed to the listeners below.
					long tgtOID = textMessage.getLongProperty("Targets");
					String jobStatus = textMessage.getStringProperty("Status");
					long progress = textMessage.getLongProperty("Progress");
					logger.log(
							Level.INFO,
							"Alert: JOB POWER STATUS CHANGED := Status VALUE := "
									+ jobStatus);

					// The status check runs before the JobStatus is built and before the listener
					// event fires.
					InventoryUtility.checkPowerJobStatus(200, jobStatus,
							progress, alertData, true);

					JobStatus status = new JobStatus(textMessage);

					// Look up the target blade and notify listeners of the job status

					Blade blade = InventoryUtility.getBladeByOID(tgtOID);

					BladeSystem.getInstance().fireListener("Power Operation Job Status Changed", blade, status);
					
				}
				// The alert instance is removed even when the message is not a TextMessage. A null
				// alertData throws here and ends in the catch block, which also skips the waitLock
				// notify.
				AlertFactory.removeAlert(alertData.getAlertInstance());
			} else {
				logger.log(Level.INFO,
						"Alert: Input alert type is unknown. Type := "
								+ alertType);
			}

			// Runs for both known and unknown alert types, so waiters on waitLock wake after any
			// message that did not throw.
			synchronized (waitLock) {
				waitLock.notifyAll();
			}
		} catch (Exception e) {
			logger.log(Level.SEVERE,
					"FAIL: Exception occurred processing JMS message data.", e);	
									
		}
	}
}
