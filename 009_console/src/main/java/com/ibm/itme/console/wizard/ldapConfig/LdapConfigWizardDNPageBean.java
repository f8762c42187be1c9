package com.ibm.itme.console.wizard.ldapConfig;
import com.ibm.usmi.console.faces.model.*;

public class LdapConfigWizardDNPageBean extends com.ibm.itme.console.utils.ITMEUserMgmtBaseBean implements com.ibm.usmi.console.faces.model.IPage {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public static LdapConfigWizardDNPageBean getInstance() { javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance(); return (LdapConfigWizardDNPageBean) context.getApplication().createValueBinding("#{ldapConfigWizardDNPageBean}").getValue(context); }
    @SuppressWarnings("unchecked")
    public String getDefaultDN() { return (String) m_values.get("DefaultDN"); }
    @SuppressWarnings("unchecked")
    public String getBindDN() { return (String) m_values.get("BindDN"); }
    @SuppressWarnings("unchecked")
    public String getBindDNPassword() { return (String) m_values.get("BindDNPassword"); }
    @SuppressWarnings("unchecked")
    public void setDefaultDN(String arg0) { m_values.put("DefaultDN", arg0); }
    @SuppressWarnings("unchecked")
    public void setBindDN(String arg0) { m_values.put("BindDN", arg0); }
    public PageStatus validate(boolean doFullValidation) { return null; }
    public void performPostProcessing() {  }
    public void performPreProcessing() {  }
    public void reset() {  }
    public String getPageName() { return (String) m_values.get("PageName"); }
}
