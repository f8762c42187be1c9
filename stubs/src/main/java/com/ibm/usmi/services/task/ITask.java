/* Stand-in for the management server API com.ibm.usmi.services.task.ITask: members the project calls. */
package com.ibm.usmi.services.task;

public interface ITask {
}
