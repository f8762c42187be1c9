/* Stand-in for the management server API com.ibm.usmi.services.events.IEventListener (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.services.events;

public interface IEventListener {

/** Called by the event router for each event queued. */
    void receiveEvent(IEvent event);

    /** An event type was published to the router. */
    void receivePublishEventType(IEventType eventType);

    /** The event types published to the router. */
    void receivePublishList(java.util.Vector eventTypes);

    void receiveUnpublishEventType(IEventType eventType);
}
