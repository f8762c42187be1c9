/*
 * An immutable value object: the constructor stores its eight values exactly as given, and the
 * getters only return them. No argument is checked, so names may be null, and a status field may
 * be null as well as UNKNOWN; readers have to handle both.
 */
package com.ibm.itme.sysprofs.spi;

/**
 * The configuration-pattern status of one system, as the status view reports it: the pattern's
 * deployment state, the templates and profiles of the server and of the chassis management
 * module, and the fabric, virtual address and failover states.
 */
public class StatusViewAccess {
    /**
     * Each of the four status types is a StatusConstants enum that has NOT_CONFIGURED and UNKNOWN
     * besides its own specific states.
     */
    private final StatusConstants.ConfigurationStatus m_configStatus;
    private final String m_serverTemplateName;
    private final String m_serverProfileName;
    private final String m_cmmTemplateName;
    private final String m_cmmProfileName;
    private final StatusConstants.FabricVirtualizationStatus m_fabricStatus;
    private final StatusConstants.VirtualAddressStatus m_virtualAddressStatus;
    private final StatusConstants.FailoverMonitoringStatus m_failoverMonitorStatus;

    /**
     * Order matters: the four names come as server template, server profile, CMM template, CMM
     * profile. All are Strings, so swapping two of them still compiles.
     */
    public StatusViewAccess(StatusConstants.ConfigurationStatus configStatus, String serverTemplateName, String serverProfileName,
            String cmmTemplateName, String cmmProfileName, StatusConstants.FabricVirtualizationStatus fabricStatus,
            StatusConstants.VirtualAddressStatus virtualAddressStatus, StatusConstants.FailoverMonitoringStatus failoverMonitorStatus) {
        m_configStatus = configStatus;
        m_serverTemplateName = serverTemplateName;
        m_serverProfileName = serverProfileName;
        m_cmmTemplateName = cmmTemplateName;
        m_cmmProfileName = cmmProfileName;
        m_fabricStatus = fabricStatus;
        m_virtualAddressStatus = virtualAddressStatus;
        m_failoverMonitorStatus = failoverMonitorStatus;
    }

    public StatusConstants.ConfigurationStatus getConfigStatus() { return m_configStatus; }
    public String getServerTemplateName() { return m_serverTemplateName; }
    public String getServerProfileName() { return m_serverProfileName; }
    public String getCmmTemplateName() { return m_cmmTemplateName; }
    public String getCmmProfileName() { return m_cmmProfileName; }
    public StatusConstants.FabricVirtualizationStatus getFabricStatus() { return m_fabricStatus; }
    public StatusConstants.VirtualAddressStatus getVirtualAddressStatus() { return m_virtualAddressStatus; }
    public StatusConstants.FailoverMonitoringStatus getFailoverMonitorStatus() { return m_failoverMonitorStatus; }
}
