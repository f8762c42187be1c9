package com.ibm.itme.console.wizard.agents.data;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import java.util.Locale;
import com.ibm.usmi.console.navigator.model.*;
import java.util.List;

public class SystemNode implements com.ibm.usmi.console.navigator.model.INavNode {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public IManageableElement getSystemME() { return (IManageableElement) m_values.get("SystemME"); }
    @SuppressWarnings("unchecked")
    public String getSystemName() { return (String) m_values.get("SystemName"); }
    public SystemNode(SystemCollection arg0, NavNodeId arg1, Locale arg2, IManageableElement arg3, IManageableElement arg4, IManageableElement arg5) { m_values.put("arg0", arg0); m_values.put("arg1", arg1); m_values.put("arg2", arg2); m_values.put("arg3", arg3); m_values.put("arg4", arg4); m_values.put("arg5", arg5); }
    public void cleanup() {  }
    public INavProperty getProperty(String propertyId) throws NavException { return null; }
    public List<INavProperty> getProperties() throws NavException { return (List<INavProperty>) m_values.get("Properties"); }
    public INavNodeId getNodeId() { return (INavNodeId) m_values.get("NodeId"); }
}
