/* Stand-in for the management server API com.ibm.usmi.services.group.IGroupMemberIterator: members the project calls. */
package com.ibm.usmi.services.group;

public interface IGroupMemberIterator {

    boolean hasNext();

    com.ibm.usmi.services.manageableelement.IManageableElement next();
    /** The number of members, -1 when the iterator does not know it. */
    default int size() { return -1; }
}
