/* Stand-in for the management server API com.ibm.usmi.services.scheduler.IJobActivation: members the project calls. */
package com.ibm.usmi.services.scheduler;

public interface IJobActivation {

    Long getActivationID();

    int getStatus();
}
