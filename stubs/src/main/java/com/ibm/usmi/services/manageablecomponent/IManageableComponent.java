/* Stand-in for the management server API com.ibm.usmi.services.manageablecomponent.IManageableComponent (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.services.manageablecomponent;

public interface IManageableComponent extends com.ibm.usmi.services.manageableelement.IManageableElement {
}
