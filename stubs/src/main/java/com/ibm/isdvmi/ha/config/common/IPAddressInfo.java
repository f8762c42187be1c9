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
}
