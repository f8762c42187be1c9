package com.ibm.itme.console.wizard.ldapConfig;
import com.ibm.itme.console.wizard.usermgmt.AssignRoleWizardSummaryPageBean;
import com.ibm.usmi.console.faces.model.*;

public class LdapConfigWizardPasswordPageBean extends com.ibm.itme.console.utils.ITMEUserMgmtBaseBean implements com.ibm.usmi.console.faces.model.IPage {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public static LdapConfigWizardPasswordPageBean getInstance() { javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance(); return (LdapConfigWizardPasswordPageBean) context.getApplication().createValueBinding("#{ldapConfigWizardPasswordPageBean}").getValue(context); }
    @SuppressWarnings("unchecked")
    public void setDefaultUser(String arg0) { m_values.put("DefaultUser", arg0); }
    public PageStatus validate(boolean doFullValidation) { return null; }
    public void performPostProcessing() {  }
    public void performPreProcessing() {  }
    public void reset() {  }
    public String getPageName() { return (String) m_values.get("PageName"); }
}
