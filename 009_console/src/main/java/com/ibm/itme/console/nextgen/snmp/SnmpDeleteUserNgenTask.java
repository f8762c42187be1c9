package com.ibm.itme.console.nextgen.snmp;
import com.ibm.usmi.services.task.*;

public class SnmpDeleteUserNgenTask implements com.ibm.usmi.services.task.ITask {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public void setCollection(SnmpUsersCollection arg0) { m_values.put("Collection", arg0); }
    public boolean isHidden() { return false; }
    public com.ibm.sysmgmt.resource.collection.ResourceListCriteria getTargetSpec() { return (com.ibm.sysmgmt.resource.collection.ResourceListCriteria) m_values.get("TargetSpec"); }
    public String getCategory() { return (String) m_values.get("Category"); }
    public String getTaskID() { return (String) m_values.get("TaskID"); }
}
