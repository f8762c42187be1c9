/* Stand-in for the management server API com.ibm.usmi.services.task.IUserInterfaceTask: a task the console runs
 * interactively (execute opens its page or dialog); the console's page tasks (DefaultISCPageTask) are such tasks. */
package com.ibm.usmi.services.task;

public interface IUserInterfaceTask extends ITask {
    void execute(IUserInterfaceActivationContext context);
}
