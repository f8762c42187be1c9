package com.ibm.itme.console.wizard.usermgmt;
import com.ibm.usmi.console.faces.model.*;

public class CreateUserWizardPermissionsPageBean extends com.ibm.itme.console.utils.ITMEUserMgmtBaseBean implements com.ibm.usmi.console.faces.model.IPage {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public static CreateUserWizardPermissionsPageBean getInstance() { javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance(); return (CreateUserWizardPermissionsPageBean) context.getApplication().createValueBinding("#{createUserWizardPermissionsPageBean}").getValue(context); }
    @SuppressWarnings("unchecked")
    public String getPermissionRadioSelection() { return (String) m_values.get("PermissionRadioSelection"); }
    @SuppressWarnings("unchecked")
    public void setPermissionRadioSelection(String arg0) { m_values.put("PermissionRadioSelection", arg0); }
    public PageStatus validate(boolean doFullValidation) { return null; }
    public void performPostProcessing() {  }
    public void performPreProcessing() {  }
    public void reset() {  }
    public String getPageName() { return (String) m_values.get("PageName"); }
}
