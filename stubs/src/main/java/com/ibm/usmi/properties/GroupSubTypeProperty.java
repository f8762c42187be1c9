/* Stand-in for the management server API com.ibm.usmi.properties.GroupSubTypeProperty (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.properties;

public class GroupSubTypeProperty extends com.ibm.sysmgmt.resource.collection.Property {

    public GroupSubTypeProperty(String subType, java.util.Locale locale, Object unused) {
        super("GroupSubType", subType);
    }

}
