/*
 * Puts a home-tree node that has no managed element on top of NavNodeAdapter. An optional
 * data-model object is attached to it and handed back unchanged by getData. Grouping nodes carry
 * no object.
 */
package com.ibm.itme.console.model.nextgen;

import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeId;

/**
 * A node of the home tree that stands for no managed element: a grouping node (unmanaged
 * chassis) or an object of the data model (a chassis or another appliance) that has none.
 */
public class AbstractFsmTreeNode extends NavNodeAdapter
{
    private final Object m_data;

    public AbstractFsmTreeNode(NavNodeId id) {
        // A grouping node: getData returns null for nodes built this way.
        this(id, null);
    }

    /** A node for the data model object (Chassis or LogicalFRM). */
    public AbstractFsmTreeNode(NavNodeId id, Object data) {
        super(id);
        m_data = data;
    }

    public Object getData() {
        return m_data;
    }
}
