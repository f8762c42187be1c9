/* Stand-in for the management server API com.ibm.usmi.services.status.IStatusMembershipListener (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.services.status;

public interface IStatusMembershipListener {

void memberAdded(StatusEvent event);

    void memberRemoved(StatusEvent event);
}
