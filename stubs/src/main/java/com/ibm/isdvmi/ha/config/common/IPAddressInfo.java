/* Stand-in for the management server API com.ibm.isdvmi.ha.config.common.IPAddressInfo (host platform class not available): keeps its state in memory. */
package com.ibm.isdvmi.ha.config.common;

public class IPAddressInfo {

private final String m_ipAddr;

public IPAddressInfo(String ipAddr) {
        m_ipAddr = ipAddr;
    }

public String getIpAddr() {
        return m_ipAddr;
    }
private String m_prefix;
private String m_interface;
/** An address with its prefix (or mask) and the interface it is on. */
public IPAddressInfo(String ipAddr, String prefix, String iface) { this(ipAddr); m_prefix = prefix; m_interface = iface; }
public String getPrefix() { return m_prefix; }
public String getInterface() { return m_interface; }
}
