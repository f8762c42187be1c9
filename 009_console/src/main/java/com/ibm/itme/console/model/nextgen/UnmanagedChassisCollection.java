package com.ibm.itme.console.model.nextgen;
import com.ibm.usmi.console.navigator.model.*;
import java.util.List;

public class UnmanagedChassisCollection implements com.ibm.usmi.console.navigator.model.INavCollection {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public UnmanagedChassisCollection(String[] arg0) { m_values.put("arg0", arg0); }
    public List<INavTableColumnDescriptor> getTableColumnDescriptors() { return (List<INavTableColumnDescriptor>) m_values.get("TableColumnDescriptors"); }
    public List<INavTask> getGlobalTasks(INavCollectionSelection selection) throws NavException { return null; }
    public List<INavNode> getNodes() { return (List<INavNode>) m_values.get("Nodes"); }
    public String getLabel() { return (String) m_values.get("Label"); }
}
