package com.ibm.itme.console.wizard.ldapConfig;
import com.ibm.itme.utils.ldap.LdapConstants;
import com.ibm.usmi.console.faces.model.*;

public class LdapConfigWizardTypePageBean extends com.ibm.itme.console.utils.ITMEUserMgmtBaseBean implements com.ibm.usmi.console.faces.model.IPage {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public static LdapConfigWizardTypePageBean getInstance() { javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance(); return (LdapConfigWizardTypePageBean) context.getApplication().createValueBinding("#{ldapConfigWizardTypePageBean}").getValue(context); }
    @SuppressWarnings("unchecked")
    public String getHostname() { return (String) m_values.get("Hostname"); }
    @SuppressWarnings("unchecked")
    public String getPort() { return (String) m_values.get("Port"); }
    @SuppressWarnings("unchecked")
    public LdapConstants.DirectoryType getDirectoryType() { return (LdapConstants.DirectoryType) m_values.get("DirectoryType"); }
    @SuppressWarnings("unchecked")
    public String getTypeRadioSelection() { return (String) m_values.get("TypeRadioSelection"); }
    @SuppressWarnings("unchecked")
    public void setDirectoryType(Object arg0) { m_values.put("DirectoryType", arg0); }
    @SuppressWarnings("unchecked")
    public void setCurrentTypeSetting(String arg0) { m_values.put("CurrentTypeSetting", arg0); }
    @SuppressWarnings("unchecked")
    public void setPort(String arg0) { m_values.put("Port", arg0); }
    @SuppressWarnings("unchecked")
    public void setTypeRadioSelection(String arg0) { m_values.put("TypeRadioSelection", arg0); }
    @SuppressWarnings("unchecked")
    public void setInternalRendered(boolean arg0) { m_values.put("InternalRendered", arg0); }
    @SuppressWarnings("unchecked")
    public void setHostname(String arg0) { m_values.put("Hostname", arg0); }
    public PageStatus validate(boolean doFullValidation) { return null; }
    public void performPostProcessing() {  }
    public void performPreProcessing() {  }
    public void reset() {  }
    public String getPageName() { return (String) m_values.get("PageName"); }
}
