/* Stand-in for the management server API com.ibm.sysmgmt.resource.collection.RelationshipListCriteria (host platform class not available): keeps its state in memory. */
package com.ibm.sysmgmt.resource.collection;

/**
 * A relationship passes when any of its filters matches it, and every relationship passes while no
 * filter has been added.
 */
public class RelationshipListCriteria {

private final java.util.List<RelationshipFilter> m_filters = new java.util.ArrayList<RelationshipFilter>();

public RelationshipListCriteria() {
    }

public RelationshipListCriteria(String relationshipType) {
        m_filters.add(new RelationshipFilter(relationshipType));
    }

public RelationshipListCriteria(String relationshipType, String sourceType, String targetType) {
        RelationshipFilter f = new RelationshipFilter(relationshipType);
        f.setSourceResourceFilter(new ResourceFilter(sourceType));
        f.setTargetResourceFilter(new ResourceFilter(targetType));
        m_filters.add(f);
    }

public void addRelationshipFilter(RelationshipFilter filter) {
        m_filters.add(filter);
    }

public boolean matches(RelationshipInstance ri) {
        if (m_filters.isEmpty()) {
            return true;
        }
        for (RelationshipFilter f : m_filters) {
            if (f.matches(ri)) {
                return true;
            }
        }
        return false;
    }
}
