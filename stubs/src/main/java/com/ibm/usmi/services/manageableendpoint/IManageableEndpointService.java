/* Stand-in for the management server API com.ibm.usmi.services.manageableendpoint.IManageableEndpointService: members the project calls. */
package com.ibm.usmi.services.manageableendpoint;

public interface IManageableEndpointService {
}
