/*
 * Builds one table row per compute node of every locally managed chassis, and gives the table two
 * name columns. Each row is an MCNode carrying the node's object id as its mep id, which
 * SelectMCPageBean later matches against earlier choices. Rows are added only in the constructor,
 * so a chassis managed after the instance was built does not appear until a new instance is made.
 */
package com.ibm.itme.console.wizard.mcConfig.data;

import java.util.ArrayList;
import java.util.List;

import com.ibm.itme.console.model.AbstractItmeCollection;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.DataCollection;
import com.ibm.itme.datamgmt.model.ITE;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;

/**
 * The management controllers of the managed chassis' compute nodes, from which the IP wizard's
 * controller page chooses (collection MC_CONFIG_MC_COLLECTION).
 */
public class MCCollection extends AbstractItmeCollection {

    public static final String COLLECTION_ID = "MC_CONFIG_MC_COLLECTION";

    /** The navigator makes the table with the page's parameters; none are used. */
    public MCCollection(String[] params) {
        super();
        // With no data model or no managed-chassis collection, the table is simply left empty.
        DataCollection managed = ITMEConsoleUtils.getDataModel() == null ? null : ITMEConsoleUtils.getDataModel().getLocallyManagedChassis();
        if (managed == null) {
            return;
        }
        // i numbers rows across all chassis, so row ids are unique in the collection: two chassis
        // with three and two eligible nodes give ids 0 to 4.
        int i = 0;
        for (AbstractCollectionDataObject object : managed) {
            // Entries that are not Chassis contribute no rows.
            for (ITE node : object instanceof Chassis ? ((Chassis) object).getITEs() : new ArrayList<ITE>()) {
                // Nodes with an object id of zero or less are skipped, so every row has a positive
                // mep id.
                if (node.getObjectId() > 0) {
                    addNode(new MCNode(new NavNodeId("MC_NODE", String.valueOf(i++)), node.getObjectId(), node.getDisplayName(),
                        object.getDisplayName()));
                }
            }
        }
    }

    public String getCollectionId() {
        return COLLECTION_ID;
    }

    public String getLabel() {
        return ITMEConsoleStringFetcher.getString("MC_CONFIG_SELECT_TOC_TITLE", getLocale());
    }

    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
        List<INavTableColumnDescriptor> columns = new ArrayList<INavTableColumnDescriptor>();
        for (String id : new String[] { "BLADE_NAME_COLUMN", "CHASSIS_NAME_COLUMN" }) {
            // Headers come from the console resource bundle by id; the same ids are the value keys
            // MCNode stores the names under.
            columns.add(new NavTableColumnDescriptor(id, 0, getClass().getClassLoader(), "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
        }
        return columns;
    }

    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
        // The user can't add columns beyond the two defaults.
        return getDefaultTableColumnDescriptors();
    }
}
