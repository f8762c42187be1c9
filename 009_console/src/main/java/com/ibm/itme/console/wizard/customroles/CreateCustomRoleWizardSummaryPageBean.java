package com.ibm.itme.console.wizard.customroles;
import com.ibm.usmi.console.faces.model.*;

public class CreateCustomRoleWizardSummaryPageBean extends com.ibm.itme.console.utils.ITMEUserMgmtBaseBean implements com.ibm.usmi.console.faces.model.IPage {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public static CreateCustomRoleWizardSummaryPageBean getInstance() { javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance(); return (CreateCustomRoleWizardSummaryPageBean) context.getApplication().createValueBinding("#{createCustomRoleWizardSummaryPageBean}").getValue(context); }
    @SuppressWarnings("unchecked")
    public void setWizardDescription(String arg0) { m_values.put("WizardDescription", arg0); }
    public PageStatus validate(boolean doFullValidation) { return null; }
    public void performPostProcessing() {  }
    public void performPreProcessing() {  }
    public void reset() {  }
    public String getPageName() { return (String) m_values.get("PageName"); }
}
