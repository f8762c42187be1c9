/* Stand-in for the management server API com.ibm.usmi.services.manageablecomponent.IManageableComponentService: members the project calls. */
package com.ibm.usmi.services.manageablecomponent;

public interface IManageableComponentService {
}
