/* Stand-in for the management server console API com.ibm.usmi.console.navigator.model.INavNodeId: members the project calls, state kept in memory. */
package com.ibm.usmi.console.navigator.model;

public interface INavNodeId {
    String getNodeType();
    String getUniqueId();
}
