package com.ibm.itme.console.task;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import java.util.List;

public class RequestIOModulesAccessBean {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public List<IManageableElement> getSNMPlockedIOMs() { return (List<IManageableElement>) m_values.get("SNMPlockedIOMs"); }
}
