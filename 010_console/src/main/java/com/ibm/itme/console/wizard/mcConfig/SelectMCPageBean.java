package com.ibm.itme.console.wizard.mcConfig;
import com.ibm.usmi.console.faces.model.*;

public class SelectMCPageBean implements com.ibm.usmi.console.faces.model.IPage {
    public static SelectMCPageBean getInstance() { javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance(); return (SelectMCPageBean) context.getApplication().createValueBinding("#{selectMCPageBean}").getValue(context); }
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public boolean isHidden() { return false; }
    public PageStatus validate(boolean doFullValidation) { return null; }
    public void performPostProcessing() {  }
    public void performPreProcessing() {  }
    public void reset() {  }
    public String getPageName() { return (String) m_values.get("PageName"); }
}
