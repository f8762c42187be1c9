/* Stand-in for the management server API com.ibm.sysmgmt.resource.caching.ResourceCachingListener (host platform class not available): keeps its state in memory. */
package com.ibm.sysmgmt.resource.caching;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;

public interface ResourceCachingListener {

void resourcesAdded(ResourceInstance[] resources);

void resourcesChanged(ResourceInstance[] oldResources, ResourceInstance[] newResources);

void resourcesRemoved(ResourceInstance[] resources);

void relationshipsAdded(RelationshipInstance[] relationships);

void relationshipsChanged(RelationshipInstance[] oldRelationships, RelationshipInstance[] newRelationships);

void relationshipsRemoved(RelationshipInstance[] relationships);
}
