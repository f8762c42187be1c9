/*
 * Reads the restart choice from the activation properties, then runs smshutdown once with -r or -h
 * and records its output and outcome in the activation context.
 */
package com.ibm.vmi.services.applmgmt.tasks;

import java.util.logging.Level;
import java.util.logging.Logger;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.kernel.task.DefaultNoninteractiveTask;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.vmi.cmdapi.util.Command;
import com.ibm.vmi.cmdapi.util.CommandResult;

/**
 * The appliance task that shuts the appliance down, or restarts it when the task property
 * RESTART_PROP is "true" (the settings pages run it to restart after a change).
 */
public class IsdShutdownTask extends DefaultNoninteractiveTask {

	public static final String TASK_ID = "com.ibm.vmi.services.applmgmt.tasks.IsdShutdownTask";
	public static final String RESTART_PROP = "RESTART_PROP";
	static final String SMSHUTDOWN = "/usr/smrshbin/smshutdown";

	private static final Logger m_logger = Logger.getLogger(IsdShutdownTask.class.getName());

	public String getTaskID() {
		return TASK_ID;
	}

	public void execute(IActivationContext context) {
		boolean restart = false;
		for (Property p : context.getActivationCollection().getProperties()) {
			// One matching property anywhere in the list turns restart on; a later one with
			// another value does not turn it off.
			if (RESTART_PROP.equals(p.getName()) && "true".equals(p.getValue())) {
				restart = true;
			}
		}
		// Status 1 is set before the command runs; -1 follows exit value 0, and -2 follows a
		// non-zero exit or an exception, which is logged.
		context.setStatusForExecution(1);
		try {
			CommandResult r = Command.exec(new String[] { SMSHUTDOWN, "-t", "now", restart ? "-r" : "-h" });
			context.logMessage(r.getStdOut(), 0);
			context.setStatusForExecution(r.getExitValue() == 0 ? -1 : -2);
		} catch (Exception e) {
			m_logger.log(Level.SEVERE, "cannot run " + SMSHUTDOWN, e);
			context.setStatusForExecution(-2);
		}
	}
}
