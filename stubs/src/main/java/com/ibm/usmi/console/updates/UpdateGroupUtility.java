/* Stand-in for the management server API com.ibm.usmi.console.updates.UpdateGroupUtility (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.console.updates;
import com.ibm.usmi.services.updates.common.CriteriaValue;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import java.util.List;

public class UpdateGroupUtility {
    @SuppressWarnings("unchecked")
    public static List<CriteriaValue> getSystemBasedCriteria(List<IManageableElement> arg0, boolean arg1) { return null; }
}
