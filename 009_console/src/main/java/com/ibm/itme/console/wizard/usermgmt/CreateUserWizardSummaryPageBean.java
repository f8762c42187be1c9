package com.ibm.itme.console.wizard.usermgmt;
import com.ibm.itme.console.wizard.usermgmt.data.ScopeSummaryCollection;
import java.util.List;
import com.ibm.usmi.console.faces.model.*;

public class CreateUserWizardSummaryPageBean implements com.ibm.usmi.console.faces.model.IPage {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public static CreateUserWizardSummaryPageBean getInstance() { javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance(); return (CreateUserWizardSummaryPageBean) context.getApplication().createValueBinding("#{createUserWizardSummaryPageBean}").getValue(context); }
    @SuppressWarnings("unchecked")
    public List getScopeSummaryCollection() { return (List) m_values.get("ScopeSummaryCollection"); }
    @SuppressWarnings("unchecked")
    public void setScopeSummaryCollection(ScopeSummaryCollection arg0) { m_values.put("ScopeSummaryCollection", arg0); }
    public boolean isHidden() { return false; }
    public PageStatus validate(boolean doFullValidation) { return null; }
    public void performPostProcessing() {  }
    public void performPreProcessing() {  }
    public void reset() {  }
    public String getPageName() { return (String) m_values.get("PageName"); }
}
