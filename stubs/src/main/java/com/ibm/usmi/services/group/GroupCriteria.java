/* Stand-in for the management server API com.ibm.usmi.services.group.GroupCriteria: the membership criteria of a dynamic group. */
package com.ibm.usmi.services.group;

public class GroupCriteria implements java.io.Serializable {
    private static final long serialVersionUID = 1L;
    private final com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria m_criteria;
    public GroupCriteria(com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria criteria) { m_criteria = criteria; }
    public com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria getResourceCollectionCriteria() { return m_criteria; }
}
