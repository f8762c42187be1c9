/*
 * Immutable value for one remote syslog server, built by the manager when listing servers and by
 * RSyslogConfigurationBean on OK. Because the fields are final, an edit builds a new instance that
 * replaces the old one.
 */
package com.ibm.itme.console.rsyslog;

/**
 * A remote syslog server the appliance forwards its log to: its address, the protocol ("udp" or
 * "tcp") and whether the traffic is TLS encrypted (tcp only).
 */
public class SyslogServer {

    private final String m_address;
    private final String m_protocol;
    private final boolean m_encryptionEnabled;

    /**
     * The constructor does not check the TLS flag against the protocol; RSyslogConfigurationBean
     * only passes true for tcp.
     */
    public SyslogServer(String address, String protocol, boolean encryptionEnabled) {
        m_address = address;
        m_protocol = protocol;
        m_encryptionEnabled = encryptionEnabled;
    }

    public String getSyslogServerAddress() {
        return m_address;
    }

    public String getProtocol() {
        return m_protocol;
    }

    public boolean isEncryptionEnabled() {
        return m_encryptionEnabled;
    }
}
