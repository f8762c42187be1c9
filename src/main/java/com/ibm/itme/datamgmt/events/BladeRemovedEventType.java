/*
 * Defines the event type for nodes that disappeared from a managed chassis and builds the platform
 * event for it. Its one static detail descriptor, set up when the class loads, describes the
 * single detail that holds the removed nodes. createEvent builds a DefaultEvent from the type's
 * localized category, description and condition strings.
 */
package com.ibm.itme.datamgmt.events;

import com.ibm.itme.datamgmt.model.ITE;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.usmi.kernel.events.DefaultEvent;
import com.ibm.usmi.services.events.IEvent;

import java.util.List;
import java.util.Locale;

/**
 * Event that nodes (blades) were removed in a chassis the appliance manages; its detail lists their ids.
 */
public class BladeRemovedEventType extends DataMgmtEventType {

	public static final String EVENT_TYPE_DETAIL_ID = "BladeRemovedEventTypeDetailID";
	private static final DataMgmtEventTypeDetail DETAIL = new DataMgmtEventTypeDetail(EVENT_TYPE_DETAIL_ID);

	static {
		// Uses the same label key that createEvent localizes, so renaming one means renaming the
		// other.
		DETAIL.addEventTypeDetail("BLADE_REMOVED_DETAIL_LABEL", EVENT_TYPE_DETAIL_ID, 0);
	}

	public DataMgmtEventTypeDetail getEventTypeDetail() { return DETAIL; }
	public String getDescriptionKey() { return "BLADE_REMOVED_EVENT_DESCRIPTION"; }
	public String getConditionType() { return CHASSIS_MANAGED_STATE; }
	public String getConditionTypeLabelKey() { return "CHASSIS_MANAGED_STATE_LABEL"; }
	public String getConditionValue() { return BLADE_REMOVED; }
	public String getConditionValueLabelKey() { return "BLADE_REMOVED"; }

	/** The event for the nodes of a chassis managed by the appliance. */
	public static IEvent createEvent(LogicalFRM frm, List<ITE> blades, Locale locale) {
		BladeRemovedEventType type = new BladeRemovedEventType();
		// Without an frm the event carries 0 where the appliance's object id would go. Each call
		// makes a fresh type instance only to read its strings.
		DefaultEvent event = new DefaultEvent(type.getComponentCategory(locale), type.getComponentType(locale),
				type.getComponentInstance(locale), (short) 0, type.getMode(), 0, 0L, frm == null ? 0L : frm.getObjectId(),
				type.getDescription(locale), null,
				getEventDetailsForDataObject(EVENT_TYPE_DETAIL_ID, type.getString("BLADE_REMOVED_DETAIL_LABEL", locale), blades),
				type.getConditionType(), type.getConditionValue());
		event.setSender(getDefaultEventSender());
		return event;
	}
}
