package com.ibm.itme.console.welcome.ng;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import java.util.List;
import com.ibm.usmi.console.navigator.model.*;

public class StepNode implements com.ibm.usmi.console.navigator.model.INavNode {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public StepNode(String arg0) { m_values.put("arg0", arg0); }
    @SuppressWarnings("unchecked")
    public void addProperty(String arg0, String arg1, int arg2) {  }
    @SuppressWarnings("unchecked")
    public INavTask getDefaultTask() { return (INavTask) m_values.get("DefaultTask"); }
    @SuppressWarnings("unchecked")
    public List<INavTask> getTasks(Object arg0) { return null; }
    @SuppressWarnings("unchecked")
    public Object addTask(UsmiTask arg0) { ((java.util.List<Object>) m_values.computeIfAbsent("Task", k -> new java.util.ArrayList<Object>())).add(arg0); return null; }
    public void cleanup() {  }
    public INavProperty getProperty(String propertyId) throws NavException { return null; }
    public List<INavProperty> getProperties() throws NavException { return (List<INavProperty>) m_values.get("Properties"); }
    public INavNodeId getNodeId() { return (INavNodeId) m_values.get("NodeId"); }
}
