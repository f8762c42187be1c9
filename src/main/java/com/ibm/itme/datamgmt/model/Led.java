/*
 * Describes one LED with a display name, the name the CMM uses and a State. The string constructor
 * maps a CMM LED name and state text through FRMDataMgmtConstants. The other constructor takes a
 * name and a State directly, adds "_RIGHT" for right-side LEDs, and leaves cmmName null. toJson
 * exports only the name and the state.
 */
package com.ibm.itme.datamgmt.model;

import com.ibm.itme.datamgmt.FRMDataMgmtConstants;

import org.apache.wink.json4j.JSONObject;

/**
 * 
 * Describes an LED
 * 
 * 
 */
public class Led {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n(C) COPYRIGHT 2013\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n\n\n";

	/**
	 * Stays null when the LED is built with the State constructor.
	 */
	protected String cmmName;
	String name;
	private State state;

	public static enum State {
		on,
		off,
		blink,
		unknown;
		
		/**
		 * Requires an exact, case-sensitive match with an enum name. Any other text, including
		 * null, gives unknown.
		 */
		public static State parseState(String strState) {
			for (State state : State.values()) {
				if (state.name().equals(strState)) {
					return state;
				}
			}
			return unknown;
		}
	};
	
	public Led(String ledName, String stateStr) {
		// The first matching branch wins, and an unmatched name gives UNKNOWN_LED_NAME. A null
		// ledName throws from compareTo.
		if (ledName.compareTo(FRMDataMgmtConstants.LED_FAULT) == 0) {
			this.name = FRMDataMgmtConstants.LED_FAULT_NAME;
		} else if ((ledName.compareTo(FRMDataMgmtConstants.LED_POWER) == 0) || (ledName.compareTo(FRMDataMgmtConstants.LED_POWER2) == 0)) {
			this.name = FRMDataMgmtConstants.LED_POWER_NAME;
		} else if ((ledName.compareTo(FRMDataMgmtConstants.LED_FAULT) == 0) || (ledName.compareTo(FRMDataMgmtConstants.LED_FAULT2) == 0) || (ledName.compareTo(FRMDataMgmtConstants.LED_FAULT3) == 0) || (ledName.compareTo(FRMDataMgmtConstants.LED_FAULT4) == 0)) {
			this.name = FRMDataMgmtConstants.LED_FAULT_NAME;
		} else if (ledName.compareTo(FRMDataMgmtConstants.LED_LOC) == 0) {
			this.name = FRMDataMgmtConstants.LED_LOC_NAME;
		} else if (ledName.compareTo(FRMDataMgmtConstants.LED_INFO) == 0) {
			this.name = FRMDataMgmtConstants.LED_INFO_NAME;
		} else if (ledName.compareTo(FRMDataMgmtConstants.LED_SEN_DRAWER_OPEN) == 0) {
			this.name = FRMDataMgmtConstants.LED_SEN_DRAWER_OPEN_NAME;
		} else if (ledName.compareTo(FRMDataMgmtConstants.LED_SEN_DRIVE_STATUS) == 0) {
			this.name = FRMDataMgmtConstants.LED_SEN_DRIVE_STATUS_NAME;
		} else if (ledName.compareTo(FRMDataMgmtConstants.LED_SCALING) == 0) {
			this.name = FRMDataMgmtConstants.LED_SCALING_NAME;
		} else if (ledName.compareTo(FRMDataMgmtConstants.LED_LINK_UP) == 0) {
			this.name = FRMDataMgmtConstants.LED_LINK_UP_NAME;
		} else if (ledName.compareTo(FRMDataMgmtConstants.LED_LINK_ERROR) == 0) {
			this.name = FRMDataMgmtConstants.LED_LINK_ERROR_NAME;
		} else {
			this.name = FRMDataMgmtConstants.UNKNOWN_LED_NAME;
		}
		
		this.cmmName = ledName;
		
		// Compares against the FRMDataMgmtConstants state strings, whereas setState(String)
		// matches enum names. Unrecognised text gives unknown.
		if (stateStr.compareTo(FRMDataMgmtConstants.LED_ON) == 0) {
			this.state = State.on;
		} else if (stateStr.compareTo(FRMDataMgmtConstants.LED_OFF) == 0) {
			this.state = State.off;
		} else if (stateStr.compareTo(FRMDataMgmtConstants.LED_BLINK) == 0) {
			this.state = State.blink;
		} else {
			this.state = State.unknown;
		}
		
	}

	/**
	 * @param n
	 * @param s
	 * @param isRight
	 */
	public Led(String n, State s, boolean isRight) {
		this.state = s;
		if (isRight) {
			// For example, "LOC" with isRight true becomes "LOC_RIGHT".
			this.name = n + "_RIGHT";
		} else {
			this.name = n;
		}
	}
	
	/**
	 * @return the cmmName
	 */
	public String getCmmName() {
		return cmmName;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the state
	 */
	public State getState() {
		return state;
	}

	/**
	 * @param newState
	 *            the state to set
	 */
	public void setState(State newState) {
		this.state = newState;
	}

	public void setState(String newStateStr) {
		State newState = State.parseState(newStateStr);
		this.state = newState;
	}
	
	@Override
	public String toString() {
		return " Led " + name + ":" + state;
	}
	

	public JSONObject toJson() {
		JSONObject jo = new JSONObject();
	
		try {
			jo.put("name", this.name);
			// A null state makes name() throw. The empty catch then returns the object with only
			// "name" set.
			jo.put("state", this.state.name());
		} catch (Exception e) {
			
		}
		
		return jo;
	}
}
