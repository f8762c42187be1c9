package com.ibm.itme.console.task;

public class UpdateScalableSystemsBean {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public void launchInventoryTask() {  }
    @SuppressWarnings("unchecked")
    public void launchUpdatePartitionsTask() {  }
    @SuppressWarnings("unchecked")
    public String getLaunchNext() { return (String) m_values.get("LaunchNext"); }
    @SuppressWarnings("unchecked")
    public int getNumComplexes() { Object v = m_values.get("NumComplexes"); return v == null ? 0 : (Integer) v; }
    @SuppressWarnings("unchecked")
    public int getNumPartitionWithOS() { Object v = m_values.get("NumPartitionWithOS"); return v == null ? 0 : (Integer) v; }
}
