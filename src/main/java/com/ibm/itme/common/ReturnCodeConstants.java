/*
 * Defines numeric return codes as int constants. RC_SUCCESS is 0 and every other code is a
 * positive number. The class holds no state, and callers compare their results against these
 * fields.
 */
package com.ibm.itme.common;

import com.ibm.itme.utils.common.IFRMConstants;

public class ReturnCodeConstants implements IFRMConstants {

    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n";

    public static final int RC_SUCCESS =
        0;
    public static final int RC_USAGE =
        1;

    /**
     * The numbers are not contiguous and are not all listed in ascending order. RC_ID_INVALID (26)
     * follows 27, and RC_USER_GROUP_NOT_FOUND (51) follows 52. Before adding a code, check the
     * whole list for a free value, because Java accepts two constants with the same number.
     */
    public static final int RC_INVALID_LOCALE =
        9;
    public static final int RC_FILE_NOTFOUND =
        10;
    public static final int RC_MEP_NOT_FOUND =
        20;
    public static final int RC_GROUP_NOT_FOUND =
        21;
    public static final int RC_NUMBER_FORMATTING =
        25;
    public static final int RC_ATR_INVALID =
        27;
    public static final int RC_ID_INVALID =
        26;
    public static final int RC_UNSUPPORTED_LOCALE =
        29;
    public static final int RC_INVALID_ENDPOINT =
        32;
    public static final int RC_USER_NOT_FOUND =
        50;
    public static final int RC_ROLE_NOT_FOUND =
        52;
    public static final int RC_USER_GROUP_NOT_FOUND =
        51;
    public static final int RC_FILES_NOT_DLED =
        59;
    public static final int RC_FRM_PLUGIN_NOT_STARTED =
        61;
    public static final int RC_UNABLE_TO_RESTART =
        63;
    public static final int RC_PORT_IN_USE =
        64;
    public static final int RC_USER_EXISTS =
        65;
    public static final int RC_GROUP_EXISTS =
        66;
    public static final int RC_ROLE_EXISTS =
        67;
    public static final int RC_REGISTRY_ERROR =
        71;

    public static final int RC_INTERNAL_ERROR =
        81;
    public static final int RC_NO_MGT_SYSTEM =
        86;
    public static final int RC_TIMEOUT =
        91;
    public static final int RC_PARSE_ERROR =
        93;
    public static final int RC_GENERATE_FAILED =
        94;

    /**
     * RC_PARTIAL_SUCCESS is nonzero, so a check such as rc == RC_SUCCESS treats a partial success
     * as not successful.
     */
    public static final int RC_PARTIAL_SUCCESS =
        95;

    public static final int RC_MULTIPLE_TARGETING_OPTIONS =
        100;

    public static final int RC_FAILED =
        110;
    public static final int RC_NOOP =
        112;
    public static final int RC_CMD_TERMINATED =
        125;
    public static final int RC_WAIT_TIMEEXPIRED =
        126;

}
