/*
 * Reacts to a change in the appliance's security policy by announcing a SecurityPolicy property
 * change for every chassis in the managed list. The match ignores case, and the event's content is
 * not otherwise used.
 */
package com.ibm.itme.datamgmt.events;

import com.ibm.itme.datamgmt.event.DataManagementEventService;
import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.usmi.services.events.IEvent;

/**
 * Handles the event that the security policy of the appliance itself changed (component FRM, condition Security): each managed chassis reports the change of its SecurityPolicy property.
 */
public class FRMSecurityPolicyEventHandler implements IEventHandler {

	private final DataManagementEventService eventService;

	public FRMSecurityPolicyEventHandler(DataManagementEventService eventService) {
		this.eventService = eventService;
	}

	public boolean shouldHandleEvent(IEvent event) {
		return "FRM".equalsIgnoreCase(event.getComponentType()) && "Security".equalsIgnoreCase(event.getConditionType());
	}

	public void handleEvent(IEvent event) {
		// Only the shared data management listeners are told, because property changes send no
		// step to processing listeners.
		for (Chassis chassis : ChassisDataService.getInstance().getDataModel().getManagedChassis()) {
			eventService.propertyChanged(chassis, "SecurityPolicy");
		}
	}
}
