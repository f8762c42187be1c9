package com.ibm.itme.console.wizard.ldapConfig;
import com.ibm.itme.console.wizard.usermgmt.AssignRoleWizardSummaryPageBean;
import com.ibm.usmi.console.faces.model.*;

public class LdapConfigWizardPasswordPageBean implements com.ibm.usmi.console.faces.model.IPage {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public AssignRoleWizardSummaryPageBean getInstance() { return (AssignRoleWizardSummaryPageBean) m_values.get("Instance"); }
    @SuppressWarnings("unchecked")
    public void setHidden(boolean arg0) { m_values.put("Hidden", arg0); }
    @SuppressWarnings("unchecked")
    public void setDefaultUser(String arg0) { m_values.put("DefaultUser", arg0); }
    public boolean isHidden() { return false; }
    public PageStatus validate(boolean doFullValidation) { return null; }
    public void performPostProcessing() {  }
    public void performPreProcessing() {  }
    public void reset() {  }
    public String getPageName() { return (String) m_values.get("PageName"); }
}
