/*
 * Fixed strings shared across the data management service: the LED identifiers and states as a
 * chassis management module reports them, the LED names used in the model, and the locale the
 * server falls back to. Nothing here maps one set to the other; the constants only give each
 * string one definition.
 */
package com.ibm.itme.datamgmt;

import java.util.Locale;

/**
 * Constants of the data management service: the LED names the CMM reports ("led" command), the
 * names the model shows for them, their states, and the server's default locale.
 */
public class FRMDataMgmtConstants {

	/**
	 * A language-only locale: it names English with no country or variant.
	 */
	public static final Locale DEFAULT_SERVER_LOCALE = Locale.ENGLISH;

	// LED identifiers as the CMM reports them
	public static final String LED_FAULT = "Fault";
	/**
	 * LED_FAULT2 to LED_FAULT4 are further reported strings under the fault naming, against the
	 * single FAULT name in the model.
	 */
	public static final String LED_FAULT2 = "Fault LED";
	public static final String LED_FAULT3 = "Error";
	public static final String LED_FAULT4 = "Check log";
	public static final String LED_POWER = "Power";
	public static final String LED_POWER2 = "Power LED";
	public static final String LED_LOC = "-loc";
	public static final String LED_INFO = "-info";
	public static final String LED_SEN_DRAWER_OPEN = "Drawer open";
	public static final String LED_SEN_DRIVE_STATUS = "Drive status";
	public static final String LED_SCALING = "Scaling";
	public static final String LED_LINK_UP = "Link up";
	public static final String LED_LINK_ERROR = "Link error";

	// LED names in the model
	public static final String LED_FAULT_NAME = "FAULT";
	public static final String LED_POWER_NAME = "POWER";
	public static final String LED_LOC_NAME = "LOCATION";
	public static final String LED_INFO_NAME = "INFORMATION";
	public static final String LED_SEN_DRAWER_OPEN_NAME = "SEN_DRAWER_OPEN";
	public static final String LED_SEN_DRIVE_STATUS_NAME = "SEN_DRIVE_STATUS";
	public static final String LED_SCALING_NAME = "SCALING";
	public static final String LED_LINK_UP_NAME = "LINK_UP";
	public static final String LED_LINK_ERROR_NAME = "LINK_ERROR";
	/**
	 * Has no counterpart among the reported identifiers above.
	 */
	public static final String UNKNOWN_LED_NAME = "UNKNOWN";

	// LED states as the CMM reports them
	public static final String LED_ON = "On";
	public static final String LED_OFF = "Off";
	public static final String LED_BLINK = "Blinking";
}
