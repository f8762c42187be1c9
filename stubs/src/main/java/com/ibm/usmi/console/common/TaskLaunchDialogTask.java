/* Stand-in for the management server console's task launch dialog (com.ibm.usmi.console.common.TaskLaunchDialogTask):
 * the console activates it with the task to launch as the context; it runs the task now (the server's dialog also
 * offers to schedule it): a dialog task's dialog is shown through the gui service of the request, an interactive
 * task is executed, a non-interactive task is run on the targets, and how its job went is shown in the message box of
 * the portlet session that launched it (the console session's attribute its launchingPortletSessionID_ property names). */
package com.ibm.usmi.console.common;

import java.util.List;

import javax.faces.component.UIComponent;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;
import com.ibm.usmi.services.task.IUserInterfaceTask;
import com.ibm.usmi.services.task.TaskRegistry;

public class TaskLaunchDialogTask implements ITask {

    public static final String TASK_ID = "com.ibm.usmi.console.common.TaskLaunchDialogTask";

    /** Launches the task on the targets with the launch properties, as the dialog's "Run now". */
    public void launch(TaskRegistry registry, ITask task, IUserInterfaceActivationContext context, List<?> targets,
            List<Property> properties) {
        if (task instanceof DefaultDialogTask) {
            Object[] dialog = ((DefaultDialogTask) task).openDialog(context);
            INavGuiService gui = DefaultUserInterfaceTask.getGuiService();
            if (dialog[1] == null || gui == null) throw new IllegalStateException("no dialog of task " + task.getTaskID() + " to show");
            gui.showDialog(String.valueOf(dialog[0]), (UIComponent) dialog[1]);
        } else if (task instanceof IUserInterfaceTask) {
            ((IUserInterfaceTask) task).execute(context);
        } else {
            TaskRegistry.Activation job = registry.runNoninteractive(task, targets, properties);
            String key = null;
            for (Property p : properties == null ? new java.util.ArrayList<Property>() : properties) if ("launchingPortletSessionID_".equals(p.getName())) key = p.getValue();
            com.ibm.sysmgmt.utils.ISession console = com.ibm.sysmgmt.utils.SessionService.getInstance().getCurrentSession();
            Object launching = key == null || console == null ? null : console.getAttribute(key);
            if (launching instanceof javax.portlet.PortletSession) {
                boolean failed = job.getStatus() == -2;
                com.ibm.usmi.console.portlet.ErrorMessageHelper.displayMessage((javax.portlet.PortletSession) launching, new ActionMessage(null,
                        failed ? ActionMessage.SEVERITY_ERROR : ActionMessage.SEVERITY_INFO, "The job \"" + task.getTitle(java.util.Locale.getDefault())
                        + "\" ran on " + (targets == null ? 0 : targets.size()) + " targets and " + (failed ? "failed. " : "completed. ") + String.join(" ", job.getLog())));
            }
        }
    }

    public String getCategory() { return null; }
    public ResourceListCriteria getTargetSpec() { return null; }
    public String getTaskID() { return TASK_ID; }
    public boolean isHidden() { return true; }
}
