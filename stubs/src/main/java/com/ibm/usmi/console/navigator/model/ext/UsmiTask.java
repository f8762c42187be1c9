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
    /** The server task's title in the page's locale. */
    public String getLabel() {
        javax.faces.context.FacesContext c = javax.faces.context.FacesContext.getCurrentInstance();
        return m_task == null ? super.getLabel() : m_task.getTitle(c == null || c.getViewRoot() == null ? java.util.Locale.getDefault() : c.getViewRoot().getLocale());
    }
    /** Running a console task opens its page; the console stand-in records the request in the map. A task with
     *  data parameters is activated with them (and its targets' elements), so its page reads them. */
    @SuppressWarnings("unchecked")
    public void run(Map map) throws NavException {
        if (m_task == null) throw new NavException("task not registered");
        if (!getDataParameters().isEmpty()) {
            java.util.List<Object> targets = new java.util.ArrayList<Object>();
            for (Object n : getTargets()) if (n instanceof UsmiMeNode) targets.add(((UsmiMeNode) n).getManageableElement());
            try {
                if (m_task instanceof com.ibm.usmi.kernel.task.DefaultNoninteractiveTask) UsmiService.Task.activateNoninteractiveTask(m_task, null, targets, getDataParameters());
                else UsmiService.Task.activateTask(m_task, null, targets, getDataParameters());
            } catch (com.ibm.sysmgmt.utils.MessageException e) {
                throw new NavException("task " + m_task.getTaskID() + " not activated: " + e.getMessage(), e);
            }
            return;
        }
        if (map != null) map.put("taskId", m_task.getTaskID());
    }
}
