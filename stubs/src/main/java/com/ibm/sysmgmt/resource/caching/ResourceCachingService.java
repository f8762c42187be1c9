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
}
