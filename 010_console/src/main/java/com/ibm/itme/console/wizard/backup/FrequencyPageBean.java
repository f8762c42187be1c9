package com.ibm.itme.console.wizard.backup;
import java.util.Date;

public class FrequencyPageBean {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public static FrequencyPageBean getInstance() { javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance(); return (FrequencyPageBean) context.getApplication().createValueBinding("#{backupSchedulerFrequencyPageBean}").getValue(context); }
    @SuppressWarnings("unchecked")
    public String getDurationRadioSelection() { return (String) m_values.get("DurationRadioSelection"); }
    @SuppressWarnings("unchecked")
    public String getRepeatForInputText() { return (String) m_values.get("RepeatForInputText"); }
    @SuppressWarnings("unchecked")
    public String getRepeatForMenuValue() { return (String) m_values.get("RepeatForMenuValue"); }
    @SuppressWarnings("unchecked")
    public Date getRepeatUntilDate() { return (Date) m_values.get("RepeatUntilDate"); }
    @SuppressWarnings("unchecked")
    public String getFrequencyMenuValue() { return (String) m_values.get("FrequencyMenuValue"); }
    @SuppressWarnings("unchecked")
    public String getDayOfWeekMenuValue() { return (String) m_values.get("DayOfWeekMenuValue"); }
    @SuppressWarnings("unchecked")
    public Date getStartTime() { return (Date) m_values.get("StartTime"); }
    @SuppressWarnings("unchecked")
    public Date getStartDate() { return (Date) m_values.get("StartDate"); }
}
