/* Stand-in for the management server API com.ibm.usmi.services.status.IStatusEntry (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.services.status;

public interface IStatusEntry {

long getID();

long getManagedEndPointID();

IStatusCategory getStatusCategory();

IStatusSet getStatusSet();

long getTimeStamp();

boolean isIgnored();
}
