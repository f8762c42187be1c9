/*
 * Lists the chassis managed by the local appliance as ChassisNodes in the collection's locale. The
 * list is rebuilt by refresh at construction and on demand. It offers seven fixed chassis columns
 * and shows the user's stored column choice when there is one. The wizard flag is stored at
 * construction and reported back by isCollectionForWizard.
 */
package com.ibm.itme.console.model;

import java.util.ArrayList;
import java.util.List;

import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;

/**
 * The chassis the local appliance manages, one ChassisNode each. A collection made for a wizard
 * opens the chassis through the local link instead of the chassis map.
 */
public class AllChassisCollection extends UsmiAbstractItmeCollection
{
    public static final String COLLECTION_ID = "com.ibm.itme.console.model.AllChassisCollection";

    private final boolean m_forWizard;

    public AllChassisCollection() {
        this(false);
    }

    /** The collection the navigator makes for its home ALL_CHASSIS (no parameters used). */
    public AllChassisCollection(String[] parms) {
        // The navigator's parameters are ignored; the result is the same as the no-argument
        // constructor.
        this(false);
    }

    public AllChassisCollection(boolean forWizard) {
        super();
        m_forWizard = forWizard;
        refresh();
    }

    /** Reads the managed chassis again. */
    public synchronized void refresh() {
        // Clears first so a refresh replaces the list. Synchronized so that two refreshes do not
        // interleave their adds.
        removeAllNodes();
        List<Chassis> chassisList = ITMEConsoleUtils.getAllManagedChassisFromLocalFRM(locale);
        // A null answer leaves the collection empty rather than failing.
        if (chassisList != null) {
            for (Chassis chassis : chassisList) {
                addNode(new ChassisNode(this, chassis, locale));
            }
        }
    }

    public boolean isCollectionForWizard() {
        return m_forWizard;
    }

    public String getCollectionId() {
        return COLLECTION_ID;
    }

    /** The columns of the chassis list: the ChassisNode's properties (its status links to the chassis status dialog). */
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
        List<INavTableColumnDescriptor> columns = new ArrayList<INavTableColumnDescriptor>();
        for (String id : new String[] { "CHASSIS_NAME_COLUMN", "CHASSIS_STATUS2_COLUMN", "CHASSIS_PROBLEMS_COLUMN",
                "CHASSIS_AMM_IP_COLUMN", "CHASSIS_SERIAL_NUMBER_COLUMN", "CHASSIS_TYPE_COLUMN", "CHASSIS_FRM_COLUMN" }) {
            // Every column is built with 0 and the named console bundle for its label.
            columns.add(new NavTableColumnDescriptor(id, 0, getClass().getClassLoader(), "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
        }
        return columns;
    }

    public List<INavTableColumnDescriptor> getTableColumnDescriptors() {
        // Reloads the stored columns while none are held. An empty stored list is kept but
        // reloaded on the next call.
        if (m_columns == null || m_columns.isEmpty()) {
            m_columns = getPersistedTableColumnDescriptors();
        }
        // With no stored layout the base class's columns are used, and the stored lookup repeats
        // on every call.
        return m_columns == null ? super.getTableColumnDescriptors() : m_columns;
    }
}
