package com.ibm.itme.console.model;
import com.ibm.itme.datamgmt.model.Complex;
import com.ibm.itme.datamgmt.model.Partition;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.console.navigator.model.*;
import java.util.List;

public class ScalablePartitionNode implements com.ibm.usmi.console.navigator.model.INavNode {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public ScalablePartitionNode(IManageableElement arg0, Partition arg1, Complex arg2, Object arg3) { m_values.put("arg0", arg0); m_values.put("arg1", arg1); m_values.put("arg2", arg2); m_values.put("arg3", arg3); }
    public void cleanup() {  }
    public INavProperty getProperty(String propertyId) throws NavException { return null; }
    public List<INavProperty> getProperties() throws NavException { return (List<INavProperty>) m_values.get("Properties"); }
    public INavNodeId getNodeId() { return (INavNodeId) m_values.get("NodeId"); }
}
