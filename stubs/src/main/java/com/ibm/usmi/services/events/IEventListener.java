/* Stand-in for the management server API com.ibm.usmi.services.events.IEventListener (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.services.events;

public interface IEventListener {

/** Called by the event router for each event queued. */
    void eventReceived(IEvent event);
}
