/*
 * Lists chassis that are known but unmanaged, one ChassisNodeNoME per chassis. The nodes are built
 * once, in the constructor, from ITMEConsoleUtils. They are built only when the data service
 * answers; otherwise the collection stays empty. Each node gets the locale that the parent
 * constructor captured. Columns are a fixed set of four, built anew on every call.
 */
package com.ibm.itme.console.model.nextgen;

import com.ibm.itme.console.model.AbstractItmeCollection;
import com.ibm.itme.console.model.ChassisNodeNoME;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;

import java.util.ArrayList;
import java.util.List;

/**
 * The chassis the appliance discovered but does not manage, one ChassisNodeNoME each (the
 * navigator's collection UnmanagedChassisCollection).
 */
public class UnmanagedChassisCollection extends AbstractItmeCollection
{
    public static final String COLLECTION_ID = "UnmanagedChassisCollection";
    private static final String BUNDLE = "com.ibm.itme.console.mri.ITMEConsoleResourceBundle";

    public UnmanagedChassisCollection(String[] parms) {
        super();
        // If the data service is down, the collection is left empty rather than failing.
        if (ITMEConsoleUtils.checkDataServiceAvailable()) {
            // Node ids are the positions 0, 1, 2 … in list order. A chassis's id therefore depends
            // on how the list is ordered in that request.
            int index = 0;
            for (Chassis chassis : ITMEConsoleUtils.getUnmanagedChassisList()) {
                // locale is already set here because super() has captured it.
                addNode(new ChassisNodeNoME(new NavNodeId("CHASSIS_NODE_NO_ME_TYPE", String.valueOf(index++)), this, chassis, locale));
            }
        }
    }

    public String getCollectionId() {
        return COLLECTION_ID;
    }

    public String getLabel() {
        return ITMEConsoleStringFetcher.getString("UNMANAGED_CHASSIS_TABLE_LABEL", locale);
    }

    /**
     * Returns a new list on every call and never consults m_columns or saved columns.
     */
    public List<INavTableColumnDescriptor> getTableColumnDescriptors() {
        List<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>();
        ClassLoader loader = getClass().getClassLoader();
        // Only the name column uses the longer constructor form; the other three take the short
        // form with defaults.
        cols.add(new NavTableColumnDescriptor("CHASSIS_NAME_COLUMN", 0, true, true, -1, 220, loader, BUNDLE));
        cols.add(new NavTableColumnDescriptor("CHASSIS_AMM_IP_COLUMN", 0, loader, BUNDLE));
        cols.add(new NavTableColumnDescriptor("CHASSIS_SERIAL_NUMBER_COLUMN", 0, loader, BUNDLE));
        cols.add(new NavTableColumnDescriptor("CHASSIS_STATUS2_COLUMN", 0, loader, BUNDLE));
        return cols;
    }
}
