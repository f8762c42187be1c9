/*
 * Feeds the summary table with the chassis page's stored copy of the selection. On construction
 * the collection registers itself with the summary bean and fills itself. refreshData rebuilds its
 * nodes from AssignChassisPageBean.getSelectedChassis, wrapping each chassis in a ChassisNodeNoME
 * so the inherited columns apply.
 */
package com.ibm.itme.console.wizard.chassisGroup.data;

import com.ibm.itme.console.model.ChassisNodeNoME;
import com.ibm.itme.console.model.nextgen.UnmanagedChassisCollection;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.wizard.chassisGroup.AssignChassisPageBean;
import com.ibm.itme.console.wizard.chassisGroup.SummaryPageBean;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.usmi.console.navigator.model.NavNodeId;

/**
 * The chassis chosen for the new group, as the wizard's summary lists them (collection
 * CHASSIS_GROUP_WIZARD_SELECTED_CHASSIS_COLLECTION, with the discovered chassis table's columns).
 */
public class ChassisGroupSelectedCollection extends UnmanagedChassisCollection {

    public static final String COLLECTION_ID = "CHASSIS_GROUP_WIZARD_SELECTED_CHASSIS_COLLECTION";

    /** The navigator makes the table with the page's parameters; none are used. */
    public ChassisGroupSelectedCollection(String[] parms) {
        super(parms);
        SummaryPageBean summary = SummaryPageBean.getInstance();
        // Registration is skipped when no summary bean is found, but the table is filled either
        // way.
        if (summary != null) {
            summary.setSummaryCollection(this);
        }
        refreshData();
    }

    public String getCollectionId() {
        return COLLECTION_ID;
    }

    public String getLabel() {
        return ITMEConsoleStringFetcher.getString("CHASSIS_GROUP_WIZARD_SELECTED_CHASSIS_LABEL", locale);
    }

    /** Lists the chassis chosen on the wizard's chassis page. */
    public void refreshData() {
        // All nodes are removed first, so a refresh after the selection changed shows only the new
        // chassis.
        removeAllNodes();
        AssignChassisPageBean assign = AssignChassisPageBean.getInstance();
        // Node ids are the row positions, so three chassis get ids "0", "1" and "2". They are
        // unique only within this collection.
        int index = 0;
        for (Chassis chassis : assign == null ? new java.util.ArrayList<Chassis>() : assign.getSelectedChassis()) {
            addNode(new ChassisNodeNoME(new NavNodeId("CHASSIS_NODE_NO_ME_TYPE", String.valueOf(index++)), this, chassis, locale));
        }
        // Listeners are notified even when the list ended up empty.
        fireCollectionChanged();
    }
}
