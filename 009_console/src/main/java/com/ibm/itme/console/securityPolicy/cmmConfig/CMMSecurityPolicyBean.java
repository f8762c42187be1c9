package com.ibm.itme.console.securityPolicy.cmmConfig;
import com.ibm.itme.console.securityPolicy.data.CMMSecurityPolicyChassisCollection;

public class CMMSecurityPolicyBean {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public void setCMMSecurityPolicyChassisCollection(CMMSecurityPolicyChassisCollection arg0) { m_values.put("CMMSecurityPolicyChassisCollection", arg0); }
    public static CMMSecurityPolicyBean getInstance() { javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance(); return (CMMSecurityPolicyBean) context.getApplication().createValueBinding("#{cMMSecurityPolicyBean}").getValue(context); }
}
