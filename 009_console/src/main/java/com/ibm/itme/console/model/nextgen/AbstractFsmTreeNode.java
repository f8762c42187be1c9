package com.ibm.itme.console.model.nextgen;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.usmi.console.navigator.model.*;
import java.util.List;

public class AbstractFsmTreeNode implements com.ibm.usmi.console.navigator.model.INavNode {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public AbstractFsmTreeNode(NavNodeId arg0) { m_values.put("arg0", arg0); }
    @SuppressWarnings("unchecked")
    public Object getNodeId() { return (Object) m_values.get("NodeId"); }
    public AbstractFsmTreeNode(NavNodeId arg0, Chassis arg1) { m_values.put("arg0", arg0); m_values.put("arg1", arg1); }
    public void cleanup() {  }
    public INavProperty getProperty(String propertyId) throws NavException { return null; }
    public List<INavProperty> getProperties() throws NavException { return (List<INavProperty>) m_values.get("Properties"); }
}
