/*
 * Table model for the roles the appliance scope page assigns, with a resource column and a role
 * column. Unlike the CMM resource collection, its constructor adds no nodes and registers with no
 * page. Its id doubles as the column persistence key.
 */
package com.ibm.itme.console.wizard.usermgmt.data;

import com.ibm.itme.console.model.AbstractItmeCollection;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;

import java.util.ArrayList;
import java.util.List;

/**
 * The roles the appliance scope page assigns: one ScopeNode per role on a group of resources
 * (or on all resources).
 */
public class CustomAccessCollection extends AbstractItmeCollection {

    public static final String COLUMN_PERSISTENCE_KEY = "CREATE_USER_WIZARD_FSM_SCOPE_LIST_OID";

    public CustomAccessCollection() {
        super();
    }

    public String getCollectionId() {
        return COLUMN_PERSISTENCE_KEY;
    }

    public String getLabel() {
        return ITMEConsoleStringFetcher.getString("RESOURCES_TITLE", getLocale());
    }

    /**
     * Returns a new list on each call, in the order in which the columns appear.
     */
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
        List<INavTableColumnDescriptor> columns = new ArrayList<INavTableColumnDescriptor>();
        ClassLoader loader = getClass().getClassLoader();
        columns.add(new NavTableColumnDescriptor("RESOURCE", 0, true, true, 0, 120, loader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
        // Differs from the RESOURCE column only in its id and in -1 instead of 0 as the fifth
        // argument.
        columns.add(new NavTableColumnDescriptor("CHASSIS_ROLE_COLUMN", 0, true, true, -1, 120, loader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
        return columns;
    }
}
