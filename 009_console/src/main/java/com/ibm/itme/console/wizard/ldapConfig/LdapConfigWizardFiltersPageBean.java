package com.ibm.itme.console.wizard.ldapConfig;
import com.ibm.usmi.console.faces.model.*;

public class LdapConfigWizardFiltersPageBean extends com.ibm.itme.console.utils.ITMEUserMgmtBaseBean implements com.ibm.usmi.console.faces.model.IPage {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public static LdapConfigWizardFiltersPageBean getInstance() { javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance(); return (LdapConfigWizardFiltersPageBean) context.getApplication().createValueBinding("#{ldapConfigWizardFiltersPageBean}").getValue(context); }
    @SuppressWarnings("unchecked")
    public String getUserSearchFilter() { return (String) m_values.get("UserSearchFilter"); }
    @SuppressWarnings("unchecked")
    public String getUserGroupObjectFilter() { return (String) m_values.get("UserGroupObjectFilter"); }
    @SuppressWarnings("unchecked")
    public String getUserObjectFilter() { return (String) m_values.get("UserObjectFilter"); }
    @SuppressWarnings("unchecked")
    public String getLoginAttribute() { return (String) m_values.get("LoginAttribute"); }
    @SuppressWarnings("unchecked")
    public String getMemberAttribute() { return (String) m_values.get("MemberAttribute"); }
    @SuppressWarnings("unchecked")
    public void setUserSearchFilter(String arg0) { m_values.put("UserSearchFilter", arg0); }
    @SuppressWarnings("unchecked")
    public void setUserGroupObjectFilter(String arg0) { m_values.put("UserGroupObjectFilter", arg0); }
    @SuppressWarnings("unchecked")
    public void setUserObjectFilter(String arg0) { m_values.put("UserObjectFilter", arg0); }
    @SuppressWarnings("unchecked")
    public void setLoginAttribute(String arg0) { m_values.put("LoginAttribute", arg0); }
    @SuppressWarnings("unchecked")
    public void setMemberAttribute(String arg0) { m_values.put("MemberAttribute", arg0); }
    public PageStatus validate(boolean doFullValidation) { return null; }
    public void performPostProcessing() {  }
    public void performPreProcessing() {  }
    public void reset() {  }
    public String getPageName() { return (String) m_values.get("PageName"); }
}
