/*
 * Matches FRM events with condition ProfileServices, ignoring case, and forwards each matching
 * event unchanged to the shared signaler's listeners.
 */
package com.ibm.itme.datamgmt.events;

import com.ibm.itme.datamgmt.event.DataManagementEventService;
import com.ibm.usmi.services.events.IEvent;

/**
 * Handles the event that the profile services changed (component FRM, condition ProfileServices): the data management listeners get the event.
 */
public class ProfileServicesEventHandler implements IEventHandler {

	private final DataManagementEventService eventService;

	public ProfileServicesEventHandler(DataManagementEventService eventService) {
		this.eventService = eventService;
	}

	public boolean shouldHandleEvent(IEvent event) {
		return "FRM".equalsIgnoreCase(event.getComponentType()) && "ProfileServices".equalsIgnoreCase(event.getConditionType());
	}

	public void handleEvent(IEvent event) {
		// Unlike the LDAP handler, this one passes on the whole event so listeners can read its
		// details; no processing step is raised.
		eventService.getSignaler().profileServicesChangeOccured(event);
	}
}
