/*
 * Counts chassis management modules and compute nodes through the static getInventoryStatusView,
 * which walks the managed chassis of the local appliance in the chassis data service, and returns
 * the counts in an immutable holder. The constructor is package-private, so code outside this
 * package obtains instances only through that method.
 */
package com.ibm.itme.sysprofs.spi;

import com.ibm.itme.datamgmt.IDataService;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;

/**
 * The configuration-pattern inventory of the managed systems: how many chassis management
 * modules and compute nodes of the chassis this appliance manages have no pattern assigned.
 */
public class InventoryStatusViewAccess {
    private final int m_unassignedCmms;
    private final int m_unassignedComputeNodes;

    InventoryStatusViewAccess(int unassignedCmms, int unassignedComputeNodes) {
        m_unassignedCmms = unassignedCmms;
        m_unassignedComputeNodes = unassignedComputeNodes;
    }

    /**
     * The inventory of the chassis the local appliance manages; no pattern is assigned to a system
     * until a pattern deployment reports it, so each counts. Null when the data service is not up.
     */
    public static InventoryStatusViewAccess getInventoryStatusView() {
        IDataService service = ITMEDataMgmtPlugin.getChassisDataService();
        // The service must exist and be initialized before getLocalFRM is called; a missing
        // service, an uninitialized one, or no local FRM all give a null view.
        LogicalFRM frm = service == null || !service.isInitialized() ? null : service.getLocalFRM();
        if (frm == null) {
            return null;
        }
        int cmms = 0;
        int nodes = 0;
        // Each managed chassis counts as one CMM and adds its ITEs as compute nodes, e.g. two
        // chassis with 14 and 6 ITEs give 2 and 20.
        for (Chassis chassis : frm.getManagedChassis()) {
            cmms++;
            nodes += chassis.getDataCollection().getITEs().size();
        }
        return new InventoryStatusViewAccess(cmms, nodes);
    }

    public int getUnassignedCmms() { return m_unassignedCmms; }

    public int getUnassignedComputeNodes() { return m_unassignedComputeNodes; }
}
