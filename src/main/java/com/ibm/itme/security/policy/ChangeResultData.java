/*
 * A mutable holder of a policy change result: the level as text, and the state and failure reason
 * as integers, all set and read through plain accessors; unset fields read as null or 0.
 */
package com.ibm.itme.security.policy;

/**
 * The result of a policy change request on a CMM (Change Result TLV, type 0002): level, state and
 * failure reason.
 */
public class ChangeResultData {

	private String level;
	private int state;
	private int failureReason;

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getFailureReason() {
		return failureReason;
	}

	public void setFailureReason(int failureReason) {
		this.failureReason = failureReason;
	}
}
