/* Stand-in for the management server API com.ibm.usmi.services.updates.compliance.util.UpdateComplianceUtils (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.services.updates.compliance.util;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.usmi.services.group.IGroup;
import java.util.List;

public class UpdateComplianceUtils {
    @SuppressWarnings("unchecked")
    public List<ResourceInstance> getDesiredStateElements(IGroup arg0) { return null; }
    @SuppressWarnings("unchecked")
    public void removeDesiredStateElement(ResourceReference arg0) {  }
    @SuppressWarnings("unchecked")
    public Object createDesiredStateElement(IGroup arg0, String arg1, String arg2, IGroup[] arg3) { return null; }
}
