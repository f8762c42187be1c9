/* Stand-in for the management server's group service (IGroupService): static and dynamic groups kept in
 * memory; a dynamic group's members are the elements of the in-memory element store
 * (USMSManageableElementService) that pass its criteria; a static group's members are its elements and the groups
 * created under it. Predefined: ROOT, BLADECENTER_CHASSIS (chassis),
 * ALL_SYSTEMS (operating systems), ALL_UPDATE_GROUP (updates). Started from launcher/activators.txt, it registers itself as the service and as UsmiService.Group. */
package com.ibm.usmi.kernel.group;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.group.DuplicateGroupIDException;
import com.ibm.usmi.services.group.GroupCriteria;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class USMSGroupService implements IGroupService, BundleActivator {
    private final Map<String, Group> m_byId = new LinkedHashMap<String, Group>();
    private long m_nextOid = -1000;

    public USMSGroupService() {
        add(new Group("Groups", "ROOT", null, null));
        add(new Group("All chassis", "BLADECENTER_CHASSIS", typeCriteria("SystemChassis"), m_byId.get("ROOT")));
        add(new Group("All operating systems", "ALL_SYSTEMS", typeCriteria("OperatingSystem"), m_byId.get("ROOT")));
        add(new Group("All updates", "ALL_UPDATE_GROUP", typeCriteria("SoftwarePatch"), m_byId.get("ROOT")));
    }

    public void start(BundleContext context) {
        context.registerService(IGroupService.class.getName(), this, null);
        com.ibm.usmi.console.navigator.model.ext.UsmiService.Group = this;
    }

    public void stop(BundleContext context) { }

    private static ResourceCollectionCriteria typeCriteria(String type) {
        ResourceListCriteria list = new ResourceListCriteria();
        list.addResourceFilter(new ResourceFilter(type, null, null));
        ResourceCollectionCriteria c = new ResourceCollectionCriteria();
        c.addResourceListCriteria(list);
        return c;
    }

    private synchronized Group add(Group g) { m_byId.put(g.m_groupId, g); return g; }

    public synchronized IGroup getByGroupID(String groupID) { return m_byId.get(groupID); }

    /** Every group, the predefined ones first. */
    public synchronized java.util.List<IGroup> getAll() { return new java.util.ArrayList<IGroup>(m_byId.values()); }

    public synchronized IGroup getByGUID(String guid) {
        for (Group g : m_byId.values()) if (g.m_guid.equals(guid)) return g;
        return null;
    }

    public IGroup createStaticGroup(String name, String description, boolean hidden, boolean readOnly, boolean system, boolean deletable,
            List<Long> members, IGroup parent) {
        Group g = add(new Group(name, UUID.randomUUID().toString(), null, parent));
        g.m_hidden = hidden;
        g.addMembers(members);
        return g;
    }

    public IGroup createStaticGroup(String name, String description, String groupID, List<Long> members, IGroup parent)
            throws DuplicateGroupIDException {
        if (getByGroupID(groupID) != null) throw new DuplicateGroupIDException(groupID);
        Group g = add(new Group(name, groupID, null, parent));
        g.addMembers(members);
        return g;
    }

    public IGroup createDynamicGroup(String name, String description, boolean hidden, boolean readOnly, boolean system, boolean deletable,
            ResourceCollectionCriteria criteria, IGroup parent) {
        Group g = add(new Group(name, UUID.randomUUID().toString(), criteria, parent));
        g.m_hidden = hidden;
        return g;
    }

    public IGroup createDynamicGroup(String name, String description, String groupID, GroupCriteria criteria, IGroup parent)
            throws DuplicateGroupIDException {
        if (getByGroupID(groupID) != null) throw new DuplicateGroupIDException(groupID);
        return add(new Group(name, groupID, criteria.getResourceCollectionCriteria(), parent));
    }

    private class Group implements IGroup {
        final String m_name, m_groupId, m_guid = UUID.randomUUID().toString();
        final ResourceCollectionCriteria m_criteria;
        final IGroup m_parent;
        final long m_oid;
        final List<Long> m_members = new ArrayList<Long>();
        boolean m_hidden;

        Group(String name, String groupId, ResourceCollectionCriteria criteria, IGroup parent) {
            m_name = name; m_groupId = groupId; m_criteria = criteria; m_parent = parent;
            synchronized (USMSGroupService.this) { m_oid = m_nextOid--; }
        }

        private List<IManageableElement> members() {
            if (m_criteria != null) {
                try { return USMSManageableElementService.getInstance().getByCriteria(m_criteria); }
                catch (com.ibm.sysmgmt.utils.MessageException e) { throw new IllegalStateException(e); }
            }
            List<IManageableElement> out = new ArrayList<IManageableElement>();
            synchronized (m_members) {
                for (Long oid : m_members) { IManageableElement me = USMSManageableElementService.getInstance().getByID(oid); if (me != null) out.add(me); }
            }
            synchronized (USMSGroupService.this) { for (Group g : m_byId.values()) if (g.m_parent == this) out.add(g); }
            return out;
        }

        public String getName() { return m_name; }
        public boolean isDynamic() { return m_criteria != null; }
        public boolean isHidden() { return m_hidden; }
        public void setHidden(boolean hidden) { m_hidden = hidden; }
        public void setReadOnly(boolean readOnly) { }
        public int getMemberCount() { return members().size(); }
        public IGroupMemberIterator getGroupMemberIterator() { return getGroupMemberIterator(null, null, false); }
        public IGroupMemberIterator getGroupMemberIterator(ResourceCollectionCriteria criteria, Integer size, boolean nested) {
            final List<IManageableElement> list = members();
            if (criteria != null) {
                final List<IManageableElement> passing;
                try { passing = USMSManageableElementService.getInstance().getByCriteria(criteria); }
                catch (com.ibm.sysmgmt.utils.MessageException e) { throw new IllegalStateException(e); }
                for (Iterator<IManageableElement> i = list.iterator(); i.hasNext();) {
                    IManageableElement me = i.next();
                    if (me instanceof Group ? !((Group) me).passes(criteria) : !passing.contains(me)) i.remove();
                }
            }
            final List<IManageableElement> shown = size == null || size >= list.size() ? list : list.subList(0, size);
            final Iterator<IManageableElement> it = shown.iterator();
            return new IGroupMemberIterator() {
                public boolean hasNext() { return it.hasNext(); }
                public IManageableElement next() { return it.next(); }
                public int size() { return shown.size(); }
            };
        }
        /** A member group passes criteria that ask for its type ("Group"). */
        boolean passes(ResourceCollectionCriteria criteria) {
            ResourceListCriteria[] lists = criteria.getResourceListCriteria();
            for (ResourceListCriteria l : lists) if (l.matches(new com.ibm.sysmgmt.resource.collection.ResourceReference(m_groupId, "Group", m_name, m_oid))) return true;
            return lists.length == 0;
        }
        public boolean contains(IManageableElement element) {
            for (IManageableElement me : members()) if (me.getObjectID() == element.getObjectID()) return true;
            return false;
        }
        public boolean addMembers(List<Long> objectIds) {
            if (m_criteria != null) return false;
            if (objectIds != null) synchronized (m_members) { m_members.addAll(objectIds); }
            return true;
        }
        public long getObjectID() { return m_oid; }
        public String getGUID() { return m_guid; }
        public String getElementType() { return "Group"; }
        public String getResourceType() { return "Group"; }
        public Property getProperty(String name, Locale locale) {
            if ("DisplayName".equals(name)) return new Property(name, m_name);
            if ("GroupID".equals(name)) return new Property(name, m_groupId);
            if ("OID".equals(name)) return new Property(name, String.valueOf(m_oid));
            return null;
        }
        public boolean setProperty(Property property) { return false; }
        public void delete() { synchronized (USMSGroupService.this) { m_byId.remove(m_groupId); } }
    }
}
