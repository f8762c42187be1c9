/* Stand-in for the management server's SNMP client service API (trap listeners per SNMP version);
 * implemented in memory by com.ibm.usmi.snmp.client.impl.SNMPService. */
package com.ibm.usmi.snmp.client.services;

public interface ISNMP {

    /** Turns the trap listener of SNMP version 1 or 2 on or off. */
    void setTrapListenerEnabled(int version, boolean enabled) throws Exception;

    boolean isTrapListenerEnabled(int version);
}
