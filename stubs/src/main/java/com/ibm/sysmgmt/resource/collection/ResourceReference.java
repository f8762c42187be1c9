/* Stand-in for the management server API com.ibm.sysmgmt.resource.collection.ResourceReference (host platform class not available): keeps its state in memory. */
package com.ibm.sysmgmt.resource.collection;

public class ResourceReference {

private final String m_resourceId;

private final String m_resourceType;

private final String m_resourceName;

private final long m_internalId;

public ResourceReference(String resourceId, String resourceType, String resourceName, long internalId) {
        m_resourceId = resourceId;
        m_resourceType = resourceType;
        m_resourceName = resourceName;
        m_internalId = internalId;
    }

public String getResourceId() {
        return m_resourceId;
    }

public String getResourceType() {
        return m_resourceType;
    }

public String getResourceName() {
        return m_resourceName;
    }

public long getInternalId() {
        return m_internalId;
    }

public String toString() {
        return m_resourceType + ":" + m_resourceId + "(" + m_resourceName + "," + m_internalId + ")";
    }

    private boolean m_existence = true;

    /** A reference by id and type; an internal id of null means not known yet (0). */
    public ResourceReference(Long internalId, String resourceId, String resourceType) {
        this(resourceId, resourceType, null, internalId == null ? 0L : internalId.longValue());
    }

    /** false marks the resource as to be removed in a resource collection update. */
    public void setExistence(boolean existence) {
        m_existence = existence;
    }

    public boolean getExistence() {
        return m_existence;
    }
}
