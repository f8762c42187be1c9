/* Stand-in for the management server API com.ibm.usmi.services.manageablecomponent.IManageableComponent (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.services.manageablecomponent;

public interface IManageableComponent extends com.ibm.usmi.services.manageableelement.IManageableElement {

    /** The components related to this one (as source or target) by one of the relationships and of one of the resource types. */
    default java.util.List getRelatedComponents(java.util.List<String> relationships, java.util.List<String> resourceTypes) {
        java.util.List<com.ibm.usmi.services.manageableelement.IManageableElement> related = new java.util.ArrayList<com.ibm.usmi.services.manageableelement.IManageableElement>();
        for (String relationship : relationships)
            for (boolean asSource : new boolean[] { true, false })
                for (com.ibm.usmi.services.manageableelement.IManageableElement e : com.ibm.usmi.kernel.manageableelement.USMSManageableElementService.getInstance().getRelated(this, relationship, asSource))
                    if (resourceTypes == null || resourceTypes.contains(e.getResourceType())) related.add(e);
        return related;
    }
}
