/*
 * Shared base of the IPv4 and IPv6 tables. Each row is an IOMNode that the state machine returns
 * as selected, and user edits pass the subclass's check before they are written into those nodes.
 * Subclasses supply only the column ids and the check; the columns themselves are built with
 * IOMCollection.columns.
 */
package com.ibm.itme.console.wizard.config.iom.data;

import java.util.List;

import com.ibm.itme.console.model.AbstractItmeCollection;
import com.ibm.itme.console.wizard.config.iom.IOMConfigStateMachine;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavException;

/**
 * Base of the IP wizard's address tables: a row per I/O module the wizard configures; cells the
 * user edits are checked by the page and then kept in the module's row.
 */
public abstract class IOMIPCollection extends AbstractItmeCollection {

    protected IOMIPCollection() {
        super();
        // If no state machine exists, the table has no rows.
        IOMConfigStateMachine machine = IOMConfigStateMachine.getInstance();
        if (machine != null) {
            for (IOMNode node : machine.getSelectedNodes()) {
                addNode(node);
            }
        }
    }

    /** The ids of the table's columns, the name columns first. */
    protected abstract String[] getColumnIds();

    /** The page's check of edited cells; throws NavException on a wrong value. */
    protected abstract void validate(List<INavNode> nodes, List<List<INavProperty>> properties) throws NavException;

    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
        return IOMCollection.columns(getColumnIds());
    }

    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
        return getDefaultTableColumnDescriptors();
    }

    public void editProperties(List<INavNode> nodes, List<List<INavProperty>> properties, boolean validateOnly) throws NavException {
        if (nodes == null || properties == null) {
            return;
        }
        // The check runs on the whole batch before any write, so one rejected value throws and
        // leaves every row unchanged.
        validate(nodes, properties);
        if (validateOnly) {
            return;
        }
        // Rows and property lists are paired by index; surplus entries in the longer list are
        // ignored.
        for (int i = 0; i < nodes.size() && i < properties.size(); i++) {
            if (!(nodes.get(i) instanceof IOMNode)) {
                continue;
            }
            for (INavProperty property : properties.get(i)) {
                // The name and chassis columns are never written, and a null cell value is stored
                // as the empty string.
                if (!IOMNode.IOM_NAME.equals(property.getId()) && !"CHASSIS_NAME_COLUMN".equals(property.getId())) {
                    ((IOMNode) nodes.get(i)).setValue(property.getId(), property.getValue() == null ? "" : String.valueOf(property.getValue()));
                }
            }
        }
    }
}
