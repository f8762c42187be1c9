/*
 * Labels a condition type by looking up its label key in the owning event type's resource strings,
 * and falls back to the raw condition type when no key was set. Condition values reach that bundle
 * through getEventType.
 */
package com.ibm.itme.datamgmt.events;

import com.ibm.usmi.kernel.events.extended.DefaultConditionType;

import java.util.Locale;

/**
 * Condition type of a data management event type; its label comes from the event type's bundle.
 */
public class DataMgmtEventConditionType extends DefaultConditionType {

	private final DataMgmtEventType eventType;
	private String labelKey;

	public DataMgmtEventConditionType(DataMgmtEventType eventType) {
		this.eventType = eventType;
	}

	public void setLabelKey(String labelKey) {
		this.labelKey = labelKey;
	}

	@Override
	public String getLabel(Locale locale) {
		return labelKey != null ? eventType.getString(labelKey, locale) : getConditionType();
	}

	DataMgmtEventType getEventType() {
		return eventType;
	}
}
