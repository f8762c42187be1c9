/* Stand-in for the management server API com.ibm.usmi.kernel.manageableelement.USMSManageableElementService:
 * the in-memory store of manageable elements and endpoints and their relationships; changes are
 * reported to the resource caching service's listeners. */
package com.ibm.usmi.kernel.manageableelement;

import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class USMSManageableElementService implements IManageableElementService {

    private static final USMSManageableElementService INSTANCE = new USMSManageableElementService();

    private final AtomicLong m_nextOid = new AtomicLong(1000);
    private final Map<Long, ManageableEndpoint> m_elements = new ConcurrentHashMap<Long, ManageableEndpoint>();
    private final List<RelationshipInstance> m_relationships = new CopyOnWriteArrayList<RelationshipInstance>();

    public static USMSManageableElementService getInstance() {
        return INSTANCE;
    }

    /** Creates an element of a resource type with its properties (a GUID is made when none is given). */
    public ManageableEndpoint create(String resourceType, String guid, Property... properties) {
        ManageableEndpoint me = new ManageableEndpoint(m_nextOid.incrementAndGet(),
                guid != null ? guid : UUID.randomUUID().toString().replace("-", "").toUpperCase(), resourceType);
        for (Property p : properties) {
            me.setPropertyQuietly(p);
        }
        m_elements.put(me.getObjectID(), me);
        BaseResourceCachingService.getInstance().fireResourcesAdded(instanceOf(me));
        return me;
    }

    /** Relates two elements (e.g. "contains" from a chassis to a server). */
    public RelationshipInstance relate(String type, IManageableElement source, IManageableElement target) {
        RelationshipInstance ri = new RelationshipInstance(UUID.randomUUID().toString(), type,
                ((ManageableEndpoint) source).toReference(), ((ManageableEndpoint) target).toReference());
        m_relationships.add(ri);
        BaseResourceCachingService.getInstance().fireRelationshipsAdded(ri);
        return ri;
    }

    /** The elements related to the element (as source when asSource, else as target) by the type. */
    public List<IManageableElement> getRelated(IManageableElement element, String type, boolean asSource) {
        List<IManageableElement> out = new ArrayList<IManageableElement>();
        for (RelationshipInstance ri : m_relationships) {
            if (type != null && !type.equals(ri.getRelationshipType())) {
                continue;
            }
            long mine = (asSource ? ri.getSourceReference() : ri.getTargetReference()).getInternalId();
            long other = (asSource ? ri.getTargetReference() : ri.getSourceReference()).getInternalId();
            if (mine == element.getObjectID() && m_elements.containsKey(other)) {
                out.add(m_elements.get(other));
            }
        }
        return out;
    }

    ResourceInstance instanceOf(ManageableEndpoint me) {
        Collection<Property> properties = me.getProperties();
        properties.add(new Property("ElementType", com.ibm.usmi.services.manageableendpoint.IManageableEndpoint.class.getName()));
        return new ResourceInstance(me.toReference(), properties, null);
    }

    /** Tells the listeners of a change of the element's property, with its properties before the change as the old resource. */
    void changed(ManageableEndpoint me, Collection<Property> before, String propertyName) {
        if (m_elements.containsKey(me.getObjectID())) {
            ResourceInstance ri = new ResourceInstance(me.toReference(), me.getProperties(), Collections.singleton(propertyName));
            ResourceInstance old = new ResourceInstance(me.toReference(), before, Collections.singleton(propertyName));
            BaseResourceCachingService.getInstance().fireResourcesChanged(new ResourceInstance[] { old }, new ResourceInstance[] { ri });
        }
    }

    void remove(ManageableEndpoint me) {
        if (m_elements.remove(me.getObjectID()) == null) {
            return;
        }
        List<RelationshipInstance> gone = new ArrayList<RelationshipInstance>();
        for (RelationshipInstance ri : m_relationships) {
            if (ri.getSourceReference().getInternalId() == me.getObjectID()
                    || ri.getTargetReference().getInternalId() == me.getObjectID()) {
                gone.add(ri);
            }
        }
        m_relationships.removeAll(gone);
        if (!gone.isEmpty()) {
            BaseResourceCachingService.getInstance().fireRelationshipsRemoved(gone.toArray(new RelationshipInstance[gone.size()]));
        }
        BaseResourceCachingService.getInstance().fireResourcesRemoved(instanceOf(me));
    }

    /** The properties of the element with the object id (empty when there is none). */
    public Collection<Property> propertiesOf(long oid) {
        ManageableEndpoint me = m_elements.get(oid);
        return me == null ? Collections.<Property>emptyList() : me.getProperties();
    }

    public IManageableElement getByID(long oid) {
        return m_elements.get(oid);
    }

    public List<IManageableElement> getByGUID(String guid) {
        List<IManageableElement> out = new ArrayList<IManageableElement>();
        for (ManageableEndpoint me : m_elements.values()) {
            if (me.getGUID().equalsIgnoreCase(guid)) {
                out.add(me);
            }
        }
        return out;
    }

    /** Elements having the property with an equal value (for list values: sharing one value). */
    public List<IManageableElement> getByProperty(Property property) {
        List<IManageableElement> out = new ArrayList<IManageableElement>();
        for (ManageableEndpoint me : m_elements.values()) {
            Property mine = me.getProperty(property.getName(), null);
            if (mine != null && shareValue(mine.getValueObject(), property.getValueObject())) {
                out.add(me);
            }
        }
        return out;
    }

    private static List<Object> values(Object v) {
        List<Object> out = new ArrayList<Object>();
        if (v instanceof Object[]) {
            Collections.addAll(out, (Object[]) v);
        } else if (v instanceof Collection) {
            out.addAll((Collection<?>) v);
        } else if (v != null) {
            out.add(v);
        }
        return out;
    }

    private static boolean shareValue(Object a, Object b) {
        for (Object x : values(a)) {
            for (Object y : values(b)) {
                if (String.valueOf(x).equalsIgnoreCase(String.valueOf(y))) {
                    return true;
                }
            }
        }
        return false;
    }

    public List<IManageableElement> getByType(String resourceType) {
        List<IManageableElement> out = new ArrayList<IManageableElement>();
        for (ManageableEndpoint me : m_elements.values()) {
            if (me.getResourceType().equalsIgnoreCase(resourceType)) {
                out.add(me);
            }
        }
        return out;
    }

    /** All elements of the store. */
    public List<IManageableElement> getAll() {
        return new ArrayList<IManageableElement>(m_elements.values());
    }

    /** All relationships of the store. */
    public List<RelationshipInstance> getRelationships() {
        return new ArrayList<RelationshipInstance>(m_relationships);
    }

    /** Adds a relationship between two elements of the store (by their internal ids). */
    public void addRelationship(RelationshipInstance relationship) {
        m_relationships.add(relationship);
        BaseResourceCachingService.getInstance().fireRelationshipsAdded(relationship);
    }

    /** Removes the relationships of the type between the same two elements. */
    public void removeRelationship(RelationshipInstance relationship) {
        List<RelationshipInstance> gone = new ArrayList<RelationshipInstance>();
        for (RelationshipInstance ri : m_relationships) {
            if (ri.getRelationshipType().equalsIgnoreCase(relationship.getRelationshipType())
                    && ri.getSourceReference().getInternalId() == relationship.getSourceReference().getInternalId()
                    && ri.getTargetReference().getInternalId() == relationship.getTargetReference().getInternalId()) {
                gone.add(ri);
            }
        }
        m_relationships.removeAll(gone);
        if (!gone.isEmpty()) {
            BaseResourceCachingService.getInstance().fireRelationshipsRemoved(gone.toArray(new RelationshipInstance[gone.size()]));
        }
    }

    /** The resource of an element as the resource cache shows it. */
    public ResourceInstance getResourceInstance(IManageableElement element) {
        return instanceOf((ManageableEndpoint) element);
    }

    /** The elements whose resources pass any list criteria of the collection criteria (and its query). */
    public List<IManageableElement> getByCriteria(com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria criteria)
            throws com.ibm.sysmgmt.utils.MessageException {
        List<IManageableElement> out = new ArrayList<IManageableElement>();
        List<RelationshipInstance> relationships = getRelationships();
        for (ManageableEndpoint me : m_elements.values()) {
            ResourceInstance ri = instanceOf(me);
            if (!com.ibm.sysmgmt.resource.collection.PropertyQuery.matches(criteria.getQueryString(), ri)) {
                continue;
            }
            com.ibm.sysmgmt.resource.collection.ResourceListCriteria[] lists = criteria.getResourceListCriteria();
            boolean passes = lists.length == 0;
            for (com.ibm.sysmgmt.resource.collection.ResourceListCriteria l : lists) {
                passes |= l.matches(ri, relationships);
            }
            if (passes) {
                out.add(me);
            }
        }
        return out;
    }
}
