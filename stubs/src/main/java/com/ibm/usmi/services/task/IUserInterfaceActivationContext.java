/* Stand-in for the management server API com.ibm.usmi.services.task.IUserInterfaceActivationContext: members the project calls. */
package com.ibm.usmi.services.task;

public interface IUserInterfaceActivationContext {
}
