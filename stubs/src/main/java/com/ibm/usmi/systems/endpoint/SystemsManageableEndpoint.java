/* Stand-in for the management server API com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint: the endpoint of a system. */
package com.ibm.usmi.systems.endpoint;

public interface SystemsManageableEndpoint extends com.ibm.usmi.services.manageableendpoint.IManageableEndpoint {
}
