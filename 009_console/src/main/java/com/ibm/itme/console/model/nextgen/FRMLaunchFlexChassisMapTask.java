package com.ibm.itme.console.model.nextgen;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import java.util.Map;
import com.ibm.usmi.console.navigator.model.*;
import java.util.List;

public class FRMLaunchFlexChassisMapTask implements com.ibm.usmi.console.navigator.model.INavTask {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public FRMLaunchFlexChassisMapTask(String arg0, IManageableEndpoint arg1) { m_values.put("arg0", arg0); m_values.put("arg1", arg1); }
    public void run(Map map) throws NavException {  }
    public void setSelection(INavCollectionSelection selection) { m_values.put("Selection", selection); }
    public String getLabel() { return (String) m_values.get("Label"); }
    public String getId() { return (String) m_values.get("Id"); }
}
