/* Stand-in for the management server API com.ibm.usmi.services.task.IUserInterfaceActivationContext: members the project calls. */
package com.ibm.usmi.services.task;

public interface IUserInterfaceActivationContext {
    /** The task being activated. */
    default ITask getTask() { return null; }
    /** The targets the task was activated on. */
    default java.util.List getTargets() { return new java.util.ArrayList(); }
    /** The launch data (properties) handed to the task. */
    default java.util.List getData() { return new java.util.ArrayList(); }
}
