/*
 * Defines the integer return codes, with 0 meaning success and each other value a distinct failure
 * or status outcome. It holds no state and declares no methods of its own.
 */
package com.ibm.itme.common;

import com.ibm.itme.utils.common.IFRMConstants;

/**
 * Return code constants used for ITME Services 
 */
public class ReturnCodeConstants implements IFRMConstants {
    
    /** The copyright notice **/
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
    
    /** Other constants used by ITME **/
    
    public static final int RC_SUCCESS = 0;
    /**
     * Each value is a compile-time constant, so Java copies it into the class files of any code
     * that uses it, and changing a number means recompiling that code.
     */
    public static final int RC_USAGE = 1;
    public static final int RC_INVALID_LOCALE = 9;
    public static final int RC_FILE_NOTFOUND = 10;
    public static final int RC_MEP_NOT_FOUND = 20;
    public static final int RC_GROUP_NOT_FOUND = 21;
    public static final int RC_NUMBER_FORMATTING = 25;
    /**
     * This is declared ahead of 26, so the list is not in numeric order. Check every value before
     * picking a new code, because Java does not reject two constants with the same number.
     */
    public static final int RC_ATR_INVALID = 27;
    public static final int RC_ID_INVALID = 26;
    public static final int RC_UNSUPPORTED_LOCALE = 29;
    public static final int RC_INVALID_ENDPOINT = 32;
    public static final int RC_USER_NOT_FOUND = 50;
    public static final int RC_ROLE_NOT_FOUND = 52;
    /**
     * The value 51 comes after 52, another break in the ordering.
     */
    public static final int RC_USER_GROUP_NOT_FOUND = 51;
    public static final int RC_FILES_NOT_DLED = 59;
    public static final int RC_FRM_PLUGIN_NOT_STARTED = 61;
    public static final int RC_UNABLE_TO_RESTART = 63;
    public static final int RC_PORT_IN_USE = 64; 
    public static final int RC_USER_EXISTS = 65;
    public static final int RC_GROUP_EXISTS = 66;
    public static final int RC_ROLE_EXISTS = 67;
    public static final int RC_REGISTRY_ERROR = 71;        
    public static final int RC_INTERNAL_ERROR = 81;    
    public static final int RC_NO_MGT_SYSTEM  = 86;   
    public static final int RC_TIMEOUT = 91;
    public static final int RC_PARSE_ERROR = 93;
    public static final int RC_GENERATE_FAILED = 94;
    public static final int RC_MULTIPLE_TARGETING_OPTIONS = 100;
    public static final int RC_FAILED = 110;
    public static final int RC_NOOP = 112;
    
    /** Return codes **/
    public static final int RC_CMD_TERMINATED = 125;
    /**
     * At 126, this is the highest value defined.
     */
    public static final int RC_WAIT_TIMEEXPIRED = 126;
}
