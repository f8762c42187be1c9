/* Stand-in for the management server's updates plug-in activator
 * com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator: the one instance and its
 * compliance task manager. */
package com.ibm.director.mgr.updates.server.activator;

import com.ibm.usmi.services.updates.tasks.compliance.UpdateComplianceTaskManager;

public class MgrUpdatesServerBundleActivator {
    private static final MgrUpdatesServerBundleActivator DEFAULT = new MgrUpdatesServerBundleActivator();
    private final UpdateComplianceTaskManager m_complianceManager = new UpdateComplianceTaskManager();

    public static MgrUpdatesServerBundleActivator getDefault() {
        return DEFAULT;
    }

    public UpdateComplianceTaskManager getUpdateComplianceTaskManager() {
        return m_complianceManager;
    }
}
