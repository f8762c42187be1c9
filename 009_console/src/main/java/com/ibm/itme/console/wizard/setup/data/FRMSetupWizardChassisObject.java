package com.ibm.itme.console.wizard.setup.data;
import com.ibm.itme.datamgmt.model.Chassis;

public class FRMSetupWizardChassisObject {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public Chassis getChassis() { return (Chassis) m_values.get("Chassis"); }
    @SuppressWarnings("unchecked")
    public boolean containsTaskLink() { return Boolean.TRUE.equals(m_values.get("TaskLink")); }
    @SuppressWarnings("unchecked")
    public String getStatusText() { return (String) m_values.get("StatusText"); }
    @SuppressWarnings("unchecked")
    public int getStatusKey() { Object v = m_values.get("StatusKey"); return v == null ? 6 : (Integer) v; }
    @SuppressWarnings("unchecked")
    public String getStatusMessage() { return (String) m_values.get("StatusMessage"); }
    @SuppressWarnings("unchecked")
    public boolean isOperationSuccessful() { Object v = m_values.get("OperationSuccessful"); return v == null ? false : (Boolean) v; }
}
