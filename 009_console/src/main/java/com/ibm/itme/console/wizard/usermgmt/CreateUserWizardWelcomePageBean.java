package com.ibm.itme.console.wizard.usermgmt;
import com.ibm.usmi.console.faces.model.*;

public class CreateUserWizardWelcomePageBean extends com.ibm.itme.console.utils.ITMEUserMgmtBaseBean implements com.ibm.usmi.console.faces.model.IPage {
    private static final java.util.Map<String, Object> M_STATIC_VALUES = new java.util.HashMap<String, Object>();
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public static CreateUserWizardWelcomePageBean getInstance() { javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance(); return (CreateUserWizardWelcomePageBean) context.getApplication().createValueBinding("#{createUserWizardWelcomePageBean}").getValue(context); }
    @SuppressWarnings("unchecked")
    public boolean isShowWelcomeSelected() { Object v = m_values.get("ShowWelcomeSelected"); return v == null ? false : (Boolean) v; }
    @SuppressWarnings("unchecked")
    public static Object getPortletSession() { return (Object) M_STATIC_VALUES.get("PortletSession"); }
    public PageStatus validate(boolean doFullValidation) { return null; }
    public void performPostProcessing() {  }
    public void performPreProcessing() {  }
    public void reset() {  }
    public String getPageName() { return (String) m_values.get("PageName"); }
}
