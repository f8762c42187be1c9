/* Stand-in for the management server API com.ibm.usmi.services.group.IGroupService (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.services.group;

public interface IGroupService {

    /** @return the group with the group id (e.g. "ROOT"), null if none */
    IGroup getByGroupID(String groupID);

    /** @return the group with the GUID, null if none */
    IGroup getByGUID(String guid);

    /** Creates a static group of the elements with the object ids under the parent group. */
    IGroup createStaticGroup(String name, String description, boolean hidden, boolean readOnly, boolean system, boolean deletable,
            java.util.List<Long> members, IGroup parent);

    IGroup createStaticGroup(String name, String description, String groupID, java.util.List<Long> members, IGroup parent)
            throws DuplicateGroupIDException;

    /** Creates a group whose members are the elements that pass the criteria. */
    IGroup createDynamicGroup(String name, String description, boolean hidden, boolean readOnly, boolean system, boolean deletable,
            com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria criteria, IGroup parent);

    /** Creates a dynamic group whose members the filter selects. */
    default IGroup createDynamicGroup(String name, String description, boolean hidden, boolean readOnly, boolean system,
            boolean deletable, GroupCriteria criteria, IGroup parent) {
        return createDynamicGroup(name, description, hidden, readOnly, system, deletable,
                criteria == null ? null : criteria.getResourceCollectionCriteria(), parent);
    }

    /** Creates a dynamic group with the group id; DuplicateGroupIDException when the id is taken. */
    IGroup createDynamicGroup(String name, String description, String groupID, GroupCriteria criteria, IGroup parent)
            throws IGroupCreationException, DuplicateGroupIDException;
    /** Every group. */
    default java.util.List<IGroup> getAll() { return new java.util.ArrayList<IGroup>(); }

    /** The top groups: the server's ROOT group (when it has one). */
    default java.util.List<IGroup> getRootGroups() {
        java.util.List<IGroup> roots = new java.util.ArrayList<IGroup>();
        IGroup root = getByGroupID("ROOT");
        if (root != null) roots.add(root);
        return roots;
    }
}
