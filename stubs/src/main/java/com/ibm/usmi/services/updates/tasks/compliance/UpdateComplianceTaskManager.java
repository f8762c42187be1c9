/* Stand-in for the management server API com.ibm.usmi.services.updates.tasks.compliance.UpdateComplianceTaskManager (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.services.updates.tasks.compliance;

public class UpdateComplianceTaskManager {
    @SuppressWarnings("unchecked")
    public void submit(ComplianceRequest arg0) {  }
}
