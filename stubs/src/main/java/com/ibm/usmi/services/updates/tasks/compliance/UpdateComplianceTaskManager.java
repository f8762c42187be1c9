/* Stand-in for the management server API com.ibm.usmi.services.updates.tasks.compliance.UpdateComplianceTaskManager:
 * keeps the compliance checks submitted to it, in order. */
package com.ibm.usmi.services.updates.tasks.compliance;

public class UpdateComplianceTaskManager {
    private final java.util.List<ComplianceRequest> m_requests = new java.util.concurrent.CopyOnWriteArrayList<ComplianceRequest>();

    public void submit(ComplianceRequest request) {
        m_requests.add(request);
    }

    /** The checks submitted so far. */
    public java.util.List<ComplianceRequest> getSubmitted() {
        return m_requests;
    }
}
