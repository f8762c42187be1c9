package com.ibm.itme.console.wizard.mcConfig.data;
import com.ibm.usmi.console.navigator.model.*;
import java.util.List;

public class MCNode implements com.ibm.usmi.console.navigator.model.INavNode {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public void cleanup() {  }
    public INavProperty getProperty(String propertyId) throws NavException { return null; }
    public List<INavProperty> getProperties() throws NavException { return (List<INavProperty>) m_values.get("Properties"); }
    public INavNodeId getNodeId() { return (INavNodeId) m_values.get("NodeId"); }
}
