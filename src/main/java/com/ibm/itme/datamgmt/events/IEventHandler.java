/*
 * Lets a dispatcher ask a handler whether an event applies before handing the event over.
 */
package com.ibm.itme.datamgmt.events;

import com.ibm.usmi.services.events.IEvent;

/**
 * Handles the platform events it is made for.
 */
public interface IEventHandler {

	boolean shouldHandleEvent(IEvent event);

	void handleEvent(IEvent event);
}
