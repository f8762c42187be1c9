package com.ibm.itme.console.wizard.customroles;
import java.util.List;
import javax.faces.model.SelectItem;
import com.ibm.usmi.console.faces.model.*;

public class CreateCustomRoleWizardPermissionsPageBean extends com.ibm.itme.console.utils.ITMEUserMgmtBaseBean implements com.ibm.usmi.console.faces.model.IPage {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public static CreateCustomRoleWizardPermissionsPageBean getInstance() { javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance(); return (CreateCustomRoleWizardPermissionsPageBean) context.getApplication().createValueBinding("#{createCustomRoleWizardPermissionsPageBean}").getValue(context); }
    @SuppressWarnings("unchecked")
    public void setCurrentChoice(String arg0) { m_values.put("CurrentChoice", arg0); }
    @SuppressWarnings("unchecked")
    public void setSelectedPermissions(List<SelectItem> arg0) { m_values.put("SelectedPermissions", arg0); }
    @SuppressWarnings("unchecked")
    public void setAvailablePermissions(List<SelectItem> arg0) { m_values.put("AvailablePermissions", arg0); }
    public PageStatus validate(boolean doFullValidation) { return null; }
    public void performPostProcessing() {  }
    public void performPreProcessing() {  }
    public void reset() {  }
    public String getPageName() { return (String) m_values.get("PageName"); }
}
