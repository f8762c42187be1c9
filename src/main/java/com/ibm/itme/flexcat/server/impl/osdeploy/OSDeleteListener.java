/*
 * Tracks deletions of operating-system resources that deployments start, using one process-wide
 * set of GUIDs. expectDeletion adds a GUID before the delete is issued. resourcesRemoved drops the
 * ids of removed resources when the resource cache reports them. hasOSDeleted answers whether a
 * GUID is no longer pending. All three lock on the set itself.
 */
package com.ibm.itme.flexcat.server.impl.osdeploy;

import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;

import java.util.HashSet;
import java.util.Set;

/**
 * Follows the removal of operating systems from the server's resources: a deployment that deleted
 * the node's previous OS waits until the removal is done before the new OS is discovered.
 */
public class OSDeleteListener implements ResourceCachingListener {

    /** GUIDs of operating systems deleted by deployments and not yet seen removed. */
    private static final Set<String> PENDING = new HashSet<String>();

    /** The resources the listener follows: operating systems. */
    public static ResourceListCriteria getOSDeletionCriteria() {
        ResourceListCriteria criteria = new ResourceListCriteria();
        // Only the resource type is given; the other two filter arguments are null.
        criteria.addResourceFilter(new ResourceFilter("OperatingSystem", null, null));
        return criteria;
    }

    /** Notes that a deployment deletes the operating system. */
    static void expectDeletion(String guid) {
        synchronized (PENDING) {
            PENDING.add(guid);
        }
    }

    /** True once the operating system the deployment deleted is gone from the server's resources. */
    public static boolean hasOSDeleted(String guid, OSDeployBean osDeployBean) {
        synchronized (PENDING) {
            // A GUID never passed to expectDeletion also reports true, and the bean argument is
            // not consulted.
            return !PENDING.contains(guid);
        }
    }

    public void resourcesRemoved(ResourceInstance[] resources) {
        synchronized (PENDING) {
            // Ids that were never expected are ignored, since removing an absent element leaves
            // the set unchanged.
            for (ResourceInstance r : resources)
                PENDING.remove(r.getResourceId());
        }
    }

    /**
     * Additions, changes and relationship events play no part in deletion tracking, so these
     * callbacks do nothing.
     */
    public void resourcesAdded(ResourceInstance[] resources) {
    }

    public void resourcesChanged(ResourceInstance[] oldResources, ResourceInstance[] newResources) {
    }

    public void relationshipsAdded(RelationshipInstance[] relationships) {
    }

    public void relationshipsChanged(RelationshipInstance[] oldRelationships, RelationshipInstance[] newRelationships) {
    }

    public void relationshipsRemoved(RelationshipInstance[] relationships) {
    }
}
