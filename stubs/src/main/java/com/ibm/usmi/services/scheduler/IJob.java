/* Stand-in for the management server API com.ibm.usmi.services.scheduler.IJob: members the project calls. */
package com.ibm.usmi.services.scheduler;

public interface IJob {

long getJobId();

String getName();
}
