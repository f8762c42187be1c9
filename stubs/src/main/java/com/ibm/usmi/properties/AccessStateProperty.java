/* Stand-in for the management server API com.ibm.usmi.properties.AccessStateProperty: the AccessState
 * property of an endpoint or access point ("Locked", "Unlocked", "PartiallyUnlocked", "NoAccess", "Unknown"). */
package com.ibm.usmi.properties;

import com.ibm.sysmgmt.resource.collection.Property;

public class AccessStateProperty extends Property {

    public static final String NAME = "AccessState";

    public AccessStateProperty(String state) {
        super(NAME, state);
    }
}
