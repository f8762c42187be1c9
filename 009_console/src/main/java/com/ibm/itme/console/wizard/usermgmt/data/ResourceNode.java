package com.ibm.itme.console.wizard.usermgmt.data;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import java.util.Locale;
import com.ibm.usmi.console.navigator.model.*;
import java.util.List;

public class ResourceNode implements com.ibm.usmi.console.navigator.model.INavNode {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public String getResource() { return (String) m_values.get("Resource"); }
    @SuppressWarnings("unchecked")
    public String getResourceNumber() { return (String) m_values.get("ResourceNumber"); }
    @SuppressWarnings("unchecked")
    public String getChassisBoardUUID() { return (String) m_values.get("ChassisBoardUUID"); }
    public void cleanup() {  }
    public INavProperty getProperty(String propertyId) throws NavException { return null; }
    public List<INavProperty> getProperties() throws NavException { return (List<INavProperty>) m_values.get("Properties"); }
    public INavNodeId getNodeId() { return (INavNodeId) m_values.get("NodeId"); }
    public ResourceNode(ImmResourceCollection arg0, NavNodeId arg1, Locale arg2, IManageableEndpoint arg3, String arg4, String arg5) { m_values.put("arg0", arg0); m_values.put("arg1", arg1); m_values.put("arg2", arg2); m_values.put("arg3", arg3); m_values.put("arg4", arg4); m_values.put("arg5", arg5); }
}
