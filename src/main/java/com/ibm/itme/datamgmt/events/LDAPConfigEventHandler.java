/*
 * Turns a case-insensitive match on component FRM and condition LDAP into one ldapConfigChanged
 * signal, with no chassis attached.
 */
package com.ibm.itme.datamgmt.events;

import com.ibm.itme.datamgmt.event.DataManagementEventService;
import com.ibm.usmi.services.events.IEvent;

/**
 * Handles the event that the LDAP configuration of the appliance changed (component FRM, condition LDAP): the data management listeners are told.
 */
public class LDAPConfigEventHandler implements IEventHandler {

	private final DataManagementEventService eventService;

	public LDAPConfigEventHandler(DataManagementEventService eventService) {
		this.eventService = eventService;
	}

	public boolean shouldHandleEvent(IEvent event) {
		return "FRM".equalsIgnoreCase(event.getComponentType()) && "LDAP".equalsIgnoreCase(event.getConditionType());
	}

	public void handleEvent(IEvent event) {
		// Goes straight to the shared signaler because the service has no wrapper for this signal;
		// the event itself is not passed on.
		eventService.getSignaler().ldapConfigChanged();
	}
}
