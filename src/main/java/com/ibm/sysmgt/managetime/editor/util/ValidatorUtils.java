package com.ibm.sysmgt.managetime.editor.util;

import java.util.StringTokenizer;

import sun.net.util.IPAddressUtil;

/**
 * Format checks for NTP settings of IMM devices. They return false rather than throwing on null or
 * empty input.
 */
public final class ValidatorUtils {
	public static final String COPYRIGHT = " Licensed Materials - Property of IBM, (C) COPYRIGHT 2007 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	/** 
	 * The minimum ntp update frequency of IMM device type 
	 */
	public static final int FREQUENCY_MIN_IMM = 3;
	
	/** 
	 * The maximum ntp update frequency of IMM device type 
	 */
	public static final int FREQUENCY_MAX_IMM = 1440;
	
	/** 
	 * The value of enable ntp v3 authentication for IMM device
	 */
	public static final String NTPV3_AUTH_ENABLE_VALUE = "enable";
	
	/** 
	 * The value of disable ntp v3 authentication for IMM device 
	 */
	public static final String NTPV3_AUTH_DISABLE_VALUE = "disable";
	
	/** 
	 * The minimum value of key index of NTP v3 key of IMM device 
	 */
	public static final int KEY_INDEX_MIN = 1;
	
	/** 
	 * The maximum value of key index of NTP v3 key of IMM device 
	 */
	public static final int KEY_INDEX_MAX = 65534;
	
	/** 
	 * The minimum length of NTP v3 key of IMM device 
	 */
	public static final int KEY_MIN = 1;
	
	/** 
	 * The maximum length of NTP v3 key of IMM device 
	 */
	public static final int KEY_MAX = 59;
	
	
	
	/**
	 * <pre>Verify the format of NTP host name or IP address, including IPv4 address, IPv6 address, and fully host name.
	 * <br>INPUT:
	 * <br>ntpServer - type: String; means that it is a NTP host name or IP address. Only ASC Code can be accepted.
	 * <br>OUTPUT:
	 * <br>return value - type: boolean; means that NTP host name or IP address is valid by returning "true",
	 * <br>or it is invalid by returning "false".</pre>
	 */
	public static boolean isValidNTPServer(String ntpServer){
		// Whitespace-only input is rejected here. Other input is checked without trimming.
		if(ntpServer==null || "".equals((ntpServer).trim())){
			return false;
		}
		if(!isLegalIPAddress(ntpServer) && !isValidHostname(ntpServer)){
			return false;
		}
		return true;
	}
	
	/**
	 * <pre>Verify the format of NTP update frequency.
     * <br>Support IMM NTP update frequency. Range is 3-1440 minutes.
	 * <br>INPUT:
	 * <br>updateFrequencyStr - type: String;  means that it is a value for NTP update frequency.
	 *                          A valid input value should be an integer in the range of [3,1440].
	 * <br>OUTPUT:
	 * <br>return value - type: boolean; means that NTP update frequency is valid by returning "true",
	 * <br>or it is invalid by returning "false".</pre>
	 */
	public static boolean isValidUpdateFrequency(String updateFrequencyStr) {
		boolean isValid = true;
		int frequencyInt=0;
		
		if (updateFrequencyStr == null || "".equals(updateFrequencyStr)) {
			isValid = false;
			return isValid;
		}
		
		try {
			// Leading or trailing spaces and a plus sign are allowed by parseInt. For example,
			// "+5" parses as 5 and is accepted.
			frequencyInt = Integer.parseInt(updateFrequencyStr);
		} catch (NumberFormatException nfe) {
			isValid = false;
			return isValid;
		}
		
		// Both ends are inclusive. For example, 3 and 1440 pass, while 2 and 1441 fail.
		if(frequencyInt >=FREQUENCY_MIN_IMM && frequencyInt <=FREQUENCY_MAX_IMM){
			isValid = true;
		}else{
			isValid = false;
		}
		
		return isValid;
	}
	
	/**
	 * <pre>Verify the format of NTP v3 authentication state input.
	 * <br>Support IMM NTP v3 authentication state. Valid inputs are "enable" or "disable", ignoring case.
	 * <br>INPUT:
	 * <br>ntpv3AuthState - type: String; means that it is a value for NTP v3 authentication state.
	 * <br>OUTPUT:
	 * <br>return value - type: boolean; means that NTP v3 authentication state is valid by returning "true",
	 * <br>or it is invalid by returning "false".</pre>
	 */
	public static boolean isValidNTPV3AuthState(String ntpv3AuthState) {
		boolean isValid = true;
		
		if (ntpv3AuthState == null || "".equals(ntpv3AuthState)) {
			isValid = false;
			return isValid;
		}
		
		if (!(NTPV3_AUTH_ENABLE_VALUE.equalsIgnoreCase(ntpv3AuthState))
				&& !(NTPV3_AUTH_DISABLE_VALUE.equalsIgnoreCase(ntpv3AuthState))) {
			isValid = false;
			return isValid;
		}
		
		return isValid;
	}

	/**
	 * <pre>Verify the format of NTP v3 key index input.
	 * <br>Support IMM NTP v3 key index. Valid inputs are in a range of [1..65534].
	 * <br>INPUT:
	 * <br>indexStr - type: String;  means that it is in a range of [1..65534].
	 * <br>OUTPUT:
	 * <br>return value - type: boolean; means that it is valid by returning "true",
	 * <br>or it is invalid by returning "false".</pre>
	 */
	public static boolean isValidKeyIndex(String indexStr){
		int indexInt = 0;
		
		if (indexStr == null || "".equals(indexStr)) {
			return false;
		}
		try {
			// Values beyond the int range throw NumberFormatException and are rejected.
			indexInt = Integer.parseInt(indexStr);
			if (!(indexInt >= KEY_INDEX_MIN && indexInt <= KEY_INDEX_MAX)) {
				return false;
			}
		} catch (NumberFormatException nfe) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * <pre>Verify the format of NTP v3 key input.
	 * <br>Support IMM NTPv3 key, length 1-59 characters as key.
	 * <br>INPUT:
	 * <br>key - type: String; means that it is a value for NTPv3 key. Only printable ASCII without spaces is accepted.
	 * <br>OUTPUT:
	 * <br>return value - type: boolean; means that NTPv3 key is valid by returning "true",
	 * <br>or it is invalid by returning "false".</pre>
	 */
	public static boolean isValidKey(String key) {
		if (key == null || "".equals(key)) {
			return false;
		}
		
		int len = key.length();
		if (len < KEY_MIN || len > KEY_MAX) {
			return false;
		}
		
		return isValidASCII(key);
	}
	
	/**
	 * Check the input string is composed of printable ascii code, without spaces
	 * 
	 * @param value
	 * @return boolean
	 */
	private static boolean isValidASCII(String value){
		int length = value.length();
		for(int i = 0; i < length; i++) {
		    char c = value.charAt(i);
		    // Only chars 0x21 to 0x7e pass. The space check is redundant with the lower bound but
		    // makes the rule explicit.
		    if(c < 0x20 || c > 0x7e || c == ' '){
		    	return false;
		    }
		}
		return true;
	}
	
	/**
	 * Check the input character is a printable ascii code
	 * 
	 * @param c
	 * @return boolean
	 */
	private static boolean isValidASCII(char c){
	  if(c < 0x20 || c > 0x7e){
	    	return false;
	    }
	    return true;
	}
	
	/**
	 * check validations for an IPV4 address. Valid format should be:
	 * xxx.xxx.xxx.xxx	Dot-delimited IP, each part in the range 0-255
	 * This method does not allow any blank or space. Only support IPV4.
	 */
	private static boolean isLegalIPV4Address(String ipAddress){
		// A null argument would throw here, before the null test below. Empty input passes this
		// loop and then returns true.
		if(!isValidASCII(ipAddress)){
			return false;
		}
		if(ipAddress != null && !"".equalsIgnoreCase(ipAddress)){
			boolean hasError = false;
			int numInteger = 0;
			
			// four parts plus three dots
			StringTokenizer testTok = new StringTokenizer(ipAddress, ".", true);
			if(testTok.countTokens() != 7){
				hasError = true;
			}
			
			StringTokenizer st = new StringTokenizer(ipAddress, ".");
			
			while (st.hasMoreTokens()) {
				numInteger++;
				String token = st.nextToken();
				try {
					// Negative parts such as "-1" parse, and are rejected by the range check.
					Integer thisInteger = new Integer(token);
					if(thisInteger.intValue() < 0 || thisInteger.intValue() > 255){
						hasError = true;
					}
					
				} catch (NumberFormatException e) {
					hasError = true;
				}
			}

			if(numInteger != 4){
				hasError = true;
			}
			if(hasError){
				return false;
			}
		}
		return true;
	}
	
	private static boolean isLegalIPV6Address(String ipAddress){
		return IPAddressUtil.isIPv6LiteralAddress(ipAddress);
	}
	
	/**
	 * Accepts letters, digits, '-', '_' and single dots. Leading or trailing dots, empty labels at
	 * the ends and all-numeric strings such as "999.1" pass. Letters outside ASCII are excluded by
	 * the first check.
	 */
	private static boolean isValidHostname(String hostname){
		 boolean lastDecimal = false;  
         char[] chars = hostname.toCharArray();  
         for (int i = 0; i < chars.length; i++){
        	if(! isValidASCII(chars[i])){
        		 return false;
        	}
            if (chars[i] == '.')  
            {  
                if (lastDecimal)  
                {  
                    return false;  
                }  
                lastDecimal = true;  
            }  
            else  
            { 
            	if(chars[i] != '-' && chars[i] != '_' && !Character.isLetterOrDigit(chars[i])){
    				return false;
    			}
                lastDecimal = false;  
            }
        }  
        return true;  
	}
	
	/**
	 * The method to check the legality of ip address:
	 * It will check two formats of ip addresses:
	 * 1. IPV4
	 * 2. IPV6
	 */
	private static boolean isLegalIPAddress(String ipAddress){
		
		// IPv4 is tried first. Strings that fail it, such as "1.2.3", may still pass as hostnames
		// in isValidNTPServer.
		if(isLegalIPV4Address(ipAddress)){
			return true;
		}
		
		if(isLegalIPV6Address(ipAddress)){
			return true;
		}
		
		return false;
	}	
}
