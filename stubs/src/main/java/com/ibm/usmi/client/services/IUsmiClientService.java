/* Stand-in for the management server API com.ibm.usmi.client.services.IUsmiClientService (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.client.services;

public interface IUsmiClientService {
}
