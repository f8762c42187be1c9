/*
 * A JSF action bound to one link. Invoking it looks up the link's task and activates it on the
 * link's targets. Any failure is turned into an EvaluationException for the faces runtime.
 */
package com.ibm.vmi.ui.applmgmttab.utils;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodBinding;

import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.task.ITask;
import com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategoryLink;

/**
 * The action of an appliance tab link: starts the link's task on its targets.
 */
public class ApplianceTabLinkMethodBinding extends MethodBinding {

	private final IApplMgmtTabCategoryLink m_link;

	public ApplianceTabLinkMethodBinding(IApplMgmtTabCategoryLink link) {
		m_link = link;
	}

	public Object invoke(FacesContext context, Object[] params) {
		// A null task id skips the lookup and fails the same way as an unknown id.
		ITask task = m_link.getTaskID() == null ? null : UsmiService.Task.getByTaskID(m_link.getTaskID());
		if (task == null) {
			throw new EvaluationException("No task " + m_link.getTaskID() + " for the appliance tab link");
		}
		try {
			UsmiService.Task.activateTask(task, null, m_link.getTaskTargets());
		} catch (MessageException e) {
			throw new EvaluationException(e);
		}
		// A null outcome keeps the user on the current view.
		return null;
	}

	public Class getType(FacesContext context) {
		return String.class;
	}
}
