/* Stand-in for the management server API com.ibm.usmi.services.events.IEventDetail (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.services.events;

public interface IEventDetail {

String getID();

String getLabel();

Object getData();
}
