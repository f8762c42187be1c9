package com.ibm.itme.console.wizard.fixupdate;
import java.util.Date;

public class FixUpdateWizardUIDataObject {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public void initialize() {  }
    @SuppressWarnings("unchecked")
    public boolean isCompliancePolicySelected() { return (boolean) m_values.get("CompliancePolicySelected"); }
    @SuppressWarnings("unchecked")
    public void setConnectionSucceed(boolean arg0) { m_values.put("ConnectionSucceed", arg0); }
    @SuppressWarnings("unchecked")
    public void setUpdateSucceed(boolean arg0) { m_values.put("UpdateSucceed", arg0); }
    @SuppressWarnings("unchecked")
    public void setActiveMegs(String[] arg0) { m_values.put("ActiveMegs", arg0); }
    @SuppressWarnings("unchecked")
    public int getUpdateCheckFrequency() { return (int) m_values.get("UpdateCheckFrequency"); }
    @SuppressWarnings("unchecked")
    public String getConnectionRadioSelection() { return (String) m_values.get("ConnectionRadioSelection"); }
    @SuppressWarnings("unchecked")
    public Object isConnectionAuthenticating() { return (Object) m_values.get("ConnectionAuthenticating"); }
    @SuppressWarnings("unchecked")
    public Object getConnectionProxyHostname() { return (Object) m_values.get("ConnectionProxyHostname"); }
    @SuppressWarnings("unchecked")
    public Object getConnectionProxyPort() { return (Object) m_values.get("ConnectionProxyPort"); }
    @SuppressWarnings("unchecked")
    public Object getConnectionProxyUsername() { return (Object) m_values.get("ConnectionProxyUsername"); }
    @SuppressWarnings("unchecked")
    public Object getConnectionProxyPassword() { return (Object) m_values.get("ConnectionProxyPassword"); }
    @SuppressWarnings("unchecked")
    public Date getUpdateCheckStartDate() { return (Date) m_values.get("UpdateCheckStartDate"); }
    @SuppressWarnings("unchecked")
    public Date getUpdateCheckStartTime() { return (Date) m_values.get("UpdateCheckStartTime"); }
    @SuppressWarnings("unchecked")
    public int getUpdateRepeatType() { return (int) m_values.get("UpdateRepeatType"); }
    @SuppressWarnings("unchecked")
    public Date getUpdateRepeatUntilDate() { return (Date) m_values.get("UpdateRepeatUntilDate"); }
    @SuppressWarnings("unchecked")
    public int getUpdateRepeatUnits() { return (int) m_values.get("UpdateRepeatUnits"); }
    @SuppressWarnings("unchecked")
    public int getUpdateRepeatCount() { return (int) m_values.get("UpdateRepeatCount"); }
    @SuppressWarnings("unchecked")
    public Integer[] getUpdateDaysOfWeek() { return (Integer[]) m_values.get("UpdateDaysOfWeek"); }
}
