/*
 * Two out-of-sync values separate an informational difference from a warning.
 */
package com.ibm.itme.utils.common;

/**
 * State of the LDAP client configuration of a chassis management module.
 */
public enum CmmLdapState {
    IN_SYNC_OK,
    OUT_OF_SYNC_INFO,
    OUT_OF_SYNC_WARNING,
    UNKNOWN
}
