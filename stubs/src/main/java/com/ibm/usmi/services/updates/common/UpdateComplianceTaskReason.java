/* Stand-in for the management server API com.ibm.usmi.services.updates.common.UpdateComplianceTaskReason (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.services.updates.common;
import com.ibm.sysmgmt.resource.collection.Property;

public class UpdateComplianceTaskReason {
    public static final String CMP_REASON_SYSGROUP_CHECKS_CHANGED = "CMP_REASON_SYSGROUP_CHECKS_CHANGED";
    @SuppressWarnings("unchecked")
    public Property getTaskProperty(Property arg0, String[] arg1) { return null; }
}
