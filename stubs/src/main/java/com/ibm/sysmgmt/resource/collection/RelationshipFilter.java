/* Stand-in for the management server API com.ibm.sysmgmt.resource.collection.RelationshipFilter (host platform class not available): keeps its state in memory. */
package com.ibm.sysmgmt.resource.collection;

public class RelationshipFilter {

private final String m_relationshipType;

private ResourceFilter m_sourceFilter;

private ResourceFilter m_targetFilter;

public RelationshipFilter(String relationshipType) {
        m_relationshipType = relationshipType;
    }

public void setSourceResourceFilter(ResourceFilter filter) {
        m_sourceFilter = filter;
    }

public void setTargetResourceFilter(ResourceFilter filter) {
        m_targetFilter = filter;
    }

public boolean matches(RelationshipInstance ri) {
        if (m_resourceFilter != null && !m_resourceFilter.matches(ri.getSourceReference())
                && !m_resourceFilter.matches(ri.getTargetReference())) {
            return false;
        }
        if (m_relationshipType != null && !m_relationshipType.equalsIgnoreCase(ri.getRelationshipType())) {
            return false;
        }
        if (m_sourceFilter != null && !m_sourceFilter.matches(ri.getSourceReference().getResourceId(), ri.getSourceReference().getResourceType())) {
            return false;
        }
        return m_targetFilter == null || m_targetFilter.matches(ri.getTargetReference().getResourceId(), ri.getTargetReference().getResourceType());
    }

    private ResourceFilter m_resourceFilter;
    private boolean m_enforceDirectionality = false;

    /** A filter on the resource at either end. */
    public void setResourceFilter(ResourceFilter filter) {
        m_resourceFilter = filter;
    }

    public void setEnforceDirectionality(boolean enforce) {
        m_enforceDirectionality = enforce;
    }

    /**
     * Whether the resource is related by a relationship of this type to a resource that passes this
     * filter's resource filters: as target when a source filter is set, as source when a target filter is
     * set, at either end for the either-end filter (only as target when directionality is enforced).
     */
    public boolean relates(ResourceReference resource, java.util.Collection<RelationshipInstance> relationships) {
        for (RelationshipInstance ri : relationships) {
            if ((m_relationshipType != null && !m_relationshipType.equalsIgnoreCase(ri.getRelationshipType()))
                    || ri.getSourceReference() == null || ri.getTargetReference() == null) {
                continue;
            }
            boolean isSource = ri.getSourceReference().getInternalId() == resource.getInternalId();
            boolean isTarget = ri.getTargetReference().getInternalId() == resource.getInternalId();
            if (m_sourceFilter != null && isTarget && m_sourceFilter.matches(ri.getSourceReference())) {
                return true;
            }
            if (m_targetFilter != null && isSource && m_targetFilter.matches(ri.getTargetReference())) {
                return true;
            }
            if (m_resourceFilter != null && ((isTarget && m_resourceFilter.matches(ri.getSourceReference()))
                    || (!m_enforceDirectionality && isSource && m_resourceFilter.matches(ri.getTargetReference())))) {
                return true;
            }
            if (m_sourceFilter == null && m_targetFilter == null && m_resourceFilter == null && (isSource || isTarget)) {
                return true;
            }
        }
        return false;
    }
}
