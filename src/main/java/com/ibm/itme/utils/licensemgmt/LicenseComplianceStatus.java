/*
 * Three fixed values; code that switches over them must handle UNKNOWN as well as the two definite
 * states.
 */
package com.ibm.itme.utils.licensemgmt;

/**
 * Compliance status of a feature-on-demand key.
 */
public enum LicenseComplianceStatus {
    COMPLIANT,
    NOT_COMPLIANT,
    UNKNOWN
}
