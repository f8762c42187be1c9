/* Stand-in for the management server API com.ibm.sysmgmt.resource.collection.RelationshipFilterClause:
 * relationship filters a resource must satisfy, any of them (UNION) or all (INTERSECTION). */
package com.ibm.sysmgmt.resource.collection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RelationshipFilterClause {

    public static final int UNION = 0;
    public static final int INTERSECTION = 1;

    private final int m_operator;
    private final List<RelationshipFilter> m_filters = new ArrayList<RelationshipFilter>();

    public RelationshipFilterClause(int operator) {
        m_operator = operator;
    }

    public void addRelationshipFilter(RelationshipFilter filter) {
        m_filters.add(filter);
    }

    /** Whether the resource is at the far end of relationships that pass the filters. */
    public boolean matches(ResourceReference resource, Collection<RelationshipInstance> relationships) {
        if (m_filters.isEmpty()) return true;
        for (RelationshipFilter f : m_filters) {
            boolean ok = f.relates(resource, relationships);
            if (ok && m_operator == UNION) return true;
            if (!ok && m_operator == INTERSECTION) return false;
        }
        return m_operator == INTERSECTION;
    }
}
