/*
 * Maps message IDs used by the settings dialogs to a severity and builds localized messages from
 * them. The mMessageIds table pairs each ID with a severity code kept as a string. Both public
 * lookup methods first ask getMessageSeverity for the ID's severity, then fetch the text from
 * Utils.getResouceString with the caller's arguments. One shared instance is created lazily by
 * getInstance, and its table is only read after construction.
 */
package com.ibm.itme.console.settings.common;

import com.ibm.usmi.console.widgets.messagebox.ActionMessage;

/**
 * This class provides error message IDs for dialog display
 *
 */
public class ErrorMessages {
	/**
	 * Each ID's value is identical to its name, and that same string is both the key searched in
	 * mMessageIds and the key handed to Utils.getResouceString for the translated text.
	 */
	public static final String MSG_ID_PWD_NOT_MATCH = "MSG_ID_PWD_NOT_MATCH";
	public static final String MSG_ID_PWD_WRONG_FORMAT = "MSG_ID_PWD_WRONG_FORMAT";
	public static final String MSG_ID_USRID_NULL = "MSG_ID_USRID_NULL";
	public static final String MSG_ID_USRID_DUPLICATE = "MSG_ID_USRID_DUPLICATE";
	public static final String MSG_ID_LICENSE_NOT_ACCEPT = "MSG_ID_LICENSE_NOT_ACCEPT";
	
	public static final String MSG_ID_HOSTNAME_NOT_VALID = "MSG_ID_HOSTNAME_NOT_VALID";
	public static final String MSG_ID_HOSTNAME_WRONG_FORMAT = "MSG_ID_HOSTNAME_WRONG_FORMAT";
	public static final String MSG_ID_HOSTNAME_NULL = "MSG_ID_HOSTNAME_NULL";
	public static final String MSG_ID_HOSTNAME_TOO_LONG = "MSG_ID_HOSTNAME_TOO_LONG";
	public static final String MSG_ID_HOSTNAME_TOO_SHORT = "MSG_ID_HOSTNAME_TOO_SHORT";
	public static final String MSG_ID_HOSTNAME_INCLUDE_DOMAIN = "MSG_ID_HOSTNAME_INCLUDE_DOMAIN";
	/**
	 * This ID has no row in mMessageIds, so getMessageSeverity gives it the default severity 5,
	 * the same value as SEVERITY_ERROR.
	 */
	public static final String MSG_ID_HOSTNAME_INVALID_SPECIAL = "MSG_ID_HOSTNAME_INVALID_SPECIAL";
	public static final String MSG_ID_DOMAIN_NOT_VALID = "MSG_ID_DOMAIN_NOT_VALID";
	public static final String MSG_ID_DOMAIN_WRONG_FORMAT = "MSG_ID_DOMAIN_WRONG_FORMAT";
	public static final String MSG_ID_DOMAIN_NULL = "MSG_ID_DOMAIN_NULL";
	public static final String MSG_ID_DOMAIN_TOO_LONG = "MSG_ID_DOMAIN_TOO_LONG";
	public static final String MSG_ID_DOMAIN_TOO_SHORT = "MSG_ID_DOMAIN_TOO_SHORT";
	
	public static final String MSG_ID_GATEWAY_WRONG_FORMAT = "MSG_ID_GATEWAY_WRONG_FORMAT";
	public static final String MSG_ID_GATEWAY_NULL = "MSG_ID_GATEWAY_NULL";
	public static final String MSG_ID_GATEWAY_RANGE_NOT_VALID = "MSG_ID_GATEWAY_RANGE_NOT_VALID";
	public static final String MSG_ID_IPADDRESS_WRONG_FORMAT = "MSG_ID_IPADDRESS_WRONG_FORMAT";
	public static final String MSG_ID_IPADDRESS_NULL = "MSG_ID_IPADDRESS_NULL";
	public static final String MSG_ID_NO_IP_FOUND_NULL = "MSG_ID_NO_IP_FOUND_NULL";
	public static final String MSG_ID_IPADDRESS_RANGE_NOT_VALID = "MSG_ID_IPADDRESS_RANGE_NOT_VALID";
	public static final String MSG_ID_NETMASK_WRONG_FORMAT = "MSG_ID_NETMASK_WRONG_FORMAT";
	public static final String MSG_ID_NETMASK_NULL = "MSG_ID_NETMASK_NULL";
	public static final String MSG_ID_NETMASK_RANGE_NOT_VALID = "MSG_ID_NETMASK_RANGE_NOT_VALID";
	public static final String MSG_ID_DATE_INPUT_NULL = "MSG_ID_DATE_INPUT_NULL";
	public static final String MSG_ID_DATE_INPUT_NOT_VALID = "MSG_ID_DATE_INPUT_NOT_VALID";
	public static final String MSG_ID_TIME_INPUT_NULL = "MSG_ID_TIME_INPUT_NULL";
	public static final String MSG_ID_TIME_INPUT_NOT_VALID = "MSG_ID_TIME_INPUT_NOT_VALID";
	
	public static final String MSG_ID_NEED_SPECIFY_STATIC_IP = "MSG_ID_NEED_SPECIFY_STATIC_IP";
	public static final String MSG_ID_IPV6_NOT_SUPPORTED = "MSG_ID_IPV6_NOT_SUPPORTED";
	
	public static final String MSG_ID_APPLIANCE_DATETIME_CHANGED_WARN = "MSG_ID_APPLIANCE_DATETIME_CHANGED_WARN";
	public static final String MSG_ID_APPLIANCE_NETWORK_CHANGED_WARN = "MSG_ID_APPLIANCE_NETWORK_CHANGED_WARN";
	
	public static final String MSG_ID_DHCP_CLIENT_4_6_DOUBLE_CHECK_WARN = "MSG_ID_DHCP_CLIENT_4_6_DOUBLE_CHECK_WARN";
	public static final String MSG_ID_STATICV4_DHCPV6_DOUBLE_CHECK_WARN = "MSG_ID_STATICV4_DHCPV6_DOUBLE_CHECK_WARN";
	public static final String MSG_ID_DHCPV4_STATICV6_DOUBLE_CHECK_WARN = "MSG_ID_DHCPV4_STATICV6_DOUBLE_CHECK_WARN";
	
	//for hostname change
	public static final String MSG_ID_NEED_AUTORESTART_CHANGED_WARN = "MSG_ID_NEED_AUTORESTART_CHANGED_WARN";
	public static final String MSG_ID_AUTORESTARTED_CHANGED_WARN = "MSG_ID_AUTORESTARTED_CHANGED_WARN";
	
	//for UET network setting
	public static final String MSG_ID_NO_IP_CONFIGURED = "MSG_ID_NO_IP_CONFIGURED";
	public static final String MSG_ID_VALIDATE_DHCP_SERVER = "MSG_ID_VALIDATE_DHCP_SERVER";
	public static final String MSG_ID_NEED_IPv4_ADDRESS = "MSG_ID_NEED_IPv4_ADDRESS";
	public static final String MSG_ID_NEED_IPv6_ADDRESS = "MSG_ID_NEED_IPv6_ADDRESS";
	public static final String MSG_ID_INVALID_SUBNET_MASK = "MSG_ID_INVALID_SUBNET_MASK";
	public static final String MSG_ID_INVALID_PREFIX_LENGTH = "MSG_ID_INVALID_PREFIX_LENGTH";
	public static final String MSG_ID_INVALID_DESTINATION = "MSG_ID_INVALID_DESTINATION";
	public static final String MSG_ID_INVALID_GATEWAY_ADDRESS = "MSG_ID_INVALID_GATEWAY_ADDRESS";
	public static final String MSG_ID_DEFAULT_GATEWAY_UNIQUE_WARN = "MSG_ID_DEFAULT_GATEWAY_UNIQUE_WARN";
	public static final String MSG_ID_SUGGEST_TO_REMOVE_IPV4_ROUTE = "MSG_ID_SUGGEST_TO_REMOVE_IPV4_ROUTE";
	public static final String MSG_ID_SUGGEST_TO_REMOVE_IPV6_ROUTE = "MSG_ID_SUGGEST_TO_REMOVE_IPV6_ROUTE";
		
	// need to differentiate between appliance datetime and out of session datetime
	// for appliance site, compare same date time to the build time 
	public static final String MSG_ID_DATE_EARLY_THAN_BUILD_TIME = "MSG_ID_DATE_EARLY_THAN_BUILD_TIME";
		
	//for offsite time compare, 1 hour back or 1 hour later
	public static final String MSG_ID_TIME_ONE_HOUR_EARLY = "MSG_ID_TIME_ONE_HOUR_EARLY";
	public static final String MSG_ID_TIME_ONE_HOUR_LATER = "MSG_ID_TIME_ONE_HOUR_LATER";
		
	/**
	 * Severities are stored as decimal strings so they can sit beside the IDs in the String[][]
	 * table; getMessageSeverity turns them back into ints, so SEVERITY_WARN "4" becomes 4 and
	 * SEVERITY_ERROR "5" becomes 5.
	 */
	public static final String SEVERITY_PLAIN = Integer.toString(1);
	public static final String SEVERITY_ERROR = Integer.toString(5);
	public static final String SEVERITY_SUCCESS = Integer.toString(2);
	public static final String SEVERITY_WARN = Integer.toString(4);
	public static final String SEVERITY_INFO = Integer.toString(3);
	
	/**
	 * Each row is {message ID, severity}, and the second element must be a string Integer.parseInt
	 * accepts, or a lookup that reaches that row throws NumberFormatException. Rows are scanned in
	 * order and the first row whose ID matches decides the severity, so row order only matters if
	 * an ID were listed twice.
	 */
	private String[][] mMessageIds = new String[][]{
			//message ID; severity
			{MSG_ID_PWD_NOT_MATCH, SEVERITY_ERROR},
			{MSG_ID_PWD_WRONG_FORMAT, SEVERITY_ERROR},
			{MSG_ID_USRID_NULL, SEVERITY_ERROR},
			{MSG_ID_USRID_DUPLICATE, SEVERITY_ERROR},
			{MSG_ID_LICENSE_NOT_ACCEPT, SEVERITY_ERROR},
			
			{MSG_ID_DOMAIN_NOT_VALID, SEVERITY_ERROR},
			{MSG_ID_DOMAIN_WRONG_FORMAT, SEVERITY_ERROR},
			{MSG_ID_DOMAIN_NULL, SEVERITY_ERROR},
			{MSG_ID_DOMAIN_TOO_LONG, SEVERITY_ERROR},	
			{MSG_ID_DOMAIN_TOO_SHORT, SEVERITY_ERROR},
			
			{MSG_ID_GATEWAY_WRONG_FORMAT, SEVERITY_ERROR},
			{MSG_ID_GATEWAY_NULL, SEVERITY_ERROR},
			{MSG_ID_GATEWAY_RANGE_NOT_VALID, SEVERITY_ERROR},
			
			{MSG_ID_IPADDRESS_WRONG_FORMAT, SEVERITY_ERROR},
			{MSG_ID_IPADDRESS_NULL, SEVERITY_ERROR},
			{MSG_ID_NO_IP_FOUND_NULL, SEVERITY_ERROR},
			{MSG_ID_IPADDRESS_RANGE_NOT_VALID, SEVERITY_ERROR},
			
			{MSG_ID_NETMASK_WRONG_FORMAT, SEVERITY_ERROR},	
			{MSG_ID_NETMASK_NULL, SEVERITY_ERROR},
			{MSG_ID_NETMASK_RANGE_NOT_VALID, SEVERITY_ERROR},
			
			{MSG_ID_DATE_INPUT_NULL, SEVERITY_ERROR},
			{MSG_ID_DATE_INPUT_NOT_VALID, SEVERITY_ERROR},
			{MSG_ID_TIME_INPUT_NULL, SEVERITY_ERROR},
			{MSG_ID_TIME_INPUT_NOT_VALID, SEVERITY_ERROR},
			
			{MSG_ID_HOSTNAME_NOT_VALID, SEVERITY_ERROR},
			{MSG_ID_HOSTNAME_WRONG_FORMAT, SEVERITY_ERROR},
			{MSG_ID_HOSTNAME_NULL, SEVERITY_ERROR},
			{MSG_ID_HOSTNAME_TOO_LONG, SEVERITY_ERROR},
			{MSG_ID_HOSTNAME_TOO_SHORT, SEVERITY_ERROR},
			{MSG_ID_HOSTNAME_INCLUDE_DOMAIN, SEVERITY_ERROR},
			
			{MSG_ID_NEED_SPECIFY_STATIC_IP, SEVERITY_ERROR},
			{MSG_ID_IPV6_NOT_SUPPORTED, SEVERITY_ERROR},
			
			{MSG_ID_APPLIANCE_DATETIME_CHANGED_WARN, SEVERITY_WARN},
			{MSG_ID_APPLIANCE_NETWORK_CHANGED_WARN, SEVERITY_WARN},
			{MSG_ID_DHCP_CLIENT_4_6_DOUBLE_CHECK_WARN, SEVERITY_WARN},
			{MSG_ID_STATICV4_DHCPV6_DOUBLE_CHECK_WARN, SEVERITY_WARN},
			{MSG_ID_DHCPV4_STATICV6_DOUBLE_CHECK_WARN, SEVERITY_WARN},
			
			{MSG_ID_NEED_AUTORESTART_CHANGED_WARN, SEVERITY_WARN},
			{MSG_ID_AUTORESTARTED_CHANGED_WARN, SEVERITY_WARN},
			
			//error msg for network
			{MSG_ID_NO_IP_CONFIGURED, SEVERITY_ERROR},
			{MSG_ID_VALIDATE_DHCP_SERVER, SEVERITY_ERROR},
			{MSG_ID_NEED_IPv4_ADDRESS, SEVERITY_ERROR},
			{MSG_ID_NEED_IPv6_ADDRESS, SEVERITY_ERROR},
			{MSG_ID_INVALID_SUBNET_MASK, SEVERITY_ERROR},
			{MSG_ID_INVALID_PREFIX_LENGTH, SEVERITY_ERROR},
			{MSG_ID_INVALID_DESTINATION, SEVERITY_ERROR},
			{MSG_ID_INVALID_GATEWAY_ADDRESS, SEVERITY_ERROR},
			{MSG_ID_DEFAULT_GATEWAY_UNIQUE_WARN, SEVERITY_WARN},
			{MSG_ID_SUGGEST_TO_REMOVE_IPV4_ROUTE, SEVERITY_WARN},
			{MSG_ID_SUGGEST_TO_REMOVE_IPV6_ROUTE, SEVERITY_WARN},
			
			// need to differentiate between appliance datetime and out of session datetime
			// for appliance set, compare same date to build date
			{MSG_ID_DATE_EARLY_THAN_BUILD_TIME, SEVERITY_ERROR},
			
			//for offsite time compare, 1 hr back and 1 hr later
			{MSG_ID_TIME_ONE_HOUR_EARLY, SEVERITY_WARN},
			{MSG_ID_TIME_ONE_HOUR_LATER, SEVERITY_WARN}
	};
	
	/**
	 * Shared instance, null until the first call to getInstance.
	 */
	private static ErrorMessages mInstance = null;
	
	/**
	 * Private so that instances are obtained only through getInstance.
	 */
	private ErrorMessages() {}
	
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static ErrorMessages getInstance() {
		if (mInstance == null ) {
			mInstance = new ErrorMessages();
		}
	
		return mInstance;
	}
	
	/**
	 * Builds an ActionMessage from the ID, its numeric severity and the localized text formatted
	 * with messageArgs. For example, MSG_ID_TIME_ONE_HOUR_LATER is found in its row and yields
	 * severity 4. An ID with no row still produces a message, with severity 5.
	 */
	public ActionMessage getErrorMessageByID(String messageID, String... messageArgs) {
		ActionMessage retMsg = null;
		
		int severity = -1;
		
		// The assignment inside the condition keeps the looked-up severity so it can be passed
		// straight to the ActionMessage constructor.
		if ((severity = getMessageSeverity(messageID)) != -1) {
			retMsg = new ActionMessage(messageID, severity, Utils.getResouceString(messageID, messageArgs));
		}
		
		return retMsg;
	}
	
	/**
	 * Returns only the localized text, with msgArgs forwarded for formatting; the severity is
	 * looked up but used only in the comparison, never returned.
	 */
	public String getErrorMessageStringByID(String messageID, String ... msgArgs) {
		String msg = null;
		
		if ((getMessageSeverity(messageID)) != -1) {
			msg = Utils.getResouceString(messageID, msgArgs);
		}
		
		return msg;
	}
	
	// IDs missing from the table are treated as errors
	private int getMessageSeverity(String messageID) {
		// Starting value that stays in place when no row matches; it equals SEVERITY_ERROR.
		int severity = 5;
		
		for (int i = 0; i < mMessageIds.length; i++) {
			// The call is made on the table entry, not on the argument, so a null messageID
			// matches no row (equals(null) is false) and falls back to severity 5 without throwing
			// here.
			if (mMessageIds[i][0].equals(messageID)) {
				severity = Integer.parseInt(mMessageIds[i][1]);
				// Stops at the first matching row, so later rows are never examined once the ID is
				// found.
				break;
			}
		}
		
		return severity;
	}
}
