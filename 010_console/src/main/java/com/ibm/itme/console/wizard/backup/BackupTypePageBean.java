package com.ibm.itme.console.wizard.backup;

public class BackupTypePageBean {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public static BackupTypePageBean getInstance() { javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance(); return (BackupTypePageBean) context.getApplication().createValueBinding("#{backupSchedulerBackupTypePageBean}").getValue(context); }
    @SuppressWarnings("unchecked")
    public String getBackupLocationRadioSelection() { return (String) m_values.get("BackupLocationRadioSelection"); }
    @SuppressWarnings("unchecked")
    public String getLocalOption() { return (String) m_values.get("LocalOption"); }
    @SuppressWarnings("unchecked")
    public String getBackupTypeRadioSelection() { return (String) m_values.get("BackupTypeRadioSelection"); }
}
