package com.ibm.itme.console.wizard.fixupdate;
import com.ibm.usmi.console.faces.model.*;

public class FixUpdateWizardDynamicConnectionPageBean implements com.ibm.usmi.console.faces.model.IWizardPage {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public void fillInUIDataObject(FixUpdateWizardUIDataObject arg0) {  }
    @SuppressWarnings("unchecked")
    public String getWizardTitle() { return (String) m_values.get("WizardTitle"); }
    @SuppressWarnings("unchecked")
    public boolean isAuthenticating() { Object v = m_values.get("Authenticating"); return v == null ? false : (Boolean) v; }
    @SuppressWarnings("unchecked")
    public String getProxyHostname() { return (String) m_values.get("ProxyHostname"); }
    @SuppressWarnings("unchecked")
    public String getProxyPort() { return (String) m_values.get("ProxyPort"); }
    @SuppressWarnings("unchecked")
    public String getProxyUsername() { return (String) m_values.get("ProxyUsername"); }
    @SuppressWarnings("unchecked")
    public String getRadioSelection() { return (String) m_values.get("RadioSelection"); }
    public static final String PAGE_NAME = "PAGE_NAME";
    public String getWizardDescription() { return (String) m_values.get("WizardDescription"); }
    public String getWizardTOCTitle() { return (String) m_values.get("WizardTOCTitle"); }
    public boolean isHidden() { return false; }
    public PageStatus validate(boolean doFullValidation) { return null; }
    public void performPostProcessing() {  }
    public void performPreProcessing() {  }
    public void reset() {  }
    public String getPageName() { return (String) m_values.get("PageName"); }
}
