/* Stand-in for the management server API com.ibm.sysmgmt.resource.collection.ResourceCollection: resources
 * and relationships handed to the resource cache in one update (existence false: to be removed). */
package com.ibm.sysmgmt.resource.collection;

import java.util.ArrayList;
import java.util.List;

public class ResourceCollection {

    private final List<ResourceInstance> m_resources = new ArrayList<ResourceInstance>();
    private final List<RelationshipInstance> m_relationships = new ArrayList<RelationshipInstance>();

    public void addResourceInstance(String resourceType, ResourceInstance resource) {
        m_resources.add(resource);
    }

    public void addRelationshipInstance(String relationshipType, RelationshipInstance relationship) {
        m_relationships.add(relationship);
    }

    public List<ResourceInstance> getResourceInstances() {
        return m_resources;
    }

    public List<RelationshipInstance> getRelationshipInstances() {
        return m_relationships;
    }
}
