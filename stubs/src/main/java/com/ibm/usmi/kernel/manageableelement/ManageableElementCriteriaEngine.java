/* Stand-in for the management server API com.ibm.usmi.kernel.manageableelement.ManageableElementCriteriaEngine:
 * tells whether an element meets a resource criteria (its type and id filters). */
package com.ibm.usmi.kernel.manageableelement;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.usmi.services.manageableelement.IManageableElement;

public class ManageableElementCriteriaEngine {

    private static final ManageableElementCriteriaEngine INSTANCE = new ManageableElementCriteriaEngine();

    public static ManageableElementCriteriaEngine getInstance() {
        return INSTANCE;
    }

    /** True when the element passes the criteria (no criteria: always). */
    public boolean satisfiesCriteria(IManageableElement element, ResourceListCriteria criteria) {
        if (criteria == null) {
            return true;
        }
        return element != null && criteria.matches(new ResourceReference(element.getGUID(), element.getResourceType(), null,
                element.getObjectID()));
    }

    /** The elements that pass the criteria. */
    public java.util.List<IManageableElement> satisfiesCriteria(java.util.List<IManageableElement> elements, ResourceListCriteria criteria)
            throws com.ibm.sysmgmt.utils.MessageException {
        java.util.List<IManageableElement> result = new java.util.ArrayList<IManageableElement>();
        for (IManageableElement e : elements) {
            if (satisfiesCriteria(e, criteria)) {
                result.add(e);
            }
        }
        return result;
    }
}
