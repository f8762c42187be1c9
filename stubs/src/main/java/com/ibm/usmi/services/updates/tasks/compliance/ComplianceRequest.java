/* Stand-in for the management server API com.ibm.usmi.services.updates.tasks.compliance.ComplianceRequest (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.services.updates.tasks.compliance;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import java.util.ArrayList;

public class ComplianceRequest {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public ComplianceRequest(ArrayList<IManageableElement> arg0, ArrayList<Property> arg1) { m_values.put("arg0", arg0); m_values.put("arg1", arg1); }
}
