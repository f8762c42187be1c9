/*
 * Holds the job properties of one job-activation TextMessage: the constructor reads Targets,
 * JobID, Tasks, Status and Progress in that order. If any read throws a JMSException, the failure
 * is logged, the fields read before it keep their values, and the rest stay 0 or null. For
 * example, if Tasks fails, tgtOID and jobID are set while task and jobStatus stay null and
 * progress stays 0.
 */
package com.ibm.itme.rpz.jms;

import com.ibm.itme.rpz.utils.GlobalLogger;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.JMSException;
import javax.jms.TextMessage;

public class JobStatus {
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, \n"
			+ "(C) COPYRIGHT 2012\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft."
			+ "\n\n\n";
	static Logger logger = GlobalLogger.getLogger();

	private long jobID;
	private long tgtOID;
	private String jobStatus;
	private long progress;
	private String task;

	public JobStatus(TextMessage textMessage) {

		try {
			tgtOID = textMessage.getLongProperty("Targets");
			jobID = textMessage.getLongProperty("JobID");
			task = textMessage.getStringProperty("Tasks");
			jobStatus = textMessage.getStringProperty("Status");
			progress = textMessage.getLongProperty("Progress");

			// The guard means the toString text is only built when FINE logging is enabled.
			if (logger.isLoggable(Level.FINE)) {
				logger.fine(toString());
			}

		} catch (JMSException e) {
			logger.log(Level.SEVERE, "Exception parsing output:", e);
		}
	}

	public String getTask() {
		return task;
	}

	public long getJobID() {
		return jobID;
	}

	public long getTargetOID() {
		return tgtOID;
	}

	public String getJobStatus() {
		return jobStatus;
	}

	public long getProgress() {
		return progress;
	}

	@Override
	public String toString() {
		// Produces one "name := value" pair per line, for example "task := null" then "jobID := 0"
		// for an object whose reads failed.
		StringBuffer buffer = new StringBuffer();
		
		buffer.append("task := " + task);
		buffer.append("\njobID := " + jobID);
		buffer.append("\ntgtOID := " + tgtOID);
		buffer.append("\njobStatus := " + jobStatus);
		buffer.append("\nprogress := " + progress);

		return buffer.toString();
	}
}
