package com.ibm.vmi.configuration.commmnservice.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.widgets.navigator.tasks.NavUITaskAdapter;
import com.ibm.usmi.services.task.ITask;
import com.ibm.vmi.configuration.commmnservice.pagebean.CommonServiceNavNode;
import com.ibm.vmi.configuration.commmnservice.pagebean.ConfigureCommonservicePageBean;
import com.ibm.vmi.configuration.common.Activator;
import com.ibm.vmi.configuration.common.Utils;

import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Task menu action that opens the configure dialog for the selected common
 * service.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n" + "\n\n")
public class ConfigureTask extends NavUITaskAdapter {
	/**
	 * Identifier of this navigator task, kept apart from the dialog task's TASK_ID.
	 */
	public static final String TaskId = "com.ibm.vmi.configuration.commmnservice.task.ConfigureTask";
	private INavCollectionSelection m_selection = null;
	/** The logger instance */
	private static final Logger m_logger = Activator.getLogger();
	private static final String CLASSNAME = ConfigureTask.class.getName();

	/**
	 * Constructor for ConfigureTask
	 * 
	 * @param id
	 *            task identifier
	 */
	public ConfigureTask(String id) {
		// CONSTRUCTOR : id, defaultTask(boolean), canJump(boolean),
		// taskActionType, buttonIcon
		super(id, false, false, 75, 0);
	
		// Same task type code as StartTask and RestartTask, so all three service actions are
		// registered alike.
		setTaskType(1);
	}

	/**
	 * This method is used to populate the menu item in the related directories.
	 * In our case, we need a description for the menu in the context menu.
	 * 
	 * @return String The menu name.
	 */

	@Override
	public String getLabel() {
		return Utils.getResouceString("VALUE_CONFIGURE");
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

	/**
	 * This method is used to execute the task.
	 * 
	 * @param map
	 *            task related parameters
	 */

	public void run(Map map) throws NavException {
		List<INavNode> nodes = m_selection.getNodeContext();
       // The dialog edits exactly one service. A selection of several nodes, or of a node that is
       // not a CommonServiceNavNode, makes run do nothing.
       if ((nodes.size() == 1) && (nodes.get(0) instanceof CommonServiceNavNode)) {
    	   
    	   // The node has to be stored on the page bean before the dialog is activated, because
    	   // the dialog's bindings work on that bean.
    	   ConfigureCommonservicePageBean.getInstance().setSelectedEditNode(
                   (CommonServiceNavNode) nodes.get(0));
   
			ITask task = UsmiService.Task.getByTaskID("com.ibm.vmi.configuration.commmnservice.task.ConfigureDialogTask");
			try {
				// If no task is registered under the dialog ID, nothing is shown and nothing is
				// logged.
				if (task != null)
					UsmiService.Task.activateTask(task, null, null);
			} catch (MessageException e) {
				// An activation failure is only logged; the user gets no message.
				if (m_logger.isLoggable(Level.SEVERE)) {
					m_logger.logp(Level.SEVERE, CLASSNAME, "run", e.getMessage());
				}
			}
		}
	}
}
