package com.ibm.itme.console.wizard.agents;
import com.ibm.itme.console.wizard.agents.data.SystemCollection;

public class SystemSelectionPageBean {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public static SystemSelectionPageBean getInstance() { javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance(); return (SystemSelectionPageBean) context.getApplication().createValueBinding("#{systemSelectionPageBean}").getValue(context); }
    @SuppressWarnings("unchecked")
    public boolean isNewSystemAlert() { Object v = m_values.get("NewSystemAlert"); return v == null ? false : (Boolean) v; }
    @SuppressWarnings("unchecked")
    public void setCollection(SystemCollection arg0) { m_values.put("Collection", arg0); }
    @SuppressWarnings("unchecked")
    public String getSelectedSystems() { return (String) m_values.get("SelectedSystems"); }
}
