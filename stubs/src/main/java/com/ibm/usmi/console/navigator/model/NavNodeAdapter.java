/* Stand-in for the management server console API com.ibm.usmi.console.navigator.model.NavNodeAdapter: members the project calls, state kept in memory. */
package com.ibm.usmi.console.navigator.model;

import java.util.ArrayList;
import java.util.List;

public abstract class NavNodeAdapter implements INavNode {
    private final INavNodeId m_nodeId;
    protected NavNodeAdapter(INavNodeId nodeId) { m_nodeId = nodeId; }
    public INavNodeId getNodeId() { return m_nodeId; }
    public String getNodeType() { return m_nodeId.getNodeType(); }
    /** The text the table shows for the node. */
    public String getLabel() { return m_nodeId.getUniqueId(); }
    public INavNodeStyle getNodeStyle() { return new NavNodeStyle(getNodeType(), new String[0], null, getClass().getClassLoader(), null); }
    public List<INavProperty> getProperties() throws NavException { return new ArrayList<INavProperty>(); }
    public INavProperty getProperty(String propertyId) throws NavException {
        for (INavProperty p : getProperties()) {
            if (p.getId().equals(propertyId)) return p;
        }
        return null;
    }
    public void cleanup() { }
}
