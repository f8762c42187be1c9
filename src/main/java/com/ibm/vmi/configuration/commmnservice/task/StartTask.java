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

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n" + "\n\n")
public class StartTask extends NavUITaskAdapter {
	private static final String PKG = StartTask.class.getPackage().getName();
	private static final String CLASS = StartTask.class.getName();
	private static Logger m_logger = Activator.getLogger();
	public static final String TaskId = "com.ibm.vmi.configuration.commmnservice.task.StartTask";
	private INavCollectionSelection m_selection = null;

	/**
	 * Constructor for StartTask
	 * 
	 * @param ID
	 *            task identifier
	 */

	public StartTask(String ID) {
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

		return Utils.getResouceString("VALUE_START");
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
		m_logger.entering(CLASS, "run", "Entering to StartTask.Run...");
		List<INavNode> nodes = m_selection.getNodeContext();
		ConfigureCommonservicePageBean confCSPageBean = ConfigureCommonservicePageBean.getInstance();

		for (INavNode node : nodes) {

			if (node instanceof CommonServiceNavNode) {

				CommonServiceNavNode nd = (CommonServiceNavNode) node;
				String startCommand = nd.getStartCommand();
				String serviceName = nd.getService_name();
				String serviceStatus = nd.getServiceStatus();

				m_logger.logp(Level.INFO, CLASS, "run", "serviceName:" + serviceName);
				m_logger.logp(Level.INFO, CLASS, "run", "serviceStatus:" + serviceStatus);
				m_logger.logp(Level.INFO, CLASS, "run", "startCommand:" + startCommand);

				// An already started service is skipped, and the loop goes on to the next selected
				// node. The collection is refreshed after the loop.
				if (serviceStatus.equals(CommonServiceItem.STATUS_STARTED) || CommonServiceItem.STATUS_STARTED == serviceStatus) {
					m_logger.logp(Level.INFO, CLASS, "run", "service is already in Running...");
					// Earlier display messages are cleared first, so only this notice is shown.
					ComponentBaseBean.clearDisplayMessages();
					ComponentBaseBean.displayMessage(Utils.getResouceString("MSG_ID_SERVICE_IS_RUNNING"), new String[] { serviceName });

					continue;
				}
				String[] parms = new String[3];
				// The start command runs through bash -c, so it may use shell syntax.
				parms[0] = "/bin/bash";
				parms[1] = "-c";
				parms[2] = startCommand;

				// The joined text is used only in the log and user messages; the command itself
				// runs from parms.
				String command = "";
				for (int i = 0; i < parms.length; i++) {
					command += (parms[i] + " ");
				}
				CommandResult cmdResult = Utils.runCommand(parms);
				int exitValue = cmdResult.getExitValue();
				String msg = "";
				if (cmdResult != null && exitValue == 0) {
					msg = Utils.getResouceString("COMMON_SERVICE_START_SUCCEED", new String[] { serviceName, command });
					confCSPageBean.setLogstr(confCSPageBean.getLogstr() + "\n" + Utils.getICUDateTime() + " " + msg);
					// The node is marked started only on exit code 0. The view shows the change
					// once notifyCollectionChange runs.
					nd.setServiceStatus(CommonServiceItem.STATUS_STARTED);
				} else {
					msg = Utils.getResouceString("COMMON_SERVICE_START_FAIL", new String[] { serviceName, String.valueOf(exitValue), command });
					msg += ("\n" + Utils.getResouceString("COMMON_SERVICE_COMMAND_OUTPUT") + cmdResult.getStdOut());
					msg += ("\n" + Utils.getResouceString("COMMON_SERVICE_COMMAND_ERROR") + cmdResult.getStdErr());
					m_logger.logp(java.util.logging.Level.SEVERE, CLASS, "run", msg);
					// A failure is shown to the user and logged, and then the loop goes on to the
					// next node.
					ComponentBaseBean.clearDisplayMessages();
					ComponentBaseBean.displayMessage(msg);
					confCSPageBean.setLogstr(confCSPageBean.getLogstr() + "\n" + Utils.getICUDateTime() + " " + msg);
				}
				m_logger.logp(Level.INFO, CLASS, "run", "serviceStatus after start:" + nd.getServiceStatus());
			}
		}
		// The collection is refreshed once, after all selected nodes have been tried.
		confCSPageBean.notifyCollectionChange();
		m_logger.entering(CLASS, "run", "exiting from StartTask.Run().....");
	}
}
