package com.ibm.itme.console.task;
import com.ibm.sysmgmt.resource.collection.Property;
import java.util.List;

public class ICustomRoleTask {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public List<Property> getPropsList() { return (List<Property>) m_values.get("PropsList"); }
}
