/* Stand-in for the management server API com.ibm.sysmgmt.resource.caching.ResourceCachingService: the
 * resource cache's queries and updates (BaseResourceCachingService is the server's one). */
package com.ibm.sysmgmt.resource.caching;

import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;

public interface ResourceCachingService {

    ResourceInstance[] getResources(ResourceListCriteria criteria) throws ResourceCachingException;

    ResourceReference[] getResourceReferences(ResourceListCriteria criteria) throws ResourceCachingException;

    ResourceInstance getResource(ResourceReference reference) throws ResourceCachingException;

    ResourceReference getResourceReference(ResourceReference query) throws ResourceCachingException;

    RelationshipInstance[] getRelationships(RelationshipListCriteria criteria) throws ResourceCachingException;

    void updateResourceCollection(ResourceCollection collection) throws ResourceCachingException;

    void changeRelationship(RelationshipInstance relationship) throws ResourceCachingException;

    void registerListener(ResourceCachingListener listener, ResourceListCriteria criteria, int priority) throws ResourceCachingException;

    void deregisterListener(ResourceCachingListener listener) throws ResourceCachingException;

    /**
     * The resources of the target type related to the resource by the relationship type (in
     * either direction).
     */
    default ResourceInstance[] getRelatedResources(ResourceReference resource, String relationshipType, String targetType)
            throws ResourceCachingException {
        ResourceReference self = getResourceReference(resource);
        java.util.List<ResourceInstance> out = new java.util.ArrayList<ResourceInstance>();
        if (self == null) return new ResourceInstance[0];
        for (com.ibm.sysmgmt.resource.collection.RelationshipInstance r : getRelationships(new RelationshipListCriteria(relationshipType))) {
            ResourceReference other = null;
            if (r.getSourceReference().getInternalId() == self.getInternalId()) other = r.getTargetReference();
            else if (r.getTargetReference().getInternalId() == self.getInternalId()) other = r.getSourceReference();
            ResourceInstance ri = other == null ? null : getResource(other);
            if (ri != null && (targetType == null || targetType.equalsIgnoreCase(ri.getResourceReference().getResourceType()))) {
                out.add(ri);
            }
        }
        return out.toArray(new ResourceInstance[out.size()]);
    }
}
