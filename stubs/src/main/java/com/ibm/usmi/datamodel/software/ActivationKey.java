/* Stand-in for the management server data model class com.ibm.usmi.datamodel.software.ActivationKey: a feature activation key and its state. */
package com.ibm.usmi.datamodel.software;

public class ActivationKey {
    /** The state of an activation key. */
    public enum ENUM_KeyStatus { VALID, INVALID, EXPIRED, NOT_YET_VALID, UNKNOWN }
}
