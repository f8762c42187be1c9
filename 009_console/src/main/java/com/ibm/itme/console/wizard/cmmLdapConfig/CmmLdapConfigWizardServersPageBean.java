package com.ibm.itme.console.wizard.cmmLdapConfig;
import com.ibm.usmi.console.faces.model.*;

public class CmmLdapConfigWizardServersPageBean extends com.ibm.itme.console.utils.ITMEUserMgmtBaseBean implements com.ibm.usmi.console.faces.model.IPage {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public static CmmLdapConfigWizardServersPageBean getInstance() { javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance(); return (CmmLdapConfigWizardServersPageBean) context.getApplication().createValueBinding("#{cmmLdapConfigWizardServersPageBean}").getValue(context); }
    @SuppressWarnings("unchecked")
    public String getAuthenticationMethodMenuValue() { return (String) m_values.get("AuthenticationMethodMenuValue"); }
    @SuppressWarnings("unchecked")
    public String getServersRadioSelection() { return (String) m_values.get("ServersRadioSelection"); }
    @SuppressWarnings("unchecked")
    public String getForestName() { return (String) m_values.get("ForestName"); }
    @SuppressWarnings("unchecked")
    public String getDomainName() { return (String) m_values.get("DomainName"); }
    @SuppressWarnings("unchecked")
    public String getServer1() { return (String) m_values.get("Server1"); }
    @SuppressWarnings("unchecked")
    public String getPort1() { return (String) m_values.get("Port1"); }
    @SuppressWarnings("unchecked")
    public String getServer2() { return (String) m_values.get("Server2"); }
    @SuppressWarnings("unchecked")
    public String getPort2() { return (String) m_values.get("Port2"); }
    @SuppressWarnings("unchecked")
    public String getServer3() { return (String) m_values.get("Server3"); }
    @SuppressWarnings("unchecked")
    public String getPort3() { return (String) m_values.get("Port3"); }
    @SuppressWarnings("unchecked")
    public String getServer4() { return (String) m_values.get("Server4"); }
    @SuppressWarnings("unchecked")
    public String getPort4() { return (String) m_values.get("Port4"); }
    @SuppressWarnings("unchecked")
    public void setFieldDisabled(boolean arg0) { m_values.put("FieldDisabled", arg0); }
    @SuppressWarnings("unchecked")
    public void setAuthenticationMethodMenuValue(String arg0) { m_values.put("AuthenticationMethodMenuValue", arg0); }
    @SuppressWarnings("unchecked")
    public void setServersRadioSelection(String arg0) { m_values.put("ServersRadioSelection", arg0); }
    @SuppressWarnings("unchecked")
    public void setServer1(String arg0) { m_values.put("Server1", arg0); }
    @SuppressWarnings("unchecked")
    public void setPort1(String arg0) { m_values.put("Port1", arg0); }
    public PageStatus validate(boolean doFullValidation) { return null; }
    public void performPostProcessing() {  }
    public void performPreProcessing() {  }
    public void reset() {  }
    public String getPageName() { return (String) m_values.get("PageName"); }
}
