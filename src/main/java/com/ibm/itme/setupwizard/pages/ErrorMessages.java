/*
 * Maps the message ids used by the setup wizard pages to a severity and builds localized
 * ActionMessage objects from them. Callers get the single instance from getInstance and call
 * getErrorMessageByID with an id constant and any values to insert into the text.
 * getErrorMessageByID asks the private getMessageSeverity for the id's severity, which it reads
 * from the mMessageIds table. It then passes the id, the severity and the arguments to MRIUtils,
 * which fetches and formats the text for the current request locale. An id that is not in the
 * table gives null instead of a message.
 */
package com.ibm.itme.setupwizard.pages;

import com.ibm.usmi.console.faces.messagebox.ActionMessage;

public class ErrorMessages {
	
	/**
	 * The string value of each constant, not the constant's name, is what getMessageSeverity
	 * matches and what MRIUtils looks up in the resource bundle. Many values differ from their
	 * names, such as MSG_ID_PWD_NOT_MATCH holding "PasswordNotMatch", so a bundle entry must be
	 * keyed by the value. Changing a value therefore also means changing the matching resource
	 * key.
	 */
	public static final String DUPLICATE_ADDRESS_FOUND = "DUPLICATE_ADDRESS_FOUND"; 
	public static final String MSG_ID_PWD_NOT_MATCH = "PasswordNotMatch"; 
	public static final String MSG_ID_PWD_WRONG_FORMAT = "PasswordWrongFormat"; 
	public static final String MSG_ID_USRID_NULL = "UserIDNull"; 
	public static final String CHARACTER_NOT_VALID="CHARACTER_NOT_VALID";
	public static final String USERID_RESERVED="USERID_RESERVED";
	public static final String USERID_STARTS_WITH_NUMBER="USERID_STARTS_WITH_NUMBER";
	
	public static final String MSG_ID_USRID_INVALID = "MSG_ID_USRID_INVALID"; 
	public static final String MSG_ID_USRID_NOT_MATCH = "MSG_ID_USRID_NOT_MATCH"; 
	public static final String MSG_ID_USRID_NOT_COMPLY = "MSG_ID_USRID_NOT_COMPLY"; 
	public static final String MSG_ID_USRID_DUPLICATE = "UserIDDuplicate"; 
	public static final String MSG_ID_USRID_MUST_START_WITH_LETTER = "UserIDMustStartWithLetter"; 
	public static final String MSG_ID_USRID_MUST_NOT_CONTAIN_SPECIAL_LETTER = "UserIDMustNotContainSpecialLetter"; 
	
	public static final String MSG_ID_LICENSE_NOT_ACCEPT = "LicenseNotAccept"; 

	public static final String MSG_ID_DOMAIN_NOT_VALID = "DomainNameNotValid"; 
	public static final String MSG_ID_DOMAIN_WRONG_FORMAT = "DomainNameWrongFormat"; 
	public static final String MSG_ID_DOMAIN_NULL = "DomainNameNull"; 
	public static final String MSG_ID_DOMAIN_TOO_LONG = "DomainNameTooLong"; 
	public static final String MSG_ID_DOMAIN_TOO_SHORT = "DomainNameTooShort"; 
	public static final String MSG_ID_GATEWAY_WRONG_FORMAT = "GatewayWrongFormat"; 
	public static final String MSG_ID_GATEWAY_NULL = "GatewayNull"; 
	public static final String MSG_ID_GATEWAY_RANGE_NOT_VALID = "GatewayRangeNotValid"; 
	public static final String MSG_ID_IPADDRESS_WRONG_FORMAT = "IPAddressWrongFormat"; 
	public static final String MSG_ID_IPADDRESS_FOR_ROUTE_WRONG_FORMAT = "IPAddressForRouteWrongFormat";
	public static final String MSG_ID_IPADDRESS_RESERVED_FOR_GENESIS = "IPAdressReserved"; 
	public static final String MSG_ID_V6_IPADDRESS_WRONG_FORMAT = "MSG_ID_V6_IPADDRESS_WRONG_FORMAT"; 
	public static final String MSG_ID_V6_IPADDRESS_IN_USE = "MSG_ID_V6_IPADDRESS_IN_USE"; 
	public static final String MSG_ID_PREFIX_WRONG_FORMAT = "MSG_ID_PREFIX_WRONG_FORMAT"; 
	public static final String MSG_ID_IPADDRESS_NULL = "IPAddressNull"; 
	public static final String MSG_ID_IPADDRESS_FOR_ROUTE_NULL = "IPAddressForRouteNull";
	public static final String MSG_ID_IP_SAME_SUBNET = "MSG_ID_IP_SAME_SUBNET";
	public static final String MSG_ID_NO_IP_FOUND_NULL = "MSG_ID_NO_IP_FOUND_NULL"; 
	public static final String MSG_ID_NO_IPV6_FOUND_NULL = "MSG_ID_NO_IPV6_FOUND_NULL"; 
	
	public static final String MSG_ID_IPADDRESS_RANGE_NOT_VALID = "IPAddressRangeNotValid"; 
	public static final String MSG_ID_IPADDRESS_RANGE_FOR_ROUTE_NOT_VALID = "IPAddressRangeForRouteNotValid"; 
	
	public static final String MSG_ID_NETMASK_WRONG_FORMAT = "NetMaskWrongFormat"; 
	public static final String MSG_ID_NETMASK_NULL = "NetMaskNull"; 
	public static final String MSG_ID_NETMASK_RANGE_NOT_VALID = "NetMaskRangeNotValid"; 
	public static final String MSG_ID_DATE_INPUT_NULL= "DateInputNull";
	public static final String MSG_ID_DATE_INPUT_NOT_VALID= "DateInputNotValid";
	public static final String MSG_ID_TIME_INPUT_NULL= "TimeInputNull";
	public static final String MSG_ID_TIME_INPUT_NOT_VALID= "TimeInputNotValid";
	public static final String MSG_ID_DNS_DUPLICATE = "DNSDupliance"; 
	
	public static final String MSG_ID_SUFFIX_DUPLICATE = "SuffixDuplicate"; 
	public static final String MSG_ID_DNSSERVER_INCORRECT = "DNSServerIncorrect"; 
	public static final String MSG_ID_RM_PWD_NOT_MATCH = "RMPasswordNotMatch";
	public static final String MSG_ID_AM_PWD_NOT_MATCH = "AgentPasswordNotMatch";
	public static final String MSG_ID_DUPLICATE_HOST = "DuplicateHost";
	
	public static final String MSG_ID_ONLY_ALLOW_IPV6="OnlyAllowIPV6";
	public static final String MSG_ID_ONLY_ALLOW_IPV4="OnlyAllowIPV4";
	public static final String MSG_ID_FIRLEWALL_INPUT_NOT_EMPYT="addIpNotEmpty";
	public static final String MSG_ID_DNS_INPUT_NOT_EMPYT="dnsInputNotEmpty";
	
	public static final String ERR_INVALID_CHARACTERS_HOST_GATEWAY="invalidCharactorHostGateway";
 	public static final String ERR_INVALID_NULL_HOST_GATEWAY="hostGateWayNull";
 	public static final String ERR_INVALID_HOST_LOCALHOST="localHostInvalid";
 	public static final String ERR_INVALID_TOO_LONG_HOST_GATEWAY="hostGateWayTooLong";
 	public static final String ERR_INVALID_TOO_SHORT_HOST_GATEWAY="hostGateWayShort";  
	public static final String ERR_INVALID_END_OR_START_HYPHEN_HOST_GATEWAY="hostGateWayStartOrEndHyphen";
	public static final String ERR_INVALID_TOTAL_TOO_LONG_HOST_GATEWAY="hostGateWayTotalTooLong";
	
	public static final String ERR_MESSAGE_FAIL_NTP_ENABLE = "ERR_MESSAGE_FAIL_NTP_ENABLE";
	public static final String ERR_MESSAGE_FAIL_NTP_ADDSERVER = "ERR_MESSAGE_FAIL_NTP_ADDSERVER";
	public static final String ERR_MESSAGE_NTP_TIMESERVER_INPUT_NOT_EMPTY  = "ERR_MESSAGE_NTP_TIMESERVER_INPUT_NOT_EMPTY";
	public static final String ERR_MESSAGE_NTP_TIMESERVER_DUPLICATE = "ERR_MESSAGE_NTP_TIMESERVER_DUPLICATE";
	public static final String ERR_MESSAGE_NTP_TIMESERVER_KEY_DUPLICATE = "ERR_MESSAGE_NTP_TIMESERVER_KEY_DUPLICATE";
	public static final String ERR_MESSAGE_NTP_TIMESERVER_INCORRECT = "ERR_MESSAGE_NTP_TIMESERVER_INCORRECT";
	
	public static final String ERR_INVALID_HOST_CONTAIN_DOMAIN ="ERR_INVALID_HOST_CONTAIN_DOMAIN";
	
	public static final String MSG_ID_DHCPV4_STATICV6_DOUBLE_CHECK_WARN = "MSG_ID_DHCPV4_STATICV6_DOUBLE_CHECK_WARN"; 
	public static final String MSG_ID_STATICV4_DHCPV6_DOUBLE_CHECK_WARN = "MSG_ID_STATICV4_DHCPV6_DOUBLE_CHECK_WARN"; 
	
	public static final String MSG_ID_DNS_SUFFIX_SEARCH_ORDER_IS_NULL = "MSG_ID_DNS_SUFFIX_SEARCH_ORDER_IS_NULL"; 
	public static final String MSG_ID_DNS_SUFFIX_SEARCH_ORDER_TOO_LONG = "MSG_ID_DNS_SUFFIX_SEARCH_ORDER_TOO_LONG"; 
	public static final String MSG_ID_DNS_SUFFIX_SEARCH_ORDER_TOO_SHORT = "MSG_ID_DNS_SUFFIX_SEARCH_ORDER_TOO_SHORT"; 
	public static final String MSG_ID_DNS_SUFFIX_SEARCH_ORDER_INVALID = "MSG_ID_DNS_SUFFIX_SEARCH_ORDER_INVALID"; 
	public static final String MSG_ID_HOSTNAME_INVALID_SPECIAL = "MSG_ID_HOSTNAME_INVALID_SPECIAL"; 
	/**
	 * Severities are kept as decimal strings so they fit in the String[][] table, and
	 * getMessageSeverity parses them back with Integer.parseInt. The numbers run PLAIN 1, SUCCESS
	 * 2, INFO 3, WARN 4, ERROR 5, and the int that ActionMessage receives is one of these.
	 */
	public static final String SEVERITY_PLAIN = Integer.toString(1);
	public static final String SEVERITY_ERROR = Integer.toString(5);
	public static final String SEVERITY_SUCCESS = Integer.toString(2);
	public static final String SEVERITY_WARN = Integer.toString(4);
	public static final String SEVERITY_INFO = Integer.toString(3);
	
	public static final String MSG_ID_TIME_ONE_HOUR_LATER = "MSG_ID_TIME_ONE_HOUR_LATER"; 
	public static final String MSG_ID_TIME_ONE_HOUR_EARLY = "MSG_ID_TIME_ONE_HOUR_EARLY"; 
	public static final String MSG_ID_DATE_EARLY_THAN_BUILD_TIME = "MSG_ID_DATE_EARLY_THAN_BUILD_TIME";
	public static final String MSG_ID_ROUTING_DUPLICATE_ROUTE = "MSG_ID_ROUTING_DUPLICATE_ROUTE";
	
	public static final String INVALID_NTP_V3_AUTHENTICATION_KEY = "INVALID_NTP_V3_AUTHENTICATION_KEY";
	public static final String INVALID_NTP_V3_AUTHENTICATION_KEY_INDEX = "INVALID_NTP_V3_AUTHENTICATION_KEY_INDEX";
	
    /**
     * Each row is {message id, severity string}, and rows are searched in order from the top. A
     * new id constant must get a row here, or getErrorMessageByID returns null for it. If two rows
     * share an id value, only the first row's severity is ever used. The severity here is the only
     * one a message gets.
     */
    private String [][] mMessageIds={
    		{DUPLICATE_ADDRESS_FOUND, SEVERITY_ERROR},
	    	{MSG_ID_PWD_NOT_MATCH, SEVERITY_ERROR},
	    	{CHARACTER_NOT_VALID, SEVERITY_ERROR},
	    	{USERID_RESERVED,SEVERITY_ERROR},
	    	{USERID_STARTS_WITH_NUMBER, SEVERITY_ERROR},
	    	{MSG_ID_PWD_WRONG_FORMAT, SEVERITY_ERROR},
	    	{MSG_ID_USRID_NULL, SEVERITY_ERROR},
	    	{MSG_ID_TIME_ONE_HOUR_LATER, SEVERITY_WARN},
	    	{MSG_ID_TIME_ONE_HOUR_EARLY, SEVERITY_WARN},
	    	
	    	{MSG_ID_DNS_SUFFIX_SEARCH_ORDER_IS_NULL, SEVERITY_ERROR},
	    	{MSG_ID_DNS_SUFFIX_SEARCH_ORDER_TOO_LONG, SEVERITY_ERROR},
	    	{MSG_ID_DNS_SUFFIX_SEARCH_ORDER_TOO_SHORT, SEVERITY_ERROR},
	    	{MSG_ID_DNS_SUFFIX_SEARCH_ORDER_INVALID, SEVERITY_ERROR},
	    	
	    	{MSG_ID_DATE_EARLY_THAN_BUILD_TIME,SEVERITY_ERROR},
	    	
	    	{MSG_ID_USRID_INVALID, SEVERITY_ERROR},
	    	{MSG_ID_USRID_NOT_MATCH, SEVERITY_ERROR},
	    	{MSG_ID_USRID_NOT_COMPLY, SEVERITY_ERROR},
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
	    	{MSG_ID_IPADDRESS_FOR_ROUTE_WRONG_FORMAT, SEVERITY_ERROR},
	    	
	    	{MSG_ID_IPADDRESS_RESERVED_FOR_GENESIS, SEVERITY_ERROR},
	    	{MSG_ID_IPADDRESS_NULL, SEVERITY_ERROR},
	    	{MSG_ID_IPADDRESS_FOR_ROUTE_NULL, SEVERITY_ERROR},
	    	{MSG_ID_IP_SAME_SUBNET, SEVERITY_ERROR},
	    	
	    	{MSG_ID_IPADDRESS_RANGE_NOT_VALID, SEVERITY_ERROR},
	    	
	    	{MSG_ID_DHCPV4_STATICV6_DOUBLE_CHECK_WARN, SEVERITY_ERROR},
	    	{MSG_ID_STATICV4_DHCPV6_DOUBLE_CHECK_WARN, SEVERITY_ERROR},
	    	
	    	{MSG_ID_IPADDRESS_RANGE_FOR_ROUTE_NOT_VALID, SEVERITY_ERROR},
	    	
	    	{MSG_ID_NETMASK_WRONG_FORMAT, SEVERITY_ERROR},
	    	{MSG_ID_NETMASK_NULL, SEVERITY_ERROR},
	    	{MSG_ID_NETMASK_RANGE_NOT_VALID, SEVERITY_ERROR},
	    	
	    	{MSG_ID_DATE_INPUT_NULL,SEVERITY_ERROR},
	    	{MSG_ID_DATE_INPUT_NOT_VALID,SEVERITY_ERROR},
	    	{MSG_ID_TIME_INPUT_NULL,SEVERITY_ERROR},
	    	{MSG_ID_TIME_INPUT_NOT_VALID,SEVERITY_ERROR},
	    	
	    	{MSG_ID_DNS_DUPLICATE, SEVERITY_ERROR},
	    	{MSG_ID_SUFFIX_DUPLICATE, SEVERITY_ERROR},
	    	{MSG_ID_DNSSERVER_INCORRECT,SEVERITY_ERROR},
	    	
	    	{MSG_ID_V6_IPADDRESS_WRONG_FORMAT, SEVERITY_ERROR},
	    	{MSG_ID_V6_IPADDRESS_IN_USE, SEVERITY_ERROR},
	    	{MSG_ID_PREFIX_WRONG_FORMAT, SEVERITY_ERROR},
	    	
	    	{MSG_ID_RM_PWD_NOT_MATCH, SEVERITY_ERROR},
	    	{MSG_ID_AM_PWD_NOT_MATCH, SEVERITY_ERROR},
	    	
	    	{MSG_ID_DUPLICATE_HOST,SEVERITY_WARN},
	    	
	    	{MSG_ID_ONLY_ALLOW_IPV6,SEVERITY_ERROR},
	    	{MSG_ID_ONLY_ALLOW_IPV4,SEVERITY_ERROR},
	    	
	    	{MSG_ID_FIRLEWALL_INPUT_NOT_EMPYT,SEVERITY_ERROR},
	    	{MSG_ID_DNS_INPUT_NOT_EMPYT,SEVERITY_ERROR},
	    	
	    	{MSG_ID_USRID_MUST_START_WITH_LETTER, SEVERITY_ERROR},
	    	{MSG_ID_USRID_MUST_NOT_CONTAIN_SPECIAL_LETTER, SEVERITY_ERROR},
	    	
	    	{ERR_INVALID_CHARACTERS_HOST_GATEWAY, SEVERITY_ERROR},
	    	{ERR_INVALID_HOST_LOCALHOST, SEVERITY_ERROR},
	    	{ERR_INVALID_NULL_HOST_GATEWAY, SEVERITY_ERROR},
	    	{ERR_INVALID_TOO_LONG_HOST_GATEWAY, SEVERITY_ERROR},
	    	{ERR_INVALID_TOO_SHORT_HOST_GATEWAY, SEVERITY_ERROR},
	    	{ERR_INVALID_END_OR_START_HYPHEN_HOST_GATEWAY, SEVERITY_ERROR},
	    	{ERR_INVALID_TOTAL_TOO_LONG_HOST_GATEWAY, SEVERITY_ERROR},
	    	
	    	{ERR_MESSAGE_FAIL_NTP_ENABLE, SEVERITY_ERROR},
	    	{ERR_MESSAGE_FAIL_NTP_ADDSERVER, SEVERITY_ERROR},
	    	{ERR_MESSAGE_NTP_TIMESERVER_INPUT_NOT_EMPTY, SEVERITY_ERROR},
	    	{ERR_MESSAGE_NTP_TIMESERVER_DUPLICATE, SEVERITY_ERROR},
	    	{ERR_MESSAGE_NTP_TIMESERVER_KEY_DUPLICATE, SEVERITY_ERROR},
	    	{ERR_MESSAGE_NTP_TIMESERVER_INCORRECT, SEVERITY_ERROR},
	    	
	    	{MSG_ID_NO_IP_FOUND_NULL, SEVERITY_ERROR},
	    	{MSG_ID_NO_IPV6_FOUND_NULL, SEVERITY_ERROR},
	    	{ERR_INVALID_HOST_CONTAIN_DOMAIN, SEVERITY_ERROR},
	    	{MSG_ID_HOSTNAME_INVALID_SPECIAL, SEVERITY_ERROR},
	    	
	    	{INVALID_NTP_V3_AUTHENTICATION_KEY, SEVERITY_ERROR},
	    	{INVALID_NTP_V3_AUTHENTICATION_KEY_INDEX, SEVERITY_ERROR},
	    	{MSG_ID_ROUTING_DUPLICATE_ROUTE, SEVERITY_ERROR}
    };
	
	/**
	 * Holds the one instance that getInstance creates the first time it is called. The table is an
	 * instance field, so it is built once with that object.
	 */
	private static ErrorMessages mInstance=null;
	/**
	 * The private constructor means instances come only from getInstance.
	 */
	private ErrorMessages(){
		
	}
	/**
	 * The first call creates the instance, and later calls return that same object.
	 */
	public static ErrorMessages getInstance(){
		if(mInstance==null){
			mInstance=new ErrorMessages();
		}
		return mInstance;
	}
	
	/**
	 * Returns null when messageID has no row in mMessageIds, so callers must check the result
	 * before using it. The args are passed through to MessageFormat to fill the {0}, {1}
	 * placeholders in the localized text. When no args are given, the text still goes through
	 * MessageFormat with an empty array.
	 */
	public ActionMessage getErrorMessageByID(String messageID, Object... args){
		ActionMessage message=null;
		int severity=-1;
		// The assignment inside the condition stores the looked-up severity, and -1 stands for an
		// unknown id. For example, "PasswordNotMatch" matches the second row, whose "5" parses to
		// 5, so a message is built.
		if((severity=getMessageSeverity(messageID))!=-1){
			// MRIUtils.getLocale picks the request locale from the current FacesContext, or else
			// the cached or default locale. If the bundle has no entry for messageID, the id
			// string itself comes back as the text, after formatting.
			message = new ActionMessage(messageID, severity, MRIUtils.getResouceString(messageID, MRIUtils.getLocale(), args));
		}
		return message;
	}
	
	/**
	 * Scans the table from the top and returns the parsed severity of the first row whose id
	 * equals messageID, or -1 if none does. A null messageID matches no row, because
	 * String.equals(null) is false, so it also gives -1. For example, "DuplicateHost" stops at its
	 * row and returns 4.
	 */
	private int getMessageSeverity(String messageID){
		int severity=-1;
		for(int i=0;i<mMessageIds.length;i++){
			// The call is made on the table's id, which is never null, rather than on messageID,
			// so a null argument gives false here instead of an exception.
			if(mMessageIds[i][0].equals(messageID)){
				// parseInt cannot fail here, because every severity string in the table comes from
				// Integer.toString. The break keeps the first match.
				severity=Integer.parseInt(mMessageIds[i][1]);
				break;
			}
		}
		return severity;
	}
	
}
