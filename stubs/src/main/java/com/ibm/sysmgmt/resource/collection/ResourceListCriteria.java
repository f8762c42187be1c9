/* Stand-in for the management server API com.ibm.sysmgmt.resource.collection.ResourceListCriteria (host platform class not available): keeps its state in memory. */
package com.ibm.sysmgmt.resource.collection;

public class ResourceListCriteria {

    private final java.util.List<ResourceFilter> m_filters = new java.util.ArrayList<ResourceFilter>();

    private String m_query;

    public ResourceListCriteria() {
    }

    /** Criteria given as a query over resource properties, e.g. "TaskTypes == 'Noninteractive'". */
    public ResourceListCriteria(String resourceType, String[] properties, String query) {
        m_query = query;
    }

    public String getQuery() {
        return m_query;
    }

    public void addResourceFilter(ResourceFilter filter) {
        m_filters.add(filter);
    }

    public ResourceFilter[] getResourceFilters() {
        return m_filters.toArray(new ResourceFilter[m_filters.size()]);
    }

public void setResourceFilters(ResourceFilter[] filters) {
        m_filters.clear();
        m_filters.addAll(java.util.Arrays.asList(filters));
    }

/** True when any filter matches (no filter: every resource). */
    public boolean matches(ResourceReference reference) {
        if (m_filters.isEmpty()) {
            return true;
        }
        for (ResourceFilter f : m_filters) {
            if (f.matches(reference.getResourceId(), reference.getResourceType())) {
                return true;
            }
        }
        return false;
    }

    /** The resources of a type. */
    public ResourceListCriteria(String resourceType) {
        addResourceFilter(new ResourceFilter(resourceType));
    }

    public void setQueryString(String queryString) {
        m_query = queryString;
    }

    /** The query and any filter (all resources when there is none). */
    public boolean matches(ResourceInstance resource, java.util.Collection<RelationshipInstance> relationships) {
        if (!PropertyQuery.matches(m_query, resource)) {
            return false;
        }
        if (m_filters.isEmpty()) {
            return true;
        }
        for (ResourceFilter f : m_filters) {
            if (f.matches(resource, relationships)) {
                return true;
            }
        }
        return false;
    }

    /** The resource type of the first filter, null when there is none. */
    public String getResourceType() {
        return m_filters.isEmpty() ? null : m_filters.get(0).getResourceType();
    }
}
