/*
 * Offers each received event to every registered IEventHandler in registration order. Handlers
 * whose shouldHandleEvent accepts the event handle it on the calling thread. Event type
 * publications are only logged.
 */
package com.ibm.itme.datamgmt.listeners;

import com.ibm.itme.datamgmt.events.IEventHandler;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventListener;
import com.ibm.usmi.services.events.IEventType;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Receives the platform's events and hands each one to the data management event handlers that
 * take it.
 */
public class DirectorEventListener implements IEventListener {

	private static final Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");

	/**
	 * Copy-on-write lets handlers be added or removed while receiveEvent iterates; a delivery in
	 * progress works on the list as it was when the delivery started.
	 */
	private final List<IEventHandler> handlers = new CopyOnWriteArrayList<IEventHandler>();

	public void addEventHandler(IEventHandler handler) {
		handlers.add(handler);
	}

	public void removeEventHandler(IEventHandler handler) {
		handlers.remove(handler);
	}

	public void receiveEvent(IEvent event) {
		for (IEventHandler handler : handlers) {
			// A RuntimeException from one handler is logged and the loop moves on to the next
			// handler, so one failing handler does not stop delivery; Errors are not caught.
			try {
				if (handler.shouldHandleEvent(event)) {
					handler.handleEvent(event);
				}
			} catch (RuntimeException e) {
				logger.log(Level.WARNING, "Event handler " + handler.getClass().getName() + " failed", e);
			}
		}
	}

	/** Event type publications concern no handler. */
	public void receivePublishEventType(IEventType eventType) {
		logger.finest("Event type published: " + eventType);
	}

	public void receivePublishList(java.util.Vector eventTypes) {
		logger.finest("Event types published: " + eventTypes);
	}

	public void receiveUnpublishEventType(IEventType eventType) {
		logger.finest("Event type unpublished: " + eventType);
	}
}
