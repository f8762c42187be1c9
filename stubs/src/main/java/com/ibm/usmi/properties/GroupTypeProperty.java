/* Stand-in for the management server API com.ibm.usmi.properties.GroupTypeProperty (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.properties;

public class GroupTypeProperty extends com.ibm.sysmgmt.resource.collection.Property {

    public GroupTypeProperty(String type, java.util.Locale locale, Object unused) {
        super("GroupType", type);
    }

}
