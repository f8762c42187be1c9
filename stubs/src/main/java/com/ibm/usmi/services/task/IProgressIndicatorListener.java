/* Stand-in for the management server API of task progress listeners (ITaskService.addProgressIndicatorListener):
 * told when a non-interactive task activation ends. */
package com.ibm.usmi.services.task;

public interface IProgressIndicatorListener {
    /** The activation of the task for the targets ended with its last status (-1 done, -2 failed). */
    void activationEnded(ITask task, java.util.List<?> targets, int status);
}
