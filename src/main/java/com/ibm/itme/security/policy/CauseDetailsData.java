/*
 * A mutable holder of one policy issue: the component id as text and an integer reason code, set
 * and read through plain accessors; unset fields read as null and 0.
 */
package com.ibm.itme.security.policy;

/**
 * One security policy issue reported by a CMM: the component (slot) it concerns and the pending or
 * failing reason code (Cause Details TLV, type 0003).
 */
public class CauseDetailsData {

	private String componentId;
	private int causeReasonCode;

	public String getComponentId() {
		return componentId;
	}

	public void setComponentId(String componentId) {
		this.componentId = componentId;
	}

	public int getCauseReasonCode() {
		return causeReasonCode;
	}

	public void setCauseReasonCode(int causeReasonCode) {
		this.causeReasonCode = causeReasonCode;
	}
}
