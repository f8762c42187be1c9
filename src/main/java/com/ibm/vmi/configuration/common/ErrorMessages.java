/*
 * Maps message identifiers to a severity and a resource text for the configuration pages. Each
 * identifier is a string constant whose value equals its name, and mMessageIds pairs the listed
 * identifiers with a severity stored as a decimal string. Callers get the one shared instance
 * through getInstance, then ask for either an ActionMessage or just the text. Both paths first
 * look up the severity with a linear scan of the table, then fetch the text from
 * Utils.getResouceString, passing along any arguments. Identifiers that are not listed, including
 * null, fall back to error severity.
 */
package com.ibm.vmi.configuration.common;

import com.ibm.usmi.console.widgets.messagebox.ActionMessage;

public class ErrorMessages {
	/*Variables*/
	public static final String MSG_ID_PWD_NOT_MATCH = "MSG_ID_PWD_NOT_MATCH"; //$NON-NLS-1$
	public static final String MSG_ID_PWD_WRONG_FORMAT = "MSG_ID_PWD_WRONG_FORMAT"; //$NON-NLS-1$
	public static final String MSG_ID_USRID_NULL = "MSG_ID_USRID_NULL"; //$NON-NLS-1$
	public static final String MSG_ID_USRID_DUPLICATE = "MSG_ID_USRID_DUPLICATE"; //$NON-NLS-1$
	public static final String MSG_ID_LICENSE_NOT_ACCEPT = "MSG_ID_LICENSE_NOT_ACCEPT"; //$NON-NLS-1$
	public static final String MSG_ID_HOSTNAME_NOT_VALID = "MSG_ID_HOSTNAME_NOT_VALID";//$NON-NLS-1$
	public static final String MSG_ID_HOSTNAME_WRONG_FORMAT = "MSG_ID_HOSTNAME_WRONG_FORMAT";//$NON-NLS-1$
	public static final String MSG_ID_HOSTNAME_NULL = "MSG_ID_HOSTNAME_NULL";//$NON-NLS-1$
	public static final String MSG_ID_HOSTNAME_TOO_LONG = "MSG_ID_HOSTNAME_TOO_LONG";//$NON-NLS-1$
	public static final String MSG_ID_HOSTNAME_TOO_SHORT = "MSG_ID_HOSTNAME_TOO_SHORT";//$NON-NLS-1$
	public static final String MSG_ID_HOSTNAME_INCLUDE_DOMAIN = "MSG_ID_HOSTNAME_INCLUDE_DOMAIN";//$NON-NLS-1$
	/**
	 * This identifier has no row in mMessageIds, so getMessageSeverity falls back to error
	 * severity for it, the same severity the listed hostname rows carry.
	 */
	public static final String MSG_ID_HOSTNAME_INVALID_SPECIAL = "MSG_ID_HOSTNAME_INVALID_SPECIAL";//$NON-NLS-1$	
	public static final String MSG_ID_DOMAIN_NOT_VALID = "MSG_ID_DOMAIN_NOT_VALID";//$NON-NLS-1$
	public static final String MSG_ID_DOMAIN_WRONG_FORMAT = "MSG_ID_DOMAIN_WRONG_FORMAT";//$NON-NLS-1$
	public static final String MSG_ID_DOMAIN_NULL = "MSG_ID_DOMAIN_NULL";//$NON-NLS-1$
	public static final String MSG_ID_DOMAIN_TOO_LONG = "MSG_ID_DOMAIN_TOO_LONG";//$NON-NLS-1$
	public static final String MSG_ID_DOMAIN_TOO_SHORT = "MSG_ID_DOMAIN_TOO_SHORT";//$NON-NLS-1$
	public static final String MSG_ID_GATEWAY_WRONG_FORMAT = "MSG_ID_GATEWAY_WRONG_FORMAT"; //$NON-NLS-1$
	public static final String MSG_ID_GATEWAY_NULL = "MSG_ID_GATEWAY_NULL"; //$NON-NLS-1$
	public static final String MSG_ID_GATEWAY_RANGE_NOT_VALID = "MSG_ID_GATEWAY_RANGE_NOT_VALID"; //$NON-NLS-1$
	public static final String MSG_ID_IPADDRESS_WRONG_FORMAT = "MSG_ID_IPADDRESS_WRONG_FORMAT"; //$NON-NLS-1$
	public static final String MSG_ID_IPADDRESS_NULL = "MSG_ID_IPADDRESS_NULL"; //$NON-NLS-1$
	public static final String MSG_ID_NO_IP_FOUND_NULL = "MSG_ID_NO_IP_FOUND_NULL"; //$NON-NLS-1$
	public static final String MSG_ID_NO_IPV6_FOUND_NULL = "MSG_ID_NO_IPV6_FOUND_NULL"; //$NON-NLS-1$
	public static final String MSG_ID_IPADDRESS_RANGE_NOT_VALID = "MSG_ID_IPADDRESS_RANGE_NOT_VALID"; //$NON-NLS-1$
	public static final String MSG_ID_NETMASK_WRONG_FORMAT = "MSG_ID_NETMASK_WRONG_FORMAT"; //$NON-NLS-1$
	public static final String MSG_ID_NETMASK_NULL = "MSG_ID_NETMASK_NULL"; //$NON-NLS-1$
	public static final String MSG_ID_NETMASK_RANGE_NOT_VALID = "MSG_ID_NETMASK_RANGE_NOT_VALID"; //$NON-NLS-1$
	public static final String MSG_ID_DATE_INPUT_NULL = "MSG_ID_DATE_INPUT_NULL"; //$NON-NLS-1$
	public static final String MSG_ID_DATE_INPUT_NOT_VALID = "MSG_ID_DATE_INPUT_NOT_VALID"; //$NON-NLS-1$
	public static final String MSG_ID_TIME_INPUT_NULL = "MSG_ID_TIME_INPUT_NULL"; //$NON-NLS-1$
	public static final String MSG_ID_TIME_INPUT_NOT_VALID = "MSG_ID_TIME_INPUT_NOT_VALID"; //$NON-NLS-1$
	public static final String MSG_ID_NEED_SPECIFY_STATIC_IP = "MSG_ID_NEED_SPECIFY_STATIC_IP"; //$NON-NLS-1$
	public static final String MSG_ID_IPV6_NOT_SUPPORTED = "MSG_ID_IPV6_NOT_SUPPORTED"; //$NON-NLS-1$

	/**
	 * From here the table mixes warning, info and error severities, and the name suffix does not
	 * decide which. For example, MSG_ID_SERVICE_IS_RUNNING is a warning, while
	 * MSG_ID_NO_IP_CONFIGURED is an error.
	 */
	public static final String MSG_ID_APPLIANCE_DATETIME_CHANGED_WARN = "MSG_ID_APPLIANCE_DATETIME_CHANGED_WARN"; //$NON-NLS-1$
	public static final String MSG_ID_APPLIANCE_NETWORK_CHANGED_WARN = "MSG_ID_APPLIANCE_NETWORK_CHANGED_WARN"; //$NON-NLS-1$
	public static final String MSG_ID_DHCP_CLIENT_4_6_DOUBLE_CHECK_WARN = "MSG_ID_DHCP_CLIENT_4_6_DOUBLE_CHECK_WARN"; //$NON-NLS-1$
	public static final String MSG_ID_STATICV4_DHCPV6_DOUBLE_CHECK_WARN = "MSG_ID_STATICV4_DHCPV6_DOUBLE_CHECK_WARN"; //$NON-NLS-1$
	public static final String MSG_ID_DHCPV4_STATICV6_DOUBLE_CHECK_WARN = "MSG_ID_DHCPV4_STATICV6_DOUBLE_CHECK_WARN"; //$NON-NLS-1$
	public static final String MSG_ID_NEED_AUTORESTART_CHANGED_WARN = "MSG_ID_NEED_AUTORESTART_CHANGED_WARN"; //$NON-NLS-1$
	public static final String MSG_ID_AUTORESTARTED_CHANGED_WARN = "MSG_ID_AUTORESTARTED_CHANGED_WARN"; //$NON-NLS-1$
	public static final String MSG_ID_NO_IP_CONFIGURED = "MSG_ID_NO_IP_CONFIGURED"; //$NON-NLS-1$
	public static final String MSG_ID_VALIDATE_DHCP_SERVER = "MSG_ID_VALIDATE_DHCP_SERVER"; //$NON-NLS-1$
	public static final String MSG_ID_NEED_IPv4_ADDRESS = "MSG_ID_NEED_IPv4_ADDRESS"; //$NON-NLS-1$
	public static final String MSG_ID_NEED_IPv6_ADDRESS = "MSG_ID_NEED_IPv6_ADDRESS"; //$NON-NLS-1$
	public static final String MSG_ID_INVALID_SUBNET_MASK = "MSG_ID_INVALID_SUBNET_MASK"; //$NON-NLS-1$
	public static final String MSG_ID_INVALID_PREFIX_LENGTH = "MSG_ID_INVALID_PREFIX_LENGTH"; //$NON-NLS-1$
	public static final String MSG_ID_INVALID_DESTINATION = "MSG_ID_INVALID_DESTINATION"; //$NON-NLS-1$
	public static final String MSG_ID_INVALID_GATEWAY_ADDRESS = "MSG_ID_INVALID_GATEWAY_ADDRESS"; //$NON-NLS-1$
	public static final String MSG_ID_DEFAULT_GATEWAY_UNIQUE_WARN = "MSG_ID_DEFAULT_GATEWAY_UNIQUE_WARN"; //$NON-NLS-1$
	public static final String MSG_ID_SUGGEST_TO_REMOVE_IPV4_ROUTE = "MSG_ID_SUGGEST_TO_REMOVE_IPV4_ROUTE"; //$NON-NLS-1$
	public static final String MSG_ID_SUGGEST_TO_REMOVE_IPV6_ROUTE = "MSG_ID_SUGGEST_TO_REMOVE_IPV6_ROUTE"; //$NON-NLS-1$
	public static final String MSG_ID_SAME_SUBNET_DETECTED = "MSG_ID_SAME_SUBNET_DETECTED"; //$NON-NLS-1$	
	public static final String MSG_ID_SAME_IP_DETECTED = "MSG_ID_SAME_IP_DETECTED"; //$NON-NLS-1$
	public static final String MSG_ID_DATE_EARLY_THAN_BUILD_TIME = "MSG_ID_DATE_EARLY_THAN_BUILD_TIME"; //$NON-NLS-1$
	public static final String MSG_ID_TIME_ONE_HOUR_EARLY = "MSG_ID_TIME_ONE_HOUR_EARLY"; //$NON-NLS-1$
	public static final String MSG_ID_TIME_ONE_HOUR_LATER = "MSG_ID_TIME_ONE_HOUR_LATER"; //$NON-NLS-1$
	public static final String MSG_ID_CHANGING_DATETIME_CAUSES_LOGOUT = "MSG_ID_CHANGING_DATETIME_CAUSES_LOGOUT"; //$NON-NLS-1$
	public static final String MSG_ID_CONTINENT_CITY_CHOSEN_GMT_IN_USE = "MSG_ID_CONTINENT_CITY_CHOSEN_GMT_IN_USE"; //$NON-NLS-1$
	public static final String MSG_ID_NETWORK_ROUTE_HOST_DUPLICATE_WARN = "MSG_ID_NETWORK_ROUTE_HOST_DUPLICATE_WARN"; //$NON-NLS-1$
	public static final String MSG_ID_SERVICE_IS_RUNNING = "MSG_ID_SERVICE_IS_RUNNING"; //$NON-NLS-1$
	public static final String MSG_ID_SERVICE_IS_STOPPED = "MSG_ID_SERVICE_IS_STOPPED"; //$NON-NLS-1$
	
	/*
	 * error message severity. reference to 
	 * com.ibm.usmi.console.widgets.messagebox.ActionMessage.java
	 */
	public static final String SEVERITY_PLAIN = Integer.toString(1);
	/**
	 * Severities are held as strings so they fit in the String[][] table, and getMessageSeverity
	 * turns them back into ints with Integer.parseInt. Each value must therefore stay a valid
	 * integer literal: SEVERITY_ERROR is "5" and becomes 5 before it reaches ActionMessage. None
	 * of these values is -1, the value the public getters test against.
	 */
	public static final String SEVERITY_ERROR = Integer.toString(5);
	public static final String SEVERITY_SUCCESS = Integer.toString(2);
	public static final String SEVERITY_WARN = Integer.toString(4);
	public static final String SEVERITY_INFO = Integer.toString(3);
	
	/**
	 * Each row is {identifier, severity string}, and the block comments group rows by the page
	 * that raises them. Row order only matters if an identifier appears twice, because the scan
	 * stops at the first match. A new constant without a row here is treated as an error.
	 */
	private String mMessageIds[][] = {
			{MSG_ID_PWD_NOT_MATCH, SEVERITY_ERROR},
			{MSG_ID_PWD_WRONG_FORMAT, SEVERITY_ERROR},
			{MSG_ID_USRID_NULL, SEVERITY_ERROR},
			{MSG_ID_USRID_DUPLICATE, SEVERITY_ERROR},
			{MSG_ID_LICENSE_NOT_ACCEPT, SEVERITY_ERROR},
			/* Domain page */
			{MSG_ID_DOMAIN_NOT_VALID, SEVERITY_ERROR},
			{MSG_ID_DOMAIN_WRONG_FORMAT, SEVERITY_ERROR},
			{MSG_ID_DOMAIN_NULL, SEVERITY_ERROR},
			{MSG_ID_DOMAIN_TOO_LONG, SEVERITY_ERROR},
			{MSG_ID_DOMAIN_TOO_SHORT, SEVERITY_ERROR},			
			/* IP address page */
			{MSG_ID_GATEWAY_WRONG_FORMAT, SEVERITY_ERROR},
			{MSG_ID_GATEWAY_NULL, SEVERITY_ERROR},
			{MSG_ID_GATEWAY_RANGE_NOT_VALID, SEVERITY_ERROR},
			{MSG_ID_IPADDRESS_WRONG_FORMAT, SEVERITY_ERROR},
			{MSG_ID_IPADDRESS_NULL, SEVERITY_ERROR},
			{MSG_ID_NO_IP_FOUND_NULL, SEVERITY_ERROR},
			{MSG_ID_NO_IPV6_FOUND_NULL, SEVERITY_ERROR},			
			{MSG_ID_IPADDRESS_RANGE_NOT_VALID, SEVERITY_ERROR},
			{MSG_ID_NETMASK_WRONG_FORMAT, SEVERITY_ERROR},
			{MSG_ID_NETMASK_NULL, SEVERITY_ERROR},
			{MSG_ID_NETMASK_RANGE_NOT_VALID, SEVERITY_ERROR},			
			/* System date page */
			{MSG_ID_DATE_INPUT_NULL, SEVERITY_ERROR},
			{MSG_ID_DATE_INPUT_NOT_VALID, SEVERITY_ERROR},
			{MSG_ID_TIME_INPUT_NULL, SEVERITY_ERROR},
			{MSG_ID_TIME_INPUT_NOT_VALID, SEVERITY_ERROR},
			/* Hostname page */
			{MSG_ID_HOSTNAME_NOT_VALID, SEVERITY_ERROR},
			{MSG_ID_HOSTNAME_WRONG_FORMAT, SEVERITY_ERROR},
			{MSG_ID_HOSTNAME_NULL, SEVERITY_ERROR},
			{MSG_ID_HOSTNAME_TOO_LONG, SEVERITY_ERROR},
			{MSG_ID_HOSTNAME_TOO_SHORT, SEVERITY_ERROR},
			{MSG_ID_HOSTNAME_INCLUDE_DOMAIN, SEVERITY_ERROR},
			/* dhcp and static identifier page */
			{MSG_ID_NEED_SPECIFY_STATIC_IP, SEVERITY_ERROR},
			{MSG_ID_IPV6_NOT_SUPPORTED, SEVERITY_ERROR},
			/* appliance configuration changed */
			{MSG_ID_APPLIANCE_DATETIME_CHANGED_WARN, SEVERITY_WARN },
			{MSG_ID_APPLIANCE_NETWORK_CHANGED_WARN, SEVERITY_WARN },
			/* confirmation page */
			{MSG_ID_DHCP_CLIENT_4_6_DOUBLE_CHECK_WARN, SEVERITY_WARN },
			{MSG_ID_STATICV4_DHCPV6_DOUBLE_CHECK_WARN, SEVERITY_WARN },
			{MSG_ID_DHCPV4_STATICV6_DOUBLE_CHECK_WARN, SEVERITY_WARN },
			{MSG_ID_NEED_AUTORESTART_CHANGED_WARN, SEVERITY_WARN },
			{MSG_ID_AUTORESTARTED_CHANGED_WARN, SEVERITY_WARN },
			{MSG_ID_NO_IP_CONFIGURED, SEVERITY_ERROR},
			/* Network configuration assistant page */
			{MSG_ID_VALIDATE_DHCP_SERVER, SEVERITY_ERROR},
			/* validate multiple routes page */
			{MSG_ID_NEED_IPv4_ADDRESS, SEVERITY_ERROR },
			{MSG_ID_NEED_IPv6_ADDRESS, SEVERITY_ERROR },
			{MSG_ID_INVALID_SUBNET_MASK, SEVERITY_ERROR },
			{MSG_ID_SAME_IP_DETECTED, SEVERITY_ERROR },
			{MSG_ID_INVALID_PREFIX_LENGTH, SEVERITY_ERROR },
			{MSG_ID_INVALID_DESTINATION, SEVERITY_ERROR },
			{MSG_ID_INVALID_GATEWAY_ADDRESS, SEVERITY_ERROR },
			{MSG_ID_DEFAULT_GATEWAY_UNIQUE_WARN, SEVERITY_WARN},
			{MSG_ID_SUGGEST_TO_REMOVE_IPV4_ROUTE, SEVERITY_WARN },
			{MSG_ID_SUGGEST_TO_REMOVE_IPV6_ROUTE, SEVERITY_WARN },			
			/* date and time configuration assistant page */
			{MSG_ID_DATE_EARLY_THAN_BUILD_TIME, SEVERITY_ERROR},
			{MSG_ID_TIME_ONE_HOUR_EARLY, SEVERITY_WARN},
			{MSG_ID_TIME_ONE_HOUR_LATER, SEVERITY_WARN},
			{MSG_ID_CHANGING_DATETIME_CAUSES_LOGOUT, SEVERITY_INFO},
			/* validate multiple routes page */
			{MSG_ID_SAME_SUBNET_DETECTED, SEVERITY_ERROR },
			{MSG_ID_NETWORK_ROUTE_HOST_DUPLICATE_WARN, SEVERITY_WARN},
			/* NTP service page */
			{MSG_ID_SERVICE_IS_RUNNING, SEVERITY_WARN}, 
			{MSG_ID_SERVICE_IS_STOPPED, SEVERITY_WARN},
			/*time zone page*/
			{MSG_ID_CONTINENT_CITY_CHOSEN_GMT_IN_USE, SEVERITY_INFO}
			};
	
	/**
	 * Shared instance, created lazily in getInstance; the shown code never replaces it once set.
	 */
	private static ErrorMessages mInstance = null;

	/*constructor */
	private ErrorMessages() {
	}

	/*
	 * singleton logic
	 */
	public static synchronized ErrorMessages getInstance() {
		// Because the method is synchronized, two threads arriving first at the same time cannot
		// each create an instance; every later call returns the same object.
		if (mInstance == null) {
			mInstance = new ErrorMessages();
		}
		return mInstance;
	}
	
	/**
	 * Get a error message instance by the given message identifier.
	 * Identifiers that are not listed get error severity.
	 * 
	 * @param messageID, the message identifier
	 * @return error message instance. 
	 */
	public ActionMessage getErrorMessageByID(String messageID, String... args){
		
		// Stays null only when the severity lookup returns -1.
		ActionMessage message = null;
		int severity = -1;
		// getMessageSeverity returns error severity for unknown identifiers, and every table value
		// is positive, so this branch runs for any messageID. For example,
		// MSG_ID_TIME_ONE_HOUR_LATER yields severity 4 and its resource text fetched with args.
		if((severity = getMessageSeverity(messageID)) != -1){
			message = 
				new ActionMessage(messageID, severity, Utils.getResouceString(messageID, args));
		}
		return message;
	}
	/**
	 * Get a error message instance by the given message identifier.
	 * Identifiers that are not listed get error severity.
	 * 
	 * @param messageID, the message identifier
	 * @return error message instance. 
	 */	
	public ActionMessage getErrorMessageByID(String messageID){
		// A lone null in the varargs position is passed as the array itself, so args arrives as a
		// null array, not as an array holding one null element. Utils.getResouceString then
		// receives that null array.
		return getErrorMessageByID(messageID, null);
	}
	/**
	 * Get a error message string by the given message identifier.
	 * 
	 * @param messageID, the message identifier
	 * @return error message string. 
	 */	
	public String getErrorMessageStringByID(String messageID){
		// Same null-array mechanism as the ActionMessage overload: the two-argument call resolves
		// to the varargs method with args set to null.
		return getErrorMessageStringByID(messageID, null);
	}
	/**
	 * Get a error message string by the given message identifier.
	 * 
	 * @param messageID, the message identifier
	 * @return error message string. 
	 */	
	public String getErrorMessageStringByID(String messageID, String... args){
		String message = null;
		// The severity value is thrown away here; the lookup only gates the call. Since unknown
		// identifiers map to error severity, the text is fetched for any identifier.
		if(getMessageSeverity(messageID) != -1){
			message = 
				Utils.getResouceString(messageID, args);
		}
		return message;
	}
	
	/**
	 * Scans mMessageIds in order and stops at the first row whose identifier equals messageID. The
	 * comparison is made on the table entry, so a null messageID matches no row instead of
	 * throwing, and it gets the default. For example, MSG_ID_CHANGING_DATETIME_CAUSES_LOGOUT finds
	 * its "3" row and returns 3, while MSG_ID_HOSTNAME_INVALID_SPECIAL finds no row and returns 5.
	 */
	private int getMessageSeverity(String messageID){
		int i;
		// Default used when no row matches; this is how unlisted identifiers become errors.
		int severity = Integer.parseInt(SEVERITY_ERROR);
		for(i = 0; i < mMessageIds.length; i++){
			if(mMessageIds[i][0].equals(messageID)){
				severity = Integer.parseInt(mMessageIds[i][1]);
				// Stopping at the first match means a duplicated identifier would take the
				// severity of its earlier row.
				break;
			}
		}
		return severity;
	}
}
