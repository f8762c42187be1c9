/* Stand-in for the management server console API com.ibm.usmi.console.navigator.model.INavNode: members the project calls, state kept in memory. */
package com.ibm.usmi.console.navigator.model;

import java.util.List;

public interface INavNode {
    INavNodeId getNodeId();
    List<INavProperty> getProperties() throws NavException;
    INavProperty getProperty(String propertyId) throws NavException;
    void cleanup();
    default String getLabel() { return getNodeId().getUniqueId(); }
}
