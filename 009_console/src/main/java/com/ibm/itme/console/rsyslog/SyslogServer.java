package com.ibm.itme.console.rsyslog;

public class SyslogServer {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public String getSyslogServerAddress() { return (String) m_values.get("SyslogServerAddress"); }
    @SuppressWarnings("unchecked")
    public String getProtocol() { return (String) m_values.get("Protocol"); }
    @SuppressWarnings("unchecked")
    public boolean isEncryptionEnabled() { Object v = m_values.get("EncryptionEnabled"); return v == null ? false : (Boolean) v; }
    public SyslogServer(String arg0, String arg1, boolean arg2) { m_values.put("arg0", arg0); m_values.put("arg1", arg1); m_values.put("arg2", arg2); }
}
