/* Stand-in for the management server API com.ibm.usmi.services.group.IGroup (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.services.group;

public interface IGroup extends com.ibm.usmi.services.manageableelement.IManageableElement {

    String getName();

    boolean isDynamic();

    boolean isHidden();

    void setHidden(boolean hidden);

    void setReadOnly(boolean readOnly);

    /** The direct members. */
    IGroupMemberIterator getGroupMemberIterator();

    /** The members that pass the criteria (all when null), at most size of them (all when null), with the members of nested groups when asked. */
    IGroupMemberIterator getGroupMemberIterator(com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria criteria, Integer size, boolean includeNestedMembership);

    boolean contains(com.ibm.usmi.services.manageableelement.IManageableElement element);

/** Adds the elements with the object ids; false when the group cannot take them. */
    boolean addMembers(java.util.List<Long> objectIds);

    /** The number of members. */
    int getMemberCount();
    /** The kind of members the group holds (resources or groups); from the group's stored properties. */
    default String getMemberType() { return null; }
    /** The group's unique id. */
    default String getGroupID() { return String.valueOf(getObjectID()); }
    /** The number of groups that hold this group. */
    default int getParentCount() { return 0; }
}
