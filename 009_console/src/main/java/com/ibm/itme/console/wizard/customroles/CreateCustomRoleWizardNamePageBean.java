package com.ibm.itme.console.wizard.customroles;
import com.ibm.usmi.console.faces.model.*;

public class CreateCustomRoleWizardNamePageBean extends com.ibm.itme.console.utils.ITMEUserMgmtBaseBean implements com.ibm.usmi.console.faces.model.IPage {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public static CreateCustomRoleWizardNamePageBean getInstance() { javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance(); return (CreateCustomRoleWizardNamePageBean) context.getApplication().createValueBinding("#{createCustomRoleWizardNamePageBean}").getValue(context); }
    @SuppressWarnings("unchecked")
    public void setRoleTypeSelection(String arg0) { m_values.put("RoleTypeSelection", arg0); }
    @SuppressWarnings("unchecked")
    public void setName(String arg0) { m_values.put("Name", arg0); }
    @SuppressWarnings("unchecked")
    public void setNameDisabled(Boolean arg0) { m_values.put("NameDisabled", arg0); }
    @SuppressWarnings("unchecked")
    public void setDescription(String arg0) { m_values.put("Description", arg0); }
    public PageStatus validate(boolean doFullValidation) { return null; }
    public void performPostProcessing() {  }
    public void performPreProcessing() {  }
    public void reset() {  }
    public String getPageName() { return (String) m_values.get("PageName"); }
}
