/*
 * Navigator node for one bay of a chassis. It keeps the bay type and number as given and reads
 * chassis values from the endpoint's properties in the node's locale. getProperty answers the
 * RESOURCE column with the type and number joined, and CHASSIS_TYPE_COLUMN with the chassis
 * display name.
 */
package com.ibm.itme.console.wizard.usermgmt.data;

import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.Locale;

/**
 * A resource of a managed chassis that an IMM scope can name: one of its blade bays ("Bay") or
 * I/O bays ("IObay"), with its number and the chassis' system board UUID.
 */
public class ResourceNode extends NavNodeAdapter {

    private static final String RB = "com.ibm.itme.console.mri.ITMEConsoleResourceBundle";

    /**
     * Kept as a plain Object and only handed back through getCollection.
     */
    private final Object m_collection;
    private final Locale m_locale;
    private final IManageableEndpoint m_chassis;
    private final String m_resource;
    private final String m_resourceNumber;

    public ResourceNode(Object collection, NavNodeId nodeId, Locale locale, IManageableEndpoint chassis,
            String resource, String resourceNumber) {
        super(nodeId);
        m_collection = collection;
        m_locale = locale;
        m_chassis = chassis;
        m_resource = resource;
        m_resourceNumber = resourceNumber;
    }

    /** "Bay" or "IObay". */
    public String getResource() {
        return m_resource;
    }

    public String getResourceNumber() {
        return m_resourceNumber;
    }

    public String getChassisBoardUUID() {
        return chassisProperty("SystemBoardUUID");
    }

    public String getChassisName() {
        return chassisProperty("DisplayName");
    }

    private String chassisProperty(String name) {
        // A null chassis, a missing property or a null value all give an empty string, so these
        // getters never return null.
        Property p = m_chassis == null ? null : m_chassis.getProperty(name, m_locale);
        return p == null || p.getValue() == null ? "" : String.valueOf(p.getValue());
    }

    @Override
    public INavProperty getProperty(String propId) {
        if ("RESOURCE".equals(propId)) {
            // For example, resource Bay and number 3 give "Bay 3", and a null number shows as "Bay
            // null".
            return new NavProperty(propId, m_resource + " " + m_resourceNumber, 0, getClass().getClassLoader(), RB);
        } else if ("CHASSIS_TYPE_COLUMN".equals(propId)) {
            // Shows the chassis DisplayName property.
            return new NavProperty(propId, getChassisName(), 0, getClass().getClassLoader(), RB);
        }
        // Any other column id gets null.
        return null;
    }

    protected Object getCollection() {
        return m_collection;
    }

    protected Locale getLocale() {
        return m_locale;
    }
}
