package com.ibm.itme.console.wizard.ldapConfig;
import com.ibm.usmi.console.faces.model.*;

public class LdapConfigWizardSSLPageBean extends com.ibm.itme.console.utils.ITMEUserMgmtBaseBean implements com.ibm.usmi.console.faces.model.IPage {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public static LdapConfigWizardSSLPageBean getInstance() { javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance(); return (LdapConfigWizardSSLPageBean) context.getApplication().createValueBinding("#{ldapConfigWizardSSLPageBean}").getValue(context); }
    @SuppressWarnings("unchecked")
    public boolean getSslEnabled() { Object v = m_values.get("SslEnabled"); return v == null ? false : (Boolean) v; }
    @SuppressWarnings("unchecked")
    public void setSslEnabled(boolean arg0) { m_values.put("SslEnabled", arg0); }
    @SuppressWarnings("unchecked")
    public String getSslCertificateContents() { return (String) m_values.get("SslCertificateContents"); }
    @SuppressWarnings("unchecked")
    public void setSslRadioSelection(String arg0) { m_values.put("SslRadioSelection", arg0); }
    @SuppressWarnings("unchecked")
    public String getSslRadioSelection() { return (String) m_values.get("SslRadioSelection"); }
    public PageStatus validate(boolean doFullValidation) { return null; }
    public void performPostProcessing() {  }
    public void performPreProcessing() {  }
    public void reset() {  }
    public String getPageName() { return (String) m_values.get("PageName"); }
}
