package com.ibm.itme.console.model.nextgen;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.console.navigator.model.*;
import java.util.List;

public class AbstractFsmMeTreeNode implements com.ibm.usmi.console.navigator.model.INavNode {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public AbstractFsmMeTreeNode(IManageableElement arg0) { m_values.put("arg0", arg0); }
    @SuppressWarnings("unchecked")
    public Object getNodeId() { return (Object) m_values.get("NodeId"); }
    public void cleanup() {  }
    public INavProperty getProperty(String propertyId) throws NavException { return null; }
    public List<INavProperty> getProperties() throws NavException { return (List<INavProperty>) m_values.get("Properties"); }
}
