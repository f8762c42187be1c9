package com.ibm.itme.console.wizard.fixupdate;
import com.ibm.usmi.console.faces.model.*;

public class FixUpdateWizardCompliancePageBean implements com.ibm.usmi.console.faces.model.IWizardPage {
    public static FixUpdateWizardCompliancePageBean getInstance() { javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance(); return (FixUpdateWizardCompliancePageBean) context.getApplication().createValueBinding("#{fixUpdateWizardCompliancePageBean}").getValue(context); }
    @SuppressWarnings("unchecked")
    public void fillInUIDataObject(FixUpdateWizardUIDataObject arg0) {  }
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public String getWizardDescription() { return (String) m_values.get("WizardDescription"); }
    public String getWizardTitle() { return (String) m_values.get("WizardTitle"); }
    public String getWizardTOCTitle() { return (String) m_values.get("WizardTOCTitle"); }
    public boolean isHidden() { return false; }
    public PageStatus validate(boolean doFullValidation) { return null; }
    public void performPostProcessing() {  }
    public void performPreProcessing() {  }
    public void reset() {  }
    public String getPageName() { return (String) m_values.get("PageName"); }
}
