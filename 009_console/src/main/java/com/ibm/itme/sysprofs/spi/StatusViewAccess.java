package com.ibm.itme.sysprofs.spi;

/**
 * The configuration-pattern status of one system, as the status view reports it.
 */
public class StatusViewAccess {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public StatusConstants.ConfigurationStatus getConfigStatus() { return (StatusConstants.ConfigurationStatus) m_values.get("ConfigStatus"); }
    @SuppressWarnings("unchecked")
    public Object getServerTemplateName() { return (Object) m_values.get("ServerTemplateName"); }
    @SuppressWarnings("unchecked")
    public Object getServerProfileName() { return (Object) m_values.get("ServerProfileName"); }
    @SuppressWarnings("unchecked")
    public Object getCmmTemplateName() { return (Object) m_values.get("CmmTemplateName"); }
    @SuppressWarnings("unchecked")
    public Object getCmmProfileName() { return (Object) m_values.get("CmmProfileName"); }
    @SuppressWarnings("unchecked")
    public StatusConstants.FabricVirtualizationStatus getFabricStatus() { return (StatusConstants.FabricVirtualizationStatus) m_values.get("FabricStatus"); }
    @SuppressWarnings("unchecked")
    public StatusConstants.VirtualAddressStatus getVirtualAddressStatus() { return (StatusConstants.VirtualAddressStatus) m_values.get("VirtualAddressStatus"); }
    @SuppressWarnings("unchecked")
    public StatusConstants.FailoverMonitoringStatus getFailoverMonitorStatus() { return (StatusConstants.FailoverMonitoringStatus) m_values.get("FailoverMonitorStatus"); }
}
