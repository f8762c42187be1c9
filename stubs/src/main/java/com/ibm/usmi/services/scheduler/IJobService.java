/* Stand-in for the management server API com.ibm.usmi.services.scheduler.IJobService (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.services.scheduler;

public interface IJobService {

    void registerJobListener(IJobListener listener);

    void deregisterJobListener(IJobListener listener);
}
