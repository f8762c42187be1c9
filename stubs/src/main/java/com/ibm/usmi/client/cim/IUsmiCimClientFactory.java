/* Stand-in for the management server CIM client API com.ibm.usmi.client.cim.IUsmiCimClientFactory: members the project calls, state kept in memory. */
package com.ibm.usmi.client.cim;

/** Makes CIM clients for managed endpoints. */
public interface IUsmiCimClientFactory {
}
