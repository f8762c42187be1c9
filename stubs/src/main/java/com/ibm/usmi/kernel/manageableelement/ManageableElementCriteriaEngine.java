/* Stand-in for the management server API com.ibm.usmi.kernel.manageableelement.ManageableElementCriteriaEngine (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.kernel.manageableelement;

public class ManageableElementCriteriaEngine {
}
