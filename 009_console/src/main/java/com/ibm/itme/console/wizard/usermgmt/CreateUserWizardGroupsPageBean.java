package com.ibm.itme.console.wizard.usermgmt;
import java.util.List;
import com.ibm.usmi.console.faces.model.*;

public class CreateUserWizardGroupsPageBean extends com.ibm.itme.console.utils.ITMEUserMgmtBaseBean implements com.ibm.usmi.console.faces.model.IPage {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public static CreateUserWizardGroupsPageBean getInstance() { javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance(); return (CreateUserWizardGroupsPageBean) context.getApplication().createValueBinding("#{createUserWizardGroupsPageBean}").getValue(context); }
    @SuppressWarnings("unchecked")
    public String[] getSelectedRoleNames() { return (String[]) m_values.get("SelectedRoleNames"); }
    @SuppressWarnings("unchecked")
    public void setPredefinedGroups(List arg0) { m_values.put("PredefinedGroups", arg0); }
    public PageStatus validate(boolean doFullValidation) { return null; }
    public void performPostProcessing() {  }
    public void performPreProcessing() {  }
    public void reset() {  }
    public String getPageName() { return (String) m_values.get("PageName"); }
}
