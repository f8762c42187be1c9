/* Stand-in for the management server API com.ibm.usmi.services.scheduler.IJob: members the project calls. */
package com.ibm.usmi.services.scheduler;

public interface IJob {

long getJobId();

String getName();
    /** The runs of the job so far. */
    default java.util.List<IJobActivation> getActivations() { return new java.util.ArrayList<IJobActivation>(); }
}
