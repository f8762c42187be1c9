/* Stand-in for the management server API com.ibm.usmi.services.updates.common.UpdateComplianceTaskReason:
 * why an update compliance check runs; it travels with the check as a task property. */
package com.ibm.usmi.services.updates.common;

import com.ibm.sysmgmt.resource.collection.Property;

public enum UpdateComplianceTaskReason {
    CMP_REASON_SYSGROUP_CHECKS_CHANGED;

    /** The reason as the property "ComplianceReason": its name followed by the inserts. */
    public Property getTaskProperty(java.util.Locale locale, String[] inserts) {
        StringBuilder text = new StringBuilder(name());
        if (inserts != null) {
            for (String insert : inserts) {
                text.append(' ').append(insert);
            }
        }
        return new Property("ComplianceReason", text.toString());
    }
}
