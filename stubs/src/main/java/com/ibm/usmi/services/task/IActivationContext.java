/* Stand-in for the management server console API com.ibm.usmi.services.task.IActivationContext: members the project calls, state kept in memory. */
package com.ibm.usmi.services.task;

/** The running activation of a non-interactive task. */
public interface IActivationContext {
    ITaskActivationCollection getActivationCollection();
    void logMessage(String message, int severity);
    void setStatusForExecution(int status);
    void setStatusForTarget(com.ibm.usmi.services.manageableelement.IManageableElement target, int status);
}
