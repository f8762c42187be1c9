package com.ibm.itme.console.securityPolicy.data;

public class CMMSecurityPolicyChassisObject {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public Object getResult() { return (Object) m_values.get("Result"); }
}
