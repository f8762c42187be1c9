/* Stand-in for the management server task service com.ibm.usmi.services.task.TaskRegistry: members the project calls, state kept in memory. */
package com.ibm.usmi.services.task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.ibm.sysmgmt.resource.collection.Property;

/** The server's task registry: tasks by id, and the activations asked for, in order. */
public class TaskRegistry implements ITaskService {
    private final Map<String, ITask> m_tasks = new ConcurrentHashMap<String, ITask>();
    private final List<Object[]> m_activations = Collections.synchronizedList(new ArrayList<Object[]>());

    public void register(String taskID, ITask task) { m_tasks.put(taskID, task); }
    public ITask getByTaskID(String taskID) { return m_tasks.get(taskID); }
    public void activateTask(ITask task, Object context, List<?> targets) {
        m_activations.add(new Object[] { task, context, targets, null });
    }
    public void activateNoninteractiveTask(ITask task, Object context, List<?> targets, List<Property> properties) {
        m_activations.add(new Object[] { task, context, targets, properties });
    }
    /** Each activation as {task, context, targets, properties}. */
    public List<Object[]> getActivations() { return new ArrayList<Object[]>(m_activations); }
}
