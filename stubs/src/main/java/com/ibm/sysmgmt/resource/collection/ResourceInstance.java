/* Stand-in for the management server API com.ibm.sysmgmt.resource.collection.ResourceInstance (host platform class not available): keeps its state in memory. */
package com.ibm.sysmgmt.resource.collection;

/**
 * Holds a reference, its properties keyed by name in insertion order (a later same-named property
 * replaces an earlier one) and changed property names; the one-argument constructor reads
 * properties from the element store by internal id, and existence lives on the reference.
 */
public class ResourceInstance {

private final ResourceReference m_reference;

private final java.util.Map<String, Property> m_properties = new java.util.LinkedHashMap<String, Property>();

private final java.util.Set<String> m_changed = new java.util.HashSet<String>();

public ResourceInstance(ResourceReference reference, java.util.Collection<Property> properties, java.util.Collection<String> changedPropertyNames) {
        m_reference = reference;
        if (properties != null) {
            for (Property p : properties) {
                m_properties.put(p.getName(), p);
            }
        }
        if (changedPropertyNames != null) {
            m_changed.addAll(changedPropertyNames);
        }
    }

/** The current instance of the referenced resource, read from the element store. */
    public ResourceInstance(ResourceReference reference) {
        this(reference, com.ibm.usmi.kernel.manageableelement.USMSManageableElementService.getInstance().propertiesOf(reference.getInternalId()), null);
    }

public ResourceReference getReference() {
        return m_reference;
    }

public String getResourceId() {
        return m_reference.getResourceId();
    }

public String getResourceName() {
        return m_reference.getResourceName();
    }

public String getResourceType() {
        return m_reference.getResourceType();
    }

public Property getProperty(String name) {
        return m_properties.get(name);
    }

public java.util.Set<String> getChangedPropertyNames() {
        return m_changed;
    }

public String toString() {
        return m_reference + " " + m_properties.values();
    }

    /** The reference of the resource (resourceId, type, internal id). */
    public ResourceReference getResourceReference() {
        return m_reference;
    }

    public void setExistence(boolean existence) {
        m_reference.setExistence(existence);
    }

    public boolean getExistence() {
        return m_reference.getExistence();
    }

    public java.util.Collection<Property> getProperties() {
        return java.util.Collections.unmodifiableCollection(m_properties.values());
    }
}
