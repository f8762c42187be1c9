/* Stand-in for the management server API com.ibm.usmi.kernel.task.USMSTaskService (host platform class not available): the kernel's task service, answering from the server's task registry (UsmiService.Task). */
package com.ibm.usmi.kernel.task;

import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.task.ITask;

public class USMSTaskService {
    private static final USMSTaskService INSTANCE = new USMSTaskService();

    public static USMSTaskService getInstance() { return INSTANCE; }

    /** The task registered under the id, null if none. */
    public ITask getByTaskID(String taskID) { return UsmiService.Task.getByTaskID(taskID); }

    /** Every registered task. */
    public java.util.List<ITask> getAll() { return UsmiService.Task.getAll(); }
}
