/*
 * Stops the common services behind the selected navigator nodes by running each node's stop
 * command through bash, then refreshes the shared configure page bean. A selection must be set
 * through setSelection before run, because run reads the node context from it. Only nodes that are
 * CommonServiceNavNode instances are handled. For those not already marked stopped, the command
 * runs: exit value 0 marks the node stopped and appends a success line to the page bean's log
 * text, while any other result logs, displays and appends a failure message with the exit value,
 * stdout and stderr.
 */
package com.ibm.vmi.configuration.commmnservice.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.widgets.navigator.tasks.NavUITaskAdapter;
import com.ibm.vmi.cmdapi.util.CommandResult;
import com.ibm.vmi.configuration.commmnservice.pagebean.CommonServiceNavNode;
import com.ibm.vmi.configuration.commmnservice.pagebean.ConfigureCommonservicePageBean;
import com.ibm.vmi.configuration.common.Activator;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.vmi.console.component.common.ComponentBaseBean;
import com.ibm.vmi.services.network.CommonServiceItem;

import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class StopTask extends NavUITaskAdapter {

	public static final String TaskId = "com.ibm.vmi.configuration.commmnservice.task.stopTask";

	/**
	 * Stored by setSelection and read by run without a null check, so run fails if no selection
	 * was set first.
	 */
	private INavCollectionSelection m_selection = null;

	private static Logger m_logger = Activator.getLogger();
	private static final String CLASS = StopTask.class.getName();

	public StopTask(String ID) {
		super(ID, false, false, 75, 0);
		setTaskType(1);

	}

	/**
	 * The label text comes from the resource key VALUE_STOP.
	 */
	public String getLabel() {
		return Utils.getResouceString("VALUE_STOP");
	}

	public void setSelection(INavCollectionSelection selection) {
		m_selection = selection;
	}

	public void run(Map map) throws NavException {
		m_logger.entering(CLASS, "run");

		List<INavNode> nodes = m_selection.getNodeContext();
		ConfigureCommonservicePageBean confCSPageBean = ConfigureCommonservicePageBean.getInstance();
		for (INavNode node : nodes) {
			if (node instanceof CommonServiceNavNode) {
				CommonServiceNavNode nd = (CommonServiceNavNode) node;
				String stopCommand = nd.getStopCommand();
				String serviceName = nd.getService_name();
				String serviceStatus = nd.getServiceStatus();
				m_logger.logp(Level.INFO, CLASS, "run", "serviceName:" + serviceName);
				m_logger.logp(Level.INFO, CLASS, "run", "serviceStatus:" + serviceStatus);
				m_logger.logp(Level.INFO, CLASS, "run", "stopCommand:" + stopCommand);
				// The command runs only when the node's status is not STATUS_STOPED; serviceStatus
				// must be non-null because equals is called on it.
				if ((!serviceStatus.equals(CommonServiceItem.STATUS_STOPED))
						&& (CommonServiceItem.STATUS_STOPED != serviceStatus)) {
					// Running through bash -c makes the whole stopCommand one shell command line,
					// so pipes or chained commands in it are interpreted by the shell.
					String[] parms = { "/bin/bash", "-c", stopCommand };
					// The joined command is only used in messages; for a stop command "svc stop"
					// it becomes "/bin/bash -c svc stop " with a trailing space.
					String command = "";
					for (int i = 0; i < parms.length; i++) {
						command += parms[i] + " ";
					}

					CommandResult cmdResult = Utils.runCommand(parms);
					int exitValue = cmdResult.getExitValue();
					if ((cmdResult != null) && (exitValue == 0)) {
						String msg = Utils.getResouceString("COMMON_SERVICE_STOP_SUCCEED",
								new String[] { serviceName, command });
						// Each outcome is appended as a new line of date time and message, so the
						// page bean's log text grows across runs; marking the node stopped makes a
						// later run skip it.
						confCSPageBean.setLogstr(confCSPageBean.getLogstr() + "\n" + Utils.getICUDateTime() + " " + msg);
						nd.setServiceStatus(CommonServiceItem.STATUS_STOPED);
					}
					else {
						String msg = Utils.getResouceString("COMMON_SERVICE_STOP_FAIL", new String[] { serviceName,
								String.valueOf(exitValue), command });
						msg += "\n" + Utils.getResouceString("COMMON_SERVICE_COMMAND_OUTPUT")
								+ cmdResult.getStdOut();
						msg += "\n" + Utils.getResouceString("COMMON_SERVICE_COMMAND_ERROR")
								+ cmdResult.getStdErr();
						m_logger.logp(Level.SEVERE, CLASS, "run", msg);
						// Earlier display messages are cleared before this failure is shown.
						ComponentBaseBean.clearDisplayMessages();
						ComponentBaseBean.displayMessage(msg);
						confCSPageBean.setLogstr(confCSPageBean.getLogstr() + "\n" + Utils.getICUDateTime() + " " + msg);
					}
					m_logger.logp(Level.INFO, CLASS, "run", "serviceStatus after stop:" + nd.getServiceStatus());
				}
				else {
					m_logger.logp(Level.INFO, CLASS, "run", "service is already Stoped...");
					ComponentBaseBean.clearDisplayMessages();
					ComponentBaseBean.displayMessage(Utils.getResouceString("MSG_ID_SERVICE_IS_STOPPED"),
							new String[] { serviceName });
					// The page is notified even when a node is skipped, and again after the loop.
					confCSPageBean.notifyCollectionChange();
					// A node that is already stopped is skipped and the run goes on with the
					// later selected nodes.
					continue;
				}
			}

		}
		// This final notification lets the page show the statuses changed in the loop.
		confCSPageBean.notifyCollectionChange();
		m_logger.exiting(CLASS, "run");
	}
}
