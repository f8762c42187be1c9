/*
 * Labels a condition value through the bundle of the event type behind its condition type, or
 * returns the raw condition value when no label key was set. setLabelKey must run first for the
 * label to be localized.
 */
package com.ibm.itme.datamgmt.events;

import com.ibm.usmi.kernel.events.extended.DefaultConditionValue;

import java.util.Locale;

/**
 * Value of a data management event condition type; its label comes from the event type's bundle.
 */
public class DataMgmtEventConditionValue extends DefaultConditionValue {

	private final DataMgmtEventConditionType conditionType;
	private String labelKey;

	public DataMgmtEventConditionValue(DataMgmtEventConditionType conditionType) {
		this.conditionType = conditionType;
	}

	public void setLabelKey(String labelKey) {
		this.labelKey = labelKey;
	}

	public String getLabel(Locale locale) {
		return labelKey != null ? conditionType.getEventType().getString(labelKey, locale) : getConditionValue();
	}
}
