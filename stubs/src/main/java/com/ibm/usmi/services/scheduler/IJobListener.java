/* Stand-in for the management server API com.ibm.usmi.services.scheduler.IJobListener: members the project calls. */
package com.ibm.usmi.services.scheduler;

public interface IJobListener {
}
