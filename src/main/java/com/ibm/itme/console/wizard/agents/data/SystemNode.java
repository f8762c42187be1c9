/*
 * Wraps one row of the system table: three manageable elements for the operating system, its
 * compute node and its chassis. Display names are fetched through MesUtilities each time a label
 * or cell is asked for. getProperty answers the SYSTEM, CHASSIS and NODE ids itself and passes any
 * other id to NavNodeAdapter.
 */
package com.ibm.itme.console.wizard.agents.data;

import java.util.Locale;

import com.ibm.itme.common.util.MesUtilities;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.services.manageableelement.IManageableElement;

/**
 * A row of the add-agent wizard's system table: an operating system on a managed compute node,
 * with the node and its chassis.
 */
public class SystemNode extends NavNodeAdapter {

    private static final String BUNDLE = "com.ibm.itme.console.mri.ITMEConsoleResourceBundle";

    private final SystemCollection m_collection;
    private final Locale m_locale;
    private final IManageableElement m_chassisME;
    private final IManageableElement m_nodeME;
    private final IManageableElement m_systemME;

    public SystemNode(SystemCollection collection, NavNodeId nodeId, Locale locale,
            IManageableElement chassisME, IManageableElement nodeME, IManageableElement systemME) {
        super(nodeId);
        m_collection = collection;
        m_locale = locale;
        m_chassisME = chassisME;
        m_nodeME = nodeME;
        m_systemME = systemME;
    }

    /** The operating system the agent goes on. */
    public IManageableElement getSystemME() {
        return m_systemME;
    }

    public String getSystemName() {
        // A missing element gives an empty name, and getDisplayName is not called.
        return m_systemME == null ? "" : MesUtilities.getDisplayName(m_systemME);
    }

    public String getLabel() {
        // The row's label is the system name, so a row without a system element has an empty
        // label.
        return getSystemName();
    }

    public INavProperty getProperty(String propertyId) throws NavException {
        if ("SYSTEM".equals(propertyId)) {
            // Each property carries the row's text together with the console bundle and this
            // class's loader, the same bundle the summary columns name.
            return new NavProperty(propertyId, getSystemName(), 0, getClass().getClassLoader(), BUNDLE);
        } else if ("CHASSIS".equals(propertyId)) {
            return new NavProperty(propertyId, m_chassisME == null ? "" : MesUtilities.getDisplayName(m_chassisME), 0,
                    getClass().getClassLoader(), BUNDLE);
        } else if ("NODE".equals(propertyId)) {
            return new NavProperty(propertyId, m_nodeME == null ? "" : MesUtilities.getDisplayName(m_nodeME), 0,
                    getClass().getClassLoader(), BUNDLE);
        }
        // Any other id is left to NavNodeAdapter's own handling.
        return super.getProperty(propertyId);
    }
}
