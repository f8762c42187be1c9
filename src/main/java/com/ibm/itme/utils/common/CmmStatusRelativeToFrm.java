/*
 * CMMSecurityPolicyData starts its comparison field at UNKNOWN until set.
 */
package com.ibm.itme.utils.common;

/**
 * Whether a setting of a chassis management module matches the one of the appliance.
 */
public enum CmmStatusRelativeToFrm {
    IN_SYNC,
    OUT_OF_SYNC,
    UNKNOWN
}
