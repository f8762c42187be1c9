/* Stand-in for the management server API com.ibm.usmi.kernel.events.USMSEventRouterService (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.kernel.events;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;
import com.ibm.usmi.services.events.IEventListener;
import com.ibm.usmi.services.events.IEvent;

public class USMSEventRouterService implements com.ibm.usmi.services.events.IEventRouterService {

private static final USMSEventRouterService INSTANCE = new USMSEventRouterService();

private final List<IEventListener> m_listeners = new CopyOnWriteArrayList<IEventListener>();

private final List<IEvent> m_events = new CopyOnWriteArrayList<IEvent>();

public static USMSEventRouterService getInstance() {
        return INSTANCE;
    }

/** Keeps the event in the event log and hands it to every listener. */
    public void queueEvent(IEvent event) {
        m_events.add(event);
        for (IEventListener l : m_listeners) {
            l.receiveEvent(event);
        }
    }

public List<IEvent> getQueuedEvents() {
        return m_events;
    }

public void addListener(IEventListener listener) {
        m_listeners.add(listener);
    }

public void removeListener(IEventListener listener) {
        m_listeners.remove(listener);
    }
}
