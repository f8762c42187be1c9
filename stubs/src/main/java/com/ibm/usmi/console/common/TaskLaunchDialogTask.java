/* Stand-in for the management server console's task launch dialog (com.ibm.usmi.console.common.TaskLaunchDialogTask):
 * the console activates it with the task to launch as the context; it runs the task now (the server's dialog also
 * offers to schedule it): a dialog task's dialog is shown through the gui service of the request, an interactive
 * task is executed, a non-interactive task is run on the targets. */
package com.ibm.usmi.console.common;

import java.util.List;

import javax.faces.component.UIComponent;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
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
            registry.runNoninteractive(task, targets, properties);
        }
    }

    public String getCategory() { return null; }
    public ResourceListCriteria getTargetSpec() { return null; }
    public String getTaskID() { return TASK_ID; }
    public boolean isHidden() { return true; }
}
