/* Stand-in for the management server API com.ibm.usmi.services.updates.acquisition.common.UpdateCriteriaUtility (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.services.updates.acquisition.common;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.usmi.services.updates.common.CriteriaValue;
import java.util.List;

public class UpdateCriteriaUtility {
    @SuppressWarnings("unchecked")
    public static ResourceCollectionCriteria buildUpdateCollectionCriteria(List<CriteriaValue> arg0, boolean arg1) { return null; }
}
