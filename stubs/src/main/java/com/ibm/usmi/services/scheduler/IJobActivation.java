/* Stand-in for the management server API com.ibm.usmi.services.scheduler.IJobActivation: members the project calls. */
package com.ibm.usmi.services.scheduler;

public interface IJobActivation {

    Long getActivationID();

    int getStatus();

    /** The progress (percent) of the task in the progress category. */
    default double getProgress(String taskID, String categoryId) { return 0; }
}
