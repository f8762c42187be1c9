/* Stand-in for the management server API com.ibm.usmi.services.events.IEventRouterService (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.services.events;

public interface IEventRouterService {

void queueEvent(IEvent event);

void addListener(IEventListener listener);

void removeListener(IEventListener listener);
}
