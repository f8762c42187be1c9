/* Stand-in for the management server API com.ibm.usmi.services.events.IEventTypeDetail (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.services.events;

public interface IEventTypeDetail {

String getID();
}
