package com.ibm.itme.console.wizard.ldapConfig;
import com.ibm.usmi.console.faces.model.*;

public class LdapConfigWizardWelcomePageBean extends com.ibm.itme.console.utils.ITMEUserMgmtBaseBean implements com.ibm.usmi.console.faces.model.IPage {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public static LdapConfigWizardWelcomePageBean getInstance() { javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance(); return (LdapConfigWizardWelcomePageBean) context.getApplication().createValueBinding("#{ldapConfigWizardWelcomePageBean}").getValue(context); }
    @SuppressWarnings("unchecked")
    public boolean isShowWelcomeSelected() { Object v = m_values.get("ShowWelcomeSelected"); return v == null ? false : (Boolean) v; }
    public PageStatus validate(boolean doFullValidation) { return null; }
    public void performPostProcessing() {  }
    public void performPreProcessing() {  }
    public void reset() {  }
    public String getPageName() { return (String) m_values.get("PageName"); }
}
