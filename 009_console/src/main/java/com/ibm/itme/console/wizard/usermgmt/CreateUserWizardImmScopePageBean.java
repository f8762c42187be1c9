package com.ibm.itme.console.wizard.usermgmt;
import com.ibm.itme.console.wizard.usermgmt.data.ImmResourceCollection;
import com.ibm.itme.console.wizard.usermgmt.data.ImmScopeCollection;
import com.ibm.usmi.console.faces.model.*;

public class CreateUserWizardImmScopePageBean extends com.ibm.itme.console.utils.ITMEUserMgmtBaseBean implements com.ibm.usmi.console.faces.model.IPage {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public static CreateUserWizardImmScopePageBean getInstance() { javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance(); return (CreateUserWizardImmScopePageBean) context.getApplication().createValueBinding("#{createUserWizardImmScopePageBean}").getValue(context); }
    @SuppressWarnings("unchecked")
    public ImmScopeCollection getImmScopeCollection() { return (ImmScopeCollection) m_values.get("ImmScopeCollection"); }
    @SuppressWarnings("unchecked")
    public void set_PredefinedIMMResourcesAndRoles(String[][] arg0) {  }
    @SuppressWarnings("unchecked")
    public String[][] get_PredefinedIMMResourcesAndRoles() { return null; }
    @SuppressWarnings("unchecked")
    public void setImmScopeCollection(ImmScopeCollection arg0) { m_values.put("ImmScopeCollection", arg0); }
    @SuppressWarnings("unchecked")
    public void setImmResourceCollection(ImmResourceCollection arg0) { m_values.put("ImmResourceCollection", arg0); }
    public PageStatus validate(boolean doFullValidation) { return null; }
    public void performPostProcessing() {  }
    public void performPreProcessing() {  }
    public void reset() {  }
    public String getPageName() { return (String) m_values.get("PageName"); }
}
