/*
 * Wraps a task id and its properties so that a caller can start the task later with runNow.
 * Failure is reported as false plus a logged warning rather than an exception, so callers have to
 * check the result.
 */
package com.ibm.vmi.ui.utils;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.task.ITask;

/**
 * Runs a non-interactive server task, given by its task id, with the given task properties.
 */
public class RunTaskAsJob {

	private static final Logger m_logger = Logger.getLogger(RunTaskAsJob.class.getName());

	private final String m_taskId;
	private final List<Property> m_properties;

	public RunTaskAsJob(String taskId, List<Property> properties) {
		m_taskId = taskId;
		m_properties = properties;
	}

	/** Starts the task now; returns false when the task is unknown or cannot be started. */
	public boolean runNow() {
		try {
			ITask task = UsmiService.Task.getByTaskID(m_taskId);
			if (task == null) {
				m_logger.log(Level.WARNING, "no task " + m_taskId);
				return false;
			}
			UsmiService.Task.activateNoninteractiveTask(task, null, null, m_properties);
			return true;
		} catch (Exception e) {
			m_logger.log(Level.WARNING, "cannot run task " + m_taskId, e);
			return false;
		}
	}
}
