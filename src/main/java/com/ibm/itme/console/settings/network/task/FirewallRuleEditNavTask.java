/*
 * Navigator action labeled "Edit" that opens the firewall rule edit dialog for a selected rule.
 * setSelection stores the selection, and run reads it, so setSelection must be called first. When
 * exactly one FirewallRuleNode is selected, run records it on the shared FirewallSubPageBean and
 * then activates the task found by FirewallRuleEditDialogTask.TASK_ID.
 */
package com.ibm.itme.console.settings.network.task;

import com.ibm.itme.console.settings.network.pagebean.FirewallRuleNode;
import com.ibm.itme.console.settings.network.pagebean.FirewallSubPageBean;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.widgets.navigator.tasks.NavUITaskAdapter;
import com.ibm.usmi.services.task.ITask;

import java.util.List;
import java.util.Map;

public class FirewallRuleEditNavTask extends NavUITaskAdapter {

	private INavCollectionSelection m_selection = null;

	/**
	 * Creates the navigator task that opens the firewall rule edit dialog.
	 */
	public FirewallRuleEditNavTask(String id) {
		super(id, false, false, 75, 0);
		setTaskType(1);
	}

	@Override
	public String getLabel() {
		return "Edit";
	}

	public void setSelection(INavCollectionSelection selection) {
		m_selection = selection;
	}

	/**
	 * An empty selection, several nodes, or a node of another type skips the dialog and reaches
	 * only the final print.
	 */
	public void run(Map parameters) throws NavException {
		List<INavNode> nodes = m_selection.getNodeContext();
		
		if (nodes.size() == 1 
				&& (nodes.get(0) instanceof FirewallRuleNode)) {
			// The node is stored before activation so it is already set when the dialog task runs.
			FirewallSubPageBean.getInstance().setSelectedEditNode((FirewallRuleNode) nodes.get(0));
			ITask task = UsmiService.Task
			.getByTaskID(FirewallRuleEditDialogTask.TASK_ID);

			try {
				if (task != null) {
					UsmiService.Task.activateTask(task, null, null);
				}
			} catch (MessageException e) {
				// A MessageException from activation is printed here and not rethrown.
				e.printStackTrace();
			}
		}
		System.out.println("FirewallRuleEditNavTask.....run test!");
	}
}
