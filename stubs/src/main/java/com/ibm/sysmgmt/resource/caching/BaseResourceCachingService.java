/* Stand-in for the management server API com.ibm.sysmgmt.resource.caching.BaseResourceCachingService (host platform class not available): keeps its state in memory. Started
 * as an activator (launcher/activators.txt), it offers itself as the server's ResourceCachingService in the bundle context. */
package com.ibm.sysmgmt.resource.caching;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;
import java.util.ArrayList;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;

public class BaseResourceCachingService implements ResourceCachingService, org.osgi.framework.BundleActivator {

private static final BaseResourceCachingService INSTANCE = new BaseResourceCachingService();

private static class Registration {
        final ResourceCachingListener listener;
        final ResourceListCriteria resources;
        final RelationshipListCriteria relationships;
        Registration(ResourceCachingListener l, ResourceListCriteria r, RelationshipListCriteria rel) {
            listener = l;
            resources = r;
            relationships = rel;
        }
    }

private final List<Registration> m_registrations = new CopyOnWriteArrayList<Registration>();

public static BaseResourceCachingService getInstance() {
        return INSTANCE;
    }

    public void start(org.osgi.framework.BundleContext context) { context.registerService(ResourceCachingService.class.getName(), INSTANCE, null); }

    public void stop(org.osgi.framework.BundleContext context) { }

/** Registers a listener for resources matching the criteria; the priority is not used by the stand-in. */
    public void registerListener(ResourceCachingListener listener, ResourceListCriteria criteria, int priority) throws ResourceCachingException {
        m_registrations.add(new Registration(listener, criteria, null));
    }

public void registerListener(ResourceCachingListener listener, RelationshipListCriteria criteria, int priority) throws ResourceCachingException {
        m_registrations.add(new Registration(listener, null, criteria));
    }

public void deregisterListener(ResourceCachingListener listener) throws ResourceCachingException {
        for (Registration r : m_registrations) {
            if (r.listener == listener) {
                m_registrations.remove(r);
            }
        }
    }

private ResourceInstance[] matching(Registration r, ResourceInstance[] resources) {
        List<ResourceInstance> out = new ArrayList<ResourceInstance>();
        for (ResourceInstance ri : resources) {
            if (r.resources != null && r.resources.matches(ri.getReference())) {
                out.add(ri);
            }
        }
        return out.toArray(new ResourceInstance[out.size()]);
    }

private RelationshipInstance[] matching(Registration r, RelationshipInstance[] relationships) {
        List<RelationshipInstance> out = new ArrayList<RelationshipInstance>();
        for (RelationshipInstance ri : relationships) {
            if (r.relationships != null && r.relationships.matches(ri)) {
                out.add(ri);
            }
        }
        return out.toArray(new RelationshipInstance[out.size()]);
    }

/** Called by the element store when resources were created. */
    public void fireResourcesAdded(ResourceInstance... resources) {
        for (Registration r : m_registrations) {
            ResourceInstance[] m = matching(r, resources);
            if (m.length > 0) {
                r.listener.resourcesAdded(m);
            }
        }
    }

public void fireResourcesChanged(ResourceInstance[] oldResources, ResourceInstance[] newResources) {
        for (Registration r : m_registrations) {
            ResourceInstance[] m = matching(r, newResources);
            if (m.length > 0) {
                r.listener.resourcesChanged(matching(r, oldResources), m);
            }
        }
    }

public void fireResourcesRemoved(ResourceInstance... resources) {
        for (Registration r : m_registrations) {
            ResourceInstance[] m = matching(r, resources);
            if (m.length > 0) {
                r.listener.resourcesRemoved(m);
            }
        }
    }

public void fireRelationshipsAdded(RelationshipInstance... relationships) {
        for (Registration r : m_registrations) {
            RelationshipInstance[] m = matching(r, relationships);
            if (m.length > 0) {
                r.listener.relationshipsAdded(m);
            }
        }
    }

public void fireRelationshipsRemoved(RelationshipInstance... relationships) {
        for (Registration r : m_registrations) {
            RelationshipInstance[] m = matching(r, relationships);
            if (m.length > 0) {
                r.listener.relationshipsRemoved(m);
            }
        }
    }

    private static com.ibm.usmi.kernel.manageableelement.USMSManageableElementService store() {
        return com.ibm.usmi.kernel.manageableelement.USMSManageableElementService.getInstance();
    }

    /** The resources of the element store that pass the criteria. */
    public ResourceInstance[] getResources(ResourceListCriteria criteria) throws ResourceCachingException {
        List<RelationshipInstance> relationships = store().getRelationships();
        List<ResourceInstance> out = new ArrayList<ResourceInstance>();
        for (com.ibm.usmi.services.manageableelement.IManageableElement me : store().getAll()) {
            ResourceInstance ri = store().getResourceInstance(me);
            try {
                if (criteria == null || criteria.matches(ri, relationships)) {
                    out.add(ri);
                }
            } catch (IllegalArgumentException e) {
                throw new ResourceCachingException(e.getMessage(), e);
            }
        }
        return out.toArray(new ResourceInstance[out.size()]);
    }

    public com.ibm.sysmgmt.resource.collection.ResourceReference[] getResourceReferences(ResourceListCriteria criteria)
            throws ResourceCachingException {
        ResourceInstance[] resources = getResources(criteria);
        com.ibm.sysmgmt.resource.collection.ResourceReference[] out = new com.ibm.sysmgmt.resource.collection.ResourceReference[resources.length];
        for (int i = 0; i < resources.length; i++) {
            out[i] = resources[i].getResourceReference();
        }
        return out;
    }

    /** The stored resource with the reference's internal id (or, when it has none, its id and type); null if none. */
    public ResourceInstance getResource(com.ibm.sysmgmt.resource.collection.ResourceReference reference) throws ResourceCachingException {
        for (com.ibm.usmi.services.manageableelement.IManageableElement me : store().getAll()) {
            if (reference.getInternalId() != 0 ? me.getObjectID() == reference.getInternalId()
                    : (me.getGUID().equalsIgnoreCase(reference.getResourceId())
                            && (reference.getResourceType() == null || me.getResourceType().equalsIgnoreCase(reference.getResourceType())))) {
                return store().getResourceInstance(me);
            }
        }
        return null;
    }

    public com.ibm.sysmgmt.resource.collection.ResourceReference getResourceReference(com.ibm.sysmgmt.resource.collection.ResourceReference query)
            throws ResourceCachingException {
        ResourceInstance ri = getResource(query);
        return ri == null ? null : ri.getResourceReference();
    }

    public RelationshipInstance[] getRelationships(RelationshipListCriteria criteria) throws ResourceCachingException {
        List<RelationshipInstance> out = new ArrayList<RelationshipInstance>();
        for (RelationshipInstance ri : store().getRelationships()) {
            if (criteria == null || criteria.matches(ri)) {
                out.add(ri);
            }
        }
        return out.toArray(new RelationshipInstance[out.size()]);
    }

    /** Applies the collection: relationships and resources marked as not existing are removed, new relationships added. */
    public void updateResourceCollection(com.ibm.sysmgmt.resource.collection.ResourceCollection collection) throws ResourceCachingException {
        for (RelationshipInstance ri : collection.getRelationshipInstances()) {
            changeRelationship(ri);
        }
        for (ResourceInstance ri : collection.getResourceInstances()) {
            if (!ri.getExistence()) {
                ResourceInstance stored = getResource(ri.getResourceReference());
                if (stored != null) {
                    store().getByID(stored.getResourceReference().getInternalId()).delete();
                }
            }
        }
    }

    /** Adds the relationship, or removes it when it is marked as not existing. */
    public void changeRelationship(RelationshipInstance relationship) throws ResourceCachingException {
        if (relationship.getSourceReference() == null || relationship.getTargetReference() == null) {
            throw new ResourceCachingException("relationship without both ends: " + relationship);
        }
        RelationshipInstance resolved = new RelationshipInstance(relationship.getRelationshipId(), relationship.getRelationshipType(),
                getResourceReference(relationship.getSourceReference()), getResourceReference(relationship.getTargetReference()));
        if (resolved.getSourceReference() == null || resolved.getTargetReference() == null) {
            throw new ResourceCachingException("relationship to a resource the cache does not hold: " + relationship);
        }
        if (relationship.getExistence()) {
            store().addRelationship(resolved);
        } else {
            store().removeRelationship(resolved);
        }
    }
}
