package com.ibm.itme.console.wizard.usermgmt;
import java.util.List;
import com.ibm.usmi.console.faces.model.*;

public class CreateUserGroupWizardMembershipPageBean extends com.ibm.itme.console.utils.ITMEUserMgmtBaseBean implements com.ibm.usmi.console.faces.model.IPage {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public static CreateUserGroupWizardMembershipPageBean getInstance() { javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance(); return (CreateUserGroupWizardMembershipPageBean) context.getApplication().createValueBinding("#{createUserGroupWizardMembershipPageBean}").getValue(context); }
    @SuppressWarnings("unchecked")
    public void setPredefinedUserMembers(List arg0) { m_values.put("PredefinedUserMembers", arg0); }
    public PageStatus validate(boolean doFullValidation) { return null; }
    public void performPostProcessing() {  }
    public void performPreProcessing() {  }
    public void reset() {  }
    public String getPageName() { return (String) m_values.get("PageName"); }
}
