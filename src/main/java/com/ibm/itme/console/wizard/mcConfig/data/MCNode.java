/*
 * Holds one controller's row as a mep id plus a map from column id to string value; the navigator
 * reads it through getProperty and the wizard writes it through setValue. Any column id present in
 * the map is served as a property, and every other id goes to the adapter's default handling.
 */
package com.ibm.itme.console.wizard.mcConfig.data;

import java.util.HashMap;
import java.util.Map;

import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavProperty;

/**
 * A management controller (a compute node's) row of the IP wizard's tables: the node it manages,
 * its chassis, and the values of the table's columns (host name, DHCP, static address, gateway,
 * subnet mask, IPv6 prefix length and default route, DNS servers) as the user enters them.
 */
public class MCNode extends NavNodeAdapter {

    private static final String BUNDLE = "com.ibm.itme.console.mri.ITMEConsoleResourceBundle";

    /** The object id of the managed node, whose configuration block receives the settings. */
    private final long m_mepId;
    /**
     * Keys are column ids; only the two name columns exist until setValue adds more.
     */
    private final Map<String, String> m_values = new HashMap<String, String>();

    public MCNode(INavNodeId nodeId, long mepId, String bladeName, String chassisName) {
        super(nodeId);
        m_mepId = mepId;
        // Names are stored as given, untrimmed and possibly null; getValue still returns "" for a
        // null.
        m_values.put("BLADE_NAME_COLUMN", bladeName);
        m_values.put("CHASSIS_NAME_COLUMN", chassisName);
    }

    public long getMepId() {
        return m_mepId;
    }

    public String getLabel() {
        return getValue("BLADE_NAME_COLUMN");
    }

    /** The value of a column, "" when unset. */
    public String getValue(String columnId) {
        String value = m_values.get(columnId);
        return value == null ? "" : value;
    }

    public void setValue(String columnId, String value) {
        // Values are trimmed and null becomes "", so a field left blank and a field set to spaces
        // both read as ""; setting a new key also makes it a property getProperty serves.
        m_values.put(columnId, value == null ? "" : value.trim());
    }

    public INavProperty getProperty(String propertyId) throws NavException {
        // containsKey rather than a null check, so a name column holding null still yields a
        // property whose value is "".
        if (m_values.containsKey(propertyId)) {
            return new NavProperty(propertyId, getValue(propertyId), 0, getClass().getClassLoader(), BUNDLE);
        }
        return super.getProperty(propertyId);
    }
}
