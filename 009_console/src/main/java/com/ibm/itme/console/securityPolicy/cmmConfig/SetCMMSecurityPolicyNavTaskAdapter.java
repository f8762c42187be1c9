package com.ibm.itme.console.securityPolicy.cmmConfig;
import com.ibm.usmi.console.navigator.model.*;
import java.util.Map;
import java.util.List;

public class SetCMMSecurityPolicyNavTaskAdapter implements com.ibm.usmi.console.navigator.model.INavTask {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public void run(Map map) throws NavException {  }
    public void setSelection(INavCollectionSelection selection) { m_values.put("Selection", selection); }
    public String getLabel() { return (String) m_values.get("Label"); }
    public String getId() { return (String) m_values.get("Id"); }
}
