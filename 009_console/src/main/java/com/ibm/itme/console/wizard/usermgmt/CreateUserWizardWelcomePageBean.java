package com.ibm.itme.console.wizard.usermgmt;
import com.ibm.usmi.console.faces.model.*;

public class CreateUserWizardWelcomePageBean implements com.ibm.usmi.console.faces.model.IPage {
    private static final java.util.Map<String, Object> M_STATIC_VALUES = new java.util.HashMap<String, Object>();
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public static CreateUserWizardWelcomePageBean getInstance() { javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance(); return (CreateUserWizardWelcomePageBean) context.getApplication().createValueBinding("#{createUserWizardWelcomePageBean}").getValue(context); }
    @SuppressWarnings("unchecked")
    public boolean isShowWelcomeSelected() { Object v = m_values.get("ShowWelcomeSelected"); return v == null ? false : (Boolean) v; }
    @SuppressWarnings("unchecked")
    public int getWizardMode() { Object v = m_values.get("WizardMode"); return v == null ? 0 : (Integer) v; }
    @SuppressWarnings("unchecked")
    public static Object getPortletSession() { return (Object) M_STATIC_VALUES.get("PortletSession"); }
    @SuppressWarnings("unchecked")
    public void setWizardMode(int arg0) { m_values.put("WizardMode", arg0); }
    public boolean isHidden() { return false; }
    public PageStatus validate(boolean doFullValidation) { return null; }
    public void performPostProcessing() {  }
    public void performPreProcessing() {  }
    public void reset() {  }
    public String getPageName() { return (String) m_values.get("PageName"); }
}
