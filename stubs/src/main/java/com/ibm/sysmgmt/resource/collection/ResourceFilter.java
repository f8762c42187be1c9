/* Stand-in for the management server API com.ibm.sysmgmt.resource.collection.ResourceFilter (host platform class not available): keeps its state in memory. */
package com.ibm.sysmgmt.resource.collection;

public class ResourceFilter {

    private String m_resourceType;

    public ResourceFilter() {
    }

    /** A filter on the resources of a type (subtypes included). */
    public ResourceFilter(String resourceType) {
        m_resourceType = resourceType;
    }

    public String getResourceType() {
        return m_resourceType;
    }

private final java.util.Set<String> m_resourceIds = new java.util.HashSet<String>();

public ResourceFilter(String resourceId, String resourceType) {
        this(resourceType);
        addResourceId(resourceId);
    }

public void addResourceId(String resourceId) {
        if (resourceId != null) {
            m_resourceIds.add(resourceId);
        }
    }

/** True when the resource has the filter's type (if any) and one of its ids (if any). */
    public boolean matches(String resourceId, String resourceType) {
        if (m_resourceType != null && !com.ibm.sysmgmt.resource.metadata.BaseResourceMetaDataService.getInstance()
                .isResourceType(resourceType, m_resourceType)) {
            return false;
        }
        return m_resourceIds.isEmpty() || m_resourceIds.contains(resourceId);
    }

    private Long[] m_internalIds;
    private String m_queryString;
    private final java.util.List<RelationshipFilterClause> m_clauses = new java.util.ArrayList<RelationshipFilterClause>();

    /** A filter on a type, a resource id (may be null) and a query on the properties (may be null). */
    public ResourceFilter(String resourceType, String resourceId, String queryString) {
        this(resourceId, resourceType);
        m_queryString = queryString;
    }

    public void setInternalIds(Long[] internalIds) {
        m_internalIds = internalIds;
    }

    public void setQueryString(String queryString) {
        m_queryString = queryString;
    }

    public void addRelationshipFilterClause(RelationshipFilterClause clause) {
        m_clauses.add(clause);
    }

    /** Type, ids and internal ids. */
    public boolean matches(ResourceReference reference) {
        if (reference == null || !matches(reference.getResourceId(), reference.getResourceType())) {
            return false;
        }
        if (m_internalIds == null) {
            return true;
        }
        for (Long id : m_internalIds) {
            if (id != null && id.longValue() == reference.getInternalId()) {
                return true;
            }
        }
        return false;
    }

    /** Type, ids, internal ids, the query on the properties and the relationship clauses. */
    public boolean matches(ResourceInstance resource, java.util.Collection<RelationshipInstance> relationships) {
        if (!matches(resource.getResourceReference()) || !PropertyQuery.matches(m_queryString, resource)) {
            return false;
        }
        for (RelationshipFilterClause c : m_clauses) {
            if (!c.matches(resource.getResourceReference(), relationships)) {
                return false;
            }
        }
        for (ResourceFilterClause c : m_resourceClauses) {
            if (!c.matches(resource, relationships)) {
                return false;
            }
        }
        return true;
    }
    private String[] m_resourceTypes;
    private String m_filterString;
    private final java.util.List<ResourceFilterClause> m_resourceClauses = new java.util.ArrayList<ResourceFilterClause>();
    public void setResourceTypes(String[] types) { m_resourceTypes = types; if (types != null && types.length > 0) m_resourceType = types[0]; }
    public String[] getResourceTypes() { return m_resourceTypes; }
    public void setFilterString(String filter) { m_filterString = filter; }
    public String getFilterString() { return m_filterString; }
    public void addResourceFilterClause(ResourceFilterClause clause) { m_resourceClauses.add(clause); }
    public java.util.List<ResourceFilterClause> getResourceFilterClauses() { return m_resourceClauses; }
}
