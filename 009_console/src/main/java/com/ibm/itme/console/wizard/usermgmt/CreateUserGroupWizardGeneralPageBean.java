package com.ibm.itme.console.wizard.usermgmt;
import com.ibm.usmi.services.security.IUserGroup;
import com.ibm.usmi.console.faces.model.*;

public class CreateUserGroupWizardGeneralPageBean extends com.ibm.itme.console.utils.ITMEUserMgmtBaseBean implements com.ibm.usmi.console.faces.model.IPage {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public static CreateUserGroupWizardGeneralPageBean getInstance() { javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance(); return (CreateUserGroupWizardGeneralPageBean) context.getApplication().createValueBinding("#{createUserGroupWizardGeneralPageBean}").getValue(context); }
    @SuppressWarnings("unchecked")
    public void set_targetUserGroup(IUserGroup arg0) {  }
    @SuppressWarnings("unchecked")
    public void setName(String arg0) { m_values.put("Name", arg0); }
    @SuppressWarnings("unchecked")
    public void setDisabled(Boolean arg0) { m_values.put("Disabled", arg0); }
    @SuppressWarnings("unchecked")
    public void setValuesDisplayed(Boolean arg0) { m_values.put("ValuesDisplayed", arg0); }
    @SuppressWarnings("unchecked")
    public void setDescription(String arg0) { m_values.put("Description", arg0); }
    public PageStatus validate(boolean doFullValidation) { return null; }
    public void performPostProcessing() {  }
    public void performPreProcessing() {  }
    public void reset() {  }
    public String getPageName() { return (String) m_values.get("PageName"); }
}
