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
import com.ibm.vmi.services.network.CommonServiceItem;

import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n" + "\n\n")
public class RestartTask extends NavUITaskAdapter {

	private static final String CLASS = RestartTask.class.getName();
	private static Logger m_logger = Activator.getLogger();
	private INavCollectionSelection m_selection = null;

	/**
	 * Constructor for RestartTask
	 * 
	 * @param ID
	 *            task identifier
	 */

	public RestartTask(String ID) {
		// CONSTRUCTOR : id, defaultTask(boolean), canJump(boolean),
		// taskActionType, buttonIcon
		super(ID, false, false, 75, 0);

		setTaskType(1);

	}

	/**
	 * This method is used to populate the menu item in the related directories. In
	 * our case, we need a description for the menu in the context menu. return
	 * String The menu name.
	 */
	@Override
	public String getLabel() {

		return Utils.getResouceString("VALUE_RESTART");
	}

	/**
	 * This method is used to set the selection used. Once the task is invoked
	 * through the navigator, the task's associated code is then executed with
	 * the selection (collection) provided to it.
	 * 
	 * @param selection
	 *            the given set of selection
	 */

	public void setSelection(INavCollectionSelection selection) {
		m_selection = selection;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void run(Map map) throws NavException {
		// Selected nodes are handled one after another. Nodes that are not a CommonServiceNavNode
		// are skipped.
		List<INavNode> nodes = m_selection.getNodeContext();
		ConfigureCommonservicePageBean confCSPageBean = ConfigureCommonservicePageBean.getInstance();
		/**
		 * Kill the current service and start the service
		 */
		for (INavNode node : nodes) {
			
			if (node instanceof CommonServiceNavNode) {
				CommonServiceNavNode nd = (CommonServiceNavNode) node;
				String stopCommand = nd.getStopCommand();
				String startCommand = nd.getStartCommand();
				String serviceName = nd.getService_name();

				// Kill the service
				String[] parms = new String[3];
				// Each command runs through bash -c, so a stored start or stop command may use
				// shell syntax such as pipes or several statements.
				parms[0] = "/bin/bash";
				parms[1] = "-c";
				parms[2] = stopCommand;

				// The joined text, e.g. "/bin/bash -c <stop command> ", is used only inside log
				// and user messages; the command itself runs from parms.
				String command = "";
				for (int i = 0; i < parms.length; i++) {
					command += (parms[i] + " ");
				}
				CommandResult cmdResult = Utils.runCommand(parms);
				int exitValue = cmdResult.getExitValue();
				String msg = "";
				if (cmdResult != null && cmdResult.getExitValue() == 0) {
					msg = Utils.getResouceString("COMMON_SERVICE_RESTART_STEP1_SUCCEED", new String[] { serviceName, command });
					// The log is re-read from the bean before each append, so entries from earlier
					// nodes in the same run are kept.
					confCSPageBean.setLogstr(confCSPageBean.getLogstr() + "\n" + Utils.getICUDateTime() + " " + msg);
				} else {
					msg = Utils.getResouceString("COMMON_SERVICE_RESTART_STEP1_FAIL", new String[] { serviceName, String.valueOf(exitValue), command });
					msg += ("\n" + Utils.getResouceString("COMMON_SERVICE_COMMAND_OUTPUT") + cmdResult.getStdOut());
					msg += ("\n" + Utils.getResouceString("COMMON_SERVICE_COMMAND_ERROR") + cmdResult.getStdErr());
					confCSPageBean.setLogstr(confCSPageBean.getLogstr() + "\n" + Utils.getICUDateTime() + " " + msg);
					m_logger.logp(java.util.logging.Level.SEVERE, CLASS, "run", msg);
					// Returning here stops the whole run. Later nodes are not restarted and
					// notifyCollectionChange is not called.
					return;
				}

				// Start the service

				parms[2] = startCommand;

				command = "";
				for (int i = 0; i < parms.length; i++) {
					command += (parms[i] + " ");
				}
				// The start step runs only after the stop step exited with 0. It reuses parms,
				// with only slot 2 replaced by the start command.
				cmdResult = Utils.runCommand(parms);
				exitValue = cmdResult.getExitValue();
				msg = "";
				if (cmdResult != null && cmdResult.getExitValue() == 0) {
					msg = Utils.getResouceString("COMMON_SERVICE_RESTART_STEP2_SUCCEED", new String[] { serviceName, command });
					confCSPageBean.setLogstr(confCSPageBean.getLogstr() + "\n" + Utils.getICUDateTime() + " " + msg);
					// The node is marked started only after the start step succeeds. A successful
					// stop on its own leaves the node's status unchanged.
					nd.setServiceStatus(CommonServiceItem.STATUS_STARTED);
				} else {
					msg = Utils.getResouceString("COMMON_SERVICE_RESTART_STEP2_FAIL", new String[] { serviceName, String.valueOf(exitValue), command });
					msg += ("\n" + Utils.getResouceString("COMMON_SERVICE_COMMAND_OUTPUT") + cmdResult.getStdOut());
					msg += ("\n" + Utils.getResouceString("COMMON_SERVICE_COMMAND_ERROR") + cmdResult.getStdErr());
					confCSPageBean.setLogstr(confCSPageBean.getLogstr() + "\n" + Utils.getICUDateTime() + " " + msg);
					m_logger.logp(java.util.logging.Level.SEVERE, CLASS, "run", msg);
					// A failed start also ends the run: the service stays stopped and later nodes
					// are not touched.
					return;
				}
			}
		}
		// The collection is refreshed once, after every node has been restarted.
		confCSPageBean.notifyCollectionChange();
	}
}
