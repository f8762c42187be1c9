/*
 * A mutable holder of a reported policy status: level and version as text, state as an integer,
 * all through plain accessors; unset fields read as null or 0.
 */
package com.ibm.itme.security.policy;

/**
 * The policy status a CMM reports (Policy Status TLV, type 0001): level, state and version.
 */
public class PolicyStatusData {

	private String level;
	private int state;
	private String version;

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

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
