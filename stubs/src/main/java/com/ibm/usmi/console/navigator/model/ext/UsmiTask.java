/* Stand-in for the management server console API com.ibm.usmi.console.navigator.model.ext.UsmiTask: a navigator task that shows a server task (ITask) with a menu weight. */
package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.services.task.ITask;
import java.util.Map;

public class UsmiTask extends NavTaskAdapter {
    private static final long serialVersionUID = 1L;
    private final transient ITask m_task;
    public UsmiTask(ITask task, int weight) {
        super(task == null ? null : task.getTaskID(), false, false, weight, 0);
        m_task = task;
    }
    public UsmiTask(ITask task) { this(task, task == null ? 0 : task.getUIWeight()); }
    /** A task on the targets, in the context of contextNodes. */
    public UsmiTask(ITask task, java.util.List contextNodes, java.util.List targets) { this(task); setTargets(contextNodes, targets); }
    public ITask getTask() { return m_task; }
    /** Running a console task opens its page; the console stand-in records the request in the map. */
    public void run(Map map) throws NavException {
        if (m_task == null) throw new NavException("task not registered");
        if (map != null) map.put("taskId", m_task.getTaskID());
    }
}
