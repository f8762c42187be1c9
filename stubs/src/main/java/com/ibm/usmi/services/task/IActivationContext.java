/* Stand-in for the management server console API com.ibm.usmi.services.task.IActivationContext: members the project calls, state kept in memory. */
package com.ibm.usmi.services.task;

/** The running activation of a non-interactive task. */
public interface IActivationContext {
    ITaskActivationCollection getActivationCollection();
    void logMessage(String message, int severity);
    void setStatusForExecution(int status);
    void setStatusForTarget(com.ibm.usmi.services.manageableelement.IManageableElement target, int status);

    /** The job activation the task runs in. */
    default com.ibm.usmi.services.scheduler.IJobActivation getJobActivation() { return null; }
    /** The task data (properties) of the activation. */
    default java.util.List getData() { return java.util.Collections.emptyList(); }
    /** The task being run. */
    default ITask getTask() { return null; }
    default void logMessage(String message, int severity, com.ibm.usmi.services.manageableelement.IManageableElement target) { logMessage(message, severity); }
    default void updateProgress(String categoryId, int percent) { }
}
