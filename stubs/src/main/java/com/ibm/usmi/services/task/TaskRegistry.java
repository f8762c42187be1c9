/* Stand-in for the management server task service com.ibm.usmi.services.task.TaskRegistry: members the project calls, state kept in memory. */
package com.ibm.usmi.services.task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.kernel.task.DefaultNoninteractiveTask;
import com.ibm.usmi.services.manageableelement.IManageableElement;

/**
 * The server's task registry: tasks by id, registered in code or contributed as
 * {@code <task id="..." class="..."/>} to the extension point com.ibm.usmi.services.task.tasks,
 * and the activations asked for, in order. A non-interactive task is run at once (execute with
 * an activation context holding its targets and properties); interactive ones are recorded for
 * the console.
 */
public class TaskRegistry implements ITaskService {
    public static final String EXTENSION_POINT = "com.ibm.usmi.services.task.tasks";
    private static final Logger LOG = Logger.getLogger(TaskRegistry.class.getName());
    private final Map<String, ITask> m_tasks = new ConcurrentHashMap<String, ITask>();
    private final List<Object[]> m_activations = Collections.synchronizedList(new ArrayList<Object[]>());

    public void register(String taskID, ITask task) { m_tasks.put(taskID, task); }

    public ITask getByTaskID(String taskID) {
        ITask task = m_tasks.get(taskID);
        IExtensionRegistry registry = Platform.getExtensionRegistry();
        if (task == null && registry != null) {
            for (IConfigurationElement e : registry.getConfigurationElementsFor(EXTENSION_POINT)) {
                if (taskID.equals(e.getAttribute("id"))) {
                    try {
                        task = (ITask) e.createExecutableExtension("class");
                        m_tasks.put(taskID, task);
                    } catch (Exception ex) {
                        LOG.log(Level.WARNING, "task " + taskID + " not created", ex);
                    }
                }
            }
        }
        // the console's page tasks: a page a portlet declares (navigationElement) opens under its own id
        if (task == null && taskID != null && com.ibm.usmi.server.NavigatorServlet.pageURL(taskID) != null) {
            task = new com.ibm.usmi.console.utils.DefaultISCPageTask() {
                public String getTaskID() { return taskID; }
                protected String getpageUID(IUserInterfaceActivationContext context) { return taskID; }
            };
            m_tasks.put(taskID, task);
        }
        // the server knows the permission of each task it registers
        if (task != null && task.getPermissionId() != null) com.ibm.usmi.kernel.security.USMSAuthorizationService.getInstance().definePermission(task.getPermissionId());
        return task;
    }

    public void activateTask(ITask task, Object context, List<?> targets) {
        m_activations.add(new Object[] { task, context, targets, null });
    }

    /** Records the activation with its launch properties (the page the task opens reads them). */
    public void activateTask(ITask task, Object context, List<?> targets, List<Property> properties) {
        Activation activation = activate(task, targets, properties);
        // the console's task launch dialog launches the task it is given as the context
        if (task instanceof com.ibm.usmi.console.common.TaskLaunchDialogTask && context instanceof ITask) {
            ((com.ibm.usmi.console.common.TaskLaunchDialogTask) task).launch(this, (ITask) context, activation, targets, properties);
        }
    }

    /** activateTask, answering the activation made. */
    public Activation activate(ITask task, List<?> targets, List<Property> properties) {
        Activation activation = new Activation(task, targets, properties);
        m_activations.add(new Object[] { task, activation, targets, properties });
        // The console opens a page task's page: it asks the task for the page with the activation.
        if (task instanceof com.ibm.usmi.console.utils.DefaultISCPageTask) {
            try {
                ((com.ibm.usmi.console.utils.DefaultISCPageTask) task).getPageUID(activation);
            } catch (RuntimeException e) {
                LOG.log(Level.WARNING, "page of task " + task.getTaskID() + " not opened", e);
            }
        }
        return activation;
    }

    public void activateNoninteractiveTask(ITask task, Object context, List<?> targets, List<Property> properties) {
        runNoninteractive(task, targets, properties);
    }

    /** Runs a non-interactive task at once (as activateNoninteractiveTask) and answers its activation: status and log. */
    public Activation runNoninteractive(ITask task, List<?> targets, List<Property> properties) {
        Activation activation = new Activation(task, targets, properties);
        m_activations.add(new Object[] { task, activation, targets, properties });
        if (task instanceof DefaultNoninteractiveTask) {
            ((DefaultNoninteractiveTask) task).execute(activation);
        }
        for (IProgressIndicatorListener l : new ArrayList<IProgressIndicatorListener>(m_progressListeners)) l.activationEnded(task, targets, activation.getStatus());
        return activation;
    }

    private final List<IProgressIndicatorListener> m_progressListeners = Collections.synchronizedList(new ArrayList<IProgressIndicatorListener>());
    /** Listeners told when a non-interactive activation ends. */
    public void addProgressIndicatorListener(IProgressIndicatorListener listener) { m_progressListeners.add(listener); }
    public void removeProgressIndicatorListener(IProgressIndicatorListener listener) { m_progressListeners.remove(listener); }

    /** Each activation as {task, context, targets, properties}. */
    public List<Object[]> getActivations() { return new ArrayList<Object[]>(m_activations); }

    /** The context a non-interactive task runs with: its task, targets, properties, status and log. */
    public static class Activation implements IActivationContext, ITaskActivationCollection, IUserInterfaceActivationContext {
        private final ITask m_task;
        private final List<?> m_targets;
        private final List<Property> m_properties;
        private final List<String> m_log = Collections.synchronizedList(new ArrayList<String>());
        private volatile int m_status;

        Activation(ITask task, List<?> targets, List<Property> properties) {
            m_task = task;
            m_targets = targets == null ? new ArrayList<Object>() : targets;
            m_properties = properties == null ? new ArrayList<Property>() : properties;
        }
        public ITaskActivationCollection getActivationCollection() { return this; }
        public ITask getTask() { return m_task; }
        public List<?> getTargets() { return m_targets; }
        public List<Property> getProperties() { return m_properties; }
        public void logMessage(String message, int severity) { m_log.add(message); LOG.info(message); }
        public void setStatusForExecution(int status) { m_status = status; }
        public void setStatusForTarget(IManageableElement target, int status) { m_targetStatus.put(target, status); }
        /** The last status set: -1 done, -2 failed, others running. */
        public int getStatus() { return m_status; }
        private final Map<IManageableElement, Integer> m_targetStatus = new ConcurrentHashMap<IManageableElement, Integer>();
        /** The last status set for a target (2 completed, 3 failed, others running), null when none was set. */
        public Integer getStatus(IManageableElement target) { return m_targetStatus.get(target); }
        public List<String> getLog() { return new ArrayList<String>(m_log); }
        /** The task data: the activation's properties. */
        public List getData() { return m_properties; }
        /** The job of the activation: its last status and progress. */
        public com.ibm.usmi.services.scheduler.IJobActivation getJobActivation() {
            return new com.ibm.usmi.services.scheduler.IJobActivation() {
                public Long getActivationID() { return Long.valueOf(System.identityHashCode(Activation.this)); }
                public int getStatus() { return m_status; }
                public double getProgress(String taskID, String categoryId) { return m_progress; }
            };
        }
        private volatile int m_progress;
        public void updateProgress(String categoryId, int percent) { m_progress = percent; }
    }

/** The registered tasks whose target resource types include the element's type (all when a task names none). */
    public List<ITask> getTasks(com.ibm.usmi.services.manageableelement.IManageableElement element) {
        List<ITask> out = new ArrayList<ITask>();
        for (ITask t : m_tasks.values()) {
            com.ibm.sysmgmt.resource.collection.ResourceListCriteria spec = t.getTargetSpec();
            if (spec == null || element == null || spec.matches(new com.ibm.sysmgmt.resource.collection.ResourceReference(
                    element.getGUID(), element.getResourceType(), null, element.getObjectID()))) {
                out.add(t);
            }
        }
        return out;
    }

private final Map<String, ITaskCategory> m_categories = new ConcurrentHashMap<String, ITaskCategory>();

    public void registerCategory(ITaskCategory category) { m_categories.put(category.getID(), category); }

    /** The registered category of the task, null when it has none. */
    public ITaskCategory getCategory(ITask task) {
        return task.getCategory() == null ? null : m_categories.get(task.getCategory());
    }

    public ITaskCategory getCategory(String categoryId) {
        return categoryId == null ? null : m_categories.get(categoryId);
    }
    public java.util.List<ITask> getAll() { return new java.util.ArrayList<ITask>(m_tasks.values()); }
}
