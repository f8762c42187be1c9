package com.ibm.itme.console.wizard.customroles;
import java.util.List;
import javax.faces.model.SelectItem;
import com.ibm.usmi.console.faces.model.*;

public class CreateCustomRoleWizardPermissionsPageBean implements com.ibm.usmi.console.faces.model.IPage {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public static CreateCustomRoleWizardPermissionsPageBean getInstance() { javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance(); return (CreateCustomRoleWizardPermissionsPageBean) context.getApplication().createValueBinding("#{createCustomRoleWizardPermissionsPageBean}").getValue(context); }
    @SuppressWarnings("unchecked")
    public void setWizardMode(int arg0) { m_values.put("WizardMode", arg0); }
    @SuppressWarnings("unchecked")
    public void setCurrentChoice(String arg0) { m_values.put("CurrentChoice", arg0); }
    @SuppressWarnings("unchecked")
    public void setSelectedPermissions(List<SelectItem> arg0) { m_values.put("SelectedPermissions", arg0); }
    @SuppressWarnings("unchecked")
    public void setAvailablePermissions(List<SelectItem> arg0) { m_values.put("AvailablePermissions", arg0); }
    public boolean isHidden() { return false; }
    public PageStatus validate(boolean doFullValidation) { return null; }
    public void performPostProcessing() {  }
    public void performPreProcessing() {  }
    public void reset() {  }
    public String getPageName() { return (String) m_values.get("PageName"); }
}
