package com.ibm.itme.console.wizard.usermgmt;
import com.ibm.itme.console.wizard.usermgmt.data.CustomAccessCollection;
import java.util.HashMap;
import java.util.List;
import com.ibm.usmi.console.faces.model.*;

public class CreateUserWizardFsmScopePageBean extends com.ibm.itme.console.utils.ITMEUserMgmtBaseBean implements com.ibm.usmi.console.faces.model.IPage {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public static CreateUserWizardFsmScopePageBean getInstance() { javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance(); return (CreateUserWizardFsmScopePageBean) context.getApplication().createValueBinding("#{createUserWizardFsmScopePageBean}").getValue(context); }
    @SuppressWarnings("unchecked")
    public HashMap<String,List<String>> getRoleAndResourceMap() { return (HashMap<String,List<String>>) m_values.get("RoleAndResourceMap"); }
    @SuppressWarnings("unchecked")
    public void setCurrentChoice(String arg0) { m_values.put("CurrentChoice", arg0); }
    @SuppressWarnings("unchecked")
    public void setGroupIDs(HashMap arg0) { m_values.put("GroupIDs", arg0); }
    @SuppressWarnings("unchecked")
    public CustomAccessCollection getCustomAccessCollection() { return (CustomAccessCollection) m_values.get("CustomAccessCollection"); }
    public PageStatus validate(boolean doFullValidation) { return null; }
    public void performPostProcessing() {  }
    public void performPreProcessing() {  }
    public void reset() {  }
    public String getPageName() { return (String) m_values.get("PageName"); }
}
