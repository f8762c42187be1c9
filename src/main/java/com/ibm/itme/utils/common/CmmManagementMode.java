/*
 * UNKNOWN is the third value, for a mode that is neither of the two.
 */
package com.ibm.itme.utils.common;

/**
 * User management mode of a chassis management module: its users are managed centrally by the
 * appliance or by the CMM itself.
 */
public enum CmmManagementMode {
    CENTRALIZED,
    DECENTRALIZED,
    UNKNOWN
}
