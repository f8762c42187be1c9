/*
 * Builds the selection table of every managed I/O module, one IOMNode row per module, and supplies
 * the column descriptors that IOMIPCollection reuses for the address tables. Rows are numbered in
 * the order getManagedModules returns the modules. The static columns helper labels each column id
 * from the console resource bundle.
 */
package com.ibm.itme.console.wizard.config.iom.data;

import java.util.ArrayList;
import java.util.List;

import com.ibm.itme.console.model.AbstractItmeCollection;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.wizard.config.iom.IOMConfigStateMachine;
import com.ibm.itme.datamgmt.model.Switch;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;

/**
 * The I/O modules of the managed chassis, from which the IP wizard's module page chooses
 * (collection IOM_CONFIG_IOM_COLLECTION).
 */
public class IOMCollection extends AbstractItmeCollection {

    public static final String COLLECTION_ID = "IOM_CONFIG_IOM_COLLECTION";
    static final String BUNDLE = "com.ibm.itme.console.mri.ITMEConsoleResourceBundle";

    /** The navigator makes the table with the page's parameters; none are used. */
    public IOMCollection(String[] params) {
        super();
        // Row ids are the running index as text, so the third module becomes row "2"; they are
        // unique only within this collection.
        int i = 0;
        for (Switch module : IOMConfigStateMachine.getManagedModules()) {
            addNode(new IOMNode(String.valueOf(i++), module));
        }
    }

    public String getCollectionId() {
        return COLLECTION_ID;
    }

    public String getLabel() {
        return ITMEConsoleStringFetcher.getString("IOM_CONFIG_IOM_COLLECTION_TITLE", getLocale());
    }

    /** Columns of the given ids, labelled from the console's bundle. */
    static List<INavTableColumnDescriptor> columns(String... ids) {
        List<INavTableColumnDescriptor> columns = new ArrayList<INavTableColumnDescriptor>();
        for (String id : ids) {
            // Each descriptor gets the column id, 0 as its second argument, and this class's
            // loader together with BUNDLE, so the label is resolved from that bundle.
            columns.add(new NavTableColumnDescriptor(id, 0, IOMCollection.class.getClassLoader(), BUNDLE));
        }
        return columns;
    }

    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
        // The selection table shows the name, chassis and both static addresses, but no status
        // columns.
        return columns(IOMNode.IOM_NAME, "CHASSIS_NAME_COLUMN", "STATIC_IPV4_COLUMN", "STATIC_IPV6_COLUMN");
    }

    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
        return getDefaultTableColumnDescriptors();
    }
}
