/* Stand-in for the management server console API com.ibm.usmi.console.navigator.model.ext.UsmiNonMETask: a navigator task that runs a server task not tied to a managed element. */
package com.ibm.usmi.console.navigator.model.ext;

import java.util.Map;

import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.services.task.ITask;

public class UsmiNonMETask extends NavTaskAdapter {
    private static final long serialVersionUID = 1L;
    private final transient ITask m_task;
    private final int m_targeted;
    private final boolean m_multiTargeted;
    /** @param targeted 0 untargeted, 1 targeted, 2 both */
    public UsmiNonMETask(ITask task, int targeted, boolean multiTargeted) {
        super(task == null ? null : task.getTaskID());
        m_task = task; m_targeted = targeted; m_multiTargeted = multiTargeted;
    }
    public ITask getTask() { return m_task; }
    /** The server task's title in the page's locale. */
    public String getLabel() {
        javax.faces.context.FacesContext c = javax.faces.context.FacesContext.getCurrentInstance();
        return m_task == null ? super.getLabel() : m_task.getTitle(c == null || c.getViewRoot() == null ? java.util.Locale.getDefault() : c.getViewRoot().getLocale());
    }
    public boolean isTargeted() { return m_targeted == 1; }
    public boolean isTargetedAndNonTargeted() { return m_targeted == 2; }
    public boolean isMultiTargeted() { return m_multiTargeted; }
    /** Starts the server task on the targets. */
    public void run(Map map) throws NavException {
        if (m_task == null) throw new NavException("task not registered");
        try {
            UsmiService.Task.activateTask(m_task, null, getTargets());
        } catch (com.ibm.sysmgmt.utils.MessageException e) {
            throw new NavException(e.getMessage(), e);
        }
        if (map != null) map.put("taskId", m_task.getTaskID());
    }
}
